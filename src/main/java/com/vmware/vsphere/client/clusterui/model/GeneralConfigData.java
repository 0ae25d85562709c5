package com.vmware.vsphere.client.clusterui.model;

import com.vmware.cis.data.api.binding.IdentifiableQueryBinding;
import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;

/**
 * General configuration data class for the cluster extension.
 *
 */
@QueryBinding("ClusterComputeResource")
public class GeneralConfigData extends IdentifiableQueryBinding {

   /**
    * VM swapfile placement.
    */
   @Property("ClusterComputeResource/configurationEx/vmSwapPlacement")
   public String vmSwapPlacement;

}
