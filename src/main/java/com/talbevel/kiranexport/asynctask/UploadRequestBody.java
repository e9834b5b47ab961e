/*
 * OkHttp request body that streams a file to the sink in 2048-byte chunks. After each chunk it
 * reports cumulative progress in whole kilobytes to an UploadCallback. contentLength reports the
 * file size up front, so the body is sent with a fixed length.
 */
package com.talbevel.kiranexport.asynctask;

import com.talbevel.kiranexport.callbacks.UploadCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public class UploadRequestBody extends RequestBody {

    private static final int BUFFER_SIZE = 2048;

    private final File file;
    private final MediaType contentType;
    private final UploadCallback callback;

    public UploadRequestBody(File file, MediaType contentType, UploadCallback callback) {
        this.file = file;
        this.contentType = contentType;
        this.callback = callback;
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = file.length();
        long uploaded = 0;
        byte[] buffer = new byte[BUFFER_SIZE];
        FileInputStream inputStream = new FileInputStream(file);
        try {
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                uploaded += read;
                // Both values are truncated to whole KiB. For a 5000-byte file the calls report 2
                // of 4, then 4 of 4 twice. A file under 1024 bytes reports 0 of 0 throughout.
                callback.uploaded((int) (uploaded / 1024), (int) (total / 1024));
            }
        } finally {
            // Closing in finally releases the file even when a sink write throws.
            inputStream.close();
        }
    }
}
