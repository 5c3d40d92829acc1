/*
 * Sends each command APDU through the session in list order and records one response per command,
 * keyed by the command's index. It stops early only when stopOnError is set.
 */
package unnamed;

import com.jalvelio.service.tsm.bean.se.Capdu;
import com.jalvelio.service.tsm.bean.se.Rapdu;

import java.util.ArrayList;
import java.util.List;

/**
 * 在安全单元上逐条执行 TSM 下发的指令，得出要送回 TSM 的执行结果
 */
public class RapduConverter {

    /**
     * @param session    已打开的安全单元会话
     * @param capdus     指令
     * @param stopOnError 为 true 时遇到状态字不符（下发了期望状态字时与其比较，否则要求 9000）即停止
     */
    public static List<Rapdu> buildRapdus(SeSession session, List<Capdu> capdus, boolean stopOnError) {
        List<Rapdu> rapdus = new ArrayList<>();
        // A null session or list gives an empty result without sending anything.
        if (session == null || capdus == null) {
            return rapdus;
        }
        for (Capdu capdu : capdus) {
            String response = session.transmitApdu(capdu.getCpadu());
            if (response == null || response.length() < 4) {
                // A missing reply, or one shorter than four characters, is recorded with empty
                // data and status 6F00 and counts as a failure.
                rapdus.add(new Rapdu(capdu.getIndex(), "", "6F00"));
                if (stopOnError) {
                    break;
                }
                continue;
            }
            // The last four characters are the status word; e.g. "01029000" gives data "0102" and
            // SW "9000".
            String sw = response.substring(response.length() - 4).toUpperCase();
            rapdus.add(new Rapdu(capdu.getIndex(), response.substring(0, response.length() - 4), sw));
            String expected = capdu.getSw();
            // X in the expected SW is a wildcard digit: "6AXX" becomes 6A[0-9A-F][0-9A-F], which
            // matches "6A82".
            boolean ok = expected == null || expected.isEmpty() ? "9000".equals(sw) : sw.matches(expected.toUpperCase().replace("X", "[0-9A-F]"));
            if (!ok && stopOnError) {
                break;
            }
        }
        return rapdus;
    }
}
