/*
 * Matches adapter data that is a Button and ignores the position argument.
 */
package com.alteria.home.server

import com.alteria.home.api.Button

object ButtonFilter : (Any?, Int) -> Boolean {
    override fun invoke(p1: Any?, p2: Int): Boolean = p1 is Button
}
