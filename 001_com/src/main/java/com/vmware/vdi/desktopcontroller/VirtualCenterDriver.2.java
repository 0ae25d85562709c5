package com.vmware.vdi.desktopcontroller;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.coreadmin.vccache.CachedFolder;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualMachine;
import com.vmware.vdi.coreadmin.vccache.NotInCacheException;
import com.vmware.vdi.coreadmin.vccache.VcCacheInformation;
import com.vmware.vdi.desktoptracker.Driver;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vcsupport25.VmException25;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;

public class VirtualCenterDriver implements Runnable, Driver, IPendingOpsController, IReconfigureNotification {

	static Logger log = Logger.getLogger(VirtualCenterDriver.class);

	// VC operation timeout, shared by all drivers:
	private static long operationTimeout = 90;
	

	//
	// LDAP entry parms:
	//
	private String vcGuid = null;
	/**
	 * Set when the entry has pae-Disabled as "1" or "true", or when the entry is gone from LDAP.
	 * Once set, getDirtyPool stops handing out pools.
	 */
	private boolean cancelled; // Set from the pae-Disabled attribute of the VC

	// LDAP tunables for operations proxy:
	private long logoffNotificationPollDelay = 30000; // Default 30 seconds
	private long timeToDoOneRefresh = 120000;
	private long timeToDoOneResync = 240000;   // default to four minutes for resync
	private long timeToDoOneRebalance = 360000;// Default value 6 minutes

	private final LdapContextManager ldap = LdapContextManager.getInstance();

	private boolean guestOsShutdownUseTools = false;
	private long guestOsShutdownToolsTimeout = 60000; // using defaults for a minute for each timeouts
	private long guestOsShutdownAgentTimeout = 60000;

	protected String vcDn;
	private String vcUsername;
	private String vcPassword;
	private String vcUrl;
	private String sviUrl;
	private String sviUserName;
	private String sviPassword;

	// Operation limits, tunable from LDAP:
	protected int vmProvisionLimit = 20;
	protected int vmNgvcProvisionLimit = 20;
	protected int vmLcProvisionLimit = 8;
	protected int vmPowerLimit = 50;
	protected int vmAllRefitLimit = 12;
	protected int vmWarningThenRefitLimit = 6;
	private int vmDigestLimit = 50;
	private int vmSpaceReclamationLimit = 12;

	// Remember reported errors so that each is logged only once:
	private boolean errorOnVmProvisionLimit = false;
	private boolean errorOnVmPowerLimit = false;
	private boolean errorOnVmOperationTimeout = false;
	private boolean errorOnVmAllRefitLimit = false;

	private boolean cbrcEnable = false;
	private boolean disableSvgaConfig = false;
	private boolean disablePageShareConfig = false;
	private boolean maxPerfForSingleGpuProfile = false;
	private boolean isVapiEnabled = false;
	private boolean failReplicaOnCbrcMonf = false;
	private boolean enableGraphicsMemoryConfig = false;
	private boolean seSparseReclamationEnable = false;
	private boolean isVMC = false;

	// An item together with the time it was queued:
	static public class Timed< T >
	{
		protected T                 item;
		protected long              insertTime;

		public Timed( T item )
		{
			this.item = item;
			insertTime = TimeUtil.getElapsedTimeMillis();
		}

		public T getItem()
		{
			return item;
		}

		/**
		 * Returns the milliseconds still to wait before the item is older than delay, i.e.
		 * insertTime + delay - now. For example, inserted at 1000, a delay of 10000 and now at
		 * 5000 gives 6000; zero or negative means the item is due.
		 */
		public long getWaitTime( long delay )
		{
			return ( insertTime - ( TimeUtil.getElapsedTimeMillis() - delay ) );
		}
	}

	// Only display not-ready messages for a pool after this amount of time:
	private static int MINIMUM_TIME_BETWEEN_VCCACHE_NOT_READY_MESSAGE = 60000;	// Milliseconds
	private long timeOfLastVcCacheNotReadyMessage = 0;

	// Delay before a dirty pool is propagated, so that repeated requests coalesce.
	public static long PropagateNagleTime = 10000; // Default to just 10 seconds

