/*
 * Keeps an in-memory cache of global entitlements read from the global LDAP store, along with maps
 * derived from them: the pods each entitlement is active on, per-user pod assignments, and admin
 * folder DNs keyed by desktop name or RDS server name. One lazily created instance starts a
 * background thread that rebuilds every map on each cycle and publishes the new maps together
 * under a lock. manualSync reloads a chosen set of entitlements between cycles by merging them
 * into copies. Readers use the volatile fields without locking, and getGECache blocks until the
 * first load has arrived.
 */
package com.vmware.vdi.linkedmode.data;

import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.linkedmode.ldap.ILdapUtil;
import com.vmware.vdi.linkedmode.ldap.LdapAccessException;
import com.vmware.vdi.linkedmode.ldap.LdapUtil;
import com.vmware.vdi.linkedmode.ldap.LinkedModeDataUtil;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sessionclientapi.SessionType;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;

import org.apache.commons.lang3.StringUtils;

public class GlobalEntitlementCache {

    private static Logger logger = Logger.getLogger(GlobalEntitlementCache.class);

    /**
     * Volatile so that the double-checked locking in getInstance never hands out a reference to a
     * partly built instance.
     */
    private static volatile GlobalEntitlementCache instance;

    /**
     * Stays null until the updater finishes its first load or awaitCacheInitialization gives up.
     * Null is the signal that getGECache uses to decide whether to wait. Each refresh replaces the
     * whole map rather than changing it in place.
     */
    private volatile Map<String, GlobalEntitlement>     entitlements = null;
    // Pods on which each GE is active, keyed by the GE CN.
    private volatile Map<String, Set<Pod>> podsByGeCn = null;
    /**
     * Keyed by "userSid/GE CN", the same key that getAssignedPod builds. For example, a user SID
     * "S-1" and the entitlement DN "CN=ge1,OU=Entitlements" give "S-1/ge1".
     */
    private volatile Map<String, GlobalMapping.GlobalDesktopAssignment> assignments = new HashMap<>();
    /**
     * Form of the data:
     *  {<br>
     *      <lower-cased desktopName>:<admin folder dn>
     *  }<br>
     */
    private volatile Map<String, String> desktopFolderDns = new HashMap<>();

    /**
     * Form of the data:
     * <RDS server name> -> [<admin folder dn>]
     */
    private volatile Map<String, Set<String>> applicationFolderDns = new HashMap<>();
    /**
     * Built once by buildEntitlementFilter and reused on every cycle.
     */
    private String entitlementFilter;
    /**
     * Holds a format template with one %s slot for the entitlement DN, so each call only has to
     * format it.
     */
    private String assignmentFilter;
    /**
     * Static and rewritten by the updater on every cycle. It sets the normal sleep and also the
     * back-off sleeps after failures.
     */
    private static long cacheTimeoutMillis = 60000;
    protected ILdapUtil ldapUtil;
    /**
     * Serialises the updater's swap of all maps with manualSync's copy-and-merge, so the two never
     * interleave.
     */
    private Object lock = new Object();

    /**
     * Starting the updater here means the first LDAP load begins as soon as getInstance creates
     * the singleton.
     */
    private GlobalEntitlementCache() {
        this.ldapUtil = new LdapUtil();
        startCacheUpdater();
    } // end GlobalEntitlementCache

    /**
     * Double-checked locking: the unsynchronised check keeps later calls cheap, and the check
     * inside the lock stops two threads from both creating an instance and starting two updater
     * threads.
     */
    public static GlobalEntitlementCache getInstance() {
        if (instance == null) {
            synchronized (GlobalEntitlementCache.class) {
                if (instance == null) {
                    instance = new GlobalEntitlementCache();
                }
            }
        }
        return instance;
    } // end getInstance

