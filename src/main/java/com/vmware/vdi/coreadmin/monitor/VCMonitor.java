/*
 * Reports the health of one vCenter instance, named by vcId, by reading two tracker instances and
 * one LDAP entry. getConnectedBrokers builds one BrokerVcConnectionState for each health-tracker
 * entry whose entity part matches this VC. getCurrentState, getStatusInfo and getCertInfo each
 * rebuild that list and reduce it to a single verdict, after first checking that the cache tracker
 * has an object for the VC. Version, API version and URL are read directly from the cache tracker,
 * and composer detection reads an attribute from LDAP. No results are stored, so each getter, and
 * toPropertyBag, which calls them all, queries the trackers again.
 */
package com.vmware.vdi.coreadmin.monitor;

import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;

public class VCMonitor implements Monitor {

	protected static final Logger log = Logger.getLogger(VCMonitor.class);

	public static final String VC_HEALTH_TRACKER_NAME = "VcHealth";

	private static final TrackerManager trackerManager = TrackerManager.getInstance();

	public static final String LDAP_SVIURL = "pae-SVIURL";

	/**
	 * vcTracker holds per-broker entries under aggregated ids that combine entity and broker,
	 * while vcCacheTracker is looked up directly by the VC id.
	 */
	private static final TrackerInstance vcTracker = trackerManager.getTrackerInstance(VC_HEALTH_TRACKER_NAME);
	private static final TrackerInstance vcCacheTracker = trackerManager.getTrackerInstance("VcCacheTrackedVCs");

	/**
	 * Set only by the constructor; it is compared ignoring case against tracker entity names, but
	 * used exactly as given for the cache tracker lookup and the LDAP DN.
	 */
	private String vcId;

	/**
	 * getStringFromTracker uses each constant's name as the tracker attribute name, so renaming a
	 * constant changes which attribute is read.
	 */
	public enum TrackerAttributes {
		ATTR_VC_DISABLED, ATTR_VC_STATUS, ATTR_VC_STATUS_DESCRIPTION,
		ATTR_VC_CERTTHUMBPRINTMATCHED, ATTR_VC_CERTSTARTS, ATTR_VC_CERTEXPIRES,
		ATTR_VC_CERTVALID, ATTR_VC_CERTINVALID_REASON, ATTR_VC_CERTABOUTTOEXPIRE,
		ATTR_VC_CSGUID
	}

	/**
	 * Tracker status strings are parsed with valueOf; any string that does not match a constant
	 * exactly becomes STATUS_UNKNOWN in getConnectedBrokers.
	 */
	public enum Status {
		STATUS_UP, STATUS_DOWN, STATUS_RECONNECTING, STATUS_UNKNOWN, STATUS_INVALIDCREDENTIALS, 
		STATUS_CANNOTLOGIN, STATUS_NOT_YET_CONNECTED
	}

	public enum VCState {
		OK, UNKNOWN, ERROR, WARN
	}

	public enum VCStatus {
		CONNECTED, CANNOT_CONNECT, NO_SUCH_VC, UNKNOWN, OK
	}

	// Cert information is maintained per broker
	public class BrokerVcConnectionState {
		private String brokerName;
		private String connectionDescription;
		private Status connectionState;
		/**
		 * Keys are the fixed strings that the outer getCert* methods pass to getCertInfo, so both
		 * sides must stay in step.
		 */
		private Map<String, String> certInfo;
		private String brokerObjectGuid;

		public String getBrokerObjectGuid() {
			return brokerObjectGuid;
		}

		public String getBrokerName() {
			return brokerName;
		}

		public Status getConnectionState() {
			return connectionState;
		}

		public String getConnectionDescription() {
			return connectionDescription;
		}

		public Map<String, String> getCertInfo() {
			return certInfo;
		}