	/**
	 * Queue in insertion order, so the head is always the oldest entry and the first to become
	 * due. It is also the monitor for both collections and the object that waiters block on.
	 */
	protected List< Timed< PoolInformation > >       dirtyPools        = new LinkedList< Timed< PoolInformation > >();
	/**
	 * Holds exactly the pools in dirtyPools, for a constant-time duplicate check. Change it only
	 * together with dirtyPools and only while holding the dirtyPools monitor.
	 */
	protected Set< PoolInformation >                 dirtyPoolsMembers = new HashSet<     PoolInformation >();
	

	//
	// Reading LDAP values and entries:
	//
	private void readLdapParametersAndEntries() {
		Attributes vcEntry = null;
		DirContext context = null;
		// A non-numeric value in the VC operation timeout or any of the ramp and damp factors
		// throws out to the generic catch. All settings read after it then keep their previous
		// values.
		try {
			context = this.ldap.getLdapContext();
			String vcRdn = Util.dnToRdn(vcDn, this.ldap.getBaseDN());
			vcEntry = context.getAttributes(vcRdn);

			// attribute for vc entries: pae-VCUserName, etc,.
			this.vcUsername = Util.processStringAttr(vcEntry, vcDn,
					"pae-VCUserName", true);
			this.vcPassword = Util.processStringAttr(vcEntry, vcDn,
					"pae-VCUserPassword", true);
			this.vcUrl = Util.processStringAttr(vcEntry, vcDn, "pae-VCURL",
					true);
			// Mark object as cancelled if disabled
			Attribute attr = vcEntry.get("pae-Disabled");
			// A disabled VC returns before the SVI settings and tunables are read, so they keep
			// their previous values.
			if (attr != null) {
				String newDisabled = attr.get().toString().trim();
				if (newDisabled.equals("1")
						|| newDisabled.equalsIgnoreCase("true")) {
					synchronized( this.dirtyPools ) {
						this.cancelled = true;
						this.dirtyPools.notifyAll();
					}
					return;
				}
			}

			this.sviUrl = Util.processStringAttr(vcEntry, vcDn, "pae-SVIURL", false);
			this.sviUserName = Util.processStringAttr(vcEntry, vcDn, "pae-SVIUserName", false);
			this.sviPassword = Util.processStringAttr(vcEntry, vcDn, "pae-SVIUserPassword", false);

			this.cbrcEnable = Util.parseBooleanAttr(vcEntry, vcDn, "pae-CBRCEnable", false, false);
			this.seSparseReclamationEnable = Util.parseBooleanAttr(vcEntry, vcDn, "pae-SeSparseReclamationEnable", false, false);
			this.isVMC = Util.parseBooleanAttr(vcEntry, vcDn, "pae-vmcDeployment", false, false);

			// Get the operation timeout value
			attr = vcEntry.get("pae-VCOperationTimeout");
			if (attr != null) {
				String newCountS = attr.get().toString().trim();
				int newCount = Integer.parseInt(newCountS);
				// operationTimeout is static, so whichever driver reads its entry last sets the
				// timeout for all drivers.
				if (newCount != operationTimeout) {
					if (newCount < 0) {
						if (!this.errorOnVmOperationTimeout) {
							log.error("VirtualCenterDriver::"
									+ this.vcDn
									+ "::vmOperationTimeout value of "
									+ newCount + " is invalid");
						}
						this.errorOnVmOperationTimeout = true;
					} else {
						log.debug("VirtualCenterDriver::" + this.vcDn
								+ "::vmOperationTimeout is now " + newCount);
						operationTimeout = newCount;
						this.errorOnVmOperationTimeout = false;
					}
				}
			}

			attr = vcEntry.get("pae-VCCreateRampFactor");
			if (attr != null) {
				String newCountS = attr.get().toString().trim();
				int newCount = Integer.parseInt(newCountS);
				if (newCount != this.vmProvisionLimit) {
					if (newCount < 0 || newCount > 1024) {
						if (!this.errorOnVmProvisionLimit) {
							log.error("VirtualCenterDriver::" + this.vcDn
									+ "::vcProvisionLimit value of "
									+ newCount + " is invalid");
						}
						this.errorOnVmProvisionLimit = true;
					} else {
						log.debug("VirtualCenterDriver::" + this.vcDn
								+ "::vcProvisionLimit is now " + newCount);
						this.vmProvisionLimit = newCount;
						this.errorOnVmProvisionLimit = false;
					}
				}
			}

			attr = vcEntry.get("pae-NgvcCreationRampFactor");
			if (attr != null) {
				String newCountS = attr.get().toString().trim();
				int newCount = Integer.parseInt(newCountS);
				if (newCount != this.vmNgvcProvisionLimit) {
					if (newCount < 0 || newCount > 1024) {
						// Shares the once-only error flag with pae-VCCreateRampFactor. A valid
						// value here clears a flag set by an invalid create factor, and the
						// reverse.
						if (!this.errorOnVmProvisionLimit) {
							log.error("VirtualCenterDriver::" + this.vcDn
								  + "::ngvcProvisionLimit value of "
								  + newCount + " is invalid");
						}
						this.errorOnVmProvisionLimit = true;
					} else {
						log.debug("VirtualCenterDriver::" + this.vcDn
							  + "::ngvcProvisionLimit is now " + newCount);
						this.vmNgvcProvisionLimit = newCount;
						this.errorOnVmProvisionLimit = false;
					}
				}
			}

			// Maximum number of VC operations of any type active at any given time
			attr = vcEntry.get("pae-VCAllRefitRampFactor");
			if (attr != null) {
				String newCountS = attr.get().toString().trim();
				int newCount = Integer.parseInt(newCountS);
				if (newCount != this.vmAllRefitLimit) {
					// Values from 5 to 1024 are accepted.
					if ((newCount < 5) || (newCount > 1024)) {
						if (! this.errorOnVmAllRefitLimit) {
							log.error("VirtualCenterDriver::" + this.vcDn +
									  "::vmAllRefitLimit value of " + newCount + " is invalid (valid range is 6 to 50)");
						}
						this.errorOnVmAllRefitLimit = true;
					} else {
						this.vmAllRefitLimit = newCount;
						// Integer division: 12 gives 6, and 13 also gives 6.
						this.vmWarningThenRefitLimit = newCount/2;

						log.debug("VirtualCenterDriver::" + this.vcDn + "::vmAllRefitLimit is now " + newCount);
						log.debug("VirtualCenterDriver::" + this.vcDn + "::vmWarningThenRefitLimit is now " + this.vmWarningThenRefitLimit);

						this.errorOnVmAllRefitLimit = false;
					}
				}
			}

			// Limit to number of SVI operations active
			attr = vcEntry.get("pae-SVICreateRampFactor");
			// Fall back to the alternative attribute name
			if (attr == null) {
				attr = vcEntry.get("pae-SVICreationRampFactor");
			}
			if (attr != null) {
				String newCountS = attr.get().toString().trim();
				int newCount = Integer.parseInt(newCountS);
				if (newCount != this.vmLcProvisionLimit) {
					// Out-of-range values are ignored silently
					if (newCount >= 0 && newCount <= 1024) {
						log.debug("VirtualCenterDriver::" + this.vcDn
							  + "::SviProvisionLimit is now " + newCount);
						this.vmLcProvisionLimit = newCount;
					}
				}
			}

			attr = vcEntry.get("pae-VCDeleteDampFactor");
			if (attr != null) {
				String newCountS = attr.get().toString().trim();
				int newCount = Integer.parseInt(newCountS);
				if (newCount != this.vmPowerLimit) {
					if (newCount < 0 || newCount > 1024) {
						if (!this.errorOnVmPowerLimit) {
							log.error("VirtualCenterDriver::" + this.vcDn
									+ "::vcPowerLimit value of " + newCount
									+ " is invalid");
						}
						this.errorOnVmPowerLimit = true;
					} else {
						log.debug("VirtualCenterDriver::" + this.vcDn
								+ "::vcPowerLimit is now " + newCount);
						this.vmPowerLimit = newCount;
						this.errorOnVmPowerLimit = false;
					}
				}
			}

			attr = vcEntry.get("pae-CBRCOperationsLimit");
			if (attr != null) {
				String newCountS = attr.get().toString().trim();
				// Parse errors are caught here, so a bad value skips only this setting and reading
				// continues.
				try {
					int newCount = Integer.parseInt(newCountS);
					if (newCount != this.vmDigestLimit) {
						// This setting has no once-only flag, so an invalid value is logged on
						// every read.
						if (newCount < 0 || newCount > 1024) {
							log.error("VirtualCenterDriver::" + this.vcDn
									+ "::vmDigestLimit value of " + newCount
									+ " is invalid");
						} else {
							log.debug("VirtualCenterDriver::" + this.vcDn
									+ "::vmDigestLimit is now " + newCount);
							this.vmDigestLimit = newCount;
						}
					}
				} catch (NumberFormatException e) {
					log.error("Invalid number for pae-CBRCOperationsLimit on "
							+ this.vcDn + ": " + newCountS);
				}
			}

			attr = vcEntry.get("pae-SeSparseOperationsLimit");
			if (attr != null) {
				String newCountS = attr.get().toString().trim();
				try {
					int newCount = Integer.parseInt(newCountS);
					if (newCount != this.vmSpaceReclamationLimit) {
						if (newCount < 0 || newCount > 1024) {
							log.error("VirtualCenterDriver::" + this.vcDn
									+ "::vmSpaceReclamationLimit value of " + newCount
									+ " is invalid");
						} else {
							log.debug("VirtualCenterDriver::" + this.vcDn
									+ "::vmSpaceReclamationLimit is now " + newCount);
							this.vmSpaceReclamationLimit = newCount;
						}
					}
				}catch (NumberFormatException e) {
					log.error("Invalid number for pae-SeSparseOperationsLimit on "
							+ this.vcDn + ": " + newCountS);
				}
			}
			
			Map< String, String > nvp = Util.processNameValuePairsAttr( vcEntry, this.vcDn, "pae-NameValuePair", false );
			
			// A missing key turns the setting back off, rather than keeping the previous value.
			boolean useTools = false;
			String  useToolsRaw = nvp.get( "guestOsShutdownUseTools" );
			if ( useToolsRaw != null ) {
				// Ignore surrounding whitespace
				useToolsRaw = useToolsRaw.trim();
				// Accept "1" or "true" in any case
				useTools = "1".equals( useToolsRaw ) || "true".equalsIgnoreCase( useToolsRaw );
			}

			if ( this.guestOsShutdownUseTools != useTools ) {
				this.guestOsShutdownUseTools = useTools;
				log.debug( "VirtualCenterDriver::" + this.vcDn + "::guestOsShutdownUseTools is now " + this.guestOsShutdownUseTools );
			}
			
			long toolsTimeout = getLongValue( nvp.get( "guestOsShutdownToolsTimeoutSec" ), "guestOsShutdownToolsTimeoutSec", -1 ) ;
			// Seconds are converted to milliseconds, so 45 becomes 45000. A negative result,
			// including the -1 default when the key is absent, falls back to one minute.
			if ( toolsTimeout >= 0 ) {
				toolsTimeout *= 1000; // in milliseconds
			} else {
				toolsTimeout = 60000; // using default values for a minute.
			}
			
			if ( this.guestOsShutdownToolsTimeout != toolsTimeout ) {
				this.guestOsShutdownToolsTimeout = toolsTimeout;
				log.debug( "VirtualCenterDriver::" + this.vcDn + "::guestOsShutdownToolsTimeout is now " + this.guestOsShutdownToolsTimeout );
			}
			
			long agentTimeout = getLongValue( nvp.get( "guestOsShutdownAgentTimeoutSec" ), "guestOsShutdownAgentTimeoutSec", -1 ) ;
			if ( agentTimeout >= 0 ) {
				agentTimeout *= 1000; // in milliseconds
			} else {
				agentTimeout = 60000; // using default values for a minute.
			}

			if ( this.guestOsShutdownAgentTimeout != agentTimeout ) {
				this.guestOsShutdownAgentTimeout = agentTimeout;
				log.debug( "VirtualCenterDriver::" + this.vcDn + "::guestOsShutdownAgentTimeout is now " + this.guestOsShutdownAgentTimeout );
			}

			boolean tmpDisableSvgaConfig = Util.getBoolNVP (nvp, "cs-disablesvgaconfig", false);
			if (this.disableSvgaConfig != tmpDisableSvgaConfig) {
				this.disableSvgaConfig = tmpDisableSvgaConfig;
				log.debug("VirtualCenterDriver::" + this.vcDn
						+ "::disableSvgaConfig is now " + this.disableSvgaConfig);
			}

			boolean tmpDisablePageShareConfig = Util.getBoolNVP (nvp, "cs-disablepageshareconfig", false);
			if (this.disablePageShareConfig != tmpDisablePageShareConfig) {
				this.disablePageShareConfig = tmpDisablePageShareConfig;
				log.debug("VirtualCenterDriver::" + this.vcDn
						+ "::disablePageShareConfig is now " + this.disablePageShareConfig);
			}

			boolean tmpEnableGraphicsMemoryConfig = Util.getBoolNVP (nvp, "cs-enablegraphicsmemoryconfig", false);
			if (this.enableGraphicsMemoryConfig != tmpEnableGraphicsMemoryConfig) {
				this.enableGraphicsMemoryConfig = tmpEnableGraphicsMemoryConfig;
				log.debug("VirtualCenterDriver::" + this.vcDn
						+ "::enableGraphicsMemoryConfig is now " + this.enableGraphicsMemoryConfig);
			}
			
			// Read and set tunables:
			long _logoffNotificationPollDelay  = 30000;  // Set default first: 30 seconds.
			
			// The default assigned just above is overwritten here; the value passed to
			// getLongValue is the one that counts. All three timing tunables below work the same
			// way.
			_logoffNotificationPollDelay  = getLongValue( nvp.get( "vc-logoffnotificationpolldelay"  ), "Logoff Notification poll time",           30000 );
			if ( _logoffNotificationPollDelay != this.logoffNotificationPollDelay ) {
				this.logoffNotificationPollDelay = _logoffNotificationPollDelay;
				log.info( "VirtualCenterDriver::" + this.vcDn + "::logoff notification poll delay is now " + this.logoffNotificationPollDelay );
			}
			
			long _timeToDoOneRefresh           = 120000; // Two minutes for one batch of refresh.
			_timeToDoOneRefresh           = getLongValue( nvp.get( "vc-timetodoonerefresh"           ), "Time to do one refresh",            120000 );
			if ( _timeToDoOneRefresh != this.timeToDoOneRefresh ) {
				this.timeToDoOneRefresh = _timeToDoOneRefresh;
				log.info( "VirtualCenterDriver::" + this.vcDn + "::Time to do one refresh is now " + this.timeToDoOneRefresh );
			}
			
			long _timeToDoOneResync           = 240000; // Four minutes for one batch of resync.
			_timeToDoOneResync           = getLongValue( nvp.get( "vc-timetodooneresync"           ), "Time to do one resync",            240000 );
			if ( _timeToDoOneResync != this.timeToDoOneResync ) {
				this.timeToDoOneResync = _timeToDoOneResync;
				log.info( "VirtualCenterDriver::" + this.vcDn + "::Time to do one resync is now " + this.timeToDoOneResync );
			}
			
			long _timeToDoOneRebalance         = 360000; // Six minutes for one batch of rebalance.
			_timeToDoOneRebalance         = getLongValue( nvp.get( "vc-timetodoonerebalance"         ), "Time to do one rebalance",         360000 );
			if ( _timeToDoOneRebalance != this.timeToDoOneRebalance ) {
				this.timeToDoOneRebalance = _timeToDoOneRebalance;
				log.info( "VirtualCenterDriver::" + this.vcDn + "::Time to do one rebalance is now " + this.timeToDoOneRebalance );
			}
			
			boolean tmpMaxPerfForSingleGpuProfile = Util.getBoolNVP (nvp, "vc-maxperfsinglegpuprofile", false);
			if (this.maxPerfForSingleGpuProfile != tmpMaxPerfForSingleGpuProfile) {
				this.maxPerfForSingleGpuProfile = tmpMaxPerfForSingleGpuProfile;
				log.debug("VirtualCenterDriver::" + this.vcDn
						+ "::maxPerfForSingleGpuProfile is now " + this.maxPerfForSingleGpuProfile);
			}

			boolean tmpFailReplicaOnCbrcMonf = Util.getBoolNVP (nvp, "vc-failreplicaoncbrcmonf", false);
			if (this.failReplicaOnCbrcMonf != tmpFailReplicaOnCbrcMonf) {
				this.failReplicaOnCbrcMonf = tmpFailReplicaOnCbrcMonf;
				log.debug("VirtualCenterDriver::" + this.vcDn
						+ "::failReplicaOnCbrcMonf is now " + this.failReplicaOnCbrcMonf);
			}
			
			boolean tmpIsVapiEnabled = Util.getBoolNVP(nvp, "vc-vapiEnabled", false);
			
			if (tmpIsVapiEnabled != this.isVapiEnabled) {
				this.isVapiEnabled = tmpIsVapiEnabled;
				log.info("VirtualCenterDriver::" + this.vcDn + "::isVapiEnabled is now " + this.isVapiEnabled);
			}
			// Apply the VSAN-related settings of the entry:
			processVsanSpecLdapUpdates( vcEntry, vcDn );
		} catch (NameNotFoundException e) {
			if (log.isDebugEnabled()) {
				log.debug("VC entry is no longer in LDAP: " + this.vcDn);
			}
			// The VC entry being removed is treated like being disabled.
			synchronized( this.dirtyPools ) {
				this.cancelled = true;
				this.dirtyPools.notifyAll();
			}
			return;
		} catch (NamingException e) {
			// Fields already assigned before the failure keep their new values, and the rest keep
			// their old ones. The entry may be only partly applied.
			log.error(e.getMessage(), e);
			return;
		} catch (Exception e) {
			log.error(e.getMessage(), e);
			return;
		} finally {
			// Runs on every path, including the early returns for a disabled or missing entry.
			Util.closeContext(context, false);
		}
	}

