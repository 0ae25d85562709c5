/*
 * Reports the health and statistics of one broker by combining LDAP directory data with values
 * published in the shared "BrokerHealth" and "SGHealth" tracker instances. The static
 * getBrokerNames searches the server properties container in LDAP and drops entries flagged as
 * security servers or gateways. An instance reads tracker entries keyed by the upper-cased name
 * given to the constructor. getStatusInfo runs its checks in a fixed order (restart pending, known
 * in LDAP, tracker entry present, heartbeat fresh) and stops at the first failure, and
 * toPropertyBag gathers that status and every published statistic into one bag. The instance
 * caches nothing, so each call queries LDAP or the trackers again.
 */
package com.vmware.vdi.coreadmin.monitor;

import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;

import java.util.LinkedList;
import java.util.List;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

public class CBMonitor implements Monitor {
  protected final static Logger log = Logger.getLogger(CBMonitor.class);
  /**
   * Singleton shared by all instances; every method that uses LDAP takes its own context from it
   * and closes that context in a finally block.
   */
  private static LdapContextManager ldap =
      LdapContextManager.getInstance();

  /**
   * The constant names, via toString, are the exact keys looked up in a tracker object, so a
   * constant must match the key the publisher writes; renaming one changes which value is read.
   */
  public enum TrackerAttributes {
    ATTR_BROKER_VERSION,
    ATTR_BROKER_BUILD,
    ATTR_BROKER_DNS,
    ATTR_BROKER_IP,
    ATTR_BROKER_CLUSTERID,
    ATTR_BROKER_NUM_SESSIONS,
    ATTR_BROKER_NUM_SESSION_HIGH,
    ATTR_PSG_NUM_SESSIONS,
    ATTR_BSG_NUM_SESSIONS,
    ATTR_RDP_NUM_SESSIONS,
    ATTR_AGENT_PCOIP_NUM_SESSIONS,
    ATTR_AGENT_BLAST_NUM_SESSIONS,
    ATTR_AGENT_RDP_NUM_SESSIONS,
    ATTR_BROKER_NUM_SVI_SESSIONS,
    ATTR_BROKER_NUM_SVI_SESSIONS_HIGH,
    ATTR_BROKER_NETBIOSNAME,
    ATTR_BROKER_CPU_USAGE_PERCENTAGE,
    ATTR_BROKER_MEOMRY_USAGE_PERCENTAGE,
    ATTR_UNRECOGNIZED_XML_API_REQUEST,
    ATTR_CRL_SERVICE_STATUS,
    ATTR_SIGNING_CERT_VALID,
    ATTR_SIGNING_CERT_START,
    ATTR_SIGNING_CERT_END,
    ATTR_SIGNING_CERT_INVALID_REASON,
    ATTR_SIGNING_CERT_PEM,
    ATTR_SIGNING_CERT_ABOUT_TO_EXPIRE,
    ATTR_ENCRYPTION_CERT_VALID,
    ATTR_ENCRYPTION_CERT_START,
    ATTR_ENCRYPTION_CERT_END,
    ATTR_ENCRYPTION_CERT_INVALID_REASON,
    ATTR_ENCRYPTION_CERT_PEM,
    ATTR_ENCRYPTION_CERT_ABOUT_TO_EXPIRE,
    ATTR_NODE_HEALTH_REASON
  }
  private static final TrackerManager trackerManager =
      TrackerManager.getInstance();
  public final static String BROKER_HEALTH_TRACKER_NAME = "BrokerHealth";
  /**
   * Per-broker health records keyed by the upper-cased broker name, holding
   * HEALTH_LAST_UPDATE_TIME and the TrackerAttributes keys.
   */
  private static final TrackerInstance brokerTracker =
      trackerManager.getTrackerInstance(BROKER_HEALTH_TRACKER_NAME);
  /**
   * Read only by getStatusInfo, for the PSG and BSG state under the same broker key.
   */
  private static final TrackerInstance sgHealthTracker =
	      trackerManager.getTrackerInstance("SGHealth");
  /**
   * Upper-cased form of the constructor argument, used as the tracker key and compared
   * case-insensitively with LDAP cn values; brokerName keeps the original spelling for getName and
   * the "id" entry.
   */
  private String brokerTrackerId;
  private String brokerName;

