/*
 * Keeps a local SQLite "city" table in step with JSON records and reads it back as PopUpListModel
 * rows holding id and name. insUpdate upserts each record by asking checkIsExist whether its id is
 * already stored, then updating or inserting. getCityListFilterFromId turns a JSON array of ids
 * into an OR clause through getFilterQuery and reads only the matching rows, marking each with the
 * caller's selected flag. All queries run on the inherited ourDatabase handle.
 */
package com.talbevel.kiranexport.db;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;

import com.talbevel.kiranexport.util.JSONData;
import com.talbevel.kiranexport.viewmodel.PopUpListModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CityDbAdapter extends BaseDatabaseAdapter {

    public CityDbAdapter(Context context) {
        super(context);
    }

    /**
     * Each element is handled alone: a JSONException from one element is printed and the loop goes
     * on to the next, so one bad entry does not stop the rest; is_active is stored as 1 or 0.
     */
    public void insUpdate(JSONArray jsonArray) {
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ContentValues cv = new ContentValues();
                cv.put("id", JSONData.getString(jsonObject, "_id"));
                cv.put("name", JSONData.getString(jsonObject, "name"));
                cv.put("code", JSONData.getString(jsonObject, "code"));
                cv.put("country_id", JSONData.getString(jsonObject, "country_id"));
                cv.put("state_id", JSONData.getString(jsonObject, "state_id"));
                cv.put("created_at", JSONData.getString(jsonObject, "created_at"));
                cv.put("updated_at", JSONData.getString(jsonObject, "updated_at"));
                cv.put("is_active", JSONData.getBoolean(jsonObject, "is_active") ? 1 : 0);
                // A count above zero means a row with this "_id" already exists, so it is updated
                // in place rather than inserted a second time.
                int IsExist = checkIsExist(JSONData.getString(jsonObject, "_id"));
                if (IsExist > 0) {
                    ourDatabase.update("city", cv, "id = ?", new String[]{String.valueOf(JSONData.getString(jsonObject, "_id"))});
                } else {
                    cv.put("id", JSONData.getString(jsonObject, "_id"));
                    ourDatabase.insert("city", null, cv);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Counts city rows with this id, passed as a bound parameter; insUpdate treats any value above
     * zero as present.
     */
    public int checkIsExist(String id) {
        @SuppressLint("Recycle") Cursor cursor = ourDatabase.rawQuery("SELECT id FROM city" + " WHERE id=?", new String[]{String.valueOf(id)});
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    public ArrayList<PopUpListModel> getCityList() {
        ArrayList<PopUpListModel> itemList = new ArrayList<>();
        String query = "SELECT * FROM city";
        try (Cursor cursor = ourDatabase.rawQuery(query, null)) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                PopUpListModel temp = new PopUpListModel();
                temp.setId(cursor.getString(cursor.getColumnIndex("id")));
                temp.setName(cursor.getString(cursor.getColumnIndex("name")));
                itemList.add(temp);
                cursor.moveToNext();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return itemList;
    }

    public ArrayList<PopUpListModel> getCityListFilterFromId(JSONArray jsonArrayId, boolean isSelected) {
        ArrayList<PopUpListModel> itemList = new ArrayList<>();
        String condition = getFilterQuery(jsonArrayId);
        String query = "SELECT * FROM city WHERE " + condition;
        // With an empty id array the condition is empty and a bare "WHERE " would not parse, so
        // the query runs only when there is at least one id; otherwise an empty list comes back.
        if (condition.length() > 0)
            try (Cursor cursor = ourDatabase.rawQuery(query, null)) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    PopUpListModel temp = new PopUpListModel();
                    temp.setId(cursor.getString(cursor.getColumnIndex("id")));
                    temp.setName(cursor.getString(cursor.getColumnIndex("name")));
                    temp.setSelected(isSelected);
                    itemList.add(temp);
                    cursor.moveToNext();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        return itemList;
    }

    /**
     * Builds the WHERE body by joining one id equality per array item with " or ". For ["a1","b2"]
     * the result is " id = 'a1' or id = 'b2'", since sqlEscapeString wraps each value in single
     * quotes and doubles any quote inside it. Items that fail to read are skipped, and an empty
     * array gives an empty string.
     */
    public String getFilterQuery(JSONArray mJsonArray) {
        String column = "id";
        String hasId = "";

        for (int i = 0; i < mJsonArray.length(); i++) {
            try {
                String condition = hasId.length() > 0 ? " or " : " ";
                // values are escaped as SQL string literals
                hasId = hasId + condition + column + " = " + DatabaseUtils.sqlEscapeString(mJsonArray.getString(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return hasId;
    }
}
