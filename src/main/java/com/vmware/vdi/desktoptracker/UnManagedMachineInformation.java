/*
 * Keeps an unmanaged machine's agent configuration matched to the broker's view and records the
 * machine's reported details. Agent reports arrive through onStartup, onReconfigureDone and
 * onAlive, and directory changes arrive through onLdapUpdate. Each report is compared with values
 * that getConfigurationValue derives from pool, message-security and tracker state. When they
 * differ, or pool or global configuration changed, sendAsyncReconfig queues a ReconfigOperation on
 * one lazily created executor shared by all instances. timeQueuedForReconfig and isReconfigPending
 * stop a second queueing until the task starts or preventRequeueMaxTime passes. Static setters
 * tune the pool size, that window, and whether offline machines are reconfigured on directory
 * updates.
 */
package com.vmware.vdi.desktoptracker;

import com.vmware.vdi.common.taskmanager.TaskControllerImpl;
import com.vmware.vdi.commonutils.ThreadUtils;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.logger.NDC;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler;
import com.vmware.vdi.sessionclientapi.SDMessageManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import javax.naming.directory.Attributes;

import org.apache.commons.lang.StringUtils;

public class UnManagedMachineInformation extends MachineInformation {

    private static final TaskControllerImpl taskController = TaskControllerImpl.getInstance();
    public static final String ATTR_OS_VERSION = "pae-OSVersion";
    public static final String ATTR_VM_STATE = "pae-VmState";
    public static final String ATTR_SERVER_IN_DESKTOP_MODE = "pae-ServerInDesktopMode";
    private static final int DEFAULT_CONCURRENT_LDAP_NOTIFICATION_PROCESSORS = 50;
    /**
     * Exclusive upper bound: setLdapNotificationUpdateExecutorThreadCount replaces counts of 500
     * or more with the default of 50.
     */
    private static final int MAX_CONCURRENT_LDAP_NOTIFICATION_PROCESSORS = 500;
    private static final int POOL_TASK_QUEUE_CAPACITY = 16384;
    private static final int POOL_THREAD_IDLE_TIMEOUT = 600;

    /**
     * Read when the executor is first created and kept equal to its core and maximum size
     * afterwards, so a change made before first use takes effect at creation.
     */
    private static int concurrentLdapNotificationProcessors =
            DEFAULT_CONCURRENT_LDAP_NOTIFICATION_PROCESSORS;

    /**
     * 120 * 60 * 1000 = 7,200,000 milliseconds, two hours, within which a queued but not yet
     * started reconfigure blocks another.
     */
    private static final long DEFAULT_PREVENT_REQUEUE_MAX_TIME = 120 * 60 * 1000;
    /**
     * 86,400,000 milliseconds, one day, used as an exclusive bound by setPreventRequeueMaxTime.
     */
    private static final long MAX_PREVENT_REQUEUE_MAX_TIME = 24 * 60 * 60 * 1000;

    // Allow only a certain number of tasks in the task queue,
    // otherwise jobs can pile up as
    // notifications arrive.
    private static ThreadPoolExecutor ldapNotificationUpdateExecutor = null;

    /**
     * If needed, shut down the reconfig thread pool.
     */
    public static void shutdown() {
        // Passing false means shutting down never creates a pool just to stop it; if none was
        // created there is nothing to do.
        ThreadPoolExecutor executor = getLdapNotificationUpdateExecutor(false);
        if (executor != null) {
            // shutdownNow interrupts running operations and discards queued ones, so pending
            // reconfigure and unregister messages are not sent.
            executor.shutdownNow();
        }
    }

    // Create a thread pool executor when first needed
    static synchronized ThreadPoolExecutor getLdapNotificationUpdateExecutor(
            boolean create) {
        // The method is static synchronized, so concurrent first callers still create only one
        // executor; with create false it returns null until some caller has created it.
        if (ldapNotificationUpdateExecutor == null && create) {
            ldapNotificationUpdateExecutor =
                    ThreadUtils.namedThreadPoolExecutor("UnManagedMachineReconfigOperation",
                        POOL_THREAD_IDLE_TIMEOUT, concurrentLdapNotificationProcessors,
                        POOL_TASK_QUEUE_CAPACITY);
        }
        return ldapNotificationUpdateExecutor;
    }

