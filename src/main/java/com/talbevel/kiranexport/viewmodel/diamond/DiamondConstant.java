/*
 * Builds the option lists for a diamond search screen and turns what the user picks into JSON
 * search requests. getSearchList assembles one SearchListModel section per criterion; each section
 * carries a TYPE_ key, a VIEW_TYPE_ layout value and options from one of the list getters.
 * creatRequest walks those sections and switches on the TYPE_ key to put comma-joined ids or
 * from/to values under fixed request keys. createSavedSearchRequest and
 * createRecentlySavedSearchRequest fill the same keys from stored search rows, and getCpsID,
 * getColorID, getClarityID and getShapeList turn stored id strings back into display names. Each
 * getter builds a new list on every call, so selection flags live only in the list a caller keeps.
 */
package com.talbevel.kiranexport.viewmodel.diamond;

import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.apimodels.dashboard.RecentlySearchRowModel;
import com.talbevel.kiranexport.apimodels.dashboard.SavedSearchRowModel;
import com.talbevel.kiranexport.util.AppConstant;
import com.talbevel.kiranexport.util.Configuration;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no fields, so any instance behaves like any other; getSearchList creates extra instances
 * freely.
 */
public class DiamondConstant {

    /**
     * Layout values for the section adapters, several of which share numbers: VIEW_TYPE_DOWN and
     * VIEW_TYPE_DATE are both 8, and VIEW_TYPE_UP is 7 like VIEW_TYPE_COLOR_FANCY, so any check on
     * the view type treats each pair as one layout.
     */
    public static final int VIEW_TYPE_HEADER = 1, VIEW_TYPE_DOWN = 8
            , VIEW_TYPE_DATE = 8, VIEW_TYPE_FROM_TO = 6, VIEW_TYPE_FIX_GRID = 5
            , VIEW_TYPE_DOWN_With_CLICK = 9
            , VIEW_TYPE_UP = 7;
    /**
     * The colour section in getSearchList uses this value whether or not isFancy is set.
     */
    public static final int VIEW_TYPE_COLOR_FANCY = 7;
    /**
     * VIEW_TYPE_SHAPE equals VIEW_TYPE_HEADER (1), and VIEW_TYPE_ROW equals VIEW_TYPE_CARAT (2).
     */
    public static final int VIEW_TYPE_SHAPE = 1, TYPE_SHAPE = 1,
            VIEW_TYPE_ROW = 2, VIEW_TYPE_CARAT = 2;
    /**
     * Section keys that creatRequest switches on. Together with the single declarations below they
     * run 1 to 32 with no repeats, and they must stay distinct because each is a case label in
     * that switch.
     */
    public static final int TYPE_CARAT = 2, TYPE_CLARITY = 3, TYPE_LABORITORY = 4, TYPE_CUT = 5,
            TYPE_POLISH = 6, TYPE_SYMMETRY = 7, TYPE_FLURESCENCE = 8, TYPE_STATUS = 9, TYPE_LOCATION = 10,
            TYPE_COLTINGE = 11, TYPE_BIC = 13, TYPE_BIS = 14, TYPE_WIC = 15, TYPE_CERY_TYPE = 16,
            TYPE_COLOR = 18, TYPE_MAX = 23, TYPE_MIN = 24, TYPE_LUSTER = 12, TYPE_H_AND_A = 17,
            TYPE_HEIGHT = 25, TYPE_CERTI_DATE = 31, TYPE_INWARD_DATE = 32,
            TYPE_TABLE_DEPTH = 22, TYPE_COLOR_FANCY = 30, TYPE_RATIO = 29;
    public static final int TYPE_DISCOUNT = 19;
    public static final int TYPE_PRICE = 20;
    public static final int TYPE_TABLE = 21;
    public static final int TYPE_GRIDLE = 28;
    public static final int TYPE_CROWN_ANGLE = 26;
    public static final int TYPE_PAVILLION_ANGLE = 27;
    /**
     * More shared layout numbers: LINE and LABORATORY are 3, PAGER and WRAP_GRID are 4, BUTTON
     * matches VIEW_TYPE_FIX_GRID at 5, and PAGER_DETAIL matches VIEW_TYPE_FROM_TO at 6.
     */
    public static final int VIEW_TYPE_LINE = 3, VIEW_TYPE_LABORATORY = 3, VIEW_TYPE_PAGER = 4, VIEW_TYPE_PAGER_DETAIL = 6, VIEW_TYPE_WRAP_GRID = 4, VIEW_TYPE_BUTTON = 5;

    /**
     * Shape codes that getShapes attaches to its items; getShapeName compares against the same
     * literals, so a change here must also be made there.
     */
    public static final String SHAPE_ASH = "ASH",
            SHAPE_RB = "RB",
            SHAPE_PR = "PR",
            SHAPE_PE = "PE",
            SHAPE_MQ = "MQ",
            SHAPE_EM = "EM",
            SHAPE_CU = "CU",
            SHAPE_OL = "OL",
            SHAPE_RD = "RD",
            SHAPE_HT = "HT";

    /**
     * OTOZ labels the last item of getColorsSeprate, so getColorID turns id "45" into "O-Z".
     */
    public static final String OTOZ = "O-Z", FANCY = "FANCY";

    /**
     * getStatus uses STATUS_HOLD for its hold item but the literal "AVAILABLE" for its available
     * item, so STATUS_AVAILABLE ("Available") does not appear in the search options.
     */
    public static final String STATUS_AVAILABLE = "Available", STATUS_HOLD = "HOLD", STATUS_SOLD = "SOLD",
            BID_STATUS_TYPE_PENDING = "Pending", BID_STATUS_TYPE_ACCEPTED = "Accepted", BID_STATUS_TYPE_REJECTED = "Rejected";

    public DiamondConstant() {
    }

    /**
     * Display order of the shape picker. The ids skip 7 and 12, so list position and id differ.
     * getShapeList matches stored ids against this list.
     */
    public ArrayList<SearchItemModel> getShapes() {

        ArrayList<SearchItemModel> arrayList = new ArrayList<>();
        arrayList.add(new SearchItemModel("2", "Round", SHAPE_RB, R.drawable.round));
        arrayList.add(new SearchItemModel("3", "Princess", SHAPE_PR, R.drawable.princess));
        arrayList.add(new SearchItemModel("4", "Pear", SHAPE_PE, R.drawable.pear));
        arrayList.add(new SearchItemModel("5", "Marquise", SHAPE_MQ, R.drawable.marquise));
        arrayList.add(new SearchItemModel("6", "Emerald", SHAPE_EM, R.drawable.emerald));
        arrayList.add(new SearchItemModel("8", "Cushion", SHAPE_CU, R.drawable.cushion));
        arrayList.add(new SearchItemModel("9", "Oval", SHAPE_OL, R.drawable.oval));
        arrayList.add(new SearchItemModel("10", "Radiant", SHAPE_RD, R.drawable.radiant));
        arrayList.add(new SearchItemModel("11", "Heart", SHAPE_HT, R.drawable.heart));
        arrayList.add(new SearchItemModel("13", "Asscher", SHAPE_ASH, R.drawable.asscher));
        return arrayList;
    }

