/*
 * Sets up one adapter item type: ButtonFilter picks Button data, and ButtonViewBinder renders it.
 */
package com.alteria.home.server

import unnamed.ItemBuilder

class ButtonItemBuilder(
    private val fragment: ServerFragment
) : (ItemBuilder<Any>) -> Unit {

    override fun invoke(p1: ItemBuilder<Any>) {
        p1.setFilter(ButtonFilter)
        p1.setViewBinder(ButtonViewBinder(p1,fragment))
    }
}
