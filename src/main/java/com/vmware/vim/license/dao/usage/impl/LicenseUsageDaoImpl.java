/*
 * Stores license usage snapshots and reads usage history back from a JDBC data source, checking
 * the history's integrity on both paths. On insert, the snapshots are chained by sample id and
 * hashed row by row, a stored procedure is called, and the metadata's global digest is recomputed
 * in the same transaction. On read, the metadata's retained and last ids and its digest are
 * compared against the history's minimum and maximum rows. Each row's predecessor link and digest
 * are then verified before snapshots are returned. The edition, key and asset queries load raw
 * rows and the context, license and asset lookup maps, and UsageUtil assembles the snapshots from
 * them.
 */
package com.vmware.vim.license.dao.usage.impl;

import com.vmware.vim.license.dao.metadata.data.Metadata;
import com.vmware.vim.license.dao.metadata.fault.DeletedHistoryRecordException;
import com.vmware.vim.license.dao.metadata.fault.InvalidHistoryRecordException;
import com.vmware.vim.license.dao.metadata.fault.InvalidMetadataException;
import com.vmware.vim.license.dao.metadata.impl.MetadataDaoImpl;
import com.vmware.vim.license.dao.usage.LicenseUsageDao;
import com.vmware.vim.license.dao.usage.data.AssetSnapshot;
import com.vmware.vim.license.dao.usage.data.EditionIdentifier;
import com.vmware.vim.license.dao.usage.data.EditionSnapshot;
import com.vmware.vim.license.dao.usage.data.LicenseAssignmentSnapshot;
import com.vmware.vim.license.dao.usage.data.LicenseKeySnapshot;
import com.vmware.vim.license.dao.usage.data.VCenter;
import com.vmware.vim.license.dao.usage.fault.LicenseUsageDaoException;
import com.vmware.vim.license.dao.usage.rawdata.AssetEntry;
import com.vmware.vim.license.dao.usage.rawdata.ContextEntry;
import com.vmware.vim.license.dao.usage.rawdata.LicenseEntry;
import com.vmware.vim.license.dao.usage.rawdata.LicenseUsageEntry;
import com.vmware.vim.license.dao.usage.rawdata.UsageEntry;
import com.vmware.vim.license.dao.usage.util.UsageUtil;
import com.vmware.vim.license.dao.util.DigestUtil;
import com.vmware.vim.license.dao.util.SQLUtil;
import com.vmware.vim.license.util.DateUtil;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Inherits readMetadata, resetMetadata, the metadata-storing updateMetadata overload and _dataType
 * from MetadataDaoImpl, and calls them on the same connection it uses for the usage tables.
 */
public class LicenseUsageDaoImpl extends MetadataDaoImpl implements LicenseUsageDao {

   /**
    * Both ids are 0 when readMinMaxSnapshots finds no history row, so metadata that still holds
    * these values matches an empty history.
    */
   static final int INITIAL_LAST_SAMPLE_ID = 0;
   static final int INITIAL_RETAINED_SAMPLE_ID = 0;

   /**
    * Rows come back in ascending sample_id order, which the predecessor check in getLicenseUsage
    * depends on: each row's last_sample_count is compared with the sample_id of the row read just
    * before it.
    */
   static final String GET_USAGE_SQL = "SELECT asset_key, asset_name, license_key, edition_key, edition_name, product_name, " +
                                       "product_version, expiration_ts, cost_unit, cost_unit_num, capacity, usage, usage_ts, vc_scope, vc_name, vc_group_id," +
                                       " last_sample_count, sample_id, sample_digest FROM vpxv_lic_usage_history " +
                                       "WHERE usage_ts BETWEEN ? AND ? ORDER BY sample_id ASC";
   /**
    * Returns one row per member vCenter, so a group with three members yields three rows sharing a
    * vc_group_id; getVcGroups folds them into one list per group.
    */
   static final String GET_VC_GROUPS_SQL = "SELECT vc_group_id, vc_id, vc_name FROM vpxv_lic_vc_groups";
   /**
    * The nineteen placeholders are bound by position through the INSERT_USAGE_*_IDX constants, so
    * any change to the column list must be matched there.
    */
   static final String INSERT_USAGE_SQL = "INSERT INTO vpx_lic_snapshot (" +
                                          "asset_key, asset_name, license_key, edition_key, edition_name, product_name, product_version, " +
                                          "expiration_date, expiration_ts, cost_unit_num, cost_unit, capacity, usage, usage_timestamp, " +
                                          "usage_ts, vc_scope, vc_name, last_sample_count, sample_digest) VALUES " +
                                          "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

   /**
    * Takes one vCenter per execution, id first and then name, as bound in insertVcGroup.
    */
   static final String INSERT_VC_GROUP_SQL = "INSERT INTO vpx_lic_snapshot_vc_group VALUES (?,?)";

   /**
    * Run after the rows are written to vpx_lic_snapshot, and before the metadata digest is
    * recomputed from the history view.
    */
   static final String PROCESSING_PROCEDURE_NAME = "process_license_snapshot_proc";
   /**
    * Selects per-context usage rows that belong to a vCenter group. Column 3 is the context id,
    * which is read through GET_EDITION_USAGE_ENTRIES_CONTEXT_ID_IDX.
    */
   static final String GET_NON_SCOPED_EDITION_USAGE_SQL = "SELECT usage, sample_ts, vpx_lic_context.context_id "
           + "FROM vpx_lic_usage JOIN vpx_lic_context ON vpx_lic_context.context_id = vpx_lic_usage.context_id "
           + "WHERE sample_ts BETWEEN ? AND ? AND vc_group_id IS NOT NULL ORDER BY sample_ts";
   /**
    * For contexts without a vCenter group, usage is summed per sample time and license, so column
    * 3 is the license id rather than a context id.
    */
   static final String GET_SCOPED_EDITION_USAGE_SQL = "SELECT SUM(usage) as usage, sample_ts, license_id FROM vpx_lic_usage "
           + "JOIN vpx_lic_context ON vpx_lic_context.context_id = vpx_lic_usage.context_id "
           + "WHERE sample_ts BETWEEN ? AND ? AND vc_group_id IS NULL "
           + "GROUP BY sample_ts, license_id ORDER BY sample_ts ";
   /**
    * Only rows at the single newest sample_ts across the whole usage table are returned, whatever
    * their license.
    */
   static final String GET_LATEST_EDITION_USAGE_SQL = "SELECT usage, context_id FROM vpx_lic_usage "
           + "WHERE sample_ts = (SELECT MAX(sample_ts) FROM vpx_lic_usage)";
   /**
    * Usage is summed per key and sample time for one edition name and cost unit. The remaining
    * grouped columns keep one row per distinct capacity, cost unit count and expiration.
    */
   static final String GET_KEY_USAGE_BY_EDITION_SQL = "SELECT license_key, capacity, SUM(usage) as usage, usage_ts, "
         + "cost_unit, cost_unit_num, expiration_ts FROM vpxv_lic_usage_history WHERE usage_ts BETWEEN ? AND ? "
         + "AND edition_name = ? AND cost_unit = ? "
         + "GROUP BY license_key, usage_ts, capacity, cost_unit, cost_unit_num, expiration_ts";
   /**
    * Limits the usage rows to contexts of a single license id, resolved beforehand from the key
    * and cost unit.
    */
   static final String GET_ASSET_USAGE_BY_KEY_SQL = "SELECT sample_ts, usage, vpx_lic_usage.context_id FROM vpx_lic_usage "
         + "JOIN vpx_lic_context ON vpx_lic_context.context_id = vpx_lic_usage.context_id "
         + "WHERE sample_ts BETWEEN ? AND ? AND vpx_lic_context.license_id = ?";
   /**
    * The HAVING clause returns no row at all when the history is empty or its smallest sample_id
    * is not above 0. The caller then keeps its zero defaults.
    */
   static final String GET_MIN_MAX_SNAPSHOTS_SQL = "SELECT " +
                                            "MIN(sample_id), MIN(usage_ts), " +
                                            "MAX(sample_id), MAX(usage_ts) " +
                                            "FROM vpxv_lic_usage_history " +
                                            "HAVING MIN(sample_id) > 0 ";
   /**
    * Used only to test whether a row with the given sample_id exists; the selected columns are not
    * read.
    */
   static final String GET_ANY_SNAPSHOT_SQL = "SELECT sample_id, usage_ts FROM vpxv_lic_usage_history " +
                                              "WHERE sample_id = ?";
   /**
    * DISTINCT plus the join over group members gives one row per edition, cost unit and member
    * vCenter id in the range.
    */
   static final String GET_VC_IDS_PER_EDITION_SQL = "SELECT DISTINCT edition_name, cost_unit, vc_id "
           + "FROM vpxv_lic_usage_history h INNER JOIN vpx_lic_vc_group_members v ON h.vc_group_id = v.vc_group_id "
           + "WHERE usage_ts between ? AND ? ORDER BY edition_name, cost_unit ";

   /**
    * The lookup queries below are unfiltered. Each load reads the whole table into a map keyed by
    * its id.
    */
   static final String GET_CONTEXT_ENTRIES_SQL = "SELECT c.context_id, c.asset_id, c.license_id, a.asset_key,"
           + " c.vc_scope, c.vc_name, c.vc_group_id FROM vpx_lic_context c JOIN vpx_lic_assets a ON c.asset_id"
           + " = a.asset_id";

