/*
 * Wraps a String callback and forwards each call's argument to it unchanged.
 */
package com.alteria.home.server

class SuccessCallback(
    private val onSuccess: (String) -> Unit
) : Function1<String, Unit> {

    override fun invoke(p1: String) {
        onSuccess(p1)
    }
}