    /**
     * Null selects the default of 50 and unparseable text becomes 0, which the range check then
     * rejects. For example, "600" parses but is 500 or more, so an error is logged and 50 is used;
     * "80" is applied as is.
     */
    protected static void setLdapNotificationUpdateExecutorThreadCount(String value) {
        int count = DEFAULT_CONCURRENT_LDAP_NOTIFICATION_PROCESSORS;
        if (value != null) {
            try {
                count = Integer.parseInt(value);
            } catch (NumberFormatException e) {
                count = 0; // allow us to continue with the default
            }
        }
        if ((count < 1) || (count >= MAX_CONCURRENT_LDAP_NOTIFICATION_PROCESSORS)) {
            log.error("Invalid notification thread count, changing to default: "
                    + value
                    + " -> "
                    + DEFAULT_CONCURRENT_LDAP_NOTIFICATION_PROCESSORS);
            count = DEFAULT_CONCURRENT_LDAP_NOTIFICATION_PROCESSORS;
        }

        setNotificationUpdateExecutorThreadCount(count);
    }

    // Set the number of threads which can be used for
    // reconfiguring VM's.
    private static synchronized void setNotificationUpdateExecutorThreadCount(int count) {
        // Returning on an unchanged count avoids resizing a live pool for no reason.
        if (concurrentLdapNotificationProcessors == count) {
            // value is the same as current, no change
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug("Changing notification thread count: " + concurrentLdapNotificationProcessors
                    + " -> " + count);
        }

        concurrentLdapNotificationProcessors = count;
        if (ldapNotificationUpdateExecutor != null) {
            // ThreadPoolExecutor does not allow the core size above the maximum, so when growing,
            // for example 50 to 80, the maximum is raised to 80 before the core is set. When
            // shrinking, for example 80 to 20, the core drops first and the maximum follows.
            if (count > ldapNotificationUpdateExecutor.getMaximumPoolSize()) {
                ldapNotificationUpdateExecutor.setMaximumPoolSize(concurrentLdapNotificationProcessors);
            }
            ldapNotificationUpdateExecutor.setCorePoolSize(concurrentLdapNotificationProcessors);
            ldapNotificationUpdateExecutor.setMaximumPoolSize(concurrentLdapNotificationProcessors);
        }
    }

    /**
     * The value is in milliseconds and is parsed as an int, so text beyond int range falls back to
     * the default. The accepted range is 1 to 86,399,999; for example "600000" sets a ten-minute
     * window.
     */
    protected static void setPreventRequeueMaxTime(String value) {
        long maxTime = DEFAULT_PREVENT_REQUEUE_MAX_TIME;
        if (value != null) {
            try {
                maxTime = Integer.parseInt(value);
            } catch (NumberFormatException e) {
                maxTime = 0l; // allow us to continue with the default
            }
        }
        if (maxTime < 1l || maxTime >= MAX_PREVENT_REQUEUE_MAX_TIME) {
            log.error("Invalid maximum value for requeue ignore period, changing to default: "
                    + value + " -> " + DEFAULT_PREVENT_REQUEUE_MAX_TIME);
            maxTime = DEFAULT_PREVENT_REQUEUE_MAX_TIME;
        }

        // The field is static, so the new window applies at once to every machine's
        // isReconfigPending check, including reconfigures already queued.
        if (preventRequeueMaxTime != maxTime) {
            if (log.isDebugEnabled()) {
                log.debug("Changing preventRequeueMaxTime: " + preventRequeueMaxTime + " -> "
                        + maxTime);
            }
            preventRequeueMaxTime = maxTime;
        }
    }

    /**
     * The purpose of this class is to ensure that the unmanaged machine tracks the
     * timeQueuedForReconfig (from when a reconfig request is queued to the
     * executor) asynchronously.
     */
    public class ReconfigOperation implements Runnable {
        private UnManagedMachineInformation machineInfo;
        private boolean isDeleted;

