/*
 * Models a Gson-parsed quick-search response. Data holds a list of StoneDetailsItem rows, and each
 * row carries a serial number, a fancy flag, a colour id and name, and a PurityName object. The
 * PurityName fields arrive in pairs: a plain key such as VS1 beside a matching key with an ID
 * suffix such as VS1ID. Every value is a String, so flags and ids must be compared or parsed by
 * the caller. Data, StoneDetailsItem and PurityName are inner, non-static classes, so each
 * instance belongs to an instance of the class around it.
 */
package com.talbevel.kiranexport.apimodels.Diamond;

import com.talbevel.kiranexport.apimodels.BaseResponseModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuickSearchResp extends BaseResponseModel {

    @SerializedName("data")
    private Data data;

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    /**
     * Inner class, so code that builds one by hand needs an enclosing QuickSearchResp, written as
     * resp.new Data().
     */
    public class Data {

        /**
         * Null when the response has no StoneDetails key; an empty JSON array gives an empty list
         * instead.
         */
        @SerializedName("StoneDetails")
        private List<StoneDetailsItem> stoneDetails;

        public void setStoneDetails(List<StoneDetailsItem> stoneDetails) {
            this.stoneDetails = stoneDetails;
        }

        public List<StoneDetailsItem> getStoneDetails() {
            return stoneDetails;
        }

        /**
         * Distinct from the cart package's StoneDetailsItem of the same name; this one has only
         * the few quick-search fields declared below.
         */
        public class StoneDetailsItem {

            /**
             * Gson fills this from the nested PurityName object; a missing key leaves it null, so
             * check getPurityName() before calling its getters.
             */
            @SerializedName("PurityName")
            private PurityName purityName;

            public void setPurityName(PurityName purityName) {
                this.purityName = purityName;
            }

            public PurityName getPurityName() {
                return purityName;
            }

            /**
             * IsFancy is kept as raw text, so a test on it must match the exact string the server
             * sends rather than a boolean.
             */
            @SerializedName("IsFancy")
            private String isFancy;

            /**
             * SrNo is a String, so ordering rows by it means parsing it first; as text, "10" sorts
             * before "9".
             */
            @SerializedName("SrNo")
            private String srNo;

            @SerializedName("ColorId")
            private String colorId;

            @SerializedName("ColorName")
            private String colorName;

            public void setIsFancy(String isFancy) {
                this.isFancy = isFancy;
            }

            public String getIsFancy() {
                return isFancy;
            }

            public void setSrNo(String srNo) {
                this.srNo = srNo;
            }

            public String getSrNo() {
                return srNo;
            }

            public void setColorId(String colorId) {
                this.colorId = colorId;
            }

            public String getColorId() {
                return colorId;
            }

            public void setColorName(String colorName) {
                this.colorName = colorName;
            }

            public String getColorName() {
                return colorName;
            }


            /**
             * Each key appears in two forms, the plain one such as SI1 and one with an ID suffix
             * such as SI1ID. The two fields are independent, so a caller needing both reads the
             * pair through matching getters, for example getSI1() and getSI1ID().
             */
            public class PurityName {

                /**
                 * Field names put the first letter of the JSON key in lower case, and the
                 * accessors put it back in capitals, so getFLIF() reads fLIF.
                 */
                @SerializedName("FLIF")
                private String fLIF;

                @SerializedName("SI2ID")
                private String sI2ID;

                @SerializedName("SI1ID")
                private String sI1ID;

                @SerializedName("VS1ID")
                private String vS1ID;

                @SerializedName("VS2ID")
                private String vS2ID;

                @SerializedName("VS2")
                private String vS2;

                @SerializedName("VS1")
                private String vS1;

                @SerializedName("VVS1")
                private String vVS1;

                @SerializedName("VVS2")
                private String vVS2;

                @SerializedName("VVS2ID")
                private String vVS2ID;

                @SerializedName("FLIFID")
                private String fLIFID;

                @SerializedName("VVS1ID")
                private String vVS1ID;

                @SerializedName("SI1")
                private String sI1;

                @SerializedName("SI2")
                private String sI2;

                public void setFLIF(String fLIF) {
                    this.fLIF = fLIF;
                }

                public String getFLIF() {
                    return fLIF;
                }

                public void setSI2ID(String sI2ID) {
                    this.sI2ID = sI2ID;
                }

                public String getSI2ID() {
                    return sI2ID;
                }

                public void setSI1ID(String sI1ID) {
                    this.sI1ID = sI1ID;
                }

                public String getSI1ID() {
                    return sI1ID;
                }

                public void setVS1ID(String vS1ID) {
                    this.vS1ID = vS1ID;
                }

                public String getVS1ID() {
                    return vS1ID;
                }

                public void setVS2ID(String vS2ID) {
                    this.vS2ID = vS2ID;
                }

                public String getVS2ID() {
                    return vS2ID;
                }

                public void setVS2(String vS2) {
                    this.vS2 = vS2;
                }

                public String getVS2() {
                    return vS2;
                }

                public void setVS1(String vS1) {
                    this.vS1 = vS1;
                }

                public String getVS1() {
                    return vS1;
                }

                public void setVVS1(String vVS1) {
                    this.vVS1 = vVS1;
                }

                public String getVVS1() {
                    return vVS1;
                }

                public void setVVS2(String vVS2) {
                    this.vVS2 = vVS2;
                }

                public String getVVS2() {
                    return vVS2;
                }

                public void setVVS2ID(String vVS2ID) {
                    this.vVS2ID = vVS2ID;
                }

                public String getVVS2ID() {
                    return vVS2ID;
                }

                public void setFLIFID(String fLIFID) {
                    this.fLIFID = fLIFID;
                }

                public String getFLIFID() {
                    return fLIFID;
                }

                public void setVVS1ID(String vVS1ID) {
                    this.vVS1ID = vVS1ID;
                }

                public String getVVS1ID() {
                    return vVS1ID;
                }

                public void setSI1(String sI1) {
                    this.sI1 = sI1;
                }

                public String getSI1() {
                    return sI1;
                }

                public void setSI2(String sI2) {
                    this.sI2 = sI2;
                }

                public String getSI2() {
                    return sI2;
                }
            }
        }
    }
}
