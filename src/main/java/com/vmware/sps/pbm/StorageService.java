package com.vmware.sps.pbm;

import com.vmware.vim.binding.pbm.compliance.ComplianceResult;
import com.vmware.vim.binding.pbm.fault.PBMFault;
import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfile;
import com.vmware.vim.storage.common.data.ComplianceSubject;

/**
 * The storage providers that keep objects (virtual machine homes, disks) in their own storage
 * containers, and check their compliance themselves.
 */
public interface StorageService {
   /**
    * The compliance, as the provider of the storage container finds it, of each subject (a
    * backing object id with the id and generation of its profile), checked against the profile.
    */
   ComplianceResult[] queryComplianceResult(String containerId, ComplianceSubject[] subjects,
         CapabilityBasedProfile profile) throws PBMFault;
}
