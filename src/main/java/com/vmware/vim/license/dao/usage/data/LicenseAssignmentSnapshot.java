/*
 * Records one license assignment at a time point: an asset, the key and edition it is licensed
 * under, product details, scope and VC data. Most fields live in a wrapped
 * LicenseAssignmentSnapshotImpl. Expiration date, VC group and last sample ID are held here, and
 * the expiration date is also mirrored into the impl as epoch milliseconds. The VC group reaches
 * the impl only when getAdapter converts it, so getAdapter must run after the last setVcGroup to
 * hand on a current impl.
 */
package com.vmware.vim.license.dao.usage.data;

import com.vmware.vim.binding.impl.license.usage.LicenseAssignmentSnapshotImpl;
import com.vmware.vim.binding.impl.license.usage.VCenterImpl;
import com.vmware.vim.license.core.Adaptable;

import java.util.Arrays;
import java.util.Date;

public class LicenseAssignmentSnapshot extends Snapshot implements Adaptable {
    
	/**
	 * The same object as the inherited _snapshotImpl, held with its concrete type.
	 */
	private LicenseAssignmentSnapshotImpl _licenseAssignmentSnapshotImpl;
	
	/**
	 * Kept as a Date here, while the impl holds only its millisecond value.
	 */
	private Date _expirationDate;
	
	/**
	 * Stays local until getAdapter copies its converted elements into the impl; may be null.
	 */
	private VCenter[] _vcGroup;
	
	/**
	 * Held only on this wrapper and never written to the impl, so it does not travel through
	 * getAdapter.
	 */
	private long _lastSampleId;
    
    public LicenseAssignmentSnapshot()
    {		
    	super(new LicenseAssignmentSnapshotImpl());
    	_licenseAssignmentSnapshotImpl = (LicenseAssignmentSnapshotImpl) _snapshotImpl;
    }
    
    public String getProductName() {
    	return _licenseAssignmentSnapshotImpl.getProductName();
    }
    
    public void setProductName(String name) {
    	_licenseAssignmentSnapshotImpl.setProductName(name);
    }
    
    public String getProductVersion() {
    	return _licenseAssignmentSnapshotImpl.getProductVersion();
    }
    
    public void setProductVersion(String version) {
    	_licenseAssignmentSnapshotImpl.setProductVersion(version);
    }
    
    /**
     * Numeric cost unit value, separate from the cost unit string inherited from Snapshot; both
     * are stored in the impl.
     */
    public int getCostUnitNum() {
    	return _licenseAssignmentSnapshotImpl.getCostUnitNum();
    }
    
    public void setCostUnitNum(int costUnitNum) {
    	_licenseAssignmentSnapshotImpl.setCostUnitNum(costUnitNum);
    }
    
    public String getAssetId() {
    	return _licenseAssignmentSnapshotImpl.getAssetId();
    }
    
    public void setAssetId(String assetId) {
    	_licenseAssignmentSnapshotImpl.setAssetId(assetId);
    }

    public String getAssetName() {
    	return _licenseAssignmentSnapshotImpl.getAssetName();
    }
    
    public void setAssetName(String assetName) {
    	_licenseAssignmentSnapshotImpl.setAssetName(assetName);
    }
    
    public String getLicenseKey() {
    	return _licenseAssignmentSnapshotImpl.getLicenseKey();
    }
    
    public void setLicenseKey(String licenseKey) {
    	_licenseAssignmentSnapshotImpl.setLicenseKey(licenseKey);
    }
    
    public String getEditionKey() {
    	return _licenseAssignmentSnapshotImpl.getEditionKey();
    }
    
    public void setEditionKey(String editionKey) {
    	_licenseAssignmentSnapshotImpl.setEditionKey(editionKey);
    }

    public String getEditionName() {
    	return _licenseAssignmentSnapshotImpl.getEditionName();
    }
    
    public void setEditionName(String editionName) {
    	_licenseAssignmentSnapshotImpl.setEditionName(editionName);
    }
    
    public String getScope() {
    	return _licenseAssignmentSnapshotImpl.getScope();
    }
    
