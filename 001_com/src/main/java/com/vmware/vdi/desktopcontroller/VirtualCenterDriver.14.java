package com.vmware.vdi.desktopcontroller;
import com.vmware.vdi.adamwrapper.adam.ADAMCommonConfigManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.adamwrapper.objects.CommonConfiguration;
import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.coreadmin.vccache.CachedHostSystem;
import com.vmware.vdi.coreadmin.vccache.NotInCacheException;
import com.vmware.vdi.desktoptracker.Driver;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.pendingoperations.ReclaimVmSpacePO;
import com.vmware.vdi.vcsupport25.ServiceConnection25;
import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vdi.vcsupport25.VmController25;
import com.vmware.vdi.vcsupport25.VmException25;
import com.vmware.vim25.CbrcDigestConfigureResult;
import com.vmware.vim25.CbrcDigestInfo;
import com.vmware.vim25.CbrcDigestInfoResult;
import com.vmware.vim25.CbrcVmdkLockFailure;
import com.vmware.vim25.DeviceNotFound;
import com.vmware.vim25.InvalidPowerState;
import com.vmware.vim25.InvalidState;
import com.vmware.vim25.LocalizedMethodFault;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.MethodFault;
import com.vmware.vim25.NotSupported;
import com.vmware.vim25.NotSupportedFaultMsg;
import com.vmware.vim25.RuntimeFaultFaultMsg;
import com.vmware.vim25.VirtualMachineToolsRunningStatus;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import javax.naming.directory.Attributes;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;

import org.apache.commons.lang.StringUtils;

public class VirtualCenterDriver implements Runnable, Driver, IPendingOpsController, IReconfigureNotification {

	static Logger log = Logger.getLogger(VirtualCenterDriver.class);

	private String vcGuid = null;	// guid for this vc
	private boolean cancelled;
	/**
	 * 90 * 1000 = 90000 ms. With a 1000 ms poll interval, that is at most about 90 polls.
	 */
	private long pollSuspendTimeout = 90 * 1000L;	// timeout for stopping and suspending a vm
	private long pollSuspendTime = 1000L;	// time between polls for a stopping and suspending vm
	protected ServiceConnection25 serviceConnection25; // reference to the 2.5+ connection
	private boolean maxPerfForSingleGpuProfile =false;
	private boolean isVapiEnabled = false;
	 
	private boolean failReplicaOnCbrcMonf = false;

	private boolean onManagingNode;

	private boolean seSparseReclamationEnable = false;

	public void configureDigests(VmInformation vmInfo,
		Set<Integer> targetDisksEnabled, Set<Integer> targetDisksDisabled)
	{
		String vmPath = vmInfo.getVmPath();
		String moid = vmInfo.getMoid();
		PoolInformation poolInfo = vmInfo.getPoolInformation();
		String pool = (poolInfo == null ? "unknown" : poolInfo.getName());
		if (log.isDebugEnabled())
			log.debug("Pool " + pool + "::Configuring VM CBRC disk digests "
				+ vmPath 
				+ ", to enable=" + targetDisksEnabled 
				+ ", to disable=" + targetDisksDisabled);
		try {
			VmController25 vm = new VmController25(moid, vmPath, 
				getServiceConnection());
			CbrcResult overallResult = new CbrcResult();
			// enable digests
			if (targetDisksEnabled != null && !targetDisksEnabled.isEmpty()) {
				// Enable runs before disable, and both feed the same overallResult, so error and
				// incomplete reflect either pass.
				List<CbrcDigestConfigureResult> results = 
					vm.configureDigests(VCUtils.toIntArray(targetDisksEnabled), true);
				cbrcProcessResults(pool, vm, results, true, overallResult);
			}
			// disable digests
			if (targetDisksDisabled != null && !targetDisksDisabled.isEmpty()) {
				List<CbrcDigestConfigureResult> results = 
					vm.configureDigests(VCUtils.toIntArray(targetDisksDisabled), false);
				cbrcProcessResults(pool, vm, results, false, overallResult);
			}
			// Both the requested and the actually changed disk sets are written, so the difference
			// shows what still needs work. This is skipped entirely if any exception was thrown
			// above.
			vmInfo.updateCbrcStatusInLdap(
				targetDisksEnabled, targetDisksDisabled,
				overallResult.actualDisksEnabled, overallResult.actualDisksDisabled, 
				overallResult.error, overallResult.incomplete);
		} catch (Exception e) { 
			// VmException25, NotSupportedFaultMsg, RuntimeFaultFaultMsg
			log.error("Problem configuring CBRC digests for VM "
				+ vmPath + ": " + e);
		}
	}

