package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPInvalidParameterException;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.service.AdvancedConfigurationSpec;
import com.vmware.daas.cloneprep.vcsubsystem.IVcConnection;
import com.vmware.daas.cloneprep.vcsubsystem.VcConstants;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.vcsubsystem.VcUtil;
import com.vmware.daas.cloneprep.vcsubsystem.VirtualDisk;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vim25hic.OptionValue;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * Creates a full clone of a source VM and powers it on, applying the customization spec and the
 * extra config. The source VM is found from its instance UUID when the action is constructed. The
 * target folder arrives at execute time. The new clone's moid is available from
 * getResultCloneVmMoId once handleVcResult has seen success.
 */
public class CreateFullCloneAction extends LargeSharesVcAction {

    private static final CPLogger logger = new CPLogger(CreateFullCloneAction.class);

    // In params
    private String vmName;
    private String datastoreMoId;
    private String resourcePoolMoId;
    private String hostMoId;
    private VirtualDisk.RelocateDiskMoveOptions diskMoveOptions;
    private VirtualDisk.DeltaDiskFormat diskFormat;
    private int grainSizeKb;
    private String vmProfileId;
    private String diskProfileId;
    private Integer orideNumCpu;
    private Integer orideCoresPerSocket;
    private Integer orideRamInMB;
    private VcUtil.NetworkConfigInstruction instruction;
    private Map<String, Set<String>> nicNetworkMoIdsMap;
    private String sourceVmMoid;
    private String cloneUUID;
    private String computerName;
    private String customizationSpecName;
    private AdvancedConfigurationSpec advConfigSpec;

    // Out params
    private String resultCloneMoId;

    /**
     * Completion callback for the clone task. On success it adds the new VM to the cache before
     * handing the status to the base callback, in both the success and failure cases.
     */
    public class CreateFullCloneCallback extends VcAction.VcCompletionCallback {

        public CreateFullCloneCallback(VcAction action) {
            super(action);
        }

        @Override
        public void invoke(VcTaskStatus status, Object result) {
            if (status == VcTaskStatus.Success) {
                String vmMoid = (String) result;
                CPVirtualMachine cpVM = vcConnection.addVmsToCacheSync(vmMoid);
                // A cache miss is only logged. A clone that VC reports as successful stays
                // successful.
                if (cpVM == null) {
                    logger.warn("Full clone VM {} was not added to cache, immediate operations "
                            + "on the VM may fail.", vmName);
                }

                logger.debug("successfully created full clone VM {} with moid {}",
                        vmName, vmMoid);
            } else {
                logger.debug("Failed to create full clone VM {}", vmName);
            }

            super.invoke(status, result);
        }
    }

    /**
     * Carries the folder moid, which is supplied when the action executes rather than when it is
     * constructed.
     */
    public static class ExecuteParam implements ActionInParam {
        private String folderMoid;

        public ExecuteParam(String folderMoid) {
            this.folderMoid = folderMoid;
        }

        public String getFolderMoid() {
            return folderMoid;
        }
    }

    /** Full cloning constructor
     * @param parentTask the task on whose behalf this clone is created
     * @param vmName the vm name to be given to the resulting clone
     * @param datastoreMoId the moid of the destination datastore
     * @param resourcePoolMoId the moid of the resource pool
     * @param hostMoId the moid of the host where the clone VM will reside
     * @param diskMoveOptions describes move options for disks from src vm to the clone vm
     * @param diskFormat the disk format of the clone
     * @param grainSizeKb the grain size of the clone disks
     * @param diskProfileId the storage profile of the clone disks
     * @param nicNetworkMoIdsMap nic network MoId map
     * @param vmInstanceUuid instance UUID of the source vm
     * @param cloneUUID cp clone Uuid
     * @param computerName host name of the cloned vm
     * @param customizationSpecName name of the clone customization spec
     * @param advConfigSpec VM Advance Config Spec */
    public CreateFullCloneAction(Task parentTask, IVcConnection vcConnection, String vmName,
            String datastoreMoId, String resourcePoolMoId, String hostMoId,
            VirtualDisk.RelocateDiskMoveOptions diskMoveOptions, VirtualDisk.DeltaDiskFormat diskFormat,
            int grainSizeKb, String vmProfileId, String diskProfileId, Integer orideNumCpu,
            Integer orideRamInMB, Integer orideCoresPerSocket,
            Map<String, Set<String>> nicNetworkMoIdsMap, String vmInstanceUuid, String cloneUUID,
            String computerName, String customizationSpecName,
            AdvancedConfigurationSpec advConfigSpec) {
        // The constructor takes RAM before cores per socket, unlike the field order. Callers must
        // keep that order.
        super(parentTask, vcConnection, resourcePoolMoId);
        Assert.notNullOrEmpty(vmName, "VM name is missing");

        if (logger.isDebugEnabled()) {
            logger.debug("Creating a new CreateFullCloneAction for Task {}", parentTask);
        }

        vcCallback = new CreateFullCloneCallback(this);
        // Share weight for this action. The other actions here use 10, 40 and 5.
        mSharesNum = 600;

        this.vmName = vmName;
        this.datastoreMoId = datastoreMoId;
        this.resourcePoolMoId = resourcePoolMoId;
        this.hostMoId = hostMoId;
        this.diskMoveOptions = diskMoveOptions;
        this.diskFormat = diskFormat;
        this.grainSizeKb = grainSizeKb;
        this.vmProfileId = vmProfileId;
        this.diskProfileId = diskProfileId;
        this.orideNumCpu = orideNumCpu;
        this.orideCoresPerSocket = orideCoresPerSocket;
        this.orideRamInMB = orideRamInMB;
        this.nicNetworkMoIdsMap = nicNetworkMoIdsMap;
        this.cloneUUID = cloneUUID;
        this.customizationSpecName = customizationSpecName;
        this.computerName = computerName;
        this.advConfigSpec = advConfigSpec;

        try {
            // If the lookup fails, the error is only logged and sourceVmMoid stays null. The
            // constructor still completes.
            this.sourceVmMoid = vcConnection.getVmMoId(vmInstanceUuid);
        } catch (CPVcSubsystemException | CPVcException | CPInvalidParameterException e) {
            logger.error("Failed to get VM Moid from instance UUID {} : {}",
                    vmInstanceUuid, e.getMessage());
        }
    }

