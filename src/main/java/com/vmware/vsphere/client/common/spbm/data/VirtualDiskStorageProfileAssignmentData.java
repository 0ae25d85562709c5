package com.vmware.vsphere.client.common.spbm.data;

import com.vmware.vim.binding.pbm.compliance.ComplianceResult;
import com.vmware.vim.binding.pbm.profile.Profile;

/**
 * The storage profile of one disk of a VM and its compliance.
 */
public class VirtualDiskStorageProfileAssignmentData {
   public String diskId;
   public Profile profile;
   public ComplianceResult complianceResult;
}
