/*
 * Keeps a tamper-evident history of asset property values for one data type in the
 * vpx_lic_asset_properties table. updateAssetProperties maps incoming properties to known assets
 * and compares them with the active rows. It marks rows that no longer appear as inactive and
 * inserts new rows numbered on from the metadata's last sample id. It then refreshes the
 * metadata's last id, timestamp and global digest, all in one transaction. Every row stores a
 * salted hash of its own fields, and getAssetPropertyEntries rereads the whole history, checking
 * both the numbering and each hash. checkMetadataCorrect ties the metadata to the table through
 * the highest row id and a digest over the newest create or delete time.
 */
package com.vmware.vim.license.dao.asset.impl;

import com.vmware.vim.license.dao.asset.LicenseAssetPropertiesDao;
import com.vmware.vim.license.dao.asset.data.AssetProperty;
import com.vmware.vim.license.dao.asset.fault.LicenseAssetPropertiesException;
import com.vmware.vim.license.dao.asset.rawdata.AssetPropertyEntry;
import com.vmware.vim.license.dao.metadata.data.Metadata;
import com.vmware.vim.license.dao.metadata.fault.DeletedHistoryRecordException;
import com.vmware.vim.license.dao.metadata.fault.InvalidHistoryRecordException;
import com.vmware.vim.license.dao.metadata.fault.InvalidMetadataException;
import com.vmware.vim.license.dao.metadata.impl.MetadataDaoImpl;
import com.vmware.vim.license.dao.usage.rawdata.AssetEntry;
import com.vmware.vim.license.dao.util.DigestUtil;
import com.vmware.vim.license.dao.util.SQLUtil;
import com.vmware.vim.license.util.DateUtil;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Uses the inherited readMetadata, resetMetadata, updateMetadata(Connection, Metadata) and
 * _dataType. The data type given to the superclass is bound into every property query, so one
 * instance only ever sees rows of its own type.
 */
public class LicenseAssetPropertiesDaoImpl extends MetadataDaoImpl implements LicenseAssetPropertiesDao {

   /**
    * Last sample id the metadata must hold while the table has no rows for this type. Because
    * addPropertyEntries increments before assigning, the first row gets id 1, which is where
    * getAssetPropertyEntries starts its sequence check.
    */
   private static final int INITIAL_LAST_SAMPLE_ID = 0;
   /**
    * Appended between the create time and the active flag in computeDigest. Changing it makes
    * every stored row digest fail verification.
    */
   private static final String ASSET_PROPERTY_DIGEST_SALT = "@s@lteD&*-10%z;'\\`//\uffff";
   /**
    * Appended last in computeGlobalDigest. Changing it makes every stored global digest fail
    * checkMetadataCorrect.
    */
   private static final String METADATA_DIGEST_SALT = "%%%^^^^^****!10x";

   /**
    * Returns removed rows as well as active ones, ordered by id so the caller can walk ids in
    * sequence and spot gaps.
    */
   private static final String GET_ALL_PROPERTY_ENTRIES_SQL =
         "SELECT property_id, asset_id, value, digest, create_ts, is_active, delete_ts " +
         "FROM vpx_lic_asset_properties " +
         "WHERE data_type = ? " +
         "ORDER BY property_id ASC";

   /**
    * Only active rows, in no particular order. This is the current state that incoming properties
    * are compared against.
    */
   private static final String GET_EXISTING_PROPERTY_ENTRIES_SQL =
         "SELECT property_id, asset_id, value, digest, create_ts, is_active, delete_ts " +
         "FROM vpx_lic_asset_properties " +
         "WHERE is_active = 1 AND " +
         "data_type = ?";

   /**
    * Ids are numbered separately per data type, so the same id can exist under another type. For
    * that reason data_type is filtered both inside the subquery and outside it.
    */
   private static final String GET_LATEST_PROPERTY_ENTRY_SQL =
         "SELECT property_id, asset_id, value, digest, create_ts, is_active, delete_ts " +
         "FROM vpx_lic_asset_properties " +
         "WHERE property_id = (" +
            "   SELECT MAX(property_id) " +
            "   FROM vpx_lic_asset_properties " +
            "   WHERE data_type = ? " +
         ") AND data_type = ?";