    /**
     * Polls every 5 seconds. If the wait times out or is interrupted, an empty map is installed in
     * the finally block, so callers go on with no entitlements instead of blocking again. A later
     * updater cycle replaces that empty map.
     */
    private void awaitCacheInitialization() { // waits up to a minute for the first cache load
        long timeStart = System.currentTimeMillis();
        final long timeoutMillis = 60000;
        final long pollSeconds = 5;

        try {
            while (this.entitlements == null) {
                if (System.currentTimeMillis() - timeStart > timeoutMillis)
                    return;
                Thread.sleep(pollSeconds * 1000);
            } // end while
        } catch (InterruptedException ex) {
            logger.debug("Failed to wait for cache initialization");
        } finally {
            if (this.entitlements == null) {
                this.entitlements = new HashMap<>();
            }
        }
    } // end awaitCacheInitialization

    private String buildEntitlementFilter() {
        // Concurrent first calls all build the same string, so it does not matter whose result is
        // stored.
        if (this.entitlementFilter == null) {
            StringBuilder strb = new StringBuilder();
            strb.append("(").
                    append("objectClass").append("=").
                    append("pae-GlobalEntitlement").
            append(")");

            this.entitlementFilter = strb.toString();
        } // end if
        return this.entitlementFilter;
    } // end buildEntitlementFilter

    private String buildAssignmentFilter(String entitlementDn) {
        // The cached template is
        // "(&(objectClass=pae-GlobalAssignment)(pae-GlobalEntitlementDN=%s))". With "*" it matches
        // assignments for every entitlement; with a single DN it matches that entitlement only.
        if (this.assignmentFilter == null) {
            StringBuilder strb = new StringBuilder();
            strb.append("(&");
            strb.append("(").
                    append("objectClass").append("=").
                    append("pae-GlobalAssignment").
            append(")");
            strb.append("(").
                    append("pae-GlobalEntitlementDN").
                    append("=").
                    append("%s").
            append("))");
            this.assignmentFilter = strb.toString();
        } // end if
        return String.format(this.assignmentFilter, entitlementDn);
    } // end buildAssignmentFilter

    /**
     * Builds an OR over the given DNs. For DNs d1 and d2 it returns
     * "(&(objectClass=pae-GlobalEntitlement)(|(distinguishedName=d1)(distinguishedName=d2)))".
     */
    private String buildEntitlementDnFilter(Collection<String> entitlementDns) {
        StringBuilder strb = new StringBuilder();
        strb.append("(&");
        strb.append("(").
                append("objectClass").append("=").
                append("pae-GlobalEntitlement").
        append(")");
        strb.append("(|");
        for (String dn: entitlementDns) {
            strb.
            append("(").
                    append("distinguishedName").
                    append("=").
                    append(dn).
            append(")");
        }
        strb.append("))");
        return strb.toString();
    } // end buildEntitlementDnFilter

    /**
     * Reloads the given Global Entitlements and their desktop folder mappings into the cache.
     */
    public void manualSync(Collection<String> entitlementDns) {
        // Timing is measured only when trace logging is on, so the clock is not read otherwise.
        long start = 0;
        if (logger.isTraceEnabled()) {
            start = System.currentTimeMillis();
        }
        List<Attributes> geResults = this.searchGlobalLdap("OU=Entitlements",
                buildEntitlementDnFilter(entitlementDns));
        // Null means the global LDAP could not be reached, and the cache is left untouched. An
        // empty list, which is what comes back when linked mode is off, carries on and changes
        // nothing.
        if (null == geResults) {
            return;
        }
        Map<String, String> fldrDnMap = new HashMap<>();
        Map<String, GlobalEntitlement> geMap = new HashMap<>();
        for (Attributes attributes : geResults) {
            GlobalEntitlement ge = LinkedModeDataUtil.GlobalEntitlementUtil.fromAttributes(attributes);
            geMap.put(ge.getId(), ge);
            // With a GE given, only that entitlement's assignments are searched. The application
            // folder map passed in is an immutable empty map, but it is never written, because the
            // empty server map skips that branch.
            readAssignments(ge, geMap, fldrDnMap, Collections.emptyMap(), Collections.emptyMap()); // covers transformation
        }
        // The pods map is still rebuilt in full from LDAP, but backup entitlements are resolved
        // only among the GEs loaded in this sync.
        updateDerivedMaps(geMap);
        synchronized (lock) {
            // Before the first full load, entitlements stays null and nothing is merged, though
            // the folder DNs are still added. Merging into a copy keeps maps already handed out by
            // getGECache unchanged.
            if (this.entitlements != null) {
                Map<String, GlobalEntitlement> merged = new HashMap<>(this.entitlements);
                merged.putAll(geMap);
                this.entitlements = merged;
            }
            this.desktopFolderDns.putAll(fldrDnMap);
        }
        if (logger.isTraceEnabled()) {
            logger.trace(
                    "GE cache in manual sync took {} ms", System.currentTimeMillis() - start
            );
        }
    } // end manualSync