        public ReconfigOperation(UnManagedMachineInformation machineInfo,
                boolean isDeleted) {
            this.machineInfo = machineInfo;
            this.isDeleted = isDeleted;
        }

        @Override
        public void run() {
            // Tags log lines from this pool thread with the machine name; the finally block pops
            // it even when sending throws, so the thread's context does not carry over to the next
            // task.
            NDC.push(machineInfo.getName());
            try {
                if (isDeleted) {
                    sendUnregisterMessage(machineInfo.getItemDn());
                } else {
                    synchronized (machineInfo) {
                        // reset timeQueuedForReconfig immediately before sending
                        // message
                        machineInfo.timeQueuedForReconfig = 0l;
                    }
                    machineInfo.sendReconfigureMessage(machineInfo.getItemDn());
                }
            } finally {
                NDC.pop();
            }
        }
    }

    private static final Logger log = Logger
            .getLogger(UnManagedMachineInformation.class);
    /**
     * Timeout handed to every SDMessageManager this class creates.
     */
    public final static int RECONFIGURE_COMMAND_TIMEOUT = 2000;

    /**
     * Keys sent in every normal Reconfigure message and checked by needReconfiguration;
     * getConfigurationValue must map each one to a value.
     */
    public static final String[] configurationParams = { "POOLDN", "BROKERS",
            "DISCONNECTTIMEOUT", "MSMODE", "BROKERPUBLICKEY",
            "ASYNCSESSIONSECONDS", "DEDICATEDPOOL", "VCOPSSERVERURL",
            "MIRAGESERVERURL", "MAXSESSIONS", "EMPTYSESSIONTIMEOUT",
            "EMPTYSESSIONLOGOFF", "PRELAUNCHSESSIONTIMEOUT" };

    private static final boolean REQUIRE_ALIVE_FOR_LDAP_RECONFIGURE_DEFAULT = true;
    /**
     * When true, onLdapUpdate skips queueing a reconfigure for a machine that isAlive reports as
     * down, but still leaves it marked out of sync.
     */
    private static boolean requireAliveForLdapReconfigure =
            REQUIRE_ALIVE_FOR_LDAP_RECONFIGURE_DEFAULT;

    private boolean isTSEnabled = false;
    /**
     * Stays true until the first setAlive call.
     */
    private boolean isValidating = true;
    /**
     * False means a reconfigure is still owed; onLdapUpdate then queues one even when nothing else
     * changed.
     */
    private boolean isConfigInSync = true;
    private String osVersion = null;
    private String pmState = null;
    private boolean serverInDesktopMode = false;
    private int cpuCores = 0;
    private long ramBytes = 0;
    /**
     * Zero means no reconfigure is queued; otherwise it holds the millisecond time of queueing. It
     * is written only while holding this object's lock.
     */
    private long timeQueuedForReconfig = 0l;
    /**
     * Static, so one window is shared by every unmanaged machine.
     */
    private static long preventRequeueMaxTime = DEFAULT_PREVENT_REQUEUE_MAX_TIME;

    /**
     * URLs the agent last reported, or that onLdapUpdate assumed were being applied; null stands
     * for empty. onLdapUpdate compares them with the effective URLs.
     */
    private String appliedMirageServerURL = null;
    private String appliedVCOpsServerURL = null;

    public UnManagedMachineInformation(DesktopTracker desktopTracker, String itemDn) {
        super(desktopTracker, itemDn);
    }

    /**
     * Static and needs no instance; it is used for deleted machines, whose pool-derived values may
     * no longer be available.
     */
    public static void sendUnregisterMessage(String serverDn) {
        SDMessageManager msgmanager = new SDMessageManager(serverDn,
                RECONFIGURE_COMMAND_TIMEOUT);

        HashMap<String, String> msgMap = new HashMap<String, String>();
        // Only SERVERDN is sent, set to the empty string, instead of the full configurationParams
        // set.
        msgMap.put("SERVERDN", "");

        msgmanager.sendMessage("Reconfigure", msgMap);
    }

