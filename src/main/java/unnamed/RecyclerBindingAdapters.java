/*
 * Hands a list to whatever adapter a RecyclerView currently has by finding, through reflection, a
 * public one-argument method named in SETTERS whose parameter type can accept an ArrayList.
 * setItems copies the list and tries the names in array order, stopping at the first call that
 * succeeds. A name whose call throws is logged, and the next name is tried. When no name matches,
 * or every matching call fails, the adapter is only told to redraw its current data. The other
 * public methods are aliases, and each of them calls setItems.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 数据绑定布局中列表数据的绑定：把视图模型的列表交给 RecyclerView 当前的适配器。
 * 适配器用 setBeans / setItems / setData / setList / replaceData / submitList 之一接收列表，
 * 都没有时只通知刷新。
 */
public final class RecyclerBindingAdapters {

    private static final String[] SETTERS = {"setBeans", "setItems", "setData", "setList", "replaceData", "submitList"};

    private RecyclerBindingAdapters() {
    }

    public static <T> void setItems(RecyclerView recyclerView, List<T> items) {
        if (recyclerView == null) {
            return;
        }
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter == null) {
            return;
        }
        // A null list becomes an empty one. A non-null list is copied, so later changes to the
        // caller's list do not reach the adapter.
        List<T> copy = items == null ? new ArrayList<T>() : new ArrayList<T>(items);
        for (String name : SETTERS) {
            Method setter = findListSetter(adapter.getClass(), name);
            if (setter != null) {
                try {
                    setter.invoke(adapter, copy);
                    return;
                } catch (Exception e) {
                    Logger.e("RecyclerBindingAdapters", "setItems", name, e);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * getMethods includes inherited public methods. The parameter check accepts ArrayList or any
     * of its supertypes, such as List, Collection or Object, so the copy passed in always fits.
     */
    private static Method findListSetter(Class<?> cls, String name) {
        for (Method method : cls.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == 1
                    && method.getParameterTypes()[0].isAssignableFrom(ArrayList.class)) {
                return method;
            }
        }
        return null;
    }

    public static <T> void setNearbyStationList(RecyclerView recyclerView, List<T> items) {
        setItems(recyclerView, items);
    }

    public static <T> void setMapItemList(RecyclerView recyclerView, List<T> items) {
        setItems(recyclerView, items);
    }

    public static <T> void setHistoryList(RecyclerView recyclerView, List<T> items) {
        setItems(recyclerView, items);
    }

    public static <T> void setBeijingList(RecyclerView recyclerView, List<T> items) {
        setItems(recyclerView, items);
    }

    public static <T> void setCityQrList(RecyclerView recyclerView, List<T> items) {
        setItems(recyclerView, items);
    }

    public static <T> void setGuangzhouList(RecyclerView recyclerView, List<T> items) {
        setItems(recyclerView, items);
    }

    public static <T> void bindMatchList(RecyclerView recyclerView, List<T> items) {
        setItems(recyclerView, items);
    }
}