   /**
    * A single removal call stamps every row it removes with the same delete_ts, so several rows
    * can tie. The descending order makes the first row read the one with the highest id among
    * them.
    */
   private static final String GET_LATEST_REMOVED_PROPERTY_ENTRY_SQL =
         "SELECT property_id, asset_id, value, digest, create_ts, is_active, delete_ts " +
         "FROM vpx_lic_asset_properties " +
         "WHERE delete_ts = (" +
            "   SELECT MAX(delete_ts) " +
            "   FROM vpx_lic_asset_properties " +
            "   WHERE data_type = ? " +
            "and is_active = 0 " +
         ") AND data_type = ? ORDER BY property_id DESC";

   /**
    * The digest is rewritten because it covers the active flag and the delete time. delete_ts
    * holds epoch milliseconds, which is what is read back; delete_timestamp holds the GMT text
    * form.
    */
   private static final String REMOVE_PROPERTY_ENTRIES_SQL =
         "UPDATE vpx_lic_asset_properties " +
         "SET is_active = 0, " +
         "delete_ts = ?, delete_timestamp = ?, digest = ? " +
         "WHERE property_id = ? AND " +
         "data_type = ?";

   /**
    * create_ts holds epoch milliseconds and create_timestamp the GMT text form; only create_ts is
    * read back.
    */
   private static final String ADD_PROPERTY_ENTRIES_SQL =
         "INSERT INTO vpx_lic_asset_properties " +
         "(property_id, data_type, asset_id, value, digest, create_ts, create_timestamp, is_active) " +
         "VALUES " +
         "(?, ?, ?, ?, ?, ?, ?, ?)";

   /**
    * Reads every asset regardless of data type. It is used to turn the asset keys carried by
    * incoming properties into numeric asset ids.
    */
   static final String GET_ASSET_ENTRIES_SQL =
         "SELECT asset_id, asset_key, name " +
         "FROM vpx_lic_assets";

   /**
    * Column positions in the select list shared by the three property queries. They must follow
    * that column order.
    */
   private static final int GET_PROPERTY_ENTRY_PROPERTY_ID_IDX = 1;
   private static final int GET_PROPERTY_ENTRY_ASSET_ID_IDX = 2;
   private static final int GET_PROPERTY_ENTRY_VALUE_IDX = 3;
   private static final int GET_PROPERTY_ENTRY_DIGEST_IDX = 4;
   private static final int GET_PROPERTY_ENTRY_CREATE_TS_IDX = 5;
   private static final int GET_PROPERTY_ENTRY_IS_ACTIVE_IDX = 6;
   private static final int GET_PROPERTY_ENTRY_DELETE_TS_IDX = 7;

   /**
    * Parameter positions in REMOVE_PROPERTY_ENTRIES_SQL, in the order of its placeholders.
    */
   private static final int REMOVE_PROPERTY_ENTRIES_DELETE_TS_IDX = 1;
   private static final int REMOVE_PROPERTY_ENTRIES_DELETE_TIMESTAMP_IDX = 2;
   private static final int REMOVE_PROPERTY_ENTRIES_DIGEST_IDX = 3;
   private static final int REMOVE_PROPERTY_ENTRIES_PROPERTY_ID_IDX = 4;
   private static final int REMOVE_PROPERTY_ENTRIES_DATA_TYPE_IDX = 5;

   /**
    * Parameter positions in ADD_PROPERTY_ENTRIES_SQL, matching its column list.
    */
   private static final int ADD_PROPERTY_ENTRIES_PROPERTY_ID_IDX = 1;
   private static final int ADD_PROPERTY_ENTRIES_DATA_TYPE_IDX = 2;
   private static final int ADD_PROPERTY_ENTRIES_ASSET_ID_IDX = 3;
   private static final int ADD_PROPERTY_ENTRIES_VALUE_IDX = 4;
   private static final int ADD_PROPERTY_ENTRIES_DIGEST_IDX = 5;
   private static final int ADD_PROPERTY_ENTRIES_CREATE_TS_IDX = 6;
   private static final int ADD_PROPERTY_ENTRIES_CREATE_TIMESTAMP_IDX = 7;
   private static final int ADD_PROPERTY_ENTRIES_IS_ACTIVE_IDX = 8;

   /**
    * Column positions in GET_ASSET_ENTRIES_SQL.
    */
   private static final int GET_ASSET_ENTRIES_ASSET_ID_IDX = 1;
   private static final int GET_ASSET_ENTRIES_ASSET_KEY_IDX = 2;
   private static final int GET_ASSET_ENTRIES_NAME_IDX = 3;

   private static final Log _log = LogFactory.getLog(LicenseAssetPropertiesDaoImpl.class);

