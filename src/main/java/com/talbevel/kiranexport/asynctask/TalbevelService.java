/*
 * Retrofit interface for the main app API. Every method except upload is a POST whose full URL,
 * including the JSON query built by BaseApiCall.getQueryString, is passed per call through @Url,
 * so the interface holds no paths. Calls returning BaseResponseModel carry only the flag, code and
 * message that BaseApiCall inspects; the other return types are dedicated response models. upload
 * is the one fixed-path multipart call.
 */
package com.talbevel.kiranexport.asynctask;

import com.talbevel.kiranexport.apimodels.BaseResponseModel;
import com.talbevel.kiranexport.apimodels.CartHistoryDetail.DownloadExcelResp;
import com.talbevel.kiranexport.apimodels.Diamond.DiamondListResp;
import com.talbevel.kiranexport.apimodels.Diamond.QuickSearchResp;
import com.talbevel.kiranexport.apimodels.Diamond.savedSearchList.SavedSearchResp;
import com.talbevel.kiranexport.apimodels.cart.CartListResp;
import com.talbevel.kiranexport.apimodels.cartHistory.CartHistoryResp;
import com.talbevel.kiranexport.apimodels.compony.ComponyListResp;
import com.talbevel.kiranexport.apimodels.dashboard.DashboardResp;
import com.talbevel.kiranexport.apimodels.forgot.ForgotResp;
import com.talbevel.kiranexport.apimodels.language.CurrencyResp;
import com.talbevel.kiranexport.apimodels.language.LanguageResp;
import com.talbevel.kiranexport.apimodels.login.LoginResp;
import com.talbevel.kiranexport.apimodels.narration.SalesPersonResp;
import com.talbevel.kiranexport.apimodels.notification.NotificationResp;
import com.talbevel.kiranexport.apimodels.order.OrderCreationResp;
import com.talbevel.kiranexport.apimodels.profile.ProfileResp;
import com.talbevel.kiranexport.apimodels.trackinglist.TrackingListResp;
import com.talbevel.kiranexport.apimodels.upload.UploadResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface TalbevelService {

    @POST
    Call<LoginResp> login(@Url String url);

    @POST
    Call<ProfileResp> profile(@Url String url);

    /**
     * This type is shared by several endpoints whose reply is only success or failure; BaseApiCall
     * reads its flag, code and message.
     */
    @POST
    Call<BaseResponseModel> getLogout(@Url String url);

    @POST
    Call<DiamondListResp> getDiamondList(@Url String url);

    @POST
    Call<CartHistoryResp> getCartHistoryList(@Url String url);

    /**
     * Uses DiamondListResp, the same model as getDiamondList, so both lists parse into one model.
     */
    @POST
    Call<DiamondListResp> getCartHistoryDetailList(@Url String url);

    @POST
    Call<CartListResp> getCartList(@Url String url);

    @POST
    Call<LanguageResp> getLanguage(@Url String url);

    @POST
    Call<BaseResponseModel> apiRegistration(@Url String url);

    @POST
    Call<CurrencyResp> getCurrency(@Url String url);

    @POST
    Call<BaseResponseModel> updateCurrencyOrLanguage(@Url String url);

    @POST
    Call<BaseResponseModel> getMergeList(@Url String url);

    @POST
    Call<QuickSearchResp> quickSearch(@Url String url);

    @POST
    Call<BaseResponseModel> addToCart(@Url String url);

    @POST
    Call<BaseResponseModel> saveSearch(@Url String url);

    @POST
    Call<SavedSearchResp> getSavedSearchList(@Url String url);

    @POST
    Call<NotificationResp> getNotificationList(@Url String url);

    @POST
    Call<BaseResponseModel> sendNotification(@Url String url);

    @POST
    Call<ForgotResp> forgot(@Url String url);

    @POST
    Call<TrackingListResp> getTrackingList(@Url String url);

    @POST
    Call<BaseResponseModel> addToWishList(@Url String url);

    @POST
    Call<ComponyListResp> getComponyList(@Url String url);

    @POST
    Call<DashboardResp> getDashboard(@Url String url);

    @POST
    Call<BaseResponseModel> getSlitOrder(@Url String url);

    @POST
    Call<BaseResponseModel> getNarration(@Url String url);
    @POST
    Call<BaseResponseModel> getDeleteOrderList(@Url String url);
    @POST
    Call<BaseResponseModel> getCartHistoryOrderCreate(@Url String url);

    /**
     * Order creation returns OrderCreationResp, while the split, delete and cart-history order
     * calls return plain BaseResponseModel.
     */
    @POST
    Call<OrderCreationResp> getOrderCreate(@Url String url);
    @POST
    Call<BaseResponseModel> getBidAcceptReject(@Url String url);
    @POST
    Call<DownloadExcelResp> downloadExcel(@Url String url);
    @POST
    Call<SalesPersonResp> getSalesPersonList(@Url String url);

    /**
     * Multipart POST to the fixed TalbevelApiPath.upload path: a "folder" text part plus one file
     * part whose name and type come from the caller's MultipartBody.Part.
     */
    @Multipart
    @POST(TalbevelApiPath.upload)
    Call<UploadResponse> upload(@Part("folder") RequestBody description, @Part MultipartBody.Part file);
}
