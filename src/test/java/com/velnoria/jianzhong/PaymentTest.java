/*
 * Checks LaunchActivity's two payment paths with shadows that record what it hands to the payment
 * libraries. AliPay passes the order to PayTask.payV2 on a worker thread and logs the result map,
 * which the test waits for by polling the main looper. WeChatPay reads the prepay fields from JSON
 * into a PayReq and sends it through the API that WXAPIFactory creates, so a missing field throws
 * before anything is sent. The recorded values live in static fields that the shadows set and the
 * tests read.
 */
package com.velnoria.jianzhong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Map;

import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

/**
 * Both classes lie outside the Android SDK, so they are instrumented by name for Robolectric to
 * apply the shadows to them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PaymentTest.AliPayCall.class, PaymentTest.WeChatCall.class},
        instrumentedPackages = {"com.alipay.sdk.app.PayTask", "com.tencent.mm.opensdk.openapi.WXAPIFactory"})
public class PaymentTest {

    /** Keeps the order that LaunchActivity hands to PayTask, and the thread it runs on. */
    @Implements(value = PayTask.class, isInAndroidSdk = false)
    public static class AliPayCall {
        /**
         * Static because Robolectric creates the shadow, and the test only sees what it recorded.
         */
        static String order;
        static Thread thread;

        @Implementation
        public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
            order = orderInfo;
            thread = Thread.currentThread();
            // A one-entry map, so its toString is exactly "{resultStatus=6001}", the line the test
            // looks for in the log.
            return Collections.singletonMap("resultStatus", "6001");
        }
    }

    /** Hands LaunchActivity a WeChat API that keeps the request it is sent. */
    @Implements(value = WXAPIFactory.class, isInAndroidSdk = false)
    public static class WeChatCall {
        /**
         * Reset before each test, so a call that sends nothing leaves it null.
         */
        static BaseReq sent;

        @Implementation
        public static IWXAPI createWXAPI(Context context, String appId) {
            // Every IWXAPI method on the proxy lands in this handler, which keeps the call's first
            // argument as the sent request and answers false.
            return (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[] {IWXAPI.class},
                    (api, method, args) -> {
                        sent = (BaseReq) args[0];
                        return false;
                    });
        }
    }

    private LaunchActivity game;

    @Before
    public void setUp() {
        WeChatCall.sent = null;
        game = Robolectric.buildActivity(LaunchActivity.class).setup().get();
    }

    @Test
    public void aliPayRunsTheOrderOnAWorkerAndPostsTheResult() throws InterruptedException {
        game.AliPay("out_trade_no=42");
        long deadline = System.currentTimeMillis() + 5000;
        // isIdle turns false once the worker posts its task to the main looper; the loop gives up
        // after 5 seconds.
        while (shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        assertEquals("out_trade_no=42", AliPayCall.order);
        // Not the main looper's thread, so payV2 ran on another thread.
        assertNotSame(Looper.getMainLooper().getThread(), AliPayCall.thread);
        assertTrue(ShadowLog.getLogsForTag("JianZhong_Quick").stream()
                .anyMatch(item -> item.msg.equals("{resultStatus=6001}")));
        // Runs the task the worker posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void weChatPaySendsAPayReqFromTheJson() throws JSONException {
        game.WeChatPay("{\"prepay_id\":\"wx201\",\"nonce_str\":\"n0nce\",\"timestamp\":\"1700000000\",\"sign\":\"S1GN\"}");
        PayReq req = (PayReq) WeChatCall.sent;
        // appId, partnerId and packageValue come from LaunchActivity, not the JSON; only the four
        // other fields are read from it.
        assertEquals("YOUR_WECHAT_APP_ID", req.appId);
        assertEquals("YOUR_WECHAT_MCH_ID", req.partnerId);
        assertEquals("wx201", req.prepayId);
        assertEquals("n0nce", req.nonceStr);
        assertEquals("1700000000", req.timeStamp);
        assertEquals("S1GN", req.sign);
        assertEquals("Sign=WXPay", req.packageValue);
    }

    @Test
    public void weChatPayWithoutASignThrowsBeforeSending() {
        // Without "sign" the JSON read throws JSONException before the request reaches the API, so
        // nothing is recorded.
        assertThrows(JSONException.class, () -> game.WeChatPay("{\"prepay_id\":\"wx201\",\"nonce_str\":\"n0nce\",\"timestamp\":\"1700000000\"}"));
        assertNull(WeChatCall.sent);
    }
}
