package com.vmware.vdi.desktoptracker;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.desktopcontroller.AdServiceManager;
import com.vmware.vdi.desktopcontroller.VirtualCenterDriver;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vcsupport25.SVIDatastore;
import com.vmware.vdi.vcsupport25.ServiceConnection25;
import com.vmware.vdi.vcsupport25.VCUtils;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTimeFieldType;
import org.joda.time.DurationFieldType;
import org.joda.time.LocalDateTime;
import org.joda.time.Minutes;
import org.joda.time.Partial;

public class PoolInformation extends InformationBase {

	private static final Logger log = Logger.getLogger(PoolInformation.class);
	private static final EventLogger events = new EventLogger();
	private static final LdapContextManager ldap = LdapContextManager.getInstance();

	// status fields
	// the lock serialises changes to the pool's LDAP membership
	private final Object membershipChangeLock = new Object();
	/**
	 * Synchronised because member VMs are added and removed from more than one thread.
	 */
	private final Map<String, VmInformation> memberVms = Collections
	        .synchronizedMap(new HashMap<String, VmInformation>());
	private final ErrorState errorState = new ErrorState();

	// configuration fields
	private PoolType poolType = PoolType.FREE_UNMANAGED_TYPE;
	private Map<String, String> extraConfig = new HashMap<String, String>();
	private int vcGraphicsType = 0;
	private String ngvcDomainConnectionDN = null;
	private String adDomainSite = null;
	private String containterPathRDN = null;
	private boolean ignoreADServiceError = false;
	private DesktopPool.Image currentImage = new DesktopPool.Image();
	private DesktopPool.Image pendingImage = new DesktopPool.Image();
	private DesktopPool.NgvcOperation ngvcOperation = new DesktopPool.NgvcOperation();
	private int ngvcFinalUnpublishRetryCount = 0;
	private String postSyncScriptAndParams = null;
	private String powerOffScriptAndParams = null;
	private boolean sysprepDomainJoinEnabled = false;
	private String unprimedCluster;
	private String unprimedReplicaDatastore = null;
	List<SVIDatastore> unprimedDatastores = new ArrayList<SVIDatastore>();
	private int vmDirtyPolicy = 0;
	private List<String> memberDns = new ArrayList<String>();
	private int vmDisconnectTimeout = 0;
	private boolean assignOnFirstLogon = true;
	private boolean allowMultipleAssignments = false;
	private boolean cbrcEnable = false;
	private boolean vaaiEnable = false;
	private int cbrcCacheRefreshInterval = 10080;
	private String description = null;
	private String displayName = null;
	private boolean multiSessionAllowed = false;
	private boolean userResetAllowed = false;
	private String vmDnsSuffix = null;

	public enum CBRC_DISK_TYPE {
		OS, UDD
	};

	/**
	 * By default only the OS disk is cached. Double-brace initialisation creates an anonymous
	 * HashSet subclass that holds a reference to this pool.
	 */
	private Set<CBRC_DISK_TYPE> cbrcCachedDiskTypes = new HashSet<CBRC_DISK_TYPE>() {
		{
			add(CBRC_DISK_TYPE.OS);
		}
	};

	public enum TpsScope {
		VM, POOL, POD, GLOBAL
	};

	private TpsScope tpsScope = DEFAULT_TPS_SCOPE;
	private String poolTpsSalt = null;
	private boolean markedForDelete = false;
	private boolean forceFullRefresh = false; // If we need to ensure a full
	// refresh for a pool
	private List<PartialInterval> blackouts;
	private Set<String> rawBlackouts;
	private String adminFolderDN = null;
	private Boolean isVC4xOnward = null;
	private boolean checkpointEnabled = true;
    private String svi_datastore_selection_algorithm = null;
    private boolean vmNameReuseAllowed = false;
    private boolean seSparseFormatEnable = false;
    private long seSparseThreshold = 0L;
    private int sviRollingRefitMinReadyVM = 0;

