/*
 * Finds parent VMs on every VC and submits recovery requests for the broken ones. For each folder
 * carrying the parent VM folder name, it first disables HA for the folder's parent VMs on their
 * clusters. A parent without exactly one snapshot gets a recovery that destroys it. A parent with
 * one snapshot that is powered off gets a recovery that keeps it. The forced flag, fixed when the
 * job is built, picks the task class for every request this job submits.
 */
package com.vmware.daas.cloneprep.internalvm;

import com.vmware.daas.cloneprep.backgroundjob.BackgroundJob;
import com.vmware.daas.cloneprep.cache.CPComputeResource;
import com.vmware.daas.cloneprep.cache.CPFolder;
import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.util.TimeSpan;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.config.ConfigManager;
import com.vmware.daas.cloneprep.config.NamedConfigKey;
import com.vmware.daas.cloneprep.request.Request;
import com.vmware.daas.cloneprep.request.RequestManager;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.SnapshotTree;
import com.vmware.daas.cloneprep.vcsubsystem.VcSubsystemFactory;
import com.vmware.daas.cloneprep.workflowengine.ForceRecoverParentTemplateTask;
import com.vmware.daas.cloneprep.workflowengine.RecoverParentTemplateTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class ParentVmRecoverer extends BackgroundJob {

	/** Logger for this class */
	private static final Logger logger = Logger.getLogger(ParentVmRecoverer.class);

	/** Task timeout */
	private static final TimeSpan RECOVER_TASK_TIMEOUT_MIN = TimeSpan.fromMinutes(10);

	/** the task starts in forced mode or not */
	private final boolean forced;

	/**
	 * Constructor that initializes this job as a non-forced one.
	 */
	public ParentVmRecoverer() {
		this.forced = false;
	}

	/**
	 * Constructor that initializes the forced state of this recoverer.
	 *
	 * @param forced
	 */
	public ParentVmRecoverer(boolean forced) {
		this.forced = forced;
	}

	/* (non-Javadoc)
	 * @see com.vmware.daas.cloneprep.backgroundjob.BackgroundJob#execute()
	 */
	@Override
	protected void execute() throws Throwable {

		Collection<IVcSubsystem> vcSubsystems;
		try {
			VcSubsystemFactory.getInstance();
			vcSubsystems = VcSubsystemFactory.getAllVcSubsystems();
		} catch (CPException e) {
			// Failing to list the VCs ends this run before any VC is touched.
			logger.error("ParentVmRecoverer failed to get all IVcSubsystem instances from VcSubsystemFactory, "
					+ "no parent vm recovery is done.");
			return;
		}

		for (IVcSubsystem vcSubsystem : vcSubsystems) {
			// The lookup is by name, so every folder with that name on the VC is scanned, not just
			// one.
			List<CPFolder> folders = vcSubsystem.getAllFoldersByName(Util.getParentVmFolderName());
			for (CPFolder folder : folders) {
				List<CPVirtualMachine> parentVms = vcSubsystem.getAllVirtualMachinesByFolder(folder.getMoid());
				Set<String> parentMoids = new HashSet<String>();
				// HA is handled for every VM in the folder before any request is submitted,
				// including VMs about to be sent for destruction.
				disableHAOnParentVmsIfNeeded(parentVms, vcSubsystem);
				for (CPVirtualMachine parentVm : parentVms) {
					// a parent vm without exactly one snapshot is recovered and destroyed
					if (isMissingSnapshots(parentVm)) {
						startRecoveryOnParent(vcSubsystem, parentVm, true);
					} else {
						// A VM goes either to a destroy request or into this set, never both, so
						// one pass submits at most one request per parent VM.
						parentMoids.add(parentVm.getMoid());
					}
				}

				// Only single-snapshot parents are checked for power state; for example, of {a, b}
				// with only b powered off, only b is recovered here.
				List<String> poweredOffParents = vcSubsystem.getPoweredOffVms(parentMoids);
				for (String poweredOffParent : poweredOffParents) {
					// Passing false asks the task to recover this parent without destroying it.
					startRecoveryOnParent(vcSubsystem, vcSubsystem.getVirtualMachineByMoid(poweredOffParent), false);
				}
			}
		}
	}

	/**
	 * Groups parent moids by cluster moid, then disables HA only for those not already disabled on
	 * each cluster.
	 */
	private void disableHAOnParentVmsIfNeeded(List<CPVirtualMachine> parentVms, IVcSubsystem vcSubsystem) {
		Map<String, Set<String>> clusterParentMap = new HashMap<String, Set<String>>();
		for (CPVirtualMachine parentVm : parentVms) {
			try {
				String rpMoid = parentVm.getResourcePool();
				CPComputeResource computeResource = vcSubsystem.getClusterForResourcePool(rpMoid);
				// Parents whose resource pool has no compute resource, or one that is not a
				// cluster, are left out of the map, so their HA is never changed.
				if (computeResource != null && computeResource.IsCluster()) {
					Set<String> parentVmsPerCluster = clusterParentMap.get(computeResource.getMoid());
					if (parentVmsPerCluster == null) {
						parentVmsPerCluster = new HashSet<String>();
						clusterParentMap.put(computeResource.getMoid(), parentVmsPerCluster);
					}
					parentVmsPerCluster.add(parentVm.getMoid());
				}
			} catch (CPVcSubsystemException | CPVcException ex) {
				// A failed lookup is logged only at debug level, and that VM simply stays out of
				// the map.
				if (logger.isDebugEnabled()) {
					logger.debug("Error getting resource pool for parent vm " + parentVm.getMoid()
							+ ". Ignoring this vm.", ex);
				}
			}
		}

		for (String clusterMoid : clusterParentMap.keySet()) {
			try {
				Set<String> haDisabledVms = vcSubsystem.getVmsWithDisabledHA(clusterMoid);
				Set<String> parentVmsPerCluster = clusterParentMap.get(clusterMoid);
				List<String> vmsToDisableHA = new ArrayList<String>();
				for (String parentMoid : parentVmsPerCluster) {
					// This takes the difference: with parents {a, b} on a cluster and HA already
					// disabled for {b}, only [a] is sent.
					if (!haDisabledVms.contains(parentMoid)) {
						vmsToDisableHA.add(parentMoid);
					}
				}
				vcSubsystem.disableHAOnParents(vmsToDisableHA, clusterMoid);

			} catch (CPVcSubsystemException | CPVcException ex) {
				if (logger.isDebugEnabled()) {
					logger.debug("Error querying the vms with disabled HA on cluster " + clusterMoid
							+ ". Skipping this cluster.", ex);
				}
			}
		}
	}

	/**
	 * Create a RecoverParentTemplateTask or ForceRecoverParentTemplateTask and submit it.
	 *
	 * @param vcSubsystem
	 * @param parentVm
	 * @param destroy Whether the recovery task destroys the parent vm.
	 */
	private void startRecoveryOnParent(IVcSubsystem vcSubsystem, CPVirtualMachine parentVm, boolean destroy)
			throws CPException {
		Request request = RequestManager.getInstance().createNewInternalRequest("RecoverParentTemplateTask");
		RecoverParentTemplateTask task;
		if (forced) {
			task = new ForceRecoverParentTemplateTask(request, vcSubsystem, parentVm, destroy);
		} else {
			task = new RecoverParentTemplateTask(request, vcSubsystem, parentVm, destroy);
		}
		// Any CPException thrown while creating or submitting a request ends execute, so later
		// folders and VCs wait for the next run.
		submitRequest(request, task, request.getRequestName() + " for " + parentVm.getMoid());
	}

	/**
	 * Returns true when the snapshot list is null or its size is not one; for example, zero or two
	 * snapshots both mean recovery with destruction.
	 */
	private boolean isMissingSnapshots(CPVirtualMachine parentVm) throws CPVcSubsystemException, CPVcException {
		List<SnapshotTree> ssTree = parentVm.getVmSnapshots();
		if (ssTree != null && ssTree.size() == 1) {
			return false;
		}
		return true;
	}

	/* (non-Javadoc)
	 * @see com.vmware.daas.cloneprep.backgroundjob.BackgroundJob#getWakeupInterval()
	 */
	@Override
	protected TimeSpan getWakeupInterval() {
		return (TimeSpan) ConfigManager.getProperty(NamedConfigKey.PARENT_RECOVER_WAKEUP_INTERVAL);
	}

	/* (non-Javadoc)
	 * @see com.vmware.daas.cloneprep.backgroundjob.BackgroundJob#getRequestTimeout()
	 */
	@Override
	protected TimeSpan getRequestTimeout() {
		// Every recovery request gets this fixed ten-minute timeout, whether or not it is forced.
		return RECOVER_TASK_TIMEOUT_MIN;
	}
}
