/*
 * Splits over-long log messages into pieces of at most maxChunkSize characters, with one static
 * method per log level, and does nothing unless the shared enabled flag is set. Each method takes
 * the first 3072 characters as the current chunk and recurses on the rest. For example, a
 * 7000-character message gives a 3072-character chunk with 3928 left, then another 3072 with 856
 * left, and the 856-character tail stops the recursion because it is within the limit. Any
 * exception is caught and its stack trace printed, so callers never see one.
 */
package unnamed;

import android.text.TextUtils;

public class LogChunker {

    /**
     * 3 * 1024 = 3072, counted in String chars rather than bytes.
     */
    private static int maxChunkSize = 3 * 1024;

    /**
     * Off by default; every method returns at once until a caller sets it to true.
     */
    public static boolean enabled = false;


    public static void logVerbose(String tag, String message) {

        try {
            if (!enabled) {
                return;
            }
            // Null or empty messages, and messages of 3072 characters or fewer, end the recursion
            // here.
            if (TextUtils.isEmpty(message) || message.length() <= maxChunkSize) {
                return;
            }

            String logMessage = message.substring(0, maxChunkSize);
            // Each level shortens the message by 3072 characters, so the recursion depth is about
            // length / 3072.
            String remainder = message.substring(maxChunkSize, message.length());
            logVerbose(tag, remainder);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void logDebug(String tag, String message) {
        try {
            if (!enabled) {
                return;
            }
            if (TextUtils.isEmpty(message) || message.length() <= maxChunkSize) {
                return;
            }

            String logMessage = message.substring(0, maxChunkSize);
            String remainder = message.substring(maxChunkSize, message.length());
            logDebug(tag, remainder);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void logInfo(String tag, String message) {
        try {
            if (!enabled) {
                return;
            }
            if (TextUtils.isEmpty(message) || message.length() <= maxChunkSize) {
                return;
            }

            String logMessage = message.substring(0, maxChunkSize);
            String remainder = message.substring(maxChunkSize, message.length());
            logInfo(tag, remainder);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void logWarn(String tag, String message) {
        try {
            if (!enabled) {
                return;
            }
            if (TextUtils.isEmpty(message) || message.length() <= maxChunkSize) {
                return;
            }

            String logMessage = message.substring(0, maxChunkSize);
            String remainder = message.substring(maxChunkSize, message.length());
            logWarn(tag, remainder);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void logError(String tag, String message) {

        try {
            if (!enabled) {
                return;
            }
            if (TextUtils.isEmpty(message) || message.length() <= maxChunkSize) {
                return;
            }

            String logMessage = message.substring(0, maxChunkSize);
            String remainder = message.substring(maxChunkSize, message.length());
            logError(tag, remainder);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
