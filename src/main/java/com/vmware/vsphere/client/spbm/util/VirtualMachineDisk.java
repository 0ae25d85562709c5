package com.vmware.vsphere.client.spbm.util;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * A disk of a VM: the VM and the disk's device key.
 */
public class VirtualMachineDisk {
   public ManagedObjectReference virtualMachine;
   public int diskKey;
}
