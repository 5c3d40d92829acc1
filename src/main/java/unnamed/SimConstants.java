/*
 * Fixed values for the SIM card feature: terminal, channel and applet identifiers, a product type,
 * an enabled flag, an in-app deep link and the addresses of several web pages.
 */
package unnamed;

public class SimConstants {
    /**
     * Identifier values are kept as strings, so their leading zeros and hex letters are part of
     * the value.
     */
    public static final String TERMINAL_ID = "0123456789876543210";
    public static final String CHANNEL_CODE = "00061000FF";
    public static final String SIM_AID = "A0000006320101050220581058000000";
    public static final String PRODUCT_TYPE = "10";
    public static final int FLAG_ENABLED = 1;
    public static final String EMPTY_VALUE_F = "";
    public static final String EMPTY_VALUE_G = "";
    /**
     * Handled by the app's own pellato scheme, not a web page.
     */
    public static final String RECHARGE_DEEP_LINK = "pellato://recharge/simCard";
    /**
     * These are full HTTPS web addresses, unlike the app-scheme deep link above.
     */
    public static final String CMCC_NFC_URL = "https://ipass.cmccsim.com/h5/nfc/phone";
    public static final String ORDER_URL = "https://tsm.example/staticWeb/order.html";
    public static final String INTRODUCE_URL = "https://tsm.example/staticWeb/introduce2.html";
    public static final String UNICOM_CARD_URL = "https://qy.chinaunicom.cn/mobile-h5/card/cardNew.html";
}
