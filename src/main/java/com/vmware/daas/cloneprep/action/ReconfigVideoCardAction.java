/*
 * Sets the video RAM and graphics memory sizes of every video card on a replica VM. The two sizes
 * arrive as strings at construction, and execute parses them, dropping any that are not valid
 * longs. When there is nothing to change, it reports success at once through vcCallback. Otherwise
 * it builds one edit spec per card and submits them with reconfigVm, whose completion arrives
 * through vcCallback. The vim25hic types add device changes to a list instead of setting an array.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vim25hic.VirtualDevice;
import com.vmware.vim25hic.VirtualDeviceConfigSpec;
import com.vmware.vim25hic.VirtualDeviceConfigSpecOperation;
import com.vmware.vim25hic.VirtualMachineConfigSpec;
import com.vmware.vim25hic.VirtualMachineVideoCard;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Action to reconfigure the video card attached to a VM.
 * 
 */
public class ReconfigVideoCardAction extends VcAction {
    private static final Logger log = Logger.getLogger(ReconfigVideoCardAction.class);
    /**
     * Raw strings, possibly null. Both are parsed on each execute call, so an invalid value only
     * produces a warning there.
     */
    private final String vramSize;
    private final String graphicsMemoryKB;
    
    /**
     * ActionInParam for ReconfigVideoCardAction
     */
    public static class ExecuteParam implements ActionInParam {
        /**
         * Only the replica moid is carried; execute looks the VM up again from the subsystem.
         */
        private final String replicaVmMoId;
        
        /**
         * Constructor
         * @param moid    the {@link String} replica virtual machine ID
         */        
        public ExecuteParam(String moid) {
            Assert.notNull(moid, "NULL replica vm moid passed.");
            replicaVmMoId = moid;
        }
        
        public String getReplicaVmMoId() {
            return replicaVmMoId;
        }
    }
    
    /**
     * Constructor
     * @param parentTask           the {@link Task} associated with the action.
     * @param vcSubsystem          the {@link IVcSubsystem} used to perform the reconfig. 
     * @param vramSize             the {@link String} given vram size. 
     * @param graphicsMemoryKB     the {@link String} graphics memory in KB to be set. 
     * @param rpMoid               the {@link String} resource pool ID
     */
    public ReconfigVideoCardAction(Task parentTask, IVcSubsystem vcSubsystem, String vramSize,
                                        String graphicsMemoryKB, String rpMoid) {
        super(parentTask, vcSubsystem, rpMoid);
        this.vramSize = vramSize;
        this.graphicsMemoryKB = graphicsMemoryKB;
        mSharesNum = 50;
    }
    
    @Override
    public void execute(ActionInParam actionParams) throws CPException {
        Assert.notNull(actionParams, "Null input parameter passed.");
        Assert.that(actionParams instanceof ExecuteParam, "ActionInParam is of the wrong type: "
                    + actionParams.getClass().getName());
        ExecuteParam inParam = (ExecuteParam) actionParams;
        Assert.notNull(inParam.getReplicaVmMoId(), "NULL replica VM passed for ReconfigVideoCardAction");

        String replicaVmMoId = inParam.getReplicaVmMoId();
        CPVirtualMachine replicaVm = mVcSubsystem.getVirtualMachineByMoid(replicaVmMoId);
        Assert.notNull(replicaVm, "Replica Vm not found: " + replicaVmMoId);
        
        Long videoRamSizeInKB = null;
        Long graphicsMemorySizeInKB = null;
        // A value that fails to parse is treated as absent. For example, vramSize "16384" gives
        // 16384, while "16 MB" logs a warning and leaves videoRamSizeInKB null.
        if (this.vramSize != null) {
            try {
                videoRamSizeInKB = Long.parseLong(this.vramSize);
            } catch (Exception e) {
                log.warn("The value provided for svga.vramSize must be a long. Ignoring passed value " 
                        + this.vramSize);
            }
        }
        if (this.graphicsMemoryKB != null) {
            try {
                graphicsMemorySizeInKB = Long.parseLong(this.graphicsMemoryKB);
            } catch (Exception e) {
                log.warn("The value provided for svga.graphicsMemoryKB must be a long. Ignoring passed value " 
                        + this.graphicsMemoryKB);
            }
        }
        List<VirtualMachineVideoCard> videoCards = replicaVm.getVideoCards();
        // Skips the vCenter call when the VM has no video cards or neither size parsed, and
        // reports success synchronously. For example, vramSize "abc" with graphicsMemoryKB null
        // ends here.
        if (videoCards.isEmpty() || (videoRamSizeInKB == null && graphicsMemorySizeInKB == null)) {
            log.warn("Skipping video card reconfiguration as nothing needs to be done for vm : " 
                        + replicaVmMoId);
            vcCallback.invoke(VcTaskStatus.Success, null);
            return;
        }    
        List<VirtualDeviceConfigSpec> deviceSpecs = getVideoCardDeviceConfigSpecs(videoCards, 
                                                              videoRamSizeInKB, graphicsMemorySizeInKB);
        VirtualMachineConfigSpec reconfigSpec = new VirtualMachineConfigSpec();
        reconfigSpec.getDeviceChange().addAll(deviceSpecs);
        mVcSubsystem.reconfigVm(replicaVmMoId, reconfigSpec, vcCallback);
    }
    
    /**
     * Builds one EDIT spec per card, each with a fresh card object holding the original key,
     * auto-detect off and whichever sizes are non-null. For example, two cards with only vramSize
     * 16384 give two specs, each setting video RAM to 16384 and leaving graphics memory unset.
     */
    private List<VirtualDeviceConfigSpec> getVideoCardDeviceConfigSpecs(List<VirtualMachineVideoCard> videoCards,
                                Long videoRamSizeInKB, Long graphicsMemorySizeInKB) {
        List<VirtualDeviceConfigSpec> specs  = new ArrayList<VirtualDeviceConfigSpec>();
        for (VirtualDevice videoCard : videoCards) {
            VirtualMachineVideoCard newCard = new VirtualMachineVideoCard();
            
            // Turn off auto-detection so the explicit sizes below are applied
            newCard.setUseAutoDetect(false);
            // The key is the only field copied from the existing card, and it selects which device
            // the edit applies to.
            newCard.setKey(videoCard.getKey());
            
            // A null size is left unset on the new card, so the spec carries no value for that
            // property.
            if (videoRamSizeInKB != null) {
                newCard.setVideoRamSizeInKB(videoRamSizeInKB);
            }
            if (graphicsMemorySizeInKB != null) {
                newCard.setGraphicsMemorySizeInKB(graphicsMemorySizeInKB);
            }

            VirtualDeviceConfigSpec spec = new VirtualDeviceConfigSpec();
            spec.setOperation(VirtualDeviceConfigSpecOperation.EDIT);
            spec.setDevice(newCard);
            specs.add(spec);
        }
        return specs;
    }    
    
}
