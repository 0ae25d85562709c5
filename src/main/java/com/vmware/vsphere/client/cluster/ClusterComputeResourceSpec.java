package com.vmware.vsphere.client.cluster;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.vim.cluster.ConfigSpecEx;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.creates;
import com.vmware.vise.core.model.data;
import com.vmware.vise.core.model.optional;

/**
 * The {@link ClusterComputeResourceSpec} class is a spec for creating new
 * ClusterComputeResource objects.
 *
 */
@data
@creates("ClusterComputeResource")
public class ClusterComputeResourceSpec extends DataObjectImpl {

   /**
    * Fixed serialization version for this spec.
    */
   private static final long serialVersionUID = 1L;
   /**
    * parent and name are not marked optional, so every create request is expected to carry both.
    */
   public ManagedObjectReference parent;
   public String name;

   // The following optional properties are applied to a new cluster after it is created.
   // If no parameters are specified, defaults of the server are used.

   @optional
   public ConfigSpecEx configSpecEx;
   /**
    * Set to true when wizards for modifying a cluster are invoked.
    */
   @optional
   public boolean modify;
   /**
    * EVC mode key for the new cluster; optional like the settings above.
    */
   @optional
   public String evcModeKey;

}
