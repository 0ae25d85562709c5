package com.vmware.vsphere.client.clusterui.model;

import com.vmware.cis.data.api.binding.IdentifiableQueryBinding;
import com.vmware.cis.data.model.NestedQueryBinding;
import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.cis.data.model.Relationship;
import com.vmware.vim.binding.vim.cluster.DasAdmissionControlPolicy;

/**
 * The summary binding class for the cluster HA extension.
 */
@QueryBinding("ClusterComputeResource")
public class ClusterHaSummaryData extends IdentifiableQueryBinding {

   /**
    * Admission Control policy.
    */
   @Property("ClusterComputeResource/configurationEx/dasConfig/admissionControlPolicy")
   public DasAdmissionControlPolicy admissionControlPolicy;

   /**
    * True if admission control is enabled.
    */
   @Property("ClusterComputeResource/configurationEx/dasConfig/admissionControlEnabled")
   public boolean admissionControlEnabled;

   /**
    * Host monitoring state.
    */
   @Property("ClusterComputeResource/configurationEx/dasConfig/hostMonitoring")
   public String hostMonitoring;

   /**
    * VM monitoring state.
    */
   @Property("ClusterComputeResource/configurationEx/dasConfig/vmMonitoring")
   public String vmMonitoring;

   /**
    * CPU failover percentage.
    */
   @Property("ClusterComputeResource/configurationEx/dasConfig/admissionControlPolicy/cpuFailoverResourcesPercent")
   public int cpuFailoverPercent;

   /**
    * Memory failover percentage.
    */
   @Property("ClusterComputeResource/configurationEx/dasConfig/admissionControlPolicy/memoryFailoverResourcesPercent")
   public int memoryFailoverPercent;

   /**
    * Calculated CPU failover percentage.
    */
   @Property("ClusterComputeResource/summary/admissionControlInfo/currentCpuFailoverResourcesPercent")
   public int currentCpuFailoverPercent;

   /**
    * Calculated Memory failover percentage.
    */
   @Property("ClusterComputeResource/summary/admissionControlInfo/currentMemoryFailoverResourcesPercent")
   public int currentMemoryFailoverPercent;

   /**
    * Number of host failures that should be tolerated.
    */
   @Property("ClusterComputeResource/configurationEx/dasConfig/admissionControlPolicy/failoverLevel")
   public int numFailoverHosts;

   /**
    * Calculated number of host failures that should be tolerated.
    */
   @Property("ClusterComputeResource/summary/admissionControlInfo/currentFailoverLevel")
   public int currentNumFailoverHosts;

   /**
    * Number of hosts in the cluster.
    */
   @Property("ClusterComputeResource/summary/numHosts")
   public int numHosts;

   /**
    * Dedicated failover hosts.
    */
   @NestedQueryBinding
   @Relationship("ClusterComputeResource/configurationEx/dasConfig/admissionControlPolicy/failoverHosts")
   public HostResourceData[] hostData;

   /**
    * True if HA for infrastructure updates is enabled.
    */
   @Property("ClusterComputeResource/configurationEx/infraUpdateHaConfig/enabled")
   public boolean infraUpdateHaEnabled;

   /**
    * The HA behavior during infrastructure updates.
    */
   @Property("ClusterComputeResource/configurationEx/infraUpdateHaConfig/behavior")
   public String behaviorInfraUpdate;
}
