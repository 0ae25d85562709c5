package com.vmware.vdi.desktopcontroller;
import com.vmware.sviservice.SviService;
import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.commonutils.vmnameparser.ExpansionObject;
import com.vmware.vdi.commonutils.vmnameparser.VmNameTemplateException;
import com.vmware.vdi.commonutils.vmnameparser.VmNameTemplateParser;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualDisk;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualMachine;
import com.vmware.vdi.coreadmin.vccache.NotInCacheException;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.Driver;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.PoolType;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.pendingoperations.ConfigureVmDigestsPO;
import com.vmware.vdi.pendingoperations.RecomputeVmDigestsPO;
import com.vmware.vdi.vcsupport25.MachineId;
import com.vmware.vdi.vcsupport25.ServiceConnection25;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;
import javax.naming.NamingException;
import javax.naming.ServiceUnavailableException;
import javax.naming.ldap.LdapContext;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;

import org.apache.commons.lang.StringUtils;

public class VirtualCenterDriver implements Runnable, Driver, IPendingOpsController, IReconfigureNotification
{
	static Logger log = Logger.getLogger(VirtualCenterDriver.class);

	private static long cbrcLastGreyWarningTime = 0;

	private String vcGuid = null;

	private boolean cancelled;
	
	private final Object initialisedGate = new Object();

	private final LdapContextManager ldap = LdapContextManager.getInstance();
	
	private boolean guestOsShutdownUseTools = false;
	private long guestOsShutdownToolsTimeout = 60000;
	private long guestOsShutdownAgentTimeout = 60000;

	protected String vcDn;
	private String vcUsername;
	private String vcPassword;
	private String vcUrl;
	private String sviUrl;
	protected ServiceConnection25 serviceConnection25;	
	protected PendingOperationSet pendingOperationSet;

	//last time required operations were resubmitted
	protected long resubmitTime = 0;
	//operations awaiting resubmission
	protected List<PendingOperation> requiredOperations = new LinkedList<PendingOperation>();
	
	private boolean cbrcEnable = false;
	
	/* Delay of 2 hours plus 1 ms before re-checking the CBRC digests of a VM
	   that is in error. */
	public long cbrcOnErrorCheckDelay = 7200001;
	
	private boolean isVMC = false;
	
