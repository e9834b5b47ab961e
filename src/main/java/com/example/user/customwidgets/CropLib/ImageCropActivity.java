package com.example.user.customwidgets.CropLib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

/**
 * Crops the image at extra "image_path" to its centred square (the one caller asks for "square"). The result is
 * left in {@link #cropped} and the activity returns "path" (the source path) to its caller.
 */
public class ImageCropActivity extends Activity {

    public static Bitmap cropped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra("image_path");
        Bitmap source = BitmapFactory.decodeFile(path);
        cropped = source == null ? null : crop(source);
        setResult(cropped != null ? RESULT_OK : RESULT_CANCELED, new Intent().putExtra("path", path));
        finish();
    }

    private static Bitmap crop(Bitmap source) {
        int side = Math.min(source.getWidth(), source.getHeight());
        return Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
    }
}
