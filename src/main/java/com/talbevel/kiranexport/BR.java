/*
 * Defines a fixed table of public int constants, one per name, with no methods and no state. _all
 * is 0, and the other names follow in character-code order, so the 46 names that start with an
 * uppercase letter take 1 to 46 and the lowercase names take 47 to 163. Each number is used
 * exactly once and none is skipped, so the table holds 164 values and a name's number equals its
 * position in that sorted order.
 */
package com.talbevel.kiranexport;

/**
 * Every field is a compile-time constant, so Java copies its number into each class compiled
 * against it; renumbering here without recompiling those classes leaves them holding the old
 * numbers, which would then match different names.
 */
public class BR {
  /**
   * _all is the one entry placed outside the sorted order of the other names, taking 0 ahead of
   * the uppercase block.
   */
  public static final int _all = 0;
  /**
   * Numbers follow sort position, so inserting a name shifts every later one: a new name sorting
   * between AboutRowModel and BidModel would take 2, pushing BidModel to 3 and viewType to 164.
   */
  public static final int AboutRowModel = 1;
  public static final int BidModel = 2;
  public static final int CartFilterModel = 3;
  public static final int CartHistoryModel = 4;
  public static final int CartHistoryRowModel = 5;
  public static final int CartModel = 6;
  public static final int ContactUsModel = 7;
  public static final int ContactUsRowModel = 8;
  public static final int ContactsRowModel = 9;
  /**
   * DashboardModel and dashboardModel (71) differ only in the case of the first letter; Java names
   * are case-sensitive, so they are separate constants with separate numbers.
   */
  public static final int DashboardModel = 10;
  public static final int DashboardRowModel = 11;
  public static final int DiamondCompareModel = 12;
  public static final int DiamondDetailRowModel = 13;
  public static final int DiamondDetailSection = 14;
  public static final int DiamondListModel = 15;
  public static final int DiamondRowModel = 16;
  public static final int FilterDetailModel = 17;
  public static final int FilterRowModel = 18;
  public static final int GuidelinesRowModel = 19;
  public static final int ImagesDataModel = 20;
  public static final int LocationModel = 21;
  public static final int LocationRowModel = 22;
  public static final int NotificationDetailsItem = 23;
  public static final int NotificationModel = 24;
  public static final int OfferListModel = 25;
  public static final int OfferListRowModel = 26;
  public static final int OfferRowModel = 27;
  public static final int Pager = 28;
  public static final int PopUpListModel = 29;
  public static final int ProfileModel = 30;
  public static final int PurityItem = 31;
  public static final int QuickSearchItemModel = 32;
  public static final int QuickSearchModel = 33;
  public static final int RecentOrderRowModel = 34;
  /**
   * RecentOrderRowModel comes before this name because 'O' (79) sorts before 'l' (108), giving 34
   * and 35.
   */
  public static final int RecentlySearchRowModel = 35;
  public static final int SavedSearchRowModel = 36;
  public static final int SearchItemModel = 37;
  public static final int SearchListModel = 38;
  public static final int SearchModel = 39;
  public static final int SendNotification = 40;
  public static final int SignUpItem = 41;
  public static final int SignUpModel = 42;
  public static final int SignUpSectionModel = 43;
  public static final int StoneDetailsItem = 44;
  public static final int StoneSearchModel = 45;
  /**
   * TrackingListModel ends the uppercase block at 46, because uppercase letters have lower
   * character codes than lowercase ones.
   */
  public static final int TrackingListModel = 46;
  /**
   * First lowercase name; the lowercase block starts right after the last uppercase one, at 47.
   */
  public static final int about = 47;
  public static final int accept = 48;
  public static final int address = 49;
  public static final int amt = 50;
  public static final int apiCallActive = 51;
  public static final int apiRunning = 52;
  public static final int arrayList = 53;
  public static final int baseList = 54;
  public static final int btmVisible = 55;
  public static final int buyRowModel = 56;
  public static final int certification = 57;
  public static final int chatCount = 58;
  public static final int city = 59;
  public static final int clarity = 60;
  public static final int clientApiCallActive = 61;
  public static final int clientCount = 62;
  public static final int clientPage = 63;
  public static final int colorShade = 64;
  public static final int colour = 65;
  public static final int company = 66;
  public static final int confirmPass = 67;
  public static final int count = 68;
  public static final int country = 69;
  public static final int cts = 70;
  public static final int dashboardModel = 71;
  public static final int date = 72;
  public static final int description = 73;
  public static final int diamondDetailPagerModel = 74;
  public static final int diamondRowModel = 75;
  public static final int diamondSortRowModel = 76;
  /**
   * disc is a prefix of disccount, and a shorter prefix sorts first, which puts disc at 77 and
   * disccount at 78.
   */
  public static final int disc = 77;
  public static final int disccount = 78;
  public static final int drawer = 79;
  public static final int edit = 80;
  public static final int editable = 81;
  public static final int email = 82;
  public static final int faint = 83;
  public static final int fax = 84;
  public static final int filter = 85;
  public static final int filterQuery = 86;
  public static final int filterRowModels = 87;
  public static final int from = 88;
  public static final int fromDate = 89;
  public static final int fromListType = 90;
  public static final int handler = 91;
  public static final int id = 92;
  public static final int image = 93;
  public static final int isOtherStatus = 94;
  public static final int itemClick = 95;
  public static final int lable = 96;
  public static final int line1 = 97;
  public static final int line2 = 98;
  public static final int link = 99;
  public static final int lock = 100;
  public static final int logo = 101;
  public static final int mainActivityModel = 102;
  public static final int makePbVisible = 103;
  public static final int mobile = 104;
  public static final int model = 105;
  public static final int moreArrayList = 106;
  public static final int moreClick = 107;
  public static final int multipleItem = 108;
  public static final int name = 109;
  public static final int narrationModel = 110;
  public static final int narrationRowModel = 111;
  public static final int newPass = 112;
  public static final int noDataButtonText = 113;
  public static final int noDataImage = 114;
  public static final int noDataLable = 115;
  public static final int noDataMessage = 116;
  public static final int offer = 117;
  public static final int offerListRowModel = 118;
  public static final int orderNo = 119;
  public static final int otpModel = 120;
  public static final int page = 121;
  public static final int pass = 122;
  public static final int passwordModel = 123;
  public static final int pcs = 124;
  public static final int pending = 125;
  public static final int pincode = 126;
  public static final int price = 127;
  public static final int rapPrice = 128;
  public static final int reject = 129;
  public static final int salesPersonRowModel = 130;
  public static final int savedSearchArrayList = 131;
  public static final int savedSearchRowModel = 132;
  public static final int selected = 133;
  public static final int selectedItem = 134;
  public static final int selectedName = 135;
  public static final int selectionCount = 136;
  public static final int show = 137;
  public static final int showFilter = 138;
  public static final int showPb = 139;
  public static final int showSort = 140;
  public static final int signIn = 141;
  public static final int size = 142;
  public static final int sort = 143;
  public static final int sortClick = 144;
  public static final int state = 145;
  public static final int statusType = 146;
  public static final int stoneDetails = 147;
  public static final int stoneHeader = 148;
  public static final int stoneNo = 149;
  public static final int str = 150;
  public static final int strBottomImgTag = 151;
  public static final int swipeEnabled = 152;
  public static final int swipeRefress = 153;
  public static final int to = 154;
  public static final int toDate = 155;
  /**
   * totalCount and totalcount are distinct names; totalCount comes first because 'C' (67) sorts
   * before 'c' (99), giving 156 and 157.
   */
  public static final int totalCount = 156;
  public static final int totalcount = 157;
  public static final int trackDiamondRowModel = 158;
  public static final int tripDays = 159;
  public static final int userName = 160;
  public static final int value = 161;
  public static final int version = 162;
  /**
   * viewType sorts last, so it holds the highest number, 163, one less than the count of
   * constants.
   */
  public static final int viewType = 163;
}
