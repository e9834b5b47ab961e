/*
 * Holds one guideline row from the dashboard reply, with Gson mapping the GuidelineLink and
 * GuidelineMessage keys to two string fields with getters and setters.
 */
package com.talbevel.kiranexport.apimodels.dashboard;

import com.google.gson.annotations.SerializedName;

public class GuidelinesRowModel {

	@SerializedName("GuidelineLink")
	private String guidelineLink;

	@SerializedName("GuidelineMessage")
	private String guidelineMessage;

	public void setGuidelineLink(String guidelineLink){
		this.guidelineLink = guidelineLink;
	}

	public String getGuidelineLink(){
		return guidelineLink;
	}

	public void setGuidelineMessage(String guidelineMessage){
		this.guidelineMessage = guidelineMessage;
	}

	public String getGuidelineMessage(){
		return guidelineMessage;
	}
}
