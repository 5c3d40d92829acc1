/*
 * Callback contract for a permission check, covering permitted, refused, not-logged-in and
 * network-failure outcomes.
 */
package com.pellato.subway.bean;

public interface IMrtPower {
    void userIsNotPermission();
    void userIsPermission();
    void userNotLogIn();
    void onNetErr();
}
