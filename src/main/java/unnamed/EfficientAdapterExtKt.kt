/*
 * Extension helpers let a RecyclerView pass list edits to its adapter only when that adapter is an
 * EfficientAdapter, and build such adapters through DSL blocks. Each forwarding helper checks the
 * type first, so with any other adapter, or none, it does nothing and getItem returns null. setup
 * runs the caller's block before it falls back to a default layout manager.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvovo.widget.recycleview.adapter.EfficientAdapter

inline fun <T>RecyclerView.submitList(items: List<T>) {
  adapter.apply {
    takeIf {
      it is EfficientAdapter<*>
    }?.let {
      (it as EfficientAdapter<T>).submitList(items)
    }
  }
}

inline fun <T>RecyclerView.updateData(position: Int, data: T, payload: Boolean = true) {
  adapter.apply {
    takeIf {
      it is EfficientAdapter<*>
    }?.let {
      (it as EfficientAdapter<T>).updateItem(position, data, payload)
    }
  }
}

inline fun <T>RecyclerView.insertedData(position: Int, data: T) {
  adapter.apply {
    takeIf {
      it is EfficientAdapter<*>
    }?.let {
      (it as EfficientAdapter<T>).insertData(position, data)
    }
  }
}

inline fun RecyclerView.removedData(position: Int) {
  adapter.apply {
    takeIf {
      it is EfficientAdapter<*>
    }?.let {
      (it as EfficientAdapter<*>).removeData(position)
    }
  }
}

inline fun <T> RecyclerView.getItem(position: Int) : T? {
  return adapter.run {
    takeIf {
      it is EfficientAdapter<*>
    }?.let {
      (it as EfficientAdapter<T>).getItem(position)
    }
  }
}

inline fun <T> RecyclerView.setup(block: RecycleSetup<T>.() -> Unit) : RecycleSetup<T> {
  val setup = RecycleSetup<T>(this)
  setup.block()
  // Checked after the block, so a layout manager set inside it is kept and only a missing one gets
  // the vertical LinearLayoutManager.
  if(layoutManager == null) layoutManager = LinearLayoutManager(context)
  return setup
}

inline fun <T : Any> efficientAdapter(init: EfficientAdapter<T>.() -> Unit) : EfficientAdapter<T> {
  val adapter = EfficientAdapter<T>()
  adapter.init()
  return adapter
}

/**
 * Each call makes one ItemBuilder for the given layout resource, configures it, then registers it
 * with the adapter.
 */
inline fun <T : Any> EfficientAdapter<T>.addItem(resourceId: Int, init: ItemBuilder<T>.() -> Unit) {
  val binder = ItemBuilder<T>(resourceId)
  binder.init()
  addItemBuilder(binder)
}
