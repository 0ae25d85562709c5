/*
 * Mutable license row holding id, key, edition, cost unit and its count, capacity and expiration,
 * with most fields kept in a delegated binding object that getAdapter exposes. Only the expiration
 * date is kept twice: as a Date here and as epoch milliseconds in the binding object.
 */
package com.vmware.vim.license.dao.usage.rawdata;

import com.vmware.vim.binding.impl.license.usage.LicenseEntryImpl;
import com.vmware.vim.license.core.Adaptable;

import java.util.Date;

public class LicenseEntry implements Adaptable {
	private LicenseEntryImpl _licenseEntryImpl = new LicenseEntryImpl();
	/**
	 * The Date is kept here for getExpirationDate, since the binding object holds only the
	 * millisecond value.
	 */
	private Date _expirationDate;
	
	public long getLicenseId() {
		return _licenseEntryImpl.getLicenseId();
	}

	public void setLicenseId(long licenseId) {
		_licenseEntryImpl.setLicenseId(licenseId);
	}
	
	public String getLicenseKey() {
		return _licenseEntryImpl.getLicenseKey();
	}

	public void setLicenseKey(String licenseKey) {
		_licenseEntryImpl.setLicenseKey(licenseKey);
	}
	
	public String getEditionName() {
		return _licenseEntryImpl.getEditionName();
	}

	public void setEditionName(String editionName) {
		_licenseEntryImpl.setEditionName(editionName);
	}
	
	public String getCostUnit() {
		return _licenseEntryImpl.getCostUnit();
	}

	public void setCostUnit(String costUnit) {
		_licenseEntryImpl.setCostUnit(costUnit);
	}
	
	public int getCostUnitNum() {
		return _licenseEntryImpl.getCostUnitNum();
	}

	public void setCostUnitNum(int costUnitNum) {
		_licenseEntryImpl.setCostUnitNum(costUnitNum);
	}
	
	public long getCapacity() {
		return _licenseEntryImpl.getCapacity();
	}

	public void setCapacity(long capacity) {
		_licenseEntryImpl.setCapacity(capacity);
	}
	
	public Date getExpirationDate() {
		return _expirationDate;
	}

	public void setExpirationDate(Date expirationDate) {
		this._expirationDate = expirationDate;
		// A null date is stored as 0L in the binding object while the Date field stays null; a
		// date 1,000 ms past the epoch is stored as 1000.
		_licenseEntryImpl.setExpirationTimestamp(expirationDate != null ? expirationDate.getTime() : 0L);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T getAdapter(Class<T> adapterType) {
		if (adapterType == com.vmware.vim.binding.license.usage.LicenseEntry.class) {
			// Returns the backing object itself, so changes made through it show in this entry's
			// getters, except for the Date held in _expirationDate.
			return (T) _licenseEntryImpl;
		}
		
		return null;
	}
}
