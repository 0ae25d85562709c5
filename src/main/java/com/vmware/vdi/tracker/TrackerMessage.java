/*
 * A message with a type, an optional correlation id, string header and body maps, a creation time,
 * an optional time to live and a replayed flag. Reply messages are added to it by one thread and
 * collected by another: adding a reply wakes a waiter, and reading the replies hands them over by
 * swapping in a fresh list, so each reply is returned once. The trimmed toString form limits
 * message text to a given length.
 */
package com.vmware.vdi.tracker;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TrackerMessage {

    protected String type;
    protected String cid;
    protected long createTime;
    protected boolean replayed = false;
    /**
     * Guarded by responsesLock; stays null until the first reply arrives.
     */
    protected List<TrackerMessage> responses;
    protected Object responsesLock = new Object();
    protected Map<String, String> headers;
    protected Map<String, String> body;
    /**
     * Null until setTimeToLive is called.
     */
    protected Long timeToLive = null;

    public TrackerMessage(String type) {
        this(type, null);
    }

    public TrackerMessage(TrackerManager.Types type) {
        this(type.toString());
    }

    public TrackerMessage(String type, String cid) {
        this.type = type;
        this.cid = cid;
        // Wall-clock creation time; setCreateTime can replace it.
        this.createTime = System.currentTimeMillis();
        headers = new HashMap<String, String>();
        body = new HashMap<String, String>();
    }

    public TrackerMessage(TrackerManager.Types type, String cid) {
        this(type.toString(), cid);
    }

    public void addResponseMessage(TrackerMessage item) {
        synchronized (responsesLock) {
            if (responses == null) {
                responses = new LinkedList<TrackerMessage>();
            }
            responses.add(item);
            // Wakes one thread waiting in getResponses(int, int) so it can recount.
            responsesLock.notify();
        }
    }

    /**
     * Waits until at least expected replies have arrived or timeout milliseconds pass, then drains
     * whatever is there. Example: expected 3, timeout 500, with two replies by the deadline
     * returns those two.
     */
    public List<TrackerMessage> getResponses(int expected, int timeout) {
        long target = System.currentTimeMillis() + timeout;
        synchronized (responsesLock) {
            while (true) {
                int found = responses == null ? 0 : responses.size();
                if (found < expected) {
                    long timeToWait = target - System.currentTimeMillis();
                    // When the deadline has passed, or after an interrupt, the loop falls through
                    // and returns what has arrived.
                    if (timeToWait > 0) {
                        try {
                            responsesLock.wait(timeToWait);
                            continue;
                        } catch (InterruptedException ex) {
                            // Ignore
                        }
                    }
                }
                return getResponses();
            }
        }
    }

    public List<TrackerMessage> getResponses() {
        synchronized (responsesLock) {
            List<TrackerMessage> r = responses;
            // The next caller starts from an empty list, so replies already returned are not seen
            // again.
            responses = new LinkedList<TrackerMessage>();
            return r == null ? new LinkedList<TrackerMessage>() : r;
        }
    }

    public String getType() {
        return this.type;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setTimeToLive(long expiration) {
        this.timeToLive = expiration;
    }

    public Long getTimeToLive() {
        return this.timeToLive;
    }

    public String getCid() {
        return this.cid;
    }

    public String getHeader(String name) {
        return headers.get(name);
    }

    public void putHeader(String name, String value) {
        headers.put(name, value);
    }

    public void putHeader(TrackerManager.Headers name, String value) {
        headers.put(name.toString(), value);
    }

    public Set<String> headerNames() {
        // The map's live key set view, not a copy.
        return headers.keySet();
    }

    public String get(String name) {
        return body.get(name);
    }

    public String get(TrackerManager.Fields name) {
        return get(name.toString());
    }

    public void put(String name, String value) {
        body.put(name, value);
    }

    public void put(TrackerManager.Fields name, String value) {
        put(name.toString(), value);
    }

    public Set<String> bodyNames() {
        return body.keySet();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Result looks like "(TrackerMessage TYPE <cid> {headers}: {body})", with the cid part
        // left out when there is none.
        sb.append("(TrackerMessage ").append(type).append(" ");
        if (cid != null) {
            sb.append("<").append(cid).append("> ");
        }
        sb.append(this.headers).append(": ").append(this.body).append(")");
        return sb.toString();
    }

    public String toString(int len) {
        String s = toString();
        return trimString(s, len);
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean isReplayed() {
        return this.replayed;
    }

    public void setReplayed(boolean replayed) {
        this.replayed = replayed;
    }

    protected static String trimString(String s, int len) {
        // When cut, "..." is appended, so the result can be up to len + 3 chars: "abcdef" with len
        // 3 gives "abc...".
        if (s.length() <= len) {
            return s;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(s, 0, len).append("...");
        return sb.toString();
    }
}
