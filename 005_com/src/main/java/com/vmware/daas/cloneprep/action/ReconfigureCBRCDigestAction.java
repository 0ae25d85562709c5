/*
 * Makes sure the CBRC digest is on for every disk of a replica VM, and reconfigures the VM when it
 * is not. execute first asks the VC connection for digest info on all of the VM's disks. If any
 * disk returns no info, the error goes to vcCallback. Otherwise it walks the same disk array and
 * queues an EDIT device change for each flat-ver2 disk whose digest flag is off, turning the flag
 * on. When replicaMONF is set, every such disk is queued. All queued changes go out in one
 * reconfigVm call; with none queued, success is reported at once.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.cache.VirtualMachineHelper;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPInternalErrorException;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.CPVcConnectionException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.vcsubsystem.IVcConnection;
import com.vmware.daas.cloneprep.vcsubsystem.MoType;
import com.vmware.daas.cloneprep.vcsubsystem.VcOperationContext;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Task;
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
 * This action to recover digest setting on replica vmdks
 */
public class ReconfigureCBRCDigestAction extends VcAction {

    private static final CPLogger logger = new CPLogger(ReconfigureCBRCDigestAction.class);

    /*
     * Parameters for ExecuteParam
     */
    public static class ExecuteParam implements ActionInParam {
        /**
         * Checked non-null in the constructor, so getReplicaMoId never returns null.
         */
        final private String replicaMoId;
        /**
         * When true, execute queues an EDIT for every flat-ver2 disk, even one whose digest flag
         * is already on.
         */
        private boolean replicaMONF;

        /**
         *
         * @param vmMoId
         *            - replicaMoId
         * @param isReplicaMONF
         *            - true forces the digest setting to be reapplied on every replica disk.
         */
        public ExecuteParam(String vmMoId, boolean isReplicaMONF) {
            Assert.notNull(vmMoId, "NULL vm passed.");
            this.replicaMoId = vmMoId;
            this.replicaMONF = isReplicaMONF;
        }

        public String getReplicaMoId() {
            return replicaMoId;
        }

        public boolean isReplicaMONF() {
            return replicaMONF;
        }
    }

    public ReconfigureCBRCDigestAction(Task parent, IVcConnection vcConnection,
                String rpMoid) {
        super(parent, vcConnection, rpMoid);
        Assert.notNull(vcConnection, "VC connection is null.");

        if (logger.isDebugEnabled()) {
            logger.debug("Creating a new ReconfigureCBRCDigestAction for Task " + parent);
        }
        mSharesNum = 5;
    }


