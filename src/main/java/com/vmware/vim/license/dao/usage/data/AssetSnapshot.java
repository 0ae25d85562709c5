/*
 * Wraps a binding-layer AssetSnapshotImpl so that the asset ID, name, scope and multi-VC flag are
 * read and written straight through to it, while capacity, usage, cost unit and timestamp come
 * from Snapshot. Two snapshots count as equal when they share asset ID and multi-VC flag. That key
 * is narrower than the AssetIdentifier built by getIdentifier, so a set of snapshots and a map
 * keyed by identifiers can group the same assets differently.
 */
package com.vmware.vim.license.dao.usage.data;

import com.vmware.vim.binding.impl.license.usage.AssetSnapshotImpl;
import com.vmware.vim.license.core.Adaptable;

/**
 * A snapshot of an asset.
 */
public class AssetSnapshot extends Snapshot implements Adaptable {
		
	private AssetSnapshotImpl _assetSnapshotImpl;

    public AssetSnapshot() {
    	super(new AssetSnapshotImpl());
    	// Keeps a typed reference to the impl handed to super so that no getter or setter needs a
    	// cast; the cast cannot fail because this constructor created the object.
    	_assetSnapshotImpl = (AssetSnapshotImpl) _snapshotImpl;
    }
    
    public boolean isMultiVc() {
    	return _assetSnapshotImpl.isMultiVc();
    }

    public void setMultiVc(boolean isMultiVc) {
    	_assetSnapshotImpl.setMultiVc(isMultiVc);
    }
    
    public String getAssetId() {
    	return _assetSnapshotImpl.getAssetId();
    }

    public void setAssetId(String assetId) {
    	_assetSnapshotImpl.setAssetId(assetId);
    }

    public String getAssetName() {
    	return _assetSnapshotImpl.getAssetName();
    }

    public void setAssetName(String assetName) {
    	_assetSnapshotImpl.setAssetName(assetName);
    }

    public String getAssetScope() {
    	return _assetSnapshotImpl.getAssetScope();
    }

    public void setAssetScope(String scope) {
    	_assetSnapshotImpl.setAssetScope(scope);
    }
    
    /**
     * Returns an identifier for this asset.
     * @see AssetIdentifier
     */
    public Identifier getIdentifier() {
    	return new AssetIdentifier(this.getAssetId(), this.getAssetName(), this.getAssetScope(), this.getCostUnit());
    }
	
    @Override
    public boolean equals(Object obj) {
    	if (!(obj instanceof AssetSnapshot))
    		return false;
    	AssetSnapshot ast = (AssetSnapshot) obj;
		// The asset ID on this side must be non-null, or this call throws NullPointerException.
		return (this.getAssetId().equals(ast.getAssetId()) &&
				this.isMultiVc() == ast.isMultiVc());
    }
    
	@Override
	public int hashCode() {
		int code = getAssetId().hashCode();
		if (isMultiVc()) {
			// Adding 31 for multi-VC keeps hashCode in step with equals, which also compares that
			// flag.
			code += 31;
		}
		return code;
	}
    
	@SuppressWarnings("unchecked")
	public <T> T getAdapter(Class<T> adapterType) {
		// Identity comparison on the class object: only the binding AssetSnapshot type gets the
		// live impl, and any other type yields null.
		if (adapterType == com.vmware.vim.binding.license.usage.AssetSnapshot.class)
			return (T) _assetSnapshotImpl;
		
		return null;
	}
}
