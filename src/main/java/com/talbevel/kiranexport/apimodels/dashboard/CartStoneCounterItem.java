/*
 * Holds one cart counter entry from a JSON response; Gson fills cartStoneCounter from the "Count"
 * key.
 */
package com.talbevel.kiranexport.apimodels.dashboard;

import com.google.gson.annotations.SerializedName;

public class CartStoneCounterItem {

	@SerializedName("Count")
	private int cartStoneCounter;

	public void setCartStoneCounter(int cartStoneCounter){
		this.cartStoneCounter = cartStoneCounter;
	}

	public int getCartStoneCounter(){
		return cartStoneCounter;
	}
}