    private void startCacheUpdater() {
        final GlobalEntitlementCache thisCache = this;
        Thread cacheUpdater = new Thread("GECacheUpdater") {
            @Override
            public void run() {

                List<Attributes> entries;
                Map<String, String> tFolderDns;
                Map<String, Set<String>> appFolderDns;

                // Runs for the whole life of the process. Each failure is caught and followed by a
                // back-off sleep, so the loop never ends on its own.
                while (true) {
                    try {
                        if (LinkedModeDataUtil.CommonConfigUtil.isLinkedModeEnabled()) {

                            // Read again on every cycle, so a changed global timeout applies from
                            // the next sleep onward.
                            cacheTimeoutMillis = LinkedModeDataUtil.GlobalPropertiesUtil.getGlobalDataCacheTimeout();

                            long timeStartMillis = 0;
                            if (logger.isTraceEnabled()) {
                                timeStartMillis = System.currentTimeMillis();
                            }
                            logger.trace("Building GE cache");
                            Map<String, GlobalEntitlement> newEntitlements = new HashMap<>();
                            tFolderDns = new HashMap<>();
                            appFolderDns = new HashMap<>();
                            // All new maps are built in locals first, so readers keep seeing the
                            // previous complete snapshot until the swap.
                            entries = thisCache.searchGlobalLdap("OU=Entitlements",
                                    buildEntitlementFilter());
                            // Null means the LDAP search failed. In that case the previous cache
                            // stays in place, and the thread just sleeps for the normal interval.
                            if (entries != null) {
                                GlobalEntitlement ge;
                                boolean applicationEntitlementsPresent = false;
                                for (Attributes attributes : entries) {
                                    ge = LinkedModeDataUtil.GlobalEntitlementUtil.fromAttributes(attributes);
                                    newEntitlements.put(ge.getId(), ge);
                                    // Notes whether any application entitlement exists, so the
                                    // local RDS application search below runs only when it is
                                    // needed.
                                    if (ge.getEntitlementType() == SessionType.APPLICATION) {
                                        applicationEntitlementsPresent = true;
                                    }
                                } // end for
                                /*
                                 * Maps RDS application ids to their server names,
                                 * loaded only when application entitlements are present.
                                 */
                                Map<String, String> appServers = loadRdsApplicationServers(
                                        applicationEntitlementsPresent);
                                // With no GE given, this throws IllegalStateException if the
                                // assignment search fails. That skips the swap and lands in the
                                // Exception handler, which retries after half the interval.
                                readAssignments(null, newEntitlements, tFolderDns, appFolderDns, appServers);
                                // Null here means the pod assignment search failed, as opposed to
                                // finding no assignments.
                                Map<String, GlobalMapping.GlobalDesktopAssignment> assignmentsMap = loadDesktopAssignments();
                                if (assignmentsMap == null) {
                                    assignmentsMap = thisCache.assignments;
                                }

                                // update maps that depend on the entitlements just loaded
                                updateDerivedMaps(newEntitlements);

                                // Publishes all four maps under the lock, so a concurrent
                                // manualSync never merges into a map that is being replaced at the
                                // same moment.
                                synchronized (thisCache.lock) {
                                    thisCache.entitlements = newEntitlements;
                                    thisCache.assignments = assignmentsMap;
                                    thisCache.desktopFolderDns = tFolderDns;
                                    thisCache.applicationFolderDns = appFolderDns;
                                }
                                if (logger.isTraceEnabled()) {
                                    logger.trace("Time taken to update GE cache: {} ms",
                                            System.currentTimeMillis() - timeStartMillis);
                                }
                            }
                        } else {
                            // With linked mode off, entitlements becomes an empty map, so
                            // getGECache returns at once instead of waiting. The other maps keep
                            // their last values.
                            thisCache.entitlements = new HashMap<>();
                        }
                        Thread.sleep(cacheTimeoutMillis);

                    } catch (Exception e) {
                        logger.error("Exception occured while updating the GE cache");
                        if (logger.isDebugEnabled()) {
                            logger.debug("Exception occured while updating the GE cache", e);
                        }
                        try {
                            // After an ordinary exception, the next attempt comes after half the
                            // normal interval, for example 30 seconds with the default 60000 ms.
                            Thread.sleep(cacheTimeoutMillis / 2);
                        } catch (InterruptedException iex) {
                        }
                    } catch (Error e) {
                        // Error subclasses are caught here as well, which keeps the updater thread
                        // alive for later cycles.
                        logger.error("Error occured while updating the GE cache");
                        if (logger.isDebugEnabled()) {
                            logger.debug("Error occured while updating the GE cache", e);
                        }
                        try {
                            // Back off longer after an Error before retrying
                            Thread.sleep(cacheTimeoutMillis * 5);
                        } catch (InterruptedException iex) {
                        }
                    }
                } // end while

            } // end run

        }; // end Thread
        cacheUpdater.start();
    } // end startCacheUpdater

