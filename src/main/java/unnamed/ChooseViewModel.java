package unnamed;

import com.pellato.base.baseview.BaseActivity;

/**
 * 地图选点页
 */
public class ChooseViewModel {

    private final BaseActivity activity;

    public ChooseViewModel(BaseActivity activity) {
        this.activity = activity;
    }
}
