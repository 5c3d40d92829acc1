/*
 * Fills an activity's or fragment's fields from the activity's launching Intent, then looks up its
 * loading dialog. inject picks the matching doInject by runtime type and ignores any other target.
 * Both paths store the Intent in the shared intent field before handing it to intentExtraFinder,
 * then pass the error callback to dialogFinder.
 */
package unnamed

import android.content.Intent
import com.renvovo.component.FrameActivity
import com.renvovo.component.FrameFragment
import javax.inject.Inject

class ComponentInject @Inject constructor() {

    @Inject
    lateinit var intentExtraFinder: IntentExtraFinder

    private lateinit var intent: Intent

    private fun doInject(activity: FrameActivity<*, *>,onDialogFinderError:()->Unit) {
        intent = activity.intent
        intentExtraFinder.injectExtras(activity, intent)
        dialogFinder.findLoadingDialog(activity,onDialogFinderError)
    }

    @Inject
    lateinit var dialogFinder: DialogFinder

    private fun doInject(
        fragment: FrameFragment<*, *>,onDialogFinderError:()->Unit) {
        val activity = fragment.activity
        // A fragment not attached to an activity gets no injection and no dialog lookup, and its
        // error callback is never passed on.
        if (activity != null) {
            intent = activity.intent
            intentExtraFinder.injectExtras(fragment, intent)
            dialogFinder.findLoadingDialog(fragment,onDialogFinderError)
        }
    }

    fun inject(target: Any, onDialogFinderError:()->Unit) {
        if (target is FrameActivity<*, *>) {
            doInject(target,onDialogFinderError)
        } else if (target is FrameFragment<*, *>) {
            doInject(target,onDialogFinderError)
        }
    }

}