  /**
   * Returns the cn of each pae-PropertyObject entry directly below the server properties
   * container, except those whose security-server or gateway attribute is "1". It never returns
   * null: if the context cannot be obtained the list is empty, and if the search fails midway the
   * names collected so far are returned. Example: entries A (no flags), B (pae-VDMSecurityServer
   * "1") and C (pae-VDMGateway "0") give [A, C].
   */
  public static List<String> getBrokerNames() {
    // This is obtained from the LDAP properties, check if the broker is
    // present

    DirContext context = null;
    List<String> brokerList = new LinkedList<String>();
    try {
      // Failure here returns before the try/finally below, because there is no context to close
      // yet.
      context = ldap.getLdapContext();
    } catch (Exception e) {
      if (log.isDebugEnabled())
        log.debug("Unable to obtain LDAP context to identify brokers", e);
      log.error("Unable to obtain LDAP context to identify brokers");
      return brokerList;
    }

    try {
      String searchString = "(objectClass=pae-PropertyObject)";
      String[] taskAttributesRequired = new String[] { "cn", SERVER_SEC_ATTR,GATEWAY_ATTR};
      NamingEnumeration<SearchResult> serverQuery = getSearchResult(context,
          searchString, SearchControls.ONELEVEL_SCOPE, taskAttributesRequired);
      // getSearchResult returns null on a NamingException, so the null check is what turns a
      // failed search into an empty result.
      while (serverQuery != null && serverQuery.hasMoreElements()) {
        SearchResult searchResult = serverQuery.next();
        Attributes entry = searchResult.getAttributes();
        Attribute attrCn = entry.get("cn");
        Attribute attrServerType = entry.get(SERVER_SEC_ATTR);
        Attribute attrGatewayType = entry.get(GATEWAY_ATTR);
        // An entry without a cn makes attrCn null and this line throws; the outer catch then ends
        // the loop and the names found so far are returned.
        String brokerId = (String)attrCn.get();
        if(attrServerType != null){
          String serverType = (String)attrServerType.get();
          // Only the exact string "1" excludes an entry; any other value, or a missing attribute,
          // keeps it.
          if("1".equals(serverType)){
            /** If attribute "pae-VDMSecurityServer" value is "1", exclude
             * it from the list for its a security server. Hence continue processing
             */
            continue;
          }
        }
        if(attrGatewayType != null){
          String gatewayType = (String)attrGatewayType.get();
          if("1".equals(gatewayType)){
            /** If attribute "pae-VDMGateway" value is "1", exclude
             * it from the list for its a gateway server. Hence continue processing
             */
            continue;
          }
        }
        brokerList.add(brokerId);
      }
    } catch (Exception e) {
      log.debug("Unexpected error in when looking for brokers: " + e, e);
      log.error("Unexpected error in when looking for brokers: " + e);
    } finally {
      // Runs after the enumeration has been fully read, and on every path out of the search,
      // successful or not.
      Util.closeContext(context, false);
    }

    return brokerList;
  }
  /**
   * Searches relative to PREFIX_SERVER_PROPERTIES with the given scope and returned attributes; on
   * a NamingException it logs and returns null, so callers must handle null.
   */
  private static NamingEnumeration<SearchResult> getSearchResult(
      DirContext context,String searchString,int scope,String[] taskAttrRequired){
    NamingEnumeration<SearchResult> serverQuery = null;
    try {
      SearchControls controls = new SearchControls();
      controls.setReturningAttributes(taskAttrRequired);
      controls.setSearchScope(scope);
      serverQuery = context.search(PREFIX_SERVER_PROPERTIES,searchString,controls);
    } catch (NamingException e) {
     log.error("error while fetching the {}  from LDAP ",taskAttrRequired,e);
    }
    return serverQuery;
  }

  /**
   * Broker status. One of {NOT_KNOWN, NOT_FOUND, DOWN, PSG_NOT_AVAILABLE,
   * BSG_NOT_AVAILABLE, OK, RESTART_REQUIRED}.
   */
  public enum CBStatus {
    NOT_KNOWN, NOT_FOUND, DOWN, PSG_NOT_AVAILABLE, BSG_NOT_AVAILABLE, OK, RESTART_REQUIRED
  }

  /**
   * Enum describing possible reasons why the node is not healthy.
   */
  public enum NodeHealthReason {
	  CANNOT_FORM_CLUSTER
  }


  /**
   * Runs a full LDAP search through getBrokerNames on every call; an LDAP failure yields an empty
   * list, so the broker is then reported as not known.
   */
  private boolean isBrokerKnown() {
    List<String> brokers = getBrokerNames();
    for (String broker : brokers) {
      if (broker.equalsIgnoreCase(this.brokerTrackerId))
        return true;
    }
    return false;
  }

