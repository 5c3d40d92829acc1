/*
 * Adds the button tile layout to an EfficientAdapter through addItem, and hands that item's setup
 * to a ButtonItemBuilder tied to the same fragment.
 */
package com.alteria.home.server

import com.alteria.R
import com.renvovo.widget.recycleview.adapter.EfficientAdapter
import unnamed.addItem

class ButtonAdapterSetup(
    private val fragment: ServerFragment
) : (EfficientAdapter<Any>) -> Unit {

    override fun invoke(p1: EfficientAdapter<Any>) {
        p1.addItem(R.layout.item_home_server_userapps, ButtonItemBuilder(fragment))
    }
}