   static final String GET_LICENSE_ENTRIES_SQL = "SELECT license_id, license_key, edition_name, cost_unit,"
           + " cost_unit_num, capacity, expiration_ts FROM vpx_lic_licenses";

   static final String GET_USAGE_ENTRIES_SQL = "SELECT context_id, sample_ts, usage, last_sample_count,"
           + " sample_digest, sample_id FROM vpx_lic_usage WHERE sample_ts BETWEEN ? AND ?"
           + " ORDER BY sample_id asc";

   static final String GET_ASSET_ENTRIES_SQL = "SELECT asset_id, asset_key, name FROM vpx_lic_assets";

   /**
    * Column labels for reading GET_USAGE_SQL and GET_VC_GROUPS_SQL by name. vc_name is used as the
    * label in both queries.
    */
   static final String ASSET_KEY_COL_NAME = "asset_key";
   static final String ASSET_NAME_COL_NAME = "asset_name";
   static final String LICENSE_KEY_COL_NAME = "license_key";
   static final String EDITION_KEY_COL_NAME = "edition_key";
   static final String EDITION_NAME_COL_NAME = "edition_name";
   static final String PRODUCT_NAME_COL_NAME = "product_name";
   static final String PRODUCT_VERSION_COL_NAME = "product_version";
   static final String EXPR_DATE_TS_COL_NAME = "expiration_ts";
   static final String COST_UNIT_COL_NAME = "cost_unit";
   static final String COST_UNIT_NUM_COL_NAME = "cost_unit_num";
   static final String CAPACITY_COL_NAME = "capacity";
   static final String USAGE_COL_NAME = "usage";
   static final String TIMESTAMP_TS_COL_NAME = "usage_ts";
   static final String SCOPE_COL_NAME = "vc_scope";
   static final String VCNAME_COL_NAME = "vc_name";
   static final String GROUPID_COL_NAME = "vc_group_id";
   static final String LAST_COUNT_COL_NAME = "last_sample_count";
   static final String SAMPLE_ID_COL_NAME = "sample_id";
   static final String DIGEST_COL_NAME = "sample_digest";

   static final String GROUP_VCID_COL_NAME = "vc_id";
   static final String GROUP_VCNAME_COL_NAME = "vc_name";

   /**
    * One-based positions of the INSERT_USAGE_SQL placeholders, in the column order of that
    * statement.
    */
   static final int INSERT_USAGE_ASSET_KEY_IDX = 1;
   static final int INSERT_USAGE_ASSET_NAME_IDX = 2;
   static final int INSERT_USAGE_LICENSE_KEY_IDX = 3;
   static final int INSERT_USAGE_EDITION_KEY_IDX = 4;
   static final int INSERT_USAGE_EDITION_NAME_IDX = 5;
   static final int INSERT_USAGE_PRODUCT_NAME_IDX = 6;
   static final int INSERT_USAGE_PRODUCT_VERSION_IDX = 7;
   static final int INSERT_USAGE_EXPIRATION_DATE_IDX = 8;
   static final int INSERT_USAGE_EXPIRATION_DATE_TS_IDX = 9;
   static final int INSERT_USAGE_COST_UNIT_NUM_IDX = 10;
   static final int INSERT_USAGE_COST_UNIT_IDX = 11;
   static final int INSERT_USAGE_CAPACITY_IDX = 12;
   static final int INSERT_USAGE_USAGE_IDX = 13;
   static final int INSERT_USAGE_TIMESTAMP_IDX = 14;
   static final int INSERT_USAGE_TIMESTAMP_TS_IDX = 15;
   static final int INSERT_USAGE_SCOPE_IDX = 16;
   static final int INSERT_USAGE_VC_NAME_IDX = 17;
   static final int INSERT_USAGE_LAST_COUNT_IDX = 18;
   static final int INSERT_USAGE_DIGEST_IDX = 19;

   static final int ED_USG_EDITION_NAME_IDX = 1;
   static final int ED_USG_TIMESTAMP_TS_IDX = 2;
   static final int ED_USG_COST_UNIT_IDX = 3;
   static final int ED_USG_KEY_NAME_IDX = 4;
   static final int ED_USG_CAPACITY_IDX = 5;
   static final int ED_USG_EXPIRATION_TS = 6;
   static final int ED_USG_USAGE_IDX = 7;
   static final int ED_USG_MULTI_VC_GROUP_ID_IDX = 8;
   static final int ED_USG_ASSET_ID_IDX = 9;

   /**
    * Positions in GET_KEY_USAGE_BY_EDITION_SQL's select list, read by getLicenseKeyUsage.
    */
   static final int LIC_KEY_USG_KEY_IDX = 1;
   static final int LIC_KEY_USG_CAPACITY_IDX = 2;
   static final int LIC_KEY_USG_USAGE_IDX = 3;
   static final int LIC_KEY_USG_TIMESTAMP_TS_IDX = 4;
   static final int LIC_KEY_USG_COST_UNIT_IDX = 5;
   static final int LIC_KEY_USG_COST_UNIT_NUM_IDX = 6;
   static final int LIC_KEY_USG_EXPIRATION_TS_IDX = 7;

   static final int GET_ASSET_USAGE_BY_KEY_SAMPLE_TS_IDX = 1;
   static final int GET_ASSET_USAGE_BY_KEY_USAGE_IDX = 2;
   static final int GET_ASSET_USAGE_BY_KEY_CONTEXT_ID_IDX = 3;

   /**
    * The first two are vc_id and vc_name positions. The last four are positions in
    * GET_MIN_MAX_SNAPSHOTS_SQL: min id, min timestamp, max id, max timestamp.
    */
   static final int GROUP_VCID_IDX = 1;
   static final int GROUP_VCNAME_IDX = 2;
   static final int RETAINED_SNAPSHOT_ID_IDX = 1;
   static final int RETAINED_SNAPSHOT_TS = 2;
   static final int LAST_SNAPSHOT_ID_IDX = 3;
   static final int LAST_SNAPSHOT_TS = 4;

   private static final int GET_VC_IDS_EDITION_NAME_IDX = 1;
   private static final int GET_VC_IDS_COSTUNIT_IDX = 2;
   private static final int GET_VC_IDS_VC_ID_IDX = 3;

   private static final int GET_CONTEXT_ENTRIES_CONTEXT_ID_IDX = 1;
   private static final int GET_CONTEXT_ENTRIES_ASSET_ID_IDX = 2;
   private static final int GET_CONTEXT_ENTRIES_LICENSE_ID_IDX = 3;
   private static final int GET_CONTEXT_ENTRIES_ASSET_KEY_IDX = 4;
   private static final int GET_CONTEXT_ENTRIES_VC_SCOPE_IDX = 5;
   private static final int GET_CONTEXT_ENTRIES_VC_NAME_IDX = 6;
   private static final int GET_CONTEXT_ENTRIES_VC_GROUP_ID_IDX = 7;

   private static final int GET_LICENSE_ENTRIES_LICENSE_ID_IDX = 1;
   private static final int GET_LICENSE_ENTRIES_LICENSE_KEY_IDX = 2;
   private static final int GET_LICENSE_ENTRIES_EDITION_NAME_IDX = 3;
   private static final int GET_LICENSE_ENTRIES_COST_UNIT_IDX = 4;
   private static final int GET_LICENSE_ENTRIES_COST_UNIT_NUM_IDX = 5;
   private static final int GET_LICENSE_ENTRIES_CAPACITY_IDX = 6;
   private static final int GET_LICENSE_ENTRIES_EXPIRATION_TS_IDX = 7;

   private static final int GET_USAGE_ENTRIES_CONTEXT_ID_IDX = 1;
   private static final int GET_USAGE_ENTRIES_SAMPLE_TS_IDX = 2;
   private static final int GET_USAGE_ENTRIES_USAGE_IDX = 3;
   private static final int GET_USAGE_ENTRIES_LAST_SAMPLE_COUNT_IDX = 4;
   private static final int GET_USAGE_ENTRIES_SAMPLE_DIGEST_IDX = 5;
   private static final int GET_USAGE_ENTRIES_SAMPLE_ID_IDX = 6;

   private static final int GET_ASSET_ENTRIES_ASSET_ID_IDX = 1;
   private static final int GET_ASSET_ENTRIES_ASSET_KEY_IDX = 2;
   private static final int GET_ASSET_ENTRIES_NAME_IDX = 3;

   /**
    * Both of the last two constants are 3 because the non-scoped query has the context id in
    * column 3 and the scoped query has the license id there.
    */
   private static final int GET_EDITION_USAGE_ENTRIES_USAGE_IDX = 1;
   private static final int GET_EDITION_USAGE_ENTRIES_TS_IDX = 2;
   private static final int GET_EDITION_USAGE_ENTRIES_CONTEXT_ID_IDX = 3;
   private static final int GET_EDITION_USAGE_ENTRIES_LICENSE_ID_IDX = 3;

   private static final int GET_LATEST_EDITION_USG_USAGE_IDX = 1;
   private static final int GET_LATEST_EDITION_USG_CONTEXT_ID_IDX = 2;

   /**
    * Slots of the two-element array returned by readMinMaxSnapshots, not result-set columns.
    */
   private static final int RETAINED_ID_IDX = 0;
   private static final int LAST_ID_IDX = 1;

