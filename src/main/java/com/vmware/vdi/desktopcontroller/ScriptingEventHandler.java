/*
 * Builds environment property bags for script events from machine, pool, driver and session data,
 * sends script events to the "Scripts" message queue, and caches which events have scripts
 * configured. isEventEnabled refreshes the shared enabledEvents set through checkEvents at most
 * once per ten-second interval, and an atomic flag lets only one caller refresh at a time while
 * the others read the cached set. Every environment value goes through conditionalAdd, so the
 * first non-empty value written for a key wins and later writes for that key are ignored.
 */
package com.vmware.vdi.desktopcontroller;

import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.SessionEventData;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.MessageHandler;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.sessionclientapi.RemoteSession;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.lang3.StringUtils;

/**
 * The ScriptingEventHandler class provides methods to configure and manage
 * scripting event handling. It interacts with the script engine, checks for
 * configured events, and provides logging and response capabilities.
 */
public class ScriptingEventHandler {

    //----------------------------------------------------------------------
    //----- STATIC -----
    //----------------------------------------------------------------------
    private static final HashSet<String> enabledEvents = new HashSet<>();
    /**
     * Set by compareAndSet in isEventEnabled so only one thread runs checkEvents at a time; always
     * reset in a finally block.
     */
    private static final AtomicBoolean enabledEventsCheckInProgress = new AtomicBoolean(
        false);
    private static final long enabledEventsCheckInterval = 10 * 1000; //milliseconds
    /**
     * Holds -1 until the first check finishes; isEventEnabled treats -1 as "every event enabled".
     */
    private static final AtomicLong enabledEventsLastChecked = new AtomicLong(
        -1);

    public static final String ENV_POOLDN = "PoolDn";
    public static final String ENV_POOLRDSH = "PoolRdsh";
    public static final String ENV_SERVERDN = "ServerDn";
    public static final String ENV_SERVERDNSNAME = "ServerDnsName";
    public static final String ENV_SESSIONGUID = "SessionGuid";
    public static final String ENV_SESSIONTYPE = "SessionType";
    public static final String ENV_USERDOMAIN = "UserDomain";
    public static final String ENV_USERNAME = "UserName";
    public static final String ENV_USERSID = "UserSid";
    public static final String ENV_VCDN = "VcDn";
    public static final String ENV_VCURL = "VcUrl";

    @Deprecated
    public static final String ENV_VMDN = "VmDn";
    @Deprecated
    public static final String ENV_VMDNSNAME = "VmDnsName";
    public static final String ENV_VMMOID = "VmMoid";
    @Deprecated
    public static final String ENV_VMNAME = "VmName";
    public static final String ENV_VMPATH = "VmPath";
    public static final String ENV_ISHELDUSER = "IsHeldUser";

    private static final Logger log = Logger.getLogger(
        ScriptingEventHandler.class);
    public static final String QUEUE_SCRIPTS = "Scripts";

    /**
     * Add information for the given machine to the environment.
     */
    public static void addMachineInfoToEnvironment(MachineInformation info, PropertyBag env) {
        PoolInformation pool = info.getPoolInformation();
        conditionalAdd(env, ENV_SERVERDN, info.getNormalizedItemDn());
        conditionalAdd(env, ENV_SERVERDNSNAME, info.getIpHostNumber());
        if (pool != null) {
            conditionalAdd(env, ENV_POOLDN, pool.getNormalizedItemDn());
            conditionalAdd(
                env,
                ENV_POOLRDSH,
                String.valueOf(
                    pool.getPoolType().areMultipleSessionsSupported()));
        }
        // Path, MOID and driver entries are only added for VmInformation instances; the driver
        // entries also need a pool with a VC DN and a driver registered under that DN.
        if (info instanceof VmInformation vm) {
            conditionalAdd(env, ENV_VMPATH, vm.getVmPath());
            conditionalAdd(env, ENV_VMMOID, vm.getMoid());
            String vcDn = pool != null ? pool.getVmVCDN() : null;
            VirtualCenterDriver vcd = vcDn != null ? PoolManager.
                GetPoolManager().
                GetVirtualCenterDriver(vcDn) : null;
            if (vcd != null) {
                conditionalAdd(env, ENV_VCDN, vcd.getVcDn());
                conditionalAdd(env, ENV_VCURL, vcd.getVcUrl());
            }
        }
    }

    /**
     * Add session information for the given session object to the environment.
     */
    public static void addSessionInfoToEnvironment(RemoteSession session, PropertyBag env) {
        // Copies the session fields into a SessionEventData so the overload below fills the bag;
        // brokerUserSid gets the session's user SID because the overload reads that field, not
        // userSid.
        SessionEventData eventData = new SessionEventData("Unused");
        eventData.userSid = session.getUserSid();
        eventData.brokerUserSid = session.getUserSid();
        eventData.userName = session.getUserName();
        eventData.domainName = session.getUserDomainName();
        eventData.sessionGuid = session.getSessionGuid();
        eventData.sessionType = session.getSessionType();
        addSessionInfoToEnvironment(eventData, env);
    }