    @Override
    public void execute(ActionInParam actionParams) throws CPException {
        Assert.notNull(actionParams, "Null input parameter passed.");
        Assert.that(actionParams instanceof ExecuteParam, "ActionInParam is of the wrong type: " + actionParams.getClass().getName());

        ExecuteParam inParam = (ExecuteParam) actionParams;

        String vmMoId = inParam.getReplicaMoId();
        Assert.notNull(vmMoId, "replicaMoId is null");

        // Set once any disk is queued; it decides between a reconfigure and an immediate success
        // report.
        boolean reconfigRequired = false;

        // The same disk objects feed the digest query and are then changed below, so the EDIT
        // specs carry the changed backings.
        VirtualDisk[] vmDisks = vcConnection.getVMDisks(vmMoId);

        // A failed check ends the action here: the error goes to vcCallback instead of being
        // thrown, and no reconfigure is attempted.
        try {
            // Check if digest is enabled in all replica vmdks
            checkDigestInfoResults(vmMoId, vmDisks);
        } catch (CPException e) {
            vcCallback.invoke(VcTaskStatus.Error, e);
            return;
        }

        // check digest setting on replica disks
        List<VirtualDeviceConfigSpec> deviceChanges = new ArrayList<VirtualDeviceConfigSpec>();

        for (VirtualDisk disk : vmDisks) {
            VirtualDeviceBackingInfo devBacking = disk.getBacking();
            // The digest flag is read only from flat-ver2 backings; disks with any other backing
            // are never queued.
            if (devBacking instanceof VirtualDiskFlatVer2BackingInfo) {
                // Example: with replicaMONF false and two disks whose flags are on and off, only
                // the second gets an EDIT spec; with replicaMONF true, both do.
                if (inParam.isReplicaMONF() ||
                    !((VirtualDiskFlatVer2BackingInfo)devBacking).isDigestEnabled()) {
                    logger.warn("ReplicaMONF is:" + inParam.isReplicaMONF()
                            + " DIGEST enabled is: "
                            + ((VirtualDiskFlatVer2BackingInfo)devBacking).isDigestEnabled()
                            + " after enableCBRCDigest on vm " + vmMoId + ":" + disk.getKey()
                            + ". Recovering!!");
                    ((VirtualDiskFlatVer2BackingInfo)devBacking).setDigestEnabled(true);

                    VirtualDeviceConfigSpec deviceSpec = new VirtualDeviceConfigSpec();
                    deviceSpec.setDevice(disk);
                    deviceSpec.setOperation(VirtualDeviceConfigSpecOperation.EDIT);
                    deviceChanges.add(deviceSpec);

                    reconfigRequired = true;
                }

            }
        }

        // One reconfigure carries every queued change, and its outcome reaches the caller through
        // vcCallback, not through this method.
        if (reconfigRequired) {
            // reconfigure the vm where difference is present
            VirtualMachineConfigSpec reconfigSpec = new VirtualMachineConfigSpec();
            VirtualMachineHelper.addDeviceChanges(deviceChanges, reconfigSpec);
            vcConnection.reconfigVm(vmMoId, reconfigSpec, vcCallback);
        } else {
            // With nothing to change, no VC task is started and success is reported straight away.
            vcCallback.invoke(VcTaskStatus.Success, null);
        }
    }

    /**
     *  check if digest is enabled in the vm-disks.
     *
     * @param vmMoId
     * @param vmDisks
     * @throws CPException
     */
    private void checkDigestInfoResults(String vmMoId, VirtualDisk[] vmDisks) throws CPException {

        // One spec per disk, each naming the same VM and the disk's device key, so a single query
        // covers all disks.
        List<CbrcDeviceSpec> cbrcDeviceSpecs = new ArrayList<CbrcDeviceSpec>();

        for (VirtualDisk disk : vmDisks) {
            CbrcDeviceSpec deviceSpec = new CbrcDeviceSpec();
            deviceSpec.setDeviceKey(disk.getKey());
            ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
            deviceSpec.setVm(vmMor);
            cbrcDeviceSpecs.add(deviceSpec);
        }

        try {
            List<CbrcDigestInfoResult> results = vcConnection.queryDigestInfo(cbrcDeviceSpecs);
            if (results == null) {
                // shouldn't happen.
                throw new CPException("NULL Digest info result");
            }
            // A single result without info fails the whole check. If that result carries a fault,
            // the fault is wrapped for the QueryDigestInfo operation; otherwise a plain "Digest
            // not enabled" error is raised.
            for (CbrcDigestInfoResult result : results) {
                if (result.getInfo() == null) {
                    // some replica disk hasn't enabled with digest
                    VcOperationContext vcOperationContext = new VcOperationContext(VcOperationContext.VcOperation.QueryDigestInfo);
                    if (result.getFault() != null) {
                        throw new CPVcSubsystemException(result.getFault(), vcOperationContext);
                    } else {
                        throw new CPException("Digest not enabled");
                    }
                }
            }
        } catch (CPInternalErrorException | RuntimeFaultFaultMsg | CPVcConnectionException e) {
            // Connection, internal and runtime-fault errors from the query are logged, then
            // rethrown as a generic CPException that keeps the cause.
            logger.warn("QueryDigestInfo on " + vmMoId + " threw " + e);
            throw new CPException("Error in QueryDigestInfo", e);
        }
    }
}
