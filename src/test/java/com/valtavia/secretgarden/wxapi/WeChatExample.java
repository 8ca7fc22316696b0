/*
 * Simulates WeChat delivering a bundle to WXEntryActivity under Robolectric. start installs a
 * recording WXCallBack, sends the bundle through the SDK channel to the app's own package, then
 * builds the activity from the intent that send started. answer wraps an error code in a
 * SendAuth.Resp first, and run prints which callback ran.
 */
package com.valtavia.secretgarden.wxapi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: plays WeChat answering the app and prints which WXCallBack method ran. */
@RunWith(RobolectricTestRunner.class)
public class WeChatExample {
    static String ran;

    /** Sends bundle through WeChat's channel and starts WXEntryActivity with it. */
    static WXEntryActivity start(Bundle bundle) {
        ran = "";
        // Set before the activity is created, replacing any callback left by an earlier call.
        WXEntryActivity.response = new WXCallBack() {
            public void success(BaseResp res) { ran += "success"; }
            public void failed(BaseResp res) { ran += "failed"; }
            public void cancel(BaseResp res) { ran += "cancel"; }
        };
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = bundle;
        // Added after args.bundle is assigned, which still works because args holds this same
        // Bundle object.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(app, args);
        // Robolectric records the started intent instead of launching it, so it is fetched here
        // and only create runs.
        return Robolectric.buildActivity(WXEntryActivity.class, shadowOf(app).getNextStartedActivity()).create().get();
    }

    static WXEntryActivity answer(int errCode) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        return start(bundle);
    }

    @Test
    public void run() {
        // The code comes from the errCode system property, so -DerrCode=-2 should print "cancel".
        answer(Integer.getInteger("errCode", 0));
        System.out.println(ran);
    }
}
