package com.talbevel.kiranexport.modules;

import android.app.Activity;

import dagger.Provides;

/**
 * Module which provides all required dependencies about the Activity.
 * Activity only provides context.
 */
@dagger.Module
public class ActivityContextModule {
    /**
     * The same Activity instance is handed to every dependent; nothing here copies or replaces it.
     */
    private final Activity context;

    public ActivityContextModule(Activity context) {
        this.context = context;
    }

    /**
     * Expose the Activity to dependents in the graph.
     */
    @Provides
    public Activity activityContext() {
        // Returns the Activity given at construction, so every consumer shares that one instance.
        return context;
    }
}