    /**
     * Colour options for the combined search. The last item packs three ids into one string, so
     * selecting it makes getSelectedId emit "11,12,45" for one tap.
     */
    public ArrayList<SearchItemModel> getColors() {

        ArrayList<SearchItemModel> arrayList = new ArrayList<>();
        arrayList.add(new SearchItemModel("2", "D", "D",0));
        arrayList.add(new SearchItemModel("3", "E", "E",0));
        arrayList.add(new SearchItemModel("4", "F", "F",0));
        arrayList.add(new SearchItemModel("5", "G", "G",0));
        arrayList.add(new SearchItemModel("6", "H", "H",0));
        arrayList.add(new SearchItemModel("7", "I", "I",0));
        arrayList.add(new SearchItemModel("8", "J", "J",0));
        arrayList.add(new SearchItemModel("9", "K", "K",0));
        arrayList.add(new SearchItemModel("10", "L", "L",0));
        // Grouped item: getRequestData(String, list) sends the code "M" here, so a recent search
        // for M also asks for ids 12 and 45.
        arrayList.add(new SearchItemModel("11,12,45", "M & -", "M & -",0));
        return arrayList;
    }

    /**
     * Carat boxes for the carat section. Each item carries a from and a to value besides its id
     * and label, while creatRequest sends only the selected ids as CaratsVal when no typed range
     * is present.
     */
    public ArrayList<SearchItemModel> getCaratList() {

        ArrayList<SearchItemModel> arrayList = new ArrayList<>();
        arrayList.add(new SearchItemModel("1", "20s", "0.18", "0.29"));
        arrayList.add(new SearchItemModel("2", "30s", "0.30", "0.39"));
        arrayList.add(new SearchItemModel("3", "40s", "0.40", "0.49"));
        arrayList.add(new SearchItemModel("4", "50s-60s", "0.50", "0.69"));
        arrayList.add(new SearchItemModel("5", "70s-80s", "0.70", "0.89"));
        arrayList.add(new SearchItemModel("6", "90s", "0.90", "0.99"));
        arrayList.add(new SearchItemModel("7", "1ct", "1", "1.49"));
        arrayList.add(new SearchItemModel("8", "1.5ct", "1.5", "1.99"));
        arrayList.add(new SearchItemModel("9", "2ct", "2", "2.99"));
        // The open-ended box tops out at 25, the same upper bound getQuickSearchWeight uses.
        arrayList.add(new SearchItemModel("10", "3ct +", "3", "25"));
        return arrayList;
    }

    /**
     * One item per colour, with no grouped ids. getColorID uses this list so that each stored id
     * maps back to a single name, e.g. "11,12" gives "M,N".
     */
    public ArrayList<SearchItemModel> getColorsSeprate() {

        ArrayList<SearchItemModel> arrayList = new ArrayList<>();
        arrayList.add(new SearchItemModel("2", "D", "D",0));
        arrayList.add(new SearchItemModel("3", "E", "E",0));
        arrayList.add(new SearchItemModel("4", "F", "F",0));
        arrayList.add(new SearchItemModel("5", "G", "G",0));
        arrayList.add(new SearchItemModel("6", "H", "H",0));
        arrayList.add(new SearchItemModel("7", "I", "I",0));
        arrayList.add(new SearchItemModel("8", "J", "J",0));
        arrayList.add(new SearchItemModel("9", "K", "K",0));
        arrayList.add(new SearchItemModel("10", "L", "L",0));
        arrayList.add(new SearchItemModel("11", "M", "M",0));
        arrayList.add(new SearchItemModel("12", "N", "N",0));
        arrayList.add(new SearchItemModel("45", OTOZ, OTOZ,0));
        return arrayList;
    }

    /**
     * Clarity options for the search screen. The first and last items group ids ("2,3" and
     * "10,11,12,13,14"), so a selection can expand to several ids in the request.
     */
    public ArrayList<SearchItemModel> getClaritys() {

        ArrayList<SearchItemModel> arrayList = new ArrayList<>();
        arrayList.add(new SearchItemModel("2,3", "FL/IF", "FL/IF",0));
        arrayList.add(new SearchItemModel("4", "VVS1", "VVS1",0));
        arrayList.add(new SearchItemModel("5", "VVS2", "VVS2",0));
        arrayList.add(new SearchItemModel("6", "VS1", "VS1",0));
        arrayList.add(new SearchItemModel("7", "VS2", "VS2",0));
        arrayList.add(new SearchItemModel("8", "SI1", "SI1",0));
        arrayList.add(new SearchItemModel("9", "SI2", "SI2",0));
        arrayList.add(new SearchItemModel("10,11,12,13,14", "SI3 & -", "SI3 & -",0));

        return arrayList;
    }

    /**
     * One item per clarity grade. getClarityID resolves stored ids against this list, e.g. "2,3"
     * gives "FL,IF" and not the grouped "FL/IF".
     */
    public ArrayList<SearchItemModel> getClaritysSeprate() {

        ArrayList<SearchItemModel> arrayList = new ArrayList<>();
        arrayList.add(new SearchItemModel("2", "FL", "FL",0));
        arrayList.add(new SearchItemModel("3", "IF", "IF",0));
        arrayList.add(new SearchItemModel("4", "VVS1", "VVS1",0));
        arrayList.add(new SearchItemModel("5", "VVS2", "VVS2",0));
        arrayList.add(new SearchItemModel("6", "VS1", "VS1",0));
        arrayList.add(new SearchItemModel("7", "VS2", "VS2",0));
        arrayList.add(new SearchItemModel("8", "SI1", "SI1",0));
        arrayList.add(new SearchItemModel("9", "SI2", "SI2",0));
        arrayList.add(new SearchItemModel("10", "SI3", "SI3",0));
        arrayList.add(new SearchItemModel("11", "I1", "I1",0));
        arrayList.add(new SearchItemModel("12", "I2", "I2",0));
        arrayList.add(new SearchItemModel("13", "I3", "I3",0));
        arrayList.add(new SearchItemModel("14", "NONE", "NONE",0));
        return arrayList;
    }