   /**
    * Sorts vCenters by id only. Digests are computed over groups in this order on insert and on
    * read, so both sides see the same sequence.
    */
   private static final Comparator<VCenter> VCENTER_COMPARATOR = new Comparator<VCenter>() {
      @Override
      public int compare(VCenter o1, VCenter o2) {
         return o1.getId().compareTo(o2.getId());
      }
   };

   
   private static final Log _log = LogFactory.getLog(LicenseUsageDaoImpl.class);

   /**
    * Every public method takes its own connection from this source and closes it before returning.
    */
   private DataSource _dataSource;

   /**
    * The USAGE data type tells the base class which metadata record this DAO reads and writes.
    */
   public LicenseUsageDaoImpl(DataSource dataSource) {
      super(Metadata.DataType.USAGE);
      _dataSource = dataSource;
   }

   @Override
   public void insertLicenseUsage(List<LicenseAssignmentSnapshot> licenseUsage)
   throws LicenseUsageDaoException, InvalidMetadataException {
      // An empty list returns before any connection is opened, so neither the metadata nor the
      // procedure is touched.
      if (licenseUsage.size() == 0) {
         if (_log.isInfoEnabled()) {
            _log.info("Stored 0 license usage snapshots");
         }
         return;
      }

      Connection connection = null;
      try {
         // Metadata check, inserts, procedure call and metadata update all run on this one
         // connection and are committed together below.
         connection = SQLUtil.getConnection(_dataSource);

         Metadata metadata;

         // check metadata
         try {
            // If the metadata cannot be read or does not match the history's min/max ids or
            // digest, it is replaced by a reset record and the insert still goes ahead.
            metadata = readMetadata(connection);

            checkMetadataCorrect(connection, metadata);
         } catch (InvalidMetadataException e) {
            metadata = resetMetadata(connection);
         }

         // New rows are chained starting from the metadata's last sample id; the returned group is
         // the first non-null vCenter group seen, or null when no snapshot carries one.
         VCenter[] vcGroup = insertLicenseUsage(connection, licenseUsage, metadata.getLastSampleId());

         // Only one group is written per call, because insertLicenseUsage rejects a batch whose
         // snapshots carry differing groups.
         if (vcGroup != null) {
            insertVcGroup(connection, vcGroup);
         }

         // Must come after the inserts so the procedure sees the new rows, and before
         // updateMetadata, which reads the resulting min/max history rows.
         callProcessProcedure(connection);

         // The digest is recomputed over the post-procedure history, and the valid flag is carried
         // over from the metadata read or reset above.
         updateMetadata(connection, metadata.isStateValid());

         // The commit happens before the state check below, so the snapshots are kept even when
         // the exception that follows is thrown.
         connection.commit();

         if (_log.isInfoEnabled()) {
            _log.info("Stored " + licenseUsage.size() + " license usage snapshots");
         }

         // When the metadata state is invalid, the caller is told through this exception after the
         // data is stored. The exception is not caught below, so nothing is rolled back.
         if (!metadata.isStateValid()) {
            throw new InvalidMetadataException(String.format("Invalid metadata state for data type %1$s.", _dataType.toString()));
         }

      } catch (SQLException e) {
         // Any SQL or DAO failure before the commit undoes every insert and the metadata change,
         // because they share the one transaction.
         SQLUtil.rollback(connection);
         throw new LicenseUsageDaoException(e);
      } catch (LicenseUsageDaoException ex) {
         SQLUtil.rollback(connection);
         throw ex;
      } finally {
         SQLUtil.closeConnection(connection);
      }
   }


   /**
    * Get license usage snapshots recorded between start and end dates.
    */
   @Override
   public List<LicenseAssignmentSnapshot> getLicenseUsage(Date start, Date end)
   throws LicenseUsageDaoException, InvalidMetadataException, DeletedHistoryRecordException, InvalidHistoryRecordException {

      Connection connection = null;
      PreparedStatement getUsageStatement = null;
      ResultSet usageRS = null;
      try {
         // The metadata is checked first, so a mismatched history fails here before any usage row
         // is read.
         connection = SQLUtil.getReadOnlyConnection(_dataSource);

         long startTime = System.currentTimeMillis();

         Metadata metadata = readMetadata(connection);
         checkMetadataCorrect(connection, metadata);
         // A metadata record that passes the id and digest checks but is marked invalid is still
         // refused, since it marks a history that was reset earlier.
         if (!metadata.isStateValid()) {
            throw new InvalidMetadataException("Invalid metadata. Metadata has been previously reinitiallized because of tamper detection");
         }

         // The group map is loaded up front so each history row without a scope can be given its
         // member list while the rows are walked.
         Map<Long, List<VCenter>> groups = getVcGroups(connection);
         getUsageStatement = connection.prepareStatement(GET_USAGE_SQL);
         getUsageStatement.setLong(1, start.getTime());
         getUsageStatement.setLong(2, end.getTime());
         usageRS = getUsageStatement.executeQuery();
         // Walks the rows, checking each row's chain link and digest, and throws on the first
         // failure, so a caller gets either every snapshot in the range or an exception.
         List<LicenseAssignmentSnapshot> result = getLicenseUsage(connection, usageRS, groups, metadata);

         long endTime = System.currentTimeMillis();

         if (_log.isTraceEnabled()) {
            _log.trace("getLicenseUsage took " + (endTime - startTime) + " ms");
         }

         return result;
      } catch (SQLException e) {
         throw new LicenseUsageDaoException(e);
      } finally {
         SQLUtil.closeStatement(getUsageStatement);
         SQLUtil.closeConnection(connection);
      }

   }

   /**
    * Loads the context and license lookups once, then builds group-bound (non-scoped) and
    * scope-only edition snapshots separately before merging them. Each lookup and query uses its
    * own connection.
    */
   @Override
   public List<EditionSnapshot> getLicenseEditionUsage(Date start, Date end)
   throws LicenseUsageDaoException {

      // context entries
      Map<Long, ContextEntry> contextEntries = getContextEntries();

      // license entries
      Map<Long, LicenseEntry> licenseEntries = getLicenseEntries();

      long startTime = System.currentTimeMillis();
      // Per-context rows for grouped contexts are turned into edition snapshots with the context
      // map for asset and group details and the license map for edition data.
      List<LicenseUsageEntry> nonScopedUsageEntries = getNonScopedEditionUsageEntries(start, end);
      List<EditionSnapshot> nonScopedEditions = UsageUtil.buildEditionSnapshots(nonScopedUsageEntries, contextEntries, licenseEntries);
      long endTime = System.currentTimeMillis();

      if (_log.isTraceEnabled()) {
         _log.trace("getLicenseEditionUsage(non-scoped) took " + (endTime - startTime) + " ms " + start + " - " + end);
      }
      startTime = System.currentTimeMillis();
      // Scoped rows are already summed per license and sample time, so only the license map is
      // needed to build them.
      List<LicenseUsageEntry> scopedUsageEntries = getScopedEditionUsageEntries(start, end);
      List<EditionSnapshot> scopedEditions = UsageUtil.buildScopedEditionSnapshots(scopedUsageEntries, licenseEntries);
      endTime = System.currentTimeMillis();

      if (_log.isTraceEnabled()) {
         _log.trace("getLicenseEditionUsage(scoped) took " + (endTime - startTime) + " ms " + start + " - " + end);
      }

      // Scoped snapshots that share an edition identifier and timestamp with a non-scoped one are
      // folded into it; the rest are appended.
      return mergeEditionSnapshots(nonScopedEditions, scopedEditions);

   }

   /**
    * Every entry is stamped with the current time instead of its stored sample time, so the
    * snapshots describe the newest sample as of now.
    */
   @Override
   public List<EditionSnapshot> getLatestLicenseEditionUsage()
   throws LicenseUsageDaoException {
      Map<Long, ContextEntry> contextEntries = getContextEntries();
      Map<Long, LicenseEntry> licenseEntries = getLicenseEntries();
      long startTime = System.currentTimeMillis();
      // Rows are taken from the latest sample time only, which may be empty when the usage table
      // has no rows.
      List<LicenseUsageEntry> usageEntries = getLatestEditionUsageEntries();
      List<EditionSnapshot> result = UsageUtil.buildEditionSnapshots(usageEntries, contextEntries, licenseEntries);
      long endTime = System.currentTimeMillis();

      if (_log.isTraceEnabled()) {
         _log.trace("getLatestLicenseEditionUsage took " + (endTime - startTime) + " ms ");
      }

      return result;
   }

   /**
    * The result maps each edition and cost-unit pair to the set of vCenter ids whose groups
    * reported it in the range.
    */
   @Override
   public Map<EditionIdentifier, Set<String>> getVirtualCentersPerEdition(Date start, Date end)
   throws LicenseUsageDaoException {
      Connection connection = null;
      PreparedStatement getVCIdsStatement = null;
      try {
         connection = SQLUtil.getReadOnlyConnection(_dataSource);
         getVCIdsStatement = connection.prepareStatement(GET_VC_IDS_PER_EDITION_SQL);
         getVCIdsStatement.setLong(1, start.getTime());
         getVCIdsStatement.setLong(2, end.getTime());
         ResultSet rs = getVCIdsStatement.executeQuery();

         // The result set is consumed fully here, while the statement is still open; it is
         // released when the statement is closed in the finally block.
         Map<EditionIdentifier, Set<String>> result = getVirtualCentersPerEdition(rs);
         return result;
      } catch (SQLException e) {
         throw new LicenseUsageDaoException(e);
      } finally {
         SQLUtil.closeStatement(getVCIdsStatement);
         SQLUtil.closeConnection(connection);
      }
   }

