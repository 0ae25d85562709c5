/*
 * Mutable context row that links an asset to a license, with scope and vCenter fields. Every
 * accessor reads or writes one delegated binding object, and getAdapter hands that object out to
 * callers that need the binding type.
 */
package com.vmware.vim.license.dao.usage.rawdata;

import com.vmware.vim.binding.impl.license.usage.ContextEntryImpl;
import com.vmware.vim.license.core.Adaptable;

public class ContextEntry implements Adaptable {
	/**
	 * This is the only store for the fields, with no local copy, so writes through these setters
	 * and writes through the adapted object are both seen by both.
	 */
	private ContextEntryImpl _contextEntryImpl = new ContextEntryImpl();
	
	public long getContextId() {
		return _contextEntryImpl.getContextId();
	}

	public void setContextId(long contextId) {
		_contextEntryImpl.setContextId(contextId);
	}
	
	public long getAssetId() {
		return _contextEntryImpl.getAssetId();
	}

	public void setAssetId(long assetId) {
		_contextEntryImpl.setAssetId(assetId);
	}
	
	public String getAssetKey() {
		return _contextEntryImpl.getAssetKey();
	}

	public void setAssetKey(String assetKey) {
		_contextEntryImpl.setAssetKey(assetKey);
	}
	
	public long getLicenseId() {
		return _contextEntryImpl.getLicenseId();
	}

	public void setLicenseId(long licenseId) {
		_contextEntryImpl.setLicenseId(licenseId);
	}
	
	public String getScope() {
		return _contextEntryImpl.getScope();
	}

	public void setScope(String scope) {
		_contextEntryImpl.setScope(scope);
	}
	
	public String getVcName() {
		return _contextEntryImpl.getVcName();
	}

	public void setVcName(String vcName) {
		_contextEntryImpl.setVcName(vcName);
	}
	
	public long getVcGroupId() {
		return _contextEntryImpl.getVcGroupId();
	}

	public void setVcGroupId(long vcGroupId) {
		_contextEntryImpl.setVcGroupId(vcGroupId);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T getAdapter(Class<T> adapterType) {
		// Only this exact class token matches, because Class objects are compared by identity; any
		// other token, such as a supertype, gets null.
		if (adapterType == com.vmware.vim.binding.license.usage.ContextEntry.class) {
			return (T) _contextEntryImpl;
		}
		return null;
	}
}
