package com.vmware.vsphere.client.spbm.spec;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.vm.ProfileSpec;

/**
 * Assigns one storage profile to each of the VMs and all their disks.
 */
public class ProfileBatchAssignmentSpec {
   public ManagedObjectReference[] vmRefs;
   public ProfileSpec profileSpec;
}