	/**
	 * Scans the missing VMs and updates the moids if VMs can be found again.
	 * @throws Exception
	 */
	protected void scanForMissingVMs() throws Exception
	{
		try
		{
			log.debug("Starting scan for missing VMs");
			// obtain all MoidS known by VC
			Map<String, String> moidMid = allMachineIds();
			
			Map<String, VmInformation> missingVmsByDn = new HashMap<String, VmInformation>();
			Map<String, VmInformation> missingVmsByMoid = new HashMap<String, VmInformation>();
			
			// collect all vm dns and vm vsphere ids that are marked missing in KDC
			for (PoolInformation poolInfo : DesktopTracker.getInstance().getPoolsForDriver(this))
			{
				if (!poolInfo.lockForRead())
					continue;
				try
				{
					for (VmInformation vmInfo : poolInfo.getVms())
					{
						if (vmInfo.isMissing())
						{
							if (log.isTraceEnabled())
								log.trace("VM missing: " + vmInfo.getItemDn());
							missingVmsByDn.put(vmInfo.getItemDn(), vmInfo);
							missingVmsByMoid.put(vmInfo.getMoid(), vmInfo);
						}
					}
				}
				finally
				{
					poolInfo.releaseReadLock();
				}
			}
			
			for (Map.Entry<String, String> entry : moidMid.entrySet())
			{
				String moid = entry.getKey();
				MachineId mid = new MachineId(entry.getValue());
				
				// A VM found by its item DN gets the new moid both in LDAP and in memory and is no
				// longer missing.
				String foundDn = mid.get("vdi.broker.itemDn");
				if (foundDn != null)
				{
					VmInformation vm = missingVmsByDn.get(foundDn);
					if (vm != null)
					{
						log.debug("Found a missing VM: " + foundDn);
						vm.updateVmMoidInLdap(moid);
						vm.setMoid(moid);
						vm.setMissing(false);
						missingVmsByDn.remove(foundDn);
					}
				}
				
				// A moid that is still present at the recorded path but carries a different item
				// DN is treated as lost and dropped from the still-missing list.
				VmInformation vm = missingVmsByMoid.get(moid);
				if (vm != null)
				{
					// found a VM with same moid, maybe it was renamed, we want to know it's vm folder path
					try
					{
						CachedVirtualMachine cachedVm = CachedVirtualMachine.get(vcGuid, moid);
						String path = cachedVm.getFullVcPath();
						if (path == null)
						{
							log.warn("Cannot determine VM path for: " + moid);
							// Without a path the two cannot be compared, so this moid is skipped.
							continue;
						}
						
						if (path.equalsIgnoreCase(vm.getVmPath()))
						{
							log.debug("VM has a different identity. New DN: " + foundDn + " old DN: " + vm.getItemDn());
							// we consider this VM lost
							missingVmsByDn.remove(vm.getItemDn());
						}
					}
					catch (NotInCacheException e)
					{
						// unexpected, but we'll just ignore it
					}
				}
			}
			
			if (log.isDebugEnabled())
			{
				for (VmInformation vm : missingVmsByDn.values())
					log.debug("VM " + vm.getName() + " with DN:" + vm.getItemDn() + " is still missing");
			}
		}
		finally
		{
			log.debug("Finishing scan for missing VMs");
		}
	}
	
	
	/**
	 * Checks VMs in KDC against the actual VM list obtained from VC. VMs that fail validation are re-resolved.
	 */
	protected void validateVMs()
	{
		// Retries the whole pass every 5000 ms after any unexpected error until it completes or
		// the driver is cancelled; an interrupt during the pause ends the retries.
		VMS: while (!cancelled)
		{
			log.info("Validating VMs");
			try
			{
				Map<String, String> machineIds = allMachineIds();
				
				for (PoolInformation poolInfo : DesktopTracker.getInstance().getPoolsForDriver(this))
				{
					if (!poolInfo.lockForRead())
						continue;
					try
					{
						for (VmInformation vmInfo : poolInfo.getVms())
						{
							// VMs still being cloned, already missing, or without a moid cannot be
							// matched against the VC map, so they are left alone.
							if (vmInfo.isBeingCloned() || vmInfo.isMissing())
								continue;
							
							if (StringUtils.isBlank(vmInfo.getMoid()))
								continue;
							
							String moid = vmInfo.getMoid();
							
							if (log.isTraceEnabled())
								log.trace("Validating VM: " + moid + ": " + vmInfo.getVmPath());
							
							// fetch the MID from truth map of online VMs
							String midS = machineIds.get(moid);
							MachineId mid = midS == null ? null : new MachineId(midS);
							
							boolean reresolve = false;
							if(mid == null)
							{
								log.warn("VM not found, re-resolving: " + moid + ": " + vmInfo.getVmPath());
								reresolve = true;
							}
							else
							{
								// the custom field must have the item dn of this vm in kdc
								String midDn = mid.get("vdi.broker.itemDn");
								// A VM whose moid is now held by a VM tagged with another item DN,
								// or with no DN at all, fails here; the comparison ignores case.
								if (!StringUtils.equalsIgnoreCase(vmInfo.getItemDn(), midDn))
								{
									log.warn("VM fails validation, re-resolving: " + moid + ": " + vmInfo.getVmPath());
									reresolve = true;
								}
							}
							
							if (reresolve)
							{
								try
								{
									// A failed re-resolution marks only this VM missing, so one
									// bad VM does not abort validation of the rest.
									reresolveVm(vmInfo);
								}
								catch (Exception e)
								{
									log.warn("Failed to reresolve VM, marking as missing: " + moid + ": " + vmInfo.getVmPath());
									vmInfo.setMissing(true);
								}
								
								continue;
							}
							
							if (log.isTraceEnabled())
								log.trace("VM OK: " + moid + ": " + vmInfo.getVmPath());
						}
					}
					finally
					{
						poolInfo.releaseReadLock();
					}
				}
				// validation is complete
				break VMS;
			} 
			catch (Exception e)
			{
				log.error("Unexpected error whilst validating VMs: " + e, e);
				try
				{
					log.debug("Sleeping before validation retry.");
					Thread.sleep(5000);
				}
				catch (InterruptedException e1)
				{
					// we were interrupted, we might be getting cancelled
					break VMS;
				}
			}
		}
	}
	
	
	/**
	 * Creates a pattern which is a translation of the vmnameprefix.
	 * It can be used to find VM's which are part of a pool.
	 * @param vmNamePrefix
	 * @return VM Name pattern matcher
	 */
	public static Pattern getVmPrefixPattern(String vmNamePrefix)
	{
		VmNameTemplateParser vntp = new VmNameTemplateParser();
		try
		{
			List<ExpansionObject> l = vntp.parse(vmNamePrefix);
			Iterator<ExpansionObject> eos = l.iterator();
			// The first number expansion without a usable fixed length becomes a capture group;
			// every later one is a back-reference to it, so all such numbers must be the same
			// digits.
			boolean nFound = false;
			int count = 0;
			int backRef = 0;
			StringBuilder buf = new StringBuilder();
			
			// cycle over the expansions
			while (eos.hasNext()) 
			{
				// get the next expansion
				ExpansionObject expObj = eos.next();
				
				//get the expansion type
				ExpansionObject.ExpansionType eType = expObj.getExpansionType();
				
				if (eType == ExpansionObject.ExpansionType.Number)
				{
					Map<String, String> nvp = expObj.getArguments();
					boolean isFixed = false;
					
					if((nvp != null) && (nvp.size() > 0))
					{
						for(String key : nvp.keySet())
						{
							String value = nvp.get(key);
							if(key.toLowerCase().equals("fixed"))
							{
								try
								{
									// make the fixed length regex
									int len = Integer.parseInt(value);
									// A fixed length of 3 gives (\d{3}), which matches exactly
									// three digits.
									buf.append("(\\d{" + len + "})");
									isFixed = true;
									count++;
								}
								catch(NumberFormatException nfe)
								{
									
								}
							}
						}
					}
					
					// A non-numeric fixed value leaves isFixed false, so the expansion falls back
					// to a plain number.
					if (isFixed == false)
					{
						//check if another number was found
						if (nFound)
						{
							//use the first number
							buf.append("(\\" + backRef + ")");
						}
						else
						{
							//normal number
							buf.append("(\\d+)");
							//capture it
							nFound = true;
							//store the counter
							backRef = count + 1;
						}
					}
				}
				else if (eType == ExpansionObject.ExpansionType.String)
				{
					//output the string expansion
					Map<String, String> nvp = expObj.getArguments();
					String value = null;
					for(String key : nvp.keySet())
					{
						value = nvp.get(key);
						buf.append(value);
					}
				}
			}
			// end at a word boundary
			buf.append("\\b");
			
			//make the Pattern
			return Pattern.compile(buf.toString(), Pattern.CASE_INSENSITIVE);
		}
		catch (VmNameTemplateException e)
		{
			// A template the parser rejects yields null rather than a pattern, so callers must
			// handle null.
			return null;
		}
	}

