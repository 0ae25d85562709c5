package com.vmware.vsphere.client.spbm.spec;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfileCreateSpec;

/**
 * Creates a storage profile on the server whose root folder is given.
 */
public class ProfileCreateSpec {
   public ManagedObjectReference vcRootFolder;
   public CapabilityBasedProfileCreateSpec spec;
}
