/*
 * Reads, updates, deletes and rebuilds the vpx_lic_metadata row kept for one data type, which is
 * fixed at construction, over a JDBC connection the caller owns; no method here commits. USAGE
 * rows track a global digest and a validity flag, while MAC and ABT rows also track the last
 * sample id and timestamp. resetMetadata drives a rebuild: initMetadata counts the existing rows,
 * derives fresh values from vpx_lic_usage or vpx_lic_asset_properties, and inserts or overwrites
 * the row, after which readMetadata loads it. All timestamps go through one shared GMT calendar.
 */
package com.vmware.vim.license.dao.metadata.impl;

import com.vmware.vim.license.dao.metadata.data.Metadata;
import com.vmware.vim.license.dao.metadata.fault.InvalidMetadataException;
import com.vmware.vim.license.dao.util.SQLUtil;
import com.vmware.vim.license.util.DateUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Metadata Data Access Object. Access all the metadata related information in the relational DB.
 *
 */
public class MetadataDaoImpl {
  /**
   * Columns come back in the order that the READ_META_* indices 1 to 6 expect, so reordering this
   * list means renumbering those constants.
   */
  final private static String READ_METADATA_SQL =
      "SELECT retained_sample_id, last_sample_id, last_sample_timestamp, is_state_valid, week_keep_count, global_digest " +
      "FROM vpx_lic_metadata " +
      "WHERE data_type = ?";


  /**
   * Removes every row matching the bound type code, so duplicate rows for one type are all
   * cleared.
   */
  private static final String DELETE_METADATA_SQL =
      "DELETE FROM vpx_lic_metadata " +
      "WHERE data_type = ?";

  /**
   * Used by initMetadata to decide between deleting, updating or inserting.
   */
  private static final String COUNT_METADATA_ROWS_SQL =
      "SELECT COUNT(*) " +
      "FROM vpx_lic_metadata " +
      "WHERE data_type = ?";


  /**
   * Usage updates leave last_sample_id, the timestamps, the retained id and week_keep_count
   * untouched.
   */
  private static final String UPDATE_USAGE_METADATA_SQL =
      "UPDATE vpx_lic_metadata " +
      "SET global_digest = ?, " +
      "is_state_valid = ? " +
      "WHERE data_type = ?";

  private static final String UPDATE_PROPS_METADATA_SQL =
      "UPDATE vpx_lic_metadata " +
      "SET last_sample_id = ?, " +
      "last_sample_timestamp = ?, " +
      "global_digest = ?, " +
      "is_state_valid = ? " +
      "WHERE data_type = ?";

  /**
   * Builds the usage row in one statement from aggregates over vpx_lic_usage: the newest and
   * oldest sample id and timestamp become the last and retained values. On an empty table MAX and
   * MIN yield NULL, so the CASE branches store 0 and the 1900-12-31 sentinel instead. The row
   * starts invalid with week_keep_count 208, and the type code is inlined from the enum as 'UHD'.
   */
  private static final String INIT_USAGE_METADATA_SQL =
      "INSERT INTO vpx_lic_metadata " +
      "(last_sample_id, last_sample_timestamp, retained_sample_id, retained_sample_timestamp, is_state_valid, week_keep_count, data_type) " +
      "SELECT " +
      "CASE " +
      "WHEN MAX(sample_id) IS NULL THEN 0 " +
      "ELSE MAX(sample_id) " +
      "END, " +
      "CASE " +
      "WHEN MAX(sample_timestamp) IS NULL THEN {ts '1900-12-31 00:00:00'} " +
      "ELSE MAX(sample_timestamp) " +
      "END, " +
      "CASE " +
      "WHEN MIN(sample_id) IS NULL THEN 0 " +
      "ELSE MIN(sample_id) " +
      "END, " +
      "CASE " +
      "WHEN MIN(sample_timestamp) IS NULL THEN {ts '1900-12-31 00:00:00'} " +
      "ELSE MIN(sample_timestamp) " +
      "END, " +
      "0, " +         //is_state_valid
      "208, " +       //week_keep_count
      "'" + Metadata.DataType.USAGE.toString() + "' " +
      "FROM vpx_lic_usage ";

  /**
   * Because this is an aggregate query, it returns exactly one row even when no property rows
   * match; each MAX is then NULL.
   */
  private static final String READ_PROPS_METADATA_INIT_VALUES_SQL =
      "SELECT MAX(property_id), MAX(create_ts), MAX(delete_ts) " +
      "FROM vpx_lic_asset_properties " +
      "WHERE data_type = ?";

