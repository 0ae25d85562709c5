package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.cache.CPComputeResource;
import com.vmware.daas.cloneprep.cache.CPDvsPortGroup;
import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.computer.common.profiling.ProfileEntry;
import com.vmware.daas.cloneprep.common.profiling.VcProfileEntry;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskCompletionCallback;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.vcsubsystem.VcUtil;
import com.vmware.daas.cloneprep.workflowengine.Action;
import com.vmware.daas.cloneprep.workflowengine.ServiceEndPoint;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.daas.cloneprep.workflowengine.VcServiceEndPoint;
import com.vmware.daas.cloneprep.workflowengine.WorkflowEngine;
import com.vmware.vdi.logger.Logger;
import com.vmware.vim25hic.VirtualDevice;
import com.vmware.vim25hic.VirtualDeviceConfigSpec;
import com.vmware.vim25hic.VirtualEthernetCard;
import com.vmware.vim25hic.VirtualEthernetCardDistributedVirtualPortBackingInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * Base for actions that run a VC operation and finish through vcCallback. The callback decides
 * between retrying, via handleVcResult, and reporting a final result to the parent task.
 */
public abstract class VcAction extends Action {

    /**
     * debug logging
     */
    private static final Logger logger = Logger.getLogger(Action.class);
    protected final IVcSubsystem mVcSubsystem;

    /** The same connection under the name the later actions use. */
    protected final IVcSubsystem vcConnection;
    /**
     * Counts retries over the whole life of this action. It is not reset in this class, so the
     * limit of 5 applies across all callback invocations, not per failure.
     */
    private int retryNum;
    protected VcCompletionCallback vcCallback;

    /**
     * Completion hook handed to the VC subsystem. It either schedules a retry or records the final
     * result and notifies the task, never both.
     */
    public class VcCompletionCallback implements VcTaskCompletionCallback {
        private final VcAction vcAction;
        private ProfileEntry profile;

        protected VcCompletionCallback(VcAction vcAction) {
            this.vcAction = vcAction;
        }

        @Override
        public void invoke(VcTaskStatus status, Object result) {
            Assert.notNull(status, "Invalid enum value for status: null");

            // Ends the VC profile before any retry wait, so the logged time covers only the VC
            // call.
            if (ProfileEntry.isEnabled() && profile != null) {
                profile.end();
                if (logger.isDebugEnabled()) {
                    logger.debug(profile.getProfile());
                }
            }

            // Starts at no retry. A subclass must set retry explicitly in handleVcResult to get
            // another attempt.
            RetryOperation retryOperation = new RetryOperation();
            retryOperation.retry = false;

            // handleVcResult decides whether the operation should be retried.
            VcAction.this.handleVcResult(status, result, retryOperation);

            // At most 5 retries, so the operation runs at most 6 times. Once the limit is reached,
            // a retry request falls through to the final result below.
            if (retryOperation.retry && retryNum < 5) {
                retryNum++;

                if (ProfileEntry.isEnabled() && vcAction.getProfileEntry() != null) {
                    vcAction.getProfileEntry().goWait();
                }

                // fixedDelay is passed on so that subclasses can choose a constant wait instead of
                // one that depends on retryNum.
                Util.waitBetweenRetries(retryNum, retryOperation.fixedDelay);

                logger.info("Retrying " + this.getClass().getName() + " action with retry no. "
                        + retryNum);
                try {
                    // On this path notifyTaskReady is not called. The workflow engine re-runs the
                    // current action instead.
                    WorkflowEngine.getInstance().retryCurrentAction(VcAction.this.getParentTask());
                } catch (CPException ce) {
                    logger.error("Hit unexpected error while retrying this action. " +
                            "Treat current retry as a failure", ce);
                    // Re-enters invoke as an error. handleVcResult may ask for a retry again, but
                    // retryNum still bounds the recursion.
                    invoke(VcTaskStatus.Error, ce);
                }
            } else {
                switch (status) {
                case Success:
                    if (logger.isDebugEnabled()) {
                        logger.debug("The VC Operation completed successfuly with result: "
                                + result);
                    }
                    VcAction.this.setResult(TaskStateDo.CompletionResult.Success, null);
                    break;

                case Error:
                    Assert.notNull(result, "VC operation failed but there is no exception object.");

                    // pass the VC fault on to the subsystem.
                    if (result instanceof CPVcSubsystemException) {
                        mVcSubsystem.handleMONF(((CPVcSubsystemException) result).getVcFault());
                    }

                    logger.warn("The VC Operation failed with error: " + result.toString());

                    // In the Error case, result must be a CPException. Any other type fails this
                    // cast.
                    VcAction.this
                            .setResult(TaskStateDo.CompletionResult.Failed, (CPException) result);
                    break;

                case TimedOut:
                    logger.warn("The VC Operation timedout");
                    Assert.notNull(result, "VC operation timed out but there is no exception object.");

                    VcAction.this
                            .setResult(TaskStateDo.CompletionResult.Failed, (CPException) result);
                    break;

                default:
                    // status was asserted non-null above, so this guard only shapes the log text.
                    String name = (status == null) ? "null" : status.name();

                    logger.error("Unknown VcTaskStatus: " + name);

                    VcAction.this.setResult(TaskStateDo.CompletionResult.Failed, new CPException(
                            "Unkown VcTaskStatus: " + name));
                    break;
                }

                // Still true here only when the retry limit was exhausted.
                if (retryOperation.retry) {
                    logger.warn("Failed with maximum " + retryNum + " retries on action: "
                            + this.getClass().getName());
                }

                if (ProfileEntry.isEnabled() && vcAction.getProfileEntry() != null) {
                    vcAction.getProfileEntry().addProfileDetail(
                            ProfileEntry.ProfileField.RETRY_COUNT, "" + retryNum);
                }

                // Only reached on a final outcome, after setResult, so the task sees the stored
                // result.
                VcAction.this.notifyTaskReady(); // tell the Task to pick this VcAction up
            }
        }

