/*
 * Declares the abstract component classes of the app's Hilt hierarchy, from application scope down
 * to view scope; every scope except the application one has a Builder interface. The activity and
 * fragment scopes implement the app's injector interfaces with final methods that forward each
 * page to an abstract inject*Members method. A concrete subclass therefore supplies member
 * injection but cannot reroute a page. The entry-point interfaces on each scope hand Hilt's
 * managers the builders and factories they look up, and their accessor methods stay abstract here.
 */
package unnamed;

import com.alteria.carboncredit.CarbonCreditActivity;
import com.alteria.home.digitalpay.DigitalPayFragment;
import com.alteria.home.home.MainActivity;
import com.alteria.home.server.ServerFragment;
import com.alteria.home.server.ServerFragment_GeneratedInjector;
import com.alteria.home.store.StoreFragment;
import com.alteria.home.usercenter.UserCenterFragment;
import com.alteria.link.ServerActivity;
import com.alteria.link.ServerActivity_GeneratedInjector;
import com.alteria.link.ServerManagerFragment;
import com.alteria.link.ServerManagerFragment_GeneratedInjector;
import com.alteria.physicalcard.childrencard.apply.activity.ChildrenCardActivity;
import com.alteria.physicalcard.childrencard.apply.fragment.preview.PreviewFragment;
import com.alteria.splash.YctSplashActivity;
import com.alteria.splash.advertise.PellaToAdvertiseFragment;
import com.alteria.splash.guide.GuideFragment;
import com.alteria.splash.privacy.PrivacyFragment;
import com.alteria.studentcard.apply.view.ApplyPreviewContainerFragment;
import com.alteria.studentcard.apply.view.ApplyProductContainerFragment;
import com.alteria.studentcard.apply.view.ApplyProductListFragment;
import com.alteria.studentcard.apply.view.BuyStudentCardActivity;
import com.alteria.studentcard.reportloss.home.LossCardMainActivity;
import com.alteria.studentcard.reportloss.home.LossCardMainActivity_GeneratedInjector;
import com.alteria.studentcard.reportloss.home.LostCardHomeFragment;
import com.alteria.studentcard.reportloss.identify.IdentifyFragment;
import com.alteria.studentcard.reportloss.lostregister.RegisterFragment;
import com.alteria.studentcard.reportloss.payinfo.PayInfoFragment;
import com.alteria.studentcard.reportloss.preview.PreviewContainerFragment;
import com.alteria.studentcard.reportloss.product.ProductContainerFragment;
import com.alteria.studentcard.reportloss.product.ProductListFragment;
import com.alteria.studentcard.reportloss.protocol.ProtocolFragment;
import com.alteria.studentcard.reportloss.school.SearchSchoolFragment;
import com.alteria.studentcard.reportloss.status.deliver.DeliverFragment;
import com.alteria.studentcard.reportloss.status.finish.LossCommitSuccessFragment;
import com.alteria.studentcard.reportloss.status.lostfalse.FalseFragment;
import com.alteria.studentcard.reportloss.status.pending.PendingFragment;
import com.alteria.studentcard.reportloss.status.review.ReviewFragment;
import com.alteria.studentcard.reportloss.status.transfersuccess.TransferSuccessFragment;
import com.alteria.studentcard.reportloss.transfer.AmountTransferFragment;
import com.alteria.studentcard.xtc.activities.acivity.XtcScanActivity;
import com.alteria.virtualcard.common.VirtualCardActivity;
import com.alteria.virtualcard.huawei.activity.ContainerActivity;
import com.alteria.virtualcard.huawei.fragment.InitFragment;
import com.pellato.serve.view.transferAccount.TransActivity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component hierarchy of the app (what Hilt generates as YctApplication_HiltComponents). Each
 * scope is an abstract class that SingletonComponentImpl extends: it names the library entry points
 * the Hilt managers look up with EntryPoints.get, and the app's injector interfaces that the Hilt_*
 * classes cast their component to. The injector methods forward to the inject*Members methods that
 * SingletonComponentImpl implements.
 */
