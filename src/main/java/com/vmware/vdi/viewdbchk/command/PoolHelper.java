package com.vmware.vdi.viewdbchk.command;

import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.desktopcontroller.VirtualCenterDriver;
import com.vmware.vdi.vcsupport25.ServiceConnection25;
import com.vmware.vdi.viewdbchk.Messages;
import com.vmware.vdi.viewdbchk.ViewDbLog;
import com.vmware.vdi.viewdbchk.desktop.MiniDesktopTracker;
import com.vmware.vdi.viewdbchk.desktop.MiniPoolInformation;
import com.vmware.vdi.viewdbchk.desktop.MiniVCDriver;
import com.vmware.vdi.viewdbchk.desktop.MiniVmInformation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class PoolHelper {
	protected static final ViewDbLog log = ViewDbLog.getInstance();
	private final ViewDbCmd cmd;
	private final MiniPoolInformation poolInfo;
	/**
	 * Set by promptDisablePool; promptEnablePool relies on it, so the disable prompt must come
	 * first.
	 */
	private boolean poolWasDisabled = false; // was the pool disabled when we
												// got here?

	PoolHelper(ViewDbCmd cmd, MiniPoolInformation poolInfo) {
		this.cmd = cmd;
		this.poolInfo = poolInfo;
	}

	/**
	 * Check if the given {@code vmName} matches the naming patter of a VM with
	 * a certain prefix.
	 * 
	 * @param vmNamePrefix
	 *            The prefix that is used for the naming pattern
	 * @param vmName
	 *            The name of the vm that should match the naming pattern
	 * @return true if the name matches the pattern; false otherwise.
	 */
	public static boolean machineMatchesPoolNamingPattern(String vmNamePrefix, String vmName) {
		Pattern vmPrefixPattern = VirtualCenterDriver.getVmPrefixPattern(vmNamePrefix);
		Matcher matcher = vmPrefixPattern.matcher(vmName);
		return matcher.find();
	}
	
	/*
	 * get the pool information, vmInfo can be null
	 */

	public static MiniPoolInformation findPoolInformation(String desktop, String machine,
			MiniVmInformation vmInfo) throws Exception {
		MiniDesktopTracker tracker = MiniDesktopTracker.getInstance();
		MiniPoolInformation poolInfo = null;

		log.printMessage(Messages.MsgCheckingDesktopPool, desktop);
		try (ViewDbLog.Indent i = log.indent()) {
			try {

				poolInfo = tracker.getPoolByName(desktop);
				if (poolInfo != null) {
					// if vmInfo is not null, that is, the machine exists in
					// LDAP
					// we have to ensure that machine belongs to the pool
					// information.
					
					if(vmInfo != null) {
						MiniPoolInformation vmPoolInfo = tracker
							.getPoolInformation(vmInfo.getPoolDn());
						if (vmPoolInfo == null) {
							log.printMessage(Messages.ErrFailedToFindPool,
									vmInfo.getPoolDn());
							return null;
						}
						if (!vmPoolInfo.getNormalizedItemDn().equals(
								poolInfo.getNormalizedItemDn())) {
							log.printMessage(Messages.ErrMachineNotFromPool,
									machine, desktop);
							return null;
						}
					}

					// Check pool type
					if (!poolInfo.getPoolType().isVcProvisioned()) {
						log.printMessage(
								Messages.ErrOnlyVcProvisionedPoolsSupported,
								desktop);
						return null;
					}
					
					// Check if machines and pool matches
					if (!poolInfo.getPoolType().isOnRequest()) {
						boolean match = PoolHelper.machineMatchesPoolNamingPattern(poolInfo.getVmNamePrefix(), machine);
						if(!match) {
							log.printMessage(
									Messages.ErrMachineDoesNotMatchPoolNamingPattern,
									machine,
									desktop);
							return null;
						}
					}

					log.LogPoolInfo(poolInfo);
				} else {
					log.printMessage(Messages.ErrFailedToFindPool, desktop);
				}

			} catch (Exception e) {
				log.printMessage(Messages.ErrException,
						e.getLocalizedMessage());
				poolInfo = null;
			}
		}

		return poolInfo;
	}

	/**
	 * Confirm the removal of the given machine and remove it if confirmed.
	 * 
	 * @param desktop
	 * @param machine
	 * @return true if user confirmed; false otherwise.
	 */
	public boolean promptRemoveMachine(String desktop, String machine)
			throws Exception {
		boolean removeMachine;
		if (cmd.optValueForce) {
			removeMachine = true;
		} else {
			removeMachine = log.confirmAction(
					"com.vmware.vdi.viewdbchk.MessageBundle",
					Messages.PromptRemoveMachine, Messages.ActionYes, machine);
		}
		if (removeMachine) {
			removeSingleMachine(desktop, machine);
		}
		return removeMachine;
	}

	/**
	 * @throws Exception
	 */
	public void promptEnableProvisioning() throws Exception {
		// Prompts when provisioning is off or a provisioning error is recorded. A declined prompt
		// still calls enableProvisioning, with false.
		if (!poolInfo.isProvisioningEnabled()
				|| !StringUtils.isBlank(poolInfo.getProvisioningError())) {
			boolean enable;
			if (cmd.optValueForce) {
				enable = true;
			} else {
				enable = log.confirmAction(
						"com.vmware.vdi.viewdbchk.MessageBundle",
						Messages.PromptEnableProvisioning, Messages.ActionYes,
						poolInfo.getName());
			}
			poolInfo.enableProvisioning(enable);
		}
	}

	/**
	 * @param modified
	 * @throws Exception
	 */
	public void promptEnablePool(boolean modified) throws Exception {
		// Re-enables only a pool that this run disabled, unless it was modified. A declined prompt
		// leaves the pool disabled.
		if (!poolWasDisabled || modified) {
			boolean enable;
			if (cmd.optValueForce) {
				enable = true;
			} else {
				enable = log.confirmAction(
						"com.vmware.vdi.viewdbchk.MessageBundle",
						Messages.PromptEnableDesktopPool, Messages.ActionYes,
						poolInfo.getName());
			}
			poolInfo.disableDesktopAndPool(!enable);
		}
	}

	/**
	 * @return true, if user confirms; false otherwise.
	 * @throws Exception
	 */
	public boolean promptDisablePool() throws Exception {
		boolean disable = true;
		poolWasDisabled = poolInfo.isDisabled();
		if (!poolWasDisabled) {
			if (cmd.optValueForce) {
				disable = true;
			} else {
				disable = log.confirmAction(
						"com.vmware.vdi.viewdbchk.MessageBundle",
						Messages.PromptDisableDesktopPool, Messages.ActionYes,
						poolInfo.getName());
			}
			if (disable) {
				poolInfo.disableDesktopAndPool(true);
			}
		}
		return disable;
	}

	/**
	 * Falls back to removal by name when the LDAP record is absent or lacks a pool DN, MOID or
	 * path, or when removeMachine reports the record was not deleted. The by-name path uses the
	 * pool named by desktop, not the record's pool. Always returns 0.
	 */
	public int removeSingleMachine(String desktop, String machine) throws Exception {

		MiniDesktopTracker tracker = MiniDesktopTracker.getInstance();
		MiniVmInformation vmInfo = tracker.getMachineInfoByName(machine);
		boolean fDeleteByName = true; 
		
		if (vmInfo == null) {
			// The machine wasn't in LDAP, we can try and remove based on name
			// and naming scheme. We need to find the pool.
			log.printMessage(Messages.MsgLDAPDataNotFound, machine);
		} else if (StringUtils.isEmpty(vmInfo.getPoolDn())
				|| StringUtils.isEmpty(vmInfo.getMoid())
				|| StringUtils.isEmpty(vmInfo.getVmPath())) {
			log.printMessage(Messages.MsgLDAPDataIncomplete, machine);
		} else {

			MiniPoolInformation poolInfo = tracker.getPoolInformation(vmInfo.getPoolDn());
			if (poolInfo == null) {
				log.printMessage(Messages.ErrFailedToFindPool, desktop);
			} else {
				MachineHelper helper = new MachineHelper(cmd, poolInfo, vmInfo);
				fDeleteByName = helper.removeMachine();
			}
		}
		
		if(fDeleteByName) {
			MiniPoolInformation poolInfo = tracker.getPoolByName(desktop);
			log.printMessage(Messages.MsgRemovingByName);
			if (poolInfo == null) {
				log.printMessage(Messages.ErrFailedToFindPool, desktop);
			} else {
				// Assumes that poolinfo has a valid Vm folder
				String vmPath = poolInfo.getVmFolder() + machine;
				MachineHelper helper = new MachineHelper(cmd, poolInfo, vmInfo);
				helper.removeMachineByName(vmPath, machine);
			}	
		}
		
		return 0;	
	}

	/**
	 * Get the error machines from LDAP for all pools
	 * 
	 * @return the error machine associated to the poolDn
	 * @throws Exception
	 */
	public static HashMap<String, List<MiniVmInformation>> getErrorMachines() throws Exception {

		MiniDesktopTracker tracker = MiniDesktopTracker.getInstance();
		HashMap<String, List<MiniVmInformation>> errorMachineMap = new HashMap<String, List<MiniVmInformation>>();
		int machineErrors = 0;
	
		log.printMessage(Messages.MsgCheckingForMachineErrors);
		try (ViewDbLog.Indent i = log.indent()) {
			try {

				for (MiniVmInformation vmInfo : tracker.getAllMachines()) {
					String poolDn = vmInfo.getPoolDn();
					MiniPoolInformation poolInfo = tracker
							.getPoolInformation(poolDn);
					if (poolInfo == null) {
						log.printMessage(Messages.ErrFailedToFindPool, poolDn);
						continue;
					}
					MiniVCDriver vcDriver = poolInfo.getDriver();
					Set<String> moids = vcDriver.getAllVmMoids();
					
					VM.VmState state = vmInfo.getVmState();
					boolean missing = false;
				
					if(StringUtils.isNotEmpty(vmInfo.getMoid())) {
						missing = !moids.contains(vmInfo.getMoid());
					}
					
					if (missing || state == VM.VmState.CLONINGERROR
							|| state == VM.VmState.ERROR) {
						List<MiniVmInformation> poolErrorVms = errorMachineMap
								.get(poolDn);
						if (poolErrorVms == null) {
							poolErrorVms = new ArrayList<>();
							errorMachineMap.put(poolDn, poolErrorVms);
						}
						vmInfo.setMissing(missing);
					
						poolErrorVms.add(vmInfo);
						machineErrors += 1;
					} 
				}
				// Logs the machine count and the number of pools affected.
				log.printMessage(Messages.MsgMachineErrorCount, machineErrors, errorMachineMap.size());	
			} catch (Exception e) {
				log.printMessage(Messages.ErrException, e.getLocalizedMessage());
			}
		}

		return errorMachineMap;
	}

	/*
	 * check the connection to the pool's vCenter; returns false if no
	 * service connection can be obtained
	 */
	public boolean checkConnectivity() {
		boolean ok = true;

		MiniVCDriver vcDriver = poolInfo.getDriver();

		log.printMessage(Messages.MsgCheckingConnectivity);
		try (ViewDbLog.Indent i = log.indent()) {
			try {

				ServiceConnection25 serviceConnection = vcDriver
						.getServiceConnection();
				if (serviceConnection == null) {
					ok = false;
				}
			} catch (Exception e) {
				log.printMessage(Messages.ErrException,
						e.getLocalizedMessage());
				ok = false;
			}
		}

		return ok;
	}

}
