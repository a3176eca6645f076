/*
 * Base for the channel plug-in that a native Android game calls. Each job takes the game's
 * Activity and reports back through the matching Listener. Init and enter-game are fixed here and
 * hand on to the subclass's onInit and enterGame. Because enterGame runs only after User has been
 * filled from the role JSON, a subclass can read User there.
 */
package com.taltevel.helper.base;

import android.app.Activity;

import com.taltevel.helper.Listener;
import com.taltevel.helper.utils.User;

import org.json.JSONException;

/**
 * 原生游戏调用的接口
 */
public abstract class BaseInterface {

    /**
     * 初始化
     */
    public void TALTEVELInit(Activity activity, String params, Listener.InitListener listener) {
        onInit(activity, params, listener);
    }

    /**
     * 进入游戏, roleData 为角色信息的 JSON
     */
    public void TALTEVELEnterGame(String roleData) {
        // If roleData is not valid JSON, setRoleData throws before it changes any field and before
        // enterGame runs. User then keeps its earlier values, the subclass is never told, and the
        // exception is only printed.
        try {
            User.setRoleData(roleData);
            enterGame();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    protected abstract void onInit(Activity context, String params, Listener.InitListener initListener);

    protected abstract void enterGame();

    public abstract void TALTEVELLogin(Activity activity, String params, Listener.LoginListener listener);

    public abstract void TALTEVELLogout(Activity activity, String params, Listener.LogoutListener listener);

    public abstract void TALTEVELExit(Activity activity, Listener.ExitListener listener);

    public abstract void TALTEVELCreateRole(String createRoleParams);

    public abstract void TALTEVELUserCenter(Activity activity, String serverId);

    public abstract void TALTEVELPay(Activity activity, String amount, String customInfo,
                                     String productName, String productId, String ext,
                                     Listener.PayListener listener);
}
