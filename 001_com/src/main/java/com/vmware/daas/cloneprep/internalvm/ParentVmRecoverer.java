package com.vmware.daas.cloneprep.internalvm;

import com.vmware.daas.cloneprep.backgroundjob.BackgroundJob;
import com.vmware.daas.cloneprep.cache.CPComputeResource;
import com.vmware.daas.cloneprep.cache.CPFolder;
import com.vmware.daas.cloneprep.cache.CPHost;
import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPVapiException;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.ClonePrepContext;
import com.vmware.daas.cloneprep.common.util.TimeSpan;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.config.ConfigManager;
import com.vmware.daas.cloneprep.config.NamedConfigKey;
import com.vmware.daas.cloneprep.request.Request;
import com.vmware.daas.cloneprep.request.RequestManager;
import com.vmware.daas.cloneprep.vapisubsystem.IVapiSubsystem;
import com.vmware.daas.cloneprep.vapisubsystem.VapiSubsystemFactory;
import com.vmware.daas.cloneprep.vapisubsystem.VapiUtil;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.SnapshotTree;
import com.vmware.daas.cloneprep.vcsubsystem.VcConstants;
import com.vmware.daas.cloneprep.vcsubsystem.VcSubsystemFactory;
import com.vmware.daas.cloneprep.vcsubsystem.VcUtil;
import com.vmware.daas.cloneprep.vcsubsystem.VimClientConfig;
import com.vmware.daas.cloneprep.workflowengine.ForceRecoverParentTemplateTask;
import com.vmware.daas.cloneprep.workflowengine.RecoverParentTemplateTask;
import com.vmware.vdi.logger.Logger;
import com.vmware.vim25hic.ClusterConfigSpecEx;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * Background job class to find parent VMs that belong to the current
 * Clone-prep instance and recover them. A parent is deleted if it is missing
 * its expected snapshot or is on a failover host; it is powered on if powered
 * off, refrozen if not quiesced, and relocated if it has migrated away from
 * its origination host in VMC.
 */
public class ParentVmRecoverer extends BackgroundJob {

    private static final Logger logger = Logger.getLogger(ParentVmRecoverer.class);

    /**
     * Timeout for each recovery request, returned by getRequestTimeout.
     */
    private static final TimeSpan RECOVER_TASK_TIMEOUT_MIN = TimeSpan
            .fromMinutes(10);

    /**
     * When true, every remediation uses ForceRecoverParentTemplateTask. When false, only RELOCATE
     * does.
     */
    private final boolean forced;

    public ParentVmRecoverer() {
        this.forced = false;
    }

    public ParentVmRecoverer(boolean forced) {
        this.forced = forced;
    }

