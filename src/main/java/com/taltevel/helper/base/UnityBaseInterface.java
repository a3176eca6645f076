/*
 * Base for the channel plug-in that a Unity game calls from its scripts. Instead of listeners,
 * each job names a Unity game object, and the result goes back to that object as a
 * UnitySendMessage call. Subclasses report through the on...Finish helpers, each of which fixes
 * the Unity method name. send wraps the state and data as JSON {"state":..., "data":...}. Init and
 * enter-game work as in the native base: User is filled before enterGame.
 */
package com.taltevel.helper.base;

import com.taltevel.helper.utils.User;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Unity 游戏调用的接口, 结果经 UnityPlayer.UnitySendMessage 发回调用时给出的对象
 */
public abstract class UnityBaseInterface {

    /**
     * The game reads these as text through state.name(), so renaming a constant changes what the
     * game receives.
     */
    public enum State {
        SUCCESS, FAILED, CANCEL
    }

    /**
     * 初始化
     */
    public void TALTEVELInit(String gameObj, String params) {
        onInit(gameObj, params);
    }

    /**
     * 进入游戏, roleData 为角色信息的 JSON
     */
    public void TALTEVELEnterGame(String roleData) {
        try {
            User.setRoleData(roleData);
            enterGame();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    protected abstract void onInit(String gameObj, String params);

    protected abstract void enterGame();

    public abstract void TALTEVELLogin(String gameObj, String userInfo);

    public abstract void TALTEVELLogout(String gameObj, String userInfo);

    public abstract void TALTEVELExit(String gameObj);

    public abstract void TALTEVELCreateRole(String createRoleParams);

    public abstract void TALTEVELUserCenter(String userInfo);

    public abstract void TALTEVELPay(String gameObj, String amount, String customInfo,
                                     String productName, String productId, String ext);

    /**
     * Each helper calls the Unity method that has its own name, for example onInitFinish on
     * gameObj.
     */
    protected void onInitFinish(State state, String gameObj, Object data) {
        send("onInitFinish", state, gameObj, data);
    }

    protected void onLoginFinish(State state, String gameObj, Object data) {
        send("onLoginFinish", state, gameObj, data);
    }

    protected void onLogoutFinish(State state, String gameObj, Object data) {
        send("onLogoutFinish", state, gameObj, data);
    }

    protected void onSwitchAccountFinish(State state, String gameObj, Object data) {
        send("onSwitchAccountFinish", state, gameObj, data);
    }

    protected void onExitFinish(State state, String gameObj, Object data) {
        send("onExitFinish", state, gameObj, data);
    }

    protected void onPayFinish(State state, String gameObj, Object data) {
        send("onPayFinish", state, gameObj, data);
    }

    /**
     * org.json writes a data value that is not a JSON type, such as a Result, as its toString() in
     * quotes, so the game receives data as a JSON string that it must parse again. A null data
     * removes the "data" key. If put throws, the exception is printed and nothing is sent.
     */
    private void send(String method, State state, String gameObj, Object data) {
        try {
            String message = new JSONObject().put("state", state.name()).put("data", data).toString();
            UnityPlayer.UnitySendMessage(gameObj, method, message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
