/*
 * Keeps a last-in, first-out list of page tags.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面标签栈：记录依次打开的页面（fragment 标签），返回时回到上一页。
 */
public class PageRouter {

    private final List<String> pages = new ArrayList<>();

    /**
     * 打开一个页面
     */
    public void push(String tag) {
        pages.add(tag);
    }

    /**
     * 当前页面，栈为空时为 null
     */
    public String peek() {
        return pages.isEmpty() ? null : pages.get(pages.size() - 1);
    }

    /**
     * 关闭当前页面，返回回到的那一页（栈顶），没有时为 null
     */
    public String pop() {
        // Popping an empty stack is harmless. For example, after push A and push B, pop gives A,
        // and a second pop gives null.
        if (!pages.isEmpty()) {
            pages.remove(pages.size() - 1);
        }
        return peek();
    }

    /**
     * 回到上一页：关闭当前页面并返回上一页的标签
     */
    public String previous() {
        return pop();
    }

    /**
     * 清空全部页面
     */
    public void clear() {
        pages.clear();
    }

    public int size() {
        return pages.size();
    }
}