    /**
     * Fetches every global pod assignment and indexes it by "userSid/GE CN". It returns an empty
     * map when the search yields nothing and null when LDAP access fails, so the updater can tell
     * the two cases apart.
     */
    private Map<String, GlobalMapping.GlobalDesktopAssignment> loadDesktopAssignments() {
        StringBuilder filter = new StringBuilder();

        filter
                .append('(')
                .append("objectClass").append('=').append("pae-GlobalAssignment")
                .append(')')
        ;

        try {
            long start = System.currentTimeMillis();
            List<Attributes> assignments = ldapUtil.searchOneLevelFromGlobalLdap(
                    "OU=POD,OU=Assignments", filter.toString()
            );
            long dt = System.currentTimeMillis() - start;
            logger.debug("Get all global desktop pod assignments took {} ms", dt);
            if (null == assignments) {
                return Collections.emptyMap();
            }
            Map<String, GlobalMapping.GlobalDesktopAssignment> assignmentsByKey = new HashMap<>();
            for (Attributes as : assignments) {
                GlobalMapping.GlobalDesktopAssignment assign = LinkedModeDataUtil.GlobalDesktopAssignmentUtil.fromAttributes(as);
                // The key uses only the CN of the entitlement DN, so it matches the key that
                // getAssignedPod builds from the entitlement's own DN.
                assignmentsByKey.put(String.join("/", assign.getUserSID(),
                        Util.nameFromDn(assign.getGlobalEntitlementDN())),
                        assign);
            }
            return assignmentsByKey;
        } catch (LdapAccessException e1) {
            // Not access the global Ldap
            logger.error("Could not access pod assignments in Global LDAP");
            if (logger.isDebugEnabled()) {
                logger.debug("Could not access pod assignments in Global LDAP", e1);
            }
            // The updater then keeps the previous assignments.
            return null;
        }
    }

    /**
     * Returns an empty list when linked mode is off or the search returns null. It returns null
     * only when LdapAccessException is caught, and callers rely on that null to detect an access
     * failure.
     */
    private List<Attributes> searchGlobalLdap(String base, String filter) {
        if (!LinkedModeDataUtil.CommonConfigUtil.isLinkedModeEnabled()) {
            return Collections.emptyList();
        }

        List<Attributes> result = null;
        try {
            result = ldapUtil.searchOneLevelFromGlobalLdap(base, filter);
            if (null == result) {
                return Collections.emptyList();
            }
        } catch (LdapAccessException ex) {
            // Not access the global Ldap
            logger.error("Could not access Global LDAP");
            if (logger.isDebugEnabled()) {
                logger.debug("Could not access Global LDAP", ex);
            }
        } // end catch
        return result;
    }

