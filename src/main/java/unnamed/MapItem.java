/*
 * Keeps one suggestion in an observable field for data binding. A click passes the current text to
 * the view model's setStation.
 */
package unnamed;

import androidx.databinding.ObservableField;

/**
 * 地点联想的一行：点击后填入正在输入的起点或终点。
 */
public class MapItem {

    private final RuyueSearchViewModel viewModel;

    public final ObservableField<String> location = new ObservableField<>();

    public MapItem(String location, RuyueSearchViewModel viewModel) {
        this.viewModel = viewModel;
        this.location.set(location);
    }

    public void onItemClick() {
        // A null view model turns a click into nothing.
        if (viewModel != null) {
            viewModel.setStation(location.get());
        }
    }
}
