package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * VsanDataProtectionSpaceSystem interacts with the VsanSpaceSystem to get
 * accurate measurements for Data Protection space usage
 */
@fullyQualifiedEvdatixName("vim.cluster.VsanDataProtectionSpaceSystem")
@managed
@versionClass(version20.class)
@wsdlName("VsanDataProtectionSpaceSystem")
public interface VsanDataProtectionSpaceSystem extends
      ManagedObject {
   /**
    * Delete the files of an unregistered VM, if there are any.
    * Internally calls VsanSpaceSystem.cleanupDefrag to delete the files held by
    * an unregistered VM to reclaim the reserved space on it. The success of
    * this method depends on the results from both parts.
    * VsanDataProtectionSpaceUsageScanner.checkUnregisteredVM() must be called
    * for this VM's protection before this method
    *
    * @param cluster Cluster that ran the VM
    * @param vmxPath vmx path of the VM, obtained from
    *
    *           VsanDataProtectionSpaceUsageScanner.checkUnregisteredVM()
    *           <pre>vimType: vim.cluster.VsanDataProtectionSpaceUsage
    *           vim.dp.protectedObject: vim.dp.ProtectedVmInfo</pre>
    * @param diskPaths Optional list of paths for disks, in case they need to be
    *           checked and deleted separately
    * @param future Receives true if no unregistered VM file is found or no
    *           error reported from the task
    */
   @versionClass(version20.class)
   @wsdlName("VsanCleanupDefrag")
   @internal
   @faults({"InvalidArgument", "NotFound"})
   void cleanupDefrag(
         @name("cluster")
         @versionClass(version20.class)
         @managedObjectType(
               value = "com.vmware.vim.binding.vim.ComputeResource")
         @privilege("Host.Inventory.EditCluster")
         ManagedObjectReference cluster,
         @name("vmxPath")
         @versionClass(version20.class)
         String vmxPath,
         @name("diskPaths")
         @versionClass(version20.class)
         @optional
         @map
         String diskPaths[],
         Future<Boolean> future);

   /**
    * This is the blocking form of the method above and shares its wsdlName, so both reach the same
    * operation. Faults are thrown here instead of being delivered through a Future. diskPaths is
    * optional and may be null. A true result does not prove files were removed, because true is
    * also returned when no unregistered VM file was found.
    */
   @wsdlName("VsanCleanupDefrag")
   boolean cleanupDefrag(ManagedObjectReference cluster, String vmxPath,
         String diskPaths[]) throws InvalidArgument,
         NotFound;

   /**
    * Collect and delete the files of an unregistered VM, if there are any.
    * Internally calls VsanSpaceSystem.prepareDefrag to gather the files held by
    * that VM, then calls VsanSpaceSystem.cleanupDefrag to delete them.
    *
    * @param cluster Cluster that ran the VM
    * @param vmxPath vmx path of the VM, obtained from
    *
    *           VsanDataProtectionSpaceUsageScanner.checkUnregisteredVM()
    *           <pre>vimType: vim.cluster.VsanDataProtectionSpaceUsage
    *           vim.dp.protectedObject: vim.dp.ProtectedVmInfo</pre>
    * @param diskPaths Optional list of paths for disks, in case they need to be
    *           checked and deleted separately
    * @param future Receives true if everything finished successfully
    */
   @versionClass(version20.class)
   @wsdlName("VsanPrepareDefrag")
   @internal
   @faults({"InvalidArgument", "NotFound"})
   void prepareDefrag(
         @name("cluster")
         @versionClass(version20.class)
         @managedObjectType(
               value = "com.vmware.vim.binding.vim.ComputeResource")
         @privilege("Host.Inventory.EditCluster")
         ManagedObjectReference cluster,
         @name("vmxPath")
         @versionClass(version20.class)
         String vmxPath,
         @name("diskPaths")
         @versionClass(version20.class)
         @optional
         @map
         String diskPaths[],
         Future<Boolean> future);

   /**
    * This is the blocking form of prepareDefrag and shares its wsdlName. It already performs both
    * the gather and the delete, so calling cleanupDefrag afterwards is not part of this flow. True
    * requires every step to have finished successfully, which is stricter than cleanupDefrag's
    * result.
    */
   @wsdlName("VsanPrepareDefrag")
   boolean prepareDefrag(ManagedObjectReference cluster, String vmxPath,
         String diskPaths[]) throws InvalidArgument,
         NotFound;
}
