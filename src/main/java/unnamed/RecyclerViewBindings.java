/*
 * Routes data-binding lists by adapter type. A NearbyLineAdapter receives the list through
 * setLines, and any other adapter goes through RecyclerBindingAdapters.setItems.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.common.res.http.bean.community.NearbyLineInfo;
import com.pellato.community.view.linetopic.adapter.NearbyLineAdapter;

import java.util.List;

/**
 * 数据绑定里列表的 items：站点下的线路列表交给 NearbyLineAdapter.setLines，
 * 其他列表交给 RecyclerBindingAdapters。
 */
public final class RecyclerViewBindings {

    private RecyclerViewBindings() {
    }

    @SuppressWarnings("unchecked")
    public static <T> void setItems(RecyclerView recyclerView, List<T> items) {
        // A null view also takes the else branch, where the delegate returns at once.
        if (recyclerView != null && recyclerView.getAdapter() instanceof NearbyLineAdapter) {
            ((NearbyLineAdapter) recyclerView.getAdapter()).setLines((List<NearbyLineInfo>) items);
        } else {
            RecyclerBindingAdapters.setItems(recyclerView, items);
        }
    }
}
