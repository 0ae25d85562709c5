/*
 * Renames a surrogate VM to its resync target and gives it the clone's identity: clone uuid, guest
 * info password and path in extra config, the BIOS uuid, and optionally a new port group on its
 * distributed-switch card. execute gathers these values from the surrogate's cached VM, stores the
 * name and uuids in fields, builds one VirtualMachineConfigSpec and submits it through reconfigVm.
 * The callback installed by the constructor reads those same fields when the task completes and,
 * on success, writes them into the subsystem's VM cache. A second execute on the same instance
 * before the first completes would therefore make the callback write the second VM's values.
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
import com.vmware.vim25.DistributedVirtualSwitchPortConnection;
import com.vmware.vim25.OptionValue;
import com.vmware.vim25.VirtualDeviceConfigSpec;
import com.vmware.vim25.VirtualDeviceConfigSpecOperation;
import com.vmware.vim25.VirtualDeviceConnectInfo;
import com.vmware.vim25.VirtualEthernetCard;
import com.vmware.vim25.VirtualEthernetCardDistributedVirtualPortBackingInfo;
import com.vmware.vim25.VirtualMachineConfigSpec;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Action to reconfigure a surrogate vm. 
 * 
 */
public class ReconfigSurrogateCloneAction extends VcAction {
    private static final Logger logger = Logger.getLogger(ReconfigSurrogateCloneAction.class);
    /**
     * surrogateMoId, cloneUuid, cloneName and targetBiosUuid are filled in by execute and read
     * later by ReconfigSurrogateCloneCallback.
     */
    private String surrogateMoId;
    private String cloneUuid;
    private String cloneName;
    /**
     * Optional; when null, execute leaves the network card unchanged.
     */
    private String networkMoId;
    private String targetBiosUuid;
    
    /**
     * Parameters for execute method.
     */
    public static class ExecuteParam implements ActionInParam {
        private final CPVirtualMachine replicaVm;
        private final CPVirtualMachine surrogateClone;
        /**
         * Unlike the two VMs, machinePassword may be null.
         */
        private final String machinePassword;
        
        public ExecuteParam(CPVirtualMachine replicaVm, CPVirtualMachine vm, String machinePassword) {
            Assert.notNull(replicaVm, "NULL replicaVm passed.");
            Assert.notNull(vm, "NULL vm passed.");
            this.replicaVm = replicaVm;
            this.surrogateClone = vm;
            this.machinePassword = machinePassword;
        }
        
        public CPVirtualMachine getVirtualMachine() {
            return surrogateClone;
        }
        
        public CPVirtualMachine getReplicaVm() {
            return replicaVm;
        }
        
        public String getMachinePassword() {
            return machinePassword;
        }
    }
    
    public ReconfigSurrogateCloneAction(Task parentTask, IVcSubsystem vcSubsystem, 
                String networkMoId, String rpMoid) {
        super(parentTask, vcSubsystem, rpMoid);
        this.networkMoId = networkMoId;
        // Replaces the inherited callback so that the cache update runs before the base completion
        // handling.
        vcCallback = new ReconfigSurrogateCloneCallback(this);
        mSharesNum = 50;
    }
    
    @Override
    public void execute(ActionInParam actionParams) throws CPException {
        Assert.notNull(actionParams, "Null input parameter passed.");
        Assert.that(actionParams instanceof ExecuteParam, "ActionInParam is of the wrong type: "
                    + actionParams.getClass().getName());
        ExecuteParam inParam = (ExecuteParam) actionParams;
        Assert.notNull(inParam.getVirtualMachine(), "NULL VM passed");
        CPVirtualMachine surrogate = inParam.getVirtualMachine();

        Assert.notNull(inParam.getReplicaVm(), "NULL replica VM passed");
        CPVirtualMachine replicaVm = inParam.getReplicaVm();
        
        surrogateMoId = surrogate.getMoid();
        cloneName = surrogate.getResyncTargetName();
        // When no clone uuid is recorded, the surrogate's name is used as the uuid. That value
        // goes into the extra config, serves as a password seed and is written to the cache on
        // success.
        cloneUuid = surrogate.getCloneUuid();
        
        if (cloneUuid == null) {
            cloneUuid = surrogate.getName();
        }
        
        // Reconfigure surrogate VM spec
        VirtualMachineConfigSpec reconfigSpec = new VirtualMachineConfigSpec();

        // Reconfigure VM name
        reconfigSpec.setName(cloneName);
        
        // Each entry becomes an extra config option through VcUtil.constructExtraConfigs below.
        Map <VcConstants.ExtraConfigKey, String> xConfig = new HashMap<VcConstants.ExtraConfigKey, String>();
        xConfig.put(VcConstants.ExtraConfigKey.CP_CLONE_UUID, cloneUuid);

        // Set guest info parameters 
        String machinePassword = inParam.getMachinePassword();
        String obfuscatedPassword = null;

        // The computer host name and the clone uuid, after the name fallback above, are the two
        // seeds handed to the Util password helper.
        String seed1 = surrogate.getComputerHostName();
        String seed2 = cloneUuid;
        if (machinePassword != null) {
            char[] plainTextPw = machinePassword.toCharArray();
            obfuscatedPassword = Util.obfuscateMachinePassword(plainTextPw, seed1, seed2);
        }
        // With no password the key is still added, with a null value.
        xConfig.put(VcConstants.ExtraConfigKey.GUESTINFO_MACHINE_PW, obfuscatedPassword);

        // Set guestinfo machine path
        
        String targetFolderMoId = surrogate.getResyncTargetFolderMoId();
        // The resync target folder supplies the path prefix. For example, a folder path "A/B" and
        // a target name "vm1" give a guest info path of "A/B/vm1".
        CPFolder folder = mVcSubsystem.getFolderByMoid(targetFolderMoId);

        xConfig.put(VcConstants.ExtraConfigKey.GUESTINFO_VM_PATH, folder.getPath() + '/' +
                                                    surrogate.getResyncTargetName());

        OptionValue[] extraConfigs = VcUtil.constructExtraConfigs(xConfig);
        reconfigSpec.setExtraConfig(extraConfigs);
         
        // A missing BIOS uuid aborts with CPException before any vCenter call, so the surrogate is
        // left as it was.
        targetBiosUuid = surrogate.getResyncTargetBiosUuid();
        if (targetBiosUuid == null) {
            throw new CPException("Unable to set bios uuid for surrogate clone. " +
                                    "The target bios uuid is missing on extra config");
        }
        reconfigSpec.setUuid(targetBiosUuid);
        
        // A device change is added only when a target port group was configured.
        if (networkMoId != null) {
            reconfigSpec = reconfigNetwork(replicaVm, reconfigSpec);
        }
        
        mVcSubsystem.reconfigVm(surrogate.getMoid(), reconfigSpec, vcCallback);
    }
    
