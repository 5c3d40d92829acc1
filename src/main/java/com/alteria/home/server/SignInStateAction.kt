/*
 * Asks the fragment's loginUtil2 to show the login, passing true.
 */
package com.alteria.home.server

class SignInStateAction(
    private val fragment: ServerFragment
) : Function0<Unit> {

    override fun invoke() {
        fragment.loginUtil2.showLogin(true)
    }
}
