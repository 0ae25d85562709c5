/*
 * Stores the storage object catalog in a SQL database reached through a JDBC DataSource. A static
 * factory picks an H2 or PostgreSQL subclass from the configured DB type, and subclasses supply
 * the dialect-specific upsert and delete statements and the storage object CREATE TABLE. At
 * startup checkAndInitTables checks the four catalog tables and drops and rebuilds them, losing
 * their rows, when they are missing, look like an older schema or disagree with each other. Each
 * write opens its own non-autocommit connection from getDbConn, runs a fixed sequence of
 * statements, commits, and wraps SQLException in IOException. Reads left-join storage objects with
 * their metadata and snapshot rows, order the rows by object ID, and fold the repeated rows for
 * one ID into one VStorageObjectResult.
 */
package com.vmware.vslm.globalcache;

import com.google.common.collect.HashMultimap;
import com.vmware.vim.binding.impl.vim.KeyValueImpl;
import com.vmware.vim.binding.impl.vim.vslm.IDImpl;
import com.vmware.vim.binding.impl.vslm.vso.VStorageObjectQueryResultImpl;
import com.vmware.vim.binding.impl.vslm.vso.VStorageObjectResultImpl;
import com.vmware.vim.binding.impl.vslm.vso.VStorageObjectSnapshotResultImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.vslm.ID;
import com.vmware.vim.binding.vslm.vso.VStorageObjectQueryResult;
import com.vmware.vim.binding.vslm.vso.VStorageObjectQuerySpec;
import com.vmware.vim.binding.vslm.vso.VStorageObjectQuerySpec.QueryFieldEnum;
import com.vmware.vim.binding.vslm.vso.VStorageObjectQuerySpec.QueryOperatorEnum;
import com.vmware.vim.binding.vslm.vso.VStorageObjectResult;
import com.vmware.vim.binding.vslm.vso.VStorageObjectSnapshotResult;
import com.vmware.vim.common.vdb.VdbConfig;
import com.vmware.vim.common.vdb.VdbConnectionPoolFactory;
import com.vmware.vim.common.vdb.VdbException;
import com.vmware.vslm.globalcache.postgresql.PostgresqlPersistentGlobalCatalog;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import org.apache.commons.lang3.tuple.Pair;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Base class for PersistentGlobalCatalogs based on SQL DBs.
 */
public abstract class SQLPersistentGlobalCatalogBase implements PersistentGlobalCatalog {

   // FCD database schema, columns, etc.

   /**
    * Storage object table information.
    */
   public static final String STORAGE_OBJECT_TABLE_NAME = "VPX_STORAGE_OBJECT_INFO";
   /**
    * Storage object table id field.
    */
   public static final String STORAGE_OBJECT_TABLE_ID_FIELD = "ID";
   /**
    * Apart from ID, these storage object columns are selected unqualified in populateQueryHeader
    * and read back by column name in populateVStorageObjectResults. A renamed column therefore has
    * to change in the table DDL, the select list and the getters together.
    */
   public static final String STORAGE_OBJECT_TABLE_NAME_FIELD = "NAME";
   public static final String STORAGE_OBJECT_TABLE_CAPACITY_FIELD = "CAPACITY";
   public static final String STORAGE_OBJECT_TABLE_DATASTORE_URL_FIELD = "DATASTORE_URL";
   public static final String STORAGE_OBJECT_TABLE_CREATE_TIME_FIELD = "CREATE_TIME";
   public static final String STORAGE_OBJECT_TABLE_V_CLOCK_FIELD = "V_CLOCK";
   public static final String STORAGE_OBJECT_TABLE_DISK_PATH_FIELD = "DISK_PATH";
   public static final String STORAGE_OBJECT_TABLE_USED_CAPACITY_FIELD = "USED_CAPACITY";
   public static final String STORAGE_OBJECT_TABLE_BACKING_OBJECT_ID_FIELD = "BACKING_OBJECT_ID";

   /**
    * Datastore table information.
    */
   public static final String FCD_DATASTORE_TABLE_NAME = "VPX_FCD_DATASTORE_INFO";
   /**
    * Datastore table id field.
    */
   public static final String FCD_DATASTORE_TABLE_ID_FIELD = "ID";
   /**
    * One datastore table row exists per datastore ref ID, and several rows can share a
    * STORAGE_URL. listDatastores regroups those rows by URL into one FCDDatastore.
    */
   public static final String FCD_DATASTORE_TABLE_STORAGE_URL_FIELD = "STORAGE_URL";
   public static final String FCD_DATASTORE_TABLE_VCLOCK_FIELD = "VCLOCK";

   /**
    * Storage Object Metadata table information.
    */
   public static final String STORAGE_OBJECT_MD_TABLE_NAME = "VPX_STORAGE_OBJECT_MD";
   /**
    * The primary key created in checkAndInitTables is (ID, KEY), so a storage object holds at most
    * one metadata value per key.
    */
   public static final String STORAGE_OBJECT_MD_TABLE_ID_FIELD = "ID";
   public static final String STORAGE_OBJECT_MD_TABLE_KEY_FIELD = "KEY";
   public static final String STORAGE_OBJECT_MD_TABLE_VALUE_FIELD = "VALUE";

   /**
    * Storage Object Snapshot table information.
    */
   public static final String FCD_SNAPSHOT_TABLE_NAME = "VPX_FCD_SNAPSHOT_INFO";

   /**
    * Storage Object Snapshot table fields.
    */
   public static final String FCD_SNAPSHOT_TABLE_ID_FIELD = "ID";
   /**
    * Snapshot rows use the key (ID, SNAPSHOT_BACKING_OBJECT_ID) and attach to a storage object
    * through ID. tablesAreConsistent checks those IDs against the storage object table.
    */
   public static final String FCD_SNAPSHOT_TABLE_BACKING_OBJECT_ID_FIELD = "SNAPSHOT_BACKING_OBJECT_ID";
   public static final String FCD_SNAPSHOT_TABLE_SNAPSHOT_DESCRIPTION_FIELD = "SNAPSHOT_DESCRIPTION";
   public static final String FCD_SNAPSHOT_TABLE_SNAPSHOT_ID_FIELD = "SNAPSHOT_ID";
   public static final String FCD_SNAPSHOT_TABLE_SNAPSHOT_DISK_PATH_FIELD = "SNAPSHOT_DISK_PATH";

   /**
    * Escape character to use.
    */
   public static final char SQL_ESCAPE_CHAR = '=';
   /**
    * Wild card character to use when executing like query.
    */
   public static final char SQL_WILDCARD_CHAR = '%';
   /**
    * Wildcard character to use for exact match of a single character.
    */
   public static final char SQL_SINGLE_WILDCARD_CHAR = '_';
   /**
    * Wildcard character to use for range matching.
    */
   public static final char SQL_RANGE_START_CHAR = '[';
   /**
    * End range matcher character.
    */
   @SuppressWarnings("checkstyle:05070")
   public static final char SQL_RANGE_END_CHAR = ']';

   /**
    * List of special characters to escape.
    */
   private static final char[] CHARS_TO_ESCAPE = { SQL_ESCAPE_CHAR, SQL_WILDCARD_CHAR, SQL_SINGLE_WILDCARD_CHAR,
   SQL_RANGE_START_CHAR, SQL_RANGE_END_CHAR };

   /**
    * Max number of IDs to query with at once
    */
   private static final int QUERY_CHUNK_SIZE = 100;

   /**
    * Shared by every method through getDbConn. setDataSource is the only method that assigns it,
    * and getDbConn dereferences it, so it has to be set before any database call.
    */
   private DataSource dataSource;

   /**
    * getClass() is evaluated per instance, so log lines carry the concrete subclass name rather
    * than this base class.
    */
   protected final Log logger = LogFactory.getLog(getClass());

   /**
    * Init persistent global catalog base implementation inspecting VdbConfig to determine which
    * connection type to use.
    * @throws VdbException if the data source could not be created.
    */
   public static SQLPersistentGlobalCatalogBase initPersistentGlobalCatalogBase(VdbConfig vdbConfig)
      throws VdbException {
      // The pool is created before the DB type is checked, so it exists even when the type is
      // rejected further down.
      DataSource connectionPool = VdbConnectionPoolFactory.createDataSource(vdbConfig);

      // H2 catalog is loaded reflectively from the test support package
      if (vdbConfig.getDbType().equalsIgnoreCase("h2")) {
         try {
            // The H2 class is looked up by name and needs a public constructor taking a single
            // DataSource. Every reflective failure, including a missing class, becomes an
            // InternalError rather than a VdbException.
            return (SQLPersistentGlobalCatalogBase) Class
               .forName("com.vmware.vslm.globalcache.testsupport.H2PersistentGlobalCatalog")
               .getConstructor(DataSource.class).newInstance(connectionPool);
         } catch (InstantiationException | IllegalAccessException | IllegalArgumentException
            | InvocationTargetException | NoSuchMethodException | SecurityException
            | ClassNotFoundException exception) {
            throw new InternalError("Could not create H2PersistentGlobalCatalog ", exception);
         }
      } else if (vdbConfig.getDbType().equalsIgnoreCase("postgresql")) {
            // The DB type is compared case-insensitively, so "PostgreSQL" and "postgresql" both
            // reach this branch.
            return new PostgresqlPersistentGlobalCatalog(connectionPool);
      } else {
            // Any other type, including an empty one, fails with IllegalArgumentException.
            throw new IllegalArgumentException("Unrecognized DB type " + vdbConfig.getDbType());
         }
   }

   /**
    * Get query field enum for string.
    */
   protected QueryFieldEnum queryFieldEnumForString(String queryFieldString) {
      // Does a linear, case-sensitive match against the enum constant names. For example
      // "capacity" matches, but "Capacity" falls through to the exception.
      for (QueryFieldEnum checkEnum : QueryFieldEnum.values()) {
         if (checkEnum.name().equals(queryFieldString)) {
            return checkEnum;
         }
      }
      throw new IllegalArgumentException("Unrecognized query field " + queryFieldString);
   }

   /**
    * Get query operator enum for string.
    */
   protected QueryOperatorEnum queryOperatorEnumForString(String queryOperatorString) {
      // Uses the same exact, case-sensitive name match as queryFieldEnumForString, so
      // "greaterThan" matches but "GreaterThan" is rejected.
      for (QueryOperatorEnum checkEnum : QueryOperatorEnum.values()) {
         if (checkEnum.name().equals(queryOperatorString)) {
            return checkEnum;
         }
      }
      throw new IllegalArgumentException("Unrecognized query operator " + queryOperatorString);
   }

