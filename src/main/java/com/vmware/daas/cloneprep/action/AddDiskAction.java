/*
 * Attaches one or more disks to a VM with a single reconfigure request. The constructor sorts the
 * attachable disk specs into a list of new disks and a list of existing disks, and scales the
 * action's shares by the disk count. execute turns both lists into VirtualDisk objects, asks the
 * VM for a matching reconfigure spec and hands that spec to the VC subsystem. The outcome is
 * reported through vcCallback. Both lists are filled only at construction and are only read after
 * that.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.CPVirtualDiskException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.service.DiskInfo;
import com.vmware.daas.cloneprep.service.ProvisioningDiskSpec;
import com.vmware.daas.cloneprep.vcsubsystem.GuestInfo;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.vcsubsystem.VirtualDisk;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vdi.logger.Logger;
import com.vmware.vim25hic.VirtualMachineConfigSpec;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class AddDiskAction extends VcAction {

    /**
     * Input to execute: the target VM and its guest OS type, both asserted non-null. The OS type
     * is passed on when the reconfigure spec is built.
     */
    public static class ExecuteParam implements ActionInParam {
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

        public GuestInfo.GuestOsType getGuestOsType() {
            return osType;
        }
    }
    private static final Logger logger = Logger.getLogger(AddDiskAction.class);
    /**
     * Specs that carry NewAttacheableDiskInfo; these disks are created in the same directory as
     * the VM's system disk.
     */
    private List<ProvisioningDiskSpec> newDisksToAdd = new ArrayList<ProvisioningDiskSpec>();
    /**
     * Specs that carry ExistingAttacheableDiskInfo; these disks are attached from the path given
     * in that info.
     */
    private List<ProvisioningDiskSpec> existingDisksToAdd = new ArrayList<ProvisioningDiskSpec>();
    /**
     * Set from the VM at the start of execute and read only by the debug logging.
     */
    private String vmMoId;
    /**
     * When true, the reconfigure spec may add a disk controller, and disks are placed on bus 1 or
     * higher.
     */
    private boolean allowAddController;

    /**
     * Specs whose disk type is not attachable are skipped without error. An attachable spec must
     * carry new disk info, existing disk info or both. A spec that carries both lands in both
     * lists and counts as two disks. At least one disk must remain after this filtering, or the
     * constructor asserts.
     */
    public AddDiskAction(final Task parentTask,
                         final IVcSubsystem vcSubsystem,
                         final List<ProvisioningDiskSpec> diskSpecs,
                         final boolean allowAddController,
                         final String rpMoid) {
        super(parentTask, vcSubsystem, rpMoid);

        Assert.notNull(diskSpecs, "Null new disk spec passed.");
        Assert.that(diskSpecs.size() > 0, "Disk spec size is 0");
        for (ProvisioningDiskSpec spec : diskSpecs) {
            Assert.notNull(spec.diskType, "Disk Type cannot be null");
            if (!spec.diskType.isAttachable) {
                continue;
            }
            final DiskInfo.AttachableDiskInfo adi = spec.attachableDiskInfo;
            Assert.notNull(adi, "Disk type: " + spec.diskType.name() + " is attachable but AttachableDiskInfo is missing.");
            final DiskInfo.NewAttacheableDiskInfo nadi = adi.newDiskInfo;
            final DiskInfo.ExistingAttacheableDiskInfo eadi = adi.existingDiskInfo;
            Assert.that( nadi != null || eadi != null
                       , "DiskType: " + spec.diskType.name()
                       + " is attacheable but both NewAttacheableDiskInfo "
                       + "and ExistingAttacheableDiskInfo are null"
                       );

            if (nadi != null) {
                if (logger.isDebugEnabled()) {
                    logger.debug("New disk to be added: " +
                                 spec.diskType.name() );
                }
                newDisksToAdd.add(spec);
            }

            if (eadi != null) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Existing disk to be added: " +
                                             spec.diskType.name() );
                }
                existingDisksToAdd.add(spec);
            }
        }
        final int totalDisksToAdd = newDisksToAdd.size() +
                                    existingDisksToAdd.size() ;
        Assert.that(totalDisksToAdd > 0, "DiskSpec contain no disks to be added.");

        // Shares grow with the number of disks: two new disks and one existing disk give 3 × 100 =
        // 300.
        mSharesNum = ActionShares.ADD_DISK * totalDisksToAdd;
        this.allowAddController = allowAddController;
    }

    private String createDiskLabel(final String diskName) {
        return "disk label " + diskName;
    }

    /**
     * Builds the disk list with all new disks first, then all existing ones. New disks get the
     * requested size and a false flag in the seventh argument. Existing disks get their given
     * path, a null size and a true flag.
     */
    private List<VirtualDisk> constructDisksToAdd(final CPVirtualMachine vm)
    throws CPVirtualDiskException, CPVcSubsystemException, CPVcException {
        Assert.notNull(vm, "VirtualMachine cannot be null");

        List<VirtualDisk> disks = new ArrayList<VirtualDisk>();

        int i = 0;

        for (ProvisioningDiskSpec spec : newDisksToAdd) {
            final DiskInfo.NewAttacheableDiskInfo nadi =
                spec.attachableDiskInfo.newDiskInfo;

            Assert.notNull(nadi, "NewAttacheableDiskInfo is null");

            // New disks are placed in the same datastore directory as the system disk
            final VirtualDisk systemDisk = vm.getSystemDisk();
            Assert.notNull(systemDisk, "Failed to find system disk for VM: " + vm.getMoid());
            final String systemDiskPath = systemDisk.getFullDiskPath();
            final String dsPath = StringUtils.substringBeforeLast(systemDiskPath, "/");
            // The index counts new disks only, so disks of the same type still get different
            // paths. For example, two new disks of type X on a VM whose system disk is dir/vm.vmdk
            // become dir/X0.vmdk and dir/X1.vmdk.
            final String diskPath = dsPath + "/" + spec.diskType.name() + i++ + ".vmdk";
            // The spec's delta disk format decides whether the disk is SE sparse; existing disks
            // are checked the same way below.
            final boolean useSeSparse = Util.isSeSparse(spec.deltaDiskFormat);

            final VirtualDisk disk =
                new VirtualDisk(null,
                                diskPath,
                                Long.valueOf(nadi.diskSize),
                                Boolean.valueOf(useSeSparse),
                                createDiskLabel(spec.diskType.name()),
                                "Summary",
                                false,
                                spec.diskProfileId);
            disks.add(disk);
        }

        for (ProvisioningDiskSpec spec : existingDisksToAdd) {
            final DiskInfo.ExistingAttacheableDiskInfo eadi =
                spec.attachableDiskInfo.existingDiskInfo;

            Assert.notNull(eadi, "ExistingAttacheableDiskInfo is null");

            final boolean useSeSparse = Util.isSeSparse(spec.deltaDiskFormat);

            final VirtualDisk disk =
                new VirtualDisk(null,
                                eadi.diskPath,
                                null,
                                Boolean.valueOf(useSeSparse),
                                createDiskLabel(spec.diskType.name()),
                                "Summary",
                                true,
                                spec.diskProfileId);
            disks.add(disk);
        }
        return disks;
    }

    @Override
    public void execute(final ActionInParam actionParams)
                     throws CPException {

        Assert.notNull(actionParams, "Null input parameter passed.");
        Assert.that( actionParams instanceof ExecuteParam
                   , "ActionInParam is of the wrong type: " +
                   actionParams.getClass().getName());

        final ExecuteParam inParam = (ExecuteParam)actionParams;

        Assert.notNull(inParam.getVirtualMachine() != null, "NULL VM passed");

        final CPVirtualMachine vm = inParam.getVirtualMachine();
        this.vmMoId = vm.getMoid();

        if (logger.isDebugEnabled()) {
            logger.debug("Adding " + newDisksToAdd.size() +
                         " new disks for vm " + this.vmMoId);
            logger.debug("Adding " + existingDisksToAdd.size() +
                         " existing disks for vm " + this.vmMoId);
        }

        // Disk construction runs outside the try block, so its exceptions propagate to the caller
        // rather than going through vcCallback.
        List<VirtualDisk> disks = constructDisksToAdd(vm);

        try
        {
            int minBusNumber = 0;
            // When a new controller may be added, keep it off bus 0.
            if (allowAddController) {
                minBusNumber = 1;
            }

            final VirtualMachineConfigSpec reconfigSpec =
                vm.getReconfigSpec( disks.toArray(new VirtualDisk[disks.size()])
                                  , minBusNumber
                                  , inParam.osType
                                  , allowAddController
                                  );

            // Only starts the reconfigure; vcCallback receives the VC task's final status.
            mVcSubsystem.reconfigVm(vm.getMoid(), reconfigSpec, vcCallback);
        }
        catch (CPException ex) {
            // A failure while building the spec or starting the reconfigure is passed to
            // vcCallback as an Error. The action then ends the same way a failed VC task would,
            // and execute does not throw.
            logger.error("Failed to add disks: " + ex.getMessage(), ex);
            vcCallback.invoke(VcTaskStatus.Error, ex);
        }
    }
}
