/*
 * Turns integer font codes into Typeface objects loaded from TTF assets. Each font is created once
 * and reused for later widgets through a static table guarded by its own lock.
 */
package com.example.user.customwidgets;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.util.Hashtable;

public class TypefaceCache {

    private static final String BOLD = "fonts/bold.ttf";
    private static final String REGULAR = "fonts/regular.ttf";
    private static final String MEDIUM = "fonts/medium.ttf";
    private static final String SEMIBOLD ="fonts/semibold.ttf" ;
    /**
     * Keyed by asset path and shared by all callers for the life of the class; entries are never
     * removed.
     */
    private static final Hashtable<String, Typeface> CACHE = new Hashtable<String, Typeface>();
    public static Typeface get(AssetManager manager, int typefaceCode) {

        // Holding the lock across containsKey, create and put stops two threads from loading the
        // same file twice.
        synchronized (CACHE) {
            String typefaceName = getTypefaceName(typefaceCode);

            // unknown code: keep the default typeface (Hashtable rejects null keys)
            if (typefaceName == null) {
                return null;
            }

            if (!CACHE.containsKey(typefaceName)) {
                Typeface t = Typeface.createFromAsset(manager,typefaceName);
                CACHE.put(typefaceName, t);
            }
            return CACHE.get(typefaceName);
        }
    }

    private static String getTypefaceName(int typefaceCode) {
        String typefaceName = null;

        // Codes outside 0 to 3, such as the -1 default, leave the name null.
        switch (typefaceCode) {
            case 0:
                typefaceName = BOLD;
                break;
            case 1:
                typefaceName = SEMIBOLD;
                break;
            case 2:
                typefaceName = REGULAR;
                break;
            case 3:
                typefaceName = MEDIUM;
                break;
        }
        return typefaceName;
    }
}
