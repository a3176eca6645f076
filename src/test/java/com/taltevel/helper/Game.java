/*
 * A native game's listener for tests. Every callback records a short word in answers, in call
 * order, and prints it; the word includes the code or result where the callback has one. Tests
 * then compare the whole sequence, so the order of callbacks matters as much as which ones came.
 */
package com.taltevel.helper;

import java.util.ArrayList;
import java.util.List;

/**
 * A native game's Listeners: each answer is printed and kept.
 */
public class Game implements Listener.InitListener, Listener.LoginListener,
        Listener.LogoutListener, Listener.ExitListener, Listener.PayListener {
    /**
     * Tests compare this list as a whole, so one extra or missing callback fails them.
     */
    public final List<String> answers = new ArrayList<>();

    private void answer(String answer) {
        System.out.println("game got " + answer);
        answers.add(answer);
    }

    public void onInitSuccess(String result) { answer("initSuccess"); }
    public void onInitFailed() { answer("initFailed"); }
    public void onLogoutSuccess() { answer("logoutSuccess"); }
    public void onSwitchAccountSuccess(String userInfo) { answer("switchAccountSuccess"); }
    public void onSwitchAccountFailed(int retCode) { answer("switchAccountFailed " + retCode); }
    public void onLoginSuccess(String result) { answer("loginSuccess"); }
    public void onloginFailed(int retcode) { answer("loginFailed " + retcode); }
    public void onLoginCancel() { answer("loginCancel"); }
    public void onExitSuccess() { answer("exitSuccess"); }
    public void onExitCancel() { answer("exitCancel"); }
    /**
     * Only pay success keeps its result text, so a test can check the amount JSON, for example
     * paySuccess {"amount":"6.0"}.
     */
    public void onPaySuccess(String result) { answer("paySuccess " + result); }
    public void onPayFailed() { answer("payFailed"); }
    public void onPayCancel() { answer("payCancel"); }
}
