/*
 * Describes one row type: a layout id, an optional filter choosing which items use it, and an
 * optional binder lambda. isForViewType answers from the filter, and onBindViewHolder passes the
 * item, position and holder to the binder. The three filter setters share one field, and the three
 * binder setters another, so the last call of each kind wins.
 */
package unnamed

import android.view.View
import android.widget.TextView

/**
 * EfficientAdapter 的一种行类型：行布局、匹配数据的过滤条件与绑定方法。
 * 绑定时可用 findViewById / setText3 / setItemClickListener 操作当前行。
 */
class ItemBuilder<T>(private val resourceId: Int) : ViewHolderCreator<T>() {

    private var filter: ((T?, Int) -> Boolean)? = null
    private var viewBinder: ((T?, Int, ViewHolderCreator<T>) -> Unit)? = null

    /**
     * 这种行用于哪些数据；不设置时匹配所有数据
     */
    fun setFilter(filter: (T?, Int) -> Boolean) {
        this.filter = filter
    }

    fun setTypeMatcher(filter: (T?, Int) -> Boolean) = setFilter(filter)

    /**
     * This overload takes a lambda and only stores it; the override taking data and position is
     * the one that answers the match.
     */
    fun isForViewType(filter: (T?, Int) -> Boolean) = setFilter(filter)

    fun setViewBinder(binder: (T?, Int, ViewHolderCreator<T>) -> Unit) {
        this.viewBinder = binder
    }

    fun setItemBinder(binder: (T?, Int, ViewHolderCreator<T>) -> Unit) = setViewBinder(binder)

    fun onBind(binder: (T?, Int, ViewHolderCreator<T>) -> Unit) = setViewBinder(binder)

    fun <V : View> findView(viewId: Int): V = findViewById(viewId)

    fun setText(viewId: Int, text: CharSequence?) = setText3(viewId, text)

    fun setText3(viewId: Int, text: CharSequence?) {
        findViewById<TextView>(viewId).text = text
    }

    /**
     * 当前行的点击监听
     */
    fun setItemClickListener(listener: (View) -> Unit) {
        // Uses the base class's viewHolder; while it is null no listener is attached.
        viewHolder?.itemView?.setOnClickListener { listener(it) }
    }

    fun onItemClick(listener: (View) -> Unit) = setItemClickListener(listener)

    override fun getResourceId(): Int = resourceId

    override fun isForViewType(data: T?, position: Int): Boolean = filter?.invoke(data, position) ?: true

    override fun onBindViewHolder(data: T?, items: MutableList<T>?, position: Int, holder: ViewHolderCreator<T>) {
        // With no binder the row stays as it was inflated.
        viewBinder?.invoke(data, position, holder)
    }
}
