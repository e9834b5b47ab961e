/*
 * Retrofit interface for the booking API; auth posts a HotelAuthReq body to the Authenticate path
 * and returns TbAuthResp.
 */
package com.talbevel.kiranexport.asynctask;

import com.talbevel.kiranexport.apimodels.tbhotel.auth.HotelAuthReq;
import com.talbevel.kiranexport.apimodels.tbhotel.auth.TbAuthResp;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TBService {

    @POST(TBApiPaths.authenticate)
    Call<TbAuthResp> auth(@Body HotelAuthReq request);

}
