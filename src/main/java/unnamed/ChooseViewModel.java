/*
 * Lists the places near the map centre under the map and opens a place's detail page when one is
 * tapped. setPoiList replaces poiList and builds the list view on its first call. PoiAdapter reads
 * poiList directly, so the list and the adapter must change together.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.navigation.R;
import com.pellato.navigation.bean.SearchItemInfo;
import com.pellato.navigation.view.detail.PoiInfoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图选点页：地图中心附近的地点（逆地理编码的结果，最近的在前）列在地图下方，点一个地点打开它的详情
 */
public class ChooseViewModel {

    /** 地点详情的来源：出行首页 */
    private static final int SOURCE_NAVI = 3;

    private final BaseActivity activity;
    /**
     * PoiAdapter reads this on every bind; changing it without notifying the adapter leaves the
     * shown rows out of step with it.
     */
    public final List<PoiInfo> poiList = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    public ChooseViewModel(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * 逆地理编码的结果：列出中心附近的地点
     */
    public void setPoiList(List<PoiInfo> pois) {
        // The given places are copied in, so a null argument just empties the list.
        poiList.clear();
        if (pois != null) {
            poiList.addAll(pois);
        }
        // The RecyclerView is set up on the first result only, so poi_list must already be in the
        // activity layout by then.
        if (adapter == null) {
            RecyclerView list = activity.findViewById(R.id.poi_list);
            list.setLayoutManager(new LinearLayoutManager(activity));
            adapter = new PoiAdapter();
            list.setAdapter(adapter);
        }
        // A full refresh, since the whole list was replaced.
        adapter.notifyDataSetChanged();
    }

    /**
     * 选定一个地点
     */
    public void choose(PoiInfo poi) {
        // Wraps the place in a SearchItemInfo for the detail page; the last two arguments are
        // null.
        PoiInfoActivity.navigate(new SearchItemInfo(poi), SOURCE_NAVI, null, null);
    }

    private class PoiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Uses the platform two-line list item: the name goes in text1, and the distance and
            // address go in text2.
            View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final PoiInfo poi = poiList.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(poi.getName());
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(DeviceLocator.formatDistance(poi.getDistance()) + " | " + poi.getAddress());
            // A new listener is set on each bind, so a recycled row opens the place it shows now.
            holder.itemView.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    choose(poi);
                }
            });
        }

        @Override
        public int getItemCount() {
            return poiList.size();
        }
    }
}
