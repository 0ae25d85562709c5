/*
 * Reports the health of one Connection Server by combining an LDAP listing of registered servers
 * with data from the "BrokerHealth" and "SGHealth" trackers. Every lookup uses the upper-cased
 * server name as the tracker id. getStatusInfo first checks that the server is registered, then
 * checks that the tracker object exists and is fresh, and then adds any gateway problems.
 * toPropertyBag calls every getter once and gathers the results into a single bag. Nothing is
 * cached, so each call reads LDAP and the trackers again.
 */
package com.vmware.vdi.coreadmin.monitor;

import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;

import java.util.LinkedList;
import java.util.List;

import javax.naming.NamingEnumeration;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
 *
 * Monitor interface to expose status information regarding the Broker
 * control
 *
 */
public class CBMonitor implements Monitor {

   protected static final Logger log = Logger.getLogger(CBMonitor.class);

   /**
    * Shared by all instances; each getBrokerNames call borrows a context from it and closes that
    * context before returning.
    */
   private static LdapContextManager ldap = LdapContextManager.getInstance();

   private static final String AVAILABLE = "AVAILABLE";

   // Server property marking an entry as a security server
   private static final String SECURITY_SERVER_ATTR = "pae-VDMSecurityServer";

   /**
    * Relative name that the search is run against, one level deep, from the context root.
    */
   public static final String PREFIX_SERVER_PROPERTIES = "OU=Server,OU=Properties";

   /**
    * If no update sent from a tracker for the time of
    * timeForBrokerNotAlive the broker will be considered as dead
    */
   public static final long timeForBrokerNotAlive = 120000;

   /**
    * attributes sent from Health Tracker
    */
   public static enum TrackerAttributes {
      /**
       * Each constant's toString() is used as the tracker attribute key, so renaming a constant
       * changes which attribute is read.
       */
      ATTR_BROKER_VERSION, ATTR_BROKER_BUILD, ATTR_BROKER_DNS, ATTR_BROKER_IP,
      ATTR_BROKER_CLUSTERID, ATTR_BROKER_NUM_SESSIONS,
      ATTR_BROKER_NUM_SESSION_HIGH, ATTR_BROKER_NUM_SVI_SESSIONS,
      ATTR_BROKER_NUM_SVI_SESSIONS_HIGH,
      ATTR_BROKER_NETBIOSNAME,
      ATTR_BROKER_IPSECACTIVE};

   private static final TrackerManager trackerManager = TrackerManager
      .getInstance();

   public static final String BROKER_HEALTH_TRACKER_NAME = "BrokerHealth";

   // trackers used to obtain information
   private static final TrackerInstance brokerTracker
      = trackerManager.getTrackerInstance(BROKER_HEALTH_TRACKER_NAME);

   /**
    * Holds the gateway (PSG/BSG) states and is keyed by the same upper-case broker id as
    * brokerTracker.
    */
   private static final TrackerInstance sgHealthTracker =
      trackerManager.getTrackerInstance("SGHealth");

   /*
    * ID used when asking for the correct tracker object. An
    * identifier that is always in upper case.
    */
   private String brokerTrackerId;

   /*
    * The name of the broker as given. As an example the name
    * could contain a combination of upper/lower case.
    */
   private String brokerName;

   /**
    * Returns a list of the names of the Connection Servers in the system.
    *
    * This method reads the server property entries from LDAP and skips
    * security servers.
    *
    * @return the names of the Connection Servers, empty on failure
    */
   private static List<String> getBrokerNames() {
      DirContext context = null;

      List<String> brokerList = new LinkedList<String>();
      // If no context can be obtained, the method returns the still empty list without searching
      // and with nothing to close.
      try {
         context = ldap.getLdapContext();
      } catch (Exception e) {
         if (log.isDebugEnabled()) {
            log.debug("Unable to obtain LDAP context to identify brokers", e);
         }
         log.error("Unable to obtain LDAP context to identify brokers");
         return brokerList;
      }

      try {
         // Looking for a list of server property objects...
         final String searchString = "(objectClass=pae-PropertyObject)";

         SearchControls controls = new SearchControls();
         controls.setReturningAttributes(null);
         controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);

         // We need the server name and the security server flag
         String[] taskAttributesRequired = { "cn", SECURITY_SERVER_ATTR };
         // These controls are the ones passed to the search: they return only the name and the
         // security flag from direct children of the server properties entry.
         controls = new SearchControls();
         controls.setReturningAttributes(taskAttributesRequired);
         controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);

