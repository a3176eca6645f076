/*
 * Hands native-side game requests (init, login, logout, exit, user center, payment and enter game)
 * to the PlatformState singleton. The caller's Activity and listener are passed straight through,
 * so results return through those listeners and not through this class. The string params given to
 * login, logout and init, and the serverId given to user center, are never read. Role creation
 * only logs. Enter-game logs the role fields held in the static User class and then notifies the
 * platform.
 */
package com.taltevel.helper;

import android.app.Activity;

import com.taltevel.channel.PlatformState;
import com.taltevel.helper.base.BaseInterface;
import com.taltevel.helper.utils.Logger;
import com.taltevel.helper.utils.User;

/**
 * 原生调用的方法，操作游戏
 */
public class PluginInterface extends BaseInterface{

    @Override
    public void TALTEVELExit(Activity activity, Listener.ExitListener listener) {
        PlatformState.getInstance().exit(activity, listener);
    }

    @Override
    public void TALTEVELLogin(Activity activity, String params, Listener.LoginListener listener) {

        // The params string is dropped, so any login options it carries do not reach the platform.
        PlatformState.getInstance().login(activity, listener);

    }

    @Override
    public void TALTEVELLogout(Activity activity, String params, Listener.LogoutListener listener) {
        PlatformState.getInstance().logout(activity, listener);
    }

    @Override
    protected void onInit(Activity context, String params ,Listener.InitListener initListener) {
        PlatformState.getInstance().init(context, initListener);
    }

    /**
     * 创建角色
     */
    @Override
    public void TALTEVELCreateRole(String createRoleParams) {
        // A null createRoleParams throws NullPointerException here; role creation is only logged,
        // never forwarded.
        Logger.d("CreateRoleParams  :" + createRoleParams.toString());
    }

    /**
     *  进入游戏统计
     */
    @Override
    protected void enterGame() {
                // These are the static User values at the moment of the call; whatever set them
                // earlier decides what is logged here.
                Logger.d("userId : "+User.userId);
                Logger.d("serverId : "+User.serverId);
                Logger.d("roleId : "+User.roleId);
                Logger.d("roleName : "+User.roleName);
                Logger.d("roleLevel : "+User.roleLevel);
                Logger.d("roleVip : "+User.roleVip);
                Logger.d("roleUnion : "+User.roleUnion);
                Logger.d("roleBalance : "+User.roleBalance);
        PlatformState.getInstance().enterGame();

    }

    @Override
    public void TALTEVELUserCenter(Activity activity, String serverId) {
        PlatformState.getInstance().userCenter(activity);
    }

    @Override
    public void TALTEVELPay(Activity activity, String amount, String customInfo,
                           String productName, String productId, String ext,
                           Listener.PayListener listener) {
        Logger.d("customInfo=" + customInfo);
        Logger.d("amount=" + amount);

        // PlatformState.pay takes customInfo before amount, the reverse of this method's parameter
        // order. productName, productId and ext are only accepted and are not passed on.
        PlatformState.getInstance().pay(activity, customInfo, amount, listener);


    }

}
