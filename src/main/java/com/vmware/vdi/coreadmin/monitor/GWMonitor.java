/*
 * Reports the health of one gateway by combining its registration in the LDAP directory with the
 * entry it keeps in the "GWHealth" tracker under its name. The static getAllGWMonitorIdentities
 * lists the gateways registered in the directory, and getStatusInfo consults it before looking at
 * the tracker. Each getter fetches the tracker object anew, returning "" or 0 when it is absent.
 * toPropertyBag gathers these values into one bag, so a single call runs one directory search and
 * several tracker lookups.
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
    protected static final Logger log = Logger.getLogger(GWMonitor.class);

    /**
     * A shared source of LDAP contexts. Each context taken from it is closed in
     * getAllGWMonitorIdentities' finally block.
     */
    private static LdapContextManager ldap = LdapContextManager.getInstance();
    /**
     * The search base, resolved relative to the context returned by the manager.
     */
    private static final String PREFIX_SERVER_PROPERTIES = "OU=Server,OU=Properties";

    private static final String GATEWAY_ATTR = "pae-VDMGateway";

	// Allow for 2 misses
    private static final long GW_STALE_MULTIPLIER = 2 * 1000;

    /**
     * Only directory entries whose pae-VDMGateway value equals this string exactly are listed as
     * gateways.
     */
    private static final String GATEWAY_ATTRIBUTE_INT = "1";
	
    public static final String GW_HEALTH_TRACKER_NAME = "GWHealth";

    /**
     * The constant names, via name(), are the attribute keys read from the gateway's tracker
     * object.
     */
    public enum TrackerAttributes {
        ATTR_GW_ID,
        ATTR_GW_TYPE,
        ATTR_GW_VERSION,
        ATTR_GW_ADDR,
        ATTR_GW_ZONE,
        ATTR_GW_INTERVAL,
        ATTR_GW_STATUS,
        ATTR_GW_NO_OF_ACTIVE_CONNECTIONS,
        ATTR_GW_NO_OF_BLAST_CONNECTIONS,
        ATTR_GW_NO_OF_PCOIP_CONNECTIONS,
        ATTR_GW_NO_OF_UNRECOGNIZED_BLAST_REQUESTS,
        ATTR_GW_NO_OF_UNRECOGNIZED_PCOIP_REQUESTS,
        ATTR_GW_NO_OF_UNRECOGNIZED_TUNNEL_REQUESTS,
        ATTR_GW_NO_OF_UNRECOGNIZED_XMLAPI_REQUESTS
    }

    private static final TrackerManager trackerManager = TrackerManager.getInstance();
    private static final TrackerInstance gwTracker = trackerManager.getTrackerInstance(GW_HEALTH_TRACKER_NAME);

    public enum GWStatus
    {
        NOT_KNOWN,
        NOT_SEEN,
        PROBLEM,
        STALE,
        OK
    };

    /**
     * Both fields hold the constructor argument. The id is used for tracker lookups and directory
     * matching; the name appears only in log messages.
     */
    private final String gwTrackerId;
    private final String gwName;

    public GWMonitor(String gatewayName) {
        this.gwTrackerId = gatewayName;
        this.gwName = gatewayName;
    }

    /**
     * Runs a one-level search for property objects under the server properties base, asking only
     * for cn and the gateway attribute. On any failure it logs and returns what it has collected
     * so far, which is an empty list if no context could be obtained.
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
            String[] taskAttributesRequired = { "cn", GATEWAY_ATTR };
            controls = new SearchControls();
            controls.setReturningAttributes(taskAttributesRequired);
            controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
            NamingEnumeration<SearchResult> serverQuery = context.search(PREFIX_SERVER_PROPERTIES, searchString, controls);
            while (serverQuery != null && serverQuery.hasMoreElements()) {
                SearchResult searchResult = serverQuery.next();
                Attributes entry = searchResult.getAttributes();
                Attribute attrCn = entry.get("cn");
                Attribute attrServerType = entry.get(GATEWAY_ATTR);
                // If an entry has no cn, the call throws here and the outer catch ends the search,
                // returning the gateways gathered so far.
                String gwId = (String) attrCn.get();
                // Entries without the gateway attribute are skipped rather than treated as
                // gateways.
                if (attrServerType != null) {
                    String serverType = (String) attrServerType.get();
                    if (GATEWAY_ATTRIBUTE_INT.equals(serverType)) {
                        gwList.add(gwId);
                    }
                }
            }
        }
        catch (Exception e) {
            log.debug("Exception while searching LDAP", e);
            log.error("Cannot get registered gateways: " + e.getMessage());
            return gwList;
        }
        finally {
            // Runs on both the normal path and the catch's early return. The earlier return
            // happens before any context is held, so it has nothing to close.
            Util.closeContext(context, false);
        }
        
        return gwList;
    }

    /**
     * Performs a full directory search on every call. The match against the tracker id is
     * case-sensitive.
     */
    private boolean isGWKnown()
    {
        List<String> knownInDirectory = getAllGWMonitorIdentities();
        for(String gateway : knownInDirectory)
        {
            if(gateway.equals(gwTrackerId))
                return true;
        }
        return false;
    }

    /**
     * Returns exactly one element. The directory check comes first, so a gateway that is reporting
     * but not registered is NOT_KNOWN. After that, NOT_SEEN means no tracker entry, and only a
     * status of exactly "OK" gives OK.
     */
    public List<GWStatus> getStatusInfo() {
        List<GWStatus> status = new LinkedList<GWStatus>();
        if(!isGWKnown()) {
            // We are looking for a gw that is not in the directory
            status.add(GWStatus.NOT_KNOWN);
            return status;
        }

        TrackerObject tObject = gwTracker.getTrackerObject(gwTrackerId);
        if (tObject == null) {
            status.add(GWStatus.NOT_SEEN);
            return status;
        }

        // A missing or differently-cased status value also yields PROBLEM.
        if ("OK".equals(tObject.getString(GWMonitor.TrackerAttributes.ATTR_GW_STATUS.name()))) {
            status.add(GWStatus.OK);
        }
        else {
            status.add(GWStatus.PROBLEM);
        }

        return status;
    }

    public String getGatewayName() {
        // Like the other string getters, this returns "" when the gateway has no tracker entry.
        return getStringFromTracker (GWMonitor.TrackerAttributes.ATTR_GW_ID);
    }

    public String getGatewayType() {
        return getStringFromTracker (GWMonitor.TrackerAttributes.ATTR_GW_TYPE);
    }

    public String getGatewayVersion() {
        return getStringFromTracker (GWMonitor.TrackerAttributes.ATTR_GW_VERSION);
    }

    public String getGatewayAddr() {
        return getStringFromTracker (GWMonitor.TrackerAttributes.ATTR_GW_ADDR);
    }

    public String getGatewayZone() {
        return getStringFromTracker (GWMonitor.TrackerAttributes.ATTR_GW_ZONE);
    }

    public String getGatewayStatus() {
        return getStringFromTracker (GWMonitor.TrackerAttributes.ATTR_GW_STATUS);
    }

    public boolean isGatewayOk() {
        // False when there is no tracker entry, because the status then comes back as "".
        return "OK".equals(getGatewayStatus());
    }

    public long getLastUpdateTime() {
        TrackerObject tObject = gwTracker.getTrackerObject(gwTrackerId);
        // 0 means the gateway has never reported.
        return (tObject != null) ? tObject.getLastUpdateTime() : 0;
    }

    public int getUnrecognizedPcoipRequestsCount() {
        return getIntFromTracker (GWMonitor.TrackerAttributes.ATTR_GW_NO_OF_UNRECOGNIZED_PCOIP_REQUESTS);
    }

    public int getUnrecognizedBlastRequestsCount() {
        return getIntFromTracker (GWMonitor.TrackerAttributes.ATTR_GW_NO_OF_UNRECOGNIZED_BLAST_REQUESTS);
    }

    public int getUnrecognizedTunnelRequestsCount() {
        return getIntFromTracker (GWMonitor.TrackerAttributes.ATTR_GW_NO_OF_UNRECOGNIZED_TUNNEL_REQUESTS);
    }

    public int getUnrecognizedXMLApiRequestsCount() {
        return getIntFromTracker (GWMonitor.TrackerAttributes.ATTR_GW_NO_OF_UNRECOGNIZED_XMLAPI_REQUESTS);
    }

    public int getNumActiveConnections() {
        return getIntFromTracker (GWMonitor.TrackerAttributes.ATTR_GW_NO_OF_ACTIVE_CONNECTIONS);
    }

    public int getNumPCOIPConnections() {
        return getIntFromTracker (GWMonitor.TrackerAttributes.ATTR_GW_NO_OF_PCOIP_CONNECTIONS);
    }

    public int getNumBlastConnections() {
        return getIntFromTracker (GWMonitor.TrackerAttributes.ATTR_GW_NO_OF_BLAST_CONNECTIONS);
    }

    public boolean hasGatewayPinged() {
        // Checks only the tracker, not whether the gateway is registered in the directory.
        return (gwTracker.getTrackerObject(gwTrackerId) != null);
    }

    /**
     * Returns false when there is no entry or no interval. A gateway that has never reported is
     * therefore not stale.
     */
    public boolean isInfoStale() {
        TrackerObject tObject = gwTracker.getTrackerObject(gwTrackerId);
        if (tObject == null) {
            log.debug("Could not get health information for gateway {}", gwName);
            return false;
        }

        Long interval = tObject.getLong(TrackerAttributes.ATTR_GW_INTERVAL.name());
        if (interval == null)
        {
            log.debug("Could not get health information for gateway {}", gwName);
            return false;
        }

        long lastUpdateTime = tObject.getLastUpdateTime();
        long timeNow = System.currentTimeMillis();
        // The last update time is compared with System.currentTimeMillis, so the interval is
        // scaled by 1000 as if it were in seconds, then doubled. For example, an interval of 30
        // allows 60000 ms; an update at t is stale from t + 60001 onward.
        return ((lastUpdateTime + interval * GW_STALE_MULTIPLIER) < timeNow);
    }

    private String getStringFromTracker(GWMonitor.TrackerAttributes attr) {
        TrackerObject tObject = gwTracker.getTrackerObject(gwTrackerId);
        if (tObject == null) {
            log.debug("Could not get health information for gateway {}", gwName);
            return "";
        }

        return tObject.getString(attr.name());
    }

    private int getIntFromTracker(GWMonitor.TrackerAttributes attr) {
        TrackerObject tObject = gwTracker.getTrackerObject(gwTrackerId);
        if (tObject == null) {
            log.debug("Could not get (int)health information for gateway {}", gwName);
            return 0;
        }

        // A missing attribute gives 0, which cannot be told apart from a real count of zero.
        Integer attrValue =  tObject.getInteger(attr.name());
        return (attrValue != null) ? attrValue.intValue() : 0;
    }

    @Override
    public PropertyBag toPropertyBag() {
        PropertyBag statusBag = new PropertyBag();
        List<GWStatus> statusInfo = getStatusInfo();
        for(GWStatus status : statusInfo) {
            // Adds one "status" entry per element; getStatusInfo always supplies one.
            statusBag.add("status",  status.toString());
        }
        PropertyBag result = new PropertyBag();
        result.add("name", getGatewayName());
        result.add("type", getGatewayType());
        result.add("version", getGatewayVersion());
        result.add("addr", getGatewayAddr());
        result.add("zone", getGatewayZone());
        boolean ok;
        // Keeps the result so that the status lookup is not repeated for the check below. The
        // "problem" value is the raw status string, which is "" when there is no entry.
        result.addBool("isOk", ok = isGatewayOk());
        if(!ok) {
            result.add("problem", getGatewayStatus());
        }
        result.addBag("statusValues", statusBag);
        result.addBool("isStale", isInfoStale());
        return result;
    }
}
