/*
 * Mutable usage sample for a context. It keeps the context id and usage in a delegated binding
 * object, and the timestamp both as a Date and as milliseconds there. It also holds a local digest
 * and a last sample id, which getAdapter does not expose.
 */
package com.vmware.vim.license.dao.usage.rawdata;

import com.vmware.vim.binding.impl.license.usage.UsageEntryImpl;
import com.vmware.vim.license.core.Adaptable;

import java.util.Date;

public class UsageEntry implements Adaptable {
	private UsageEntryImpl _usageEntryImpl = new UsageEntryImpl();
	private Date _timestamp;
	private byte[] _digest;
	private long _lastSampleId;

	public long getContextId() {
		return _usageEntryImpl.getContextId();
	}

	public void setContextId(long contextId) {
		_usageEntryImpl.setContextId(contextId);
	}

	public long getUsage() {
		return _usageEntryImpl.getUsage();
	}

	public void setUsage(long usage) {
		_usageEntryImpl.setUsage(usage);
	}

	public Date getTimestamp() {
		return _timestamp;
	}

	public void setTimestamp(Date timestamp) {
		this._timestamp = timestamp;
		// The timestamp must be non-null, because getTime is called on it; unlike LicenseEntry's
		// expiration date, there is no 0L fallback.
		_usageEntryImpl.setTimestamp(timestamp.getTime());
	}
	
	public byte[] getDigest() {
		return _digest;
	}

	public void setDigest(byte[] digest) {
		this._digest = digest;
	}
	
	public void setLastSampleId(long sampleId) {
		this._lastSampleId = sampleId;
	}
	
	public long getLastSampleId() {
		return _lastSampleId;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T getAdapter(Class<T> adapterType) {
		if (adapterType == com.vmware.vim.binding.license.usage.UsageEntry.class) { 
			return (T) _usageEntryImpl;
		}
		return null;
	}
}
