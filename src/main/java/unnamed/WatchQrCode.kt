/*
 * Parses a scanned watch QR string at its first hyphen into a lowercased maker flag and an open
 * id, and returns null unless both halves are non-empty.
 */
package unnamed

/**
 * 手表二维码的内容："厂家标识-手表 open_id"，如 "xtc-8a7f…"。两段都不为空时才有效。
 */
class WatchQrCode private constructor(val manuFlag: String, val openId: String) {

    companion object {
        @JvmStatic
        fun parse(msg: String): WatchQrCode? {
            val parts = msg.trim().split("-", limit = 2)
            if (parts.size != 2 || parts[0].isEmpty() || parts[1].isEmpty()) {
                return null
            }
            return WatchQrCode(parts[0].lowercase(), parts[1])
        }
    }
}