	/**
	 * The disk sets stay null until the first successful disk. The caller passes them to LDAP as
	 * they are, null included.
	 */
	private static class CbrcResult {
		private boolean error = false;
		private boolean incomplete = false;
		private Set<Integer> actualDisksEnabled;
		private Set<Integer> actualDisksDisabled;
	}

	/**
	 * Each result is handled on its own, and the outcome is collected in overallResult. A digest
	 * lock failure sets only incomplete, so it can be retried. InvalidPowerState and
	 * DeviceNotFound are logged but set neither flag. InvalidState, NotSupported and unknown
	 * faults set error.
	 */
	private static void cbrcProcessResults(String pool, VmController25 vm,
		List<CbrcDigestConfigureResult> results, 
		boolean enable, CbrcResult overallResult)
		throws NotSupportedFaultMsg, VmException25, RuntimeFaultFaultMsg
	{
		for (CbrcDigestConfigureResult result : results) {
			LocalizedMethodFault lmf = result.getFault();
			// Stays -1 when the result carries no spec, and that value is then recorded or queried
			// as the disk key.
			int diskKey = -1;
			if (result.getSpec() != null)
				diskKey = result.getSpec().getDeviceKey();
			if (lmf == null) {
				if (log.isDebugEnabled())
					log.debug("Pool " + pool + "::Successfully configured CBRC digest for VM:"
						+ vm.getVmPath() + ", disk:" + diskKey);
				cbrcOnSuccessfulConfigure(diskKey, enable, overallResult);
			} else {
				MethodFault mf = lmf.getFault();
				// failure cases:
				// -if VM not powered on, failure is InvalidPowerState
				if (mf instanceof InvalidPowerState) {
					// give up
					cbrcLogProblemConfiguring(pool, vm.getVmPath(), lmf, diskKey);
				}
				// -if the disk is locked, failure is CbrcVmdkLockFailure
				else if (mf instanceof CbrcVmdkLockFailure) {
					// can try again later
					log.debug("Pool " + pool + "::Currently unable to configure CBRC digest for VM:"
						+ vm.getVmPath() + ", disk:" + diskKey + " - "
						+ mf.getClass().getSimpleName() + "(" + lmf.getLocalizedMessage() + ")");
					overallResult.incomplete = true;
				}
				// failure/success cases:
				// -if digests are already enabled, failure is InvalidState 
				//		(we want to enable them and they are already enabled)
				// -if digests are already disabled, failure is InvalidState 
				//		(we want to disable them and they are already disabled)
				else if (mf instanceof InvalidState) {
					// InvalidState alone does not say which way the disk already is, so the digest
					// state of that one disk is queried. A fault-free query means digests exist,
					// and a faulted query means they do not.
					List<CbrcDigestInfoResult> digestInfoResults =
						vm.queryDigestInfo(new int[]{diskKey});
					// Only one disk key was queried, so the first result is the only one.
					CbrcDigestInfoResult digestInfoResult = digestInfoResults.get(0);
					if (enable && digestInfoResult.getFault() == null) {
						// already enabled - that's what we wanted
						cbrcOnSuccessfulConfigure(diskKey, enable, overallResult);
						if (log.isDebugEnabled())
							log.debug("Pool " + pool + "::Already enabled while configuring CBRC digest for VM:"
								+ vm.getVmPath() + ", disk:" + diskKey + " - "
								+ mf.getClass().getSimpleName() + "(" + lmf.getLocalizedMessage() + ")");
					} else if (!enable && digestInfoResult.getFault() != null) {
						// correctly disabled
						cbrcOnSuccessfulConfigure(diskKey, enable, overallResult);
						if (log.isDebugEnabled())
							log.debug("Pool " + pool + "::Already disabled while configuring CBRC digest for VM:"
								+ vm.getVmPath() + ", disk:" + diskKey + " - "
								+ mf.getClass().getSimpleName() + "(" + lmf.getLocalizedMessage() + ")");
					} else {
						// give up
						cbrcLogProblemConfiguring(pool, vm.getVmPath(), lmf, diskKey);
						overallResult.error = true;
					}
				}
				// host does not support CBRC digests
				else if (mf instanceof NotSupported) {
					// give up
					log.warn("Pool " + pool + "::Host does not support CBRC digests, VM:"
						+ vm.getVmPath());
					overallResult.error = true;
				}
				// disk key specified is not found
				else if (mf instanceof DeviceNotFound) {
					// give up
					cbrcLogProblemConfiguring(pool, vm.getVmPath(), lmf, diskKey);
				}
				// other
				else {
					cbrcLogProblemConfiguring(pool, vm.getVmPath(), lmf, diskKey);
					overallResult.error = true;
				}
			}
		}
	}

