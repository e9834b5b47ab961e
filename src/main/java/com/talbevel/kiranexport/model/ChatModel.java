/*
 * Holds one chat message for display and fills itself from a JSON object in setModelData, which
 * reads the thread, author, text, ids, status and optional attachment. It compares the author id
 * with the logged-in user id from BaseAppClass preferences to decide direction and which avatar to
 * show. Most keys are looked up through string resources, so setModelData needs a Context whose
 * resources define them. The rest are plain accessors, apart from getFirstLater, which derives a
 * one-letter initial from the user name.
 */
package com.talbevel.kiranexport.model;

import android.content.Context;

import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.util.JSONData;
import com.talbevel.kiranexport.util.StorageUtil;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatModel {
    private String messageId;
    private String message;
    private String postBy;
    /**
     * attachPath starts as null until an attachment supplies a path.
     */
    private String attachPath = null, attachLocalPath, attachInfo;
    private int attachProgress = 0, attachType;
    /**
     * Starts at 1; setModelData raises it to 3 only when a file built from the attachment's local
     * path or server path already exists on disk.
     */
    private int attachDownloadState = 1;
    private String createdAt;
    private long deletedOn;
    private boolean isImportant;
    private int messageStatus, isInComing;
    private String messageTempId;
    private int isSync;
    private String threadId;
    private int chatType;
    private String postByObj;
    private String userName;
    private String userImage;
    private String attachment;
    private int color;

    /**
     * Rebuilds the author as a small JSON string of id, name and image, kept in postByObj beside
     * the plain author id. Every message parsed here gets isSync set to 1.
     */
    public void setModelData(Context context, JSONObject jsonObject) {
        setThreadId(JSONData.getString(jsonObject, context.getString(R.string.chat_thread_id)));
        JSONObject postByObject = JSONData.getJSONObject(jsonObject, context.getString(R.string.post_by));
        String postById = JSONData.getString(postByObject,
                context.getString(R.string.id));
        // Name and image are read with the literal "post_by" key, while the author id above is
        // read through a string resource key.
        String userName = JSONData.getString(JSONData.getJSONObject(jsonObject, "post_by"), "name");
        String post_by_img = JSONData.getString(JSONData.getJSONObject(jsonObject, "post_by"), "image");
        JSONObject postByObj = new JSONObject();
        try {
            postByObj.put(context.getString(R.string.id), postById);
            postByObj.put(context.getString(R.string.name), userName);
            postByObj.put("image", post_by_img);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setPostByObj(postByObj.toString());
        setPostBy(postById);
        setChatType(JSONData.getInt(jsonObject, context.getString(R.string.chat_type)));

        setUserName(userName);
        setMessage(JSONData.getString(jsonObject, context.getString(R.string.msg_comment)));
        setMessageTempId(JSONData.getString(jsonObject, context.getString(R.string._temp_id)));
        setMessageId(JSONData.getString(jsonObject, context.getString(R.string.id)));
        setCreatedAt(JSONData.getString(jsonObject, context.getString(R.string.created_at)));
        setIsSync(1);
        if (jsonObject.has(context.getString(R.string.attachment))) {
            JSONObject attachment = JSONData.getJSONObject(jsonObject, context.getString(R.string.attachment));
            setAttachPath(JSONData.getString(attachment, context.getString(R.string.path)));
            setAttachType(JSONData.getInt(attachment, context.getString(R.string.attach_type)));
            setAttachLocalPath(JSONData.getString(attachment, context.getString(R.string.local_path)));
            // Both checks pass the same attach type to StorageUtil.getFileName; either existing
            // file is enough to set state 3, and when neither exists the state is left unchanged.
            if (JSONData.getString(attachment, context.getString(R.string.local_path)).length() > 0) {
                if (new File(StorageUtil.getFileName(JSONData.getString(attachment, context.getString(R.string.local_path)), JSONData.getInt(attachment, context.getString(R.string.attach_type)))).exists()) {
                    setAttachDownloadState(3);
                }
            }
            if (JSONData.getString(attachment, context.getString(R.string.path)).length() > 0) {
                if (new File(StorageUtil.getFileName(JSONData.getString(attachment, context.getString(R.string.path)), JSONData.getInt(attachment, context.getString(R.string.attach_type)))).exists()) {
                    setAttachDownloadState(3);
                }
            }
        }
        // This runs outside the has() check above, so it is called for every message, with or
        // without an attachment key.
        setAttachment(JSONData.getJSONObject(jsonObject, context.getString(R.string.attachment)).toString());
        setMessageStatus(JSONData.getInt(jsonObject, context.getString(R.string.api_status)));
        // A message whose author id equals the stored user id is outgoing (0) and shows the user's
        // own profile image; any other author gives 1 and the image sent with the message.
        setInComing(getPostBy().equals(BaseAppClass.getPreferences().getUserId()) ? 0 : 1);
        if (isInComing() == 1) {
            setUserImage(post_by_img);
        } else {
            setUserImage(BaseAppClass.getPreferences().getUserProfile());
        }
    }

    /**
     * setModelData stores 1 for messages from others and 0 for the user's own; the flag is an int,
     * not a boolean.
     */
    public int isInComing() {
        return isInComing;
    }

    public void setInComing(int inComing) {
        isInComing = inComing;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPostBy() {
        return postBy;
    }

    public void setPostBy(String postBy) {
        this.postBy = postBy;
    }

    public String getAttachPath() {
        return attachPath;
    }

    public void setAttachPath(String attachPath) {
        this.attachPath = attachPath;
    }

    public String getAttachLocalPath() {
        return attachLocalPath;
    }

    public void setAttachLocalPath(String attachLocalPath) {
        this.attachLocalPath = attachLocalPath;
    }

    public String getAttachInfo() {
        return attachInfo;
    }

    public void setAttachInfo(String attachInfo) {
        this.attachInfo = attachInfo;
    }

    public int getAttachType() {
        return attachType;
    }

    public void setAttachType(int attachType) {
        this.attachType = attachType;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public long getDeletedOn() {
        return deletedOn;
    }

    public void setDeletedOn(long deletedOn) {
        this.deletedOn = deletedOn;
    }

    public boolean isImportant() {
        return isImportant;
    }

    public void setImportant(boolean important) {
        isImportant = important;
    }

    public int getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
    }

    public String getMessageTempId() {
        return messageTempId;
    }

    public void setMessageTempId(String messageTempId) {
        this.messageTempId = messageTempId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getAttachProgress() {
        return attachProgress;
    }

    public void setAttachProgress(int attachProgress) {
        this.attachProgress = attachProgress;
    }

    public int getAttachDownloadState() {
        return attachDownloadState;
    }

    public void setAttachDownloadState(int attachDownloadState) {
        this.attachDownloadState = attachDownloadState;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public String getThreadId() {
        return threadId;
    }

    public void setThreadId(String thread_id) {
        this.threadId = thread_id;
    }

    public int getIsSync() {
        return isSync;
    }

    public void setIsSync(int isSync) {
        this.isSync = isSync;
    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public String getPostByObj() {
        return postByObj;
    }

    public void setPostByObj(String postByObj) {
        this.postByObj = postByObj;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    /**
     * Returns the upper-cased first character of the user name, or an empty string when the name
     * is null or empty; "ravi" gives "R".
     */
    public String getFirstLater() {
        String letter = "";
        if (getUserName() != null && getUserName().length() > 0) {
            letter = (getUserName().toUpperCase().charAt(0)) + "";
        }
        return letter;
    }
}
