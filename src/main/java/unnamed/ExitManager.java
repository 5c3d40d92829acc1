package unnamed;

import com.pellato.base.baseview.BaseActivity;

/**
 * 城市乘车码页面的自助出站状态，含义同 {@link WithholdPresenter#getSelfExitStatus()}。创建时即开始查询。
 */
public class ExitManager {

    private final WithholdPresenter presenter;

    public ExitManager(BaseActivity activity, int busiType) {
        presenter = new WithholdPresenter(activity, busiType);
        presenter.refresh();
    }

    public void refresh() {
        presenter.refresh();
    }

    public int getExitStatus() {
        return presenter.getSelfExitStatus();
    }
}
