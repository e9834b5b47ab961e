/*
 * Owns one SQLite database through the nested SQLiteOpenHelper subclass, which creates seven
 * tables when the file is first made. It exposes table and column names as constants that the
 * other code uses to build SQL. A caller builds the adapter with a Context, calls open() to get a
 * writable handle in ourDatabase, runs resetTable or getIds on it, then calls close();
 * clearTableData runs that whole sequence itself. The Context is kept in a static field, so every
 * instance, deleteDB and the helper all use the Context given to the most recent constructor.
 * exportDB copies the database file byte for byte to a directory on external storage.
 */
package com.talbevel.kiranexport.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.AsyncTask;
import android.os.Environment;

import com.talbevel.kiranexport.roomdb.RoomDb;
import com.talbevel.kiranexport.roomdb.dbaccess.DbCall;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.sql.SQLException;
import java.util.ArrayList;

public class BaseDatabaseAdapter {
    /**
     * 1 and 0 as integer flags; SQLite has no separate boolean storage class, so flag columns such
     * as is_sync and is_del are declared INTEGER.
     */
    public static final int TRUE = 1;
    public static final int FALSE = 0;
    // START TABLES & KEYS
    public static final String TABLE_MASTER = "master";
    /**
     * Column names for the master table. KEY_MASTER_ID holds the same text, "id", as KEY_ID.
     * createMasterTable also uses KEY_CODE and KEY_IS_ACTIVE from the city group, and
     * KEY_AMENITIES is used by the hotels table.
     */
    public static final String KEY_MASTER_ID = "id";
    public static final String KEY_MASTER_DEVICE_ID = "device_id";
    public static final String KEY_MASTER_NAME = "name";
    public static final String KEY_MASTER_SLUG = "slug";
    public static final String KEY_AMENITIES = "amenities";
    public static final String KEY_MASTER_PARENT_ID = "parentId";
    public static final String KEY_MASTER_CREATE_AT = "createdAt";
    public static final String KEY_MASTER_UPDATE_AT = "updatedAt";

    /**
     * These keys are not private to sync_data: id, device_id, created_at, updated_at, is_sync,
     * is_del, attachment and location are reused by the location, document, discussion, city and
     * hotels CREATE statements. Renaming one changes the column in every table that uses it.
     */
    public static final String TABLE_SYNC_DATA = "sync_data";
    public static final String KEY_ID = "id";
    public static final String KEY_DEVICE_ID = "device_id";
    public static final String KEY_TYPE = "type";
    public static final String KEY_CREATION_DATE = "creation_date";
    public static final String KEY_START_TIME = "start_time";
    public static final String KEY_END_TIME = "end_time";
    public static final String KEY_CREATED_AT = "created_at";
    public static final String KEY_UPDATED_AT  = "updated_at";
    public static final String KEY_KILOMETRE = "kilometre";
    public static final String KEY_IS_SYNC = "is_sync";
    public static final String KEY_IS_DELETED = "is_del";
    public static final String KEY_ATTACHMENT = "attachment";
    public static final String KEY_CURRENT_PRICE_PER_KM = "currentPricePerKM";
    public static final String KEY_LOCATION = "location";
    public static final String KEY_TOTAL_KILOMETER = "total_kilometre";
    public static final String KEY_LOG_TYPE = "log_type";
    public static final String KEY_LOG_TIME = "log_time";

    /**
     * KEY_NAME is also the hotels name column, and KEY_CODE and KEY_IS_ACTIVE also appear in the
     * master table.
     */
    public static final String TABLE_CITY = "city";
    public static final String KEY_NAME = "name";
    public static final String KEY_COUNTRY_ID = "country_id";
    public static final String KEY_STATE_ID = "state_id";
    public static final String KEY_ADDED_BY = "added_by";
    public static final String KEY_CODE = "code";
    public static final String KEY_IS_ACTIVE = "is_active";
    public static final String KEY_POST_BY = "post_by";
    public static final String KEY_COMMENT = "comment";
    public static final String KEY_POST_BY_NAME = "post_by_name";

