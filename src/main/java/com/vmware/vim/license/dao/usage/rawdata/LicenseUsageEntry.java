/*
 * Mutable usage sample for one context at one point in time, with its usage amount and license id;
 * the snapshot builders read its timestamp and usage.
 */
package com.vmware.vim.license.dao.usage.rawdata;

import java.util.Date;

public class LicenseUsageEntry {

	private long _contextId;
	private long _usage;
	private Date _timestamp;
	private long _licenseId;
	
	public LicenseUsageEntry() {}

	public long getContextId() {
		return _contextId;
	}

	public void setContextId(long contextId) {
		this._contextId = contextId;
	}

	public long getUsage() {
		return _usage;
	}

	public void setUsage(long usage) {
		this._usage = usage;
	}

	public Date getTimestamp() {
		return _timestamp;
	}

	public void setTimestamp(Date timestamp) {
		this._timestamp = timestamp;
	}

	public void setLicenseId(long licenseId) {
		_licenseId = licenseId;
	}
	
	public long getLicenseId() {
		return _licenseId;
	}
}
