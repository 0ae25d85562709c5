package com.vmware.daas.cloneprep.internalvm;

import com.vmware.daas.cloneprep.backgroundjob.BackgroundJob;
import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.ClonePrepContext;
import com.vmware.daas.cloneprep.common.util.TimeSpan;
import com.vmware.daas.cloneprep.config.ConfigManager;
import com.vmware.daas.cloneprep.config.NamedConfigKey;
import com.vmware.daas.cloneprep.request.Request;
import com.vmware.daas.cloneprep.request.RequestManager;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.VcSubsystemFactory;
import com.vmware.daas.cloneprep.workflowengine.SweepInternalTemplateVmTask;
import com.vmware.daas.cloneprep.workflowengine.SweepParentVmTask;
import com.vmware.daas.cloneprep.workflowengine.SweepReplicaVmTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Background job that sweeps unused internal VMs (replica, parent and internal template VMs) on all VCs.
 */
public class InternalVmSweeper extends BackgroundJob {

	/** Logger for this class */
	private static final Logger logger = Logger.getLogger(InternalVmSweeper.class);

	/* (non-Javadoc)
	 * @see com.vmware.daas.cloneprep.backgroundjob.BackgroundJob#execute()
	 */
	@Override
	protected void execute() throws Throwable {
		sweep();
	}

	/**
	 * Returns the wakeup interval.
	 */
	@Override
	protected TimeSpan getWakeupInterval() {
		return (TimeSpan) ConfigManager.getProperty(NamedConfigKey.INTERNAL_VM_SWEEPER_WAKEUP_INTERVAL);
	}

	/**
	 * Finds out all VCs and sweep unused internal VMs on them.
	 */
	private void sweep() {
		Collection<IVcSubsystem> vcSubsystems;
		try {
			// The returned instance is unused. A CPException from this call or from the lookup
			// below ends the whole round with no VC swept.
			VcSubsystemFactory.getInstance();
			vcSubsystems = VcSubsystemFactory.getAllVcSubsystems();
		} catch (CPException e) {
			logger.error("InternalVmSweeper failed to get all IVcSubsystem instances from VcSubsystemFactory, "
					+ "no sweeping is done.");
			return;
		}
		for (IVcSubsystem vcSubsystem : vcSubsystems) {
			sweepInternalVmsOnVc(vcSubsystem);
		}
	}

	/**
	 * Sweeps all unused internal VMs (replica and parent vm units, and internal template vms)
	 * on a VC.
	 * 
	 * @param vcSubsystem
	 * 			The VC to sweep
	 */
	private void sweepInternalVmsOnVc(IVcSubsystem vcSubsystem) {
		logger.info("InternalVmSweeper is looking for unused internal VM units on VC "
				+ vcSubsystem.getServiceUrl());
		List<UnusedInternalVmUnit> internalVmUnits;
		try {
			internalVmUnits = getUnusedInternalVmUnits(vcSubsystem);
		} catch (CPVcSubsystemException | CPVcException e) {
			logger.error("InternalVmSweeper failed to get all unused internal VM units for VC "
					+ vcSubsystem.getServiceUrl() + ", no sweeping is done for this VC during this round of sweeping.");
			return;
		}
		logger.info("InternalVmSweeper found " + internalVmUnits.size() + " unused internal VM units on VC "
				+ vcSubsystem.getServiceUrl());

		// Each unit is swept in its own try block, so any Throwable from one unit is logged and
		// the remaining units are still submitted.
		for (UnusedInternalVmUnit internalVmUnit : internalVmUnits) {
			try {
				logger.info("InternalVmSweeper is sweeping internal VM unit (" + internalVmUnit.toString() + ")");
				sweepInternalVmUnit(vcSubsystem, internalVmUnit);
			} catch (Throwable t) {
				logger.error("InternalVmSweeper failed to sweep internal VM unit: " + internalVmUnit.toString(), t);
			}
		}

		// Template sweeping runs only after all VM units of this VC have been submitted.
		List<String> unusedInternalTMoids;
		try {
			unusedInternalTMoids = vcSubsystem.findAllUnusedInternalTemplates(
					ClonePrepContext.get().getClonePrepUuid());
		} catch (CPVcSubsystemException | CPVcException e) {
			logger.error("InternalVmSweeper failed to get all unused internal templates for VC "
					+ vcSubsystem.getServiceUrl()
					+ ", no internal template sweeping is done for this VC during this round of sweeping.");
			// This return skips only the templates; the VM units above have already been
			// submitted.
			return;
		}
		logger.info("InternalVmSweeper found " + unusedInternalTMoids.size() + " unused internal template vms on VC "
				+ vcSubsystem.getServiceUrl());

		// As with VM units, a failure on one template is logged and the loop moves on to the next.
		for (String itMoid : unusedInternalTMoids) {
			try {
				logger.info("InternalVmSweeper is sweeping internal template (" + itMoid + ")");
				sweepInternalTemplateVm(vcSubsystem, itMoid);
			} catch (Throwable t) {
				logger.error("InternalVmSweeper failed to sweep internal VM unit: " + itMoid, t);
			}
		}
	}