        @Override
        public ProfileEntry getProfileEntry() {
            // Creates a new profile entry on each call and keeps it. invoke later ends the most
            // recent one.
            ProfileEntry vcPe =
                    new VcProfileEntry(mVcSubsystem.getServiceUrl(), vcAction.getProfileEntry());
            this.profile = vcPe;
            return vcPe;
        }

        @Override
        public VcAction getAction() {
            return vcAction;
        }
    }

    /**
     * rpMoid may be null. In that case, or when it maps to no cluster, the endpoint falls back to
     * the plain VC service URL.
     */
    public VcAction(Task parentTask, IVcSubsystem vcSubsystem, String rpMoid) {
        super(parentTask);
        Assert.notNull(parentTask, "Null param: parentTask");

        Assert.notNull(vcSubsystem, "Null param: vcSubsystem");

        if (rpMoid != null) {
            CPComputeResource compute = vcSubsystem.getClusterForResourcePool(rpMoid);
            if (compute != null) {
                mSrvEndPoint =
                        new VcServiceEndPoint(vcSubsystem.getServiceUrl(), compute.getMoid(),
                                compute.size());
            }
        }

        if (mSrvEndPoint == null) {
            mSrvEndPoint =
                    new ServiceEndPoint(ServiceEndPoint.ServiceEndPointType.VirtualCenter,
                            vcSubsystem.getServiceUrl());
        }

        mVcSubsystem = vcSubsystem;
        vcConnection = vcSubsystem;

        retryNum = 0;
        vcCallback = new VcCompletionCallback(this);
    }

    /**
     * Default policy is never to retry. Subclasses override this to inspect status and result and
     * set retryOperation.retry.
     */
    protected void handleVcResult(VcTaskStatus status, Object result,
            RetryOperation retryOperation) {
        Assert.notNull(retryOperation, "retryAction param is null");
        retryOperation.retry = false;
    }

    /**
     * Default never retries on native snapshot errors. Subclasses may override.
     */
    protected void checkRetryForNativeSnapshotError(CPVcSubsystemException vcException,
            RetryOperation retryOperation) {
        retryOperation.retry = false;
    }

    /**
     * Mutable out-parameter filled by handleVcResult. Both flags start false.
     */
    public static class RetryOperation {
        public boolean retry = false;
        public boolean fixedDelay = false;
    }

    /**
     * Undo the port reservations and releases recorded in the given instruction
     *
     * @param instruction The reconfig instruction object, which contains information about what
     *            reserved port groups should be rolled back
     */
    public void rollbackReservedPortGroups(VcUtil.NetworkConfigInstruction instruction) {
        // A null instruction is treated as nothing to roll back, matching handleNetwork's null
        // return.
        if (instruction == null) {
            return;
        }

        List<CPDvsPortGroup> reserved = instruction.reservedPortGroups;
        if (reserved != null) {
            // Reverses handleNetwork's bookkeeping: reserved ports are released and released ports
            // are reserved again. A failure is only logged, so the rest of the rollback still
            // runs.
            for (CPDvsPortGroup pg : reserved) {
                if (!mVcSubsystem.unreservePortOnCache(pg)) {
                    logger.warn("Unable to rollback reserved port pg: " + pg.getName());
                }
            }
        }

        List<CPDvsPortGroup> unreserved = instruction.unreservedPortGroups;
        if (unreserved != null) {
            for (CPDvsPortGroup pg : unreserved) {
                if (!mVcSubsystem.reservePortOnCache(pg)) {
                    logger.warn("Unable to rollback unreserved port pg: " + pg.getName());
                }
            }
        }
    }