    /**
     * KEY_DATA is used by the hotels table rather than the document table.
     */
    public static final String TABLE_DOCUMENT = "document";

    public static final String KEY_USER_ID = "user_id";
    public static final String KEY_REF_ID = "_reference_id";
    public static final String KEY_DATA = "data";
    public static final String KEY_DOCUMENT_TYPE = "docType";
    public static final String KEY_ATTACHMENT_ID = "attachmentId";

    public static final String KEY_DEVICE_PATH = "devicePath";
    public static final String KEY_SERVER_PATH = "serverPath";

    public static final String KEY_MODULE_TYPE = "moduleType";
    public static final String KEY_MODULE_ID = "moduleId";
    public static final String KEY_MODULE_DEVICE_ID = "moduleDeviceId";

    public static final String TABLE_HOTELS = "hotels";

    public static final String KEY_ADDRESS = "address";
    public static final String KEY_DISTANCE = "distance";
    public static final String KEY_GUEST_SCORE = "guestScore";
    public static final String KEY_PRICE = "price";
    public static final String KEY_RATING = "stars";
    public static final String KEY_ROOMS = "rooms";
    public static final String KEY_PHOTO_COUNT = "photoCount";

    public static final String TABLE_DISCUSSION = "discussion";

    public static final String KEY_SUPPORT_ID = "supportId";
    public static final String KEY_DATE = "date";
    public static final String KEY_IS_INCOMING = "is_incoming";
    public static final String TABLE_AMENITIES = "amenities";
    public static final String TABLE_LOCATION = "location";

    public static final String KEY_AREA = "area";
    public static final String KEY_LAT = "latitude";
    public static final String KEY_LONG = "longitude";

    public static final String KEY_COUNT = "count";
    public static final String KEY_COMPLETE_COUNT = "completed_count";
    public static final String KEY_PENDING_COUNT = "pending_count";
    public static final String KEY_READ_COUNT = "read_count";
    public static final String KEY_UNREAD_COUNT = "unread_count";
    public static final String KEY_LAST_MSG = "last_msg";
    public static final String KEY_DASHBOARD_VISIBLE = "dashboard_visible";
    public static final String KEY_SERVICES_TYPE = "service_type";

    // START DB INFOS
    public static final String DATABASE_NAME = "Bank2Grow";
    /**
     * Passed to SQLiteOpenHelper. onCreate runs only when the database file does not exist yet;
     * raising this number makes the helper call onUpgrade on an existing file instead.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * Both are null until open() first runs, so resetTable, getIds and close() all require a prior
     * open().
     */
    public DbHelper ourHelper;
    public SQLiteDatabase ourDatabase;

    /**
     * Static, so this is whatever Context the most recent constructor received; deleteDB and every
     * instance's open() use it.
     */
    public static Context ourContext;

    /**
     * Deletes the whole database file, not just its rows. It needs a constructor to have run
     * first, otherwise ourContext is null.
     */
    public static final void deleteDB() {
        ourContext.deleteDatabase(DATABASE_NAME);
    }

    public BaseDatabaseAdapter(Context c) {
        ourContext = c;
    }

    /**
     * Closing the previous helper first means a second open() does not leave the earlier
     * connection open. getWritableDatabase then creates the file and runs DbHelper.onCreate if the
     * file does not exist yet. It returns this, so calls can be chained, as in open().getIds(...).
     */
    public BaseDatabaseAdapter open() throws SQLException {
        if (ourHelper != null) {
            ourHelper.close();
        }
        ourHelper = new DbHelper(ourContext);
        ourDatabase = ourHelper.getWritableDatabase();
        return this;
    }

    /**
     * Closes the helper, which also closes the ourDatabase handle. ourHelper stays non-null, so a
     * later open() closes it again before replacing it.
     */
    public void close() {
        ourHelper. close();
    }

