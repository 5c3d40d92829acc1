/*
 * Binds one search-history entry to a list row through two observable fields filled once from the
 * entry. On click it hands the stations back to the view model, setting them before confirm so the
 * search runs with this row's pair.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.pellato.community.view.search.bean.RuyueSearchHistoryItem;

/**
 * 如约搜索历史的一行：起点与终点；点击后以这两站重新搜索。
 */
public class SearchHistoryItem {

    private final RuyueSearchViewModel viewModel;

    public final ObservableField<String> itemStart = new ObservableField<>();
    public final ObservableField<String> itemEnd = new ObservableField<>();

    public SearchHistoryItem(RuyueSearchHistoryItem item, RuyueSearchViewModel viewModel) {
        this.viewModel = viewModel;
        itemStart.set(item.getDepartureStation());
        itemEnd.set(item.getTerminateStation());
    }

    public void onItemClick() {
        // A null view model makes the click do nothing.
        if (viewModel != null) {
            viewModel.setStations(itemStart.get(), itemEnd.get());
            viewModel.confirm();
        }
    }
}