	/**
	 * Sets the given error state and raises its corresponding event.
	 */
	public void setError(String error) {
		// The error is recorded even when no event matches it.
		errorState.setError(error);
		EventType ev = null;
		// Error names are matched without regard to case. Unknown names are only logged.
		if ("config".equalsIgnoreCase(error)) {
			ev = EventType.BROKER_PROVISIONING_ERROR_CONFIG_SET;
		} else if ("disk".equalsIgnoreCase(error)) {
			ev = EventType.BROKER_PROVISIONING_ERROR_DISK_SET;
		} else if ("license".equalsIgnoreCase(error)) {
			ev = EventType.BROKER_PROVISIONING_ERROR_LICENCE_SET;
		} else if ("networking".equalsIgnoreCase(error)) {
			ev = EventType.BROKER_PROVISIONING_ERROR_NETWORKING_SET;
		} else if ("resource".equalsIgnoreCase(error)) {
			ev = EventType.BROKER_PROVISIONING_ERROR_RESOURCE_SET;
		} else if ("timeout".equalsIgnoreCase(error)) {
			ev = EventType.BROKER_PROVISIONING_ERROR_TIMEOUT_CUSTOMIZATION_SET;
		} else {
			log.error("error state does not have an associated event to raise:"
			        + error);
		}
		if (ev != null) {
			Event event = events.create(ev);
			event.put(EventAttribute.PROP_POOL_ID, getName());
			events.send(event);
		}
	}

	/**
	 * Raises a cleared event only for errors that are currently set. The state is cleared after
	 * the loop, so the inError checks see the state from before the call.
	 */
	public void clearErrors(String[] errors) {
		for (String error : errors) {
			// If the target error is in the error state
			if (errorState.inError(error)) {
				EventType ev = null;
				if ("config".equalsIgnoreCase(error)) {
					ev = EventType.BROKER_PROVISIONING_ERROR_CONFIG_CLEARED;
				} else if ("disk".equalsIgnoreCase(error)) {
					ev = EventType.BROKER_PROVISIONING_ERROR_DISK_CLEARED;
				} else if ("license".equalsIgnoreCase(error)) {
					ev = EventType.BROKER_PROVISIONING_ERROR_LICENCE_CLEARED;
				} else if ("networking".equalsIgnoreCase(error)) {
					ev = EventType.BROKER_PROVISIONING_ERROR_NETWORKING_CLEARED;
				} else if ("resource".equalsIgnoreCase(error)) {
					ev = EventType.BROKER_PROVISIONING_ERROR_RESOURCE_CLEARED;
				} else if ("timeout".equalsIgnoreCase(error)) {
					ev = EventType.BROKER_PROVISIONING_ERROR_TIMEOUT_CUSTOMIZATION_CLEARED;
				} else {
					log.error("error state does not have an associated event to raise:"
					        + error);
				}
				if (ev != null) {
					Event event = events.create(ev);
					event.put(EventAttribute.PROP_POOL_ID, getName());
					events.send(event);
				}
			}
		}
		errorState.clearErrors(errors);
	}

	public String getAdminFolderDN() {
		return adminFolderDN;
	}

	public boolean isAssignAtFirstLogonAllowed() {
		return this.assignOnFirstLogon;
	}

	public boolean isAllowMultipleAssignments() {
		return this.allowMultipleAssignments;
	}

	public void modifyLdapMembership(String vmDn, DirContext context)
	        throws NamingException {
		// ADD_ATTRIBUTE adds this DN as one more value of the multi-valued pae-MemberDN and leaves
		// existing members in place.
		ModificationItem poolModification = new ModificationItem(
		        DirContext.ADD_ATTRIBUTE, new BasicAttribute("pae-MemberDN",
		                vmDn));
		// The name is made relative to the LDAP base DN, so the given context must resolve names
		// from that base.
		String poolRdn = Util.dnToRdn(getItemDn(), ldap.getBaseDN());
		log.trace("About to update pool membership for VM: " + vmDn);
		// The lock only serialises updates made through this pool instance.
		synchronized (membershipChangeLock) {
			log.trace("Got lock to update pool membership for VM: " + vmDn);
			context.modifyAttributes(poolRdn,
			        new ModificationItem[] { poolModification });
			log.trace("Finished updating pool membership for VM: " + vmDn);
		}
	}

