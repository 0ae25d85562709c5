/*
 * Turns a TimingProfiler tree into one logged event, but only when profiling is enabled in
 * TimingProfilerConfig. Callers build it with a type label and the root profiler, may add
 * string-keyed and EventAttribute-keyed attributes, and then call writeEvent. writeEvent finalizes
 * the timings and converts the tree to nested JSON while holding the shared date format's lock. It
 * wraps the JSON as v1, plus v2 in one case, and sends it through EventLogger with type, duration
 * and tree attributes.
 */
package com.vmware.vdi.timingprofiler;

import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.EventStringBlobValue;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.timingprofiler.config.TimingProfilerConfig;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class TimingProfilerEvent {

    private String type;
    /**
     * Shared by all instances and formats epoch milliseconds with millisecond precision and a
     * numeric zone offset. SimpleDateFormat keeps mutable state, so it is only used inside
     * buildJson, which runs under writeEvent's synchronized block.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

    /**
     * Recursive: d and u are always written, while timestamps and unadjusted values are added only
     * when positive, so a 0 start or end leaves its key absent. Each breakdown becomes a nested
     * object under its own name.
     */
    private JSONObject buildJson(TimingProfiler profiler) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("d", profiler.getDuration());
        jsonObject.put("u", profiler.getUnaccounted());
        long start = profiler.getStart();
        if (start > 0) {
            jsonObject.put("s", dateFormat.format(new Date(start)));
        }
        long end = profiler.getEnd();
        if (end > 0) {
            jsonObject.put("e", dateFormat.format(new Date(end)));
        }
        long unadjustedDuration = profiler.getUnadjustedDuration();
        if (unadjustedDuration > 0) {
            jsonObject.put("unadjusted-d", unadjustedDuration);
        }
        long unadjustedStart = profiler.getUnadjustedStart();
        if (unadjustedStart > 0) {
            jsonObject.put("unadjusted-s", dateFormat.format(new Date(unadjustedStart)));
        }
        long unadjustedEnd = profiler.getUnadjustedEnd();
        if (unadjustedEnd > 0) {
            jsonObject.put("unadjusted-e", dateFormat.format(new Date(unadjustedEnd)));
        }
        for (String breakdownName : (Set<String>) (Set) profiler.getBreakdown().keySet()) {
            TimingProfiler breakdown = profiler.getBreakdown(breakdownName);
            // A child flagged removeWhenZero is dropped only when its duration is 0 or less;
            // unflagged children are emitted even with zero duration.
            if (!breakdown.getRemoveWhenZero() || breakdown.getDuration() > 0)
                jsonObject.put(breakdownName, buildJson(breakdown));
        }
        return jsonObject;
    }

    private EventType eventType = EventType.TIMING_PROFILER_GENERIC;
    /**
     * Applied to the event after EventLogger.create, so these override anything create set for the
     * same attribute.
     */
    private ConcurrentHashMap<EventAttribute, Object> eventAttribs = new ConcurrentHashMap<EventAttribute, Object>();
    /**
     * Handed to EventLogger.create; ConcurrentHashMap rejects null keys and values, so addAttrib
     * with null throws.
     */
    private ConcurrentHashMap<String, Object> attribs = new ConcurrentHashMap<String, Object>();
    private TimingProfiler profiler;

    /**
     * Leaves the event type at TIMING_PROFILER_GENERIC.
     */
    public TimingProfilerEvent(String type, TimingProfiler profiler) {
        this.type = type;
        this.profiler = profiler;
    }

    public TimingProfilerEvent(String type, EventType eventType, TimingProfiler profiler) {
        this.type = type;
        this.eventType = eventType;
        this.profiler = profiler;
    }

    public void addAttrib(String name, Object value){
        attribs.put(name, value);
    }

    public void addAttribs(Map<String, Object> attribs) {
        this.attribs.putAll(attribs);
    }

    public void addAttrib(EventAttribute type, Object value) {
        eventAttribs.put(type,value);
    }

    public void addEventAttribs(Map<EventAttribute,Object> attribs) {
        eventAttribs.putAll(attribs);
    }

    public void setEventType(EventType eventType) {
        this.eventType = eventType;
    }

    @SuppressWarnings("unchecked")
    public void writeEvent() {
        // Returns before processTimings when disabled, so the profiler is not touched and nothing
        // is logged.
        if (!TimingProfilerConfig.getInstance().isEnabled())
            return;
        // Runs before any getter is read, so the JSON and the duration attribute reflect its
        // result.
        profiler.processTimings();

        JSONObject jsonObj;
        // The shared date format is not thread-safe, so conversion holds its lock.
        synchronized (dateFormat) {
            jsonObj = buildJson(profiler);
        }
        // create final object in correct format
        JSONObject fullObj = new JSONObject();
        // A version1 branch is moved out to v1, and the rest of the tree becomes v2 only when a
        // client branch also exists; otherwise that rest is discarded. Example: version1+client
        // gives {v1: version1, v2: rest}; version1 alone gives {v1: version1}; no version1 gives
        // {v1: whole tree}.
        if (jsonObj.has("version1")) {
            Object object = jsonObj.remove("version1");
            if (null != profiler.getBreakdown("client")) {
                fullObj.put("v2", jsonObj);
            }
            fullObj.put("v1", object);
        } else {
            fullObj.put("v1", jsonObj);
        }

        EventLogger logger = new EventLogger();
        Event event = logger.create(eventType, attribs);
        // custom optional attribs
        for (EventAttribute attrib : eventAttribs.keySet()) {
            // Custom attributes go in first, so a custom type, duration or tree value is
            // overwritten by the fixed puts below.
            event.put(attrib, eventAttribs.get(attrib));
        }
        event.put(EventAttribute.TIMING_PROFILER_TYPE, type);
        // The long duration is narrowed to int, so values above Integer.MAX_VALUE wrap.
        event.put(EventAttribute.TIMING_PROFILER_DURATION, (int)profiler.getDuration());
        event.put(EventAttribute.TIMING_PROFILER_TREE, new EventStringBlobValue(fullObj.toString()));
        if (null != profiler.getActionId()) {
           event.put(EventAttribute.PROP_ACTION_ID, profiler.getActionId());
        }
        logger.send(event);
    }
}
