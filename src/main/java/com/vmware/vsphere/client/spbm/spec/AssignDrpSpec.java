package com.vmware.vsphere.client.spbm.spec;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.pbm.profile.ProfileId;

/**
 * Makes a profile the default requirement profile of the datastores.
 */
public class AssignDrpSpec {
   public ProfileId defaultProfile;
   public ManagedObjectReference[] datastores;
}
