/*
 * Receives a typed Retrofit result: a Response, an error string, or a Throwable failure.
 */
package com.talbevel.kiranexport.callbacks;

import retrofit2.Call;
import retrofit2.Response;

public interface RetrofitCallback<T> {
    void onSuccessResponse(Call<T> call, Response<T> response);

    void onErrorResponse(String error);

    void onFailure(Call<T> t, Throwable responseBodyCall);
}
