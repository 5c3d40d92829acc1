/*
 * Hands out the implementation from VfcHceBaseViewApiImpl.getInstance, so callers depend only on
 * the GalnelinHceApi interface.
 */
package com.brabetix.baseview.galnelin;

import android.content.Context;

import unnamed.VfcHceBaseViewApiImpl;

public class GalnelinHceApiFactory {

    public static GalnelinHceApi getInstance(Context context) {
        return VfcHceBaseViewApiImpl.getInstance(context);

    }
}
