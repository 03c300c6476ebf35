/*
 * Logger that drops info, debug and verbose messages and sends warnings and errors to Android's
 * log under the tag HCE.
 */
package payment;

import android.util.Log;

/**
 * The log a release build keeps: warnings and errors only.
 */
public class ReleaseLogger implements Logger {
    private static final String TAG = "HCE";

    @Override
    public void info(String message, Object... args) {
    }

    @Override
    public void error(Throwable e) {
        // String.valueOf turns a null throwable into the text "null" rather than throwing.
        Log.e(TAG, String.valueOf(e));
    }

    @Override
    public void error(Throwable e, String message, Object... args) {
        Log.e(TAG, DebugLogger.format(message, args));
    }

    @Override
    public void warn(String message, Object... args) {
        // Formatting goes through DebugLogger.format, so both loggers render a message the same
        // way.
        Log.w(TAG, DebugLogger.format(message, args));
    }

    @Override
    public void debug(String message, Object... args) {
    }

    @Override
    public void verbose(String message, Object... args) {
    }
}
