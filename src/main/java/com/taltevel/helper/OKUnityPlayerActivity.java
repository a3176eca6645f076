/*
 * Extends the platform NativeActivity only to write a debug log line once the standard creation
 * step has run.
 */
package com.taltevel.helper;

import android.app.NativeActivity;
import android.os.Bundle;

import com.taltevel.helper.utils.Logger;

/**
 * 启动Unity的Activity.
 */
public class OKUnityPlayerActivity extends NativeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.d("OKUnityPlayerActivity  onCreate !");
    }
}