		public BrokerVcConnectionState(String brokerName, Status connectionState, String connectionDescription,
		String certThumbprintMatched, String certStarts, String certExpires, String certValid,
		String certInvalidReasons, String certAboutToExpire, String brokerObjectGuid) {
			this.brokerName = brokerName;
			this.connectionState = connectionState;
			this.connectionDescription = connectionDescription;
			this.brokerObjectGuid = brokerObjectGuid;

			// All six keys are put even when a value is null, because HashMap accepts null values;
			// getCertInfo skips such null entries.
			certInfo = new HashMap<String, String>();
			certInfo.put("certThumbprintMatched", certThumbprintMatched);
			certInfo.put("certStarts", certStarts);
			certInfo.put("certExpires", certExpires);
			certInfo.put("certValid", certValid);
			certInfo.put("certInvalidReasons", certInvalidReasons);
			certInfo.put("certAboutToExpire", certAboutToExpire);
		}
	}

	private static LdapContextManager ldap = LdapContextManager.getInstance();

	/**
	 * Returns true only when the VC's LDAP entry has a non-empty SVI URL value; failure to get a
	 * context or a NamingException gives false after logging.
	 */
	private boolean checkComposerEnabled() {
		boolean composerEnabled = false;
		DirContext context = null;
		try {
			try {
				context = ldap.getLdapContext();
			} catch (Exception e) {
				if (log.isDebugEnabled()) {
					log.debug("Unable to obtain LDAP context when detecting VC instances", e);
				}
				log.error("Unable to obtain LDAP context when detecting VC instances");
				return false;
			}
			// For example, vcId "vc1" gives the DN "cn=vc1,ou=VirtualCenter,ou=Properties".
			String vcDn = "cn=" + vcId + "," + VIRTUALCENTERS_RDN;
			String[] attrsRequired = { LDAP_SVIURL };
			Attributes attrs = context.getAttributes(vcDn, attrsRequired);
			Attribute sviUrl = attrs.get(LDAP_SVIURL);
			if (sviUrl != null) {
				String url = (String) sviUrl.get();
				if (url != null && url.length() > 0) {
					composerEnabled = true;
				}
			}
		} catch (NamingException ne) {
			if (log.isDebugEnabled()) {
				log.debug("Failed to lookup VC instance in ADAM", ne);
			}
			log.error("Failed to lookup VC instance in ADAM, will assume composer is not enabled");
		} finally {
			// The finally block also runs after the early return when no context could be
			// obtained, so context may still be null here.
			Util.closeContext(context, false);
		}
		return composerEnabled;
	}

	/**
	 * The first broker in list order that is neither UP nor NOT_YET_CONNECTED decides the result,
	 * so [DOWN, UNKNOWN] gives ERROR and [UNKNOWN, DOWN] gives UNKNOWN. A missing VC gives ERROR
	 * and an empty broker list gives UNKNOWN.
	 */
	public VCState getCurrentState() {
		if (!isVCPresent()) {
			return VCState.ERROR;
		} else {
			List<BrokerVcConnectionState> brokers = getConnectedBrokers();
			if (brokers == null || brokers.size() == 0) {
				return VCState.UNKNOWN;
			}

			for (BrokerVcConnectionState broker: brokers) {
				if (broker.getConnectionState() == Status.STATUS_UNKNOWN) {
					return VCState.UNKNOWN;
				}
				if (broker.getConnectionState() != Status.STATUS_UP &&
					broker.getConnectionState() != Status.STATUS_NOT_YET_CONNECTED) {
					return	VCState.ERROR;
				}
			}
			return VCState.OK;
		}
	}

	/**
	 * Follows the same order of checks as getCurrentState and always returns a list with exactly
	 * one element: NO_SUCH_VC where that method gives ERROR for a missing VC, CANNOT_CONNECT for
	 * an error broker, then UNKNOWN or OK.
	 */
	public List<VCStatus> getStatusInfo() {
		List<VCStatus> status = new LinkedList<VCStatus>();

		// Can't find any info on the VC instance
		if (!isVCPresent()) {
			status.add(VCStatus.NO_SUCH_VC);
			return status;
	}
		List<BrokerVcConnectionState> brokers = getConnectedBrokers();

		// No brokers => UNKNOWN
		if (brokers == null || brokers.size() == 0) {
			status.add(VCStatus.UNKNOWN);
			return status;
		}

		for (BrokerVcConnectionState broker : brokers) {
			if (broker.getConnectionState() == Status.STATUS_UNKNOWN) {
				status.add(VCStatus.UNKNOWN);
				return status;
			}
			if (broker.getConnectionState() != Status.STATUS_UP &&
			broker.getConnectionState()!= Status.STATUS_NOT_YET_CONNECTED) {
				status.add(VCStatus.CANNOT_CONNECT);
				return status;
			}
		}

		status.add(VCStatus.OK);
		return status;
	}