   /**
    * Create clause string for VStorageObjectQuerySpec.
    */
   protected String clauseForQuerySpec(VStorageObjectQuerySpec querySpec) {
      // Builds one "<table>.<column> <operator> ?" fragment per spec. For example, field capacity
      // with operator greaterThan gives "VPX_STORAGE_OBJECT_INFO.CAPACITY > ?".
      String clause = "";
      // Set only for the text columns (name, metadataKey, metadataValue), the only fields the
      // LIKE-based operators are allowed on.
      boolean containsOK = false;
      switch (queryFieldEnumForString(querySpec.getQueryField())) {
         case backingObjectId:
            // backingObjectId specs are rejected here, before any SQL is prepared, so a list query
            // never gets as far as binding a value for them.
            throw new UnsupportedOperationException("Query field backingObjectId is not supported");

         case capacity:
            clause += STORAGE_OBJECT_TABLE_NAME + "." + STORAGE_OBJECT_TABLE_CAPACITY_FIELD;
            break;

         case createTime:
            clause += STORAGE_OBJECT_TABLE_NAME + "." + STORAGE_OBJECT_TABLE_CREATE_TIME_FIELD;
            break;

         case datastoreMoId:
            clause += STORAGE_OBJECT_TABLE_NAME + "." + STORAGE_OBJECT_TABLE_DATASTORE_URL_FIELD;
            break;

         case id:
            clause += STORAGE_OBJECT_TABLE_NAME + "." + STORAGE_OBJECT_TABLE_ID_FIELD;
            break;

         case name:
            clause += STORAGE_OBJECT_TABLE_NAME + "." + STORAGE_OBJECT_TABLE_NAME_FIELD;
            containsOK = true;
            break;

         case metadataKey:
            // Metadata fields are qualified with the metadata table name, which is the name
            // populateTableJoinStatement left-joins under.
            clause += STORAGE_OBJECT_MD_TABLE_NAME + "." + STORAGE_OBJECT_MD_TABLE_KEY_FIELD;
            containsOK = true;
            break;

         case metadataValue:
            clause += STORAGE_OBJECT_MD_TABLE_NAME + "." + STORAGE_OBJECT_MD_TABLE_VALUE_FIELD;
            containsOK = true;
            break;

         default:
            throw new IllegalArgumentException("Unknown query field type " + querySpec.getQueryField());
      }
      // The operator is resolved only after the field, so an unknown field is reported before an
      // unknown operator.
      clause += " ";
      QueryOperatorEnum queryOperatorEnum = queryOperatorEnumForString(querySpec.getQueryOperator());
      switch (queryOperatorEnum) {
         case equals:
            clause += "=";
            break;

         case notEquals:
            clause += "!=";
            break;

         // Use substring matching if query is allowed to contain wildcards
         case contains:
         case startsWith:
         case endsWith:
            // Substring operators are refused on non-text fields. For example, capacity with
            // contains throws IllegalArgumentException instead of producing a LIKE on a numeric
            // column.
            if (!containsOK) {
               throw new IllegalArgumentException(
                  "Cannot use contains " + queryOperatorEnum + " with " + querySpec.getQueryField());
            }
            clause += "LIKE";
            break;

         case greaterThan:
            clause += ">";
            break;

         case greaterThanOrEqual:
            clause += ">=";
            break;

         case lessThan:
            clause += "<";
            break;

         case lessThanOrEqual:
            clause += "<=";
            break;

         default:
      }
      // Every fragment ends in exactly one placeholder, and setValueInStatementForSpec binds
      // exactly one value per spec. The caller relies on that one-to-one count when numbering
      // parameters.
      clause += " ?";

      // Allow querying for wildcard characters.
      if (queryOperatorEnum == QueryOperatorEnum.contains
         || queryOperatorEnum == QueryOperatorEnum.startsWith
         || queryOperatorEnum == QueryOperatorEnum.endsWith) {
         // With the escape clause, a contains query on name becomes "VPX_STORAGE_OBJECT_INFO.NAME
         // LIKE ? ESCAPE '='". The '=' must match the prefix that escapeWildCards inserts before
         // special characters.
         clause += " ESCAPE '" + SQL_ESCAPE_CHAR + "'";
      }
      return clause;
   }

   /**
    * Generate instance of database connection, setting autocommit to false.
    *
    * @throws SQLException
    */
   protected Connection getDbConn() throws SQLException {
      // Each call takes a new connection from the pool, so nothing is shared between calls.
      // Autocommit is off, so callers must commit their own work and close the connection.
      Connection returnConnection = dataSource.getConnection();
      returnConnection.setAutoCommit(false);
      return returnConnection;
   }

   /**
    * Called by subclasses to install the pool. Every query method fails until this has run.
    */
   protected void setDataSource(DataSource dataSource) {
      this.dataSource = dataSource;
   }

   /**
    * Get datasource used by this catalog base.
    */
   protected DataSource getDataSource() {
      return dataSource;
   }

   /**
    * Generates a prepared statement that fetches STORAGE_URL, VCLOCK pairs from the FCD datastore table.
    */
   protected PreparedStatement getMaxVClockForDatastoresStmt(Connection dbConn) throws SQLException {
      // Takes no parameters. listDatastores reads the URL column by name and the clock column
      // through getMaxVClockFieldName.
      return dbConn
         .prepareStatement("select " + FCD_DATASTORE_TABLE_STORAGE_URL_FIELD + ", " + FCD_DATASTORE_TABLE_VCLOCK_FIELD
            + " from " + FCD_DATASTORE_TABLE_NAME);
   }

   /**
    * Generates a prepared statement that fetches all columns, including FCD_DATASTORE_TABLE_ID_FIELD and
    * FCD_DATASTORE_TABLE_STORAGE_URL_FIELD, from the FCD datastore table.
    */
   protected PreparedStatement getListDatastoresStmt(Connection dbConn) throws SQLException {
      // Selects every column, including ID. listDatastores reads ID as a string and parses it as
      // an int.
      return dbConn.prepareStatement("select * from " + FCD_DATASTORE_TABLE_NAME);
   }

   /**
    * Should generate a prepared statment taking params: 1) datastore ID 2) datastoreURL 3) VCLOCK. Inserts a row into
    * the FCD datastore table or overwrites the existing row for the datastore ID.
    */
   protected abstract PreparedStatement getUpdateDatastoresStmt(Connection dbConn) throws SQLException;

   protected PreparedStatement getRemoveDatastoreStmt(Connection dbConn) throws SQLException {
      // Takes one parameter, the storage URL, and deletes every datastore row for that URL,
      // whatever its ref ID.
      return dbConn
         .prepareStatement("delete from " + FCD_DATASTORE_TABLE_NAME + " where " + FCD_DATASTORE_TABLE_STORAGE_URL_FIELD
            + "=?");
   }

   protected PreparedStatement getRemoveDatastoreRefStmt(Connection dbConn) throws SQLException {
      // Takes one parameter, a datastore ref ID as a string, because the ID column is VARCHAR(50).
      return dbConn
         .prepareStatement("delete from " + FCD_DATASTORE_TABLE_NAME + " where " + FCD_DATASTORE_TABLE_ID_FIELD
            + "=?");
   }

   protected PreparedStatement getRemoveMDEntriesForDatastoreStmt(Connection dbConn) throws SQLException {
      // The subquery finds the doomed IDs through the storage object table. This delete must
      // therefore run before the storage object rows for the URL are removed, or it would match
      // nothing.
      return dbConn
         .prepareStatement("delete from " + STORAGE_OBJECT_MD_TABLE_NAME + " where "
            + STORAGE_OBJECT_MD_TABLE_ID_FIELD + " in ( select " + STORAGE_OBJECT_TABLE_ID_FIELD + " from "
            + STORAGE_OBJECT_TABLE_NAME + " where " + STORAGE_OBJECT_TABLE_DATASTORE_URL_FIELD + " = ?)");
   }

   protected PreparedStatement getRemoveEntriesForDatastoreStmt(Connection dbConn) throws SQLException {
      // Takes one parameter, the datastore URL. This must run after the metadata and snapshot
      // deletes, whose subqueries read these rows.
      return dbConn.prepareStatement("delete from " + STORAGE_OBJECT_TABLE_NAME + " where "
         + STORAGE_OBJECT_TABLE_DATASTORE_URL_FIELD + " = ?");
   }

   protected PreparedStatement getRemoveFCDSnapshotEntriesForDatastoreStmt(Connection dbConn) throws SQLException {
      // Like the metadata delete, this selects IDs through the storage object table and so depends
      // on those rows still being present.
      return dbConn.prepareStatement("delete from " + FCD_SNAPSHOT_TABLE_NAME + " where "
         + FCD_SNAPSHOT_TABLE_ID_FIELD + " in ( select " + STORAGE_OBJECT_TABLE_ID_FIELD + " from "
         + STORAGE_OBJECT_TABLE_NAME + " where " + STORAGE_OBJECT_TABLE_DATASTORE_URL_FIELD + " = ?)");
   }

   /**
    * Should generate an update statement for Postgres or something like that takes inputs: 1) ID 2) NAME 3) CAPACITY 4)
    * DATASTORE_URL 5) CREATE_TIME 6) V_CLOCK 7) BACKING_OBJECT_ID 8) DISK_PATH 9) USED_CAPACITY and either inserts a
    * row into STORAGE_OBJECT_TABLE or updates the row by overwriting existing data.
    */
   protected abstract PreparedStatement getUpdateStorageObjectStmt(Connection dbConn) throws SQLException;

   protected PreparedStatement getUpdateStorageObjectFieldStmt(String field, Connection dbConn) throws SQLException {
      // field is concatenated directly into the SQL text. Parameter 1 is the new value and
      // parameter 2 is the storage object ID.
      return dbConn.prepareStatement("update " + STORAGE_OBJECT_TABLE_NAME + " set " + field + " = ? where "
         + STORAGE_OBJECT_TABLE_ID_FIELD + " = ? ");
   }

   protected PreparedStatement getUpdateStorageObjectUsedCapacityStmt(Connection dbConn) throws SQLException {
      // Binds the field helper to USED_CAPACITY. updateVStorageObjectUsedCapacity is the caller.
      return getUpdateStorageObjectFieldStmt(STORAGE_OBJECT_TABLE_USED_CAPACITY_FIELD, dbConn);
   }

   /**
    * Should generate an update statement for Postgres or something like that takes inputs: 1) ID 2) KEY 3) VALUE and
    * either inserts a row into STORAGE_OBJECT_MD_TABLE or updates the row by overwriting existing data.
    */
   protected abstract PreparedStatement getUpdateStorageObjectMDStmt(Connection dbConn) throws SQLException;

   /**
    * As used by updateVStorageObject, the parameters are 1) FCD ID 2) snapshot backing object ID
    * 3) description 4) snapshot ID 5) snapshot disk path.
    */
   protected abstract PreparedStatement getUpdateFCDSnapshotInfoStmt(Connection dbConn) throws SQLException;

   protected PreparedStatement getRetrieveStorageObjectStmt(Connection dbConn) throws SQLException {
      // Takes one parameter, the storage object ID, and selects all columns of that row.
      return dbConn
         .prepareStatement("select * from " + STORAGE_OBJECT_TABLE_NAME + " where " + STORAGE_OBJECT_TABLE_ID_FIELD
            + "=?");
   }

   /**
    * Should generate a remove statement for Postgres or something like that taking params: 1) datastore 2) storage
    * object ID, that removes the matching row from STORAGE_OBJECT_TABLE.
    */
   protected abstract PreparedStatement getRemoveStorageObjectStmt(Connection dbConn) throws SQLException;

   /**
    * Called with one parameter, the FCD ID, and expected to delete every metadata row for that ID.
    */
   protected abstract PreparedStatement getRemoveStorageObjectMDStmt(Connection dbConn) throws SQLException;

   /**
    * Called with one parameter, the FCD ID, and expected to delete every snapshot row for that ID.
    */
   protected abstract PreparedStatement getRemoveFCDSnapshotInfoStmt(Connection dbConn) throws SQLException;

   protected PreparedStatement getListMappingsStmt(Connection dbConn) throws SQLException {
      // Reads the ID, datastore URL and V_CLOCK of every storage object.
      // listVStorageObjectMappings hands the open result set to MappingIterator.
      return dbConn.prepareStatement("select " + STORAGE_OBJECT_TABLE_ID_FIELD + ", "
         + STORAGE_OBJECT_TABLE_DATASTORE_URL_FIELD + ", " + STORAGE_OBJECT_TABLE_V_CLOCK_FIELD + " from "
         + STORAGE_OBJECT_TABLE_NAME);
   }