   private DataSource _dataSource;

   /**
    * Formats the text timestamp columns. It is one instance shared by every call on this object.
    */
   private DateFormat _dateFormat;

   /**
    * Giving the formatter a GMT calendar makes the text columns independent of the server's time
    * zone.
    */
   public LicenseAssetPropertiesDaoImpl(DataSource dataSource, Metadata.DataType dataType)  {
      super(dataType);
      _dataSource = dataSource;
      Calendar cal = DateUtil.createGMTCalendar();
      _dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      _dateFormat.setCalendar(cal);
   }
   
   /**
    * @param assetProperties are the properties of assets; properties of assets that are not
    * stored in the asset table are skipped
    */
   @Override
   public <T> void updateAssetProperties(List<? extends AssetProperty<T>> assetProperties, Date timestamp) throws LicenseAssetPropertiesException, InvalidMetadataException {
      // Everything is committed once at the end, or rolled back on an SQLException, so removals,
      // inserts and the metadata update land together.
      Connection connection = null;
      try {
         connection = SQLUtil.getConnection(_dataSource);
         List<AssetEntry> assetEntries = getAssetEntries(connection);

         // At this point the new entries carry only asset id, data type and value, so the contains
         // checks below depend on AssetPropertyEntry's equality over what is set.
         List<AssetPropertyEntry> assetPropertyEntries = constructAssetPropertyEntries(assetEntries, assetProperties);

         List<AssetPropertyEntry> existingPropertyEntries = getExistingPropertyEntries(connection);

         // For example, with active rows {A=1, B=2} and incoming {A=1, B=3}, the code adds B=3 and
         // removes B=2. A changed value becomes one removal plus one insert, so the old value
         // stays in the history.
         List<AssetPropertyEntry> propertyEntriesToAdd = new ArrayList<AssetPropertyEntry>();
         for (AssetPropertyEntry newProperty : assetPropertyEntries) {
            if (!existingPropertyEntries.contains(newProperty)) {
               propertyEntriesToAdd.add(newProperty);
            }
         }

         List<AssetPropertyEntry> propertyEntriesToRemove = new ArrayList<AssetPropertyEntry>();
         for (AssetPropertyEntry existingProperty : existingPropertyEntries) {
            if (!assetPropertyEntries.contains(existingProperty)) {
               propertyEntriesToRemove.add(existingProperty);
            }
         }

         Metadata metadata = null;
         // When nothing differs, the metadata is neither checked nor written.
         if (propertyEntriesToAdd.size() > 0 ||
             propertyEntriesToRemove.size() > 0) {
            // A failed check does not abort the update. The metadata is reset and the changes are
            // still written. If the resulting metadata is not in a valid state, that is reported
            // only after the commit.
            try {
               // checks that the metadata is correct
               metadata = readMetadata(connection);
               checkMetadataCorrect(connection, metadata);
            } catch (InvalidMetadataException e) {
               if (_log.isErrorEnabled()) {
                  _log.error(e.getMessage());
               }
               // re-initializing
               metadata = resetMetadata(connection);
            }

            // After a successful check the metadata's last sample id equals the highest stored id,
            // so the inserted rows continue the sequence without gaps.
            removePropertyEntries(connection, propertyEntriesToRemove, timestamp);
            addPropertyEntries(connection, propertyEntriesToAdd, metadata.getLastSampleId(), timestamp);

            // Rereads the highest id after the inserts and digests over the same timestamp used
            // for the new create and delete times. That is the value checkMetadataCorrect later
            // rebuilds from the table.
            updateMetadata(connection, timestamp);
         }

         connection.commit();

         if (_log.isInfoEnabled()) {
            _log.info(String.format("Removed %1$s %2$s properties", propertyEntriesToRemove.size(), _dataType.toString()));
            _log.info(String.format("Stored %1$s %2$s properties", propertyEntriesToAdd.size(), _dataType.toString()));
         }

         // Thrown after the commit, so the stored changes persist even though the caller is told
         // the metadata is invalid.
         if((metadata != null) && (!metadata.isStateValid())) {
            throw new InvalidMetadataException(String.format("Invalid metadata state for data type %1$s.", _dataType.toString()));
         }
      } catch (SQLException e) {
         // SQL failures undo every write made by this call before being wrapped.
         SQLUtil.rollback(connection);
         throw new LicenseAssetPropertiesException(e);
      } finally {
         SQLUtil.closeConnection(connection);
      }
   }
   