	///////////////////////////////////////////////////////////////
	///// 		ldap utility functions
	///////////////////////////////////////////////////////////////

	public LdapContext getLdapContext() throws ServiceUnavailableException, NamingException {
		return ldap.getLdapContext();
	}

	@Override
	public PendingOperationSet getPendingOperationSet()
	{
		return pendingOperationSet;
	}

	@Override
	public String getControllerId()
	{
		return vcDn;
	}

	public String getName()
	{
		return vcGuid;
	}

	public String getShortName()
	{
		return getName();
	}

	@Override
	public void resubmitRequiredOperations()
	{
		// If the write lock cannot be taken nothing is resubmitted and resubmitTime keeps its old
		// value.
		if (!LockForWrite())
			return;
		try
		{
			log.trace("Resubmitting required operations");

			// The list is swapped before resubmitting, so any operation added to
			// requiredOperations meanwhile goes to the new list and is not iterated this round.
			List<PendingOperation> toRetry = requiredOperations;
			requiredOperations = new LinkedList<PendingOperation>();

			for (PendingOperation operation : toRetry)
			{
				log.debug("Resubmitting a required operation: " + operation);
				PendingOperation.resubmitRequest(operation);
			}

			log.trace("Finished resubmitting required operations");
			resubmitTime = System.currentTimeMillis();
		}
		finally
		{
			ReleaseWriteLock();
		}
	}


