package com.vmware.vsphere.client.spbm.spec;

import com.vmware.vim.binding.vim.vm.ConfigSpec;

/**
 * Assigns storage profiles to a VM and its disks by reconfiguring it.
 */
public class VmProfileAssignmentSpec {
   public ConfigSpec vmConfigSpec;
}