    /**
     * One pass covers every VC subsystem and every parent VM folder in it. Each parent VM gets at
     * most one remediation per pass.
     */
    @Override
    protected void execute() throws Throwable {
        IVcSubsystem vcSubsystem;
        Collection<IVcSubsystem> vcSubsystems = null;
        IVapiSubsystem vapiSubsystem = null;

        // get all vc subsystems from all instances
        try {
            // If the subsystems cannot be listed, the whole pass is abandoned. Recovery is retried
            // only at the next wakeup.
            vcSubsystems = VcSubsystemFactory.getInstance().getAllVcSubsystems();
        }
        catch (CPException e) {
            logger.error("ParentVmRecoverer failed to get all IVcSubsystem instances from VcSubsystemFactory, no parent vm recovery is done.");
            return;
        }

        for (IVcSubsystem vcSub : vcSubsystems) {
            vcSubsystem = vcSub;

            List<CPFolder> folders = vcSubsystem
                    .getAllFoldersByName(Util.getParentVmFolderName());
            boolean isVmc = vcSubsystem.isVmc();
            boolean isVapiEnabled = vcSubsystem.isVapiEnabled();

            for (CPFolder folder : folders) {
                List<CPVirtualMachine> parentVms = vcSubsystem
                        .getAllVirtualMachinesByFolder(folder.getMoid());
                // Holds only VMs that belong to this instance, are not in debug state, and were
                // not sent for deletion. Only these have their runtime properties checked.
                Set<String> parentMoids = new HashSet<>();


                // HA disabling and the stay-on-current-host tag are applied to every VM in the
                // folder. This runs before the ownership filter below, so it also covers other
                // instances' VMs.
                if (!isVmc) {
                    // Disable HA on all parent VMs.
                    disableHAOnParentVmsIfNeeded(parentVms, vcSubsystem);
                } else if (isVapiEnabled) {
                    VimClientConfig config = vcSubsystem.getVcConfig();
                    vapiSubsystem = VapiSubsystemFactory.getInstance().getVapiSubsystem(config);
                    // An empty folder skips the tag lookup and policy creation entirely.
                    if (parentVms != null && (!parentVms.isEmpty())) {
                        // enable stay on current host for all parentVms if it
                        // is not set.
                        attachStayOnCurrentHostPolicy(parentVms, vapiSubsystem);
                    }
                }

                String clonePrepUuid = ClonePrepContext.get().getClonePrepUuid();
                for (CPVirtualMachine parentVm : parentVms) {
                    // A VM with a null client UUID never matches, so it is skipped.
                    if (!clonePrepUuid.equals(parentVm.getClientUuid())) {
                        // This parent Vm does not belong to this instance of CPS
                        continue;
                    }

                    if (isDebugStateOn(parentVm, vcSubsystem)) {
                        // skip recovery if current parent vm is in debug state
                        continue;
                    }

                    // Deletion takes precedence over every other action. A deleted VM never enters
                    // parentMoids, so it gets no second action in this pass.
                    if (isMissingSnapshots(parentVm)
                            || isOnFailoverHost(parentVm, vcSubsystem)) {
                        // delete parent vm if it is on a failover host (not
                        // available for provisioning) or if it is not in
                        // expected snapshot tree
                        startRecoveryOnParent(vcSubsystem, parentVm,
                                RecoverParentTemplateTask.RemediationAction.DELETE);
                    }
                    else {
                        parentMoids.add(parentVm.getMoid());
                    }
                }

                Map<String, CPVirtualMachine.VmRuntimeProperties> vmRuntimeProperitesMap =
                        vcSubsystem.getVmsRuntimeProperitesMap(parentMoids);

                // Only moids present in the returned map are examined. A moid missing from the map
                // gets no power, quiesce or relocate check.
                for (Map.Entry<String, CPVirtualMachine.VmRuntimeProperties> vmRuntimeProperites : vmRuntimeProperitesMap
                        .entrySet()) {
                    String vmMoid = vmRuntimeProperites.getKey();
                    CPVirtualMachine candidateParentVm = vcSubsystem
                            .getVirtualMachineByMoid(vmMoid);
                    CPVirtualMachine.VmRuntimeProperties vmRuntimeProperties = vmRuntimeProperites.getValue();
                    // Always false outside VMC. Origination host and runtime host are compared
                    // null-safely, so both being null counts as not migrated.
                    boolean hasParentMigratedOnVMC = isVmc
                            && !StringUtils.equals(candidateParentVm.getOriginationHost(),
                            vmRuntimeProperties.getRuntimeHost());

                    // Availability is judged on the origination host, not on the host the VM
                    // currently runs on. A host lookup error also counts as unavailable. On VMC
                    // that means a migrated VM is then deleted.
                    if (!isHostAvailableForRecovery(candidateParentVm, vcSubsystem)) {
                        if (hasParentMigratedOnVMC) {
                            // A parent VM that migrated in a vmc environment
                            // and whose host is not available for provisioning
                            // is deleted.
                            startRecoveryOnParent(vcSubsystem, candidateParentVm,
                                    RecoverParentTemplateTask.RemediationAction.DELETE);
                        }
                        // skip this parent vm if it is not in a host that is
                        // available for provisioning
                        continue;
                    }

                    // The checks are ordered: power-on first, then refreeze, then relocate. A
                    // migrated VM is relocated only once it is powered on and quiesced, which may
                    // take later passes.
                    if (vmRuntimeProperties.isPoweredOff()) {
                        // The runtime properties were fetched in bulk earlier, so the power state
                        // is re-read before POWERON to avoid powering on a VM whose state has
                        // since changed.
                        if (vcSubsystem.isVmPoweredOff(vmMoid)) {
                            startRecoveryOnParent(vcSubsystem, candidateParentVm,
                                    RecoverParentTemplateTask.RemediationAction.POWERON);
                        }
                    }
                    else if (vmRuntimeProperties.isUnQuiesced()) {
                        startRecoveryOnParent(vcSubsystem, candidateParentVm,
                                RecoverParentTemplateTask.RemediationAction.REFREEZE);
                    } else if (hasParentMigratedOnVMC) {
                        // relocate parentVm back to its origination host if it
                        // has migrated to a different host in vmc
                        startRecoveryOnParent(vcSubsystem, candidateParentVm,
                                RecoverParentTemplateTask.RemediationAction.RELOCATE);
                    }
                }
            }
        }
    }

