/*
 * Adds no members to BaseResponseModel, so only the flag, code and message are read.
 */
package com.talbevel.kiranexport.apimodels.forgot;

import com.talbevel.kiranexport.apimodels.BaseResponseModel;

public class ForgotResp extends BaseResponseModel {
}
