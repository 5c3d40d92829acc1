/*
 * Keeps an item list in step with an EfficientAdapter on one RecyclerView. Each mutator changes
 * items first, then sends the same change to the adapter if one exists. Before initAdapter runs,
 * only the list changes.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

import com.renvovo.widget.recycleview.adapter.EfficientAdapter

class RecycleSetup<T>(private val recyclerView: RecyclerView){
    var context = recyclerView.context
    var adapter:EfficientAdapter<T>? = null
    var items = mutableListOf<T>()

    fun initAdapter(init:EfficientAdapter<T>.() -> Unit){
        // Each call builds a fresh adapter and resubmits the current items, so earlier edits
        // appear.
        adapter = EfficientAdapter()
        adapter!!.init()
        recyclerView.adapter = adapter
        adapter?.submitList(items)
    }

    fun adapter(init:EfficientAdapter<T>.() -> Unit) = initAdapter(init)

    /**
     * Swaps the list reference, as submitList does, so later edits also change the caller's list.
     */
    fun replaceItems(items:MutableList<T>){
        this.items = items
        adapter?.submitList(items)
    }

    fun getItem(position:Int):T{
        return items[position]
    }

    fun insertedData(position: Int,data:T):RecycleSetup<T>{
        items.add(position,data)
        adapter?.insertItem(position,data)
        return this
    }

    fun removedData(position: Int):RecycleSetup<T> {
        items.removeAt(position)
        adapter?.removeItem(position)
        return this
    }

    fun submitList(list:MutableList<T>){
        items = list
        adapter?.submitList(list)
    }

    fun updateData(position: Int,data:T,payload:Boolean = true){
        items[position] = data
        adapter?.updateItem(position,data,payload)
    }

    /**
     * The lambda runs with this helper as receiver and returns the manager to install.
     */
    fun withLayoutManager(init:RecycleSetup<T>.() ->RecyclerView.LayoutManager): RecycleSetup<T> {
        this.recyclerView.layoutManager = this.init()
        return this
    }

}
