/*
 * Robolectric tests of the network layer. They cover how handleResult maps response codes onto
 * values and ServerException, and which headers the account service from ServiceFactory sends to
 * the address Device.useServer set. They also cover the refresh-and-resend of a request refused
 * with 401. The two request tests share one MockWebServer and read the user id and token that
 * LoginUtils stores, so each saves its own login state before sending. The refresh test relies on
 * each refresh storing the token that the next send uses.
 */
package com.dorrotor.base_lib.net;

import android.app.Application;
import android.os.Looper;

import com.dorrotor.base_lib.bean.ServerException;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.LogoutReq;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.ralvavan.gameapp.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NetTest {

    /**
     * Builds a BaseResponse in memory, so handleResult can be tested without a server.
     */
    private static <T> BaseResponse<T> response(int code, String desc, T data) {
        BaseResponse<T> response = new BaseResponse<>();
        response.setCode(code);
        response.setDesc(desc);
        response.setData(data);
        return response;
    }

    private static <T> TestObserver<T> handled(BaseResponse<T> response) throws InterruptedException {
        TestObserver<T> observer = Observable.just(response).compose(RxHelper.<T>handleResult()).test();
        // Polls up to 200 times, 5 ms apart, about a second in all, idling the main looper each
        // time so work the composed chain posts there runs; a chain not finished by then is
        // returned unterminated and its assertions fail.
        for (int i = 0; i < 200 && !observer.isTerminated(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return observer;
    }

    @Test
    public void theSuccessCodeGivesTheDataAndAnyOtherCodeTheServersRefusal() throws Exception {
        // 10000 is the success code here: its data is emitted and the stream completes.
        handled(response(10000, "ok", "data")).assertResult("data");

        TestObserver<String> refused = handled(response(11400005, "手机号已绑定", "ignored"));
        refused.assertError(ServerException.class);
        ServerException e = (ServerException) refused.errors().get(0);
        assertEquals(11400005, e.getCode());
        assertEquals("手机号已绑定", e.getMessage());

        // Even with code 10000, null data ends in ServerException rather than an empty success.
        handled(response(10000, "ok", (String) null)).assertError(ServerException.class);
    }

    /** One server for the class: the app builds each service once, for the address set then. */
    private static MockWebServer server;

    /**
     * Starts the server on first use only, but points the app at it on every call, so each test
     * repeats Device.useServer before sending.
     */
    private static MockWebServer server() throws IOException {
        if (server == null) {
            server = new MockWebServer();
            server.start();
        }
        Device.useServer(server.url("/").toString());
        return server;
    }

    @Test
    public void requestsGoToTheSetServerWithTheHeadOfTheLoggedInUserOnly() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MockWebServer server = server();
        server.enqueue(new MockResponse().setBody("{\"code\":10000}"));
        server.enqueue(new MockResponse().setBody("{\"code\":10000}"));
        LoginUtils.saveUserId(app, 42L);
        LoginUtils.saveAccessToken(app, "token-42");
        ServiceFactory.getServiceFactory().getAccountService(app).logout(new LogoutReq()).execute();

        RecordedRequest loggedIn = server.takeRequest();
        assertEquals("/account/logout", loggedIn.getPath());
        assertEquals("token-42", loggedIn.getHeader("x-access-token"));
        assertEquals("42", loggedIn.getHeader("x-user-id"));
        assertEquals("Android", loggedIn.getHeader("x-platform"));
        assertEquals("GameApp", loggedIn.getHeader("x-app-name"));
        // Only its presence is checked, since the test doesn't fix its value.
        assertTrue(loggedIn.getHeader("x-client-token").length() > 0);

        // After logoutClear the same service sends neither user header, though the request still
        // reaches the server.
        LoginUtils.logoutClear(app);
        ServiceFactory.getServiceFactory().getAccountService(app).logout(new LogoutReq()).execute();
        RecordedRequest loggedOut = server.takeRequest();
        assertNull(loggedOut.getHeader("x-access-token"));
        assertNull(loggedOut.getHeader("x-user-id"));
    }

    /**
     * A request refused for its token is sent again with a token refreshed from the stored one,
     * and so is the next request refused after that.
     */
    @Test
    public void eachRefusedTokenIsRefreshedFromTheStoredOneAndTheRequestSentAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MockWebServer server = server();
        // execute() blocks until the resend completes, so it runs on this executor while the test
        // thread keeps idling the main looper below.
        ExecutorService requests = Executors.newSingleThreadExecutor();
        try {
            LoginUtils.saveUserId(app, 42L);
            LoginUtils.saveAccessToken(app, "token-1");
            // Round one refreshes token-1 to token-2; round two starts from the stored token-2,
            // showing that the refreshed token was saved and is used at the next refusal.
            for (String[] tokens : new String[][]{{"token-1", "token-2"}, {"token-2", "token-3"}}) {
                // Three replies per round, consumed in order: the 401 for the first send, the
                // refresh reply carrying the next token, then success for the resent request.
                server.enqueue(new MockResponse().setResponseCode(401));
                server.enqueue(new MockResponse().setBody("{\"code\":10000,\"data\":{\"userId\":42,\"accessToken\":\"" + tokens[1] + "\"}}"));
                server.enqueue(new MockResponse().setBody("{\"code\":10000}"));
                Future<Boolean> sent = requests.submit(() -> ServiceFactory.getServiceFactory()
                        .getAccountService(app).logout(new LogoutReq()).execute().isSuccessful());
                while (!sent.isDone()) {
                    Thread.sleep(5);
                    shadowOf(Looper.getMainLooper()).idle();
                }
                assertTrue(sent.get());
                // takeRequest returns requests in arrival order: the refused send, the refresh
                // call with the old token in its body, then the resend with the new token.
                assertEquals(tokens[0], server.takeRequest().getHeader("x-access-token"));
                RecordedRequest refresh = server.takeRequest();
                assertEquals("/account/refreshToken", refresh.getPath());
                assertTrue(refresh.getBody().readUtf8().contains("\"accessToken\":\"" + tokens[0] + "\""));
                assertEquals(tokens[1], server.takeRequest().getHeader("x-access-token"));
            }
        } finally {
            // shutdownNow interrupts a request still blocked if an assertion fails first.
            requests.shutdownNow();
        }
    }
}