   /**
    * Returns the full history for the data type, oldest first, after verifying it. The metadata
    * must match the table and be in a valid state, ids must run 1, 2, 3 without gaps, and each
    * stored digest must equal a recomputed one. For example, rows 1, 2 and 4 fail at the third row
    * with DeletedHistoryRecordException naming id 3.
    */
   @Override
   public List<AssetPropertyEntry> getAssetPropertyEntries() throws LicenseAssetPropertiesException, InvalidMetadataException, DeletedHistoryRecordException, InvalidHistoryRecordException {
      Connection conn = null;
      PreparedStatement getPropertiesStatement = null;
      ResultSet propertiesRs = null;
      try {
         // Only reads, so a read-only connection is enough and no commit or rollback is needed.
         conn = SQLUtil.getReadOnlyConnection(_dataSource);
         // checks that the metadata is correct
         Metadata metadata = readMetadata(conn);
         checkMetadataCorrect(conn, metadata);
         if (!metadata.isStateValid()) {
            throw new InvalidMetadataException(
               String.format("Invalid metadata for data type %1$s. Metadata has been previously reinitiallized because of tamper detection", _dataType));
         }
         
         getPropertiesStatement = conn.prepareStatement(GET_ALL_PROPERTY_ENTRIES_SQL);
         getPropertiesStatement.setString(1, _dataType.toString());
         
         propertiesRs = getPropertiesStatement.executeQuery();
         
         // Starts at 1 because addPropertyEntries numbers the first row INITIAL_LAST_SAMPLE_ID
         // plus one.
         int expectedPropertyId = 1;
         List<AssetPropertyEntry> assetPropertyEntries = new ArrayList<AssetPropertyEntry>();
         while (propertiesRs.next()) {
            AssetPropertyEntry propertyEntry = resultSetToPropertyEntry(propertiesRs);
            
            if (propertyEntry.getPropertyId() != expectedPropertyId) {
               throw new DeletedHistoryRecordException(
                     String.format("History record with id %1$s for data type %2$s is missing.", expectedPropertyId, _dataType));
            }
            // The recomputation uses the row as read, including its active flag and delete time. A
            // removed row therefore verifies only against the digest that removePropertyEntries
            // rewrote.
            if (!DigestUtil.compareByteArrays(propertyEntry.getDigest(), computeDigest(propertyEntry))) {
               throw new InvalidHistoryRecordException(
                     String.format("Hash of a history record with id %1$s for data type %2$s is not correct.", expectedPropertyId, _dataType));
            }
            
            assetPropertyEntries.add(propertyEntry);
            expectedPropertyId++;
         }

         return assetPropertyEntries;
      } catch (SQLException e) {
         throw new LicenseAssetPropertiesException(e);
      } finally {
         SQLUtil.closeResultSet(propertiesRs);
         SQLUtil.closeStatement(getPropertiesStatement);
         SQLUtil.closeConnection(conn);
      }
   }
   
   /**
    * Uses the caller's connection and leaves it open. Only the statement and result set are closed
    * here.
    */
   List<AssetPropertyEntry> getExistingPropertyEntries(Connection conn) throws SQLException {
      PreparedStatement getPropertiesStatement = null;
      ResultSet propertiesRs = null;
      try {
         getPropertiesStatement = conn.prepareStatement(GET_EXISTING_PROPERTY_ENTRIES_SQL);
         getPropertiesStatement.setString(1, _dataType.toString());

         propertiesRs = getPropertiesStatement.executeQuery();

         List<AssetPropertyEntry> assetProperties = new ArrayList<AssetPropertyEntry>();
         while (propertiesRs.next()) {
            AssetPropertyEntry property = resultSetToPropertyEntry(propertiesRs);
            assetProperties.add(property);
         }

         return assetProperties;
      } finally {
         SQLUtil.closeResultSet(propertiesRs);
         SQLUtil.closeStatement(getPropertiesStatement);
      }
   }