    /**
     * Reads the assignments for a given GE, if given or all the GEs otherwise.
     *
     * @param ge
     * @param newEntitlementsMap map of all the global entitlements known to this instance indexed by their ID.
     * @param tFolderDns map of all desktops referenced as assignments, indexed by their name; the value is the
     * global folder DN of the entitlement transformed by all the datacenters along the way.
     * This will be appended to.
     * @param appFolderDns map of RDS server names to the global folder DNs of the entitlements transformed by all
     * the datacenters along the way.
     * This will be appended to.
     * @param app2Server RDS application to server mapping, for app entitlements.
     */
    private void readAssignments(GlobalEntitlement ge,
                                 Map<String, GlobalEntitlement> newEntitlementsMap,
                                 Map<String, String> tFolderDns,
                                 Map<String, Set<String>> appFolderDns,
                                 Map<String, String> app2Server) {

        // geDn is the value placed in the assignment filter. It is "*" when reading the
        // assignments of every GE.
        String geDn;
        boolean targetsAll = ge == null;
        if (targetsAll) {
            ge = null; // will be overriden in the loop
            geDn = "*";
        } else {
            if (logger.isTraceEnabled()) {
                logger.trace("Reading GE assignments for {}", ge.getId());
            }
            geDn = LdapUtil.constructGlobalEntitlementDN(ge.getId());
        }

        List<Attributes> assignments = searchGlobalLdap("OU=Entitlements",
                buildAssignmentFilter(geDn));
        if (assignments == null) {
            if (targetsAll) {
                throw new IllegalStateException("Could not read GE assignments from Global LDAP");
            }
            return;
        }

        GlobalEntitlementAssignment assignment;

        for (Attributes pAttr: assignments) {

            String localEntitlements = LdapUtil.getStringAttr(pAttr, "pae-LocalEntitlement");
            String geDN = LdapUtil.getStringAttr(pAttr, "pae-GlobalEntitlementDN");

            if (targetsAll) {
                // In the all-GE pass, each assignment is matched to its entitlement by the CN of
                // its pae-GlobalEntitlementDN. Assignments whose entitlement was not loaded in
                // this pass are skipped.
                ge = newEntitlementsMap.get(Util.nameFromDn(geDN));
                if (ge == null) {
                    continue;
                }
            }

            if (localEntitlements != null) {
                // Only values with exactly two parts are accepted. For example, "pod1:x" records
                // "pod1" as an assigned pod, while "pod1" or "a:b:c" are logged as invalid.
                String[] parsed = localEntitlements.split(":");
                if (parsed.length == 2) {
                    ge.addAssignedPod(parsed[0]);
                } else {
                    logger.error("LMV: Invalid assigned desktop format");
                }
            }

            assignment = LinkedModeDataUtil.GlobalEntitlementAssignmentUtil.fromAttributes(pAttr);
            if (assignment == null) {
                continue;
            }
            assignment.addTo(ge);

            // Walks every local desktop the GE holds so far, not only those from this assignment,
            // so earlier desktops get their folder DN entries written again.
            if (ge.getLocalDesktops() != null) {
                String desktop;
                for (String desktopDn: ge.getLocalDesktops()) {
                    desktop = Util.nameFromDn(desktopDn);

                    // For application GEs, the desktop name is an RDS application id. It is mapped
                    // to its server name, and the GE's folder DN is added to that server's set, so
                    // one server can collect folders from several GEs.
                    if (ge.getEntitlementType() == SessionType.APPLICATION) {
                        if (!app2Server.isEmpty()) {
                            String serverName = app2Server.get(desktop);
                            Set<String> folderDnForServer = appFolderDns.get(serverName);
                            if (null == folderDnForServer) {
                                Set<String> folders = new HashSet<>();
                                folders.add(ge.getTransformedAdminFolderDN());
                                appFolderDns.put(serverName, folders);
                            } else {
                                folderDnForServer.add(ge.getTransformedAdminFolderDN());
                            }
                        }
                    } else {
                        // Desktop names are stored lower-cased. If several GEs reference the same
                        // desktop, the last one processed decides the folder DN.
                        tFolderDns.put(desktop.toLowerCase(), ge.getTransformedAdminFolderDN());
                    }
                } // end for
            } // end if
        } // end for
    } // end readAssignments

