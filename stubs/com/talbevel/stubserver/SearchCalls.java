// Calls of the stand-in for the app's backend API (see StubServer): diamond search, quick search, saved searches.
package com.talbevel.stubserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.talbevel.stubserver.Json.ids;
import static com.talbevel.stubserver.Json.now;
import static com.talbevel.stubserver.Json.num;
import static com.talbevel.stubserver.Json.obj;
import static com.talbevel.stubserver.Json.str;
import static com.talbevel.stubserver.Json.value;
import static com.talbevel.stubserver.StubServer.fail;
import static com.talbevel.stubserver.StubServer.ok;

final class SearchCalls {

    private static final String GRADES = "2=EX,3=VG,4=G", COLORS = "2=D,3=E,4=F,5=G,6=H,7=I,8=J,9=K,10=L,11=M,12=N,45=O-Z",
            CLARITIES = "2=FL,3=IF,4=VVS1,5=VVS2,6=VS1,7=VS2,8=SI1,9=SI2,10=SI3,11=I1,12=I2,13=I3,14=NONE";
    /** The app's location ids to the stones' Loc codes (also the order history's location filter). */
    static final String LOCATIONS = "2=IND,3=HK,4=BEL,5=UAE,6=CHN,8=USA";
    /** The app's list criteria: request key, stone key, the app's ids to the stones' codes. */
    private static final String[][] LISTS = {
            {"Shape", "Shp", "2=RB,3=PR,4=PE,5=MQ,6=EM,8=CU,9=OL,10=RD,11=HT,13=ASH"},
            {"Color", "Col", COLORS}, {"Clarity", "Clr", CLARITIES},
            {"Lab", "Lab", "2=GIA,3=IGI,4=HRD,5=NON,6=IIDGR,7=NGTC"},
            {"Cut", "Cut", GRADES}, {"Polish", "Pol", GRADES}, {"Symmentry", "Sym", GRADES},
            {"Fluoresence", "Flr", "2=NON,3=FNT,5=STG,7=MED"}, {"Status", "Status", "3=Available,4=Hold"},
            {"Location", "Loc", LOCATIONS},
            {"Coltinge", "ColTinge", "999=NON,2=BRN1,3=BRN2,4=BRN3,5=BRN4,7=MIX1,8=MIX2,9=MIX3,10=MIX4"},
            {"Luster", "Luster", "999=NON,2=M1,3=M2,4=M3,5=M4"}, {"Bic", "BIC", "999=NON,23=B1,24=B2,25=B3,26=B4"},
            {"Bis", "BIS", "999=NON,5=B1,6=B2,7=B3,18=B4"}, {"Wic", "WIC", "999=NON,8=W1,9=W2,10=W3"},
            {"HandA", "HAndA", "999=NON,2=EX,3=VG"}, {"Certificate", "CertType", "2=DD,3=FR,4=DG,5=CDG,6=CDIOR"}};
    /** The app's from-to criteria: request key (plus From/To), stone key. */
    private static final String[][] RANGES = {{"Weight", "Cts"}, {"Price", "Price"}, {"Table", "Tbl"}, {"TableDepthPer", "TD"},
            {"Max", "Max"}, {"Min", "Min"}, {"Height", "Hgt"}, {"Crown", "CA"}, {"Pavillion", "PA"}, {"GirdlePer", "GirdlePer"},
            {"LwRatio", "LW"}};
    /** The app's carat boxes (CaratsVal ids): name, from, to. */
    private static final String[][] BOXES = {{"20s", "0.18", "0.29"}, {"30s", "0.30", "0.39"}, {"40s", "0.40", "0.49"},
            {"50s-60s", "0.50", "0.69"}, {"70s-80s", "0.70", "0.89"}, {"90s", "0.90", "0.99"}, {"1ct", "1", "1.49"},
            {"1.5ct", "1.5", "1.99"}, {"2ct", "2", "2.99"}, {"3ct +", "3", "25"}};
    /** Saved search keys (SavedSearchRowModel) from the request's keys; the first ones hold lists of ids. */
    private static final String[] SAVED = {"Shp", "Shape", "Col", "Color", "Clr", "Clarity", "Lab", "Lab", "Cut", "Cut", "Pol", "Polish",
            "Sym", "Symmentry", "Flr", "Fluoresence", "Status", "Status", "Loc", "Location", "ColTinge", "Coltinge", "Luster", "Luster",
            "BIC", "Bic", "BIS", "Bis", "HAndA", "HandA", "CertType", "Certificate",
            "CtsBoxId", "CaratsVal", "CtsFrom", "WeightFrom", "CtsTo", "WeightTo", "DiscFrom", "DiscountFrom", "DiscTo", "DiscountTo",
            "TableFrom", "TableFrom", "TableTo", "TableTo", "MaxFrom", "MaxFrom", "MaxTo", "MaxTo", "MinFrom", "MinFrom", "MinTo", "MinTo",
            "HgtFrom", "HeightFrom", "HgtTo", "HeightTo", "CrownFrom", "CrownFrom", "CrownTo", "CrownTo", "PavillionFrom", "PavillionFrom",
            "PavillionTo", "PavillionTo", "GirdleFrom", "GirdlePerFrom", "GirdleTo", "GirdlePerTo", "LwRatioFrom", "LwRatioFrom",
            "LwRatioTo", "LwRatioTo", "CertificateFromDate", "CertificateFromDate", "CertificateToDate", "CertificateToDate",
            "InwardFromDate", "InwardFromDate", "InwardToDate", "InwardToDate"};
    private static final int SAVED_LISTS = 32;
    private static final List<String> COLOR_ORDER = Arrays.asList("D,E,F,G,H,I,J,K,L,M,N,O,P,Q,R,S,T,U,V,W,X,Y,Z".split(","));
    private static final List<String> CLARITY_ORDER = Arrays.asList("FL,IF,VVS1,VVS2,VS1,VS2,SI1,SI2,SI3,I1,I2,I3,NONE".split(","));
    private static final String[][] PURITIES = {{"FLIF", "2,3"}, {"VVS1", "4"}, {"VVS2", "5"}, {"VS1", "6"}, {"VS2", "7"}, {"SI1", "8"},
            {"SI2", "9,10,11,12,13,14"}};
    private static final String[][] QUICK_COLORS = {{"2", "D"}, {"3", "E"}, {"4", "F"}, {"5", "G"}, {"6", "H"}, {"7", "I"}, {"8", "J"},
            {"9", "K"}, {"10", "L"}, {"11,12,45", "M & -"}};
    private static final DateTimeFormatter APP_DAY = DateTimeFormatter.ofPattern("dd/MM/yy");