    /**
     * Add session information for the given session event to the environment.
     */
    public static void addSessionInfoToEnvironment(SessionEventData data, PropertyBag env) {
        conditionalAdd(env, ENV_USERSID, data.brokerUserSid);
        conditionalAdd(env, ENV_USERNAME, data.userName);
        conditionalAdd(env, ENV_USERDOMAIN, data.domainName);
        conditionalAdd(env, ENV_SESSIONGUID, data.sessionGuid);
        // sessionType is dereferenced directly, so a null session type throws here.
        conditionalAdd(env, ENV_SESSIONTYPE, data.sessionType.toString());
        // The held flag is looked up by the broker SID, the same SID written under ENV_USERSID.
        boolean held = DesktopTracker.getInstance().isUserOrGroupHeld(
            data.brokerUserSid);
        conditionalAdd(env, ENV_ISHELDUSER, String.valueOf(held));
    }

    /**
     * Call the given script event name passing it the given environment.
     *
     * @param scriptEventName The name of the script event.
     * @param scriptEnvironmentParams The script environment as a PropertyBag.
     * @param waitForCompletion True if the method should wait for the script to
     * complete; false to return without waiting.
     *
     * @return False if an error occurred calling the script; true otherwise.
     */
    public static boolean callEvent(
        String scriptEventName,
        PropertyBag scriptEnvironmentParams,
        boolean waitForCompletion) {
        PropertyBag body = new PropertyBag();
        PropertyBag resp = new PropertyBag();
        body.add("ScriptEventName", scriptEventName);
        body.addBag("ScriptEnvironmentParams", scriptEnvironmentParams);
        body.addBool("WaitForCompletion", waitForCompletion);
        int result = MessageHandler.SendMsg(
            QUEUE_SCRIPTS, "ScriptEvent", body, resp);
        // Result 0 returns true; 3 is logged at debug as the scripting service being unavailable
        // and still returns true, so callers do not treat it as a failure; any other code is
        // logged with resp.formatError and returns false.
        switch (result) {
            case 0:
                return true;
            case 3:
                if (log.isDebugEnabled()) {
                    log.debug("Unable to call " + scriptEventName +
                        " script. The scripting service is not available.");
                }
                return true;
            default:
                log.error("Error calling " + scriptEventName +
                    " script: " + resp.formatError(result));
                return false;
        }
    }

    /**
     * Fetch the currently configured events from the scripting service.
     */
    private static void checkEvents() {
        log.trace("Check for events");
        PropertyBag body = new PropertyBag();
        PropertyBag resp = new PropertyBag();
        HashSet<String> set = new HashSet<>();
        int result = MessageHandler.SendMsg(
            QUEUE_SCRIPTS, "ListEvents", body, resp);
        switch (result) {
            case 0:
                // Only the response's keys matter; they are lowercased so that isEventEnabled,
                // which also lowercases the event name, matches without regard to case.
                for (String item : resp.toStringMap(false).keySet()) {
                    set.add(item.toLowerCase());
                }
                if (log.isTraceEnabled()) {
                    log.trace("Check for events: " + set);
                }
                break;
            case 3:
                log.trace("Check for events: service not running");
                break;
            case 7:
                log.trace("Check for events: shutting down");
                break;
            default:
                log.error("Unable to check for configured events: " +
                    resp.formatError(result));
                break;
        }
        // On any non-zero result the set stays empty, so the cache is cleared and isEventEnabled
        // returns false for every event until a later check succeeds.
        synchronized (enabledEvents) {
            enabledEvents.clear();
            enabledEvents.addAll(set);
        }
        // The timestamp is stored even when the check failed, so a failing service is queried
        // again at most once per interval.
        enabledEventsLastChecked.set(TimeUtil.getElapsedTimeMillis());
    }

    /**
     * Add the value to the given property bag if not already present.
     */
    private static void conditionalAdd(PropertyBag bag, String key, String value) {
        // Null or empty values are skipped, and a key already present is left unchanged.
        if (!StringUtils.isEmpty(value) &&
            !bag.contains(key)) {
            bag.add(key, value);
        }
    }

    /**
     * Check if any scripts are enabled for the given event.
     */
    public static boolean isEventEnabled(String scriptEventName) {
        // Get the current state of the script engine, checking it no more  than every 10 seconds
        long lastChecked = enabledEventsLastChecked.get();
        // Example: lastChecked 50000 with elapsed time 60001 exceeds 50000 + 10000, so a refresh
        // is due; at exactly 60000 it is not.
        boolean checkEnablement = (lastChecked < 0) || (TimeUtil.
            getElapsedTimeMillis() > (lastChecked + enabledEventsCheckInterval));
        // If another thread already holds the flag, this call skips the refresh and reads whatever
        // set is cached.
        if (checkEnablement && enabledEventsCheckInProgress.compareAndSet(false,
            true)) {
            try {
                checkEvents();
            } finally {
                enabledEventsCheckInProgress.set(false);
            }
        }
        // Compares the value read before the refresh, so the first caller, and any caller that
        // also read -1 in the meantime, returns true even though checkEvents has just run.
        if (lastChecked == -1) {
            return true;
        } else {
            // Lowercased to match the lowercased keys stored by checkEvents.
            scriptEventName = scriptEventName.toLowerCase();
            synchronized (enabledEvents) {
                return enabledEvents.contains(scriptEventName);
            }
        }
    }

}
