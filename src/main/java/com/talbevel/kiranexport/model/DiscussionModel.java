/*
 * Plain holder for one discussion message: author id and name, comment text, created and updated
 * times, int flags for incoming, sync and deleted state, attachment details and a support id. It
 * has only getters and setters, so callers decide every value it carries and nothing here keeps
 * the fields consistent with each other.
 */
package com.talbevel.kiranexport.model;

public class DiscussionModel {
    private String id;
    private String postBy;
    private String postByName;
    /**
     * Times are longs here, unlike ChatModel's text createdAt, so values need converting when
     * moving between the two models.
     */
    private long createdAt;
    private long updatedAt;
    private String comment;
    /**
     * Direction, sync and delete state are ints rather than booleans, so callers compare them
     * against numbers.
     */
    private int isIncoming;
    private int isSync;
    private int isDeleted;
    /**
     * attachPath starts as null, and attachInfo and attachemntId stay null until set; the
     * accessors keep the attachemntId spelling.
     */
    private String attachPath = null, attachInfo,attachemntId;
    private int attachType;
    /**
     * Attachment progress starts at 0 and download state at 1, the same starting values ChatModel
     * uses for its attachments.
     */
    private int attachProgress = 0;
    private int attachDownloadState = 1;
    private String supportId;
    private int messageStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPostBy() {
        return postBy;
    }

    public String getPostByName() {
        return postByName;
    }

    public void setPostByName(String postByName) {
        this.postByName = postByName;
    }

    public void setPostBy(String postBy) {
        this.postBy = postBy;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getIsIncoming() {
        return isIncoming;
    }

    public void setIsIncoming(int isIncoming) {
        this.isIncoming = isIncoming;
    }

    public int getIsSync() {
        return isSync;
    }

    public void setIsSync(int isSync) {
        this.isSync = isSync;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getAttachPath() {
        return attachPath;
    }

    public void setAttachPath(String attachPath) {
        this.attachPath = attachPath;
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

    public String getAttachemntId() {
        return attachemntId;
    }

    public void setAttachemntId(String attachemntId) {
        this.attachemntId = attachemntId;
    }

    public int getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
    }

    public String getSupportId() {
        return supportId;
    }

    public void setSupportId(String supportId) {
        this.supportId = supportId;
    }
}
