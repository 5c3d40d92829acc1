/*
 * Sets up the user-app item type: UserAppsFilter selects UserApps data, and UserAppsViewBinder
 * renders it.
 */
package com.alteria.home.server

import unnamed.ItemBuilder

class UserAppsItemBuilder(
    private val fragment: ServerFragment

) : (ItemBuilder<Any>) -> Unit {

    override fun invoke(p1: ItemBuilder<Any>) {
        p1.setFilter(UserAppsFilter)
        p1.setViewBinder(UserAppsViewBinder(p1,fragment))
    }
}
