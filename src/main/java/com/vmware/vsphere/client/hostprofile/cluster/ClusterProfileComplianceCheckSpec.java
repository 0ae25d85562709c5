package com.vmware.vsphere.client.hostprofile.cluster;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.data;

/**
 * Compliance Check Job Specs
 */
@data
public class ClusterProfileComplianceCheckSpec
   extends DataObjectImpl {

   /**
    * Fixed serialization version id; changing it makes previously serialized instances
    * incompatible with this class.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Reference of the HostProfile to be used for compliance checking.
    */
   public ManagedObjectReference hostProfile;

   /**
    * Reference of the ClusterProfile to be used for compliance checking.
    */
   public ManagedObjectReference clusterProfile;
}
