package com.vmware.vdi.desktoptracker;
import com.vmware.vdi.adamwrapper.objects.SessionCounters;
import com.vmware.vdi.common.admin.AdminUtils;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.MessageHandler;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.sessionclientapi.SDMessageManager;
import com.vmware.vdi.sessionclientapi.SessionType;

import java.math.BigInteger;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.jms.ExceptionListener;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.Control;
import javax.naming.ldap.LdapContext;
import javax.naming.ldap.PagedResultsControl;
import javax.naming.ldap.PagedResultsResponseControl;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;

/**
 * Maintains a view of the machines and pools known from LDAP and of the
 * sessions running on those machines.
 */
public class DesktopTracker implements ExceptionListener, IReconfigureNotification, ISubscribe {
    private static final Logger log = Logger.getLogger(DesktopTracker.class);
    public final LdapContextManager ldap = LdapContextManager.getInstance();
    /**
     * This is the page size for paged LDAP searches.
     */
    private int ldapQueryPageSize = 2000;

    private static volatile DesktopTracker theInstance = null;

    /**
     * The drivers set is guarded by driversLock. Writes take the write lock and membership checks
     * take the read lock.
     */
    protected Set<Driver> drivers = new HashSet<Driver>();
    protected ReentrantReadWriteLock driversLock = new ReentrantReadWriteLock();
    
    /**
     * The keys are the machine DNs used as targets of the session broadcast.
     */
    private ConcurrentMap<String, MachineInformation> machineNameMap = new ConcurrentHashMap<String, MachineInformation>();
    
    public boolean isInitialized = false;

    private static int SESSION_POLL = 30000;
    private static int SESSION_LIST_REQUEST_TIMEOUT = 10000;
    private static int SESSION_POLL_COUNT_INTERVAL = 60;

    private boolean cancelled = false;

    private final Object initialisedGate = new Object();
    
    private SessionCounters sessionCounters = new SessionCounters();

    private volatile boolean perfServiceExists = true;

    /**
     * Returns the cookie from the first paged-results response control, or null when there is
     * none. getNUCount treats null as the last page.
     */
    private static byte[] extractPaginationCookie(Control[] controls) {
        for (Control control : controls) {
           if (control instanceof PagedResultsResponseControl) {
              PagedResultsResponseControl prrc = (PagedResultsResponseControl) control;
              return prrc.getCookie();
           }
        }
        return null;
     }

    
    protected void rescanLdapPoolObjectForNewMachines(PoolInformation poolInfo, String poolDn) throws Exception {
        Set<String> memberDns = new HashSet<String>();
        if (log.isTraceEnabled())
            log.trace("Performing explicit scan on " + poolDn);
        // The member DNs and known machines are copied under the read lock, and the lock is
        // released before any LDAP call. Failing to get the lock aborts the rescan with an
        // exception.
        if (!poolInfo.lockForRead()) {
            log.fatal("Unable to acquire read lock on pool " + poolInfo.getNormalizedItemDn());
            throw new Exception("Unable to acquire read lock on pool " + poolInfo.getNormalizedItemDn());
        }
        
        Set<MachineInformation> allMachinesInPoolInfo;
        try {
            allMachinesInPoolInfo = poolInfo.getMachines();
            memberDns.addAll(poolInfo.getMemberDns());
        } finally {
            poolInfo.releaseReadLock();
        }
        Set<String> knownMachines = new HashSet<>();

        for (MachineInformation machineInfo : allMachinesInPoolInfo) {
            knownMachines.add(machineInfo.getNormalizedItemDn());
        }
        DirContext context = ldap.getLdapContext();
        try {
            for (String possibleNewFoundMachine : memberDns) {
                if (knownMachines.contains(possibleNewFoundMachine)) {
                    continue;
                } else {
                    if (log.isTraceEnabled())
                        log.trace("Machine " + possibleNewFoundMachine + " needs to be added to poolinfo for " + poolDn);
                    // The change number is taken before the read, so the update is tagged as no
                    // newer than the data it reads.
                    long readChangeNumber = getNextChangeNumber();
                    // getAttributes resolves names relative to the context, so the full DN is made
                    // relative to the context's namespace.
                    String rdn = Util.dnToRdn(possibleNewFoundMachine, context.getNameInNamespace());
                    try {
                        Long searchTime = TimeUtil.getElapsedTimeMillis();
                        Attributes machine = context.getAttributes(rdn);
                        updateServerFromLDAP(possibleNewFoundMachine, machine, readChangeNumber, searchTime, null, false);
                    } catch (NameNotFoundException e) {
                        if (log.isDebugEnabled()) log.debug("Machine not found in ldap (update not performed): " + possibleNewFoundMachine);
                    }
                }
            }
        } finally {
            Util.closeContext(context, false);
        }
    }

