/*
 * Reports the health of one gateway by combining the list of registered gateways from LDAP with
 * the entry the gateway has in the shared "GWHealth" tracker. getStatusInfo checks in order: LDAP
 * registration, then whether a tracker object exists, then its status string. The getters each
 * read one attribute from the tracker object, and isInfoStale compares its last update time with
 * the reported interval. toPropertyBag calls all of these, so each rendering runs one LDAP search
 * and several separate tracker lookups.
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

public class GWMonitor implements Monitor {
    protected final static Logger log = Logger.getLogger(GWMonitor.class);
    /**
     * Shared by all instances. Each getAllGWMonitorIdentities call takes a context from it and
     * closes it when done.
     */
    private static LdapContextManager ldap = LdapContextManager.getInstance();
    private static final String PREFIX_SERVER_PROPERTIES = "OU=Server,OU=Properties";
    private static final String GATEWAY_ATTR = "pae-Gateway";
    /**
     * An extra 30 seconds allowed past the reported interval before tracker data counts as stale.
     */
    private static final long GW_STALE_GRACE_MS = 30 * 1000;
    public final static String GW_HEALTH_TRACKER_NAME = "GWHealth";

    public enum TrackerAttributes {
        ATTR_GW_ID,
        ATTR_GW_TYPE,
        ATTR_GW_VERSION,
        ATTR_GW_ADDR,
        ATTR_GW_ZONE,
        ATTR_GW_INTERVAL, /* Health monitor interval in milliseconds */
        ATTR_GW_STATUS
    };

    private static final TrackerManager trackerManager = TrackerManager.getInstance();
    private static final TrackerInstance gwTracker = trackerManager.getTrackerInstance(GW_HEALTH_TRACKER_NAME);
    private final String gwTrackerId;
    private final String gwName;

    public static enum GWStatus {
        /* Gateway is not part of config */
        NOT_KNOWN,
        /* Gateway is part of config but was not yet seen on the bus */
        NOT_SEEN,
        /* Gateway has a problem */
        PROBLEM,
        /* Gateway has no problem */
        OK
    };

    public GWMonitor(String gatewayName) {
        // Tracker lookups use the upper-cased name. isGWKnown compares this value with LDAP cn
        // values ignoring case, so a gateway counts as known whatever case its cn is stored in.
        this.gwTrackerId = gatewayName.toUpperCase();
        this.gwName = gatewayName;
    }

    /**
     * Searches one level below the server properties container for property objects and keeps the
     * cn of each one whose pae-Gateway value is exactly the string "1". Returns an empty list if
     * no context can be obtained; if the search fails part way, it returns the gateways collected
     * so far.
     */
    public static List<String> getAllGWMonitorIdentities() {
        DirContext context = null;
        List<String> gwList = new LinkedList<String>();

        try {
            context = ldap.getLdapContext();
        } catch (Exception e) {
            log.debug("Exception while getting LDAP context", e);
            log.error("Cannot get registered gateways: " + e.getMessage());
            return gwList;
        }

        try {
            String searchString = "(objectClass=pae-PropertyObject)";
            SearchControls controls = new SearchControls();
            controls.setReturningAttributes(null);
            controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);

            String taskAttributesRequired[] = { "cn", GATEWAY_ATTR };

            // Only these controls, which ask for cn and the gateway attribute, are used in the
            // search.
            controls = new SearchControls();
            controls.setReturningAttributes(taskAttributesRequired);
            controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);

            NamingEnumeration<SearchResult> serverQuery = context.search(PREFIX_SERVER_PROPERTIES,
                    searchString, controls);

            while (serverQuery != null && serverQuery.hasMoreElements()) {
                SearchResult searchResult = serverQuery.next();
                Attributes entry = searchResult.getAttributes();
                Attribute attrCn = entry.get("cn");
                Attribute attrServerType = entry.get(GATEWAY_ATTR);

                // An entry without cn makes this line throw, which ends the loop through the catch
                // below.
                String gwId = (String) attrCn.get();
                if (attrServerType != null) {
                    String serverType = (String) attrServerType.get();
                    if ("1".equals(serverType)) {
                       gwList.add(gwId);
                    }
                }
            }

        } catch (Exception e) {
            log.debug("Exception while searching LDAP", e);
            log.error("Cannot get registered gateways: " + e.getMessage());
        } finally {
            // Runs on both success and failure, so a context that was obtained is always closed.
            Util.closeContext(context, false);
        }

        return gwList;
    }

    /**
     * Each call runs a full LDAP search through getAllGWMonitorIdentities; names are compared
     * ignoring case.
     */
    private boolean isGWKnown() {
        for (String gateway : getAllGWMonitorIdentities()) {
            if (gateway.equalsIgnoreCase(gwTrackerId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The list always holds exactly one value, chosen in this order. NOT_KNOWN if LDAP does not
     * list the gateway, including when LDAP cannot be reached. NOT_SEEN if the tracker has no
     * object. Otherwise OK only for an exact "OK" status, and PROBLEM for anything else, including
     * a missing status.
     */
    public List<GWStatus> getStatusInfo() {
        List<GWStatus> status = new LinkedList<GWStatus>();
        if (!isGWKnown()) {
            status.add(GWStatus.NOT_KNOWN);
            return status;
        }
        TrackerObject tObject = gwTracker.getTrackerObject(gwTrackerId);
        if (tObject == null) {
            status.add(GWStatus.NOT_SEEN);
            return status;
        }
        if ("OK".equals(tObject.getString(TrackerAttributes.ATTR_GW_STATUS.name()))) {
            status.add(GWStatus.OK);
        } else {
            status.add(GWStatus.PROBLEM);
        }
        return status;
    }

    public String getGatewayName() {
        return getStringFromTracker(TrackerAttributes.ATTR_GW_ID);
    }

    public String getGatewayType() {
        return getStringFromTracker(TrackerAttributes.ATTR_GW_TYPE);
    }

    public String getGatewayVersion() {
        return getStringFromTracker(TrackerAttributes.ATTR_GW_VERSION);
    }

    public String getGatewayAddr() {
        return getStringFromTracker(TrackerAttributes.ATTR_GW_ADDR);
    }

    public String getGatewayZone() {
        return getStringFromTracker(TrackerAttributes.ATTR_GW_ZONE);
    }

    public String getGatewayStatus() {
        return getStringFromTracker(TrackerAttributes.ATTR_GW_STATUS);
    }

    /**
     * False when the tracker object is missing, because the getter then yields an empty string.
     */
    public boolean isGatewayOk() {
        return "OK".equals(getGatewayStatus());
    }

    /**
     * Example: a last update at 1,000,000 ms with an interval of 60,000 becomes stale once the
     * clock passes 1,090,000. A missing object or interval is reported as not stale.
     */
    public boolean isInfoStale() {
        TrackerObject tObject = gwTracker.getTrackerObject(gwTrackerId);
        if (tObject == null) {
            log.debug("Could not get health information for gateway {}", new Object[] { gwName });
            return false;
        }

        Long interval = tObject.getLong(TrackerAttributes.ATTR_GW_INTERVAL.name());
        if (interval == null) {
            log.debug("Could not get health information for gateway {}", new Object[] { gwName });
            return false;
        }
        long lastUpdateTime = tObject.getLastUpdateTime();
        long timeNow = System.currentTimeMillis();
        return lastUpdateTime + interval + GW_STALE_GRACE_MS < timeNow;
    }

    /**
     * Returns an empty string when the whole object is missing; when only the attribute is absent,
     * returns whatever getString yields.
     */
    private String getStringFromTracker(TrackerAttributes attr) {
        TrackerObject tObject = gwTracker.getTrackerObject(gwTrackerId);
        if (tObject == null) {
            log.debug("Could not get health information for gateway {}", new Object[] { gwName });
            return "";
        } else {
            return tObject.getString(attr.name());
        }
    }

    @Override
    public PropertyBag toPropertyBag() {
        PropertyBag statusBag = new PropertyBag();
        List<GWStatus> statusInfo = getStatusInfo();
        for (GWStatus status : statusInfo) {
            statusBag.add("status", status.toString());
        }
        PropertyBag result = new PropertyBag();
        result.add("name", getGatewayName());
        result.add("type", getGatewayType());
        result.add("version", getGatewayVersion());
        result.add("addr", getGatewayAddr());
        result.add("zone", getGatewayZone());
        boolean ok = isGatewayOk();
        result.addBool("isOk", ok);
        // The raw status is added only when it is not OK; with no tracker object it is an empty
        // string.
        if (!ok) {
            result.add("problem", getGatewayStatus());
        }
        result.addBag("statusValues", statusBag);
        result.addBool("isStale", isInfoStale());
        return result;
    }
}
