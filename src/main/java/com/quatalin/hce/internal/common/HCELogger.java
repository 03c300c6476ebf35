/*
 * Logging entry points taking a message and varargs parameters. Every level method here has an
 * empty body, so calls have no effect.
 */
package com.quatalin.hce.internal.common;

public final class HCELogger {
    private static final int LENGTH = 2000;

    private static final String tag = "TTTT";

    public void d(String message, Object...parameters){
    }

    public void e(String message, Object...parameters){
    }

    public void e(Throwable throwable, String message, Object...parameters){
    }

    public void file(String message, Object...parameters){
        // Routes through i, so file behaves exactly like i.
        i(message, parameters);
    }

    public void i(String message, Object...parameters){
    }

    public void v(String message, Object...parameters){
    }

    public void w(String message, Object...parameters){
    }
}