    /**
     * A mismatch queues a reconfigure but leaves isConfigInSync as it was. The agent is enabled
     * and the applied URLs are recorded whether or not a reconfigure is queued.
     */
    @Override
    protected void onStartup(EventData eventData) {
        super.onStartup(eventData);

        if (needReconfiguration(eventData)) {
            sendAsyncReconfig(false);
        } else {
            isConfigInSync = true;
        }
        setAgentEnabled(true);

        updateAppliedServerUrls(eventData);
    }

    /**
     * Nothing is sent here; a mismatch only clears isConfigInSync, so the next onLdapUpdate queues
     * another reconfigure.
     */
    @Override
    protected void onReconfigureDone(EventData eventData) {
        super.onReconfigureDone(eventData);
        if (needReconfiguration(eventData)) {
            if (log.isDebugEnabled()) {
                log.debug("RECONFIGUREDONE received with incorrect configuration, marked as out of sync for next loop: "
                        + getName());
            }
            isConfigInSync = false;
        } else {
            isConfigInSync = true;
        }

        updateAppliedServerUrls(eventData);
    }

    /**
     * Values are computed at send time, not at queueing time, so changes made while the task
     * waited in the queue are included.
     */
    void sendReconfigureMessage(String serverDn) {
        SDMessageManager msgmanager = new SDMessageManager(serverDn,
                RECONFIGURE_COMMAND_TIMEOUT);

        HashMap<String, String> msgMap = new HashMap<String, String>();
        for (String configParam : configurationParams) {
            msgMap.put(configParam, getConfigurationValue(configParam));
        }

        msgmanager.sendMessage("Reconfigure", msgMap);
    }

    @Override
    protected String[] getConfigParams() {
        return configurationParams;
    }

    @Override
    protected Map<String, String> getAgentConfigs(EventData eventData) {
        // Every caller must pass ConfigEventData; any other EventData type throws
        // ClassCastException here.
        return ((ConfigEventData) eventData).unmanagedConfig;
    }

    /** The public key the golden image signs with (its registered message-security key). */
    public String getGoldenImagePublicKey() {
        return getPublicKey();
    }