  /**
   * Parameters are 1 last sample id, 2 last sample timestamp and 3 data type; the retained values,
   * invalid state, week_keep_count of -1 and null digest are fixed.
   */
  private static final String INIT_PROPS_METADATA_SQL =
      "INSERT INTO vpx_lic_metadata (last_sample_id, last_sample_timestamp, retained_sample_id, retained_sample_timestamp, " +
      "                              is_state_valid, week_keep_count, global_digest, data_type) " +
      "VALUES (?, ?, 0, {ts '1900-12-31 00:00:00'}, 0, -1, NULL, ?)";

  /**
   * Uses the same three parameter positions as INIT_PROPS_METADATA_SQL and writes the same fixed
   * values, so initMetadata binds either statement with the PROPS_METADATA_* indices.
   */
  private static final String RESET_PROPS_METADATA_SQL =
      "UPDATE vpx_lic_metadata " +
      "SET last_sample_id = ?, " +
      "    last_sample_timestamp = ?, " +
      "    retained_sample_id = 0, " +
      "    retained_sample_timestamp = {ts '1900-12-31 00:00:00'}, " +
      "    is_state_valid = 0, " +
      "    week_keep_count = -1, " +
      "    global_digest = NULL " +
      "WHERE data_type = ?";

  private static final int READ_META_RETAINED_SNAPSHOT_IDX                = 1;
  private static final int READ_META_LAST_SNAPSHOT_IDX                    = 2;
  private static final int READ_META_LAST_SNAPSHOT_TIMESTAMP_IDX          = 3;
  private static final int READ_META_IS_STATE_VALID_IDX                   = 4;
  private static final int READ_META_WEEK_KEEP_COUNT_IDX                  = 5;
  private static final int READ_META_GLOBAL_DIGEST                        = 6;

  private static final int UPDATE_USAGE_META_GLOBAL_DIGEST_IDX            = 1;
  private static final int UPDATE_USAGE_META_IS_STATE_VALID_IDX           = 2;
  private static final int UPDATE_USAGE_META_DATA_TYPE_IDX                = 3;

  private static final int UPDATE_PROPS_LAST_SAMPLE_ID_IDX               = 1;
  private static final int UPDATE_PROPS_LAST_SAMPLE_TIMESTAMP_IDX         = 2;
  private static final int UPDATE_PROPS_META_GLOBAL_DIGEST_IDX            = 3;
  private static final int UPDATE_PROPS_META_IS_STATE_VALID_IDX           = 4;
  private static final int UPDATE_PROPS_META_DATA_TYPE_IDX                = 5;

  private static final int COUNT_METADATA_ROWS_IDX                        = 1;

  /**
   * The delete timestamp is read at index 3, computed as the create timestamp index plus one.
   */
  private static final int READ_PROPS_METADATA_INIT_VALUES_LAST_SNAPSHOT_IDX            = 1;
  private static final int READ_PROPS_METADATA_INIT_VALUES_LAST_SNAPSHOT_TIMESTAMP_IDX  = 2;

  private static final int PROPS_METADATA_LAST_SNAPSHOT_IDX               = 1;
  private static final int PROPS_METADATA_LAST_SNAPSHOT_TIMESTAMP_IDX     = 2;
  private static final int PROPS_METADATA_DATA_TYPE                       = 3;

  private static final Log    _log = LogFactory.getLog(MetadataDaoImpl.class);

  protected Metadata.DataType _dataType;
  /**
   * This shared GMT calendar is passed to every getTimestamp and setTimestamp call, so timestamps
   * are written and read back in GMT rather than in the JVM's default zone.
   */
  private Calendar            _calendar= DateUtil.createGMTCalendar();

  public MetadataDaoImpl(Metadata.DataType dataType) {
    _dataType = dataType;
  }

  /**
   * Read the metadata record of this DAO's data type.
   *
   * @return the license metadata
   * @throws InvalidMetadataException if there is no metadata record
   */
  public Metadata readMetadata(Connection connection) throws SQLException, InvalidMetadataException {
    PreparedStatement  readMetadataStatement = null;
    ResultSet          metadataRs            = null;

    try {
      readMetadataStatement = connection.prepareStatement(READ_METADATA_SQL);
      readMetadataStatement.setString(1, _dataType.toString());

      metadataRs = readMetadataStatement.executeQuery();

      // A missing row means this type has no metadata yet; resetMetadata catches this exception
      // and returns null instead.
      if (!metadataRs.next()) {
        throw new InvalidMetadataException(
            String.format(
                "Invalid metadata for data type %1$s. Zero metadata records.",
                _dataType.toString()));
      }

      Metadata metadata = new Metadata();

      metadata.setRetainedId(metadataRs.getLong(READ_META_RETAINED_SNAPSHOT_IDX));
      metadata.setLastSampleId(metadataRs.getLong(READ_META_LAST_SNAPSHOT_IDX));
      // Read through the GMT calendar to match how updateMetadata and initMetadata write the
      // value.
      Timestamp timestamp = metadataRs.getTimestamp(READ_META_LAST_SNAPSHOT_TIMESTAMP_IDX, _calendar);
      metadata.setLastSampleTimestamp(new Date(timestamp.getTime()));
      // Validity is stored as an integer; only 1 counts as valid, and any other value reads as
      // false.
      metadata.setStateValid(metadataRs.getInt(READ_META_IS_STATE_VALID_IDX) == 1);
      metadata.setWeekKeepCount(metadataRs.getInt(READ_META_WEEK_KEEP_COUNT_IDX));
      metadata.setGlobalDigest(metadataRs.getBytes(READ_META_GLOBAL_DIGEST));
      metadata.setDataType(_dataType);

      return metadata;
    } finally {
      SQLUtil.closeResultSet(metadataRs);
      SQLUtil.closeStatement(readMetadataStatement);
    }
  }

