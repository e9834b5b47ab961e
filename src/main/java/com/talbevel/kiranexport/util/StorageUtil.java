/*
 * Maps attachment kinds to fixed folders under external storage and passes files between those
 * folders and viewer apps. The five directory constants are built once when the class loads, and
 * checkAndCreateDirs creates any that are missing. The path helpers pick one folder from an IMAGE,
 * VIDEO, DOCUMENT or AUDIO code. savefile copies a picked file into the matching folder under a
 * timestamped name, getAttachtype guesses a code from a URL's extension, and openDocument shares a
 * stored file through a FileProvider with an app chosen by extension.
 */
package com.talbevel.kiranexport.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import com.talbevel.kiranexport.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class StorageUtil {
    //folder paths for download , image , video , audio , document

    public static final String FOLDER_NAME = "DiamBook";
    /**
     * Each path is fixed when the class is first loaded, so it keeps the external storage root
     * seen at that moment.
     */
    public static final File downloadDir = new File(Environment.getExternalStorageDirectory() + "/"
            + FOLDER_NAME + "/Download/");
    public static final File imageDir = new File(Environment.getExternalStorageDirectory() + "/"
            + FOLDER_NAME + "/Images/");
    public static final File audioDir = new File(Environment.getExternalStorageDirectory() + "/"
            + FOLDER_NAME + "/Audio/");
    public static final File videoDir = new File(Environment.getExternalStorageDirectory() + "/"
            + FOLDER_NAME + "/Videos/");
    public static final File docsDir = new File(Environment.getExternalStorageDirectory() + "/"
            + FOLDER_NAME + "/Documents/");

    // attachment type values
    public final static int IMAGE = 1;
    public final static int VIDEO = 2;
    public final static int DOCUMENT = 3;
    public final static int AUDIO = 4;
    /**
     * DOWNLOAD has no case in getPath or getFileName, so for this code those methods return an
     * empty folder part.
     */
    public final static int DOWNLOAD = 5;

    /* Creates the app folders if they don't exist yet */
    public static void checkAndCreateDirs() {
        // mkdirs also creates the shared FOLDER_NAME parent on the first call, and the exists
        // checks skip folders that are already present.
        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }

        if (!imageDir.exists()) {
            imageDir.mkdirs();
        }

        if (!videoDir.exists()) {
            videoDir.mkdirs();
        }
        if (!docsDir.exists()) {
            docsDir.mkdirs();
        }

        if (!audioDir.exists()) {
            audioDir.mkdirs();
        }
    }


    /**
     * Resolves a content URI to a file path by reading the DATA column of the first row, and
     * returns null if the query gives no cursor; managedQuery leaves closing the cursor to the
     * activity.
     */
    public static String getPath(Activity context, Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.managedQuery(uri, projection, null, null, null);
        if (cursor != null) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        }
        return null;
    }

    /**
     * Only VIDEO, DOCUMENT and AUDIO are handled: video and audio sources are resolved through
     * getPath, while a document URI's own path is used directly as the file path.
     */
    public static File savefile(Activity context, Uri sourceuri, int attachmentType) {
        String sourceFileUri = null;
        File destDirectory = null;

        switch (attachmentType) {
            case VIDEO:
                sourceFileUri = getPath(context, sourceuri);
                destDirectory = new File(videoDir.toString());
                break;

            case DOCUMENT:
                sourceFileUri = sourceuri.getPath();
                destDirectory = new File(docsDir.toString());
                break;

            case AUDIO:
                sourceFileUri = getPath(context, sourceuri);
                destDirectory = new File(audioDir.toString());
                break;
        }

        if (!destDirectory.exists()) {
            destDirectory.mkdirs();
        }

        FileInputStream fileInputStream = null;
        FileOutputStream fileOutputStream = null;
        File theFile = null;
        try {
            // The extension is worked out for every type, but only the DOCUMENT name uses it. A
            // source ending in report.pdf becomes Doc_, then the current millis, then .pdf, while
            // video and audio always get .mp4 and .mp3.
            String fileName = "." + getFileExt(sourceFileUri);
            switch (attachmentType) {
                case VIDEO:
                    theFile = new File(destDirectory, "Vid" + "_" + System.currentTimeMillis() + ".mp4");
                    break;
                case DOCUMENT:
                    theFile = new File(destDirectory, "Doc" + "_" + System.currentTimeMillis()
                            + fileName);
                    break;
                case AUDIO:
                    theFile = new File(destDirectory, "Aud" + "_" + System.currentTimeMillis() + ".mp3");
                    break;
            }
            fileInputStream = new FileInputStream(sourceFileUri);
            fileOutputStream = new FileOutputStream(theFile);
            // Copies in 1024-byte chunks until read returns -1, writing only the bytes actually
            // read each time so a short last chunk is not padded.
            byte[] bt = new byte[1024];
            int length = fileInputStream.read(bt);
            while (length != -1) {
                fileOutputStream.write(bt, 0, length);
                length = fileInputStream.read(bt);
            }
            return theFile;
        } catch (IOException e) {
            // An IOException while opening or copying lands here, and the method then returns null
            // at the end.
            e.printStackTrace();
        } finally {
            // Runs after the successful return as well, closing whichever of the two streams was
            // actually opened.
            try {
                if (fileInputStream != null)
                    fileInputStream.close();
                if (fileOutputStream != null)
                    fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Matches by substring after lower-casing, and the first match wins; "PDF" becomes "pdf" and
     * picks the pdf drawable, while anything unrecognised gets the doc icon.
     */
    public static int getExtensionImage(String extension) {
        int imageId;
        extension = extension.toLowerCase();
        if (extension.contains("mp3") || extension.contains("wav") || extension.contains("acc")) {
            imageId = R.drawable.xls;
        } else if (extension.contains("xls") || extension.contains("xlsx")) {
            imageId = R.drawable.xls;
        } else if (extension.contains("doc") || extension.contains("docx")) {
            imageId = R.drawable.doc;
        } else if (extension.contains("ppt") || extension.contains("pptx")) {
            imageId = R.drawable.ppt;
        } else if (extension.contains("pdf")) {
            imageId = R.drawable.pdf;
        } else if (extension.contains("apk")) {
            imageId = R.drawable.apk;
        } else if (extension.contains("txt")) {
            imageId = R.drawable.txt;
        } else if (extension.contains("zip")) {
            imageId = R.drawable.zip;
        } else {
            imageId = R.drawable.doc;
        }
        return imageId;
    }

    public static void openDocument(Context context, String url, File directory) {
        // Takes the text after the last '/', so for "files/a/report.pdf" the name is report.pdf,
        // which is then looked up inside directory.
        String fileNameWithExt = url.substring(url.lastIndexOf('/') + 1);
        File file;
        if (fileNameWithExt == null) {
            file = directory;
        } else {
            file = new File(directory + "/" + fileNameWithExt);
        }
        String fileNameExtension = getFileExt(fileNameWithExt);
        // The authority string must match the one declared for the FileProvider, and the file must
        // lie under a path that provider exposes, or getUriForFile throws before the try block
        // below.
        Uri uri = FileProvider.getUriForFile(context, "com.dnk.kiran_gems.provider", file);
        Intent openFileIntent = new Intent(Intent.ACTION_VIEW);
        openFileIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Branch order matters because the tests use contains: a "docx" name matches the doc
        // branch first, and every JPG, JPEG or PNG is sent as image/jpeg. Only image extensions
        // are checked in upper case, so "PDF" matches no branch, and when no branch matches the
        // intent has no data or type.
        if (fileNameExtension.contains("JPG") || fileNameExtension.contains("jpg")
                || fileNameExtension.contains("JPEG") || fileNameExtension.contains("jpeg")
                || fileNameExtension.contains("PNG") || fileNameExtension.contains("png")) {
            //Handling image file
            openFileIntent.setDataAndType(uri, "image/jpeg");

        } else if (fileNameExtension.contains("mp4")) {
            //Handling video file
            openFileIntent.setDataAndType(uri, "video/mp4");
        } else if (fileNameExtension.contains("mp3")) {
            //Handling audio file
            openFileIntent.setDataAndType(uri, "audio/*");
        } else if (fileNameExtension.contains("apk")) {
            //Handling APK file
            openFileIntent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else if (fileNameExtension.contains("doc") || fileNameExtension.contains("docx")) {
            //Handling word file
            openFileIntent.setDataAndType(uri, "application/msword");
        } else if (fileNameExtension.contains("xlsx") || fileNameExtension.contains("xls")) {
            //Handling Excel file
            openFileIntent.setDataAndType(uri, "application/vnd.ms-excel");
        } else if (fileNameExtension.contains("pdf")) {
            //Handling PDF file
            openFileIntent.setDataAndType(uri, "application/pdf");
        } else if (fileNameExtension.contains("txt")) {
            //Handling text file
            openFileIntent.setDataAndType(uri, "text/plain");
        } else if (fileNameExtension.contains("ppt") || fileNameExtension.contains("pptx")) {
            //Handling PPT file
            openFileIntent.setDataAndType(uri, "application/vnd.ms-powerpoint");
        } else if (fileNameExtension.contains("gif")) {
            //Handling GIF file
            openFileIntent.setDataAndType(uri, "image/gif");
        } else if (fileNameExtension.contains("zip")) {
            //Handling ZIP file
            openFileIntent.setDataAndType(uri, "application/zip");
        }
        try {
            // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context; addFlags keeps
            // the read-URI grant that setFlags put in place earlier.
            openFileIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(openFileIntent);
        }
        catch (Exception e) {
            // Any failure to start a viewer, such as no app handling the type, ends only in this
            // toast.
            Toast.makeText(context, "No application found to open this file.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns everything after the last dot, so "a.tar.gz" gives "gz". A name with no dot, such as
     * "README", comes back whole because lastIndexOf gives -1 and the start becomes 0.
     */
    public static String getFileExt(String fileName) {
        return fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length());
    }

    /**
     * The URL must contain a '.', since substring(-1) throws otherwise. The comparison is exact
     * and case-sensitive, so ".MP4" misses every list and reaches the final else, which returns
     * IMAGE for any unlisted extension.
     */
    public static int getAttachtype(String url) {
        int type = DOCUMENT;
        String ext_temp = url.substring(url.lastIndexOf('.'));
        if (ext_temp.equals(".mp4"))
            type = VIDEO;
        else if (ext_temp.equals(".mp3") || ext_temp.equals(".wav")
                || ext_temp.equals(".acc"))
            type = AUDIO;
        else if (ext_temp.equals(".jpg") || ext_temp.equals(".jpeg")
                || ext_temp.equals(".bmp") || ext_temp.equals(".png")
                || ext_temp.equals(".gif")) {
            type = IMAGE;
        } else if (ext_temp.equals(".doc") || ext_temp.equals(".docx")
                || ext_temp.equals(".xlsx") || ext_temp.equals(".xls")
                || ext_temp.equals(".pdf") || ext_temp.equals(".txt")
                || ext_temp.equals(".ppt") || ext_temp.equals(".pptx")) {
            type = DOCUMENT;
        } else {
            type = IMAGE;
        }
        return type;
    }

    /**
     * Builds the local target path from the last URL segment; "files/a.pdf" with DOCUMENT gives
     * docsDir followed by "/a.pdf".
     */
    public static String getFileName(String url, int attachmentType) {
        String path = "";
        switch (attachmentType) {
            case IMAGE:
                path = imageDir.toString();
                break;

            case VIDEO:
                path = videoDir.toString();
                break;

            case DOCUMENT:
                path = docsDir.toString();
                break;

            case AUDIO:
                path = audioDir.toString();
                break;
        }

        return path + "/" + url.substring(url.lastIndexOf('/') + 1);
    }

    /**
     * Same folder choice as getFileName, without appending a file name.
     */
    public static String getPath(int attachmentType) {
        String path = "";
        switch (attachmentType) {
            case IMAGE:
                path = imageDir.toString();
                break;

            case VIDEO:
                path = videoDir.toString();
                break;

            case DOCUMENT:
                path = docsDir.toString();
                break;

            case AUDIO:
                path = audioDir.toString();
                break;
        }
        return path;
    }

    public static boolean fileExist(String fullPath) {
        File file = new File(fullPath);
        return file.exists();
    }

}
