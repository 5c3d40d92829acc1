package unnamed;

import dagger.internal.DaggerGenerated;

/**
 * Key of ReviewViewModel in the view-model map and key set: its class name.
 */
@DaggerGenerated
public final class ReviewViewModelKey {
  private ReviewViewModelKey() {
  }

  public static String provide() {
    return "com.alteria.studentcard.reportloss.status.review.ReviewViewModel";
  }
}