  /**
   * Update the metadata record of this DAO's data type. For usage data only the global digest
   * and state validity are stored; for MAC and ABT data the last sample id and timestamp too.
   */
  public void updateMetadata(Connection connection, Metadata metadata) throws SQLException {
    // Checked only when assertions are enabled; without it, metadata of another type would be
    // written under this DAO's type code.
    assert (metadata.getDataType() == _dataType);

    PreparedStatement  updateMetadataStatement = null;

    try {
      // The usage branch writes only the digest and the flag, so the last sample id and timestamp
      // on the passed metadata are ignored.
      if (Metadata.DataType.USAGE == _dataType) {
        updateMetadataStatement = connection.prepareStatement(UPDATE_USAGE_METADATA_SQL);

        updateMetadataStatement.setBytes(UPDATE_USAGE_META_GLOBAL_DIGEST_IDX, metadata.getGlobalDigest());
        updateMetadataStatement.setInt(UPDATE_USAGE_META_IS_STATE_VALID_IDX, metadata.isStateValid() ? 1 : 0);
        updateMetadataStatement.setString(UPDATE_USAGE_META_DATA_TYPE_IDX, _dataType.toString());

        updateMetadataStatement.executeUpdate();
      } else if (Metadata.DataType.MAC == _dataType || Metadata.DataType.ABT == _dataType) {
        updateMetadataStatement = connection.prepareStatement(UPDATE_PROPS_METADATA_SQL);

        updateMetadataStatement.setLong(UPDATE_PROPS_LAST_SAMPLE_ID_IDX, metadata.getLastSampleId());
        // getLastSampleTimestamp must be non-null here, because its milliseconds are taken
        // directly.
        updateMetadataStatement.setTimestamp(
            UPDATE_PROPS_LAST_SAMPLE_TIMESTAMP_IDX,
            new Timestamp(metadata.getLastSampleTimestamp().getTime()),
            _calendar);
        updateMetadataStatement.setBytes(UPDATE_PROPS_META_GLOBAL_DIGEST_IDX, metadata.getGlobalDigest());
        updateMetadataStatement.setInt(UPDATE_PROPS_META_IS_STATE_VALID_IDX, metadata.isStateValid() ? 1 : 0);
        updateMetadataStatement.setString(UPDATE_PROPS_META_DATA_TYPE_IDX, _dataType.toString());

        updateMetadataStatement.executeUpdate();
      }
    } finally {
      SQLUtil.closeStatement(updateMetadataStatement);
    }
  }

  /**
   * Delete metadata for the given data plug-in type.
   * @param connection
   * @throws SQLException
   */
  public void deleteMetadata(Connection connection) throws SQLException {
    PreparedStatement deleteStatement = null;

    try {
      deleteStatement = connection.prepareStatement(DELETE_METADATA_SQL);
      deleteStatement.setString(1, _dataType.toString());
      deleteStatement.execute();
    } finally {
      SQLUtil.closeStatement(deleteStatement);
    }
  }

  /**
   * Rebuilds this type's metadata from the stored raw data and reads it back, logging at error
   * level before and after. It returns null when the row cannot be read afterwards, because the
   * InvalidMetadataException is only logged.
   */
  public Metadata resetMetadata(Connection connection) throws SQLException {
    if (_log.isErrorEnabled()) {
      _log.error(String.format("Reinitializing metadata for data type %1$s.", _dataType.toString()));
    }

    initMetadata(connection);

    Metadata metadata = null;

    try {
      metadata = readMetadata(connection);
    } catch (InvalidMetadataException e) {
      if (_log.isErrorEnabled()) {
        _log.error(e.getMessage());
      }
    }

    if (_log.isErrorEnabled()) {
      _log.error(String.format("Metadata for data type %1$s successfully reinitialized.", _dataType.toString()));
    }

    return metadata;
  }

