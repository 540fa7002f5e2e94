/*
 * Builds one OkHttpClient lazily and hands that same instance to every caller. The client has
 * 15-second connect, read and write timeouts and adds the unified request head to each request
 * through an interceptor. When a reply comes back 401, it blocks while TokenManager refreshes the
 * token, then sends the request once more with the new x-access-token header.
 */
package com.dorrotor.base_lib.net.core;

import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.bean.AccountVo;
import com.dorrotor.base_lib.net.helper.TokenManager;
import com.dorrotor.base_lib.net.interceptor.UnifiedRequestHead;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * The HTTP client that every service shares. Each request carries the unified request head; a
 * request that the server refuses as unauthorised is sent once more with the token that
 * TokenManager refreshed.
 */
public class OkHttpClientFactory {

    private static final int TIMEOUT_SECONDS = 15;

    /**
     * volatile, so another thread sees the client only once it is fully built and assigned inside
     * the double-checked lock.
     */
    private static volatile OkHttpClient defaultOkClient;

    public static OkHttpClient getDefaultOkClient() {
        // The first check runs without the lock, so later calls skip synchronisation; the second
        // check, inside the lock, stops a thread that waited from building a second client.
        if (defaultOkClient == null) {
            synchronized (OkHttpClientFactory.class) {
                if (defaultOkClient == null) {
                    defaultOkClient = new OkHttpClient.Builder()
                            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                            .addInterceptor(new UnifiedRequestHead())
                            .authenticator(new TokenAuthenticator())
                            .build();
                }
            }
        }
        return defaultOkClient;
    }

    private static class TokenAuthenticator implements Authenticator {
        @Override
        public Request authenticate(Route route, Response response) throws IOException {
            // One retry only: a second refusal means the refreshed token is not accepted either.
            if (response.code() != HttpURLConnection.HTTP_UNAUTHORIZED || response.priorResponse() != null) {
                // Returning null tells OkHttp not to retry, so the caller gets the refused
                // response as it is.
                return null;
            }
            try {
                // Blocks the calling network thread for at most 15 seconds while it waits for the
                // first refreshed account; a timeout or refresh error comes out of blockingFirst
                // as a RuntimeException and is caught below.
                AccountVo accountVo = TokenManager.newInstance(BaseApplication.appContext)
                        .refreshToken()
                        .timeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                        .blockingFirst();
                // Copies the refused request unchanged except for the token header, which header()
                // replaces rather than appends.
                return response.request().newBuilder()
                        .header("x-access-token", accountVo.getAccessToken())
                        .build();
            } catch (RuntimeException e) {
                return null;
            }
        }
    }
}
