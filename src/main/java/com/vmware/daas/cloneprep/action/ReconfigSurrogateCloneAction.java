/*
 * Reconfigures a surrogate clone through vCenter so it takes on its resync target's name, BIOS
 * UUID, folder path, clone UUID, advanced settings and encoded machine password. execute reads the
 * surrogate from ExecuteParam and builds the spec with createReconfigSpec, which also fills the
 * fields cloneName, cloneUuid and targetBiosUuid. handleNetwork may then replace the spec's device
 * changes with a single network device edit, and reconfigVm is submitted. When the task finishes,
 * ReconfigSurrogateCloneCallback reads those same fields: on success it updates the cached VM's
 * UUIDs and name, and on error it rolls back reserved port groups. execute must therefore set the
 * fields before the callback runs.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.cache.CPFolder;
import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.VcConstants;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.vcsubsystem.VcUtil;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vdi.logger.Logger;
import com.vmware.vim25hic.OptionValue;
import com.vmware.vim25hic.VirtualDeviceConfigSpec;
import com.vmware.vim25hic.VirtualMachineConfigSpec;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * Executes a reconfigure operation on a surrogate clone.
 *
 */
public class ReconfigSurrogateCloneAction extends VcAction {

    /**
     * Extra-config values given at construction. Of these, execute reads only the
     * GUESTINFO_RESYNC_MAC_ADDR entry, and a null or empty map means no MAC address is passed to
     * handleNetwork.
     */
    private final Map<VcConstants.ExtraConfigKey, String> additionalConfigs;
    /**
     * Advanced settings converted by Util.toExtraConfigs and merged after the CP_CLONE_UUID entry.
     * Because putAll runs second, a converted entry with the same key would replace the clone
     * UUID.
     */
    private final Map<String, String> advConfigMap;

    /**
     * Completion handler bound to one action instance; it uses that action's surrogateMoId,
     * cloneUuid, cloneName, targetBiosUuid and instruction as they stood when execute ran.
     */
    public class ReconfigSurrogateCloneCallback extends VcCompletionCallback {

        private ReconfigSurrogateCloneCallback(final VcAction action) {
            super(action);
        }

        @Override
        public void invoke(final VcTaskStatus status, final Object result) {
            try {
                // A null status skips both branches and goes straight to the base callback in
                // finally.
                if (status != null) {
                    switch (status) {
                        case Success:
                            // Pushes the new UUIDs and name into the cache under the surrogate's
                            // MoID, so later lookups see the resync target's identity.
                            mVcSubsystem.updateVmUuidsAndNameInCache(surrogateMoId,
                                                                     cloneUuid,
                                                                     cloneName,
                                                                     targetBiosUuid);
                            break;
                        case Error:
                            // On a failed reconfigure, releases the port groups reserved through
                            // handleNetwork for this action's network instruction.
                            getAction().rollbackReservedPortGroups(instruction);
                            break;
                        default:
                            break;
                    }

                }
            } catch (Exception e) {
                // Exceptions are logged and not rethrown, so a cache or rollback failure cannot
                // stop the completion from reaching the base callback.
                logger.warn("Exception encountered during callback handling", e);
            } finally {
                // Runs on every path, including null status and caught exceptions, so the parent
                // always gets the task outcome.
                super.invoke(status, result);
            }
        }
    }

    /**
     * Input parameters required for the execution of this action.
     */
    public static class ExecuteParam implements ActionInParam {

        /**
         * Replica VM handed to handleNetwork as the network source for the surrogate.
         */
        private final CPVirtualMachine replicaVm;
        private final CPVirtualMachine surrogateClone;
        /**
         * May be null; in that case both password extra-config keys are written with null values.
         */
        private final String machinePassword;

        public ExecuteParam(final CPVirtualMachine replicaVm, final CPVirtualMachine vm, final String machinePassword) {
            Assert.notNull(replicaVm, "NULL replicaVm passed.");
            Assert.notNull(vm, "NULL vm passed.");
            this.replicaVm = replicaVm;
            this.surrogateClone = vm;
            this.machinePassword = machinePassword;
        }

        public CPVirtualMachine getVirtualMachine() {
            return this.surrogateClone;
        }

        public CPVirtualMachine getReplicaVm() {
            return replicaVm;
        }

        public String getMachinePassword() {
            return machinePassword;
        }
    }

    private static final Logger logger = Logger.getLogger(ReconfigSurrogateCloneAction.class);
    protected CPVirtualMachine surrogate;
    /**
     * Set in execute before the reconfigure is sent; the callback later uses it as the cache key.
     */
    protected String surrogateMoId;
    protected String cloneUuid;
    protected String cloneName;
    /**
     * Copied from the surrogate's resync target BIOS UUID by createReconfigSpec; it is both
     * written into the spec and pushed into the cache on success.
     */
    protected String targetBiosUuid;
    private String[] networkMoIds;
    /**
     * Result of handleNetwork; may be null, and is kept so the error callback can roll back its
     * port groups.
     */
    protected VcUtil.NetworkConfigInstruction instruction;

    public ReconfigSurrogateCloneAction(final Task parentTask, final IVcSubsystem vcSubsystem, final String rpMoid,
            final Map<VcConstants.ExtraConfigKey, String> additionalConfigs, String[] networkMoIds, Map<String, String> advConfigMap) {
        super(parentTask, vcSubsystem, rpMoid);
        this.additionalConfigs = additionalConfigs;
        this.networkMoIds = networkMoIds;
        this.advConfigMap = advConfigMap;
        // The callback is created per action so that it reads this instance's fields.
        this.vcCallback = new ReconfigSurrogateCloneCallback(this);
        mSharesNum = 50;
    }