    /** add the clone uuid and the host name to the advanced extra config.
     * @return VC library compatible ExtraConfig data. */
    protected List<OptionValue> constructExtraConfigs() throws CPException {
        // advConfigSpec must be non-null here. The clone UUID and hostname are put after the
        // advanced map, so they replace any entries with the same keys from
        // advConfigSpec.configMap.
        Map<VcConstants.ExtraConfigKey, String> extraConfigMap = Util.toExtraConfigs(advConfigSpec.configMap);
        extraConfigMap.put(VcConstants.ExtraConfigKey.CP_CLONE_UUID, cloneUUID);
        extraConfigMap.put(VcConstants.ExtraConfigKey.GUESTINFO_HOSTNAME, computerName);
        return VcUtil.constructExtraConfigs(extraConfigMap);
    }

    @Override
    public void execute(ActionInParam actionParams) throws CPException {
        if (logger.isDebugEnabled()) {
            logger.debug("Executing action to create a full clone VM: {}", vmName);
        }

        // Thin provisioning is chosen for every format other than nativeFormat, including a null
        // diskFormat.
        boolean isThinProvisioned = diskFormat != VirtualDisk.DeltaDiskFormat.nativeFormat;

        Assert.notNull(sourceVmMoid, "Source VM moid is missing for full clone VM " + vmName);

        List<OptionValue> extraConfig = constructExtraConfigs();

        // With a null or empty NIC map, no network instruction is built and null VDC specs are
        // passed to createClone55.
        if (nicNetworkMoIdsMap != null && !nicNetworkMoIdsMap.isEmpty()) {
            instruction = handleNetworkMultiNic(vcConnection.getVirtualMachineByMoid(sourceVmMoid),
                    nicNetworkMoIdsMap, null, null, true);
        }

        // No type check here. actionParams must be a non-null ExecuteParam.
        ExecuteParam param = (ExecuteParam) actionParams;
        String folderMoid = param.getFolderMoid();
        // A null source snapshot clones from the source VM itself, not from a snapshot.
        vcConnection.createClone55(vmName, sourceVmMoid, null, // source Snapshot Moid
                folderMoid, datastoreMoId, resourcePoolMoId, hostMoId, isThinProvisioned,
                diskMoveOptions, diskFormat, grainSizeKb, vmProfileId, diskProfileId, extraConfig,
                orideNumCpu, orideRamInMB, orideCoresPerSocket, vcCallback,
                instruction != null ? instruction.vdcSpecs : null, // VDC device settings
                customizationSpecName,
                true /* poweron param */);
    }

    /**
     * Null until a successful result has been handled.
     */
    public String getResultCloneVmMoId() {
        return resultCloneMoId;
    }

    @Override
    protected void handleVcResult(VcTaskStatus status, Object result,
            RetryOperation retryOperation) {
        if (logger.isDebugEnabled()) {
            logger.debug("Perf:CreateFullCloneAction.Done; vmName= {}", vmName);
        }

        // A failed clone is never retried. On failure resultCloneMoId is left unchanged.
        retryOperation.retry = false;
        if (status == VcTaskStatus.Success) {
            Assert.notNull(result, "Full clone VM's moid is null on success");
            Assert.that(result instanceof String, "Unexpected VC result object, expecting String, "
                    + "got: " + result.getClass().getName());

            resultCloneMoId = (String) result;
            Assert.that(!StringUtils.isEmpty(resultCloneMoId), "Empty full clone VM's moid");

            logger.info("Full clone created with moid: {}", resultCloneMoId);

        } // end of handling successful case
    }
}