   /**
    * Plain Statement, since the query takes no parameters. The caller's connection stays open.
    */
   private List<AssetEntry> getAssetEntries(Connection connection) throws SQLException {
      Statement getAssetEntriesStatement = null;
      ResultSet assetEntriesRs = null;
      try {
         getAssetEntriesStatement = connection.createStatement();
         assetEntriesRs = getAssetEntriesStatement.executeQuery(GET_ASSET_ENTRIES_SQL);
         List<AssetEntry> result = new ArrayList<AssetEntry>();
         while (assetEntriesRs.next()) {
            AssetEntry entry = new AssetEntry();
            entry.setAssetId(assetEntriesRs.getLong(GET_ASSET_ENTRIES_ASSET_ID_IDX));
            entry.setAssetKey(assetEntriesRs.getString(GET_ASSET_ENTRIES_ASSET_KEY_IDX));
            entry.setName(assetEntriesRs.getString(GET_ASSET_ENTRIES_NAME_IDX));
            result.add(entry);
         }
         return result;
      } finally {
         SQLUtil.closeResultSet(assetEntriesRs);
         SQLUtil.closeStatement(getAssetEntriesStatement);
      }
   }

   /**
    * The property's getAssetId value is looked up against asset_key, and the stored entry gets the
    * numeric asset_id. If two assets share a key, the later one in the list wins. The data type
    * comes from each property rather than from this instance.
    */
   private <T> List<AssetPropertyEntry> constructAssetPropertyEntries(List<AssetEntry> assetEntries, List<? extends AssetProperty<T>> assetProperties) {
      Map<String, AssetEntry> assetKeyToAssetEntry = new HashMap<String, AssetEntry>();
      for (AssetEntry assetEntry: assetEntries) {
         assetKeyToAssetEntry.put(assetEntry.getAssetKey(), assetEntry);
      }
      List<AssetPropertyEntry> result = new ArrayList<AssetPropertyEntry>();
      for (AssetProperty<T> assetProperty : assetProperties) {
         AssetEntry assetEntry = assetKeyToAssetEntry.get(assetProperty.getAssetId());
         // properties of unknown assets are skipped
         if (assetEntry != null) {
            AssetPropertyEntry assetPropertyEntry = new AssetPropertyEntry();
            assetPropertyEntry.setAssetId(assetEntry.getAssetId());
            assetPropertyEntry.setDataType(getAssetDataType(assetProperty));
            assetPropertyEntry.setValue(assetProperty.getValueAsString());
            result.add(assetPropertyEntry);
         }
      }
      return result;
   }

   /**
    * Types other than the two literal checks go through valueOf, which throws
    * IllegalArgumentException when no constant has that name.
    */
   private Metadata.DataType getAssetDataType(AssetProperty<?> assetProperty) {
      if (assetProperty.getType().equals("MAC")) {
         return Metadata.DataType.MAC;
      }
      if (assetProperty.getType().equals("ABT")) {
         return Metadata.DataType.ABT;
      }
      return Metadata.DataType.valueOf(assetProperty.getType().toString());
   }

   /**
    * Returns null when the table holds no rows for this data type.
    */
   private AssetPropertyEntry getLatestPropertyEntry(Connection connection) throws SQLException {
      PreparedStatement getPropertyStatement = null;
      ResultSet propertyRs = null;
      try {
         getPropertyStatement = connection.prepareStatement(GET_LATEST_PROPERTY_ENTRY_SQL);
         getPropertyStatement.setString(1, _dataType.toString());
         getPropertyStatement.setString(2, _dataType.toString());
         propertyRs = getPropertyStatement.executeQuery();
         AssetPropertyEntry propertyEntry = null;
         if (propertyRs.next()) {
            propertyEntry = resultSetToPropertyEntry(propertyRs);
         }
         return propertyEntry;
      } finally {
         SQLUtil.closeResultSet(propertyRs);
         SQLUtil.closeStatement(getPropertyStatement);
      }
   }

   /**
    * Returns null when no row of this type has been removed. When several rows share the newest
    * delete time, only the first row is read, which is the one with the highest id.
    */
   private AssetPropertyEntry getLatestRemovedPropertyEntry(Connection connection) throws SQLException {
      PreparedStatement getPropertyStatement = null;
      ResultSet propertyRs = null;
      try {
         getPropertyStatement = connection.prepareStatement(GET_LATEST_REMOVED_PROPERTY_ENTRY_SQL);
         getPropertyStatement.setString(1, _dataType.toString());
         getPropertyStatement.setString(2, _dataType.toString());
         propertyRs = getPropertyStatement.executeQuery();
         AssetPropertyEntry propertyEntry = null;
         if (propertyRs.next()) {
            propertyEntry = resultSetToPropertyEntry(propertyRs);
         }
         return propertyEntry;
      } finally {
         SQLUtil.closeResultSet(propertyRs);
         SQLUtil.closeStatement(getPropertyStatement);
      }
   }
   
