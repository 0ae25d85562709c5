/*
 * Accumulates one AssetSnapshot per input record and returns the list from finish. Records come
 * either as raw rows (usage, context, license, asset) or as a license assignment snapshot. Both
 * update paths compute capacity and the unlimited flag through UsageUtil from the license
 * capacity, the sample timestamp and the expiration date. They differ in where they read fields
 * and in how they decide multiVc. No grouping or deduplication happens, so feeding the same record
 * twice yields two snapshots.
 */
package com.vmware.vim.license.dao.usage.util;

import com.vmware.vim.license.dao.usage.data.AssetSnapshot;
import com.vmware.vim.license.dao.usage.data.LicenseAssignmentSnapshot;
import com.vmware.vim.license.dao.usage.rawdata.AssetEntry;
import com.vmware.vim.license.dao.usage.rawdata.ContextEntry;
import com.vmware.vim.license.dao.usage.rawdata.LicenseEntry;
import com.vmware.vim.license.dao.usage.rawdata.LicenseUsageEntry;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class AssetSnapshotsBuilder {

	// Member variables
	private List<AssetSnapshot> _snapshots = new ArrayList<AssetSnapshot>();

	/**
	 * Creates a new asset usage snapshot using the input parameters
	 * @param assetKey
	 * @param name
	 * @param capacity
	 * @param unlimited
	 * @param costUnit
	 * @param usage
	 * @param timestamp
	 * @param multiVc
	 * @param assetScope
	 * @return The created snapshot
	 */
	static AssetSnapshot createAssetSnapshot(String assetKey, String name, long capacity, 
			boolean unlimited, String costUnit, long usage, Date timestamp, boolean multiVc, String assetScope) {
		// Static so that EditionSnapshotsBuilder can reuse it for per-asset multi-VC entries,
		// where it passes null for the name and the scope.
		AssetSnapshot assetSnapshot = new AssetSnapshot();
		assetSnapshot.setAssetId(assetKey);
		assetSnapshot.setAssetName(name);
		assetSnapshot.setCapacity(capacity);
		assetSnapshot.setUnlimitedCapacity(unlimited);
		assetSnapshot.setCostUnit(costUnit);
		assetSnapshot.setUsage(usage);
		assetSnapshot.setTimestamp(timestamp);
		assetSnapshot.setMultiVc(multiVc);
		assetSnapshot.setAssetScope(assetScope);
		return assetSnapshot;
	}

	public void update(LicenseUsageEntry assetLicenseUsage, ContextEntry context, LicenseEntry license, AssetEntry asset) {
		// Calculate snapshot asset attributes
		String assetKey = asset.getAssetKey();
		String assetName = asset.getName();
		long capacity = UsageUtil.calculateLicenseKeySnapshotCapacity(license.getCapacity(), assetLicenseUsage.getTimestamp(), license.getExpirationDate());
		boolean unlimitedCapacity = UsageUtil.isLicenseKeySnapshotCapacityUnlimited(license.getCapacity(), assetLicenseUsage.getTimestamp(), license.getExpirationDate());
		String costUnit = license.getCostUnit();
		long usage = assetLicenseUsage.getUsage();
		Date timestamp = assetLicenseUsage.getTimestamp();
		// The raw path treats any positive VC group id as multi-VC; an id of 0 or less gives
		// false.
		boolean multiVc = context.getVcGroupId() > 0L;
		String assetScope = context.getScope();
		_snapshots.add(createAssetSnapshot(assetKey, assetName, capacity, unlimitedCapacity, costUnit, usage, timestamp, multiVc, assetScope));
	}

	public void update(LicenseAssignmentSnapshot licAssignSnapshot) {
		// Calculate snapshot asset attributes
		String assetKey = licAssignSnapshot.getAssetId();
		String assetName = licAssignSnapshot.getAssetName();
		long capacity = UsageUtil.calculateLicenseKeySnapshotCapacity(licAssignSnapshot.getCapacity(), licAssignSnapshot.getTimestamp(), licAssignSnapshot.getExpirationDate());
		boolean unlimitedCapacity = UsageUtil.isLicenseKeySnapshotCapacityUnlimited(licAssignSnapshot.getCapacity(), licAssignSnapshot.getTimestamp(), licAssignSnapshot.getExpirationDate());
		String costUnit = licAssignSnapshot.getCostUnit();
		long usage = licAssignSnapshot.getUsage();
		Date timestamp = licAssignSnapshot.getTimestamp();
		// The assignment path tests the VC group array instead, and null or empty gives false.
		// LicenseAssignmentSnapshotsBuilder sets the group only when the assignment has no scope,
		// so scoped assignments come out false here.
		boolean multiVc = licAssignSnapshot.getVcGroup() != null && licAssignSnapshot.getVcGroup().length > 0;
		String assetScope = licAssignSnapshot.getScope();
		_snapshots.add(createAssetSnapshot(assetKey, assetName, capacity, unlimitedCapacity, costUnit, usage, timestamp, multiVc, assetScope));
	}

	/**
	 * Returns the built asset snapshots
	 */
	public List<AssetSnapshot> finish() {
		// Returns the internal list itself, not a copy, so later update calls keep appending to a
		// list the caller already holds.
		return this._snapshots;
	}
}
