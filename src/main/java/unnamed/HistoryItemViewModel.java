/*
 * Backs one row of the route-plan history list. The label is built once from the item, and clicks
 * are forwarded to the owning RoutePlanViewModel.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.pellato.navigation.bean.RoutePlanHistoryItem;

/**
 * 路线规划历史的一行（"起点 → 终点"）；末尾一行（item 为 null）用来清空历史
 */
public class HistoryItemViewModel {

    public final ObservableField<String> name = new ObservableField<>();

    private final RoutePlanHistoryItem item;
    private final RoutePlanViewModel viewModel;

    public HistoryItemViewModel(RoutePlanHistoryItem item, RoutePlanViewModel viewModel) {
        this.item = item;
        this.viewModel = viewModel;
        // If the start or end info is missing, name stays unset (null).
        if (item != null && item.getStartInfo() != null && item.getEndInfo() != null) {
            name.set(item.getStartInfo().getText() + " → " + item.getEndInfo().getText());
        }
    }

    public void onItemClick() {
        if (item != null && viewModel != null) {
            viewModel.selectHistory(item);
        }
    }

    /**
     * Needs no item, so it serves the trailing row whose item is null.
     */
    public void onEndItemClick() {
        if (viewModel != null) {
            viewModel.clearHistory();
        }
    }
}