    /**
     * Display order is not id order: the NON entry has id "5" but sits last, after ids 6 and 7.
     */
    public ArrayList<SearchItemModel> getLabs() {

        ArrayList<SearchItemModel> arrayList = new ArrayList<>();
        arrayList.add(new SearchItemModel("2", "GIA", "GIA",R.drawable.gia));
        arrayList.add(new SearchItemModel("3", "IGI", "IGI",R.drawable.igi));
        arrayList.add(new SearchItemModel("4", "HRD", "HRD",R.drawable.hrd));
        arrayList.add(new SearchItemModel("6", "IIDGR", "IIDGR", R.drawable.iidgr_new));
        arrayList.add(new SearchItemModel("7", "NGTC", "NGTC", R.drawable.ngtc_new));
        arrayList.add(new SearchItemModel("5", "NON", "NON", R.drawable.login_logo));
        return arrayList;
    }

    /**
     * getSearchList shares this three-grade list for the cut, polish and symmetry sections, each
     * with its own new copy, and getCpsID resolves ids against it.
     */
    public ArrayList<SearchItemModel> getCps() {

        ArrayList<SearchItemModel> arrayList = new ArrayList<>();
        arrayList.add(new SearchItemModel("2", "EX", "EX",0));
        arrayList.add(new SearchItemModel("3", "VG", "VG",0));
        arrayList.add(new SearchItemModel("4", "G", "G",0));
        return arrayList;
    }

    /**
     * Ids are not in sequence (2, 3, 7, 5), so selected MED and STG come out of getSelectedId as
     * "7,5" in display order.
     */
    public ArrayList<SearchItemModel> getFluorescence() {

        ArrayList<SearchItemModel> arrayList = new ArrayList<>();
        arrayList.add(new SearchItemModel("2", "NON", "NON",0));
        arrayList.add(new SearchItemModel("3", "FNT", "FNT",0));
        arrayList.add(new SearchItemModel("7", "MED", "MED",0));
        arrayList.add(new SearchItemModel("5", "STG", "STG",0));
        return arrayList;
    }

    /**
     * Only two status options are offered; an id of 3 or 4 is what creatRequest puts under
     * "Status".
     */
    public ArrayList<SearchItemModel> getStatus() {

        ArrayList<SearchItemModel> arrayList = new ArrayList<>();
        arrayList.add(new SearchItemModel("3", "AVAILABLE", "AVAILABLE",0));
        arrayList.add(new SearchItemModel("4", STATUS_HOLD, STATUS_HOLD,0));
        return arrayList;
    }

    /**
     * The short code is shown in the grid while the longer form is kept as the third value; ids
     * skip 7. getSearchList includes this section only when Configuration enables location.
     */
    public ArrayList<SearchItemModel> getLocations() {

        ArrayList<SearchItemModel> arrayList = new ArrayList<>();
        arrayList.add(new SearchItemModel("2", "IND", "INDIA",0));
        arrayList.add(new SearchItemModel("3", "HK", "HK",0));
        arrayList.add(new SearchItemModel("4", "BEL", "BELGIUM",0));
        arrayList.add(new SearchItemModel("5", "UAE", "UAE",0));
        arrayList.add(new SearchItemModel("6", "CHN", "CHINA",0));
        arrayList.add(new SearchItemModel("8", "USA", "USA",0));
        return arrayList;
    }

    /**
     * The NON item uses id "999", which getSelectedId sends like any other id; the last item
     * groups ids 9 and 10.
     */
    public ArrayList<SearchItemModel> getTinges() {

        ArrayList<SearchItemModel> arrayList = new ArrayList<>();
        arrayList.add(new SearchItemModel("999", "NON", "NON",0));
        arrayList.add(new SearchItemModel("2", "BRN1", "BRN1",0));
        arrayList.add(new SearchItemModel("3", "BRN2", "BRN2",0));
        arrayList.add(new SearchItemModel("4", "BRN3", "BRN3",0));
        arrayList.add(new SearchItemModel("5", "BRN4", "BRN4",0));
        arrayList.add(new SearchItemModel("7", "MIX1", "MIX1",0));
        arrayList.add(new SearchItemModel("8", "MIX2", "MIX2",0));
        arrayList.add(new SearchItemModel("9,10", "MIX3 & -", "MIX3 & -",0));
        return arrayList;
    }

    /**
     * Same pattern as getTinges: "999" for none and a grouped "4,5" for the lowest grades.
     */
    public ArrayList<SearchItemModel> getLuster() {

        ArrayList<SearchItemModel> arrayList = new ArrayList<>();
        arrayList.add(new SearchItemModel("999", "NON", "NON",0));
        arrayList.add(new SearchItemModel("2", "M1", "M1",0));
        arrayList.add(new SearchItemModel("3", "M2", "M2",0));
        arrayList.add(new SearchItemModel("4,5", "M3 & -", "M3 & -",0));
        return arrayList;
    }

    /**
     * The ids start at 23, not at 2, so they are specific to this criterion and cannot be compared
     * with the ids of the other lists.
     */
    public ArrayList<SearchItemModel> getBIC() {

        ArrayList<SearchItemModel> arrayList = new ArrayList<>();
        arrayList.add(new SearchItemModel("999", "NON", "NON",0));
        arrayList.add(new SearchItemModel("23", "B1", "B1",0));
        arrayList.add(new SearchItemModel("24", "B2", "B2",0));
        arrayList.add(new SearchItemModel("25,26", "B3 & -", "B3 & -",0));
        return arrayList;
    }

    /**
     * The grouped last item joins the non-adjacent ids 7 and 18.
     */
    public ArrayList<SearchItemModel> getBIS() {

        ArrayList<SearchItemModel> arrayList = new ArrayList<>();
        arrayList.add(new SearchItemModel("999", "NON", "NON",0));
        arrayList.add(new SearchItemModel("5", "B1", "B1",0));
        arrayList.add(new SearchItemModel("6", "B2", "B2",0));
        arrayList.add(new SearchItemModel("7,18", "B3 & -", "B3 & -",0));

        return arrayList;
    }

    /**
     * Unlike the black-inclusion lists, no item here groups ids; W3 has the single id "10".
     */
    public ArrayList<SearchItemModel> getWic() {

        ArrayList<SearchItemModel> arrayList = new ArrayList<>();
        arrayList.add(new SearchItemModel("999", "NON", "NON",0));
        arrayList.add(new SearchItemModel("8", "W1", "W1",0));
        arrayList.add(new SearchItemModel("9", "W2", "W2",0));
        arrayList.add(new SearchItemModel("10", "W3", "W3",0));
        return arrayList;
    }

