/*
 * Query binding on a Network that gives the summary view three label/value rows: accessibility as
 * a localized yes/no string, the VM count and the host count. The counts come from the lengths of
 * the VM and host property lists and start at 0.
 */
package com.vmware.vsphere.client.h5.network.model;

import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.vim.binding.vim.Network;
import com.vmware.vsphere.client.common.model.BaseSummaryData;
import com.vmware.vsphere.client.h5.network.util.NetworkStringUtil;

@QueryBinding("Network")
public final class NetworkSummaryData extends BaseSummaryData {

   @Property("Network/summary")
   private Network.Summary summary;

   @Property("Network/allNormalVMOrPrimaryFTVM/length")
   private int numberOfVMs = 0;

   @Property("Network/host/length")
   private int numberOfHosts = 0;

   @Override
   public LabelValue[] getSummaryItems() {
      // summary must be loaded; if it is null this line throws NullPointerException.
      String networkAccessibleStr = summary.accessible
            ? NetworkStringUtil.getString("yes")
            : NetworkStringUtil.getString("no");

      return new LabelValue[] {
            new LabelValue("NetworkSummaryView.labelAccessible", networkAccessibleStr),
            new LabelValue("NetworkSummaryView.labelVMs", numberOfVMs),
            new LabelValue("NetworkSummaryView.labelHosts", numberOfHosts)
      };
   }
}
