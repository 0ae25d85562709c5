/*
 * Converts one license assignment, with the vCenter group it belongs to and a sample timestamp,
 * into a LicenseAssignmentSnapshot. LicenseUtil resolves the asset id and scope from the
 * assignment and the group's ids. The scope then decides whether the snapshot records a single
 * vCenter name or the whole group. License fields come from the assigned license, and the cost
 * unit count is fixed at 1.
 */
package com.vmware.vim.license.dao.usage.util;

import com.vmware.vim.binding.vim.LicenseAssignmentManager;
import com.vmware.vim.license.dao.usage.data.LicenseAssignmentSnapshot;
import com.vmware.vim.license.dao.usage.data.VCenter;
import com.vmware.vim.license.util.LicenseUtil;
import com.vmware.vim.license.util.Util;

import java.text.ParseException;
import java.util.Date;

/**
 * Helper class to build license assignment snapshots
 */
public class LicenseAssignmentSnapshotsBuilder {

	/**
	 * Builds a license assignment snapshot from a license assignment
	 * @param assignment
	 * @param vcGroup
	 * @param timestamp
	 * @return The created snapshot
	 */
	public LicenseAssignmentSnapshot buildSnapshot(LicenseAssignmentManager.LicenseAssignment assignment,
			VCenter[] vcGroup, Date timestamp) throws NumberFormatException, ParseException {

		// vcGroup must be non-null; an empty group gives an empty id array.
		String[] vcGroupIds = new String[vcGroup.length];
		for(int i = 0; i < vcGroupIds.length; i++) {
			vcGroupIds[i] = vcGroup[i].getId();
		}

		// Determine if the usage entity should be replaced with another entity ("scoped entity")
		String[] idAndScope = LicenseUtil.getAssetIdAndScope(assignment, vcGroupIds);
		// LicenseUtil's result holds the asset id at index 0 and the scope at index 1.
		String assetId = idAndScope[0];
		String assignmentScope = idAndScope[1];

		LicenseAssignmentSnapshot licenseAssignmentSnapshot = new LicenseAssignmentSnapshot();
		licenseAssignmentSnapshot.setAssetId(assetId);
		licenseAssignmentSnapshot.setAssetName(assignment.getEntityDisplayName());
		// Exactly one of scope and vcGroup is set. With no scope the whole group is kept; with a
		// scope, its vCenter name is kept instead. The asset and edition builders test these
		// fields to decide multi-VC handling.
		if (Util.isNullOrEmpty(assignmentScope)) {
			licenseAssignmentSnapshot.setScope(null);
			licenseAssignmentSnapshot.setVcName(null);
			licenseAssignmentSnapshot.setVcGroup(vcGroup);
		} else {
			licenseAssignmentSnapshot.setScope(assignmentScope);
			licenseAssignmentSnapshot.setVcName(getVcName(assignmentScope, vcGroup));
			licenseAssignmentSnapshot.setVcGroup(null);
		}
        licenseAssignmentSnapshot.setUsage(LicenseUtil.getUsage(assignment));
		licenseAssignmentSnapshot.setLicenseKey(assignment.getAssignedLicense().getLicenseKey());
		licenseAssignmentSnapshot.setEditionKey(assignment.getAssignedLicense().getEditionKey());
		licenseAssignmentSnapshot.setEditionName(assignment.getAssignedLicense().getName());
		licenseAssignmentSnapshot.setProductName(LicenseUtil.getProductName(assignment));
		licenseAssignmentSnapshot.setProductVersion(LicenseUtil.getProductVersion(assignment));
		licenseAssignmentSnapshot.setCostUnit(LicenseUtil.getCostUnit(assignment));
		licenseAssignmentSnapshot.setCostUnitNum(1);
		licenseAssignmentSnapshot.setExpirationDate(LicenseUtil.calculateLicenseExpirationDate(assignment.getAssignedLicense()));
		licenseAssignmentSnapshot.setCapacity(assignment.getAssignedLicense().getTotal());
		licenseAssignmentSnapshot.setTimestamp(timestamp);
		return licenseAssignmentSnapshot;
	}
	
	private String getVcName(String vcId, VCenter[] vcGroup) {
		for(VCenter vc : vcGroup) {
			if(vc.getId().equals(vcId)) {
				return vc.getName();
			}
		}
		// When no id matches, the id itself is returned, so a scope "vc-2" absent from the group
		// yields the name "vc-2".
		return vcId;
	}
}
