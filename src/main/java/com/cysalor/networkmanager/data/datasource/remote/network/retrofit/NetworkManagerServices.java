/*
 * Defines five Retrofit methods, one per verb plus a form POST. Each takes an absolute url and a
 * header map, so NetworkManager.call can use one interface for any server. Each method returns the
 * whole Response, so NetworkManager can read the status and headers as well as the body.
 */
package com.cysalor.networkmanager.data.datasource.remote.network.retrofit;

import java.util.Map;

import io.reactivex.Single;
import okhttp3.RequestBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

/**
 * Generic calls on absolute urls; the body stays a raw string. An error status arrives as an
 * NAException through RxErrorHandlingCallAdapterFactory.
 */
public interface NetworkManagerServices {

    @GET
    Single<Response<String>> get(@Url String url, @HeaderMap Map<String, String> headers);

    @POST
    Single<Response<String>> post(@Url String url, @HeaderMap Map<String, String> headers,
                                  @Body RequestBody body);

    @FormUrlEncoded
    @POST
    Single<Response<String>> postForm(@Url String url, @HeaderMap Map<String, String> headers,
                                      @FieldMap Map<String, Object> params);

    /**
     * PATCH and PUT take a body just as post does. NetworkManager passes an empty body when the
     * builder has none.
     */
    @PATCH
    Single<Response<String>> patch(@Url String url, @HeaderMap Map<String, String> headers,
                                   @Body RequestBody body);

    @PUT
    Single<Response<String>> put(@Url String url, @HeaderMap Map<String, String> headers,
                                 @Body RequestBody body);
}