   /**
    * Returns one LicenseKeySnapshot per grouped row, in the order the database returns them, since
    * the query has no ORDER BY.
    */
   @Override
   public List<LicenseKeySnapshot> getLicenseKeyUsageByEdition(Date start, Date end, String editionName, String costUnit)
   throws LicenseUsageDaoException {

      Connection connection = null;
      PreparedStatement getLicKeyStatement = null;
      try {
         connection = SQLUtil.getReadOnlyConnection(_dataSource);
         List<LicenseKeySnapshot> result = new LinkedList<LicenseKeySnapshot>();
         getLicKeyStatement = connection.prepareStatement(GET_KEY_USAGE_BY_EDITION_SQL);
         getLicKeyStatement.setLong(1, start.getTime());
         getLicKeyStatement.setLong(2, end.getTime());
         getLicKeyStatement.setString(3, editionName);
         getLicKeyStatement.setString(4, costUnit);
         ResultSet licKeyUsages = getLicKeyStatement.executeQuery();
         // Fills the list in place rather than returning a new one.
         getLicenseKeyUsage(licKeyUsages, result);
         return result;
      } catch (SQLException e) {
         throw new LicenseUsageDaoException(e);
      } finally {
         SQLUtil.closeStatement(getLicKeyStatement);
         SQLUtil.closeConnection(connection);
      }
   }

   /**
    * The key and cost unit are first resolved to a license id from the full license table; usage
    * is then queried for that one license.
    */
   @Override
   public List<AssetSnapshot> getLicenseAssetUsageByKey(Date start, Date end, String licenseKey, String costUnit)
   throws LicenseUsageDaoException {
      Map<Long, LicenseEntry> licenseIdToLicenseEntry = getLicenseEntries();
      Long licenseId = UsageUtil.getLicenseId(licenseKey, costUnit, licenseIdToLicenseEntry);
      // An unknown key or cost unit gives an empty list without touching the usage table.
      if (licenseId == null) {
         return new ArrayList<AssetSnapshot>();
      }

      long startTime = System.currentTimeMillis();
      List<LicenseUsageEntry> assetUsageEntries = getAssetUsageEntries(start, end, licenseId);
      long endTime = System.currentTimeMillis();

      if (_log.isTraceEnabled()) {
         _log.trace("getLicenseAssetUsageByKey took " + (endTime - startTime) + " ms " + start + " - " + end);
      }
      // The context and asset maps are loaded only after the usage query, and UsageUtil joins each
      // usage row to its context, license and asset through them.
      Map<Long, ContextEntry> contextIdToContextEntry = getContextEntries();
      Map<Long, AssetEntry> assetIdToAssetEntry = getAssetEntries();
      return UsageUtil.buildAssetSnapshots(assetUsageEntries, contextIdToContextEntry, licenseIdToLicenseEntry, assetIdToAssetEntry);
   }

   /**
    * Reads every context row, joined with its asset for the key, into a map keyed by context id. A
    * repeated context id would keep only the last row.
    */
   @Override
   public Map<Long, ContextEntry> getContextEntries() throws LicenseUsageDaoException {
      Connection connection = null;
      Statement getContextEntriesStatement = null;
      ResultSet contextEntriesRs = null;
      try {
         connection = SQLUtil.getReadOnlyConnection(_dataSource);
         getContextEntriesStatement = connection.createStatement();
         contextEntriesRs = getContextEntriesStatement.executeQuery(GET_CONTEXT_ENTRIES_SQL);

         Map<Long, ContextEntry> contextIdToContextEntry = new HashMap<Long, ContextEntry>();
         while (contextEntriesRs.next()) {
            ContextEntry entry = new ContextEntry();
            entry.setContextId(contextEntriesRs.getLong(GET_CONTEXT_ENTRIES_CONTEXT_ID_IDX));
            entry.setAssetId(contextEntriesRs.getLong(GET_CONTEXT_ENTRIES_ASSET_ID_IDX));
            entry.setLicenseId(contextEntriesRs.getLong(GET_CONTEXT_ENTRIES_LICENSE_ID_IDX));
            entry.setAssetKey(contextEntriesRs.getString(GET_CONTEXT_ENTRIES_ASSET_KEY_IDX));
            entry.setScope(contextEntriesRs.getString(GET_CONTEXT_ENTRIES_VC_SCOPE_IDX));
            entry.setVcName(contextEntriesRs.getString(GET_CONTEXT_ENTRIES_VC_NAME_IDX));
            // getLong yields 0 for a SQL NULL, so contexts without a vCenter group end up with
            // group id 0 here.
            entry.setVcGroupId(contextEntriesRs.getLong(GET_CONTEXT_ENTRIES_VC_GROUP_ID_IDX));
            contextIdToContextEntry.put(entry.getContextId(), entry);
         }
         return contextIdToContextEntry;
      } catch (SQLException e) {
         throw new LicenseUsageDaoException(e);
      } finally {
         SQLUtil.closeResultSet(contextEntriesRs);
         SQLUtil.closeStatement(getContextEntriesStatement);
         SQLUtil.closeConnection(connection);
      }

   }

   /**
    * Reads the whole license table into a map keyed by license id.
    */
   @Override
   public Map<Long, LicenseEntry> getLicenseEntries() throws LicenseUsageDaoException {
      Connection connection = null;
      Statement getLicenseEntriesStatement = null;
      ResultSet licenseEntriesRs = null;
      try {
         connection = SQLUtil.getReadOnlyConnection(_dataSource);
         getLicenseEntriesStatement = connection.createStatement();
         licenseEntriesRs = getLicenseEntriesStatement.executeQuery(GET_LICENSE_ENTRIES_SQL);

         Map<Long, LicenseEntry> licenseIdToLicenseEntry = new HashMap<Long, LicenseEntry>();
         while (licenseEntriesRs.next()) {
            LicenseEntry entry = new LicenseEntry();
            entry.setLicenseId(licenseEntriesRs.getLong(GET_LICENSE_ENTRIES_LICENSE_ID_IDX));
            entry.setLicenseKey(licenseEntriesRs.getString(GET_LICENSE_ENTRIES_LICENSE_KEY_IDX));
            entry.setEditionName(licenseEntriesRs.getString(GET_LICENSE_ENTRIES_EDITION_NAME_IDX));
            entry.setCostUnit(licenseEntriesRs.getString(GET_LICENSE_ENTRIES_COST_UNIT_IDX));
            entry.setCostUnitNum(licenseEntriesRs.getInt(GET_LICENSE_ENTRIES_COST_UNIT_NUM_IDX));
            entry.setCapacity(licenseEntriesRs.getLong(GET_LICENSE_ENTRIES_CAPACITY_IDX));
            // A NULL or zero expiration column reads as 0 and becomes a null Date, meaning no
            // expiration. For example, 0 gives null, while 1700000000000 gives that instant.
            long exprDate = licenseEntriesRs.getLong(GET_LICENSE_ENTRIES_EXPIRATION_TS_IDX);
            entry.setExpirationDate(exprDate == 0 ? null : new Date(exprDate));
            licenseIdToLicenseEntry.put(entry.getLicenseId(), entry);
         }

         return licenseIdToLicenseEntry;
      } catch (SQLException e) {
         throw new LicenseUsageDaoException(e);
      } finally {
         SQLUtil.closeResultSet(licenseEntriesRs);
         SQLUtil.closeStatement(getLicenseEntriesStatement);
         SQLUtil.closeConnection(connection);
      }

   }

   /**
    * Returns the raw usage rows in the range in ascending sample_id order, after the same metadata
    * checks as getLicenseUsage and a predecessor check on each row, but without the per-row digest
    * check.
    */
   @Override
   public List<UsageEntry> getUsageEntries(Date start, Date end)
   throws LicenseUsageDaoException, InvalidMetadataException, DeletedHistoryRecordException {
      Connection connection = null;
      PreparedStatement getUsageEntriesStatement = null;
      ResultSet usageEntriesRs = null;
      try {
         connection = SQLUtil.getReadOnlyConnection(_dataSource);

         Metadata metadata = readMetadata(connection);
         checkMetadataCorrect(connection, metadata);
         if (!metadata.isStateValid()) {
            throw new InvalidMetadataException("Invalid metadata. Metadata has been previously reinitiallized because of tamper detection");
         }

         getUsageEntriesStatement = connection.prepareStatement(GET_USAGE_ENTRIES_SQL);
         getUsageEntriesStatement.setLong(1, start.getTime());
         getUsageEntriesStatement.setLong(2, end.getTime());
         usageEntriesRs = getUsageEntriesStatement.executeQuery();
         List<UsageEntry> usageEntriesList = new LinkedList<UsageEntry>();

         // -1 marks that no row has been read yet, which makes the predecessor check look the
         // first row's predecessor up in the history instead.
         long lastSampleId = -1;
         while (usageEntriesRs.next()) {
            UsageEntry entry = new UsageEntry();
            entry.setContextId(usageEntriesRs.getLong(GET_USAGE_ENTRIES_CONTEXT_ID_IDX));
            entry.setTimestamp(new Date(usageEntriesRs.getLong(GET_USAGE_ENTRIES_SAMPLE_TS_IDX)));
            entry.setUsage(usageEntriesRs.getLong(GET_USAGE_ENTRIES_USAGE_IDX));
            entry.setLastSampleId(usageEntriesRs.getLong(GET_USAGE_ENTRIES_LAST_SAMPLE_COUNT_IDX));
            entry.setDigest(usageEntriesRs.getBytes(GET_USAGE_ENTRIES_SAMPLE_DIGEST_IDX));
            //verify previous record exists
            assertPreviousRecordExists(lastSampleId, entry.getLastSampleId(), metadata);
            // Updated only after the check passes, so each row is compared with the sample_id of
            // the row before it.
            lastSampleId = usageEntriesRs.getLong(GET_USAGE_ENTRIES_SAMPLE_ID_IDX);
            usageEntriesList.add(entry);
         }
         return usageEntriesList;

      } catch (SQLException e) {
         throw new LicenseUsageDaoException(e);
      } finally {
         SQLUtil.closeResultSet(usageEntriesRs);
         SQLUtil.closeStatement(getUsageEntriesStatement);
         SQLUtil.closeConnection(connection);
      }
   }

