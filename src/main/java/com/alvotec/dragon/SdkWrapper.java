/*
 * Static bridge between the game's script engine and the channel SDK. initSdk initializes the SDK
 * with the MainActivity context and then registers the notifiers. The lifecycle methods forward
 * the matching activity callbacks unchanged. The event methods take JSON strings from the engine
 * and turn them into SDK entity objects with fastjson. Login, logout and account-switch results go
 * back to the engine as jsCallBack({...}) scripts passed to ConchJNI.RunJS, so InitNotifier must
 * have run before loginBySdk for a login to reach the game.
 */
package com.alvotec.dragon;

import android.content.Intent;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;

import layaair.game.browser.ConchJNI;

import util.PhoneInfoUtil;

public class SdkWrapper {
    // 是否初始化成功的标示
    public static boolean isInit = false;

    // ------------------------基本函数---------------------------------------
    /**
     * 功能描述:初始化sdk
     */
    public static void initSdk() {
        Log.v("SdkWrapper", "initSdk");

        String appKey = "YOUR_APP_KEY";
        String appId = "YOUR_APP_ID";

        // Every SDK call in this class uses MainActivity.getContext(), so the activity must
        // already exist. The notifiers are registered right after init so that no later callback
        // arrives unhandled.
        Sdk.getInstance().init(MainActivity.getContext(), appKey, appId);
        //注册应用全局监听者
        InitNotifier();
    }

    /**
     * 功能描述:初始化生命周期
     */
    public static void onCreate() {
        Log.v("SdkWrapper", "onCreate");
        Sdk.getInstance().onCreate(MainActivity.getContext());
    }

    public static void onResume() {
        Log.v("SdkWrapper", "onResume");
        Sdk.getInstance().onResume(MainActivity.getContext());
    }

    public static void onStart() {
        Log.v("SdkWrapper", "onStart");
        Sdk.getInstance().onStart(MainActivity.getContext());
    }

    public static void onStop() {
        Log.v("SdkWrapper", "onStop");
        Sdk.getInstance().onStop(MainActivity.getContext());
    }

    public static void onPause() {
        Log.v("SdkWrapper", "onPause");
        Sdk.getInstance().onPause(MainActivity.getContext());
    }

    public static void onDestroy() {
        Log.v("SdkWrapper", "onDestroy");
        Sdk.getInstance().onDestroy(MainActivity.getContext());
    }

    public static void onRestart() {
        Log.v("SdkWrapper", "onRestart");
        Sdk.getInstance().onRestart(MainActivity.getContext());
    }

    protected static void onNewIntent(Intent intent) {
        Log.v("SdkWrapper", "onNewIntent");
        Sdk.getInstance().onNewIntent(intent);
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.v("SdkWrapper", "onActivityResult");
        Sdk.getInstance().onActivityResult(
                MainActivity.getContext(), requestCode, resultCode, data);
    }

    // -----------------------------------------------------------------------

