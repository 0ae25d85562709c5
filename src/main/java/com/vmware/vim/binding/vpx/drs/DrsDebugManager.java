/*
 * Declares a remote managed-object interface of DRS and storage DRS debug operations: asking for
 * recommendations, forcing, processing, rewinding and clearing statistics, reading stats as text,
 * datastore tags and correlations, and OMM host handling. Every method returns void and hands its
 * result, or just completion, back through its trailing Future parameter, so callers wait on that
 * Future instead of a return value. Every method requires the Global.VCServer privilege. Each Java
 * method is bound to a wire operation by @wsdlName, and that wire name often differs from the Java
 * name, so the annotation, not the method name, fixes the protocol.
 */
package com.vmware.vim.binding.vpx.drs;

import com.vmware.vim.binding.vim.PerformanceManager;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.unstable;
import com.vmware.vim.binding.vpx.version.version1;
import com.vmware.vim.vmomi.core.Future;

/**
 * DRS and DRM related debug interfaces.
 */
@managed
@versionClass(unstable.class)
@wsdlName("VpxDrsDrsDebugManager")
public interface DrsDebugManager extends ManagedObject {

   /**
    * Selects which correlation source queryDatastoreCorrelations uses, passed as its corrType
    * argument. It is tagged version1 even though the interface and that method are tagged
    * unstable.
    */
   @versionClass(version1.class)
   @wsdlName("VpxDrsDrsDebugManagerDatastoreCorrelationType")
   public enum DatastoreCorrelationType {
      storageRMOnly,
      vasaOnly,
      all,
   }

   // ----------- DRM methods -----------