	public String getVcDn()
	{
		return vcDn;
	}
	
	public String getVcUrl() {
		return vcUrl;
	}

	public String getVcUsername() {
		return vcUsername;
	}
	
	public String getVcPassword() {
		return vcPassword;
	}
	
	public boolean isVMC() {
		return isVMC;
	}

	public ServiceConnection25 getServiceConnection25()
	{
		return serviceConnection25;
	}

	public boolean isCbrcEnabled()
	{
		return cbrcEnable;
	}
	
	private int determineProvisioningWithUDD(PoolInformation poolInfo, String poolDn, int serverSuffix) throws Exception
	{
		// Only persistent SVI pools are provisioned here; other pools return serverSuffix
		// unchanged.
		if (poolInfo.getPoolType().isPersistent() && poolInfo.getPoolType().isSviProvisioned())
		{
			Iterator<VmInformation> pos = poolInfo.getVms().iterator();
			boolean hasProvisioningCapacity = true;
			while (pos.hasNext())
			{
				VmInformation theVm = pos.next();
				SVIConstants.SviOperationStatus rstatus = theVm.localSviOperationStatus();
				if (!theVm.isInTransition() && rstatus == SVIConstants.SviOperationStatus.create)
				{
					// Capacity is checked again before each clone; the first time it is exhausted
					// the scan stops, leaving remaining create-status VMs for a later pass.
					if (true == hasProvisioningCapacity)
					{
						hasProvisioningCapacity = hasCapacity("CloningLC");
					}
					if (hasProvisioningCapacity)
					{
						// cloneVm returns the suffix to use for the next clone, so it is threaded
						// through the loop.
						serverSuffix = cloneVm(poolInfo, serverSuffix, theVm.getItemDn(), theVm.getName(),
							theVm.getVmPath(), theVm);
					}
					else
						break;
				}
			}
		}
		return serverSuffix;
	}

	public void waitTillReady()
	{
		// Blocks until initialised; the loop guards against spurious wakeups and ignores
		// interrupts, so only a notify on initialisedGate after initialisation releases it.
		if (!isInitialized())
		{
			log.debug("waiting for VCD initialisation...");
			
			synchronized (initialisedGate)
			{
				while (!isInitialized())
				{
					try
					{
						initialisedGate.wait();
					}
					catch (InterruptedException e)
					{
					}
				}
			}
		}
	}

	public void garbageCollectSviGroups()
	{
		SviService sviService;
		try {
			// If View Composer cannot be reached, no pool's groups are removed on this pass.
			sviService = getSviSerivce();
		} catch (Exception e) {
			log.error("Fail to connect to View Composer server " + sviUrl + e.getClass().getName());
			return;
		}
	
		for (PoolInformation poolInfo : DesktopTracker.getInstance().getPoolsForDriver(this)) {
			Set<String> allGarbage = poolInfo.listGarbageSviGroups();
			if (allGarbage == null || allGarbage.isEmpty())
				continue;
			// Iterates an array copy of the set; each removal failure is only logged at debug
			// level.
			for (String group : allGarbage.toArray(new String[0])) {
				try {
					sviService.removeDeploymentGroup(group);
					if (log.isDebugEnabled())
						log.debug("Removed deployment group '" + group + "' of pool " + getName());
				} catch (Exception e) {
					// ignore any exception if failed to remove
					if (log.isDebugEnabled())
						log.debug("Ignore exception on trying to remove group '" + group + "' of pool " + getName());
				}
			}
		}
	}

	protected long getGuestOsShutdownAgentTimeout() {
		return guestOsShutdownAgentTimeout;
	}

	protected long getGuestOsShutdownToolsTimeout() {
		return guestOsShutdownToolsTimeout;
	}

	protected boolean isGuestOsShutdownUsingTools() {
		return guestOsShutdownUseTools;
	}
	