    /**
     * Each pass waits, polls every known machine for sessions, updates machine state and sets the
     * messaging mode. The first pass waits for the LDAP import instead of sleeping. Errors are
     * logged and the loop continues until cancelled.
     */
    private void runSessionReader() {
        boolean isFirstRun = true;
        try {
            // The configuration is logged after the LDAP load, so the log shows the values this
            // loop uses.
            loadSessionReaderConfigFromLdap();
            StringBuilder sb = new StringBuilder();
            sb.append("Session reader loop configuration: ");
            sb.append("SESSION_POLL=");
            sb.append(SESSION_POLL);
            sb.append("ms, ");
            sb.append("SESSION_LIST_REQUEST_TIMEOUT=");
            sb.append(SESSION_LIST_REQUEST_TIMEOUT);
            sb.append("ms, ");
            sb.append("SESSION_POLL_COUNT=");
            sb.append(SESSION_POLL_COUNT_INTERVAL);
            log.info(sb.toString());
            sb = null;
            
            int sessionPollCount = 0;
            while (!cancelled) {
                try {
                    if (!isFirstRun) {
                        try {
                            Thread.sleep(SESSION_POLL);
                        } catch (Exception E) {
                            if (cancelled)
                                return;
                        }
                    } else {
                        log.trace("SessionReader now waiting for LdapReader to complete cycle");
                        try {
                            // Wait until we've finished the first LDAP import cycle
                            synchronized (initialisedGate) {
                                initialisedGate.wait();
                            }
                        } catch (Exception E) {
                            if (cancelled)
                                return;
                        }
                    }

                    // The count is checked before it is incremented, so the first dump happens on
                    // sweep 61 and then every 60 sweeps. With a 30,000 ms poll that is every 30
                    // minutes.
                    if (sessionPollCount >= SESSION_POLL_COUNT_INTERVAL) {
                        if (log.isDebugEnabled()) {
                            log.debug("Machine state dump started:");
                            MachineStatistics stats = new MachineStatistics();
                            for (MachineInformation mi : machineNameMap.values()) {
                                log.debug(mi.getStatusText());
                                stats.process(mi);
                            }
                            log.debug("Machine state dump summary: " + stats.toString());
                        }
                        sessionPollCount = 0;
                    }
                    sessionPollCount++;

                    log.trace("SessionReader sweep starting");
                    // A ConcurrentHashMap key set is a live view of the map, not a snapshot.
                    Set<String> activeDnSet = machineNameMap.keySet();
                    
                    if (!activeDnSet.isEmpty()) {

                        //This is the session message we send out
                        SDMessageManager sessionListRequest = new SDMessageManager(activeDnSet, SESSION_LIST_REQUEST_TIMEOUT, null);

                        Map<String, Object> currentSessions = null;
                        Map<String, Object> currentStatistics = null;

                        Map<String, String> msgMap = new HashMap<String, String>();
                        Map<String, String> additionalHeaders = null;
                        msgMap.put("wantSids", "true");
                        // Only the first run asks for every session, both in the message body and
                        // in a header, to build the initial session map.
                        if (!isFirstRun) {
                            // We only want async reported sessions if possible.
                            // Except on the startup run, where we want to build
                            // up an initial session map.
                            msgMap.put("includeAsyncSessions", "false");
                            
                            additionalHeaders = new HashMap<String, String>();
                            additionalHeaders.put("IncludeAsyncSessions", "false");
                        }
                        log.debug("start session reader broadcast");
                        currentSessions = sessionListRequest.listActiveSessions(msgMap, additionalHeaders);

                        if (currentSessions == null) {
                            // The continue below skips the isFirstRun reset at the end of the loop
                            // body, so it must be cleared here. Without it, a null first reply
                            // would leave the reader waiting on initialisedGate again. This sweep
                            // also leaves isInitialized unset.
                            isFirstRun = false;
                            continue;
                        }

                        //This is a map of some machine statistics that are sent back with the session data.
                        currentStatistics = sessionListRequest.getStatistics();
                        if (log.isDebugEnabled()) {
                            for (Object value : currentStatistics.values()) {
                                log.debug("Received:" + value);
                            }
                        }

                        boolean safeToSwitchMode = true;
                        for (MachineInformation theMachine : machineNameMap.values()) {

                            List<?> sessions = (List<?>) currentSessions.get(theMachine.getNormalizedItemDn());
                            Map<?, ?> statistics = (Map<?, ?>) currentStatistics.get(theMachine.getNormalizedItemDn());

                            // A machine that answers the poll on a later run is reporting
                            // synchronously, so its async capability is dropped. The check at the
                            // next step is then false, and its sessions go through
                            // onSessionInformation in this same sweep.
                            if (!isFirstRun && (sessions != null) && theMachine.supportsAsyncSessionReporting()) {
                                if (log.isDebugEnabled())
                                    log.debug("Machine responded to session query: downgrading async session reporting capability: " + theMachine.getName());
                                theMachine.setSupportsAsyncSessionReporting(false);
                            }

                            // On the first run async-capable machines still use the polled result,
                            // because the first request asks for every session.
                            if (!isFirstRun && theMachine.supportsAsyncSessionReporting()) {
                                // Check if we've received an async report recently.
                                // If not, mark the agent offline.
                                long timeThreshold = System.currentTimeMillis() - (2 * getAsyncSessionSeconds() * 1000L);
                                
                                if (theMachine.getLastAsyncSessionReport() < timeThreshold) {
                                    long t = theMachine.getLastAsyncSessionReport();
                                    if (log.isDebugEnabled() || log.isTraceEnabled()) {
                                        String last = (t == -1) ? "NEVER" : new Date(t).toString();
                                        StringBuilder logText = new StringBuilder();
                                        logText.append("Async session report not received recently (last: ");
                                        logText.append(last);
                                        logText.append(") signalling missing: ");
                                        logText.append(theMachine.getName());
                                        logText.append(" (DN=");
                                        logText.append(theMachine.getNormalizedItemDn());
                                        logText.append(")");
                                        // Machines that are already offline log only at trace
                                        // level, so each sweep does not repeat the message at
                                        // debug level.
                                        if (theMachine.isAlive()) {
                                            if (log.isDebugEnabled()) {
                                                log.debug(logText.toString());
                                            }
                                        } else {
                                            if (log.isTraceEnabled()) {
                                                log.trace(logText.toString());
                                            }
                                        }
                                    }
                                    theMachine.markAgentOffline();
                                }
                            } else if (!theMachine.onSessionInformation(sessions, statistics)) {
                                if (sessions == null) {
                                    safeToSwitchMode = false;
                                }
                            }
                        }

                        // Any legacy reply forces legacy messaging on. It is switched off only
                        // when there were no legacy replies and no machine was left without a
                        // reply.
                        if (sessionListRequest.getLegacyRepliesReceived() > 0) {
                            setLegacyMessagingMode(true);
                        } else {
                            if (safeToSwitchMode) {
                                setLegacyMessagingMode(false);
                            }
                        }
                    }
                    log.trace("SessionReader sweep finished cleanly");
                    // This is set after the first sweep that completes without an error, even when
                    // no machines are known.
                    if (!isInitialized) {
                        log.debug("DesktopTracker initialized");
                        isInitialized = true;
                    }
                } catch (Throwable t) {
                    log.error("Error while processing in session read loop: " + t);
                    log.debug("Error while processing in session read loop: " + t,  t);
                }
                isFirstRun = false;
            }
        } finally {
            log.info("Session reader is terminating");
        }
    }

