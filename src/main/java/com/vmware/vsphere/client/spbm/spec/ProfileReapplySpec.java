package com.vmware.vsphere.client.spbm.spec;

import com.vmware.vim.binding.pbm.ServerObjectRef;

/**
 * Reapplies the storage profiles of the given VMs and disks.
 */
public class ProfileReapplySpec {
   public ServerObjectRef[] entities;
}
