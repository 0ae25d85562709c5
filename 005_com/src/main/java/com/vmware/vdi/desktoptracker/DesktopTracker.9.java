package com.vmware.vdi.desktoptracker;
import com.vmware.vdi.commonutils.Redact;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;

public class DesktopTracker implements 
				ExceptionListener,
				IReconfigureNotification,
				ISubscribe
{
	private static final Logger log = Logger.getLogger(DesktopTracker.class);
	// forever session Map to track whether a connect-id is being used in a forever session
	private final Map<String, ExtendedSessionProcessor> foreverContextMap =
			new ConcurrentHashMap<String, ExtendedSessionProcessor>();
	public final LdapContextManager ldap = LdapContextManager.getInstance();
	private int ldapQueryPageSize = 2000;
	
	/**
	 * These static values are shared by every tracker and are overwritten by
	 * loadNotificationConfig.
	 */
	public static int MaxLDAPNotificationsOutstanding = 10000;
	public static long FullLDAPPollPeriod = 5 * 60 * 1000; // 5 minutes, in ms
	public static long LDAPNagleTime = 1000; // 1 second, in ms

	private ConcurrentMap<String, MachineInformation> machineNameMap = new ConcurrentHashMap<>();
	private String clusterGuid = null;
	private final Set<INotify> callbacks = new HashSet<>();

	private final Set<DesktopTrackerEventListener> eventCallbacks = new HashSet<>();
	private LBSettingsCallback lbSettingsCallBackClient = null;
	/**
	 * These sets are replaced as a whole through the volatile reference and never changed in
	 * place, so a reader sees either the old set or the new one.
	 */
	private volatile Set<String> heldUserAndGroupDns = new HashSet<>();
	private volatile Set<String> heldVmDns = new HashSet<>();
	private volatile Set<String> sessionsLogoffOnDisconnect = new HashSet<>();

	
	protected void loadNotificationConfig()
	{
		String notificationsMaxOutstanding = null;
		String notificationsFullPollPeriod = null;
		String notificationsNagleTime = null;
		String notificationsThreadsUm = null;
		String notificationsRequeueIgnoreTimeout = null;
		String requireAliveAgentForReconfigureUm = null;
		String ldapQueryPageSizeConfigured = null;
		try
		{
			// get from LDAP: our broker entry, pae-NameValuePair's ...
			Attributes ma = fetchConfigFromLDAP(true);
			if (ma != null) {
				Attribute nvp = ma.get("pae-NameValuePair");
	
				if (nvp != null) {
					for (int x=0; x<nvp.size(); x++) {
						String s = (String)nvp.get(x);
						int index = s.indexOf('=');
						// An index above 0 skips entries with no '=' or an empty name. The value
						// after '=' may be empty. The checks are not chained with else, so if a
						// name appears twice the last one wins.
						if (index>0) {
							String name = s.substring(0, index);
							if ("cs-maxnotificationsoutstanding".equalsIgnoreCase(name))
								notificationsMaxOutstanding = s.substring(index+1);
							if ("cs-fullpollperiod".equalsIgnoreCase(name))
								notificationsFullPollPeriod = s.substring(index+1);
							if ("cs-notificationnagletime".equalsIgnoreCase(name))
								notificationsNagleTime = s.substring(index+1);
							if ("cs-notificationthreadsum".equalsIgnoreCase(name))
								notificationsThreadsUm = s.substring(index+1);
							if ("cs-requeueignoretimeout".equalsIgnoreCase(name))
								notificationsRequeueIgnoreTimeout = s.substring(index+1);
							if ("cs-requirealiveagentforreconfigureum".equalsIgnoreCase(name))
								requireAliveAgentForReconfigureUm = s.substring(index+1);
							if ("cs-ldapquerypagesize".equalsIgnoreCase(name))
								ldapQueryPageSizeConfigured = s.substring(index+1);
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			// Any failure while reading LDAP returns here, so no setting below is applied,
			// including the MachineInformation ones, and every current value stays as it was.
			log.debug("Failed to process config: " + e.getMessage(), e);
			return;
		}

		if (notificationsMaxOutstanding != null) {
			try {
				Integer i = Integer.parseInt(notificationsMaxOutstanding);
				// An out-of-range or unparsable value is logged and the previous value is kept.
				if (i >= 1 && i <= 1000000) {
					if (MaxLDAPNotificationsOutstanding != i && log.isDebugEnabled())
						log.debug("MaxLDAPNotificationsOutstanding changed: " + i);
					MaxLDAPNotificationsOutstanding = i;
				} else {
					log.error("A Max LDAP Notifications Outstanding value of " + i + " is not valid. Minimum is 1, maximum is 1000000.");
				}
			} catch (Exception e) {
				log.error("Invalid value given for cs-maxnotificationsoutstanding:" + notificationsMaxOutstanding);
			}
		}

		if (notificationsFullPollPeriod != null)
		{
			try {
				Integer i = Integer.parseInt(notificationsFullPollPeriod);
				// The upper bound is 60*60*1000 = 3,600,000 ms, one hour. It is parsed as an int
				// and stored in the long field.
				if (i >= 1 && i <= 60*60*1000) {
					if (FullLDAPPollPeriod != i && log.isDebugEnabled())
						log.debug("FullLDAPPollPeriod changed: " + i);
					FullLDAPPollPeriod = i;
				} else {
					log.error("A Full Poll Period value of " + i + " is not valid. Minimum is 1, maximum is 3600000 (1 hour).");
				}
		 	} catch (Exception e) {
		 		log.error("Invalid value given for cs-fullpollperiod:" + notificationsFullPollPeriod);
		 	}
		}

		if (notificationsNagleTime != null) {
			try {
				Integer i = Integer.parseInt(notificationsNagleTime);
				// The upper bound is 100*1000 = 100,000 ms.
				if (i >= 1 && i <= 100 * 1000) {
					if (LDAPNagleTime != i && log.isDebugEnabled())
						log.debug("LDAPNagleTime changed: " + i);
					LDAPNagleTime = i;
				} else {
					log.error("A Notification Nagle Time value of " + i + " is not valid. Minimum is 1, maximum is 100000.");
				}
			} catch (Exception e) {
				log.error("Invalid value given for cs-notificationnagletime:" + notificationsNagleTime);
			}
		}
		
		if(ldapQueryPageSizeConfigured != null) {
			try {
				int ldapPageSize = Integer.parseInt(ldapQueryPageSizeConfigured);
				// The upper bound is 20*1000 = 20,000 entries per page.
				if (ldapPageSize >= 1 && ldapPageSize <= 20 * 1000) {
					if(ldapQueryPageSize != ldapPageSize)
						log.debug("LdapQueryPageSize changed: {}", ldapPageSize);
					ldapQueryPageSize = ldapPageSize;
				} else {
					log.error("An Ldap Query Page Size value of {} is not valid. Minimum is {}, maximum is {}.",
							ldapPageSize, 1, 20*1000);
				}
			} catch (Exception e) {
				log.error("Invalid value given for cs-ldapquerypagesize: {}", ldapQueryPageSizeConfigured);
			}
			
		}
		
		// These three are passed as the raw strings, which are null when the entry is absent. They
		// are not checked here.
		MachineInformation.setLdapNotificationUpdateExecutorThreadCount(notificationsThreadsUm);
		MachineInformation.setPreventRequeueMaxTime(notificationsRequeueIgnoreTimeout);
		MachineInformation.setRequireAliveForLdapReconfigure(requireAliveAgentForReconfigureUm);
	}
	
	@Override
	public boolean registerCallback(INotify notify)
	{
		synchronized (callbacks)
		{
			callbacks.add(notify);
		}
		return true;
	}
	
	@Override
	public boolean unregisterCallback(INotify notify)
	{
		synchronized (callbacks)
		{
			return callbacks.remove(notify);
		}
	}

	public String getClusterGuid() 
	{
		// The GUID is cached only once found. If LDAP fails or has no pae-GUID, the result stays
		// null and the next call queries again.
		if (clusterGuid == null)
		{

			try
			{
				Attributes ma = fetchConfigFromLDAP(true);
				if (ma!=null) {
					Attribute nvp = ma.get("pae-GUID");
					if (nvp!=null) {
						clusterGuid = (String)nvp.get();
					}
				}
			}
			catch (Exception e)
			{
				log.error("Failed to load broker cluster GUID:" + e.getMessage(), e);
			}
			
			if (log.isDebugEnabled()) {
				log.debug("Determined GUID to be " + clusterGuid);
			}
		}
		return clusterGuid;
	}

	/**
	 * Notifies the listeners that handle this event's type, working on a copy
	 * of the listener set taken under its lock.
	 */
	private void notifyEventListeners(EventData eventData) {
		String eventType = eventData.eventType;
		Set<DesktopTrackerEventListener> tmpCallbacks = null;
		synchronized (eventCallbacks) {
			if(eventCallbacks.isEmpty()) {
				return;
			}
			// Listeners run on a copy taken outside the lock. A listener can then add or remove
			// listeners without a ConcurrentModificationException, and a slow listener does not
			// hold the lock.
			tmpCallbacks = new HashSet<>(eventCallbacks);
		}
		for (DesktopTrackerEventListener listener : tmpCallbacks) {
			if (listener.getEventsHandled().contains(eventType)) {
				listener.onEvent(eventData);
			}
		}
	}

	/**
	 * hook in an eventListener; null is ignored
	 */
	public void addEventListener(DesktopTrackerEventListener listener) {
		if(null != listener) {
			synchronized (eventCallbacks) {
				eventCallbacks.add(listener);
			}
		}
	}

	/**
	 * unregisters all eventListeners and tells each of them about the shutdown
	 */
	public void removeEventListeners() {
		Set<DesktopTrackerEventListener> listeners;
		synchronized (eventCallbacks) {
			// The set is cleared under the lock, but onShutdown is called outside it, once per
			// listener that was registered.
			listeners = new HashSet<>(eventCallbacks);
			eventCallbacks.clear();
		}
		for (DesktopTrackerEventListener listener : listeners) {
			listener.onShutdown();
		}
	}

	/**
	 * this method is used to judge whether the Agent is connected to this broker.
	 */
	private boolean isPrimaryBrokerForAgent(Message notification) throws JMSException {
		final String agentConnectToFQHN = Util.getAgentConnectToFQHN();
		if (agentConnectToFQHN == null) {
			log.warn("This broker's 'agent connect to' attribute is invalid");
			// With no usable 'agent connect to' value, this broker counts as primary for every
			// agent.
			return true;
		}
		// The names are compared case-insensitively with the message's
		// AGENT_ACTIVE_CONNECTION_BROKER property.
		return agentConnectToFQHN.equalsIgnoreCase(
				JMSMessageSecurity.getStringPropertyOrEmptyIfExists(notification, "AGENT_ACTIVE_CONNECTION_BROKER"));
	}

	public void registerLBSettingsCallbackClient(LBSettingsCallback client){
		lbSettingsCallBackClient = client;
		long now = System.currentTimeMillis();
		for(PoolInformation pi:getAllPools()) {
			// Farms whose LB settings changed less than 60,000 ms (one minute) ago are replayed to
			// the new client, so it does not miss a recent change.
			if(pi.isFarm() && now - pi.getLbSettingsLastUpdated() < 60000L) {
				client.onLBSettingsChange(pi.getNormalizedItemDn(), 10000, pi.getRdsLBSettings());
			}
		}
	}

	public void unRegisterLBSettingsCallbackClient(LBSettingsCallback client){
		lbSettingsCallBackClient = null;
	}

	public LBSettingsCallback getLBSettingsCallbackClient() {
		return lbSettingsCallBackClient;
	}

	//========================================= Desktop Tracker persistence layer ==========================//
	private enum SessionProtocol {
		RDP,
		PCOIP,
		BLAST,
		CONSOLE;

		public static SessionProtocol getSessionProtocol(final String protocol) {
			// The name is upper-cased first, so "pcoip" maps to PCOIP. valueOf throws
			// IllegalArgumentException for an unknown name, and a null protocol throws
			// NullPointerException.
			return SessionProtocol.valueOf(protocol.toUpperCase());
		}
	}

	public static class ProtocolSessionData {
		public final HashSet<String> gatewayedRDPSessions = new HashSet<String>();
		public final HashSet<String> gatewayedPCOIPSessions = new HashSet<String>();
		public HashSet<String> gatewayedBLASTSessions = new HashSet<String>();
		public HashSet<String> nonGatewayedRDPSessions = new HashSet<String>();
		public HashSet<String> nonGatewayedPCOIPSessions = new HashSet<String>();
		public HashSet<String> nonGatewayedBLASTSessions = new HashSet<String>();

		/**
		 * This is a single instance for the whole process. It is volatile so that the
		 * double-checked creation below publishes a fully built object to other threads.
		 */
		public static volatile ProtocolSessionData theInstance = null;
		private static final Object objLock = new Object();

		public static ProtocolSessionData getInstance() {
			if (ProtocolSessionData.theInstance == null) {
				synchronized(objLock) {
					if (ProtocolSessionData.theInstance == null) {
						ProtocolSessionData.theInstance = new ProtocolSessionData();
					}
				}
			}
			return ProtocolSessionData.theInstance;
		}
	}
	
	public ProtocolSessionData getProtocolSessionData() {
		return ProtocolSessionData.getInstance();
	}

	public void addToForeverContextMap(String connectionId, ExtendedSessionProcessor pae)
		throws IllegalArgumentException
	{
		if(connectionId == null)
		{
			throw new IllegalArgumentException("connectionId can't be null");
		}
		String normalisedConnectionId = normaliseId(connectionId);
		// Only the first processor for a connection id is kept. A later add with the same
		// normalised id does not replace it.
		if(!foreverContextMap.containsKey(normalisedConnectionId))
		{
			foreverContextMap.put(normalisedConnectionId, pae);
			log.trace("Adding capId {} to the foreverContextMap to track forever session",
					Redact.renderID(connectionId));
		}
	}
	
	public void removeFromForeverContextMap(String connectionId)
		throws IllegalArgumentException
	{
		if(connectionId == null)
		{
			throw new IllegalArgumentException("connectionId can't be null");
		}
		String normalisedConnectionId = normaliseId(connectionId);
		if(foreverContextMap.containsKey(normalisedConnectionId))
		{
			foreverContextMap.remove(normalisedConnectionId);
			log.trace("Removed capId {} from the foreverContextMap", Redact.renderID(connectionId));
		}
	}
	
	public ExtendedSessionProcessor getPAEContextByConnectionId(String connectionId)
		throws IllegalArgumentException
	{
		if(connectionId == null)
		{
			throw new IllegalArgumentException("connectionId can't be null");
		}
		return foreverContextMap.get(normaliseId(connectionId));
	}
	
	public boolean isConnectIdUsedForForeverSession(String connectionId)
		throws IllegalArgumentException
	{
		if(connectionId == null)
		{
			throw new IllegalArgumentException("connectionId can't be null");
		}
		return foreverContextMap.containsKey(normaliseId(connectionId));
	}

	public static String normaliseId(final String val) {
		// Ids are trimmed and lower-cased, so " ABC1 " and "abc1" map to the same key. Null stays
		// null.
		return (val != null) ? val.trim().toLowerCase() : null;
	}

	public enum ForeverSessionTunnelStatus {
		EXTEND_TUNNEL_TIME_OUT_TO_NEVER,
		RESET_TUNNEL_TIME_OUT,
		DEFAULT_TUNNEL_TIME_OUT
	}

	//========================================= End - Desktop Tracker persistence layer ==========================//
	public boolean isDuplicateMachineName(String machineName) {
		// Only machines with pool information that is not a farm are considered. Names match
		// case-insensitively.
		return this.machineNameMap.values()
			.stream()
			.filter(minfo -> (minfo.getPoolInformation() != null) && !minfo.getPoolInformation().isFarm())
			.anyMatch(machineInformation -> machineInformation.getName().equalsIgnoreCase(machineName));
	}

	private void updateHeldUsersAndGroupsFromLdap() {
		Set<String> heldUserAndGroupDns = fetchHeldResourcesFromLDAP(
				"cn=HeldUsersAndGroups,ou=Forensics,ou=Global,ou=Properties",
				"member"); // This attr contains the users and groups
		// On a failed fetch the previous list is kept, not cleared.
		if (heldUserAndGroupDns != null) {
			this.heldUserAndGroupDns = heldUserAndGroupDns;
		} else {
			log.error("Held Users and Groups: Unable to retrieve list.");
		}
	}

	private void updateHeldVmsFromLdap() {
		Set<String> heldVmDns = fetchHeldResourcesFromLDAP(
				"cn=HeldResources,ou=Forensics,ou=Global,ou=Properties",
				"pae-MemberDN");
		if (heldVmDns != null) {
			this.heldVmDns = heldVmDns;
		} else {
			log.error("Held VMs: Unable to retrieve list.");
		}
	}

	private Set<String> fetchHeldResourcesFromLDAP(String cn, String ldapAttrName) {
		DirContext ctx = null;
		// Try for a while to get directory context.
		for (int i=0; i< 100; i++)
		{
			try {
				ctx = ldap.getLdapContext();
				break;
			} catch (Exception e) {
				log.debug("Could not fetch LDAP connection for initialization: {}", e.getMessage(), e);
				try {
					Thread.sleep(1000);
				} catch (InterruptedException te) {
					log.debug("Sleep interrupted while waiting for LDAP to be available: {}", te.getMessage(), te);
				}
			}
		}
		if (ctx == null) {
			log.error("Could not fetch LDAP connection for held resources.");
			return null;
		}
		try {
			Set<String> heldResources = new HashSet<>();
			Map<String, Attributes> attributes = Util.getRangeAttributes(ctx, cn, ldapAttrName);
			// Values from every returned attribute entry are merged into one set.
			attributes.forEach((attrName, attrs) -> heldResources.addAll(Util.processMultiStringAttrToSetNonNull(attrs, attrName, attrName, false)));
			return heldResources;
		}
		catch (Exception e) {
			log.debug("Failed to get held resources values {}", e.getMessage(), e);
		} finally {
			// The context is closed on both success and failure.
			Util.closeContext(ctx, true);
		}
		// Null means the fetch failed. This is distinct from an empty set, which means nothing is
		// held.
		return null;
	}

	public Set<String> getHeldUserAndGroupDns() {
		return heldUserAndGroupDns;
	}

	public Set<String> getHeldVmDns() {
		return heldVmDns;
	}

	public Set<String> getSessionsLogoffOnDisconnect(){
		return sessionsLogoffOnDisconnect;
	}

	// userOrGroupSid is a String in the format of a SID
	public boolean isUserOrGroupHeld(String userOrGroupSid) {
		// With an empty held set, no DN is built and the answer is false.
		if (!heldUserAndGroupDns.isEmpty()) {
			// The SID is turned into a DN under ForeignSecurityPrincipals, because the held set
			// stores DNs, not SIDs.
			String userOrGroupDn = Util.dnFromName(userOrGroupSid, "CN=ForeignSecurityPrincipals,DC=vdi,DC=vmware,DC=int");
			return heldUserAndGroupDns.contains(userOrGroupDn);
		} else {
			return false;
		}
	}

	public boolean isMachineHeld(String machineCn) {
		if (!heldVmDns.isEmpty()) {
			String machineDn = Util.dnFromName(machineCn, "OU=Servers,DC=vdi,DC=vmware,DC=int");
			return heldVmDns.contains(machineDn);
		} else {
			return false;
		}
	}
}
