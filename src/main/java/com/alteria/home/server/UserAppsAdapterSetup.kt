/*
 * Adds the user-app item layout to an EfficientAdapter through addItem, and hands the filter and
 * binder setup to UserAppsItemBuilder for the fragment.
 */
package com.alteria.home.server

import com.alteria.R
import com.renvovo.widget.recycleview.adapter.EfficientAdapter
import unnamed.addItem

class UserAppsAdapterSetup(
    private val fragment: ServerFragment
) : (EfficientAdapter<Any>) -> Unit {

    override fun invoke(p1: EfficientAdapter<Any>) {
        p1.addItem(R.layout.item_home_server_broad_userapps, UserAppsItemBuilder(fragment))
    }
}