    /**
     * Makes every parent VM carry the stay-on-current-host DRS tag. An existing tag is reused and
     * attached only to VMs not already tagged. Otherwise a new tag is created and attached to all
     * of them. A CPVapiException propagates out of execute and ends the pass.
     */
    private void attachStayOnCurrentHostPolicy(List<CPVirtualMachine> parentVms,
            IVapiSubsystem vapiSubsystem) throws CPVapiException {
        String tagId = "";
        List<String> missingParentMoids = new ArrayList<>();
        List<String> parentMoids = new ArrayList<>();
        tagId = VapiUtil.getExistingTagForDRSPolicy(vapiSubsystem);

        // Get All parent VMs given the list of parent VMs Objects
        for (CPVirtualMachine parentVm : parentVms) {
            parentMoids.add(parentVm.getMoid());
        }

        if (tagId != null && !tagId.isEmpty()) {
            List<String> tagIds = new ArrayList<>();
            tagIds.add(tagId);
            // Get all the VMs that have existing tag.
            Set<String> parentVmsWithTags = vapiSubsystem.getVMsByTagIds(tagIds);

            for (String vmMoid : parentMoids) {
                if (!parentVmsWithTags.contains(vmMoid)) {
                    if (logger.isDebugEnabled()) {
                        logger.debug("ParentVm : " + vmMoid + "is missing tag.");
                    }
                    missingParentMoids.add(vmMoid);
                }
            }
        }
        else {
            // Create new Tag with target = VM and policy = stayOnCurrentHost.
            tagId = VapiUtil.buildPolicy(vapiSubsystem);
            if (logger.isDebugEnabled()) {
                logger.debug("Created new tagId " + tagId);
            }
            missingParentMoids.addAll(parentMoids);
        }

        // If no tag id is available even after building the policy, no tag is attached.
        if (tagId != null && !tagId.isEmpty()) {
            for (String parentVmMoid : missingParentMoids) {
                VapiUtil.attachTag(tagId, parentVmMoid, vapiSubsystem);
            }
        }
    }