    /**
     * No getSearchList section uses this list, so it is only reachable by callers that build their
     * own certificate section.
     */
    public ArrayList<SearchItemModel> getCert() {

        ArrayList<SearchItemModel> arrayList = new ArrayList<>();
        arrayList.add(new SearchItemModel("4", "DG", "DG",0));
        arrayList.add(new SearchItemModel("2", "DD", "DD",0));
        arrayList.add(new SearchItemModel("3", "FR", "FR",0));
        arrayList.add(new SearchItemModel("5", "CDG", "CDG",0));
        arrayList.add(new SearchItemModel("6", "CDIOR", "CDIOR",0));
        return arrayList;
    }

    /**
     * Only three options, with the same "999" none id used by the other inclusion lists.
     */
    public ArrayList<SearchItemModel> getHNA() {

        ArrayList<SearchItemModel> arrayList = new ArrayList<>();
        arrayList.add(new SearchItemModel("999", "NON", "NON",0));
        arrayList.add(new SearchItemModel("2", "EX", "Ex",0));
        arrayList.add(new SearchItemModel("3", "VG", "VG",0));
        return arrayList;
    }

    /**
     * Returns a one-item list that carries the label. For range sections, setFromToValueInQuery
     * later reads the from and to values off this same single item.
     */
    public ArrayList<SearchItemModel> getFromTo(String fromToName) {
        ArrayList<SearchItemModel> arrayList = new ArrayList<>();
        arrayList.add(new SearchItemModel(fromToName,"",""));
        return arrayList;
    }

    // Carat ranges in steps of 0.1
    public ArrayList<SearchItemModel> getCarat() {

        // The loop adds 0.1 before each add, so the first pair is about 0.1 to 0.19 and the 249th
        // about 24.9 to 24.99. Repeated float addition can drift, so the strings may carry extra
        // digits; getCaratFromTo passes each value through an AppConstant formatter.
        ArrayList<SearchItemModel> arrayList = new ArrayList<>();
        Float from = 0f;
        Float to = 0.09f;

            // 249 iterations fix the size of both carat spinner lists that getCaratFromTo builds.
            for (int i = 0; i < 249; i++) {

                from = from + .1f;
                to = to + .1f;
                arrayList.add(new SearchItemModel(String.valueOf(from), String.valueOf(to)));
        }
        return arrayList;
    }

    /**
     * Builds one side of the carat range picker: from values when isFrom is true, to values
     * otherwise. Both calls rebuild getCarat, so index i in the from list pairs with index i in
     * the to list.
     */
    public ArrayList<String> getCaratFromTo(boolean isFrom) {

        ArrayList<SearchItemModel> arrayList = getCarat();
        ArrayList<String> list = new ArrayList<>();

        for (int i = 0; i < arrayList.size(); i++) {

            // The from strings are parsed to double before formatting, so a value that cannot be
            // parsed would throw NumberFormatException; the to strings go to getFormattedCarat as
            // they are.
            list.add(isFrom ? AppConstant.getRoundPercentage(Double.parseDouble(arrayList.get(i).getFrom())) :
                    AppConstant.getFormattedCarat(arrayList.get(i).getTo()));
        }
        return list;
    }

    /**
     * Twelve fixed weight bands built with from and to only; unlike getCaratList they split 0.50
     * to 0.89 into 0.1-wide bands.
     */
    public ArrayList<SearchItemModel> getQuickSearchWeight() {

        ArrayList<SearchItemModel> arrayList = new ArrayList<>();
        arrayList.add(new SearchItemModel("0.18", "0.29"));
        arrayList.add(new SearchItemModel("0.30", "0.39"));
        arrayList.add(new SearchItemModel("0.40", "0.49"));
        arrayList.add(new SearchItemModel("0.50", "0.59"));
        arrayList.add(new SearchItemModel("0.60", "0.69"));
        arrayList.add(new SearchItemModel("0.70", "0.79"));
        arrayList.add(new SearchItemModel("0.80", "0.89"));
        arrayList.add(new SearchItemModel("0.90", "0.99"));
        arrayList.add(new SearchItemModel("1.00", "1.49"));
        arrayList.add(new SearchItemModel("1.50", "1.99"));
        arrayList.add(new SearchItemModel("2.00", "2.99"));
        arrayList.add(new SearchItemModel("3.00", "25"));
        return arrayList;
    }

    /**
     * Joins the ids of the selected items with commas in list order. It returns "" for a null list
     * or when nothing is selected, and creatRequest relies on that "" to skip the key. Example:
     * items with ids "2" and "5" selected give "2,5".
     */
    public String getSelectedId(ArrayList<SearchItemModel> arrayList) {

        String id = "";

        // The null check inside the loop condition means a section without items yields "" instead
        // of throwing.
        for (int i = 0; arrayList != null && i < arrayList.size(); i++) {

            if (arrayList.get(i).isSelected()) {

                // A grouped id such as "11,12,45" is appended as it is, so the result can hold
                // more commas than selected items.
                id += (id.length() > 0 ? "," : "") + arrayList.get(i).getId();
            }
        }
        return id;
    }

    public void getDeytail() {
    }

    /**
     * Copies the from and to strings of each item into jsonObject under the given tags, skipping
     * null or empty values so the key is left out. With several items a later non-empty value
     * overwrites an earlier one; lists from getFromTo hold only one.
     */
    public void setFromToValueInQuery(ArrayList<SearchItemModel> arrayList, JSONObject jsonObject, String fromTag, String toTag) {

        // The try sits inside the loop, so a JSONException on one item only skips the rest of that
        // item.
        for (int i = 0; arrayList != null && i < arrayList.size(); i++) {

            try {
                if (arrayList.get(i).getFrom() != null && arrayList.get(i).getFrom().length() > 0) {

                    jsonObject.put(fromTag, arrayList.get(i).getFrom());
                }

                if (arrayList.get(i).getTo() != null && arrayList.get(i).getTo().length() > 0) {

                    jsonObject.put(toTag, arrayList.get(i).getTo());
                }
            } catch (JSONException e) {

                e.printStackTrace();
            }
        }
    }