	/**
	 * Look up the VMs cached for this driver's VC under a specific parent folder
	 * path and establish the starting point for VMs created there
	 * 
	 * @param folderPath   - the path to the folder where these VMs exist
	 * @param vmNamePrefix - the prefix for the VM names
	 * @return the highest number found after the prefix in the VM names - note
	 *         that the VMs may not be numbered sequentially, but we will assume
	 *         that they are for purposes of ramping up to the desired cap.
	 * @throws VmException25 if the folder or the VC is not in the cache
	 */
	private int readPoolState( String folderPath, String vmNamePrefix ) throws VmException25 {
		// Stays 0 when there is no pattern, the folder has no VMs, or no name matches.
		int serverSuffix = 0;
		// Retrieve set of VM names in this folder
		Set<String> vmList = fetchVmsInFolder(folderPath);

		// Look through the names and find any that match the prefix and
		// therefore follow a trend of VM names.
		Pattern vmPrefixPattern = getVmPrefixPattern(vmNamePrefix);
		if ( vmPrefixPattern != null ){
			// Takes the largest suffix, not the number of matches. Suffixes 3 and 7 give 7 even
			// though only two VMs exist.
			for (String vmName : vmList) { 	// scan each VM name
				int testServerSuffix = 0;	// zero out test
				Matcher matcher = vmPrefixPattern.matcher(vmName);
				if ( matcher.find() ) {
					// group(1) is parsed as an int. A name that does not match counts as 0 and
					// cannot lower the maximum.
					testServerSuffix = new Integer( matcher.group(1) );	// parenthetical is group(1)
				}
				serverSuffix = Math.max(testServerSuffix, serverSuffix);	// max(test, max)
			}
		}
		// Return the max value of names found which will be the VM count if it is in sequence
		return serverSuffix;
	}