public final class AppComponents {
  /**
   * Not instantiable; the class only groups the nested scope classes.
   */
  private AppComponents() {
  }

  /**
   * Root scope. Through AppComponent it carries inject(YctApplication), which is still abstract
   * here. Its entry points let the fragment context fix, the activity-retained manager and the
   * service manager fetch what they need from it.
   */
  public abstract static class ApplicationScope implements AppComponent,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      dagger.hilt.components.SingletonComponent, GeneratedComponent {
  }

  /**
   * Service scope declares no app injector interfaces, only the Hilt component and its builder
   * type.
   */
  public abstract static class ServiceScope implements ServiceComponent, GeneratedComponent {
    /**
     * Reached through ServiceComponentManager's builder entry point, which the application scope
     * implements.
     */
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Sits between application and activity scope. It exposes the activity component builder and the
   * retained lifecycle entry point, and declares no page injection of its own.
   */
  public abstract static class ActivityRetainedScope implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    /**
     * Reached through the activity-retained builder entry point that the application scope
     * implements.
     */
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Activity scope. Besides Hilt's view-model, fragment-builder and view-builder entry points, it
   * implements one injector interface per activity, and the final methods below map each onto its
   * abstract inject*Members method. The Hilt FragmentComponentManager entry point is written fully
   * qualified, while the second one has no import and resolves to a type of that name in this
   * package.
   */
  public abstract static class ActivityScope implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent,
      ActivityInjector,
      BuyStudentCardInjector,
      ChildrenCardActivityInjector,
      LossCardMainActivity_GeneratedInjector,
      MainActivityInjector,
      ServerActivity_GeneratedInjector,
      SplashActivityInjector,
      TransActivityInjector,
      VirtualCardActivity_GeneratedInjector,
      XtcScanActivityComponent {
    /**
     * Reached through ActivityComponentBuilderEntryPoint on the retained scope.
     */
    public interface Builder extends ActivityComponentBuilder {
    }

    @Override
    public final void injectActivity(CarbonCreditActivity carbonCreditActivity) {
      injectCarbonCreditMembers(carbonCreditActivity);
    }

    @Override
    public final void injectBuyStudentCardActivity(BuyStudentCardActivity buyStudentCardActivity) {
      injectBuyStudentCardMembers(buyStudentCardActivity);
    }

    @Override
    public final void injectChildrenCardActivity(ChildrenCardActivity childrenCardActivity) {
      injectChildrenCardMembers(childrenCardActivity);
    }

    /**
     * LossCardMainActivity, ServerActivity and VirtualCardActivity come in through
     * *_GeneratedInjector interfaces, and their forwards work like the hand-named ones.
     */
    @Override
    public final void injectLossCardMainActivity(LossCardMainActivity lossCardMainActivity) {
      injectLossCardMainMembers(lossCardMainActivity);
    }

    @Override
    public final void injectMainActivity(MainActivity mainActivity) {
      injectMainActivityMembers(mainActivity);
    }

    @Override
    public final void injectServerActivity(ServerActivity serverActivity) {
      injectServerActivityMembers(serverActivity);
    }

    /**
     * Three injector interfaces all call their method inject, so Java tells them apart by
     * parameter type: YctSplashActivity here, TransActivity and XtcScanActivity below.
     */
    @Override
    public final void inject(YctSplashActivity yctSplashActivity) {
      injectSplashMembers(yctSplashActivity);
    }

    @Override
    public final void inject(TransActivity transActivity) {
      injectTransActivityMembers(transActivity);
    }

    @Override
    public final void injectVirtualCardActivity(VirtualCardActivity virtualCardActivity) {
      injectVirtualCardMembers(virtualCardActivity);
    }

    @Override
    public final void inject(XtcScanActivity xtcScanActivity) {
      injectXtcScanMembers(xtcScanActivity);
    }

    /**
     * The concrete subclass implements these. Each receives only the page its final forwarding
     * method passes, so this is where injection behaviour for a page is changed.
     */
    public abstract void injectCarbonCreditMembers(CarbonCreditActivity carbonCreditActivity);

    public abstract void injectBuyStudentCardMembers(BuyStudentCardActivity buyStudentCardActivity);

    public abstract void injectChildrenCardMembers(ChildrenCardActivity childrenCardActivity);

    public abstract void injectLossCardMainMembers(LossCardMainActivity lossCardMainActivity);

    public abstract void injectMainActivityMembers(MainActivity mainActivity);

    public abstract void injectServerActivityMembers(ServerActivity serverActivity);

    public abstract void injectSplashMembers(YctSplashActivity yctSplashActivity);

    public abstract void injectTransActivityMembers(TransActivity transActivity);

    public abstract void injectVirtualCardMembers(VirtualCardActivity virtualCardActivity);

    public abstract void injectXtcScanMembers(XtcScanActivity xtcScanActivity);

    public abstract void injectContainerMembers(ContainerActivity containerActivity);
  }

