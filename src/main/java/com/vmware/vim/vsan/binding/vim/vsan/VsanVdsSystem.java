/*
 * Declares the remote binding for moving host networking between standard and distributed
 * switches, with each operation offered as a Future-based void method and a blocking form sharing
 * its wsdl name. vsanVdsGetMigrationPlan returns a VsanVdsMigrationPlan, the same type
 * vsanVdsMigrateVss accepts as its optional migrationPlan, so a plan can be fetched first and
 * passed in. Both migrate calls return Task references, and rollbackVdsToVss takes a Task
 * reference and answers with a boolean. In vsanVdsMigrateVss and vsanVdsGetMigrationPlan, the
 * later parameters vds (version7) and hosts (version9) sit at the end of the list.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version7;
import com.vmware.vim.vsan.binding.vsan.version.version9;

/**
 * Migrates hosts between virtual standard switches and distributed switches.
 **/
@fullyQualifiedEvdatixName("vim.vsan.VsanVdsSystem")
@managed
@versionClass(version3.class)
@wsdlName("VsanVdsSystem")
public interface VsanVdsSystem
              extends ManagedObject
{

   /**
    * Only cluster is required, and it must be a ComputeResource; every other argument is optional
    * and may be null. The privilege is given as dynamic rather than naming a fixed one, and the
    * Task reference arrives through legacyAsyncObject.
    */
   @versionClass(version3.class)
   @wsdlName("VsanVdsMigrateVss")
   @privilege("dynamic")
   @faults({"NotFound", "VsanFault", "InvalidArgument"})
   void vsanVdsMigrateVss(
         @name("cluster")
         @versionClass(version3.class)
         @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
         ManagedObjectReference cluster,
         @name("migrationPlan")
         @versionClass(version3.class)
         @optional
         VsanVdsMigrationPlan migrationPlan,
         @name("vswitchName")
         @versionClass(version3.class)
         @optional
         String vswitchName,
         @name("vdsName")
         @versionClass(version3.class)
         @optional
         String vdsName,
         @name("vmnicDevices")
         @versionClass(version3.class)
         @optional
         @map
         String[] vmnicDevices,
         @name("infraVm")
         @versionClass(version3.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
         @map
         ManagedObjectReference[] infraVm,
         @name("vds")
         @versionClass(version7.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch")
         ManagedObjectReference vds,
         @name("hosts")
         @versionClass(version9.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
         @map
         ManagedObjectReference[] hosts,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> legacyAsyncObject);

   /**
    * Blocking form that takes its arguments in the same order as the annotated form above, cluster
    * first and hosts last. Its throws clause matches that form's three faults.
    */
   @wsdlName("VsanVdsMigrateVss")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference vsanVdsMigrateVss(
         ManagedObjectReference cluster,
         VsanVdsMigrationPlan migrationPlan,
         String vswitchName,
         String vdsName,
         String[] vmnicDevices,
         ManagedObjectReference[] infraVm,
         ManagedObjectReference vds,
         ManagedObjectReference[] hosts)
      throws NotFound, VsanFault, InvalidArgument;

   /**
    * Requires Host.Config.Storage and a Task reference argument. The boolean outcome arrives
    * through legacyAsyncObject.
    */
   @versionClass(version3.class)
   @wsdlName("VsanRollbackVdsToVss")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "VsanFault"})
   void rollbackVdsToVss(
         @name("task")
         @versionClass(version3.class)
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         ManagedObjectReference task,
         Future<Boolean> legacyAsyncObject);

   /**
    * Returns a primitive boolean, so there is no null result. Failures surface only as NotFound or
    * VsanFault.
    */
   @wsdlName("VsanRollbackVdsToVss")
   boolean rollbackVdsToVss(
         ManagedObjectReference task)
      throws NotFound, VsanFault;

   /**
    * The roles are reversed compared with vsanVdsMigrateVss: cluster is optional while vds is
    * required. All six parameters date from version7, and there is no migrationPlan or vdsName
    * argument.
    */
   @versionClass(version7.class)
   @wsdlName("VsanVssMigrateVds")
   @privilege("dynamic")
   @faults({"NotFound", "VsanFault"})
   void vsanVssMigrateVds(
         @name("cluster")
         @versionClass(version7.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
         ManagedObjectReference cluster,
         @name("hosts")
         @versionClass(version7.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
         @map
         ManagedObjectReference[] hosts,
         @name("vds")
         @versionClass(version7.class)
         @managedObjectType("com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch")
         ManagedObjectReference vds,
         @name("vswitchName")
         @versionClass(version7.class)
         @optional
         String vswitchName,
         @name("vmnicDevices")
         @versionClass(version7.class)
         @optional
         @map
         String[] vmnicDevices,
         @name("infraVm")
         @versionClass(version7.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
         @map
         ManagedObjectReference[] infraVm,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> legacyAsyncObject);

   /**
    * Takes its parameters in the order cluster, hosts, vds, vswitchName, vmnicDevices, infraVm,
    * which differs from vsanVdsMigrateVss. Code that switches between the two calls must reorder
    * its arguments.
    */
   @wsdlName("VsanVssMigrateVds")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference vsanVssMigrateVds(
         ManagedObjectReference cluster,
         ManagedObjectReference[] hosts,
         ManagedObjectReference vds,
         String vswitchName,
         String[] vmnicDevices,
         ManagedObjectReference[] infraVm)
      throws NotFound, VsanFault;

   /**
    * Queries the migration plan beforehand.
    **/
   @versionClass(version3.class)
   @wsdlName("VsanVdsGetMigrationPlan")
   @faults({"NotFound", "VsanFault", "InvalidArgument"})
   void vsanVdsGetMigrationPlan(
         @name("cluster")
         @versionClass(version3.class)
         @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
         @privilege("System.Read")
         ManagedObjectReference cluster,
         @name("vswitchName")
         @versionClass(version3.class)
         @optional
         String vswitchName,
         @name("vdsName")
         @versionClass(version3.class)
         @optional
         String vdsName,
         @name("vmnicDevices")
         @versionClass(version3.class)
         @optional
         @map
         String[] vmnicDevices,
         @name("infraVm")
         @versionClass(version3.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
         @map
         ManagedObjectReference[] infraVm,
         @name("vds")
         @versionClass(version7.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch")
         ManagedObjectReference vds,
         @name("hosts")
         @versionClass(version9.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
         @map
         ManagedObjectReference[] hosts,
         Future<VsanVdsMigrationPlan> legacyAsyncObject);

   /**
    * Takes the same seven arguments in the same order as the Future form. No method-level
    * privilege is declared, only System.Read on the cluster argument.
    */
   @wsdlName("VsanVdsGetMigrationPlan")
   VsanVdsMigrationPlan vsanVdsGetMigrationPlan(
         ManagedObjectReference cluster,
         String vswitchName,
         String vdsName,
         String[] vmnicDevices,
         ManagedObjectReference[] infraVm,
         ManagedObjectReference vds,
         ManagedObjectReference[] hosts)
      throws NotFound, VsanFault, InvalidArgument;

}