	/**
	 * Fetch a list of VM names for VMs in a given folder within the VC cache
	 *
	 * @param folderPath the full VC path of the folder
	 * @return the names of the VMs whose parent is that folder
	 * @throws VmException25 if the folder or the VC is not in the cache
	 */
	private Set<String> fetchVmsInFolder(String folderPath) throws VmException25 {
		Set<String> vmList = new HashSet<>();
		List<String> folderMoids = null;
		// retrieve a list of folder moids
		try {
			folderMoids = CachedFolder.getMoids(this.vcGuid);

			// walk the folder list in the cache to find the matching path
			String folderMoid = null;
			// strip final separator to allow for mismatch if client folder path includes final path separator
			if (folderPath.endsWith("/")) {
				// Only one trailing "/" is removed before comparing with cached full paths.
				folderPath = folderPath.substring(0, folderPath.length()-1);
			}
			for (String moid : folderMoids) {
				try {
					CachedFolder folder = CachedFolder.get(this.vcGuid, moid);
					// Exact, case-sensitive match; the first folder that matches wins. Folders
					// dropped from the cache during the walk are skipped.
					if (folder.getFullVcPath().equals(folderPath)) {
						folderMoid = moid;
						break;
					}
				} catch (NotInCacheException e) {
					log.info("Folder " + moid + " no longer in cache.");
				}
			}
			if (folderMoid == null) {
				throw new VmException25("Unable to find folder " + folderPath);
			}

			// get a list the vm moids
			List<String> vmMoids = null;
			vmMoids = CachedVirtualMachine.getMoids(this.vcGuid);

			// add to list if parent matches
			for (String moid : vmMoids) {
				try {
					CachedVirtualMachine vm = CachedVirtualMachine.get(this.vcGuid, moid);
					// Only VMs whose direct parent is this folder are collected. VMs in subfolders
					// are not.
					if (vm.getParentFolderMoid().equals(folderMoid)) {
						vmList.add(vm.getName());
					}
				} catch (NotInCacheException e) {
					log.info("VM " + moid + " no longer in cache.");
				}
			}
		} catch (NotInCacheException e) {
			// Raised when the VC itself is not in the cache. A folder or VM that disappears during
			// the walk is only logged.
			log.error("VC " + this.vcGuid + " missing from cache");
				throw new VmException25("VC " + this.vcGuid + " missing from cache");
		}
		return vmList;
	}
	
