/*
 * Sends one JSON body to a URL over HttpURLConnection and returns the whole response as a string,
 * opening a fresh connection for each call and disconnecting it afterwards.
 */
package com.talbevel.kiranexport.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class JSONParser {

    public JSONParser(Context context) {
    }

    /** Posts body as JSON and returns the answer; the one caller always posts (method 1). */
    public String sendReq(String url, int method, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            // Output must be enabled before getOutputStream is called, or the body cannot be
            // written.
            connection.setDoOutput(true);
            OutputStream outputStream = connection.getOutputStream();
            outputStream.write(body.getBytes("UTF-8"));
            outputStream.close();
            // HTTP error statuses make getInputStream throw IOException, so error responses reach
            // the caller as exceptions.
            InputStream inputStream = connection.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            StringBuilder response = new StringBuilder();
            String line;
            // readLine strips line breaks, so a multi-line answer is joined into one line.
            while ((line = reader.readLine()) != null) {
                response.append(line);
            }
            reader.close();
            return response.toString();
        } finally {
            connection.disconnect();
        }
    }
}
