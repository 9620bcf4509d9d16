package com.cysalor.networkmanager.data.datasource.remote.network.retrofit;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The client-credentials token request, relative to the token server's base url.
 */
public interface TokenService {

    @FormUrlEncoded
    @POST("token")
    Call<String> execute(@FieldMap Map<String, String> params);
}