    /**
     * Rebuilds the map of pods on which each Global Entitlement is active.
     *
     * @param newEntitlementsMap
     */
    public void updateGEPodsMap(Map<String, GlobalEntitlement> newEntitlementsMap) {

        // Reads every pod's properties and inverts the active-entitlement lists into a map from GE
        // CN to pods. For example, pods P1 and P2 that both list "CN=ge1,..." give ge1 -> {P1,
        // P2}.
        List<Attributes> pools = searchGlobalLdap("OU=Pod,OU=Properties",
                "(objectClass=pae-PodProperties)");
        if (pools == null) {
            return; // keep the old map
        }

        Map<String, Set<Pod>> newMap = new HashMap<>();

        for (Attributes pAttr: pools) {
            Set<String> activeEntitlements = Util.processMultiStringAttrToSet(pAttr,
                    "active GE",
                    "pae-ActiveGlobalEntitlementDN",
                    false);
            Pod pod = LinkedModeDataUtil.PodUtil.fromAttributes(pAttr);

            // A pod with no active entitlements adds nothing to the map.
            if (activeEntitlements == null) {
                continue;
            }

            for (String ge: activeEntitlements) {
                String gID = Util.nameFromDn(ge);
                Set<Pod> geMap = newMap.get(gID);
                if (null == geMap) {
                    geMap = new HashSet<>();
                    newMap.put(gID, geMap);
                }
                geMap.add(pod);
            }
        }
        // The new map fully replaces the old one, so entitlements that are no longer active on any
        // pod drop out.
        synchronized (lock) {
            this.podsByGeCn = newMap;
        }
    } // end updateGEPodsMap

    /**
     * Links all the backup entitlements for active GEs.
     */
    private void linkBackupEntitlements(Map<String, GlobalEntitlement> newEntitlementsMap) {
        // A backup DN that does not resolve to an entitlement in the given map is left unlinked.
        for (GlobalEntitlement ge: newEntitlementsMap.values()) {
            if (ge.getBackupGeDN() == null) continue;
            GlobalEntitlement bkpEnt = findBackupEntitlement(ge.getBackupGeDN(), newEntitlementsMap);
            if (null != bkpEnt) {
                ge.validateAndSetBackupGE(bkpEnt);
            }
        }
    }

    /**
     * Rebuilds the pods map before linking the backups. Both callers run this before publishing
     * their entitlements.
     */
    private void updateDerivedMaps(Map<String, GlobalEntitlement> newEntitlementsMap) {
        updateGEPodsMap(newEntitlementsMap);
        linkBackupEntitlements(newEntitlementsMap);
    }

    private GlobalEntitlement findBackupEntitlement(String backupGeDN, Map<String, GlobalEntitlement> entlMap) {
        // Only a DN recognised as a global entitlement DN with a non-blank CN is looked up.
        // Anything else yields null.
        if (LdapUtil.isGlobalEntitlementDn(backupGeDN)) {
            String backupGeId = Util.nameFromDn(backupGeDN);
            if (StringUtils.isNotBlank(backupGeId)) {
                return entlMap.get(backupGeId);
            }
        }
        return null;
    }