	private static void cbrcOnSuccessfulConfigure(int diskKey, boolean enable, CbrcResult overallResult) {
		if (enable) {
			if (overallResult.actualDisksEnabled == null)
				overallResult.actualDisksEnabled = new HashSet<Integer>();
			overallResult.actualDisksEnabled.add(diskKey);
		} else {
			if (overallResult.actualDisksDisabled == null)
				overallResult.actualDisksDisabled = new HashSet<Integer>();
			overallResult.actualDisksDisabled.add(diskKey);
		}
	}

	private static void cbrcLogProblemConfiguring(String pool, String vm, 
		LocalizedMethodFault lmf, int diskKey)	
	{
		// Problems are reported only at debug level, so with debug off these failures leave no log
		// entry.
		if (log.isDebugEnabled()) {
			MethodFault mf = lmf.getFault();
			log.debug("Pool " + pool + "::Problem configuring CBRC digest for VM:"
				+ vm + ", disk:" + diskKey + " - "
				+ mf.getClass().getSimpleName() + "(" + lmf.getLocalizedMessage() + ")");
		}
	}

	private LinkedBlockingQueue<VmInformation> vmsToValidate = null;	
	
	public void cbrcValidateDigests(VmInformation vmInfo) {
		// queue VM to be handled by running thread
		if(vmsToValidate != null) {
			if (!onManagingNode) {
				return;
			}
			// The contains check keeps a VM from being queued twice while it is still waiting. It
			// relies on VmInformation equality.
			if(vmsToValidate.contains(vmInfo)){
				return;				
			}
			vmsToValidate.offer(vmInfo);
		}
	}