    /**
     * Defines the order of the search sections on screen. The labels come from
     * BaseAppClass.getStringUtilContext(), so that context must be set before this is called. No
     * section is built for TYPE_CERY_TYPE or TYPE_PAVILLION_ANGLE, so creatRequest's cases for
     * them never match a list made here.
     */
    public ArrayList<SearchListModel> getSearchList(boolean isFancy) {

        ArrayList<SearchListModel> arrayList = new ArrayList<>();
        arrayList.add(new SearchListModel(BaseAppClass.getStringUtilContext().getString(R.string.shape), "", TYPE_SHAPE, VIEW_TYPE_SHAPE, false, getShapes()));

        SearchListModel searchListModel = new SearchListModel(BaseAppClass.getStringUtilContext().getString(R.string.carat), "", TYPE_CARAT, VIEW_TYPE_CARAT, false, getCaratList());
        // Both spinner lists come from fresh getCarat runs, so they always hold 249 entries with
        // matching indexes.
        searchListModel.setFromCarat(new DiamondConstant().getCaratFromTo(true));
        searchListModel.setToCarat(new DiamondConstant().getCaratFromTo(false));
        arrayList.add(searchListModel);

        // isFancy changes the label and the key. With TYPE_COLOR_FANCY, creatRequest sends only
        // the colour shade and ignores the selected colour ids.
        arrayList.add(new SearchListModel(isFancy ? BaseAppClass.getStringUtilContext().getString(R.string.fancy) : BaseAppClass.getStringUtilContext().getString(R.string.color), "", isFancy ? TYPE_COLOR_FANCY : TYPE_COLOR, VIEW_TYPE_COLOR_FANCY, false, getColors()));
        arrayList.add(new SearchListModel(BaseAppClass.getStringUtilContext().getString(R.string.clarity), "", TYPE_CLARITY, VIEW_TYPE_PAGER, false, getClaritys()));
        arrayList.add(new SearchListModel(BaseAppClass.getStringUtilContext().getString(R.string.laboratoray), "", TYPE_LABORITORY, VIEW_TYPE_LABORATORY, false, getLabs()));
        arrayList.add(new SearchListModel(BaseAppClass.getStringUtilContext().getString(R.string.cut), "", TYPE_CUT, VIEW_TYPE_FIX_GRID, false, getCps()));
        arrayList.add(new SearchListModel(BaseAppClass.getStringUtilContext().getString(R.string.polish), "", TYPE_POLISH, VIEW_TYPE_FIX_GRID, false, getCps()));
        arrayList.add(new SearchListModel(BaseAppClass.getStringUtilContext().getString(R.string.symmetry), "", TYPE_SYMMETRY, VIEW_TYPE_FIX_GRID, false, getCps()));
        arrayList.add(new SearchListModel(BaseAppClass.getStringUtilContext().getString(R.string.fluorescence), "", TYPE_FLURESCENCE, VIEW_TYPE_FIX_GRID, false, getFluorescence()));

        arrayList.add(new SearchListModel(BaseAppClass.getStringUtilContext().getString(R.string.Status), "", TYPE_STATUS, VIEW_TYPE_FIX_GRID, false, getStatus()));

        // When location is turned off the section is left out entirely, and every later section
        // moves up one position.
        if (Configuration.getInstance().isLocation())
            arrayList.add(new SearchListModel(BaseAppClass.getStringUtilContext().getString(R.string.location), "", TYPE_LOCATION, VIEW_TYPE_FIX_GRID, false, getLocations()));

        arrayList.add(new SearchListModel(BaseAppClass.getStringUtilContext().getString(R.string.ColTinge), "", TYPE_COLTINGE, VIEW_TYPE_PAGER, false, getTinges()));
        arrayList.add(new SearchListModel(BaseAppClass.getStringUtilContext().getString(R.string.luster), "", TYPE_LUSTER, VIEW_TYPE_FIX_GRID, false, getLuster()));
        arrayList.add(new SearchListModel(BaseAppClass.getStringUtilContext().getString(R.string.blackinCenter), "", TYPE_BIC, VIEW_TYPE_FIX_GRID, false, getBIC()));
        arrayList.add(new SearchListModel(BaseAppClass.getStringUtilContext().getString(R.string.blackinSide), "", TYPE_BIS, VIEW_TYPE_FIX_GRID, false, getBIS()));
        arrayList.add(new SearchListModel(BaseAppClass.getStringUtilContext().getString(R.string.whiteinCenter), "", TYPE_WIC, VIEW_TYPE_FIX_GRID, false, getWic()));

        arrayList.add(new SearchListModel(BaseAppClass.getStringUtilContext().getString(R.string.handa), "", TYPE_H_AND_A, VIEW_TYPE_FIX_GRID, false, getHNA()));

        // Range sections pass the label to getFromTo and leave the section title empty, while the
        // date sections below do the reverse.
        arrayList.add(new SearchListModel("", "", TYPE_DISCOUNT, VIEW_TYPE_FROM_TO, false, getFromTo(BaseAppClass.getStringUtilContext().getString(R.string.discount))));
        arrayList.add(new SearchListModel("", "", TYPE_PRICE, VIEW_TYPE_FROM_TO, false, getFromTo(BaseAppClass.getStringUtilContext().getString(R.string.price_dol))));
        arrayList.add(new SearchListModel("", "", TYPE_TABLE, VIEW_TYPE_FROM_TO, false, getFromTo(BaseAppClass.getStringUtilContext().getString(R.string.tableLabel))));
        arrayList.add(new SearchListModel("", "", TYPE_TABLE_DEPTH, VIEW_TYPE_FROM_TO, false, getFromTo(BaseAppClass.getStringUtilContext().getString(R.string.tableDepth))));
        arrayList.add(new SearchListModel("", "", TYPE_MAX, VIEW_TYPE_FROM_TO, false, getFromTo(BaseAppClass.getStringUtilContext().getString(R.string.max))));
        arrayList.add(new SearchListModel("", "", TYPE_MIN, VIEW_TYPE_FROM_TO, false, getFromTo(BaseAppClass.getStringUtilContext().getString(R.string.min))));
        arrayList.add(new SearchListModel("", "", TYPE_HEIGHT, VIEW_TYPE_FROM_TO, false, getFromTo(BaseAppClass.getStringUtilContext().getString(R.string.height))));
        arrayList.add(new SearchListModel("", "", TYPE_CROWN_ANGLE, VIEW_TYPE_FROM_TO, false, getFromTo(BaseAppClass.getStringUtilContext().getString(R.string.crownAngle))));
        arrayList.add(new SearchListModel("", "", TYPE_GRIDLE, VIEW_TYPE_FROM_TO, false, getFromTo(BaseAppClass.getStringUtilContext().getString(R.string.girdle_per))));
        arrayList.add(new SearchListModel("", "", TYPE_RATIO, VIEW_TYPE_FROM_TO, false, getFromTo(BaseAppClass.getStringUtilContext().getString(R.string.ratio))));

        // Date sections read their values through getFormatedFromDate and getFormatedToDate in
        // creatRequest, not from the item list.
        arrayList.add(new SearchListModel(BaseAppClass.getStringUtilContext().getString(R.string.cirtiDate), "", TYPE_CERTI_DATE, VIEW_TYPE_DATE, false, getFromTo("")));
        arrayList.add(new SearchListModel(BaseAppClass.getStringUtilContext().getString(R.string.inWardDate), "", TYPE_INWARD_DATE, VIEW_TYPE_DATE, false, getFromTo("")));

        return arrayList;
    }