	public String getVcId() {
		return vcId;
	}

	/**
	 * Reads the attribute from the cache tracker object stored under the exact vcId.
	 */
	public String getVersion() {
		return MonitorUtil.getStringFromTracker(vcCacheTracker, vcId, "version");
	}

	public String getApiVersion() {
		return MonitorUtil.getStringFromTracker(vcCacheTracker, vcId, "apiVersion");
	}

	public String getInstanceUuid() {
		return MonitorUtil.getStringFromTracker(vcCacheTracker, vcId, "instanceUuid");
	}

	/**
	 * Each call opens a new LDAP context and reads the entry again.
	 */
	public boolean isComposerEnabled() {
		return checkComposerEnabled();
	}
	
	public String getURL() {
		return MonitorUtil.getStringFromTracker(vcCacheTracker, vcId, "url");
	}

	/**
	 * Scans every health-tracker id, skipping ids whose entity part differs from vcId (ignoring
	 * case) or that have no broker part. It never returns null, and the list is empty when no
	 * entry matches.
	 */
	public List<BrokerVcConnectionState> getConnectedBrokers() {
		List<BrokerVcConnectionState> brokers = new LinkedList<VCMonitor.BrokerVcConnectionState>();
		List<String> existingVcObjects = vcTracker.getTrackerObjectIds();
		for(String foundVcId : existingVcObjects){
			String vcName = MonitorUtil.aggregatedTrackerId2Entity(foundVcId);
			if (vcName == null || !(vcName.equalsIgnoreCase(vcId))) {
				continue;
			}
			String foundBrokerName = MonitorUtil.aggregatedTrackerId2Broker(foundVcId);
			if (foundBrokerName == null) {
				continue;
			}
			String status = getStringFromTracker(foundVcId, TrackerAttributes.ATTR_VC_STATUS);
			String statusDescription = getStringFromTracker(foundVcId, TrackerAttributes.ATTR_VC_STATUS_DESCRIPTION);
			Status statusEnum = Status.STATUS_UNKNOWN;
			try {
				// valueOf throws for null as well as for unknown names; both are caught, so
				// statusEnum stays STATUS_UNKNOWN.
				statusEnum = Status.valueOf(status);
			} catch (Exception e) {
				log.debug("Invalid VC status, TrackerId: " + foundVcId + ", status: " + status + ", description: " + statusDescription);
			}
			String certThumbprintMatched = getStringFromTracker(foundVcId, TrackerAttributes.ATTR_VC_CERTTHUMBPRINTMATCHED);
			String certStarts = getStringFromTracker(foundVcId, TrackerAttributes.ATTR_VC_CERTSTARTS);
			String certExpires = getStringFromTracker(foundVcId, TrackerAttributes.ATTR_VC_CERTEXPIRES);
			String certValid = getStringFromTracker(foundVcId, TrackerAttributes.ATTR_VC_CERTVALID);
			String certInvalidReasons = getStringFromTracker(foundVcId, TrackerAttributes.ATTR_VC_CERTINVALID_REASON);
			String certAboutToExpire = getStringFromTracker(foundVcId, TrackerAttributes.ATTR_VC_CERTABOUTTOEXPIRE);
			String brokerObjectGuid  = getStringFromTracker(foundVcId, TrackerAttributes.ATTR_VC_CSGUID);
			brokers.add(new BrokerVcConnectionState(foundBrokerName, statusEnum, statusDescription, certThumbprintMatched,
			certStarts, certExpires, certValid, certInvalidReasons, certAboutToExpire, brokerObjectGuid));
		}
		return brokers;
	}

	/**
	 * Returns the cache tracker's object ids copied into a new list.
	 */
	public static List<String> getAllVCMonitorIdentities() {
		List<String> resultList = new java.util.LinkedList<String>();
		List<String> existingVcObjects = vcCacheTracker.getTrackerObjectIds();
		for(String foundVcId : existingVcObjects){
			resultList.add(foundVcId);
		}
		return resultList;
	}

	private boolean isVCPresent() {
		return vcCacheTracker.getTrackerObject(vcId) != null;
	}

