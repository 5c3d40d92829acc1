/*
 * Binds one saved search entry to a list row: the constructor copies the place name and detail
 * from the history record into observable fields, and the two click handlers pass either that
 * record or a clear-all request to the search view model. A row built with a null record keeps
 * both fields empty, and only its clear action does anything.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.common.res.http.bean.navigation.NaviSearchHistoryInfo;

/**
 * 搜索历史的一行：地点名与说明；末尾一行（info 为 null）用来清空历史
 */
public class NaviSearchHistoryItem {

    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> locationRelation = new ObservableField<>();

    private final NaviSearchHistoryInfo info;
    private final NaviSearchViewModel viewModel;

    public NaviSearchHistoryItem(NaviSearchHistoryInfo info, NaviSearchViewModel viewModel) {
        this.info = info;
        this.viewModel = viewModel;
        if (info != null) {
            name.set(info.getPoiName());
            locationRelation.set(info.getPoiDetail());
        }
    }

    public void onItemClick() {
        if (info != null && viewModel != null) {
            viewModel.clickHistoryItem(info);
        }
    }

    public void onEndClick() {
        if (viewModel != null) {
            viewModel.clearHistory();
        }
    }
}