    /**
     * These are per-user session tallies keyed by user DN, rebuilt on each license cycle.
     */
    class CCUCounts {
        int vdiDesktopSession;
        int rdshDesktopSession;
        int rdshAppSession;

        CCUCounts(int vdiDesktop, int rdshDesktop, int rdshApp) {
            vdiDesktopSession = vdiDesktop;
            rdshDesktopSession = rdshDesktop;
            rdshAppSession = rdshApp;
        }
    }

    /**
     * The first session seen for a user creates the entry with the other tallies at zero.
     */
    private void updateVdiDesktopCount(Map<String, CCUCounts> ccuMap, String user, int vdiDesktop) {
        CCUCounts count = ccuMap.get(user);
        if (count != null) {
            count.vdiDesktopSession += vdiDesktop;
        } else {
            ccuMap.put(user, new CCUCounts(vdiDesktop, 0, 0));
        }
    }

    private void updateRdshDesktopCount(Map<String, CCUCounts> ccuMap, String user, int rdshDesktop) {
        CCUCounts count = ccuMap.get(user);
        if (count != null) {
            count.rdshDesktopSession += rdshDesktop;
        } else {
            ccuMap.put(user, new CCUCounts(0, rdshDesktop, 0));
        }
    }

    private void updateRdshAppCount(Map<String, CCUCounts> ccuMap, String user, int rdshApp) {
        CCUCounts count = ccuMap.get(user);
        if (count != null) {
            count.rdshAppSession += rdshApp;
        } else {
            ccuMap.put(user, new CCUCounts(0, 0, rdshApp));
        }
    }

