/*
 * Makes a property delegate that builds a Fragment's ViewBinding from a View using the given
 * factory.
 */
package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.renvovo.component.delegate.FragmentViewBindingDelegate

fun <T : ViewBinding> Fragment.viewBinding(
  viewBindingFactory: (View) -> T
) = FragmentViewBindingDelegate(this, viewBindingFactory)
