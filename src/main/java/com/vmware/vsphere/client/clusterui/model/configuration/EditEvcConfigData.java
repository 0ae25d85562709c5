package com.vmware.vsphere.client.clusterui.model.configuration;

import com.vmware.cis.data.model.NestedQueryBinding;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.cis.data.model.Relationship;
import com.vmware.vim.binding.vim.EVCMode;
import com.vmware.vim.binding.vim.host.CpuPackage;

import java.util.ArrayList;
import java.util.List;

/**
 * Data object for EVC configuration management.
 */
@QueryBinding("ClusterComputeResource")
public class EditEvcConfigData extends EvcConfigData {
   /**
    * The hosts that are members of the cluster.
    */
   @NestedQueryBinding
   @Relationship("ClusterComputeResource/host")
   public HostNameData[] hosts;

   /**
    * Gets the supported EVC modes by AMD.
    */
   public EVCMode[] getSupportedAmdEvcMode() {
      return getSupportedEvcModeForVendor(CpuPackage.Vendor.amd);
   }

   /**
    * Gets the supported EVC modes by Intel.
    */
   public EVCMode[] getSupportedIntelEvcMode() {
      return getSupportedEvcModeForVendor(CpuPackage.Vendor.intel);
   }

   /**
    * Compares the enum constant name with each mode's vendor string, ignoring case. Returns an
    * empty array, never null, when no modes are supported or none match.
    */
   private EVCMode[] getSupportedEvcModeForVendor(CpuPackage.Vendor vendor) {
      List<EVCMode> result = new ArrayList<EVCMode>();
      if (supportedEvcModes != null) {
         for (EVCMode mode : supportedEvcModes) {
            if (vendor.name().equalsIgnoreCase(mode.vendor)) {
               result.add(mode);
            }
         }
      }
      return result.toArray(new EVCMode[0]);
   }
}