  /**
   * View-model scope. Its factories entry point is how HiltViewModelFactory obtains view-model
   * factories, and no app injectors are declared for it here.
   */
  public abstract static class ViewModelScope implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Scope for views attached directly to an activity, carrying only the Hilt component and builder
   * types.
   */
  public abstract static class ViewScope implements ViewComponent, GeneratedComponent {
    /**
     * Reached through ViewComponentBuilderEntryPoint on the activity scope.
     */
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Fragment scope with one or more injector interfaces per fragment. Two PreviewContainerFragment
   * classes and two PreviewFragment classes from different packages are injected here, so each
   * pair of overloads is told apart only by package-qualified parameter types.
   */
  public abstract static class FragmentScope implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent,
      AdvertiseInjector,
      AmountTransferFragmentComponent,
      ApplyProductInjector,
      DeliverFragmentComponent,
      DigitalPayFragmentInjector,
      FalseFragmentBinder,
      FragmentInjector,
      GuideInjector,
      IdentifyFragmentInjector,
      LossCommitSuccessFragmentComponent,
      LostCardHomeFragmentInjector,
      PayInfoFragmentInjector,
      PendingFragmentEntryPoint,
      PreviewContainerFragmentComponent,
      PreviewContainerFragmentInjector,
      PreviewFragmentComponent,
      PreviewFragmentInjector,
      ApplyPreviewContainerFragmentInjector,
      ProductContainerFragmentInjector,
      ProductListComponent,
      ApplyProductListFragmentInjector,
      ProtocolFragmentInjector,
      RegisterFragmentInjector,
      ReviewFragmentComponent,
      SearchSchoolComponent,
      ServerFragment_GeneratedInjector,
      ServerManagerFragment_GeneratedInjector,
      StoreFragmentInjector,
      TransferSuccessFragmentComponent,
      UserCenterFragmentInjector {
    /**
     * Reached through the fragment-builder entry point on the activity scope.
     */
    public interface Builder extends FragmentComponentBuilder {
    }

    @Override
    public final void injectAdvertise(PellaToAdvertiseFragment pellaToAdvertiseFragment) {
      injectAdvertiseMembers(pellaToAdvertiseFragment);
    }

    /**
     * Many listed interfaces use the plain name inject, so these overloads are resolved by
     * parameter type alone. Two interfaces declaring inject for the same class would meet in one
     * method.
     */
    @Override
    public final void inject(AmountTransferFragment amountTransferFragment) {
      injectAmountTransferMembers(amountTransferFragment);
    }

    /**
     * The apply flow's container fragment arrives through injectApplyProduct and goes to its own
     * Apply-prefixed member method, separate from the report-loss container below.
     */
    @Override
    public final void injectApplyProduct(ApplyProductContainerFragment applyProductContainerFragment) {
      injectApplyProductContainerMembers(applyProductContainerFragment);
    }

    @Override
    public final void injectDeliverFragment(DeliverFragment deliverFragment) {
      injectDeliverMembers(deliverFragment);
    }

    @Override
    public final void injectDigitalPayFragment(DigitalPayFragment digitalPayFragment) {
      injectDigitalPayFragmentMembers(digitalPayFragment);
    }

    /**
     * The interface method for FalseFragment is named bind, but it forwards to member injection
     * like the others.
     */
    @Override
    public final void bind(FalseFragment falseFragment) {
      injectFalseMembers(falseFragment);
    }

    @Override
    public final void inject(PrivacyFragment privacyFragment) {
      injectPrivacyMembers(privacyFragment);
    }

    @Override
    public final void injectGuide(GuideFragment guideFragment) {
      injectGuideMembers(guideFragment);
    }

    @Override
    public final void injectIdentifyFragment(IdentifyFragment identifyFragment) {
      injectIdentifyMembers(identifyFragment);
    }

    @Override
    public final void injectLossCommitSuccessFragment(LossCommitSuccessFragment lossCommitSuccessFragment) {
      injectLossCommitMembers(lossCommitSuccessFragment);
    }

    @Override
    public final void injectLostCardHomeFragment(LostCardHomeFragment lostCardHomeFragment) {
      injectLostCardHomeMembers(lostCardHomeFragment);
    }

    @Override
    public final void injectPayInfoFragment(PayInfoFragment payInfoFragment) {
      injectPayInfoMembers(payInfoFragment);
    }

    @Override
    public final void inject(PendingFragment pendingFragment) {
      injectPendingMembers(pendingFragment);
    }

    /**
     * This is the children-card preview container, written with its full package because the
     * imported PreviewContainerFragment is the report-loss one. It goes to the Local member
     * method.
     */
    @Override
    public final void inject(com.alteria.physicalcard.childrencard.apply.fragment.preview.PreviewContainerFragment previewContainerFragment) {
      injectPreviewContainerMembersLocal(previewContainerFragment);
    }

    @Override
    public final void inject(PreviewContainerFragment previewContainerFragment) {
      injectPreviewContainerMembers(previewContainerFragment);
    }

    /**
     * The imported PreviewFragment is the children-card one. The report-loss PreviewFragment below
     * is fully qualified and goes to injectReportLossPreviewMembers.
     */
    @Override
    public final void inject(PreviewFragment previewFragment) {
      injectPreviewMembers(previewFragment);
    }

    @Override
    public final void inject(com.alteria.studentcard.reportloss.preview.PreviewFragment previewFragment) {
      injectReportLossPreviewMembers(previewFragment);
    }

    @Override
    public final void injectApplyPreviewContainerFragment(ApplyPreviewContainerFragment applyPreviewContainerFragment) {
      injectApplyPreviewMembers(applyPreviewContainerFragment);
    }

    @Override
    public final void inject(ProductContainerFragment productContainerFragment) {
      injectProductContainerMembers(productContainerFragment);
    }

    @Override
    public final void inject(ProductListFragment productListFragment) {
      injectProductListMembers(productListFragment);
    }

    /**
     * The apply flow and the report-loss flow each have a product list and a container fragment;
     * the apply versions use the Apply-prefixed member methods.
     */
    @Override
    public final void injectApplyProductListFragment(ApplyProductListFragment applyProductListFragment) {
      injectApplyProductListMembers(applyProductListFragment);
    }

    @Override
    public final void inject(ProtocolFragment protocolFragment) {
      injectProtocolMembers(protocolFragment);
    }

    @Override
    public final void injectRegisterFragment(RegisterFragment registerFragment) {
      injectRegisterFragmentMembers(registerFragment);
    }

    @Override
    public final void inject(ReviewFragment reviewFragment) {
      injectReviewMembers(reviewFragment);
    }

    @Override
    public final void inject(SearchSchoolFragment searchSchoolFragment) {
      injectSearchSchoolMembers(searchSchoolFragment);
    }

    /**
     * ServerFragment and ServerManagerFragment come in through *_GeneratedInjector interfaces, as
     * ServerActivity does in the activity scope. The member method for ServerFragment carries the
     * Local suffix.
     */
    @Override
    public final void injectServerFragment(ServerFragment serverFragment) {
      injectServerFragmentLocal(serverFragment);
    }

    @Override
    public final void injectServerManagerFragment(ServerManagerFragment serverManagerFragment) {
      injectServerManagerMembers(serverManagerFragment);
    }

    @Override
    public final void injectStoreFragment(StoreFragment storeFragment) {
      injectStoreMembers(storeFragment);
    }

    @Override
    public final void inject(TransferSuccessFragment transferSuccessFragment) {
      injectTransferSuccessMembers(transferSuccessFragment);
    }

    @Override
    public final void injectUserCenterFragment(UserCenterFragment userCenterFragment) {
      injectUserCenterFragmentMembers(userCenterFragment);
    }

    /**
     * The concrete subclass implements these fragment targets. The Local methods and
     * injectReportLossPreviewMembers take package-qualified classes, so their parameter types keep
     * the children-card and report-loss fragments apart.
     */
    public abstract void injectAdvertiseMembers(PellaToAdvertiseFragment pellaToAdvertiseFragment);

    public abstract void injectAmountTransferMembers(AmountTransferFragment amountTransferFragment);

    public abstract void injectApplyProductContainerMembers(ApplyProductContainerFragment applyProductContainerFragment);

    public abstract void injectDeliverMembers(DeliverFragment deliverFragment);

    public abstract void injectDigitalPayFragmentMembers(DigitalPayFragment digitalPayFragment);

    public abstract void injectFalseMembers(FalseFragment falseFragment);

    public abstract void injectPrivacyMembers(PrivacyFragment privacyFragment);

    public abstract void injectGuideMembers(GuideFragment guideFragment);

    public abstract void injectIdentifyMembers(IdentifyFragment identifyFragment);

    public abstract void injectLossCommitMembers(LossCommitSuccessFragment lossCommitSuccessFragment);

    public abstract void injectLostCardHomeMembers(LostCardHomeFragment lostCardHomeFragment);

    public abstract void injectPayInfoMembers(PayInfoFragment payInfoFragment);

    public abstract void injectPendingMembers(PendingFragment pendingFragment);

    public abstract void injectPreviewContainerMembersLocal(com.alteria.physicalcard.childrencard.apply.fragment.preview.PreviewContainerFragment previewContainerFragment);

    public abstract void injectPreviewContainerMembers(PreviewContainerFragment previewContainerFragment);

    public abstract void injectPreviewMembers(PreviewFragment previewFragment);

    public abstract void injectReportLossPreviewMembers(com.alteria.studentcard.reportloss.preview.PreviewFragment previewFragment);

    public abstract void injectApplyPreviewMembers(ApplyPreviewContainerFragment applyPreviewContainerFragment);

    public abstract void injectProductContainerMembers(ProductContainerFragment productContainerFragment);

    public abstract void injectProductListMembers(ProductListFragment productListFragment);

    public abstract void injectApplyProductListMembers(ApplyProductListFragment applyProductListFragment);

    public abstract void injectProtocolMembers(ProtocolFragment protocolFragment);

    public abstract void injectRegisterFragmentMembers(RegisterFragment registerFragment);

    public abstract void injectReviewMembers(ReviewFragment reviewFragment);

    public abstract void injectSearchSchoolMembers(SearchSchoolFragment searchSchoolFragment);

    public abstract void injectServerFragmentLocal(ServerFragment serverFragment);

    public abstract void injectServerManagerMembers(ServerManagerFragment serverManagerFragment);

    public abstract void injectStoreMembers(StoreFragment storeFragment);

    public abstract void injectTransferSuccessMembers(TransferSuccessFragment transferSuccessFragment);

    public abstract void injectUserCenterFragmentMembers(UserCenterFragment userCenterFragment);

    public abstract void injectInitFragment(InitFragment initFragment);
  }

  /**
   * Scope for views inside a fragment, built through the fragment scope's
   * ViewWithFragmentComponentBuilderEntryPoint.
   */
  public abstract static class ViewWithFragmentScope implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Reached through ViewWithFragmentComponentBuilderEntryPoint on the fragment scope.
     */
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