    /**
     * Returns true if the origination host of the parent VM is a failover
     * host of its cluster.
     */
    private boolean isOnFailoverHost(
            CPVirtualMachine parentVm,
            IVcSubsystem vcSubsystem) {
        // Any CPException, including a missing cluster, makes this return false. The VM is then
        // kept rather than deleted.
        try {
            String hostMoid = parentVm.getOriginationHost();

            // Get cluster first.
            CPComputeResource cluster = vcSubsystem.getClusterForHost(hostMoid);

            // Thrown only so that a missing cluster takes the same keep-the-VM path as a lookup
            // failure.
            if (cluster == null) {
                throw new CPException("Failed to retrieve Cluster for host "
                        + hostMoid);
            }

            // A dedicated failover host cannot be used for provisioning
            // purposes.
            if (cluster.isFailoverHost(hostMoid)) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Will delete parent vm: " + parentVm.getName()
                            + " as its host: " + hostMoid
                            + " is Failover host and not available for provisioning.");
                }
                return true;
            }
        } catch (CPException ex) {
            // Better to be conservative and ignore deleting
            // this vm for now.
            logger.error("Error getting host for parent vm "
                    + parentVm.getMoid() + ". Ignoring this vm.", ex);
        }

        return false;
    }

    /**
     * Returns true if the origination host of the parent VM is available for
     * provisioning.
     */
    private boolean isHostAvailableForRecovery(
            CPVirtualMachine parentVm,
            IVcSubsystem vcSubsystem) {
        // Returns false on lookup errors as well as for unavailable hosts. Callers cannot tell the
        // two cases apart.
        try {
            String hostMoid = parentVm.getOriginationHost();

            // Get host first.
            CPHost host = vcSubsystem.getHostByMoid(hostMoid);
            if (host.isAvailableForProvisioning()) {
                return true;
            }

            if (logger.isDebugEnabled()) {
                logger.debug("Will not recovery parent vm: " + parentVm.getName()
                        + " as its host: " + host.getName()
                        + " is not available for provisioning.");
            }
        } catch (CPVcSubsystemException | CPVcException ex) {
            // Better to be conservative and skip this vm for now.
            logger.warn("Error getting host for parent vm "
                    + parentVm.getMoid() + ". Ignoring this vm.", ex);
        }
        return false;
    }

    /**
     * True only when the replica VM's debug state equals ON. A failed replica lookup counts as
     * off, so recovery proceeds.
     */
    private boolean isDebugStateOn(
            CPVirtualMachine parentVm,
            IVcSubsystem vcSubsystem) throws CPVcSubsystemException, CPVcException {
        CPVirtualMachine replicaVm = null;
        try {
            replicaVm = vcSubsystem
                    .getVirtualMachineByInstanceUUID(parentVm.getReplicaUuid());

            if (!VcConstants.INTERNAL_VM_DEBUG_STATE.ON.name()
                    .equals(replicaVm.getDebugState())) {
                return false;
            }
        } catch (CPVcSubsystemException | CPVcException e) {
            // cannot find the replicaVm by UUID, treat it as off
            logger.error("Failed to find the replica VM of this parent VM by UUID: "
                    + parentVm.getReplicaUuid());
            return false;
        }
        return true;
    }

    /**
     * Disable HA on a list of parent VMs. The VMs are grouped by cluster and
     * each cluster is reconfigured only if needed.
     */
    private void disableHAOnParentVmsIfNeeded(
            List<CPVirtualMachine> parentVms,
            IVcSubsystem vcSubsystem) {
        // Keyed by cluster moid, so each cluster is reconfigured at most once for all its parent
        // VMs.
        Map<String, Set<String>> clusterParentMap = new HashMap<String, Set<String>>();

        // Group vms by cluster
        for (CPVirtualMachine parentVm : parentVms) {
            try {
                String rpMoid = parentVm.getResourcePool();
                // We need only VMs belonging to cluster RP to be HA disabled.
                CPComputeResource computeResource = vcSubsystem.getClusterForResourcePool(rpMoid);
                // VMs whose resource pool is not in a cluster, such as standalone hosts, get no HA
                // change.
                if (computeResource != null && computeResource.IsCluster()) {
                    Set<String> parentVmsPerCluster = clusterParentMap.get(computeResource.getMoid());
                    // The cluster entry is created before the existence check. A cluster can
                    // therefore end up with an empty VM set.
                    if (parentVmsPerCluster == null) {
                        parentVmsPerCluster = new HashSet<>();
                        clusterParentMap.put(computeResource.getMoid(), parentVmsPerCluster);
                    }
                    // It is possible that the given parent vm got deleted
                    // before we got a chance to run this code. If this
                    // is the case then log this case and ignore this vm
                    if (vcSubsystem.getVmMoId(parentVm.getInstanceUuid()) != null) {
                        parentVmsPerCluster.add(parentVm.getMoid());
                    }
                    else if (logger.isDebugEnabled()) {
                        logger.debug("Parent vm: " + parentVm.getMoid() + " no longer exists, skipping it for recovery process.");
                    }
                }
            } catch (CPVcSubsystemException | CPVcException ex) {
                // Better to be conservative and skip reconfiguring
                // for this vm.
                if (logger.isDebugEnabled()) {
                    logger.debug("Error getting resource pool for parent vm "
                            + parentVm.getMoid() + ". Ignoring this vm.", ex);
                }
            }
        }

        // A failure on one cluster is logged and does not stop the remaining clusters.
        for (String clusterMoid : clusterParentMap.keySet()) {
            try {
                Set<String> parentVmsPerCluster = clusterParentMap.get(clusterMoid);

                ClusterConfigSpecEx spec = VcUtil.buildClusterConfigSpec(
                        clusterMoid, vcSubsystem, parentVmsPerCluster, true);

                // If the spec's DAS Config has not overriden VMs that need
                // to be HA enabled, then we need not reconfigure compute.
                if (spec.getDasConfig() != null || VcUtil.reconfigRequired(spec)) {
                    vcSubsystem.reconfigureClusterTask(clusterMoid, spec);
                }
            } catch (CPVcSubsystemException | CPVcException ex) {
                // Better to be conservative and skip reconfiguring
                // for this cluster.
                if (logger.isDebugEnabled()) {
                    logger.debug("Error getting cluster config info for cluster"
                            + clusterMoid + ". Skipping this cluster.", ex);
                }
            }
        }
    }

    /**
     * Submit a recovery request for the parent VM with the given remediation
     * action.
     */
    private void startRecoveryOnParent(IVcSubsystem vcSubsystem,
            CPVirtualMachine parentVm,
            RecoverParentTemplateTask.RemediationAction operation) throws CPException {
        // The request is always named after RecoverParentTemplateTask, even when the force variant
        // runs.
        Request request = RequestManager.getInstance()
                .createNewInternalRequest(
                        RecoverParentTemplateTask.class.getSimpleName());
        RecoverParentTemplateTask task;
        // RELOCATE always goes through the force task, whatever the forced flag says.
        if (!forced
                && operation != RecoverParentTemplateTask.RemediationAction.RELOCATE) {
            task = new RecoverParentTemplateTask(request, vcSubsystem, parentVm, operation);
        }
        else {
            task = new ForceRecoverParentTemplateTask(request, vcSubsystem, parentVm, operation);
        }

        submitRequest(request, task,
                request.getRequestName() + " for " + parentVm.getMoid());
    }

    /*
     * A parent VM is expected to have exactly one snapshot. No snapshots or
     * more than one is abnormal and needs recovery.
     */
    private boolean isMissingSnapshots(
            CPVirtualMachine parentVm) throws CPVcSubsystemException, CPVcException {

        // A null snapshot list also counts as abnormal. For example, 0 or 2 snapshots return true,
        // and exactly 1 returns false.
        List<SnapshotTree> ssTree = parentVm.getVmSnapshots();
        if (ssTree == null || ssTree.size() != 1) {
            return true;
        }
        return false;
    }

    @Override
    protected TimeSpan getWakeupInterval() {
        // Read from configuration on every call, so a changed interval applies at the next
        // scheduling. The stored value must be a TimeSpan or the cast fails.
        return (TimeSpan) ConfigManager.getProperty(NamedConfigKey.PARENT_RECOVER_WAKEUP_INTERVAL);
    }

    @Override
    protected TimeSpan getRequestTimeout() {
        return RECOVER_TASK_TIMEOUT_MIN;
    }
}