  /**
   * Returns the number of metadata rows for this type, or 0 if the count query yields no row.
   */
  private int countMetadataRows(Connection connection) throws SQLException {
    PreparedStatement  countRowsStatement = null;

    try {
      countRowsStatement = connection.prepareStatement(COUNT_METADATA_ROWS_SQL);

      countRowsStatement.setString(COUNT_METADATA_ROWS_IDX, _dataType.toString());

      ResultSet rs = countRowsStatement.executeQuery();
      int count = 0;

      if (rs.next()) {
        count = rs.getInt(1);
      }

      return count;
    } finally {
      SQLUtil.closeStatement(countRowsStatement);
    }
  }

  /**
   * Recreates this type's row from raw data. For USAGE, any existing rows are deleted and one row
   * is inserted from vpx_lic_usage aggregates. For MAC and ABT, the latest property id and change
   * time are read first, then every existing row is overwritten or a new one is inserted. Both
   * paths leave the state invalid and the digest empty.
   */
  private void initMetadata(Connection connection) throws SQLException {
    int metaDataRows = countMetadataRows(connection);

    if (Metadata.DataType.USAGE == _dataType) {
      // Delete the existing metadata and let the following initialization code re-create it
      // from the latest usage data.
      if (metaDataRows > 0) {
        deleteMetadata(connection);
      }

      PreparedStatement initStatement = null;

      try {
        initStatement = connection.prepareStatement(INIT_USAGE_METADATA_SQL);

        initStatement.execute();
      } finally {
        SQLUtil.closeStatement(initStatement);
      }
    } else if (Metadata.DataType.MAC == _dataType || Metadata.DataType.ABT == _dataType) {
      long latestSnapshotId        = 0;
      long latestSnapshotTimestamp = 0;

      {
        PreparedStatement readPropsMetadataInitValuesStatement = null;
        ResultSet         metadataRs                           = null;

        try {
          readPropsMetadataInitValuesStatement = connection.prepareStatement(READ_PROPS_METADATA_INIT_VALUES_SQL);
          readPropsMetadataInitValuesStatement.setString(1, _dataType.toString());

          metadataRs = readPropsMetadataInitValuesStatement.executeQuery();
          // The aggregate query always yields one row; when no properties match, getLong turns
          // each NULL MAX into 0.
          metadataRs.next();

          latestSnapshotId = metadataRs.getLong(READ_PROPS_METADATA_INIT_VALUES_LAST_SNAPSHOT_IDX);
          long lastCreateTs = metadataRs.getLong(READ_PROPS_METADATA_INIT_VALUES_LAST_SNAPSHOT_TIMESTAMP_IDX);
          long lastDeleteTs = metadataRs.getLong(READ_PROPS_METADATA_INIT_VALUES_LAST_SNAPSHOT_TIMESTAMP_IDX + 1);
          // The snapshot time is the later of the newest create time and the newest delete time,
          // so create 1000 and delete 2500 give 2500; these long values are then used as epoch
          // milliseconds.
          latestSnapshotTimestamp = lastCreateTs;
          if (lastCreateTs < lastDeleteTs) {
            latestSnapshotTimestamp = lastDeleteTs;
          }

          // A value of 0 means neither timestamp exists, so the 1900-12-31 GMT sentinel used by
          // the SQL constants is substituted; if parsing threw, the value would remain 0, the
          // epoch.
          if (0 == latestSnapshotTimestamp) {
            try {
              Date initTimestamp = DateUtil.parseISODate("1900-12-31T00:00:00Z");
              latestSnapshotTimestamp = initTimestamp.getTime();
            } catch (ParseException e) {

            }
          }
        } finally {
          SQLUtil.closeResultSet(metadataRs);
          SQLUtil.closeStatement(readPropsMetadataInitValuesStatement);
        }
      }

      PreparedStatement initStatement = null;

      try {
        // An existing row is overwritten with the reset values; otherwise a fresh row is inserted,
        // and both statements bind the same three parameters.
        if (metaDataRows > 0) {
          initStatement = connection.prepareStatement(RESET_PROPS_METADATA_SQL);
        } else {
          initStatement = connection.prepareStatement(INIT_PROPS_METADATA_SQL);
        }

        initStatement.setLong(PROPS_METADATA_LAST_SNAPSHOT_IDX, latestSnapshotId);
        initStatement.setTimestamp(PROPS_METADATA_LAST_SNAPSHOT_TIMESTAMP_IDX, new Timestamp(latestSnapshotTimestamp), _calendar);
        initStatement.setString(PROPS_METADATA_DATA_TYPE, _dataType.toString());

        initStatement.execute();
      } finally {
        SQLUtil.closeStatement(initStatement);
      }
    }
  }

}
