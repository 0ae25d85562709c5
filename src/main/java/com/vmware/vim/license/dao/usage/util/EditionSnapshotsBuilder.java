/*
 * Groups per-asset usage records into EditionSnapshot objects, one per edition name and cost unit
 * at each timestamp, each holding LicenseKeySnapshot children with summed capacity and usage. The
 * constructor flag picks the mode: non-scoped builders act only on the overloads that take a
 * context or an assignment snapshot, and scoped builders act only on update(usage, license). The
 * other overloads return at once. Lookup maps are cleared whenever the timestamp changes, so
 * records must arrive ordered by timestamp to merge. The static
 * mergeScopedEditionToNonScopedEdition folds a scoped snapshot into a non-scoped one.
 */
package com.vmware.vim.license.dao.usage.util;

import com.vmware.vim.license.dao.usage.data.AssetSnapshot;
import com.vmware.vim.license.dao.usage.data.EditionIdentifier;
import com.vmware.vim.license.dao.usage.data.EditionKeyIdentifier;
import com.vmware.vim.license.dao.usage.data.EditionSnapshot;
import com.vmware.vim.license.dao.usage.data.LicenseAssignmentSnapshot;
import com.vmware.vim.license.dao.usage.data.LicenseKeyIdentifier;
import com.vmware.vim.license.dao.usage.data.LicenseKeySnapshot;
import com.vmware.vim.license.dao.usage.rawdata.ContextEntry;
import com.vmware.vim.license.dao.usage.rawdata.LicenseEntry;
import com.vmware.vim.license.dao.usage.rawdata.LicenseUsageEntry;
import com.vmware.vim.license.util.Util;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Helper class to aggregate asset usage entries into edition usage snapshots
 */
class EditionSnapshotsBuilder {

	/**
	 * Fixed at construction, this flag decides which update overload does any work.
	 */
	private boolean _isScopedSnapshots;
	/**
	 * Holds editions seen at the current timestamp only. It is cleared when the timestamp changes,
	 * while the snapshots stay in _snapshots.
	 */
	private Map<EditionIdentifier,EditionSnapshot> _editionIdToEditionSnapshot = new HashMap<EditionIdentifier,EditionSnapshot>();
	/**
	 * Key snapshots indexed by license key, cost unit and edition at the current timestamp; this
	 * map is used only in non-scoped mode.
	 */
	private Map<EditionKeyIdentifier,LicenseKeySnapshot> _editionKeyIdToLicenseKeySnapshot = new HashMap<EditionKeyIdentifier,LicenseKeySnapshot>();
	/**
	 * Starts null, so the first timestamp never equals it and triggers the initial clear.
	 */
	private Date _previousTs = null;
	private List<EditionSnapshot> _snapshots = new ArrayList<EditionSnapshot>();

	public EditionSnapshotsBuilder(boolean isScopedSnapshots) {
		_isScopedSnapshots = isScopedSnapshots;
	}

	/**
	 * Creates a new edition usage snapshot using the input parameters
	 * @param editionName
	 * @param costUnit
	 * @param timestamp
	 * @return The created snapshot
	 */
	static EditionSnapshot createEditionSnapshot(String editionName, String costUnit, Date timestamp) {
		EditionSnapshot edition = new EditionSnapshot();
		edition.setEditionName(editionName);
		edition.setTimestamp(timestamp);
		edition.setCostUnit(costUnit);
		// All other properties are not needed
		return edition;
	}

	/**
	 * Updates the usage values of the input edition snapshot using the values from the inputted license key usage snapshot 
	 * @param edition
	 * @param licenseKey
	 */
	static void modifyEditionSnapshot(EditionSnapshot edition, LicenseKeySnapshot licenseKey) {
		// Update edition capacity and usage values
		if(licenseKey.isUnlimitedCapacity()) {
			// Unlimited keys set the flag and add nothing to capacity, while usage is added either
			// way. Example: starting from 0, a key of capacity 10 with usage 3 and an unlimited
			// key with usage 4 give capacity 10, unlimited true and usage 7.
			edition.setUnlimitedCapacity(true);
		} else {
			edition.setCapacity(edition.getCapacity() + licenseKey.getCapacity());
		}
		edition.getLicenseKeys().add(licenseKey);
		edition.setUsage(edition.getUsage() + licenseKey.getUsage());
	}