	/**
	 * Returns the live map, so changes made by callers are seen by this pool.
	 */
	public Map<String, String> getExtraConfig() {
		return this.extraConfig;
	}

	public boolean isGRIDEnabled() {
		// Only the value 1 counts as enabled.
		return this.vcGraphicsType == 1;
	}

	public String getNgvcDomainConnectionDN() {
		return this.ngvcDomainConnectionDN;
	}

	public String getAdDomainSite() {
		return this.adDomainSite;
	}

	public void setAdDomainSite(String newSite) {
		// do nothing if the site has not changed
		if (StringUtils.equals(newSite, this.adDomainSite)) {
			return;
		}
		// An invalid site is still stored; it is only warned about. null clears the site without
		// validation.
		if (newSite != null) {
			if (!AdServiceManager.getInstance().isValidAdSite(
			        ngvcDomainConnectionDN, newSite)) {
				// warn that the value is configured but invalid
				log.warn(
				        "Pool {} configured with invalid pae-AdDomainSite {}. "
				                + "Please verify site name for NGVC domain account {}",
				        new Object[] { this.displayName, newSite,
				                this.ngvcDomainConnectionDN });
			}
		}
		this.adDomainSite = newSite;
	}

	public String getContainerPathRDN() {
		return this.containterPathRDN;
	}

	public boolean ignoreADServiceError() {
		return this.ignoreADServiceError;
	}

	public DesktopPool.Image getCurrentImage() {
		return this.currentImage;
	}

	public DesktopPool.Image getPendingImage() {
		return this.pendingImage;
	}

	public DesktopPool.NgvcOperation getNgvcOperation() {
		return this.ngvcOperation;
	}

	public int getNgvcFinalUnpublishRetryCount() {
		return this.ngvcFinalUnpublishRetryCount;
	}

	public int incrementNgvcFinalUnpublishRetryCount() {
		// Returns the count from before the increment.
		return this.ngvcFinalUnpublishRetryCount++;
	}

	public String getPostSyncScriptAndParams() {
		return this.postSyncScriptAndParams;
	}

	public String getPowerOffScriptAndParams() {
		return this.powerOffScriptAndParams;
	}

	public boolean isSysprepDomainJoinEnabled() {
		return this.sysprepDomainJoinEnabled;
	}

	public String getUnprimedCluster() {
		return this.unprimedCluster;
	}

	public String getUnprimedReplicaDatastore() {
		return this.unprimedReplicaDatastore;
	}

	public List<SVIDatastore> getUnprimedDatastores() {
		return this.unprimedDatastores;
	}

	public void readExtraConfig(Map<String, String> configToAddTo,
	        Attributes attrs, String itemDn) {
		// Each value must be "name=value". It is split at the first '=', so "a=b=c" gives name "a"
		// and value "b=c". The value may be empty. A later duplicate name overwrites an earlier
		// one.
		List<String> extraConfigNVPairs = Util.processMultiStringAttr(attrs,
		        itemDn, "pae-VirtualCenterExtraConfig", false);
		if (extraConfigNVPairs != null) {
			for (String nvp : extraConfigNVPairs) {
				int index = nvp.indexOf('=');
				// Rejects values with no '=' (index -1) and values with an empty name (index 0).
				if (index < 1) {
					log.error("The extraConfig value \"" + nvp + "\" is"
					        + " not a valid name value pair (value ignored).");
				} else {
					String keyName = nvp.substring(0, index);
					String keyValue = nvp.substring(index + 1);
					configToAddTo.put(keyName, keyValue);
				}
			}
		}
	}

