/*
 * Keeps byte counters keyed by an id and reports their totals grouped by each counter's GID. Live
 * counters sit in counters. unregister moves a counter into graveyard, so its remaining bytes are
 * still reported by the next poll, which then drops it. peek reads one inbound counter by GID
 * without draining either map.
 */
package com.vmware.hbr.proxy.util;

import com.vmware.hbr.proxy.handler.traffic.CountingHandler;
import com.vmware.hbr.proxy.handler.traffic.InboundCountingHandler;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Track traffic volume between channels. Polled counts are grouped by GID.
 * Unregistered counters are kept in a graveyard until they are polled once more.
 *
 */
public class TrafficCounter {
    private static final Logger log = LoggerFactory.getLogger(TrafficCounter.class);

    protected ConcurrentHashMap<String, CountingHandler> counters = new ConcurrentHashMap<>();
    protected ConcurrentHashMap<String, CountingHandler> graveyard = new ConcurrentHashMap<>();

    /**
     * Registering an id that is already present replaces the earlier counter and only logs a
     * warning; the replaced counter is not moved to the graveyard.
     */
    public void register(String id, CountingHandler counter) {
        CountingHandler old = counters.put(id, counter);
        if (old != null) {
            log.warn("Counter added twice: {}", id);
        }
    }

    /**
     * Unknown ids are logged and ignored. If an id is registered and unregistered twice before a
     * poll, the newer counter replaces the older one in the graveyard.
     */
    public void unregister(String id) {
        CountingHandler counter = counters.remove(id);
        if (counter == null) {
            log.warn("Unknown counter: {}", id);
            return;
        }
        CountingHandler old = graveyard.put(id, counter);
        if (old != null) {
            log.warn("Counter added to graveyard twice: {}", id);
        }
    }

    public Map<String, Long> poll() {
        Map<String, Long> result = new HashMap<>();

        for (CountingHandler counter : counters.values()) {
            long bytes = counter.poll();
            // Several counters can share a GID, and their bytes are summed. For example, two
            // counters with GID A returning 100 and 50 give A=150.
            result.compute(counter.getGid(), (k, v) -> v == null ? bytes : v + bytes);
        }

        // Note: If a counter gets unregistered while we are iterating,
        // it is moved into the graveyard and will be seen there as well.

        Iterator<Map.Entry<String, CountingHandler>> it = graveyard.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, CountingHandler> entry = it.next();

            CountingHandler counter = entry.getValue();
            long bytes = counter.poll();
            result.compute(counter.getGid(), (k, v) -> v == null ? bytes : v + bytes);
            // Each dead counter is removed once it has been polled, so it is not reported by later
            // polls.
            it.remove();
        }

        return result;
    }

    public Map<String, Long> peek(String gid) {
        // The GID is accepted with or without the INBOUND: prefix, so peek("x") searches for
        // INBOUND:x. Live counters are searched before the graveyard, and the first match wins.
        if (!gid.startsWith("INBOUND:")) {
            gid = "INBOUND:" + gid;
        }

        for (CountingHandler counter : counters.values()) {
            if ((counter instanceof InboundCountingHandler) && counter.getGid().equals(gid)) {
                return Collections.singletonMap(gid, ((InboundCountingHandler) counter).peek());
            }
        }
        for (CountingHandler counter : graveyard.values()) {
            if ((counter instanceof InboundCountingHandler) && counter.getGid().equals(gid)) {
                return Collections.singletonMap(gid, ((InboundCountingHandler) counter).peek());
            }
        }

        return Collections.emptyMap();
    }
}