    private final StubData data;

    private SearchCalls(StubData data) {
        this.data = data;
    }

    static void register(StubServer server, StubData data) {
        SearchCalls c = new SearchCalls(data);
        for (String path : new String[]{"whitesearch", "fancysearch", "bidsearch"}) {
            server.on(path, null, true, (q, u) -> c.search(path, q, u));
            server.on(path, "Addalltocart", true, (q, u) -> c.addAllToCart(path, q, u));
        }
        for (String command : new String[]{"stoneno", "reportno", "similarstone"})
            server.on("stoneandreportsearch", command, true, c::stoneSearch);
        server.on("quicksearchjson", null, true, c::quickSearch);
        server.on("savesearchjson", "savedetail", true, c::save);
        server.on("savesearchjson", "showsavesearch", true, (q, u) ->
                ok("Success", Json.paged(q, Json.newestFirst(data.list(StubData.SAVED_SEARCHES, str(u, "UserId"))), "SavedSearchDetail")));
        server.on("savesearchjson", "deletesavesearch", true, (q, u) -> {
            if (!data.list(StubData.SAVED_SEARCHES, str(u, "UserId")).removeIf(s -> str(s, "SearchId").equals(str(q, "SearchId"))))
                return fail(400, "No such saved search.");
            return ok("Your saved search has been deleted.", null);
        });
    }

