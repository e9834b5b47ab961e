/*
 * Declares Room data access for the cartHistory table. It offers a replacing bulk insert of
 * CartHistoryRowModel rows, a full clear and a fixed row count. It also has caller-supplied raw
 * queries for a row list, carat and amount sums, a count, a pieces sum and two int-returning
 * statements.
 */
package com.talbevel.kiranexport.roomdb.dao;

import android.arch.persistence.db.SupportSQLiteQuery;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.RawQuery;

import com.talbevel.kiranexport.apimodels.cartHistory.CartHistoryRowModel;

import java.util.List;

@Dao
public interface CartHistoryDao {
    /**
     * A list entry sharing a key with a stored row overwrites that row rather than raising a
     * conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertAll(List<CartHistoryRowModel> list);

    @Query("DELETE FROM cartHistory")
    public void delete();


    @Query("SELECT count(*) FROM cartHistory ")
    public int getCount();


    @RawQuery()
    public List<CartHistoryRowModel> getList(
            SupportSQLiteQuery query
    );

    @RawQuery()
    public double getSelectedCtsSum(
            SupportSQLiteQuery query
    );

    @RawQuery()
    public double getSelectedAmtSum(
            SupportSQLiteQuery query
    );


    @RawQuery()
    public int getSelectedCount(
            SupportSQLiteQuery query
    );

    /**
     * Unlike the carat and amount sums, which are doubles, the pieces total is read back as an
     * int, so the caller's query must place it in the first column.
     */
    @RawQuery()
    public int getSelectedPcsSum(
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