   /**
    * Check whether tables exist on load and create them if they don't; rebuild them after an upgrade or if they are
    * inconsistent. Will be called on initialization.
    *
    * @throws IOException
    *            if an error occurs creating the tables.
    */
   protected void checkAndInitTables() throws IOException {
      // The three checks run in order and short-circuit. The upgrade and consistency checks run
      // only when the tables already look present, and any positive check leads to the same full
      // drop and rebuild.
      try {
         Connection dbConn = getDbConn();
         // Set auto commit true for create database
         dbConn.setAutoCommit(true);
         try {
            // shouldCreateTables, the upgrade checks and the consistency check each open their own
            // connections, separate from dbConn.
            boolean needsTableCreate = shouldCreateTables();
            if (!needsTableCreate && isVCUpgraded()) {
               logger.info("Detected VC Upgrade, dropping tables and rebuilding.");
               needsTableCreate = true;
            }
            if (!needsTableCreate && !tablesAreConsistent()) {
               logger.error("FCD Global Catalog tables are not sane, dropping tables and rebuilding");
               needsTableCreate = true;
            }
            if (needsTableCreate) {
               try {
                  // dropTables and dropIndexes use their own connections and log failures per
                  // object, so an absent table or index does not stop the rebuild.
                  dropTables();
                  dropIndexes();
                  Statement tableCreateStmt = dbConn.createStatement();
                  try {
                     // The storage object table is created before its two indexes, which reference
                     // it. Its DDL comes from the subclass, and the other three tables use
                     // portable DDL here.
                     tableCreateStmt.execute(getStorageObjectTableCreateSQL());
                     tableCreateStmt.execute("create index VPX_FCD_NAME_IDX on "
                        + STORAGE_OBJECT_TABLE_NAME + " (" + STORAGE_OBJECT_TABLE_NAME_FIELD + ")");
                     tableCreateStmt.execute("create index VPX_FCD_DSURL_IDX on "
                        + STORAGE_OBJECT_TABLE_NAME + " (" + STORAGE_OBJECT_TABLE_DATASTORE_URL_FIELD + ")");
                     // The datastore table is keyed by ref ID alone, so an upsert on an existing
                     // ID overwrites that row's URL and clock.
                     tableCreateStmt
                        .execute("CREATE TABLE " + FCD_DATASTORE_TABLE_NAME + " (" + FCD_DATASTORE_TABLE_ID_FIELD
                           + " VARCHAR(50), " + FCD_DATASTORE_TABLE_STORAGE_URL_FIELD + " VARCHAR(255), "
                           + FCD_DATASTORE_TABLE_VCLOCK_FIELD + " bigint,"
                           + " constraint pk_vpx_fcd_datastore_info primary key(" + FCD_DATASTORE_TABLE_ID_FIELD
                           + ")" + ")");
                     // The composite (ID, KEY) key holds one value per metadata key. KEY is
                     // limited to 256 characters and VALUE to 4096.
                     tableCreateStmt.execute("CREATE TABLE " + STORAGE_OBJECT_MD_TABLE_NAME
                        + " (" + STORAGE_OBJECT_MD_TABLE_ID_FIELD + " VARCHAR(50),"
                        + STORAGE_OBJECT_MD_TABLE_KEY_FIELD + " VARCHAR(256),"
                        + STORAGE_OBJECT_MD_TABLE_VALUE_FIELD + " VARCHAR(4096),"
                        + " constraint pk_vpx_md primary key(" + STORAGE_OBJECT_MD_TABLE_ID_FIELD + ","
                        + STORAGE_OBJECT_MD_TABLE_KEY_FIELD + ")" + ")");
                     // The snapshot table is keyed by (ID, SNAPSHOT_BACKING_OBJECT_ID), so one FCD
                     // can have many snapshot rows.
                     tableCreateStmt.execute("CREATE TABLE " + FCD_SNAPSHOT_TABLE_NAME + " ("
                        + FCD_SNAPSHOT_TABLE_ID_FIELD + " VARCHAR(50), "
                        + FCD_SNAPSHOT_TABLE_BACKING_OBJECT_ID_FIELD + " VARCHAR(60), "
                        + FCD_SNAPSHOT_TABLE_SNAPSHOT_DESCRIPTION_FIELD + " VARCHAR(255), "
                        + FCD_SNAPSHOT_TABLE_SNAPSHOT_ID_FIELD + " VARCHAR(60), "
                        + FCD_SNAPSHOT_TABLE_SNAPSHOT_DISK_PATH_FIELD + " VARCHAR(255), "
                        + "constraint pk_vpx_fcd_snapshot primary key(" + FCD_SNAPSHOT_TABLE_ID_FIELD + ","
                        + FCD_SNAPSHOT_TABLE_BACKING_OBJECT_ID_FIELD + ")" + ")");
                  } finally {
                     tableCreateStmt.close();
                  }
               } catch (SQLException e) {
                  // Table creation failures surface as IOException, which initialization callers
                  // see in place of SQLException.
                  throw new IOException("Got SQLException creating tables", e);
               }
            }
         } finally {
            dbConn.close();
         }
      } catch (SQLException e) {
         // This outer catch covers failures to open, configure or close the connection itself.
         throw new IOException("Got SQLException creating prepared statments", e);
      }
   }

   /**
    * isVCUpgraded Identify if the FCD Global Catalog is upgraded from a previous version of VC.
    */
   protected boolean isVCUpgraded() {
      // The checks are ORed with short-circuit evaluation, so once one reports an upgrade the
      // later ones are not run.
      boolean isUpgraded = isVCUpgradedFromVC67u2() ||
         isVCUpgradedFromVC67u3Or70() ||
         isVCUpgradedFromVC70u1();
      return isUpgraded;
   }

   /**
    * Detects storage objects whose datastore URL is missing from the datastore table, taken as an upgrade from
    * VC 6.7u2.
    */
   private boolean isVCUpgradedFromVC67u2() {
      logger.info("Checking if Pandora was upgraded from VC 6.7u2");
      try {
         // Finds storage objects whose DATASTORE_URL has no matching STORAGE_URL in the datastore
         // table. One such row is enough to trigger a rebuild.
         try (Connection dbConn = getDbConn();
            Statement checkForTablesStmt = dbConn.createStatement();
            ResultSet datastoreMismatchSet = checkForTablesStmt.executeQuery(
               "select " + STORAGE_OBJECT_TABLE_DATASTORE_URL_FIELD + " from " + STORAGE_OBJECT_TABLE_NAME
               + " where " + STORAGE_OBJECT_TABLE_DATASTORE_URL_FIELD + " not in ("
               + "select " + FCD_DATASTORE_TABLE_STORAGE_URL_FIELD
               + " from " + FCD_DATASTORE_TABLE_NAME + ")");) {
            if (datastoreMismatchSet.next()) {
               logger.info("Detected Pandora upgrade from VC 6.7u2.");
               return true;
            }
         }
      } catch (SQLException e) {
         // Got exception, indicates the table doesn't have the right schema or doesn't exist.
         logger.error(" Exception received when checking for upgrade from VC 6.7u2, dropping tables to re-created", e);
         // Any SQL failure, such as a missing table or column, counts as an upgrade, which forces
         // a rebuild.
         return true;
      }
      logger.info("Upgrade from VC 6.7u2 not detected, retaining tables.");
      return false;
   }

   /**
    * Detects a null DISK_PATH in VPX_STORAGE_OBJECT_INFO or a null VCLOCK in VPX_FCD_DATASTORE_INFO, taken as an
    * upgrade from VC 6.7u3 or 7.0.
    */
   private boolean isVCUpgradedFromVC67u3Or70() {
      logger.info("Checking if Pandora was upgraded from VC 6.7u3 or 7.0");
      try {
         // Both checks share one Statement, and each ResultSet is closed by its own
         // try-with-resources before the next executeQuery.
         try (Connection dbConn = getDbConn();
            Statement checkForTablesStmt = dbConn.createStatement();) {
            // Check for null DISK_PATH in VPX_STORAGE_OBJECT_INFO table
            try (ResultSet nullDiskPathMatchSet =
               checkForTablesStmt
                  .executeQuery("select " + STORAGE_OBJECT_TABLE_ID_FIELD + " from " + STORAGE_OBJECT_TABLE_NAME
                     + " where " + STORAGE_OBJECT_TABLE_DISK_PATH_FIELD + " IS NULL " + "AND "
                     + STORAGE_OBJECT_TABLE_ID_FIELD + " IS NOT NULL");) {
               // A row with a non-null ID but a null DISK_PATH is treated as written by an older
               // schema.
               if (nullDiskPathMatchSet.next()) {
                  logger.info("Detected Pandora upgrade from VC 6.7u3 or 7.0.");
                  return true;
               }
            }
            // Check for null VCLOCK in VPX_FCD_DATASTORE_INFO table
            try (ResultSet nullVclockSet = checkForTablesStmt
               .executeQuery("select " + FCD_DATASTORE_TABLE_ID_FIELD + " from " + FCD_DATASTORE_TABLE_NAME + " "
                  + "where " + FCD_DATASTORE_TABLE_VCLOCK_FIELD + " IS NULL");) {
               // A null VCLOCK is treated the same way. Rows written by this class always carry a
               // clock, either -1 or a given value.
               if (nullVclockSet.next()) {
                  logger.info("Detected Pandora upgrade from VC 6.7u3 or 7.0.");
                  return true;
               }
            }
         }
      } catch (SQLException e) {
         // Got exception, indicates the table doesn't have the right schema or doesn't exist.
         logger.error(" Exception received when checking for upgrade from VC 6.7u3 or 7.0, "
            + "dropping tables to be re-created", e);
         return true;
      }
      logger.info("Upgrade from VC 6.7u3 or 7.0 not detected, retaining tables.");
      return false;
   }

   /**
    * Detects snapshot rows without SNAPSHOT_ID, SNAPSHOT_DISK_PATH or SNAPSHOT_DESCRIPTION in VPX_FCD_SNAPSHOT_INFO,
    * taken as an upgrade from VC 7.0u1.
    */
   private boolean isVCUpgradedFromVC70u1() {
      logger.info("Checking if Pandora was upgraded from VC 7.0u1");
      try {
         // A snapshot row missing any of the description, snapshot ID or disk path triggers a
         // rebuild.
         try (Connection dbConn = getDbConn();
            Statement checkForTablesStmt = dbConn.createStatement();) {
            // Check for null SNAPSHOT_DESCRIPTION or SNAPSHOT_ID or SNAPSHOT_DISK_PATH
            // in VPX_FCD_SNAPSHOT_INFO table
            try (ResultSet nullSnapshotSet =
               checkForTablesStmt
                  .executeQuery("select " + FCD_SNAPSHOT_TABLE_ID_FIELD + " from " + FCD_SNAPSHOT_TABLE_NAME
                     + " where " + FCD_SNAPSHOT_TABLE_SNAPSHOT_DESCRIPTION_FIELD + " IS NULL " + "OR "
                     + FCD_SNAPSHOT_TABLE_SNAPSHOT_ID_FIELD + " IS NULL " + "OR "
                     + FCD_SNAPSHOT_TABLE_SNAPSHOT_DISK_PATH_FIELD + " IS NULL"
                  );) {
               if (nullSnapshotSet.next()) {
                  logger.info("Detected Pandora upgrade from VC 7.0u1.");
                  return true;
               }
            }
         }
      } catch (SQLException e) {
         // Got exception, indicates the table doesn't have the right schema or doesn't exist.
         logger.error(" Exception received when checking for upgrade from VC 7.0u1, "
            + "dropping tables to be re-created", e);
         return true;
      }
      logger.info("Upgrade from VC 7.0u1 not detected, retaining tables.");
      return false;
   }

   /**
    * Check whether the FCD global catalog tables need to be created.
    *
    * @return true if the tables need to be created, false otherwise.
    */
   protected boolean shouldCreateTables() {
      logger.debug("Checking if FCD global catalog tables need to be created");
      try {
         // The three queries are run only to see whether they execute, and their rows are never
         // read. The "limit 1" keeps each probe cheap on a populated table.
         try (Connection dbConn = getDbConn();
            Statement checkForTablesStmt = dbConn.createStatement();) {

            // Check if inventory table are created
            try (ResultSet ignoreStorageObjectSet =
               checkForTablesStmt.executeQuery("select * from " + STORAGE_OBJECT_TABLE_NAME + " limit 1");) {
            }

            // Check if FCD snapshot are created
            try (ResultSet ignoreFcdSnapshotSet =
               checkForTablesStmt.executeQuery("select * from " + FCD_SNAPSHOT_TABLE_NAME + " limit 1");) {
            }

            // Check if FCD datastore are created
            try (ResultSet ignoreDatastoreSet =
               checkForTablesStmt.executeQuery("select * from " + FCD_DATASTORE_TABLE_NAME + " limit 1");) {
            }
         }
      } catch (SQLException e) {
         // Got exception, indicates the table doesn't have the right schema or doesn't exist.
         logger.error("FCD Global Catalog tables need to be created "
            + "or rebuilt. Dropping any existing tables and rebuilding");
         // Any SQLException, whether from a missing table or from the connection, leads to table
         // creation.
         return true;
      }
      logger.debug("FCD global catalog tables don't need to be created.");
      return false;
   }

