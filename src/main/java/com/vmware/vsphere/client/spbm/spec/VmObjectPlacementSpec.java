package com.vmware.vsphere.client.spbm.spec;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.pbm.profile.ProfileId;

/**
 * A VM home or disk (by its object id, "vm-20" or "vm-20:2000") to be placed on a storage object under a profile.
 */
public class VmObjectPlacementSpec {
   public String vmObjectId;
   public ProfileId profileId;
   public ManagedObjectReference storage;
}
