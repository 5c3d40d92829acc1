package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * 卡用户绑定记录
 * <p>1.记录卡和用户的绑定关系</p>
 * <p>2.判断该卡绑定的用户是否是当前用户</p>
 */
public class CardUserBindings {

    /**
     * 卡号与绑定用户id的映射，首次使用时创建
     */
    private static LazyHolder<Map<String, String>> cardUserMap = new LazyHolder<Map<String, String>>() {
        /**
         * 初始化
         *
         * @return Map<String, String>
         */
        @Override
        public Map<String, String> create() {
            // This is a plain in-memory HashMap. It is unsynchronized and empty on each process
            // start.
            return new HashMap<>();
        }
    };

    /**
     * 当前登录用户是否绑定了该卡
     *
     * @param cardNo   卡号
     * @param myUserId 当前用户的id
     * @return boolean
     */
    public static boolean isBoundToUser(String cardNo, String myUserId) {
        // A null or empty user id never counts as bound.
        if (StringUtil.isNotEmpty(myUserId)){
            String userId = cardUserMap.get().get(cardNo);
            // An unbound card yields null, which never equals a non-empty id.
            return myUserId.equals(userId);
        }
        return false;
    }

    /**
     * 绑定卡和用户id
     *
     * @param cardNo     卡号
     * @param bindUserId 绑定的用户的id
     */
    public static void bindCardToUser(String cardNo, String bindUserId) {
        // Binding again replaces the previous user for that card number.
        cardUserMap.get().put(cardNo, bindUserId);
    }
}
