package com.taltevel.helper;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: does the host's part and no more. It starts the Unity activity, then calls the plug-in
 * as a Unity game's scripts would (the Unity stand-in logs each answer), then as a native game
 * would, with Listeners that print. Run: mvn -q test -Dtest=HostExample
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    @Test
    public void run() {
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(OKUnityPlayerNativeActivity.class).setup().get();

        System.out.println("-- a Unity game");
        UnityPluginInterface unity = new UnityPluginInterface();
        unity.TALTEVELInit("Game", "");
        unity.TALTEVELLogin("Game", "");
        unity.TALTEVELCreateRole(PluginTestBase.ROLE);
        unity.TALTEVELEnterGame(PluginTestBase.ROLE);
        unity.TALTEVELPay("Game", "6", "gems", "Gems", "gems6", "");
        unity.TALTEVELUserCenter("");
        unity.TALTEVELLogout("Game", "");
        unity.TALTEVELExit("Game");

        System.out.println("-- a native Android game");
        PluginInterface plugin = new PluginInterface();
        Game game = new Game();
        plugin.TALTEVELInit(activity, "", game);
        plugin.TALTEVELLogin(activity, "", game);
        plugin.TALTEVELCreateRole(PluginTestBase.ROLE);
        plugin.TALTEVELEnterGame(PluginTestBase.ROLE);
        plugin.TALTEVELPay(activity, "6", "gems", "Gems", "gems6", "", game);
        plugin.TALTEVELUserCenter(activity, "3");
        plugin.TALTEVELLogout(activity, "", game);
        plugin.TALTEVELExit(activity, game);
    }
}
