/*
 * Keeps a cache of fragments by tag, shows them through a FragmentNavigator and records shown tags
 * on a PageRouter so back() can return to an earlier page. showFragment and addFragment push a
 * fragment's class name the first time that instance is cached under it. back() then shows
 * whatever stack.previous() names, or finishes the activity when the stack is short or the top tag
 * is marked as a finish tag. initNavigator must run before any show call, or those calls return
 * null.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.pellato.base.baseview.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：管理fragment , 进行fragment的切换, 返回操作
 */
public abstract class FragmentSwitcher extends BasePresenter {

    public FragmentNavigator navigator;
    /**
     * 创建用作缓存的列表
     */
    public Map<String, Fragment> fragments = new HashMap<>();
    /**
     * 当前页面
     */
    public Fragment currentFragment = null;
    /**
     * 这里记录在返回时要finish activity的tag
     */
    private List<String> finishTags = new ArrayList<>();
    public PageRouter stack = new PageRouter();

    /**
     * initFragments runs inside this constructor, before a subclass's own field initializers run,
     * so it must not rely on subclass fields being set.
     */
    public FragmentSwitcher(BaseActivity baseActivity) {
        super(baseActivity);
        initFragments();//子类负责初始化
    }

    /**
     * 返回逻辑
     */
    public void back() {
        if (stack != null && fragments.size() != 0) {
            if (stack.size() >= 2) {
                String currentTag = stack.peek();
                // Every finish tag is cleared, not just the matching one, before the tag is popped
                // and the activity closed.
                if (finishTags.contains(currentTag)) {//在特定的tag时finish
                    finishTags.clear();
                    //出栈
                    stack.pop();
                    baseActivity.finish();
                    return;
                }
                String lastTag = stack.previous();
                Fragment fragment = getFragment(lastTag);
                navigator.show(fragment);
                // currentFragment is read back from the navigator instead of being set to the
                // looked-up fragment.
                currentFragment = navigator.getCurrent();
            } else {
                baseActivity.finish();
            }
        } else {
            baseActivity.finish();
        }

    }

    /**
     * 添加tag,在返回时做finish处理
     *
     * @param fragment 要绑定的字符串tag
     */
    public void addFinishTag(String fragment) {
        if (finishTags.contains(fragment)) {
            return;
        }
        finishTags.add(fragment);
    }

    @Deprecated
    public void setNavigator(FragmentNavigator fragmentNavigation) {
        this.navigator = fragmentNavigation;
    }

    //必须
    public void initNavigator(int fragmentLayoutResourceId) {
        if (navigator == null) {
            navigator = new FragmentNavigator(baseActivity);
        }
        navigator.setContainer(fragmentLayoutResourceId);
    }

    /**
     * 使用标签转换fragment
     *
     * @param name 类名作为标签
     * @return fragment
     */
    public Fragment showFragment(String name) {
        if (navigator == null || TextUtils.isEmpty(name)) {
            return null;
        }
        currentFragment = getFragment(name);
        navigator.show(currentFragment);
        // Caches under the class name, not the name argument. A fragment put as "home" gets a
        // second entry under its class name on the first show, with that name pushed; later shows
        // of the same instance push nothing.
        addFragment(currentFragment);
        return currentFragment;
    }

    public Fragment showFragmentInstance(Fragment fragment) {
        if (navigator == null || fragment == null) {
            return null;
        }
        // Only an instance already held in the cache, under any key, can be shown.
        if (!fragments.containsValue(fragment)) {
            return null;
        }
        currentFragment = fragment;
        navigator.show(currentFragment);
        addFragment(currentFragment);
        return currentFragment;
    }

    /**
     * 获取当前fragment
     *
     * @return 当前fragment
     */
    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    /**
     * 获取指定fragment
     *
     * @param code 标签
     * @return 标签相应的fragment, 没有找到则为null
     */
    public Fragment getFragment(String code) {
        return fragments.get(code);
    }

    /**
     * 获取当前页面，并且在显示的时候
     *
     * @return 必须满足两个条件
     */
    public Fragment getVisibleFragment() {
        if (currentFragment != null && currentFragment.isVisible()) {
            return currentFragment;
        } else {
            return null;
        }
    }

    /**
     * 添加一个fragment(传类名作为tag)
     * 子类可复写为添加指定tag的fragment
     */
    public void addFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        String className = fragment.getClass().getName();
        // The same instance under its class name is a no-op; another instance of that class
        // replaces the entry and pushes the name again.
        if (fragments.containsKey(className) && fragments.get(className) == fragment) {
            return;
        }
        fragments.put(fragment.getClass().getName(), fragment);
        stack.push(fragment.getClass().getName());
    }

    public void putFragment(String key, Fragment value) {
        putFragmentWithFlag(key, value, false);
    }

    /**
     * 添加一个fragment
     * 特定tag标识能够使finish
     *
     * @param key              标签
     * @param value            fragment
     * @param isFinishActivity 是否是通过返回finish activity
     */
    public void putFragmentWithFlag(String key, Fragment value, boolean isFinishActivity) {
        // Unlike addFragment, this only caches and never pushes onto the stack.
        if (TextUtils.isEmpty(key) || value == null) {
            return;
        }
        fragments.put(key, value);
        if (isFinishActivity) {
            addFinishTag(key);
        }
    }

    /**
     * 设置fragment
     */
    public abstract void initFragments();

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