   /**
    * Gives callers the group map, with each member list sorted by vCenter id, on a read-only
    * connection of its own.
    */
   @Override
   public Map<Long, List<VCenter>> getVcGroupEntries() throws LicenseUsageDaoException {
      Connection connection = null;
      try {
         connection = SQLUtil.getReadOnlyConnection(_dataSource);
         return getVcGroups(connection);
      } catch (SQLException e) {
         throw new LicenseUsageDaoException(e);
      } finally {
         SQLUtil.closeConnection(connection);
      }
   }

   /**
    * Reads every asset row into a map keyed by asset id, for resolving asset names when asset
    * snapshots are built.
    */
   @Override
   public Map<Long, AssetEntry> getAssetEntries() throws LicenseUsageDaoException {
      Connection connection = null;
      Statement getAssetEntriesStatement = null;
      ResultSet assetEntriesRs = null;
      try {
         connection = SQLUtil.getReadOnlyConnection(_dataSource);
         getAssetEntriesStatement = connection.createStatement();
         assetEntriesRs = getAssetEntriesStatement.executeQuery(GET_ASSET_ENTRIES_SQL);

         Map<Long, AssetEntry> assetIdToAssetEntry = new HashMap<Long, AssetEntry>();
         while (assetEntriesRs.next()) {
            AssetEntry entry = new AssetEntry();
            entry.setAssetId(assetEntriesRs.getLong(GET_ASSET_ENTRIES_ASSET_ID_IDX));
            entry.setAssetKey(assetEntriesRs.getString(GET_ASSET_ENTRIES_ASSET_KEY_IDX));
            entry.setName(assetEntriesRs.getString(GET_ASSET_ENTRIES_NAME_IDX));
            assetIdToAssetEntry.put(entry.getAssetId(), entry);
         }

         return assetIdToAssetEntry;
      } catch (SQLException e) {
         throw new LicenseUsageDaoException(e);
      } finally {
         SQLUtil.closeResultSet(assetEntriesRs);
         SQLUtil.closeStatement(getAssetEntriesStatement);
         SQLUtil.closeConnection(connection);
      }

   }

   /**
    * For example, with non-scoped (E,t1) and scoped (E,t1) and (E,t2), the result is the
    * non-scoped (E,t1) with the scoped data merged in, followed by the scoped (E,t2).
    */
   List<EditionSnapshot> mergeEditionSnapshots(List<EditionSnapshot> nonScopedEditions,
         List<EditionSnapshot> scopedEditions) {
      List<EditionSnapshot> result = new LinkedList<EditionSnapshot>();

      // With no non-scoped snapshots there is nothing to merge into, so the scoped list is taken
      // as is.
      if (nonScopedEditions.size() == 0) {
         result.addAll(scopedEditions);
      } else {
         result.addAll(nonScopedEditions);
         for (EditionSnapshot scopedEdition: scopedEditions) {
            boolean editionExists = false;
            for (EditionSnapshot nonScopedEdition: nonScopedEditions) {
               // A scoped snapshot matching several non-scoped entries is merged into each of
               // them. The result holds the same non-scoped objects, so changes the merge makes to
               // them show up in the result.
               if (nonScopedEdition.getIdentifier().equals(scopedEdition.getIdentifier())
                     && nonScopedEdition.getTimestamp().equals(scopedEdition.getTimestamp())) {
                  editionExists = true;
                  UsageUtil.mergeScopedEditionToNonScopedEdition(scopedEdition, nonScopedEdition);
               }
            }
            if (!editionExists) {
               result.add(scopedEdition);
            }
         }
      }
      return result;
   }

   /**
    * Throws InvalidMetadataException on the first mismatch between the metadata and the history's
    * actual first and last rows, in the order retained id, last id, then global digest.
    */
   void checkMetadataCorrect(Connection connection, Metadata metadata)
   throws SQLException, LicenseUsageDaoException, InvalidMetadataException {
      LicenseAssignmentSnapshot retainedSnapshot = new LicenseAssignmentSnapshot();
      LicenseAssignmentSnapshot lastSnapshot = new LicenseAssignmentSnapshot();
      // The two snapshots only receive the min and max timestamps, which feed the digest
      // recomputed below.
      long[] ids = readMinMaxSnapshots(connection, retainedSnapshot, lastSnapshot);

      // For example, metadata recording retained id 5 against a history whose smallest sample_id
      // is 7 fails here.
      if (ids[RETAINED_ID_IDX] != metadata.getRetainedId()) {
         throw new InvalidMetadataException(String.format(
               "Invalid metadata. Expected first snapshot id %1$s but was %2$s.",
               metadata.getRetainedId(), ids[RETAINED_ID_IDX]));
      }

      // A history that has been extended or truncated beyond what the metadata recorded shows up
      // as a different largest sample_id.
      if (ids[LAST_ID_IDX] != metadata.getLastSampleId()) {
         throw new InvalidMetadataException(String.format(
               "Invalid metadata. Expected last snapshot id %1$s but was %2$s.",
               metadata.getLastSampleId(), ids[LAST_ID_IDX]));
      }

      // The digest is skipped only when the last id is 0, which happens when readMinMaxSnapshots
      // found no qualifying row. Otherwise the stored digest must equal one recomputed from the
      // metadata fields and the min/max timestamps.
      if (ids[LAST_ID_IDX] != INITIAL_LAST_SAMPLE_ID &&
            !DigestUtil.compareByteArrays(metadata.getGlobalDigest(), computeGlobalDigest(metadata, lastSnapshot, retainedSnapshot))) {
         throw new InvalidMetadataException("Invalid metadata. Its hash did not match the expected value.");
      }
   }

   /**
    * Returns the min and max sample ids as {retained, last} and writes the matching timestamps
    * into the two snapshots passed in.
    */
   long[] readMinMaxSnapshots(Connection connection, LicenseAssignmentSnapshot retainedSnapshot,
         LicenseAssignmentSnapshot lastSnapshot)
   throws SQLException {
      Statement selectSnapshotsStatement = null;
      try {
         selectSnapshotsStatement = connection.createStatement();

         long[] ids = new long[2];

         // The result set is not closed directly; it is released when the statement is closed in
         // the finally block.
         ResultSet rs = selectSnapshotsStatement.executeQuery(GET_MIN_MAX_SNAPSHOTS_SQL);
         // With no row, both ids stay 0 and the snapshots' timestamps are left untouched.
         if(rs.next()) {
            ids[RETAINED_ID_IDX] = rs.getLong(RETAINED_SNAPSHOT_ID_IDX);
            retainedSnapshot.setTimestamp(new Date(rs.getLong(RETAINED_SNAPSHOT_TS)));

            ids[LAST_ID_IDX] = rs.getLong(LAST_SNAPSHOT_ID_IDX);
            lastSnapshot.setTimestamp(new Date(rs.getLong(LAST_SNAPSHOT_TS)));
         }

         return ids;
      } finally {
         SQLUtil.closeStatement(selectSnapshotsStatement);
      }
   }

   /**
    * Re-reads the stored metadata, sets its valid flag, recomputes the global digest over the
    * current first and last history rows and writes it back.
    */
   void updateMetadata(Connection connection, boolean isStateValid)
   throws SQLException, LicenseUsageDaoException {

      // read metadata from database
      Metadata metadata = null;
      try {
         // Unreadable metadata is logged and left unchanged rather than overwritten with a fresh
         // digest.
         metadata = readMetadata(connection);
      } catch (InvalidMetadataException e) {
         if (_log.isErrorEnabled()) {
            _log.error(e.getMessage());
         }
         /* If the metadata is invalid, keep it invalid and not update its
          * values.
          */
         return;
      }

      // set metadata values
      LicenseAssignmentSnapshot retainedSnapshot = new LicenseAssignmentSnapshot();
      LicenseAssignmentSnapshot lastSnapshot = new LicenseAssignmentSnapshot();
      readMinMaxSnapshots(connection, retainedSnapshot, lastSnapshot);
      // The flag is set before the digest is computed because the flag is one of the digest's
      // inputs.
      metadata.setStateValid(isStateValid);
      // The digest uses the ids held in the record just read together with the timestamps just
      // queried, so checkMetadataCorrect can recompute the same value later.
      metadata.setGlobalDigest(computeGlobalDigest(metadata, lastSnapshot, retainedSnapshot));

      // store metadata values
      updateMetadata(connection, metadata);
   }

