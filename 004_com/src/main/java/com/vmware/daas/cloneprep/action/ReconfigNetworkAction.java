/*
 * Switches the first distributed-switch network card of a VM to the port group given at
 * construction, taking the card's description from a replica VM. execute looks up the target VM
 * through the VC subsystem, reads the replica's card and compares its current port group key with
 * networkMoId. When the keys match it reports success at once through vcCallback. Otherwise it
 * builds an edit spec and passes it to reconfigVm, whose completion is reported through that same
 * callback.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vim25.DistributedVirtualSwitchPortConnection;
import com.vmware.vim25.VirtualDeviceConfigSpec;
import com.vmware.vim25.VirtualDeviceConfigSpecOperation;
import com.vmware.vim25.VirtualDeviceConnectInfo;
import com.vmware.vim25.VirtualEthernetCard;
import com.vmware.vim25.VirtualEthernetCardDistributedVirtualPortBackingInfo;
import com.vmware.vim25.VirtualMachineConfigSpec;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Reconfigures the network for a virtual machine.
 * 
 */
public class ReconfigNetworkAction extends VcAction { 
    
    private static final Logger log = Logger.getLogger(ReconfigNetworkAction.class);

    /**
     * Port group key the card must end up on; the constructor rejects null, and execute compares
     * it with the replica card's current key.
     */
    private final String networkMoId;
    
    /**
     * Parameters for execute method.
     */
    public static class ExecuteParam implements ActionInParam {
        private final String vmMoId;
        private final CPVirtualMachine replicaVm;
        
        /**
         * Constructor
         * @param replicaVm the {@link CPVirtualMachine} of the replica
         * @param moid      the {@link String} virtual machine ID
         */
        public ExecuteParam(CPVirtualMachine replicaVm, String moid) {
            // Both arguments are rejected when null, so every ExecuteParam carries a replica VM
            // and a moid.
            Assert.notNull(replicaVm, "Replica VM is null");
            Assert.notNull(moid, "NULL vm moid passed.");
            this.replicaVm = replicaVm;
            vmMoId = moid;
        }
        
        /**
         * Getter for Virtual Machine MoID.
         * @return the Virtual Machine MoID.
         */
        public String getVmMoId() {
            return vmMoId;
        }
        
        public CPVirtualMachine getReplicaVm() {
            return replicaVm;
        }
    }
    
    public ReconfigNetworkAction(Task parentTask, IVcSubsystem vcSubsystem,
                String networkMoId, String rpMoid) {
        super(parentTask, vcSubsystem, rpMoid);
        Assert.notNull(networkMoId, "Network MoId is null");
        this.networkMoId = networkMoId;
        mSharesNum = 50;
    }
    
    @Override
    public void execute(ActionInParam actionParams) throws CPException {
        Assert.notNull(actionParams, "Null input parameter passed.");
        Assert.that(actionParams instanceof ExecuteParam, "ActionInParam is of the wrong type: "
                    + actionParams.getClass().getName());
        ExecuteParam inParam = (ExecuteParam) actionParams;
        Assert.notNull(inParam.getVmMoId(), "NULL VM passed");
        String vmMoId = inParam.getVmMoId();
        
        // The VM to change is looked up by moid, but the card description used below comes from
        // replicaVm, not from this VM.
        CPVirtualMachine vm = mVcSubsystem.getVirtualMachineByMoid(vmMoId);
        Assert.notNull(vm, "VM not found: " + vmMoId);
        CPVirtualMachine replicaVm = inParam.getReplicaVm();
        Assert.notNull(replicaVm, "Replica VM is not passed.");
        
        VirtualEthernetCard replicaNetworkDevice = replicaVm.getFirstEthernetCardWithDVSBacking();
        if (replicaNetworkDevice == null) {
            throw new CPException("Unable to reconfigure network for VM: " + vm.getMoid() 
                    + " as no existing ethernet card found with DVS portgroup from the replica vm.");
        }
        
        // The cast relies on the card's backing being a distributed virtual port backing. The
        // existing port supplies the current port group key and the switch uuid that is carried
        // into the new port.
        VirtualEthernetCardDistributedVirtualPortBackingInfo dvsBackingInfoFromReplica
            = (VirtualEthernetCardDistributedVirtualPortBackingInfo) replicaNetworkDevice.getBacking();
        DistributedVirtualSwitchPortConnection existingPort = dvsBackingInfoFromReplica.getPort();
        String existingNetworkId = existingPort.getPortgroupKey();
        
        // StringUtils.equals is null-safe and networkMoId is never null, so a card without a port
        // group key goes on to reconfiguration. On a match, success is reported synchronously and
        // no vCenter task is started.
        if (StringUtils.equals(existingNetworkId, networkMoId)) {
            log.debug("VM: " + vmMoId + " already is configured with the target network: " + networkMoId 
                        + " No reconfig is needed.");
            vcCallback.invoke(VcTaskStatus.Success, null);
            return;
        }
        

        // The fresh port carries only the new port group key and the old switch uuid, so no other
        // settings of the old port connection are sent. It replaces the port on the backing object
        // of the card returned from the replica.
        DistributedVirtualSwitchPortConnection port = new DistributedVirtualSwitchPortConnection();
        port.setPortgroupKey(networkMoId);
        port.setSwitchUuid(existingPort.getSwitchUuid());
        dvsBackingInfoFromReplica.setPort(port);
        
        // Guest control and start-connected are switched on whatever the replica had set, so the
        // card is connected when the VM powers on.
        VirtualDeviceConnectInfo conn = replicaNetworkDevice.getConnectable();
        conn.setAllowGuestControl(true);
        conn.setStartConnected(true);
        
        // An edit operation identifies the device by the card's key, so the replica card's key
        // must name the matching card on the target VM.
        VirtualDeviceConfigSpec vdc = new VirtualDeviceConfigSpec();
        vdc.setOperation(VirtualDeviceConfigSpecOperation.edit);
        vdc.setDevice(replicaNetworkDevice);

        
        VirtualMachineConfigSpec reconfigSpec = new VirtualMachineConfigSpec();
        reconfigSpec.setDeviceChange(new VirtualDeviceConfigSpec[] {vdc});
        
        // Completion is asynchronous; the outcome reaches the workflow only through vcCallback.
        mVcSubsystem.reconfigVm(vm.getMoid(), reconfigSpec, vcCallback);
        
    }
}
