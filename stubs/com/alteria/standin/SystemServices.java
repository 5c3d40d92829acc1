// Stand-in for the app's backend (not the real server): the services the shared network code
// calls by itself (Emergency's server check and role, the QR code clock).
package com.alteria.standin;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * <ul>
 * <li>yctpay.server.check — Emergency.onEmergencyCheck (UserApi2.checkServer): answers success.</li>
 * <li>yctpay.server.role — Emergency.getNewUrl (UserApi2.getServerRole): {@code role} "master"
 *     (this server is the only one; "slave" would switch the app to its backup URL).</li>
 * <li>yctpay.qrcode.sys.time — RidingApi.getQrSysTime: {@code time} as yyyyMMddHHmmss.</li>
 * </ul>
 */
final class SystemServices {

    private SystemServices() {
    }

    static void register(StandInServer s) {
        s.register("yctpay.server.check", (req, reply) -> { });
        s.register("yctpay.server.role", (req, reply) -> reply.put("role", "master"));
        s.register("yctpay.qrcode.sys.time", (req, reply) ->
                reply.put("time", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())));
    }
}
