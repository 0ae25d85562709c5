/*
 * Declares remote operations that start, stop, query, rename, delete and save IO insight runs.
 * Each operation appears twice under one wsdlName. One form returns void and takes a trailing
 * Future that receives the result. The other blocks, returns the result directly and throws the
 * same faults its partner lists in @faults. Start and stop return a reference typed as a Task
 * rather than any run data. Every cluster argument is optional and annotated with the
 * Global.Diagnostics privilege.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.NotSupported;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vim.host.VsanHostIoInsightInfo;
import com.vmware.vim.vsan.binding.vsan.version.version14;

@fullyQualifiedEvdatixName("vim.cluster.VsanIoInsightManager")
@managed
@versionClass(version14.class)
@wsdlName("VsanIoInsightManager")
public interface VsanIoInsightManager extends ManagedObject
{
   /**
    * Renames a run from oldRunName to newRunName. Both names are required and only cluster is
    * optional. The Future<Void> carries no value, only completion or a fault.
    */
   @versionClass(version14.class)
   @wsdlName("RenameIoInsightInstance")
   @faults(
   {
      "InvalidArgument",
      "NotSupported",
      "NotFound",
      "VsanFault",
   })
   void renameIoInsightInstance(
         @name("oldRunName")
         @versionClass(version14.class)
         String oldRunName,
         @name("newRunName")
         @versionClass(version14.class)
         String newRunName,
         @name("cluster")
         @optional
         @versionClass(version14.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("Global.Diagnostics")
         ManagedObjectReference cluster,
        Future<Void> future);

   /**
    * Blocking rename: any of the four listed faults is thrown instead of being delivered through a
    * Future.
    */
   @wsdlName("RenameIoInsightInstance")
   void renameIoInsightInstance(
         String oldRunName,
         String newRunName,
         ManagedObjectReference cluster)
         throws
          InvalidArgument,
          NotSupported,
          NotFound,
          VsanFault;

   /**
    * Stops IO insight. cluster, runName and hostsIoInsightInfos are all marked optional, so each
    * may be omitted. The result arrives as a Task reference through the Future.
    */
   @versionClass(version14.class)
   @wsdlName("StopIoInsight")
   @faults(
   {
      "InvalidArgument",
      "NotSupported",
      "NotFound",
      "VsanFault",
   })
   void stopIoInsight(
         @name("cluster")
         @optional
         @versionClass(version14.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("Global.Diagnostics")
         ManagedObjectReference cluster,
         @name("runName")
         @versionClass(version14.class)
         @optional
         String runName,
         @name("hostsIoInsightInfos")
         @list
         @versionClass(version14.class)
         @optional
         VsanHostIoInsightInfo[] hostsIoInsightInfos,
        @managedObjectType("com.vmware.vim.binding.vim.Task")
        Future<ManagedObjectReference> future);

   /**
    * Blocking stop: the returned reference is typed as a Task, not as the stopped instance.
    */
   @wsdlName("StopIoInsight")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference stopIoInsight(
         ManagedObjectReference cluster,
         String runName,
         VsanHostIoInsightInfo[] hostsIoInsightInfos)
         throws
          InvalidArgument,
          NotSupported,
          NotFound,
          VsanFault;

   /**
    * Lists runs matching querySpec, which, unlike cluster, is required. The result is marked
    * optional as well as list, so callers should allow for no array coming back.
    */
   @versionClass(version14.class)
   @wsdlName("QueryIoInsightInstances")
   @list
   @faults(
   {
      "InvalidArgument",
      "NotSupported",
      "VsanFault",
   })
   void queryIoInsightInstances(
         @name("querySpec")
         @versionClass(version14.class)
         VsanIoInsightInstanceQuerySpec querySpec,
         @name("cluster")
         @optional
         @versionClass(version14.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("Global.Diagnostics")
         ManagedObjectReference cluster,
        @list
        @optional
        Future<VsanIoInsightInstance[]> future);

   /**
    * Blocking query. Unlike rename, stop, start, delete and queryIoInsight, it does not declare
    * NotFound.
    */
   @wsdlName("QueryIoInsightInstances")
   @optional
   VsanIoInsightInstance[] queryIoInsightInstances(
         VsanIoInsightInstanceQuerySpec querySpec,
         ManagedObjectReference cluster)
         throws
          InvalidArgument,
          NotSupported,
          VsanFault;

   /**
    * Starts a run. All five arguments before the Future are optional; durationSec is a Long, so it
    * can be null. targetHosts and targetVMs are reference arrays typed as HostSystem and
    * VirtualMachine.
    */
   @versionClass(version14.class)
   @wsdlName("StartIoInsight")
   @faults(
   {
      "InvalidArgument",
      "NotSupported",
      "NotFound",
      "VsanFault",
   })
   void startIoInsight(
         @name("cluster")
         @optional
         @versionClass(version14.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("Global.Diagnostics")
         ManagedObjectReference cluster,
         @name("runName")
         @optional
         @versionClass(version14.class)
         String runName,
         @name("durationSec")
         @versionClass(version14.class)
         @optional
         Long durationSec,
         @name("targetHosts")
         @optional
         @map
         @versionClass(version14.class)
         @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
         ManagedObjectReference[] targetHosts,
         @name("targetVMs")
         @optional
         @map
         @versionClass(version14.class)
         @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
         ManagedObjectReference[] targetVMs,
        @managedObjectType("com.vmware.vim.binding.vim.Task")
        Future<ManagedObjectReference> future);

   /**
    * Blocking start: the arguments match the Future form minus the trailing Future, and the result
    * is a Task reference.
    */
   @wsdlName("StartIoInsight")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference startIoInsight(
         ManagedObjectReference cluster,
         String runName,
         Long durationSec,
         ManagedObjectReference[] targetHosts,
         ManagedObjectReference[] targetVMs)
         throws
          InvalidArgument,
          NotSupported,
          NotFound,
          VsanFault;

   /**
    * Deletes a run by name. runName is required, cluster is optional, and the Future carries no
    * value.
    */
   @versionClass(version14.class)
   @wsdlName("DeleteIoInsightInstance")
   @faults(
   {
      "InvalidArgument",
      "NotSupported",
      "NotFound",
      "VsanFault",
   })
   void deleteIoInsightInstance(
         @name("runName")
         @versionClass(version14.class)
         String runName,
         @name("cluster")
         @optional
         @versionClass(version14.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("Global.Diagnostics")
         ManagedObjectReference cluster,
        Future<Void> future);

   /**
    * Blocking delete, with the same four faults as rename and stop.
    */
   @wsdlName("DeleteIoInsightInstance")
   void deleteIoInsightInstance(
         String runName,
         ManagedObjectReference cluster)
         throws
          InvalidArgument,
          NotSupported,
          NotFound,
          VsanFault;

   /**
    * Marked internal. It takes an optional VsanHostIoInsightInfo array and returns an array of the
    * same type, so one call's output can be passed as the next call's input.
    */
   @versionClass(version14.class)
   @wsdlName("QueryIoInsight")
   @internal
   @faults(
   {
      "InvalidArgument",
      "NotSupported",
      "NotFound",
      "VsanFault",
   })
   @list
   void queryIoInsight(
         @name("cluster")
         @optional
         @versionClass(version14.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("Global.Diagnostics")
         ManagedObjectReference cluster,
         @name("hostsIoInsightInfos")
         @list
         @versionClass(version14.class)
         @optional
         VsanHostIoInsightInfo[] hostsIoInsightInfos,
        @list
        Future<VsanHostIoInsightInfo[]> future);

   /**
    * Blocking form. Unlike queryIoInsightInstances, its result carries no optional mark.
    */
   @wsdlName("QueryIoInsight")
   VsanHostIoInsightInfo[] queryIoInsight(
         ManagedObjectReference cluster,
         VsanHostIoInsightInfo[] hostsIoInsightInfos)
         throws
          InvalidArgument,
          NotSupported,
          NotFound,
          VsanFault;

   /**
    * Marked internal. The Global.Diagnostics privilege sits on the method itself, and the method
    * takes no cluster argument. isUpdate is an optional Boolean, so it may be null.
    */
   @versionClass(version14.class)
   @wsdlName("SaveIoInsightInstanceToDB")
   @faults(
   {
      "InvalidArgument",
      "NotSupported",
      "VsanFault",
   })
   @internal
   @privilege("Global.Diagnostics")
   void saveIoInsightInstanceToDB(
         @name("instance")
         @versionClass(version14.class)
         VsanIoInsightInstance instance,
         @name("isUpdate")
         @versionClass(version14.class)
         @optional
         Boolean isUpdate,
        Future<Void> future);

   /**
    * Blocking save: it declares InvalidArgument, NotSupported and VsanFault, without NotFound.
    */
   @wsdlName("SaveIoInsightInstanceToDB")
   void saveIoInsightInstanceToDB(
         VsanIoInsightInstance instance,
         Boolean isUpdate)
         throws
          InvalidArgument,
          NotSupported,
          VsanFault;
}
