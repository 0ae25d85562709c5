/*
 * Binds the managed object for disk format upgrades on a cluster, covering starting an upgrade,
 * querying its status, reading the supported format version and running preflight checks either
 * directly or as a task. Each operation has a blocking form and a Future form that share one
 * wsdlName. Operations that start an upgrade or run a preflight require Host.Config.Storage on the
 * cluster, while the status and version lookups need only System.Read. The upgrade and the async
 * preflight return a Task reference, whereas the plain preflight returns its
 * VsanDiskFormatConversionCheckResult directly.
 */
package com.vmware.vim.vsan.binding.vim;

import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vim.cluster.VsanDiskFormatConversionCheckResult;
import com.vmware.vim.vsan.binding.vim.cluster.VsanDiskFormatConversionSpec;
import com.vmware.vim.vsan.binding.vim.cluster.VsanUpgradeStatusEx;

/**
 * The interface is version10, while the status query and the async preflight are marked with the
 * later version11.
 */
@managed
@versionClass(version10.class)
@wsdlName("VsanUpgradeSystemEx")
public interface VsanUpgradeSystemEx extends ManagedObject {

   @wsdlName("PerformVsanUpgradeEx")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference performUpgrade(
      ManagedObjectReference cluster,
      Boolean performObjectUpgrade,
      Boolean downgradeFormat,
      Boolean allowReducedRedundancy,
      ManagedObjectReference[] excludeHosts,
      VsanDiskFormatConversionSpec spec)
      throws VsanFault;


   @versionClass(version10.class)
   @wsdlName("PerformVsanUpgradeEx")
   @faults("VsanFault")
   public void performUpgrade(
      @name("cluster")
      @versionClass(version10.class)
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @privilege("Host.Config.Storage")
      ManagedObjectReference cluster,
      @name("performObjectUpgrade")
      @versionClass(version10.class)
      @optional
      Boolean performObjectUpgrade,
      @name("downgradeFormat")
      @versionClass(version10.class)
      @optional
      Boolean downgradeFormat,
      @name("allowReducedRedundancy")
      @versionClass(version10.class)
      @optional
      Boolean allowReducedRedundancy,
      @name("excludeHosts")
      @versionClass(version10.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @map
      ManagedObjectReference[] excludeHosts,
      @name("spec")
      @versionClass(version10.class)
      @optional
      VsanDiskFormatConversionSpec spec,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> result);


   /**
    * Future form of the status query, introduced at version11 and requiring only System.Read.
    */
   @versionClass(version11.class)
   @wsdlName("VsanQueryUpgradeStatusEx")
   public void queryUpgradeStatus(
      @name("cluster")
      @versionClass(version11.class)
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @privilege("System.Read")
      ManagedObjectReference cluster,
      Future<VsanUpgradeStatusEx> result);


   /**
    * Blocking counterpart returning the status object directly, with no declared fault.
    */
   @wsdlName("VsanQueryUpgradeStatusEx")
   public VsanUpgradeStatusEx queryUpgradeStatus(
      ManagedObjectReference cluster);


   /**
    * The Future carries a boxed Integer, while the blocking form returns a primitive int.
    */
   @versionClass(version10.class)
   @wsdlName("RetrieveSupportedVsanFormatVersion")
   public void retrieveSupportedFormatVersion(
      @name("cluster")
      @versionClass(version10.class)
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @privilege("System.Read")
      ManagedObjectReference cluster,
      Future<Integer> result);


   /**
    * Returns primitive int, so this signature has no way to return null for an absent value.
    */
   @wsdlName("RetrieveSupportedVsanFormatVersion")
   public int retrieveSupportedFormatVersion(
      ManagedObjectReference cluster);


   /**
    * Synchronous preflight: it returns the check result itself rather than a Task and declares no
    * checked exception.
    */
   @wsdlName("PerformVsanUpgradePreflightCheckEx")
   public VsanDiskFormatConversionCheckResult performUpgradePreflightCheck(
      ManagedObjectReference cluster,
      Boolean downgrade,
      VsanDiskFormatConversionSpec spec);


   @versionClass(version10.class)
   @wsdlName("PerformVsanUpgradePreflightCheckEx")
   public void performUpgradePreflightCheck(
      @name("cluster")
      @versionClass(version10.class)
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @privilege("Host.Config.Storage")
      ManagedObjectReference cluster,
      @name("downgradeFormat")
      @versionClass(version10.class)
      @optional
      Boolean downgrade,
      @name("spec")
      @versionClass(version10.class)
      @optional
      VsanDiskFormatConversionSpec spec,
      Future<VsanDiskFormatConversionCheckResult> result);


   /**
    * Task-returning preflight: the same inputs as the synchronous check, but the result is a Task
    * reference and VsanFault may be thrown.
    */
   @wsdlName("PerformVsanUpgradePreflightAsyncCheck_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference performUpgradePreflightAsyncCheck(
      ManagedObjectReference cluster,
      Boolean downgradeFormat,
      VsanDiskFormatConversionSpec spec)
      throws VsanFault;


   @versionClass(version11.class)
   @wsdlName("PerformVsanUpgradePreflightAsyncCheck_Task")
   @task
   @faults("VsanFault")
   public void performUpgradePreflightAsyncCheck(
      @name("cluster")
      @versionClass(version11.class)
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @privilege("Host.Config.Storage")
      ManagedObjectReference cluster,
      @name("downgradeFormat")
      @versionClass(version11.class)
      @optional
      Boolean downgradeFormat,
      @name("spec")
      @versionClass(version11.class)
      @optional
      VsanDiskFormatConversionSpec spec,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> result);

}
