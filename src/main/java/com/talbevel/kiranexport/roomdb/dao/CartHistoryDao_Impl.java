/*
 * Implements CartHistoryDao on a RoomDatabase, storing and reading cartHistory rows. insertAll
 * passes each CartHistoryRowModel through an insertion adapter that binds its fifteen fields to an
 * INSERT OR REPLACE statement, all inside one transaction, and delete() reuses one pooled DELETE
 * statement. Every read runs a query, walks the cursor and closes it in a finally block. Scalar
 * reads take column 0 of the first row and fall back to zero. getList converts each row through a
 * private converter that sets only the fields whose columns appear in the result.
 */
package com.talbevel.kiranexport.roomdb.dao;

import android.arch.persistence.db.SupportSQLiteQuery;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.talbevel.kiranexport.apimodels.cartHistory.CartHistoryRowModel;

import java.util.ArrayList;
import java.util.List;

public class CartHistoryDao_Impl implements CartHistoryDao {
    /**
     * Database shared by the insertion adapter, the pooled delete statement and every query
     * method.
     */
    private final RoomDatabase __db;

    /**
     * Holds the INSERT OR REPLACE SQL and the per-row binding, and is reused on every insertAll
     * call.
     */
    private final EntityInsertionAdapter __insertionAdapterOfCartHistoryRowModel;