	protected void addDirtyPool( PoolInformation pi )
	{
		synchronized( this.dirtyPools )
		{
			// Only an empty queue makes getDirtyPool wait with no timeout. A non-empty queue
			// already has a timed wait on its head, and a new item goes to the tail with a later
			// time, so waking is needed only on the empty-to-non-empty change.
			boolean wasEmpty = this.dirtyPools.isEmpty();
			// A pool already queued keeps its first position and insert time, so repeated requests
			// within the delay collapse into one propagation.
			if ( this.dirtyPoolsMembers.contains( pi ) ) {
				if (log.isTraceEnabled()) {
					log.trace( "Pool already known to be dirty, coalescing request for propagation: " + pi.getName() );
				}
				return;
			}
			// The delay runs from this first request, not from the latest one.
			this.dirtyPools.add( new Timed< PoolInformation >( pi ) );
			this.dirtyPoolsMembers.add( pi );
			if ( wasEmpty ) {
				this.dirtyPools.notifyAll();
			}
		}		
	}
	
	protected PoolInformation getDirtyPool() throws InterruptedException
	{
		synchronized( this.dirtyPools )
		{
			// Wait until the queue has an item and we have waited long enough:
			while ( this.dirtyPools.isEmpty() && !this.cancelled ) {
				this.dirtyPools.wait();
			}
			// The head is handed out only when two things hold: its delay has passed and the VC
			// cache task for vcGuid is active. Until then it stays queued, and newer items wait
			// behind it.
			while ( !this.cancelled ) {
				Timed< PoolInformation > tpi = this.dirtyPools.get( 0 );
				// With the 10000 ms default, a pool queued 4000 ms ago causes a timed wait of
				// about 6000 ms. A notifyAll may end the wait early, and the loop then checks
				// again.
				long waitTime = tpi.getWaitTime(PropagateNagleTime);
				if ( waitTime > 0 ) {
					this.dirtyPools.wait( waitTime );
				} else if ( !VcCacheInformation.isVcCacheTaskActive( this.vcGuid ) ) {
					// Wait until the cache is ready to propagate this information:
					long timeNow = TimeUtil.getElapsedTimeMillis();
					// The not-ready warning is logged at most once per 60000 ms however often the
					// loop checks.
					if (timeNow > timeOfLastVcCacheNotReadyMessage + MINIMUM_TIME_BETWEEN_VCCACHE_NOT_READY_MESSAGE ) {
						log.warn( "Will delay propagation - waiting for VcCache for (" + this.vcGuid + ") to become active" );
						// Remember last time we displayed this message
						timeOfLastVcCacheNotReadyMessage = TimeUtil.getElapsedTimeMillis();
					}
					// Wait the minimum time before checking again
					this.dirtyPools.wait( PropagateNagleTime );
				} else {
					// Resetting to 0 makes the next time the cache is not ready warn at once.
					timeOfLastVcCacheNotReadyMessage = 0;
					PoolInformation pi = tpi.getItem();
					// The head is removed from both the list and the membership set, so a later
					// addDirtyPool for the same pool queues it again.
					this.dirtyPools.remove( 0 );
					if ( !this.dirtyPoolsMembers.remove( pi ) && log.isDebugEnabled() ) {
						log.debug( "Problem: dirty pool membership set did not contain the pool we just removed: " + pi.getItemDn() );
					}
					return pi;
				}
			}
			// Reached only once cancelled is set. Pools still queued are not returned.
			throw new InterruptedException( "VCDriver cancelled" );
		}
	}
}
