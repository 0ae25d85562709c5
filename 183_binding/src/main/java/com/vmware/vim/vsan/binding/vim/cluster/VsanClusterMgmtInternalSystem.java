/*
 * Declares a managed-object interface for cluster, host and server-wide remediation, plus
 * profiling control. Each operation comes in two forms that share one @wsdlName: one takes a
 * Future and returns void, and a direct one returns the result. The direct form declares NotFound
 * only where the async form is tagged @faults("NotFound"). Remediations yield a
 * ManagedObjectReference typed as a Task, so the caller gets a task handle rather than a finished
 * outcome. The profiling pair switches profiling and retrieves a trace as a String.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.version11;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@managed
@versionClass(version9.class)
@wsdlName("VsanClusterMgmtInternalSystem")
public interface VsanClusterMgmtInternalSystem extends ManagedObject {

   @versionClass(version3.class)
   @wsdlName("VsanRetrieveProfilingTrace")
   @internal
   public void retrieveProfilingTrace(
         @name("cluster")
         @optional
         @versionClass(version3.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("System.Read")
         ManagedObjectReference cluster,

         Future<String> result
   );

   @wsdlName("VsanRetrieveProfilingTrace")
   public String retrieveProfilingTrace(
         ManagedObjectReference cluster
   );

   /**
    * Editing the cluster needs Host.Inventory.EditCluster. The Future receives a Task reference
    * rather than the remediation result itself.
    */
   @versionClass(version9.class)
   @wsdlName("VsanRemediateVsanCluster")
   @faults("NotFound")
   public void remediateVsanCluster(
         @name("cluster")
         @versionClass(version9.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("Host.Inventory.EditCluster")
         ManagedObjectReference cluster,

         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> task
   );

   @wsdlName("VsanRemediateVsanCluster")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference remediateVsanCluster(
         ManagedObjectReference cluster
   ) throws NotFound;

   /**
    * This has the same shape as remediateVsanCluster but carries version11, a different version
    * class from the interface's version9.
    */
   @versionClass(version11.class)
   @wsdlName("VsanRemediateDataProtectionConfig")
   @faults("NotFound")
   public void remediateDataProtectionConfig(
         @name("cluster")
         @versionClass(version11.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("Host.Inventory.EditCluster")
         ManagedObjectReference cluster,

         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> task
   );

   @wsdlName("VsanRemediateDataProtectionConfig")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference remediateDataProtectionConfig(
         ManagedObjectReference cluster
   ) throws NotFound;

   /**
    * No argument carries a privilege here, so Global.Settings is declared on the method, and the
    * Future<Void> only signals completion.
    */
   @versionClass(version3.class)
   @wsdlName("VsanReconfigProfiling")
   @privilege("Global.Settings")
   @internal
   public void reconfigProfiling(
         @name("enabled")
         @versionClass(version3.class)
         boolean enabled,

         Future<Void> result
   );

   @wsdlName("VsanReconfigProfiling")
   public void reconfigProfiling(
      boolean enabled
   );

   /**
    * This takes no target object, so its Datacenter.Reconfigure privilege sits on the method. Like
    * the other remediations, it hands back a Task reference.
    */
   @versionClass(version9.class)
   @wsdlName("VsanRemediateVc")
   @privilege("Datacenter.Reconfigure")
   @internal
   @faults("NotFound")
   public void remediateVc(
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> task
   );

   @wsdlName("VsanRemediateVc")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference remediateVc() throws NotFound;

   /**
    * This is host-scoped. The argument must reference a HostSystem and needs Host.Config.Storage
    * rather than the cluster edit privilege.
    */
   @versionClass(version9.class)
   @wsdlName("VsanRemediateVsanHost")
   @faults("NotFound")
   public void remediateVsanHost(
         @name("host")
         @versionClass(version9.class)
         @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
         @privilege("Host.Config.Storage")
         ManagedObjectReference host,

         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> task
   );

   @wsdlName("VsanRemediateVsanHost")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference remediateVsanHost(
         ManagedObjectReference host
   ) throws NotFound;
}
