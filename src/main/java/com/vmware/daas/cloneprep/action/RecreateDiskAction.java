/*
 * Builds one disk at a given path from a stored ProvisioningDiskSpec, attaches it to a VM with a
 * single reconfigure, and records a metadata string giving its mount point and location. The
 * constructor validates and keeps the spec. execute builds the disk list, asks the cached VM for a
 * reconfig spec, builds the metadata from that list and then starts the reconfigure, whose result
 * goes to vcCallback. getPersistentDisksMetadata returns the string once execute has passed the
 * metadata step.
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

/**
 * This action recreates a disk from an existing disk spec and attaches it to
 * the vm.
 */
public class RecreateDiskAction extends VcAction {

    private static final CPLogger logger = new CPLogger(AddPersistentDiskAction.class);

    public static class ExecuteParam implements ActionInParam {

        private CPVirtualMachine vm;
        private String newDiskPath;
        private GuestInfo.GuestOsType osType;

        public ExecuteParam(CPVirtualMachine vm, String newDiskPath, GuestInfo.GuestOsType guestOsType) {
            Assert.notNull(vm, "NULL vm passed.");
            Assert.notNull(newDiskPath, "NULL new disk path specified");
            Assert.notNull(guestOsType, "null OS type specified.");

            this.vm = vm;
            this.newDiskPath = newDiskPath;
            this.osType = guestOsType;
        }

        public CPVirtualMachine getVirtualMachine() {
            return vm;
        }

        public String getNewDiskPath() {
            return newDiskPath;
        }

        public GuestInfo.GuestOsType getGuestOsType() {
            return osType;
        }
    }

    /**
     * Set by the constructor only when existingDiskInfo is present; both constructDiskToAdd and
     * retrievePersistentDisksMetadata read through it.
     */
    private ProvisioningDiskSpec diskToRecreate;
    private String vmMoId;
    private boolean allowAddController;
    /**
     * Filled by constructDiskToAdd and read by retrievePersistentDisksMetadata, so metadata can be
     * built only after the disk list exists.
     */
    private List<VirtualDisk> virtualDisksToAdd;
    /**
     * Stays null until execute gets past getReconfigSpec without an exception.
     */
    private String persistentDisksMetadata;

    /**
     *
     * @param parentTask
     * @param vcConnection
     * @param diskSpec
     *            Disk spec for the disk to be recreated/attached to the vm.
     * @param allowAddController
     *            True if the controllers can be added. A false value means only
     *            add those disks to the vm which can be added to existing
     *            controller.
     */
    public RecreateDiskAction(Task parentTask, IVcConnection vcConnection,
            ProvisioningDiskSpec diskSpec, boolean allowAddController, String rpMoid) {
        super(parentTask, vcConnection, rpMoid);
        Assert.notNull(diskSpec, "Null new disk spec passed.");
        Assert.notNull(diskSpec.diskType, "Disk Type cannot be null");

        if (!diskSpec.diskType.isAttachable) {
            logger.debug(
                    "A disk with no attachable info was provided to VM {} for ProvisioningDiskSpec {}",
                    vmMoId, diskSpec.toString());
        }

        // attachableDiskInfo and its existingDiskInfo are required even for a disk type not marked
        // attachable; that case is only logged above.
        DiskInfo.AttachableDiskInfo adi = diskSpec.attachableDiskInfo;

        Assert.notNull(adi, "Disk type: " + diskSpec.diskType.name()
                + " is attachable but AttachableDiskInfo is missing.");

        DiskInfo.ExistingAttacheableDiskInfo eadi = adi.existingDiskInfo;
        Assert.that(eadi != null, "DiskType: " + diskSpec.diskType.name()
                + " is attacheable but ExistingAttacheableDiskInfo is null");

        if (eadi != null) {
            logger.debug("Existing diskType {} to be added on mount point {}",
                    diskSpec.diskType.name(), diskSpec.attachableDiskInfo.mountPoint);

            this.diskToRecreate = diskSpec;
        }

        mSharesNum = 2;
        this.allowAddController = allowAddController;
    }

    /**
     * Example: for a disk type named Data, the label becomes "User persistent disk label Data".
     */
    private String createDiskLabel(String diskName) {
        return "User persistent disk label " + diskName;
    }

