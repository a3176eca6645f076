/*
 * Connects the game's Listener callbacks to UCGameSDK. init reads the gameid, env and
 * LK_Orientation metadata and sets up the SDK. login, pay, the user center, exit, role-data
 * submission and logout each move onto the UI thread and turn the SDK's integer status codes into
 * listener calls. One lazily created instance keeps the activity passed to init and the listeners
 * most recently passed in. Login, the float button, userCenter, exit and enterGame use that stored
 * activity, not their own argument, so init must run first.
 */
package com.taltevel.channel;

import android.app.Activity;
import android.text.TextUtils;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.UCLogLevel;
import cn.uc.gamesdk.UCLoginFaceType;
import cn.uc.gamesdk.UCOrientation;
import cn.uc.gamesdk.info.FeatureSwitch;
import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import com.taltevel.helper.Listener;
import com.taltevel.helper.utils.Helper;
import com.taltevel.helper.utils.Logger;
import com.taltevel.helper.utils.Result;
import com.taltevel.helper.utils.User;

import org.json.JSONObject;

public class PlatformState {
	/**
	 * Created on the first getInstance call and returned on every later call.
	 */
	private static PlatformState instance;
	/**
	 * Set only by init; later SDK calls use this activity even when a method receives another one.
	 */
	private Activity activity;
	private Listener.LoginListener loginListener;
	/**
	 * Besides reporting init results, it receives onLogoutSuccess from the logout notify listener,
	 * and userCenter reuses it when it reruns init.
	 */
	private Listener.InitListener initListener;
	private Listener.PayListener payListener;
	/**
	 * Nonzero at the start of each login so its cancel is reported; a successful login sets it to 0.
	 */
	private int precode = 9090;

	public static PlatformState getInstance() {
		if (instance == null) {
			instance = new PlatformState();
		}
		return instance;
	}

