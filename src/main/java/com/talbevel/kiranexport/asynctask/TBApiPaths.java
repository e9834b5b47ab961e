/*
 * Constants for a separate booking API: request identity fields, authentication status codes, and
 * endpoint paths relative to baseUrl for shared, air and hotel services. Each endpoint repeats its
 * service prefix string in full, so a changed prefix must be edited in both the prefix constant
 * and every endpoint built on it.
 */
package com.talbevel.kiranexport.asynctask;

public interface TBApiPaths {

    String userName = "YOUR_USERNAME";
    String pass = "YOUR_PASSWORD";
    String clientId = "YOUR_CLIENT_ID";
    String endUserIp = "192.168.0.126";

    /**
     * Status values numbered 0 to 5, one per authentication outcome named here.
     */
    int statusNotSet = 0;
    int statusSuccessful = 1;
    int statusFailed = 2;
    int statusInCorrectUserName = 3;
    int statusInCorrectPassword = 4;
    int statusPasswordExpired = 5;

    String sharedServices = "SharedServices/SharedData.svc/rest/";
    String countryList = "SharedServices/SharedData.svc/rest/CountryList";
    String authenticate = "SharedServices/SharedData.svc/rest/Authenticate";

    /**
     * Negative value, outside the 0 to 5 status range above.
     */
    int errorStatusCode = -1000;


    /*
    ----------------------------------------Air---------------------------------------------
     */
    String baseUrl = "http://api.tektravels.com/";

    String bookingEngineServiceAir = "BookingEngineService_Air/AirService.svc/rest/";


    //End Points
    String flightSearch = "BookingEngineService_Air/AirService.svc/rest/Search/";

    /*
    -----------------------------------Hotel----------------------------------------------
     */

    String hotelServices = "BookingEngineService_Hotel/hotelservice.svc/rest/";

    String hotelSearch = "BookingEngineService_Hotel/hotelservice.svc/rest/GetHotelResult/";
    String hotelInfo = "BookingEngineService_Hotel/hotelservice.svc/rest/GetHotelInfo/";
    String hotelRoomInfo = "BookingEngineService_Hotel/hotelservice.svc/rest/GetHotelRoom/";
    String hotelBlockRoom = "BookingEngineService_Hotel/hotelservice.svc/rest/BlockRoom/";



}