    public void setScope(String scope) {
    	_licenseAssignmentSnapshotImpl.setScope(scope);
    }
    
    public String getVcName() {
    	return _licenseAssignmentSnapshotImpl.getVcName();
    }
    
    public void setVcName(String vcName) {
    	_licenseAssignmentSnapshotImpl.setVcName(vcName);
    }
    
    @Override
    public void setCapacity(long capacity) {
    	super.setCapacity(capacity);
    	// For example, setCapacity(0) stores capacity 0 and also raises the unlimited flag. Any
    	// other value leaves the flag as it was, so a later non-zero capacity does not clear it.
    	if (capacity == UNLIMITED_CAPACITY) {
    		setUnlimitedCapacity(true);
    	}
    }
    
	public VCenter[] getVcGroup() {
		return this._vcGroup;
	}
	
	public void setVcGroup(VCenter[] vcGroup) {
		this._vcGroup = vcGroup;
	}
	
	public long getLastSampleId() {
		return _lastSampleId;
	}
	
	public void setLastSampleId(long lastSampleId) {
		_lastSampleId = lastSampleId;
	}
	
	public Date getExpirationDate() {
		return _expirationDate;
	}
	
	public void setExpirationDate(Date expirationDate) {
		_expirationDate = expirationDate;
		// A null date is sent to the impl as 0L.
		_licenseAssignmentSnapshotImpl.setExpirationTimestamp(_expirationDate != null ? _expirationDate.getTime() : 0L);
	}
	   
    @Override
	public String toString()
    {
    	StringBuffer buff = new StringBuffer();
    	buff.append("[\n")
    		.append("  assetId: ").append(getAssetId()).append("\n")
    		.append("  assetName: ").append(getAssetName()).append("\n")
    		.append("  licenseKey: ").append(getLicenseKey()).append("\n")
    		.append("  editionKey: ").append(getEditionKey()).append("\n")
    		.append("  editionName: ").append(getEditionName()).append("\n")
    		.append("  productName: ").append(getProductName()).append("\n")
    		.append("  productVersion: ").append(getProductVersion()).append("\n")
    		.append("  capacity: ").append(getCapacity()).append("\n")
    		.append("  usage: ").append(getUsage()).append("\n")
    		.append("  costUnit: ").append(getCostUnit()).append("\n")
    		.append("  expirationDate: ").append(getExpirationDate()).append("\n")
    		.append("  scope: ").append(getScope()).append("\n")
    		.append("  vcName: ").append(getVcName()).append("\n");
    	// The VC group line appears only when a group is set; every other field is printed even
    	// when null, showing as "null".
    	if (getVcGroup() != null) {
    		buff.append("  vcGroup: ").append(Arrays.toString(getVcGroup())).append("\n");
    	}
    	// A timestamp must be set before calling toString, because toString is called on it
    	// directly and a null timestamp throws NullPointerException.
    	buff.append("  timestamp: ").append(getTimestamp().toString()).append("\n")
    		.append("  lastSampleCount: ").append(getLastSampleId()).append("\n]");
    	return buff.toString();
    }

	@SuppressWarnings("unchecked")
	public <T> T getAdapter(Class<T> adapterType) {
		if (adapterType == com.vmware.vim.binding.license.usage.LicenseAssignmentSnapshot.class) {
			VCenter[] vcGroup = getVcGroup(); 
			VCenterImpl[] vcGroupImpl = null;
			// When the group is null, null is also written to the impl, clearing any group set by
			// an earlier getAdapter call.
			if (vcGroup != null) {
				vcGroupImpl = new VCenterImpl[vcGroup.length];
				for (int i = 0; i < vcGroup.length; ++i) {
					// Each element is converted through its own getAdapter, so every element must
					// be non-null.
					vcGroupImpl[i] = (VCenterImpl) vcGroup[i].getAdapter(com.vmware.vim.binding.license.usage.VCenter.class);
				}
			}
			_licenseAssignmentSnapshotImpl.setVcGroup(vcGroupImpl);
			// Returns the live impl, not a copy, so later setters on this wrapper show through it.
			return (T) _licenseAssignmentSnapshotImpl;
		}
		return null;
	}
	
}
