/*
 * Supplies the layout manager for the service button list: a grid of four columns built on the
 * fragment's context.
 */
package com.alteria.link

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.RecycleSetup

/**
 * 服务按钮的网格：每行 4 个
 */
class ServerButtonLayoutSetup(
    private val fragment: ServerManagerFragment
) : (RecycleSetup<Any>) -> RecyclerView.LayoutManager {

    override fun invoke(p1: RecycleSetup<Any>): RecyclerView.LayoutManager =
        GridLayoutManager(fragment.requireContext(), 4)
}
