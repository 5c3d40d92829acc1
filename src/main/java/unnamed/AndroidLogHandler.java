/*
 * Sends log calls from the EventBus Logger interface to the Android log under one fixed tag. It
 * converts java.util.logging levels to Android priorities and, when a Throwable is given, appends
 * its stack trace to the message.
 */
package unnamed;

import android.util.Log;

import java.util.logging.Level;

import org.greenrobot.eventbus.Logger;

/**
 * {@link Logger} implementation that writes to Android's {@link Log}.
 */
public class AndroidLogHandler implements Logger {

  private static final boolean ANDROID_AVAILABLE;

  static {
    // Class.forName probes for the Android logging class, so isAndroidLogAvailable reports false
    // off-device instead of failing; log itself never checks this flag.
    boolean available = false;
    try {
      Class.forName("android.util.Log");
      available = true;
    } catch (ClassNotFoundException e) {
    }
    ANDROID_AVAILABLE = available;
  }

  private final String tag;

  public AndroidLogHandler(String tag) {
    this.tag = tag;
  }
  
  public static boolean isAndroidLogAvailable() {
    return ANDROID_AVAILABLE;
  }

  /**
   * Priorities by intValue: below 500 (FINER and lower) → VERBOSE, 500–799 (FINE, CONFIG) → DEBUG,
   * 800 (INFO) → INFO, 900 (WARNING) → WARN, and 1000 or more (SEVERE) → ERROR.
   */
  private int toAndroidPriority(Level level) {
    int loggerIntLevel = level.intValue();
    if (loggerIntLevel < 800) {
      if (loggerIntLevel < 500) {
        return Log.VERBOSE;
      } else {
        return Log.DEBUG;
      }
    }
    if (loggerIntLevel < 900) {
      return Log.INFO;
    }
    if (loggerIntLevel < 1000) {
      return Log.WARN;
    }
    return Log.ERROR;
  }

  @Override
  public void log(Level level, String message) {
    // Level.OFF has the largest intValue and would otherwise map to ERROR, so it is skipped
    // entirely.
    if (level != Level.OFF) {
      Log.println(toAndroidPriority(level), tag, message);
    }
  }

  @Override
  public void log(Level level, String message, Throwable t) {
    if (level != Level.OFF) {
      Log.println(toAndroidPriority(level), tag, message + "\n" + Log.getStackTraceString(t));
    }
  }
}
