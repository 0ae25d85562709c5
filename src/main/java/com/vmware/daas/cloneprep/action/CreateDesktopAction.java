package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.cache.CPHost;
import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.vcsubsystem.IVcConnection;
import com.vmware.daas.cloneprep.vcsubsystem.VcConstants;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.vcsubsystem.VcUtil;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vim25hic.OptionValue;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * Base of the actions that create a desktop VM from a replica (the later form of
 * {@link CreateForkCloneAction}): execute builds the clone's extra config and hands it to
 * {@link #createDesktopVM}; the callback updates the cache, gives back a reserved clone UUID and
 * the reserved ports when the clone fails, and ends the host's provisioning.
 */
public abstract class CreateDesktopAction extends VcAction {

    private static final CPLogger logger = new CPLogger(CreateDesktopAction.class);

    protected final String cloneUuid;
    protected final String vmName;
    protected final String vmGuestName;
    protected String folderMoId;
    protected final String rpMoid;
    protected final boolean resync;
    protected final Map<String, Set<String>> nicNetworkMoIdsMap;
    protected CPHost selectedHost;
    protected boolean isVGPUOnLocalDS;
    protected VcUtil.NetworkConfigInstruction instruction;
    private final IVcConnection connection;
    private String resultCloneMoId;

    /** The inputs of one execute call; the parent VM is optional. */
    public static class CreateDesktopExecuteParam implements ActionInParam {
        private final CPVirtualMachine replicaVm;
        private final String parentVmMoId;
        private final String datastoreMoId;
        private final String folderMoId;
        private final CPHost selectedHost;
        private final String machinePasswd;
        private final Map<VcConstants.ExtraConfigKey, String> additionalConfigs;
        private final boolean vgpuOnLocalDs;

        public CreateDesktopExecuteParam(CPVirtualMachine replicaVm, String parentVmMoId,
                String datastoreMoId, String folderMoId, CPHost selectedHost, String machinePasswd,
                Map<VcConstants.ExtraConfigKey, String> additionalConfigs, boolean vgpuOnLocalDs) {
            Assert.notNull(replicaVm, "Replica Vm is null");
            this.replicaVm = replicaVm;
            this.parentVmMoId = parentVmMoId;
            this.datastoreMoId = datastoreMoId;
            this.folderMoId = folderMoId;
            this.selectedHost = selectedHost;
            this.machinePasswd = machinePasswd;
            this.additionalConfigs = additionalConfigs;
            this.vgpuOnLocalDs = vgpuOnLocalDs;
        }

        public CPVirtualMachine getReplicaVm() {
            return replicaVm;
        }

        public String getParentVmMoId() {
            return parentVmMoId;
        }

        public String getDatastoreMoId() {
            return datastoreMoId;
        }

        public String getFolderMoId() {
            return folderMoId;
        }

        public CPHost getSelectedHost() {
            return selectedHost;
        }

        public String getMachinePasswd() {
            return machinePasswd;
        }

        public Map<VcConstants.ExtraConfigKey, String> getAdditionalConfigs() {
            return additionalConfigs;
        }

        public boolean isVGPUOnLocalDS() {
            return vgpuOnLocalDs;
        }
    }

    public class CreateDesktopCallback extends VcCompletionCallback {

        protected CreateDesktopCallback(VcAction action) {
            super(action);
        }

        @Override
        public void invoke(VcTaskStatus status, Object result) {
            try {
                if (selectedHost != null) {
                    selectedHost.provisioningDone();
                }
                // a clone UUID is reserved only outside resync
                if (!resync && status == VcTaskStatus.Success) {
                    connection.addVmsToCacheAsync((String) result, cloneUuid);
                } else if (!resync && status == VcTaskStatus.Error) {
                    connection.unreserveVmUuid(cloneUuid);
                }
                if (status == VcTaskStatus.Error) {
                    rollbackReservedPortGroups(instruction);
                }
            } catch (Exception e) {
                logger.warn("Exception encountered during callback handling", e);
            } finally {
                super.invoke(status, result);
            }
        }
    }

    protected CreateDesktopAction(Task parentTask, IVcConnection vcConnection, String cloneUuid,
            String vmName, String vmGuestName, String folderMoId,
            VcConstants.VMForkChildType childType, boolean resync, String rpMoid,
            Map<String, Set<String>> nicNetworkMoIdsMap) {
        super(parentTask, vcConnection, rpMoid);
        if (!resync) {
            Assert.notNull(cloneUuid, "CloneUUID is null");
        }
        Assert.notNullOrEmpty(vmName, "Null param: vmName");
        Assert.notNullOrEmpty(vmGuestName, "Vm Guest name is null.");
        this.connection = vcConnection;
        this.cloneUuid = cloneUuid;
        this.vmName = vmName;
        this.vmGuestName = vmGuestName;
        this.folderMoId = folderMoId;
        this.resync = resync;
        this.rpMoid = rpMoid;
        this.nicNetworkMoIdsMap = nicNetworkMoIdsMap;
        vcCallback = new CreateDesktopCallback(this);
    }

    /** Asks the server for the desktop VM; completion goes to vcCallback. */
    protected abstract void createDesktopVM(IVcConnection vcConnection,
            CreateDesktopExecuteParam param, List<OptionValue> extraConfigs) throws CPException;

    @Override
    public void execute(ActionInParam actionParams) throws CPException {
        Assert.notNull(actionParams, "Null parameter passed.");
        Assert.that(actionParams instanceof CreateDesktopExecuteParam, "ActionInParam is of "
                + "the wrong type: " + actionParams.getClass().getName());
        Assert.that(getResult() != TaskStateDo.CompletionResult.Canceled,
                "Executing a canceled action.");
        CreateDesktopExecuteParam param = (CreateDesktopExecuteParam) actionParams;
        isVGPUOnLocalDS = param.isVGPUOnLocalDS();
        if (folderMoId == null) {
            folderMoId = param.getFolderMoId();
        }
        Assert.notNullOrEmpty(folderMoId, "Folder moid is null.");
        createDesktopVM(connection, param, constructExtraConfigs(param));
    }

    protected List<OptionValue> constructExtraConfigs(CreateDesktopExecuteParam param)
            throws CPException {
        return VcUtil.constructExtraConfigs(constructCommonExtraConfigs(param));
    }

    /**
     * The extra config every desktop gets (as a fork clone's): outside resync the obfuscated
     * machine password and the VM path; the guest keys; then the caller's keys, which win.
     */
    protected Map<VcConstants.ExtraConfigKey, String> constructCommonExtraConfigs(
            CreateDesktopExecuteParam param) throws CPException {
        Map<VcConstants.ExtraConfigKey, String> xconfig = VcUtil.seedClonePrepExtraConfig();
        if (!resync) {
            String machinePassword = param.getMachinePasswd();
            if (machinePassword != null) {
                xconfig.put(VcConstants.ExtraConfigKey.GUESTINFO_MACHINE_PW,
                        Util.obfuscateMachinePassword(machinePassword.toCharArray(), vmGuestName,
                                cloneUuid));
                xconfig.put(VcConstants.ExtraConfigKey.GUESTINFO_MACHINE_PW_CHKSUM,
                        Util.generateChecksum(machinePassword));
            }
            xconfig.put(VcConstants.ExtraConfigKey.GUESTINFO_VM_PATH,
                    connection.getFolderByMoid(folderMoId).getPath() + "/" + vmName);
        }
        xconfig.put(VcConstants.ExtraConfigKey.WRITABLE_DISK_NO_DELETE, "true");
        xconfig.put(VcConstants.ExtraConfigKey.GUESTINFO_SHUTDOWN_CLEANUP, "1");
        xconfig.put(VcConstants.ExtraConfigKey.GUESTINFO_ACTIVATE_KMS, "1");
        xconfig.put(VcConstants.ExtraConfigKey.GUESTINFO_HOSTNAME, vmGuestName);
        xconfig.put(VcConstants.ExtraConfigKey.CP_REPLICA_UUID, param.getReplicaVm().getInstanceUuid());
        xconfig.put(VcConstants.ExtraConfigKey.GUESTINFO_CLONE_CUSTOMIZE_STATE,
                VcConstants.GUEST_CUSTOMIZATION_STATE.pending.name());
        xconfig.put(VcConstants.ExtraConfigKey.GUESTINFO_PARENT_CUSTOMIZE_STATE, "");
        if (param.getAdditionalConfigs() != null) {
            xconfig.putAll(param.getAdditionalConfigs());
        }
        return xconfig;
    }

    @Override
    protected void handleVcResult(VcTaskStatus status, Object result,
            RetryOperation retryOperation) {
        retryOperation.retry = false;
        if (status == VcTaskStatus.Success) {
            Assert.that(result instanceof String, "Clone VM's MoId is not a String on success");
            resultCloneMoId = (String) result;
            Assert.that(StringUtils.isNotEmpty(resultCloneMoId), "Invalid Empty Clone VM MoId");
        }
    }

    /** The desktop VM's moid, once the clone succeeded. */
    public String getResultCloneMoId() {
        Assert.that(StringUtils.isNotEmpty(resultCloneMoId), "Accessed clone moid before completion");
        return resultCloneMoId;
    }
}
