/*
 * Supplies a LinearLayoutManager that is horizontal and not reversed, built on the fragment's
 * context. The RecycleSetup argument is not read.
 */
package com.alteria.home.server

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.RecycleSetup

/**
 * 水平方向 RecyclerView 的布局管理器。
 */
class HorizontalLayoutProvider(
    private val fragment: ServerFragment
) : (RecycleSetup<Any>) -> RecyclerView.LayoutManager {

    /**
     * The false argument lays items out from start to end.
     */
    override fun invoke(p1: RecycleSetup<Any>): RecyclerView.LayoutManager =
        LinearLayoutManager(
            fragment.context,
            RecyclerView.HORIZONTAL,
            false
        )
}