   /**
    * Changes the passed entries themselves, setting inactive, the delete time and a new digest,
    * before writing them. An empty list returns before any statement is prepared.
    */
   private void removePropertyEntries (Connection connection,
         List<AssetPropertyEntry> propertyEntriesToRemove, Date timestamp) throws SQLException, LicenseAssetPropertiesException {
      if (propertyEntriesToRemove.size() == 0) {
         return;
      }

      PreparedStatement removePropertiesStatement = null;
      try {
         removePropertiesStatement = connection.prepareStatement(REMOVE_PROPERTY_ENTRIES_SQL);
         DatabaseMetaData dbmd = connection.getMetaData();
         boolean supportsBatchUpdates = SQLUtil.supportsBatchUpdates(dbmd);

         boolean isBatchUpdatePending = false;
         for (AssetPropertyEntry propertyEntry : propertyEntriesToRemove) {
            // Must come before computeDigest so the new digest covers the inactive flag and the
            // delete time.
            propertyEntry.setActive(false);
            propertyEntry.setDeleteTimestamp(timestamp);
            propertyEntry.setDigest(computeDigest(propertyEntry));

            removePropertiesStatement.setLong(REMOVE_PROPERTY_ENTRIES_DELETE_TS_IDX,
                  propertyEntry.getDeleteTimestamp().getTime());
            
            String formatedDate = this._dateFormat.format(propertyEntry.getDeleteTimestamp());
            SQLUtil.setString(removePropertiesStatement, REMOVE_PROPERTY_ENTRIES_DELETE_TIMESTAMP_IDX, formatedDate);
            removePropertiesStatement.setBytes(REMOVE_PROPERTY_ENTRIES_DIGEST_IDX, propertyEntry.getDigest());
            removePropertiesStatement.setLong(REMOVE_PROPERTY_ENTRIES_PROPERTY_ID_IDX, propertyEntry.getPropertyId());
            removePropertiesStatement.setString(REMOVE_PROPERTY_ENTRIES_DATA_TYPE_IDX, propertyEntry.getDataType().toString());
            // Depending on driver support, rows are either queued and sent in one executeBatch
            // after the loop or executed one at a time.
            if (supportsBatchUpdates) {
               removePropertiesStatement.addBatch();
               isBatchUpdatePending = true;
            } else {
               removePropertiesStatement.execute();
            }
         }

         if (isBatchUpdatePending) {
            removePropertiesStatement.executeBatch();
         }
      } finally {
         SQLUtil.closeStatement(removePropertiesStatement);
      }
   }

   /**
    * Assigns consecutive ids after lastSampleId and changes the passed entries in place. For
    * example, lastSampleId 5 and three entries give ids 6, 7 and 8. Only the local copy of
    * lastSampleId advances, so the caller's metadata is not touched.
    */
   void addPropertyEntries (Connection connection,
         List<AssetPropertyEntry> propertyEntriesToAdd, long lastSampleId, Date timestamp)
         throws SQLException, LicenseAssetPropertiesException {
      if (propertyEntriesToAdd.size() == 0) {
         return;
      }

      PreparedStatement addPropertiesStatement = null;
      try {
         addPropertiesStatement = connection.prepareStatement(ADD_PROPERTY_ENTRIES_SQL);
         DatabaseMetaData dbmd = connection.getMetaData();
         boolean supportsBatchUpdates = SQLUtil.supportsBatchUpdates(dbmd);

         boolean isBatchUpdatePending = false;
         for (AssetPropertyEntry propertyEntry : propertyEntriesToAdd) {
            lastSampleId++;
            propertyEntry.setPropertyId(lastSampleId);
            propertyEntry.setActive(true);
            propertyEntry.setCreateTimestamp(timestamp);
            // The id, active flag and create time are set first so the digest covers them. The
            // delete time is not added to the string when it is null.
            propertyEntry.setDigest(computeDigest(propertyEntry));

            addPropertiesStatement.setLong(ADD_PROPERTY_ENTRIES_PROPERTY_ID_IDX, propertyEntry.getPropertyId());
            addPropertiesStatement.setString(ADD_PROPERTY_ENTRIES_DATA_TYPE_IDX, propertyEntry.getDataType().toString());
            // Written as an int, matching the getInt used when the row is read back.
            addPropertiesStatement.setInt(ADD_PROPERTY_ENTRIES_ASSET_ID_IDX, (int)propertyEntry.getAssetId());
            addPropertiesStatement.setString(ADD_PROPERTY_ENTRIES_VALUE_IDX, propertyEntry.getValue());
            addPropertiesStatement.setBytes(ADD_PROPERTY_ENTRIES_DIGEST_IDX, propertyEntry.getDigest());

            addPropertiesStatement.setLong(ADD_PROPERTY_ENTRIES_CREATE_TS_IDX,
                  propertyEntry.getCreateTimestamp().getTime());
            String formatedDate = this._dateFormat.format(propertyEntry.getCreateTimestamp());
            SQLUtil.setString(addPropertiesStatement, ADD_PROPERTY_ENTRIES_CREATE_TIMESTAMP_IDX, formatedDate);

            // Always 1 here, because the entry was just set active.
            addPropertiesStatement.setInt(ADD_PROPERTY_ENTRIES_IS_ACTIVE_IDX, propertyEntry.isActive() ? 1 : 0);

            if (supportsBatchUpdates) {
               addPropertiesStatement.addBatch();
               isBatchUpdatePending = true;
            } else {
               addPropertiesStatement.execute();
            }
         }

         if (isBatchUpdatePending) {
            addPropertiesStatement.executeBatch();
         }
      } finally {
         SQLUtil.closeStatement(addPropertiesStatement);
      }
   }

