package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.version11;

/**
 * VSAN data protection space system.
 */
@managed
@wsdlName("VsanDataProtectionSpaceSystem")
@versionClass(version11.class)
public interface VsanDataProtectionSpaceSystem extends ManagedObject {
   /**
    * Prepare defrag migration for a list of disks.
    *
    * @param cluster vsan cluster compute resource.
    * @param vmxPath vmx path for the vm.
    * @param diskPaths disk paths to trigger defrag space migration.
    *      Map key is disk uuid, and map value is disk path.
    * @param result receives the result of the call.
    */
   @versionClass(version11.class)
   @wsdlName("VsanPrepareDefrag")
   @internal
   @faults({ "InvalidArgument", "NotFound" })
   void prepareDefrag(@name("cluster")
   @versionClass(version11.class)
   @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
   @privilege("Host.Inventory.EditCluster")
   ManagedObjectReference cluster,
   @name("vmxPath")
   @versionClass(version11.class)
   String vmxPath,
   @name("diskPaths")
   @versionClass(version11.class)
   @map
   String[] diskPaths,
   Future<Boolean> result);

   /**
    * Prepare defrag migration for a list of disks.
    *
    * @param cluster vsan cluster compute resource.
    * @param vmxPath vmx path for the vm.
    * @param diskPaths disk paths to trigger defrag space migration.
    *      Map key is disk uuid, and map value is disk path.
    * @throws InvalidArgument
    * @throws NotFound
    */
   @wsdlName("VsanPrepareDefrag")
   boolean prepareDefrag(
         ManagedObjectReference cluster,
         String vmxPath,
         String[] diskPaths
   ) throws InvalidArgument, NotFound;

   /**
    * Cancel defrag migration for a list of disks.
    *
    * @param cluster vsan cluster compute resource.
    * @param vmxPath vmx path for the vm.
    * @param diskPaths disk paths to cancel defrag space migration.
    *      Map key is disk uuid, and map value is disk path.
    * @param result receives the result of the call.
    */
   @versionClass(version11.class)
   @wsdlName("VsanCleanupDefrag")
   @internal
   @faults({ "InvalidArgument", "NotFound" })
   void cleanupDefrag(@name("cluster")
   @versionClass(version11.class)
   @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
   @privilege("Host.Inventory.EditCluster")
   ManagedObjectReference cluster,
   @name("vmxPath")
   @versionClass(version11.class)
   String vmxPath,
   @name("diskPaths")
   @versionClass(version11.class)
   @map
   String[] diskPaths,
   Future<Boolean> result);

   /**
    * Cancel defrag migration for a list of disks.
    *
    * @param cluster vsan cluster compute resource.
    * @param vmxPath vmx path for the vm.
    * @param diskPaths disk paths to cancel defrag space migration.
    *      Map key is disk uuid, and map value is disk path.
    * @throws InvalidArgument
    * @throws NotFound
    */
   @wsdlName("VsanCleanupDefrag")
   boolean cleanupDefrag(
         ManagedObjectReference cluster,
         String vmxPath,
         String[] diskPaths
   ) throws InvalidArgument, NotFound;
}
