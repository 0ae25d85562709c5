package com.vmware.vsphere.client.spbm.spec;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.pbm.profile.ProfileId;

/**
 * A VM placed on a datastore (and host) under a profile, to validate; with no profile the default profile of the datastore is used.
 */
public class VmPlacementSpec {
   public ManagedObjectReference vm;
   public ManagedObjectReference datastore;
   public ManagedObjectReference host;
   public ProfileId profileId;
}
