/*
 * Supplies network-folder summary counts for networks and distributed switches, with no resource
 * meters.
 */
package com.vmware.vsphere.client.folder.model;

import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.vsphere.client.common.model.BaseSummaryData;
import com.vmware.vsphere.client.common.model.ResourceMeterData;

@QueryBinding("Folder")
public final class NetworkFolderSummaryData extends BaseSummaryData implements ResourceMeterData {

   @Property("Folder/allNetwork/length")
   private int networkCount;

   @Property("Folder/allDvs/length")
   private int dvsCount;

   @Override
   public ResourceMeter[] getResourceMeters() {
      // An empty array, rather than null, satisfies ResourceMeterData while showing no meter.
      return new ResourceMeter[0];
   }

   @Override
   public LabelValue[] getSummaryItems() {
      // Networks come before switches.
      return new LabelValue[] {
            new LabelValue("summary.networkCount", networkCount),
            new LabelValue("summary.dvsCount", dvsCount), };
   }
}
