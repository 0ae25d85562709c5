/*
 * Correlates desktop-launch timing pieces that arrive separately, held by GUID in a shared map,
 * and writes one launch event per launch. Profilers are registered with addTiming. Agent messages
 * of type LaunchTimingProfiler are matched by sessionGuid and merged with the agent timings. Each
 * is then either forwarded through the lmv client to a brokering endpoint or written here once
 * client timing and a session id are present. onLmvMessage completes a forwarded profiler found by
 * action id. onCleanup flushes or drops stale entries, and removeTiming clears all keys of a
 * finished profiler. startManager must run first so this object is registered as a listener and
 * has an lmv client.
 */
package com.vmware.vdi.timingprofiler.broker;

import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.timingprofiler.TimingProfiler;
import com.vmware.vdi.timingprofiler.TimingProfilerEvent;
import com.vmware.vdi.timingprofiler.TimingProfilerListener;
import com.vmware.vdi.timingprofiler.TimingProfilerManager;
import com.vmware.vdi.timingprofiler.TimingProfilerMessage;
import com.vmware.vdi.timingprofiler.config.TimingProfilerConfig;
import com.vmware.vdi.timingprofiler.lmv.ITimingProfilerLmvClient;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.StringUtils;

public class LaunchTimingProfilerManager implements TimingProfilerListener{

    public static final String LAUNCH_MESSAGE_TYPE = "LaunchTimingProfiler";

    protected static final Logger log = Logger
            .getLogger(LaunchTimingProfilerManager.class);

    private static LaunchTimingProfilerManager instance = null;
    private static TimingProfilerManager timingProfilerManager = TimingProfilerManager
            .getInstance();
    private ITimingProfilerLmvClient lmvClient;
    /**
     * One profiler can sit under several keys at once (action id, session GUID, machine id);
     * removeTiming relies on this to drop all of them.
     */
    private ConcurrentHashMap<String, LaunchTimingProfiler> profilers = new ConcurrentHashMap<String, LaunchTimingProfiler>();

    public final static String CLIENT_TIMING_NOT_RECIEVED = "client timing is not recieved.";
    public final static String SESSION_ID_NULL = "Session id is not updated.";

    /**
     * Looks the profiler up by any key, then removes the entries under its action id, session GUID
     * and PROP_MACHINE_ID attribute. The passed key is removed only if it equals one of those. An
     * unknown key does nothing.
     */
    public void removeTiming(String key){

        TimingProfiler profiler = profilers.get(key);
        if (profiler != null){
            String guid = profiler.getActionId();
            if (guid != null)
                profilers.remove(guid);
            guid = profiler.getSessionGuid();
            if (guid != null)
                profilers.remove(guid);
            // The cast holds because addTiming stores only LaunchTimingProfiler instances.
            guid = (String) ((LaunchTimingProfiler)profiler).getEventAttrib(EventAttribute.PROP_MACHINE_ID);
            if (guid != null) {
                profilers.remove(guid);
                if (log.isDebugEnabled()) {
                    log.debug("Removed launch timing profiler for machineID:" + guid);
                }
            }
        }
    };


    public void writeEvent(LaunchTimingProfiler profiler, String type){

        // merge client and agent timings only once
        if (null != profiler.getBreakdown("client") && null != profiler.getBreakdown("agent")) {
            synchronized (profiler) {
                if (profiler.isTimingDataMerged()) {
                    return;
                }
                profiler.setTimingDataMerged(true);
            }
            profiler.mergeTimings();
        }
        sendEvent(profiler, type);
    }

    private void sendEvent(LaunchTimingProfiler profiler, String type) {
        // The type becomes both the event's type label and the TIMING_PROFILER_TYPE custom
        // attribute. Reconnect is always attached, and the session GUID only when known.
        TimingProfilerEvent event = new TimingProfilerEvent(type, profiler);
        event.setEventType(profiler.getEventType());
        event.addAttribs(profiler.getAttribs());
        event.addEventAttribs(profiler.getEventAttribs());
        // add direct attributes
        event.addAttrib(EventAttribute.TIMING_PROFILER_TYPE, type);
        event.addAttrib(EventAttribute.PROP_TIMING_PROFILER_LAUNCH_RECONNECT, profiler.getReconnect());
        String sessionGuid = profiler.getSessionGuid();
        if (sessionGuid != null){
            event.addAttrib(EventAttribute.PROP_SESSION_GUID, sessionGuid);
        }
        event.writeEvent();
    }
    static public LaunchTimingProfilerManager getInstance() {
        if (instance == null)
            instance = new LaunchTimingProfilerManager();
        return instance;
    }
    /*
     * retrieves LMV transport which be used during broker launch back to originating broker
     */
    public void startManager(ITimingProfilerLmvClient lmvClient) {
        // Stores the client used for forwarding and registers with the shared
        // TimingProfilerManager, whose thread then calls onAgentMessage and onCleanup.
        this.lmvClient = lmvClient;
        timingProfilerManager.addListener(this);
    }