	// Return what was found or default value to use if none specified in config
	private static long getLongValue(String number, String description, long def) {
		// A blank value, or one that is not a valid long after trimming, yields def; only the
		// unparsable case is logged.
		if (!StringUtils.isBlank(number)) {
			try {
				return Long.parseLong(number.trim());
			} catch (NumberFormatException e) {
				log.warn("Cannot parse value for " + description + ": " + number);
				return def;
			}
		}
		return def;
	}
	
	/**
	 * Sorts the given set of VMs by their schedulingPriority
	 * VMs with the lowest value in VmInformation.getSchedulingPriority() will be at the front of the set. 
	 * VMs with the highest value in VmInformation.getSchedulingPriority() will be at the back of the set. 
	 * 
	 * This method does not mutate <code>vms</code>, it returns a new set
	 * 
	 * @param vms
	 * @return	A copy of vms sorted by their scheduling priorities.
	 */
	private static Set<VmInformation> sortBySchedulingPriority(Set<VmInformation> vms) {
		Set<VmInformation> sortedVms = new TreeSet<>(new Comparator<VmInformation>() {

			@Override
			public int compare(VmInformation o1, VmInformation o2) {
				// Lower priority sorts first, e.g. priorities 1 and 3 give 1 - 3 = -2, so the VM
				// with 1 comes first.
				int diff = o1.getSchedulingPriority() - o2.getSchedulingPriority();
				if (diff != 0) {
					return diff;
				} else {
					//we can't return 0 because TreeSet would treat them as 'equal' and only keep one in the set
					return 1;
				}
			}
		});
		
		sortedVms.addAll(vms);
		
		return sortedVms;
	}

	public void initCbrcDigests(VmInformation vmInfo, PoolInformation poolInfo)
	{
		if (isVMC || vmInfo == null || poolInfo == null || !serviceConnection25.supportsCBRC())
		{
			return;
		}

		// Resets the status and forces a synchronous configuration, which bypasses the error delay
		// and the cached-disk comparison.
		vmInfo.resetCbrcStatus();
		checkCbrcDigestsConfiguration(vmInfo, poolInfo, false, true);
	}

	private void checkCbrcDigests(VmInformation vmInfo, PoolInformation poolInfo, VcVmQuery queryItem)
	{
		if (isVMC || vmInfo == null || poolInfo == null || !serviceConnection25.supportsCBRC())
		{
			return;
		}

		// VMs in transition are skipped; they are checked again on a later call.
		if (vmInfo.isInTransition())
		{
			return;
		}

		// Reconfiguration takes precedence: digests are recomputed only when the configuration
		// needed no change.
		if (checkCbrcDigestsConfiguration(vmInfo, poolInfo, true, false))
		{
			return;
		}

		if (cbrcIsRefreshRequired(vmInfo, poolInfo, queryItem))
		{
			RecomputeVmDigestsPO.start(this, poolInfo, vmInfo);
		}
	}

	/**
	 * @param vmInfo CBRC info for VM being checked
	 * @param poolInfo Pool information for the VM being checked
	 * @param queryItem Info on current VC information. Used to avoid computing digests on VMs in 
	 * a GREY status. Can be <code>null</code>: in this case
	 * we will not check for VM status.
	 */
	private static boolean cbrcIsRefreshRequired(VmInformation vmInfo, PoolInformation poolInfo, VcVmQuery queryItem)
	{
		boolean required = cbrcAreDigestsOutOfDate(vmInfo, poolInfo);
		// A GREY VM never triggers a recompute; since cbrcLastGreyWarningTime is static, the
		// summary warning appears at most once every 86400000 ms (24 hours) across all drivers.
		if (required && queryItem != null && queryItem.overallStatus == CachedVirtualMachine.Status.GREY)
		{
			long now = System.currentTimeMillis();
			if (now - cbrcLastGreyWarningTime > 86400000) {
				cbrcLastGreyWarningTime = now;
				log.warn("CBRC digests for one or more VMs are out-of-date, but recompute will not be attempted given current VM status: " + queryItem.overallStatus);
			}
			if (log.isDebugEnabled()) {
				log.debug("CBRC digests for VM " + vmInfo.getVmPath() + " are out-of-date, but recompute will not be attempted given current VM status: " + queryItem.overallStatus);
			}
			return false;
		}
		return required;
	}

