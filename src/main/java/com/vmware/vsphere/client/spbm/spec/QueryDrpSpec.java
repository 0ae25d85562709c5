package com.vmware.vsphere.client.spbm.spec;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * The datastores whose default requirement profiles are asked.
 */
public class QueryDrpSpec {
   public ManagedObjectReference[] datastores;
}