    public void stopManager() {


        // Discards every pending profiler without writing events; the listener registration stays.
        profilers.clear();
    }

    @Override
    public boolean onAgentMessage(TimingProfilerMessage message) {
        String sessionGuid = null;
        LaunchTimingProfiler profiler = null;
        TimingProfiler clientTiming = null;
        String sessionId = null;

        switch (message.getType()) {
        case LAUNCH_MESSAGE_TYPE:

            // A missing sessionGuid returns false, so TimingProfilerManager writes the message as
            // a generic event instead.
            sessionGuid = message.getAttrib("sessionGuid");
            if (sessionGuid == null) {
                log.error("sessionGuid is missing for launch timing profiler message");
                return false;
            }

            // An unknown sessionGuid still reaches return true below, so the message is consumed
            // with only a trace log.
            profiler = profilers.get(sessionGuid);
            if (profiler == null) {
                log.trace("Dropping launch timing profiler message for sessionGuid " + sessionGuid.toString());
            } else {

                // An existing version1 branch means this session was already processed, so a
                // duplicate message is consumed without merging or sending again.
                if (null != profiler.getBreakdown("version1")) {
                    return true;
                }

                profiler.setReconnect(message.getAttribAsBoolean("reconnect"));
                // ltimer is built from the profiler with any client branch removed, receives the
                // agent timings and is stored as version1. Its agent branch is then copied through
                // toMap/fromMap into the root, giving writeEvent one of the two branches it needs
                // to merge.
                LaunchTimingProfiler ltimer = new LaunchTimingProfiler(profiler);
                /*remove client breakdown if exists*/
                if (null != ltimer.getBreakdown("client")) {
                    ltimer.removeBreakdown("client");
                }
                ltimer.mergeAgentTimings(message.getTiming());
                profiler.addBreakdown("version1", ltimer);
                /*Add agent timing to profiler for merging*/
                TimingProfiler timer = new TimingProfiler();
                timer.fromMap(ltimer.getBreakdown("agent").toMap());
                profiler.addBreakdown("agent", timer);
                profiler.processTimings();
            }

            if (profiler != null) {

                // send timing profiler lmv message which would write an event in
                // broker

                if (profiler.getBrokeringEndpointId() != null) {
                    // With a brokering endpoint, the whole profiler is serialized and sent there
                    // with the reconnect flag. If the send returns false, the event is written and
                    // cleared here. On success the entry stays in this map.
                    Map<String, Object> lmvAttribs = new HashMap<String, Object>();
                    lmvAttribs.put("reconnect", profiler.getReconnect());
                    if (!lmvClient.sendTimingProfiler(
                            profiler.getBrokeringEndpointId(), profiler
                                    .getActionId(), message.getType(),
                                    lmvAttribs, profiler.toMap())) {
                        // cannot write event in broker
                        // let's write here

                        log.warn("Originating broker did not handle timings, writing event here.  ActionId " + profiler.getActionId() +
                                ", sessionGuid " + sessionGuid.toString());

                        writeEvent(profiler, message.getType());
                        removeTiming(sessionGuid);
                    }
                    // originating broker will write event
                } else { // no originating broker to forward to

                    // Without an endpoint, writing waits for both a client branch and a non-blank
                    // PROP_SESSION_ID. Until then the entry stays pending, and onCleanup later
                    // writes it if it has a broker branch or drops it.
                    clientTiming = profiler.getBreakdown("client");
                    sessionId = (String) profiler.getEventAttribs()
                            .get(EventAttribute.PROP_SESSION_ID);

                    // write only once client timing is received and session id is updated
                    if (null != clientTiming && StringUtils.isNotBlank(sessionId)) {
                        writeEvent(profiler, message.getType());
                        removeTiming(sessionGuid);
                    } else {
                        log.debug("Launch timing profiler event is getting delayed. Because, " +
                                (clientTiming == null ? CLIENT_TIMING_NOT_RECIEVED : SESSION_ID_NULL));
                    }
                }
            }
            // Claims every LaunchTimingProfiler message that had a sessionGuid, whatever happened
            // above.
            return true;
        }
        // Other types go to the next listener or to the default generic event.
        return false;
    }

