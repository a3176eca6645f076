/*
 * Base for plug-in tests. Before each test it uses reflection to clear the single instances of
 * PlatformState and UCGameSDK, takes a fresh SDK and starts the game's activity, so no state
 * carries over from one test to the next. ROLE is the role JSON that tests pass to enter game.
 * logs reads the messages Robolectric captured for a tag.
 */
package com.taltevel.helper;

import android.app.Activity;

import cn.uc.gamesdk.UCGameSDK;

import com.taltevel.channel.PlatformState;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the game's activity on a fresh PlatformState and SDK, as a new process of the game would.
 */
public abstract class PluginTestBase {
    protected static final String ROLE = "{\"userId\":\"42\",\"serverId\":\"3\",\"serverName\":\"S3\","
            + "\"roleId\":\"r7\",\"roleName\":\"Hero\",\"roleLevel\":\"12\",\"roleVip\":\"1\","
            + "\"roleUnion\":\"U\",\"roleBalance\":\"100\"}";

    protected Activity activity;
    protected UCGameSDK sdk;

    @Before
    public void startGame() throws Exception {
        // Every field whose type is its own class is set to null through a null receiver, so a
        // later defaultSDK or state lookup builds a new instance.
        for (Class<?> single : new Class<?>[] {PlatformState.class, UCGameSDK.class}) {
            for (Field field : single.getDeclaredFields()) {
                if (field.getType() == single) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        // This comes before the activity starts, so whatever the activity does through defaultSDK
        // lands on the instance the test holds.
        sdk = UCGameSDK.defaultSDK();
        activity = Robolectric.buildActivity(OKUnityPlayerNativeActivity.class).setup().get();
    }

    protected static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        // Only the message text is kept, in logging order.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }
}
