/*
 * Extension helpers that configure a RecyclerView's layout manager, decoration and adapter, and a
 * SpringView's header, footer, drag type and refresh listener.
 */
package unnamed

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.liaoinstan.springview.widget.SpringView
import com.renvovo.widget.recycleview.StaggeredGridItemDecoration

fun RecyclerView.addItemDecorationExt(dividerWidth:Float,maxSpan:Int){
    // Adds spacing only when the list has no decoration of any type yet, so calling this again on
    // a reused view does not stack spacing.
    if (itemDecorationCount==0){
        addItemDecoration(StaggeredGridItemDecoration(toPx(dividerWidth),maxSpan))
    }
}

// Always a single vertical column; the arguments are not used.
fun getStaggeredGridLayoutManager(spanCount: Int, orientation: Int = StaggeredGridLayoutManager.VERTICAL): RecyclerView.LayoutManager {
    return StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL)
}

fun RecyclerView.setRecycleViewRuntimeExt(layoutManager: RecyclerView.LayoutManager,itemDecoration: RecyclerView.ItemDecoration?,adapter: RecyclerView.Adapter<*>
){
    setLayoutManager(layoutManager)
    // A null decoration is skipped; the layout manager is set before the adapter is attached.
    itemDecoration?.apply {
        addItemDecoration(this)
    }
    setAdapter(adapter)
}

fun SpringView.setSpringViewRunTimeExt(context: Context,
                                       head: SpringView.DragHander?,
                                       footer: SpringView.DragHander?,
                                       listener: SpringView.OnFreshListener){
    // A null header or footer falls back to the default spring view built from the given context.
    setHeader( head ?: SpringHeaderView(context))
    setFooter(footer ?: SpringFooterView(context))
    setType(SpringView.Type.FOLLOW)
    setListener(listener)
}
