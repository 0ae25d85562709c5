/*
 * Reads the health of one application server pool from the "ApplicationHealth" tracker once, in
 * the constructor, and keeps the result as a snapshot: state, server count, application count and
 * a per-machine list of missing applications. Absent data falls back to UNKNOWN, -1 or an empty
 * map rather than failing. A static method searches LDAP for the pool entries that match the
 * pool-type filter and returns their upper-cased cn values, which serve as constructor ids.
 * toPropertyBag turns the snapshot into nested property bags.
 */
package com.vmware.vdi.coreadmin.monitor;

import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.naming.NamingEnumeration;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import org.apache.commons.lang3.StringUtils;

/**
 * Every field is final and set from a single tracker read in the constructor, so a new instance is
 * needed to see later tracker data.
 */
public class MissingApplicationsMonitor implements Monitor {
  protected static final Logger log = Logger.getLogger(MissingApplicationsMonitor.class);

  public static final String TRACKER_NAME = "ApplicationHealth";
  public static final String APPLICATION_SEPARATOR = "|";
  /**
   * The pipe is escaped because String.split takes a regular expression, and an unescaped "|"
   * would split between every character.
   */
  public static final String APPLICATION_SEPARATOR_REGEX = "\\|";
  private static final String LDAP_SERVER_POOL_RDN = "OU=Server Groups";
  /**
   * The search base is relative to the context from LdapContextManager, and the filter chooses
   * which child entries count as application server pools.
   */
  private static final String LDAP_SERVER_POOL_TYPE_FILTER = "(pae-ServerPoolType=8)";

  /**
   * ApplicationMonitor tracker object names.
   */
  public static enum TrackerAttributes {
    /**
     * Constant names are used through toString() as tracker attribute keys, so renaming a constant
     * changes which attribute is read.
     */
    STATE, ATTR_APP_MISSING, ATTR_APP_COUNT, ATTR_SERVER_COUNT, ATTR_AV_APP_MISSING, ATTR_AVM_ACCESSIBLE
  }

  /**
   * Application health states.
   */
  public static enum ApplicationState {
    /**
     * Tracker text is mapped with valueOf, which is case-sensitive, so "ok" becomes UNKNOWN rather
     * than OK.
     */
    OK, UNKNOWN, ERROR, WARN
  }

  private static final TrackerManager trackerManager;        // reference to the tracker manager singleton
  private static final TrackerInstance appTracker;           // reference to the application health tracker instance
  private static final LdapContextManager ldap;

  private final String cn;
  private final ApplicationState currentState;
  private final int serverCount;
  private final int applicationCount;
  private final Map<String, List<String>> missingApplications;

  static {
    // Singletons are resolved once at class load, and every instance shares the same tracker
    // instance and LDAP manager.
    trackerManager = TrackerManager.getInstance();
    appTracker = MissingApplicationsMonitor.trackerManager.getTrackerInstance(TRACKER_NAME);
    ldap = LdapContextManager.getInstance();
  }

  /**
   * Creates a MissingApplicationMonitor to provide information regarding the given server pool.
   * 
   * The identity of the farm corresponds to LDAP distinguished name attribute cn.
   * 
   * @param id The LDAP cn of the farm
   */
  MissingApplicationsMonitor(String id) {
    // Use consistent case for creating an application health farm Id
    cn = id.toUpperCase();
    
    // cn is assigned before the helpers run because getIntegerFromTracker logs it; the tracker
    // object may be null, and each helper then returns its fallback.
    TrackerObject to = appTracker.getTrackerObject(cn);               // get the tracker object
    currentState = determineCurrentState(to);                         // get the current health state
    serverCount = getIntegerFromTracker(to, TrackerAttributes.ATTR_SERVER_COUNT);
    applicationCount = getIntegerFromTracker(to, TrackerAttributes.ATTR_APP_COUNT);
    missingApplications = determineMissingApplications(to);
  }
  
  public String getFarmId() {
    return cn;
  }

  public ApplicationState getCurrentState() {
    return currentState;
  }

  public int getServerCount() {
    return serverCount;
  }

  public int getApplicationCount() {
    return applicationCount;
  }

  public Map<String, List<String>> getMissingApplications() {
    return missingApplications;
  }
  
  /**
   * Returns UNKNOWN when there is no tracker object, when the state is blank, or when the state is
   * not an exact constant name.
   */
  private ApplicationState determineCurrentState(TrackerObject tObject) {

    // If no tracker object, return the state as unknown
    if (tObject == null) {
      return ApplicationState.UNKNOWN;
    }

    // Try getting state from tracker object and convert value to enum return. Defaults to unknown if anything goes wrong.
    String strval = tObject.getString(TrackerAttributes.STATE.toString());
    if (StringUtils.isNotBlank(strval)) {
      try {
        // For example "Warn" throws IllegalArgumentException; it is logged, and control falls
        // through to UNKNOWN.
        return ApplicationState.valueOf(strval);
      } catch (IllegalArgumentException e) {
        log.warn("Unexpected value for application health state: " + strval);
      }
    }
    return ApplicationState.UNKNOWN;
  }
  
