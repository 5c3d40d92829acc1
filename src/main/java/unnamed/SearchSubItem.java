/*
 * View model for one line tag in a search result, exposing the name, background color and corner
 * radius as observable fields for data binding.
 */
package unnamed;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.pellato.navigation.R;
import com.pellato.navigation.bean.SearchSubItemInfo;

/**
 * 搜索结果里站点途经线路的小标签：地铁线蓝底，公交线橙底
 */
public class SearchSubItem {

    public final ObservableField<String> name = new ObservableField<>();
    /**
     * Holds a color resource id, not a color value. Orange stays unless
     * TextValidator.isNameOnlyLine accepts the name.
     */
    public final ObservableInt backgroundColor = new ObservableInt(R.color.orange2);
    public final ObservableInt backgroundRadius = new ObservableInt(DensityUtils.dp2px(2f));

    public SearchSubItem(SearchSubItemInfo info) {
        // A null info leaves an empty name on the default orange.
        if (info != null) {
            name.set(info.getName());
            if (TextValidator.isNameOnlyLine(info.getName())) {
                backgroundColor.set(R.color.blue);
            }
        }
    }
}