    /**
     * Adds keys to the passed jsonObject and returns that same object. A key is written only when
     * its section has a value, so keys left from an earlier use of the object stay. Sections with
     * an unknown type are skipped.
     */
    public JSONObject creatRequest(JSONObject jsonObject, ArrayList<SearchListModel> filterList) {

        for (int i = 0; i < filterList.size(); i++) {

            try {

                // The selected ids are computed for every section, even for range and date types
                // that never use them.
                String id = getSelectedId(filterList.get(i).getArrayList());

                switch (filterList.get(i).getType()) {
                    case TYPE_SHAPE:

                        if (id.length() > 0)
                            jsonObject.put("Shape", id);
                        break;

                    // A typed range wins: if either the from or the to value is non-empty, both
                    // are put and any selected carat boxes are ignored. Otherwise the selected box
                    // ids go out as CaratsVal.
                    case TYPE_CARAT:

                        // Both values are written as soon as one side is set, so the other side
                        // may be sent as null or empty.
                        if ((filterList.get(i).getFrom() != null && filterList.get(i).getFrom().length() > 0) || (filterList.get(i).getTo() != null && filterList.get(i).getTo().length() > 0)) {

                            jsonObject.put("WeightFrom", filterList.get(i).getFrom());
                            jsonObject.put("WeightTo", filterList.get(i).getTo());
                        } else {

                            if (id.length() > 0)
                                jsonObject.put("CaratsVal", id);
                        }
                        break;

                    case TYPE_CLARITY:
                        if (id.length() > 0)
                            jsonObject.put("Clarity", id);
                        break;

                    case TYPE_LABORITORY:
                        if (id.length() > 0)
                            jsonObject.put("Lab", id);
                        break;

                    case TYPE_CUT:
                        if (id.length() > 0)
                            jsonObject.put("Cut", id);
                        break;

                    case TYPE_POLISH:
                        if (id.length() > 0)
                            jsonObject.put("Polish", id);
                        break;

                    case TYPE_SYMMETRY:
                        if (id.length() > 0)
                            jsonObject.put("Symmentry", id);
                        break;

                    case TYPE_FLURESCENCE:
                        if (id.length() > 0)
                            jsonObject.put("Fluoresence", id);
                        break;

                    case TYPE_STATUS:

                        if (id.length() > 0)
                            jsonObject.put("Status", id);
                        break;
                    case TYPE_LOCATION:

                        if (id.length() > 0)
                            jsonObject.put("Location", id);

                        break;

                    case TYPE_COLTINGE:
                        if (id.length() > 0)
                            jsonObject.put("Coltinge", id);

                        break;

                    case TYPE_LUSTER:
                        if (id.length() > 0)
                            jsonObject.put("Luster", id);

                        break;
                    case TYPE_BIC:
                        if (id.length() > 0)
                            jsonObject.put("Bic", id);

                        break;
                    case TYPE_BIS:
                        if (id.length() > 0)
                            jsonObject.put("Bis", id);

                        break;
                    case TYPE_WIC:
                        if (id.length() > 0)
                            jsonObject.put("Wic", id);

                        break;
                    case TYPE_CERY_TYPE:
                        if (id.length() > 0)
                            jsonObject.put("Certificate", id);

                        break;
                    case TYPE_H_AND_A:
                        if (id.length() > 0)
                            jsonObject.put("HandA", id);

                        break;
                    // Only reached for the non-fancy colour section; see TYPE_COLOR_FANCY below.
                    case TYPE_COLOR:
                        if (id.length() > 0)
                            jsonObject.put("Color", id);

                        break;

                    // Range criteria hand their single item to setFromToValueInQuery, which skips
                    // empty ends.
                    case TYPE_GRIDLE:

                        setFromToValueInQuery(filterList.get(i).getArrayList(), jsonObject, "GirdlePerFrom", "GirdlePerTo");
                        break;
                    case TYPE_PAVILLION_ANGLE:

                        setFromToValueInQuery(filterList.get(i).getArrayList(), jsonObject, "PavillionFrom", "PavillionTo");
                        break;
                    case TYPE_CROWN_ANGLE:

                        setFromToValueInQuery(filterList.get(i).getArrayList(), jsonObject, "CrownFrom", "CrownTo");
                        break;
                    case TYPE_DISCOUNT:

                        setFromToValueInQuery(filterList.get(i).getArrayList(), jsonObject, "DiscountFrom", "DiscountTo");
                        break;
                    case TYPE_PRICE:

                        setFromToValueInQuery(filterList.get(i).getArrayList(), jsonObject, "PriceFrom", "PriceTo");
                        break;
                    case TYPE_TABLE:

                        setFromToValueInQuery(filterList.get(i).getArrayList(), jsonObject, "TableFrom", "TableTo");

                        break;

                    case TYPE_TABLE_DEPTH:

                        setFromToValueInQuery(filterList.get(i).getArrayList(), jsonObject, "TableDepthPerFrom", "TableDepthPerTo");
                        break;

                    case TYPE_MAX:

                        setFromToValueInQuery(filterList.get(i).getArrayList(), jsonObject, "MaxFrom", "MaxTo");

                        break;

                    case TYPE_MIN:

                        setFromToValueInQuery(filterList.get(i).getArrayList(), jsonObject, "MinFrom", "MinTo");

                        break;

                    case TYPE_HEIGHT:

                        setFromToValueInQuery(filterList.get(i).getArrayList(), jsonObject, "HeightFrom", "HeightTo");
                        break;

                    case TYPE_RATIO:

                        setFromToValueInQuery(filterList.get(i).getArrayList(), jsonObject, "LwRatioFrom", "LwRatioTo");
                        break;

                    // Sends the section's colour shade instead of selected ids, and only when it
                    // is non-empty.
                    case TYPE_COLOR_FANCY:

                        if (filterList.get(i).getColorShade() != null && filterList.get(i).getColorShade().length() > 0)
                            jsonObject.put("ColorShade", filterList.get(i).getColorShade());
                        break;


                    // Each end of the date range is written on its own, so a search can have only
                    // a start date or only an end date.
                    case TYPE_CERTI_DATE:

                        if (filterList.get(i).getFormatedFromDate() != null && filterList.get(i).getFormatedFromDate().length() > 0)
                            jsonObject.put("CertificateFromDate", filterList.get(i).getFormatedFromDate());

                        if (filterList.get(i).getFormatedToDate() != null && filterList.get(i).getFormatedToDate().length() > 0)
                            jsonObject.put("CertificateToDate", filterList.get(i).getFormatedToDate());
                        break;


                    case TYPE_INWARD_DATE:

                        if (filterList.get(i).getFormatedFromDate() != null && filterList.get(i).getFormatedFromDate().length() > 0)
                            jsonObject.put("InwardFromDate", filterList.get(i).getFormatedFromDate());

                        if (filterList.get(i).getFormatedToDate() != null && filterList.get(i).getFormatedToDate().length() > 0)
                            jsonObject.put("InwardToDate", filterList.get(i).getFormatedToDate());
                        break;




                }
            } catch (Exception e) {

                // The catch is inside the loop, so a failure in one section is logged and the
                // remaining sections are still added.
                e.printStackTrace();
            }
        }
        // The same instance that was passed in, now filled with the added keys.
        return jsonObject;
    }

