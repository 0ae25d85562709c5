/*
 * Adapts an asset property row between DAO code and a
 * LicenseAssetPropertyManager_Impl.AssetPropertyEntryImpl binding object. The id, asset id, value
 * and active flag live only on the binding. Data type and timestamps are kept here and copied onto
 * it in simpler form, and the digest exists only here. Equality ignores id, timestamps, digest and
 * the active flag.
 */
package com.vmware.vim.license.dao.asset.rawdata;

import com.vmware.vim.binding.impl.license.LicenseAssetPropertyManager_Impl;
import com.vmware.vim.binding.license.LicenseAssetPropertyManager;
import com.vmware.vim.license.core.Adaptable;
import com.vmware.vim.license.dao.metadata.data.Metadata;

import java.util.Date;

/**
 * An asset property entry in DB.
 * It only should be used in DAO layer
 *
 */
public class AssetPropertyEntry implements Adaptable {
  
  /**
   * One binding object is created with each entry; every setter writes into it, and getAdapter
   * hands out this same instance rather than a copy.
   */
  private LicenseAssetPropertyManager_Impl.AssetPropertyEntryImpl _assetPropertyEntryImpl =
      new LicenseAssetPropertyManager_Impl.AssetPropertyEntryImpl();
  private Metadata.DataType _dataType;
  private Date     _createTimestamp;
  private Date     _deleteTimestamp;
  private byte[]   _digest;

  public long getPropertyId() {
    return _assetPropertyEntryImpl.getId();
  }
  
  public void setPropertyId(long propertyId) {
    _assetPropertyEntryImpl.setId(propertyId);
  }
  
  public long getAssetId() {
    return _assetPropertyEntryImpl.getAssetId();
  }
  
  public void setAssetId(long assetId) {
    _assetPropertyEntryImpl.setAssetId(assetId);
  }
  
  public Metadata.DataType getDataType() {
    return _dataType;
  }
  
  public void setDataType(Metadata.DataType dataType) {
    _dataType = dataType;
    // The binding stores the enum's toString code rather than its name, so USAGE becomes "UHD";
    // dataType must not be null because toString is called on it.
    _assetPropertyEntryImpl.setPropertyType(dataType.toString());
  }
  
  public String getValue() {
    return _assetPropertyEntryImpl.getValue();
  }
  
  public void setValue(String value) {
    _assetPropertyEntryImpl.setValue(value);
  }
  
  public byte[] getDigest() {
    return _digest;
  }
  
  public void setDigest(byte[] digest) {
    _digest = digest;
  }
  
  public Date getCreateTimestamp() {
    return _createTimestamp;
  }
  
  public void setCreateTimestamp(Date createTimestamp) {
    _createTimestamp = createTimestamp;
    // The binding receives epoch milliseconds; the date must not be null because getTime is called
    // on it.
    _assetPropertyEntryImpl.setCreateTimestamp(createTimestamp.getTime());
  }
  
  public boolean isActive() {
    return _assetPropertyEntryImpl.isActive();
  }
  
  public void setActive(boolean isActive) {
    _assetPropertyEntryImpl.setActive(isActive);
  }
  
  public Date getDeleteTimestamp() {
    return _deleteTimestamp;
  }
  
  public void setDeleteTimestamp(Date deleteTimestamp) {
    _deleteTimestamp = deleteTimestamp;
    // A null delete date is recorded on the binding as 0 milliseconds, while getDeleteTimestamp
    // still returns null.
    _assetPropertyEntryImpl.setDeleteTimestamp(_deleteTimestamp != null ? _deleteTimestamp.getTime() : 0);
  }
  
  @Override
  public boolean equals(Object obj) {
    if (! (obj instanceof AssetPropertyEntry)) {
      return false;
    }
    AssetPropertyEntry other = (AssetPropertyEntry) obj;
    return (_dataType == other._dataType &&
            getAssetId() == other.getAssetId() &&
            getValue().equals(other.getValue()));
  }
  
  @Override
  public int hashCode() {
    int assetIdHash = new Long(getAssetId()).hashCode();
    
    // Combines the three equality fields as dataTypeHash + 31 * assetIdHash + 961 * valueHash; for
    // asset id 5 the Long hash is 5, which contributes 155.
    int hash = _dataType.hashCode() + 31 * assetIdHash + 31 * 31 * getValue().hashCode();
    
    return hash;
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> T getAdapter(Class<T> adapterType) {
    if (adapterType == LicenseAssetPropertyManager.AssetPropertyEntry.class) {
      return (T)_assetPropertyEntryImpl;
    }
    
    return null;
  }
 
}