   /**
    * Check whether existing FCD global catalog tables are consistent.
    *
    * @return true if the tables are consistent.
    */
   protected boolean tablesAreConsistent() {
      logger.debug("Checking FCD global catalog table consistency");
      try {
         // Runs two anti-join checks: storage objects whose datastore URL is absent from the
         // datastore table, and snapshots whose FCD ID is absent from the storage object table.
         try (Connection dbConn = getDbConn();
            PreparedStatement badDatastoreStmt = dbConn.prepareStatement(
               "select * from " + STORAGE_OBJECT_TABLE_NAME + " where " + STORAGE_OBJECT_TABLE_DATASTORE_URL_FIELD
               + " not in (select " + FCD_DATASTORE_TABLE_STORAGE_URL_FIELD + " from " + FCD_DATASTORE_TABLE_NAME
               + ")");
            ResultSet badDatastoreResults = badDatastoreStmt.executeQuery();
            PreparedStatement badFcdIdStmt = dbConn.prepareStatement(
               "select * from " + FCD_SNAPSHOT_TABLE_NAME + " where " + FCD_SNAPSHOT_TABLE_ID_FIELD
               + " not in (select " + STORAGE_OBJECT_TABLE_ID_FIELD + " from " + STORAGE_OBJECT_TABLE_NAME
                      + ")");
            ResultSet badFcdIdResults = badFcdIdStmt.executeQuery();
         ) {
            if (badDatastoreResults.next()) {
               logger.error("Found storage objects with datastore URLs "
                  + "not present in datastore table - tables are not consistent");
               return false;
            }
            if (badFcdIdResults.next()) {
               logger.error("Found snapshots of FCDs which are not present in VPX_STORAGE_OBJECT_INFO table "
                  + "- tables are not consistent");
               return false;
            }
         }
      } catch (SQLException e) {
         // Failures are treated as inconsistency, so checkAndInitTables rebuilds the tables.
         logger.error("Caught SQL exception checking FCD global catalog sanity - tables are not consistent", e);
         // If we fail for whatever reason, just drop the tables
         return false;
      }
      logger.debug("FCD global catalog table consistency OK");
      return true;
   }

   /**
    * Drop all FCD global catalog tables.
    */
   protected void dropTables() throws SQLException {
      // Each table is dropped in its own try and committed separately, so one failure does not
      // stop the remaining drops.
      try (Connection dbConn = getDbConn();
         Statement dropStmt = dbConn.createStatement();
      ) {
         try {
            dropStmt.execute("DROP TABLE IF EXISTS " + FCD_DATASTORE_TABLE_NAME);
            dbConn.commit();
         } catch (SQLException sqlException) {
            // Rolling back after a failed drop clears the failed transaction, so the next drop on
            // the same connection starts fresh.
            dbConn.rollback();
            logger.error("Was not able to drop " + FCD_DATASTORE_TABLE_NAME);
         }
         try {
            dropStmt.execute("DROP TABLE IF EXISTS " + STORAGE_OBJECT_TABLE_NAME);
            dbConn.commit();
         } catch (SQLException sqlException) {
            dbConn.rollback();
            logger.error("Was not able to drop " + STORAGE_OBJECT_TABLE_NAME);
         }
         try {
            dropStmt.execute("DROP TABLE IF EXISTS " + STORAGE_OBJECT_MD_TABLE_NAME);
            dbConn.commit();
         } catch (SQLException sqlException) {
            dbConn.rollback();
            logger.error("Was not able to drop " + STORAGE_OBJECT_MD_TABLE_NAME);
         }
         try {
            dropStmt.execute("DROP TABLE IF EXISTS " + FCD_SNAPSHOT_TABLE_NAME);
            dbConn.commit();
         } catch (SQLException sqlException) {
            dbConn.rollback();
            logger.error("Was not able to drop " + FCD_SNAPSHOT_TABLE_NAME);
         }
      }
   }

   /**
    * Drop the indexes, in case they remain after their tables were dropped.
    */
   protected void dropIndexes() throws SQLException {
      logger.info("Dropping indexes.");
      // Mirrors dropTables for the indexes. IF EXISTS lets this run when the indexes are already
      // gone, and each failure is logged with its exception.
      try (Connection dbConn = getDbConn();
         Statement dropStmt = dbConn.createStatement();
      ) {
         try {
            dropStmt.execute("DROP INDEX IF EXISTS VPX_FCD_DSURL_IDX");
            dbConn.commit();
         } catch (SQLException sqlException) {
            dbConn.rollback();
            logger.error("Was not able to drop VPX_FCD_DSURL_IDX", sqlException);
         }
         try {
            dropStmt.execute("DROP INDEX IF EXISTS VPX_FCD_NAME_IDX");
            dbConn.commit();
         } catch (SQLException sqlException) {
            dbConn.rollback();
            logger.error("Was not able to drop VPX_FCD_NAME_IDX", sqlException);
         }
         try {
            dropStmt.execute("DROP INDEX IF EXISTS VPX_FCD_SNAP_ID_IDX");
            dbConn.commit();
         } catch (SQLException sqlException) {
            dbConn.rollback();
            logger.error("Was not able to drop VPX_FCD_SNAP_ID_IDX", sqlException);
         }
      }
   }


   /**
    * Should return a CREATE statement that creates table STORAGE_OBJECT_TABLE_NAME with the fields
    * ID, NAME, CAPACITY, DATASTORE_URL, CREATE_TIME, V_CLOCK, BACKING_OBJECT_ID, DISK_PATH
    *
    * Should enforce that ID is a primary key or otherwise unique. !!!The ID field needs to be unique and needs to be of
    * type VARCHAR(50) !!!
    */
   protected abstract String getStorageObjectTableCreateSQL();

   /**
    * Fetches a list of datastores from the DB. For each datastore URL, the VCLOCK is fetched from the FCD datastore
    * table. If there is no VCLOCK associated with the datastore URL, 0 is used.
    *
    * @return list of datastores in the global catalog.
    * @throws IOException
    *            if an I/O error or SQL exception occurs.
    */
   @Override
   public Iterator<FCDDatastore> listDatastores() throws IOException {
      // Two passes over the datastore table: the first builds a URL-to-clock map, and the second
      // groups ref IDs by URL. The loop then builds one FCDDatastore per distinct URL.
      try {
         Connection dbConn = getDbConn();
         try {
            ResultSet maxVClockResults = getMaxVClockForDatastoresStmt(dbConn).executeQuery();
            HashMap<String, Long> maxVClocksMap = new HashMap<String, Long>();
            try {
               while (maxVClockResults.next()) {
                  String datastoreURL = maxVClockResults.getString(FCD_DATASTORE_TABLE_STORAGE_URL_FIELD);
                  // When several refs share a URL, HashMap.put keeps the clock from whichever row
                  // was read last for that URL.
                  long max_vclock = maxVClockResults.getLong(getMaxVClockFieldName());
                  maxVClocksMap.put(datastoreURL, max_vclock);
               }
            } finally {
               maxVClockResults.close();
            }
            ResultSet listResults = getListDatastoresStmt(dbConn).executeQuery();
            // ID is read as a string and parsed as an integer.
            HashMultimap<String, Integer> multimap = HashMultimap.create();
            try {
               while (listResults.next()) {
                  // A non-numeric ID string throws NumberFormatException, which is not caught here
                  // and escapes uncaught.
                  int id = Integer.parseInt(listResults.getString(FCD_DATASTORE_TABLE_ID_FIELD));
                  String storageURL = listResults.getString(FCD_DATASTORE_TABLE_STORAGE_URL_FIELD);
                  multimap.put(storageURL, id);
               }
            } finally {
               listResults.close();
            }
            ArrayList<FCDDatastore> datastoresList = new ArrayList<FCDDatastore>();
            // For rows (1, urlA), (2, urlA) and (3, urlB), this yields two datastores: urlA with
            // refs 1 and 2, and urlB with ref 3. The HashMultimap also drops duplicate (URL, ID)
            // pairs.
            for (String datastoreURL : multimap.keySet()) {
               List<FCDDatastoreRef> datastoreRefs = new ArrayList<>();
               Collection<Integer> datastoreIds = multimap.get(datastoreURL);
               for (int datastoreId: datastoreIds) {
                  FCDDatastoreRef datastoreRef = new FCDDatastoreRef(datastoreId, datastoreURL);
                  datastoreRefs.add(datastoreRef);
               }
               FCDDatastoreID datastoreID = new FCDDatastoreID(datastoreURL);
               Long lastVClock = maxVClocksMap.get(datastoreURL);
               // A URL without a clock entry gets 0. A SQL NULL read through getLong also comes
               // back as 0.
               if (lastVClock == null) {
                  lastVClock = Long.valueOf(0);
               }
               FCDDatastore fcdDatastore = new FCDDatastore(datastoreID, datastoreRefs, lastVClock);
               datastoresList.add(fcdDatastore);
            }
            return datastoresList.iterator();
         } finally {
            dbConn.close();
         }
      } catch (SQLException e) {
         throw new IOException("SQLException while retrieving datastores", e);
      }
   }

   /**
    * Get field name string for max vClock.
    *
    * Exposed as protected method to avoid ambiguous column name failures if
    * vClock column ends up requiring a table specifier.
    */
   protected abstract String getMaxVClockFieldName();

   @Override
   public void addDatastore(FCDDatastore datastore) throws IOException {
      // Writes one upsert row per ref of the datastore, with clock -1, and commits them all at
      // once.
      if (datastore == null) {
         throw new IllegalArgumentException("datastore cannot be null");
      }
      // The datastore's read lock is held while its refs are iterated and released in the outer
      // finally, even when the database call fails.
      datastore.lockForReading();
      try {
         Connection dbConn = getDbConn();
         try {
            PreparedStatement updateDatastoresStmt = getUpdateDatastoresStmt(dbConn);
            String datastoreURL = datastore.getID().getDatastoreURL();
            for (FCDDatastoreRef fcdDatastoreRef : datastore.getFCDDatastoreRefs()) {
               updateDatastoresStmt.setInt(1, fcdDatastoreRef.getDatastoreId());
               updateDatastoresStmt.setString(2, datastoreURL);
               // New refs are stored with clock -1. Only updateDatastoreVClock writes a real
               // value.
               updateDatastoresStmt.setLong(3, -1L);
               updateDatastoresStmt.execute();
            }
            dbConn.commit();
         } finally {
            dbConn.close();
         }
      } catch (SQLException e) {
         throw new IOException("SQLException while updating datastore" + datastore.getID(), e);
      } finally {
         datastore.unlockForReading();
      }
   }

   @Override
   public void addDatastoreRef(FCDDatastoreID datastoreToUpdate, FCDDatastoreRef datastoreRef) throws IOException {
      try {
         // Upserts a single ref row for the given URL with clock -1. Unlike addDatastore, it takes
         // no lock and does not check for null.
         Connection dbConn = getDbConn();
         try {
            PreparedStatement updateDatastoresStmt = getUpdateDatastoresStmt(dbConn);
            String datastoreURL = datastoreToUpdate.getDatastoreURL();
            updateDatastoresStmt.setInt(1, datastoreRef.getDatastoreId());
            updateDatastoresStmt.setString(2, datastoreURL);
            updateDatastoresStmt.setLong(3, -1L);
            updateDatastoresStmt.execute();
            dbConn.commit();
         } finally {
            dbConn.close();
         }
      } catch (SQLException e) {
         throw new IOException("SQLException while updating datastore" + datastoreToUpdate, e);
      }
   }