  /**
  * Checks whether the cluster's message security level is waiting for bus restarts.
  */
  private boolean isBrokerRestartRequired() {
    DirContext context = null;
    try {
      context = ldap.getLdapContext();
    } catch (Exception e) {
      log.debug("Unable to obtain LDAP context to identify brokers", e);
      return false;
    }
    try {
      String[] taskGlobalAttributesRequired = new String[] { "cn", MESSAGE_SECURITY_LEVEL};
      // If the entry lacks pae-MsgSecLevel, attrGlobalLevel is null and the next line throws into
      // the catch, which returns false.
      Attributes globalEntry = context.getAttributes(PREFIX_GLOBAL_PROPERTIES,taskGlobalAttributesRequired);
      Attribute attrGlobalLevel = globalEntry.get(MESSAGE_SECURITY_LEVEL);
      String msgSecLevel = attrGlobalLevel.get().toString();
      // Only a value equal to the WAITING_FOR_BUS_RESTARTS constant name falls through to the
      // final return true; every error path returns false, so LDAP trouble never reports a
      // restart.
      if(!MessageSecurityHandler.MSSecLevel.WAITING_FOR_BUS_RESTARTS.name().equals(msgSecLevel)){
        return false;
      }
    } catch (Exception e) {
      log.debug("error while fetching the {} from LDAP ",MESSAGE_SECURITY_LEVEL,e);
      log.error("error while fetching the {} from LDAP ",MESSAGE_SECURITY_LEVEL,e);
      return false;
    } finally {
      Util.closeContext(context, false);
    }

    return true;
  }

  /**
   * Returns "" when the broker has no tracker entry; otherwise it passes on
   * TrackerObject.getString's result for the key unchanged.
   */
  private String getStringFromTracker(final TrackerAttributes attr) {
    TrackerObject tObject = this.brokerTracker
        .getTrackerObject(this.brokerTrackerId);
    if (tObject == null) {
      log.debug("Could not get broker information for broker "
          + this.brokerTrackerId);
      return "";
    }
    return tObject.getString(attr.toString());
  }

  /**
   * Uses -1 as the sentinel both when the tracker entry is missing and when the key has no value,
   * so callers cannot tell the two cases apart.
   */
  private Integer getIntegerFromTracker(final TrackerAttributes attr) {
    TrackerObject tObject = this.brokerTracker
        .getTrackerObject(this.brokerTrackerId);
    if (tObject == null) {
      log.debug("Could not get broker information for broker "
          + this.brokerTrackerId);
      return -1;
    }

    Integer value = tObject.getInteger(attr.toString());
    if (value == null) {
      log.trace("Value is null for {}, {}", attr, this.brokerTrackerId);
      return -1;
    }
    return value;
  }

  /**
   * Alive means the tracker entry exists and its last update is at most 120000 ms old. Example: an
   * update at 1,000,000 and a current time of 1,120,001 give a difference of 120,001, which
   * exceeds the limit, so the result is false; a difference of exactly 120,000 still counts as
   * alive.
   */
  public boolean isAlive() {
    TrackerObject tObject = this.brokerTracker
        .getTrackerObject(this.brokerTrackerId);
    if (tObject == null) {
      return false;
    }
    long updateTime = tObject.getLong("HEALTH_LAST_UPDATE_TIME");
    long currentTime = System.currentTimeMillis();
    if ((currentTime - updateTime) > CBMonitor.timeForBrokerNotAlive) {
      return false;
    }
    return true;
  }

