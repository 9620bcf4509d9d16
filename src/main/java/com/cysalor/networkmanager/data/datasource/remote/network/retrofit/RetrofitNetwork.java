/*
 * Builds OkHttp clients and Retrofit services against one fixed base URL, optionally keeping
 * requests supplied with an access token for an NAAuthNetwork scope. Tokens are cached in
 * TokenSharedPreference by scope. An interceptor adds the cached token to each request and drops
 * it once expired. On a rejection, the authenticator discards the token, fetches a new one through
 * a separate synchronous Retrofit call, stores it and retries the request. Callers get a client
 * from buildClient and then pass it to create to obtain a service.
 */
package com.cysalor.networkmanager.data.datasource.remote.network.retrofit;

import com.google.gson.Gson;
import com.cysalor.networkmanager.data.datasource.local.cache.TokenSharedPreference;
import com.cysalor.networkmanager.data.model.TokenResponse;
import com.cysalor.networkmanager.network.NAAuthNetwork;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.Authenticator;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import timber.log.Timber;

/**
 * Responsible for creating and auth interface given an OKHTTPClient.
 * <p>
 * Encapsulates the responsibility of creating and configuring the client.
 */
public class RetrofitNetwork {

    /**
     * Both the interceptor and the authenticator read and replace this one header, so they must
     * share this key.
     */
    private final String OAUTH_AUTH_HEADER_KEY = "Authorization";
    private TokenSharedPreference userTokenSharedPrefs;
    private Gson gson;


    @Inject
    public RetrofitNetwork(TokenSharedPreference userTokenSharedPreference,
                           Gson gson){
        this.userTokenSharedPrefs = userTokenSharedPreference;
        this.gson = gson;
    }


    public <T> T create(Class<T> networkServices, OkHttpClient requestClient){
        return retrofit(requestClient, true)
                .create(networkServices);
    }

    public NetworkManagerServices create(OkHttpClient requestClient){
        return this.create(NetworkManagerServices.class, requestClient);
    }


    public OkHttpClient buildClient() {
        return buildClient(null);
    }

    public OkHttpClient buildClient(NAAuthNetwork naAuthNetwork){

        // Zero timeouts keep OkHttp's own defaults, and full body logging is used. A null
        // naAuthNetwork gives a client with no token header and no authenticator.
        return buildClient(0, 0,
                0, naAuthNetwork, HttpLoggingInterceptor.Level.BODY);
    }

    public OkHttpClient buildClient(long connectTimeout,
                                     long readTimeout,
                                     long writeTimeout,
                                     NAAuthNetwork naAuthNetwork,
                                     HttpLoggingInterceptor.Level logLevel) {
        // init OkHttpClient builder
        final OkHttpClient.Builder mOkHttpClientBuilder = getOkHttpClientBuilder(naAuthNetwork,
                logLevel);

        // setting timeOut
        if (connectTimeout > 0) {
            // Values are in milliseconds and only positive ones are applied, so 0 or a negative
            // value keeps the library default instead of disabling the timeout.
            mOkHttpClientBuilder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
        }

        if (readTimeout > 0) {
            mOkHttpClientBuilder.readTimeout(readTimeout, TimeUnit.MILLISECONDS);
        }

        if (writeTimeout > 0) {
            mOkHttpClientBuilder.writeTimeout(writeTimeout, TimeUnit.MILLISECONDS);
        }

        if (naAuthNetwork != null){
            // The authenticator is attached only here and not in getOkHttpClientBuilder, so the
            // client that fetches tokens cannot itself start another refresh.
            mOkHttpClientBuilder.authenticator(getAuthenticator(naAuthNetwork));
        }

        return mOkHttpClientBuilder.build();
    }