	private static boolean cbrcAreDigestsOutOfDate(VmInformation vmInfo, PoolInformation poolInfo)
	{
		// check if forced regeneration request has been set
		if (vmInfo.getCbrcStatus() == VmInformation.CBRC_STATUS.OUTOFDATE)
		{
			return true;
		}

		// Statuses other than CURRENT and OUTOFDATE, such as ERROR, never request a recompute
		// here.
		if (vmInfo.getCbrcStatus() != VmInformation.CBRC_STATUS.CURRENT)
		{
			return false;
		}

		// check the cache refresh interval
		long intervalMs = (poolInfo.getCbrcCacheRefreshInterval() * 60L * 1000L);
		Date lastRefresh = vmInfo.getCbrcCacheRefreshLastTime();
		long nextRefresh = 0;
		// With no recorded refresh time nextRefresh stays 0, so the digests are always out of
		// date.
		if (lastRefresh != null)
		{
			nextRefresh = lastRefresh.getTime() + intervalMs;
		}
		if (System.currentTimeMillis() > nextRefresh)
		{
			// Persisting OUTOFDATE makes later checks take the first branch until the digests are
			// recomputed.
			vmInfo.updateCbrcStatusInLdap(VmInformation.CBRC_STATUS.OUTOFDATE, null);
			// mark the VM's Refresh status as outofdate to force
			// regeneration
			return true;
		}
		
		return false;
	}

	/**
	 * Returns true when the digests were (re)configured or must not be touched now, telling the
	 * caller to skip the recompute check.
	 */
	private boolean checkCbrcDigestsConfiguration(VmInformation vmInfo, PoolInformation poolInfo, boolean async, boolean force)
	{
		//If the VM is in an 'error' state, delay 2+ hours before attempting to re-enable
		if (VmInformation.CBRC_STATUS.ERROR == vmInfo.getCbrcStatus() && !force)
		{
			// With force set, a VM in error is configured at once instead of waiting
			// cbrcOnErrorCheckDelay.
			long sinceError = System.currentTimeMillis() - vmInfo.getCbrcTimeOfError();
			if (sinceError < cbrcOnErrorCheckDelay)
			{
				if (log.isTraceEnabled()) {
					log.trace("Not checking CBRC digests for VM "+vmInfo.getVmPath()+" while it's in error. Delay until next check: "+(cbrcOnErrorCheckDelay - sinceError)+" ms.");
				}
				/* Do not wish to re-enable digests too soon after an error. */
				return true;						
			}
		}

		Set<Integer> disksEnabled;
		Set<Integer> disksDisabled = null;
		// getAllDiskKeys builds a new map per call, so removing entries from this key set changes
		// nothing else.
		Set<Integer> all = getAllDiskKeys(vmInfo).keySet();
		
		//CBRC is enabled for this pool - check configuration
		if (poolInfo.isCbrcEnabled() && cbrcEnable)
		{
			//determine configuration
			Set<PoolInformation.CBRC_DISK_TYPE> requiredDiskTypes = poolInfo.getCbrcCachedDiskTypes();

			PoolType poolType = poolInfo.getPoolType();
			if (poolType.isSviProvisioned())
			{
				//for SVI VM's only the configured disk types are enabled
				disksEnabled = getSviDiskKeys(vmInfo, requiredDiskTypes);

				//disable the remaining disks
				all.removeAll(disksEnabled);
				// Every disk not selected by the pool's disk types is disabled explicitly.
				disksDisabled = all;						
			}
			else
			{
				//for non SVI VM's we must always have all disks configured:
				disksEnabled = all;
			}

			if (force || !disksEnabled.equals(vmInfo.getCbrcCachedDisks()))
			{
				// Digests can only be changed while the VM is powered off; the next check retries.
				if (vmInfo.isPoweredOn())
				{
					if (log.isTraceEnabled()) {
						log.trace("Unable to configure CBRC digests for VM "+vmInfo.getVmPath()+" while it's powered on.");
					}
					return true;						
				}

				if (async)
				{
					//the cached disks do not match the configuration disks (or a change is forced) so change the configuration:
					ConfigureVmDigestsPO.start(this, poolInfo, vmInfo, disksEnabled, disksDisabled);
				}
				else
				{
					configureDigests(vmInfo, disksEnabled, disksDisabled);
				}

				return true;
			}
		}
		else
		{
			// An already disabled VM is not reconfigured unless forced.
			if (vmInfo.isCbrcDisabled() && !force)
			{
				// Stored state already indicates need to disable the digest. No need to re-check.
				return true;
			}
			else
			{
				if (vmInfo.isPoweredOn())
				{
					if (log.isTraceEnabled()) {
						log.trace("Unable to disable CBRC digests for VM "+vmInfo.getVmPath()+" while it's powered on.");
					}
					return true;						
				}
				// With CBRC off for the pool or the driver, every disk is disabled and none
				// enabled.
				disksDisabled = all;
				disksEnabled = null;

				if (async)
				{
					ConfigureVmDigestsPO.start(this, poolInfo, vmInfo, disksEnabled, disksDisabled);
				}
				else
				{
					configureDigests(vmInfo, disksEnabled, disksDisabled);
				}

				return true;
			}
		}
		return false;
	}