    /**
     * Get a port group that the replica should be connected to and prepare the device config
     * spec to connect the replica to it
     *
     * @param replicaVm The replica VM object
     * @param networkMoIds The target port group moids to choose from for clones
     * @param macAdd The static mac address for the clones
     * @param existingClone If not null, this is the clone that currently exist and when the
     *            network has changed, this port should be first released.
     * @return a value object which includes the actual VirtualDeviceConfigSpec to be used and a
     *         list of port groups that are reserved and should not be returned as well as list of
     *         port groups that are released and should be reserved back in case of rollback;
     *         null if there is nothing to do
     * @throws CPException if no port group can be retrieved or selected
     */
    public VcUtil.NetworkConfigInstruction handleNetwork(CPVirtualMachine replicaVm,
            String[] networkMoIds, String macAdd, CPVirtualMachine existingClone)
            throws CPException {
        Assert.notNull(replicaVm, "Replica VM is not passed.");

        // nothing to do. Port reservation, VM reconfiugration and rollback is not needed
        boolean hasNoWorkToDo = (networkMoIds == null || networkMoIds.length == 0) && macAdd == null;
        if (hasNoWorkToDo) {
            if (logger.isDebugEnabled()) {
                logger.debug("No network reconfiguration or port reservation is needed");
            }
            return null;
        }
        String existingNetworkId = VcUtil.getNetworkId(replicaVm);

        VcUtil.NetworkConfigInstruction instruction =
                new VcUtil.NetworkConfigInstruction();

        // A MAC change with no target network still reuses the VM's current networks. A port is
        // reserved and the device spec is rebuilt on one of them.
        if (networkMoIds == null || networkMoIds.length == 0) {
            // the old network is still good
            networkMoIds = replicaVm.getNetworks();
        }

        // collect the candidate port groups; a port is reserved on the selected one
        List<CPDvsPortGroup> pgList = VcUtil.constructDVSPortGroup(networkMoIds, mVcSubsystem);

        if (pgList.isEmpty()) {
            throw new CPException("Unable to handle network for VM: " +
                    replicaVm.getName() + " because the system failed to retrieve any port group"
                    + " object from the input network ids");
        }

        // Per the error text below, this call both selects and reserves the port group.
        CPDvsPortGroup targetPg = mVcSubsystem.getBestPortGroup(pgList);

        if (targetPg == null) {
            throw new CPException("Unable to reconfigure network for VM: " +
                    replicaVm.getName() + " because the system failed to select and" +
                    " reserve a port group object");
        }

        // Recorded right away so that rollbackReservedPortGroups can release the port if a later
        // step fails.
        instruction.reservedPortGroups.add(targetPg);

        logger.info("handleNetwork for vm: " + replicaVm.getName()
                + " from " + existingNetworkId + " to " + targetPg.getMoid());

        if (StringUtils.equals(existingNetworkId, targetPg.getMoid())) {
            // nothing needs to be done and the port need to be unreserved
            if (existingClone != null) {
                // the network is the same as the existing clone's network,
                // release the port of the existing network--otherwise, the port reserved
                // for the clone will be leaked.
                mVcSubsystem.unreservePortOnCache(targetPg);
                instruction.unreservedPortGroups.add(targetPg);
            }

            if (logger.isDebugEnabled()) {
                logger.debug("VM: " + replicaVm.getName()
                        + " already is configured with the target network: " + targetPg.getName()
                        + " No reconfig is needed.");
            }

            // Same network and no MAC leaves instruction.vdc unset. Callers must check for that
            // rather than for a null instruction.
            if (macAdd == null) {
                return instruction;
            }
        } else if (existingClone != null) {
            // unreserve port of the existing clone
            String oldNetwork = VcUtil.getNetworkId(existingClone);
            // If the clone's old network or its port group cannot be resolved, nothing is released
            // or recorded for it.
            if (oldNetwork != null) {
                CPDvsPortGroup oldPg =
                        mVcSubsystem.getDvsPortGroupByMoid(oldNetwork);

                if (oldPg != null) {
                    mVcSubsystem.unreservePortOnCache(oldPg);
                    instruction.unreservedPortGroups.add(oldPg);
                }
            }
        }

        VirtualDeviceConfigSpec vdcSpec = new VirtualDeviceConfigSpec();

        // either of the network changed or the mac address changed.
        vdcSpec = VcUtil.createVirtualDeviceConfigSpec(
                replicaVm, mVcSubsystem, targetPg, macAdd, vdcSpec);

        instruction.vdc = vdcSpec;

        return instruction;
    }
    /**
     * handleNetwork for every DVS-backed NIC of the VM. nicNetworkMoIdsMap maps a NIC's label
     * (the "nic" of the network specs; the null key stands for every NIC without an entry of its
     * own) to the port groups it may be connected to; macAddresses are the NICs' static MAC
     * addresses in device order. A NIC with no port groups keeps its own network. With
     * reservePorts unset (a replica, which is never powered on) the selected port is given back at
     * once.
     *
     * @return null if there is nothing to do; else the instruction whose vdcSpecs hold one EDIT per
     *         NIC that changes
     */
    public VcUtil.NetworkConfigInstruction handleNetworkMultiNic(CPVirtualMachine vm,
            Map<String, Set<String>> nicNetworkMoIdsMap, String[] macAddresses,
            CPVirtualMachine existingClone, boolean reservePorts) throws CPException {
        Assert.notNull(vm, "VM is not passed.");
        boolean noNetworks = nicNetworkMoIdsMap == null || nicNetworkMoIdsMap.isEmpty();
        if (noNetworks && (macAddresses == null || macAddresses.length == 0)) {
            return null;
        }

        VcUtil.NetworkConfigInstruction instruction = new VcUtil.NetworkConfigInstruction();
        List<VirtualEthernetCard> nics = dvsNics(vm);
        for (int i = 0; i < nics.size(); i++) {
            VirtualEthernetCard nic = nics.get(i);
            String label = nicLabel(nic);
            String macAdd = macAddresses != null && i < macAddresses.length ? macAddresses[i] : null;
            Set<String> networks = noNetworks ? null
                    : nicNetworkMoIdsMap.getOrDefault(label, nicNetworkMoIdsMap.get(null));
            String existingNetworkId = portGroupKey(nic);
            if ((networks == null || networks.isEmpty()) && macAdd == null) {
                continue;
            }
            String[] networkMoIds = networks == null || networks.isEmpty()
                    ? new String[] { existingNetworkId } : networks.toArray(new String[0]);

            List<CPDvsPortGroup> pgList = VcUtil.constructDVSPortGroup(networkMoIds, mVcSubsystem);
            // getBestPortGroup selects and reserves the port group
            CPDvsPortGroup targetPg = pgList.isEmpty() ? null : mVcSubsystem.getBestPortGroup(pgList);
            if (targetPg == null) {
                throw new CPException("Unable to reconfigure network adapter " + label + " of VM: "
                        + vm.getName() + " because no port group of " + Arrays.toString(networkMoIds)
                        + " could be retrieved and reserved");
            }
            if (reservePorts) {
                instruction.reservedPortGroups.add(targetPg);
            } else {
                mVcSubsystem.unreservePortOnCache(targetPg);
            }
            logger.info("handleNetworkMultiNic for vm: " + vm.getName() + ", " + label + " from "
                    + existingNetworkId + " to " + targetPg.getMoid());

            if (existingClone != null) {
                // the existing clone's port of this NIC is released: the new one replaces it
                String oldNetwork = null;
                for (VirtualEthernetCard oldNic : dvsNics(existingClone)) {
                    if (StringUtils.equals(label, nicLabel(oldNic))) {
                        oldNetwork = portGroupKey(oldNic);
                    }
                }
                CPDvsPortGroup oldPg = oldNetwork == null ? null
                        : mVcSubsystem.getDvsPortGroupByMoid(oldNetwork);
                if (oldPg != null && mVcSubsystem.unreservePortOnCache(oldPg)) {
                    instruction.unreservedPortGroups.add(oldPg);
                }
            }
            if (StringUtils.equals(existingNetworkId, targetPg.getMoid()) && macAdd == null) {
                continue;
            }
            instruction.vdcSpecs.add(VcUtil.createVirtualDeviceConfigSpec(nic, mVcSubsystem, targetPg,
                    macAdd, new VirtualDeviceConfigSpec()));
        }
        return instruction;
    }

    private static List<VirtualEthernetCard> dvsNics(CPVirtualMachine vm) throws CPException {
        List<VirtualEthernetCard> nics = new ArrayList<>();
        VirtualDevice[] devices = vm.getCurrentDevices();
        for (VirtualDevice device : devices == null ? new VirtualDevice[0] : devices) {
            if (device instanceof VirtualEthernetCard
                    && device.getBacking() instanceof VirtualEthernetCardDistributedVirtualPortBackingInfo) {
                nics.add((VirtualEthernetCard) device);
            }
        }
        return nics;
    }

    private static String nicLabel(VirtualEthernetCard nic) {
        return nic.getDeviceInfo() == null ? null : nic.getDeviceInfo().getLabel();
    }

    private static String portGroupKey(VirtualEthernetCard nic) {
        return ((VirtualEthernetCardDistributedVirtualPortBackingInfo) nic.getBacking()).getPort()
                .getPortgroupKey();
    }
}

