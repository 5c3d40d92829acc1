/*
 * Base for list item delegates. A subclass names its layout, decides which items and positions it
 * handles, and binds them.
 */
package unnamed

import android.view.View
import com.renvovo.widget.recycleview.adapter.BaseViewHolder
import java.util.Objects

abstract class ViewHolderCreator<T> {
    var viewHolder: BaseViewHolder? = null

    private fun checkItemView() {
        Objects.requireNonNull(viewHolder, "itemView is null")
    }

    /**
     * Fails with a NullPointerException reading "itemView is null" unless registerViewHolder has
     * set a holder first.
     */
    fun <V : View> findViewById(viewId: Int): V {
        checkItemView()
        return viewHolder!!.getView<V>(viewId)
    }

    fun registerViewHolder(viewHolder: BaseViewHolder?) {
        this.viewHolder = viewHolder
    }

    abstract fun getResourceId(): Int
    abstract fun isForViewType(data: T?, position: Int): Boolean
    abstract fun onBindViewHolder(data: T?, items: MutableList<T>?, position: Int, holder: ViewHolderCreator<T>)
}
