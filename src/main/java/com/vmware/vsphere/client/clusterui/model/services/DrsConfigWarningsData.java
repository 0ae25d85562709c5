package com.vmware.vsphere.client.clusterui.model.services;

import com.vmware.cis.data.model.NestedQueryBinding;
import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;

@QueryBinding("ClusterComputeResource")
public class DrsConfigWarningsData {

   /**
    * Number of vApps in the cluster
    */
   @Property("ClusterComputeResource/vapp/length")
   public int allVAppsCount;

   /**
    * Indicator whether vSAN is enabled
    */
   @Property("ClusterComputeResource/configurationEx/vsanConfigInfo/enabled")
   public boolean vsanEnabled;

   /**
    * Number of resource pools in the cluster
    */
   @Property("ClusterComputeResource/rps/length")
   public int allResourcePoolsCount;

   /**
    * As a nested binding, host option data is filled by the same query as the cluster counts and
    * vSAN flag above.
    */
   @NestedQueryBinding
   public HostOptionsConfigData hostOptionsData;

}