	/**
     * Merge the scoped edition usage snapshot into the non-scoped edition usage snapshot
     */
    static void mergeScopedEditionToNonScopedEdition(
            EditionSnapshot scopedEdition, EditionSnapshot nonScopedEdition) {
        // Merge usages
        nonScopedEdition.setUsage(nonScopedEdition.getUsage() + scopedEdition.getUsage());
        // Edition usage was added as a whole above, and the loop only updates keys, so per-key
        // usage is never added to the edition total a second time.
        for (LicenseKeySnapshot scopedEditionLicenseKey : scopedEdition.getLicenseKeys()) {
            boolean licenseKeyExists = false;
            for (LicenseKeySnapshot nonScopedEditionLicenseKey : nonScopedEdition.getLicenseKeys()) {
                // A matching key gets only its usage added, because its capacity is already part
                // of the non-scoped total.
                if (nonScopedEditionLicenseKey.getIdentifier().equals(scopedEditionLicenseKey.getIdentifier())) {
                    licenseKeyExists = true;
                    // If the license key exists then merge usage
                    nonScopedEditionLicenseKey.setUsage(nonScopedEditionLicenseKey.getUsage() + scopedEditionLicenseKey.getUsage());
                    break;
                }
            }
            // If the license key does not exist then add it along with the capacity.
            if (licenseKeyExists == false) {
                // The scoped key object itself is appended, so both editions then share it.
                nonScopedEdition.getLicenseKeys().add(scopedEditionLicenseKey);
                // Capacity is summed here even for an unlimited key, and the unlimited flag is set
                // as well.
                nonScopedEdition.setCapacity(nonScopedEdition.getCapacity() + scopedEditionLicenseKey.getCapacity());
                if (scopedEditionLicenseKey.isUnlimitedCapacity()) {
                    nonScopedEdition.setUnlimitedCapacity(true);
                }
            }
        }
    }

	public void update(LicenseUsageEntry assetLicenseUsage,
			ContextEntry context, LicenseEntry license) {
		// Scoped builders ignore this overload; their records arrive through update(usage,
		// license).
		if (_isScopedSnapshots) {
			return;
		}
		
		// Calculate snapshot path
		String editionName = license.getEditionName();
		String costUnit = license.getCostUnit();
		String licenseKey = license.getLicenseKey();
		int costUnitNum = license.getCostUnitNum();
		long capacity = license.getCapacity();
		Date expirationDate = license.getExpirationDate();
		String assetKey = context.getAssetKey();
		// True when the context has no scope. Such records also get a per-asset entry under their
		// license key in updateEdition.
		boolean multiVc = Util.isNullOrEmpty(context.getScope());
		Date timestamp = assetLicenseUsage.getTimestamp();
		long usage = assetLicenseUsage.getUsage();
		updateEdition(editionName, costUnit, licenseKey, costUnitNum, capacity, expirationDate,
				assetKey, multiVc, timestamp, usage);
	}

	public void update(LicenseAssignmentSnapshot licAssignSnapshot) {
		if (_isScopedSnapshots) {
			return;
		}
		
		// Calculate snapshot path
		String editionName = licAssignSnapshot.getEditionName();
		String costUnit = licAssignSnapshot.getCostUnit();
		String licenseKey = licAssignSnapshot.getLicenseKey();
		int costUnitNum = licAssignSnapshot.getCostUnitNum();
		long capacity = licAssignSnapshot.getCapacity();
		Date expirationDate = licAssignSnapshot.getExpirationDate();
		String assetKey = licAssignSnapshot.getAssetId();
		boolean multiVc = Util.isNullOrEmpty(licAssignSnapshot.getScope());
		Date timestamp = licAssignSnapshot.getTimestamp();
		long usage = licAssignSnapshot.getUsage();
		updateEdition(editionName, costUnit, licenseKey, costUnitNum, capacity, expirationDate,
				assetKey, multiVc, timestamp, usage);
	}

	public void update(LicenseUsageEntry assetLicenseUsage,
			LicenseEntry license) {
		// Only scoped builders act here. No context is taken, since updateScopedEdition keeps no
		// per-asset entries.
		if (!_isScopedSnapshots) {
			return;
		}
		
		// Calculate snapshot path
		String editionName = license.getEditionName();
		String costUnit = license.getCostUnit();
		String licenseKey = license.getLicenseKey();
		int costUnitNum = license.getCostUnitNum();
		long capacity = license.getCapacity();
		Date expirationDate = license.getExpirationDate();
		Date timestamp = assetLicenseUsage.getTimestamp();
		long usage = assetLicenseUsage.getUsage();
		updateScopedEdition(editionName, costUnit, licenseKey, costUnitNum, capacity, expirationDate, timestamp, usage);
	}

