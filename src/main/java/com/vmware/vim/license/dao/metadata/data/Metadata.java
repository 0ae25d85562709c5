package com.vmware.vim.license.dao.metadata.data;

import java.util.Date;

/**
 *  A metadata entity stored in relational DB.
 */
public class Metadata {
  
  /**
   * Type of the licensing raw data processed.
   */
  public enum DataType {
    /**
     * toString gives the code stored in the data_type columns, so USAGE is stored as "UHD". The
     * DAO binds these strings, so changing one stops existing rows from being found.
     */
    USAGE {
      @Override
      public String toString() {
        return "UHD";
      }
    }, MAC {
      @Override
      public String toString() {
        return "MAC";
      }
    }, ABT {
      @Override
      public String toString() {
        return "ABT";
      }
    };
  }

  private DataType _dataType;
  /**
   * Stays -1 until set; readMetadata always sets it from the row.
   */
  private long _lastSampleId = -1;
  private Date _lastSampleTimestamp;
  /**
   * Stays -1 until set; readMetadata always sets it from retained_sample_id.
   */
  private long _retainedId = -1;
  /**
   * May be null. MAC and ABT initialization writes NULL to global_digest.
   */
  private byte[] _globalDigest;
  private boolean _isStateValid;
  /**
   * Initialization writes 208 for USAGE rows and -1 for MAC and ABT rows.
   */
  private int _weekKeepCount;

  /**
   * Get the data type of this metadata.
   *
   * @return  the data type
   */
  public DataType getDataType() {
    return _dataType;
  }
  
  /**
   * Set the data type of this metadata.
   *
   * @param dataType  data type to set
   */
  public void setDataType(DataType dataType) {
    _dataType = dataType;
  }
  
  /**
   * Get the last sample id of the most recently updated snapshot.
   *
   * @return  the last sample id
   */
  public long getLastSampleId() {
    return _lastSampleId;
  }
  
  /**
   * Set the last sample id of the most recently updated snapshot.
   *
   * @param lastSampleId  the last sample id to set
   */
  public void setLastSampleId(long lastSampleId) {
    _lastSampleId = lastSampleId;
  }
  
  /**
   * Get the sample timestamp of the last snapshot.
   *
   * @return  the sample timestamp
   */
  public Date getLastSampleTimestamp() {
    return _lastSampleTimestamp;
  }
  
  /**
   * Set the sample timestamp of the last snapshot.
   *
   * @param lastSampleTimestamp  sample timestamp to set
   */
  public void setLastSampleTimestamp(Date lastSampleTimestamp) {
    _lastSampleTimestamp = lastSampleTimestamp;
  }
  
  /**
   * Get the id of the oldest sample, which is kept by the store.
   *
   * @return  the oldest sample id
   */
  public long getRetainedId() {
    return _retainedId;
  }
  
  /**
   * Update the id of the oldest sample, which is kept by the store.
   *
   * @param retainedId  oldest sample id to preserve
   */
  public void setRetainedId(long retainedId) {
    _retainedId = retainedId;
  }

  /**
   * Get the global digest of the last snapshot.
   *
   * @return  the global digest
   */
  public byte[] getGlobalDigest() {
    return _globalDigest;
  }
  
  /**
   * Set the global digest of the last snapshot.
   *
   * @param globalDigest  the global digest to set
   */
  public void setGlobalDigest(byte[] globalDigest) {
    _globalDigest = globalDigest;
  }
  
  /**
   * Return whether the current state of the raw data processed for this metadata
   * is valid or not.
   *
   * @return  the state validity flag
   */
  public boolean isStateValid() {
    return _isStateValid;
  }
  
  /**
   * Set whether the current state of the raw data processed for this metadata
   * is valid or not.
   *
   * @param isStateValid  whether the state is valid or not
   */
  public void setStateValid(boolean isStateValid) {
    _isStateValid = isStateValid;
  }
  
  /**
   * Return number of weeks to keep in the system.
   */
  public int getWeekKeepCount() {
    return _weekKeepCount;
  }
  
  /**
   * Set number of week to keep in the system.
   */
  public void setWeekKeepCount(int weekKeepCount) {
    _weekKeepCount = weekKeepCount;
  }
}
