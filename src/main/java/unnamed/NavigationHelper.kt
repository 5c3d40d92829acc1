/*
 * Wires a bottom navigation bar to one navigation host fragment per tab. setup first finds or
 * creates every host under a tag built from its index. It attaches only the host whose graph id
 * matches the selected menu item and detaches the rest. It then installs select and reselect
 * listeners that swap which host is attached, and finally lets each host try the deep link in the
 * launch intent. The returned LiveData carries the controller of the attached tab, so callers
 * observe it instead of keeping a controller.
 */
package unnamed

import android.content.Intent
import android.util.SparseArray
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * 底部导航：每个标签一个 NavHostFragment（各自的导航图与返回栈），切换标签时只挂上选中的一个。
 * 导航图的 id 与底部菜单项的 id 相同。
 */
object NavigationHelper {

    /**
     * @param navGraphIds 各标签的导航图，顺序与底部菜单相同
     * @param containerId 放置 NavHostFragment 的容器
     * @param intent 页面的 intent，其中的深链接会切换到能处理它的标签
     * @param onItemSelected 选中标签时回调（菜单项 id，标签序号）
     * @return 当前标签的 NavController
     */
    fun setup(
        bottomNavigationView: BottomNavigationView,
        navGraphIds: List<Int>,
        fragmentManager: FragmentManager,
        containerId: Int,
        intent: Intent,
        onItemSelected: (id: Int, position: Int) -> Unit
    ): LiveData<NavController> {
        val selectedNavController = MutableLiveData<NavController>()
        // Both maps are keyed by graph id, which has to equal the menu item id; a menu item with
        // no matching graph finds no tag, and its selection is refused below.
        val graphIdToTag = SparseArray<String>()
        val graphIdToPosition = SparseArray<Int>()

        navGraphIds.forEachIndexed { index, navGraphId ->
            val tag = fragmentTag(index)
            // Looking up the tag first reuses a fragment the fragment manager already holds under
            // it, so a restored tab keeps its own back stack.
            val navHostFragment = obtainNavHostFragment(fragmentManager, tag, navGraphId, containerId)
            val graphId = navHostFragment.navController.graph.id
            graphIdToTag.put(graphId, tag)
            graphIdToPosition.put(graphId, index)
            // Only the tab matching the current selection is attached and made the primary
            // navigation fragment, so it takes part in back handling. The others are detached,
            // which drops their views but keeps their state.
            if (bottomNavigationView.selectedItemId == graphId) {
                selectedNavController.value = navHostFragment.navController
                fragmentManager.beginTransaction()
                    .attach(navHostFragment)
                    .setPrimaryNavigationFragment(navHostFragment)
                    .commitNow()
            } else {
                fragmentManager.beginTransaction().detach(navHostFragment).commitNow()
            }
        }

        // The listener captures selectedTag and updates it on each switch, so it keeps tracking
        // the attached tab after setup returns.
        var selectedTag = graphIdToTag[bottomNavigationView.selectedItemId]
        bottomNavigationView.setOnItemSelectedListener { item ->
            val newTag = graphIdToTag[item.itemId]
            // Returning false leaves the bar's selection unchanged. A switch is refused once state
            // is saved, because committing a transaction then throws, and for items that have no
            // graph.
            if (fragmentManager.isStateSaved || newTag == null) {
                return@setOnItemSelectedListener false
            }
            if (newTag != selectedTag) {
                val selectedFragment = fragmentManager.findFragmentByTag(newTag) as NavHostFragment
                val transaction = fragmentManager.beginTransaction()
                    .attach(selectedFragment)
                    .setPrimaryNavigationFragment(selectedFragment)
                // Every other host is detached, not only the previous one, so this single
                // transaction leaves just the new tab attached.
                for (i in 0 until graphIdToTag.size()) {
                    val tag = graphIdToTag.valueAt(i)
                    if (tag != newTag) {
                        fragmentManager.findFragmentByTag(tag)?.let { transaction.detach(it) }
                    }
                }
                // A plain commit with reordering allowed lets the fragment manager optimise the
                // attach and detaches together; the LiveData is updated at once, before the
                // transaction runs.
                transaction.setReorderingAllowed(true).commit()
                selectedTag = newTag
                selectedNavController.value = selectedFragment.navController
            }
            // The callback runs for every accepted selection, with the tab's position looked up by
            // graph id, including selections that did not change the attached tab.
            onItemSelected(item.itemId, graphIdToPosition[item.itemId])
            true
        }

        // 再次点击当前标签时回到该标签的首页
        bottomNavigationView.setOnItemReselectedListener { item ->
            val navHostFragment = fragmentManager.findFragmentByTag(graphIdToTag[item.itemId]) as? NavHostFragment
            // Popping to the start destination without removing it leaves the tab on its first
            // screen; a missing host or controller makes this a no-op.
            navHostFragment?.navController?.let { it.popBackStack(it.graph.startDestinationId, false) }
        }

        // Each host is asked in turn; if one handles the intent's deep link and is not the
        // selected tab, setting the bar's selection fires the select listener above, which
        // attaches it.
        navGraphIds.indices.forEach { index ->
            val navHostFragment = fragmentManager.findFragmentByTag(fragmentTag(index)) as NavHostFragment
            val graphId = navHostFragment.navController.graph.id
            if (navHostFragment.navController.handleDeepLink(intent) && bottomNavigationView.selectedItemId != graphId) {
                bottomNavigationView.selectedItemId = graphId
            }
        }
        return selectedNavController
    }

    private fun obtainNavHostFragment(
        fragmentManager: FragmentManager,
        tag: String,
        navGraphId: Int,
        containerId: Int
    ): NavHostFragment {
        (fragmentManager.findFragmentByTag(tag) as? NavHostFragment)?.let { return it }
        val navHostFragment = NavHostFragment.create(navGraphId)
        // commitNow makes the new fragment findable by its tag right away, which the deep-link
        // loop and the select listener rely on.
        fragmentManager.beginTransaction().add(containerId, navHostFragment, tag).commitNow()
        return navHostFragment
    }

    /**
     * Tags depend only on position, so a fragment already held under a tag is reused as it is,
     * whatever graph id is passed for that position.
     */
    private fun fragmentTag(index: Int) = "bottomNavigation#$index"
}
