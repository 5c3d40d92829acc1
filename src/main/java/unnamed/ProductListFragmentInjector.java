/*
 * Dagger members injector for ProductListFragment. Each injectMembers call takes one value from
 * each provider. It sets the ComponentInject field through FragmentInjectionHelper_MembersInjector
 * and assigns mCardFaceDialogUtils directly.
 */
package unnamed;

import com.alteria.studentcard.reportloss.product.ProductListFragment;
import com.alteria.studentcard.reportloss.product.dialog.CardProductDialogUtils;

import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class ProductListFragmentInjector implements MembersInjector<ProductListFragment> {
  private final Provider<ComponentInject> injectProvider;

  private final Provider<CardProductDialogUtils> cardFaceDialogUtilsProvider;

  public ProductListFragmentInjector(Provider<ComponentInject> injectProvider,
      Provider<CardProductDialogUtils> cardFaceDialogUtilsProvider) {
    this.injectProvider = injectProvider;
    this.cardFaceDialogUtilsProvider = cardFaceDialogUtilsProvider;
  }

  public static MembersInjector<ProductListFragment> create(
      Provider<ComponentInject> injectProvider,
      Provider<CardProductDialogUtils> cardFaceDialogUtilsProvider) {
    return new ProductListFragmentInjector(injectProvider, cardFaceDialogUtilsProvider);
  }

  /**
   * The annotation records the target field by name. The method is static so that other generated
   * code can inject this field without an injector instance.
   */
  @InjectedFieldSignature("com.alteria.studentcard.reportloss.product.ProductListFragment.mCardFaceDialogUtils")
  public static void injectCardFaceDialogUtils(ProductListFragment instance,
      CardProductDialogUtils cardFaceDialogUtils) {
    instance.mCardFaceDialogUtils = cardFaceDialogUtils;
  }

  @Override
  public void injectMembers(ProductListFragment instance) {
    // The field handled by FragmentInjectionHelper_MembersInjector is set first, then this class's
    // own field.
    FragmentInjectionHelper_MembersInjector.injectComponentInject(instance, injectProvider.get());
    injectCardFaceDialogUtils(instance, cardFaceDialogUtilsProvider.get());
  }
}