         NamingEnumeration<SearchResult> serverQuery = context.search(
            PREFIX_SERVER_PROPERTIES, searchString, controls);
         // The search can return an enumeration that holds no elements; then the loop does not run
         // and the list stays empty.
         while (serverQuery != null && serverQuery.hasMoreElements()) {
            SearchResult searchResult = serverQuery.next();

            // Got SearchResults, so further process each element
            Attributes entry = searchResult.getAttributes();
            Attribute attrCn = entry.get("cn");
            Attribute attrServerType = entry.get(SECURITY_SERVER_ATTR);
            String brokerId = (String) attrCn.get();
            // Only the exact value "1" excludes an entry; an absent flag or any other value, such
            // as "0", keeps it as a broker.
            if (attrServerType != null) {
               String serverType = (String) attrServerType.get();
               // Security servers are not brokers
               if ("1".equals(serverType)) {
                  continue;
               }
            }
            brokerList.add(brokerId);
         }
      } catch (Exception e) {
         // Returns whatever names were added before the failure, so callers may get a partial list
         // rather than an empty one.
         log.debug("Unexpected error in when looking for brokers: " + e, e);
         log.error("Unexpected error in when looking for brokers: " + e);
         return brokerList;
      } finally {
         // Runs on the normal path and on the error path, so the borrowed context is released in
         // both.
         Util.closeContext(context, false);
      }

      return brokerList;
   }

   public static enum CBStatus {
      NOT_KNOWN, NOT_FOUND, DOWN, PSG_NOT_AVAILABLE, BSG_NOT_AVAILABLE, OK
   };

   /**
    * Runs a fresh LDAP search on every call and compares without case, so an LDAP name "Cs1"
    * matches the tracker id "CS1".
    */
   private boolean isBrokerKnown() {
      List<String> brokers = getBrokerNames();

      for (String broker : brokers) {
         if (broker.equalsIgnoreCase(this.brokerTrackerId)) {
            return true;
         }
      }

      return false;
   }

   /**
    * Returns "" when the tracker has no object for this broker, so the string getters never expose
    * the missing case as null from here.
    */
   private String getStringFromTracker(TrackerAttributes attr) {
      TrackerObject tObject = brokerTracker.getTrackerObject(brokerTrackerId);
      if (tObject == null) {
         log.debug("Could not get broker information for broker "
            + brokerTrackerId);

         return "";
      }
      return tObject.getString(attr.toString());
   }

   /**
    * Returns -1 when the tracker object is missing; getNumSessions maps this to 0, while the other
    * counters pass it through.
    */
   private int getIntegerFromTracker(TrackerAttributes attr) {
      TrackerObject tObject = brokerTracker.getTrackerObject(brokerTrackerId);
      if (tObject == null) {
         log.debug("Could not get broker information for broker " + brokerTrackerId);

         return -1;
      }
      return tObject.getInteger(attr.toString());
   }

   /**
    * The broker is alive when its last update is at most 120000 ms old; an update at 1,000,000
    * read at 1,120,000 is alive, but read at 1,120,001 it is dead.
    */
   public boolean isAlive() {
      TrackerObject tObject = brokerTracker.getTrackerObject(brokerTrackerId);
      if (tObject == null) {
         return false;
      }
      long updateTime = tObject.getLong("HEALTH_LAST_UPDATE_TIME");
      long currentTime = System.currentTimeMillis();
      if (currentTime - updateTime > timeForBrokerNotAlive) {
         return false;
      }

      return true;
   }

   /**
    * Returns exactly one of NOT_KNOWN, NOT_FOUND or DOWN on its own; otherwise it returns OK,
    * followed by PSG_NOT_AVAILABLE and/or BSG_NOT_AVAILABLE in that order.
    */
   public List<CBStatus> getStatusInfo() {
      List<CBStatus> status = new LinkedList<>();
      if (!isBrokerKnown()) {
         // Broker is neither alive nor dead, it has never been registered
         status.add(CBStatus.NOT_KNOWN);

         return status;
      }
      TrackerObject tObject = brokerTracker.getTrackerObject(brokerTrackerId);
      if (tObject == null) {
         status.add(CBStatus.NOT_FOUND);
         return status;
      }
      // Uses the same age test as isAlive, so DOWN here corresponds to isAlive returning false for
      // a registered broker.
      long updateTime = tObject.getLong("HEALTH_LAST_UPDATE_TIME");
      long currentTime = System.currentTimeMillis();
      if (currentTime - updateTime > timeForBrokerNotAlive) {
         status.add(CBStatus.DOWN);
         return status;
      } else {
         status.add(CBStatus.OK);
      }

      // Get SG details from the tracker
      TrackerObject healthTObject = sgHealthTracker.getTrackerObject(brokerTrackerId);
      // Without an SGHealth object no gateway flags are added, and the result stays [OK].
      if (healthTObject == null) {
         return status;
      }
      String psgState = healthTObject.getString(SGMonitor.TrackerAttributes.ATTR_PSG_STATE.toString());
      // A null state adds nothing; any other non-null value that is not "AVAILABLE" marks that
      // gateway as unavailable.
      if ((psgState != null) && !AVAILABLE.equals(psgState)) {
         status.add(CBStatus.PSG_NOT_AVAILABLE);
      }
      String bsgState = healthTObject.getString(SGMonitor.TrackerAttributes.ATTR_BSG_STATE.toString());
      if ((bsgState != null) && !AVAILABLE.equals(bsgState)) {
         status.add(CBStatus.BSG_NOT_AVAILABLE);
      }

      return status;
   }

   public int getNumSessions() {
      int numSessions = getIntegerFromTracker(TrackerAttributes.ATTR_BROKER_NUM_SESSIONS);
      // Clamps the -1 "no tracker object" result to 0, so totalSessions is never negative.
      if (numSessions < 0) {
         numSessions = 0;
      }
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
      return brokerName;
   }

   public String getNetbiosName() {
      return getStringFromTracker(TrackerAttributes.ATTR_BROKER_NETBIOSNAME);
   }

   public String getDNS() {
      return getStringFromTracker(TrackerAttributes.ATTR_BROKER_DNS);
   }

   public String getIP() {
      return getStringFromTracker(TrackerAttributes.ATTR_BROKER_IP);
   }

   public String getClusterId() {
      return getStringFromTracker(TrackerAttributes.ATTR_BROKER_CLUSTERID);
   }

   public static List<String> getAllCBMonitorIdentities() {
      return getBrokerNames();
   }

   /**
    * Returns a new empty list when the tracker object is missing, so toPropertyBag can iterate
    * without a null check.
    */
   public List<TrackerObject.NVP> getIPSecStatus() {
      TrackerObject tObject = brokerTracker.getTrackerObject(brokerTrackerId);
      if (tObject == null) {
         if (log.isDebugEnabled()) {
            log.debug("Could not get broker information for broker "
               + brokerTrackerId);
         }

         return new LinkedList<>();
      }

      return tObject.getNVPList(TrackerAttributes.ATTR_BROKER_IPSECACTIVE
         .toString());
   }

   @Override
   public PropertyBag toPropertyBag() {
      PropertyBag statusBag = new PropertyBag();
      // Triggers an LDAP search and several tracker lookups; isAlive and the getters below each
      // fetch the tracker object again.
      List<CBStatus> statusInfo = getStatusInfo();
      for (CBStatus status : statusInfo) {
         // Adds one "status" entry per element, so a bag can hold several values under that key,
         // for example OK and PSG_NOT_AVAILABLE.
         statusBag.add("status", status.toString());
      }

      PropertyBag result = new PropertyBag();
      result.add("id", this.brokerName);

      result.addBool("isAlive", this.isAlive());
      result.addBag("statusValues", statusBag);
      // Counters are turned into strings by concatenation; a missing tracker object gives "0" for
      // totalSessions and "-1" for the three other counters.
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

      PropertyBag ipsecBag = new PropertyBag();
      List<TrackerObject.NVP> nvpList = getIPSecStatus();
      // Copies each IPsec name/value pair into its own bag, keyed by the pair's name.
      for (TrackerObject.NVP nvp : nvpList) {
         ipsecBag.add(nvp.name, nvp.value);
      }
      result.addBag("ipsecStatus", ipsecBag);

      return result;
   }

   /**
    * Constructs a connection server monitor for a connection server with the
    * given name.
    *
    * @param brokerName name of the connection server
    **/
   public CBMonitor(String brokerName) {
      // The upper-cased copy is used for all tracker lookups, and the name as given is what
      // getName and the "id" entry report; a null name throws here.
      this.brokerTrackerId = brokerName.toUpperCase();
      this.brokerName = brokerName;
   }
}
