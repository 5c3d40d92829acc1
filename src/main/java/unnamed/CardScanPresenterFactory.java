/*
 * Builds HuaWeiViewModel instances for Dagger from four providers: an activity, a
 * BusinessResultCallback, a WalletCardPresenter and a scan-status callback. create() wraps the
 * providers. get() resolves each provider once per call, in constructor order, and hands the
 * results to the static proxy method, which constructs a new view model every time.
 */
package unnamed;

import com.pellato.base.baseview.BaseActivity;

import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CardScanPresenterFactory implements
        Factory<HuaWeiViewModel> {
    private final Provider<BaseActivity> activityProvider;

    private final Provider<BusinessResultCallback> postProvider;

    private final Provider<WalletCardPresenter> aidlProvider;

    private final Provider<HuaWeiViewModel.IScanCardStatus> scanStatusProvider;

    public CardScanPresenterFactory(Provider<BaseActivity> activityProvider,
                                    Provider<BusinessResultCallback> postProvider,
                                    Provider<WalletCardPresenter> aidlProvider,
                                    Provider<HuaWeiViewModel.IScanCardStatus> scanStatusProvider) {
        this.activityProvider = activityProvider;
        this.postProvider = postProvider;
        this.aidlProvider = aidlProvider;
        this.scanStatusProvider = scanStatusProvider;
    }

    @Override
    public HuaWeiViewModel get() {
        // Nothing is scoped here: two get() calls give two view models and query every provider
        // again, so any reuse depends on the providers themselves.
        return proxyProvideCardScanPresenter(activityProvider.get(),
                postProvider.get(),
                aidlProvider.get(),
                scanStatusProvider.get());
    }

    public static CardScanPresenterFactory create(
            Provider<BaseActivity> activityProvider,
            Provider<BusinessResultCallback> postProvider,
            Provider<WalletCardPresenter> aidlProvider,
            Provider<HuaWeiViewModel.IScanCardStatus> scanStatusProvider) {
        return new CardScanPresenterFactory(activityProvider,
                postProvider,
                aidlProvider,
                scanStatusProvider);
    }

    /**
     * Static and free of provider lookups, so it can be called with instances already at hand, as
     * get() does.
     */
    public static HuaWeiViewModel proxyProvideCardScanPresenter(
            BaseActivity activity,
            BusinessResultCallback post,
            WalletCardPresenter aidl,
            HuaWeiViewModel.IScanCardStatus scanStatus) {
        return new HuaWeiViewModel(activity,post,aidl,scanStatus) ;
    }
}
