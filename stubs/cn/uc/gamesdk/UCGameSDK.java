/*
 * Stand-in for the channel's game SDK (a sign-in and billing service), which is not rebuilt here.
 * It answers from its own state: before init, login, pay and the user center answer -10; init
 * answers 0; login answers 0 and starts a session with a new sid; logout ends it; pay answers
 * unpaid (-2); exit answers -702 (the player quits); extend data is logged.
 * Only a test's own call may change that: setPaid, answerNext ("init", "login", "userCenter" or
 * "exit": the next such call answers the given code, an init so answered leaves the SDK
 * uninitialised and a login so answered starts no session) and notifyLogout.
 */
package cn.uc.gamesdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UCGameSDK {
    public static final String TAG = "UCGameSDK";
    private static UCGameSDK sdk;

    private boolean initialised;
    private String sid;
    private boolean floatButtonShown;
    private boolean paid;
    private final Map<String, Integer> nextCodes = new HashMap<>();
    private UCCallbackListener<String> logoutListener;

    public static UCGameSDK defaultSDK() {
        if (sdk == null) {
            sdk = new UCGameSDK();
        }
        return sdk;
    }

    private static <T> UCCallbackListener<T> check(UCCallbackListener<T> listener)
            throws UCCallbackListenerNullException {
        if (listener == null) {
            throw new UCCallbackListenerNullException();
        }
        return listener;
    }

    public void setLogoutNotifyListener(UCCallbackListener<String> listener)
            throws UCCallbackListenerNullException {
        logoutListener = check(listener);
    }

    public void setOrientation(UCOrientation orientation) {
        Log.d(TAG, "orientation " + orientation);
    }

    public void setLoginUISwitch(UCLoginFaceType type) {
        Log.d(TAG, "login face " + type);
    }

    public void initSDK(Context context, UCLogLevel level, boolean debug, GameParamInfo info,
                        UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
        check(listener);
        Integer code = nextCodes.remove("init");
        initialised = code == null;
        Log.d(TAG, "init game " + info.getGameId() + ", debug " + debug);
        listener.callback(initialised ? 0 : code, initialised ? "init ok" : "init answered " + code);
    }

    public void login(Activity activity, UCCallbackListener<String> listener)
            throws UCCallbackListenerNullException {
        check(listener);
        Integer code = nextCodes.remove("login");
        if (!initialised) {
            listener.callback(-10, "not initialised");
        } else if (code != null) {
            listener.callback(code, "login answered " + code);
        } else {
            sid = UUID.randomUUID().toString();
            listener.callback(0, "login ok");
        }
    }

    public String getSid() {
        return sid;
    }

    public void logout() {
        sid = null;
        Log.d(TAG, "logout");
    }

    public void createFloatButton(Activity activity, UCCallbackListener<String> listener) {
    }

    public void showFloatButton(Activity activity, double x, double y, boolean visible) {
        floatButtonShown = visible;
    }

    public void destoryFloatButton(Activity activity) {
        floatButtonShown = false;
    }

    public boolean isFloatButtonShown() {
        return floatButtonShown;
    }

    public void pay(Context context, PaymentInfo info, UCCallbackListener<OrderInfo> listener)
            throws UCCallbackListenerNullException {
        check(listener);
        Log.d(TAG, "pay " + info.getCustomInfo() + " amount " + info.getAmount());
        if (!initialised) {
            listener.callback(-10, null);
        } else if (paid) {
            listener.callback(0, new OrderInfo(UUID.randomUUID().toString(), info.getAmount()));
        } else {
            listener.callback(-2, null);
        }
    }

    public void enterUserCenter(Context context, UCCallbackListener<String> listener)
            throws UCCallbackListenerNullException {
        check(listener);
        Integer code = nextCodes.remove("userCenter");
        Log.d(TAG, "enterUserCenter");
        listener.callback(!initialised ? -10 : code != null ? code : 0, "user center closed");
    }

    public void exitSDK(Activity activity, UCCallbackListener<String> listener) {
        Integer code = nextCodes.remove("exit");
        listener.callback(code != null ? code : -702, "exit");
    }

    public void submitExtendData(String type, JSONObject data) {
        Log.d(TAG, "submitExtendData " + type + " " + data);
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void answerNext(String call, int code) {
        nextCodes.put(call, code);
    }

    public void notifyLogout() {
        sid = null;
        if (logoutListener != null) {
            logoutListener.callback(0, "logout");
        }
    }
}