    /**
     * Only keys the agent reported are compared, so a missing key never forces a reconfigure.
     * StringUtils.equals treats null and "" as different. For example, a reported MAXSESSIONS of
     * "10" against a broker value of "" returns true at that key, and the later keys are not
     * checked.
     */
    protected boolean needReconfiguration(EventData eventData) {
        ConfigEventData configData = (ConfigEventData) eventData;

        Map<String, String> agentCfg = configData.unmanagedConfig;
        for (String param : configurationParams) {
            if (agentCfg.containsKey(param)) {
                String brokerConfig = getConfigurationValue(param);
                String agentConfig = agentCfg.get(param);
                if (!StringUtils.equals(agentConfig, brokerConfig)) {
                    if (log.isDebugEnabled()) {
                        log.debug("Configuration data for " + param
                                + " does not match, needs reconfigure");
                    }
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * A key that is absent leaves the stored URL unchanged; a key reported with a null or empty
     * value clears it to null.
     */
    private void updateAppliedServerUrls(EventData eventData) {
        ConfigEventData configData = (ConfigEventData) eventData;
        Map<String, String> agentCfg = configData.unmanagedConfig;
        if (agentCfg.containsKey("VCOPSSERVERURL")) {
            String vcOpsServerUrl = agentCfg.get("VCOPSSERVERURL");
            if (StringUtils.isNotEmpty(vcOpsServerUrl)) {
                appliedVCOpsServerURL = vcOpsServerUrl;
            } else {
                appliedVCOpsServerURL = null;
            }
        }
        if (agentCfg.containsKey("MIRAGESERVERURL")) {
            String mirageServerURL = agentCfg.get("MIRAGESERVERURL");
            if (StringUtils.isNotEmpty(mirageServerURL)) {
                appliedMirageServerURL = agentCfg.get("MIRAGESERVERURL");
            } else {
                appliedMirageServerURL = null;
            }
        }
    }

    /**
     * All inputs are fetched before the switch even though each case uses at most one of them. A
     * missing pool, handler or value yields "" instead of null.
     */
    protected String getConfigurationValue(String configParam) {

        final String poolDn = getServerPoolDn();
        final PoolInformation poolInfo = getPoolInformation();
        final MessageSecurityHandler msgHandler = JMSMessageSecurity.getHandler();
        final DesktopTracker tracker = DesktopTracker.getInstance();

        String configValue;
        switch (configParam) {

        case "POOLDN":
            configValue = poolDn != null ? poolDn : "";
            break;
        case "BROKERS":
            configValue = getBrokerList();
            break;
        case "DISCONNECTTIMEOUT":
            configValue = poolInfo != null ? Integer.toString(poolInfo
                    .getVmDisconnectTimeout()) : "";
            break;
        case "MSMODE":
            if (msgHandler == null) {
                configValue = "";
                break;
            }
            MessageSecurityHandler.MSSecMode mode = msgHandler.getMode();
            MessageSecurityHandler.MSSecLevel level = msgHandler.getLevel();
            // ENHANCED mode is advertised only when the level is ENHANCED or PENDING_ENHANCED;
            // with ENHANCED mode at any other level the agent is told ON.
            if ((mode == MessageSecurityHandler.MSSecMode.ENHANCED)
                    && (level != MessageSecurityHandler.MSSecLevel.ENHANCED
                            && level != MessageSecurityHandler.MSSecLevel.PENDING_ENHANCED)) {
                mode = MessageSecurityHandler.MSSecMode.ON;
            }
            configValue = mode.toString();
            break;
        case "BROKERPUBLICKEY":
            configValue = msgHandler != null ? msgHandler
                    .getBrokerPublicKeyString() : "";
            break;
        case "ASYNCSESSIONSECONDS":
            // Uses the DesktopTracker singleton here rather than getDesktopTracker().
            configValue = Integer.toString(tracker.getAsyncSessionSeconds());
            break;
        case "DEDICATEDPOOL":
            if (poolInfo != null) {
                // A persistent pool type is sent as "1", any other type as "0".
                configValue = poolInfo.getPoolType().isPersistent() ? "1" : "0";
            } else {
                configValue = "";
            }
            break;
        case "VCOPSSERVERURL":
            configValue = getEffectiveVCOpsServerURL();
            break;
        case "MIRAGESERVERURL":
            configValue = getEffectiveMirageServerURL();
            break;
        case "MAXSESSIONS":
            configValue = getMaximumSessions();
            break;
        case "EMPTYSESSIONLOGOFF":
            if (poolInfo != null) {
                configValue = poolInfo.getEmptySessionLogoff() ? "1" : "0";
            } else {
                configValue = "";
            }
            break;
        case "EMPTYSESSIONTIMEOUT":
            configValue = poolInfo != null ? Integer.toString(poolInfo
                    .getEmptySessionTimeout()) : "";

            break;
        case "PRELAUNCHSESSIONTIMEOUT":
            configValue = poolInfo != null ? Integer.toString(poolInfo
                    .getPreLaunchSessionTimeout()) : "";
            break;
        default:
            // All entries of configurationParams are handled above; an unknown
            // parameter is sent as an empty value.
            configValue = "";
            break;
        }
        // a null value is sent as empty
        return (configValue != null ? configValue : "");
    }

    /**
     * Each broker name is followed by a space, so brokers a and b give "a b " with a trailing
     * space; an empty list gives "".
     */
    public String getBrokerList() {
        StringBuilder sb = new StringBuilder();
        for (String broker : getDesktopTracker().getBrokerList()) {
            sb.append(broker).append(" ");
        }
        return sb.toString();
    }

    @Override
    public void poolConfigChanged() {
        // Only marks the machine; the reconfigure itself is queued by the next onLdapUpdate.
        isConfigInSync = false;
    }

    /*
     * Handles a change of this machine's LDAP entry and queues a "Reconfigure"
     * message when the agent's configuration needs to be updated.
     */
    @Override
    public boolean onLdapUpdate(Attributes pmEntry) {
        final String myDn = getNormalizedItemDn();
        if (log.isTraceEnabled()) {
            log.trace("onLdapUpdate " + myDn);
        }
        // note existing MAXSESSIONS, VCOPS and MIRAGE state
        final String oldVCOpsServerURL = appliedVCOpsServerURL;
        final String oldMirageServerURL = appliedMirageServerURL;
        final String oldMaximumSessions = getMaximumSessions();

        processLdapUpdate(pmEntry);

        osVersion = Util.processStringAttr(pmEntry, myDn, ATTR_OS_VERSION, false);
        pmState = Util.processStringAttr(pmEntry, myDn, ATTR_VM_STATE, false);
        serverInDesktopMode = Util.parseBooleanAttr(pmEntry, myDn,
                ATTR_SERVER_IN_DESKTOP_MODE, false);

        boolean needReconfig = false;

        // A change in any of the three values forces a reconfigure.
        if (!StringUtils.equals(oldVCOpsServerURL, getEffectiveVCOpsServerURL())
                || !StringUtils.equals(oldMirageServerURL,
                        getEffectiveMirageServerURL())
                || !StringUtils.equals(oldMaximumSessions, getMaximumSessions())) {
            needReconfig = true;
            // update the applied server URLs immediately to avoid re-checking on the next
            // onLdapUpdate if we know they differ already here
            appliedVCOpsServerURL = getEffectiveVCOpsServerURL();
            appliedMirageServerURL = getEffectiveMirageServerURL();
        }

        // Read the pool DN
        String newPoolDn = Util.normaliseDN(Util.processStringAttr(pmEntry, myDn,
                "pae-MemberDNOf", false));
        // With no pool DN, the machine is removed only if it previously had one, so an entry that
        // never had a pool does not trigger a reconfigure.
        if (newPoolDn == null) {
            // Machine no longer associated with a pool
            if (getServerPoolDn() != null) {
                removeFromPool();
                needReconfig = true;
            }
        } else if (!newPoolDn.equals(getServerPoolDn())) {
            // Machine associated with a different pool
            removeFromPool();
            setPoolInformation(getDesktopTracker().getPoolInformation(newPoolDn));
            // If the tracker does not know the new pool, the method returns here, skipping owner
            // SID processing and any reconfigure for this update.
            if (getPoolInformation() == null) {
                return true;
            }
            needReconfig = true;
            addToPool();
        }

        processOwnerSid(pmEntry);

        if (getPoolInformation() != null && getPoolInformation().isPoolConfigChanged()) {
            needReconfig = true;
        }

        if (getDesktopTracker().isGlobalConfigChanged()) {
            needReconfig = true;
        }

        // still out of sync from an earlier attempt
        if (!isConfigInSync) {
            needReconfig = true;
        }

        if (needReconfig) {
            // Cleared before the send decision, so a skipped send still leaves the machine flagged
            // and the next update retries.
            isConfigInSync = false;

            // Only the cluster controller node queues the message; on other nodes the machine
            // stays marked out of sync.
            if (requireAliveForLdapReconfigure && !isAlive()) {
                if (log.isTraceEnabled()) {
                    log.trace("Will not queue reconfigure message on ldap update, machine appears to be offline: "
                            + getName());
                }
            } else if (taskController.isNodeClusterController()) {
                // run reconfigure only from one of the nodes:
                sendAsyncReconfig(false);
            }
        }
        return true;
    }

    @Override
    protected void onDeleted() {
        super.onDeleted();

        // Deletion always queues, regardless of any pending reconfigure window.
        sendAsyncReconfig(true);
    }

    // Send a message to the agent asynchronously.
    protected void sendAsyncReconfig(boolean isDeleted) {
        // Deletions bypass the pending check. For normal reconfigures, the check and the timestamp
        // happen under this object's lock. For example, a call at t queues a task; with the
        // default window, further calls up to t + 7,200,000 ms are ignored unless the task has
        // started and cleared the stamp.
        if (isDeleted) {
            ReconfigOperation thisOperation = new ReconfigOperation(this, isDeleted);
            // Run asynchronously.
            getLdapNotificationUpdateExecutor(true).execute(thisOperation);
        } else {
            synchronized (this) {
                if (!isReconfigPending()) {
                    ReconfigOperation thisOperation = new ReconfigOperation(this,
                            isDeleted);
                    // If not yet pending, run asynchronously but set
                    // timeQueuedForReconfig first.
                    // In order to avoid a race condition here the object should be
                    // synchronized so that timeQueuedForReconfig is not set while
                    // the task is
                    // processing.
                    timeQueuedForReconfig = System.currentTimeMillis();
                    getLdapNotificationUpdateExecutor(true).execute(thisOperation);
                }
            }
        }
    }

    @Override
    public void setAlive(boolean isAlive) {
        // The first alive report, whatever its value, ends validation.
        isValidating = false;
        super.setAlive(isAlive);
    }

    @Override
    protected boolean onAlive(List sessionInfo, Map statisticsInfo) {
        // Absent or unparseable CPU and RAM values become 0. Boolean.valueOf yields true only for
        // "true", ignoring case, so anything else turns terminal services off.
        boolean consistent = super.onAlive(sessionInfo, statisticsInfo);

        String tsEnabled = (String) statisticsInfo.get("TERMINALSERVICESENABLED");
        String cpu = (String) statisticsInfo.get("CPUCORES");
        String ram = (String) statisticsInfo.get("RAMBYTES");

        isTSEnabled = tsEnabled != null ? Boolean.valueOf(tsEnabled) : false;

        try {
            cpuCores = cpu != null ? Integer.valueOf(cpu) : 0;
        } catch (NumberFormatException e) {
            cpuCores = 0;
        }

        try {
            ramBytes = ram != null ? Long.valueOf(ram) : 0;
        } catch (NumberFormatException e) {
            ramBytes = 0;
        }

        return consistent;
    }

    public boolean isTsEnabled() {
        return isTSEnabled;
    }

    public int getCpuCores() {
        return cpuCores;
    }

    public long getRamBytes() {
        return ramBytes;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getPmState() {
        return pmState;
    }

    public boolean isServerInDesktopMode() {
        return serverInDesktopMode;
    }

    public boolean isValidating() {
        return isValidating;
    }

    // Unmanaged machines can never have this set to true
    @Override
    public boolean isDirtyForNewSessions() {
        return false;
    }

    /**
     * True while the machine is leaving its pool: its directory entry no longer names the pool it
     * was in, and the reconfigure that tells its agent has not been sent yet.
     */
    public boolean isMarkedForRemovalFromPool() {
        // Besides the explicit flag, a machine counts as leaving its pool when it has no pool DN,
        // is out of sync and still has a reconfigure within its window.
        return markedForRemovalFromPool
              || getServerPoolDn() == null && !isConfigInSync && isReconfigPending();
    }

    /** Set by the administrator's removal of the machine from its pool, cleared when it is added back. */
    public void setMarkedForRemovalFromPool(boolean marked) {
        this.markedForRemovalFromPool = marked;
    }

    /**
     * volatile so a flag set on one thread is seen by readers on other threads without a lock.
     */
    private volatile boolean markedForRemovalFromPool;

    /**
     * Read without the lock. With the stamp at 1,000,000 and the default 7,200,000 window, it
     * reports pending until 8,200,000; a stamp of 0 is never pending.
     */
    public boolean isReconfigPending() {
        long curTime = System.currentTimeMillis();
        return timeQueuedForReconfig != 0
                && curTime < (timeQueuedForReconfig + preventRequeueMaxTime);
    }

    public static void setRequireAliveForLdapReconfigure(String required) {
        boolean value = REQUIRE_ALIVE_FOR_LDAP_RECONFIGURE_DEFAULT;
        if (required != null) {
            // Boolean.parseBoolean accepts only "true", ignoring case, so "yes" turns the
            // requirement off; null keeps the default of true.
            value = Boolean.parseBoolean(required);
        }
        if (requireAliveForLdapReconfigure == value) {
            // value is the same as current, no change
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug("Changing alive requirement for unmanaged reconfigure: "
                    + requireAliveForLdapReconfigure + " -> " + value);
        }

        requireAliveForLdapReconfigure = value;
    }

    @Override
    protected void setPoolInformation(PoolInformation pi) {
        // The check compares references, so logging happens only when a different PoolInformation
        // object is set.
        if (log.isDebugEnabled() && getPoolInformation() != pi) {
            log.debug("Pool information changed for " + this + ": " + pi);
        }
        super.setPoolInformation(pi);
    }
}