    /**
     * Turns a shape code into its display name and returns "" for null or any unknown code.
     * Example: "EM" gives "Emerald".
     */
    public static String getShapeName(String shape) {
        String name = "";
        if ("RB".equals(shape))
            name = "Round";
        else if ("PR".equals(shape))
            name = "Princess";
        else if ("PE".equals(shape))
            name = "Pear";
        else if ("MQ".equals(shape))
            name = "Marquise";
        else if ("EM".equals(shape))
            name = "Emerald";
        else if ("CU".equals(shape))
            name = "Cushion";
        else if ("OL".equals(shape))
            name = "Oval";
        else if ("RD".equals(shape))
            name = "Radiant";
        else if ("HT".equals(shape))
            name = "Heart";
        else if ("ASH".equals(shape))
            name = "Asscher";
        return name;
    }

    /**
     * Turns a stored comma list of cut, polish or symmetry ids into names. Names come out in
     * getCps order, not input order: "4,2" gives "EX,G". Null gives "", and "" or "-1" gives
     * "All".
     */
    public String getCpsID(String cps) {

        String name = "";

        // The comma test sends a lone id such as "3" to the else branch, which returns "" for it,
        // not a name.
        if (cps != null && cps.length() > 1 && cps.contains(",")) {

            String[] strings = cps.split(",");

            // "-1" entries are skipped, and ids not in getCps add nothing; if nothing matched,
            // "All" is returned, so "-1,-1" gives "All".
            for (int i = 0; i < getCps().size(); i++) {

                for (int j = 0; j < strings.length; j++) {
                    if (!strings[j].equals("-1"))
                        if (getCps().get(i).getId().equals(strings[j])) {
                            if (name.length() > 0) {
                                name = name + "," + getCps().get(i).getName();
                            } else {
                                name = getCps().get(i).getName();
                            }
                        }
                }
            }
            // A comma list with no matching id reads as "All" rather than "".
            if (name.length() == 0)
                name = "All";
        } else {

            // Besides "" and "-1", any other value without a comma leaves the result empty.
            if (cps != null && (cps.length() == 0 || cps.equals("-1"))) {
                name = "All";
            }
        }
        return name;
    }

    /**
     * Same rules as getCpsID but resolves against getColorsSeprate, so the ids behind a grouped
     * colour become separate names. Example: "11,12,45" gives "M,N,O-Z".
     */
    public String getColorID(String col) {

        String name = "";
        // A single id without a comma, such as "2", returns "" rather than "D".
        if (col != null && col.length() > 1 && col.contains(",")) {
            String[] strings = col.split(",");
            for (int i = 0; i < getColorsSeprate().size(); i++) {
                for (int j = 0; j < strings.length; j++) {
                    if (!strings[j].equals("-1"))
                        if (getColorsSeprate().get(i).getId().equals(strings[j])) {
                            if (name.length() > 0) {
                                name = name + "," + getColorsSeprate().get(i).getName();
                            } else {
                                name = getColorsSeprate().get(i).getName();
                            }
                        }
                }
            }
            if (name.length() == 0)
                name = "All";
        } else {
            if (col != null && (col.length() == 0 || col.equals("-1")))
                name = "All";
        }
        return name;
    }

    /**
     * Same rules as getColorID, resolved against getClaritysSeprate. Example: "4,5,-1" gives
     * "VVS1,VVS2".
     */
    public String getClarityID(String clr) {

        String name = "";
        // The output follows getClaritysSeprate order no matter how the stored ids are ordered.
        if (clr != null && clr.length() > 1 && clr.contains(",")) {
            String[] strings = clr.split(",");
            for (int i = 0; i < getClaritysSeprate().size(); i++) {
                for (int j = 0; j < strings.length; j++) {
                    if (!strings[j].equals("-1"))
                        if (getClaritysSeprate().get(i).getId().equals(strings[j])) {
                            if (name.length() > 0) {
                                name = name + "," + getClaritysSeprate().get(i).getName();
                            } else {
                                name = getClaritysSeprate().get(i).getName();
                            }
                        }
                }
            }
            if (name.length() == 0)
                name = "All";
        } else {
            if (clr != null && (clr.length() == 0 || clr.equals("-1")))
                name = "All";
        }
        return name;
    }

