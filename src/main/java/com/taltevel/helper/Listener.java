/*
 * Callback interfaces through which a native game gets the channel's results, one for each job:
 * init, login, logout, exit and pay. InitListener also carries logout and account-switch results,
 * so a game hears these through the listener it gave to init.
 */
package com.taltevel.helper;

/**
 * 原生游戏接收渠道结果的回调
 */
public interface Listener {

    interface InitListener {
        void onInitSuccess(String result);

        void onInitFailed();

        void onLogoutSuccess();

        void onSwitchAccountSuccess(String userInfo);

        /**
         * retCode is the failure code as an int, while a successful switch gives the user info as
         * a string.
         */
        void onSwitchAccountFailed(int retCode);
    }

    interface LoginListener {
        void onLoginSuccess(String result);

        void onloginFailed(int retcode);

        void onLoginCancel();
    }

    interface LogoutListener {
        void onLogoutSuccess();
    }

    interface ExitListener {
        void onExitSuccess();

        void onExitCancel();
    }

    interface PayListener {
        void onPaySuccess(String result);

        void onPayFailed();

        void onPayCancel();
    }
}
