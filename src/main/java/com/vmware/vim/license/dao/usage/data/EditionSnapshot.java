/*
 * Edition-level snapshot that wraps an EditionSnapshotImpl, forwards the edition name to it and
 * keeps its license key snapshots in a local set. The set reaches the impl only when getAdapter is
 * asked for the binding EditionSnapshot, which converts each key snapshot through that key's own
 * getAdapter. Keys added or removed after that call reach the impl only on the next getAdapter
 * call.
 */
package com.vmware.vim.license.dao.usage.data;

import com.vmware.vim.binding.impl.license.usage.EditionSnapshotImpl;
import com.vmware.vim.binding.impl.license.usage.LicenseKeySnapshotImpl;
import com.vmware.vim.license.core.Adaptable;

import java.util.HashSet;
import java.util.Set;

public class EditionSnapshot extends Snapshot implements Adaptable {
		
	/**
	 * Starts empty rather than null, so getAdapter works before setLicenseKeys is ever called;
	 * passing null to setLicenseKeys makes getAdapter throw.
	 */
	private Set<LicenseKeySnapshot> _licenseKeys = new HashSet<LicenseKeySnapshot>();
	
	private EditionSnapshotImpl _editionSnapshotImpl;

    public EditionSnapshot() {
    	super(new EditionSnapshotImpl());
    	_editionSnapshotImpl = (EditionSnapshotImpl) _snapshotImpl;
    }
    
    public String getEditionName() {
    	return _editionSnapshotImpl.getEditionName();
    }

    public void setEditionName(String editionName) {
    	_editionSnapshotImpl.setEditionName(editionName);
    }
    
    public EditionIdentifier getIdentifier() {
    	// Identity covers only the name and the cost unit, never the license keys.
    	return new EditionIdentifier(this.getEditionName(), this.getCostUnit());
    }
    
    public Set<LicenseKeySnapshot> getLicenseKeys() {
    	return _licenseKeys;
    }
    
    public void setLicenseKeys(Set<LicenseKeySnapshot> keys) {
    	_licenseKeys = keys;
    }

	@SuppressWarnings("unchecked")
	public <T> T getAdapter(Class<T> adapterType) {
		if (adapterType == com.vmware.vim.binding.license.usage.EditionSnapshot.class) {
			// The array order follows HashSet iteration, so the impl's key order is not fixed.
			LicenseKeySnapshot[] keySnapshots = _licenseKeys.toArray(new LicenseKeySnapshot[0]);
			LicenseKeySnapshotImpl[] keyImpls = new LicenseKeySnapshotImpl[keySnapshots.length];
			for (int i = 0; i < keySnapshots.length; ++i) {
				keyImpls[i] = (LicenseKeySnapshotImpl) keySnapshots[i]
								.getAdapter(com.vmware.vim.binding.license.usage.LicenseKeySnapshot.class);
			}
			_editionSnapshotImpl.setLicenseKeys(keyImpls);
			return (T) _editionSnapshotImpl;
		}
		return null;
	}
    
}