   /**
    * Converts each grouped row into a key snapshot, deriving unlimited capacity and expiry from
    * the stored numbers.
    */
   void getLicenseKeyUsage(ResultSet licKeyUsages, List<LicenseKeySnapshot> result) throws SQLException {
      while (licKeyUsages.next()) {
         LicenseKeySnapshot key = new LicenseKeySnapshot();
         key.setLicenseKey(licKeyUsages.getString(LIC_KEY_USG_KEY_IDX));
         key.setCapacity(licKeyUsages.getLong(LIC_KEY_USG_CAPACITY_IDX));
         // A capacity of 0 is treated as unlimited, so a row with capacity 0 and usage 12 gives an
         // unlimited key with usage 12.
         if (key.getCapacity() == 0) {
            key.setUnlimitedCapacity(true);
         }
         key.setUsage(licKeyUsages.getLong(LIC_KEY_USG_USAGE_IDX));
         long ts = licKeyUsages.getLong(LIC_KEY_USG_TIMESTAMP_TS_IDX);
         key.setTimestamp(new Date(ts));
         key.setCostUnit(licKeyUsages.getString(LIC_KEY_USG_COST_UNIT_IDX));
         key.setCostUnitNum(licKeyUsages.getInt(LIC_KEY_USG_COST_UNIT_NUM_IDX));
         long expirationTs = licKeyUsages.getLong(LIC_KEY_USG_EXPIRATION_TS_IDX);
         // A key counts as expired only if it has an expiration and that instant is before the
         // sample time. For example, expiration 1000 with sample 2000 is expired, while expiration
         // 0 never is.
         if (expirationTs > 0 && expirationTs < ts) {
            key.setExpired(true);
         }
         result.add(key);
      }
   }

   /**
    * Rebuilds each snapshot from a history row, attaches its vCenter group when it has no scope,
    * and checks its chain link and digest before adding it.
    */
   List<LicenseAssignmentSnapshot> getLicenseUsage(Connection con, ResultSet rs, Map<Long, List<VCenter>> groups,
            Metadata metadata) throws SQLException, LicenseUsageDaoException, DeletedHistoryRecordException,
            InvalidHistoryRecordException {
      List<LicenseAssignmentSnapshot> result = new LinkedList<LicenseAssignmentSnapshot>();
      // -1 marks the first row, whose predecessor is checked against the metadata's retained id
      // instead of a previous row.
      long lastSampleId = -1;
      while (rs.next()) {
         LicenseAssignmentSnapshot snapshot = new LicenseAssignmentSnapshot();
         snapshot.setAssetId(rs.getString(ASSET_KEY_COL_NAME));
         String assetName = rs.getString(ASSET_NAME_COL_NAME);
         // A NULL asset name becomes an empty string here before the snapshot takes part in the
         // digest computation.
         assetName = (assetName == null) ? "" : assetName;
         snapshot.setAssetName(assetName);
         snapshot.setLicenseKey(rs.getString(LICENSE_KEY_COL_NAME));
         snapshot.setEditionKey(rs.getString(EDITION_KEY_COL_NAME));
         snapshot.setEditionName(rs.getString(EDITION_NAME_COL_NAME));
         snapshot.setProductName(rs.getString(PRODUCT_NAME_COL_NAME));
         snapshot.setProductVersion(rs.getString(PRODUCT_VERSION_COL_NAME));
         long exprDate = rs.getLong(EXPR_DATE_TS_COL_NAME);
         // An expiration stored as 0 or NULL becomes a null Date, which addSnapshotParameters
         // binds back as null on insert.
         snapshot.setExpirationDate(exprDate == 0 ? null : new Date(exprDate));
         snapshot.setCostUnit(rs.getString(COST_UNIT_COL_NAME));
         snapshot.setCostUnitNum(rs.getInt(COST_UNIT_NUM_COL_NAME));
         snapshot.setCapacity(rs.getLong(CAPACITY_COL_NAME));
         snapshot.setUsage(rs.getLong(USAGE_COL_NAME));
         snapshot.setTimestamp(new Date(rs.getLong(TIMESTAMP_TS_COL_NAME)));
         snapshot.setScope(rs.getString(SCOPE_COL_NAME));
         snapshot.setVcName(rs.getString(VCNAME_COL_NAME));
         long groupId = rs.getLong(GROUPID_COL_NAME);

         // Only unscoped rows get the member list of their vc_group_id, already sorted by id, so
         // the digest input matches the sorted group used when the row was inserted.
         if (snapshot.getScope() == null || "".equals(snapshot.getScope())) {
            List<VCenter> vcGroup = groups.get(groupId);
            snapshot.setVcGroup(new VCenter[vcGroup.size()]);
            vcGroup.toArray(snapshot.getVcGroup());
         }

         // last_sample_count holds the sample id the row expects to follow, which is the value
         // insertLicenseUsage assigned on write.
         snapshot.setLastSampleId(rs.getLong(LAST_COUNT_COL_NAME));

         //verify that previous record exists
         assertPreviousRecordExists(lastSampleId, snapshot.getLastSampleId(), metadata);

         // Taken after the check so the next row is compared with this row's sample_id.
         lastSampleId = rs.getLong(SAMPLE_ID_COL_NAME);

         // The digest is recomputed from the rebuilt snapshot and its sorted group, and must equal
         // the bytes stored with the row.
         assertCorrectDigest(snapshot, rs.getBytes(DIGEST_COL_NAME),
                  UsageUtil.computeDigest(snapshot, snapshot.getVcGroup()));
         result.add(snapshot);
      }
      return result;
   }

   /**
    * Groups the member rows by vc_group_id into lists of VCenter and sorts each list by id.
    */
   Map<Long, List<VCenter>> getVcGroups(Connection con) throws SQLException {
      Map<Long, List<VCenter>> vcGroups = new HashMap<Long, List<VCenter>>();

      Statement getVcGroupsStatement = null;
      ResultSet rs = null;
      try {
         getVcGroupsStatement = con.createStatement();
         rs = getVcGroupsStatement.executeQuery(GET_VC_GROUPS_SQL);

         while (rs.next()) {
            long groupId = rs.getLong(GROUPID_COL_NAME);
            String vcId = rs.getString(GROUP_VCID_COL_NAME);
            String vcName = rs.getString(GROUP_VCNAME_COL_NAME);

            // The first member seen for a group id creates its list, and later members are
            // appended in result-set order until the sort below.
            List<VCenter> vcList = vcGroups.get(groupId);
            if (vcList == null) {
               vcList = new ArrayList<VCenter>();
               vcList.add(new VCenter(vcId, vcName));
               vcGroups.put(groupId, vcList);
            } else {
               vcList.add(new VCenter(vcId, vcName));
            }
         }

         // Sorting here lets read-side digests use the same member order as the sorted copy used
         // on insert.
         orderGroups(vcGroups);

         return vcGroups;
      } finally {
         SQLUtil.closeStatement(getVcGroupsStatement);
      }
   }

   /**
    * Executes the prepared insert once per vCenter, reusing the statement with new parameters each
    * time.
    */
   void insertVcGroup(Connection connection, VCenter[] vcGroup) throws SQLException {
      PreparedStatement insertVcGroup = null;
      try {
         insertVcGroup = connection.prepareStatement(INSERT_VC_GROUP_SQL);

         for (int i = 0; i < vcGroup.length; i++) {
            insertVcGroup.setString(1, vcGroup[i].getId());
            insertVcGroup.setString(2, vcGroup[i].getName());
            insertVcGroup.executeUpdate();
            if (_log.isTraceEnabled()) {
               _log.trace("Inserted VC:" + vcGroup[i].getId());
            }
         }
      } finally {
         SQLUtil.closeStatement(insertVcGroup);
      }
   }

   /**
    * Binds one insert per snapshot, assigning consecutive last-sample counts from lastSnapshotId,
    * and returns the first non-null vCenter group found in the list.
    */
   VCenter[] insertLicenseUsage(Connection connection, List<LicenseAssignmentSnapshot> licUsg, long lastSnapshotId)
   throws LicenseUsageDaoException, SQLException {
      PreparedStatement insertUsageStatement = null;
      try {
         insertUsageStatement = connection.prepareStatement(INSERT_USAGE_SQL);
         DatabaseMetaData dbmd = connection.getMetaData();
         VCenter[] vcGroup = null;
         VCenter[] orderedVcGroup = null;

         // Text date columns are written in GMT using the format below, alongside the millisecond
         // timestamp columns.
         Calendar cal = DateUtil.createGMTCalendar();
         DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
         dateFormat.setCalendar(cal);

         // When batches are supported, rows are queued and sent by a single executeBatch;
         // otherwise each row is executed as it is bound.
         boolean supportsBatchUpdates = SQLUtil.supportsBatchUpdates(dbmd);

         for (LicenseAssignmentSnapshot snapshot : licUsg) {
            // Keeps the first group seen; any later non-null group that is not equal element by
            // element makes the whole insert fail.
            vcGroup = updateVcGroup(vcGroup, snapshot.getVcGroup());

            // The sorted copy is made once, from the first group, and reused for every later
            // snapshot's digest.
            if (orderedVcGroup == null && vcGroup != null) {
               orderedVcGroup = order(vcGroup);
            }

            // Mutates the caller's snapshot. For example, with lastSnapshotId 10, three snapshots
            // get 10, 11 and 12 in turn.
            snapshot.setLastSampleId(lastSnapshotId);
            // Snapshots without their own group get a null group in the digest, even when other
            // snapshots in the batch carry one.
            addSnapshotParameters(insertUsageStatement, snapshot, snapshot.getVcGroup() == null ? null : orderedVcGroup,
                     dateFormat);
            if (!supportsBatchUpdates) {
               insertUsageStatement.executeUpdate();
            } else {
               insertUsageStatement.addBatch();
            }
            // Advances the chain so the next snapshot records the following id.
            ++lastSnapshotId;
         }

         // Sends all queued rows at once; this runs only when rows were batched above.
         if (supportsBatchUpdates) {
            insertUsageStatement.executeBatch();
         }

         // The unsorted first group is returned, and insertLicenseUsage writes its members into
         // the group table.
         return vcGroup;
      } finally {
         SQLUtil.closeStatement(insertUsageStatement);
      }
   }

