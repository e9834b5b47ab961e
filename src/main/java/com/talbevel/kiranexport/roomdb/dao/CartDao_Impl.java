/*
 * Persists diamond rows in a SQLite table named cart and reads them back, using a Room database
 * passed to the constructor. The constructor prepares two reusable statements: an INSERT OR
 * REPLACE whose 71 parameters are filled from a DiamondRowModel, and a DELETE that empties the
 * table. insertAll and the no-argument delete run these inside a transaction. getCount runs a
 * fixed count query, while every other read runs a SupportSQLiteQuery supplied by the caller.
 * getList turns each result row back into a DiamondRowModel through a private converter that
 * matches columns by name; most other reads return column 0 of the first row, or 0 when there are
 * no rows.
 */
package com.talbevel.kiranexport.roomdb.dao;

import android.arch.persistence.db.SupportSQLiteQuery;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements CartDao over a single RoomDatabase. Statement objects are built once in the
 * constructor and then shared by every call. Queries supplied by callers are executed exactly as
 * given, so their column layout decides what each method returns.
 */
public class CartDao_Impl implements CartDao {
  /**
   * Database that every statement, transaction and query in this class runs against. It is set
   * once in the constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT SQL together with the per-entity bind logic. insertAll hands it a whole list,
   * and bind is called once for each model before that row is executed.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDiamondRowModel;

  /**
   * Shared DELETE statement. Only delete() uses it, acquiring it before the transaction starts and
   * releasing it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public CartDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column order in createQuery and the parameter indexes in bind must line up exactly: the
    // k-th column listed receives parameter k. If a column is added or moved in one place and not
    // the other, values will be written into the wrong columns.
    this.__insertionAdapterOfDiamondRowModel = new EntityInsertionAdapter<DiamondRowModel>(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is wrapped in nullif(?, 0), so a bound autoSrNo of 0 is written as
        // NULL rather than 0. A value of 12 is written unchanged. What a NULL turns into depends
        // on how the cart table is defined. Because of OR REPLACE, an existing row that clashes on
        // a unique key is replaced instead of causing the insert to fail.
        return "INSERT OR REPLACE INTO `cart`(`autoSrNo`,`Rap`,`StoneNo`,`Cts`,`arrow`,`SrNo`,`Clr`,`Girdle`,`KTS`,`LW`,`Remark`,`GirdlePer`,`Disc`,`Shp`,`Tbl`,`Status`,`Luster`,`Loc`,`Cut`,`Sym`,`HAndA`,`Amt`,`Pol`,`RepNo`,`heart`,`Culet`,`WIC`,`Min`,`Hgt`,`Price`,`OldAmt`,`OldPrice`,`daylight`,`ReportComment`,`Max`,`certificate`,`CertType`,`video`,`Flr`,`Sclr`,`BIC`,`dimension`,`CA`,`Col`,`CH`,`plotting`,`ColTinge`,`Scol`,`Lab`,`BIS`,`TD`,`PA`,`PD`,`LI`,`LotId`,`Selected`,`isTitle`,`CompanyName`,`BidDate`,`BidStatus`,`BidID`,`CreatedOnDate`,`WatchTranId`,`OldRapaportRate`,`OldDisc`,`RapaportRate`,`TargetDisc`,`BidRap`,`BidDisc`,`BidPrice`,`BidAmt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiamondRowModel value) {
        // autoSrNo is bound without a null check and works together with the nullif wrapper in the
        // SQL. The default value 0 therefore reaches the database as NULL.
        stmt.bindLong(1, value.getAutoSrNo());
        // Every String field uses the same pattern from here through index 71. A null value is
        // bound explicitly with bindNull, because Android's SQLite bindString rejects null
        // arguments.
        if (value.getRap() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRap());
        }
        if (value.getStoneNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStoneNo());
        }
        if (value.getCts() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCts());
        }
        if (value.getArrow() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getArrow());
        }
        // SrNo at index 6 is a String column of its own and is separate from the numeric autoSrNo
        // at index 1.
        if (value.getSrNo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSrNo());
        }
        if (value.getClr() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getClr());
        }
        if (value.getGirdle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGirdle());
        }
        if (value.getKTS() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getKTS());
        }
        if (value.getLW() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLW());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRemark());
        }
        if (value.getGirdlePer() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGirdlePer());
        }
        if (value.getDisc() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDisc());
        }
        if (value.getShp() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getShp());
        }
        if (value.getTbl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTbl());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStatus());
        }
        if (value.getLuster() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLuster());
        }
        if (value.getLoc() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLoc());
        }
        if (value.getCut() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCut());
        }
        if (value.getSym() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSym());
        }
        if (value.getHAndA() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getHAndA());
        }
        if (value.getAmt() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAmt());
        }
        if (value.getPol() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPol());
        }
        if (value.getRepNo() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getRepNo());
        }
        if (value.getHeart() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getHeart());
        }
        if (value.getCulet() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCulet());
        }
        if (value.getWIC() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getWIC());
        }
        if (value.getMin() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getMin());
        }
        if (value.getHgt() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getHgt());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getPrice());
        }
        if (value.getOldAmt() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getOldAmt());
        }
        if (value.getOldPrice() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getOldPrice());
        }
        if (value.getDaylight() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getDaylight());
        }
        if (value.getReportComment() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getReportComment());
        }
        if (value.getMax() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getMax());
        }
        if (value.getCertificate() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getCertificate());
        }
        if (value.getCertType() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getCertType());
        }
        if (value.getVideo() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getVideo());
        }
        if (value.getFlr() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getFlr());
        }
        if (value.getSclr() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getSclr());
        }
        if (value.getBIC() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getBIC());
        }
        if (value.getDimension() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getDimension());
        }
        if (value.getCA() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getCA());
        }
        if (value.getCol() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getCol());
        }
        if (value.getCH() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getCH());
        }
        if (value.getPlotting() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getPlotting());
        }
        if (value.getColTinge() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getColTinge());
        }
        if (value.getScol() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getScol());
        }
        if (value.getLab() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getLab());
        }
        if (value.getBIS() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getBIS());
        }
        if (value.getTD() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getTD());
        }
        if (value.getPA() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getPA());
        }
        if (value.getPD() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getPD());
        }
        if (value.getLI() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getLI());
        }
        if (value.getLotId() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getLotId());
        }
        // Booleans are stored as integers: true becomes 1 and false becomes 0, at indexes 56 and
        // 57. The converter reads them back by treating any nonzero value as true.
        final int _tmp;
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(56, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isTitle() ? 1 : 0;
        stmt.bindLong(57, _tmp_1);
        // String binding resumes at 58 after the two booleans and continues to BidAmt at 71, which
        // fills the last of the 71 placeholders.
        if (value.getCompanyName() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getCompanyName());
        }
        if (value.getBidDate() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getBidDate());
        }
        if (value.getBidStatus() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getBidStatus());
        }
        if (value.getBidID() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getBidID());
        }
        if (value.getCreatedOnDate() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.getCreatedOnDate());
        }
        if (value.getWatchTranId() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getWatchTranId());
        }
        if (value.getOldRapaportRate() == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, value.getOldRapaportRate());
        }
        if (value.getOldDisc() == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindString(65, value.getOldDisc());
        }
        if (value.getRapaportRate() == null) {
          stmt.bindNull(66);
        } else {
          stmt.bindString(66, value.getRapaportRate());
        }
        if (value.getTargetDisc() == null) {
          stmt.bindNull(67);
        } else {
          stmt.bindString(67, value.getTargetDisc());
        }
        if (value.getBidRap() == null) {
          stmt.bindNull(68);
        } else {
          stmt.bindString(68, value.getBidRap());
        }
        if (value.getBidDisc() == null) {
          stmt.bindNull(69);
        } else {
          stmt.bindString(69, value.getBidDisc());
        }
        if (value.getBidPrice() == null) {
          stmt.bindNull(70);
        } else {
          stmt.bindString(70, value.getBidPrice());
        }
        if (value.getBidAmt() == null) {
          stmt.bindNull(71);
        } else {
          stmt.bindString(71, value.getBidAmt());
        }
      }
    };
    // The statement has no WHERE clause, so executing it removes every row in cart.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cart";
        return _query;
      }
    };
  }

  /**
   * All rows are inserted inside one transaction. setTransactionSuccessful is reached only after
   * insert has returned normally, and endTransaction in the finally block commits the rows or, if
   * an exception was thrown, rolls all of them back. An empty list commits a transaction that
   * changes nothing.
   */
  @Override
  public void insertAll(List<DiamondRowModel> rowModels) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfDiamondRowModel.insert(rowModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired before the transaction begins and released in the finally block
   * after endTransaction. This returns it to its shared slot even when the delete throws, so later
   * calls can reuse it.
   */
  @Override
  public void delete() {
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

  /**
   * Counts every row in cart. The query is taken from RoomSQLiteQuery's pool with 0 bind arguments
   * and must be released in the finally block to go back to that pool. count(*) always yields one
   * row, so the else branch is only a fallback for an empty cursor.
   */
  @Override
  public int getCount() {
    final String _sql = "SELECT count(*) FROM cart ";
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

  /**
   * Runs the caller's query unchanged and converts every returned row into a DiamondRowModel. Any
   * cart column the query does not select is left at the model's default value, so a query that
   * selects only LotId and Selected returns models with just those two fields set.
   */
  @Override
  public List<DiamondRowModel> getList(SupportSQLiteQuery query) {
    final Cursor _cursor = __db.query(query);
    try {
      // The list is presized to the cursor's row count. The loop then adds exactly one item for
      // each row it moves to.
      final List<DiamondRowModel> _result = new ArrayList<DiamondRowModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DiamondRowModel _item;
        // The converter reads the row the cursor is currently on. Because it looks up column
        // indexes on every call, each row repeats those name lookups.
        _item = __entityCursorConverter_comTalbevelKiranexportApimodelsDiamondDiamondRowModel(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * This method and the ones that follow share the same shape: they return column 0 of the first
   * row, or 0 when the query returns no rows. The caller must put the wanted value first in its
   * SELECT. Unlike getCount, the query object belongs to the caller and is not released here.
   */
  @Override
  public int getSelectedCount(SupportSQLiteQuery query) {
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
   * Reads column 0 of the first row as a double. For example, a query returning one row whose
   * first column is 12.5 returns 12.5, and a query returning no rows returns 0.
   */
  @Override
  public double getSelectedAvgPriceSum(SupportSQLiteQuery query) {
    final Cursor _cursor = __db.query(query);
    try {
      final double _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same single-value read as getSelectedAvgPriceSum: the first row's column 0 as a double, with 0
   * when the result has no rows.
   */
  @Override
  public double getSelectedCtsSum(SupportSQLiteQuery query) {
    final Cursor _cursor = __db.query(query);
    try {
      final double _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same single-value read again: the first row's column 0 as a double, or 0 when the result is
   * empty.
   */
  @Override
  public double getSelectedAmtSum(SupportSQLiteQuery query) {
    final Cursor _cursor = __db.query(query);
    try {
      final double _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * The query is executed through query() and its cursor is read, not run as an update statement.
   * The returned int is whatever the first result row holds in column 0, and a statement that
   * yields no rows returns 0.
   */
  @Override
  public int Update(SupportSQLiteQuery query) {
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
   * Returns column 0 of the first row as an int, or 0 when there are no rows.
   */
  @Override
  public int getHold(SupportSQLiteQuery query) {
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
   * Overload of delete() that takes a caller query. It runs through query() without a transaction
   * or the shared DELETE statement, and returns the first row's column 0, or 0 when the result is
   * empty.
   */
  @Override
  public int delete(SupportSQLiteQuery query) {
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
   * Collects column 0 of every row into an array sized to the cursor's row count. Three rows, for
   * example, fill indexes 0, 1 and 2. An SQL NULL in a row leaves a null entry at that index.
   */
  @Override
  public String[] getLotId(SupportSQLiteQuery query) {
    final Cursor _cursor = __db.query(query);
    try {
      final String[] _result = new String[_cursor.getCount()];
      int _index = 0;
      // _index advances once for each row moved to, so it never passes the array length taken from
      // getCount.
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Builds one DiamondRowModel from the cursor's current row, so the caller must have positioned
   * the cursor first. Each column is found by name, and an index of -1 means the query did not
   * select that column. In that case the setter is skipped and the field keeps whatever the
   * no-argument constructor gave it, which lets partial projections be read safely.
   */
  private DiamondRowModel __entityCursorConverter_comTalbevelKiranexportApimodelsDiamondDiamondRowModel(
      Cursor cursor) {
    final int _cursorIndexOfAutoSrNo = cursor.getColumnIndex("autoSrNo");
    final int _cursorIndexOfRap = cursor.getColumnIndex("Rap");
    final int _cursorIndexOfStoneNo = cursor.getColumnIndex("StoneNo");
    final int _cursorIndexOfCts = cursor.getColumnIndex("Cts");
    final int _cursorIndexOfArrow = cursor.getColumnIndex("arrow");
    final int _cursorIndexOfSrNo = cursor.getColumnIndex("SrNo");
    final int _cursorIndexOfClr = cursor.getColumnIndex("Clr");
    final int _cursorIndexOfGirdle = cursor.getColumnIndex("Girdle");
    final int _cursorIndexOfKTS = cursor.getColumnIndex("KTS");
    final int _cursorIndexOfLW = cursor.getColumnIndex("LW");
    final int _cursorIndexOfRemark = cursor.getColumnIndex("Remark");
    final int _cursorIndexOfGirdlePer = cursor.getColumnIndex("GirdlePer");
    final int _cursorIndexOfDisc = cursor.getColumnIndex("Disc");
    final int _cursorIndexOfShp = cursor.getColumnIndex("Shp");
    final int _cursorIndexOfTbl = cursor.getColumnIndex("Tbl");
    final int _cursorIndexOfStatus = cursor.getColumnIndex("Status");
    final int _cursorIndexOfLuster = cursor.getColumnIndex("Luster");
    final int _cursorIndexOfLoc = cursor.getColumnIndex("Loc");
    final int _cursorIndexOfCut = cursor.getColumnIndex("Cut");
    final int _cursorIndexOfSym = cursor.getColumnIndex("Sym");
    final int _cursorIndexOfHAndA = cursor.getColumnIndex("HAndA");
    final int _cursorIndexOfAmt = cursor.getColumnIndex("Amt");
    final int _cursorIndexOfPol = cursor.getColumnIndex("Pol");
    final int _cursorIndexOfRepNo = cursor.getColumnIndex("RepNo");
    final int _cursorIndexOfHeart = cursor.getColumnIndex("heart");
    final int _cursorIndexOfCulet = cursor.getColumnIndex("Culet");
    final int _cursorIndexOfWIC = cursor.getColumnIndex("WIC");
    final int _cursorIndexOfMin = cursor.getColumnIndex("Min");
    final int _cursorIndexOfHgt = cursor.getColumnIndex("Hgt");
    final int _cursorIndexOfPrice = cursor.getColumnIndex("Price");
    final int _cursorIndexOfOldAmt = cursor.getColumnIndex("OldAmt");
    final int _cursorIndexOfOldPrice = cursor.getColumnIndex("OldPrice");
    final int _cursorIndexOfDaylight = cursor.getColumnIndex("daylight");
    final int _cursorIndexOfReportComment = cursor.getColumnIndex("ReportComment");
    final int _cursorIndexOfMax = cursor.getColumnIndex("Max");
    final int _cursorIndexOfCertificate = cursor.getColumnIndex("certificate");
    final int _cursorIndexOfCertType = cursor.getColumnIndex("CertType");
    final int _cursorIndexOfVideo = cursor.getColumnIndex("video");
    final int _cursorIndexOfFlr = cursor.getColumnIndex("Flr");
    final int _cursorIndexOfSclr = cursor.getColumnIndex("Sclr");
    final int _cursorIndexOfBIC = cursor.getColumnIndex("BIC");
    final int _cursorIndexOfDimension = cursor.getColumnIndex("dimension");
    final int _cursorIndexOfCA = cursor.getColumnIndex("CA");
    final int _cursorIndexOfCol = cursor.getColumnIndex("Col");
    final int _cursorIndexOfCH = cursor.getColumnIndex("CH");
    final int _cursorIndexOfPlotting = cursor.getColumnIndex("plotting");
    final int _cursorIndexOfColTinge = cursor.getColumnIndex("ColTinge");
    final int _cursorIndexOfScol = cursor.getColumnIndex("Scol");
    final int _cursorIndexOfLab = cursor.getColumnIndex("Lab");
    final int _cursorIndexOfBIS = cursor.getColumnIndex("BIS");
    final int _cursorIndexOfTD = cursor.getColumnIndex("TD");
    final int _cursorIndexOfPA = cursor.getColumnIndex("PA");
    final int _cursorIndexOfPD = cursor.getColumnIndex("PD");
    final int _cursorIndexOfLI = cursor.getColumnIndex("LI");
    final int _cursorIndexOfLotId = cursor.getColumnIndex("LotId");
    // The column "Selected" feeds setSelected, and "isTitle" feeds setTitle. These names have to
    // match the column names used in the INSERT.
    final int _cursorIndexOfIsSelected = cursor.getColumnIndex("Selected");
    final int _cursorIndexOfIsTitle = cursor.getColumnIndex("isTitle");
    final int _cursorIndexOfCompanyName = cursor.getColumnIndex("CompanyName");
    final int _cursorIndexOfBidDate = cursor.getColumnIndex("BidDate");
    final int _cursorIndexOfBidStatus = cursor.getColumnIndex("BidStatus");
    final int _cursorIndexOfBidID = cursor.getColumnIndex("BidID");
    final int _cursorIndexOfCreatedOnDate = cursor.getColumnIndex("CreatedOnDate");
    final int _cursorIndexOfWatchTranId = cursor.getColumnIndex("WatchTranId");
    final int _cursorIndexOfOldRapaportRate = cursor.getColumnIndex("OldRapaportRate");
    final int _cursorIndexOfOldDisc = cursor.getColumnIndex("OldDisc");
    final int _cursorIndexOfRapaportRate = cursor.getColumnIndex("RapaportRate");
    final int _cursorIndexOfTargetDisc = cursor.getColumnIndex("TargetDisc");
    final int _cursorIndexOfBidRap = cursor.getColumnIndex("BidRap");
    final int _cursorIndexOfBidDisc = cursor.getColumnIndex("BidDisc");
    final int _cursorIndexOfBidPrice = cursor.getColumnIndex("BidPrice");
    final int _cursorIndexOfBidAmt = cursor.getColumnIndex("BidAmt");
    final DiamondRowModel _entity = new DiamondRowModel();
    // autoSrNo is read with getInt. Every other non-boolean field in this converter is read with
    // getString.
    if (_cursorIndexOfAutoSrNo != -1) {
      final int _tmpAutoSrNo;
      _tmpAutoSrNo = cursor.getInt(_cursorIndexOfAutoSrNo);
      _entity.setAutoSrNo(_tmpAutoSrNo);
    }
    if (_cursorIndexOfRap != -1) {
      final String _tmpRap;
      _tmpRap = cursor.getString(_cursorIndexOfRap);
      _entity.setRap(_tmpRap);
    }
    if (_cursorIndexOfStoneNo != -1) {
      final String _tmpStoneNo;
      _tmpStoneNo = cursor.getString(_cursorIndexOfStoneNo);
      _entity.setStoneNo(_tmpStoneNo);
    }
    if (_cursorIndexOfCts != -1) {
      final String _tmpCts;
      _tmpCts = cursor.getString(_cursorIndexOfCts);
      _entity.setCts(_tmpCts);
    }
    if (_cursorIndexOfArrow != -1) {
      final String _tmpArrow;
      _tmpArrow = cursor.getString(_cursorIndexOfArrow);
      _entity.setArrow(_tmpArrow);
    }
    if (_cursorIndexOfSrNo != -1) {
      final String _tmpSrNo;
      _tmpSrNo = cursor.getString(_cursorIndexOfSrNo);
      _entity.setSrNo(_tmpSrNo);
    }
    if (_cursorIndexOfClr != -1) {
      final String _tmpClr;
      _tmpClr = cursor.getString(_cursorIndexOfClr);
      _entity.setClr(_tmpClr);
    }
    if (_cursorIndexOfGirdle != -1) {
      final String _tmpGirdle;
      _tmpGirdle = cursor.getString(_cursorIndexOfGirdle);
      _entity.setGirdle(_tmpGirdle);
    }
    if (_cursorIndexOfKTS != -1) {
      final String _tmpKTS;
      _tmpKTS = cursor.getString(_cursorIndexOfKTS);
      _entity.setKTS(_tmpKTS);
    }
    if (_cursorIndexOfLW != -1) {
      final String _tmpLW;
      _tmpLW = cursor.getString(_cursorIndexOfLW);
      _entity.setLW(_tmpLW);
    }
    if (_cursorIndexOfRemark != -1) {
      final String _tmpRemark;
      _tmpRemark = cursor.getString(_cursorIndexOfRemark);
      _entity.setRemark(_tmpRemark);
    }
    if (_cursorIndexOfGirdlePer != -1) {
      final String _tmpGirdlePer;
      _tmpGirdlePer = cursor.getString(_cursorIndexOfGirdlePer);
      _entity.setGirdlePer(_tmpGirdlePer);
    }
    if (_cursorIndexOfDisc != -1) {
      final String _tmpDisc;
      _tmpDisc = cursor.getString(_cursorIndexOfDisc);
      _entity.setDisc(_tmpDisc);
    }
    if (_cursorIndexOfShp != -1) {
      final String _tmpShp;
      _tmpShp = cursor.getString(_cursorIndexOfShp);
      _entity.setShp(_tmpShp);
    }
    if (_cursorIndexOfTbl != -1) {
      final String _tmpTbl;
      _tmpTbl = cursor.getString(_cursorIndexOfTbl);
      _entity.setTbl(_tmpTbl);
    }
    if (_cursorIndexOfStatus != -1) {
      final String _tmpStatus;
      _tmpStatus = cursor.getString(_cursorIndexOfStatus);
      _entity.setStatus(_tmpStatus);
    }
    if (_cursorIndexOfLuster != -1) {
      final String _tmpLuster;
      _tmpLuster = cursor.getString(_cursorIndexOfLuster);
      _entity.setLuster(_tmpLuster);
    }
    if (_cursorIndexOfLoc != -1) {
      final String _tmpLoc;
      _tmpLoc = cursor.getString(_cursorIndexOfLoc);
      _entity.setLoc(_tmpLoc);
    }
    if (_cursorIndexOfCut != -1) {
      final String _tmpCut;
      _tmpCut = cursor.getString(_cursorIndexOfCut);
      _entity.setCut(_tmpCut);
    }
    if (_cursorIndexOfSym != -1) {
      final String _tmpSym;
      _tmpSym = cursor.getString(_cursorIndexOfSym);
      _entity.setSym(_tmpSym);
    }
    if (_cursorIndexOfHAndA != -1) {
      final String _tmpHAndA;
      _tmpHAndA = cursor.getString(_cursorIndexOfHAndA);
      _entity.setHAndA(_tmpHAndA);
    }
    if (_cursorIndexOfAmt != -1) {
      final String _tmpAmt;
      _tmpAmt = cursor.getString(_cursorIndexOfAmt);
      _entity.setAmt(_tmpAmt);
    }
    if (_cursorIndexOfPol != -1) {
      final String _tmpPol;
      _tmpPol = cursor.getString(_cursorIndexOfPol);
      _entity.setPol(_tmpPol);
    }
    if (_cursorIndexOfRepNo != -1) {
      final String _tmpRepNo;
      _tmpRepNo = cursor.getString(_cursorIndexOfRepNo);
      _entity.setRepNo(_tmpRepNo);
    }
    if (_cursorIndexOfHeart != -1) {
      final String _tmpHeart;
      _tmpHeart = cursor.getString(_cursorIndexOfHeart);
      _entity.setHeart(_tmpHeart);
    }
    if (_cursorIndexOfCulet != -1) {
      final String _tmpCulet;
      _tmpCulet = cursor.getString(_cursorIndexOfCulet);
      _entity.setCulet(_tmpCulet);
    }
    if (_cursorIndexOfWIC != -1) {
      final String _tmpWIC;
      _tmpWIC = cursor.getString(_cursorIndexOfWIC);
      _entity.setWIC(_tmpWIC);
    }
    if (_cursorIndexOfMin != -1) {
      final String _tmpMin;
      _tmpMin = cursor.getString(_cursorIndexOfMin);
      _entity.setMin(_tmpMin);
    }
    if (_cursorIndexOfHgt != -1) {
      final String _tmpHgt;
      _tmpHgt = cursor.getString(_cursorIndexOfHgt);
      _entity.setHgt(_tmpHgt);
    }
    if (_cursorIndexOfPrice != -1) {
      final String _tmpPrice;
      _tmpPrice = cursor.getString(_cursorIndexOfPrice);
      _entity.setPrice(_tmpPrice);
    }
    if (_cursorIndexOfOldAmt != -1) {
      final String _tmpOldAmt;
      _tmpOldAmt = cursor.getString(_cursorIndexOfOldAmt);
      _entity.setOldAmt(_tmpOldAmt);
    }
    if (_cursorIndexOfOldPrice != -1) {
      final String _tmpOldPrice;
      _tmpOldPrice = cursor.getString(_cursorIndexOfOldPrice);
      _entity.setOldPrice(_tmpOldPrice);
    }
    if (_cursorIndexOfDaylight != -1) {
      final String _tmpDaylight;
      _tmpDaylight = cursor.getString(_cursorIndexOfDaylight);
      _entity.setDaylight(_tmpDaylight);
    }
    if (_cursorIndexOfReportComment != -1) {
      final String _tmpReportComment;
      _tmpReportComment = cursor.getString(_cursorIndexOfReportComment);
      _entity.setReportComment(_tmpReportComment);
    }
    if (_cursorIndexOfMax != -1) {
      final String _tmpMax;
      _tmpMax = cursor.getString(_cursorIndexOfMax);
      _entity.setMax(_tmpMax);
    }
    if (_cursorIndexOfCertificate != -1) {
      final String _tmpCertificate;
      _tmpCertificate = cursor.getString(_cursorIndexOfCertificate);
      _entity.setCertificate(_tmpCertificate);
    }
    if (_cursorIndexOfCertType != -1) {
      final String _tmpCertType;
      _tmpCertType = cursor.getString(_cursorIndexOfCertType);
      _entity.setCertType(_tmpCertType);
    }
    if (_cursorIndexOfVideo != -1) {
      final String _tmpVideo;
      _tmpVideo = cursor.getString(_cursorIndexOfVideo);
      _entity.setVideo(_tmpVideo);
    }
    if (_cursorIndexOfFlr != -1) {
      final String _tmpFlr;
      _tmpFlr = cursor.getString(_cursorIndexOfFlr);
      _entity.setFlr(_tmpFlr);
    }
    if (_cursorIndexOfSclr != -1) {
      final String _tmpSclr;
      _tmpSclr = cursor.getString(_cursorIndexOfSclr);
      _entity.setSclr(_tmpSclr);
    }
    if (_cursorIndexOfBIC != -1) {
      final String _tmpBIC;
      _tmpBIC = cursor.getString(_cursorIndexOfBIC);
      _entity.setBIC(_tmpBIC);
    }
    if (_cursorIndexOfDimension != -1) {
      final String _tmpDimension;
      _tmpDimension = cursor.getString(_cursorIndexOfDimension);
      _entity.setDimension(_tmpDimension);
    }
    if (_cursorIndexOfCA != -1) {
      final String _tmpCA;
      _tmpCA = cursor.getString(_cursorIndexOfCA);
      _entity.setCA(_tmpCA);
    }
    if (_cursorIndexOfCol != -1) {
      final String _tmpCol;
      _tmpCol = cursor.getString(_cursorIndexOfCol);
      _entity.setCol(_tmpCol);
    }
    if (_cursorIndexOfCH != -1) {
      final String _tmpCH;
      _tmpCH = cursor.getString(_cursorIndexOfCH);
      _entity.setCH(_tmpCH);
    }
    if (_cursorIndexOfPlotting != -1) {
      final String _tmpPlotting;
      _tmpPlotting = cursor.getString(_cursorIndexOfPlotting);
      _entity.setPlotting(_tmpPlotting);
    }
    if (_cursorIndexOfColTinge != -1) {
      final String _tmpColTinge;
      _tmpColTinge = cursor.getString(_cursorIndexOfColTinge);
      _entity.setColTinge(_tmpColTinge);
    }
    if (_cursorIndexOfScol != -1) {
      final String _tmpScol;
      _tmpScol = cursor.getString(_cursorIndexOfScol);
      _entity.setScol(_tmpScol);
    }
    if (_cursorIndexOfLab != -1) {
      final String _tmpLab;
      _tmpLab = cursor.getString(_cursorIndexOfLab);
      _entity.setLab(_tmpLab);
    }
    if (_cursorIndexOfBIS != -1) {
      final String _tmpBIS;
      _tmpBIS = cursor.getString(_cursorIndexOfBIS);
      _entity.setBIS(_tmpBIS);
    }
    if (_cursorIndexOfTD != -1) {
      final String _tmpTD;
      _tmpTD = cursor.getString(_cursorIndexOfTD);
      _entity.setTD(_tmpTD);
    }
    if (_cursorIndexOfPA != -1) {
      final String _tmpPA;
      _tmpPA = cursor.getString(_cursorIndexOfPA);
      _entity.setPA(_tmpPA);
    }
    if (_cursorIndexOfPD != -1) {
      final String _tmpPD;
      _tmpPD = cursor.getString(_cursorIndexOfPD);
      _entity.setPD(_tmpPD);
    }
    if (_cursorIndexOfLI != -1) {
      final String _tmpLI;
      _tmpLI = cursor.getString(_cursorIndexOfLI);
      _entity.setLI(_tmpLI);
    }
    if (_cursorIndexOfLotId != -1) {
      final String _tmpLotId;
      _tmpLotId = cursor.getString(_cursorIndexOfLotId);
      _entity.setLotId(_tmpLotId);
    }
    // Reverses the 1/0 encoding used by bind. Any nonzero integer becomes true, so a stored 1, or
    // even 2, is read as selected, and 0 is read as false.
    if (_cursorIndexOfIsSelected != -1) {
      final boolean _tmpIsSelected;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsSelected);
      _tmpIsSelected = _tmp != 0;
      _entity.setSelected(_tmpIsSelected);
    }
    if (_cursorIndexOfIsTitle != -1) {
      final boolean _tmpIsTitle;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfIsTitle);
      _tmpIsTitle = _tmp_1 != 0;
      _entity.setTitle(_tmpIsTitle);
    }
    if (_cursorIndexOfCompanyName != -1) {
      final String _tmpCompanyName;
      _tmpCompanyName = cursor.getString(_cursorIndexOfCompanyName);
      _entity.setCompanyName(_tmpCompanyName);
    }
    if (_cursorIndexOfBidDate != -1) {
      final String _tmpBidDate;
      _tmpBidDate = cursor.getString(_cursorIndexOfBidDate);
      _entity.setBidDate(_tmpBidDate);
    }
    if (_cursorIndexOfBidStatus != -1) {
      final String _tmpBidStatus;
      _tmpBidStatus = cursor.getString(_cursorIndexOfBidStatus);
      _entity.setBidStatus(_tmpBidStatus);
    }
    if (_cursorIndexOfBidID != -1) {
      final String _tmpBidID;
      _tmpBidID = cursor.getString(_cursorIndexOfBidID);
      _entity.setBidID(_tmpBidID);
    }
    if (_cursorIndexOfCreatedOnDate != -1) {
      final String _tmpCreatedOnDate;
      _tmpCreatedOnDate = cursor.getString(_cursorIndexOfCreatedOnDate);
      _entity.setCreatedOnDate(_tmpCreatedOnDate);
    }
    if (_cursorIndexOfWatchTranId != -1) {
      final String _tmpWatchTranId;
      _tmpWatchTranId = cursor.getString(_cursorIndexOfWatchTranId);
      _entity.setWatchTranId(_tmpWatchTranId);
    }
    if (_cursorIndexOfOldRapaportRate != -1) {
      final String _tmpOldRapaportRate;
      _tmpOldRapaportRate = cursor.getString(_cursorIndexOfOldRapaportRate);
      _entity.setOldRapaportRate(_tmpOldRapaportRate);
    }
    if (_cursorIndexOfOldDisc != -1) {
      final String _tmpOldDisc;
      _tmpOldDisc = cursor.getString(_cursorIndexOfOldDisc);
      _entity.setOldDisc(_tmpOldDisc);
    }
    if (_cursorIndexOfRapaportRate != -1) {
      final String _tmpRapaportRate;
      _tmpRapaportRate = cursor.getString(_cursorIndexOfRapaportRate);
      _entity.setRapaportRate(_tmpRapaportRate);
    }
    if (_cursorIndexOfTargetDisc != -1) {
      final String _tmpTargetDisc;
      _tmpTargetDisc = cursor.getString(_cursorIndexOfTargetDisc);
      _entity.setTargetDisc(_tmpTargetDisc);
    }
    if (_cursorIndexOfBidRap != -1) {
      final String _tmpBidRap;
      _tmpBidRap = cursor.getString(_cursorIndexOfBidRap);
      _entity.setBidRap(_tmpBidRap);
    }
    if (_cursorIndexOfBidDisc != -1) {
      final String _tmpBidDisc;
      _tmpBidDisc = cursor.getString(_cursorIndexOfBidDisc);
      _entity.setBidDisc(_tmpBidDisc);
    }
    if (_cursorIndexOfBidPrice != -1) {
      final String _tmpBidPrice;
      _tmpBidPrice = cursor.getString(_cursorIndexOfBidPrice);
      _entity.setBidPrice(_tmpBidPrice);
    }
    if (_cursorIndexOfBidAmt != -1) {
      final String _tmpBidAmt;
      _tmpBidAmt = cursor.getString(_cursorIndexOfBidAmt);
      _entity.setBidAmt(_tmpBidAmt);
    }
    // The entity is returned whether or not any column matched. A query that selects none of these
    // columns yields a model with nothing but its default values.
    return _entity;
  }
}