    private JsonObject search(String path, JsonObject q, JsonObject u) {
        List<JsonObject> found = matching(path, q);
        if (num(q, "Page", 1) == 1)
            recent(q, u);
        if (str(q, "EmailCompanyId") != null)
            for (String companyId : ids(str(q, "EmailCompanyId")))
                data.list("mails", str(u, "UserId")).add(obj("CompanyId", companyId, "Stones", found.size(), "Date", now()));
        return ok("Success", Json.paged(q, found, "StoneDetails"));
    }

    private JsonObject addAllToCart(String path, JsonObject q, JsonObject u) {
        List<JsonObject> cart = data.list(StubData.CART, str(u, "UserId"));
        int added = 0;
        for (JsonObject stone : matching(path, q))
            if (cart.stream().noneMatch(s -> str(s, "LotId").equals(str(stone, "LotId")))) {
                cart.add(stone.deepCopy());
                added++;
            }
        return added == 0 ? fail(400, "The stone(s) are already in your cart.") : ok(added + " stone(s) added to your cart.", null);
    }

    private JsonObject stoneSearch(JsonObject q, JsonObject u) {
        String command = str(q, "Command").toLowerCase();
        List<String> numbers = ids(str(q, command.equals("reportno") ? "ReportNo" : "StoneNo"));
        List<JsonObject> named = new ArrayList<>(), found = new ArrayList<>();
        for (JsonObject stone : data.table("stones"))
            for (String number : numbers)
                if (number.equalsIgnoreCase(str(stone, command.equals("reportno") ? "RepNo" : "StoneNo")))
                    named.add(stone);
        for (JsonObject stone : data.table("stones"))
            if (!sold(stone) && (command.equals("similarstone") ? !named.contains(stone) && named.stream().anyMatch(n -> similar(n, stone)) : named.contains(stone)))
                found.add(stone);
        return ok("Success", Json.paged(q, sorted(found, str(q, "OrderBy")), "StoneDetails"));
    }

    /** The same shape, colour and clarity each within a grade, and a weight within a tenth of the named stone's. */
    private static boolean similar(JsonObject a, JsonObject b) {
        return str(a, "Shp").equals(str(b, "Shp")) && near(COLOR_ORDER, str(a, "Col"), str(b, "Col"))
                && near(CLARITY_ORDER, str(a, "Clr"), str(b, "Clr")) && Math.abs(dbl(a, "Cts") - dbl(b, "Cts")) <= dbl(a, "Cts") / 10;
    }

    private static boolean near(List<String> order, String a, String b) {
        return order.contains(a) && order.contains(b) ? Math.abs(order.indexOf(a) - order.indexOf(b)) <= 1 : a.equals(b);
    }

    private JsonObject quickSearch(JsonObject q, JsonObject u) {
        double from = Double.parseDouble(str(q, "WeightFrom")), to = Double.parseDouble(str(q, "WeightTo"));
        List<JsonObject> rows = new ArrayList<>();
        for (String[] color : QUICK_COLORS) {
            JsonObject purity = new JsonObject();
            for (String[] p : PURITIES) {
                int count = 0;
                for (JsonObject stone : data.table("stones"))
                    if (!sold(stone) && dbl(stone, "Cts") >= from && dbl(stone, "Cts") <= to
                            && codes(COLORS, color[0]).contains(str(stone, "Col")) && codes(CLARITIES, p[1]).contains(str(stone, "Clr")))
                        count++;
                purity.addProperty(p[0], String.valueOf(count));
                purity.addProperty(p[0] + "ID", p[1]);
            }
            rows.add(obj("SrNo", String.valueOf(rows.size() + 1), "IsFancy", "0", "ColorId", color[0], "ColorName", color[1], "PurityName", purity));
        }
        return ok("Success", obj("StoneDetails", rows));
    }

