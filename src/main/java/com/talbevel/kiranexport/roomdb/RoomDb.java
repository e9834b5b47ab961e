/*
 * Declares the app's Room database over the cart history, diamond and company entities. It hands
 * out one shared instance, opened under DATABASE_NAME on the first request, and callers reach each
 * table through the abstract DAO getters.
 */
package com.talbevel.kiranexport.roomdb;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;

import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel;
import com.talbevel.kiranexport.apimodels.cartHistory.CartHistoryRowModel;
import com.talbevel.kiranexport.apimodels.compony.CompanyDetailModel;
import com.talbevel.kiranexport.roomdb.dao.CartDao;
import com.talbevel.kiranexport.roomdb.dao.CartHistoryDao;
import com.talbevel.kiranexport.roomdb.dao.CompanyDao;

@Database(entities = {CartHistoryRowModel.class, DiamondRowModel.class, CompanyDetailModel.class}, version = 1,exportSchema = false)
public abstract class RoomDb extends  RoomDatabase{

    // Null until getAppDataBase first runs and again after destroyInstance; both methods are
    // synchronized on the class, so building and closing never overlap.
    private static RoomDb INSTANCE;
    private static final String DATABASE_NAME = "Hb.db";
    public static synchronized RoomDb getAppDataBase() {

        if (INSTANCE == null) {
            INSTANCE =
                    Room.databaseBuilder(BaseAppClass.getInstance(), RoomDb.class, DATABASE_NAME).build();
        }
        return INSTANCE;
    }
    // Clearing the reference after closing makes the next getAppDataBase call build a fresh
    // database rather than return a closed one.
    public static synchronized void destroyInstance() {
        if (INSTANCE != null) {
            INSTANCE.close();
        }
        INSTANCE = null;
    }
    public abstract CartHistoryDao cartHistoryDao();
    public abstract CartDao cartDao();
    public abstract CompanyDao companyDao();
}
