/*
 * Runs two card jobs of the install flow on new threads and calls back on those threads.
 * executeInstallApdus sends each server-supplied command in list order and collects the parsed
 * responses. checkInstallStatus judges the install by whether the transit application can be
 * opened. A callback that touches the UI has to switch threads itself.
 */
package unnamed;

import com.jalmetro.yct_lt_sim_sdk.core.oma.CardResult;
import com.jalmetro.yct_lt_sim_sdk.core.oma.SmartCard;
import com.jalmetro.yct_lt_sim_sdk.http.bean.AppInstallApduResqInfo;
import com.jalmetro.yct_lt_sim_sdk.http.bean.Capdu;
import com.jalmetro.yct_lt_sim_sdk.http.bean.Rapdu;

import java.util.ArrayList;
import java.util.List;

/**
 * 联通 SIM 卡 SDK：执行 TSM 下发的安装指令（executeInstallApdus），安装结束后检查交通应用能否选中（checkInstallStatus）。
 */
public class LtAppletInstaller {

    public interface StatusCallback {
        void onResult(CardResult result);
    }

    public interface ApduCallback {
        void onResult(List<Rapdu> rapdus);
    }

    /**
     * 依次执行指令；一条失败即停止，回调已执行的结果（全部失败时为空列表）
     */
    public static void executeInstallApdus(AppInstallApduResqInfo info, ApduCallback callback) {
        new Thread(() -> {
            List<Rapdu> results = new ArrayList<>();
            List<Capdu> capdus = info.getCapduList();
            // A null command list skips the card and yields an empty result list.
            if (capdus != null) {
                SmartCard card = SmartCard.getInstance();
                for (Capdu capdu : capdus) {
                    CardResult result = card.execute(capdu.getApdu());
                    String rapdu = result.getRapdu();
                    // A response shorter than 4 characters has no status word, so the loop stops
                    // without recording it.
                    if (rapdu == null || rapdu.length() < 4) {
                        break;
                    }
                    Rapdu item = new Rapdu();
                    item.setIndex(capdu.getIndex());
                    // The last 4 characters are split off as the status word: "1234ABCD9000" gives
                    // data "1234ABCD" and sw "9000".
                    item.setRapdu(rapdu.substring(0, rapdu.length() - 4));
                    item.setSw(rapdu.substring(rapdu.length() - 4));
                    results.add(item);
                    // A command with a non-zero status is still recorded when its response was
                    // long enough, and then the loop stops.
                    if (result.getStatus() != 0) {
                        break;
                    }
                }
            }
            callback.onResult(results);
        }, "lt-install").start();
    }

    /**
     * 检查安装结果：交通应用能选中为 0，否则 -1
     */
    public static void checkInstallStatus(StatusCallback callback) {
        new Thread(() -> {
            CardResult result = SmartCard.getInstance().openChannel(LtSimCard.TRANSIT_AID);
            // Any non-zero status collapses to -1; the response and description are kept.
            callback.onResult(new CardResult(result.getStatus() == 0 ? 0 : -1, result.getRapdu(), result.getDesc()));
        }, "lt-install-status").start();
    }
}
