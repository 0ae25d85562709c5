/*
 * Reads one application farm's health from the shared "ApplicationHealth" tracker and turns it
 * into a PropertyBag. The constructor looks up the tracker object keyed by the upper-cased farm id
 * once and caches its state, the two counts and the missing-applications map in final fields; the
 * getters and toPropertyBag only read that snapshot. Missing data falls back to UNKNOWN, -1 or an
 * empty map. A separate static method lists farm ids from LDAP, upper-cased like the keys the
 * constructor looks up.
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

import org.apache.commons.lang.StringUtils;

public class MissingApplicationsMonitor implements Monitor {

	protected static final Logger log = Logger.getLogger(MissingApplicationsMonitor.class);

	public enum ApplicationState {
		OK, UNKNOWN, ERROR, WARN
	};

	public enum TrackerAttributes {
		STATE, // One of the above
		ATTR_APP_MISSING, // Map containing the missing applications per host in
							// the pool
		ATTR_APP_COUNT, // the number of applications configured (to install) on
						// the application pool
		ATTR_SERVER_COUNT // the number of servers in the pool
	};

	public static final String TRACKER_NAME = "ApplicationHealth";

	public static final String APPLICATION_SEPARATOR = "|";
	/**
	 * String.split takes a regex, so the pipe must be escaped; an unescaped "|" is an empty
	 * alternation and would split between every character.
	 */
	public static final String APPLICATION_SEPARATOR_REGEX = "\\|";
	private static final String LDAP_SERVER_POOL_RDN = "OU=Server Groups";
	private static final String LDAP_SERVER_POOL_TYPE_FILTER = "(pae-ServerPoolType=8)";
	/**
	 * These singletons are resolved once at class load and shared by every instance and by the
	 * static LDAP query.
	 */
	private static final TrackerManager trackerManager = TrackerManager.getInstance();
	private static final TrackerInstance appTracker = trackerManager.getTrackerInstance(TRACKER_NAME);
	private static final LdapContextManager ldap = LdapContextManager.getInstance();

	private final String cn;
	private final ApplicationState currentState;
	private final int serverCount;
	private final int applicationCount;
	private final Map<String, List<String>> missingApplications;

	/**
	 * Constructs a new MissingApplicationsMonitor for the given Farm Id.
	 */
	MissingApplicationsMonitor(String id) {
		// Upper-casing before the lookup makes the tracker key and getFarmId agree regardless of
		// the caller's case; a null id throws here.
		cn = id.toUpperCase();
		// The tracker is read only here, so a monitor does not see tracker updates made after it
		// is constructed.
		TrackerObject to = appTracker.getTrackerObject(cn);
		currentState = determineCurrentState(to);
		serverCount = getIntegerFromTracker(to,
				TrackerAttributes.ATTR_SERVER_COUNT);
		applicationCount = getIntegerFromTracker(to,
				TrackerAttributes.ATTR_APP_COUNT);
		missingApplications = determineMissingApplications(to);
	}

	/**
	 * Gets the Id of the farm for this monitor item. This is always in upper
	 * case.
	 */
	public String getFarmId() {
		return cn;
	}

	/**
	 * The state of this farm
	 */
	public ApplicationState getCurrentState() {
		return currentState;
	}

	/**
	 * The number of servers in the pool.
	 */
	public int getServerCount() {
		return serverCount;
	}

	/**
	 * The number of applications configured in the application pool
	 */
	public int getApplicationCount() {
		return applicationCount;
	}

	/**
	 * Gets a map of host machines to a list of missing applications. Only
	 * machines with at least one missing application have an entry.
	 */
	public Map<String, List<String>> getMissingApplications() {
		return missingApplications;
	}

	/**
	 * Yields UNKNOWN for a missing tracker object, a blank value or a name that is not a constant;
	 * valueOf is case-sensitive, so "ok" is logged as unexpected and becomes UNKNOWN.
	 */
	private ApplicationState determineCurrentState(TrackerObject tObject) {
		if (tObject == null)
			return ApplicationState.UNKNOWN;
		String strval = tObject
				.getString(TrackerAttributes.STATE.toString());
		if (StringUtils.isNotBlank(strval)) {
			try {
				return ApplicationState.valueOf(strval);
			} catch (IllegalArgumentException e) {
				log.warn("Unexpected value for application health state: "
						+ strval);
			}
		}
		return ApplicationState.UNKNOWN;
	}

	/**
	 * Splits each machine's pipe-joined value, e.g. "calc.exe|notepad.exe" becomes [calc.exe,
	 * notepad.exe]. Machines with a blank value get no entry, which is what lets the getter
	 * promise at least one missing application per key. The lists from Arrays.asList are
	 * fixed-size.
	 */
	private Map<String, List<String>> determineMissingApplications(TrackerObject tObject) {
		if (tObject == null)
			return Collections.emptyMap();
		Map<String, String> rawResult = tObject
				.getMap(TrackerAttributes.ATTR_APP_MISSING
						.toString());
		Map<String, List<String>> result = new HashMap<String, List<String>>();
		if (null != rawResult) {
			for (String machineName : rawResult.keySet()) {
				String missing = rawResult.get(machineName);
				if (StringUtils.isNotBlank(missing)) {
					List<String> ml = Arrays
							.asList(missing
									.split(MissingApplicationsMonitor.APPLICATION_SEPARATOR_REGEX));
					result.put(machineName, ml);
				}
			}
		}
		return result;
	}

	/**
	 * This queries LDAP to return a list of application pools identities (cn =
	 * server farm id)
	 * 
	 * They will be in upper case.
	 * 
	 * @return the list of the different application pools identities.
	 */
	public static List<String> getAllApplicationMonitorIdentities() {

		// Every exit returns this list, so a failure yields an empty list or the ids gathered
		// before the error, never null.
		List<String> resultList = new LinkedList<String>();

		DirContext context = null;

		try {
			context = ldap.getLdapContext();
		} catch (Exception e) {
			log.error("Unable to obtain LDAP context to identify application server pools");
			if (log.isDebugEnabled()) {
				log.debug(
						"Unable to obtain LDAP context to identify application server pools",
						e);
			}
			return resultList;
		}

		try {
			SearchControls controls = new SearchControls();
			String[] attributesRequired = new String[] { "cn" };
			controls.setReturningAttributes(attributesRequired);
			// One-level scope returns only direct children of the server-groups container, and the
			// filter keeps only pools of the stated type.
			controls.setSearchScope(SearchControls.ONELEVEL_SCOPE); // No need
																	// to go the
																	// whole
																	// directory
																	// tree
			NamingEnumeration<SearchResult> serverQuery = context.search(
					LDAP_SERVER_POOL_RDN, LDAP_SERVER_POOL_TYPE_FILTER,
					controls);

			while (serverQuery != null && serverQuery.hasMoreElements()) {
				SearchResult searchResult = serverQuery.next();
				Attributes entry = searchResult.getAttributes();

				Attribute attrCn = entry.get("cn");

				String cn = (String) attrCn.get();
				if (null != cn) {
					// Upper-casing matches the key form the constructor uses for tracker lookups.
					resultList.add(cn.toUpperCase());
				}				
			}
		} catch (Exception e) {
			log.error("Unexpected error in when looking for application server pools: "
					+ e);
			if (log.isDebugEnabled()) {
				log.debug(
						"Unexpected error in when looking for application server pools: "
								+ e, e);
			}
			// Even on this early return the finally block still runs and closes the context.
			return resultList;
		} finally {
			// Reached only after a context was obtained, so each successful getLdapContext is
			// paired with one close.
			Util.closeContext(context, false);
		}
		return resultList;
	}

	/**
	 * Returns -1 both when the tracker object is absent and when the attribute is missing, so
	 * callers cannot tell the two apart; toPropertyBag publishes it as "-1".
	 */
	private int getIntegerFromTracker(TrackerObject tObject, TrackerAttributes attr) {
		if (tObject == null)
			return -1;
		Integer i = tObject.getInteger(attr.toString());
		if (i == null) {
			if (log.isDebugEnabled()) {
				log.debug("Could not get " + attr.toString()
						+ " for application server pool " + cn);
			}
			return -1;
		}
		return i.intValue();
	}

	@Override
	public PropertyBag toPropertyBag() {
		PropertyBag result = new PropertyBag();
		result.add("id", getFarmId());
		result.add("state", getCurrentState().toString());
		result.add("serverCount", Integer.toString(getServerCount()));
		result.add("applicationCount", Integer.toString(getApplicationCount()));
		PropertyBag missingBag = new PropertyBag();
		Map<String, List<String>> missing = getMissingApplications();
		for (String machineName : missing.keySet()) {
			PropertyBag serverBag = new PropertyBag();
			serverBag.add("dn", machineName);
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