	private void cbrcDoValidateDigests(VmInformation vmInfo) {
		if (vmInfo == null) {
			if (log.isDebugEnabled())
				log.debug("cbrcDoValidateDigests returning as vmInfo is null");
			return;
		}
		ServiceConnection25 vcConn = getServiceConnection();
		if (vcConn == null) {
			if (log.isDebugEnabled())
				log.debug("cbrcDoValidateDigests returning as getServiceConnection() returned null");
			return;
		}
		String vmMoid = vmInfo.getMoid();
		if (StringUtils.isBlank(vmMoid)) {
			if (log.isDebugEnabled())
				log.debug("cbrcDoValidateDigests returning as VM's MOID is currently blank");
			return;
		}
		String vmPath = vmInfo.getVmPath();
		if (StringUtils.isBlank(vmPath)) {
			if (log.isDebugEnabled())
				log.debug("cbrcDoValidateDigests returning as VM's path is currently blank");
			return;
		}
		Set<Integer> cachedDisks = vmInfo.getCbrcCachedDisks();
		if (cachedDisks == null || cachedDisks.isEmpty()) {
			if (log.isDebugEnabled())
				log.debug("cbrcDoValidateDigests returning as VM has no CBRC-cached disks");
			return;
		}
		try {
			VmController25 vm = new VmController25(vmMoid, vmPath, vcConn);
			int[] diskKeys = VCUtils.toIntArray(cachedDisks);
			List<CbrcDigestInfoResult> results = vm.queryDigestInfo(diskKeys);
			for (CbrcDigestInfoResult result : results) {
				CbrcDigestInfo info = result.getInfo();
				// A single result without info ends the whole check, and the VM is left unmarked
				// rather than marked out of date.
				if (info == null) {
					if (log.isDebugEnabled())
						log.debug("Unable to determine if CBRC disk digests are valid for VM "
							+ vmPath);
					return;
				}
				// A digest counts as invalid only when it has hashes but none of them is valid. A
				// disk with zero hashes is never flagged.
				if (info.getNumberValidHashes() == 0 &&
					info.getNumberHashes() > 0)
				{	// any of the digests are invalid, mark VM as "out-of-date"
					log.debug("CBRC disk digest is invalid"
						+ " for VM " + vmPath
						+ " disk " + result.getSpec().getDeviceKey());
					// The first invalid disk marks the whole VM out of date with an epoch
					// timestamp, and the remaining disks are not checked.
					vmInfo.updateCbrcStatusInLdap(VmInformation.CBRC_STATUS.OUTOFDATE, new Date(0L));
					return;
				}
			}
			// all digests are valid
			log.debug("CBRC disk digests are still valid for VM " + vmPath);
		} catch (VmException25 e) {
			// unable to validate
			log.debug("Unable to validate CBRC disk digests for VM " + vmPath, e);
		} catch (RuntimeFaultFaultMsg e) {
			// unable to validate
			log.debug("Unable to validate CBRC disk digests for VM " + vmPath, e);
		}
	}

	// Get the common configuration through the ADAMCommonConfigManager
	private static CommonConfiguration getCommonConfig()
		throws VmException25
	{
		ADAMCommonConfigManager configMgr = ADAMCommonConfigManager.Factory.getInstance();
		if (configMgr == null) {
			throw new VmException25("Unable to retrieve common config manager.");
		}

		VDIContext defaultCtx = null;
		CommonConfiguration commonCfg = null;
		try {
			defaultCtx = VDIContextFactory.defaultVDIContext();
			commonCfg = configMgr.getById(defaultCtx, "COMMON");
		} catch (ADAMServerException e) {
			log.error("Failed to get CommonConfiguration.");
		} finally {
			// The context is released even when the lookup fails. An ADAMServerException leaves
			// commonCfg null and is turned into a VmException25 below.
			VDIContext.release(defaultCtx);
			defaultCtx = null;
		}

		if (commonCfg == null) {
			throw new VmException25("Unabled to retrieve common config information.");
		}

		return commonCfg;
	}

	/*
	 * If the server supports CBRC then this will start a thread to handle
	 * CBRC digest validation requests.
	 */
	private Thread cbrcStartValidateVms() {
		// Returns before the queue is created, so cbrcValidateDigests stays a no-op on servers
		// without CBRC.
		if (!getServiceConnection25().supportsCBRC()){
			return null;
		}
		vmsToValidate = new LinkedBlockingQueue<VmInformation>();
		Thread t = new Thread("CBRC-Validate-VMs-" + vcGuid) {
			@Override
            public void run() {
				// take() blocks, so setting cancelled stops the loop only after the thread is
				// woken by an interrupt or a new item. An interrupt is logged and the loop
				// continues while not cancelled.
				while (!cancelled) {
					try {
						VmInformation vmInfo = vmsToValidate.take();
						cbrcDoValidateDigests(vmInfo);
					} catch (InterruptedException e) {
						log.debug("CBRC validate VMs thread interrupted");
					} catch (Exception e) {
						log.error("CBRC validate VMs thread caught Exception: " + e);
						log.debug("CBRC validate VMs thread caught Exception", e);
					}
				}
			}
		};
		t.start();
		return t;
	}

