/*
 * Stores and reads chat messages in a table named chatsMessages through the ourDatabase handle and
 * ourContext inherited from BaseChatDatabaseAdapter. addOrUpdateChatMessage writes a message keyed
 * on its temp_id. updateStatus later sets messageId, status and isSynced=1 on the row with a given
 * temp_id, and updateAttachments rewrites a row's attachments JSON, looked up by messageId.
 * getLocalChats reads a thread newest first, 20 rows at a time, and getModelFromCursor turns each
 * row back into a ChatModel, parsing the JSON stored in the postBy and attachments columns.
 */
package com.talbevel.kiranexport.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.model.ChatModel;
import com.talbevel.kiranexport.util.DateUtils;
import com.talbevel.kiranexport.util.JSONData;
import com.talbevel.kiranexport.util.StorageUtil;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatMessageDbAdapter extends BaseChatDatabaseAdapter {

    /**
     * These hold the same strings as the ChatColumns constants, which are the ones the methods
     * below use.
     */
    static final String KEY_ATTACHMENTS = "attachments";
    static final String KEY_COLOR = "color";
    static final String KEY_COMMENT = "comment";
    static final String KEY_IS_INCOMING = "isIncoming";
    static final String KEY_IS_SYNCED = "isSynced";
    static final String KEY_MESSAGE_ID = "messageId";
    static final String KEY_MESSAGE_TYPE = "messageType";
    static final String KEY_POST_BY = "postBy";
    static final String KEY_STATUS = "status";
    static final String KEY_TEMP_ID = "temp_id";
    static final String KEY_THREAD_ID = "threadId";

    /**
     * Projection for the queries. getModelFromCursor looks columns up by name, so their order here
     * matters only to getchats, which reads them by position.
     */
    private final String[] column = new String[]{ChatColumns.KEY_MESSAGE_ID, "type", ChatColumns.KEY_COMMENT,
            "participants", ChatColumns.KEY_POST_BY, ChatColumns.KEY_ATTACHMENTS,
            ChatColumns.KEY_THREAD_ID, ChatColumns.KEY_TEMP_ID,
            "createdAt", ChatColumns.KEY_IS_SYNCED, ChatColumns.KEY_IS_INCOMING, ChatColumns.KEY_STATUS, ChatColumns.KEY_MESSAGE_TYPE};

    /**
     * Single-column projection used by getLastMessageTime, so that value is at index 0.
     */
    private static final String[] timeColumn = new String[]{"createdAt"};

    public ChatMessageDbAdapter(Context c) {
        super(c);
    }

    /**
     * Upserts by temp_id. If a row with the model's temp id exists, every column in cv is
     * overwritten; otherwise a new row is inserted. Returns true only for an insert. participants
     * and messageType are always written as empty strings. If several rows share the temp id,
     * update changes all of them.
     */
    public boolean addOrUpdateChatMessage(ChatModel messagesChatDataModel) {
        ContentValues cv = new ContentValues();
        cv.put(ChatColumns.KEY_MESSAGE_ID, messagesChatDataModel.getMessageId());
        cv.put("type", messagesChatDataModel.getChatType());
        cv.put(ChatColumns.KEY_COMMENT, messagesChatDataModel.getMessage());
        cv.put("participants", "");
        cv.put(ChatColumns.KEY_POST_BY, messagesChatDataModel.getPostByObj());
        cv.put(ChatColumns.KEY_ATTACHMENTS, messagesChatDataModel.getAttachment());
        cv.put(ChatColumns.KEY_THREAD_ID, messagesChatDataModel.getThreadId());
        cv.put(ChatColumns.KEY_TEMP_ID, messagesChatDataModel.getMessageTempId());
        cv.put("createdAt", messagesChatDataModel.getCreatedAt());
        cv.put(ChatColumns.KEY_IS_SYNCED, messagesChatDataModel.getIsSync());
        cv.put(ChatColumns.KEY_IS_INCOMING, messagesChatDataModel.isInComing());
        cv.put(ChatColumns.KEY_STATUS, messagesChatDataModel.getMessageStatus());
        cv.put(ChatColumns.KEY_MESSAGE_TYPE, "");
        String str = ChatColumns.KEY_TEMP_ID + " = ?";
        String[] args = new String[]{String.valueOf(messagesChatDataModel.getMessageTempId())};
        String strQuery = "Select " + ChatColumns.KEY_TEMP_ID + " from chatsMessages where " +
                str;
        Cursor cursor = ourDatabase.rawQuery(strQuery, args);
        boolean isInsert = false;
        if (cursor.moveToFirst()) {
            isInsert = false;
            // record exists
            ourDatabase.update("chatsMessages", cv, str, args);
        } else {
            // record not found
            isInsert = true;
            ourDatabase.insert("chatsMessages", null, cv);
        }
        cursor.close();
        return isInsert;
    }

    /**
     * Marks the row with this temp id as synced and stores the server message id and status. If no
     * row has that temp id, nothing is written. The select only tests whether the row exists, so
     * the column it reads does not matter.
     */
    public void updateStatus(String tempId, String msgId, int status) {
        ContentValues cv = new ContentValues();
        cv.put(ChatColumns.KEY_MESSAGE_ID, msgId);
        cv.put(ChatColumns.KEY_STATUS, status);
        cv.put(ChatColumns.KEY_IS_SYNCED, 1);

        String str = ChatColumns.KEY_TEMP_ID + " = ?";
        String[] args = new String[]{String.valueOf(tempId)};
        String strQuery = "Select " + ChatColumns.KEY_THREAD_ID + " from chatsMessages"
                + " where " + str;
        Cursor cursor = ourDatabase.rawQuery(strQuery, args);
        if (cursor.moveToFirst()) {
            // record exists
            ourDatabase.update("chatsMessages", cv, str, args);
        }
        cursor.close();
    }

    /**
     * The JSON is stored through toString(), the same text that getModelFromCursor parses back
     * into a JSONObject. If no row has this messageId, nothing changes.
     */
    public void updateAttachments(String id, JSONObject attchments) {
        ContentValues cv = new ContentValues();
        cv.put(ChatColumns.KEY_ATTACHMENTS, attchments.toString());

        String str = ChatColumns.KEY_MESSAGE_ID + " = ?";
        String[] args = new String[]{String.valueOf(id)};
        String strQuery = "Select " + ChatColumns.KEY_MESSAGE_ID + " from chatsMessages"
                + " where " + str;
        Cursor cursor = ourDatabase.rawQuery(strQuery, args);
        if (cursor.moveToFirst()) {
            // record exists
            ourDatabase.update("chatsMessages", cv, str, args);
        }
        cursor.close();
    }

    /**
     * Returns at most 20 messages of threadId, ordered newest first by datetime(createdAt). The
     * exact string 1970-01-01T00:00:00.000Z asks for the newest page. Any other value returns the
     * 20 newest messages whose createdAt text sorts below it, so passing the oldest createdAt
     * already shown fetches the next older page.
     */
    public ArrayList<ChatModel> getLocalChats(String timeStamp, String threadId) {
        ArrayList<ChatModel> groupList = new ArrayList<ChatModel>();
        Cursor cursor = null;
        // the epoch date means "no lower bound": load the latest page
        if (timeStamp.equals("1970-01-01T00:00:00.000Z"))
            cursor = ourDatabase.query("chatsMessages", column, ChatColumns.KEY_THREAD_ID + " = ? ",
                    new String[]{threadId}, null, null, " datetime(createdAt ) DESC", "20");
        else
            cursor = ourDatabase.query("chatsMessages", column, ChatColumns.KEY_THREAD_ID + " = ? AND createdAt < ? ",
                    new String[]{threadId, String.valueOf(timeStamp)}, null, null, " datetime(createdAt ) DESC", "20");

        ChatModel dataModel = null;
        // With no rows, moveToFirst leaves the cursor after the last position, so the loop is
        // skipped and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            ChatModel chatsDataModel = new ChatModel();
            dataModel = getModelFromCursor(chatsDataModel, cursor);
            groupList.add(dataModel);
            cursor.moveToNext();
        }
        cursor.close();
        return groupList;
    }

    /**
     * Only logs the first two projected columns of each row whose temp_id equals rooId, oldest
     * first; it returns nothing and writes nothing.
     */
    public void getchats(String rooId) {
        Cursor cursor = ourDatabase.query("chatsMessages", column, ChatColumns.KEY_TEMP_ID + " = ? ", new String[]{rooId}, null, null, "createdAt ASC", null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Log.d("ID", "-->" + cursor.getString(0));
            Log.d("TEMP ID", cursor.getString(1));
            cursor.moveToNext();
        }
        cursor.close();
    }

    /**
     * Fills the passed model from the cursor's current row, looking columns up by name. postBy is
     * parsed as JSON, with keys taken from string resources: id and name always come from that
     * JSON. For incoming rows (isIncoming 1) the image also comes from the JSON; otherwise it is
     * the current user's profile image from preferences. Invalid postBy JSON leaves those fields
     * unset.
     */
    private ChatModel getModelFromCursor(ChatModel dataModel, Cursor cursor) {
        dataModel.setMessageId(cursor.getString(cursor.getColumnIndex(ChatColumns.KEY_MESSAGE_ID)));
        dataModel.setChatType(cursor.getInt(cursor.getColumnIndex("type")));
        dataModel.setMessage(cursor.getString(cursor.getColumnIndex(ChatColumns.KEY_COMMENT)));
        dataModel.setThreadId(cursor.getString(cursor.getColumnIndex(ChatColumns.KEY_THREAD_ID)));
        dataModel.setMessageTempId(cursor.getString(cursor.getColumnIndex(ChatColumns.KEY_TEMP_ID)));
        dataModel.setCreatedAt(cursor.getString(cursor.getColumnIndex("createdAt")));
        dataModel.setIsSync(cursor.getInt(cursor.getColumnIndex(ChatColumns.KEY_IS_SYNCED)));
        dataModel.setInComing(cursor.getInt(cursor.getColumnIndex(ChatColumns.KEY_IS_INCOMING)));
        dataModel.setMessageStatus(cursor.getInt(cursor.getColumnIndex(ChatColumns.KEY_STATUS)));

        JSONObject jObj = null;
        try {
            jObj = new JSONObject(cursor.getString(cursor.getColumnIndex(ChatColumns.KEY_POST_BY)));
            dataModel.setPostBy(JSONData.getString(jObj, ourContext.getString(R.string.id)));
            dataModel.setUserName(JSONData.getString(jObj, ourContext.getString(R.string.name)));
            dataModel.setUserImage(dataModel.isInComing() == 1 ? JSONData.getString(jObj, ourContext.getString(R.string.image)) : BaseAppClass.getPreferences().getUserProfile());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Download state is set to 3 if a file named by StorageUtil.getFileName, from either the
        // local path or the server path plus the attach type, exists. Otherwise the state is left
        // as it was. Any exception here, such as attachments text that is not JSON, is logged, and
        // fields set before it stay set.
        try {
            JSONObject attachObj = new JSONObject(cursor.getString(cursor.getColumnIndex(ChatColumns.KEY_ATTACHMENTS)));
            dataModel.setAttachPath(JSONData.getString(attachObj, ourContext.getString(R.string.path)));
            dataModel.setAttachType(JSONData.getInt(attachObj, ourContext.getString(R.string.attach_type)));
            dataModel.setAttachLocalPath(JSONData.getString(attachObj, ourContext.getString(R.string.local_path)));


            if (!JSONData.getString(attachObj, ourContext.getString(R.string.local_path)).equals("") &&
                    new File(StorageUtil.getFileName(JSONData.getString(attachObj, ourContext.getString(R.string.local_path)), JSONData.getInt(attachObj, ourContext.getString(R.string.attach_type)))).exists()) {
                dataModel.setAttachDownloadState(3);
            }

            if (!JSONData.getString(attachObj, ourContext.getString(R.string.path)).equals("") &&
                    new File(StorageUtil.getFileName(JSONData.getString(attachObj, ourContext.getString(R.string.path)), JSONData.getInt(attachObj, ourContext.getString(R.string.attach_type)))).exists()) {
                dataModel.setAttachDownloadState(3);
            }


        } catch (Exception e) {
            Log.d("ChatMessageDbAdapter", e.toString());
        }
        return dataModel;
    }

    /**
     * Returns the thread's first createdAt when ordered as text, descending. If the thread has no
     * rows, it returns the current ISO date from DateUtils.
     */
    public String getLastMessageTime(String threadId) {
        String timeStamp = "";
        Cursor cursor = null;
        cursor = ourDatabase.query("chatsMessages", timeColumn, "threadId =? ", new String[]{threadId}, null, null, "createdAt DESC", null);

        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            timeStamp = cursor.getString(0);
        } else
            timeStamp = DateUtils.getCurrentIsoDate();


        cursor.close();
        return timeStamp;
    }

    public JSONArray getUnsyncedChats(Context mContext, String roomId) {
        JSONArray jsonArr = new JSONArray();
        return jsonArr;

    }

    public void deleteGroups(String id) {
    }

    /**
     * Column names and ContentValues keys for chatsMessages; getColumnIndex lookups must match
     * these strings exactly.
     */
    private interface ChatColumns {
        final static String KEY_MESSAGE_ID = "messageId";
        final static String KEY_MESSAGE_TYPE = "messageType";
        final static String KEY_COLOR = "color";
        final static String KEY_THREAD_ID = "threadId";
        final static String KEY_POST_BY = "postBy";
        final static String KEY_COMMENT = "comment";
        final static String KEY_ATTACHMENTS = "attachments";
        final static String KEY_IS_SYNCED = "isSynced";
        final static String KEY_IS_INCOMING = "isIncoming";
        final static String KEY_STATUS = "status";
        final static String KEY_TEMP_ID = "temp_id";

    }
}