   /**
    * Takes no parameters and works only on the connection it is given, so it shares the caller's
    * open transaction.
    */
   void callProcessProcedure(Connection connection) throws SQLException {
      SQLUtil.callStoredProcedureWithNoParameters(connection, PROCESSING_PROCEDURE_NAME);
   }

   /**
    * Throws InvalidHistoryRecordException when the stored and recomputed digest bytes differ.
    */
   void assertCorrectDigest(LicenseAssignmentSnapshot snapshot, byte[] persistedDigest, byte[] computedDigest)
            throws InvalidHistoryRecordException {
      if (!DigestUtil.compareByteArrays(persistedDigest, computedDigest)) {
         if (_log.isErrorEnabled()) {
            // The log shows the snapshot's last-sample count plus one.
            _log.error("Hash of license history record[ " + (snapshot.getLastSampleId() + 1) + "] is not correct.");
         }
         throw new InvalidHistoryRecordException("Hash of a license history record is not correct.");
      }
   }

   /**
    * Builds the metadata's integrity hash from its valid flag, week keep count, last and retained
    * ids, and the newest and oldest history timestamps, followed by a fixed suffix.
    */
   static byte[] computeGlobalDigest(Metadata metadata, LicenseAssignmentSnapshot lastSnapshot,
         LicenseAssignmentSnapshot retainedSnapshot) throws LicenseUsageDaoException {
      // With no last timestamp, which happens when no history row was found, the digest is an
      // empty byte array.
      if (lastSnapshot.getTimestamp() == null) {
         return new byte[0];
      }

      // The values are concatenated with no separators. For example, true, 4, 12, 3 followed by
      // the timestamps starts as "true4123".
      StringBuilder metadataString = new StringBuilder(50);
      metadataString.append(metadata.isStateValid());
      metadataString.append(metadata.getWeekKeepCount());
      metadataString.append(metadata.getLastSampleId());
      metadataString.append(metadata.getRetainedId());
      metadataString.append(lastSnapshot.getTimestamp().getTime());
      metadataString.append(retainedSnapshot.getTimestamp().getTime());
      // hardcoded string
      metadataString.append("%%%^^^^^****!10x");

      try {
         // Any failure inside the hash computation is wrapped in LicenseUsageDaoException.
         return DigestUtil.computeHash(metadataString.toString());
      } catch (Exception e) {
         throw new LicenseUsageDaoException(e);
      }
   }

   /**
    * Returns one entry per sample time and license for contexts without a vCenter group, carrying
    * a license id instead of a context id.
    */
   private List<LicenseUsageEntry> getScopedEditionUsageEntries(Date start, Date end)
   throws LicenseUsageDaoException {
      Connection connection = null;
      PreparedStatement getUsageEntriesStatement = null;
      ResultSet usageEntriesRs = null;
      try {
         connection = SQLUtil.getReadOnlyConnection(_dataSource);
         getUsageEntriesStatement = connection.prepareStatement(GET_SCOPED_EDITION_USAGE_SQL);
         getUsageEntriesStatement.setLong(1, start.getTime());
         getUsageEntriesStatement.setLong(2, end.getTime());
         usageEntriesRs = getUsageEntriesStatement.executeQuery();
         List<LicenseUsageEntry> usageEntriesList = new LinkedList<LicenseUsageEntry>();

         while (usageEntriesRs.next()) {
            LicenseUsageEntry entry = new LicenseUsageEntry();
            entry.setUsage(usageEntriesRs.getLong(GET_EDITION_USAGE_ENTRIES_USAGE_IDX));
            entry.setTimestamp(new Date(usageEntriesRs.getLong(GET_EDITION_USAGE_ENTRIES_TS_IDX)));
            // Column 3 of the scoped query is the license id, so the context id stays unset on
            // these entries.
            entry.setLicenseId(usageEntriesRs.getLong(GET_EDITION_USAGE_ENTRIES_LICENSE_ID_IDX));
            usageEntriesList.add(entry);
         }
         return usageEntriesList;

      } catch (SQLException e) {
         throw new LicenseUsageDaoException(e);
      } finally {
         SQLUtil.closeResultSet(usageEntriesRs);
         SQLUtil.closeStatement(getUsageEntriesStatement);
         SQLUtil.closeConnection(connection);
      }
   }

   /**
    * Returns one entry per grouped-context usage row in the range, ordered by sample time, each
    * carrying its context id.
    */
   private List<LicenseUsageEntry> getNonScopedEditionUsageEntries(Date start, Date end)
   throws LicenseUsageDaoException {
      Connection connection = null;
      PreparedStatement getUsageEntriesStatement = null;
      ResultSet usageEntriesRs = null;
      try {
         connection = SQLUtil.getReadOnlyConnection(_dataSource);
         getUsageEntriesStatement = connection.prepareStatement(GET_NON_SCOPED_EDITION_USAGE_SQL);
         getUsageEntriesStatement.setLong(1, start.getTime());
         getUsageEntriesStatement.setLong(2, end.getTime());
         usageEntriesRs = getUsageEntriesStatement.executeQuery();
         List<LicenseUsageEntry> usageEntriesList = new LinkedList<LicenseUsageEntry>();
         while (usageEntriesRs.next()) {
            LicenseUsageEntry entry = new LicenseUsageEntry();
            entry.setUsage(usageEntriesRs.getLong(GET_EDITION_USAGE_ENTRIES_USAGE_IDX));
            entry.setTimestamp(new Date(usageEntriesRs.getLong(GET_EDITION_USAGE_ENTRIES_TS_IDX)));
            entry.setContextId(usageEntriesRs.getLong(GET_EDITION_USAGE_ENTRIES_CONTEXT_ID_IDX));
            usageEntriesList.add(entry);
         }
         return usageEntriesList;

      } catch (SQLException e) {
         throw new LicenseUsageDaoException(e);
      } finally {
         SQLUtil.closeResultSet(usageEntriesRs);
         SQLUtil.closeStatement(getUsageEntriesStatement);
         SQLUtil.closeConnection(connection);
      }
   }

   /**
    * Reads only the rows at the newest sample time and returns them as usage entries keyed by
    * context.
    */
   private List<LicenseUsageEntry> getLatestEditionUsageEntries() throws LicenseUsageDaoException {
      Connection connection = null;
      PreparedStatement getUsageEntriesStatement = null;
      ResultSet usageEntriesRs = null;
      try {
         connection = SQLUtil.getReadOnlyConnection(_dataSource);
         getUsageEntriesStatement = connection.prepareStatement(GET_LATEST_EDITION_USAGE_SQL);
         usageEntriesRs = getUsageEntriesStatement.executeQuery();
         List<LicenseUsageEntry> usageEntriesList = new LinkedList<LicenseUsageEntry>();
         Date now = new Date();
         while (usageEntriesRs.next()) {
            LicenseUsageEntry entry = new LicenseUsageEntry();
            entry.setUsage(usageEntriesRs.getLong(GET_LATEST_EDITION_USG_USAGE_IDX));
            // One Date instance, taken before the loop, is shared by every entry as its timestamp.
            entry.setTimestamp(now);
            entry.setContextId(usageEntriesRs.getLong(GET_LATEST_EDITION_USG_CONTEXT_ID_IDX));
            usageEntriesList.add(entry);
         }
         return usageEntriesList;

      } catch (SQLException e) {
         throw new LicenseUsageDaoException(e);
      } finally {
         SQLUtil.closeResultSet(usageEntriesRs);
         SQLUtil.closeStatement(getUsageEntriesStatement);
         SQLUtil.closeConnection(connection);
      }
   }

