/*
 * Makes sure the flat-ver2 disks of a VM have their CBRC digest enabled. execute first asks
 * vCenter for the digest info of every disk through checkDigestInfoResults, and any failure there
 * is reported to vcCallback as Error with no reconfigure. It then sets the digest flag on each
 * flat-ver2 disk whose digest is off, or on every such disk when the replica is flagged MONF. If
 * any disk was changed, it sends one reconfigure holding those EDIT changes; if none needed
 * editing, it reports Success directly.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.cache.VirtualMachineHelper;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPInternalErrorException;
import com.vmware.daas.cloneprep.common.CPVcConnectionException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.MoType;
import com.vmware.daas.cloneprep.vcsubsystem.VcOperationContext;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vdi.logger.Logger;
import com.vmware.vim25hic.CbrcDeviceSpec;
import com.vmware.vim25hic.CbrcDigestInfoResult;
import com.vmware.vim25hic.ManagedObjectReference;
import com.vmware.vim25hic.RuntimeFaultFaultMsg;
import com.vmware.vim25hic.VirtualDeviceBackingInfo;
import com.vmware.vim25hic.VirtualDeviceConfigSpec;
import com.vmware.vim25hic.VirtualDeviceConfigSpecOperation;
import com.vmware.vim25hic.VirtualDisk;
import com.vmware.vim25hic.VirtualDiskFlatVer2BackingInfo;
import com.vmware.vim25hic.VirtualMachineConfigSpec;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks the CBRC digest of the given VM's disks and re-enables it where needed.
 *
 */
public class ReconfigureCBRCDigestAction extends VcAction {
    public static class ExecuteParam implements ActionInParam {
        /**
         * MoID of the VM whose disks are checked and, if needed, edited.
         */
        private final String replicaMoId;
        /**
         * When true, every flat-ver2 disk is re-edited whatever its current digest flag.
         */
        private boolean      replicaMONF;

        public ExecuteParam(final String vmMoId, final boolean replicaMONF) {
            Assert.notNull(vmMoId, "NULL vm passed.");
            this.replicaMoId = vmMoId;
            this.replicaMONF = replicaMONF;
        }

        public String getReplicaMoId() {
            return replicaMoId;
        }
        
        public boolean isReplicaMONF() {
            return replicaMONF;
        }
    }

    private static final Logger logger = Logger.getLogger(ReconfigureCBRCDigestAction.class);

    public ReconfigureCBRCDigestAction(final Task parentTask, final IVcSubsystem vcSubsystem, final String rpMoid) {
        super(parentTask, vcSubsystem, rpMoid);

        Assert.notNull(vcSubsystem, "VC subsystem is null.");

        if (logger.isDebugEnabled()) {
            logger.debug("Creating a new ReconfigureCBRCDigestAction for Task " + parentTask);
        }

        mSharesNum = 50;
    }

