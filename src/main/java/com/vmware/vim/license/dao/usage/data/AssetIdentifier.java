package com.vmware.vim.license.dao.usage.data;

/**
 * Identifies an asset among other assets.<br/>
 * The combination of asset ID, asset name and asset scope is considered as an identifier for the asset.<br/>
 * The cost unit is kept alongside but is not part of the identity.
 */
public class AssetIdentifier implements Identifier {

	private final String _assetId;
	
	private final String _costUnit;
	
	private final String _assetName;
	
	private final String _assetScope;
	
	public AssetIdentifier(
			String assetId, String assetName, String assetScope, String costUnit) {
		_assetId = assetId;
		_costUnit = costUnit;
		_assetName = assetName;
		_assetScope = assetScope;
	}

	public String getAssetId() {
		return _assetId;
	}

	public String getCostUnit() {
		return _costUnit;
	}
	
	public String getAssetName() {
		return _assetName;
	}
	
	public String getAssetScope() {
		return _assetScope;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof AssetIdentifier))
			return false;
		AssetIdentifier other = (AssetIdentifier) obj;
		if (!_assetId.equals(other._assetId) ||
				!_assetName.equals(other._assetName)) {
			return false;
		}
		if (_assetScope != null) {
			return _assetScope.equals(other._assetScope);
		} else {
			return (other._assetScope == null);
		}
	}
	
	@Override
	public int hashCode() {
		// Uses the same fields as equals. A null scope adds nothing, so the hash then comes from
		// the ID and name alone.
		int result = _assetId.hashCode() + 31 * _assetName.hashCode();
		if (_assetScope != null) {
			result += 31 * _assetScope.hashCode();
		}
		return result;
	}
	
	@Override
	public String toString() {
		return _assetName;
	}
	
}