	/**
	 * sdk 初始化
	 */
	public void init(final Activity activity, Listener.InitListener listener) {
		Logger.d("init....");
		this.activity = activity;
		initListener = listener;
		// init returns at once; the result arrives later through initListener after initSDK calls
		// back.
		activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				String gameId = Helper.getMetaDataByKey(activity, "gameid");
				String env = Helper.getMetaDataByKey(activity, "env");
				Logger.d("  ,gameId  : " + gameId + "  ,env  : " + env);
				ucSdkInit(gameId,env);
			}
		});
	}

	private void ucSdkInit(String gameId, String env) {
		Logger.d("ucSdkInit");
		try {
			// Registered before initSDK. Status 0 removes the float button and reports logout; any
			// other status is only logged.
			UCGameSDK.defaultSDK().setLogoutNotifyListener(
					new UCCallbackListener<String>() {

						@Override
						public void callback(int statuscode, String msg) {
							Logger.d("statuscode  : " + statuscode);
							if (statuscode == 0) {
								UCGameSDK.defaultSDK().destoryFloatButton(activity);
								initListener.onLogoutSuccess();
							}
						}
					});
		} catch (UCCallbackListenerNullException e) {
			e.printStackTrace();
		}

		try {
			GameParamInfo gpi = new GameParamInfo();
			// cpId and serverId are always 0 here; only the game id comes from metadata.
			gpi.setCpId(0);
			// A missing or non-numeric gameid throws here; the catch below reports the init failed.
			gpi.setGameId(Integer.valueOf(gameId));
			gpi.setServerId(0);
			gpi.setFeatureSwitch(new FeatureSwitch(true, false));
			String orientation = Helper.getMetaDataByKey(activity, "LK_Orientation");
			Logger.d("orientation  : " + orientation);
			// Only the exact value "landscape" selects landscape; a missing or different value
			// falls through to portrait.
			if("landscape".equals(orientation)){
				UCGameSDK.defaultSDK().setOrientation(UCOrientation.LANDSCAPE);	
			}else{
				Logger.d("portrait");
				UCGameSDK.defaultSDK().setOrientation(UCOrientation.PORTRAIT);
			}
			UCGameSDK.defaultSDK().setLoginUISwitch(UCLoginFaceType.USE_WIDGET);
			// The third argument is true only when env is exactly "debug"; a missing env gives
			// false.
			UCGameSDK.defaultSDK().initSDK(activity, UCLogLevel.DEBUG, "debug".equals(env), gpi, new UCCallbackListener<String>() {

				@Override
				public void callback(int code, String msg) {
					Logger.d("initcallback code " + code + " msg = " + msg);
					// Code 0 is success; any other code is reported as a failed init.
					switch (code) {
					case 0:
						// The Init result is built with false, true and hasUserCenter set, and its
						// toString form is what the listener receives.
						Result.Init init = new Result.Init(false, true);
						init.setHasUserCenter(true);
						initListener.onInitSuccess(init.toString());
						break;
					default:
						initListener.onInitFailed();
						break;
					}
				}
			});

		} catch (UCCallbackListenerNullException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
			initListener.onInitFailed();
		}

	}

	/**
	 * 登录
	 * 
	 * @param mActivity
	 */
	public void login(Activity mActivity, Listener.LoginListener listener) {
		// Each call replaces the listener, so callbacks from an earlier login attempt reach the
		// newest listener.
		this.loginListener = listener;
		mActivity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				ucSdkLogin();
			}
		});
		
	}

	private void ucSdkLogin() {
		// Resets the marker so the first -600 of this attempt is reported as a cancel.
		precode = 9090;
		try {
			final UCCallbackListener<String> loginCallbackListener = new UCCallbackListener<String>() {
				@Override
				public void callback(int code, String msg) {
					Logger.d("uc login code=" + code + ",msg=" + msg);
					if (code == 0) {
						precode = code;
						// 获取登录用的sid
						String sid = UCGameSDK.defaultSDK().getSid();
						// A success code with an empty or null sid is still reported as failure
						// -1.
						if (TextUtils.isEmpty(sid)) {
							Logger.i("sid  is null ");
							loginListener.onloginFailed(-1);
						}else{
							Logger.i("sid :  "+sid);
							try {
								// Float button errors are caught here so they cannot stop the
								// success report below.
								UCGameSDK.defaultSDK().createFloatButton(activity, new UCCallbackListener<String>() {
									@Override
									public void callback(int statuscode, String data) {
									}
								});
								// 显示uc悬浮按钮
								UCGameSDK.defaultSDK().showFloatButton(activity, 100, 50, true);
							} catch (Exception e) {
								e.printStackTrace();
							}
							// The login result carries an empty first value and the sid.
							Result.Login login = new Result.Login("", sid);
							loginListener.onLoginSuccess(login.toString());
						}
						
						

					} else if (code == -10) {
						// Code -10 maps to failure -1; codes other than 0, -10 and -600 are only
						// logged.
						loginListener.onloginFailed(-1);
					} else if (code == -600){
						// Once this login has succeeded precode is 0, so its later -600 codes are
						// not passed on as cancels; before that, every -600 is.
						if (precode != 0) {
							// Storing -600 keeps precode nonzero, so a repeated -600 is reported
							// again. For example, with precode 9090 a -600 cancels and sets -600,
							// and the next -600 cancels again; after a 0, a -600 is ignored.
							precode = code;
							loginListener.onLoginCancel();
						}
					}
				}
			};
			UCGameSDK.defaultSDK().login(activity, loginCallbackListener);
		} catch (UCCallbackListenerNullException e) {
			e.printStackTrace();
		}
	}

	public void pay(final Activity mActivity, final String customInfo,
			final String amount, final Listener.PayListener listener) {
		mActivity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				// Assigned before the SDK call because the shared payResultListener reads this
				// field; a later pay call redirects results to its own listener.
				payListener = listener;
				Logger.d("customInfo  : " + customInfo.length());
				// Joins server id, user id and the caller's info with colons; server 3, user u1
				// and info abc give 3:u1:abc.
				String mCustomInfo = User.serverId + ":" + User.userId + ":" + customInfo;
				Logger.i("mCustomInfo  : " + mCustomInfo);
				PaymentInfo pInfo = new PaymentInfo();
				pInfo.setCustomInfo(mCustomInfo);
				pInfo.setServerId(0);
				pInfo.setRoleId(User.roleId);
				pInfo.setRoleName(User.roleName);
				pInfo.setGrade(User.roleLevel);
				// The amount string must parse as a float; a parse error is not caught in this
				// method.
				pInfo.setAmount(Float.parseFloat(amount));
				try {
					UCGameSDK.defaultSDK().pay(mActivity, pInfo,
							payResultListener);
				} catch (UCCallbackListenerNullException e) {
					e.printStackTrace();
					listener.onPayFailed();
				}
			}
		});
	}

	/**
	 * Status -10 or -2 reports failure. Status 0 reports success only when an order is present.
	 * Any other status, or 0 with a null order, gives no callback.
	 */
	private UCCallbackListener<OrderInfo> payResultListener = new UCCallbackListener<OrderInfo>() {

		@Override
		public void callback(int statuscode, OrderInfo orderInfo) {
			if (statuscode == -10) {
				payListener.onPayFailed();
			} else if (statuscode == 0) {
				if (orderInfo != null) {
					String orderId = orderInfo.getOrderId();
					float orderAmount = orderInfo.getOrderAmount();
					int payWay = orderInfo.getPayWay();
					String payWayName = orderInfo.getPayWayName();
					Logger.d("payfinish  " + orderId + "," + orderAmount + ","
							+ payWay + "," + payWayName);
					Result.Payment payment = new Result.Payment();
					// The reported amount comes from the SDK's order, not the requested string; an
					// order amount of 6.0 becomes "6.0".
					payment.setAmount(String.valueOf(orderAmount));
					payListener.onPaySuccess(payment.toString());
				}
			} else if (statuscode == -2) {
				payListener.onPayFailed();
			}
		}
	};

	/**
	 * 个人中心
	 */
	public void userCenter(Activity mActivity) {
		mActivity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				try {
					// Uses the application context of the activity stored by init.
					UCGameSDK.defaultSDK().enterUserCenter(activity.getApplicationContext(), new UCCallbackListener<String>() {
						@Override
						public void callback(int statuscode, String data) {
							// Status -11 logs in again with the current loginListener. Status -10
							// reruns the whole init with the stored activity and listener, which
							// registers the logout listener again and calls initSDK again.
							switch (statuscode) {
							case -11: {
								// 切换账号后重新登录
								ucSdkLogin();
								break;
							}
							case -10: {
								// 重新初始化
								init(activity, initListener);
								break;
							}
							default:
								break;
							}
						}
					});
				} catch (UCCallbackListenerNullException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * SDK退出接口，返回码 -702 时通知游戏退出并销毁悬浮按钮
	 * 
	 * @param mActivity
	 * @param listener
	 */
	public void exit(Activity mActivity, final Listener.ExitListener listener) {
		mActivity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				// Only -702 is reported; the listener is called before the float button is
				// destroyed, and other codes give no callback.
				UCGameSDK.defaultSDK().exitSDK(activity, new UCCallbackListener<String>(){

					@Override
					public void callback(int code, String msg) {
						if(-702 == code){
							listener.onExitSuccess();
							UCGameSDK.defaultSDK().destoryFloatButton(activity);
						}
					}
					
				});
			}
		});

	}

	/**
	 * 进入游戏的数据提交
	 */
	public void enterGame() {
		Logger.d("enterGame uc submit data");
		activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				try {
					// Role and zone fields come from the static User values. A failure in put or
					// in the submit call is caught and printed.
					JSONObject jsonExData = new JSONObject();
					jsonExData.put("roleId", User.roleId);
					jsonExData.put("roleName", User.roleName);
					jsonExData.put("roleLevel", User.roleLevel);
					jsonExData.put("zoneId", User.serverId);
					jsonExData.put("zoneName", User.serverName);
					UCGameSDK.defaultSDK().submitExtendData("loginGameRole",
							jsonExData);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * 注销接口
	 * @param activity
	 * @param listener
	 */
	public void logout(final Activity activity, final Listener.LogoutListener listener){
		activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				try {
					// The listener hears success only if logout() returns without throwing.
					UCGameSDK.defaultSDK().logout();
					listener.onLogoutSuccess();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

}
