/*
 * Sends every log level to the Android log under the tag "HCE". Messages go through String.format
 * only when arguments are given.
 */
package payment;

import android.util.Log;

/**
 * Writes the SDK's log to logcat under its own tag.
 */
public class DebugLogger implements Logger {
    private static final String TAG = "HCE";

    public void log(String message) {
        // The message is logged at debug level with no formatting step, so '%' signs are kept as
        // they are.
        Log.d(TAG, message);
    }

    @Override
    public void info(String message, Object... args) {
        Log.i(TAG, format(message, args));
    }

    @Override
    public void error(Throwable e) {
        // String.valueOf keeps a null throwable from causing an error here; the logged text is
        // "null".
        Log.e(TAG, String.valueOf(e), e);
    }

    @Override
    public void error(Throwable e, String message, Object... args) {
        Log.e(TAG, format(message, args), e);
    }

    @Override
    public void warn(String message, Object... args) {
        Log.w(TAG, format(message, args));
    }

    @Override
    public void debug(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    @Override
    public void verbose(String message, Object... args) {
        Log.v(TAG, format(message, args));
    }

    /**
     * A message without arguments is taken as it is, so a '%' in it does no harm.
     */
    static String format(String message, Object... args) {
        // A null args array is treated like no arguments. With arguments, format("%d keys", 3)
        // gives "3 keys".
        return args == null || args.length == 0 ? message : String.format(message, args);
    }
}