    private JsonObject save(JsonObject q, JsonObject u) {
        if (str(q, "SearchSaveName") == null || str(q, "SearchSaveName").trim().isEmpty())
            return fail(400, "Please enter a name for the search.");
        List<JsonObject> saved = data.list(StubData.SAVED_SEARCHES, str(u, "UserId"));
        JsonObject row = obj("SearchId", data.nextId(StubData.SAVED_SEARCHES, "SearchId"), "SrNo", String.valueOf(saved.size() + 1),
                "SearchName", str(q, "SearchSaveName").trim(), "Date", now());
        for (int i = 0; i < SAVED.length; i += 2) {
            String value = value(q, SAVED[i + 1]);
            row.addProperty(SAVED[i], i < SAVED_LISTS ? "-1" + (value.isEmpty() ? "" : "," + value) : value);
        }
        saved.add(row);
        return ok("Your search \"" + str(row, "SearchName") + "\" has been saved.", null);
    }

    /** Keeps the shape, carat, colour, clarity and cut of a search as the dashboard's recent searches show them. */
    private void recent(JsonObject q, JsonObject u) {
        JsonObject row = obj("Shp", names(q, "Shape", LISTS[0][2]), "Col", names(q, "Color", COLORS), "Clr", names(q, "Clarity", CLARITIES),
                "Cut", names(q, "Cut", GRADES), "CtsBoxId", String.join(",", boxes(q)), "CtsFrom", value(q, "WeightFrom"), "CtsTo", value(q, "WeightTo"));
        List<String> boxNames = new ArrayList<>();
        for (String box : boxes(q))
            boxNames.add(BOXES[Integer.parseInt(box) - 1][0]);
        row.addProperty("CtsBox", !boxNames.isEmpty() ? String.join(",", boxNames)
                : str(row, "CtsFrom").isEmpty() && str(row, "CtsTo").isEmpty() ? "" : str(row, "CtsFrom") + "-" + str(row, "CtsTo"));
        List<JsonObject> recent = data.list(StubData.RECENT_SEARCHES, str(u, "UserId"));
        boolean empty = true, same = !recent.isEmpty();
        for (String key : row.keySet()) {
            empty &= str(row, key).isEmpty();
            same &= !recent.isEmpty() && str(row, key).equals(str(recent.get(recent.size() - 1), key));
        }
        if (empty || same)
            return;
        row.addProperty("Date", now());
        recent.add(row);
    }

