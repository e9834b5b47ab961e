/*
 * Supplies the concrete Room database behind RoomDb: it creates, drops, verifies and clears the
 * cartHistory, cart and company tables, and builds each DAO once on demand. createOpenHelper wraps
 * a RoomOpenHelper delegate holding the schema SQL and checks, and passes it as the callback to
 * the SQLite helper made by the configuration's factory, so table creation and validation run when
 * that helper opens the file. The invalidation tracker watches the same three table names, and
 * clearAllTables empties them in one transaction. Each DAO getter passes this database to its
 * DAO's constructor and caches the result in a volatile field.
 */
package com.talbevel.kiranexport.roomdb;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.talbevel.kiranexport.roomdb.dao.CartDao;
import com.talbevel.kiranexport.roomdb.dao.CartDao_Impl;
import com.talbevel.kiranexport.roomdb.dao.CartHistoryDao;
import com.talbevel.kiranexport.roomdb.dao.CartHistoryDao_Impl;
import com.talbevel.kiranexport.roomdb.dao.CompanyDao;
import com.talbevel.kiranexport.roomdb.dao.CompanyDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class RoomDb_Impl extends RoomDb {
  /**
   * Cached DAOs, null until first requested; volatile so the unlocked null check in each getter
   * sees a reference only once it has been fully assigned under the lock.
   */
  private volatile CartHistoryDao _cartHistoryDao;

  private volatile CartDao _cartDao;

  private volatile CompanyDao _companyDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 given to the delegate is the schema version and matches version = 1 on RoomDb. The
    // first string after the delegate is the identity hash that createAllTables writes into
    // room_master_table; the two literals must stay equal for RoomOpenHelper's check on open to
    // pass.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets this run against a file that already has the table without failing.
        // autoSrNo is an AUTOINCREMENT integer key, so inserted rows get increasing ids and SQLite
        // does not reuse a deleted row's id; Selected and Lock are NOT NULL, so every insert must
        // give them a value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cartHistory` (`autoSrNo` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `SrNo` TEXT, `OrderNo` TEXT, `CompanyName` TEXT, `Pcs` TEXT, `Cts` TEXT, `Invoice` TEXT, `CompanyId` TEXT, `Price` TEXT, `Narration` TEXT, `Amt` TEXT, `ReceiveId` TEXT, `Date` TEXT, `Selected` INTEGER NOT NULL, `Lock` INTEGER NOT NULL)");
        // One wide table of 71 columns, all TEXT except the autoincrement key autoSrNo and the NOT
        // NULL integers Selected and isTitle. The validation map for cart below must list exactly
        // these columns with the same types and flags.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cart` (`autoSrNo` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Rap` TEXT, `StoneNo` TEXT, `Cts` TEXT, `arrow` TEXT, `SrNo` TEXT, `Clr` TEXT, `Girdle` TEXT, `KTS` TEXT, `LW` TEXT, `Remark` TEXT, `GirdlePer` TEXT, `Disc` TEXT, `Shp` TEXT, `Tbl` TEXT, `Status` TEXT, `Luster` TEXT, `Loc` TEXT, `Cut` TEXT, `Sym` TEXT, `HAndA` TEXT, `Amt` TEXT, `Pol` TEXT, `RepNo` TEXT, `heart` TEXT, `Culet` TEXT, `WIC` TEXT, `Min` TEXT, `Hgt` TEXT, `Price` TEXT, `OldAmt` TEXT, `OldPrice` TEXT, `daylight` TEXT, `ReportComment` TEXT, `Max` TEXT, `certificate` TEXT, `CertType` TEXT, `video` TEXT, `Flr` TEXT, `Sclr` TEXT, `BIC` TEXT, `dimension` TEXT, `CA` TEXT, `Col` TEXT, `CH` TEXT, `plotting` TEXT, `ColTinge` TEXT, `Scol` TEXT, `Lab` TEXT, `BIS` TEXT, `TD` TEXT, `PA` TEXT, `PD` TEXT, `LI` TEXT, `LotId` TEXT, `Selected` INTEGER NOT NULL, `isTitle` INTEGER NOT NULL, `CompanyName` TEXT, `BidDate` TEXT, `BidStatus` TEXT, `BidID` TEXT, `CreatedOnDate` TEXT, `WatchTranId` TEXT, `OldRapaportRate` TEXT, `OldDisc` TEXT, `RapaportRate` TEXT, `TargetDisc` TEXT, `BidRap` TEXT, `BidDisc` TEXT, `BidPrice` TEXT, `BidAmt` TEXT)");
        // Unlike the other tables, the key is the caller-supplied TEXT CompanyId rather than an
        // autoincrement integer, so two rows cannot share a CompanyId; isSelected is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `company` (`CompanyId` TEXT NOT NULL, `CompanyName` TEXT, `SrNo` TEXT, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`CompanyId`))");
        // room_master_table holds a single row under the fixed id 42; INSERT OR REPLACE overwrites
        // that row instead of adding another, so creating the tables again still leaves exactly
        // one stored identity hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"6d486b1a02ecca532180522aa1987b11\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the three entity tables; room_master_table stays, so a following
        // createAllTables replaces its row rather than creating the table.
        _db.execSQL("DROP TABLE IF EXISTS `cartHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `cart`");
        _db.execSQL("DROP TABLE IF EXISTS `company`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks comes from the RoomDatabase base and is null when none were registered, hence
        // the check; callbacks run in the order of the list.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the opened connection on the base class and sets up invalidation tracking on it,
        // both before the registered callbacks are told the database is open.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Rebuilds the expected shape of each table and compares it with what TableInfo.read finds
        // in the file. Each Column takes a name, a type, a not-null flag and a primary-key
        // position: autoSrNo is (INTEGER, true, 1), the first and only key column, while 0 means
        // the column is not part of the key. The initial capacity 15 equals the number of
        // cartHistory columns.
        final HashMap<String, TableInfo.Column> _columnsCartHistory = new HashMap<String, TableInfo.Column>(15);
        _columnsCartHistory.put("autoSrNo", new TableInfo.Column("autoSrNo", "INTEGER", true, 1));
        _columnsCartHistory.put("SrNo", new TableInfo.Column("SrNo", "TEXT", false, 0));
        _columnsCartHistory.put("OrderNo", new TableInfo.Column("OrderNo", "TEXT", false, 0));
        _columnsCartHistory.put("CompanyName", new TableInfo.Column("CompanyName", "TEXT", false, 0));
        _columnsCartHistory.put("Pcs", new TableInfo.Column("Pcs", "TEXT", false, 0));
        _columnsCartHistory.put("Cts", new TableInfo.Column("Cts", "TEXT", false, 0));
        _columnsCartHistory.put("Invoice", new TableInfo.Column("Invoice", "TEXT", false, 0));
        _columnsCartHistory.put("CompanyId", new TableInfo.Column("CompanyId", "TEXT", false, 0));
        _columnsCartHistory.put("Price", new TableInfo.Column("Price", "TEXT", false, 0));
        _columnsCartHistory.put("Narration", new TableInfo.Column("Narration", "TEXT", false, 0));
        _columnsCartHistory.put("Amt", new TableInfo.Column("Amt", "TEXT", false, 0));
        _columnsCartHistory.put("ReceiveId", new TableInfo.Column("ReceiveId", "TEXT", false, 0));
        _columnsCartHistory.put("Date", new TableInfo.Column("Date", "TEXT", false, 0));
        _columnsCartHistory.put("Selected", new TableInfo.Column("Selected", "INTEGER", true, 0));
        _columnsCartHistory.put("Lock", new TableInfo.Column("Lock", "INTEGER", true, 0));
        // No foreign keys or indices are expected for cartHistory, so both sets stay empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCartHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCartHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCartHistory = new TableInfo("cartHistory", _columnsCartHistory, _foreignKeysCartHistory, _indicesCartHistory);
        final TableInfo _existingCartHistory = TableInfo.read(_db, "cartHistory");
        // Any difference in a column name, type, not-null flag or key position throws an
        // IllegalStateException carrying both the expected and the found description, and the
        // exception propagates out of the open instead of letting queries run against a mismatched
        // table.
        if (! _infoCartHistory.equals(_existingCartHistory)) {
          throw new IllegalStateException("Migration didn't properly handle cartHistory(com.talbevel.kiranexport.apimodels.cartHistory.CartHistoryRowModel).\n"
                  + " Expected:\n" + _infoCartHistory + "\n"
                  + " Found:\n" + _existingCartHistory);
        }
        // Same check for cart; the capacity 71 matches the 71 columns created above, and only
        // autoSrNo carries key position 1.
        final HashMap<String, TableInfo.Column> _columnsCart = new HashMap<String, TableInfo.Column>(71);
        _columnsCart.put("autoSrNo", new TableInfo.Column("autoSrNo", "INTEGER", true, 1));
        _columnsCart.put("Rap", new TableInfo.Column("Rap", "TEXT", false, 0));
        _columnsCart.put("StoneNo", new TableInfo.Column("StoneNo", "TEXT", false, 0));
        _columnsCart.put("Cts", new TableInfo.Column("Cts", "TEXT", false, 0));
        _columnsCart.put("arrow", new TableInfo.Column("arrow", "TEXT", false, 0));
        _columnsCart.put("SrNo", new TableInfo.Column("SrNo", "TEXT", false, 0));
        _columnsCart.put("Clr", new TableInfo.Column("Clr", "TEXT", false, 0));
        _columnsCart.put("Girdle", new TableInfo.Column("Girdle", "TEXT", false, 0));
        _columnsCart.put("KTS", new TableInfo.Column("KTS", "TEXT", false, 0));
        _columnsCart.put("LW", new TableInfo.Column("LW", "TEXT", false, 0));
        _columnsCart.put("Remark", new TableInfo.Column("Remark", "TEXT", false, 0));
        _columnsCart.put("GirdlePer", new TableInfo.Column("GirdlePer", "TEXT", false, 0));
        _columnsCart.put("Disc", new TableInfo.Column("Disc", "TEXT", false, 0));
        _columnsCart.put("Shp", new TableInfo.Column("Shp", "TEXT", false, 0));
        _columnsCart.put("Tbl", new TableInfo.Column("Tbl", "TEXT", false, 0));
        _columnsCart.put("Status", new TableInfo.Column("Status", "TEXT", false, 0));
        _columnsCart.put("Luster", new TableInfo.Column("Luster", "TEXT", false, 0));
        _columnsCart.put("Loc", new TableInfo.Column("Loc", "TEXT", false, 0));
        _columnsCart.put("Cut", new TableInfo.Column("Cut", "TEXT", false, 0));
        _columnsCart.put("Sym", new TableInfo.Column("Sym", "TEXT", false, 0));
        _columnsCart.put("HAndA", new TableInfo.Column("HAndA", "TEXT", false, 0));
        _columnsCart.put("Amt", new TableInfo.Column("Amt", "TEXT", false, 0));
        _columnsCart.put("Pol", new TableInfo.Column("Pol", "TEXT", false, 0));
        _columnsCart.put("RepNo", new TableInfo.Column("RepNo", "TEXT", false, 0));
        _columnsCart.put("heart", new TableInfo.Column("heart", "TEXT", false, 0));
        _columnsCart.put("Culet", new TableInfo.Column("Culet", "TEXT", false, 0));
        _columnsCart.put("WIC", new TableInfo.Column("WIC", "TEXT", false, 0));
        _columnsCart.put("Min", new TableInfo.Column("Min", "TEXT", false, 0));
        _columnsCart.put("Hgt", new TableInfo.Column("Hgt", "TEXT", false, 0));
        _columnsCart.put("Price", new TableInfo.Column("Price", "TEXT", false, 0));
        _columnsCart.put("OldAmt", new TableInfo.Column("OldAmt", "TEXT", false, 0));
        _columnsCart.put("OldPrice", new TableInfo.Column("OldPrice", "TEXT", false, 0));
        _columnsCart.put("daylight", new TableInfo.Column("daylight", "TEXT", false, 0));
        _columnsCart.put("ReportComment", new TableInfo.Column("ReportComment", "TEXT", false, 0));
        _columnsCart.put("Max", new TableInfo.Column("Max", "TEXT", false, 0));
        _columnsCart.put("certificate", new TableInfo.Column("certificate", "TEXT", false, 0));
        _columnsCart.put("CertType", new TableInfo.Column("CertType", "TEXT", false, 0));
        _columnsCart.put("video", new TableInfo.Column("video", "TEXT", false, 0));
        _columnsCart.put("Flr", new TableInfo.Column("Flr", "TEXT", false, 0));
        _columnsCart.put("Sclr", new TableInfo.Column("Sclr", "TEXT", false, 0));
        _columnsCart.put("BIC", new TableInfo.Column("BIC", "TEXT", false, 0));
        _columnsCart.put("dimension", new TableInfo.Column("dimension", "TEXT", false, 0));
        _columnsCart.put("CA", new TableInfo.Column("CA", "TEXT", false, 0));
        _columnsCart.put("Col", new TableInfo.Column("Col", "TEXT", false, 0));
        _columnsCart.put("CH", new TableInfo.Column("CH", "TEXT", false, 0));
        _columnsCart.put("plotting", new TableInfo.Column("plotting", "TEXT", false, 0));
        _columnsCart.put("ColTinge", new TableInfo.Column("ColTinge", "TEXT", false, 0));
        _columnsCart.put("Scol", new TableInfo.Column("Scol", "TEXT", false, 0));
        _columnsCart.put("Lab", new TableInfo.Column("Lab", "TEXT", false, 0));
        _columnsCart.put("BIS", new TableInfo.Column("BIS", "TEXT", false, 0));
        _columnsCart.put("TD", new TableInfo.Column("TD", "TEXT", false, 0));
        _columnsCart.put("PA", new TableInfo.Column("PA", "TEXT", false, 0));
        _columnsCart.put("PD", new TableInfo.Column("PD", "TEXT", false, 0));
        _columnsCart.put("LI", new TableInfo.Column("LI", "TEXT", false, 0));
        _columnsCart.put("LotId", new TableInfo.Column("LotId", "TEXT", false, 0));
        _columnsCart.put("Selected", new TableInfo.Column("Selected", "INTEGER", true, 0));
        _columnsCart.put("isTitle", new TableInfo.Column("isTitle", "INTEGER", true, 0));
        _columnsCart.put("CompanyName", new TableInfo.Column("CompanyName", "TEXT", false, 0));
        _columnsCart.put("BidDate", new TableInfo.Column("BidDate", "TEXT", false, 0));
        _columnsCart.put("BidStatus", new TableInfo.Column("BidStatus", "TEXT", false, 0));
        _columnsCart.put("BidID", new TableInfo.Column("BidID", "TEXT", false, 0));
        _columnsCart.put("CreatedOnDate", new TableInfo.Column("CreatedOnDate", "TEXT", false, 0));
        _columnsCart.put("WatchTranId", new TableInfo.Column("WatchTranId", "TEXT", false, 0));
        _columnsCart.put("OldRapaportRate", new TableInfo.Column("OldRapaportRate", "TEXT", false, 0));
        _columnsCart.put("OldDisc", new TableInfo.Column("OldDisc", "TEXT", false, 0));
        _columnsCart.put("RapaportRate", new TableInfo.Column("RapaportRate", "TEXT", false, 0));
        _columnsCart.put("TargetDisc", new TableInfo.Column("TargetDisc", "TEXT", false, 0));
        _columnsCart.put("BidRap", new TableInfo.Column("BidRap", "TEXT", false, 0));
        _columnsCart.put("BidDisc", new TableInfo.Column("BidDisc", "TEXT", false, 0));
        _columnsCart.put("BidPrice", new TableInfo.Column("BidPrice", "TEXT", false, 0));
        _columnsCart.put("BidAmt", new TableInfo.Column("BidAmt", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCart = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCart = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCart = new TableInfo("cart", _columnsCart, _foreignKeysCart, _indicesCart);
        final TableInfo _existingCart = TableInfo.read(_db, "cart");
        if (! _infoCart.equals(_existingCart)) {
          throw new IllegalStateException("Migration didn't properly handle cart(com.talbevel.kiranexport.apimodels.Diamond.DiamondRowModel).\n"
                  + " Expected:\n" + _infoCart + "\n"
                  + " Found:\n" + _existingCart);
        }
        // For company the key column is CompanyId at position 1 with the not-null flag true,
        // matching TEXT NOT NULL and PRIMARY KEY(CompanyId) in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsCompany = new HashMap<String, TableInfo.Column>(4);
        _columnsCompany.put("CompanyId", new TableInfo.Column("CompanyId", "TEXT", true, 1));
        _columnsCompany.put("CompanyName", new TableInfo.Column("CompanyName", "TEXT", false, 0));
        _columnsCompany.put("SrNo", new TableInfo.Column("SrNo", "TEXT", false, 0));
        _columnsCompany.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompany = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompany = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompany = new TableInfo("company", _columnsCompany, _foreignKeysCompany, _indicesCompany);
        final TableInfo _existingCompany = TableInfo.read(_db, "company");
        if (! _infoCompany.equals(_existingCompany)) {
          throw new IllegalStateException("Migration didn't properly handle company(com.talbevel.kiranexport.apimodels.compony.CompanyDetailModel).\n"
                  + " Expected:\n" + _infoCompany + "\n"
                  + " Found:\n" + _existingCompany);
        }
      }
    }, "6d486b1a02ecca532180522aa1987b11", "0746bcd360fc1cd201bd1d1f10f9093b");
    // The helper opens the file named in the configuration, which is the DATABASE_NAME passed to
    // the builder in RoomDb, and routes its create, upgrade and open events through _openCallback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the SQLite implementation is chosen where the
    // database is built, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // These names must match the table names in createAllTables exactly; a table left out here
    // would raise no change notifications for its rows.
    return new InvalidationTracker(this, "cartHistory","cart","company");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, so callers must run this on a background thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction: setTransactionSuccessful is reached only if every
      // DELETE succeeds, and endTransaction in finally then commits, or rolls back all three if
      // any of them threw.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `cartHistory`");
      _db.execSQL("DELETE FROM `cart`");
      _db.execSQL("DELETE FROM `company`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, whether it committed or not. The checkpoint copies the
      // write-ahead log back into the main file, and the returned cursor is closed at once because
      // only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection; otherwise it rebuilds the file and gives back the space
      // freed by the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CartHistoryDao cartHistoryDao() {
    // Double-checked lazy creation: the unlocked read returns a cached DAO with no locking, and
    // the check is repeated inside synchronized(this) so two threads racing past the first check
    // still build only one CartHistoryDao_Impl.
    if (_cartHistoryDao != null) {
      return _cartHistoryDao;
    } else {
      synchronized(this) {
        if(_cartHistoryDao == null) {
          _cartHistoryDao = new CartHistoryDao_Impl(this);
        }
        return _cartHistoryDao;
      }
    }
  }

  @Override
  public CartDao cartDao() {
    // Same once-only lazy creation as cartHistoryDao, locking on the same instance.
    if (_cartDao != null) {
      return _cartDao;
    } else {
      synchronized(this) {
        if(_cartDao == null) {
          _cartDao = new CartDao_Impl(this);
        }
        return _cartDao;
      }
    }
  }

  @Override
  public CompanyDao companyDao() {
    // Same pattern again; all three getters lock on this database, so the first call for one DAO
    // briefly blocks first calls for the others.
    if (_companyDao != null) {
      return _companyDao;
    } else {
      synchronized(this) {
        if(_companyDao == null) {
          _companyDao = new CompanyDao_Impl(this);
        }
        return _companyDao;
      }
    }
  }
}
