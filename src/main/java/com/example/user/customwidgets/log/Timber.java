package com.example.user.customwidgets.log;

import android.util.Log;

/**
 * Logs through android.util.Log; messages are String.format patterns when arguments are given.
 */
public final class Timber {

    private static final Tree DEFAULT = new Tree("Timber");

    private Timber() {
    }

    public static Tree tag(String tag) {
        return new Tree(tag);
    }

    public static void e(String message, Object... args) {
        DEFAULT.e(message, args);
    }

    public static void i(String message, Object... args) {
        DEFAULT.i(message, args);
    }

    public static final class Tree {

        private final String tag;

        Tree(String tag) {
            this.tag = tag;
        }

        public void e(String message, Object... args) {
            Log.e(tag, format(message, args));
        }

        public void i(String message, Object... args) {
            Log.i(tag, format(message, args));
        }

        private static String format(String message, Object... args) {
            return args.length > 0 ? String.format(message, args) : message;
        }
    }
}