   @Override
   public void removeDatastore(FCDDatastoreID datastoreToRemove) throws IOException {
      if (datastoreToRemove == null) {
         throw new IllegalArgumentException("datastoreToRemove cannot be null");
      }
      try {
         Connection dbConn = getDbConn();
         try {
            @SuppressWarnings("resource")
            PreparedStatement removeDatastoreStmt = getRemoveDatastoreStmt(dbConn);
            // The datastore rows are deleted first. The metadata and snapshot deletes come next
            // and the storage objects last, because the two middle deletes find their IDs through
            // the storage object rows.
            removeDatastoreStmt.setString(1, datastoreToRemove.toString());
            removeDatastoreStmt.execute();
            @SuppressWarnings("resource")
            PreparedStatement removeMDEntriesForDatastoreStmt = getRemoveMDEntriesForDatastoreStmt(dbConn);
            removeMDEntriesForDatastoreStmt.setString(1, datastoreToRemove.toString());
            removeMDEntriesForDatastoreStmt.execute();
            @SuppressWarnings("resource")
            PreparedStatement removeFCDSnapshotEntriesForDatastoreStmt = getRemoveFCDSnapshotEntriesForDatastoreStmt(dbConn);
            removeFCDSnapshotEntriesForDatastoreStmt.setString(1, datastoreToRemove.toString());
            removeFCDSnapshotEntriesForDatastoreStmt.execute();
            @SuppressWarnings("resource")
            PreparedStatement removeEntriesForDatastoreStmt = getRemoveEntriesForDatastoreStmt(dbConn);
            removeEntriesForDatastoreStmt.setString(1, datastoreToRemove.toString());
            removeEntriesForDatastoreStmt.execute();
            // One commit covers all four deletes. The method has no explicit rollback, so a
            // failure leaves the uncommitted work on the connection when it is closed.
            dbConn.commit();
         } finally {
            dbConn.close();
         }
      } catch (SQLException e) {
         throw new IOException("SQLException while removing datastore" + datastoreToRemove, e);
      }
   }

   @Override
   public void removeDatastoreRef(FCDDatastoreID datastoreToUpdate, FCDDatastoreRef datastoreRef) throws IOException {
      if (datastoreToUpdate == null || datastoreRef == null) {
         throw new IllegalArgumentException("datastoreToRemove cannot be null");
      }
      try {
         Connection dbConn = getDbConn();
         try {
            PreparedStatement removeDatastoreStmt = getRemoveDatastoreRefStmt(dbConn);
            // The ref ID is bound as a string to match the VARCHAR ID column. The URL of
            // datastoreToUpdate is not used in the delete.
            String datastoreId = Integer.toString(datastoreRef.getDatastoreId());
            removeDatastoreStmt.setString(1, datastoreId);
            removeDatastoreStmt.execute();
            dbConn.commit();
         } finally {
            dbConn.close();
         }
      } catch (SQLException e) {
         throw new IOException("SQLException while removing datastore" + datastoreRef, e);
      }
   }

   @Override
   public void removeEntriesForDatastore(FCDDatastoreID datastoreID) throws IOException {
      if (datastoreID == null) {
         throw new IllegalArgumentException("datastoreID cannot be null");
      }
      try {
         Connection dbConn = getDbConn();
         try {
            // Deletes the datastore's catalog entries in the same order as removeDatastore but
            // keeps its datastore table rows.
            PreparedStatement removeMDEntriesForDatastoreStmt = getRemoveMDEntriesForDatastoreStmt(dbConn);
            removeMDEntriesForDatastoreStmt.setString(1, datastoreID.toString());
            removeMDEntriesForDatastoreStmt.execute();
            PreparedStatement removeFCDSnapshotEntriesForDatastoreStmt = getRemoveFCDSnapshotEntriesForDatastoreStmt(dbConn);
            removeFCDSnapshotEntriesForDatastoreStmt.setString(1, datastoreID.toString());
            removeFCDSnapshotEntriesForDatastoreStmt.execute();
            PreparedStatement removeEntriesForDatastoreStmt = getRemoveEntriesForDatastoreStmt(dbConn);
            removeEntriesForDatastoreStmt.setString(1, datastoreID.toString());
            removeEntriesForDatastoreStmt.execute();
            dbConn.commit();
         } finally {
            dbConn.close();
         }
      } catch (SQLException e) {
         throw new IOException("SQLException while removing datastore" + datastoreID, e);
      }
   }

   @Override
   public void updateVStorageObject(FCDDatastoreID datastoreID, FCD fcdToUpdate) throws IOException {
      if (fcdToUpdate == null) {
         throw new IllegalArgumentException("fcdToUpdate cannot be null");
      }
      try {
         Connection dbConn = getDbConn();
         try {
            PreparedStatement updateStorageObjectStmt = null;
            PreparedStatement updateStorageObjectMDStmt = null;
            PreparedStatement deleteMetadataStmt = null;
            PreparedStatement updateFCDSnapshotInfoStmt = null;
            PreparedStatement deleteFCDSnapshotInfoStmt = null;
            // The FCD ID string is computed once and used as the key for all three tables.
            String fcdId = fcdToUpdate.getID().toString();
            try {
               // Upserts the main row first. The metadata and snapshot rows are then replaced
               // wholesale by a delete followed by fresh inserts.
               updateStorageObjectStmt = getUpdateStorageObjectStmt(dbConn);
               updateStorageObjectStmt.setString(1, fcdId);
               updateStorageObjectStmt.setString(2, fcdToUpdate.getName());
               updateStorageObjectStmt.setLong(3, fcdToUpdate.getCapacity());
               updateStorageObjectStmt.setString(4, datastoreID.getDatastoreURL());
               // Converts the Calendar to a Timestamp through epoch milliseconds.
               updateStorageObjectStmt
                  .setTimestamp(5, new Timestamp(fcdToUpdate.getCreateTime().getTimeInMillis()));
               updateStorageObjectStmt.setLong(6, fcdToUpdate.getVclockUpdate());
               updateStorageObjectStmt.setString(7, fcdToUpdate.getBackingObjectId());
               updateStorageObjectStmt.setString(8, fcdToUpdate.getDiskPath());
               // Setting used capacity with default value
               updateStorageObjectStmt.setLong(9, -1L);
               // Parameter 9 resets USED_CAPACITY to -1 on every upsert. A later
               // updateVStorageObjectUsedCapacity call is what writes a measured value.
               updateStorageObjectStmt.execute();
               // All existing metadata for the FCD is deleted, so keys absent from the new list
               // disappear rather than lingering.
               deleteMetadataStmt = getRemoveStorageObjectMDStmt(dbConn);
               deleteMetadataStmt.setString(1, fcdId);
               deleteMetadataStmt.execute();
               updateStorageObjectMDStmt = getUpdateStorageObjectMDStmt(dbConn);
               // Null metadata leaves the FCD with no metadata rows after the delete above.
               if (fcdToUpdate.getMetadata() != null) {
                  for (KeyValue curMDKeyValue : fcdToUpdate.getMetadata()) {
                     updateStorageObjectMDStmt.setString(1, fcdId);
                     updateStorageObjectMDStmt.setString(2, curMDKeyValue.getKey());
                     updateStorageObjectMDStmt.setString(3, curMDKeyValue.getValue());
                     updateStorageObjectMDStmt.execute();
                  }
               }
               // Snapshots get the same delete-then-insert treatment, and a null array leaves
               // none.
               deleteFCDSnapshotInfoStmt = getRemoveFCDSnapshotInfoStmt(dbConn);
               deleteFCDSnapshotInfoStmt.setString(1, fcdId);
               deleteFCDSnapshotInfoStmt.execute();
               updateFCDSnapshotInfoStmt = getUpdateFCDSnapshotInfoStmt(dbConn);
               VStorageObjectSnapshotResult[] snapshotInfos = fcdToUpdate.getSnapshotInfos();
               if (snapshotInfos != null) {
                  for (VStorageObjectSnapshotResult snapshotInfo : snapshotInfos) {
                     updateFCDSnapshotInfoStmt.setString(1, fcdId);
                     updateFCDSnapshotInfoStmt.setString(2, snapshotInfo.getBackingObjectId().getId());
                     updateFCDSnapshotInfoStmt.setString(3, snapshotInfo.getDescription());
                     updateFCDSnapshotInfoStmt.setString(4, snapshotInfo.getSnapshotId().getId());
                     updateFCDSnapshotInfoStmt.setString(5, snapshotInfo.getDiskPath());
                     updateFCDSnapshotInfoStmt.execute();
                  }
               }
               // The main row, metadata and snapshots commit together. On SQLException the
               // rollback below undoes all of them.
               dbConn.commit();
            } catch (SQLException e) {
               // The rollback runs before the statements are closed in finally, and the
               // IOException it raises skips the outer catch.
               dbConn.rollback();
               throw new IOException("SQLException while updating vStorageObject", e);
            } finally {
               // Statements are created lazily, so any that were never reached are still null and
               // are skipped.
               if (updateStorageObjectStmt != null) {
                  updateStorageObjectStmt.close();
               }
               if (deleteMetadataStmt != null) {
                  deleteMetadataStmt.close();
               }
               if (updateStorageObjectMDStmt != null) {
                  updateStorageObjectMDStmt.close();
               }
               if (deleteFCDSnapshotInfoStmt != null) {
                  deleteFCDSnapshotInfoStmt.close();
               }
               if (updateFCDSnapshotInfoStmt != null) {
                  updateFCDSnapshotInfoStmt.close();
               }
            }
         } finally {
            dbConn.close();
         }
      } catch (SQLException e) {
         // Reached only when opening, rolling back, closing or committing throws outside the inner
         // catch.
         throw new IOException("SQLException while updating FCD" + fcdToUpdate.getID(), e);
      }
   }

   @Override
   public void updateVStorageObjectUsedCapacity(ID id, long usedCapacity) throws IOException {
      // Updates only USED_CAPACITY for the given ID. If no row has that ID, the update touches
      // zero rows and still commits without error.
      try {
         Connection dbConn = getDbConn();
         try {
            PreparedStatement updateUsedCapacitytmt = null;
            try {
               updateUsedCapacitytmt = getUpdateStorageObjectUsedCapacityStmt(dbConn);
               updateUsedCapacitytmt.setLong(1, usedCapacity);
               updateUsedCapacitytmt.setString(2, id.getId());
               updateUsedCapacitytmt.execute();
               dbConn.commit();
            } catch (SQLException e) {
               dbConn.rollback();
               throw new IOException("SQLException while updating vStorageObject", e);
            } finally {
               if (updateUsedCapacitytmt != null) {
                  updateUsedCapacitytmt.close();
               }
            }
         } finally {
            dbConn.close();
         }
      } catch (SQLException e) {
         throw new IOException("SQLException while updating FCD " + id, e);
      }
   }

