/*
 * Wires the app's objects together as a tree of Dagger/Hilt components. The root holds the
 * ApplicationContextModule. Each nested component is made by a builder that receives its parent
 * components and keeps references to them. Every binding that needs an Application or Context
 * reads singletonComponentImpl.applicationContextModule, which is the only state shared across the
 * whole tree. Most builder methods return a new object on each call; only the retained lifecycle
 * and each activity's CardProductDialogUtils are memoized with DoubleCheck. View models are found
 * by class-name key in getHiltViewModelMap and made by an integer-switched SwitchingProvider, and
 * components must be built top-down, with each builder given its input before build().
 */
package unnamed;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.alteria.carboncredit.CarbonCreditActivity;
import com.alteria.home.digitalpay.DigitalPayFragment;
import com.alteria.home.digitalpay.DigitalPayViewModel;
import com.alteria.home.home.MainActivity;
import com.alteria.home.home.MainViewModel;
import com.alteria.home.server.ServerFragment;
import com.alteria.home.server.ServerViewModel;
import com.alteria.home.store.StoreFragment;
import com.alteria.home.store.StoreRepo;
import com.alteria.home.store.StoreViewModel;
import com.alteria.home.usercenter.UserCenterFragment;
import com.alteria.home.usercenter.UserCenterRepo;
import com.alteria.home.usercenter.UserCenterViewModel;
import com.alteria.link.ServerActivity;
import com.alteria.link.ServerManagerFragment;
import com.alteria.physicalcard.childrencard.apply.activity.ChildrenCardActivity;
import com.alteria.physicalcard.childrencard.apply.fragment.preview.PreviewFragment;
import com.alteria.splash.YctSplashActivity;
import com.alteria.splash.advertise.PellaToAdvertiseFragment;
import com.alteria.splash.guide.GuideFragment;
import com.alteria.splash.guide.GuidePageAdapter;
import com.alteria.splash.guide.GuideViewModel;
import com.alteria.splash.privacy.PrivacyFragment;
import com.alteria.studentcard.apply.view.ApplyPreviewContainerFragment;
import com.alteria.studentcard.apply.view.ApplyProductContainerFragment;
import com.alteria.studentcard.apply.view.ApplyProductListFragment;
import com.alteria.studentcard.apply.view.BuyStudentCardActivity;
import com.alteria.studentcard.reportloss.home.LossCardMainActivity;
import com.alteria.studentcard.reportloss.home.LossCardViewModel;
import com.alteria.studentcard.reportloss.home.LostCardHomeFragment;
import com.alteria.studentcard.reportloss.home.LostCardHomeViewModel;
import com.alteria.studentcard.reportloss.identify.IdentifyFragment;
import com.alteria.studentcard.reportloss.identify.IdentifyRepo;
import com.alteria.studentcard.reportloss.identify.IdentifyViewModel;
import com.alteria.studentcard.reportloss.lostregister.RegisterFragment;
import com.alteria.studentcard.reportloss.lostregister.RegisterViewModel;
import com.alteria.studentcard.reportloss.payinfo.PayInfoFragment;
import com.alteria.studentcard.reportloss.payinfo.PayInfoViewModel;
import com.alteria.studentcard.reportloss.preview.PreviewContainerFragment;
import com.alteria.studentcard.reportloss.product.ProductContainerFragment;
import com.alteria.studentcard.reportloss.product.ProductContainerRepo;
import com.alteria.studentcard.reportloss.product.ProductContainerViewModel;
import com.alteria.studentcard.reportloss.product.ProductListFragment;
import com.alteria.studentcard.reportloss.product.ProductListRepo;
import com.alteria.studentcard.reportloss.product.ProductListViewModel;
import com.alteria.studentcard.reportloss.product.dialog.CardProductDialogUtils;
import com.alteria.studentcard.reportloss.protocol.ProtocolFragment;
import com.alteria.studentcard.reportloss.protocol.ProtocolRepo;
import com.alteria.studentcard.reportloss.protocol.ProtocolViewModel;
import com.alteria.studentcard.reportloss.school.SearchSchoolFragment;
import com.alteria.studentcard.reportloss.school.SearchSchoolRepo;
import com.alteria.studentcard.reportloss.school.SearchViewModel;
import com.alteria.studentcard.reportloss.school.adapter.AreaAdapter;
import com.alteria.studentcard.reportloss.school.adapter.SchoolAdapter;
import com.alteria.studentcard.reportloss.status.deliver.DeliverFragment;
import com.alteria.studentcard.reportloss.status.deliver.DeliverRepo;
import com.alteria.studentcard.reportloss.status.deliver.DeliverViewModel;
import com.alteria.studentcard.reportloss.status.finish.LossCommitSuccessFragment;
import com.alteria.studentcard.reportloss.status.lostfalse.FalseFragment;
import com.alteria.studentcard.reportloss.status.pending.PendingFragment;
import com.alteria.studentcard.reportloss.status.pending.PendingViewModel;
import com.alteria.studentcard.reportloss.status.review.ReviewFragment;
import com.alteria.studentcard.reportloss.status.review.ReviewRepo;
import com.alteria.studentcard.reportloss.status.review.ReviewViewModel;
import com.alteria.studentcard.reportloss.status.transfersuccess.TransferSuccessFragment;
import com.alteria.studentcard.reportloss.status.transfersuccess.TransferSuccessViewModel;
import com.alteria.studentcard.reportloss.transfer.AmountTransferFragment;
import com.alteria.studentcard.reportloss.transfer.AmountTransferViewModel;
import com.alteria.studentcard.xtc.activities.acivity.XtcScanActivity;
import com.alteria.virtualcard.common.VirtualCardActivity;
import com.alteria.virtualcard.huawei.activity.ContainerActivity;
import com.alteria.virtualcard.huawei.fragment.InitFragment;
import com.alteria.yctwallet.YctApplication;
import com.renvovo.component.DefaultViewModel;
import com.pellato.serve.view.transferAccount.TransActivity;
import com.pellato.serve.view.transferAccount.TransViewModel;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import com.google.common.collect.Maps;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;

/**
 * Root scope. Its only state is the module. Nested components store this object and read that
 * field directly. Nothing at this level is memoized, so every private helper below builds a fresh
 * instance on each call, and two callers never share a task, store or BaseApplication.
 */
@DaggerGenerated
public final class SingletonComponentImpl extends AppComponents.ApplicationScope {
  /**
   * This self reference is handed to each child builder, so every nested component keeps the same
   * root. Field initializers run before the constructor body, so it is already set before any
   * builder can be created from this object.
   */
  private final SingletonComponentImpl singletonComponentImpl = this;