	public long getPollSuspendTimeout() {
		return pollSuspendTimeout;
	}

	public long getPollSuspendTime() {
		return pollSuspendTime;
	}

	private boolean isGuestEligibleForSpaceReclamation(VmInformation vmInfo) {

		if (vmInfo == null)
			return false;
		// The order here fixes the indexes checked below: 0 is tools status, 1 is guest id, and 2
		// is host.
		String[] queries = {
			"guest.toolsRunningStatus",
			"config.guestId",
			"summary.runtime.host"
		};
		Object[] properties = null;
		try {
			VmController25 vmController25 = new VmController25(vmInfo.getMoid(), null,
				serviceConnection25);
			properties = vmController25.getProperties(queries);
		} catch (VmException25 e) {
			if (log.isDebugEnabled())
				log.debug("vm:" + vmInfo.getMoid() + " guest validation for space reclamation caught Exception:" + e);
			return false;
		}
		if(properties == null || properties.length != queries.length) {
			if (log.isDebugEnabled())
				log.debug("vm:" + vmInfo.getMoid() + " Failed to query guest properties for space reclamation");
			return false;
		}
		if (!(properties[0] instanceof String)) {
			if (log.isDebugEnabled())
				log.debug("vm:" + vmInfo.getMoid() + " Failed to query guest tools running status");
			return false;
		}
		if (!(properties[1] instanceof String)) {
			if (log.isDebugEnabled())
				log.debug("vm:" + vmInfo.getMoid() + " Failed to query guestId");
			return false;
		}
		if (!(properties[2] instanceof ManagedObjectReference)) {
			if (log.isDebugEnabled())
				log.debug("vm:" + vmInfo.getMoid() + " Failed to query runtime host");
			return false;
		}
		String toolsRunningStatus = (String)properties[0];
		String guestToolsRunning = VirtualMachineToolsRunningStatus.GUEST_TOOLS_RUNNING.value();
		if (!guestToolsRunning.equals(toolsRunningStatus)) {
			if (log.isTraceEnabled())
				log.trace("vm:" + vmInfo.getMoid() + " Skipping reclamation - VM tools are not running");
			return false;
		}
		String guestId = (String)properties[1];
		// Win8 guests also need a host whose product version supports reclamation. A host missing
		// from the cache counts as not eligible.
		if (VCUtils.isGuestOSWin8(guestId)) {
			ManagedObjectReference hostRef = (ManagedObjectReference)properties[2];
			try {
				CachedHostSystem hostcache = CachedHostSystem.get(vcGuid, hostRef.getValue());
				if (hostcache != null && 
					VCUtils.hostSupportsWin8SpaceReclamation(hostcache.getConfigProductVersion())) {
					return true;
				}
			} catch (NotInCacheException e) {
				log.info("Host " + hostRef.getValue() + " no longer in VC cache.");
			}
			return false;
		} else {
			// Other guests are eligible as soon as their tools are running.
			return true;
		}
	}