    public GlobalMapping.GlobalDesktopAssignment getAssignedPod(GlobalEntitlement globalEntitlement, String userSid) {
        // Builds the same "userSid/GE CN" key that loadDesktopAssignments uses when filling the
        // map.
        String key = String.join("/", userSid, Util.nameFromDn(globalEntitlement.getDn()));
        // Reads whichever assignments map the updater last published. Before the first load, that
        // is the empty map set at construction.
        GlobalMapping.GlobalDesktopAssignment toReturn = this.assignments.get(key);

        if (toReturn != null) {
            logger.trace("GE cache assignment entry found for {}: {}; {}", userSid, toReturn.globalEntitlementDN,
                    toReturn.getPodDN());
        }

        return toReturn;
    }

    public Map<String, GlobalEntitlement> getGECache() {
        // Only the very first callers wait. After that the field is never null again, because the
        // updater and the timeout path both install a map.
        if (this.entitlements == null) {
            awaitCacheInitialization();
        }
        // A read-only view of the map current at this moment. Later refreshes install new maps and
        // do not change the view already returned.
        return Collections.unmodifiableMap(this.entitlements);
    } // end getGECache

    public ILdapUtil getLdapUtil() {
        return ldapUtil;
    }

    public Set<Pod> getPodsByGECN(String geCn) {
        // Returns an empty set both before the first pod load and for a GE that is active on no
        // pod, so callers never have to handle null.
        return (this.podsByGeCn == null || this.podsByGeCn.get(geCn) == null?
                Collections.emptySet()
                :
                    Collections.unmodifiableSet(this.podsByGeCn.get(geCn)));
    } // end getPodsByGECN

    /**
     * The GE cache stores the transformed admin folder dns of all the entitlements backing
     * a desktop broker. This method looks up the folder dns generated for names and application servers
     * the desktop is linked to and returns them as strings.
     *
     * @param desktopDN the DN of the desktop
     * @param entitlementType the session type of the desktop
     * @return a Set&lt;String&gt; containing the resulting folder DNs; the set should be used as if it were immutable
     */
    public Set<String> getGlobalFolderDNByDesktopDN(String desktopDN, SessionType entitlementType) {
        // A null desktop name makes the method return null rather than an empty set.
        String desktopName = Util.nameFromDn(desktopDN);
        if (null == desktopName) {
            return null;
        }
        if (entitlementType == SessionType.DESKTOP) {
            String folderDN = desktopFolderDns.get(desktopName.toLowerCase());
            // For desktops, the single folder DN is wrapped in an immutable one-element set, or
            // null is returned when the name is unknown.
            return folderDN == null ? null : Set.of(folderDN);
        }

        // For other session types, the lower-cased name is looked up among the RDS server names
        // collected by readAssignments. A DN like "CN=RDS01,..." becomes "rds01".
        return applicationFolderDns.get(desktopName.toLowerCase());
    }

    /**
     * Maps RDS application ids to the lower-cased names of their servers.
     *
     * @param hasGlobalRdsAppEntitlements
     * @return
     */
    private Map<String, String> loadRdsApplicationServers(boolean hasGlobalRdsAppEntitlements) {
        // Returns an empty map when there are no application entitlements or local LDAP access
        // fails. In either case readAssignments skips building application folders.
        Map<String, String> appServers;
        if (hasGlobalRdsAppEntitlements) {
            String filter = "(objectClass=pae-RDSApplication)";
            try {
                List<Attributes> apps = LdapUtil.searchFromLocalLdap("OU=Applications",
                        new String[] {"cn", "pae-Servers"},
                        filter, SearchControls.ONELEVEL_SCOPE);

                appServers = new HashMap<>();
                for (Attributes app : apps) {
                    // Each application cn is mapped to the lower-cased CN of its pae-Servers DN,
                    // matching the lower-cased lookup in getGlobalFolderDNByDesktopDN.
                    appServers.put(
                            LdapUtil.getStringAttr(app, "cn"),
                            Util.nameFromDn(LdapUtil.getStringAttr(app, "pae-Servers")).toLowerCase()
                    );
                } // end for
            } catch (LdapAccessException lae) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Failed to access LDAP", lae);
                }
                appServers = Collections.emptyMap();
            }
        } else {
            appServers = Collections.emptyMap();
        }
        return appServers;
    }

} // end GlobalEntitlementCache