    @Override
    public void execute(ActionInParam actionParams) throws CPException {
        Assert.notNull(actionParams, "Null input parameter passed.");
        Assert.that(actionParams instanceof ExecuteParam,
                          "ActionInParam is of the wrong type: " + actionParams.getClass().getName());

        ExecuteParam inParam = (ExecuteParam) actionParams;
        String vmMoId = inParam.getReplicaMoId();
        Assert.notNull(vmMoId, "replicaMoId is null");

        VirtualDisk vmDisks[];
        boolean reconfigRequired = false;

        // The same disk objects are used for the digest query and for the later EDIT specs.
        vmDisks = mVcSubsystem.getVMDisks(vmMoId);
        
        try {
            // On a query failure the error goes to the callback and execute returns normally, so
            // the caller sees the failure only as a task status.
            checkDigestInfoResults(vmMoId, vmDisks);
        } catch (CPException e) {
            vcCallback.invoke(VcTaskStatus.Error, e);
            return ;
        }
        
        List<VirtualDeviceConfigSpec> deviceChanges = new ArrayList<VirtualDeviceConfigSpec>();

        // Only disks with flat-ver2 backings are considered; disks with other backing types are
        // never edited.
        for (VirtualDisk disk:vmDisks) {
            VirtualDeviceBackingInfo devBacking = disk.getBacking();

            if (devBacking instanceof VirtualDiskFlatVer2BackingInfo) {
                // For example, with MONF false and two disks whose digest flags are true and
                // false, only the second disk is edited; with MONF true, both are edited.
                if (inParam.isReplicaMONF() ||
                    !((VirtualDiskFlatVer2BackingInfo) devBacking).isDigestEnabled()) {
                    logger.warn("ReplicaMONF is:" + inParam.isReplicaMONF() + " DIGEST enabled is: " + 
                               ((VirtualDiskFlatVer2BackingInfo) devBacking).isDigestEnabled() +
                               " after enableCBRCDigest on vm " + vmMoId + ":" + disk.getKey() + ". Recovering!!");
                    ((VirtualDiskFlatVer2BackingInfo) devBacking).setDigestEnabled(true);
                    
                    // setDigestEnabled changed the backing on the disk object itself, so the EDIT
                    // spec built from that disk carries the new flag.
                    VirtualDeviceConfigSpec deviceSpec = new VirtualDeviceConfigSpec();
                    deviceSpec.setDevice(disk);
                    deviceSpec.setOperation(VirtualDeviceConfigSpecOperation.EDIT);
                    deviceChanges.add(deviceSpec);
                    reconfigRequired = true;
                }
            }
        }
        if (reconfigRequired) {
            VirtualMachineConfigSpec reconfigSpec = new VirtualMachineConfigSpec();
            // All edits are combined into one spec, so the VM gets a single reconfigure task.
            VirtualMachineHelper.addDeviceChanges(deviceChanges, reconfigSpec);
            mVcSubsystem.reconfigVm(vmMoId, reconfigSpec, vcCallback);
        }
        else {
            // Nothing to change, so success is reported at once without starting a vCenter task.
            vcCallback.invoke(VcTaskStatus.Success, null);
        }
    }

    /**
     * Builds one CbrcDeviceSpec per disk from its device key and the VM reference, and queries
     * them all in one call. It fails if the result list is null or if any result has no info: that
     * case raises CPVcSubsystemException when a fault is attached and CPException otherwise. An
     * empty result list passes.
     */
    private void checkDigestInfoResults(String vmMoId, VirtualDisk vmDisks[])
            throws CPException {
        List<CbrcDeviceSpec> cbrcDeviceSpecs = new ArrayList<CbrcDeviceSpec>();

        for (VirtualDisk disk:vmDisks) {
            CbrcDeviceSpec deviceSpec = new CbrcDeviceSpec();
            deviceSpec.setDeviceKey(disk.getKey());
            // The VM reference is the same for every disk; only the device key differs.
            ManagedObjectReference vmMor =
                    MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
            deviceSpec.setVm(vmMor);
            cbrcDeviceSpecs.add(deviceSpec);
        }

        try {
            List<CbrcDigestInfoResult> results = mVcSubsystem
                    .queryDigestInfo(cbrcDeviceSpecs);

            if (results == null)
                throw new CPException("NULL Digest info result");

            for (CbrcDigestInfoResult result : results) {
                if (result.getInfo() == null) {
                   // The context tags the fault as coming from QueryDigestInfo, for the exception
                   // raised next.
                   VcOperationContext vcOperationContext = new VcOperationContext(VcOperationContext.VcOperation.QueryDigestInfo);

                    if (result.getFault() != null) {
                        throw new CPVcSubsystemException(result.getFault(), vcOperationContext);
                    } else {
                        throw new CPException("Digest not enabled");
                    }
                }
            }
        } catch (CPInternalErrorException | RuntimeFaultFaultMsg
                | CPVcConnectionException e) {
            // Connection, internal and runtime faults from the query are logged and rewrapped as
            // CPException, which execute turns into an Error callback.
            logger.warn("QueryDigestInfo on " + vmMoId + " threw " + e);
            throw new CPException("Error in QueryDigestInfo", e);
        }
    }
}
