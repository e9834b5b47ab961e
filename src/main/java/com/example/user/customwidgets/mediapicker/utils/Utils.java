/*
 * Static helpers that read the current theme's action bar height in pixels and create uniquely
 * named temporary files, placed under the app's external files storage when it is mounted and
 * under the internal cache directory otherwise.
 */
package com.example.user.customwidgets.mediapicker.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Environment;

import com.talbevel.customwidgets.R;

import java.io.File;
import java.io.IOException;

public class Utils {
	@TargetApi(11)
	public static int getActionbarHeight(Activity context) {
		int actionBarSize;
		// From API 11 the platform attribute is read; older devices fall back to the app's own
		// actionBarSize attribute.
		if (Build.VERSION.SDK_INT >= 11) {
			actionBarSize = android.R.attr.actionBarSize;
		} else {
			actionBarSize = R.attr.actionBarSize;
		}

		TypedArray a = context.getTheme().obtainStyledAttributes(
				new int[] { actionBarSize });
		// The dimension is converted to pixels and truncated to int; it is 0 when the theme does
		// not define the attribute.
		int result = (int) a.getDimension(0, 0);
		a.recycle();
		return result;
	}

	public static File createTempFile(Context context) throws IOException {
		final File tmp;
		// The storage state is checked first, so the external directory is only used while its
		// state is mounted.
		if (!hasExternalStorage()) {
			tmp = createTempFile(context, context.getCacheDir());
		} else {
			tmp = createTempFile(context,
					context.getExternalFilesDir("caches"));
		}
		return tmp;
	}

	public static boolean hasExternalStorage() {
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
	}

	public static File createTempFile(Context context, File tmpDir)
			throws IOException {
		// The millisecond timestamp serves as the prefix, and File.createTempFile appends its own
		// unique part, so two calls in the same millisecond still get different files; the null
		// suffix gives the ".tmp" default.
		final File tmp = File.createTempFile(
				String.valueOf(System.currentTimeMillis()), null, tmpDir);
		return tmp;
	}
}
