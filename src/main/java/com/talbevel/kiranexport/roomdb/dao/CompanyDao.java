/*
 * Declares Room data access for the company table. It provides a replacing bulk insert of
 * CompanyDetailModel rows, a full clear and a fixed total count. It also has two raw queries whose
 * SQL the caller supplies: one returns a company list and one returns an int count.
 */
package com.talbevel.kiranexport.roomdb.dao;

import android.arch.persistence.db.SupportSQLiteQuery;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.RawQuery;

import com.talbevel.kiranexport.apimodels.compony.CompanyDetailModel;

import java.util.List;

@Dao
public interface CompanyDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertAll(List<CompanyDetailModel> list);

    @Query("DELETE FROM company")
    public void delete();


    @Query("SELECT COUNT(*) FROM company")
    public int getTotalCount();


    @RawQuery()
    public List<CompanyDetailModel> getCompanyList(
            SupportSQLiteQuery query
    );

    /**
     * Unlike getTotalCount, the SQL and any filter come from the caller, and the value read is the
     * first column of the first row.
     */
    @RawQuery()
    public int getCount(
            SupportSQLiteQuery query
    );
}
