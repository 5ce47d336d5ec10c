// Stand-in for the platform class of this name.
package com.intellij.openapi.diagnostic;

/**
 * assertTrue throws here, while the platform's logs an error instead.
 */
public class Logger {
    public static Logger getInstance(Class<?> category) {
        return new Logger();
    }

    public static Logger getInstance(String category) {
        return new Logger();
    }

    public boolean assertTrue(boolean value) {
        if (!value) {
            throw new AssertionError("Assertion failed");
        }
        return true;
    }
}
