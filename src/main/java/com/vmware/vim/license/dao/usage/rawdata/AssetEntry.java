/*
 * Plain mutable holder for an asset row, a numeric id, a string key and a display name, filled
 * through setters after the no-argument constructor.
 */
package com.vmware.vim.license.dao.usage.rawdata;

public class AssetEntry {

	private long _assetId;
	private String _assetKey;
	private String _name;
	
	public AssetEntry() {}

	public long getAssetId() {
		return _assetId;
	}

	public void setAssetId(long assetId) {
		this._assetId = assetId;
	}
	
	public String getAssetKey() {
		return _assetKey;
	}
	
	public void setAssetKey(String assetKey) {
		this._assetKey = assetKey;
	}

	public String getName() {
		return _name;
	}

	public void setName(String _name) {
		this._name = _name;
	}

}
