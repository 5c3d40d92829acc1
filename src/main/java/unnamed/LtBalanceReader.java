/*
 * Opens the transit application on a new thread and sends the balance command only if that open
 * returns status 0; otherwise the open result itself is returned.
 */
package unnamed;

import com.jalmetro.yct_lt_sim_sdk.core.oma.CardResult;
import com.jalmetro.yct_lt_sim_sdk.core.oma.SmartCard;

/**
 * 联通 SIM 卡 SDK：查询交通卡余额（后台线程执行，回调结果的 rapdu 前 8 位为余额，单位分）
 */
public class LtBalanceReader {

    public interface Callback {
        void onResult(CardResult result);
    }

    public static void readBalance(Callback callback) {
        new Thread(() -> {
            SmartCard card = SmartCard.getInstance();
            CardResult select = card.openChannel(LtSimCard.TRANSIT_AID);
            CardResult result = select.getStatus() == 0 ? card.execute(LtSimCard.APDU_GET_BALANCE) : select;
            // The channel is closed on both paths before the callback, which runs on the
            // background thread.
            card.closeChannel();
            callback.onResult(result);
        }, "lt-balance").start();
    }
}
