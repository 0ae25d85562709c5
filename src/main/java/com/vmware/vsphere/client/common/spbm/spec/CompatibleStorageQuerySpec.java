package com.vmware.vsphere.client.common.spbm.spec;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.pbm.profile.Profile;

/**
 * The datastores and storage pods to filter by compatibility with a profile, or with the profiles of the VMs when no profile is given.
 */
public class CompatibleStorageQuerySpec {
   public ManagedObjectReference[] datastoreRefs;
   public ManagedObjectReference[] storagePodsRefs;
   public Profile profile;
   public ManagedObjectReference[] vmRefs;
}