  /**
   * Returns either a single terminal status (RESTART_REQUIRED, NOT_KNOWN, NOT_FOUND or DOWN) or OK
   * followed by zero to two gateway warnings. The restart check goes first, so a pending restart
   * hides every other state.
   */
  public List<CBStatus> getStatusInfo() {
    List<CBStatus> status = new LinkedList<CBStatus>();

    // Check if we need to RESTART
    if (isBrokerRestartRequired()) {
      status.add(CBStatus.RESTART_REQUIRED);
      return status;
    }

    // Check if the broker is known
    if (!isBrokerKnown()) {
      status.add(CBStatus.NOT_KNOWN);
      return status;
    }
    // Get the tracker object. If this is not found, its as bad as the broker
    // is down
    TrackerObject tObject = this.brokerTracker
        .getTrackerObject(this.brokerTrackerId);
    if (tObject == null) {
      status.add(CBStatus.NOT_FOUND);
      return status;
    }

    // If the last update time is more than CBMonitor.timeForBrokerNotAlive ago,
    // the broker is not alive
    long updateTime = tObject.getLong("HEALTH_LAST_UPDATE_TIME");
    long currentTime = System.currentTimeMillis();
    // Uses the same threshold and comparison as isAlive, so DOWN here and a false isAlive agree
    // when read at the same moment.
    if ((currentTime - updateTime) > CBMonitor.timeForBrokerNotAlive) {
      status.add(CBStatus.DOWN);
      return status;
    }

    // OK is added before the gateway checks, so OK can appear in the same list as
    // PSG_NOT_AVAILABLE or BSG_NOT_AVAILABLE.
    status.add(CBStatus.OK);

    // Add other status information if I have them.
    TrackerObject healthTObject = this.sgHealthTracker
            .getTrackerObject(this.brokerTrackerId);
    // With no SGHealth entry, both gateways are reported unavailable.
    if (healthTObject == null) {
      status.add(CBStatus.PSG_NOT_AVAILABLE);
      status.add(CBStatus.BSG_NOT_AVAILABLE);
    } else {
      String psgState = healthTObject.getString(SGMonitor.TrackerAttributes.ATTR_PSG_STATE.toString());
      // A null state adds nothing; only a non-null value other than "AVAILABLE" counts as
      // unavailable. Example: PSG "AVAILABLE" with BSG null gives [OK].
      if (psgState != null && !AVAILABLE.equals(psgState)) {
        status.add(CBStatus.PSG_NOT_AVAILABLE);
      }
      String bsgState = healthTObject.getString(SGMonitor.TrackerAttributes.ATTR_BSG_STATE.toString());
      if (bsgState != null && !AVAILABLE.equals(bsgState)) {
        status.add(CBStatus.BSG_NOT_AVAILABLE);
      }
    }

    return status;
  }

  public int getNumSessions() {
    int numSessions = getIntegerFromTracker(TrackerAttributes.ATTR_BROKER_NUM_SESSIONS);
    // Clamps the -1 sentinel to 0 for this count only; the other integer getters pass -1 through.
    if (numSessions < 0) numSessions = 0;
    return numSessions;
  }

  public int getNumSessionsHigh() {
    return getIntegerFromTracker(TrackerAttributes.ATTR_BROKER_NUM_SESSION_HIGH);
  }

  public int getNumSviSessions() {
    return getIntegerFromTracker(TrackerAttributes.ATTR_BROKER_NUM_SVI_SESSIONS);
  }

  public int getNumSviSessionsHigh() {
    return getIntegerFromTracker(TrackerAttributes.ATTR_BROKER_NUM_SVI_SESSIONS_HIGH);
  }

  public String getSoftwareVersion() {
    return getStringFromTracker(TrackerAttributes.ATTR_BROKER_VERSION);
  }

  public String getSoftwareBuild() {
    return getStringFromTracker(TrackerAttributes.ATTR_BROKER_BUILD);
  }

  public String getName() {
    return this.brokerName;
  }

  public String getNetbiosName() {
	return getStringFromTracker(TrackerAttributes.ATTR_BROKER_NETBIOSNAME);
  }
  public String getDNS(){
	  return getStringFromTracker(TrackerAttributes.ATTR_BROKER_DNS);
  }

  public String getIP(){
	  return getStringFromTracker(TrackerAttributes.ATTR_BROKER_IP);
  }

  public String getClusterId() {
    return getStringFromTracker(TrackerAttributes.ATTR_BROKER_CLUSTERID);
  }

  public int getUnrecognizedXMLApiRequestsCount() {
    return getIntegerFromTracker(TrackerAttributes.ATTR_UNRECOGNIZED_XML_API_REQUEST);
  }

  public String getCrlServiceStatus() {
    return getStringFromTracker(TrackerAttributes.ATTR_CRL_SERVICE_STATUS);
  }

  /**
   * Same result as getBrokerNames, including the empty list on LDAP failure.
   */
  public static List<String> getAllCBMonitorIdentities() {
    return getBrokerNames();
  }