    @Override
    public void execute(ActionInParam actionParams) throws CPException {
        ExecuteParam inParam = (ExecuteParam) actionParams;
        String macAdd = null;

        surrogate = inParam.surrogateClone;
        Assert.notNull(surrogate, "Surrogate Clone is null");

        surrogateMoId = surrogate.getMoid();

        // Also sets cloneName, cloneUuid and targetBiosUuid, and throws CPException when the BIOS
        // UUID is missing, in which case nothing is submitted.
        VirtualMachineConfigSpec reconfigSpec = createReconfigSpec(inParam);

        // The MAC is looked up only when the map is present and non-empty; otherwise macAdd stays
        // null.
        if (additionalConfigs != null && !additionalConfigs.isEmpty()){
            macAdd = additionalConfigs.get(VcConstants.ExtraConfigKey.GUESTINFO_RESYNC_MAC_ADDR);
        }
        instruction = handleNetwork(inParam.getReplicaVm(),networkMoIds,macAdd,surrogate);
        // The spec's device changes are replaced only when handleNetwork produced an actual
        // device, and clearing first leaves exactly that one edit in the list.
        if ( (instruction != null) && (instruction.vdc != null) && (instruction.vdc.getDevice() != null)) {
            reconfigSpec.getDeviceChange().clear();
            reconfigSpec.getDeviceChange().addAll(Arrays.asList(new VirtualDeviceConfigSpec[]{instruction.vdc}));
        }
        // The reconfigure runs asynchronously; the outcome arrives through vcCallback.
        mVcSubsystem.reconfigVm(surrogate.getMoid(), reconfigSpec, vcCallback);
    }

    /**
     * Constructs a VirtualMachineConfigSpec object for reconfiguring the surrogate clone.
     * @param actionParams Input parameters
     */
    protected VirtualMachineConfigSpec createReconfigSpec(final ActionInParam actionParams) throws CPException {
        Assert.notNull(actionParams, "Null input parameter passed.");
        Assert.that(actionParams instanceof ExecuteParam,
                "ActionInParam is of the wrong type: " + actionParams.getClass().getName());

        ExecuteParam inParam = (ExecuteParam) actionParams;
        Assert.notNull(inParam.getVirtualMachine(), "NULL VM passed");
        CPVirtualMachine surrogate = inParam.getVirtualMachine();
        Assert.notNull(inParam.getReplicaVm(), "NULL replica VM passed");

        // The resync target name is used both as the new VM name and as the last part of the guest
        // VM path.
        cloneName = surrogate.getResyncTargetName();

        cloneUuid = surrogate.getCloneUuid();
        // Falls back to the surrogate's current name when no clone UUID is recorded; for example,
        // a null clone UUID and the name "vm-1" make CP_CLONE_UUID "vm-1".
        if (cloneUuid == null) {
            cloneUuid = surrogate.getName();
        }

        VirtualMachineConfigSpec reconfigSpec = new VirtualMachineConfigSpec();
        reconfigSpec.setName(cloneName);

        Map<VcConstants.ExtraConfigKey, String> xConfig = new HashMap<VcConstants.ExtraConfigKey, String>();
        xConfig.put(VcConstants.ExtraConfigKey.CP_CLONE_UUID, cloneUuid);
        xConfig.putAll(Util.toExtraConfigs(advConfigMap));

        String machinePassword = inParam.getMachinePassword();
        String obfuscatedPassword = null, passwordChecksum = null;
        // The encoded password depends on both seeds, so it changes if the host name changes or if
        // cloneUuid falls back to the VM name.
        String seed1 = surrogate.getComputerHostName(), seed2 = cloneUuid;

        // A null password leaves both encoded value and checksum null; the checksum is computed
        // over the plain password, not the encoded one.
        if (machinePassword != null) {
            char[] plainTextPw = machinePassword.toCharArray();
            obfuscatedPassword = Util.obfuscateMachinePassword(plainTextPw, seed1, seed2);
            passwordChecksum   = Util.generateChecksum(machinePassword);
        }

        xConfig.put(VcConstants.ExtraConfigKey.GUESTINFO_MACHINE_PW, obfuscatedPassword);
        xConfig.put(VcConstants.ExtraConfigKey.GUESTINFO_MACHINE_PW_CHKSUM, passwordChecksum);

        String targetFolderMoId = surrogate.getResyncTargetFolderMoId();
        CPFolder folder = mVcSubsystem.getFolderByMoid(targetFolderMoId);
        // The path is the folder path plus "/" plus the target name; for example, folder path
        // "/dc/vm/pool" and name "clone-01" give "/dc/vm/pool/clone-01".
        xConfig.put(VcConstants.ExtraConfigKey.GUESTINFO_VM_PATH, (folder.getPath() + "/" + surrogate.getResyncTargetName()));

        List<OptionValue> extraConfigs = VcUtil.constructExtraConfigs(xConfig);
        reconfigSpec.getExtraConfig().addAll(extraConfigs);

        targetBiosUuid = surrogate.getResyncTargetBiosUuid();
        // The check runs after the extra config is built; a missing BIOS UUID aborts with
        // CPException and no spec is returned.
        if (targetBiosUuid == null) {
            throw new CPException("Unable to set bios uuid for surrogate clone. " +
                    "The target bios uuid is missing on extra config");
        }
        // Setting the spec UUID changes the VM's BIOS UUID to the target's, matching what the
        // callback stores in the cache.
        reconfigSpec.setUuid(targetBiosUuid);
        return reconfigSpec;
    }
}