	/**
	 * Sweeps an internal VM unit:
	 *      1. start a sweep task for each parent Vm if necessary
	 *      2. start a sweep task for replica Vm if necessary
	 * 
	 * @param vcSubsystem
	 * 			IVcSubsystem to perform this sweeping
	 * @param internalVmUnit
	 * 			Internal VM Unit
	 */
	private void sweepInternalVmUnit(IVcSubsystem vcSubsystem, UnusedInternalVmUnit internalVmUnit)
			throws CPException {
		// Parents are submitted before the replica, and each parent task is given the replica
		// moid, which may be null.
		for (String parentMoId : internalVmUnit.getParentMoids()) {
			sweepParentVm(vcSubsystem, internalVmUnit.getReplicaMoid(), parentMoId);
		}
		
		// A replica is swept only when it is unused. A unit built from a null replica reports
		// unused but has no moid, so the null check below skips it.
		if (internalVmUnit.isReplicaUnused()) {
			String replicaMoid = internalVmUnit.getReplicaMoid();
			if (replicaMoid != null) {
				sweepReplicaVm(vcSubsystem, replicaMoid);
			}
		}
	}

	/**
	 * Sweeps parent VM.
	 * 
	 * @param vcSubsystem
	 * 			IVcSubsystem to perform this sweeping
	 * @param replicaMoId
	 * 			The replica moid
	 * @param parentMoId
	 * 			The parent moid
	 */
	private void sweepParentVm(IVcSubsystem vcSubsystem, String replicaMoId, String parentMoId) throws CPException {
		Request request = RequestManager.getInstance().createNewInternalRequest("sweepParentVm");
		SweepParentVmTask task = new SweepParentVmTask(request, vcSubsystem, replicaMoId, parentMoId);

		submitRequest(request, task, String.format("sweepParentVm (replicaMoId=%s, parentMoId=%s)",
				replicaMoId, parentMoId));
	}

	/**
	 * Sweeps replica Vm.
	 * 
	 * @param vcSubsystem
	 * 			IVcSubsystem to perform this sweeping
	 * @param replicaMoId
	 * 			The replica moid
	 */
	private void sweepReplicaVm(IVcSubsystem vcSubsystem, String replicaMoId) throws CPException {
		Request request = RequestManager.getInstance().createNewInternalRequest("sweepReplicaVm");
		SweepReplicaVmTask task = new SweepReplicaVmTask(request, vcSubsystem, replicaMoId);

		submitRequest(request, task, String.format("sweepReplicaVm (replicaMoId=%s)", replicaMoId));
	}

	/**
	 * Sweeps internal template Vm.
	 * 
	 * @param vcSubsystem
	 * 			IVcSubsystem to perform this sweeping
	 * @param itMoId
	 * 			The moid of the internal template to be swept
	 * @throws CPException
	 */
	private void sweepInternalTemplateVm(IVcSubsystem vcSubsystem, String itMoId) throws CPException {
		Request request = RequestManager.getInstance().createNewInternalRequest("sweepInternalTemplateVm");
		SweepInternalTemplateVmTask task = new SweepInternalTemplateVmTask(request, vcSubsystem, itMoId);

		submitRequest(request, task, String.format("sweepInternalTemplateVm (itMoId=%s)", itMoId));
	}


	/** 
	 * Estimated sweeping time per vm
	 */
	private static final TimeSpan ESTIMATED_SWEEP_TIME_PER_VM = TimeSpan.fromMinutes(5);

	/**
	 * Return sweep task timeout time.
	 */
	@Override
	protected TimeSpan getRequestTimeout() {
		// Five minutes per request; each parent, replica or template sweep gets its own request.
		return ESTIMATED_SWEEP_TIME_PER_VM;
	}

	/**
	 * Constructs a list of UnusedInternalVmUnit at a VC for sweeping.
	 * 
	 * @param vcSubsystem
	 * 			IVcSubsystem to perform this sweeping
	 * @return
	 * 			List of UnusedInternalVmUnit for sweeping.
	 */
	private List<UnusedInternalVmUnit> getUnusedInternalVmUnits(IVcSubsystem vcSubsystem)
			throws CPVcSubsystemException, CPVcException {
		// Each map key is taken as the replica and its value as that replica's parent VMs. A null
		// key yields a unit with parents but no replica.
		Map<CPVirtualMachine, Set<CPVirtualMachine>> unusedInternalVms =
			vcSubsystem.findAllUnusedInternalVms(ClonePrepContext.get().getClonePrepUuid());

		List<UnusedInternalVmUnit> internalVmUnits = new ArrayList<>();
		for (Map.Entry<CPVirtualMachine, Set<CPVirtualMachine>> unit : unusedInternalVms.entrySet()) {
			CPVirtualMachine replica = unit.getKey();
			String replicaMoId = (replica != null) ? replica.getMoid() : null;
			Set<CPVirtualMachine> parentVms = unit.getValue();

			List<String> parentMoIds = new ArrayList<>();
			// Each parent set must be non-null; an empty set gives a unit with no parent moids.
			for (CPVirtualMachine parentVm : parentVms) {
				parentMoIds.add(parentVm.getMoid());
			}

			UnusedInternalVmUnit internalVmUnit = new UnusedInternalVmUnit(replicaMoId,
					(replica != null) ? !replica.isPrimed() : true, parentMoIds);
			internalVmUnits.add(internalVmUnit);
		}

		return internalVmUnits;
	}
}
