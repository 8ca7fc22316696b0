/*
 * Receives a WeChat result as success, failure or cancellation.
 */
package com.valtavia.secretgarden.wxapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface WXCallBack {
    void success(BaseResp res);
    void failed(BaseResp res);
    void cancel(BaseResp res);
}