   @Override
   public VStorageObjectQueryResult listVStorageObjectsForSpecWithPrivilege(VStorageObjectQuerySpec[] querySpec,
      Map<String, String> privilegedMoIdToURLMap, int maxResults) throws IOException {
      // Collects the URLs the caller may see. Results on other datastores are dropped after the
      // query, not in SQL.
      Set<String> privilegedDatastoreURLs = new HashSet<String>(privilegedMoIdToURLMap.values());

      // A null spec array is treated as no filters, so the nested query selects every ID up to the
      // limit.
      if (querySpec == null) {
          querySpec = new VStorageObjectQuerySpec[0];
      }

      // Build SQL clause string and query values for prepared statement
      StringBuilder preparedStatementSQLBuilder = populateQueryHeader();
      // The outer query selects the full joined rows. The nested query below picks which IDs those
      // rows belong to.
      preparedStatementSQLBuilder = populateTableJoinStatement(preparedStatementSQLBuilder);
      ArrayList<ID> filteredIdList = new ArrayList<ID>();
      ArrayList<VStorageObjectResult> filteredResultList = new ArrayList<VStorageObjectResult>();
      ArrayList<VStorageObjectQuerySpec> regularQueries = new ArrayList<VStorageObjectQuerySpec>();
      ArrayList<VStorageObjectQuerySpec> mdQueries = new ArrayList<VStorageObjectQuerySpec>();

      // Following nested query structure is needed because when the main query
      // maps many metadata entries per volume ID, the final result
      // returns repeated rows of each ID for each metadata entry when using a
      // single table join. The nested query accumulates a set of "DISTINCT"
      // volume IDs with ordered and limited results. These particular entries are
      // then fetched in the final query which resolves all of the matching metadata
      // entries for each "main" volume ID entry.
      preparedStatementSQLBuilder.append(" where ");
      // The outer filter is "ID in (nested select)". The nested select repeats the same join so it
      // can filter on metadata columns.
      preparedStatementSQLBuilder.append(STORAGE_OBJECT_TABLE_NAME).append(".").append(STORAGE_OBJECT_TABLE_ID_FIELD);
      preparedStatementSQLBuilder.append(" in ( select distinct ");
      preparedStatementSQLBuilder.append(STORAGE_OBJECT_TABLE_NAME).append(".").append(STORAGE_OBJECT_TABLE_ID_FIELD);

      // Add nested clause to minimize scan set
      preparedStatementSQLBuilder = populateTableJoinStatement(preparedStatementSQLBuilder);
      // With no specs the nested query has no where clause at all.
      if (querySpec.length > 0) {
         preparedStatementSQLBuilder.append(" where ");

         boolean firstQuery = true;
         for (int curQuerySpecNum = 0; curQuerySpecNum < querySpec.length; curQuerySpecNum++) {
            VStorageObjectQuerySpec curQuerySpec = querySpec[curQuerySpecNum];
            // Unknown field names throw IllegalArgumentException here, before any connection is
            // opened.
            QueryFieldEnum queryField = queryFieldEnumForString(curQuerySpec.getQueryField());

            // If query is based off of metadata key/values, cache the spec and
            // handle it later. Otherwise, clause the query immediately.
            if (queryField == QueryFieldEnum.metadataKey || queryField == QueryFieldEnum.metadataValue) {
               // Metadata specs are held back and appended after all regular specs. The bind loop
               // later appends them in the same order.
               mdQueries.add(curQuerySpec);
               continue;
            }
            // All fragments, regular and metadata, are joined with "and", so every spec must
            // match.
            if (!firstQuery) {
               preparedStatementSQLBuilder.append(" and ");
            }
            // clauseForQuerySpec can throw UnsupportedOperationException or
            // IllegalArgumentException, which propagate uncaught.
            preparedStatementSQLBuilder.append(clauseForQuerySpec(querySpec[curQuerySpecNum]));
            firstQuery = false;

            regularQueries.add(curQuerySpec);
         }

         // Query over metadata entries now built.
         if (mdQueries.size() > 0) {
            // The " and " joins the metadata block to any regular clauses already written. With no
            // regular specs, the block starts right after "where".
            if (!firstQuery) {
               preparedStatementSQLBuilder.append(" and ");
            }
            firstQuery = false;
            boolean firstMDQuery = true;

            // Each metadata condition is tested against a single joined row. Two metadata specs
            // therefore both have to hold on the same metadata row for an ID to match.
            for (VStorageObjectQuerySpec curQuerySpec : mdQueries) {
               if (!firstMDQuery) {
                  preparedStatementSQLBuilder.append(" and ");
               }
               preparedStatementSQLBuilder.append(clauseForQuerySpec(curQuerySpec));
               firstMDQuery = false;
            }
         }
      }

      // Limit the nested query to maxResults + 1 IDs so that it can be told
      // whether more results remain.
      preparedStatementSQLBuilder.append(" order by "
            + STORAGE_OBJECT_TABLE_NAME + "." + STORAGE_OBJECT_TABLE_ID_FIELD
            + " limit " + (maxResults + 1));

      // Nested query is complete.
      preparedStatementSQLBuilder.append(" ) order by "
            + STORAGE_OBJECT_TABLE_NAME + "." + STORAGE_OBJECT_TABLE_ID_FIELD);

      // For one name-equals spec and maxResults 10, the shape is "select ... from (join) where ID
      // in (select distinct ID from (join) where NAME = ? order by ID limit 11) order by ID".
      String preparedStatementSQL = preparedStatementSQLBuilder.toString();

      try {
         PreparedStatement preparedStatement = null;
         Connection dbConn = getDbConn();
         try {
            try {
               // A prepare failure becomes IOException here. The finally below still closes the
               // connection, and preparedStatement is still null.
               preparedStatement = dbConn.prepareStatement(preparedStatementSQL);
            } catch (SQLException e) {
               throw new IOException(
                  "SQLException while preparing statement '" + preparedStatementSQL + "'", e);
            }
            // The spec list is built only when debug logging is enabled.
            if (logger.isDebugEnabled()) {
               StringBuilder querySpecList = new StringBuilder("listVStorageObjectsForSpec (" + querySpec.length
                  + " specs) maxResults = " + maxResults + ":");
               for (VStorageObjectQuerySpec curQuerySpec : querySpec) {
                  querySpecList.append(curQuerySpec.toString());
               }
               logger.debug(querySpecList);
            }

            // Set values in prepared statement.
            regularQueries.addAll(regularQueries.size(), mdQueries);
            // The placeholders appear in regular-then-metadata order, and this list has the same
            // order after the addAll. For example, specs [metadataKey, name] bind name to
            // parameter 1 and metadataKey to parameter 2.
            for (int curQuerySpecNum = 0; curQuerySpecNum < regularQueries.size(); curQuerySpecNum++) {
               // PreparedStatement.setString is 1 indexed instead of 0 indexed.
               int preparedStatementValueNum = curQuerySpecNum + 1;

               VStorageObjectQuerySpec curQuerySpec = regularQueries.get(curQuerySpecNum);
               try {
                  setValueInStatementForSpec(curQuerySpec, preparedStatement, privilegedMoIdToURLMap,
                     preparedStatementValueNum);
               } catch (SQLException e) {
                  throw new IOException("SQLException while setting value "
                     + preparedStatementValueNum + " in statement '" + preparedStatementSQL, e);
               }
            }
            logger.debug("listVStorageObjectsForSpec SQL = " + preparedStatementSQL);

            try {
               // can't return table iterator because ResultSet will be closed after try
               List<VStorageObjectResult> resultList = new ArrayList<VStorageObjectResult>();
               // The result set is converted fully inside the try, because it is closed before the
               // results are filtered.
               try (ResultSet queryResults = preparedStatement.executeQuery()) {
                  resultList = populateVStorageObjectResults(queryResults);
               }

               Iterator<VStorageObjectResult> resultIterator = resultList.iterator();
               // Keeps results in ID order until maxResults privileged ones are collected,
               // skipping results on datastores outside the privileged set.
               while (filteredIdList.size() < maxResults && resultIterator.hasNext()) {
                  VStorageObjectResult result = resultIterator.next();
                  // Skip results on non-privileged datastores
                  if (privilegedDatastoreURLs == null
                        || privilegedDatastoreURLs.contains(result.getDatastoreUrl())) {
                     filteredIdList.add(result.getId());
                     filteredResultList.add(result);
                  }
               }

               // If there are more entries to fetch in the result set => more rows are needed.
               boolean returningAllResults = !resultIterator.hasNext() && resultList.size() <= maxResults;
               // The nested limit is maxResults + 1, so the flag is false whenever the database
               // returned more than maxResults IDs. For example, with maxResults 10, 11 IDs of
               // which 5 are privileged gives 5 results and returningAllResults false.
               logger.info("listVStorageObjectsForSpec returning " + filteredIdList.size()
                   + " results, returningAllResults = " + returningAllResults);
               VStorageObjectResult[] vStorageObjectResults = new VStorageObjectResult[filteredIdList.size()];
               filteredResultList.toArray(vStorageObjectResults);
               // The ID array and the result array are built from parallel lists, so index i in
               // both refers to the same object.
               return new VStorageObjectQueryResultImpl(
                  returningAllResults, filteredIdList.toArray(new ID[filteredIdList.size()]),
                  vStorageObjectResults);
            } catch (SQLException e) {
               throw new IOException(
                  "SQLException while executing prepared statement " + preparedStatement.toString(), e);
            }
         } finally {
            if (preparedStatement != null) {
               preparedStatement.close();
            }
            dbConn.close();
         }
      } catch (SQLException e) {
         throw new IOException("SQLException when opening or closing db connection", e);
      }
   }

   @Override
   public VStorageObjectResult[] retrieveVStorageObjects(ID[] ids) throws IOException {
      // Queries in chunks of QUERY_CHUNK_SIZE IDs and returns one entry per input ID, in input
      // order. An empty input yields an empty array without touching the database.
      VStorageObjectResult[] returnResult = new VStorageObjectResult[ids.length];
      // retrieve results for all Ids
      List<VStorageObjectResult> results = new ArrayList<>();

      // Execute the SQL Query in multiple chunks.
      for (int i = 0; i < ids.length; i += QUERY_CHUNK_SIZE) {
         // Retrieve the results for the chunk.
         List<VStorageObjectResult> res = null;
         try {
            // For 250 IDs the chunks are [0,100), [100,200) and [200,250), and the last one gets a
            // 50-placeholder statement.
            res = retrieveVStorageObjects(ids, i, Math.min(ids.length, i + QUERY_CHUNK_SIZE));
         } catch (SQLException e) {
            logger.error(" Failed to execute the query between index start: " + i + " and end: "
               + (Math.min(ids.length, i + QUERY_CHUNK_SIZE)));
            throw new IOException("SQLException while executing query ", e);
         }
         results.addAll(res);
      }
      // Looks up returned vStorageObjects and combine with the original query.
      Map<String, VStorageObjectResult> resultMap = results.stream().collect(
         Collectors.toMap(x -> x.getId().getId(), vStorageObjectResult -> vStorageObjectResult));
      // Each populated result is keyed by its ID string. IDs that were not found get a fault
      // entry, so the output keeps the input's length and order.
      for (int i = 0; i < ids.length; i++) {
         if (!resultMap.containsKey(ids[i].getId())) {
            // Assign fault vStObjectResult to the fault entry in result map
            NotFound fault = new NotFound();
            fault.setMessage("The vStorageObject " + ids[i] + " was not found");
            // The not-found entry carries the requested ID, -1 for both capacity fields and a
            // NotFound fault. All other fields are null.
            VStorageObjectResult res = new VStorageObjectResultImpl(
               ids[i], null, -1L, null, null, null, -1L, null, null, null, fault);
            resultMap.put(ids[i].getId(), res);
         }
         // The same map lookup serves duplicate input IDs, so each duplicate receives the same
         // result object.
         returnResult[i] = resultMap.get(ids[i].getId());
      }
      return returnResult;
   }