    /**
     * Adds a single edit device change for the replica's first distributed-switch card, pointing
     * it at networkMoId with the card's old switch uuid. It returns the same spec object it was
     * given, and any device changes already in that spec are replaced.
     */
    private VirtualMachineConfigSpec reconfigNetwork(CPVirtualMachine replicaVm, VirtualMachineConfigSpec reconfigSpec) 
    throws CPException {
        VirtualMachineConfigSpec updatedReconfigSpec = reconfigSpec;
        
        VirtualEthernetCard foundDevice = replicaVm.getFirstEthernetCardWithDVSBacking();            
        
        if (foundDevice == null) {
            // A missing card fails the whole reconfiguration, including the name and uuid changes,
            // because this throws before reconfigVm runs.
            throw new CPException("Unable to reconfigure network for VM: " + surrogateMoId
                           + " as no existing ethernet card found with DVS portgroup.");
        } else {
            VirtualDeviceConfigSpec vdc = new VirtualDeviceConfigSpec();
            vdc.setOperation(VirtualDeviceConfigSpecOperation.edit);
            
            VirtualEthernetCardDistributedVirtualPortBackingInfo 
                dvsBackingInfoFromReplica = (VirtualEthernetCardDistributedVirtualPortBackingInfo)foundDevice.getBacking();
            DistributedVirtualSwitchPortConnection existingPort = dvsBackingInfoFromReplica.getPort();
            String existingNetworkId = existingPort.getPortgroupKey();
            
            // The new port keeps only the port group key and the switch uuid. It is set on the
            // backing of the replica's card object, and that card's key decides which device on
            // the surrogate is edited.
            DistributedVirtualSwitchPortConnection port = new DistributedVirtualSwitchPortConnection();
            if (networkMoId != null) {
                port.setPortgroupKey(networkMoId);
            } else {
                port.setPortgroupKey(existingNetworkId);
            }
            port.setSwitchUuid(existingPort.getSwitchUuid());
            VirtualEthernetCardDistributedVirtualPortBackingInfo dvsBackingInfo 
                = (VirtualEthernetCardDistributedVirtualPortBackingInfo)foundDevice.getBacking();
            dvsBackingInfo.setPort(port);
            // Guest control and start-connected are turned on regardless of the replica's
            // settings.
            VirtualDeviceConnectInfo conn = foundDevice.getConnectable();
            conn.setAllowGuestControl(true);
            conn.setStartConnected(true);
            vdc.setDevice(foundDevice);
            updatedReconfigSpec.setDeviceChange(new VirtualDeviceConfigSpec[] { vdc });
        }
        return updatedReconfigSpec;
    }
    
    public class ReconfigSurrogateCloneCallback extends VcCompletionCallback {
        private ReconfigSurrogateCloneCallback(VcAction action) {
            super(action);
        }
        
        /**
         * The cache is updated only on Success. Every status, including null, is still passed to
         * the base callback afterwards.
         */
        @Override
        public void invoke(VcTaskStatus status, Object result) {
            if (status != null) {
                switch (status) {
                    case Success:
                        /*
                         * After successful reconfiguration of the surrogate, we update 
                         * the clone name, clone uuid and bios uuid for the surrogate in the cache.
                         */
                        mVcSubsystem.updateVmUuidsAndNameInCache(surrogateMoId, 
                                                                  cloneUuid, cloneName, targetBiosUuid);
                        break;
                    default:
                        break;
                }
            }
            super.invoke(status, result);
        }
    }
}
