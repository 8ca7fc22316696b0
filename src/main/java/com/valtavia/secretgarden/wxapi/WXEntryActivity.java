/*
 * Activity that WeChat opens to deliver a result. onCreate builds the API object and passes it the
 * launching intent, which leads to onReq or onResp on this activity. onResp sends the error code
 * to the static response callback and then closes the activity. response must be assigned before a
 * result arrives, because onResp calls it without a null check.
 */
package com.valtavia.secretgarden.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.utils.Log;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public static IWXAPI api;
    public static WXCallBack response;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(getApplicationContext(), Constants.APP_ID, false);
        // Dispatches the intent's request or response to onReq or onResp on this handler.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // The switch has no cases, so each request is only logged by type.
        switch (baseReq.getType()) {
            default:
                Log.e("onReq " + baseReq.getType());
                break;
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Auth denied and unknown codes go to failed, user cancel goes to cancel, and ERR_OK goes
        // to success. The callback runs before the log line.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                response.failed(baseResp);
                Log.e("ERR_AUTH_DENIED " + baseResp.errCode + " " + baseResp.errStr);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                response.cancel(baseResp);
                Log.e("ERR_USER_CANCEL " + baseResp.errCode + " " + baseResp.errStr);
                break;
            case BaseResp.ErrCode.ERR_OK:
                response.success(baseResp);
                Log.e("ERR_OK " + baseResp.errCode + " " + baseResp.errStr);
                break;
            default:
                response.failed(baseResp);
                Log.e("resp " + baseResp.errCode + " " + baseResp.errStr);
                break;
        }

        Log.e("onResp " + baseResp.errCode + " " + baseResp.errStr);
        // Closes the activity after every response, whatever the code.
        finish();
    }

    public void onBack(View view) {
        // Closes the activity without calling response.
        finish();
    }
}