   /**
    * Returns timestamp, usage and context id for each sample of the given license in the range,
    * unordered because the query has no ORDER BY.
    */
   private List<LicenseUsageEntry> getAssetUsageEntries(Date start, Date end, long licenseId)
   throws LicenseUsageDaoException {
      Connection connection = null;
      PreparedStatement getAssetUsageEntriesStatement = null;
      ResultSet getAssetUsageEntriesRs = null;
      try {
         connection = SQLUtil.getReadOnlyConnection(_dataSource);
         getAssetUsageEntriesStatement = connection.prepareStatement(GET_ASSET_USAGE_BY_KEY_SQL);
         getAssetUsageEntriesStatement.setLong(1, start.getTime());
         getAssetUsageEntriesStatement.setLong(2, end.getTime());
         getAssetUsageEntriesStatement.setLong(3, licenseId);
         List<LicenseUsageEntry> usageEntriesList = new LinkedList<LicenseUsageEntry>();
         getAssetUsageEntriesRs = getAssetUsageEntriesStatement.executeQuery();
         while (getAssetUsageEntriesRs.next()) {
            LicenseUsageEntry entry = new LicenseUsageEntry();
            entry.setTimestamp(new Date(getAssetUsageEntriesRs.getLong(
                  GET_ASSET_USAGE_BY_KEY_SAMPLE_TS_IDX)));
            entry.setUsage(getAssetUsageEntriesRs.getLong(
                  GET_ASSET_USAGE_BY_KEY_USAGE_IDX));
            entry.setContextId(getAssetUsageEntriesRs.getLong(
                  GET_ASSET_USAGE_BY_KEY_CONTEXT_ID_IDX));
            usageEntriesList.add(entry);
         }
         return usageEntriesList;
      } catch (SQLException e) {
         throw new LicenseUsageDaoException(e);
      } finally {
         SQLUtil.closeResultSet(getAssetUsageEntriesRs);
         SQLUtil.closeStatement(getAssetUsageEntriesStatement);
         SQLUtil.closeConnection(connection);
      }
   }

   /**
    * Binds one snapshot to the nineteen insert placeholders and computes its digest over the given
    * group.
    */
   private void addSnapshotParameters(PreparedStatement statement, LicenseAssignmentSnapshot snapshot, VCenter[] vcGroup,
         DateFormat dateFormat) throws SQLException, LicenseUsageDaoException {
      statement.setString(INSERT_USAGE_ASSET_KEY_IDX, snapshot.getAssetId());
      // The SQLUtil setters are used for the values this method may pass as null: asset name,
      // formatted expiration, expiration timestamp, scope and vCenter name.
      SQLUtil.setString(statement, INSERT_USAGE_ASSET_NAME_IDX, snapshot.getAssetName());
      statement.setString(INSERT_USAGE_LICENSE_KEY_IDX, snapshot.getLicenseKey());
      statement.setString(INSERT_USAGE_EDITION_KEY_IDX, snapshot.getEditionKey());
      statement.setString(INSERT_USAGE_EDITION_NAME_IDX, snapshot.getEditionName());
      statement.setString(INSERT_USAGE_PRODUCT_NAME_IDX, snapshot.getProductName());
      statement.setString(INSERT_USAGE_PRODUCT_VERSION_IDX, snapshot.getProductVersion());
      // A missing expiration binds null to both the text and the millisecond columns.
      String formatedDate = snapshot.getExpirationDate() == null ? null : dateFormat.format(snapshot.getExpirationDate());
      SQLUtil.setString(statement, INSERT_USAGE_EXPIRATION_DATE_IDX, formatedDate);
      Long expirtaionDateTs = snapshot.getExpirationDate() == null ? null : snapshot.getExpirationDate().getTime();
      SQLUtil.setLong(statement, INSERT_USAGE_EXPIRATION_DATE_TS_IDX, expirtaionDateTs);
      statement.setInt(INSERT_USAGE_COST_UNIT_NUM_IDX, snapshot.getCostUnitNum());
      statement.setString(INSERT_USAGE_COST_UNIT_IDX, snapshot.getCostUnit());
      statement.setLong(INSERT_USAGE_CAPACITY_IDX, snapshot.getCapacity());
      statement.setLong(INSERT_USAGE_USAGE_IDX, snapshot.getUsage());
      statement.setString(INSERT_USAGE_TIMESTAMP_IDX, dateFormat.format(snapshot.getTimestamp()));
      statement.setLong(INSERT_USAGE_TIMESTAMP_TS_IDX, snapshot.getTimestamp().getTime());
      SQLUtil.setString(statement, INSERT_USAGE_SCOPE_IDX, snapshot.getScope());
      SQLUtil.setString(statement, INSERT_USAGE_VC_NAME_IDX, snapshot.getVcName());
      statement.setLong(INSERT_USAGE_LAST_COUNT_IDX, snapshot.getLastSampleId());
      // The digest is computed after setLastSampleId has run, from the same snapshot fields that
      // getLicenseUsage rebuilds when it recomputes the digest on read.
      statement.setBytes(INSERT_USAGE_DIGEST_IDX, UsageUtil.computeDigest(snapshot, vcGroup));
      if (_log.isTraceEnabled()) {
         _log.trace("Inserted snapshot: " + snapshot.getAssetId() + " " + snapshot.getEditionName()
                  + " [" + snapshot.getUsage() + " / " + snapshot.getCapacity() + "]");
      }
   }

   /**
    * Throws DeletedHistoryRecordException when the chain link between consecutive history rows is
    * broken.
    */
   private void assertPreviousRecordExists(long lastSampleId, long usageSnapshotLastSampleCount,
         Metadata metadata) throws SQLException, DeletedHistoryRecordException {
      // For the first row: if its predecessor id is at or above the retained id, that predecessor
      // must exist. For example, retained 100 and predecessor 150 triggers a lookup of 150, while
      // predecessor 99 is below the retained window and is not checked.
      if (lastSampleId == -1) {
         /*
          * Check whether lastSampleCount of the first returned snapshot equals  meta's retainedID or is greater than meta's retainedId and exists in history
          * */
         if (usageSnapshotLastSampleCount >= metadata.getRetainedId()) {
            checkIfExistsSnapshot(usageSnapshotLastSampleCount);
         }
      } else if (lastSampleId != usageSnapshotLastSampleCount) {
         // A later row must name the previous row's sample_id. For example, a previous row with id
         // 151 followed by a row carrying 149 fails.
         if (_log.isErrorEnabled()) {
            _log.error("History record with id " + usageSnapshotLastSampleCount + " is missing. ");
         }
         throw new DeletedHistoryRecordException("History record with id " +
                  usageSnapshotLastSampleCount + " is missing.");
      }
   }

   /**
    * Throws DeletedHistoryRecordException if no history row has the given sample_id.
    */
   private void checkIfExistsSnapshot(long sampleId) throws SQLException, DeletedHistoryRecordException {
      Connection connection = null;
      PreparedStatement statement = null;
      try {
         // Takes a connection straight from the data source rather than the caller's, so the
         // lookup runs outside the caller's connection.
         connection = _dataSource.getConnection();
         statement = connection.prepareStatement(GET_ANY_SNAPSHOT_SQL);
         statement.setLong(1, sampleId);

         ResultSet rs = statement.executeQuery();

         // An empty result means the referenced predecessor row is not in the history view.
         if (!rs.next()) {
            if (_log.isErrorEnabled()) {
               _log.error("History record with id " + sampleId + " is missing.");
            }
            throw new DeletedHistoryRecordException("History record with id " + sampleId + " is missing.");
         }

      } finally {
         SQLUtil.closeStatement(statement);
         SQLUtil.closeConnection(connection);
      }
   }

   /**
    * Builds the edition-to-vCenter map, creating each set on first sight of an edition and
    * cost-unit pair; repeated ids collapse in the HashSet.
    */
   private Map<EditionIdentifier, Set<String>> getVirtualCentersPerEdition(ResultSet rs) throws SQLException {
      Map<EditionIdentifier, Set<String>> result = new HashMap<EditionIdentifier, Set<String>>();
      while (rs.next()) {
         String editionName = rs.getString(GET_VC_IDS_EDITION_NAME_IDX);
         String costUnit = rs.getString(GET_VC_IDS_COSTUNIT_IDX);
         String vcId = rs.getString(GET_VC_IDS_VC_ID_IDX);
         EditionIdentifier edId = new EditionIdentifier(editionName, costUnit);
         Set<String> vcIds = result.get(edId);
         if (vcIds == null) {
            vcIds = new HashSet<String>();
            result.put(edId, vcIds);
         }
         vcIds.add(vcId);
      }
      return result;
   }

   /**
    * Returns the saved group, or the current one if none is saved yet. Null current groups are
    * ignored, and a differing non-null group throws.
    */
   private static VCenter[] updateVcGroup(VCenter[] savedVcGroup, VCenter[] currentVcGroup) throws LicenseUsageDaoException {
      if (currentVcGroup != null) {
         if (savedVcGroup == null) {
            savedVcGroup = currentVcGroup;
         } else {
            assertSameGroups(savedVcGroup, currentVcGroup);
         }
      }
      return savedVcGroup;
   }

   /**
    * Arrays.equals compares position by position, so the same vCenters in a different order also
    * count as different groups.
    */
   private static void assertSameGroups(VCenter[] group1, VCenter[] group2) throws LicenseUsageDaoException {
      if (!Arrays.equals(group1, group2)) {
         throw new LicenseUsageDaoException("Different VC groups found during insert");
      }
   }

   /**
    * Returns a sorted copy so the caller's array keeps its original order.
    */
   private static VCenter[] order(VCenter[] vcGroup) {
      VCenter[] orderedGroup = new VCenter[vcGroup.length];
      System.arraycopy(vcGroup, 0, orderedGroup, 0, vcGroup.length);
      Arrays.sort(orderedGroup, VCENTER_COMPARATOR);

      return orderedGroup;

   }

   /**
    * Sorts each group's list in place by vCenter id.
    */
   private static void orderGroups(Map<Long, List<VCenter>> vcGroups) {
      for (List<VCenter> vcGroup: vcGroups.values()) {
         Collections.sort(vcGroup, VCENTER_COMPARATOR);
      }
   }

}
