// Stand-in for the app's backend (not the real server): the services the shared network code
// calls by itself (Emergency's server check and role, the QR code clock).
package com.alteria.standin;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * <ul>
 * <li>yctpay.server.check — Emergency.onEmergencyCheck (UserApi2.checkServer): answers success.</li>
 * <li>yctpay.server.role.query — Emergency.getNewUrl (UserApi2.getServerRole): {@code role} "master",
 *     or "slave" (the app switches to its backup URL) while the main address fails
 *     ({@link StandInServer#setMainDown}).</li>
 * <li>yctpay.qrcode.sys.time — RidingApi.getQrSysTime: {@code time} as yyyyMMddHHmmss.</li>
 * </ul>
 */
final class SystemServices {

    /** The emergency address's service: it still answers while the main address fails. */
    static final String ROLE_QUERY = "yctpay.server.role.query";

    private SystemServices() {
    }

    static void register(StandInServer s) {
        s.register("yctpay.server.check", (req, reply) -> { });
        s.register(ROLE_QUERY, (req, reply) -> reply.put("role", s.isMainDown() ? "slave" : "master"));
        s.register("yctpay.qrcode.sys.time", (req, reply) ->
                reply.put("time", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())));
    }
}
