/*
 * Creates a persistent linked-clone desktop VM from a replica VM's snapshot. The constructor hands
 * the clone identity, folder, resource pool and NIC map to CreateDesktopAction, and fixes the disk
 * settings: a 4 KB grain, no host, and no CPU, core or RAM overrides. createDesktopVM takes the
 * replica and its first snapshot from the execute parameter and reserves the clone uuid unless
 * this is a resync. It then builds NIC instructions and calls createClone55 with child-disk
 * backing, no customization spec and power-on off. constructExtraConfigs adds linked-clone keys on
 * top of the common extra config.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.vcsubsystem.IVcConnection;
import com.vmware.daas.cloneprep.vcsubsystem.VcConstants;
import com.vmware.daas.cloneprep.vcsubsystem.VcUtil;
import com.vmware.daas.cloneprep.vcsubsystem.VirtualDisk;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vim25hic.OptionValue;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

public class CreateLinkedCloneAction extends CreateDesktopAction {
    private String hostMoId;
    private VirtualDisk.DeltaDiskFormat diskFormat;
    private int grainSizeKb;
    private String vmProfileId;
    private String diskProfileId;
    private Integer orideNumCpu;
    private Integer orideCoresPerSocket;
    private Integer orideRamInMB;
    private String[] macAddresses;
    private String biosUuid;
    private String vmPath;

    private static final CPLogger logger = new CPLogger(CreateLinkedCloneAction.class);

    /** Constructor for Linked cloning case.
     * @param cloneUuid the clone UUID
     * @param vmName
     * @param vmGuestName
     * @param folderMoId the folder in which the linked clone will be created */
    public CreateLinkedCloneAction(Task parentTask, IVcConnection vcConnection, String cloneUuid,
            String vmName, String vmGuestName, String folderMoId,
            Map<String, Set<String>> nicNetworkMoIdsMap, String[] macAddresses, String biosUuid,
            boolean resync, String rpMoid, String vmPath, VirtualDisk.DeltaDiskFormat diskFormat,
            String vmProfileId, String diskProfileId) {

        super(parentTask, vcConnection, cloneUuid, vmName, vmGuestName, folderMoId,
                VcConstants.VMForkChildType.PERSISTENT, resync, rpMoid, nicNetworkMoIdsMap);

        if (logger.isDebugEnabled()) {
            logger.debug("Creating a new CreateLinkedCloneAction for Task " + parentTask);
        }

        mSharesNum = 10;
        this.diskFormat = diskFormat;
        // The grain size is fixed here rather than taken from a parameter, so every linked clone
        // gets 4 KB grains.
        this.grainSizeKb = 4; // Use 4KB grain size
        this.macAddresses = macAddresses;
        this.biosUuid = biosUuid;
        this.vmPath = vmPath;
        // Do not set host
        hostMoId = null;
        this.vmProfileId = vmProfileId;
        this.diskProfileId = diskProfileId;
        // No constructor argument sets these overrides; they reach createClone55 as null.
        orideNumCpu = null;
        orideCoresPerSocket = null;
        orideRamInMB = null;
    }

    @Override
    protected void createDesktopVM(IVcConnection vcConnection, CreateDesktopExecuteParam param,
            List<OptionValue> extraConfigs) throws CPException {
        String replicaMoid = param.getReplicaVm().getMoid();
        Assert.that(!StringUtils.isEmpty(replicaMoid),
                "Replica Vm MoId must be set before calling this method.");

        // The first entry of the replica's snapshot list is used as the clone source.
        String ssMoid = param.getReplicaVm().getVmSnapshots().get(0).getMoid();
        Assert.that(!StringUtils.isEmpty(ssMoid),
                "Set Replica Snapshot Id before calling this method.");

        // immediately reserve the uuid to prevent any possible uuid conflict
        if (!resync && !vcConnection.reserveVmUuid(cloneUuid)) {
            // Because && short-circuits, a resync skips reservation entirely. Otherwise, false
            // from reserveVmUuid means the uuid is taken, and the clone is aborted before any
            // clone request is made.
            throw new CPException("CloneUuid " + cloneUuid + " already used. Cannot clone vm "
                    + vmName);
        }
        // Any format other than nativeFormat counts as thin provisioned.
        boolean isThinProvisioned = diskFormat != VirtualDisk.DeltaDiskFormat.nativeFormat;
        // Only when isVGPUOnLocalDS is set does the param's selected host replace the inherited
        // selectedHost. The hostMoId passed to createClone55 stays null either way.
        if (isVGPUOnLocalDS) {
            selectedHost = param.getSelectedHost();
        }
        // Maps the replica VM's NICs to the requested networks using the given MAC addresses. If
        // the instruction comes back null, null VDC specs are sent below.
        instruction = handleNetworkMultiNic(param.getReplicaVm(), nicNetworkMoIdsMap, macAddresses,
                null, true);
        // Passing createNewChildDiskBacking together with the snapshot moid gives the clone new
        // child disks backed by the replica snapshot's disks.
        vcConnection.createClone55(vmName, replicaMoid, ssMoid, // source Snapshot Moid
                folderMoId, param.getDatastoreMoId(), rpMoid, hostMoId, isThinProvisioned,
                VirtualDisk.RelocateDiskMoveOptions.createNewChildDiskBacking, diskFormat, grainSizeKb,
                vmProfileId, diskProfileId, extraConfigs, orideNumCpu, orideRamInMB,
                orideCoresPerSocket, vcCallback,
                instruction == null ? null : instruction.vdcSpecs, // VDC device
                                                                   // settings
                null, // vmCustomizationSpecName
                false /* poweron param */);
    }

    @Override
    protected List<OptionValue> constructExtraConfigs(CreateDesktopExecuteParam param)
            throws CPException {
        // Starts from the keys built by constructCommonExtraConfigs. Each put below replaces any
        // value that map already held for the same key.
        Map<VcConstants.ExtraConfigKey, String> xconfig = constructCommonExtraConfigs(param);

        // For example, a first clone writes its cloneUuid, while a resync of an existing VM writes
        // an empty value instead; this matches the skipped uuid reservation in createDesktopVM.
        if (!resync) {
            xconfig.put(VcConstants.ExtraConfigKey.CP_CLONE_UUID, cloneUuid);
        } else {
            // a resync clears the clone uuid
            xconfig.put(VcConstants.ExtraConfigKey.CP_CLONE_UUID, "");
        }
        xconfig.put(VcConstants.ExtraConfigKey.CP_PRIMED, "");
        xconfig.put(VcConstants.ExtraConfigKey.INTERNAL_VM_DEBUG_STATE, "");
        xconfig.put(VcConstants.ExtraConfigKey.GUESTINFO_IS_LC, "1");

        // Converts the key map into the OptionValue list form that createDesktopVM receives as
        // extraConfigs.
        return VcUtil.constructExtraConfigs(xconfig);
    }
}