  /**
   * Example: {"srv1": "a.exe|b.exe", "srv2": ""} becomes {"srv1": [a.exe, b.exe]}, and blank srv2
   * is dropped; a null tracker object gives the immutable empty map.
   */
  private Map<String, List<String>> determineMissingApplications(TrackerObject tObject) {
    if (tObject == null) {
      return Collections.emptyMap();
    }

    Map<String, String> rawResult = tObject.getMap(TrackerAttributes.ATTR_APP_MISSING.toString());
    Map<String, List<String>> result = new HashMap<String, List<String>>();
    if (null != rawResult) {
      for (String machineName : rawResult.keySet()) {
        String missing = rawResult.get(machineName);
        if (StringUtils.isNotBlank(missing)) {
          // split drops trailing empties, so "a.exe|" gives [a.exe], but "|a.exe" keeps a leading
          // empty string; Arrays.asList yields a fixed-size list.
          List<String> ml = Arrays.asList(missing.split(APPLICATION_SEPARATOR_REGEX)); 
          result.put(machineName, ml);
        }
      }
    }
    return result;
  }
  
  /**
   * Returns an empty list if no context can be obtained, and otherwise the names collected before
   * any search error.
   */
  public static List<String> getAllApplicationMonitorIdentities() {
    List<String> resultList = new LinkedList<String>();

    // Get ldap context.
    DirContext context = null;
    try {
      context = ldap.getLdapContext();
    } catch (Exception e) {
      log.error("Unable to obtain LDAP context to identify application server pools");
      if (log.isDebugEnabled()) {
        log.debug("Unable to obtain LDAP context to identify application server pools", e);
      }
      // Returning here, before the try/finally, means no close is attempted on a context that was
      // never obtained.
      return resultList;
    }
 // Search for application server pools.
    try {
      // Request only the cn attribute.
      SearchControls controls = new SearchControls();
      String[] attributesRequired = { "cn" };
      controls.setReturningAttributes(attributesRequired);
      // ONELEVEL_SCOPE matches only direct children of the search base, not the base entry itself
      // or deeper entries.
      controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);

      // Do ldap query.
      NamingEnumeration<SearchResult> serverQuery = context.search(LDAP_SERVER_POOL_RDN,
                                                                          LDAP_SERVER_POOL_TYPE_FILTER, controls);
      // Add the cn of every matching server pool.
      while (serverQuery != null && serverQuery.hasMoreElements()) {
        SearchResult searchResult = serverQuery.next();
        Attributes entry = searchResult.getAttributes();
        Attribute attrCn = entry.get("cn");
        String cn = (String) attrCn.get();
        if (null != cn) {
          // Upper-casing matches the normalization the constructor applies, so the ids line up
          // with tracker keys.
          resultList.add(cn.toUpperCase());
        }
     }
    } catch (Exception e) {
      // Any failure mid-iteration keeps the entries already added; the finally block still closes
      // the context.
      log.error("Unexpected error in when looking for application server pools: " + e);
      if (log.isDebugEnabled()) {
        log.debug("Unexpected error in when looking for application server pools: " + e, e);
      }
      return resultList;
    } finally {
      // Close context.
      Util.closeContext(context, false);
    }
    
    
    return resultList;
  }

  /**
   * -1 marks "no data" so it can be told apart from a real count of zero.
   */
  private int getIntegerFromTracker(TrackerObject tObject, TrackerAttributes attr) {

    // If no tracker object, return -1
    if (tObject == null) {
      return -1;
    }

    // Try getting the integer attribute from tracker object. Defaults to -1 if it is not present.
    Integer i = tObject.getInteger(attr.toString());
    if (null == i) {
      if (log.isDebugEnabled()) {
        log.debug("Could not get " + attr.toString() + " for application server pool " + cn);
      }
      return -1;
    }
    return i;
  }

  @Override
  public PropertyBag toPropertyBag() {
    // Example: state OK, counts 2 and 5, and srv1 missing a.exe give id, state "OK", serverCount
    // "2", applicationCount "5", and missingApplications holding one "server" bag with dn "srv1"
    // and an "applications" bag containing one "application" bag with executable "a.exe".
    PropertyBag result = new PropertyBag();
    result.add("id", getFarmId());
    result.add("state", getCurrentState().toString());
    result.add("serverCount", Integer.toString(getServerCount()));
    result.add("applicationCount",  Integer.toString(getApplicationCount()));
    PropertyBag missingBag = new PropertyBag();
    Map<String,List<String>> missing = getMissingApplications();

    for(String machineName : missing.keySet()) {
      PropertyBag serverBag = new PropertyBag();
      serverBag.add("dn",machineName);
      
      PropertyBag serverAppsBag = new PropertyBag(); 
      
      List<String> apps = missing.get(machineName);
      for (String app : apps) {
        PropertyBag appBag = new PropertyBag();
        appBag.add("executable", app);
        serverAppsBag.addBag("application", appBag);
      } 
      
      serverBag.addBag("applications", serverAppsBag);
      missingBag.addBag("server", serverBag);
    }  
    result.addBag("missingApplications", missingBag);
    return result;
  }  
}
