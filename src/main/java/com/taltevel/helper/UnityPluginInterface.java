/*
 * Unity-side bridge to the PlatformState singleton. Each request takes the name of a Unity
 * GameObject as gameObj and uses UnityPlayer.currentActivity as the Activity. It then wraps the
 * platform's callbacks in a listener that calls the matching base-class finish helper with a State
 * and that gameObj, so the outcome is routed back to the named object. gameObj is final so the
 * anonymous listeners can capture it. The trailing userInfo or params strings are not read, and
 * pay forwards only customInfo and amount.
 */
package com.taltevel.helper;

import com.taltevel.channel.PlatformState;
import com.taltevel.helper.base.UnityBaseInterface;
import com.taltevel.helper.utils.Logger;
import com.taltevel.helper.utils.User;
import com.unity3d.player.UnityPlayer;

/**
 * 原生调用的方法，操作游戏
 */
public class UnityPluginInterface extends UnityBaseInterface {

    @Override
    protected void onInit(final String gameObj, String params) {
        // The init listener also receives logout and account-switch events, so those can arrive
        // later under the gameObj given at init rather than the one from a later call.
        PlatformState.getInstance().init(UnityPlayer.currentActivity, new Listener.InitListener() {

            @Override
            public void onLogoutSuccess() {
                onLogoutFinish(State.SUCCESS, gameObj, "");
            }

            @Override
            public void onSwitchAccountSuccess(String userInfo) {
                onSwitchAccountFinish(State.SUCCESS, gameObj, userInfo);
            }

            @Override
            public void onSwitchAccountFailed(int retCode) {
                // The failure passes the int retCode where the success path passes a string, so
                // the finish helper is called with a different argument type.
                onSwitchAccountFinish(State.FAILED, gameObj, retCode);
            }

            @Override
            public void onInitSuccess(String result) {
                onInitFinish(State.SUCCESS, gameObj, result);
            }

            @Override
            public void onInitFailed() {
                onInitFinish(State.FAILED, gameObj, "");
            }
        });
    }

    /**
     * 创建角色
     */
    @Override
    public void TALTEVELCreateRole(String createRoleParams) {
        // A null createRoleParams throws NullPointerException; nothing is sent back to Unity.
        Logger.d("CreateRoleParams  :" + createRoleParams.toString());
    }

    /**
     * 进入游戏统计
     */
    @Override
    protected void enterGame() {
        // The User fields are read as they stand at call time and only logged;
        // PlatformState.enterGame gets no arguments from here.
        Logger.d("userId : " + User.userId);
        Logger.d("serverId : " + User.serverId);
        Logger.d("roleId : " + User.roleId);
        Logger.d("roleName : " + User.roleName);
        Logger.d("roleLevel : " + User.roleLevel);
        Logger.d("roleVip : " + User.roleVip);
        Logger.d("roleUnion : " + User.roleUnion);
        Logger.d("roleBalance : " + User.roleBalance);

        PlatformState.getInstance().enterGame();
    }

    @Override
    public void TALTEVELUserCenter(String userInfo) {
        // userInfo is ignored; only the current Unity activity is passed to the platform.
        PlatformState.getInstance().userCenter(UnityPlayer.currentActivity);
    }

    @Override
    public void TALTEVELLogin(final String gameObj, String userInfo) {
        // Each of the three outcomes maps to one State (FAILED, SUCCESS or CANCEL) for the same
        // gameObj. Only a failure carries a numeric code, and a cancel sends an empty string.
        PlatformState.getInstance().login(UnityPlayer.currentActivity, new Listener.LoginListener() {
            @Override
            public void onloginFailed(int retcode) {
                onLoginFinish(State.FAILED, gameObj, retcode);
            }

            @Override
            public void onLoginSuccess(String result) {
                onLoginFinish(State.SUCCESS, gameObj, result);
            }

            @Override
            public void onLoginCancel() {
                onLoginFinish(State.CANCEL, gameObj, "");
            }
        });
    }

    @Override
    public void TALTEVELLogout(final String gameObj, String userInfo) {
        // This listener handles success only, so no finish helper is called for any other logout
        // result.
        PlatformState.getInstance().logout(UnityPlayer.currentActivity, new Listener.LogoutListener() {

            @Override
            public void onLogoutSuccess() {
                onLogoutFinish(State.SUCCESS, gameObj, "");
            }
        });
    }

    @Override
    public void TALTEVELExit(final String gameObj) {
        // Exit reports SUCCESS or CANCEL, each with an empty payload.
        PlatformState.getInstance().exit(UnityPlayer.currentActivity, new Listener.ExitListener() {
            @Override
            public void onExitSuccess() {
                onExitFinish(State.SUCCESS, gameObj, "");
            }

            @Override
            public void onExitCancel() {
                onExitFinish(State.CANCEL, gameObj, "");
            }
        });
    }

    @Override
    public void TALTEVELPay(final String gameObj, String amount, String customInfo,
                         String productName, String productId, String ext) {

        // customInfo is passed before amount, matching PlatformState.pay and not this method's
        // parameter order. productName, productId and ext are not forwarded.
        PlatformState.getInstance().pay(UnityPlayer.currentActivity, customInfo, amount, new Listener.PayListener() {
            @Override
            public void onPaySuccess(String result) {
                onPayFinish(State.SUCCESS, gameObj, result);
            }

            @Override
            public void onPayFailed() {
                // A failed or cancelled payment carries an empty string; only success sends the
                // platform's result text to Unity.
                onPayFinish(State.FAILED, gameObj, "");
            }

            @Override
            public void onPayCancel() {
                onPayFinish(State.CANCEL, gameObj, "");
            }
        });


    }

}
