package unnamed;

import android.util.Log;

import java.util.logging.Level;

import org.greenrobot.eventbus.Logger;

/**
 * {@link Logger} implementation that writes to Android's {@link Log}.
 */
public class AndroidLogHandler implements Logger {

  /**
   * Decided once at class load: true only when android.util.Log can be loaded.
   */
  private static final boolean ANDROID_AVAILABLE;

  static {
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
   * Priorities by intValue: below 500 (FINER and lower) → 2, 500–799 (FINE, CONFIG) → 3, 800
   * (INFO) → 4, 900 (WARNING) → 5, and 1000 or more (SEVERE) → 6.
   */
  private int toAndroidPriority(Level level) {
    int loggerIntLevel = level.intValue();
    if (loggerIntLevel < 800) {
      if (loggerIntLevel < 500) {
        return 2;
      } else {
        return 3;
      }
    }
    if (loggerIntLevel < 900) {
      return 4;
    }
    if (loggerIntLevel < 1000) {
      return 5;
    }
    return 6;
  }

  @Override
  public void log(Level level, String message) {
    // OFF is skipped. Its value is Integer.MAX_VALUE, so otherwise it would be logged at priority
    // 6.
    if (level != Level.OFF) {
      Log.println(toAndroidPriority(level), tag, message);
    }
  }

  @Override
  public void log(Level level, String message, Throwable t) {
    if (level != Level.OFF) {
      // The stack trace goes into the same log entry, after a newline.
      Log.println(toAndroidPriority(level), tag, message + "\n" + Log.getStackTraceString(t));
    }
  }
}