  /**
   * Each status is added under the repeated key "status" in a nested bag, and integers are turned
   * into strings by concatenation, so a missing value appears as "-1". Every getter re-reads the
   * tracker, and isAlive reads the clock separately from getStatusInfo, so the fields come from
   * separate reads rather than one snapshot.
   */
  @Override
  public PropertyBag toPropertyBag() {

    PropertyBag statusBag = new PropertyBag();
    List<CBStatus> statusInfo = getStatusInfo();
    for (CBStatus status : statusInfo) {
      statusBag.add("status", status.toString());
    }

    PropertyBag result = new PropertyBag();
    result.add("id", this.brokerName);
    result.addBool("isAlive", isAlive());
    result.addBag("statusValues", statusBag);
    result.add("totalSessions", "" + getNumSessions());
    result.add("totalSessionsHigh", "" + getNumSessionsHigh());
    result.add("totalSVISessions", "" + getNumSviSessions());
    result.add("totalSVISessionsHigh", "" + getNumSviSessionsHigh());
    result.add("version", getSoftwareVersion());
    result.add("build", getSoftwareBuild());
    result.add("clusterId", getClusterId());
    result.add("dns", getDNS());
    result.add("netbiosName", getNetbiosName());
    result.add("ip", getIP());
    result.add("cpuUsagePercentage", getCPUUsagePercentage());
    result.add("memoryUsagePercentage", getMemoryUsagePercentage());
    result.add("unrecognizedXMLApiRequestsCount", "" + getUnrecognizedXMLApiRequestsCount());
    result.add("crlServiceStatus", getCrlServiceStatus());
    return result;
  }
  /**
   * Upper-casing makes the tracker key independent of the caller's case; a null name throws here.
   */
  public CBMonitor(String brokerName){
	  this.brokerTrackerId = brokerName.toUpperCase();
	  this.brokerName = brokerName;
  }

  public String getCPUUsagePercentage() {
	  // A missing value becomes the string "-1".
	  Integer value = getIntegerFromTracker(TrackerAttributes.ATTR_BROKER_CPU_USAGE_PERCENTAGE);
	  return value.toString();
  }
  public String getMemoryUsagePercentage() {
	  Integer value = getIntegerFromTracker(TrackerAttributes.ATTR_BROKER_MEOMRY_USAGE_PERCENTAGE);
	  return value.toString();
  }

  /**
   * These Integer getters return -1 rather than null when the value is absent.
   */
  public Integer getSigningCertValid(){
      return getIntegerFromTracker(TrackerAttributes.ATTR_SIGNING_CERT_VALID);
  }
  public Integer getEncryptionCertValid(){
      return getIntegerFromTracker(TrackerAttributes.ATTR_ENCRYPTION_CERT_VALID);
  }

  public String getSigningCertStart(){
    return getStringFromTracker(TrackerAttributes.ATTR_SIGNING_CERT_START);
  }

  public String getEncryptionCertStart(){
    return getStringFromTracker(TrackerAttributes.ATTR_ENCRYPTION_CERT_START);
  }

  public String getSigningCertEnd(){
    return getStringFromTracker(TrackerAttributes.ATTR_SIGNING_CERT_END);
  }

  public String getEncryptionCertEnd(){
    return getStringFromTracker(TrackerAttributes.ATTR_ENCRYPTION_CERT_END);
  }

  public String getSigningCertInvalidReason(){
    return getStringFromTracker(TrackerAttributes.ATTR_SIGNING_CERT_INVALID_REASON);
  }

  public String getEncryptionCertInvalidReason(){
    return getStringFromTracker(TrackerAttributes.ATTR_ENCRYPTION_CERT_INVALID_REASON);
  }

  public String getSigningCertPEM(){
    return getStringFromTracker(TrackerAttributes.ATTR_SIGNING_CERT_PEM);
  }

  public String getEncryptionCertPEM(){
    return getStringFromTracker(TrackerAttributes.ATTR_ENCRYPTION_CERT_PEM);
  }

  public Integer getSigningCertAboutToExpire(){
      return getIntegerFromTracker(TrackerAttributes.ATTR_SIGNING_CERT_ABOUT_TO_EXPIRE);
  }
  public Integer getEncryptionCertAboutToExpire(){
      return getIntegerFromTracker(TrackerAttributes.ATTR_ENCRYPTION_CERT_ABOUT_TO_EXPIRE);
  }

  /**
   * The gateway state string that getStatusInfo treats as healthy.
   */
  private final static String AVAILABLE = "AVAILABLE";
  /**
   * For this attribute and the next, an LDAP value of "1" removes the entry from getBrokerNames.
   */
  private final static String SERVER_SEC_ATTR = "pae-VDMSecurityServer";
  private final static String GATEWAY_ATTR="pae-VDMGateway";

  private static final String MESSAGE_SECURITY_LEVEL = "pae-MsgSecLevel";

  /**
   * These names are resolved relative to the context supplied by LdapContextManager.
   */
  public static final String PREFIX_SERVER_PROPERTIES = "OU=Server,OU=Properties";
  public static final String PREFIX_GLOBAL_PROPERTIES = "CN=Common,OU=Global,OU=Properties";

  /** Milliseconds without a health update after which a broker is considered down. */
  public static final long timeForBrokerNotAlive = 120000L;
}
