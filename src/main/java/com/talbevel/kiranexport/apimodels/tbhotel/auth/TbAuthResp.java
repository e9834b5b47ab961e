/*
 * Adds no members, so all of its content comes from TbBaseResp.
 */
package com.talbevel.kiranexport.apimodels.tbhotel.auth;

public class TbAuthResp extends TbBaseResp {
}