	public boolean isVC4xOnward() {
		// Cached for the life of this object, including a false result caused by a failed version
		// comparison. Without synchronisation, concurrent first calls may each query the
		// connection.
		if (isVC4xOnward == null) {
			// cache value as it's fixed wrt. a pool
			VirtualCenterDriver vcDriver = (VirtualCenterDriver) getDriver();
			ServiceConnection25 vcConn = vcDriver.getServiceConnection();
			String version = vcConn.getProductVersion();
			try {
				isVC4xOnward = VCUtils.compareVersions(version, "4.0.0") >= 0;
			} catch (Exception e) {
				isVC4xOnward = false;
			}
		}
		return isVC4xOnward;
	}

	public boolean isCheckpointEnabled() {
		return checkpointEnabled;
	}

	/**
	 * @return the svi_datastore_selection_algorithm
	 */
	public String getSviDatastoreSelectionAlgorithm() {
		return svi_datastore_selection_algorithm;
	}

	/**
	 * @return true if the pool needs a full refresh
	 */
	public boolean isForceFullRefresh() {
		return forceFullRefresh;
	}

	public boolean isIndividualManualPool() {
		if (poolType == PoolType.SINGLE_FREE_TYPE) {
			return true;
		} else if (poolType == PoolType.FREE_TYPE && memberVms.size() == 1) {
			return true;
		}

		return false;
	}

	public boolean isManualPool() {
		return poolType == PoolType.STICKY_FREE_TYPE || poolType == PoolType.FREE_TYPE;
	}

	public boolean isUnmanagedManualPool() {
		return poolType == PoolType.STICKY_FREE_UNMANAGED_TYPE
		        || poolType == PoolType.FREE_UNMANAGED_TYPE;
	}

	/**
	 * Parses blackout definitions, split on ':' or ';', as "hour:minute:duration" (applied to
	 * every day 1 to 7) or "day:hour:minute:duration" (one day). Durations are in minutes. A null
	 * or empty set clears all blackouts. Entries that fail to parse are logged and skipped, and
	 * the rest still apply.
	 */
	void setBlackoutPeriods(Set<String> defs) {
		if (defs == null || defs.isEmpty()) {
			rawBlackouts = null;
			blackouts = null;
			return;
		}
		// An unchanged set is not parsed again. rawBlackouts is stored before parsing, so a set
		// with bad entries is also not re-parsed or re-logged on the next call.
		if (defs.equals(rawBlackouts)) {
			return;
		}
		rawBlackouts = defs;
		List<PartialInterval> newBlackouts = new LinkedList<PartialInterval>();
		for (String def : defs) {
			String[] s = def.split(":|;");
			// Accepts exactly three or four fields; any other count is rejected.
			if (s.length < 3 || s.length > 4) {
				log.error("Invalid blackout period definition for pool "
				        + getItemDn() + ": " + def);
				continue;
			}
			int[] ints = new int[s.length];
			try {
				for (int i = 0; i < s.length; i++) {
					ints[i] = Integer.parseInt(s[i]);
				}
			} catch (NumberFormatException e) {
				log.error("Invalid number in blackout period definition for pool "
				        + getItemDn() + ": " + def);
				continue;
			}
			int dayStart = 1;
			int dayEnd = 7;
			int offset = 0;
			// With four fields the day is taken from field 0, and offset shifts the hour, minute
			// and duration indexes by one.
			if (s.length == 4) {
				if (ints[0] < 1 || ints[0] > 7) {
					log.error("Invalid day of week in blackout period definition for pool "
					        + getItemDn()
					        + ": "
					        + def
					        + ", day of week="
					        + ints[0]);
					continue;
				}
				dayStart = ints[0];
				dayEnd = ints[0];
				offset = 1;
			}
			int duration = ints[offset + 2];
			// The limit is one week minus one minute (7*24*60 - 1 = 10079). A longer period would
			// wrap onto its own start.
			if (duration > 10079) {
				log.error("Invalid duration in blackout period definition for pool "
				        + getItemDn()
				        + ": "
				        + def
				        + ", duration=" + duration);
				continue;
			}
			Partial start, end;
			for (int i = dayStart; i <= dayEnd; i++) {
				start = new Partial().with(DateTimeFieldType.dayOfWeek(), i)
				        .with(DateTimeFieldType.hourOfDay(), ints[offset])
				        .with(DateTimeFieldType.minuteOfHour(),
				                ints[offset + 1]);
				// Gives the minutes left until 7 23:59. For example, a start of 7 23:00 gives 59.
				int toWeekEnd = Minutes.minutesBetween(start,
				        PartialInterval.END_OF_WEEK).getMinutes();
				// The add wraps across minute, hour and day of week. For example, 7 23:00 plus 120
				// minutes gives 1 01:00.
				end = start.withFieldAddWrapped(DurationFieldType.minutes(),
				        duration);
				// A period that runs past the end of the week becomes two intervals. For example,
				// 7 23:00 with a duration of 120 becomes [7 23:00, 7 23:59] plus [1 00:00, 1
				// 01:00].
				if (duration > toWeekEnd) {
					// The period of this entry will expand beyond end of the
					// week, so split it.
					newBlackouts.add(new PartialInterval(start,
					        PartialInterval.END_OF_WEEK));
					if (log.isTraceEnabled()) {
						log.trace("For pool "
						        + getName()
						        + " adding CBRC blackout interval from "
						        + start
						        + " to "
						        + PartialInterval.END_OF_WEEK);
					}
					start = PartialInterval.START_OF_WEEK;
				}
				newBlackouts.add(new PartialInterval(start, end));
				if (log.isTraceEnabled()) {
					log.trace("For pool " + getName()
					        + " adding CBRC blackout interval from " + start
					        + " to " + end);
				}
			}
		}
		// The whole list is replaced at once, so readers never see a list that is only partly
		// built.
		blackouts = newBlackouts;
	}

