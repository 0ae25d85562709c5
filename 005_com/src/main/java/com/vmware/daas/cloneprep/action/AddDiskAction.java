/*
 * Adds virtual disks to a VM through one VC reconfigure call. The constructor validates the disk
 * specs and sorts the attachable ones into new and existing lists, then sets the share count from
 * how many disks there are. execute turns those lists into VirtualDisk objects, which are new
 * files placed next to the VM's system disk or existing paths, and asks the VM for a reconfigure
 * spec. It then sends that spec through vcConnection, and vcCallback receives the outcome.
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

public class AddDiskAction extends VcAction {

   private static final CPLogger logger = new CPLogger(AddDiskAction.class);

   /**
    * Filled only by the constructor; a spec carrying both new and existing info lands in both
    * lists and yields two disks.
    */
   private List<ProvisioningDiskSpec> newDisksToAdd = new ArrayList<ProvisioningDiskSpec>();
   private List<ProvisioningDiskSpec> existingDisksToAdd = new ArrayList<ProvisioningDiskSpec>();

   private String vmMoId;
   private boolean allowAddController;

   /**
    * Input to execute; the constructor rejects a null VM or OS type, so neither getter returns
    * null.
    */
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

   public AddDiskAction(Task task,
                        IVcConnection vcConnection,
                        List<ProvisioningDiskSpec> diskSpecsToAdd,
                        boolean allowAddController,
                        String resourcePoolMoId) {
      super(task, vcConnection, resourcePoolMoId);

      Assert.notNull(diskSpecsToAdd, "Null new disk spec passed.");
      Assert.that((diskSpecsToAdd.size() > 0), "Disk spec size is 0");

      // Specs whose type is not attachable are skipped without a check; only attachable ones must
      // carry AttachableDiskInfo with new info, existing info or both.
      for (ProvisioningDiskSpec disk : diskSpecsToAdd) {
         Assert.notNull(disk.diskType, "Disk Type cannot be null");
         if (!disk.diskType.isAttachable) {
            continue;
         }

         // the below asserts make sure diskInfo is correctly configured:
         // 1) diskinfo is not null
         // 2) newDiskInfo is not null; existingDiskInfo is not null or both not null
         final DiskInfo.AttachableDiskInfo adi = disk.attachableDiskInfo;
         Assert.notNull(adi, "Disk type: " + disk.diskType.name() + " is attachable but AttachableDiskInfo is missing.");
         DiskInfo.NewAttacheableDiskInfo nadi = adi.newDiskInfo;
         DiskInfo.ExistingDiskInfo eadi = adi.existingDiskInfo;
         Assert.that((nadi != null || eadi != null),
                     "DiskType: " + disk.diskType.name()
                           + " is attacheable but both NewAttacheableDiskInfo"
                           + " and ExistingAttacheableDiskInfo are null");

         if(nadi != null) {
            if (logger.isDebugEnabled()) {
               logger.debug("New disk to be added: " + disk.diskType.name());
            }

            newDisksToAdd.add(disk);
         }

         if (eadi != null) {
            if (logger.isDebugEnabled()) {
               logger.debug("Existing disk to be added: " + disk.diskType.name());
            }

            existingDisksToAdd.add(disk);
         }
      }

      // size mShares to total # of disks to add
      int totalDisksToAdd = newDisksToAdd.size() + existingDisksToAdd.size();
      Assert.that((totalDisksToAdd > 0), "DiskSpec contain no disks to be added.");
      // Two shares per disk, e.g. one new and one existing disk give 4; the assert above
      // guarantees at least one disk, so the value is at least 2.
      mSharesNum = 2 * totalDisksToAdd;

      this.allowAddController = allowAddController;
   }

   /**
    * For a type named X this returns 'disk label X'.
    */
   private String createDiskLabel(String label) {
      StringBuilder sb = new StringBuilder();
      return sb.append("disk label ")
               .append(label)
               .toString();
   }

   /**
    * Builds the disk list in a fixed order: all new disks in list order, then all existing ones;
    * the asserts recheck what the constructor already enforced.
    */
   private List<VirtualDisk> constructDisksToAdd(CPVirtualMachine vm)
         throws CPVirtualDiskException, CPVcSubsystemException, CPVcException {

      Assert.notNull(vm, "VirtualMachine cannot be null");

      List<VirtualDisk> result = new ArrayList<VirtualDisk> ();

      int i = 0;
      for (ProvisioningDiskSpec disk : newDisksToAdd) {

         DiskInfo.NewAttacheableDiskInfo nadi = disk.attachableDiskInfo.newDiskInfo;
         Assert.notNull(nadi, "NewAttacheableDiskInfo is null");

         // Looked up for each new disk and required, because new disk files go into the system
         // disk's folder.
         VirtualDisk systemDisk = vm.getSystemDisk();
         Assert.notNull(systemDisk, "Failed to find system disk for VM: " +
               vm.getMoid() + " [" + vm.getName() + "]");

         // If this path holds no '/', substringBeforeLast returns it whole and the new file name
         // is appended to it unchanged.
         String systemDiskPath = systemDisk.getFullDiskPath();

         // Construct Disk Path
         // FullDiskPath contains the file name. ex: '[datastore1] vm/vm.vmdk'
         // Need to strip out the file name to reach the folder in the datastore.
         String dsPath = StringUtils.substringBeforeLast(systemDiskPath, "/");

         // For now we assign a simple name pattern for new disk.
         // Disk name is not determined by user.
         String diskPath = dsPath + "/" + disk.diskType.name() + i++ + ".vmdk";

         // With the system disk at '[datastore1] vm/vm.vmdk' and two new specs of a type named X,
         // the paths become '[datastore1] vm/X0.vmdk' and '[datastore1] vm/X1.vmdk'; i counts
         // across all new disks, not per type.
         boolean useSeSparse = Util.isSeSparse(disk.deltaDiskFormat);

         // The false flag and the requested size mark a disk to be created; the existing disks
         // below pass true and a null size.
         VirtualDisk newDisk = new VirtualDisk(null,
                                               diskPath,
                                               nadi.diskSize,
                                               useSeSparse,
                                               createDiskLabel(disk.diskType.name()),
                                               "Summary",
                                               false,
                                               disk.diskProfileId);
         result.add(newDisk);
      }

      for (ProvisioningDiskSpec disk : existingDisksToAdd) {

         DiskInfo.ExistingDiskInfo eadi = disk.attachableDiskInfo.existingDiskInfo;
         Assert.notNull(eadi, "ExistingAttacheableDiskInfo is null");

         boolean useSeSparse = Util.isSeSparse(disk.deltaDiskFormat);

         // The datastore path comes straight from the spec, so no system disk lookup is needed.
         VirtualDisk existingDisk = new VirtualDisk(null,
                                                    eadi.diskPath,
                                                    null, // no size for an existing disk
                                                    useSeSparse,
                                                    createDiskLabel(disk.diskType.name()),
                                                    "Summary",
                                                    true,
                                                    disk.diskProfileId);
         result.add(existingDisk);
      }

      return result;
   }

   /**
    * Uses the vcCallback inherited from VcAction, unlike actions that install their own callback.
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

      // print out disks
      if (logger.isDebugEnabled()) {
         logger.debug("Adding " + newDisksToAdd.size() + " new disks for vm " + vmMoId);
         logger.debug("Adding " + existingDisksToAdd.size() + " existing disks for vm " + vmMoId);
      }

      // actual reconfigure operation on VC of disk creation and attachment
      List<VirtualDisk> disks = constructDisksToAdd(vm);

      // Exceptions from constructDisksToAdd above leave execute directly; only a CPException
      // raised inside this try is reported through vcCallback with Error status.
      try {
         // get reconfig spec and perform vc reconfig
         int minBusNumber = 0;
         // minBusNumber is 1 when controllers may be added and 0 otherwise; both it and the flag
         // go to getReconfigSpec.
         if(allowAddController) {
            minBusNumber = 1;
         }
         VirtualMachineConfigSpec reconfigSpec =
               vm.getReconfigSpec(disks.toArray(new VirtualDisk[disks.size()]), minBusNumber, inParam.osType,
                       allowAddController);
         vcConnection.reconfigVm(vm.getMoid(), reconfigSpec, vcCallback);
      }
      catch (CPException ex) {
         logger.error("Failed to add disks: " + ex.getMessage(), ex);
         vcCallback.invoke(VcTaskStatus.Error, ex);
      }
   }
}