    /**
     * Counts concurrent users per user DN. Each VDI desktop session counts separately, and RDSH
     * desktop and application sessions add one per user only when that user has no VDI desktop.
     * For example, user A with 2 VDI desktops and 3 apps counts 2, and user B with 1 RDSH desktop
     * and 2 apps counts 1, for a total of 3.
     */
    private int getCCUCount(Map<String, CCUCounts> ccuMap) {
        int count = 0;
        for (String user : ccuMap.keySet()) {
            CCUCounts ccu = ccuMap.get(user);
            if (ccu.vdiDesktopSession == 0) {
                if (ccu.rdshDesktopSession > 0 || ccu.rdshAppSession > 0) {
                    count += 1;
                }
            } else if (ccu.vdiDesktopSession > 0) {
                count += ccu.vdiDesktopSession;
            }
        }
        return count;
    }

    /**
     * Counts users with at least one application session, not sessions. A user with 4 app sessions
     * adds 1.
     */
    private int getApplicationSessionCount(Map<String, CCUCounts> ccuMap) {
        int count = 0;
        for (String user : ccuMap.keySet()) {
            CCUCounts ccu = ccuMap.get(user);
            if (ccu.rdshAppSession > 0) {
                count += 1;
            }
        }
        return count;
    }

    /**
     * This is 2^64, one more than the largest unsigned 64-bit value.
     */
    private static final BigInteger MAX_UI64 = BigInteger.ONE.shiftLeft(64);

    /**
     * Renders the long as an unsigned 64-bit decimal by adding 2^64 to negative values. For
     * example, -1 becomes 18446744073709551615 and -2 becomes 18446744073709551614. Non-negative
     * values are unchanged.
     */
    private String toUnsignedLong(long l) {
        BigInteger b = BigInteger.valueOf(l);
        if (b.signum() < 0) {
            b = b.add(MAX_UI64);
        }
        return b.toString();
    }

