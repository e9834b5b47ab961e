/*
 * Implements CompanyDao on a RoomDatabase for the company table. insertAll binds each
 * CompanyDetailModel's three strings and selection flag into an INSERT OR REPLACE statement inside
 * one transaction, and delete() reuses a pooled DELETE statement. Reads run a query, read the
 * cursor and close it in a finally block. The two counts take column 0 of the first row or 0.
 * getCompanyList builds each model through a private converter that passes every column value, or
 * a default for a missing column, to the model's constructor.
 */
package com.talbevel.kiranexport.roomdb.dao;

import android.arch.persistence.db.SupportSQLiteQuery;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.talbevel.kiranexport.apimodels.compony.CompanyDetailModel;

import java.util.ArrayList;
import java.util.List;

public class CompanyDao_Impl implements CompanyDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfCompanyDetailModel;

    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public CompanyDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCompanyDetailModel = new EntityInsertionAdapter<CompanyDetailModel>(__db) {
            @Override
            public String createQuery() {
                // Unlike the cart history insert there is no nullif here, so every value,
                // including CompanyId, is written exactly as bound.
                return "INSERT OR REPLACE INTO `company`(`CompanyId`,`CompanyName`,`SrNo`,`isSelected`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CompanyDetailModel value) {
                if (value.getCompanyId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getCompanyId());
                }
                if (value.getCompanyName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCompanyName());
                }
                if (value.getSrNo() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getSrNo());
                }
                final int _tmp;
                _tmp = value.isSelected() ? 1 : 0;
                stmt.bindLong(4, _tmp);
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM company";
            }
        };
    }

    @Override
    public void insertAll(List<CompanyDetailModel> list) {
        // The batch runs in one transaction, so a failure part way through rolls back every row of
        // the list.
        __db.beginTransaction();
        try {
            __insertionAdapterOfCompanyDetailModel.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete() {
        // Acquired before the transaction and released in finally after it ends, which returns the
        // statement to the pool on every path.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public int getTotalCount() {
        final String _sql = "SELECT COUNT(*) FROM company";
        // No bind arguments are needed; the pooled query object is released only after the cursor
        // has been closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<CompanyDetailModel> getCompanyList(SupportSQLiteQuery query) {
        final Cursor _cursor = __db.query(query);
        try {
            // Pre-sized from the row count; a query matching nothing returns an empty list rather
            // than null.
            final List<CompanyDetailModel> _result = new ArrayList<CompanyDetailModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CompanyDetailModel _item = __entityCursorConverter_comTalbevelKiranexportApimodelsComponyCompanyDetailModel(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public int getCount(SupportSQLiteQuery query) {
        // The result is column 0 of the first row, whatever the caller selected; an empty result
        // gives 0.
        final Cursor _cursor = __db.query(query);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * Reads the current row only; getCompanyList moves the cursor before each call.
     */
    private CompanyDetailModel __entityCursorConverter_comTalbevelKiranexportApimodelsComponyCompanyDetailModel(
            Cursor cursor) {
        final int _cursorIndexOfCompanyId = cursor.getColumnIndex("CompanyId");
        final int _cursorIndexOfCompanyName = cursor.getColumnIndex("CompanyName");
        final int _cursorIndexOfSrNo = cursor.getColumnIndex("SrNo");
        final int _cursorIndexOfIsSelected = cursor.getColumnIndex("isSelected");
        // A column missing from the raw query's result gives null for the strings and false for
        // isSelected. For example, a query selecting only CompanyName yields a model with just the
        // name set.
        final String _tmpCompanyId;
        if (_cursorIndexOfCompanyId == -1) {
            _tmpCompanyId = null;
        } else {
            _tmpCompanyId = cursor.getString(_cursorIndexOfCompanyId);
        }
        final String _tmpCompanyName;
        if (_cursorIndexOfCompanyName == -1) {
            _tmpCompanyName = null;
        } else {
            _tmpCompanyName = cursor.getString(_cursorIndexOfCompanyName);
        }
        final String _tmpSrNo;
        if (_cursorIndexOfSrNo == -1) {
            _tmpSrNo = null;
        } else {
            _tmpSrNo = cursor.getString(_cursorIndexOfSrNo);
        }
        final boolean _tmpIsSelected;
        if (_cursorIndexOfIsSelected == -1) {
            _tmpIsSelected = false;
        } else {
            final int _tmp;
            // Any nonzero stored value reads as selected.
            _tmp = cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp != 0;
        }
        // The constructor takes name, id, serial number, then selection, which differs from the
        // column order. Both of the first two are strings, so swapping them here would still
        // compile while mixing up id and name.
        final CompanyDetailModel _entity = new CompanyDetailModel(_tmpCompanyName, _tmpCompanyId, _tmpSrNo, _tmpIsSelected);
        return _entity;
    }
}