	public boolean isCurrentlyBlackedOut() {
		// The field is read once, so the null check and the match use the same list even if
		// setBlackoutPeriods replaces it meanwhile.
		List<PartialInterval> currentBlackouts = blackouts;
		if (currentBlackouts == null || currentBlackouts.isEmpty()) {
			return false;
		}
		// Uses the server's local time, reduced to day of week, hour and minute.
		LocalDateTime l = new LocalDateTime();
		Partial current = new Partial()
		        .with(DateTimeFieldType.dayOfWeek(), l.getDayOfWeek())
		        .with(DateTimeFieldType.hourOfDay(), l.getHourOfDay())
		        .with(DateTimeFieldType.minuteOfHour(), l.getMinuteOfHour());

		return isBlackedOut(current);
	}

	protected boolean isBlackedOut(Partial timeToCheck) {
		List<PartialInterval> currentBlackouts = blackouts;
		if (currentBlackouts == null || currentBlackouts.isEmpty()) {
			return false;
		}
		return PartialInterval.anyMatches(currentBlackouts, timeToCheck);
	}

	/**
	 * A closed interval within one week (day of week, hour, minute). It never crosses the week
	 * boundary, because setBlackoutPeriods splits such periods first.
	 */
	private static class PartialInterval {
		private static final Partial START_OF_WEEK = new Partial().with(
		        DateTimeFieldType.dayOfWeek(), 1).with(
		        DateTimeFieldType.hourOfDay(), 0).with(
		        DateTimeFieldType.minuteOfHour(), 0);
		private static final Partial END_OF_WEEK = new Partial().with(
		        DateTimeFieldType.dayOfWeek(), 7).with(
		        DateTimeFieldType.hourOfDay(), 23).with(
		        DateTimeFieldType.minuteOfHour(), 59);
		private final Partial start;
		private final Partial end;

