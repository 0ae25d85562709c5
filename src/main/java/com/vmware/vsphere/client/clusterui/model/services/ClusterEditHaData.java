/*
 * Edit-dialog binding that adds to the shared HA fields the cluster name, candidate and preferred
 * heartbeat datastores, dedicated failover hosts, VM tools monitoring numbers, admission-control
 * percentage settings and orchestration readiness values. getHeartbeatDatastoreCandidates ties two
 * of these together. It marks each candidate as preferred when the candidate's provider reference
 * appears in preferredHeartbeatDatastores, writing isPreferred into the candidate objects
 * themselves.
 */
package com.vmware.vsphere.client.clusterui.model.services;

import com.vmware.cis.data.model.NestedQueryBinding;
import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.cis.data.model.Relationship;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vsphere.client.clusterui.model.configuration.HostNameData;

import java.util.HashSet;
import java.util.Set;

/**
 * Contains data specific to the Edit cluster settings dialog.
 *
 */
@QueryBinding("ClusterComputeResource")
public class ClusterEditHaData extends ClusterBaseHaData {

   /**
    * Name of the cluster
    */
   @Property("ClusterComputeResource/name")
   public String name;

   /**
    * Array of datastores which can be configured as heartbeat datastores
    */
   @NestedQueryBinding
   @Relationship("ClusterComputeResource/hbDatastoreCandidates")
   public transient HeartbeatDatastoreCandidateData[] heartbeatDatastoreCandidates;

   /**
    * Array of host names selected as dedicated failover hosts
    */
   @NestedQueryBinding
   @Relationship("ClusterComputeResource/configurationEx/dasConfig/admissionControlPolicy/failoverHosts")
   public HostNameData[] hostData;

   /**
    * Settings for VM tools failure interval, max failure window, max failures
    * and min uptime
    */
   @Property("ClusterComputeResource/configurationEx/dasConfig/defaultVmSettings/vmToolsMonitoringSettings/failureInterval")
   public int vmToolsMonitorFailureInt;

   @Property("ClusterComputeResource/configurationEx/dasConfig/defaultVmSettings/vmToolsMonitoringSettings/maxFailureWindow")
   public int vmToolsMonitorMaxFailureWindow;

   @Property("ClusterComputeResource/configurationEx/dasConfig/defaultVmSettings/vmToolsMonitoringSettings/maxFailures")
   public int vmToolsMonitorMaxFailures;

   @Property("ClusterComputeResource/configurationEx/dasConfig/defaultVmSettings/vmToolsMonitoringSettings/minUpTime")
   public int vmToolsMonitorMinUpTime;

   /**
    * References to the preferred heartbeat datastores
    */
   @Property("ClusterComputeResource/configurationEx/dasConfig/heartbeatDatastore")
   public transient ManagedObjectReference[] preferredHeartbeatDatastores;

   @Property("ClusterComputeResource/configurationEx/dasConfig/admissionControlPolicy/autoComputePercentages")
   public boolean autoComputePercentages;

   @Property("ClusterComputeResource/configurationEx/dasConfig/admissionControlPolicy/resourceReductionToToleratePercent")
   public int resourceReductionToToleratePercent;

   @Property("ClusterComputeResource/configurationEx/orchestration/defaultVmReadiness/readyCondition")
   public String readyCondition;

   @Property("ClusterComputeResource/configurationEx/orchestration/defaultVmReadiness/postReadyDelay")
   public int postReadyDelay;

   @Property("ClusterComputeResource/configurationEx/dasConfig/defaultVmSettings/restartPriorityTimeout")
   public int restartPriorityTimeout;

   /**
    * Mutates and returns the same array rather than a copy. With no preferred references,
    * candidates come back untouched, so isPreferred keeps whatever value it already had; null
    * candidates give null. Example: preferred {A} with candidate providers A and B sets
    * isPreferred to true for A and false for B.
    */
   public HeartbeatDatastoreCandidateData[] getHeartbeatDatastoreCandidates() {
      if (preferredHeartbeatDatastores == null) {
         return heartbeatDatastoreCandidates;
      }

      if (heartbeatDatastoreCandidates != null) {
         int preferredHbDsCount = preferredHeartbeatDatastores.length;
         // A set makes each membership test a hash lookup rather than a scan of the preferred
         // array; matching relies on ManagedObjectReference equals and hashCode.
         Set<ManagedObjectReference> preferredHbDsRefs = new HashSet<ManagedObjectReference>(
               preferredHbDsCount);

         for (ManagedObjectReference preferredHbDs : preferredHeartbeatDatastores) {
            preferredHbDsRefs.add(preferredHbDs);
         }

         for (HeartbeatDatastoreCandidateData hbDsCandidateData : heartbeatDatastoreCandidates) {
            // Overwrites every candidate's flag, so a candidate no longer in the preferred list is
            // reset to false on the next call.
            hbDsCandidateData.isPreferred = preferredHbDsRefs.contains(hbDsCandidateData.provider);
         }
      }
      return heartbeatDatastoreCandidates;
   }
}
