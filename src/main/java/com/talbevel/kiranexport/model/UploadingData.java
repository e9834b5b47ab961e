/*
 * Mutable carrier for one upload item: a File with its type and list position, attachment and
 * document ids, a document path, a folder name and a JSONArray of paths. Setters store values as
 * given and getters return the same references with no checks, so any of them may be null when
 * read.
 */
package com.talbevel.kiranexport.model;

import org.json.JSONArray;

import java.io.File;

public class UploadingData {
    private String attachmentId, documentPath, documentId, folderName;
    private File file;
    private int type, position;
    private JSONArray deleteImagePath;

    public String getAttachmentId() {
        return attachmentId;
    }

    public void setAttachmentId(String attachmentId) {
        this.attachmentId = attachmentId;
    }

    public void setDocumentPath(String documentPath) {
        this.documentPath = documentPath;
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public JSONArray getDeleteImagePath() {
        return deleteImagePath;
    }
}
