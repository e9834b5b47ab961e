/*
 * Holds a tbhotel base response: Gson sets status from the "Status" key and error from a key named
 * "error" after the field name.
 */
package com.talbevel.kiranexport.apimodels.tbhotel.auth;

import com.talbevel.kiranexport.apimodels.tbhotel.Error;
import com.google.gson.annotations.SerializedName;

public class TbBaseResp {

	/**
	 * -1000 remains when the JSON has no Status key, because Gson uses the implicit no-arg
	 * constructor and this initializer runs first.
	 */
	@SerializedName("Status")
	private int status = -1000;

	private Error error;

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}

	public void setError(Error error){
		this.error = error;
	}

	public Error getError(){
		return error;
	}
}