    private List<VirtualDisk> constructDiskToAdd(CPVirtualMachine vm, String newDiskPath)
            throws CPVirtualDiskException, CPVcSubsystemException, CPVcException {
        Assert.notNull(vm, "VirtualMachine cannot be null");

        // A fresh list on each call, so a repeated execute keeps no disk from an earlier run.
        virtualDisksToAdd = new ArrayList<VirtualDisk>();

        DiskInfo.ExistingAttacheableDiskInfo eadi = diskToRecreate.attachableDiskInfo.existingDiskInfo;
        Assert.notNull(eadi, "ExistingAttacheableDiskInfo is null");

        // The spec's delta disk format decides whether the new disk uses SE sparse.
        boolean useSeSparse = Util.isSeSparse(diskToRecreate.deltaDiskFormat);

        // Only the path, the SE sparse flag, the label and the disk profile id come from the
        // inputs; the other arguments are fixed.
        VirtualDisk disk = new VirtualDisk(null, newDiskPath, null, useSeSparse,
                createDiskLabel(diskToRecreate.diskType.name()), "Summary",
                true, diskToRecreate.diskProfileId);
        virtualDisksToAdd.add(disk);

        // The returned list is the same object held in virtualDisksToAdd.
        return virtualDisksToAdd;
    }

    @Override
    public void execute(ActionInParam actionParams) throws CPException {
        Assert.notNull(actionParams, "Null input parameter passed.");
        Assert.that(actionParams instanceof ExecuteParam,
                "ActionInParam is of the wrong type: " + actionParams.getClass().getName());

        ExecuteParam inParam = (ExecuteParam) actionParams;
        Assert.notNull(inParam.getVirtualMachine() != null, "NULL VM passed");
        Assert.notNull(inParam.getNewDiskPath() != null, "NULL value for new disk path");

        CPVirtualMachine vm = inParam.getVirtualMachine();
        String newDiskPath = inParam.getNewDiskPath();

        vmMoId = vm.getMoid();
        logger.debug("Adding existing disks for vm {}", vmMoId);
        // This runs outside the try, so a failure while building the disk is thrown to the caller
        // instead of being reported through vcCallback.
        List<VirtualDisk> disks = constructDiskToAdd(vm, newDiskPath);

        try {
            // The minimum bus number is 1 when controllers may be added and 0 otherwise; both this
            // value and the flag go to getReconfigSpec.
            int minBusNumber = 0;
            if (allowAddController) {
                minBusNumber = 1;
            }

            // Get a reconfig spec with disks attached to the vm
            VirtualMachineConfigSpec reconfigSpec = vm
                    .getReconfigSpec(disks.toArray(new VirtualDisk[disks.size()]), minBusNumber,
                            inParam.osType, allowAddController);

            // Construct the persistent disks metadata before kicking off
            // reconfigure.
            retrievePersistentDisksMetadata();

            vcConnection.reconfigVm(vm.getMoid(), reconfigSpec, vcCallback);
        } catch (CPException ex) {
            // A CPException from getReconfigSpec or from starting the reconfigure is reported as
            // an Error through vcCallback. If getReconfigSpec was the one that failed, the
            // metadata stays unset.
            logger.debug("Failed to add persistent disks: {}", ex);
            vcCallback.invoke(VcTaskStatus.Error, ex);
        }
    }

    /*
     * Constructs a metadata string. The metadata string is a comma separated
     * set of key value pair(s). Each key-value pair identifies a persistent
     * disk and has its metadata like below:
     *
     * [mountPoint=;usage=Primary;loc=busNumber:unitNumber;] <key-value
     * pair of disk 1 metadata>, <key-value pair of disk 2 metadata>
     *
     * e.g. [mountPoint=E:;usage=Primary;loc=2:0;],[mountPoint=F:;usage=Primary;
     * loc=3:0;]
     */
    private void retrievePersistentDisksMetadata() {
        // The spec list always holds just the stored disk, so the size check below relies on
        // constructDiskToAdd building exactly one disk, which it does.
        List<ProvisioningDiskSpec> diskSpecsToAdd = new ArrayList<ProvisioningDiskSpec>();
        diskSpecsToAdd.add(this.diskToRecreate);

        Assert.that(virtualDisksToAdd.size() == diskSpecsToAdd.size(),
                "Actual virtual disks to add and specs to add have different size");

        StringBuilder metadata = new StringBuilder();
        // Example: mount point F: and a disk reporting bus 3, unit 1 give a single bracketed entry
        // ending in loc=3:1;], with no comma, because it is the only entry.
        for (int i = 0; i < virtualDisksToAdd.size(); i++) {
            VirtualDisk disk = virtualDisksToAdd.get(i);
            ProvisioningDiskSpec spec = diskSpecsToAdd.get(i);
            metadata.append("[").append("mountPoint=")
                    .append(spec.attachableDiskInfo.mountPoint)
                    .append(";usage=").append(DiskInfo.DiskUsage.Primary.getValue()).append(";loc=")
                    .append(disk.getBusNumber()).append(":").append(disk.getUnitNumber())
                    .append(";]");
            // Commas go only between entries, never after the last one.
            if (i < virtualDisksToAdd.size() - 1) {
                metadata.append(",");
            }
        }

        this.persistentDisksMetadata = metadata.toString();
    }

    public String getPersistentDisksMetadata() {
        return this.persistentDisksMetadata;
    }
}