    private List<JsonObject> matching(String path, JsonObject q) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject stone : data.table("stones"))
            if (!sold(stone) && (path.equals("bidsearch") || "FANCY".equalsIgnoreCase(str(stone, "Col")) == path.equals("fancysearch"))
                    && matches(stone, q))
                found.add(stone);
        return sorted(found, str(q, "OrderBy"));
    }

    private static boolean matches(JsonObject stone, JsonObject q) {
        for (String[] list : LISTS) {
            List<String> codes = codes(list[2], str(q, list[0]));
            if (!codes.isEmpty() && !codes.contains(str(stone, list[1]) == null ? "" : str(stone, list[1]).toUpperCase()))
                return false;
        }
        for (String[] range : RANGES)
            if (!within(stone, range[1], value(q, range[0] + "From"), value(q, range[0] + "To"), false))
                return false;
        if (!within(stone, "Disc", value(q, "DiscountFrom"), value(q, "DiscountTo"), true))
            return false;
        List<String> boxes = boxes(q);
        if (!boxes.isEmpty() && boxes.stream().noneMatch(b -> within(stone, "Cts", BOXES[Integer.parseInt(b) - 1][1], BOXES[Integer.parseInt(b) - 1][2], false)))
            return false;
        if (!value(q, "ColorShade").isEmpty() && !("FANCY".equalsIgnoreCase(str(stone, "Col"))
                && String.valueOf(str(stone, "Remark")).toLowerCase().contains(value(q, "ColorShade").toLowerCase())))
            return false;
        return onOrAfter(str(stone, "CertDate"), value(q, "CertificateFromDate"), value(q, "CertificateToDate"))
                && onOrAfter(str(stone, "InwardDate"), value(q, "InwardFromDate"), value(q, "InwardToDate"));
    }

    /** The stone's number lies between from and to (either may be open); a discount's bounds and value are compared by size. */
    private static boolean within(JsonObject stone, String key, String from, String to, boolean size) {
        if (from.isEmpty() && to.isEmpty())
            return true;
        if (str(stone, key) == null || str(stone, key).isEmpty())
            return false;
        double v = size ? Math.abs(dbl(stone, key)) : dbl(stone, key);
        return (from.isEmpty() || v >= (size ? Math.abs(Double.parseDouble(from)) : Double.parseDouble(from)))
                && (to.isEmpty() || v <= (size ? Math.abs(Double.parseDouble(to)) : Double.parseDouble(to)));
    }

    /** The stone's day (yyyy-MM-dd) lies between the app's days (dd/MM/yy), either of which may be open. */
    private static boolean onOrAfter(String day, String from, String to) {
        if (from.isEmpty() && to.isEmpty())
            return true;
        if (day == null)
            return false;
        LocalDate d = LocalDate.parse(day);
        return (from.isEmpty() || !d.isBefore(LocalDate.parse(from, APP_DAY))) && (to.isEmpty() || !d.isAfter(LocalDate.parse(to, APP_DAY)));
    }

    private static List<JsonObject> sorted(List<JsonObject> stones, String orderBy) {
        Comparator<JsonObject> order = null;
        if ("Discount".equalsIgnoreCase(orderBy))
            order = Comparator.comparingDouble(s -> dbl(s, "Disc"));
        else if ("PriceLowToHigh".equalsIgnoreCase(orderBy))
            order = Comparator.comparingDouble(s -> dbl(s, "Price"));
        else if ("Color".equalsIgnoreCase(orderBy))
            order = Comparator.comparingInt(s -> rank(COLOR_ORDER, str(s, "Col")));
        else if ("Clarity".equalsIgnoreCase(orderBy))
            order = Comparator.comparingInt(s -> rank(CLARITY_ORDER, str(s, "Clr")));
        else if ("CaratHighToLow".equalsIgnoreCase(orderBy))
            order = Comparator.comparingDouble(s -> -dbl(s, "Cts"));
        else if ("CaratLowToHigh".equalsIgnoreCase(orderBy))
            order = Comparator.comparingDouble(s -> dbl(s, "Cts"));
        List<JsonObject> list = new ArrayList<>(stones);
        if (order != null)
            list.sort(order);
        return list;
    }

    private static int rank(List<String> order, String code) {
        int i = order.indexOf(code);
        return i < 0 ? order.size() : i;
    }

    /** A list's "id=code" pairs ("2=IND,3=HK,...") as a map, in their order. */
    static Map<String, String> byId(String list) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String pair : list.split(","))
            map.put(pair.split("=")[0], pair.split("=")[1]);
        return map;
    }

    /** The stones' codes for the app's ids of one list ("-1" and unknown ids add none); O-Z stands for each of those colours. */
    private static List<String> codes(String list, String ids) {
        Map<String, String> map = byId(list);
        List<String> codes = new ArrayList<>();
        for (String id : ids(ids))
            if (map.containsKey(id))
                codes.addAll(map.get(id).equals("O-Z") ? COLOR_ORDER.subList(COLOR_ORDER.indexOf("O"), COLOR_ORDER.size())
                        : Arrays.asList(map.get(id).toUpperCase()));
        return codes;
    }

    private static String names(JsonObject q, String key, String list) {
        Map<String, String> map = byId(list);
        List<String> names = new ArrayList<>();
        for (String id : ids(str(q, key)))
            if (map.containsKey(id))
                names.add(map.get(id));
        return String.join(",", names);
    }

    private static List<String> boxes(JsonObject q) {
        List<String> boxes = new ArrayList<>();
        for (String id : ids(str(q, "CaratsVal")))
            if (id.matches("\\d+") && Integer.parseInt(id) >= 1 && Integer.parseInt(id) <= BOXES.length)
                boxes.add(id);
        return boxes;
    }

    private static boolean sold(JsonObject stone) {
        return "Sold".equalsIgnoreCase(str(stone, "Status"));
    }

    private static double dbl(JsonObject o, String key) {
        return Double.parseDouble(str(o, key));
    }
}