    /**
     * Returns 0 if no LDAP context can be obtained. If the search fails partway, it returns the
     * number of entries counted before the error.
     */
    private int getNUCount() {
        int count = 0;
        LdapContext context = null;
        try {
            context = ldap.getLdapContext();
        } catch (Exception e) {
            String errorText = "Unable to obtain LDAP context: ";
            log.error(errorText + e);
            if (log.isDebugEnabled()) {
                log.debug(errorText, e);
            }
            return count;
        }
        try {
            long podFSPSyncToken = AdminUtils.getPodFSPSyncToken(null, false);

            // Prepare paged control
            PagedResultsControl pagedControl = new PagedResultsControl(ldapQueryPageSize, true /* critical */);
            context.setRequestControls(new Control[] {pagedControl});
            SearchControls controls = new SearchControls();

            // The token is written unsigned so it matches the decimal form held in the description
            // attribute.
            String searchString = "(&(objectClass=foreignSecurityPrincipal)(description=FSPSYNCTOKEN=" + toUnsignedLong(podFSPSyncToken) + "))";

            controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
            // Each page is read before the cookie from its response is used to request the next.
            // The loop ends when the response carries no paged-results control.
            do {
                NamingEnumeration<SearchResult> serverQuery = context.search("cn=ForeignSecurityPrincipals", searchString, controls);
                while (serverQuery != null && serverQuery.hasMoreElements()) {
                    serverQuery.next();
                    count += 1;
                }
                //update the cookie for the next set of paged results
                byte[] cookie = extractPaginationCookie(context.getResponseControls());
                context.setRequestControls(new Control[]{new PagedResultsControl(ldapQueryPageSize, cookie, true /* critical */)});
                if (cookie == null) {
                    break;
                }
            } while (true);
            log.debug("Found " + count + " FSPs.");
        } catch (Exception e) {
            String errorText = "Unexpected error in getting FSPs. ";
            log.error(errorText + e);
            if (log.isDebugEnabled()) {
                log.debug(errorText, e);
            }
        } finally {
            Util.closeContext(context, false);
        }
        return count;
    }

    /**
     * The NU count is zeroed only after the FSP update succeeds. On failure the previous count is
     * kept.
     */
    public void resetNUList() {
        try {
            AdminUtils.updateAllUserFSPs(null);
            sessionCounters.setNUCount(0);
        } catch (Exception e) {
            String errorText = "Failed to increment pod FSP sync token: ";
            log.error(errorText + e);
            if (log.isDebugEnabled()) {
                log.debug(errorText, e);
            }
        }
    }

