/*
 * Two-level data source: loadItems delivers the top entries, and one of their source objects is
 * passed back to loadDetail to get its entries, both through DataCallback.
 */
package unnamed;

import java.util.List;

/**
 * 两级列表的数据来源：先加载一级条目，选中一个条目后加载它的明细。
 */
public interface ItemDataSource {

    /**
     * 加载完成：原始数据与显示用的文字，两者一一对应
     */
    interface DataCallback {
        void onDataLoaded(List<Object> sourceData, List<String> strings);
    }

    /**
     * 加载一级条目
     */
    void loadItems(DataCallback callback);

    /**
     * 加载某个条目的明细
     */
    void loadDetail(Object item, DataCallback callback);
}