    private OkHttpClient.Builder getOkHttpClientBuilder(NAAuthNetwork naAuthNetwork,
                                                        HttpLoggingInterceptor.Level logLevel) {
        OkHttpClient.Builder mOkHttpClientBuilder = new OkHttpClient.Builder();

        // follow 3xx redirects
        mOkHttpClientBuilder.followSslRedirects(true);
        mOkHttpClientBuilder.followRedirects(true);

        if (naAuthNetwork != null) {
            // Added before the other interceptors, so the redirect and logging interceptors see
            // the Authorization header. With no valid cached token, the request goes out bare and
            // a rejection is left to the authenticator.
            mOkHttpClientBuilder.addInterceptor(chain -> {
                Request.Builder requestBuilder = chain.request().newBuilder();

                String authHeader = getToken(naAuthNetwork.scope());
                if (authHeader != null){
                    requestBuilder.addHeader(OAUTH_AUTH_HEADER_KEY, authHeader);
                }

                return chain.proceed(requestBuilder.build());
            });
        }


        mOkHttpClientBuilder.addInterceptor(new RedirectInterceptor());

        // Logs what is finally sent and received, at the level the caller asked for.
        mOkHttpClientBuilder.addInterceptor(new HttpLoggingInterceptor(message -> Timber.d(message))
                .setLevel(logLevel));

        return mOkHttpClientBuilder;
    }

    private Authenticator getAuthenticator (NAAuthNetwork naAuthNetwork){
        return (route, response) -> {
            // A rejection of the retry, which already carried a fresh token, is handed back as it
            // is, so each request is retried once only.
            if (response.priorResponse() != null) {
                // Returning null hands the rejected response to the caller. A response reached
                // through a followed redirect also has a priorResponse, so that response is not
                // retried either.
                return null;
            }
            // Clearing the token first means the token request, which passes through the same
            // interceptor, is sent without the stale header.
            removeToken(naAuthNetwork.scope());
            Request.Builder requestBuilder = response.request().newBuilder();
            requestBuilder.removeHeader(OAUTH_AUTH_HEADER_KEY);
            TokenResponse tokenResponse = getTokenResponseBody(naAuthNetwork);
            if (tokenResponse != null) {
                String authToken = saveToken(naAuthNetwork.scope(), tokenResponse);
                requestBuilder.addHeader(OAUTH_AUTH_HEADER_KEY, authToken);
                return requestBuilder.build();
            }

            // When no token can be parsed, the original rejection is returned and the cache stays
            // empty for this scope.
            return null;
        };
    }

    /**
     * An IOException from the token call propagates out of the authenticator and fails the
     * original request. A null body makes Gson return null, which counts as no token.
     */
    private TokenResponse getTokenResponseBody(NAAuthNetwork naAuthNetwork) throws IOException {
        OkHttpClient.Builder okHttpClientBuilder = getOkHttpClientBuilder(naAuthNetwork,
                HttpLoggingInterceptor.Level.BODY);
        Retrofit retrofit = retrofit(okHttpClientBuilder.build(),false);
        TokenService tokenService = retrofit.create(TokenService.class);
        String tokenValue = tokenService.execute(naAuthNetwork.params())
                .execute().body();
        return gson.fromJson(tokenValue, TokenResponse.class);
    }

    /**
     * Scalars conversion keeps bodies as raw strings, which is why the token response is parsed
     * with Gson afterwards.
     */
    private Retrofit retrofit(OkHttpClient requestClient, boolean withErrorHandlingAdapter) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://auth.vendor.example/connect/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(requestClient);

        if (withErrorHandlingAdapter)
            builder.addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create());

        return builder.build();
    }

    /**
     * A cached response of type "Bearer" with access token "abc" yields "Bearer abc". A missing or
     * expired entry yields null, and an expired entry is also deleted.
     */
    private String getToken(String scope) {
        String token = null;
        TokenResponse model = userTokenSharedPrefs.getToken(scope);
        if (model != null) {
            if (!model.isExpire()) {
                String tokenType = model.getTokenType();
                token = tokenType + " " + model.getAccessToken();
            }else {
                removeToken(scope);
            }
        }

        return token;
    }

    private String saveToken(String scope, TokenResponse response){
        // Uses the same format as getToken, so the retried request and later intercepted ones
        // carry identical headers.
        String token = response.getTokenType() + " " + response.getAccessToken();

        userTokenSharedPrefs.saveToken(scope, response);

        return token;
    }

    private void removeToken(String scope){
        userTokenSharedPrefs.removeToken(scope);
    }

}
