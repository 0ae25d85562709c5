/*
 * Attaches additional disks to a virtual machine as one workflow action. The constructor sorts the
 * provisioning specs into new disks and existing disks, and sets the action's share cost from how
 * many disks there are. At execute time the VM and guest OS type arrive in an ExecuteParam. From
 * them the action builds VirtualDisk objects, asks the VM for a reconfigure spec, and sends that
 * spec to the Vc subsystem. The outcome is reported through vcCallback, not as a return value, and
 * a failure while building the reconfigure spec or starting the reconfigure is also routed there
 * as an Error status.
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
import com.vmware.vim25.VirtualMachineConfigSpec;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Action to add disks to the specified machine.
 */
public class AddDiskAction extends VcAction {
    /**
     * Carries the per-execution inputs that execute requires, the target VM and its guest OS type.
     * Both are asserted non-null when the object is built, so execute can use them without
     * checking again.
     */
    public static class ExecuteParam implements ActionInParam {
        private CPVirtualMachine mVm;
        private GuestInfo.GuestOsType mOsType;

        public ExecuteParam(CPVirtualMachine vm, GuestInfo.GuestOsType osType) {
            Assert.notNull(vm, "NULL vm passed.");
            Assert.notNull(osType, "null OS type specified.");
            mVm = vm;
            mOsType = osType;
        }

        public CPVirtualMachine getVirtualMachine() {
            return mVm;
        }

        public GuestInfo.GuestOsType getGuestOsType() {
            return mOsType;
        }
    }

    private static final Logger logger = Logger.getLogger(AddDiskAction.class);
    /**
     * Specs whose attachable info holds a NewAttacheableDiskInfo. Each becomes a freshly created
     * vmdk placed next to the VM's system disk.
     */
    private List<ProvisioningDiskSpec> mNewDisksToAdd = new ArrayList<ProvisioningDiskSpec>();
    /**
     * Specs whose attachable info holds an ExistingAttacheableDiskInfo. Each is attached by its
     * given path, with no size.
     */
    private List<ProvisioningDiskSpec> mExistingDisksToAdd = new ArrayList<ProvisioningDiskSpec>();
    /**
     * Filled in from the VM passed to execute, so it is unset until execute runs.
     */
    private String mMoId;
    /**
     * When true, execute raises the minimum bus number from 0 to 1 and also passes the flag on to
     * getReconfigSpec.
     */
    private boolean allowAddController;

