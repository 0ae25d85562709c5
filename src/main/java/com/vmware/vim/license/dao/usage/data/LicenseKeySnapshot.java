/*
 * Snapshot of one license key that wraps a LicenseKeySnapshotImpl. The expiry flag, key string and
 * numeric cost unit are forwarded to the impl. A local set of multi-VC asset snapshots is pushed
 * into the impl only when getAdapter is asked for the binding LicenseKeySnapshot. Equality and
 * hashing go through getIdentifier, that is the key string plus the cost unit, so calling either
 * setter after the snapshot is in a hash set, such as EditionSnapshot's key set, changes its hash.
 */
package com.vmware.vim.license.dao.usage.data;

import com.vmware.vim.binding.impl.license.usage.AssetSnapshotImpl;
import com.vmware.vim.binding.impl.license.usage.LicenseKeySnapshotImpl;
import com.vmware.vim.license.core.Adaptable;

import java.util.HashSet;
import java.util.Set;

public class LicenseKeySnapshot extends Snapshot implements Adaptable {
		
	private LicenseKeySnapshotImpl _licenseKeySnapshotImpl;

    public LicenseKeySnapshot() {
    	super(new LicenseKeySnapshotImpl());
    	_licenseKeySnapshotImpl = (LicenseKeySnapshotImpl) _snapshotImpl;
    }
    
    /**
     * Field initialisers run before the rest of the constructor body, so this is never null unless
     * setMultiVcAssets(null) is called. Because AssetSnapshot equality uses asset ID and multi-VC
     * flag, the set keeps only one snapshot per such pair.
     */
    private Set<AssetSnapshot> _multiVcAssets = new HashSet<AssetSnapshot>();
    
    public Set<AssetSnapshot> getMultiVcAssets() {
    	return _multiVcAssets;
    }
    
    public void setMultiVcAssets(Set<AssetSnapshot> multiVcAssets) {
		this._multiVcAssets = multiVcAssets;
	}
    
    public boolean isExpired() {
    	return _licenseKeySnapshotImpl.isExpired();
    }
    
    public void setExpired(boolean isExpired) {
    	_licenseKeySnapshotImpl.setExpired(isExpired);
    }

    public String getLicenseKey() {
    	return _licenseKeySnapshotImpl.getLicenseKey();
    }

    public void setLicenseKey(String licenseKey) {
    	_licenseKeySnapshotImpl.setLicenseKey(licenseKey);
    }
    
    public int getCostUnitNum() {
    	return _licenseKeySnapshotImpl.getCostUnitNum();
    }
    
    public void setCostUnitNum(int costUnit) {
    	_licenseKeySnapshotImpl.setCostUnitNum(costUnit);
    }
    
    public LicenseKeyIdentifier getIdentifier() {
    	return new LicenseKeyIdentifier(getLicenseKey(), getCostUnit());
    }
    
    @Override
    public boolean equals(Object obj) {
    	if (!(obj instanceof LicenseKeySnapshot))
    		return false;
    	LicenseKeySnapshot lks = (LicenseKeySnapshot) obj;
    	// Builds two fresh identifiers per comparison; the license key and cost unit must both be
    	// non-null.
    	return getIdentifier().equals(lks.getIdentifier());
    }
    
    @Override
    public int hashCode() {
    	return getIdentifier().hashCode();
    }
    
	@SuppressWarnings("unchecked")
	public <T> T getAdapter(Class<T> adapterType) {
		if (adapterType == com.vmware.vim.binding.license.usage.LicenseKeySnapshot.class) {
			AssetSnapshot[] assetSnapshots = getMultiVcAssets().toArray(new AssetSnapshot[0]);
			AssetSnapshotImpl[] assetImpls = new AssetSnapshotImpl[assetSnapshots.length];
			for (int i = 0; i < assetSnapshots.length; ++i) {
				// Each asset snapshot returns its own live impl, so the array refers to those
				// objects rather than to copies.
				assetImpls[i] = (AssetSnapshotImpl) assetSnapshots[i].getAdapter(com.vmware.vim.binding.license.usage.AssetSnapshot.class);
			}
			_licenseKeySnapshotImpl.setMultiVcAssets(assetImpls);
			return (T) _licenseKeySnapshotImpl;
		}
		return null;
	}
	
}
