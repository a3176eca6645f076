/*
 * Tests the Unity path of UnityPluginInterface, one job per test. Answers are read from the log
 * lines that UnitySendMessage writes, not from listeners. Each answer is the {state, data} message
 * sent to the object "Game". Its data is itself a JSON string and is parsed again. Tests check the
 * state, the data fields and the SDK's side effects, such as the sid and the float button.
 */
package com.taltevel.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cn.uc.gamesdk.UCGameSDK;

import com.taltevel.helper.utils.Logger;
import com.taltevel.helper.utils.User;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * One test a job, as a Unity game's scripts call them; answers are what UnitySendMessage gets.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityPluginInterfaceTest extends PluginTestBase {
    private final UnityPluginInterface unity = new UnityPluginInterface();

    /** The answers sent to the game object "Game" by the given method, in order. */
    private static List<JSONObject> answers(String method) throws Exception {
        // Each matching log line has the form Game.<method> <json>. The JSON starts after the
        // first space, which works because neither the object name nor the method name holds a
        // space.
        List<JSONObject> answers = new ArrayList<>();
        for (String message : logs(UnityPlayer.TAG)) {
            // The space after the method keeps one method from matching another whose name only
            // starts with it.
            if (message.startsWith("Game." + method + " ")) {
                answers.add(new JSONObject(message.substring(message.indexOf(' ') + 1)));
            }
        }
        return answers;
    }

    private static JSONObject data(JSONObject answer) throws Exception {
        // data arrives as a string holding JSON, because the Result inside it is written as its
        // toString, so it is parsed a second time here.
        return new JSONObject(answer.getString("data"));
    }

    @Test
    public void startMakesTheActivityUnitysCurrentOne() {
        // Starting the activity in PluginTestBase is expected to make it UnityPlayer's current
        // activity.
        assertSame(activity, UnityPlayer.currentActivity);
    }

    @Test
    public void initAnswersTheInitResult() throws Exception {
        unity.TALTEVELInit("Game", "");

        List<JSONObject> answers = answers("onInitFinish");
        assertEquals(1, answers.size());
        assertEquals("SUCCESS", answers.get(0).getString("state"));
        // The init result is expected to report that a user center exists.
        assertTrue(data(answers.get(0)).getBoolean("hasUserCenter"));
    }

    @Test
    public void sdkLogoutNoticeTellsTheGame() throws Exception {
        unity.TALTEVELInit("Game", "");
        unity.TALTEVELLogin("Game", "");

        // notifyLogout clears the sid and calls the logout listener the plug-in registered with
        // the SDK. The game must hear a logout, and the float button must be removed.
        sdk.notifyLogout();

        assertEquals("SUCCESS", answers("onLogoutFinish").get(0).getString("state"));
        assertFalse(sdk.isFloatButtonShown());
    }

    @Test
    public void loginAnswersTheSdksSid() throws Exception {
        unity.TALTEVELInit("Game", "");
        unity.TALTEVELLogin("Game", "");

        JSONObject answer = answers("onLoginFinish").get(0);
        assertEquals("SUCCESS", answer.getString("state"));
        // The sid in the data must be the one the SDK made at login.
        assertEquals(sdk.getSid(), data(answer).getString("sid"));
        assertTrue(sdk.isFloatButtonShown());
    }

    @Test
    public void logoutEndsTheSession() throws Exception {
        unity.TALTEVELInit("Game", "");
        unity.TALTEVELLogin("Game", "");

        unity.TALTEVELLogout("Game", "");

        assertEquals("SUCCESS", answers("onLogoutFinish").get(0).getString("state"));
        // The logout must reach the SDK, which clears its sid.
        assertNull(sdk.getSid());
    }

    @Test
    public void payAnswersTheOrdersAmount() throws Exception {
        unity.TALTEVELInit("Game", "");
        unity.TALTEVELEnterGame(ROLE);
        // Without this, the SDK answers -2 and the state would not be SUCCESS.
        sdk.setPaid(true);

        unity.TALTEVELPay("Game", "6", "abc", "Gems", "gems6", "");

        JSONObject answer = answers("onPayFinish").get(0);
        assertEquals("SUCCESS", answer.getString("state"));
        // The amount 6 comes back as 6.0, the float that the order carries.
        assertEquals("6.0", data(answer).getString("amount"));
    }

    @Test
    public void userCenterLogsInAgainOnMinus11() throws Exception {
        unity.TALTEVELInit("Game", "");
        unity.TALTEVELLogin("Game", "");
        String firstSid = sdk.getSid();
        // The user center answers -11 this one time. The plug-in must then log in again, giving a
        // second onLoginFinish that carries the new sid.
        sdk.answerNext("userCenter", -11);

        unity.TALTEVELUserCenter("");

        List<JSONObject> answers = answers("onLoginFinish");
        assertEquals(2, answers.size());
        assertEquals(sdk.getSid(), data(answers.get(1)).getString("sid"));
        // Each login makes a random sid, so a changed sid proves the second login took place.
        assertNotEquals(firstSid, sdk.getSid());
    }

    @Test
    public void exitOnMinus702AnswersSuccessAndRemovesTheFloatButton() throws Exception {
        unity.TALTEVELInit("Game", "");
        unity.TALTEVELLogin("Game", "");

        // No answerNext was set, so the SDK answers exit with -702.
        unity.TALTEVELExit("Game");

        assertEquals("SUCCESS", answers("onExitFinish").get(0).getString("state"));
        assertFalse(sdk.isFloatButtonShown());
    }

    @Test
    public void createRoleLogsTheRole() {
        // No init is needed here, because create-role is only logged.
        unity.TALTEVELCreateRole("{\"roleName\":\"Hero\"}");

        // The two spaces before the colon are part of the expected message.
        assertTrue(logs(Logger.TAG).contains("CreateRoleParams  :{\"roleName\":\"Hero\"}"));
    }

    @Test
    public void enterGameFillsUserAndSubmitsTheRole() throws Exception {
        unity.TALTEVELInit("Game", "");

        unity.TALTEVELEnterGame(ROLE);

        // ROLE's roleBalance of 100 shows that User was filled.
        assertEquals("100", User.roleBalance);
        String submitted = null;
        // The last loginGameRole message is kept; its remainder is the submitted role as JSON.
        for (String message : logs(UCGameSDK.TAG)) {
            if (message.startsWith("submitExtendData loginGameRole ")) {
                submitted = message.substring("submitExtendData loginGameRole ".length());
            }
        }
        JSONObject role = new JSONObject(submitted);
        assertEquals("r7", role.getString("roleId"));
        assertEquals("Hero", role.getString("roleName"));
        assertEquals("12", role.getString("roleLevel"));
        // ROLE's serverId and serverName are expected to be sent as zoneId and zoneName.
        assertEquals("3", role.getString("zoneId"));
        assertEquals("S3", role.getString("zoneName"));
    }
}