	/**
	 * Starts SE Sparse space reclamation for the VM if all conditions are met:
	 * 1. SeSparse Space Reclamation is enabled (by default it is not enabled)
	 * 2. PoolInformation and VmInformation cannot be Null
	 * 3. Pool is not disabled
	 * 4. SeSparse Global Enable flag cannot be set to disabled
	 * 5. Pool has to have SeSparse Format enabled
	 * 6. Pool has to have a nonzero Threshold value specified
	 * 7. VM must need space reclamation
	 * 8. If pool is in blackout period reclamation will only be performed if VM needs explicit space reclamation
	 * 9. VM must be PoweredOn and in READY state
	 * 10. VM must not have a pending refresh, resync or rebalance operation scheduled in the past
	 * 11. VM Guest OS must be eligible for space reclamation
	 */
	private void checkAndStartSeSparseSpaceReclamation(VmInformation vmInfo, PoolInformation poolInfo){

        if(!seSparseReclamationEnable){
			return;
		}

		if(vmInfo == null || poolInfo == null){
			return;
		}

		if(poolInfo.isDisabled()){
			return;
		}
		
		if(!GetPoolManager().isSeSparseGlobalEnabled()){
			return;
		}
		
		if(!poolInfo.isSeSparseFormatEnabled()){
			return;
		}
		
		if(poolInfo.getSeSparseThreshold() <= 0){
			return;
		}
		
		if(!vmInfo.needsSpaceReclamation()){
			return;
		}
		
		// During a blackout, only an explicit reclamation request lets the VM through.
		if(poolInfo.isCurrentlyBlackedOut() && !vmInfo.needsExplicitSpaceReclamation()){
			return;
		}
		
		if(!vmInfo.isPoweredOn()){
			return;
		}
		
		VM.VmState vmState = vmInfo.getVmState();
		if(vmState != VM.VmState.READY){
			return;
		}
		
		//On an SVI-Provisioned VM with a pending refresh, rebalance or resync operation,
		//space reclamation is only safe if that operation is scheduled in the future
		try {
			// Any exception in this check is ignored, and the method falls through to the guest
			// test as if there were no pending operation.
			if(poolInfo.getPoolType().isSviProvisioned()){
				SVIConstants.SviOperation pendingSviOp = vmInfo.getSviPendingOperation();
				if(pendingSviOp == SVIConstants.SviOperation.refresh
						|| pendingSviOp == SVIConstants.SviOperation.resync
						|| pendingSviOp == SVIConstants.SviOperation.rebalance){
					Date scheduledTime  = vmInfo.getSviOperationSchedule();
					Date currentTime = new Date();
					// A missing schedule is treated like one in the past, so reclamation is
					// skipped.
					if(scheduledTime != null && scheduledTime.after(currentTime)) {
						//scheduled time is in the future - safe to proceed
						//with SE Sparse Reclamation.
					}
					else {
						// Skip SE Sparse Reclamation - VM has a pending operation
						// scheduled in the past
						return;
					}
				}
			}
		} catch(Exception e){
			//catch silently
		}
			
			
		// This check makes a vCenter property query, so it runs last, after all the local checks
		// have passed.
		if(!isGuestEligibleForSpaceReclamation(vmInfo)) {
			return;
		}
		
		// Starts the pending operation only after every condition above holds.
		ReclaimVmSpacePO.start(this, poolInfo, vmInfo);
	}

	private void processVsanSpecLdapUpdates(Attributes attrs, String vcDn){
		List<String> vsanSpecLdapUpdatesStr = Util.processMultiStringAttrNonNull(attrs, vcDn, "pae-VsanPolicyDataSpecs", false);
		// Updates are forwarded only when the attribute lookup returns a list.
		if(vsanSpecLdapUpdatesStr != null) {
			VsanPolicyUtil.getInstance().processVsanSpecLdapUpdates(vsanSpecLdapUpdatesStr);
		}
	}

	public boolean getMaxPerfForSingleGpuProfile() {
        return maxPerfForSingleGpuProfile;
    }

	/**
     * Get CBRC monitor failure replica failure flag.
     */
    public boolean getFailReplicaOnCbrcMonf() {
        return failReplicaOnCbrcMonf;
    }

	public boolean isVapiEnabled() {
		return isVapiEnabled;
	}
}
