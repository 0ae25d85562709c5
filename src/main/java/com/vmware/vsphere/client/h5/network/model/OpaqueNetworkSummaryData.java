/*
 * Query binding on an OpaqueNetwork that builds three summary rows under OpaqueNetworkSummaryView
 * label keys: accessibility as a localized yes/no string, the VM count and the host count.
 */
package com.vmware.vsphere.client.h5.network.model;

import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.vim.binding.vim.Network;
import com.vmware.vsphere.client.common.model.BaseSummaryData;
import com.vmware.vsphere.client.h5.network.util.NetworkStringUtil;

@QueryBinding("OpaqueNetwork")
public final class OpaqueNetworkSummaryData extends BaseSummaryData {

   @Property("OpaqueNetwork/summary")
   private Network.Summary summary;

   @Property("OpaqueNetwork/allNormalVMOrPrimaryFTVM/length")
   private int numberOfVMs;

   @Property("OpaqueNetwork/host/length")
   private int numberOfHosts;

   @Override
   public LabelValue[] getSummaryItems() {
      // summary must be loaded, or this throws NullPointerException; the counts are ints and read
      // as 0 when never set.
      String networkAccessibleStr = summary.accessible
            ? NetworkStringUtil.getString("yes")
            : NetworkStringUtil.getString("no");

      return new LabelValue[] {
            new LabelValue("OpaqueNetworkSummaryView.labelAccessible", networkAccessibleStr),
            new LabelValue("OpaqueNetworkSummaryView.labelVMs", numberOfVMs),
            new LabelValue("OpaqueNetworkSummaryView.labelHosts", numberOfHosts)
      };
   }
}