		private PartialInterval(Partial start, Partial end) {
			this.start = start;
			this.end = end;
		}

		private boolean matches(Partial toTest) {
			// Both ends are inclusive.
			return (toTest.isAfter(start) && toTest.isBefore(end))
			        || toTest.isMatch(start) || toTest.isMatch(end);
		}

		private static boolean anyMatches(List<PartialInterval> list,
		        Partial toTest) {
			for (PartialInterval interval : list) {
				if (interval.matches(toTest)) {
					return true;
				}
			}
			return false;
		}
	}

	public boolean isVaaiEnabled() {
		return vaaiEnable;
	}

	public boolean isCbrcEnabled() {
		return cbrcEnable;
	}

	public Set<CBRC_DISK_TYPE> getCbrcCachedDiskTypes() {
		return cbrcCachedDiskTypes;
	}

	/**
	 * Order follows HashSet iteration and is not stable across runs.
	 */
	public List<String> getCbrcCachedDiskTypesAsList() {
		List<String> diskTypes = new ArrayList<String>();

		for (CBRC_DISK_TYPE diskType : cbrcCachedDiskTypes) {
			diskTypes.add(diskType.toString());
		}

		return diskTypes;
	}

	public int getCbrcCacheRefreshInterval() {
		return cbrcCacheRefreshInterval;
	}

	/**
	 * @return The scope for transparent page sharing.
	 */
	public TpsScope getTpsScope() {
		return tpsScope;
	}

	/**
	 * @return the pool specific salt for transparent page sharing, null if
	 *         not set.
	 */
	public String getPoolTpsSalt() {
		return poolTpsSalt;
	}

	public boolean getMarkedForDelete() {
		return markedForDelete;
	}

	public boolean isVmNameReuseAllowed() {
		return vmNameReuseAllowed;
	}

	public boolean isSeSparseFormatEnabled() {
	   return seSparseFormatEnable;
	}

	public long getSeSparseThreshold() {
	   return seSparseThreshold;
	}

	public int getSviRollingRefitMinReadyVM() {
	   return sviRollingRefitMinReadyVM;
	}

	public String getDescription() {
		return description;
	}

	public String getDisplayName() {
		return displayName;
	}

	/**
	 * Returns the live list rather than a copy.
	 */
	public List<String> getMemberDns() {
		return memberDns;
	}

	public boolean getMultiSessionAllowed() {
		return multiSessionAllowed;
	}

	public boolean getUserResetAllowed() {
		return userResetAllowed;
	}

	@Deprecated
	public int getAutoLogOffTime() {
		return vmDisconnectTimeout;
	}

	public String getVmDnsSuffix() {
		return vmDnsSuffix;
	}

	/**
	 * If an error occurs during provisioning the last error code and time it
	 * occurred
	 */
	private String vmProvError = null;
	private String pendingImageError = null;
	private long vmProvErrorTime = 0;

	private boolean vmPoolCalculatedValues = false;

	/** map of LDAP flags on the server pool */
	private Map<String, String> serverPoolFlagsMap = new HashMap<String, String>();

	private final NetworkLabelAssigner netLabelAssigner = new NetworkLabelAssigner();

	/** post provisioning state of the pool */
	private String postProvisionState = null;

	public String getVmProvError() {
		return vmProvError;
	}

	public String getPendingImageError() {
		return pendingImageError;
	}

	public long getVmProvErrorTime() {
		return vmProvErrorTime;
	}

	public boolean getVmPoolCalculatedValues() {
		return vmPoolCalculatedValues;
	}

	public Map<String, String> getServerPoolFlagsMap() {
		return serverPoolFlagsMap;
	}

	public NetworkLabelAssigner getNetworkLabelAssigner() {
		return netLabelAssigner;
	}

	public String getPostProvisionState() {
		return postProvisionState;
	}
	
	public int getVmDirtyPolicy() {
		return vmDirtyPolicy;
	}

}
