/*
 * Writes debug and info messages to the Android log under the fixed tag TALTEVEL.
 */
package com.taltevel.helper.utils;

import android.util.Log;

/**
 * 日志
 */
public class Logger {
    public static final String TAG = "TALTEVEL";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