   /**
    * The data type is taken from this instance, since every query filters on it. getLong returns 0
    * for SQL NULL, so an active row gets a null delete time and hashes just as it did when
    * created.
    */
   private AssetPropertyEntry resultSetToPropertyEntry(ResultSet rs) throws SQLException {
      AssetPropertyEntry propertyEntry = new AssetPropertyEntry();
      propertyEntry.setDataType(_dataType);
      propertyEntry.setPropertyId(rs.getLong(GET_PROPERTY_ENTRY_PROPERTY_ID_IDX));
      propertyEntry.setAssetId(rs.getInt(GET_PROPERTY_ENTRY_ASSET_ID_IDX));
      propertyEntry.setValue(rs.getString(GET_PROPERTY_ENTRY_VALUE_IDX));
      propertyEntry.setDigest(rs.getBytes(GET_PROPERTY_ENTRY_DIGEST_IDX));
      propertyEntry.setCreateTimestamp(new Date(rs.getLong(GET_PROPERTY_ENTRY_CREATE_TS_IDX)));
      int isActive = rs.getInt(GET_PROPERTY_ENTRY_IS_ACTIVE_IDX);
      propertyEntry.setActive(isActive == 1 ? Boolean.TRUE : Boolean.FALSE);
      long deleteTimestamp = rs.getLong(GET_PROPERTY_ENTRY_DELETE_TS_IDX);
      propertyEntry.setDeleteTimestamp(deleteTimestamp == 0 ? null : new Date(deleteTimestamp));
      return propertyEntry;
   }

   /**
    * Throws when the metadata disagrees with the table. The last sample id must equal the highest
    * row id, or 0 when there are no rows. For example, table max id 8 with metadata id 7 fails.
    * The stored global digest must also match one recomputed over the newest event time.
    */
   private void checkMetadataCorrect(Connection connection, Metadata metadata) throws SQLException, LicenseAssetPropertiesException, InvalidMetadataException {
      AssetPropertyEntry latestProperty = getLatestPropertyEntry(connection);
      AssetPropertyEntry latestRemovedProperty = getLatestRemovedPropertyEntry(connection);

      if (null == latestProperty) {
         if (metadata.getLastSampleId() != INITIAL_LAST_SAMPLE_ID) {
            throw new InvalidMetadataException(String.format("Invalid metadata for data type %1$s. Expected last snapshot id %2$s but was %3$s."
                  , _dataType.toString(), metadata.getLastSampleId(), INITIAL_LAST_SAMPLE_ID));
         }
      } else {
         if (latestProperty.getPropertyId() != metadata.getLastSampleId()) {
            throw new InvalidMetadataException(String.format("Invalid metadata for data type %1$s. Expected last snapshot id %2$s but was %3$s"
               , _dataType.toString(), metadata.getLastSampleId(), latestProperty.getPropertyId()));
         }
      }

      // Picks the newest event time: the highest row's create time, or a later delete time. For
      // example, row 8 created at 1000 and a removal at 2000 give 2000. That is the timestamp
      // updateMetadata digested when it last ran.
      Date timestamp = null;
      if (latestProperty != null) {
         timestamp = latestProperty.getCreateTimestamp();
         if (latestRemovedProperty != null &&
               latestRemovedProperty.getDeleteTimestamp() != null &&
               latestRemovedProperty.getDeleteTimestamp().after(timestamp)) {
            timestamp = latestRemovedProperty.getDeleteTimestamp();
         }
      }
      // Ids start at 1, so this holds whenever any row exists. With no rows, the metadata must
      // carry no global digest at all.
      if (latestProperty != null && latestProperty.getPropertyId() != 0) {
         if (! DigestUtil.compareByteArrays(metadata.getGlobalDigest(), computeGlobalDigest(metadata, timestamp))) {
            throw new InvalidMetadataException(String.format("Invalid metadata for data type %1$s. Its hash did not match the expected value."
                  , _dataType.toString()));
         }
      } else {
         if (metadata.getGlobalDigest() != null) {
            throw new InvalidMetadataException(String.format("Invalid metadata for data type %1$s. Its hash did not match the expected value."
                  , _dataType.toString()));
         }
      }
   }