	/**
	 * Reads the attribute named by the constant, for example "ATTR_VC_STATUS", from the health
	 * tracker entry instanceName.
	 */
	private String getStringFromTracker(String instanceName, TrackerAttributes attr) {
		return MonitorUtil.getStringFromTracker(vcTracker, instanceName, attr.toString());
	}

	@Override
	public PropertyBag toPropertyBag() {
		PropertyBag result = new PropertyBag();
		result.add("id", getVcId());
		result.add("state", getCurrentState().toString());
		result.add("version", getVersion());
		result.add("apiVersion", getApiVersion());
		result.add("URL", getURL());
		result.addBool("isComposerEnabled", isComposerEnabled());
		List<BrokerVcConnectionState> brokers = getConnectedBrokers();
		for (BrokerVcConnectionState broker: brokers) {
			PropertyBag brokerResult = new PropertyBag();
			brokerResult.add("brokerNetbiosName", broker.getBrokerName());
			brokerResult.add("status", "" + broker.getConnectionState());
			brokerResult.add("statusDescription", broker.getConnectionDescription());
			brokerResult.add("brokerObjectGUID", broker.getBrokerObjectGuid());
			result.addBag("brokerEntry", brokerResult);
		}
		List<VCStatus> statsInfos = getStatusInfo();
		PropertyBag infoResult = new PropertyBag();
		for (VCStatus info: statsInfos) {
			infoResult.add("infoEntry", info.toString());
		}
		result.addBag("statusInfo", infoResult);
		result.add("certValid", getCertValid());
		result.add("certStarts", getCertStarts());
		result.add("certExpires", getCertExpires());
		List<String> reasons = getCertInvalidReasons();
		PropertyBag reasonBag = new PropertyBag();
		// reasons is null when no broker reported a value; an empty certReasons bag is still
		// added.
		if (reasons != null) {
			for (String reason: reasons) {
				reasonBag.add("reason", reason);
			}
		}
		result.addBag("certReasons", reasonBag);
		result.add("certAboutToExpire", getCertAboutToExpire());
		result.add("certThumbprintMatched", getCertThumbprintMatched());
		return result;
	}

	private static final String VIRTUALCENTERS_RDN = "ou=VirtualCenter,ou=Properties";

	public VCMonitor(String id) {
		this.vcId = id;
	}

	public String getCertValid() {
		return getCertInfo("certValid");
	}

	public String getCertStarts() {
		return getCertInfo("certStarts");
	}

	public String getCertThumbprintMatched() {
		return getCertInfo("certThumbprintMatched");
	}

	public String getCertExpires() {
		return getCertInfo("certExpires");
	}

	/**
	 * Splits on single spaces, so "A B" gives [A, B]; the sentinels "ERROR" and "UNKNOWN" from
	 * getCertInfo come back as one-element lists.
	 */
	public List<String> getCertInvalidReasons() {
		String s = getCertInfo("certInvalidReasons");
		if (s == null) {
			return null;
		}
		return Arrays.asList(s.split(" "));
	}

	public String getCertAboutToExpire() {
		return getCertInfo("certAboutToExpire");
	}

	/**
	 * Merges one certificate field across brokers: ERROR if the VC is absent, UNKNOWN if there are
	 * no brokers, and brokers whose value is null are skipped. Any broker that reports "ERROR", or
	 * two brokers that disagree, gives "ERROR". Otherwise it returns the shared value, or null if
	 * every value is null. For example, ["true", null, "true"] gives "true", while ["true",
	 * "false"] gives "ERROR".
	 */
	private String getCertInfo(String key) {
		if (!isVCPresent()) {
			return "ERROR";
		}
		List<BrokerVcConnectionState> brokers = getConnectedBrokers();
		if (brokers == null || brokers.size() == 0) {
			return "UNKNOWN";
		}
		String value = null;
		for (BrokerVcConnectionState broker: brokers) {
			String thisValue = broker.getCertInfo().get(key);
			if (thisValue == null) {
				continue;
			}
			if ("ERROR".equals(thisValue)) {
				return "ERROR";
			}
            if (value != null && !value.equals(thisValue)) {
				return "ERROR";
			}
			value = thisValue;
		}
		return value;
	}
}