    /**
     * Builds name-only items for a stored shape id string. The argument must not be null, since
     * contains is called on it directly. Results follow input order, and repeated ids give
     * repeated items.
     */
    public ArrayList<SearchItemModel> getShapeList(String shape) {

        ArrayList<SearchItemModel> arrayList = new ArrayList<>();

        // Each id is checked against every shape, so an unknown id adds nothing while "-1" entries
        // are skipped.
        if (shape.contains(",")) {
            String[] ids = shape.split(",");
            for (int i = 0; i < ids.length; i++) {

                if (!ids[i].equals("-1"))
                    for (int j = 0; j < getShapes().size(); j++) {
                        if (ids[i].equals(getShapes().get(j).getId())) {
                            SearchItemModel searchItemModel = new SearchItemModel();
                            searchItemModel.setName(getShapes().get(j).getName());
                            arrayList.add(searchItemModel);
                        }
                    }
            }
        } else {
            // A single value returns all ten shapes only when it is "-1"; any other single id,
            // such as "2", returns an empty list.
            if (shape.equals("-1"))
                for (int j = 0; j < getShapes().size(); j++) {
                    SearchItemModel searchItemModel = new SearchItemModel();
                    searchItemModel.setName(getShapes().get(j).getName());
                    arrayList.add(searchItemModel);
                }
        }
        return arrayList;
    }
    /**
     * Writes every request key unconditionally from a saved search row, so the request always has
     * the same set of keys. Multi-value fields pass through getRequestData(String), which returns
     * "" for a value without a comma, so a saved single id such as "2" is sent as "".
     */
    public JSONObject createSavedSearchRequest(JSONObject jsonObject, SavedSearchRowModel model) {

        try {
            // Stored lists such as "-1,2,3" become "2,3", because the helper drops the "-1"
            // entries.
            jsonObject.put("Shape", getRequestData(model.getShp()));
            jsonObject.put("WeightFrom", model.getCtsFrom());
            jsonObject.put("WeightTo", model.getCtsTo());
            jsonObject.put("CaratsVal", model.getCtsBoxId());
            jsonObject.put("Clarity", getRequestData(model.getClr()));
            jsonObject.put("Lab", getRequestData(model.getLab()));
            jsonObject.put("Cut", getRequestData(model.getCut()));
            jsonObject.put("Polish", getRequestData(model.getPol()));
            jsonObject.put("Symmentry", getRequestData(model.getSym()));
            jsonObject.put("Fluoresence", getRequestData(model.getFlr()));
            jsonObject.put("Status", getRequestData(model.getStatus()));
            jsonObject.put("Location", getRequestData(model.getLoc()));
            jsonObject.put("Coltinge", getRequestData(model.getColTinge()));
            jsonObject.put("Luster", getRequestData(model.getLuster()));
            jsonObject.put("Bic", getRequestData(model.getBIC()));
            jsonObject.put("Bis", getRequestData(model.getBIS()));

            jsonObject.put("Certificate", getRequestData(model.getCertType()));
            jsonObject.put("HandA", getRequestData(model.getHAndA()));

            jsonObject.put("Color", getRequestData(model.getCol()));
            jsonObject.put("DiscountFrom", model.getDiscFrom());
            jsonObject.put("DiscountTo", model.getDiscTo());
            // Price and table depth are always sent empty here, whatever the saved row holds.
            jsonObject.put("PriceFrom", "");
            jsonObject.put("PriceTo", "");
            jsonObject.put("TableFrom", model.getTableFrom());
            jsonObject.put("TableTo", model.getTableTo());
            jsonObject.put("TableDepthPerFrom", "");
            jsonObject.put("TableDepthPerTo", "");
            jsonObject.put("MaxFrom", model.getMaxFrom());
            jsonObject.put("MaxTo", model.getMaxTo());
            jsonObject.put("MinFrom", model.getMinFrom());
            jsonObject.put("MinTo", model.getMinTo());
            jsonObject.put("HeightFrom", model.getHgtFrom());
            jsonObject.put("HeightTo", model.getHgtTo());
            jsonObject.put("CrownFrom", model.getCrownFrom());
            jsonObject.put("CrownTo", model.getCrownTo());
            jsonObject.put("PavillionFrom", model.getPavillionFrom());

            jsonObject.put("PavillionTo", model.getPavillionTo());
            jsonObject.put("GirdlePerFrom", model.getGirdleFrom());
            jsonObject.put("GirdlePerTo", model.getGirdleTo());

            jsonObject.put("LwRatioFrom", model.getLwRatioFrom());
            jsonObject.put("LwRatioTo", model.getLwRatioTo());
            jsonObject.put("CertificateFromDate", model.getCertificateFromDate());
            jsonObject.put("CertificateToDate", model.getCertificateToDate());
            jsonObject.put("InwardFromDate", model.getInwardFromDate());
            jsonObject.put("InwardToDate", model.getInwardToDate());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Recent-search rows store codes such as "RB" or "VS1" instead of ids. Each code is mapped to
     * ids through the list the matching section uses, and only seven keys are written.
     */
    public JSONObject createRecentlySavedSearchRequest(JSONObject jsonObject, RecentlySearchRowModel model) {

        try {
            // Shape codes are matched against getShapes, so "RB,PE" becomes "2,4".
            jsonObject.put("Shape", getRequestData(model.getShp(), getShapes()));
            jsonObject.put("CaratsVal", model.getCtsBoxId());
            jsonObject.put("WeightFrom", model.getCtsFrom());
            jsonObject.put("WeightTo", model.getCtsTo());
            jsonObject.put("Clarity", getRequestData(model.getClr(),getClaritys()));
            jsonObject.put("Cut", getRequestData(model.getCut(),getCps()));
            jsonObject.put("Color", getRequestData(model.getCol(),getColors()));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    // Joins the comma separated values, skipping "-1"
    private String getRequestData(String data) {
        // The helper returns "" unless the value is longer than one character and contains a
        // comma. Examples: "-1,4" gives "4", "5" gives "", and "4,4" keeps the duplicate as "4,4".
        String name = "";

        if (data != null && data.length() > 1 && data.contains(",")) {
            String[] strings1 = data.split(",");
            for (int i = 0; i < strings1.length; i++) {
                if (!strings1[i].equals("-1"))
                    if (name.length() > 0)
                        name = name + "," + strings1[i];
                    else name = strings1[i];

            }
        }
        return name;
    }

    // Maps the comma separated codes to the ids of the matching items
    private String getRequestData(String data, ArrayList<SearchItemModel> searchItemModels) {
        // Unlike the one-argument overload, a single code without a comma is accepted here. Codes
        // with no matching item are dropped, output follows input order, and duplicates are kept:
        // "FL,IF" against getClaritys gives "2,3,2,3". For getColors, "M" expands to "11,12,45",
        // while "N" has no item and adds nothing.
        String name = "";
        try{

        if (data != null && data.length() > 0) {

            String[] strings1 = data.split(",");

            for (int k = 0; strings1 != null && k < strings1.length; k++) {

                // "-1" entries never reach the matching loop, so they add no ids.
                if (!strings1[k].equals("-1"))
                    for (int j = 0; searchItemModels != null && j < searchItemModels.size(); j++) {
                        // A plain "SI3", "M", "FL" or "IF" code maps to its grouped item ("SI3 & -",
                        // "M & -", "FL/IF"), whose id lists several ids. Example against
                        // getClaritys: "VS1,SI3" gives "6,10,11,12,13,14".
                        if ((strings1[k].equals("SI3") && searchItemModels.get(j).getCode().equalsIgnoreCase("SI3 & -"))
                                || (strings1[k].equals("M") && searchItemModels.get(j).getCode().equalsIgnoreCase("M & -"))
                                || ((strings1[k].equals("FL") || strings1[k].equals("IF")) && searchItemModels.get(j).getCode().equalsIgnoreCase("FL/IF"))) {

                            if (name.length() > 0)
                                name = name + "," + searchItemModels.get(j).getId();

                            else
                                name = searchItemModels.get(j).getId();
                            // The break stops the search after the first match, so each code adds
                            // the id string of at most one item.
                            break;
                        }
                        if (searchItemModels.get(j).getCode().equals(strings1[k])) {

                            if (name.length() > 0)
                                name = name + "," + searchItemModels.get(j).getId();

                            else name = searchItemModels.get(j).getId();
                            break;
                        }
                    }
            }
        }
        }catch (Exception e){
            // Any exception is only logged, and the ids joined so far are still returned.
            e.printStackTrace();
        }
    return name;
}
}