    /**
     * Construct an AddDiskAction instance.
     *
     * @param parentTask
     * @param vcSubsystem
     * @param diskSpecs List of disks to be added
     * @param allowAddController determines if we can add a controller to attach
     *            the disks
     * @param rpMoid - MOID of the resource-pool to which this VM belongs
     */
    public AddDiskAction(Task parentTask, IVcSubsystem vcSubsystem,
            List<ProvisioningDiskSpec> diskSpecs, boolean allowAddController, String rpMoid) {
        super(parentTask, vcSubsystem, rpMoid);

        Assert.notNull(diskSpecs, "Null new disk spec passed.");
        Assert.that(diskSpecs.size() > 0, "Disk spec size is 0");
        for (ProvisioningDiskSpec spec : diskSpecs) {
            Assert.notNull(spec.diskType, "Disk Type cannot be null");
            // Specs whose disk type is not attachable are skipped silently, so a list made only of
            // them fails the later totalDisksToAdd assert, not this loop.
            if (!spec.diskType.isAttachable) {
                // Non-attachable disks are not added.
                continue;
            }
            DiskInfo.AttachableDiskInfo adi = spec.attachableDiskInfo;
            Assert.notNull(adi,
                    "Disk type: " + spec.diskType.name() + " is attachable but AttachableDiskInfo is missing.");
            DiskInfo.NewAttacheableDiskInfo nadi = adi.newDiskInfo;
            DiskInfo.ExistingAttacheableDiskInfo eadi = adi.existingDiskInfo;
            // The two checks below are independent, so a spec that has both new and existing info
            // lands in both lists and is counted twice toward the shares.
            Assert.that(nadi != null || eadi != null,
                    "DiskType: "
                            + spec.diskType.name()
                            + " is attacheable"
                            + " but both NewAttacheableDiskInfo and ExistingAttacheableDiskInfo are null");
            if (nadi != null) {
                if (logger.isDebugEnabled()) {
                    logger.debug("New disk to be added: " + spec.diskType.name());
                }
                mNewDisksToAdd.add(spec);
            }
            if (eadi != null) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Existing disk to be added: " + spec.diskType.name());
                }
                mExistingDisksToAdd.add(spec);
            }
        }
        // Number of disks to be added determines the number of shares this
        // action will consume
        int totalDisksToAdd = mNewDisksToAdd.size() + mExistingDisksToAdd.size();
        Assert.that(totalDisksToAdd > 0, "DiskSpec contain no disks to be added.");
        // The cost grows linearly with the number of disks. For example, 2 new disks plus 1
        // existing disk gives 3 * 100 = 300 shares.
        mSharesNum = ActionShares.ADD_DISK * totalDisksToAdd;
        this.allowAddController = allowAddController;
    }

    /**
     * Create a disk label based on input disk name
     *
     * @param diskName
     * @return Newly constructed disk label.
     */
    private String createDiskLabel(String diskName) {
        // Only the disk type name varies, so two disks of the same type get identical labels.
        return "disk label " + diskName;
    }

    /**
     * Construct a disk list for the specified VirtualMachine.
     *
     * @param vm
     * @throws CPVirtualDiskException
     * @throws CPVcSubsystemException
     * @throws CPVcException
     */
    private List<VirtualDisk> constructDisksToAdd(CPVirtualMachine vm) throws CPVirtualDiskException,
            CPVcSubsystemException, CPVcException {
        Assert.notNull(vm, "VirtualMachine cannot be null");
        List<VirtualDisk> disks = new ArrayList<VirtualDisk>();
        int i = 0;
        // Counter i runs only over new disks and starts at 0, so new files of one VM are numbered
        // 0, 1, 2 in list order. The existing disks below do not advance it.
        for (ProvisioningDiskSpec spec : mNewDisksToAdd) {
            // Create new disk

            DiskInfo.NewAttacheableDiskInfo nadi = spec.attachableDiskInfo.newDiskInfo;
            Assert.notNull(nadi, "NewAttacheableDiskInfo is null");

            // Get the path to the system disk.
            VirtualDisk systemDisk = vm.getSystemDisk();
            Assert.notNull(systemDisk, "Failed to find system disk for VM: " + vm.getMoid());
            String systemDiskPath = systemDisk.getFullDiskPath();
            // Strips the file name so the new disk is created in the system disk's directory. For
            // example, "a/b/sys.vmdk" becomes "a/b", and a type named X at index 0 gives
            // "a/b/X0.vmdk". If the path has no "/", StringUtils.substringBeforeLast returns the
            // whole path unchanged.
            String dsPath = StringUtils.substringBeforeLast(systemDiskPath, "/");
            String diskPath = dsPath + "/" + spec.diskType.name() + (i++) + ".vmdk";

            // Both loops set the sparse flag from each spec's own deltaDiskFormat, not once per
            // VM.
            boolean useSeSparse = Util.isSeSparse(spec.deltaDiskFormat);
            // New disks carry their requested size and false in the seventh argument. Existing
            // disks below pass a null size and true there.
            VirtualDisk disk = new VirtualDisk(null, diskPath, Long.valueOf(nadi.diskSize), Boolean.valueOf(useSeSparse),
                    createDiskLabel(spec.diskType.name()), "Summary", false,
                    spec.diskProfileId);

            disks.add(disk);
        }

        for (ProvisioningDiskSpec spec : mExistingDisksToAdd) {
            DiskInfo.ExistingAttacheableDiskInfo eadi = spec.attachableDiskInfo.existingDiskInfo;
            Assert.notNull(eadi, "ExistingAttacheableDiskInfo is null");
            boolean useSeSparse = Util.isSeSparse(spec.deltaDiskFormat);
            VirtualDisk disk = new VirtualDisk(null, eadi.diskPath, null, Boolean.valueOf(useSeSparse),
                    createDiskLabel(spec.diskType.name()), "Summary", true,
                    spec.diskProfileId);
            disks.add(disk);
        }

        return disks;
    }

    @Override
    public void execute(ActionInParam actionParams) throws CPException {
        Assert.notNull(actionParams, "Null input parameter passed.");
        Assert.that(actionParams instanceof ExecuteParam, "ActionInParam is of the wrong type: "
                + actionParams.getClass().getName());
        ExecuteParam inParam = (ExecuteParam) actionParams;

        Assert.notNull(inParam.getVirtualMachine() != null, "NULL VM passed");

        CPVirtualMachine vm = inParam.getVirtualMachine();
        mMoId = vm.getMoid();
        if (logger.isDebugEnabled()) {
            logger.debug("Adding " + mNewDisksToAdd.size() + " new disks for vm " + mMoId);
            logger.debug("Adding " + mExistingDisksToAdd.size() + " existing disks for vm " + mMoId);
        }
        // Called outside the try block, so a CPException raised while building the disk list
        // propagates to the caller instead of reaching vcCallback.
        List<VirtualDisk> disks = constructDisksToAdd(vm);
        try {
            // Bus 0 is the lowest allowed unless a controller may be added, in which case disks
            // must go on bus 1 or higher.
            int minBusNumber = 0;
            if (allowAddController) {
                minBusNumber = 1;
            }

            VirtualMachineConfigSpec reconfigSpec =
                    vm.getReconfigSpec(disks.toArray(new VirtualDisk[disks.size()]), minBusNumber,
                            inParam.getGuestOsType(), this.allowAddController);
            // The reconfigure result is delivered to vcCallback, so execute returns before the
            // disks are actually attached.
            mVcSubsystem.reconfigVm(vm.getMoid(), reconfigSpec, vcCallback);
        } catch (CPException ex) {
            logger.error("Failed to add disks: " + ex.getMessage(), ex);
            vcCallback.invoke(VcTaskStatus.Error, ex);
        }
    }
}
