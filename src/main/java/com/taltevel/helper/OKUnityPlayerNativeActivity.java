/*
 * Extends Unity's UnityPlayerActivity, adding only a debug log line after the parent onCreate has
 * set up the player.
 */
package com.taltevel.helper;

import android.os.Bundle;

import com.taltevel.helper.utils.Logger;
import com.unity3d.player.UnityPlayerActivity;

/**
 * 启动Unity的Activity.
 */
public class OKUnityPlayerNativeActivity extends UnityPlayerActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.d("OKUnityPlayerActivity  onCreate !");
	}

}