   /**
    * Ask the DRS server to refresh and compute DRM recommendations for the
    * given cluster.
    */
   @versionClass(unstable.class)
   @wsdlName("DrsDebugAskAndRefreshDrmRecommendations")
   @privilege("Global.VCServer")
   void AskAndRefreshDrmRecommendations(@name("cluster") @versionClass(unstable.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
       Future<Void> _returnval);

   /** Ask SDRS server to regenerate Recommendations */
   @versionClass(unstable.class)
   @wsdlName("DrsDebugAskSdrsRecommendationsDo")
   @privilege("Global.VCServer")
   void AskSdrsRecommendations(@name("pod") @versionClass(unstable.class) @managedObjectType("com.vmware.vim.binding.vim.StoragePod") ManagedObjectReference pod,
       Future<Void> _returnval);

   // ----------- Stats methods ----------

   @versionClass(unstable.class)
   @wsdlName("DrsForceIOStatsCollection")
   @privilege("Global.VCServer")
   void ForceIOStatsCollection(@name("host") @versionClass(unstable.class) @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
       Future<Void> _returnval);

   /**
    * Space-stats counterpart of ForceIOStatsCollection, aimed at one HostSystem reference; the
    * Future<Void> carries only completion.
    */
   @versionClass(unstable.class)
   @wsdlName("DrsForceSpaceStatsCollection")
   @privilege("Global.VCServer")
   void ForceSpaceStatsCollection(@name("host") @versionClass(unstable.class) @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
       Future<Void> _returnval);

   @versionClass(unstable.class)
   @wsdlName("DrsProcessSDRSStats")
   @privilege("Global.VCServer")
   void ProcessSDRSStats(@name("entityMetric") @versionClass(unstable.class) @list PerformanceManager.EntityMetric[] entityMetric,
       Future<Void> _returnval);

   /**
    * Takes no target argument at all, only the Future that signals completion.
    */
   @versionClass(unstable.class)
   @wsdlName("DrsRolloverStats")
   @privilege("Global.VCServer")
   void RolloverStats(Future<Void> _returnval);

   @versionClass(unstable.class)
   @wsdlName("DrsGetStatsKeys")
   @privilege("Global.VCServer")
   @map
   void GetStatsKeys(@map Future<OptionValue[]> _returnval);

   /**
    * Selected only by the instance string, and the stats come back as a single String rather than
    * structured data.
    */
   @versionClass(unstable.class)
   @wsdlName("DrsGetDrmDatastoreStats")
   @privilege("Global.VCServer")
   void GetDrmDatastoreStats(@name("instance") @versionClass(unstable.class) String instance,
       Future<String> _returnval);

   @versionClass(unstable.class)
   @wsdlName("DrsGetDrmVmdkStats")
   @privilege("Global.VCServer")
   void GetDrmVmdkStats(@name("vm") @versionClass(unstable.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm,
       @name("fileKeys") @versionClass(unstable.class) @map int[] fileKeys,
       @name("instance") @versionClass(unstable.class) String instance,
       Future<String> _returnval);

   /**
    * Needs only the VirtualMachine reference, with no instance argument, and returns a String.
    */
   @versionClass(unstable.class)
   @wsdlName("DrsGetDrmVmCpuMemStats")
   @privilege("Global.VCServer")
   void GetDrmVmCpuMemStats(@name("vm") @versionClass(unstable.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm,
       Future<String> _returnval);

   /**
    * History variant of GetDrmDatastoreStats that adds an int day argument after instance.
    */
   @versionClass(unstable.class)
   @wsdlName("DrsGetDrmDatastoreStatsHist")
   @privilege("Global.VCServer")
   void GetDrmDatastoreStatsHist(@name("instance") @versionClass(unstable.class) String instance,
       @name("day") @versionClass(unstable.class) int day,
       Future<String> _returnval);

   /**
    * History variant for a VM that takes vm, instance and day but, unlike GetDrmVmdkStats, no
    * fileKeys.
    */
   @versionClass(unstable.class)
   @wsdlName("DrsGetDrmVmdkStatsHist")
   @privilege("Global.VCServer")
   void GetDrmVmdkStatsHist(@name("vm") @versionClass(unstable.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm,
       @name("instance") @versionClass(unstable.class) String instance,
       @name("day") @versionClass(unstable.class) int day,
       Future<String> _returnval);

   /**
    * The wire name has no Drs prefix, unlike most operations here; numIntervals is a plain int.
    */
   @versionClass(unstable.class)
   @wsdlName("RewindDatastoreStatsClock")
   @privilege("Global.VCServer")
   void RewindDatastoreStatsClock(@name("instance") @versionClass(unstable.class) String instance,
       @name("numIntervals") @versionClass(unstable.class) int numIntervals, Future<Void> _returnval);

   /**
    * Per-VM counterpart of RewindDatastoreStatsClock, taking a VirtualMachine reference in place
    * of the instance string.
    */
   @versionClass(unstable.class)
   @wsdlName("RewindVmdkStatsClock")
   @privilege("Global.VCServer")
   void RewindVmdkStatsClock(@name("vm") @versionClass(unstable.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm,
       @name("numIntervals") @versionClass(unstable.class) int numIntervals, Future<Void> _returnval);

   /**
    * Keyed by the instance string; its wire name also lacks the Drs prefix.
    */
   @versionClass(unstable.class)
   @wsdlName("ClearDatastoreStats")
   @privilege("Global.VCServer")
   void ClearDatastoreStats(@name("instance") @versionClass(unstable.class) String instance,
       Future<Void> _returnval);

   /**
    * Takes the same VM argument as ClearSpaceStats, but binds to a different wire name
    * (ClearVmStats, against DrsClearSpaceStats), so the two must stay distinct.
    */
   @versionClass(unstable.class)
   @wsdlName("ClearVmStats")
   @privilege("Global.VCServer")
   void ClearVmStats(@name("vm") @versionClass(unstable.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm,
       Future<Void> _returnval);

   /**
    * Wire name DrsClearSpaceStats, which carries the Drs prefix that ClearVmStats lacks.
    */
   @versionClass(unstable.class)
   @wsdlName("DrsClearSpaceStats")
   @privilege("Global.VCServer")
   void ClearSpaceStats(@name("vm") @versionClass(unstable.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm,
       Future<Void> _returnval);

   @versionClass(unstable.class)
   @list
   @wsdlName("DrsGetQuantiles")
   @privilege("Global.VCServer")
   void ComputeQuantiles(@name("data") @versionClass(unstable.class) @map int[] data, @list Future<double[]> _returnval);

   /**
    * Binds to wire DrsAddDatastoreTag and returns a Boolean, not Void, so the caller gets a flag
    * back.
    */
   @versionClass(unstable.class)
   @wsdlName("DrsAddDatastoreTag")
   @privilege("Global.VCServer")
   void AddTagToDatastore(@name("dsRef") @versionClass(unstable.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference dsRef,
       @name("tag") @versionClass(unstable.class) String tag, Future<Boolean> _returnval);

   /**
    * Mirror of AddTagToDatastore with the same arguments and Boolean result, bound to
    * DrsRemoveDatastoreTag.
    */
   @versionClass(unstable.class)
   @wsdlName("DrsRemoveDatastoreTag")
   @privilege("Global.VCServer")
   void RemoveTagFromDatastore(@name("dsRef") @versionClass(unstable.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference dsRef,
       @name("tag") @versionClass(unstable.class) String tag, Future<Boolean> _returnval);

   @versionClass(unstable.class)
   @map
   @wsdlName("DrsQueryDatastoreTags")
   @privilege("Global.VCServer")
   void QueryDatastoreTags(@name("dsRef") @versionClass(unstable.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference dsRef,
       @map Future<String[]> _returnval);

   /**
    * A single boolean named isDisabled is the whole request; the Future signals completion only.
    */
   @versionClass(unstable.class)
   @wsdlName("DrsSetDisableStatsCollection")
   @privilege("Global.VCServer")
   void SetDisableStatsCollection(@name("isDisabled") @versionClass(unstable.class) boolean isDisabled,
       Future<Void> _returnval);

   /**
    * Takes no arguments, only the completion Future.
    */
   @versionClass(unstable.class)
   @wsdlName("DrsReloadStats")
   @privilege("Global.VCServer")
   void ReloadStats(Future<Void> _returnval);

   /**
    * Java name GetCurrentOffset binds to wire DrsGetAdditionalOffset; the value arrives as a Long.
    */
   @versionClass(unstable.class)
   @wsdlName("DrsGetAdditionalOffset")
   @privilege("Global.VCServer")
   void GetCurrentOffset(Future<Long> _returnval);

   /**
    * Returns an Integer through the Future and takes no arguments.
    */
   @versionClass(unstable.class)
   @wsdlName("DrsGetCurrentRolloverHour")
   @privilege("Global.VCServer")
   void GetCurrentRolloverHour(Future<Integer> _returnval);

   /**
    * Targets one Datastore reference; the wire name has no Drs prefix.
    */
   @versionClass(unstable.class)
   @wsdlName("SendReservationViolationSignal")
   @privilege("Global.VCServer")
   void SendReservationViolationSignal(@name("ds") @versionClass(unstable.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference ds,
       Future<Void> _returnval);

   @map
   @versionClass(unstable.class)
   @wsdlName("DrsQueryDatastoreCorrelations")
   @privilege("Global.VCServer")
   void queryDatastoreCorrelations(@name("ds") @versionClass(unstable.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference ds,
       @name("corrType") @versionClass(unstable.class) DatastoreCorrelationType  corrType,
       @optional @managedObjectType("com.vmware.vim.binding.vim.Datastore") @map Future<ManagedObjectReference[]> _returnval);

   /**
    * Takes one HostSystem reference and returns only completion.
    */
   @versionClass(unstable.class)
   @wsdlName("DrsDeleteOMMHost")
   @privilege("Global.VCServer")
   void DeleteOMMHost(@name("host") @versionClass(unstable.class) @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
       Future<Void> _returnval);

   /**
    * Same HostSystem argument shape as DeleteOMMHost, but bound to the separate wire operation
    * DrsRefetchOMMHostBlobs.
    */
   @versionClass(unstable.class)
   @wsdlName("DrsRefetchOMMHostBlobs")
   @privilege("Global.VCServer")
   void RefetchOMMHostBlobs(@name("host") @versionClass(unstable.class) @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
       Future<Void> _returnval);

}
