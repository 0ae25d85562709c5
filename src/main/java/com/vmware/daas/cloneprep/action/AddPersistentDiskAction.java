/*
 * Adds user persistent disks to a VM through one VC reconfigure call and records where each disk
 * landed. The constructor validates the specs and sorts attachable ones into new and existing
 * lists. execute builds VirtualDisk objects, new disks first and then existing ones, keeps them in
 * virtualDisksToAdd and gets a reconfigure spec from the VM. It then builds a metadata string
 * pairing each disk with its spec and sends the spec through vcConnection. The metadata string is
 * read afterwards through getPersistentDisksMetadata.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.CPVirtualDiskException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.service.DiskInfo;
import com.vmware.daas.cloneprep.service.ProvisioningDiskSpec;
import com.vmware.daas.cloneprep.vcsubsystem.GuestInfo;
import com.vmware.daas.cloneprep.vcsubsystem.IVcConnection;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.vcsubsystem.VirtualDisk;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vim25hic.VirtualMachineConfigSpec;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class AddPersistentDiskAction extends VcAction {

   private static final CPLogger logger = new CPLogger(AddPersistentDiskAction.class);

   /**
    * Specs carrying both new and existing info appear in both lists and produce two disks and two
    * metadata entries.
    */
   private List<ProvisioningDiskSpec> newDisksToAdd = new ArrayList<ProvisioningDiskSpec>();
   private List<ProvisioningDiskSpec> existingDisksToAdd = new ArrayList<ProvisioningDiskSpec>();

   private String vmMoId;
   private boolean allowAddController;
   /**
    * Rebuilt on each constructDisksToAdd call and read by index in
    * retrievePersistentDisksMetadata, so its order must match newDisksToAdd followed by
    * existingDisksToAdd.
    */
   private List<VirtualDisk> virtualDisksToAdd;
   /**
    * Null until execute has built the disk list and a reconfigure spec; it is not reset if a later
    * step fails.
    */
   private String persistentDisksMetadata;

   public static class ExecuteParam implements ActionInParam {

      // vm the disks are added to.
      private CPVirtualMachine vm;
      private GuestInfo.GuestOsType osType;

      public ExecuteParam(CPVirtualMachine vm, GuestInfo.GuestOsType osType) {
         Assert.notNull(vm, "NULL vm passed.");
         Assert.notNull(osType, "null OS type specified.");
         this.vm = vm;
         this.osType = osType;
      }

      public CPVirtualMachine getVirtualMachine() {
         return vm;
      }

      public GuestInfo.GuestOsType getGuestOsType() { return osType; }
   }

   public AddPersistentDiskAction(Task task,
                                  IVcConnection vcConnection,
                                  List<ProvisioningDiskSpec> diskSpecsToAdd,
                                  boolean allowAddController,
                                  String resourcePoolMoId) {
      super(task, vcConnection, resourcePoolMoId);

      Assert.notNull(diskSpecsToAdd, "Null new disk spec passed.");
      Assert.that((diskSpecsToAdd.size() > 0), "Disk spec size is 0");

      for (ProvisioningDiskSpec disk : diskSpecsToAdd) {
         Assert.notNull(disk.diskType, "Disk Type cannot be null");
         // Non-attachable specs are skipped; vmMoId is only assigned in execute, so at this point
         // it has no value from this action.
         if (!disk.diskType.isAttachable) {
            logger.debug("A disk with no attachable info was provided to VM {} for ProvisioningDiskSpec {}",
                            vmMoId, disk.toString());
            continue;
         }

         // the below asserts make sure diskInfo is correctly configured:
         // 1) diskinfo is not null
         // 2) newDiskInfo is not null; existingDiskInfo is not null or both not null
         final DiskInfo.AttachableDiskInfo adi = disk.attachableDiskInfo;
         Assert.notNull(adi, "Disk type: " + disk.diskType.name() + " is attachable but AttachableDiskInfo is missing.");
         DiskInfo.NewAttacheableDiskInfo nadi = adi.newDiskInfo;
         DiskInfo.ExistingAttacheableDiskInfo eadi = adi.existingDiskInfo;
         Assert.that((nadi != null || eadi != null),
                         "DiskType: " + disk.diskType.name()
                                 + " is attacheable but both NewAttacheableDiskInfo"
                                 + " and ExistingAttacheableDiskInfo are null");

         if(nadi != null) {
            logger.debug("New diskType {} to be added on mount point {}",
                            disk.diskType.name(), disk.attachableDiskInfo.mountPoint);

            newDisksToAdd.add(disk);
         }

         if (eadi != null) {
            logger.debug("Existing diskType {} to be added on mount point {}",
                            disk.diskType.name(), disk.attachableDiskInfo.mountPoint);

            existingDisksToAdd.add(disk);
         }
      }

      // size mShares to total # of disks to add
      int totalDisksToAdd = newDisksToAdd.size() + existingDisksToAdd.size();
      Assert.that((totalDisksToAdd > 0), "DiskSpec contain no disks to be added.");
      // Two shares per disk, e.g. two new disks give 4; at least one disk is required, so the
      // minimum is 2.
      mSharesNum = 2 * totalDisksToAdd;

      this.allowAddController = allowAddController;
   }

   /**
    * For a type named X this returns 'User persistent disk label X'.
    */
   private String createDiskLabel(String label) {
      StringBuilder sb = new StringBuilder();

      return sb.append("User persistent disk label ")
               .append(label)
               .toString();
   }

   /**
    * Stores its result in virtualDisksToAdd as well as returning it, because the metadata step
    * later reads that field.
    */
   private List<VirtualDisk> constructDisksToAdd(CPVirtualMachine vm)
         throws CPVirtualDiskException, CPVcSubsystemException, CPVcException {

      Assert.notNull(vm, "VirtualMachine cannot be null");

      virtualDisksToAdd = new ArrayList<VirtualDisk> ();

      for (ProvisioningDiskSpec disk : newDisksToAdd) {

         DiskInfo.NewAttacheableDiskInfo nadi = disk.attachableDiskInfo.newDiskInfo;
         Assert.notNull(nadi, "NewAttacheableDiskInfo is null");

         // Required for each new disk, since new disk files go into the system disk's folder; a
         // path without '/' is kept whole as that folder.
         VirtualDisk systemDisk = vm.getSystemDisk();
         Assert.notNull(systemDisk, "Failed to find system disk for VM: " +
               vm.getMoid() + " [" + vm.getName() + "]");

         String systemDiskPath = systemDisk.getFullDiskPath();

         // Construct Disk Path
         // FullDiskPath contains the file name. ex: '[datastore1] vm/vm.vmdk'
         // Need to strip out the file name to reach the folder in the datastore.
         String dsPath = StringUtils.substringBeforeLast(systemDiskPath, "/");
         StringBuilder diskPath = new StringBuilder();
         // A given diskName is appended as is with no '.vmdk' added; otherwise a VM named vm, a
         // type X and mount point D under '[datastore1] vm/vm.vmdk' give '[datastore1]
         // vm/vm-x-D.vmdk', so the path has no counter and depends only on those three values.
         if (!StringUtils.isEmpty(nadi.diskName)) {
            diskPath.append(dsPath).append( "/").append(nadi.diskName);
         } else {
            // no disk name given: derive it from VM name, disk type and mount point
            diskPath.append(dsPath)
                    .append("/").append(vm.getName())
                    .append("-").append(disk.diskType.name().toLowerCase())
                    .append("-").append(disk.attachableDiskInfo.mountPoint)
                    .append(".vmdk");
         }

         boolean useSeSparse = Util.isSeSparse(disk.deltaDiskFormat);

         VirtualDisk newDisk = new VirtualDisk(null,
                                               diskPath.toString(),
                                               nadi.diskSize,
                                               useSeSparse,
                                               createDiskLabel(disk.diskType.name()),
                                               "Summary",
                                               false,
                                               disk.diskProfileId);

         virtualDisksToAdd.add(newDisk);
      }

      for (ProvisioningDiskSpec disk : existingDisksToAdd) {

         DiskInfo.ExistingAttacheableDiskInfo eadi = disk.attachableDiskInfo.existingDiskInfo;
         Assert.notNull(eadi, "ExistingAttacheableDiskInfo is null");

         boolean useSeSparse = Util.isSeSparse(disk.deltaDiskFormat);

         // The datastore path comes from the spec and the size is left null, with the true flag
         // marking a disk that already exists.
         VirtualDisk existingDisk = new VirtualDisk(null,
                                                    eadi.diskPath,
                                                    null, // no size for an existing disk
                                                    useSeSparse,
                                                    createDiskLabel(disk.diskType.name()),
                                                    "Summary",
                                                    true,
                                                    disk.diskProfileId);
         virtualDisksToAdd.add(existingDisk);
      }

      return virtualDisksToAdd;
   }

   /**
    * Exceptions from constructDisksToAdd leave execute directly; a CPException inside the try
    * below is reported through vcCallback with Error status instead.
    */
   @Override
   public void execute(ActionInParam actionParams)
           throws CPException {
      Assert.notNull(actionParams, "Null input parameter passed.");
      Assert.that(actionParams instanceof ExecuteParam,
              "ActionInParam is of the wrong type: "
                      + actionParams.getClass().getName());

      ExecuteParam inParam = (ExecuteParam)actionParams;
      Assert.notNull(inParam.getVirtualMachine() != null, "NULL VM passed");

      CPVirtualMachine vm = inParam.getVirtualMachine();
      vmMoId = vm.getMoid();

      // print out disks, if any
      if (newDisksToAdd.size() > 0) {
         logger.debug("Adding {} new disks for vm {}", newDisksToAdd.size(), vmMoId);

      }

      if (existingDisksToAdd.size() > 0) {
         logger.debug("Adding {} existing disks for vm {}", existingDisksToAdd.size(), vmMoId);
      }

      // actual reconfigure operation on VC of disk creation and attachment
      List<VirtualDisk> disks = constructDisksToAdd(vm);

      try {
         // get reconfig spec and perform vc reconfig
         int minBusNumber = 0;
         // minBusNumber is 1 when controllers may be added and 0 otherwise; both it and the flag
         // go to getReconfigSpec.
         if(allowAddController) {
            minBusNumber = 1;
         }

         VirtualMachineConfigSpec reconfigSpec =
                 vm.getReconfigSpec(disks.toArray(new VirtualDisk[disks.size()]),
                         minBusNumber,
                         inParam.osType,
                         allowAddController);

         // Build the metadata string for the persistent disks: mount point, usage and bus:unit location
         retrievePersistentDisksMetadata();

         // The metadata is built after getReconfigSpec has received these same VirtualDisk objects
         // and before the request is sent; if getReconfigSpec throws, no metadata is built.
         vcConnection.reconfigVm(vm.getMoid(), reconfigSpec, vcCallback);
      }
      catch (CPException ex) {
         logger.debug("Failed to add persistent disks: {}", ex);
         vcCallback.invoke(VcTaskStatus.Error, ex);
      }
   }

   /**
    * Builds the persistent disks metadata, one comma separated entry per disk:
    * [mountPoint=...;usage=...;loc=bus:unit;]
    */
   private void retrievePersistentDisksMetadata() {
      // Concatenating new then existing specs mirrors the order constructDisksToAdd used, so index
      // i refers to the same disk in both lists.
      List<ProvisioningDiskSpec> diskSpecsToAdd = new ArrayList<>();
      diskSpecsToAdd.addAll(newDisksToAdd);
      diskSpecsToAdd.addAll(existingDisksToAdd);

      // Must run after constructDisksToAdd; called earlier, virtualDisksToAdd is still null.
      Assert.that(virtualDisksToAdd.size() == diskSpecsToAdd.size(),
              "Actual virtual disks to add and specs to add have different size");

      StringBuilder metadata = new StringBuilder();
      for (int i = 0; i < virtualDisksToAdd.size(); i++) {
         VirtualDisk disk = virtualDisksToAdd.get(i);
         ProvisioningDiskSpec spec = diskSpecsToAdd.get(i);

         metadata.append("[")
                 .append("mountPoint=")
                 .append(spec.attachableDiskInfo.mountPoint).append(";")
                 .append("usage=")
                 .append(spec.diskUsage.getValue()).append(";")
                 .append("loc=")
                 .append(disk.getBusNumber()).append(":")
                 .append(disk.getUnitNumber()).append(";")
                 .append("]");

         // Entries are comma-joined with none after the last, e.g.
         // '[mountPoint=D;usage=U;loc=0:1;],[mountPoint=E;usage=U;loc=0:2;]' for two disks.
         if (i < virtualDisksToAdd.size() - 1) {
            metadata.append(",");
         }

      }
      persistentDisksMetadata = metadata.toString();
   }

   /**
    * Returns null until execute has reached the metadata step.
    */
   public String getPersistentDisksMetadata() {
      return persistentDisksMetadata;
   }
}