    /**
     * Removes every row but keeps the table and its schema. The name is concatenated into the SQL,
     * so it must be an actual table name such as a TABLE_ constant. Any SQLite error, for example
     * a table that does not exist, is printed and swallowed.
     */
    public void resetTable(String strTableName) {
        try {
            ourDatabase.execSQL("DELETE FROM " + strTableName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens its own connection, empties five tables and closes it; city and hotels rows are kept.
     * Because open() replaces ourHelper, any connection the caller had open is closed too, and the
     * caller must call open() again before further queries. The catch is there because open()
     * declares the checked java.sql.SQLException.
     */
    public void clearTableData() {
        try {
            open();
            resetTable(BaseDatabaseAdapter.TABLE_MASTER);
            resetTable(BaseDatabaseAdapter.TABLE_SYNC_DATA);
            resetTable(BaseDatabaseAdapter.TABLE_LOCATION);
            resetTable(BaseDatabaseAdapter.TABLE_DOCUMENT);
            resetTable(BaseDatabaseAdapter.TABLE_DISCUSSION);
            close();
        } catch (SQLException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Runs on AsyncTask.THREAD_POOL_EXECUTOR and returns at once without waiting for the work. In
     * the background it calls delete() on three DAOs of the Room database; any exception is
     * printed inside the task and never reaches the caller.
     */
    private void clearTable() {
        new DbCall() {

            @Override
            protected void onPreExecute() {
            }

            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    RoomDb mRoomDb = RoomDb.getAppDataBase();

                    mRoomDb.cartDao().delete();
                    mRoomDb.cartHistoryDao().delete();
                    mRoomDb.companyDao().delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return super.doInBackground(voids);
            }

            @Override
            protected void onPostExecute(Void aVoid) {
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Builds "Select <column> from <table>" and appends strWhereClause verbatim after one space,
     * so the clause must include the WHERE keyword itself. Example: getIds(TABLE_DOCUMENT, KEY_ID,
     * "WHERE is_sync = 0") runs Select id from document WHERE is_sync = 0. A null clause selects
     * every row, and an empty result gives an empty list. Only column 0 is read, and null or blank
     * values are dropped.
     */
    public ArrayList<String> getIds(String strTableName, String columnName, String strWhereClause) {
        ArrayList<String> ids = new ArrayList<String>();
        String strQuery = "Select " + columnName + " from " + strTableName;
        if (strWhereClause != null) {
            strQuery += " " + strWhereClause;
        }
        Cursor c = ourDatabase.rawQuery(strQuery, null);

        if (c.getCount() > 0) {
            c.moveToFirst();
            while (!c.isAfterLast()) {
                // skip null and blank values
                if (c.getString(0) != null && c.getString(0).trim().length() > 0)
                    ids.add(c.getString(0));
                c.moveToNext();
            }
        }
        c.close();

        return ids;
    }

    /**
     * Source path is relative to Environment.getDataDirectory(): for package p it is <data
     * dir>/data/p/databases/<DATABASE_NAME>. The copy goes into a fixed directory under external
     * storage, with the same file name. FileOutputStream truncates, so an earlier backup is
     * overwritten. I/O errors are printed and the method returns normally, so a caller cannot tell
     * whether the copy happened.
     */
    public static void exportDB(Context ctx) {

        Environment.getExternalStorageDirectory();
        File data = Environment.getDataDirectory();
        FileChannel source = null;
        FileChannel destination = null;
        String currentDBPath = "/data/" + ctx.getPackageName()
                + "/databases/" + DATABASE_NAME;
        String backupDBPath = Environment.getExternalStorageDirectory()
                .getAbsolutePath() + "/DiamondDiary/DatabaseBackup";
        String dbName = DATABASE_NAME;
        File dir = new File(backupDBPath);
        if (!dir.exists()) {
            // mkdirs also creates missing parent directories. Its result is not checked; if it
            // fails, FileOutputStream throws FileNotFoundException, an IOException that is caught
            // below.
            dir.mkdirs();
        }
        File currentDB = new File(data, currentDBPath);
        File backupDB = new File(dir, dbName);
        try {
            source = new FileInputStream(currentDB).getChannel();
            destination = new FileOutputStream(backupDB).getChannel();
            // Copies source.size() bytes, the file's length at this moment, into the destination
            // starting at position 0.
            destination.transferFrom(source, 0, source.size());
            source.close();
            destination.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Reached after success too. Channels already closed above are closed again, which has
            // no effect on a FileChannel. A channel skipped by an exception is closed here.
            closeChannel(source);
            closeChannel(destination);
        }
    }

    /**
     * Null-tolerant close for exportDB's finally block. A channel whose stream never opened is
     * null and is skipped. A close failure is printed rather than thrown, so the second channel
     * still gets closed.
     */
    static void closeChannel(FileChannel channel) {
        if (channel != null) {
            try {
                channel.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Binds DATABASE_NAME and DATABASE_VERSION to SQLiteOpenHelper; it has no cursor factory.
     */
    public static class DbHelper extends SQLiteOpenHelper {
        public DbHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        /**
         * Builds all seven tables on a new file. None declares a PRIMARY KEY or UNIQUE constraint,
         * so each row gets SQLite's implicit rowid and duplicate id values are accepted. If any
         * execSQL throws, getWritableDatabase throws.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            createMasterTable(db);
            createSyncDataTable(db);
            createLocationTable(db);
            createDocumentTable(db);
            createCityTable(db);
            createDiscussionTable(db);
            createHotelsTable(db);
        }

        /**
         * Every column fragment except the last ends with a comma. Adding a column after is_active
         * means adding a comma to that fragment. The result is CREATE TABLE IF NOT EXISTS city(id
         * TEXT, name TEXT, code TEXT, ..., is_active INTEGER ).
         */
        private void createCityTable(SQLiteDatabase db) {
            StringBuilder strBulder = new StringBuilder();
            strBulder.append("CREATE TABLE IF NOT EXISTS ");
            strBulder.append(TABLE_CITY);
            strBulder.append('(');
            strBulder.append(BaseDatabaseAdapter.KEY_ID + " TEXT, ");
            strBulder.append(BaseDatabaseAdapter.KEY_NAME + " TEXT, ");
            strBulder.append(BaseDatabaseAdapter.KEY_CODE + " TEXT, ");
            strBulder.append(BaseDatabaseAdapter.KEY_COUNTRY_ID + " TEXT, ");
            strBulder.append(BaseDatabaseAdapter.KEY_STATE_ID + " TEXT, ");
            strBulder.append(BaseDatabaseAdapter.KEY_UPDATED_AT +  " TEXT, ");
            strBulder.append(BaseDatabaseAdapter.KEY_CREATED_AT +  " TEXT, ");
            strBulder.append(BaseDatabaseAdapter.KEY_IS_ACTIVE +  " INTEGER ");

            strBulder.append(')');
            db.execSQL(strBulder.toString());
        }

        /**
         * Same pattern as the city table. The timestamps here use the camelCase names createdAt
         * and updatedAt, not created_at and updated_at as the other tables do.
         */
        private void createMasterTable(SQLiteDatabase db) {
            StringBuilder strBulder = new StringBuilder();
            strBulder.append("CREATE TABLE IF NOT EXISTS ");
            strBulder.append(TABLE_MASTER);
            strBulder.append('(');
            strBulder.append(BaseDatabaseAdapter.KEY_MASTER_ID + " TEXT, ");
            strBulder.append(BaseDatabaseAdapter.KEY_MASTER_NAME + " TEXT, ");
            strBulder.append(BaseDatabaseAdapter.KEY_CODE + " TEXT, ");
            strBulder.append(BaseDatabaseAdapter.KEY_MASTER_SLUG + " TEXT, ");
            strBulder.append(BaseDatabaseAdapter.KEY_MASTER_PARENT_ID + " TEXT, ");
            strBulder.append(KEY_MASTER_CREATE_AT + " TEXT, ");
            strBulder.append(KEY_MASTER_UPDATE_AT + " TEXT, ");
            strBulder.append(BaseDatabaseAdapter.KEY_IS_ACTIVE + " INTEGER ");
            strBulder.append(')');
            db.execSQL(strBulder.toString());
        }

        /**
         * Separators here are "," with no trailing space, which SQLite accepts; the final
         * currentPricePerKM fragment has none. type, log_type, kilometre and currentPricePerKM are
         * declared INTEGER.
         */
        private void createSyncDataTable(SQLiteDatabase db) {
            StringBuilder strBulder = new StringBuilder();

            strBulder.append("CREATE TABLE IF NOT EXISTS ");
            strBulder.append(TABLE_SYNC_DATA);
            strBulder.append('(');

            strBulder.append(BaseDatabaseAdapter.KEY_ID + " TEXT," );
            strBulder.append(BaseDatabaseAdapter.KEY_DEVICE_ID + " TEXT," );
            strBulder.append(BaseDatabaseAdapter.KEY_TYPE + " INTEGER," );
            strBulder.append(BaseDatabaseAdapter.KEY_CREATION_DATE + " TEXT," );
            strBulder.append(BaseDatabaseAdapter.KEY_START_TIME + " TEXT," );
            strBulder.append(BaseDatabaseAdapter.KEY_END_TIME + " TEXT," );
            strBulder.append(KEY_LOG_TYPE + " INTEGER," );
            strBulder.append(KEY_LOG_TIME + " TEXT," );
            strBulder.append(BaseDatabaseAdapter.KEY_ATTACHMENT + " TEXT," );
            strBulder.append(KEY_LOCATION + " TEXT," );
            strBulder.append(BaseDatabaseAdapter.KEY_CREATED_AT + " TEXT, " );
            strBulder.append(BaseDatabaseAdapter.KEY_UPDATED_AT + " TEXT, " );
            strBulder.append(BaseDatabaseAdapter.KEY_IS_SYNC + " INTEGER, " );
            strBulder.append(BaseDatabaseAdapter.KEY_IS_DELETED + " INTEGER, " );
            strBulder.append(BaseDatabaseAdapter.KEY_KILOMETRE + " INTEGER, " );
            strBulder.append(BaseDatabaseAdapter.KEY_CURRENT_PRICE_PER_KM + " INTEGER " );

            strBulder.append(')');
            db .execSQL(strBulder.toString());
        }
        /**
         * latitude and longitude are declared TEXT, so SQLite's text affinity stores numbers
         * written to them as strings.
         */
        private void createLocationTable(SQLiteDatabase db) {
            StringBuilder strBulder = new StringBuilder();
            strBulder.append("CREATE TABLE IF NOT EXISTS ");
            strBulder.append(TABLE_LOCATION);
            strBulder.append('(');

            strBulder.append(BaseDatabaseAdapter.KEY_ID + " TEXT," );
            strBulder.append(BaseDatabaseAdapter.KEY_DEVICE_ID + " TEXT," );
            strBulder.append(BaseDatabaseAdapter.KEY_CREATION_DATE + " TEXT," );
            strBulder.append(BaseDatabaseAdapter.KEY_LOG_TIME + " TEXT," );
            strBulder.append(BaseDatabaseAdapter.KEY_CREATED_AT + " TEXT, " );
            strBulder.append(BaseDatabaseAdapter.KEY_UPDATED_AT + " TEXT, " );
            strBulder.append(BaseDatabaseAdapter.KEY_LAT + " TEXT, " );
            strBulder.append(BaseDatabaseAdapter.KEY_LONG + " TEXT, " );
            strBulder.append(BaseDatabaseAdapter.KEY_AREA + " TEXT, " );
            strBulder.append(BaseDatabaseAdapter.KEY_IS_SYNC + " INTEGER " );

            strBulder.append(')');
            db .execSQL(strBulder.toString());
        }

        /**
         * docType and moduleType are the only INTEGER columns besides the two flags; all ids and
         * paths are TEXT.
         */
        private void createDocumentTable(SQLiteDatabase db) {
            StringBuilder strBulder = new StringBuilder();
            strBulder.append("CREATE TABLE IF NOT EXISTS ");
            strBulder.append(TABLE_DOCUMENT);
            strBulder.append('(');

            strBulder.append(BaseDatabaseAdapter.KEY_ID + " TEXT," );
            strBulder.append(BaseDatabaseAdapter.KEY_ATTACHMENT_ID + " TEXT," );
            strBulder.append(BaseDatabaseAdapter.KEY_DEVICE_ID + " TEXT," );
            strBulder.append(BaseDatabaseAdapter.KEY_DEVICE_PATH + " TEXT," );
            strBulder.append(BaseDatabaseAdapter.KEY_SERVER_PATH + " TEXT," );
            strBulder.append(BaseDatabaseAdapter.KEY_DOCUMENT_TYPE + " INTEGER," );
            strBulder.append(BaseDatabaseAdapter.KEY_MODULE_TYPE + " INTEGER," );
            strBulder.append(BaseDatabaseAdapter.KEY_MODULE_ID + " TEXT," );
            strBulder.append(BaseDatabaseAdapter.KEY_MODULE_DEVICE_ID + " TEXT," );
            strBulder.append(BaseDatabaseAdapter.KEY_CREATED_AT + " TEXT, " );
            strBulder.append(BaseDatabaseAdapter.KEY_UPDATED_AT + " TEXT, " );
            strBulder.append(BaseDatabaseAdapter.KEY_IS_SYNC + " INTEGER, " );
            strBulder.append(BaseDatabaseAdapter.KEY_IS_DELETED + " INTEGER " );

            strBulder.append(')');
            db .execSQL(strBulder.toString());
        }

        /**
         * Uses plain CREATE TABLE without IF NOT EXISTS, so it throws if a discussion table
         * already exists; it relies on being called only from onCreate on a new file. created_at
         * and updated_at are INTEGER here, while other tables declare them TEXT.
         */
        private void createDiscussionTable(SQLiteDatabase db ) {
            StringBuilder strBulder = new StringBuilder();

            strBulder.append("CREATE TABLE ");
            strBulder.append(TABLE_DISCUSSION);
            strBulder.append('(');

            strBulder.append(KEY_ID + " TEXT, " );
            strBulder.append(KEY_SUPPORT_ID + " TEXT, " );

            strBulder.append(KEY_POST_BY + " TEXT, " );
            strBulder.append(KEY_POST_BY_NAME + " TEXT, " );
            strBulder.append(KEY_CREATED_AT + " INTEGER, " );
            strBulder.append(KEY_UPDATED_AT + " INTEGER, " );

            strBulder.append(KEY_COMMENT + " TEXT, " );
            strBulder.append(KEY_ATTACHMENT + " TEXT, " );
            strBulder.append(KEY_IS_INCOMING + " INTEGER, " );
            strBulder.append(KEY_IS_SYNC + " INTEGER, " );
            strBulder.append(KEY_IS_DELETED + " INTEGER " );

            strBulder.append(')');
            db.execSQL(strBulder.toString());
        }


        /**
         * Also plain CREATE TABLE, so it relies on onCreate running only on a new file. The
         * KEY_RATING constant names a column called stars.
         */
        private void createHotelsTable(SQLiteDatabase db ) {
            StringBuilder strMemberbuilder = new StringBuilder();
            strMemberbuilder.append("CREATE TABLE ");
            strMemberbuilder.append(TABLE_HOTELS);
            strMemberbuilder.append('(');
            strMemberbuilder.append(KEY_ID + " TEXT, " );
            strMemberbuilder.append(KEY_NAME + " TEXT, " );
            strMemberbuilder.append(KEY_ADDRESS + " TEXT, " );
            strMemberbuilder.append(KEY_AMENITIES + " TEXT, " );
            strMemberbuilder.append(KEY_DISTANCE + " INTEGER, " );
            strMemberbuilder.append(KEY_GUEST_SCORE + " INTEGER, " );
            strMemberbuilder.append(KEY_LOCATION + " TEXT, " );
            strMemberbuilder.append(KEY_PRICE + " INTEGER, " );
            strMemberbuilder.append(KEY_RATING + " INTEGER, " );
            strMemberbuilder.append(KEY_ROOMS + " TEXT, " );
            strMemberbuilder.append(KEY_DATA + " TEXT, " );
            strMemberbuilder.append(KEY_PHOTO_COUNT + " INTEGER " );

            strMemberbuilder.append(')');
            db.execSQL(strMemberbuilder.toString());
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        }
    }
}
