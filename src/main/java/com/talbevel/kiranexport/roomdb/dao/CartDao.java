/*
 * Declares Room data access for the cart table. It covers a bulk insert of DiamondRowModel rows, a
 * full clear and a row count. The remaining methods are raw queries whose SQL the caller supplies
 * as a SupportSQLiteQuery, returning a row list, a single numeric value or a string array.
 */
package com.talbevel.kiranexport.roomdb.dao;

import android.arch.persistence.db.SupportSQLiteQuery;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.RawQuery;

import com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel;

import java.util.List;

@Dao
public interface CartDao {
    /**
     * A row whose key matches a stored row replaces it instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertAll(List<DiamondRowModel> list);

    @Query("DELETE FROM cart")
    public void delete();

    @Query("SELECT count(*) FROM cart ")
    public int getCount();

    /**
     * Each raw-query method maps whatever SQL the caller passes onto its return type, so the
     * filter and the aggregate expression are written by the caller, not here.
     */
    @RawQuery()
    public List<DiamondRowModel> getList(
            SupportSQLiteQuery query
    );

    @RawQuery()
    public double getSelectedAvgPriceSum(
            SupportSQLiteQuery query
    );

    @RawQuery()
    public double getSelectedCtsSum(
            SupportSQLiteQuery query
    );

    @RawQuery()
    public int getSelectedCount(
            SupportSQLiteQuery query
    );

    @RawQuery()
    public double getSelectedAmtSum(
            SupportSQLiteQuery query
    );


    @RawQuery()
    public int getHold(
            SupportSQLiteQuery query
    );

    @RawQuery()
    public String[] getLotId(
            SupportSQLiteQuery query
    );

    @RawQuery()
    public int Update(
            SupportSQLiteQuery query
    );

    @RawQuery()
    public int delete(
            SupportSQLiteQuery query
    );
}