    // -----------------------事件调用-----------------------------------------
    /**
     * 描述：显示登录界面
     */
    public static boolean loginBySdk() {
        Log.v("SdkWrapper", "loginBySdk");

        // The SDK login view is shown on the UI thread, whatever thread the engine calls from. The
        // method returns true at once. The real outcome arrives later through LoginNotifier.
        MainActivity.getContext().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                User.getInstance().login(MainActivity.getContext());
            }
        });

        return true;
    }

    /**
     * 功能描述:上传角色信息
     * @param json  角色信息
     * @param roleResultType 上传角色信息的类型
     */
    public static void setGameRoleInfo(String json, int roleResultType) {
        Log.v("SdkWrapper", "setGameRoleInfo");
        // fastjson returns null for a null or empty string, and that case is skipped without
        // uploading anything.
        GameRoleInfo roleInfoObject = JSON.parseObject(json, GameRoleInfo.class);
        if(roleInfoObject!=null) {
            // Only type 1 passes true. Any other value, such as 0 or 2, passes false.
            User.getInstance().setGameRoleInfo(MainActivity.getContext(), roleInfoObject,
                    roleResultType == 1);
            Log.v("上传角色信息", json);
        }
    }

    /**
     * 功能描述:支付购买
     * @param orderJson 渠道所需的参数
     * @param roleJson  角色信息
     */
    public static void showPayView(String orderJson, String roleJson) {
       Log.v("SdkWrapper", "showPayView");
        // Both JSON strings are parsed straight into SDK entities and passed on without checks.
        // The payment outcome only reaches PayNotifier, which just logs it.
        GameRoleInfo roleInfoObject = JSON.parseObject(roleJson, GameRoleInfo.class);
		OrderInfo order = JSON.parseObject(orderJson, OrderInfo.class);
		Payment.getInstance().pay(MainActivity.getContext(),order,roleInfoObject);
    }

    /**
     * 功能描述:退出
     */
    public static void sdkExit(){
      Log.v("SdkWrapper", "sdkExit");
      // The SDK exit is called only when the SDK says it shows its own exit dialog; otherwise this
      // method does nothing. A confirmed exit ends in ExitNotifier.onSuccess.
      if(QuickSDK.getInstance().isShowExitDialog())
        Sdk.getInstance().exit(MainActivity.getContext());

    }


    /**
     * 功能描述:初始化回调函数，将整个游戏生命周期做绑定，发送到游戏引擎层
     */
    public static void InitNotifier(){
        Log.v("SdkWrapper", "InitNotifier");
        // The platform id is read once here and captured by the login and account-switch callbacks
        // as agentId.
        final String platformId = PhoneInfoUtil.getPlatformId();
        //注册初始化监听者
        QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
            @Override
            public void onSuccess() {}
            @Override
            public void onFailed(String message, String trace) {}
        });

        //注册登录监听者
        QuickSDK.getInstance().setLoginNotifier(new LoginNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                // A null user is ignored, so the engine gets no callback for that login.
                if(userInfo!=null){
               int channelId=Extend.getInstance().getChannelType();
                // Builds a JS object literal. agentId is inserted unquoted, while channelId,
                // channelUid and token are wrapped in single quotes. For example, channel type 5
                // becomes channelId:'5'.
                String funStr="jsCallBack({type:"+ MainActivity.JSCallBackType.GAME_LOGIN.getNum()+",agentId:"+platformId+",channelId:'"+channelId+"',channelUid:'"+userInfo.getUID()+"',token:'"+userInfo.getToken()+"'})";
                Log.v("funStr","login success, uid:"+userInfo.getUID());
                ConchJNI.RunJS(funStr);
                }
            }

            @Override
            public void onFailed(String message, String trace) {
                // Failure and cancel both reopen the login view, so it keeps coming back until a
                // login succeeds.
                loginBySdk();
            }

            @Override
            public void onCancel() {
                 loginBySdk();
            }
        });

        //注册注销监听者
        QuickSDK.getInstance().setLogoutNotifier(new LogoutNotifier() {
            @Override
            public void onSuccess() {
                // The logout callback carries only the type field.
                ConchJNI.RunJS("jsCallBack({type:"+MainActivity.JSCallBackType.GAME_LOGOUT.getNum()+"})");
                Log.v("注销成功","注销成功");
            }
            @Override
            public void onFailed(String message, String trace) {}
        });

        //注册切换账号监听者
        QuickSDK.getInstance().setSwitchAccountNotifier(new SwitchAccountNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                //处理切换账号成功后的操作
                int channelId=Extend.getInstance().getChannelType();
                // Same payload shape as a login, but tagged GAME_RELOGIN so the engine can tell
                // the two apart.
                String funStr="jsCallBack({type:"+ MainActivity.JSCallBackType.GAME_RELOGIN.getNum()+",agentId:"+platformId+",channelId:'"+channelId+"',channelUid:'"+userInfo.getUID()+"',token:'"+userInfo.getToken()+"'})";
                ConchJNI.RunJS(funStr);
            }
            @Override
            public void onFailed(String message, String trace) {}

            @Override
            public void onCancel() {}
        });

        //注册支付监听者
        QuickSDK.getInstance().setPayNotifier(new PayNotifier() {

            @Override
            public void onSuccess(String sdkOrderId, String cpOrderId, String extraInfo) {
                // Payment results are only logged; nothing is sent to the engine for success,
                // failure or cancel.
                Log.v("支付成功", "sdkOrderID:" + sdkOrderId + ",cpOrderID:" + cpOrderId);
            }

            @Override
            public void onFailed(String cpOrderId, String message, String trace) {
                Log.v("支付失败:", "pay failed,cpOrderID:" + cpOrderId + ",message:" + message);
            }

            @Override
            public void onCancel(String cpOrderId) {
                Log.v("支付取消，cpOrderID:", cpOrderId);
            }
        });

        //设置退出监听
        QuickSDK.getInstance().setExitNotifier(new ExitNotifier() {
            @Override
            public void onSuccess() {
                // Ends the whole process once the SDK reports the exit succeeded.
                System.exit(0); //退出
            }
            @Override
            public void onFailed(String message, String trace) {}
        });
    }
}
