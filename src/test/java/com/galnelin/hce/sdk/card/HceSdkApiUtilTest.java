package com.galnelin.hce.sdk.card;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.galnelin.hce.sdk.galnelin.GalnelinHceInfo;
import com.galnelin.hce.sdk.galnelin.HceSdkCallback;
import com.tool.retain.SPrefUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** E2: the HCE cloud card SDK keeps the card's city. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HceSdkApiUtilTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** E2: updating the card with a card city saves it as the city id that later calls read. */
    @Test
    public void e2_updateCardDataSavesTheCardCity() {
        GalnelinHceInfo info = new GalnelinHceInfo();
        info.setInstid("10000001");
        info.setMchntid("20000001");
        info.setUserid("u1");
        info.setCardCity("5810");

        HceSdkApiUtil.getInstance(app).updateCardData(app, info, new HceSdkCallback<String>() {});

        assertEquals("5810", SPrefUtil.getInstance(app).getValue("cityid", ""));
    }
}
