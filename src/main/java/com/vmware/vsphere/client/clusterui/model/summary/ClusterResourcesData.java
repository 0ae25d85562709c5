/*
 * Reads a cluster's host count, aggregated vFlash capacity and current EVC mode label, and exposes
 * them only as display strings through its three getters.
 */
package com.vmware.vsphere.client.clusterui.model.summary;

import com.vmware.cis.data.api.binding.IdentifiableQueryBinding;
import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.vise.util.FormatUtil;
import com.vmware.vise.util.StringUtil;
import com.vmware.vsphere.client.clusterui.util.Util;

@QueryBinding("ClusterComputeResource")
public class ClusterResourcesData extends IdentifiableQueryBinding {
   @Property("ClusterComputeResource/host/length")
   private int hostCount;

   @Property("ClusterComputeResource/aggregatedVFlashCapacity")
   private long totalVFlashCapacity;

   @Property("ClusterComputeResource/currentEVCModeLabel")
   private String currentEVCModeLabel;

   /**
    * A null or empty label falls back to the localized text under evc.spoofingdisabled; any other
    * label is shown unchanged.
    */
   public String getEvcStatusText() {
      return StringUtil.isNullOrEmpty(currentEVCModeLabel) ? Util
            .getLocalizedString("evc.spoofingdisabled") : currentEVCModeLabel;
   }

   /**
    * The count is inserted as a plain decimal, e.g. 3 hosts gives the resources.hostUnits message
    * filled with "3".
    */
   public String getNumHostsText() {
      return Util.getLocalizedString("resources.hostUnits",
            Integer.toString(hostCount));
   }

   public String getTotalVFlashCapacityText() {
      return FormatUtil.getStorageFormatted(totalVFlashCapacity,
            2L, 1L);
   }
}
