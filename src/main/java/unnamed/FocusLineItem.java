/*
 * Holds one followed-line row for data binding: the constructor copies the line number and a
 * "开往"-prefixed terminal station into observable fields once, and a click passes the same
 * LineListItem to NavigationViewModel.openLineDetail.
 */
package unnamed;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.common.res.http.bean.community.LineListItem;

/**
 * 出行首页"关注路线"列表的一行：线路名与开往方向，点击进入线路说详情
 */
public class FocusLineItem {

    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> destination = new ObservableField<>();

    private final LineListItem item;
    private final NavigationViewModel viewModel;

    public FocusLineItem(LineListItem item, NavigationViewModel viewModel) {
        this.item = item;
        this.viewModel = viewModel;
        if (item != null) {
            name.set(item.getLineNo());
            // An empty or null terminal station leaves destination unset (null) rather than
            // showing the bare prefix.
            if (!TextUtils.isEmpty(item.getTerminateStation())) {
                destination.set("开往 " + item.getTerminateStation());
            }
        }
    }

    public void onItemClick() {
        if (item != null && viewModel != null) {
            viewModel.openLineDetail(item);
        }
    }
}