    /**
     * The first cycle runs after 20 seconds and later cycles every 5 minutes. Each cycle rebuilds
     * all counters from current machine state, so nothing carries over between cycles except the
     * stored high-water marks.
     */
    private void runLicenseReportThread() {
        boolean isFirstRun = true;
        try {
            while (!cancelled) {
                try {
                    try {
                        if (isFirstRun) {
                            Thread.sleep(20 * 1000);
                        } else {
                            Thread.sleep(5 * 60 * 1000);  // 5 minutes
                        }
                    } catch (InterruptedException ex) {
                        if (cancelled) {
                            return;
                        }
                    }

                    SessionCounters localSessionCounters = new SessionCounters();
                    Map<String, CCUCounts> ccuMap = new HashMap<String, CCUCounts>();

                    for (MachineInformation theMachine : machineNameMap.values()) {
                        // Sessions are counted only when they are connected and have a user DN,
                        // and only on machines with active sessions, a pool and a current state.
                        int activeSessions = theMachine.getActiveSessions();
                        if (activeSessions < 1)
                            continue;
                        
                        PoolInformation poolInfo = theMachine.getPoolInformation();
                        if (poolInfo == null) {
                            continue;
                        }

                        MachineState ms = theMachine.getCurrentState();
                        if (ms == null) {
                            continue;
                        }

                        Collection<SessionInformation> sessions = ms.getSessions();
                        for (SessionInformation session : sessions) {
                            if (!session.isInState(SessionEventData.SessionState.TYPE_CONNECT)) {
                                continue;
                            }
                            String userDn = session.getUserDn();
                            if (userDn == null) {
                                continue;
                            }
                            SessionType sessionType = session.getSessionType();
                            if (sessionType == SessionType.DESKTOP) {
                                PoolType poolType = poolInfo.getPoolType();
                                // Single-session pools split into full-VM and unmanaged counts by
                                // whether the pool is VC-managed. Multi-session (RDSH) pools count
                                // as unmanaged and feed the RDSH desktop tally.
                                if (!poolType.areMultipleSessionsSupported()) {
                                    // Anything other than RDSH pool type.
                                    if (poolType.isVcManaged()) {
                                        localSessionCounters.increaseFullVmSessionsBy(1);
                                        updateVdiDesktopCount(ccuMap, userDn, 1);
                                    } else {
                                        localSessionCounters.increaseUnmanagedSessionsBy(1);
                                        updateVdiDesktopCount(ccuMap, userDn, 1);
                                    }
                                } else {
                                    // RDSH sessions.
                                    localSessionCounters.increaseUnmanagedSessionsBy(1);
                                    updateRdshDesktopCount(ccuMap, userDn, 1);
                                }
                                updateCollaborationCounters(session, localSessionCounters);
                            } else if (sessionType == SessionType.APPLICATION) {
                                updateRdshAppCount(ccuMap, userDn, 1);
                            }
                        }
                    }

                    localSessionCounters.increaseApplicationSessionsBy(getApplicationSessionCount(ccuMap));
                    localSessionCounters.setCCUCount(getCCUCount(ccuMap));
                    localSessionCounters.setNUCount(getNUCount());

                    // Now get the current session counters from adam and update the high water mark values.
                    readAdamSessionCounters(localSessionCounters);
                    localSessionCounters.updateHighWaterMarks();

                    // Write out the new session counters to adam.
                    writeAdamSessionCounters(localSessionCounters);

                    if (perfServiceExists) {
                        // Now report the counters to the perfmon service.
                        PropertyBag bag = new PropertyBag();
                        PropertyBag counters = new PropertyBag();
                        bag.addBag("globalCounters", counters);

                        counters.addInt("AllSessions", localSessionCounters.getNumSessions());
                        counters.addInt("AllSessionsHigh", localSessionCounters.getNumSessionsHigh());

                        counters.addInt("DesktopSessions", localSessionCounters.getNumDesktopSessions());
                        counters.addInt("DesktopSessionsHigh", localSessionCounters.getNumDesktopSessionsHigh());

                        counters.addInt("ApplicationSessions", localSessionCounters.getNumApplicationSessions());
                        counters.addInt("ApplicationSessionsHigh", localSessionCounters.getNumApplicationSessionsHigh());
                        
                        counters.addInt("SVISessions", localSessionCounters.getNumSviSessions());
                        counters.addInt("SVISessionsHigh", localSessionCounters.getNumSviSessionsHigh());

                        counters.addInt("FullVmSessions", localSessionCounters.getNumFullVmSessions());
                        counters.addInt("FullVmSessionsHigh", localSessionCounters.getNumFullVmSessionsHigh());

                        counters.addInt("UnmanagedSessions", localSessionCounters.getNumUnmanagedSessions());
                        counters.addInt("UnmanagedSessionsHigh", localSessionCounters.getNumUnmanagedSessionsHigh());

                        counters.addInt("CCUCount", localSessionCounters.getNumCCUCount());

                        counters.addInt("NUCount", localSessionCounters.getNumNUCount());

                        PropertyBag resp = new PropertyBag();
                        
                        int error = MessageHandler.SendMsg("perfmon",  "update", bag, resp);
                        
                        // 3: no queue handler, 0: no error
                        if (error == 3) {
                            perfServiceExists = false;
                            log.debug("Failed to access performance counter service because there is no queue handler." +
                                    "Will not attempt to access this service again.");
                        } else if (error != 0) {
                            log.debug("Failed to access the performance counter service. Error code = " + error);
                        }
                    }

                    // The counters are replaced as a whole rather than updated field by field.
                    synchronized(sessionCounters) {
                        sessionCounters = localSessionCounters;
                    }
                } catch (Throwable t) {
                    log.error("Error while handling license report loop: " + t);
                    log.debug("Error while handling license report loop: " + t, t);
                }
                isFirstRun = false;
            }
        } finally {
            log.info("License report thread is terminating");
        }
    }