  /**
   * Set once by the constructor and never reassigned. Every factory call in the tree passes it to
   * provideApplication or provideContext, so all components under one root draw their Application
   * and Context from this single module.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Builds a new PreferenceStore from the module's Application on each call; injectYctApplication
   * is its only caller here.
   */
  private PreferenceStore preferenceStore() {
    return new PreferenceStore(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  /**
   * Creates a BaseApplication through BaseApplicationFactory, then fills its twelve task fields
   * through injectBaseApplication. It is called once for YctApplication and again for each
   * PrivacyFragment injection, so the application and any privacy fragment never share a
   * BaseApplication or any of its tasks.
   */
  private BaseApplication injector() {
    return injectBaseApplication(BaseApplicationFactory.create(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule)));
  }

  /**
   * serviceDepot builds the AppUpdateTask passed to injectAppUpdateTask, with a new task on each
   * call.
   */
  private AppUpdateTask serviceDepot() {
    return new AppUpdateTask(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  /**
   * Entry point for the whole tree: call applicationContextModule(...) on the returned builder,
   * then build(). If the module step is skipped, build() throws IllegalStateException. Calling
   * build() twice yields two separate roots with separate modules and object graphs.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * networkClient builds the DownLoaderTask passed to injectDownLoaderTask, with a new task on
   * each call.
   */
  private DownLoaderTask networkClient() {
    return new DownLoaderTask(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  /**
   * Sets twelve tasks. Five are built from the module's Application (provideApplication): WftTask, RouteInitTask,
   * DownLoaderTask, AppUtilsTask and AppUpdateTask. The other seven take no arguments. Every call
   * builds all twelve anew.
   */
  @CanIgnoreReturnValue
  private BaseApplication injectBaseApplication(BaseApplication instance) {
    // The setters run in this order, and each argument is constructed just before its own setter.
    // If one task constructor throws, the tasks set above it stay on the instance and those below
    // it are never set, so a partly filled BaseApplication can escape only through an exception
    // path.
    BaseApplication_MembersInjector.injectLoggingTask(instance, new LoggingTask());
    BaseApplication_MembersInjector.injectQrCodeInitTask(instance, new QrCodeInitTask());
    BaseApplication_MembersInjector.injectWftTask(instance, sessionManager());
    BaseApplication_MembersInjector.injectRouteInitTask(instance, accountStore());
    BaseApplication_MembersInjector.injectNetworkTask(instance, new NetworkTask());
    BaseApplication_MembersInjector.injectUMTask(instance, new UMTask());
    BaseApplication_MembersInjector.injectDownLoaderTask(instance, networkClient());
    BaseApplication_MembersInjector.injectAppUtilsTask(instance, retryPolicy());
    BaseApplication_MembersInjector.injectPayTask(instance, new PayTask());
    BaseApplication_MembersInjector.injectAppUpdateTask(instance, serviceDepot());
    BaseApplication_MembersInjector.injectThemeTask(instance, new ThemeTask());
    BaseApplication_MembersInjector.injectDataTask(instance, new DataTask());
    return instance;
  }

  /**
   * Sets the PreferenceStore before the BaseApplication, and builds both fresh. The return value
   * is the same object that was passed in, which is why callers may ignore it.
   */
  @CanIgnoreReturnValue
  private YctApplication injectYctApplication(YctApplication instance) {
    YctApplication_MembersInjector.injectPreferenceStore(instance, preferenceStore());
    YctApplication_MembersInjector.injectBaseApplication(instance, injector());
    return instance;
  }

  /**
   * accountStore builds the RouteInitTask from the module's Application; only
   * injectBaseApplication calls it.
   */
  private RouteInitTask accountStore() {
    return new RouteInitTask(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  /**
   * retryPolicy builds the AppUtilsTask from the module's Application; only injectBaseApplication
   * calls it.
   */
  private AppUtilsTask retryPolicy() {
    return new AppUtilsTask(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  /**
   * sessionManager builds the WftTask from the module's Application; only injectBaseApplication
   * calls it.
   */
  private WftTask sessionManager() {
    return new WftTask(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  /**
   * The application calls this to fill its own fields in place. The returned instance is dropped
   * because it is the argument itself. Each call rebuilds the PreferenceStore, the BaseApplication
   * and all twelve tasks, so calling it twice replaces every injected object.
   */
  @Override
  public void inject(YctApplication arg0) {
    injectYctApplication(arg0);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilder(singletonComponentImpl);
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return ImmutableSet.of();
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilder(singletonComponentImpl);
  }

  /**
   * Reached only through Builder.build(), which first hands the module to Preconditions.checkBuilderRequirement.
   */
  private SingletonComponentImpl(ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
  }

  /**
   * Service scope. It keeps the root reference and declares no bindings or injectors of its own.
   */
  public static final class ServiceComponentImpl extends AppComponents.ServiceScope {
    private final ServiceComponentImpl serviceComponentImpl = this;

    private final SingletonComponentImpl singletonComponentImpl;

    private ServiceComponentImpl(SingletonComponentImpl singletonComponentImpl, Service serviceParam) {
      this.singletonComponentImpl = singletonComponentImpl;
    }
  }

  /**
   * One per retained scope. Its only binding is the ActivityRetainedLifecycle returned by getActivityRetainedLifecycle(), taken from
   * lifecycleProvider.
   */
  public static final class ActivityRetainedComponentImpl extends AppComponents.ActivityRetainedScope {
    /**
     * A raw Provider wrapped in DoubleCheck. It is null until initialize() runs at the end of the
     * constructor, so getActivityRetainedLifecycle must not be reached while the object is still
     * being built.
     */
    private Provider lifecycleProvider;

    /**
     * Field initializers run before the constructor body, so this is already set when initialize()
     * passes it to SwitchingProvider and when activityComponentBuilder() hands it to children.
     */
    private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    private final SingletonComponentImpl singletonComponentImpl;

    /**
     * The provider is given this component and the root. That is why the constructor assigns
     * singletonComponentImpl before calling here. Unlike the view-model providers, this one is
     * wrapped by DoubleCheck.provider.
     */
    private void initialize() {
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 0));
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call makes the lifecycle through SwitchingProvider id 0. DoubleCheck then
      // returns that same object on every later call for this component. The cast is needed
      // because the field is a raw Provider.
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Returns a new builder on each call. Every activity component built from this retained
      // scope shares its lifecycle and the root, but each gets its own Activity and its own
      // CardProductDialogUtils.
      return new ActivityComponentBuilder(singletonComponentImpl, activityRetainedComponentImpl);
    }

    private ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      initialize();
    }

    /**
     * Only id 0 is defined, and it returns provideActivityRetainedLifecycle(). Any other id is accepted by the constructor
     * and fails with AssertionError only when get() runs.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      /**
       * Selects what get() builds. initialize passes 0, the only value get() handles.
       */
      private final int id;

      public SwitchingProvider(SingletonComponentImpl singletonComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        if (id != 0) {
          throw new AssertionError(id);
        }
        // Each call returns a new lifecycle object. The DoubleCheck wrapper in initialize is what
        // limits this to one per retained component; without it, each getActivityRetainedLifecycle
        // call would see a different lifecycle.
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * Holds one provider per view model, 23 in all, with ids 0 to 22. A view model is added in four
   * places that must agree: its field, its id in initialize, the matching case in
   * SwitchingProvider.get, and its entry in getHiltViewModelMap(). ActivityComponentImpl.getViewModelKeys() lists the same view
   * models and is a fifth place.
   */
  public static final class ViewModelCImpl extends AppComponents.ViewModelScope {
    /**
     * All 23 provider fields are assigned in initialize, which the constructor calls last, so none
     * is null once construction finishes. None is wrapped in DoubleCheck: each get() on these
     * providers builds a brand-new view model and its dependencies.
     */
    private Provider<AmountTransferViewModel> amountTransferViewModelProvider;

    private Provider<DefaultViewModel> defaultViewModelProvider;

    private Provider<DeliverViewModel> deliverViewModelProvider;

    private Provider<DigitalPayViewModel> digitalPayViewModelProvider;

    private Provider<GuideViewModel> guideViewModelProvider;

    private Provider<IdentifyViewModel> identifyViewModelProvider;

    private Provider<LossCardViewModel> lossCardViewModelProvider;

    private Provider<LostCardHomeViewModel> lostCardHomeViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<PayInfoViewModel> payInfoViewModelProvider;

    private Provider<PendingViewModel> pendingViewModelProvider;

    private Provider<ProductContainerViewModel> productContainerViewModelProvider;

    private Provider<ProductListViewModel> productListViewModelProvider;

    private Provider<ProtocolViewModel> protocolViewModelProvider;

    private Provider<RegisterViewModel> registerViewModelProvider;

    private Provider<ReviewViewModel> reviewViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<ServerViewModel> serverViewModelProvider;

    /**
     * This is com.alteria.link.ServerViewModel. The field above holds the imported
     * com.alteria.home.server.ServerViewModel.
     */
    private Provider<com.alteria.link.ServerViewModel> linkServerViewModelProvider;

    private Provider<StoreViewModel> storeViewModelProvider;

    private Provider<TransViewModel> transViewModelProvider;

    private Provider<TransferSuccessViewModel> transferSuccessViewModelProvider;

    private Provider<UserCenterViewModel> userCenterViewModelProvider;

    /**
     * Passed to each SwitchingProvider so get() can call this component's private builders, such
     * as accountInfoRepo() and injectMainViewModel(). Nested classes may call the outer class's
     * private members, which is how the switch reaches them.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Builds a ModelProduct via ModelFactory from the Application, then sets its SimpleToast. Only
     * case 0 of SwitchingProvider.get uses it, as the second argument to the
     * AmountTransferViewModel factory.
     */
    private ModelProduct accountInfoRepo() {
      return injectAccountInfoRepo(ModelFactory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule)));
    }

    /**
     * Returns a new DeliverRepo on each call; case 2 passes it to DeliverViewModel.
     */
    private DeliverRepo deliverRepo() {
      return new DeliverRepo(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule));
    }

    /**
     * Creates a DigitalPayRepo via CardHolderRepositoryFactory, then sets a new SignInChecked on
     * it. Case 3 passes the result to DigitalPayViewModel.
     */
    private DigitalPayRepo cardHolderRepository() {
      return injectCardHolderRepository(CardHolderRepositoryFactory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule)));
    }

    /**
     * Returns a new IdentifyRepo on each call; case 5 passes it to the IdentifyViewModel factory.
     */
    private IdentifyRepo identifyRepo() {
      return new IdentifyRepo(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule));
    }

    /**
     * Each id here must equal the case in SwitchingProvider.get that builds this field's type. For
     * example, id 8 reaches case 8, MainViewModel. A wrong id makes a map key hand out a different
     * view model class, and the unchecked (T) cast inside get() does not catch it, because the
     * generic type is erased.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.amountTransferViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 0);
      this.defaultViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 1);
      this.deliverViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 2);
      this.digitalPayViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 3);
      this.guideViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 4);
      this.identifyViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 5);
      this.lossCardViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 6);
      this.lostCardHomeViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 7);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 8);
      this.payInfoViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 9);
      this.pendingViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 10);
      this.productContainerViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 11);
      this.productListViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 12);
      this.protocolViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 13);
      this.registerViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 14);
      this.reviewViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 15);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 16);
      // Ids 17 and 18 belong to the two ServerViewModel classes, the home-server one and the one
      // in the link package. The map keys at those positions must stay paired with these two
      // fields.
      this.serverViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 17);
      this.linkServerViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 18);
      this.storeViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 19);
      this.transViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 20);
      this.transferSuccessViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 21);
      this.userCenterViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 22);
    }

    @CanIgnoreReturnValue
    private ModelProduct injectAccountInfoRepo(ModelProduct instance) {
      // The SimpleToast comes from provideContext and is built for this repository alone.
      ModelMembersInjector.injectSimpleToast(instance, simpleToast());
      return instance;
    }

    /**
     * The view model is constructed through its factory first, and the toast is set afterwards.
     * The constructor therefore never sees the toast; only code that runs after injection can use
     * it.
     */
    @CanIgnoreReturnValue
    private AmountTransferViewModel injectAmountTransferViewModel(AmountTransferViewModel instance) {
      AmountTransferViewModel_MembersInjector.injectSimpleToast(instance, simpleToast());
      return instance;
    }

    /**
     * Sets a SignInChecked after the DigitalPayRepo is constructed. cardHolderRepository() is the
     * only caller.
     */
    @CanIgnoreReturnValue
    private DigitalPayRepo injectCardHolderRepository(DigitalPayRepo instance) {
      CardHolderRepo_MembersInjector.injectSignInChecked(instance, signInChecked());
      return instance;
    }

    /**
     * The identify, product-container, product-list, protocol, register, link-server and trans
     * view models follow this pattern: after construction they receive only a new SimpleToast.
     */
    @CanIgnoreReturnValue
    private IdentifyViewModel injectIdentifyViewModel(IdentifyViewModel instance) {
      IdentifyViewModel_MembersInjector.injectSimpleToast(instance, simpleToast());
      return instance;
    }

    /**
     * MainViewModel receives two members after construction: a new SignInChecked, then a
     * SplashAdvertiseDownloader that carries its own new AdDownloader. Case 8 builds it with an
     * EmptyInjectable, so these members are its only real dependencies.
     */
    @CanIgnoreReturnValue
    private MainViewModel injectMainViewModel(MainViewModel instance) {
      MainViewModel_MembersInjector.injectSignInChecked(instance, signInChecked());
      MainViewModel_MembersInjector.injectAdvertiseDownloader(instance, splashAdvertiseDownloader());
      return instance;
    }

    /**
     * Takes a PendingRepo, the type that lossCardRepo() builds for PendingViewModel in case 10.
     */
    @CanIgnoreReturnValue
    private PendingRepo injectLossCardRepo(PendingRepo instance) {
      LossCardRepo_MembersInjector.injectSimpleToast(instance, simpleToast());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProductContainerRepo injectProductContainerRepo(ProductContainerRepo instance) {
      ProductContainerRepo_MembersInjector.injectSimpleToast(instance, simpleToast());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProductContainerViewModel injectProductContainerViewModel(
        ProductContainerViewModel instance) {
      ProductContainerViewModel_MembersInjector.injectSimpleToast(instance, simpleToast());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProductListViewModel injectProductListViewModel(ProductListViewModel instance) {
      ProductListViewModel_MembersInjector.injectSimpleToast(instance, simpleToast());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProtocolViewModel injectProtocolViewModel(ProtocolViewModel instance) {
      ProtocolViewModel_MembersInjector.injectSimpleToast(instance, simpleToast());
      return instance;
    }

    /**
     * Takes a LossCardRepo and sets its toast through SimpleToastMembersInjector. registerRepo()
     * calls it for case 14, RegisterViewModel.
     */
    @CanIgnoreReturnValue
    private LossCardRepo injectRegisterRepo(LossCardRepo instance) {
      SimpleToastMembersInjector.injectSimpleToast(instance, simpleToast());
      return instance;
    }

    @CanIgnoreReturnValue
    private RegisterViewModel injectRegisterViewModel(RegisterViewModel instance) {
      RegisterViewModel_MembersInjector.injectSimpleToast(instance, simpleToast());
      return instance;
    }

    @CanIgnoreReturnValue
    private SearchSchoolRepo injectSearchSchoolRepo(SearchSchoolRepo instance) {
      SearchSchoolRepo_MembersInjector.injectSimpleToast(instance, simpleToast());
      return instance;
    }

    /**
     * Only serverRepo() calls this, for case 17.
     */
    @CanIgnoreReturnValue
    private ServerRepo injectServerRepo(ServerRepo instance) {
      ServerRepo_MembersInjector.injectSignInChecked(instance, signInChecked());
      return instance;
    }

    /**
     * Gets its own SignInChecked from linkSignInChecker(), like the home ServerRepo.
     */
    @CanIgnoreReturnValue
    private com.alteria.link.ServerRepo injectLinkServerRepo(com.alteria.link.ServerRepo instance) {
      LinkServerRepo_MembersInjector.injectSignInChecked(instance, linkSignInChecker());
      return instance;
    }

    /**
     * Besides a toast, ServerViewModel receives a StoreRepo built by storeRepo(). That repository
     * is a different object from the one case 19 gives StoreViewModel, even when both view models
     * exist at once.
     */
    @CanIgnoreReturnValue
    private ServerViewModel injectServerViewModel(ServerViewModel instance) {
      ServerViewModel_MembersInjector.injectSimpleToast(instance, simpleToast());
      ServerViewModel_MembersInjector.injectStoreRepo(instance, storeRepo());
      return instance;
    }

    @CanIgnoreReturnValue
    private com.alteria.link.ServerViewModel injectLinkServerViewModel(
        com.alteria.link.ServerViewModel instance) {
      LinkServerViewModel_MembersInjector.injectSimpleToast(instance, simpleToast());
      return instance;
    }

    /**
     * Each downloader receives a new AdDownloader, so the one inside MainViewModel is never the
     * same AdDownloader that injectMainActivity2 hands to MainActivity.
     */
    @CanIgnoreReturnValue
    private SplashAdvertiseDownloader injectSplashAdvertiseDownloader(SplashAdvertiseDownloader instance) {
      SplashAdvertiseDownloader_MembersInjector.injectAdDownloader(instance, new AdDownloader());
      return instance;
    }

    /**
     * StoreRepo receives a SignInChecker, the other checker type, built by signInChecker().
     */
    @CanIgnoreReturnValue
    private StoreRepo injectStoreRepo(StoreRepo instance) {
      StoreRepo_MembersInjector.injectSignInChecked(instance, signInChecker());
      return instance;
    }

    @CanIgnoreReturnValue
    private TransViewModel injectTransViewModel(TransViewModel instance) {
      TransViewModel_MembersInjector.injectSimpleToast(instance, simpleToast());
      return instance;
    }

    /**
     * UserCenterRepo receives a SignInChecker, while injectUserCenterViewModel below gives the
     * view model a SignInChecked. Case 22 therefore ends up holding one object of each type.
     */
    @CanIgnoreReturnValue
    private UserCenterRepo injectUserCenterRepo(UserCenterRepo instance) {
      UserCenterRepo_MembersInjector.injectSignInChecked(instance, signInChecker());
      return instance;
    }

    @CanIgnoreReturnValue
    private UserCenterViewModel injectUserCenterViewModel(UserCenterViewModel instance) {
      UserCenterViewModel_MembersInjector.injectSignInChecked(instance, signInChecked());
      return instance;
    }

    /**
     * Builds a PendingRepo via LossCardRepoFactory and sets its toast; case 10 passes it to
     * PendingViewModel.
     */
    private PendingRepo lossCardRepo() {
      return injectLossCardRepo(LossCardRepoFactory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule)));
    }

    /**
     * Unlike the other repository builders here, this one passes no Application:
     * ProductContainerRepoFactory.newInstance takes no arguments, then a toast is set. Only case
     * 11 uses it.
     */
    private ProductContainerRepo productContainerRepo() {
      return injectProductContainerRepo(ProductContainerRepoFactory.newInstance());
    }

    /**
     * Returns a new ProtocolRepo on each call, for case 13.
     */
    private ProtocolRepo protocolRepo() {
      return new ProtocolRepo(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule));
    }

    /**
     * Builds a LossCardRepo via RegisterRepoFactory and injects its toast; case 14 passes it to
     * RegisterViewModel.
     */
    private LossCardRepo registerRepo() {
      return injectRegisterRepo(RegisterRepoFactory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule)));
    }

    /**
     * Returns a new ReviewRepo on each call, for case 15.
     */
    private ReviewRepo reviewRepo() {
      return new ReviewRepo(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule));
    }

    /**
     * Builds a SearchSchoolRepo via ApplicationToastFactory and sets its toast; case 16 passes it
     * to SearchViewModel.
     */
    private SearchSchoolRepo searchSchoolRepo() {
      return injectSearchSchoolRepo(ApplicationToastFactory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule)));
    }

    /**
     * Builds the home-package ServerRepo for case 17.
     */
    private ServerRepo serverRepo() {
      return injectServerRepo(ServerRepoFactory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule)));
    }

    /**
     * Builds the link-package ServerRepo for case 18. Its type differs from the home ServerRepo,
     * so the two cannot be swapped between cases 17 and 18.
     */
    private com.alteria.link.ServerRepo linkServerRepo() {
      return injectLinkServerRepo(LinkServerRepoFactory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule)));
    }

    /**
     * injectStoreRepo and injectUserCenterRepo use this; it makes a new checker on each call.
     */
    private SignInChecker signInChecker() {
      return new SignInChecker(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule));
    }

    /**
     * The card-holder repository, main, server-repository and user-center view-model injectors use
     * this. Each call makes a separate SignInChecked, so none of them share one.
     */
    private SignInChecked signInChecked() {
      return new SignInChecked(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule));
    }

    /**
     * Builds the same type in the same way as signInChecked(), but only injectLinkServerRepo calls
     * it.
     */
    private SignInChecked linkSignInChecker() {
      return new SignInChecked(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule));
    }

    /**
     * The only binding in this component built from provideContext rather than provideApplication. Each call makes a new
     * SimpleToast, so a view model and its repository each hold a different one.
     */
    private SimpleToast simpleToast() {
      return new SimpleToast(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule));
    }

    /**
     * Builds a SplashAdvertiseDownloader from the Application and fills in its AdDownloader; only
     * injectMainViewModel uses it.
     */
    private SplashAdvertiseDownloader splashAdvertiseDownloader() {
      return injectSplashAdvertiseDownloader(SplashAdvertiseDownloaderFactory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule)));
    }

    /**
     * Builds a StoreRepo via AppProviderFactory and sets a SignInChecker. It is called both by
     * case 19 and inside injectServerViewModel, and each call makes a new repository.
     */
    private StoreRepo storeRepo() {
      return injectStoreRepo(AppProviderFactory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule)));
    }

    /**
     * Builds a UserCenterRepo via UlProviderFactory and sets its checker; only case 22 uses it.
     */
    private UserCenterRepo userCenterRepo() {
      return injectUserCenterRepo(UlProviderFactory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule)));
    }

    /**
     * Builds a new map on every call. It is keyed by class-name strings, which LazyClassKeyMap
     * compares against a Class's getName() on lookup. The raw (Provider) casts widen each typed
     * provider to Provider<ViewModel>. ImmutableMap's build() throws IllegalArgumentException on a
     * repeated key, and the expected size of 23 only presizes storage.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      // Each string must be the exact binary name of its class. A typo does not fail here; it only
      // makes that view model's lookup come back empty.
      return LazyClassKeyMap.<Provider<ViewModel>>of(ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(23)
          .put("com.alteria.studentcard.reportloss.transfer.AmountTransferViewModel", (Provider) amountTransferViewModelProvider)
          .put("com.renvovo.component.DefaultViewModel", (Provider) defaultViewModelProvider)
          .put("com.alteria.studentcard.reportloss.status.deliver.DeliverViewModel", (Provider) deliverViewModelProvider)
          .put("com.alteria.home.digitalpay.DigitalPayViewModel", (Provider) digitalPayViewModelProvider)
          .put("com.alteria.splash.guide.GuideViewModel", (Provider) guideViewModelProvider)
          .put("com.alteria.studentcard.reportloss.identify.IdentifyViewModel", (Provider) identifyViewModelProvider)
          .put("com.alteria.studentcard.reportloss.home.LossCardViewModel", (Provider) lossCardViewModelProvider)
          .put("com.alteria.studentcard.reportloss.home.LostCardHomeViewModel", (Provider) lostCardHomeViewModelProvider)
          .put("com.alteria.home.home.MainViewModel", (Provider) mainViewModelProvider)
          .put("com.alteria.studentcard.reportloss.payinfo.PayInfoViewModel", (Provider) payInfoViewModelProvider)
          .put("com.alteria.studentcard.reportloss.status.pending.PendingViewModel", (Provider) pendingViewModelProvider)
          .put("com.alteria.studentcard.reportloss.product.ProductContainerViewModel", (Provider) productContainerViewModelProvider)
          .put("com.alteria.studentcard.reportloss.product.ProductListViewModel", (Provider) productListViewModelProvider)
          .put("com.alteria.studentcard.reportloss.protocol.ProtocolViewModel", (Provider) protocolViewModelProvider)
          .put("com.alteria.studentcard.reportloss.lostregister.RegisterViewModel", (Provider) registerViewModelProvider)
          .put("com.alteria.studentcard.reportloss.status.review.ReviewViewModel", (Provider) reviewViewModelProvider)
          .put("com.alteria.studentcard.reportloss.school.SearchViewModel", (Provider) searchViewModelProvider)
          .put("com.alteria.home.server.ServerViewModel", (Provider) serverViewModelProvider).put("com.alteria.link.ServerViewModel", (Provider) linkServerViewModelProvider)
          .put("com.alteria.home.store.StoreViewModel", (Provider) storeViewModelProvider)
          .put("com.pellato.serve.view.transferAccount.TransViewModel", (Provider) transViewModelProvider)
          .put("com.alteria.studentcard.reportloss.status.transfersuccess.TransferSuccessViewModel", (Provider) transferSuccessViewModelProvider)
          .put("com.alteria.home.usercenter.UserCenterViewModel", (Provider) userCenterViewModelProvider).build());
    }

    /**
     * No view model here is built with assisted injection, so the assisted map is empty.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.of();
    }

    /**
     * The parents are stored first because initialize copies singletonComponentImpl and
     * activityRetainedComponentImpl into every provider. Calling initialize earlier would capture
     * nulls, and every later get() would then fail.
     */
    private ViewModelCImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        SavedStateHandle savedStateHandleParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      initialize(savedStateHandleParam);
    }

    // Creates the view model registered under the provider's index.
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Picks the case in get(). initialize assigns 0 to 22, one id per view model.
       */
      private final int id;

      public SwitchingProvider(SingletonComponentImpl singletonComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases built through a Factory.newInstance are then passed to an inject method that sets
        // members after construction. Cases built with a plain constructor get only their two
        // constructor arguments. For example, case 8 builds MainViewModel with an EmptyInjectable,
        // then injectMainViewModel adds a SignInChecked and the advertise downloader.
        switch (id) {
          case 0:
            return (T) viewModelCImpl.injectAmountTransferViewModel(AmountTransferViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelCImpl.accountInfoRepo()));
          case 1:
            // Cases 1, 4, 6, 7, 8, 9 and 21 pass a new EmptyInjectable as the second argument
            // instead of a repository.
            return (T) new DefaultViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), new EmptyInjectable());
          case 2:
            return (T) new DeliverViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelCImpl.deliverRepo());
          case 3:
            return (T) new DigitalPayViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelCImpl.cardHolderRepository());
          case 4:
            return (T) new GuideViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), new EmptyInjectable());
          case 5:
            return (T) viewModelCImpl.injectIdentifyViewModel(IdentifyViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelCImpl.identifyRepo()));
          case 6:
            return (T) new LossCardViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), new EmptyInjectable());
          case 7:
            return (T) new LostCardHomeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), new EmptyInjectable());
          case 8:
            return (T) viewModelCImpl.injectMainViewModel(MainViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), new EmptyInjectable()));
          case 9:
            return (T) new PayInfoViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), new EmptyInjectable());
          case 10:
            return (T) new PendingViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelCImpl.lossCardRepo());
          case 11:
            return (T) viewModelCImpl.injectProductContainerViewModel(ProductContainerViewModelFactory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelCImpl.productContainerRepo()));
          case 12:
            // ProductListRepo is built with no arguments and receives no member injection.
            return (T) viewModelCImpl.injectProductListViewModel(ProductListViewModelFactory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), new ProductListRepo()));
          case 13:
            return (T) viewModelCImpl.injectProtocolViewModel(ProtocolViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelCImpl.protocolRepo()));
          case 14:
            return (T) viewModelCImpl.injectRegisterViewModel(RegisterViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelCImpl.registerRepo()));
          case 15:
            return (T) new ReviewViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelCImpl.reviewRepo());
          case 16:
            return (T) new SearchViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelCImpl.searchSchoolRepo());
          case 17:
            return (T) viewModelCImpl.injectServerViewModel(ServerViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelCImpl.serverRepo()));
          case 18:
            return (T) viewModelCImpl.injectLinkServerViewModel(LinkServerViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelCImpl.linkServerRepo()));
          case 19:
            return (T) new StoreViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelCImpl.storeRepo());
          case 20:
            // TransRepo is also built with no arguments; only the view model receives a toast
            // afterwards.
            return (T) viewModelCImpl.injectTransViewModel(TransViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), new TransRepo()));
          case 21:
            return (T) new TransferSuccessViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), new EmptyInjectable());
          case 22:
            return (T) viewModelCImpl.injectUserCenterViewModel(UserCenterViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelCImpl.userCenterRepo()));
          default:
            // Reached only with an id outside 0 to 22, which initialize never assigns.
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * One per activity. Bindings that take the Activity itself, rather than the module's Application, are
   * built here: LoginStateUtil, BusCompanyAppLoading, CarbonCreditJsInterface,
   * CardProductDialogUtils and, via FragmentComponentImpl, the two adapters. FragmentComponentImpl
   * calls these private builders through activityComponentImpl.
   */
  public static final class ActivityComponentImpl extends AppComponents.ActivityScope {
    /**
     * One CardProductDialogUtils per activity component. ApplyProductListFragment and
     * ProductListFragment injected under the same activity receive the same object, while another
     * activity gets its own.
     */
    private Provider<CardProductDialogUtils> cardProductDialogUtilsProvider;

    /**
     * Passed into the SwitchingProvider and the view and fragment builders, so child components
     * can call this activity's private builders.
     */
    private final ActivityComponentImpl activityComponentImpl = this;

    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * The Activity given to the builder. It is never null here, because ActivityComponentBuilder
     * rejects null in activity(...) and a missing value in build().
     */
    private final Activity activity;

    /**
     * Builds the DigitalPayFragment that injectMainActivity2 hands to MainActivity, with all four
     * of its members already set.
     */
    private DigitalPayFragment digitalPayFragment() {
      return injectDigitalPayFragment(DigitalPayFragmentFactory.newInstance());
    }

    /**
     * The provider reads activityComponentImpl.activity only when get() runs. It is wrapped by
     * DoubleCheck.provider. componentInject(), simpleToast() and the other builders here are not wrapped and
     * return a new object on each call.
     */
    private void initialize(final Activity activityParam) {
      this.cardProductDialogUtilsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 0));
    }

    /**
     * BuyStudentCardActivity receives only a ComponentInject. The loss-card, server and splash
     * activity injectors below do the same.
     */
    @CanIgnoreReturnValue
    private BuyStudentCardActivity injectBuyStudentCardActivity2(BuyStudentCardActivity instance) {
      FrameActivityMembersInjector.injectComponentInject(instance, componentInject());
      return instance;
    }

    /**
     * The JS interface is built from this activity, with a new one on each injection.
     */
    @CanIgnoreReturnValue
    private CarbonCreditActivity injectCarbonCreditActivity(CarbonCreditActivity instance) {
      CarbonCreditActivity_MembersInjector.injectCarbonCreditJsInterface(instance, carbonCreditJsInterface());
      return instance;
    }

    /**
     * Each ComponentInject gets a new DialogFinder and a new IntentExtraFinder, which in turn gets
     * a new ServerFinder. No finder is shared between two ComponentInject objects.
     */
    @CanIgnoreReturnValue
    private ComponentInject injectComponentInject(ComponentInject instance) {
      ComponentInject_MembersInjector.injectDialogFinder(instance, new DialogFinder());
      ComponentInject_MembersInjector.injectIntentExtraFinder(instance, intentExtraFinder());
      return instance;
    }

    /**
     * Sets the same four members, in the same order, as
     * FragmentComponentImpl.injectDigitalPayFragment2, so the two must change together. Here the
     * SignInChecker member receives a SignInChecked object.
     */
    @CanIgnoreReturnValue
    private DigitalPayFragment injectDigitalPayFragment(DigitalPayFragment instance) {
      FragmentInjectionHelper_MembersInjector.injectComponentInject(instance, componentInject());
      DigitalPayFragment_MembersInjector.injectSimpleToast(instance, simpleToast());
      DigitalPayFragment_MembersInjector.injectLoginStateUtil(instance, loginStateUtil());
      DigitalPayFragment_MembersInjector.injectSignInChecker(instance, signInChecked());
      return instance;
    }

    @CanIgnoreReturnValue
    private IntentExtraFinder injectIntentExtraFinder(IntentExtraFinder instance) {
      IntentExtraFinder_MembersInjector.injectServerFinder(instance, new ServerFinder());
      return instance;
    }

    @CanIgnoreReturnValue
    private LossCardMainActivity injectLossCardMainActivity2(LossCardMainActivity instance) {
      FrameActivityMembersInjector.injectComponentInject(instance, componentInject());
      return instance;
    }

    /**
     * Builds four fragments eagerly, each fully injected, and hands them to the activity along
     * with a new AdDownloader. The order is ComponentInject, then the server, store, digital-pay
     * and user-center fragments, then the downloader.
     */
    @CanIgnoreReturnValue
    private MainActivity injectMainActivity2(MainActivity instance) {
      FrameActivityMembersInjector.injectComponentInject(instance, componentInject());
      MainActivity_MembersInjector.injectServerFragment(instance, serverFragment());
      MainActivity_MembersInjector.injectStoreFragment(instance, storeFragment());
      MainActivity_MembersInjector.injectDigitalPayFragment(instance, digitalPayFragment());
      MainActivity_MembersInjector.injectUserCenterFragment(instance, userCenterFragment());
      MainActivity_MembersInjector.injectAdDownloader(instance, new AdDownloader());
      return instance;
    }

    @CanIgnoreReturnValue
    private ServerActivity injectServerActivity2(ServerActivity instance) {
      FrameActivityMembersInjector.injectComponentInject(instance, componentInject());
      return instance;
    }

    /**
     * Mirrors FragmentComponentImpl.injectServerFragment2. Unlike DigitalPayFragment, this
     * fragment's SignInChecker member receives a SignInChecker.
     */
    @CanIgnoreReturnValue
    private ServerFragment injectServerFragment(ServerFragment instance) {
      FragmentInjectionHelper_MembersInjector.injectComponentInject(instance, componentInject());
      ServerFragment_MembersInjector.injectLoginStateUtil(instance, loginStateUtil());
      ServerFragment_MembersInjector.injectSimpleToast(instance, simpleToast());
      ServerFragment_MembersInjector.injectSignInChecker(instance, signInChecker());
      return instance;
    }

    @CanIgnoreReturnValue
    private StoreFragment injectStoreFragment(StoreFragment instance) {
      FragmentInjectionHelper_MembersInjector.injectComponentInject(instance, componentInject());
      return instance;
    }

    @CanIgnoreReturnValue
    private TransActivity injectTransActivity(TransActivity instance) {
      FrameActivityMembersInjector.injectComponentInject(instance, componentInject());
      TransActivity_MembersInjector.injectSimpleToast(instance, simpleToast());
      return instance;
    }

    @CanIgnoreReturnValue
    private UserCenterFragment injectUserCenterFragment(UserCenterFragment instance) {
      FragmentInjectionHelper_MembersInjector.injectComponentInject(instance, componentInject());
      UserCenterFragment_MembersInjector.injectLoginStateUtil(instance, loginStateUtil());
      UserCenterFragment_MembersInjector.injectSimpleToast(instance, simpleToast());
      return instance;
    }

    /**
     * Like the carbon-credit injector, this one sets no ComponentInject. The reader and the three
     * scanners are built with no arguments, each new on every injection.
     */
    @CanIgnoreReturnValue
    private XtcScanActivity injectXtcScanActivity(XtcScanActivity instance) {
      XtcScanActivity_MembersInjector.injectCardReader(instance, new XtcCardReader());
      XtcScanActivity_MembersInjector.injectRechargeScanner(instance, new RechargeQrCodeScanner());
      XtcScanActivity_MembersInjector.injectApplyScanner(instance, new ApplyQrCodeScanner());
      XtcScanActivity_MembersInjector.injectLossReportScanner(instance, new LossReportQrCodeScan());
      return instance;
    }

    @CanIgnoreReturnValue
    private YctSplashActivity injectYctSplashActivity(YctSplashActivity instance) {
      FrameActivityMembersInjector.injectComponentInject(instance, componentInject());
      return instance;
    }

    /**
     * The IntentExtraFinder comes from its factory and then receives its ServerFinder.
     */
    private IntentExtraFinder intentExtraFinder() {
      return injectIntentExtraFinder(IntentExtraFinderFactory.newInstance());
    }

    /**
     * Makes a new LoginStateUtil bound to this activity on each call, so every fragment injected
     * here gets its own.
     */
    private LoginStateUtil loginStateUtil() {
      return new LoginStateUtil(activity);
    }

    private ServerFragment serverFragment() {
      return injectServerFragment(ServerFragmentFactory.newInstance());
    }

    /**
     * Built the same way as ViewModelCImpl.signInChecker(); both ServerFragment injectors use it.
     */
    private SignInChecker signInChecker() {
      return new SignInChecker(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule));
    }

    /**
     * Both DigitalPayFragment injectors use this for the fragment's SignInChecker member.
     */
    private SignInChecked signInChecked() {
      return new SignInChecked(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule));
    }

    /**
     * Built from provideContext, like ViewModelCImpl.simpleToast(). Each fragment or activity
     * injected here gets its own toast object.
     */
    private SimpleToast simpleToast() {
      return new SimpleToast(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule));
    }

    /**
     * Builds the StoreFragment for MainActivity; it receives only a ComponentInject.
     */
    private StoreFragment storeFragment() {
      return injectStoreFragment(StoreFragmentFactory.newInstance());
    }

    /**
     * Builds the UserCenterFragment for MainActivity, with a ComponentInject, a LoginStateUtil and
     * a toast.
     */
    private UserCenterFragment userCenterFragment() {
      return injectUserCenterFragment(UserCenterFragmentFactory.newInstance());
    }

    /**
     * Built from this activity for ServerManagerFragment, with a new one on each call.
     */
    private BusCompanyAppLoading busCompanyAppLoading() {
      return new BusCompanyAppLoading(activity);
    }

    private CarbonCreditJsInterface carbonCreditJsInterface() {
      return new CarbonCreditJsInterface(activity);
    }

    /**
     * DialogHostFactory.newInstance makes the ComponentInject, and then its finders are set. Every
     * injector that sets one receives a fresh object.
     */
    private ComponentInject componentInject() {
      return injectComponentInject(DialogHostFactory.newInstance());
    }

    /**
     * Passes the 23 view-model keys from getViewModelKeys() and a new
     * ViewModelComponentBuilder. Each call builds a new key set and builder.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilder(singletonComponentImpl, activityRetainedComponentImpl));
    }

    @Override
    public void injectMainActivityMembers(MainActivity mainActivity) {
      // Each inject entry point here forwards to one private injector. The argument is filled in
      // place, and the returned reference is dropped.
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectXtcScanMembers(XtcScanActivity xtcScanActivity) {
      injectXtcScanActivity(xtcScanActivity);
    }

    @Override
    public void injectBuyStudentCardMembers(BuyStudentCardActivity buyStudentCardActivity) {
      injectBuyStudentCardActivity2(buyStudentCardActivity);
    }

    @Override
    public void injectTransActivityMembers(TransActivity transActivity) {
      injectTransActivity(transActivity);
    }

    /**
     * ImmutableSet.of takes six keys plus an array of the remaining seventeen: 6 + 17 = 23. These
     * are the same view models, in the same order, as ViewModelCImpl.getHiltViewModelMap(). A repeated key is
     * dropped here without error, unlike the map, where it throws.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(Maps.toMap(ImmutableSet.of(AmountTransferViewModelKey.provide(), DefaultViewModelKey.provide(), DeliverViewModelKey.provide(), DigitalPayViewModelKey.provide(), GuideViewModelKey.provide(), IdentifyViewModelKey.provide(),
          new String[]{LossCardViewModelKey.provide(), LostCardHomeViewModelKey.provide(), MainViewModelKey.provide(), PayInfoViewModelKey.provide(), PendingViewModelKey.provide(), ProductContainerViewModelKey.provide(), ProductListViewModelKey.provide(), ProtocolViewModelKey.provide(), RegisterViewModelKey.provide(), ReviewViewModelKey.provide(),
          SearchViewModelKey.provide(), ServerViewModelKey.provide(), LinkServerViewModelKey.provide(), StoreViewModelKey.provide(), TransViewModelKey.provide(), TransferSuccessViewModelKey.provide(), UserCenterViewModelKey.provide()}), key -> Boolean.TRUE));
    }

    @Override
    public void injectCarbonCreditMembers(CarbonCreditActivity carbonCreditActivity) {
      injectCarbonCreditActivity(carbonCreditActivity);
    }

    @Override
    public void injectSplashMembers(YctSplashActivity yctSplashActivity) {
      injectYctSplashActivity(yctSplashActivity);
    }

    @Override
    public void injectServerActivityMembers(ServerActivity serverActivity) {
      injectServerActivity2(serverActivity);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Returns a new builder on each call; view(...) must be set on it before build().
      return new ViewComponentBuilder(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
    }

    @Override
    public void injectLossCardMainMembers(LossCardMainActivity lossCardMainActivity) {
      injectLossCardMainActivity2(lossCardMainActivity);
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder on each call. Both savedStateHandle and viewModelLifecycle must be
      // set before build(), or it throws IllegalStateException.
      return new ViewModelComponentBuilder(singletonComponentImpl, activityRetainedComponentImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Returns a new builder on each call; fragment(...) must be set before build().
      return new FragmentComponentBuilder(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
    }

    /**
     * The activity is stored before initialize, so the provider finds it whenever get() first
     * runs.
     */
    private ActivityComponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activityParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activity = activityParam;
      initialize(activityParam);
    }

    /**
     * The body is empty, so ChildrenCardActivity receives no members from this component.
     */
    @Override
    public void injectChildrenCardMembers(ChildrenCardActivity childrenCardActivity) {
    }

    /**
     * The body is empty, so ContainerActivity receives no members from this component.
     */
    @Override
    public void injectContainerMembers(ContainerActivity containerActivity) {
    }

    /**
     * The body is empty, so VirtualCardActivity receives no members from this component.
     */
    @Override
    public void injectVirtualCardMembers(VirtualCardActivity virtualCardActivity) {
    }

    /**
     * Handles only id 0, which builds CardProductDialogUtils from the activity. Any other id fails
     * with AssertionError when get() runs.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final ActivityComponentImpl activityComponentImpl;

      private final int id;

      public SwitchingProvider(SingletonComponentImpl singletonComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ActivityComponentImpl activityComponentImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.activityComponentImpl = activityComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        if (id != 0) {
          throw new AssertionError(id);
        }
        // Reads the activity field at call time. The DoubleCheck wrapper in initialize makes this
        // run at most once per activity component.
        return (T) new CardProductDialogUtils(activityComponentImpl.activity);
      }
    }
  }

  /**
   * View scope. It stores its three parent components and declares no bindings or injectors.
   */
  public static final class ViewComponentImpl extends AppComponents.ViewScope {
    private final ViewComponentImpl viewComponentImpl = this;

    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private ViewComponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, View viewParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }
  }

  /**
   * Fragment scope. Its injectors take members from activityComponentImpl's private builders,
   * adding only the two adapters built here and, for PrivacyFragment, the root's BaseApplication.
   * Every non-empty fragment injector in this class begins by setting a fresh ComponentInject.
   */
  public static final class FragmentComponentImpl extends AppComponents.FragmentScope {
    /**
     * Passed to ViewWithFragmentComponentBuilder, so views inside a fragment keep a reference to
     * this component.
     */
    private final FragmentComponentImpl fragmentComponentImpl = this;

    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    /**
     * Makes a new AreaAdapter from the host activity on each call; only injectSearchSchoolFragment
     * uses it.
     */
    private AreaAdapter areaAdapter() {
      return new AreaAdapter(activityComponentImpl.activity);
    }

    /**
     * Like many fragments here, AmountTransferFragment receives only a ComponentInject.
     */
    @CanIgnoreReturnValue
    private AmountTransferFragment injectAmountTransferFragment(AmountTransferFragment instance) {
      FragmentInjectionHelper_MembersInjector.injectComponentInject(instance, activityComponentImpl.componentInject());
      return instance;
    }

    @CanIgnoreReturnValue
    private ApplyPreviewContainerFragment injectApplyPreviewContainerFragment2(ApplyPreviewContainerFragment instance) {
      FragmentInjectionHelper_MembersInjector.injectComponentInject(instance, activityComponentImpl.componentInject());
      return instance;
    }

    @CanIgnoreReturnValue
    private ApplyProductContainerFragment injectApplyProductContainerFragment(ApplyProductContainerFragment instance) {
      FragmentInjectionHelper_MembersInjector.injectComponentInject(instance, activityComponentImpl.componentInject());
      return instance;
    }

    @CanIgnoreReturnValue
    private ApplyProductListFragment injectApplyProductListFragment2(ApplyProductListFragment instance) {
      FragmentInjectionHelper_MembersInjector.injectComponentInject(instance, activityComponentImpl.componentInject());
      // get() on the DoubleCheck provider returns this activity's single CardProductDialogUtils,
      // the same object that ProductListFragment receives.
      ApplyProductListFragment_MembersInjector.injectCardProductDialogUtils(instance, activityComponentImpl.cardProductDialogUtilsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DeliverFragment injectDeliverFragment2(DeliverFragment instance) {
      FragmentInjectionHelper_MembersInjector.injectComponentInject(instance, activityComponentImpl.componentInject());
      return instance;
    }

    /**
     * Mirrors ActivityComponentImpl.injectDigitalPayFragment. This path is used when the fragment
     * goes through injectDigitalPayFragmentMembers instead of being built for MainActivity.
     */
    @CanIgnoreReturnValue
    private DigitalPayFragment injectDigitalPayFragment2(DigitalPayFragment instance) {
      FragmentInjectionHelper_MembersInjector.injectComponentInject(instance, activityComponentImpl.componentInject());
      DigitalPayFragment_MembersInjector.injectSimpleToast(instance, activityComponentImpl.simpleToast());
      DigitalPayFragment_MembersInjector.injectLoginStateUtil(instance, activityComponentImpl.loginStateUtil());
      DigitalPayFragment_MembersInjector.injectSignInChecker(instance, activityComponentImpl.signInChecked());
      return instance;
    }

    @CanIgnoreReturnValue
    private FalseFragment injectFalseFragment(FalseFragment instance) {
      FragmentInjectionHelper_MembersInjector.injectComponentInject(instance, activityComponentImpl.componentInject());
      return instance;
    }

    @CanIgnoreReturnValue
    private GuideFragment injectGuideFragment(GuideFragment instance) {
      FragmentInjectionHelper_MembersInjector.injectComponentInject(instance, activityComponentImpl.componentInject());
      // GuidePageAdapter takes no arguments, unlike the two search adapters, which take the
      // activity.
      GuideFragmentMembersInjector.injectGuidePageAdapter(instance, new GuidePageAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private IdentifyFragment injectIdentifyFragment2(IdentifyFragment instance) {
      FragmentInjectionHelper_MembersInjector.injectComponentInject(instance, activityComponentImpl.componentInject());
      IdentifyFragment_MembersInjector.injectSimpleToast(instance, activityComponentImpl.simpleToast());
      return instance;
    }

    @CanIgnoreReturnValue
    private LossCommitSuccessFragment injectLossCommitSuccessFragment2(LossCommitSuccessFragment instance) {
      FragmentInjectionHelper_MembersInjector.injectComponentInject(instance, activityComponentImpl.componentInject());
      return instance;
    }

    @CanIgnoreReturnValue
    private LostCardHomeFragment injectLostCardHomeFragment2(LostCardHomeFragment instance) {
      FragmentInjectionHelper_MembersInjector.injectComponentInject(instance, activityComponentImpl.componentInject());
      return instance;
    }

    @CanIgnoreReturnValue
    private PayInfoFragment injectPayInfoFragment2(PayInfoFragment instance) {
      FragmentInjectionHelper_MembersInjector.injectComponentInject(instance, activityComponentImpl.componentInject());
      PayInfoFragment_MembersInjector.injectSimpleToast(instance, activityComponentImpl.simpleToast());
      return instance;
    }

    @CanIgnoreReturnValue
    private PendingFragment injectPendingFragment(PendingFragment instance) {
      FragmentInjectionHelper_MembersInjector.injectComponentInject(instance, activityComponentImpl.componentInject());
      return instance;
    }

    @CanIgnoreReturnValue
    private PreviewContainerFragment injectPreviewContainerFragment(PreviewContainerFragment instance) {
      FragmentInjectionHelper_MembersInjector.injectComponentInject(instance, activityComponentImpl.componentInject());
      return instance;
    }

    @CanIgnoreReturnValue
    private PreviewFragment injectPreviewFragment(PreviewFragment instance) {
      FragmentInjectionHelper_MembersInjector.injectComponentInject(instance, activityComponentImpl.componentInject());
      return instance;
    }

    @CanIgnoreReturnValue
    private com.alteria.studentcard.reportloss.preview.PreviewFragment injectReportLossPreviewFragment(
        com.alteria.studentcard.reportloss.preview.PreviewFragment instance) {
      FragmentInjectionHelper_MembersInjector.injectComponentInject(instance, activityComponentImpl.componentInject());
      return instance;
    }

    @CanIgnoreReturnValue
    private PrivacyFragment injectPrivacyFragment(PrivacyFragment instance) {
      FragmentInjectionHelper_MembersInjector.injectComponentInject(instance, activityComponentImpl.componentInject());
      // Calls the root's injector(), so each PrivacyFragment gets a new BaseApplication with
      // twelve new tasks, separate from the one held by YctApplication.
      PrivacyFragment_MembersInjector.injectBaseApplication(instance, singletonComponentImpl.injector());
      PrivacyFragment_MembersInjector.injectSimpleToast(instance, activityComponentImpl.simpleToast());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProductContainerFragment injectProductContainerFragment(ProductContainerFragment instance) {
      FragmentInjectionHelper_MembersInjector.injectComponentInject(instance, activityComponentImpl.componentInject());
      ProductContainerFragment_MembersInjector.injectSimpleToast(instance, activityComponentImpl.simpleToast());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProductListFragment injectProductListFragment(ProductListFragment instance) {
      FragmentInjectionHelper_MembersInjector.injectComponentInject(instance, activityComponentImpl.componentInject());
      // Sets the same activity-wide CardProductDialogUtils as ApplyProductListFragment, here
      // through ProductListFragmentInjector.
      ProductListFragmentInjector.injectCardFaceDialogUtils(instance, activityComponentImpl.cardProductDialogUtilsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProtocolFragment injectProtocolFragment(ProtocolFragment instance) {
      FragmentInjectionHelper_MembersInjector.injectComponentInject(instance, activityComponentImpl.componentInject());
      return instance;
    }

    @CanIgnoreReturnValue
    private RegisterFragment injectRegisterFragment2(RegisterFragment instance) {
      FragmentInjectionHelper_MembersInjector.injectComponentInject(instance, activityComponentImpl.componentInject());
      RegisterFragment_MembersInjector.injectSimpleToast(instance, activityComponentImpl.simpleToast());
      return instance;
    }

    @CanIgnoreReturnValue
    private ReviewFragment injectReviewFragment(ReviewFragment instance) {
      FragmentInjectionHelper_MembersInjector.injectComponentInject(instance, activityComponentImpl.componentInject());
      return instance;
    }

    @CanIgnoreReturnValue
    private SearchSchoolFragment injectSearchSchoolFragment(SearchSchoolFragment instance) {
      FragmentInjectionHelper_MembersInjector.injectComponentInject(instance, activityComponentImpl.componentInject());
      // Both adapters are built from the host activity, new on each injection, and only then is
      // the toast set.
      SearchSchoolFragment_MembersInjector.injectAreaAdapter(instance, areaAdapter());
      SearchSchoolFragment_MembersInjector.injectSchoolAdapter(instance, schoolAdapter());
      SearchSchoolFragment_MembersInjector.injectSimpleToast(instance, activityComponentImpl.simpleToast());
      return instance;
    }

    /**
     * Mirrors ActivityComponentImpl.injectServerFragment member for member, including the
     * SignInChecker type.
     */
    @CanIgnoreReturnValue
    private ServerFragment injectServerFragment2(ServerFragment instance) {
      FragmentInjectionHelper_MembersInjector.injectComponentInject(instance, activityComponentImpl.componentInject());
      ServerFragment_MembersInjector.injectLoginStateUtil(instance, activityComponentImpl.loginStateUtil());
      ServerFragment_MembersInjector.injectSimpleToast(instance, activityComponentImpl.simpleToast());
      ServerFragment_MembersInjector.injectSignInChecker(instance, activityComponentImpl.signInChecker());
      return instance;
    }

    @CanIgnoreReturnValue
    private ServerManagerFragment injectServerManagerFragment2(ServerManagerFragment instance) {
      FragmentInjectionHelper_MembersInjector.injectComponentInject(instance, activityComponentImpl.componentInject());
      // Sets a new BusCompanyAppLoading bound to the host activity.
      ServerManagerFragment_MembersInjector.injectBusCompanyAppLoading(instance, activityComponentImpl.busCompanyAppLoading());
      return instance;
    }

    @CanIgnoreReturnValue
    private StoreFragment injectStoreFragment2(StoreFragment instance) {
      FragmentInjectionHelper_MembersInjector.injectComponentInject(instance, activityComponentImpl.componentInject());
      return instance;
    }

    @CanIgnoreReturnValue
    private TransferSuccessFragment injectTransferSuccessFragment(TransferSuccessFragment instance) {
      FragmentInjectionHelper_MembersInjector.injectComponentInject(instance, activityComponentImpl.componentInject());
      return instance;
    }

    @CanIgnoreReturnValue
    private UserCenterFragment injectUserCenterFragment2(UserCenterFragment instance) {
      FragmentInjectionHelper_MembersInjector.injectComponentInject(instance, activityComponentImpl.componentInject());
      UserCenterFragment_MembersInjector.injectLoginStateUtil(instance, activityComponentImpl.loginStateUtil());
      UserCenterFragment_MembersInjector.injectSimpleToast(instance, activityComponentImpl.simpleToast());
      return instance;
    }

    @CanIgnoreReturnValue
    private PellaToAdvertiseFragment injectPellaToAdvertiseFragment(PellaToAdvertiseFragment instance) {
      FragmentInjectionHelper_MembersInjector.injectComponentInject(instance, activityComponentImpl.componentInject());
      return instance;
    }

    /**
     * Makes a new SchoolAdapter from the host activity on each call; only
     * injectSearchSchoolFragment uses it.
     */
    private SchoolAdapter schoolAdapter() {
      return new SchoolAdapter(activityComponentImpl.activity);
    }

    @Override
    public void injectUserCenterFragmentMembers(UserCenterFragment userCenterFragment) {
      // Each inject method below forwards to one private injector and discards its return value.
      injectUserCenterFragment2(userCenterFragment);
    }

    @Override
    public void injectDigitalPayFragmentMembers(DigitalPayFragment digitalPayFragment) {
      injectDigitalPayFragment2(digitalPayFragment);
    }

    @Override
    public void injectRegisterFragmentMembers(RegisterFragment registerFragment) {
      injectRegisterFragment2(registerFragment);
    }

    @Override
    public void injectProductContainerMembers(ProductContainerFragment productContainerFragment) {
      injectProductContainerFragment(productContainerFragment);
    }

    @Override
    public void injectProductListMembers(ProductListFragment productListFragment) {
      injectProductListFragment(productListFragment);
    }

    @Override
    public void injectPrivacyMembers(PrivacyFragment privacyFragment) {
      injectPrivacyFragment(privacyFragment);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity, so fragments see the same 23 view-model keys and get a fresh
      // ViewModelComponentBuilder on each call.
      return activityComponentImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectServerManagerMembers(ServerManagerFragment serverManagerFragment) {
      injectServerManagerFragment2(serverManagerFragment);
    }

    @Override
    public void injectPreviewMembers(PreviewFragment previewFragment) {
      injectPreviewFragment(previewFragment);
    }

    @Override
    public void injectReviewMembers(ReviewFragment reviewFragment) {
      injectReviewFragment(reviewFragment);
    }

    @Override
    public void injectPreviewContainerMembers(PreviewContainerFragment previewContainerFragment) {
      injectPreviewContainerFragment(previewContainerFragment);
    }

    @Override
    public void injectApplyProductContainerMembers(ApplyProductContainerFragment applyProductContainerFragment) {
      injectApplyProductContainerFragment(applyProductContainerFragment);
    }

    @Override
    public void injectApplyPreviewMembers(ApplyPreviewContainerFragment applyPreviewContainerFragment) {
      injectApplyPreviewContainerFragment2(applyPreviewContainerFragment);
    }

    @Override
    public void injectPayInfoMembers(PayInfoFragment payInfoFragment) {
      injectPayInfoFragment2(payInfoFragment);
    }

    @Override
    public void injectAmountTransferMembers(AmountTransferFragment amountTransferFragment) {
      injectAmountTransferFragment(amountTransferFragment);
    }

    @Override
    public void injectServerFragmentLocal(ServerFragment serverFragment) {
      injectServerFragment2(serverFragment);
    }

    @Override
    public void injectTransferSuccessMembers(TransferSuccessFragment transferSuccessFragment) {
      injectTransferSuccessFragment(transferSuccessFragment);
    }

    @Override
    public void injectApplyProductListMembers(ApplyProductListFragment applyProductListFragment) {
      injectApplyProductListFragment2(applyProductListFragment);
    }

    @Override
    public void injectDeliverMembers(DeliverFragment deliverFragment) {
      injectDeliverFragment2(deliverFragment);
    }

    @Override
    public void injectIdentifyMembers(IdentifyFragment identifyFragment) {
      injectIdentifyFragment2(identifyFragment);
    }

    @Override
    public void injectSearchSchoolMembers(SearchSchoolFragment searchSchoolFragment) {
      injectSearchSchoolFragment(searchSchoolFragment);
    }

    @Override
    public void injectReportLossPreviewMembers(
        com.alteria.studentcard.reportloss.preview.PreviewFragment previewFragment) {
      injectReportLossPreviewFragment(previewFragment);
    }

    @Override
    public void injectLostCardHomeMembers(LostCardHomeFragment lostCardHomeFragment) {
      injectLostCardHomeFragment2(lostCardHomeFragment);
    }

    @Override
    public void injectLossCommitMembers(LossCommitSuccessFragment lossCommitSuccessFragment) {
      injectLossCommitSuccessFragment2(lossCommitSuccessFragment);
    }

    @Override
    public void injectProtocolMembers(ProtocolFragment protocolFragment) {
      injectProtocolFragment(protocolFragment);
    }

    @Override
    public void injectPendingMembers(PendingFragment pendingFragment) {
      injectPendingFragment(pendingFragment);
    }

    @Override
    public void injectFalseMembers(FalseFragment falseFragment) {
      injectFalseFragment(falseFragment);
    }

    @Override
    public void injectAdvertiseMembers(PellaToAdvertiseFragment pellaToAdvertiseFragment) {
      injectPellaToAdvertiseFragment(pellaToAdvertiseFragment);
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Returns a new builder on each call. It carries this fragment component, so the view scope
      // can reach it.
      return new ViewWithFragmentComponentBuilder(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragmentComponentImpl);
    }

    @Override
    public void injectStoreMembers(StoreFragment storeFragment) {
      injectStoreFragment2(storeFragment);
    }

    @Override
    public void injectGuideMembers(GuideFragment guideFragment) {
      injectGuideFragment(guideFragment);
    }

    /**
     * Only the three parent components are stored.
     */
    private FragmentComponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, Fragment fragmentParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    /**
     * The body is empty, so InitFragment receives no members.
     */
    @Override
    public void injectInitFragment(InitFragment initFragment) {
    }

    /**
     * The body is empty, so this children-card PreviewContainerFragment receives no members.
     */
    @Override
    public void injectPreviewContainerMembersLocal(
        com.alteria.physicalcard.childrencard.apply.fragment.preview.PreviewContainerFragment previewContainerFragment) {
    }
  }

  /**
   * Scope for views inside a fragment. It stores four parent components and declares no bindings.
   */
  public static final class ViewWithFragmentComponentImpl extends AppComponents.ViewWithFragmentScope {
    private final ViewWithFragmentComponentImpl viewWithFragmentComponentImpl = this;

    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl;

    private ViewWithFragmentComponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, FragmentComponentImpl fragmentComponentImpl,
        View viewParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;
    }
  }

  /**
   * Collects the Service before build(). Each build() makes a new ServiceComponentImpl.
   */
  public static final class ServiceComponentBuilder implements AppComponents.ServiceScope.Builder {
    private Service service;

    private final SingletonComponentImpl singletonComponentImpl;

    /**
     * The stored service and Service.class go to Preconditions.checkBuilderRequirement before construction. If service(...) was never
     * called, the field is still null when it is passed.
     */
    @Override
    public AppComponents.ServiceScope build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(singletonComponentImpl, service);
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
      // A null service fails here at once with NullPointerException, while a service that was
      // never set fails later in build() with IllegalStateException. A second call replaces the
      // first value.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    private ServiceComponentBuilder(SingletonComponentImpl singletonComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
    }
  }

  /**
   * Collects the two inputs that a view-model component needs; build() requires both.
   */
  public static final class ViewModelComponentBuilder implements AppComponents.ViewModelScope.Builder {
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    @Override
    public AppComponents.ViewModelScope build() {
      // The checks run in this order, so when neither value is set, the error names
      // SavedStateHandle, not ViewModelLifecycle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build() makes a new ViewModelCImpl, and with it a new set of 23 providers.
      return new ViewModelCImpl(singletonComponentImpl, activityRetainedComponentImpl, savedStateHandle);
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle fails at once with NullPointerException; a second call replaces the stored
      // handle.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
      // The same rule applies to the lifecycle: null fails at once, and a later call replaces the
      // earlier value.
      this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
      return this;
    }

    private ViewModelComponentBuilder(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }
  }

  /**
   * Needs view(...) before build(); the resulting component stores the three parents.
   */
  public static final class ViewComponentBuilder implements AppComponents.ViewScope.Builder {
    private View view;

    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    @Override
    public AppComponents.ViewScope build() {
      // Throws IllegalStateException if view(...) was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, view);
    }

    @Override
    public ViewComponentBuilder view(View view) {
      // A null view fails at once with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    private ViewComponentBuilder(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }
  }

  /**
   * Works like ViewComponentBuilder, but also carries the fragment component.
   */
  public static final class ViewWithFragmentComponentBuilder implements AppComponents.ViewWithFragmentScope.Builder {
    private View view;

    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl;

    @Override
    public AppComponents.ViewWithFragmentScope build() {
      // Fails with IllegalStateException when no view was set.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragmentComponentImpl, view);
    }

    @Override
    public ViewWithFragmentComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    private ViewWithFragmentComponentBuilder(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, FragmentComponentImpl fragmentComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;
    }
  }

  /**
   * Collects the Fragment. build() makes a new FragmentComponentImpl under the same activity
   * component.
   */
  public static final class FragmentComponentBuilder implements AppComponents.FragmentScope.Builder {
    private Fragment fragment;

    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    @Override
    public AppComponents.FragmentScope build() {
      // Throws IllegalStateException when fragment(...) was skipped.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragment);
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      // A null fragment fails at once with NullPointerException.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    private FragmentComponentBuilder(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }
  }

  /**
   * Collects the Activity. Every component it builds shares the retained parent and the root.
   */
  public static final class ActivityComponentBuilder implements AppComponents.ActivityScope.Builder {
    private Activity activity;

    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      // A null activity fails at once with NullPointerException; a second call replaces the stored
      // activity.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * The stored activity and Activity.class go to Preconditions.checkBuilderRequirement first. Without a prior activity(...), that value
     * is null.
     */
    @Override
    public AppComponents.ActivityScope build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activity);
    }

    private ActivityComponentBuilder(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }
  }

  /**
   * Collects the SavedStateHandleHolder that build() requires.
   */
  public static final class ActivityRetainedComponentBuilder implements AppComponents.ActivityRetainedScope.Builder {
    private final SingletonComponentImpl singletonComponentImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
      // A null holder fails at once with NullPointerException.
      this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
      return this;
    }

    @Override
    public AppComponents.ActivityRetainedScope build() {
      // Throws IllegalStateException if savedStateHandleHolder(...) was never called.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // Each build() makes a retained component with its own lifecycle provider.
      return new ActivityRetainedComponentImpl(singletonComponentImpl);
    }

    private ActivityRetainedComponentBuilder(SingletonComponentImpl singletonComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
    }
  }

  /**
   * The root builder. It can only be obtained through SingletonComponentImpl.builder(), because
   * its constructor is private.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null module fails at once with NullPointerException. Calling this again replaces the
      // stored module, and only the last one reaches build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * The module and ApplicationContextModule.class go to Preconditions.checkBuilderRequirement first. If applicationContextModule(...) was never
     * called, the module passed is null. Each call makes a separate root, and components from
     * different roots share nothing.
     */
    public AppComponents.ApplicationScope build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonComponentImpl(applicationContextModule);
    }

    // The module argument is only null-checked; it carries no bindings.
    @Deprecated
    public Builder fragmentContextFixModule(HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    private Builder() {
    }
  }
}
