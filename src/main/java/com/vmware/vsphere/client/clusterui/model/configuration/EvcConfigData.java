package com.vmware.vsphere.client.clusterui.model.configuration;

import com.vmware.cis.data.api.binding.IdentifiableQueryBinding;
import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.vim.binding.vim.EVCMode;

/**
 * Data object for EVC configuration management.
 */
@QueryBinding("ClusterComputeResource")
public class EvcConfigData extends IdentifiableQueryBinding {
   /**
    * The key of the current EVC Mode of the cluster.
    */
   @Property("ClusterComputeResource/summary/currentEVCModeKey")
   public String evcModeKey;

   /**
    * The supported EVC modes of the cluster.
    */
   @Property("ClusterComputeResource/supportedEvcMode")
   protected EVCMode[] supportedEvcModes;

   /**
    * Gets the current EVC mode.
    */
   public EVCMode getCurrentEvcMode() {
      // Returns null when no current key is set, no supported modes were read, or the key matches
      // none of the supported modes.
      if (evcModeKey != null && supportedEvcModes != null) {
         for (EVCMode evcMode: supportedEvcModes) {
            if (evcMode.getKey().equals(evcModeKey)) {
               return evcMode;
            }
         }
      }
      return null;
   }
}
