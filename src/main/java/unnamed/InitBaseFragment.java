/*
 * Abstract fragment base that takes on the card status callback interface, leaving its methods to
 * subclasses; onResume only calls the parent.
 */
package unnamed;

/**
 * 删卡流程第一页的基类：页面出现时先显示加载框，检查结果由 HuaWeiViewModel.IScanCardStatus 回调。
 */
public abstract class InitBaseFragment extends BaseFragment implements HuaWeiViewModel.IScanCardStatus {

    @Override
    public void onResume() {
        super.onResume();
    }
}
