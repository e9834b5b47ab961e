/*
 * Mirrors JSON master records into the local SQLite "master" table and reads it as a tree: each
 * row's parentId points at another row's id, and lookups take a parent's code and return its
 * children. insUpdate upserts through checkIsExist and deleteItem removes rows by id.
 * getMasterData returns MasterData rows ordered by createdAt, while getMasterType and
 * getMasterTypeFromSlug return PopUpListModel rows sorted by name, the latter narrowed to the
 * slugs that getFilterQuery joins into an OR clause.
 */
package com.talbevel.kiranexport.db;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;

import com.talbevel.kiranexport.model.MasterData;
import com.talbevel.kiranexport.util.JSONData;
import com.talbevel.kiranexport.viewmodel.PopUpListModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MasterDbAdapter extends BaseDatabaseAdapter {
    public MasterDbAdapter(Context context) {
        super(context);
    }

    /**
     * Upserts like the city adapter but into "master", also storing slug and storing parent_id as
     * parentId; an element that throws JSONException is skipped and the rest still load.
     */
    public void insUpdate(JSONArray masterData) {
        for (int i = 0; i < masterData.length(); i++) {
            try {
                JSONObject jsonObject = masterData.getJSONObject(i);
                ContentValues cv = new ContentValues();
                cv.put("id", JSONData.getString(jsonObject, "_id"));
                cv.put("name", JSONData.getString(jsonObject, "name"));
                cv.put("code", JSONData.getString(jsonObject, "code"));
                cv.put("slug", JSONData.getString(jsonObject, "slug"));
                cv.put("parentId", JSONData.getString(jsonObject, "parent_id"));
                cv.put("createdAt", JSONData.getString(jsonObject, "created_at"));
                cv.put("updatedAt", JSONData.getString(jsonObject, "updated_at"));
                cv.put("is_active", JSONData.getBoolean(jsonObject, "is_active") ? 1 : 0);
                int IsExist = checkIsExist(JSONData.getString(jsonObject, "_id"));
                if (IsExist > 0) {
                    ourDatabase.update("master", cv, "id = ?", new String[]{String.valueOf(JSONData.getString(jsonObject, "_id"))});
                } else {
                    cv.put("id", JSONData.getString(jsonObject, "_id"));
                    ourDatabase.insert("master", null, cv);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Counts rows with this id; insUpdate treats any value above zero as an existing row.
     */
    public int checkIsExist(String id) {
        @SuppressLint("Recycle") Cursor cursor = ourDatabase.rawQuery("SELECT id FROM master WHERE id=?", new String[]{String.valueOf(id)});
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    public int getCount() {
        Cursor cursor = ourDatabase.rawQuery("SELECT id FROM master", null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Removes one row per id in the array with a bound DELETE; ids that are not stored change
     * nothing, and an unreadable entry is skipped.
     */
    public void deleteItem(JSONArray aIdArray) {

        for (int i = 0; i < aIdArray.length(); i++) {
            try {
                ourDatabase.execSQL("DELETE FROM master WHERE id=?", new Object[]{aIdArray.getString(i)});
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Returns the children of the row whose code matches, in createdAt order. With "=" SQLite uses
     * only the first row of the subquery, so if several rows share the code, only one of them
     * supplies children.
     */
    public ArrayList<MasterData> getMasterData(String code) {
        ArrayList<MasterData> masterDataList = new ArrayList<>();
        String query = "Select id,code,name from master"
                + " where parentId = ("
                + "Select id from master where code=?) order by createdAt ";
        Cursor c = ourDatabase.rawQuery(query, new String[]{String.valueOf(code)});
        if (c.getCount() > 0) {
            c.moveToFirst();
            while (!c.isAfterLast()) {
                // Columns are read by position, so the SELECT order id, code, name is the order
                // handed to MasterData.
                masterDataList.add(new MasterData(c.getString(0), c.getString(1), c.getString(2)));
                c.moveToNext();
            }
        }
        c.close();
        return masterDataList;
    }

    /**
     * Unlike getMasterData this uses IN, so it gathers children of every row with the code, and it
     * copies each row's slug into the model's code.
     */
    public ArrayList<PopUpListModel> getMasterType(String masterType) {
        ArrayList<PopUpListModel> itemList = new ArrayList<>();
        try {
            String query = "SELECT * FROM master WHERE parentId IN ( SELECT id FROM master WHERE code = ?) ";
            Cursor cursor = ourDatabase.rawQuery(query, new String[]{String.valueOf(masterType)});
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                PopUpListModel temp = new PopUpListModel();
                temp.setId(cursor.getString(cursor.getColumnIndex("id")));
                temp.setName(cursor.getString(cursor.getColumnIndex("name")));
                temp.setCode(cursor.getString(cursor.getColumnIndex("slug")));
                itemList.add(temp);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sorting uses String.compareTo, which is case-sensitive, so "Zinc" sorts ahead of
        // "apple".
        Collections.sort(itemList, new Comparator<PopUpListModel>() {
            @Override
            public int compare(PopUpListModel o1, PopUpListModel o2) {
                return o1.getName().compareTo(o2.getName());
            }
        });

        return itemList;
    }

    /**
     * Returns only those children whose slug is in the array, each marked with isSelected; an
     * empty array gives an empty list without querying.
     */
    public ArrayList<PopUpListModel> getMasterTypeFromSlug(String masterType, JSONArray jsonArraySlug, boolean isSelected) {
        ArrayList<PopUpListModel> itemList = new ArrayList<>();
        String condition = getFilterQuery(jsonArraySlug);
        if (condition.length() > 0)
            try {
                // The OR clause sits in parentheses because AND binds tighter than OR; without
                // them the parent filter would apply only to the last slug. For ["x","y"] this
                // reads "( slug = 'x' or slug = 'y') AND parentId IN (...)".
                String query = "SELECT * FROM master WHERE (" + condition
                        + ") AND parentId IN ( SELECT id FROM master WHERE code = ?) ";
                Cursor cursor = ourDatabase.rawQuery(query, new String[]{String.valueOf(masterType)});
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    PopUpListModel temp = new PopUpListModel();
                    temp.setId(cursor.getString(cursor.getColumnIndex("id")));
                    temp.setName(cursor.getString(cursor.getColumnIndex("name")));
                    temp.setSelected(isSelected);
                    itemList.add(temp);
                    cursor.moveToNext();
                }
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

        Collections.sort(itemList, new Comparator<PopUpListModel>() {
            @Override
            public int compare(PopUpListModel o1, PopUpListModel o2) {
                return o1.getName().compareTo(o2.getName());
            }
        });

        return itemList;
    }

    /**
     * Same builder as the city adapter but on the slug column: each item becomes slug = '<escaped
     * value>', joined with " or ", and an empty array yields an empty string.
     */
    public String getFilterQuery(JSONArray jsonArraySlug) {
        String column = "slug";
        String hasSlug = "";

        for (int i = 0; i < jsonArraySlug.length(); i++) {
            try {
                String condition = hasSlug.length() > 0 ? " or " : " ";
                // values are escaped as SQL string literals
                hasSlug = hasSlug + condition + column + " = " + DatabaseUtils.sqlEscapeString(jsonArraySlug.getString(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return hasSlug;
    }

}
