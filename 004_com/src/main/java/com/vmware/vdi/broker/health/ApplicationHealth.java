/*
 * Periodically checks, for every pool of type FREE_UNMANAGED_WTS_TYPE or AUTO_WTS_LC_TYPE, whether
 * each enabled machine has the executables of the pool's configured applications installed, and
 * stores a per-pool OK, ERROR or UNKNOWN state in the "ApplicationHealth" tracker. looperContents
 * runs about once a minute, rereads both intervals, and then verifies either every such pool (once
 * per verifyInterval) or only the pools queued in pendingPools. onReconfigure filters change
 * notifications and hands the target to an LdapUpdateHandler started with this task, while
 * handleLdapUpdate queues pools under this object's monitor. verifyPools sends machines and
 * executables to ApplicationDiscoveryImpl, and verifyApplications turns the answer into a state,
 * writing changed extensions and file types back to LDAP. Missing-application events are
 * rate-limited per machine through lastEventTimes.
 */
package com.vmware.vdi.broker.health;

import com.vmware.vdi.broker.filters.CommonConfiguration;
import com.vmware.vdi.common.taskframework.SimpleLooperFederatedTask;
import com.vmware.vdi.commonobjects.RemoteApplication;
import com.vmware.vdi.coreadmin.monitor.MissingApplicationsMonitor;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.PoolType;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.RemoteApplicationUtil;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.sessionclientapi.ApplicationDiscovery;
import com.vmware.vdi.sessionclientapi.ApplicationDiscoveryException;
import com.vmware.vdi.sessionclientapi.ApplicationDiscoveryImpl;
import com.vmware.vdi.tracker.AddException;
import com.vmware.vdi.tracker.TrackerException;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import net.calvero.workspace.windowsagent.orchestrator.PropertyBag;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * One instance is created by startHealthTask; it receives reconfigure notifications as a
 * TomcatWorkItem client between looperStartup and looperTeardown.
 */