	/**
	 * Returns the built edition snapshots
	 */
	public List<EditionSnapshot> finish() {
		// Returns the live list, so snapshots already handed out keep gaining usage if update is
		// called again at the same timestamp.
		return this._snapshots;
	}

	// Private
	private void updateEdition(String editionName, String costUnit, String licenseKey, int costUnitNum, long capacity, Date expirationDate, 
			String assetKey, boolean multiVc, Date timestamp, long usage) {
		// The timestamp must be non-null. A new timestamp clears both maps, so a timestamp that
		// reappears after a different one starts a second, separate edition snapshot.
		if (timestamp.equals(_previousTs) == false) {
			_editionIdToEditionSnapshot.clear();
			_editionKeyIdToLicenseKeySnapshot.clear();
			_previousTs = timestamp;
		}
		
		// Create missing snapshots
		EditionIdentifier editionId = new EditionIdentifier(editionName, costUnit);				
		EditionSnapshot editionSnapshot = _editionIdToEditionSnapshot.get(editionId);
		// On the first record for this edition at this timestamp, the snapshot is appended to the
		// output and indexed for later records.
		if (editionSnapshot == null) {
			editionSnapshot = createEditionSnapshot(editionName, costUnit, timestamp);
			_snapshots.add(editionSnapshot);
			_editionIdToEditionSnapshot.put(editionId, editionSnapshot);
		}

		LicenseKeyIdentifier licenseKeyId = new LicenseKeyIdentifier(licenseKey, costUnit);
		EditionKeyIdentifier edKeyId = new EditionKeyIdentifier(licenseKeyId, editionId);
		LicenseKeySnapshot licKeySnapshot = _editionKeyIdToLicenseKeySnapshot.get(edKeyId);
		// The first record for a key under an edition at one timestamp adds the key and its
		// capacity; later records add only usage. Example: two assets on one key with capacity 10
		// and usage 3 and 4 give edition capacity 10 and usage 7, not capacity 20.
		if (licKeySnapshot == null) {
			licKeySnapshot = LicenseKeySnapshotsBuilder.createLicenseKeySnapshot(licenseKey, costUnit, costUnitNum, capacity, expirationDate, 
					usage, timestamp);
			_editionKeyIdToLicenseKeySnapshot.put(edKeyId, licKeySnapshot);
			
			modifyEditionSnapshot(editionSnapshot, licKeySnapshot);
		} else {
			licKeySnapshot.setUsage(licKeySnapshot.getUsage() + usage);
			
			
			editionSnapshot.setUsage(editionSnapshot.getUsage() + usage);
		}
		// The per-asset entry copies the key's capacity and unlimited flag, has no name or scope,
		// and always marks multiVc true.
		if (multiVc) {
			AssetSnapshot assetSnapshot = AssetSnapshotsBuilder.createAssetSnapshot(assetKey, null, 
					licKeySnapshot.getCapacity(), licKeySnapshot.isUnlimitedCapacity(), 
					costUnit, usage, timestamp, true, null);
			licKeySnapshot.getMultiVcAssets().add(assetSnapshot);
		}
	}

    private void updateScopedEdition(String editionName, String costUnit, String licenseKey, int costUnitNum, long capacity, Date expirationDate,
            Date timestamp, long usage) {
        
        // Only the edition map is cleared, since the key map is not used in scoped mode.
        if (timestamp.equals(_previousTs) == false) {
            _editionIdToEditionSnapshot.clear();
            _previousTs = timestamp;
        }
        
        // Add the new license assignment
        LicenseKeySnapshot licKeySnapshot = LicenseKeySnapshotsBuilder.createLicenseKeySnapshot(licenseKey, costUnit, costUnitNum, capacity, expirationDate, 
                usage, timestamp);

        // There is no key lookup here. Each call builds a fresh key snapshot whose capacity and
        // usage are both added, so one key seen twice at one timestamp is listed and counted
        // twice.
        EditionIdentifier edId = new EditionIdentifier(editionName, costUnit);
        
        // If this edition has not been added yet, add it
        EditionSnapshot editionSnapshot = _editionIdToEditionSnapshot.get(edId);
        if (editionSnapshot == null) {
            editionSnapshot = createEditionSnapshot(editionName, costUnit, timestamp);
            _snapshots.add(editionSnapshot);
            _editionIdToEditionSnapshot.put(edId, editionSnapshot);
        }
        modifyEditionSnapshot(editionSnapshot, licKeySnapshot);
    }
}
