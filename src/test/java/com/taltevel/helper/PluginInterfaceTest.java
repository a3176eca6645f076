/*
 * Tests the native-game path of PluginInterface. Each test first sets the SDK's next answers with
 * answerNext or setPaid, then calls the jobs in order, then compares every Listener answer that
 * Game recorded. The tests cover init failing on a failure code or on bad gameid meta-data, login
 * failures and cancels, pay, the user center initialising again, and exit.
 */
package com.taltevel.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import cn.uc.gamesdk.UCGameSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The rules and error paths of the jobs, as a native game calls them; answers are its Listeners'.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginInterfaceTest extends PluginTestBase {
    private final PluginInterface plugin = new PluginInterface();
    private final Game game = new Game();

    private void assertAnswers(String... expected) {
        assertEquals(Arrays.asList(expected), game.answers);
    }

    @Test
    public void initFailsOnAFailureCodeAndOnAMissingOrNonNumericGameId() {
        // answerNext is used up by a single call, so only this first init gets -2.
        sdk.answerNext("init", -2);
        plugin.TALTEVELInit(activity, "", game);
        Bundle metaData = shadowOf(activity.getPackageManager())
                .getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo.metaData;
        // Editing the package meta-data means the next init reads no gameid. The third init reads
        // "g1", which is not a number, and must also fail.
        metaData.remove("gameid");
        plugin.TALTEVELInit(activity, "", game);
        metaData.putString("gameid", "g1");
        plugin.TALTEVELInit(activity, "", game);

        assertAnswers("initFailed", "initFailed", "initFailed");
    }

    @Test
    public void loginFailsWithMinus1OnMinus10AndOnAnEmptySid() {
        // This login comes before any init, so the SDK answers -10, which must reach the game as
        // -1.
        plugin.TALTEVELLogin(activity, "", game);
        plugin.TALTEVELInit(activity, "", game);
        // An answered login starts no session, so the sid stays empty, and that too must give -1.
        sdk.answerNext("login", 0);
        plugin.TALTEVELLogin(activity, "", game);

        assertAnswers("loginFailed -1", "initSuccess", "loginFailed -1");
    }

    @Test
    public void loginCancelIsPassedOnAlsoAfterAnEarlierLoginSucceeded() {
        plugin.TALTEVELInit(activity, "", game);
        // -600 must reach the game as a cancel every time. The fourth login shows this still holds
        // after a plain login has started a session.
        sdk.answerNext("login", -600);
        plugin.TALTEVELLogin(activity, "", game);
        sdk.answerNext("login", -600);
        plugin.TALTEVELLogin(activity, "", game);
        plugin.TALTEVELLogin(activity, "", game);
        sdk.answerNext("login", -600);
        plugin.TALTEVELLogin(activity, "", game);

        assertAnswers("initSuccess", "loginCancel", "loginCancel", "loginSuccess", "loginCancel");
    }

    @Test
    public void payHandsAmountAndCustomInfoOnInPlatformStatesOrder() {
        plugin.TALTEVELInit(activity, "", game);
        plugin.TALTEVELEnterGame(PluginTestBase.ROLE);
        // Without this, the SDK answers -2 and the pay fails.
        sdk.setPaid(true);

        plugin.TALTEVELPay(activity, "6", "abc", "Gems", "gems6", "", game);

        // The test expects the custom info as serverId:userId:customInfo taken from ROLE (3 and
        // 42) and the amount 6 sent as the float 6.0.
        assertTrue(logs(UCGameSDK.TAG).contains("pay 3:42:abc amount 6.0"));
        assertAnswers("initSuccess", "paySuccess {\"amount\":\"6.0\"}");
    }

    @Test
    public void payFailsBeforeInitAndWhenUnpaid() {
        // Before init the SDK answers -10. After init it answers -2, because setPaid was not
        // called. Both must give payFailed.
        plugin.TALTEVELPay(activity, "6", "abc", "Gems", "gems6", "", game);
        plugin.TALTEVELInit(activity, "", game);
        plugin.TALTEVELPay(activity, "6", "abc", "Gems", "gems6", "", game);

        assertAnswers("payFailed", "initSuccess", "payFailed");
    }

    @Test
    public void userCenterInitsAgainOnMinus10() {
        plugin.TALTEVELInit(activity, "", game);
        // On -10 from the user center, the plug-in is expected to init again, which the game hears
        // as a second initSuccess.
        sdk.answerNext("userCenter", -10);

        plugin.TALTEVELUserCenter(activity, "3");

        assertAnswers("initSuccess", "initSuccess");
    }

    @Test
    public void exitAnswersNothingOnAnotherCodeThanMinus702() {
        plugin.TALTEVELInit(activity, "", game);
        plugin.TALTEVELLogin(activity, "", game);
        // -701 is not -702, so the game must hear nothing, and the float button shown at login
        // must stay.
        sdk.answerNext("exit", -701);

        plugin.TALTEVELExit(activity, game);

        assertAnswers("initSuccess", "loginSuccess");
        assertTrue(sdk.isFloatButtonShown());
    }
}