public
class ApplicationHealth extends SimpleLooperFederatedTask
                        implements IReconfigureNotification
{
    static final Logger logger = Logger.getLogger(ApplicationHealth.class);

    // Default is 1 hour between verifying
    private long verifyInterval = -1;
    // Default is 24 hours between sending "application missing" events for the same server
    private long eventInterval = -1;

    /**
     * Zero makes the first looper pass a full verification, because 0 + verifyInterval is already
     * in the past. Both the full path and the pending-pool path reset it.
     */
    private long lastFullVerification = 0;

    /**
     * Grows by one entry per machine DN that ever triggers an event, and is read only by the
     * looper path in sendMissingApplicationEvents.
     */
    private final Map lastEventTimes = new HashMap(); // DN of server PoolMachine -> most recent time event was fired

    /**
     * Holds PoolInformation objects, not DNs; every access except the isEmpty check in
     * looperContents is done while synchronized on this.
     */
    Set pendingPools = new HashSet();

    /**
     * Shared by every instance; used only to create and send BROKER_APPLICATION_MISSING events.
     */
    private final static EventLogger eventLogger = new EventLogger();
    private final static TrackerManager trackerManager = TrackerManager.getInstance();
    /**
     * Tracker objects in this instance are keyed by the pool CN in upper case, as passed to
     * updateTracker from verifyPools.
     */
    private static final TrackerInstance applicationHealthTracker =
        trackerManager.getTrackerInstance("ApplicationHealth");

    /**
     * Builds a fresh task and passes it to the inherited registerAndStart; the no-arg constructor
     * leaves both intervals at -1 until the first getConfiguration call.
     */
    public static void startHealthTask()
    {
        ApplicationHealth h = new ApplicationHealth();
        registerAndStart(h);
    }

    /**
     * Runs on the notification sender's side, so it only filters the notification and defers the
     * pool lookup and queueing to the handler it starts.
     */
    public void onReconfigure(String sender, PropertyBag b)
    {
        // Disassemble the notification
        final String category = b.get("Category", "");
        // The target is normalised here so that the DN later handed to the handler is in the same
        // form DesktopTracker uses for its pool lookup.
        final String target = Util.normaliseDN(b.get("Target", ""));
        final String action = b.get("Type", "");

        // Check if it's a group or application which has been modified
        if ( !"ServerGroups".equals(category) && !"RDS Application".equals(category) )
        {
            return;
        }
        // Only add/modify changes to server groups or RDS applications reach the handler;
        // deletions and other categories are dropped without logging.
        if ( !"AddModify".equals(action) )
        {
            return;
        }

        // Handle the notification
        (new LdapUpdateHandler(this, "ApplicationHealthHandleLdapUpdate", category, target)).start();
    }

    /**
     * Queue an application pool for verification and wake up the looper
     *
     * @param poolDn    normalised DN of the modified pool
     */
    void handleLdapUpdate(String poolDn)
    {
        // Blank or null DNs are ignored before any DesktopTracker lookup.
        if ( StringUtils.isBlank(poolDn) )
        {
            return;
        }

        // A DN that DesktopTracker does not know, or a pool of another type, is silently ignored,
        // so only the two pool types that getApplicationPools also selects can be queued.
        PoolInformation pool = DesktopTracker.getInstance().getPoolInformation(poolDn);
        if ( pool != null && (PoolType.FREE_UNMANAGED_WTS_TYPE.equals(pool.getPoolType()) ||
                              PoolType.AUTO_WTS_LC_TYPE.equals(pool.getPoolType())) )
        {
            if ( logger.isTraceEnabled() )
            {
                logger.trace("Triggered by LDAP notification for " + poolDn);
            }

            // The set is mutated and the monitor is signalled under the same lock that
            // looperContents uses to copy and trim pendingPools.
            synchronized(this)
            {
                this.pendingPools.add(pool);
                // Wakes one thread waiting on this object's monitor; queued pools are still only
                // verified once more than 60000 ms have passed since the last verification.
                this.notify();
            }
        }
    }

    /**
     * For each pool, computes a state and publishes it. The steps are: snapshot enabled machines,
     * fetch configured applications, ask discovery for per-machine, per-executable results, derive
     * the state, send events on ERROR, and then update the tracker. A failure in one pool's
     * discovery call only affects that pool's state.
     */
    private void verifyPools(Set pools)
    {
        for (Iterator poolIterator = pools.iterator(); poolIterator.hasNext();)
        {
            PoolInformation pi = (PoolInformation)poolIterator.next();
            // Stays empty when the read lock cannot be taken, which leads to a null result map and
            // an UNKNOWN state for that pool.
            Set machines = Collections.EMPTY_SET;

            // The machine list is copied while holding the read lock, so the later discovery call
            // works on a snapshot rather than the pool's live collection.
            if ( pi.lockForRead() )
            {
                try
                {
                    Collection poolMachines = pi.getMachines();
                    machines = new HashSet();

                    for ( Iterator iMach = poolMachines.iterator(); iMach.hasNext(); )
                    {
                        MachineInformation machine = (MachineInformation)iMach.next();
                        // Admin-disabled machines are left out of the snapshot, so they are
                        // neither verified nor counted in ATTR_SERVER_COUNT.
                        if ( machine.isDisabledByAdmin() )
                        {
                            if ( logger.isDebugEnabled() )
                            {
                                logger.debug("Ignoring machine " + machine.getName() + " with DN "
                                            + machine.getNormalizedItemDn() + " which has been marked as disabled");
                            }

                            continue;
                        }

                        machines.add(machine);
                    }
                }
                finally
                {
                    // Released in finally, so an exception while reading machines cannot leave the
                    // pool read-locked.
                    pi.releaseReadLock();
                }
            }

            String poolDn = pi.getNormalizedItemDn();
            // The applications are looked up by the normalised pool DN, independently of the
            // machine snapshot and without holding the pool lock.
            List applications = RemoteApplicationUtil.getApplicationsForServerPool(poolDn);
            // This initial value is always replaced by the result of verifyApplications below.
            MissingApplicationsMonitor.ApplicationState state =
                MissingApplicationsMonitor.ApplicationState.UNKNOWN;
            // A non-null empty map, so verifyApplications returns OK rather than UNKNOWN for a
            // pool with no applications. A pool with no enabled machines, or whose discovery call
            // threw, gets null and is therefore reported UNKNOWN.
            Map verificationResults = machines.isEmpty() ? null : Collections.EMPTY_MAP;

            // Verify machines in this pool for all configured applications
            if (machines != null && machines.size() > 0 && applications != null && applications.size() > 0)
            {
                // Get input collections for verification
                Set machineDisplayNames = collectMachineDns(machines);
                // Applications with a blank executable path are skipped, matching
                // indexApplicationsByExecutable, so both sides use the same set of executables.
                List executables = collectExecutablePaths(applications);

                // Verify machine+application combinations
                try {
                    // The result maps each machine DN to a map from executable to
                    // VerificationResult; verifyApplications and sendMissingApplicationEvents both
                    // walk it in that shape.
                    verificationResults = ApplicationDiscoveryImpl.getInstance()
                                                    .verifyApplicationsOnFarm(machineDisplayNames, poolDn, executables);
                }
                catch(ApplicationDiscoveryException e)
                {
                    // Resetting to null makes verifyApplications report UNKNOWN, rather than OK
                    // from the empty map, when discovery fails.
                    verificationResults = null;
                    String msg = "Failed to verify applications in server pool " + poolDn +
                            ": " + e.getMessage();
                    logger.error(msg);
                    if ( logger.isDebugEnabled() )
                    {
                        logger.debug(msg, e);
                    }
                }
            }

            // Prepare maps for result verification and notification
            Map machineMap = indexMachinesByDn(machines);
            // Keys compare case-insensitively, so executables reported by discovery match
            // configured paths that differ only in letter case.
            Map applicationMap = indexApplicationsByExecutable(applications);
            // Filled by verifyApplications with machine DN mapped to a "|"-joined list of missing
            // executables, and then written to the tracker.
            Map apps_notinstalled = new HashMap();

            // Verify all applications and their states
            state = this.verifyApplications(verificationResults, machineMap, applicationMap, apps_notinstalled);

            // Events are only considered for ERROR; the tracker is updated for every state, keyed
            // by the pool CN in upper case, with the application count and the enabled machine
            // count.
            if ( MissingApplicationsMonitor.ApplicationState.ERROR == state )
            {
                sendMissingApplicationEvents(machineMap, applicationMap, verificationResults);
            }

            // Update tracker state
            updateTracker(pi.getCn().toUpperCase(), state, apps_notinstalled, applications, machines);
        }
    }

    /**
     * Get application-enabled pools
     *
     * @return set of pools
     *
     */
    private Set getApplicationPools() {

        // Scans every pool DesktopTracker knows and keeps only the two pool types that can host
        // applications.
        DesktopTracker dt = DesktopTracker.getInstance();
        Set    pools = dt.getAllPools();
        HashSet result = new HashSet();

        for ( Iterator iPool = pools.iterator(); iPool.hasNext(); )
        {
            PoolInformation pool = (PoolInformation)iPool.next();

            if ( PoolType.FREE_UNMANAGED_WTS_TYPE.equals(pool.getPoolType()) ||
                 PoolType.AUTO_WTS_LC_TYPE.equals(pool.getPoolType()))
            {
                result.add(pool);
            }
        }

        // Returns a new set each call, so verifyPools can iterate it without affecting
        // DesktopTracker's collection.
        return result;
    }

    /**
     * Discovery addresses machines by normalised item DN, the same key indexMachinesByDn uses, so
     * result keys can be mapped back to MachineInformation.
     */
    private static Set collectMachineDns(Set machines)
    {
        Set machineDisplayNames = new HashSet();

        for ( Iterator iMach = machines.iterator(); iMach.hasNext(); )
        {
            MachineInformation machine = (MachineInformation)iMach.next();
            machineDisplayNames.add(machine.getNormalizedItemDn());
        }

        return machineDisplayNames;
    }

    /**
     * Builds the executable list sent to discovery, one entry per application with a non-blank
     * path, with duplicates kept when applications share an executable.
     */
    private static List collectExecutablePaths(List applications)
    {
        List executables = new LinkedList();

        for ( Iterator iApp = applications.iterator(); iApp.hasNext(); )
        {
            RemoteApplication app = (RemoteApplication)iApp.next();

            if ( StringUtils.isNotBlank(app.getExecutablePath()) )
            {
                executables.add(app.getExecutablePath());
            }
        }

        return executables;
    }


    /**
     * Calculate state for this pool
     *
     * Return whether or not any application is missing.
     *
     * @param verified          Map from verifyApplicationsOnFarm
     * @param machineNames      Map from normalised machine DNs to MachineInformation
     * @param applicationMap    Map from file name to RemoteApplications
     * @param missingApps       Map from normalised machine DN to string-ified list of missing
     *                              application executables
     */
    private MissingApplicationsMonitor.ApplicationState verifyApplications(
            Map verified,
            Map machineNames,
            Map applicationMap,
            Map missingApps)
    {
        // Null means no enabled machines, a failed lock or a failed discovery call; none of the
        // LDAP write-back below runs in that case.
        if ( null == verified )
        {
            return MissingApplicationsMonitor.ApplicationState.UNKNOWN;
        }

        // All four per-application maps are keyed by app DN case-insensitively, so DNs differing
        // only in case merge into one entry.
        Map extensionsByApp = new TreeMap( String.CASE_INSENSITIVE_ORDER );  //KeySet  appDN ->
                                                                             // Set of all extension keys
        Map paramsByApp = new TreeMap( String.CASE_INSENSITIVE_ORDER );      //ParamMap appDN ->
                                                                             // Map keys->values of all extensions
        Map fileTypesByApp = new TreeMap( String.CASE_INSENSITIVE_ORDER );    // appDN ->
                                                                             // Set of all file type keys
        Map friendlyNamesByApp = new TreeMap( String.CASE_INSENSITIVE_ORDER ); // appDN ->
                                                                             // Map from file type keys-> friendly values
        Map friendlyNamesPerInstall = ApplicationOtherFileTypeUtil.collectFriendlyNamesByApp(applicationMap);
        // Flattens the executable-to-applications sets into an app DN index, used after the loop
        // to find the RemoteApplication whose LDAP entry may be rewritten.
        Map allApps = new TreeMap(String.CASE_INSENSITIVE_ORDER); // appDN -> RA
        for (Iterator iApps = applicationMap.values().iterator(); iApps.hasNext();)
        {
            Set apps = (Set) iApps.next();
            if (apps != null)
            {
                for (Iterator it = apps.iterator(); it.hasNext();)
                {
                    RemoteApplication app = (RemoteApplication) it.next();
                    allApps.put(app.getAppDN(), app);
                }
            }
        }

        // Set once any machine has at least one uninstalled executable, which alone makes the
        // result ERROR.
        boolean hasMissing = false;
        for ( Iterator serverIter = verified.entrySet().iterator(); serverIter.hasNext(); )
        {
            Map.Entry serverEntry = (Map.Entry)serverIter.next();
            String machineDN = (String) serverEntry.getKey();
            // May be null when discovery returns a DN not in the snapshot; it is used only for the
            // warning text below.
            MachineInformation mi = (MachineInformation) machineNames.get(machineDN);
            // Starts null, becomes the first missing executable as a String, and becomes a
            // StringBuilder from the second onward, avoiding a builder for the common single-miss
            // case.
            Object missing = null;

            Map result = (Map) serverEntry.getValue();
            for ( Iterator appIter = result.entrySet().iterator(); appIter.hasNext(); )
            {
                Map.Entry appEntry = (Map.Entry)appIter.next();
                String executable = (String)appEntry.getKey();
                ApplicationDiscovery.VerificationResult vr = (ApplicationDiscovery.VerificationResult)appEntry.getValue();

                // Executables that discovery reports but that no configured application uses are
                // skipped entirely.
                Set apps = (Set)applicationMap.get(executable);
                if (apps != null)
                {
                    // Only an explicit FALSE counts as missing; a null installed flag is neither
                    // missing nor treated as installed.
                    if ( Boolean.FALSE.equals(vr.getInstalled()) )
                    {
                        // Example: "a.exe" missing, then "b.exe" missing gives the String "a.exe",
                        // then a builder holding "a.exe|b.exe", then "a.exe|b.exe|c.exe" when
                        // "c.exe" is also missing.
                        if ( missing instanceof StringBuilder)
                        {
                            ((StringBuilder)missing).append ("|");
                            ((StringBuilder)missing).append (executable);
                        }
                        else if (missing instanceof String )
                        {
                            StringBuilder builder = new StringBuilder ((String)missing);
                            builder.append ("|");
                            builder.append (executable);
                            missing = builder;
                        }
                        else
                        {
                            missing = executable;
                        }

                        for (Iterator it = apps.iterator(); it.hasNext();)
                        {
                            RemoteApplication app = (RemoteApplication)it.next();
                            // One warning is logged per application that shares the missing
                            // executable; missing map entries fall back to a debug message.
                            if (mi != null && app != null)
                            {
                                logger.warn("Machine " + mi.getName()
                                             + " in pool " + Util.nameFromDn(mi.getServerPoolDn())
                                             + " does not have application "
                                             + Util.nameFromDn(app.getAppDN())
                                             + " with executable " + app.getExecutablePath()
                                             + " installed");
                            }
                            else
                            {
                                if (logger.isDebugEnabled())
                                {
                                    logger.debug("Machine " + machineDN + " or application " + executable
                                             + " not found in maps");
                                }
                            }
                        }
                    }

                    // Extensions reported by every machine where the executable is installed are
                    // merged into the per-application key sets and parameter maps, across all
                    // machines of the pool.
                    if ( Boolean.TRUE.equals(vr.getInstalled())
                         && vr.getRegisteredExtentions() != null)
                    {
                        for (Iterator it = apps.iterator(); it.hasNext();)
                        {
                            RemoteApplication app = (RemoteApplication)it.next();

                           ApplicationExtensionUtil.mergeKeySets(app.getAppDN(), vr.getRegisteredExtentions().keySet(), extensionsByApp);
                           ApplicationExtensionUtil.mergeParameters(app.getAppDN(), vr.getRegisteredExtentions(), paramsByApp, app.getExtensions());
                        }
                    }

                    if ( Boolean.TRUE.equals(vr.getInstalled())
                            && vr.getOtherFileTypes() != null)
                    {
                        // Copied once per result so the same file-type set is passed for each
                        // application sharing this executable.
                        Set allFileTypesPerInstall = new HashSet(vr.getOtherFileTypes());
                        for (Iterator it = apps.iterator(); it.hasNext();)
                        {
                            RemoteApplication app = (RemoteApplication)it.next();

                            ApplicationOtherFileTypeUtil.putOrRetainFileTypes(app.getAppDN(),
                                    allFileTypesPerInstall,
                                    fileTypesByApp);
                            // The friendly-name map for each application comes from the configured
                            // applications, collected before the loop by
                            // collectFriendlyNamesByApp.
                            ApplicationOtherFileTypeUtil.mergeFriendlyNames(app.getAppDN(),
                                    allFileTypesPerInstall,
                                    friendlyNamesByApp,
                                    (Map)friendlyNamesPerInstall.get(app.getAppDN()));
                        }
                    }
                }
            }

            // Machines with nothing missing get no entry, so the tracker map lists only machines
            // with missing executables.
            if ( missing != null)
            {
                hasMissing = true;
                missingApps.put(machineDN, missing.toString());
            }
        }

        // Runs after all machines are merged, so each application's extension set reflects the
        // whole pool; applications with registered-extension auto-update enabled have it rewritten
        // in LDAP only when valuesDiffer reports a change.
        for (Iterator it = extensionsByApp.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry appToExtensions = (Map.Entry)it.next();
            String appDN = (String) appToExtensions.getKey();

            Map extensionsToValues = ApplicationExtensionUtil.extractValues((Set) appToExtensions.getValue(), (Map) paramsByApp.get(appDN));
            // The lookup is expected to succeed because extensionsByApp is keyed by DNs taken from
            // the same applications that fill allApps.
            RemoteApplication app = (RemoteApplication)allApps.get(appDN);

            if (app != null) // shouldn't be null, but check anyhow
            {
                if (app.isRegisteredExtensionsAutoUpdate())
                {
                    if (ApplicationExtensionUtil.valuesDiffer(extensionsToValues, app.getExtensions()))
                    {
                        logger.debug("Application " + Util.nameFromDn(app.getAppDN()) + " with executable " +
                                app.getExecutablePath() + " has had its registered extension set changed to: " +
                                extensionsToValues + " from: " + app.getExtensions());

                        // Set the new extensions
                        RemoteApplicationUtil.setRegisteredExtensionsForAppInLDAP(app.getAppDN(), extensionsToValues);
                    }
                }
            }
        }

        // Mirrors the extension pass: the merged other file types, with friendly names applied,
        // are written to LDAP only for applications with auto-update enabled and only when
        // hasFriendlyNameChanges reports a difference.
        for (Iterator it = fileTypesByApp.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry appToFileTypes = (Map.Entry)it.next();
            String appDN = (String) appToFileTypes.getKey();

            List fileTypesForApp =
                ApplicationOtherFileTypeUtil.applyFriendlyNames(
                    (Set)fileTypesByApp.get(appDN), (Map)friendlyNamesByApp.get(appDN));

            RemoteApplication app = (RemoteApplication)allApps.get(appDN);

            if (app != null) // shouldn't be null, but check anyhow
            {
                if (app.isOtherFileTypesAutoUpdate())
                {
                    if (ApplicationOtherFileTypeUtil.hasFriendlyNameChanges(fileTypesForApp,
                            (Map)friendlyNamesPerInstall.get(appDN)))
                    {
                        logger.error("Application " + Util.nameFromDn(app.getAppDN()) + " with executable " +
                                app.getExecutablePath() + " has had its other file types set changed to: " +
                                fileTypesForApp + " from: " + app.getOtherFileTypes());

                        // Set the new other file types
                        RemoteApplicationUtil.setOtherFileTypesForAppInLDAP(app.getAppDN(), fileTypesForApp);
                    }
                }
            }
        }
        // LDAP write-back happens even when the result is ERROR; only the null-results case
        // returns before it.
        return hasMissing ? MissingApplicationsMonitor.ApplicationState.ERROR :
                            MissingApplicationsMonitor.ApplicationState.OK;
    }


    /**
     * Send application missing events
     *
     * @param machineMap        Map from machine DN to MachineInformation
     * @param appMap            One-to-many Map from executable to RemoteApplication
     * @param verified          Map from ApplicationDiscovery:verifyApplicationsOnFarm
     */
    private void sendMissingApplicationEvents(Map machineMap, Map appMap, Map verified)
    {
        // Trigger event for each machine where one or more applications are missing.
        for ( Iterator iMach = verified.entrySet().iterator(); iMach.hasNext(); )
        {
            // Each machine is handled independently; a machine whose missing list is empty
            // produces no event and leaves its timestamp unchanged.
            Map.Entry machineEntry = (Map.Entry)iMach.next();
            String machineName = (String)machineEntry.getKey();

            List missingApps = new LinkedList();
            Map result = (Map)machineEntry.getValue();
            for ( Iterator iResult = result.entrySet().iterator(); iResult.hasNext(); )
            {
                Map.Entry appEntry = (Map.Entry)iResult.next();
                String executable = (String)appEntry.getKey();
                Boolean installed = ((ApplicationDiscovery.VerificationResult)appEntry.getValue()).getInstalled();
                // Like verifyApplications, only an explicit false counts, so null installed flags
                // never trigger events.
                if ( null != installed && !installed.booleanValue() )
                {
                    missingApps.add(executable);
                }
            }
            if ( missingApps.size() > 0 )
            {
                long now = System.currentTimeMillis();
                // Rate limiting is per machine DN, not per application, so a second missing
                // executable on the same machine is not reported until the interval has passed.
                Long lastEventTimeL = (Long)this.lastEventTimes.get(machineName);
                long lastEventTime = lastEventTimeL == null ? 0 : lastEventTimeL.longValue();
                // Example: with the default eventInterval of 86400000, a machine reported at time
                // T is next reported at the first pass after T + 86400000; the first report for a
                // DN is always sent.
                boolean sendEvent = lastEventTimeL == null || (now - lastEventTime) > this.eventInterval;
                if ( sendEvent )
                {
                    // The timestamp is recorded before the event is built, so it is set even when
                    // the machine or applications cannot be resolved and no event is sent.
                    this.lastEventTimes.put(machineName, System.currentTimeMillis());

                    // Send event for this machine
                    MachineInformation mi = (MachineInformation)machineMap.get(machineName);
                    // Only the applications sharing the first missing executable are named in
                    // events; the others appear only through the missing count.
                    String example = (String)missingApps.get(0);
                    Set apps = (Set)appMap.get(example);
                    if (apps != null)
                    {
                        for (Iterator it = apps.iterator(); it.hasNext();)
                        {
                            RemoteApplication ra = (RemoteApplication)it.next();
                            if (mi != null && ra != null)
                            {
                                // Example: a machine missing a.exe and b.exe, where a.exe backs
                                // two applications, produces two events, each naming one of those
                                // applications with a count of 2.
                                int missingCount = missingApps.size();
                                Event event = eventLogger.create(EventType.
                                                    BROKER_APPLICATION_MISSING);
                                event.put(EventAttribute.PROP_APPLICATION_ID, Util.
                                            nameFromDn(ra.getAppDN()));
                                event.put(EventAttribute.PROP_APPLICATION_EXECUTABLE, ra.getExecutablePath());
                                event.put(EventAttribute.PROP_APPLICATION_MISSING_COUNT, Integer.valueOf(missingCount));
                                event.put(EventAttribute.PROP_POOL_ID, Util.nameFromDn(mi.getServerPoolDn()));
                                event.put(EventAttribute.PROP_MACHINE_NAME, mi.getName());
                                event.put(EventAttribute.PROP_MACHINE_ID, mi.getCn());
                                eventLogger.send(event);
                            }
                            else
                            {
                                if (logger.isDebugEnabled())
                                {
                                logger.debug("Machine " + machineName + " or application " + example
                                                + " not found in maps");
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Later entries with the same normalised DN replace earlier ones; verifyApplications and
     * sendMissingApplicationEvents use this map to resolve result keys to MachineInformation.
     */
    private static Map indexMachinesByDn(Collection machines)
    {
        Map machineMap = new HashMap();
        for ( Iterator iMach = machines.iterator(); iMach.hasNext(); )
        {
            MachineInformation mi = (MachineInformation)iMach.next();
            machineMap.put(mi.getNormalizedItemDn(), mi);
        }
        return machineMap;
    }

    /**
     * Builds a one-to-many index because several applications may share one executable path, and
     * one discovery result must then apply to all of them.
     */
    private static Map indexApplicationsByExecutable(Collection applications)
    {
        Map appMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        for ( Iterator iApp = applications.iterator(); iApp.hasNext(); )
        {
            RemoteApplication app = (RemoteApplication)iApp.next();
            if ( StringUtils.isNotBlank(app.getExecutablePath()) )
            {
                // Lookup and insert use the case-insensitive comparator, so "C:\App.exe" and
                // "c:\app.exe" share one set.
                Set apps = (Set) appMap.get(app.getExecutablePath());
                if (apps == null)
                {
                    apps = new HashSet();
                    appMap.put(app.getExecutablePath(), apps);
                }
                apps.add(app);  // appMap now has one-to-many mapping from executable to RemoteApplication
            }
        }
        return appMap;
    }

    /**
     * Publishes one pool's result under its CN, pushing attribute updates first and then, for a CN
     * not yet present in the tracker instance, adding the object; both steps retry transient
     * failures.
     */
    private static void updateTracker(String CN,
                                      MissingApplicationsMonitor.ApplicationState state,
                                      Map missingApps,
                                      List applications,
                                      Set machines
                                      )
    {

        TrackerObject object = null;
        boolean isAdd = false;
        // A null result means this pool has not been published yet, so a new local object is built
        // and added only after its attributes are set.
        object = applicationHealthTracker.getTrackerObject(CN);

        if (object == null)
        {
            isAdd = true;
            object = new TrackerObject(CN);
            if (logger.isDebugEnabled())
            {
                logger.debug("Creating updater for tracker object  " + CN );
            }
        }

        TrackerObject.Updater updater = null;

        TrackerException finaltex = null;
        // Both retry loops use this bound; transient failures sleep retry_count * 10 ms, that is
        // 0, 10, ... 90 ms, at most 450 ms in total per loop.
        final int RETRY_COUNT = 10;
        for (int retry_count = 0; retry_count < RETRY_COUNT; ++retry_count)
        {
            // A fresh updater is built on every attempt, so each retry carries the full attribute
            // set and a new timestamp.
            updater = object.getUpdater();
            updater.setString(MissingApplicationsMonitor.TrackerAttributes.STATE.toString(), state.toString());
            updater.setLong("HEALTH_LAST_UPDATE_TIME", System.currentTimeMillis());
            updater.setMap(MissingApplicationsMonitor.TrackerAttributes.ATTR_APP_MISSING.toString(), missingApps);
            updater.setInteger(MissingApplicationsMonitor.TrackerAttributes.ATTR_APP_COUNT.toString(), new Integer(applications.size()));
            updater.setInteger(MissingApplicationsMonitor.TrackerAttributes.ATTR_SERVER_COUNT.toString(), machines.size());

            try
            {
                // Success clears any earlier exception, so only a final failure is logged below.
                object.pushUpdates(updater);
                finaltex = null;
                break;
            }
            catch (TrackerException tex)
            {
                if (logger.isDebugEnabled())
                {
                    logger.debug("Failed to update tracker for " + CN + ", attempt number=" + retry_count);
                }

                finaltex = tex;
                // Permanent failures stop retrying at once; on interruption the interrupt flag is
                // restored and the loop exits with the last exception kept.
                if (!tex.isPermanent())
                {
                    try { Thread.sleep(retry_count* 10); } catch (InterruptedException ex) { Thread.currentThread().interrupt(); break; }
                    continue;
                }
                else
                    break;
            }
        }

        // Failure to push updates is logged but does not stop the add step below for a new object.
        if (finaltex != null)
        {
            logger.error("Failed to perform update on tracker ApplicationHealth for " + CN);
            if ( logger.isDebugEnabled() )
            {
                logger.debug("Failed to perform update on tracker ApplicationHealth for " + CN,
                             finaltex);
            }

        }

        if (isAdd)
        {
            for (int retry_count = 0; retry_count < RETRY_COUNT; ++retry_count)
            {
                try
                {
                    if (logger.isDebugEnabled())
                    {
                        logger.debug("Adding tracker object  " + CN );
                    }

                    // The object is added with its attributes already pushed; the second argument
                    // is passed as false on every attempt.
                    applicationHealthTracker.addTrackerObject(object, false);
                    break;
                }
                catch (AddException tex)
                {
                    if (logger.isDebugEnabled())
                    {
                        logger.debug("Information for  " + CN + " could not be created in tracker ApplicationHealth");
                    }

                    // Same retry policy as the update loop, but a final add failure is only logged
                    // at debug level.
                    if (!tex.isPermanent())
                    {
                        try { Thread.sleep(retry_count* 10); } catch (InterruptedException ie) { Thread.currentThread().interrupt(); break; }
                        continue;
                    }
                    else
                        break;
                }
            }
        }
    }

    /**
     * Called at the start of every looper pass, so configuration changes take effect within about
     * one minute without restarting the task.
     */
    private void getConfiguration()
    {
        CommonConfiguration cc = CommonConfiguration.getCommonConfiguration();

        // The fields start at -1, so the first read logs the value at debug level unless -1 itself
        // is configured.
        long old = this.verifyInterval;
        // Defaults are 3600000 ms, one hour, for full verification and 86400000 ms, 24 hours, for
        // repeated events on the same machine.
        this.verifyInterval =
            cc.getLongNVP("cs-applicationhealthverifyinterval", 3600000L);
        if ( old != this.verifyInterval && logger.isDebugEnabled() )
        {
            logger.debug("Interval between application verification checks set to "
                        + this.verifyInterval + " milliseconds");
        }

        old = this.eventInterval;
        this.eventInterval =
            cc.getLongNVP("cs-applicationhealtheventinterval", 86400000L);

        if ( old != this.eventInterval && logger.isDebugEnabled() )
        {
            logger.debug("Interval between application missing events set to "
                        + this.eventInterval + " milliseconds");
        }
    }

    protected void looperStartup()
    {
        // Registers this task for reconfigure notifications for the task's lifetime;
        // looperTeardown removes the registration.
        TomcatWorkItem.AddClient(this, 1010);
    }

    protected void looperTeardown()
    {
        TomcatWorkItem.RemoveClient(this);
    }

    /**
     * One pass: wait, refresh configuration, then choose between a full verification, a
     * pending-pool verification, or nothing.
     */
    protected void looperContents()
    {
        // One minute between checks
        looperWait(60000);

        // Get configuration
        this.getConfiguration();

        // Perform a full verification once per verifyInterval
        // Verify a "pending" set of pools once per minute, if some are present
        long now = System.currentTimeMillis();
        // Example: with the default 3600000 ms and a last full verification at T, every pass
        // before T + 3600000 skips the full path.
        boolean verifyAll = (this.lastFullVerification + this.verifyInterval) <= now;
        // Used to hold pending pools back until more than 60000 ms have passed since the last
        // verification of either kind.
        long elapsedSinceLastFullVerification = now - this.lastFullVerification;

        if ( verifyAll )
        {
            logger.debug("Verifying applications in all pools");

            // Verification runs outside the lock, so handleLdapUpdate can keep queueing pools
            // while it runs.
            this.verifyPools(this.getApplicationPools());

            // Taken after verification ends, so the next full run starts one verifyInterval after
            // this one finished, not after it started.
            this.lastFullVerification = System.currentTimeMillis();

            // Since we verified all pools, clear the pending pool set
            synchronized(this)
            {
                // Pools queued during the full run are dropped as well, since the full run may
                // already have read their updated data.
                this.pendingPools.clear();
            }
        }
        else if ( !this.pendingPools.isEmpty() && elapsedSinceLastFullVerification > 60000 )
        {
            Set pendingPools = null;
            synchronized(this)
            {
                // Copied under the lock so verification works on a stable snapshot while new
                // notifications can still be queued.
                pendingPools = new HashSet(this.pendingPools);
            }

            if ( logger.isDebugEnabled() )
            {
                logger.debug("Verifying applications in "
                                + pendingPools.size()
                                + " pools");
            }

            this.verifyPools(pendingPools);

            // Resetting this timestamp also delays the next full verification by a whole
            // verifyInterval from now.
            this.lastFullVerification = System.currentTimeMillis();

            // Clear the element from the pending pool set that were
            // just verified.  Those elements that were added since are still in the
            // pending pool set.
            synchronized(this)
            {
                // Only the pools in the snapshot are removed; pools queued during verification
                // stay for the next pass.
                this.pendingPools.removeAll(pendingPools);
            }
        }
        else if ( logger.isTraceEnabled() )
        {
            // Example: a last full verification at T, an interval of 3600000 and now at T + 600000
            // give 3000000 ms remaining.
            long remaining = (this.lastFullVerification + this.verifyInterval) - now;
            logger.trace(Long.toString(remaining)
                            + " milliseconds until next full application verification");
        }
    }
}
