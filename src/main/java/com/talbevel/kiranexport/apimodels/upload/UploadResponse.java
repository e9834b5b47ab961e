/*
 * Adds no members to BaseResponseModel, so only the flag, code and message are read.
 */
package com.talbevel.kiranexport.apimodels.upload;

import com.talbevel.kiranexport.apimodels.BaseResponseModel;

public class UploadResponse extends BaseResponseModel {
}
