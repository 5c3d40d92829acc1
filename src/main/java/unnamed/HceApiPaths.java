/*
 * Builds service addresses by putting the mutable baseUrl in front of relative paths under
 * hcesdk_v2/. Each getter joins the strings when called, so a change to baseUrl affects all later
 * calls.
 */
package unnamed;

public class HceApiPaths {
    // prefix for all the URLs built below
    public static String baseUrl = "";
    public static final String apiRoot = "hcesdk_v2/";
    /**
     * Only rechargePath ends in a slash; with baseUrl "x/", getRechargeUrl gives
     * "x/hcesdk_v2/recharge/" and getOrderUrl gives "x/hcesdk_v2/order".
     */
    public static final String rechargePath = apiRoot+"recharge/";
    public static final String userCenterPath = apiRoot + "user_center";
    public static final String agreementPath =  apiRoot + "agreement";
    public static final String userGuidePath =  apiRoot+ "user_guide";
    public static final String supportCitysPath  = apiRoot + "support_citys";
    public static final String orderPath = apiRoot + "order";

    /**
     * No method in this class joins the websocket path or address with baseUrl.
     */
    public static final String websocketPath = "/websocket/yct/";

    public static final String websocketUrl = "wss://socket.cardservice.example/socket/";

    /**
     * baseUrl starts empty, so until it is assigned these getters return bare relative paths.
     */
    public static String getUserGuideUrl(){

        return baseUrl+userGuidePath;
    }

    public static String getApiRootUrl(){
        return baseUrl + apiRoot;
    }

    public static String getOrderUrl(){
        return baseUrl + orderPath;
    }
    public static String getAgreementUrl(){
        return baseUrl + agreementPath;
    }
    public static String getRechargeUrl(){
        return baseUrl + rechargePath;
    }
    public static String getSupportCitysUrl(){
        return baseUrl + supportCitysPath;
    }
    public static String getUserCenterUrl (){
        return baseUrl + userCenterPath;
    }

}
