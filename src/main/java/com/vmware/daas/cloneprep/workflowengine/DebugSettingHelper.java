/*
 * Works out the effective debug state for internal VMs by combining the priming spec's
 * "cloneprep.debug.mode" advanced setting with the master VM's own debug mode, and pairs that
 * state with a VM for later checks.
 */
package com.vmware.daas.cloneprep.workflowengine;

import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.service.ResourcePrimingSpec;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.VcConstants;

public class DebugSettingHelper {
    private final VcConstants.INTERNAL_VM_DEBUG_STATE effectiveInput;
    private final CPVirtualMachine vm;
    public DebugSettingHelper(VcConstants.INTERNAL_VM_DEBUG_STATE effectiveInput, CPVirtualMachine vm) {
        Assert.notNull(effectiveInput, "effectiveInput is null");
        this.effectiveInput = effectiveInput;
        this.vm = vm;
    }
    public VcConstants.INTERNAL_VM_DEBUG_STATE getEffectiveInput() {
        return effectiveInput;
    }

    public CPVirtualMachine getVm() {
        return vm;
    }

    /**
     * The constructor rejects null, so in practice this reduces to checking that the state is not
     * NA.
     */
    public boolean isCheckNeededForDebugState() {

        return effectiveInput != null && effectiveInput != VcConstants.INTERNAL_VM_DEBUG_STATE.NA;
    }
    
    /**
     * Finds the master VM by moid when one is given and by instance UUID otherwise. If the VM is
     * not found, it throws a CPException that names whichever identifier was used.
     */
    public static VcConstants.INTERNAL_VM_DEBUG_STATE getEffectiveDebugInput(ResourcePrimingSpec spec, IVcSubsystem vcSubsystem) throws CPException {
        com.vmware.daas.cloneprep.common.util.Assert.notNull(spec, "Resource Priming spec should not be null");
        com.vmware.daas.cloneprep.common.util.Assert.notNull(spec.masterVmSpec, "Resource Priming spec's masterVmSpec should not be null");
        com.vmware.daas.cloneprep.common.util.Assert.notNull(vcSubsystem, "vcSubsystem should not be null");
        
        String advanceConfigDebugMode = null;
        if (spec.advancedConfig != null && spec.advancedConfig.configMap != null) {
            advanceConfigDebugMode = spec.advancedConfig.configMap.get("cloneprep.debug.mode");
        }
        String masterVmMoId = spec.masterVmSpec.vmMoId;
        String masterVmInstanceUuid = spec.masterVmSpec.vmInstanceUuid;
        CPVirtualMachine masterVm = (masterVmMoId != null) 
            ? vcSubsystem.getVirtualMachineByMoid(masterVmMoId) : vcSubsystem.getVirtualMachineByInstanceUUID(masterVmInstanceUuid);

        if (null == masterVm) {
            throw new CPException("Failed to retrieve master VM. " + ((masterVmMoId != null) ? (" moid = " + masterVmMoId) : (" instance uuid = " + masterVmInstanceUuid))); 
        }
        
        String masterVmDebugState = masterVm.getMasterVmDebugMode() == null ? null : masterVm.getMasterVmDebugMode();
        
        return calculateEffectiveDebugInput(advanceConfigDebugMode, masterVmDebugState);
    }
    
    /**
     * The advanced setting wins unless it is null, blank or "NA" in any case; then the master VM's
     * state is used. Examples: ("", "x") gives fromString("x"), while ("na", null) gives
     * fromString(null).
     */
    public static VcConstants.INTERNAL_VM_DEBUG_STATE calculateEffectiveDebugInput(String advanceConfigDebugMode, String masterVmDebugState) {
        
        if ((advanceConfigDebugMode == null) || advanceConfigDebugMode.trim().equals("") || VcConstants.INTERNAL_VM_DEBUG_STATE.NA.name().equals(advanceConfigDebugMode.toUpperCase())) {
            if (masterVmDebugState != null) {
                return VcConstants.INTERNAL_VM_DEBUG_STATE.fromString(masterVmDebugState);
            }  
            advanceConfigDebugMode = null;     
        }        
            
        return VcConstants.INTERNAL_VM_DEBUG_STATE.fromString(advanceConfigDebugMode);
    }
}