   /**
    * Execute the query to fetch FCDs for given vStorageObjIds.
    */
   private List<VStorageObjectResult> retrieveVStorageObjects(ID[] ids, int start, int end)
      throws IOException, SQLException {
      PreparedStatement preparedStatement = null;
      String queryString = null;
      ResultSet resultSet = null;
      List<VStorageObjectResult> vStorageObjectResults = null;

      // Create the query string
      // Number of params= query Chunk size or difference between start and end.
      queryString = buildRetrieveVStorageObjectsQuery(end - start);
      // Each chunk uses its own connection, opened and closed here.
      try {
         Connection dbConn = getDbConn();
         try {
            preparedStatement = dbConn.prepareStatement(queryString);
            // The IDs in ids[start..end) are bound to parameters 1 through end - start, matching
            // the placeholder count built above.
            setValueInRetrieveVStorageObjectsQuery(preparedStatement, ids, start, end);
            try {
               // Execute the query
               resultSet = preparedStatement.executeQuery();
            } catch (SQLException e) {
               throw new IOException(
                  "SQLException while executing the prepared statement " + preparedStatement.toString(), e);
            }
            try {
               // Fetch the result set and populate the volume results
               vStorageObjectResults = populateVStorageObjectResults(resultSet);
            } catch (SQLException e) {
               throw new IOException("SQLException while converting the result set", e);
            }
         } finally {
            // Cleanup
            if (preparedStatement != null) {
               // The statement and result set are closed before the connection. A SQLException
               // during cleanup is logged with the query and rethrown as IOException.
               preparedStatement.close();
            }
            if (resultSet != null) {
               resultSet.close();
            }
            dbConn.close();
         }
      } catch (SQLException e) {
         logger.error("Query String :" + queryString);
         throw new IOException("SQLException when building the prepared statement", e);
      }
      return vStorageObjectResults;
   }

   /**
    * Build the parameterized SQL query to return volumes for the given volumeIds
    * @param size - query Chunk size
    * @return the query string
    */
   private String buildRetrieveVStorageObjectsQuery(int size) {
      // Prepare the statement.
      StringBuilder query = populateQueryHeader();
      query = populateTableJoinStatement(query);

      query.append(" where " + STORAGE_OBJECT_TABLE_NAME + "." + STORAGE_OBJECT_TABLE_ID_FIELD
         + " IN (");
      // size - 1 "?," pieces plus a final "?)" give exactly size placeholders. For example, size 3
      // produces "IN (?,?,?)". Callers always pass at least 1.
      for (int i = 0; i < size - 1; i++) {
         query.append("?,");
      }
      query.append("?)");
      query = populateQueryFooter(query);
      return query.toString();
   }

   /**
    * Set the value in the query parameters
    * @param statement - statement to set the values in
    * @param ids - volumeIds
    * @param start - start index
    * @param end  - end index
    * @throws SQLException
    */
   private void setValueInRetrieveVStorageObjectsQuery(PreparedStatement statement, ID[] ids, int start, int end)
      throws SQLException {
      // Statement index is 1 based.
      int idx = 1;
      // idx advances once per ID, so parameter k holds ids[start + k - 1].
      for (int i = start; i < end; i++) {
         statement.setString(idx++, ids[i].getId());
      }
   }

   private StringBuilder populateQueryHeader() {
      // This select list is shared by both read paths, and populateVStorageObjectResults reads
      // each column by these names.
      StringBuilder queryHeader = new StringBuilder("select ");
      // Only ID is table-qualified because it is the one column name present in all three joined
      // tables.
      queryHeader.append(STORAGE_OBJECT_TABLE_NAME).append(".").append(STORAGE_OBJECT_TABLE_ID_FIELD);
      queryHeader.append(",");
      queryHeader.append(STORAGE_OBJECT_TABLE_NAME_FIELD).append(",");
      queryHeader.append(STORAGE_OBJECT_TABLE_CAPACITY_FIELD).append(",");
      queryHeader.append(STORAGE_OBJECT_TABLE_CREATE_TIME_FIELD).append(",");
      queryHeader.append(STORAGE_OBJECT_TABLE_DATASTORE_URL_FIELD).append(",");
      queryHeader.append(STORAGE_OBJECT_TABLE_DISK_PATH_FIELD).append(",");
      queryHeader.append(STORAGE_OBJECT_TABLE_USED_CAPACITY_FIELD).append(",");
      queryHeader.append(STORAGE_OBJECT_MD_TABLE_KEY_FIELD).append(",");
      queryHeader.append(STORAGE_OBJECT_MD_TABLE_VALUE_FIELD).append(",");
      queryHeader.append(STORAGE_OBJECT_TABLE_BACKING_OBJECT_ID_FIELD).append(",");
      queryHeader.append(FCD_SNAPSHOT_TABLE_BACKING_OBJECT_ID_FIELD).append(",");
      queryHeader.append(FCD_SNAPSHOT_TABLE_SNAPSHOT_DESCRIPTION_FIELD).append(",");
      queryHeader.append(FCD_SNAPSHOT_TABLE_SNAPSHOT_ID_FIELD).append(",");
      queryHeader.append(FCD_SNAPSHOT_TABLE_SNAPSHOT_DISK_PATH_FIELD);
      return queryHeader;
   }

   /**
    * Left joins keep storage objects that have no metadata or snapshots. For those, the metadata
    * and snapshot columns come back null.
    */
   private StringBuilder populateTableJoinStatement(StringBuilder query) {
      query.append(" from ");
      query.append("(").append(STORAGE_OBJECT_TABLE_NAME);
      // With both joins, an object with m metadata rows and s snapshot rows produces m times s
      // joined rows, and the result builder deduplicates them.
      query.append(" LEFT JOIN ").append(STORAGE_OBJECT_MD_TABLE_NAME);
      query.append(" ON ");
      query.append(STORAGE_OBJECT_TABLE_NAME).append(".").append(STORAGE_OBJECT_TABLE_ID_FIELD);
      query.append("=");
      query.append(STORAGE_OBJECT_MD_TABLE_NAME).append(".").append(STORAGE_OBJECT_MD_TABLE_ID_FIELD);
      query.append(" LEFT JOIN ").append(FCD_SNAPSHOT_TABLE_NAME);
      query.append(" ON ");
      query.append(STORAGE_OBJECT_TABLE_NAME).append(".").append(STORAGE_OBJECT_TABLE_ID_FIELD);
      query.append("=");
      query.append(FCD_SNAPSHOT_TABLE_NAME).append(".").append(FCD_SNAPSHOT_TABLE_ID_FIELD);
      query.append(")");
      return query;
   }

   /**
    * The ordering is required by populateVStorageObjectResults, which expects all rows for one ID
    * to be adjacent.
    */
   private StringBuilder populateQueryFooter(StringBuilder query) {
      // Order by ID will help with splitting the result into pages.
      // ID is primary key of an entity
      query.append(" ORDER BY ");
      query.append(STORAGE_OBJECT_TABLE_NAME).append(".").append(STORAGE_OBJECT_TABLE_ID_FIELD);
      return query;
   }

   private List<VStorageObjectResult> populateVStorageObjectResults(ResultSet queryResults)
      throws SQLException {
      // prevId starts empty to mean no result has been started yet, so the first row opens a
      // result without flushing anything.
      String prevId = "";
      List<VStorageObjectResult> results = new ArrayList<VStorageObjectResult>();

      // Snapshot and metadata info are stored in separate columns in
      // database, but need to be presented as a 'single' entity on API.
      // Store the volume id and associated snapshot info/ metadata,
      // populate it to the 'last' volume result when ID changes.
      // Do the same when the last ID processed
      Map<String, Map<String, String>> fcdMetatadataMap = new HashMap<String, Map<String, String>>();
      Map<String, Map<String, VStorageObjectSnapshotResult>> fcdSnapshotMap = new HashMap<>();

      // For an ID with metadata keys k1 and k2 and snapshots s1, s2 and s3, six rows arrive. The
      // maps keyed by key and by snapshot ID collapse them to 2 metadata entries and 3 snapshots.
      while (queryResults.next()) {
         String currId = queryResults.getString(STORAGE_OBJECT_TABLE_ID_FIELD);
         String name = queryResults.getString(STORAGE_OBJECT_TABLE_NAME_FIELD);
         long capacity = queryResults.getLong(STORAGE_OBJECT_TABLE_CAPACITY_FIELD);
         Timestamp createTime = queryResults.getTimestamp(STORAGE_OBJECT_TABLE_CREATE_TIME_FIELD);
         // A new Calendar is created per row in the default time zone and set from the timestamp's
         // epoch milliseconds.
         Calendar calendar = Calendar.getInstance();
         calendar.setTimeInMillis(createTime.getTime());
         String dsUrl = queryResults.getString(STORAGE_OBJECT_TABLE_DATASTORE_URL_FIELD);
         String fcdDiskPath = queryResults.getString(STORAGE_OBJECT_TABLE_DISK_PATH_FIELD);
         long usedCapacity = queryResults.getLong(STORAGE_OBJECT_TABLE_USED_CAPACITY_FIELD);
         String key = queryResults.getString(STORAGE_OBJECT_MD_TABLE_KEY_FIELD);
         String value = queryResults.getString(STORAGE_OBJECT_MD_TABLE_VALUE_FIELD);
         String backingObjectId = queryResults.getString(STORAGE_OBJECT_TABLE_BACKING_OBJECT_ID_FIELD);
         String snapshotBackingObjectId = queryResults.getString(FCD_SNAPSHOT_TABLE_BACKING_OBJECT_ID_FIELD);
         String snapshotId = queryResults.getString(FCD_SNAPSHOT_TABLE_SNAPSHOT_ID_FIELD);
         String snapshotDescription = queryResults.getString(FCD_SNAPSHOT_TABLE_SNAPSHOT_DESCRIPTION_FIELD);
         String snapshotDiskPath = queryResults.getString(FCD_SNAPSHOT_TABLE_SNAPSHOT_DISK_PATH_FIELD);

         // A snapshot object is built for every row, even when the row has no snapshot.
         // addNewSnapshotInfoMapping discards it when the snapshot ID is null.
         VStorageObjectSnapshotResult snapshotInfo = new VStorageObjectSnapshotResultImpl();
         snapshotInfo.setDescription(snapshotDescription);
         snapshotInfo.setDiskPath(snapshotDiskPath);
         if (snapshotId != null) {
            snapshotInfo.setSnapshotId(new IDImpl(snapshotId));
         }
         if (snapshotBackingObjectId != null) {
            snapshotInfo.setBackingObjectId(new IDImpl(snapshotBackingObjectId));
         }

         // A changed ID means the previous object's rows have ended. Its metadata and snapshots
         // are flushed while it is still the last element of results.
         if (!prevId.equals(currId)) {
            // Populate snapshot info and metadata for previously recorded volume before
            // handling entries for new volume.
            if (!prevId.equals("")) {
               // The flush happens before the new result is appended, because populateMetadata and
               // populateSnapshotInfo write to results' last element.
               populateMetadata(results, fcdMetatadataMap, prevId);
               populateSnapshotInfo(results, fcdSnapshotMap, prevId);
            }
            prevId = currId;
            // New metadata map and snapshot map
            addNewMetadataMapping(fcdMetatadataMap, key, value, currId);
            addNewSnapshotInfoMapping(fcdSnapshotMap, snapshotId, snapshotInfo, currId);
            // Add a new result to results
            VStorageObjectResult res = new VStorageObjectResultImpl(new IDImpl(currId), name, capacity,
               calendar, dsUrl, fcdDiskPath, usedCapacity, null, null, null, null);
            // The backing object ID is set only when present, so rows without one leave the
            // result's field unset.
            if (backingObjectId != null) {
               res.setBackingObjectId(new IDImpl(backingObjectId));
            }
            results.add(res);
         } else {
            // Update the metadata entry for previous result
            addNewMetadataMapping(fcdMetatadataMap, key, value, currId);
            addNewSnapshotInfoMapping(fcdSnapshotMap, snapshotId, snapshotInfo, currId);
         }
      }
      // Populate metadata for last FCD in result.
      populateMetadata(results, fcdMetatadataMap, prevId);
      // Populate snapshot info for last FCD in result.
      populateSnapshotInfo(results, fcdSnapshotMap, prevId);
      // If the result set was empty, prevId is still empty and both maps have no entry for it, so
      // the final flush calls above do nothing and an empty list is returned.
      return results;
   }

