/*
 * AsyncTask whose background step does nothing and returns null.
 */
package com.talbevel.kiranexport.roomdb.dbaccess;

import android.os.AsyncTask;

public class DbCall extends AsyncTask<Void, Void, Void> {

    @Override
    protected Void doInBackground(Void... voids) {
        return null;
    }
}
