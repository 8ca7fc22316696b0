/*
 * Checks WXEntryActivity through WeChatExample. A response with any of these error codes must run
 * exactly one WXCallBack method and finish the activity. An incoming request must run none, log
 * itself, and finish only after onBack.
 */
package com.valtavia.secretgarden.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.tencent.mm.opensdk.modelmsg.LaunchFromWX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    @Test
    public void answerCallsOneCallbackAndFinishes() {
        // Codes and expected callbacks pair by index, so -4 at index 2 expects "failed", as does
        // -1 at index 3.
        int[] codes = {0, -2, -4, -1};
        String[] callbacks = {"success", "cancel", "failed", "failed"};
        for (int i = 0; i < codes.length; i++) {
            assertTrue(WeChatExample.answer(codes[i]).isFinishing());
            // ran is cleared by each start and appended to by each callback, so a doubled call
            // would read "successsuccess" and fail here.
            assertEquals(callbacks[i], WeChatExample.ran);
        }
    }

    @Test
    public void requestIsLoggedAndStaysUntilBack() {
        Bundle bundle = new Bundle();
        new LaunchFromWX.Req().toBundle(bundle);
        WXEntryActivity activity = WeChatExample.start(bundle);
        assertEquals("", WeChatExample.ran);
        assertFalse(activity.isFinishing());
        // The activity is expected to log exactly "onReq 6" for this request.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("onReq 6")));
        activity.onBack(null);
        assertTrue(activity.isFinishing());
        // The static api must hold the application, not the activity, as its context.
        assertEquals(activity.getApplication(), ReflectionHelpers.getField(WXEntryActivity.api, "context"));
    }
}
