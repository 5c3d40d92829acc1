/*
 * Looks up the RSA private key parts, preferring the value held in ConfigUtil and falling back to
 * the value stored under the same name through SPrefUtil.
 */
package com.tool.sign;

import android.content.Context;
import android.text.TextUtils;

import com.tool.retain.ConfigUtil;
import com.tool.retain.SPrefUtil;

public class KeyConfigReader {
    public String getPrivateExponent(Context context) {
        if (TextUtils.isEmpty(ConfigUtil.privateExponent)) {

            // Gives "" when nothing is stored under this name.
            return SPrefUtil.getInstance(context).getValue("privateExponent","");
        }
        else
            return ConfigUtil.privateExponent;
    }

    public String getPrivateModulus(Context context) {
        if (TextUtils.isEmpty(ConfigUtil.privateModulus)) {
            return SPrefUtil.getInstance(context).getValue("privateModulus","");
        }
        else
            return ConfigUtil.privateModulus;
    }


}