   /**
    * Called after rows were written, so the highest id includes the new inserts. If the metadata
    * cannot be read, the error is logged and the method returns without updating, while the row
    * changes still commit.
    */
   void updateMetadata(Connection connection, Date timestamp) throws SQLException, LicenseAssetPropertiesException {
      AssetPropertyEntry latestProperty = getLatestPropertyEntry(connection);
      Metadata metadata;
      try {
         metadata = readMetadata(connection);
      } catch (InvalidMetadataException e) {
         if (_log.isErrorEnabled()) {
            _log.error(e.getMessage());
         }
         return;
      }
      metadata.setLastSampleId(latestProperty.getPropertyId());
      metadata.setLastSampleTimestamp(timestamp);
      // Set after the new last sample id so the digest covers it. computeGlobalDigest also reads
      // the valid-state flag from this object.
      metadata.setGlobalDigest(computeGlobalDigest(metadata, timestamp));
      updateMetadata(connection, metadata);
   }

   /**
    * Hashes, in this fixed order and without separators: id, data type, asset id, trimmed value,
    * delete time (only when set), create time, salt and active flag. Changing the order or the
    * fields breaks verification of every stored row. Because the value is trimmed, " v " and "v"
    * hash the same.
    */
   byte[] computeDigest(AssetPropertyEntry propertyEntry) throws LicenseAssetPropertiesException {
      StringBuffer propertyEntryString = new StringBuffer();
      propertyEntryString.append(propertyEntry.getPropertyId());
      propertyEntryString.append(propertyEntry.getDataType().toString());
      propertyEntryString.append(propertyEntry.getAssetId());
      propertyEntryString.append(propertyEntry.getValue().trim());
      if(propertyEntry.getDeleteTimestamp() != null) {
         propertyEntryString.append(propertyEntry.getDeleteTimestamp().getTime());
      }
      propertyEntryString.append(propertyEntry.getCreateTimestamp().getTime());
      propertyEntryString.append(ASSET_PROPERTY_DIGEST_SALT);
      propertyEntryString.append(propertyEntry.isActive() ? "1" : "0");
      try {
         return DigestUtil.computeHash(propertyEntryString.toString());
      } catch (NoSuchAlgorithmException e) {
         throw new LicenseAssetPropertiesException(e);
      } catch (UnsupportedEncodingException e) {
         throw new LicenseAssetPropertiesException(e);
      }
   }

   /**
    * Hashes the valid flag as "true" or "false", the last sample id, the timestamp in milliseconds
    * and the salt. The timestamp must not be null. checkMetadataCorrect only calls this when at
    * least one row exists.
    */
   byte[] computeGlobalDigest(Metadata metadata, Date lastSampleTimestamp) throws LicenseAssetPropertiesException {
      StringBuilder metadataString = new StringBuilder(50);
      metadataString.append(metadata.isStateValid());
      metadataString.append(metadata.getLastSampleId());
      metadataString.append(lastSampleTimestamp.getTime());

      metadataString.append(METADATA_DIGEST_SALT);
      try {
         return DigestUtil.computeHash(metadataString.toString());
      } catch (NoSuchAlgorithmException e) {
         throw new LicenseAssetPropertiesException(e);
      } catch (UnsupportedEncodingException e) {
         throw new LicenseAssetPropertiesException(e);
      }
   }
   
   
}
