/*
 * Concrete game activity: it renames TAG, and its usdkInit reads the install channel from HumeSDK
 * and reports SDK_INIT_OK with that channel. It also starts Alipay and WeChat payments from order
 * strings supplied by the caller. Initialization only happens after SetUsdk, since BaseActivity's
 * permission check is what calls usdkInit.
 */
package com.velnoria.jianzhong;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.bytedance.hume.readapk.HumeSDK;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LaunchActivity extends BaseActivity {

    private static final int SDK_PAY_FLAG = 1;

    // 微信开放平台应用ID
    public static final String APPID = "YOUR_WECHAT_APP_ID";

    // 微信支付商户号
    private static final String MCHID ="YOUR_WECHAT_MCH_ID";

    private String channel;
    //支付宝
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mactivity = this;
        // Set after super.onCreate, so BuildPlatform returns this value from then on.
        TAG = "JianZhong_Quick";
    }

    @Override
    public void usdkInit() {
        initSDK();

    }

    private void initSDK() {
        Log.e(TAG,"initSDK  Strat");
        // The channel is kept in a field and sent as the message of event 0.
        channel = HumeSDK.getChannel(getApplicationContext());
        usdk.Send2UnityOne(EventsKey.SDK_INIT_OK.ordinal(),channel);


    }



    public  void AliPay(final String orderInfo){
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the payment flow ends, which is why it runs on a new thread.
                PayTask alipay = new PayTask(LaunchActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i(TAG, result.toString());

                // The result map is posted to mHandler tagged with SDK_PAY_FLAG (1).
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    public void WeChatPay (String orderInfo) throws JSONException {

        Log.e(TAG, "开始微信支付" );

        // orderInfo must be JSON holding prepay_id, nonce_str, timestamp and sign; a missing key
        // makes getString throw JSONException to the caller before any request is sent.
        final  JSONObject jsonObject = new JSONObject(orderInfo);

        //微信支付 APP支付接入
        IWXAPI api =  WXAPIFactory.createWXAPI(this, APPID);
        PayReq req = new PayReq();
        req.appId = APPID;
        //微信支付商户号
        req.partnerId = MCHID;
        //预支付订单ID
        req.prepayId = jsonObject.getString("prepay_id");
        //随机字符串
        req.nonceStr = jsonObject.getString("nonce_str");
        //时间戳
        req.timeStamp = jsonObject.getString("timestamp");
        //签名
        req.sign = jsonObject.getString("sign");
        //扩展字段
        req.packageValue ="Sign=WXPay";

        // signStr joins appId, timestamp, nonce and prepay id with newlines and is used only for
        // the log lines below.
        String signStr = req.appId+"\n"+req.timeStamp+"\n"+req.nonceStr+"\n"+req.prepayId+"\n";

        Log.e(TAG, "调用微信支付  signStr \n" + signStr);
        Log.e(TAG, "调用微信支付  req.sign \n" + req.sign);
        //调用微信支付
        api.sendReq(req);
    }




}
