/*
 * Creates a fragment's view binding lazily and caches it until the current view lifecycle is
 * destroyed.
 */
package com.renvovo.component.delegate

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * 属性委托：首次读取时用 [viewBindingFactory] 绑定 Fragment 的 view，视图销毁时清掉缓存，
 * 下次读取重新绑定新的 view。只能在 view 存在期间（onCreateView 之后、onDestroyView 之前）读取。
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    val fragment: Fragment,
    val viewBindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Each new view lifecycle gets its own destroy observer. The null emitted once a
                // view is gone is skipped by the safe call.
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                    viewLifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            // Clearing here makes the next read bind the new view instead of
                            // returning the old one.
                            binding = null
                        }
                    })
                }
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        // Only DESTROYED is below INITIALIZED, so this rejects just a destroyed view. The
        // viewLifecycleOwner getter itself throws when there is no view at all.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.")
        }
        // requireView throws if the fragment has no view. The result is cached for later reads.
        return viewBindingFactory(thisRef.requireView()).also { binding = it }
    }
}