    public void addDriverForNode(Driver driver) {
        driversLock.writeLock().lock();
        try {
            log.debug("Adding driver management to this node: " + driver.getDriverId());
            drivers.add(driver);
        } finally {
            driversLock.writeLock().unlock();
        }
    }

    public void removeDriverForNode(Driver driver) {
        driversLock.writeLock().lock();
        try {
            log.debug("Removing driver management from this node: " + driver.getDriverId());
            drivers.remove(driver);
        } finally {
            driversLock.writeLock().unlock();
        }
    }

    /**
     * A machine that is not in the tracker is reported as not managed here.
     */
    public boolean isManagedByThisNode(String serverDn) {
        MachineInformation machine = getMachineInfoByDn(serverDn);
        if (machine == null) {
            log.debug("Unknown machine, ignoring: " + serverDn);
            return false;
        } else {
            Driver driver = machine.getManagingDriver();
            return isManagingThisDriver(driver);
        }
    }
    
    public boolean isManagingThisDriver(Driver driver) {
        driversLock.readLock().lock();
        try {
            return drivers.contains(driver);
        } finally {
            driversLock.readLock().unlock();
        }
    }

    private static final Object objLock = new Object();

    /**
     * This is double-checked locking. It relies on theInstance being volatile so that a fully
     * built object is seen.
     */
    public static DesktopTracker getInstance() {
        if (theInstance == null) {
            synchronized (objLock) {
                if (theInstance == null)
                    theInstance = new DesktopTracker();
            }
        }
        return theInstance;
    }

    /**
     * After this call the next getInstance builds a new tracker.
     */
    public static void releaseInstance() {
        synchronized (objLock) {
            theInstance = null;
        }
    }

    public static IVMControlProvider getDefaultControlProvider() {
        return getInstance().controlProvider;
    }

    /**
     * Only connected or disconnected sessions are listed. Each listed session gets its machine
     * name, folder and, when statistics exist, agent version and protocols set on it.
     * Unauthenticated sessions take the broker user SID as their user SID.
     */
    public List<SessionInformation> getCurrentSessionsList() {
        List<SessionInformation> sessions = new LinkedList<>();
        for (MachineInformation mi : getAllMachines()) {
            MachineState ms = mi.getCurrentState();
            if (ms != null) {
                Collection<SessionInformation> miSessions = ms.getSessions();
                if (miSessions != null) {
                    Map<?, ?> serverStats = ms.getStatistics();
                    for (SessionInformation session : miSessions) {
                        if (!session.isConnectedOrDisconnected()) {
                            continue;
                        }
                        String machineName = mi.getName();
                        String folderDN = mi.getPoolFolderDN();
                        String agentVersion = null;
                        if (serverStats != null) {
                            agentVersion = (String) serverStats.get("AGENTVERSION");
                            session.setServerPort((List) serverStats.get("PROTOCOLS"));
                            session.setAgentVersion(agentVersion);
                        }
                        if (session.isUnauthenticatedAccess()) {
                            session.setUserSID(session.getBrokerUserSID());
                        }
                        session.setMachineName(machineName);
                        session.setFolderDN(folderDN);
                        sessions.add(session);
                    }
                }
            }
        }
        return sessions;
    }
}
