/*
 * Calls ServerMethod through Apis against the StubServer, blocking on each reply, and feeds a
 * BaseSubscriber by hand to check which callback each kind of outcome reaches. The first test runs
 * signed out, then signs in through AppDriver.signIn so the same call returns that user.
 */
package com.wallet.speedpay.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.wallet.speedpay.AppDriver;
import com.wallet.speedpay.AppTestRunner;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.GetConfigResponse;
import com.wallet.speedpay.api.response.PersonInfoResponse;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/** The client every screen calls through: the envelope, the session headers and the error routes. */
@RunWith(AppTestRunner.class)
public class ApiTest {
    @Test
    public void callsCarryTheStoredSessionAndParseTheEnvelope() {
        BaseResponse<GetConfigResponse> config = Apis.get(ServerMethod.class).getConfig().toBlocking().single();
        assertNotNull(config.getResult().getModule_show_conf());

        // No session is stored yet, so the reply carries an error in the envelope and no result.
        BaseResponse<PersonInfoResponse> signedOut = Apis.get(ServerMethod.class).getPersonInfo().toBlocking().single();
        assertNull(signedOut.getResult());
        assertNotNull(signedOut.getError().getMessage());

        AppDriver.signIn("86-13900000101");
        BaseResponse<PersonInfoResponse> me = Apis.get(ServerMethod.class).getPersonInfo().toBlocking().single();
        assertNull(me.getError());
        // Gson turns the result back into JSON, so the check holds whichever field carries the
        // mobile number; the result's toString is the failure message.
        assertTrue(me.getResult().toString(), new com.google.gson.Gson().toJson(me.getResult()).contains("13900000101"));
    }

    @Test
    public void subscriberRoutesEnvelopeNullBodyAndTransportErrors() {
        List<String> seen = new ArrayList<>();
        BaseSubscriber<BaseResponse<Object>> subscriber = new BaseSubscriber<BaseResponse<Object>>() {
            @Override
            public void onSucces(BaseResponse<Object> bean) {
                seen.add("success");
            }

            @Override
            public void onFailed(String error) {
                seen.add("failed:" + error);
            }

            @Override
            public void onRequestError() {
                seen.add("null body");
            }
        };
        // The expected order of seen is: an empty envelope counts as success, a null body reaches
        // onRequestError, an unknown host gives the fixed message asserted below, and an HTTP 500
        // gives a message containing 500.
        subscriber.onNext(new BaseResponse<>());
        subscriber.onNext(null);
        subscriber.onError(new UnknownHostException("x"));
        subscriber.onError(new HttpException(Response.error(500,
                ResponseBody.create("", MediaType.parse("text/plain")))));
        assertEquals("success", seen.get(0));
        assertEquals("null body", seen.get(1));
        assertEquals("failed:连接服务器错误，请稍后重试", seen.get(2));
        assertTrue(seen.get(3), seen.get(3).contains("500"));
    }
}