   /**
    * Copies the collected key/value pairs of fcdId into the last result, then drops the map entry.
    * An FCD without metadata has no entry here, so its result's metadata stays unset rather than
    * empty.
    */
   private void populateMetadata(List<VStorageObjectResult> results, Map<String, Map<String, String>> fcdMetatadataMap,
      String fcdId) {
      if (fcdMetatadataMap.containsKey(fcdId)) {
         // Taking the last element is correct only because callers flush an ID before appending
         // the next result.
         VStorageObjectResult prevResult = results.get(results.size() - 1);
         Map<String, String> keyValueMap = fcdMetatadataMap.get(fcdId);
         if (keyValueMap != null) {
            int i = 0;
            KeyValue[] keyValues = new KeyValue[keyValueMap.size()];
            for (Map.Entry<String, String> keyValue : keyValueMap.entrySet()) {
               keyValues[i++] = new KeyValueImpl(keyValue.getKey(), keyValue.getValue());
            }
            prevResult.setMetadata(keyValues);
            // The entry is removed so the maps hold only the ID currently being accumulated.
            fcdMetatadataMap.remove(fcdId);
         }
      }
   }

   /**
    * Works like populateMetadata but for snapshots, and sets an array of the distinct snapshots
    * collected for fcdId.
    */
   private void populateSnapshotInfo(List<VStorageObjectResult> results,
      Map<String, Map<String, VStorageObjectSnapshotResult>> fcdSnapshotMap, String fcdId) {
      if (fcdSnapshotMap.containsKey(fcdId)) {
         VStorageObjectResult prevResult = results.get(results.size() - 1);
         Map<String, VStorageObjectSnapshotResult> snapshotInfoMap = fcdSnapshotMap.get(fcdId);
         if (snapshotInfoMap != null) {
            // The values come from a HashMap, so the snapshot order in the array does not follow
            // the row order.
            VStorageObjectSnapshotResult[] snapshotInfos =
               snapshotInfoMap.values().
               toArray(new VStorageObjectSnapshotResult[snapshotInfoMap.size()]);
            prevResult.setSnapshotInfo(snapshotInfos);
            fcdSnapshotMap.remove(fcdId);
         }
      }
   }


   /**
    * A null key means the left join found no metadata for this row, so nothing is recorded and the
    * FCD keeps no map entry.
    */
   private void addNewMetadataMapping(Map<String, Map<String, String>> fcdMetatadataMap, String key,
      String value, String fcdId) {
      if (key == null) {
         // No metadata for this entry
         return;
      }
      // A key repeated across joined rows overwrites itself with the same value, which removes the
      // join duplicates.
      if (fcdMetatadataMap.containsKey(fcdId)) {
         fcdMetatadataMap.get(fcdId).put(key, value);
      } else {
         Map<String, String> keyValueMap = new HashMap<>();
         keyValueMap.put(key, value);
         fcdMetatadataMap.put(fcdId, keyValueMap);
      }
   }

   /**
    * A null snapshot ID means the row carries no snapshot, and the object built for it is dropped.
    */
   private void addNewSnapshotInfoMapping(Map<String, Map<String, VStorageObjectSnapshotResult>> fcdSnapshotMap,
      String snapshotId, VStorageObjectSnapshotResult snapshotInfo, String fcdId) {
      if (snapshotId == null) {
         // No snapshot for this entry
         return;
      }
      // Keying by snapshot ID collapses the copies created by the metadata join. For 2 metadata
      // rows and 1 snapshot, the snapshot is put twice but stored once.
      if (fcdSnapshotMap.containsKey(fcdId)) {
         fcdSnapshotMap.get(fcdId).put(snapshotId, snapshotInfo);
      } else {
         Map<String, VStorageObjectSnapshotResult> snapshotInfoMap = new HashMap<>();
         snapshotInfoMap.put(snapshotId, snapshotInfo);
         fcdSnapshotMap.put(fcdId, snapshotInfoMap);
      }
   }

   /**
    * Utility method to set values in the prepared statement based off of a VStorageObjectQuerySpec.
    * The placeholders have been generated by {@link #clauseForQuerySpec(VStorageObjectQuerySpec)}.
    *
    * Made protected so persistent catalogs can issue appropriate casts depending on DB type if needed.
    *
    * @param querySpec
    *           - querySpec to set values from
    * @param preparedStatement
    *           - preparedStatement to set values in
    * @param moIdToURLMap
    *           - map of MO IDs to URLs. If the querySpec references a datastore MOref, the datastore URL will instead be
    *           used.
    * @param fieldNum
    *           - field number to set (1 indexed)
    * @throws SQLException
    *            - if a value cannot be set in the statement.
    */
   protected void setValueInStatementForSpec(VStorageObjectQuerySpec querySpec, PreparedStatement preparedStatement,
      Map<String, String> moIdToURLMap, int fieldNum) throws SQLException {
      String[] queryValues = querySpec.getQueryValue();
      // Each spec must carry exactly one value. Null, empty and multi-value arrays are all
      // rejected with IllegalArgumentException.
      if (queryValues == null || queryValues.length != 1) {
         throw new IllegalArgumentException("Bad query values");
      }
      String firstQueryValue = queryValues[0];
      switch (queryFieldEnumForString(querySpec.getQueryField())) {
         case backingObjectId:
            preparedStatement.setString(fieldNum, firstQueryValue);
            break;

         case capacity:
            // The capacity value must parse as a long, or NumberFormatException escapes to the
            // caller.
            preparedStatement.setLong(fieldNum, Long.parseLong(firstQueryValue));
            break;

         case createTime:
            // The createTime value is read as epoch milliseconds. For example, "1000" binds a
            // timestamp one second after the epoch.
            preparedStatement.setTimestamp(fieldNum, new Timestamp(Long.parseLong(firstQueryValue)));
            break;

         case datastoreMoId:
            // Replace datastore MO ID with URL
            String dsURL = moIdToURLMap.getOrDefault(firstQueryValue, "");
            // The datastore MO ID is replaced by its URL, since the table stores URLs. An ID
            // missing from the map is bound as an empty string instead of failing.
            preparedStatement.setString(fieldNum, dsURL);
            break;

         case id:
            preparedStatement.setString(fieldNum, firstQueryValue);
            break;

         // name and metadata queries treated the same - simply escape strings and add enclosing wildcards
         case name:
         case metadataKey:
         case metadataValue:
            // For the equals, notEquals and comparison operators, the text is bound unchanged.
            String queryValue = firstQueryValue;
            QueryOperatorEnum queryOperatorEnum = queryOperatorEnumForString(querySpec.getQueryOperator());
            switch (queryOperatorEnum) {
               case contains:
                  queryValue = escapeWildCards(queryValue);
                  // Special characters are escaped before the wildcards are added, so the added
                  // '%' stay active. For example, contains "a_b" binds "%a=_b%".
                  queryValue = SQL_WILDCARD_CHAR + queryValue + SQL_WILDCARD_CHAR;
                  break;

               case startsWith:
                  queryValue = escapeWildCards(queryValue);
                  // startsWith "x%" binds "x=%%". The escaped '%' is matched literally and the
                  // trailing one matches any suffix.
                  queryValue = queryValue + SQL_WILDCARD_CHAR;
                  break;

               case endsWith:
                  queryValue = escapeWildCards(queryValue);
                  // endsWith adds the wildcard only at the front, so "abc" binds "%abc".
                  queryValue = SQL_WILDCARD_CHAR + queryValue;
                  break;

               default:
            }
            preparedStatement.setString(fieldNum, queryValue);
            break;

         default:
      }
   }

   /**
    * Escape wild card characters in queries.
    */
   private String escapeWildCards(String stringToEscape) {
      // Prefixes '=' before each character in CHARS_TO_ESCAPE, the escape character itself
      // included. For example, "5%=x" becomes "5=%==x".
      StringBuilder escapedStringBuilder = new StringBuilder();
      for (int curPos = 0; curPos < stringToEscape.length(); curPos++) {
         char checkChar = stringToEscape.charAt(curPos);
         for (char charToEscape : CHARS_TO_ESCAPE) {
            // The escape characters are distinct, so at most one prefix is added per input
            // character.
            if (checkChar == charToEscape) {
               escapedStringBuilder.append(SQL_ESCAPE_CHAR);
            }
         }
         escapedStringBuilder.append(checkChar);
      }
      return escapedStringBuilder.toString();
   }

   /**
    * Deletes the main row by datastore and ID, then the metadata and snapshot rows by ID alone,
    * all in one transaction.
    */
   @Override
   public void removeVStorageObject(FCDDatastore removeDatastore, FCDID removedID) throws IOException {
      try {
         Connection dbConn = getDbConn();
         try {
            PreparedStatement removeStorageObjectStmt = getRemoveStorageObjectStmt(dbConn);
            removeStorageObjectStmt.setString(1, removeDatastore.getID().toString());
            removeStorageObjectStmt.setString(2, removedID.toString());
            removeStorageObjectStmt.execute();
            PreparedStatement removeStorageObjectMetadataStmt = getRemoveStorageObjectMDStmt(dbConn);
            removeStorageObjectMetadataStmt.setString(1, removedID.toString());
            removeStorageObjectMetadataStmt.execute();
            PreparedStatement removeFCDSnapshotInfoStmt = getRemoveFCDSnapshotInfoStmt(dbConn);
            removeFCDSnapshotInfoStmt.setString(1, removedID.toString());
            removeFCDSnapshotInfoStmt.execute();
            dbConn.commit();
         } catch (SQLException e) {
            // Any failure rolls back all three deletes. The wrapping message reports the
            // datastore's storage URL.
            dbConn.rollback();
            throw new IOException("SQLException while retrieving " + removedID + " for datastore "
               + removeDatastore.getStorageURL(), e);
         } finally {
            dbConn.close();
         }
      } catch (SQLException e) {
         throw new IOException("SQLException when opening or closing db connection", e);
      }
   }

   @Override
   public Iterator<Pair<FCDID, FCDMappingInfo>> listVStorageObjectMappings(
      Map<FCDDatastoreID, FCDDatastore> datastores) throws IOException {
      // On success, the caller gets an iterator that owns the open connection and result set.
      try {
         Connection dbConn = getDbConn();
         PreparedStatement listMappingsStmt = null;
         try {
            // On success, the connection, statement and result set are not closed here; they are
            // handed to MappingIterator.
            listMappingsStmt = getListMappingsStmt(dbConn);
            ResultSet listMappingsResultSet = listMappingsStmt.executeQuery();
            return new MappingIterator(dbConn, listMappingsResultSet, datastores);
         } catch (SQLException e) {
            // On failure the statement is closed, and the connection is still closed if that close
            // throws. The rethrow then reaches the outer catch.
            try {
               if (listMappingsStmt != null) {
                  listMappingsStmt.close();
               }
            } finally {
               dbConn.close();
            }
            throw e;
         }
      } catch (SQLException e) {
         // Every SQLException here, including the one rethrown above, produces a null return
         // rather than an IOException.
         return null;
      }
   }

   @Override
   public void updateDatastoreVClock(FCDDatastore datastore, long vClock) throws IOException {
      if (datastore == null) {
         throw new IllegalArgumentException("datastore cannot be null");
      }
      datastore.lockForReading();
      try {
         Connection dbConn = getDbConn();
         try {
            PreparedStatement updateDatastoresStmt = getUpdateDatastoresStmt(dbConn);
            String datastoreURL = datastore.getID().getDatastoreURL();
            for (FCDDatastoreRef fcdDatastoreRef : datastore.getFCDDatastoreRefs()) {
               updateDatastoresStmt.setInt(1, fcdDatastoreRef.getDatastoreId());
               updateDatastoresStmt.setString(2, datastoreURL);
               // The given clock replaces the -1 placeholder written by addDatastore and
               // addDatastoreRef.
               updateDatastoresStmt.setLong(3, vClock);
               updateDatastoresStmt.execute();
            }
            dbConn.commit();
         } finally {
            dbConn.close();
         }
      } catch (SQLException e) {
         throw new IOException("SQLException while updating datastore" + datastore.getID(), e);
      } finally {
         datastore.unlockForReading();
      }
   }

   /**
    * Close the db connections.
    */
   public abstract void close() throws SQLException;

}
