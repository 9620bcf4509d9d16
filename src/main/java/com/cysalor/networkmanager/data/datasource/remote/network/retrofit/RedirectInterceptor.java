package com.cysalor.networkmanager.data.datasource.remote.network.retrofit;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * When the system property {@value #BACKEND_URL_PROPERTY} names a server (e.g.
 * http://127.0.0.1:8080), sends every request there instead, keeping its path and query, with the
 * host it was meant for in the {@value #ORIGINAL_HOST_HEADER} header so that server can route it.
 * Without the property requests go where their url says.
 */
public class RedirectInterceptor implements Interceptor {

    public static final String BACKEND_URL_PROPERTY = "engage.backend.url";
    public static final String ORIGINAL_HOST_HEADER = "X-Original-Host";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String backendUrl = System.getProperty(BACKEND_URL_PROPERTY);
        HttpUrl backend = backendUrl == null ? null : HttpUrl.parse(backendUrl);
        if (backend == null) {
            return chain.proceed(request);
        }

        HttpUrl url = request.url().newBuilder()
                .scheme(backend.scheme())
                .host(backend.host())
                .port(backend.port())
                .build();
        return chain.proceed(request.newBuilder()
                .url(url)
                .header(ORIGINAL_HOST_HEADER, request.url().host())
                .build());
    }
}
