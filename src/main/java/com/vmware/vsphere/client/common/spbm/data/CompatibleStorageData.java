package com.vmware.vsphere.client.common.spbm.data;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.pbm.placement.CompatibilityResult;

/**
 * The datastores and storage pods compatible with the profiles, the compatibility result of each storage object checked, and their replication groups.
 */
public class CompatibleStorageData {
   public ManagedObjectReference[] datastoreRefs;
   public ManagedObjectReference[] storagePodsRefs;
   public CompatibilityResult[] compatibilityResults;
   public ReplicationGroupInfo[] replicationGroupInfo;
}
