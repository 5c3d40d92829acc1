/*
 * Shared string constants. They hold the main activity's class name and intent action, a package
 * name, and key names, one of which is documented as a storage key.
 */
package unnamed;

import com.brabetix.baseview.activity.HceMainActivity;

public class HceConstants {
	/**
	 * Read from the class itself when this class initialises, so it follows a rename of that
	 * activity instead of being a fixed literal.
	 */
	public static String HCE_MAIN_ACTIVITY = HceMainActivity.class.getCanonicalName();
	public static String BUS_APP_PACKAGE = "com.mygolbs.mybus";
	/** 合作方应用（乘车码）的包名，用于判断是否从它启动 */
	public static String PARTNER_PACKAGE = BUS_APP_PACKAGE;
	/** 存储渠道（HCE 机构号）的键 */
	public static String SP_CHANNEL_ID = "INSTID_HCE";
	public static String OPEN_CARD_ICON_KEY = "OpenCardIcon";
	public static String RIDE_CARD_ICON_KEY = "RideCardIcon";
	public static String PRODUCT_NAME_KEY = "product_name";
	public static String COPYRIGHT_KEY = "copyright";
	public static String LOCATION_CITYCODE_KEY = "locationCitycode";
	public static String LOCATION_CITYNAME_KEY = "locationCityname";
	public static String PHONE_KEY = "phone";
	public static String USER_ID_KEY = "userid";
	public static String OPEN_ID_KEY = "openid";
	public static String ACCOUNT_TOKEN_KEY = "accountToken";
	public static String NOTICE_INFO_KEY = "noticeInfo";
	/**
	 * Holds the same string as SP_CHANNEL_ID, so both names refer to the same key.
	 */
	public static String INST_ID_HCE = "INSTID_HCE";
	public static String MCHNT_ID_HCE = "MCHNTID_HCE";
	public static String INST_ID_ACCOUNT = "INSTID_Account";
	public static String MCHNT_ID_ACCOUNT = "MCHNTID_Account";
	public static String VERSION_NUMBER_SO_KEY = "versionNumberSO";
	public static String WEIXIN_PAY_INITIATOR_KEY = "WeiXinPay_initiator";
	public static String VFC_KEY = "vfc";
	public static String H5_KEY = "H5";
	public static String PHP_URL_KEY = "PHPURL";
	public static String CHECK_ROOT_KEY = "checkRoot";
	public static String ID_CARD_NO_KEY = "idenfiycardno";
	public static String TRUE_NAME_KEY = "truename";
	public static String CHANNEL_KEY = "channel";
	public static String HCE_MAIN_ACTIVITY_ACTION = "com.brabetix.hce.activity.main";
}