    /**
     * Pooled DELETE statement: acquire hands out a compiled statement and release returns it, so
     * each use must pair the two calls.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public CartHistoryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCartHistoryRowModel = new EntityInsertionAdapter<CartHistoryRowModel>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores NULL in autoSrNo when the model's value is 0, and any other
                // value is written as given. The fifteen placeholders line up with bind indexes 1
                // to 15 below, so adding a column means changing both the column list and the bind
                // code.
                return "INSERT OR REPLACE INTO `cartHistory`(`autoSrNo`,`SrNo`,`OrderNo`,`CompanyName`,`Pcs`,`Cts`,`Invoice`,`CompanyId`,`Price`,`Narration`,`Amt`,`ReceiveId`,`Date`,`Selected`,`Lock`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CartHistoryRowModel value) {
                // Bound as a number; a 0 here becomes NULL through the nullif in the statement.
                stmt.bindLong(1, value.getAutoSrNo());
                if (value.getSrNo() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSrNo());
                }
                if (value.getOrderNo() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getOrderNo());
                }
                if (value.getCompanyName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCompanyName());
                }
                if (value.getPcs() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPcs());
                }
                if (value.getCts() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCts());
                }
                if (value.getInvoice() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getInvoice());
                }
                if (value.getCompanyId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCompanyId());
                }
                if (value.getPrice() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getPrice());
                }
                if (value.getNarration() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getNarration());
                }
                if (value.getAmt() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getAmt());
                }
                if (value.getReceiveId() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getReceiveId());
                }
                if (value.getDate() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getDate());
                }
                // Booleans are stored as integers, e.g. a selected, unlocked row binds 1 at index
                // 14 and 0 at index 15; the converter reads any nonzero value back as true.
                final int _tmp;
                _tmp = value.isSelected() ? 1 : 0;
                stmt.bindLong(14, _tmp);
                stmt.bindLong(15, value.isLock() ? 1 : 0);
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM cartHistory";
            }
        };
    }

    @Override
    public void insertAll(List<CartHistoryRowModel> list) {
        // The whole list is written in one transaction. If any row throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row already
        // inserted, so no partial batch is kept.
        __db.beginTransaction();
        try {
            // Binds and executes the adapter's statement once per element of the list; an empty
            // list inserts nothing and commits an empty transaction.
            __insertionAdapterOfCartHistoryRowModel.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete() {
        // Acquired before the transaction and released in finally after endTransaction, so the
        // statement returns to the pool whether or not the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        __db.beginTransaction();
        try {
            // Removes every cartHistory row in one statement; the pooled statement has no
            // arguments to bind.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public int getCount() {
        final String _sql = "SELECT count(*) FROM cartHistory ";
        // The SQL has no placeholders, hence 0 bind arguments; release in the finally block hands
        // the query object back to Room's pool after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _result;
            // count(*) always yields one row, so the 0 fallback only covers a cursor that returns
            // nothing.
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
    public List<CartHistoryRowModel> getList(SupportSQLiteQuery query) {
        // The caller builds and owns the query object; only the cursor is closed here.
        final Cursor _cursor = __db.query(query);
        try {
            // Sized from the cursor's row count so the list does not grow while rows are added. A
            // query matching nothing returns an empty list, not null.
            final List<CartHistoryRowModel> _result = new ArrayList<CartHistoryRowModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // The converter reads the row the cursor now points at, so moveToNext must run
                // before each call.
                final CartHistoryRowModel _item = __entityCursorConverter_comTalbevelKiranexportApimodelsCartHistoryCartHistoryRowModel(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public int getSelectedCount(SupportSQLiteQuery query) {
        // The result is column 0 of the first row, whatever that column is named in the caller's
        // SQL; an empty result gives 0.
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

    @Override
    public int getSelectedPcsSum(SupportSQLiteQuery query) {
        // Same first-row, first-column read as getSelectedCount, so a pieces sum placed in any
        // later column would be ignored.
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

    @Override
    public double getSelectedCtsSum(SupportSQLiteQuery query) {
        // Read as a double so fractional carat totals survive; an empty cursor gives 0.0.
        final Cursor _cursor = __db.query(query);
        try {
            final double _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getDouble(0);
            } else {
                _result = 0.0;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public double getSelectedAmtSum(SupportSQLiteQuery query) {
        // Same as getSelectedCtsSum: column 0 of the first row as a double, or 0.0 when no row
        // comes back.
        final Cursor _cursor = __db.query(query);
        try {
            final double _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getDouble(0);
            } else {
                _result = 0.0;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public int Update(SupportSQLiteQuery query) {
        // Runs the passed statement through query and returns column 0 of its first row, or 0 when
        // it yields no rows; the number is whatever the SQL selects, not a count computed by this
        // method.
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

    @Override
    public int delete(SupportSQLiteQuery query) {
        // Same read as Update: the first column of the first returned row as an int, or 0 if the
        // statement returns no rows.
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
     * Builds one CartHistoryRowModel from the cursor's current row without moving the cursor;
     * getList advances it before each call.
     */
    private CartHistoryRowModel __entityCursorConverter_comTalbevelKiranexportApimodelsCartHistoryCartHistoryRowModel(
            Cursor cursor) {
        // Indexes are looked up by name on every row, and getColumnIndex returns -1 for any column
        // the raw query did not select.
        final int _cursorIndexOfAutoSrNo = cursor.getColumnIndex("autoSrNo");
        final int _cursorIndexOfSrNo = cursor.getColumnIndex("SrNo");
        final int _cursorIndexOfOrderNo = cursor.getColumnIndex("OrderNo");
        final int _cursorIndexOfCompanyName = cursor.getColumnIndex("CompanyName");
        final int _cursorIndexOfPcs = cursor.getColumnIndex("Pcs");
        final int _cursorIndexOfCts = cursor.getColumnIndex("Cts");
        final int _cursorIndexOfInvoice = cursor.getColumnIndex("Invoice");
        final int _cursorIndexOfCompanyId = cursor.getColumnIndex("CompanyId");
        final int _cursorIndexOfPrice = cursor.getColumnIndex("Price");
        final int _cursorIndexOfNarration = cursor.getColumnIndex("Narration");
        final int _cursorIndexOfAmt = cursor.getColumnIndex("Amt");
        final int _cursorIndexOfReceiveId = cursor.getColumnIndex("ReceiveId");
        final int _cursorIndexOfDate = cursor.getColumnIndex("Date");
        // The model's selected flag is read from the column named Selected, matching the name used
        // by the insert statement.
        final int _cursorIndexOfIsSelected = cursor.getColumnIndex("Selected");
        final int _cursorIndexOfLock = cursor.getColumnIndex("Lock");
        final CartHistoryRowModel _entity;
        // Built with the no-argument constructor, so any field whose column is absent keeps the
        // model's own default value.
        _entity = new CartHistoryRowModel();
        // Each block copies a field only when its column exists. For example, a query selecting
        // just SrNo and Cts fills those two fields and leaves the other thirteen untouched.
        if (_cursorIndexOfAutoSrNo != -1) {
            final int _tmpAutoSrNo;
            _tmpAutoSrNo = cursor.getInt(_cursorIndexOfAutoSrNo);
            _entity.setAutoSrNo(_tmpAutoSrNo);
        }
        if (_cursorIndexOfSrNo != -1) {
            final String _tmpSrNo;
            _tmpSrNo = cursor.getString(_cursorIndexOfSrNo);
            _entity.setSrNo(_tmpSrNo);
        }
        if (_cursorIndexOfOrderNo != -1) {
            final String _tmpOrderNo;
            _tmpOrderNo = cursor.getString(_cursorIndexOfOrderNo);
            _entity.setOrderNo(_tmpOrderNo);
        }
        if (_cursorIndexOfCompanyName != -1) {
            final String _tmpCompanyName;
            _tmpCompanyName = cursor.getString(_cursorIndexOfCompanyName);
            _entity.setCompanyName(_tmpCompanyName);
        }
        if (_cursorIndexOfPcs != -1) {
            final String _tmpPcs;
            _tmpPcs = cursor.getString(_cursorIndexOfPcs);
            _entity.setPcs(_tmpPcs);
        }
        if (_cursorIndexOfCts != -1) {
            final String _tmpCts;
            _tmpCts = cursor.getString(_cursorIndexOfCts);
            _entity.setCts(_tmpCts);
        }
        if (_cursorIndexOfInvoice != -1) {
            final String _tmpInvoice;
            _tmpInvoice = cursor.getString(_cursorIndexOfInvoice);
            _entity.setInvoice(_tmpInvoice);
        }
        if (_cursorIndexOfCompanyId != -1) {
            final String _tmpCompanyId;
            _tmpCompanyId = cursor.getString(_cursorIndexOfCompanyId);
            _entity.setCompanyId(_tmpCompanyId);
        }
        if (_cursorIndexOfPrice != -1) {
            final String _tmpPrice;
            _tmpPrice = cursor.getString(_cursorIndexOfPrice);
            _entity.setPrice(_tmpPrice);
        }
        if (_cursorIndexOfNarration != -1) {
            final String _tmpNarration;
            _tmpNarration = cursor.getString(_cursorIndexOfNarration);
            _entity.setNarration(_tmpNarration);
        }
        if (_cursorIndexOfAmt != -1) {
            final String _tmpAmt;
            _tmpAmt = cursor.getString(_cursorIndexOfAmt);
            _entity.setAmt(_tmpAmt);
        }
        if (_cursorIndexOfReceiveId != -1) {
            final String _tmpReceiveId;
            _tmpReceiveId = cursor.getString(_cursorIndexOfReceiveId);
            _entity.setReceiveId(_tmpReceiveId);
        }
        if (_cursorIndexOfDate != -1) {
            final String _tmpDate;
            _tmpDate = cursor.getString(_cursorIndexOfDate);
            _entity.setDate(_tmpDate);
        }
        if (_cursorIndexOfIsSelected != -1) {
            final int _tmpTmpSelected;
            _tmpTmpSelected = cursor.getInt(_cursorIndexOfIsSelected);
            final boolean _tmpIsSelected;
            // Any nonzero stored value means selected, and only 0 maps to false.
            _tmpIsSelected = _tmpTmpSelected != 0;
            _entity.setSelected(_tmpIsSelected);
        }
        if (_cursorIndexOfLock != -1) {
            final int _tmpTmpLock;
            _tmpTmpLock = cursor.getInt(_cursorIndexOfLock);
            final boolean _tmpLock;
            _tmpLock = _tmpTmpLock != 0;
            _entity.setLock(_tmpLock);
        }
        return _entity;
    }
}