    @Override
    public void onCleanup() {
        Long start = null;
        long currentTime = System.currentTimeMillis();
        long cleanupTimeout = TimingProfilerConfig.getInstance().getCleanupTimeout();
        // Iterating a ConcurrentHashMap key set tolerates concurrent removal, so a key may vanish
        // before get, hence the null check.
        for (String guid : profilers.keySet()) {
            LaunchTimingProfiler timing = profilers.get(guid);
            if (null == timing) {
                continue;
            }
            start = timing.getStart();
            // An entry is stale when its start is 0 or older than the timeout. Example: timeout
            // 300000, start 1000, now 302000 gives 301000 > 300000, so it is handled. Stale
            // entries with a broker branch are written and all their keys removed. Others lose
            // only this key, and only if it still maps to this profiler.
            if (0 == start || (currentTime - start) > cleanupTimeout) {
                if (null != timing.getBreakdown("broker")) {
                    writeEvent(timing, LaunchTimingProfilerManager.LAUNCH_MESSAGE_TYPE);
                    removeTiming(guid);
                } else {
                    profilers.remove(guid, timing);
                }
            }
        }
        return;
    }

    @SuppressWarnings("unchecked")
    public boolean onLmvMessage(String actionId, String messageType,
            Map<String, Object> attribs, Map<String, Object> obj) {
        LaunchTimingProfiler profiler = null;
        LaunchTimingProfiler brokerTiming = null;
        TimingProfiler agentTiming = null;
        TimingProfiler brokerLaunchTiming = null;

        switch (messageType) {
        case LAUNCH_MESSAGE_TYPE:
            // An unknown action id is logged and left unclaimed.
            profiler = profilers.get(actionId);
            if (profiler == null) {
                log.error("Dropping desktop launch timing profiler message for actionId "
                        + actionId.toString());
                return false;
            } else {
                // The forwarded map is rebuilt into a temporary profiler. Only its agent branch,
                // session GUID, attributes and broker/brokerLaunch handling carry over into the
                // stored profiler.
                brokerTiming = new LaunchTimingProfiler();
                brokerTiming.fromMap(obj);
                String guid;
                agentTiming = brokerTiming.getBreakdown("agent");
                if (agentTiming != null)
                    profiler.addBreakdown("agent", agentTiming);

                brokerLaunchTiming = profiler.getBrokerLaunchTiming();
                if (brokerLaunchTiming != null){
                    brokerLaunchTiming.copyBreakdown(brokerTiming.addBreakdown("broker").addBreakdown("brokerLaunch"));
                }

                guid = brokerTiming.getSessionGuid();
                if (guid != null)
                    profiler.setSessionGuid(guid);

                try{
                    // A missing reconnect attribute throws on toString and is only logged, keeping
                    // the earlier value; any text other than "true" (ignoring case) parses as
                    // false.
                    profiler.setReconnect(Boolean.parseBoolean(attribs.get("reconnect").toString()));
                }catch(Exception ex){
                    log.warn("Invalid reconnect attribute for actionId " + actionId.toString() + ", " + ex.getMessage());
                }
                profiler.copyEventAttribs(brokerTiming);
                profiler.copyAttribs(brokerTiming);

                /*remove brokerLaunch breakdown from the broker breakdown*/
                profiler.addBreakdown("broker").removeBreakdown("brokerLaunch");
                profiler.processTimings();
                // End of flow Write profiler data into Event
                writeEvent(profiler, messageType);
                // Clears the action id, session GUID and machine id entries after the event is
                // written.
                removeTiming(actionId);
            }
            return true;
        }

        return false;
    }

    /**
     * A null guid, null profiler or plain TimingProfiler is rejected with an error log; a
     * duplicate guid replaces the earlier profiler.
     */
    public void addTiming(String guid, TimingProfiler profiler){

        if ((guid != null) && (profiler != null) &&
                (profiler instanceof LaunchTimingProfiler))
            profilers.put(guid, (LaunchTimingProfiler)profiler);
        else{
            log.error("Can not add timing, guid and timing are mandatory");
        }
    }

    public LaunchTimingProfiler getTiming(String guid){
        // Returns null for keys never added or already removed.
        return profilers.get(guid);
    }
}
