/*
 * Dagger helper with a private constructor and one static method that assigns the provided
 * CardProductDialogUtils to the fragment's cardProductDialogUtils field.
 */
package unnamed;

import com.alteria.studentcard.apply.view.ApplyProductListFragment;
import com.alteria.studentcard.reportloss.product.dialog.CardProductDialogUtils;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the injected field of ApplyProductListFragment (cardProductDialogUtils) once it has been built.
 */
@DaggerGenerated
public final class ApplyProductListFragment_MembersInjector {
  private ApplyProductListFragment_MembersInjector() {
  }

  @InjectedFieldSignature("com.alteria.studentcard.apply.view.ApplyProductListFragment.cardProductDialogUtils")
  public static void injectCardProductDialogUtils(ApplyProductListFragment instance, CardProductDialogUtils cardProductDialogUtils) {
    // A direct field write from another package, so the field must be public on the fragment.
    instance.cardProductDialogUtils = cardProductDialogUtils;
  }
}