	private static Set<Integer> getSviDiskKeys(VmInformation vmInfo, Set<PoolInformation.CBRC_DISK_TYPE> requiredDiskTypes)
	{
		Set<Integer> enabledDiskKeys = new HashSet<Integer>();

		//when configured to cache the UDD disk determine the UDD disk key and enable it:
		if (requiredDiskTypes.contains(PoolInformation.CBRC_DISK_TYPE.UDD))
		{
			try
			{
				int userDiskKey = vmInfo.getCachedUserProfileDiskKey();
				// A key of -1 or lower means no user disk; lookup errors are logged and leave the
				// set smaller, possibly empty.
				if (userDiskKey > -1)
				{
					enabledDiskKeys.add(userDiskKey);
				}
			}
			catch (Exception e)
			{
				log.error("Problem retrieving user disk key for checking CBRC digests: " + e);
			}
		}

		//when configured to cache the OS disks determine the OS disk keys and enable them
		if (requiredDiskTypes.contains(PoolInformation.CBRC_DISK_TYPE.OS))
		{
			try
			{
				List<Integer> osKeys = vmInfo.getCachedInheritedDiskKeys();
				if (osKeys != null)
				{
					enabledDiskKeys.addAll(osKeys);
				}
				else
				{
					log.error("Problem retrieving OS disk keys for checking CBRC digests");
				}
			}
			catch (Exception e)
			{
				log.error("Problem retrieving OS disk key for checking CBRC digests: " + e);
			}
		}

		return enabledDiskKeys;
	}
	
	/**
	 * Never returns null: a VM missing from the cache or without disk IDs gives an empty map, and
	 * disks gone from the cache are left out.
	 */
	private Map<Integer, String> getAllDiskKeys(VmInformation vmInfo)
	{
		Map<Integer, String> diskKeys = new HashMap<Integer, String>();

		try
		{
			//get a handle to the VM:
			CachedVirtualMachine vm = CachedVirtualMachine.get(vcGuid, vmInfo.getMoid());

			//get the set of disks for the VM:
			List<String> vdIds = vm.getVirtualDiskIds();
			if (vdIds != null)
			{
				//determine the keys of all disks:
				for (String vdId : vdIds)
				{
					try
					{
						CachedVirtualDisk vd = CachedVirtualDisk.get(vcGuid, vdId);
						diskKeys.put(vd.getKey(), vd.getFileName());
					}
					catch (NotInCacheException nice)
					{
						//this isn't a problem as it just means the VD must have been deleted from the VM Config
						if (log.isDebugEnabled())
						{
							log.debug("getAllDiskKeys: VCCache reports that VirtualDisk no longer exists: " + vdId);
						}
					}
				}
			}
			else
			{
				//the VCCache may not report the Virtual Disk IDs yet
				if (log.isDebugEnabled())
				{
					log.debug("Recieved 'null' Virtual Disk IDs for VM: " + vm.getMoid());
				}
			}
		}
		catch(NotInCacheException nice)
		{
			//this shouldn't occur as we're pulling the moid from our internal representation of the VM
			if(log.isDebugEnabled())
			{
				log.debug("getAllDiskKeys: VCCache reports that VM no longer exists: " + vmInfo.getMoid());
			}
		}
		
		return diskKeys;
	}

}
