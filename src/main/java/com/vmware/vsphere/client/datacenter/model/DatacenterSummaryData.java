/*
 * Maps Datacenter inventory counts onto int fields through @Property paths, then exposes them as
 * five label-key/value pairs for the summary view. The fields are read only by getSummaryItems.
 */
package com.vmware.vsphere.client.datacenter.model;

import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.vsphere.client.common.model.ProviderSummaryData;

/**
 * This class is backend bean entry point that provide required data for summary information of
 * Datacenter object.
 */
@QueryBinding("Datacenter")
public final class DatacenterSummaryData extends ProviderSummaryData {

   @Property("Datacenter/allNormalVMOrPrimaryFTVM/length")
   private int vmCount;

   @Property("Datacenter/host/length")
   private int hostCount;

   @Property("Datacenter/allNetwork/length")
   private int networkCount;

   @Property("Datacenter/datastore/length")
   private int datastoreCount;

   @Property("Datacenter/cluster/length")
   private int clusterCount;

   @Override
   public LabelValue[] getSummaryItems() {
      // The array order is hosts, VMs, clusters, networks, datastores, which differs from the
      // order the fields are declared in. The label keys use the summaryView prefix, not the
      // summary prefix used by the folder beans.
      return new LabelValue[] {
            new LabelValue("summaryView.hostsLabel", hostCount),
            new LabelValue("summaryView.vmsLabel", vmCount),
            new LabelValue("summaryView.clustersLabel", clusterCount),
            new LabelValue("summaryView.networksLabel", networkCount),
            new LabelValue("summaryView.datastoresLabel", datastoreCount),
      };
   }
}
