package com.vmware.vsphere.client.common.spbm.data;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.pbm.compliance.ComplianceResult;
import com.vmware.vim.binding.pbm.profile.Profile;

/**
 * The storage profiles of a VM home and its disks, with their compliance.
 */
public class VmStorageProfileAssignmentsData {
   public ManagedObjectReference vm;
   public Profile homeStorageProfile;
   public ComplianceResult homeComplianceResult;
   public VirtualDiskStorageProfileAssignmentData[] diskAssignments;
}
