/*
 * Manages a local SQLite database named "chat" through an inner SQLiteOpenHelper, which creates
 * the chatsMessages table when the file is first created. Callers invoke open() before resetTable
 * and close() afterwards. clearTableData runs that whole sequence and swallows SQL errors. The
 * Context sits in a static field set by the constructor, so deleteDB and every later open use the
 * context of the most recently constructed adapter. exportDB is independent of the instance state
 * and copies the database file to a folder on external storage.
 */
package com.talbevel.kiranexport.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.sql.SQLException;

public class BaseChatDatabaseAdapter {


    static final String KEY_IS_SYNCED = "isSynced";
    static final String KEY_TYPE = "type";
    static final String KEY_PARTICIPANTS = "participants";
    static final String KEY_CREATED_AT = "createdAt";
    static final String KEY_UPDATED_AT = "updatedAt";
    public static final String TABLE_CHATS_MESSAGES = "chatsMessages";
    public static final String TABLE_PARTICIPANTS = "chatsParticipants";
    public static final String TABLE_CHAT_ROOM = "chatRooms";
    public static final String DATABASE_NAME = "chat";
    /**
     * Static and shared by all instances. deleteDB and open fail with a NullPointerException if no
     * adapter has been constructed yet.
     */
    public static Context ourContext;
    public SQLiteDatabase ourDatabase;
    public DbHelper ourHelper;
    /**
     * onCreate runs only when no database file with this name exists yet.
     */
    private static final int DATABASE_VERSION = 1;

    public BaseChatDatabaseAdapter(Context c) {
        ourContext = c;
    }

    /**
     * Removes the "chat" database file through whichever context the last constructor stored.
     */
    public final static void deleteDB() {
        ourContext.deleteDatabase(DATABASE_NAME);
    }

    public static class DbHelper extends SQLiteOpenHelper {

        public DbHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Runs once, when getWritableDatabase first creates the file.
            createChatMessageTable(db);
        }


        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        }

        private void createChatMessageTable(SQLiteDatabase db) {
            final StringBuilder strChatBuilder = new StringBuilder();
            // Builds the statement "CREATE TABLE chatsMessages(messageId TEXT, type INTEGER, …
            // color INTEGER)". Every column except the last ends with a comma before the closing
            // parenthesis.
            strChatBuilder.append("CREATE TABLE ").append(BaseChatDatabaseAdapter.TABLE_CHATS_MESSAGES).append('(');
            strChatBuilder.append("messageId").append(" TEXT,");
            strChatBuilder.append("type").append(" INTEGER,");
            strChatBuilder.append("comment").append(" TEXT,");
            strChatBuilder.append("participants").append(" TEXT,");
            strChatBuilder.append("postBy").append(" TEXT,");
            strChatBuilder.append("attachments").append(" TEXT,");
            strChatBuilder.append("threadId").append(" TEXT,");
            strChatBuilder.append("temp_id").append(" TEXT,");
            strChatBuilder.append("createdAt").append(" TEXT,");
            strChatBuilder.append(BaseChatDatabaseAdapter.KEY_IS_SYNCED).append(" INTEGER,");
            strChatBuilder.append("isIncoming").append(" INTEGER,");
            strChatBuilder.append("status").append(" INTEGER,");
            strChatBuilder.append("messageType").append(" INTEGER,");
            strChatBuilder.append("color").append(" INTEGER");
            strChatBuilder.append(')');
            db.execSQL(strChatBuilder.toString());

        }

    }

    public BaseChatDatabaseAdapter open() throws SQLException {
        // Closes any earlier helper so repeated open calls do not leave an old connection behind.
        if (ourHelper != null) {
            ourHelper.close();
        }
        ourHelper = new DbHelper(ourContext);
        // Opens or creates the file, and this is where onCreate fires on first use.
        ourDatabase = ourHelper.getWritableDatabase();
        return this;
    }

    public void close() {
        // Requires a prior open, since ourHelper is null until then.
        ourHelper.close();
    }

    public void resetTable(String strTableName) {
        // Removes every row but keeps the table. The name is concatenated into the SQL, so callers
        // pass the table constants.
        ourDatabase.execSQL("DELETE FROM " + strTableName);
    }

    public void clearTableData() {
        try {
            open();
            resetTable(TABLE_CHATS_MESSAGES);
            resetTable(TABLE_CHAT_ROOM);
            resetTable(TABLE_PARTICIPANTS);
        } catch (SQLException | android.database.SQLException e) {
            e.printStackTrace();
        } finally {
            // Closes the helper on both success and failure, once open has created it.
            if (ourHelper != null)
                close();
        }
    }

    // Copies the chat database file to a backup folder on external storage.
    public static void exportDB(Context context) {
        File sd = Environment.getExternalStorageDirectory();
        File data = Environment.getDataDirectory();

        FileChannel source = null;
        FileChannel destination = null;
        // This relative path is joined to getDataDirectory below to reach the app's own databases
        // folder.
        String currentDBPath = "/data/" + context.getPackageName() + "/databases/" + BaseChatDatabaseAdapter.DATABASE_NAME;
        String backupDBPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DiamondDiary/DatabaseBackup";
        String backup_db_Name = BaseChatDatabaseAdapter.DATABASE_NAME;

        File currentDB = new File(data, currentDBPath);
        File dir = new File(backupDBPath);

        // Creates any missing parent folders. The result is not checked, so a failure surfaces
        // later as an IOException.
        if (!dir.exists())
            dir.mkdirs();

        File backupDB = new File(dir, backup_db_Name);
        try {
            source = new FileInputStream(currentDB).getChannel();
            destination = new FileOutputStream(backupDB).getChannel();
            // Copies the whole file from position 0 and overwrites any earlier backup with the
            // same name.
            destination.transferFrom(source, 0, source.size());
            source.close();
            destination.close();

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Repeats the closes in finally for the case where an exception skipped them. A
            // channel is still null here if its stream failed to open.
            BaseDatabaseAdapter.closeChannel(source);
            BaseDatabaseAdapter.closeChannel(destination);
        }
    }

}
