/*
 * Wraps RxJava2CallAdapterFactory so that every Single-returning service method reports failures
 * in one form. get asks the stock factory for an adapter and wraps it when one is found. adapt
 * passes non-Single results through untouched. For a Single, checkStatus first turns an
 * unsuccessful Response value into an HttpException, and then asNAException maps any error. Other
 * reactive types keep the stock error behaviour.
 */
package com.cysalor.networkmanager.data.datasource.remote.network.retrofit;

import com.cysalor.networkmanager.domain.excepation.NAException;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import io.reactivex.Single;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * RxJava2's call adapter whose Singles fail with an NAException: an error status (also one that
 * arrives as a Response) is HTTP with its code and body, an I/O failure is NETWORK and anything
 * else UNEXPECTED.
 */
public class RxErrorHandlingCallAdapterFactory extends CallAdapter.Factory {

    /**
     * All adapting is delegated to this factory. The wrapper only post-processes the Single it
     * produces.
     */
    private final RxJava2CallAdapterFactory original = RxJava2CallAdapterFactory.create();

    public static CallAdapter.Factory create() {
        return new RxErrorHandlingCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        CallAdapter<?, ?> wrapped = original.get(returnType, annotations, retrofit);
        // Null means the stock factory does not handle this return type, and Retrofit then tries
        // its next factory.
        return wrapped == null ? null : new RxCallAdapterWrapper<>(wrapped);
    }

    private static final class RxCallAdapterWrapper<R> implements CallAdapter<R, Object> {
        private final CallAdapter<R, ?> wrapped;

        RxCallAdapterWrapper(CallAdapter<R, ?> wrapped) {
            this.wrapped = wrapped;
        }

        @Override
        public Type responseType() {
            // Reports the wrapped adapter's response type unchanged, so Retrofit picks the same
            // body converter.
            return wrapped.responseType();
        }

        @Override
        public Object adapt(Call<R> call) {
            Object adapted = wrapped.adapt(call);
            // Flowable, Observable, Maybe and Completable returns skip the mapping below, so their
            // errors stay as Retrofit or I/O exceptions.
            if (!(adapted instanceof Single)) {
                return adapted;
            }
            // The status check runs inside map, so its exception takes the same error path as a
            // failed call. For example, a Single<Response<String>> answered with 404 fails with an
            // NAException of kind HTTP and statusCode 404.
            return ((Single<?>) adapted)
                    .map(RxErrorHandlingCallAdapterFactory::checkStatus)
                    .onErrorResumeNext(throwable -> Single.error(asNAException(throwable)));
        }
    }

    private static Object checkStatus(Object result) {
        if (result instanceof Response && !((Response<?>) result).isSuccessful()) {
            throw new HttpException((Response<?>) result);
        }
        return result;
    }

    private static NAException asNAException(Throwable throwable) {
        // An error that is already an NAException is returned as is, so mapping twice never nests
        // it.
        if (throwable instanceof NAException) {
            return (NAException) throwable;
        }
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            // Every non-2xx status, 500 as well as 404, ends up here as kind HTTP, with the code
            // stored in both statusCode and errorCode.
            NAException exception = new NAException(NAException.Kind.HTTP, httpException.getMessage(), httpException);
            exception.setStatusCode(httpException.code());
            exception.setErrorCode(httpException.code());
            // The error body is read once and stored as a string, because an OkHttp response body
            // can be consumed only once.
            exception.setData(errorBody(httpException.response()));
            return exception;
        }
        if (throwable instanceof IOException) {
            // Timeouts and refused connections are IOExceptions, so they fall under NETWORK.
            return new NAException(NAException.Kind.NETWORK, throwable);
        }
        return new NAException(NAException.Kind.UNEXPECTED, throwable);
    }

    private static String errorBody(Response<?> response) {
        try {
            // Returns null when the response or its error body is missing. A read failure also
            // gives null rather than replacing the HTTP error.
            return response == null || response.errorBody() == null ? null : response.errorBody().string();
        } catch (IOException e) {
            return null;
        }
    }
}
