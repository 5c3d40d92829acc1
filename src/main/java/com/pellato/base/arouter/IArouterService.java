/*
 * Declares an ARouter provider that navigates to an activity URI with a bundle, request code and
 * launching activity.
 */
package com.pellato.base.arouter;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IArouterService extends IProvider {
    void navigate(Bundle values, String activityUri, int requestCode, Activity activity);
}
