package unnamed;

/**
 * Names are matched as strings and must stay the fully qualified module and component names.
 */
@ComponentModules(
        components = {"dagger.hilt.android.components.ActivityRetainedComponent"},
        modules = {"com.alteria.studentcard.reportloss.status.review.ReviewViewModel_HiltModules.KeyModule"}
)
public class ActivityRetainedHiltModule {
}
