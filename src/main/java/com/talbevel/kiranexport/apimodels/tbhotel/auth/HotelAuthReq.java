/*
 * Empty class that declares no fields, methods or supertype of its own.
 */
package com.talbevel.kiranexport.apimodels.tbhotel.auth;

public class HotelAuthReq {
}
