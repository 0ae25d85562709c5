package com.vmware.vsphere.client.spbm.data;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vise.core.model.data;
import com.vmware.vsphere.client.common.spbm.data.ReplicationGroupInfo;

/**
 * Compatibility for one VM, with one compatibilityResults entry per VM object such as a disk;
 * replicationGroupInfo is optional and may be absent.
 */
@data
public class VmCompatibilityResult extends DataObjectImpl {

   private static final long serialVersionUID = 1L;

   /**
    * List containing the per-disk storage compatibility results. These
    * results represent the hosts/storage relative to which the
    * results/summary is given.
    */
   public VmObjectCompatibilityResult[] compatibilityResults;

   /**
    * The replication group information for the disks of the entity
    * results of which are provided in this
    * {@link VmCompatibilityResult} object.
    */
   @optional
   public ReplicationGroupInfo [] replicationGroupInfo;
}
