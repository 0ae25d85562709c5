/*
 * Carries the result of a session query: a session map, a map of counts, and a map of count maps
 * keyed by brokering pod. Unlike the plain replies, it overrides serialization. The JSON payload
 * is gzip-compressed and Base64-encoded on send, and that process is reversed on receipt.
 * unpackVipaBody then rebuilds the three maps, narrowing numbers to int. On the aggregating side,
 * processMessage merges the maps from every collected reply into this one. getAggregationTimeout
 * waits one second longer than the first request's timeout.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.commonutils.Base64;
import com.vmware.vdi.linkedmode.JsonUtil;
import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.logger.Logger;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class QuerySessionsVipaReply extends VipaReply {

    private static final Logger logger = Logger.getLogger(QuerySessionsVipaReply.class);
    public static final String messageType = "querySessionsReply";
    private static final Charset utf8Charset = Charset.forName("UTF-8");

    private final String sessionsKey = "sessions";
    private final String sessionCountsKey = "sessionCounts";
    private final String brokeringPodToSessionCountMapKey = "brokeringPodToSessionCountMap";

    /**
     * All three maps start out non-null. unpackVipaBody may replace them, and processMessage
     * merges into them.
     */
    private Map<String, Object> sessions = new HashMap<String, Object>();
    private Map<String, Integer> sessionCounts = new HashMap<String, Integer>();
    /**
     * The inner map goes from an entity id to a count.
     */
    private Map<String, Map<String, Integer>> brokeringPodToSessionCountMap =
                                                                            new HashMap<String, Map<String, Integer>>();

    public QuerySessionsVipaReply(boolean crumbTrail) {
        super(messageType, crumbTrail);
    }

    public QuerySessionsVipaReply() throws VipaException {
        super(messageType);
    }

    public Map<String, Object> getSessions() {
        return sessions;
    }

    /**
     * putAll overwrites on shared keys rather than adding. For example, a count of 3 for "p1"
     * followed by 5 for "p1" leaves 5, not 8.
     */
    public void addSessions(Map<String, Object> sessions) {
        this.sessions.putAll(sessions);
    }

    public Map<String, Integer> getSessionCounts() {
        return sessionCounts;
    }

    public void addSessionCounts(Map<String, Integer> sessionCounts) {
        this.sessionCounts.putAll(sessionCounts);
    }

    public Map<String, Map<String, Integer>> getBrokeringPodToSessionCountMap() {
        return brokeringPodToSessionCountMap;
    }

    /**
     * This merge is shallow: an incoming inner map replaces any earlier inner map under the same
     * outer key.
     */
    public void addBrokeringPodToSessionCountMap(Map<String, Map<String, Integer>> brokeringPodToSessionCountMap) {
        this.brokeringPodToSessionCountMap.putAll(brokeringPodToSessionCountMap);
    }

    @Override
    protected Map<String, Object> packVipaBody() {
        Map<String, Object> body = super.packVipaBody();
        body.put(sessionsKey, sessions);
        body.put(sessionCountsKey, sessionCounts);
        body.put(brokeringPodToSessionCountMapKey, brokeringPodToSessionCountMap);
        return body;
    }

    @Override
    protected String serializePayload(Map<String, Object> payload) throws VipaException {
        // The parent's plain JSON string is the input, and the compressed form returned here
        // replaces it on the wire.
        String jsonStr = super.serializePayload(payload);
        if (logger.isTraceEnabled()) {
            logger.trace("Payload size: " + jsonStr.length());
        }
        GZIPOutputStream zipStream = null;
        try {
            ByteArrayOutputStream bout = new ByteArrayOutputStream();
            zipStream = new GZIPOutputStream(bout);
            zipStream.write(jsonStr.getBytes(utf8Charset));
            // finish writes the gzip trailer, so the buffer holds a complete stream before
            // toByteArray reads it.
            zipStream.finish();
            // Base64 lets the compressed bytes travel as text.
            String output = Base64.encodeToString(bout.toByteArray());
            if (logger.isTraceEnabled()) {
                logger.trace("Compressed payload size: " + output.length());
            }
            return output;
        } catch (Exception e) {
            logger.error("LMV: Unable to serialize queried sessions");
            if (logger.isDebugEnabled()) {
                logger.debug("LMV: Unable to serialize payload of size " + jsonStr.length()
                             + " for querySession response.", e);
            }
            // The cause is logged only at debug level; the thrown exception carries a fixed
            // message.
            throw new VipaException("LMV: Error serializing queried sessions");
        } finally {
            // Closing in finally releases the compressor even after a failure. An error while
            // closing is only logged.
            if (zipStream != null) {
                try {
                    zipStream.close();
                } catch (Exception e) {
                    if (logger.isDebugEnabled()) {
                        logger.debug("LMV: Error closing zip stream writer:" + e.getMessage(), e);
                    }
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected Map<String, Object> deserializePayload(String vipaMessageBody) throws VipaException {
        if (logger.isTraceEnabled()) {
            logger.trace("Compressed payload size: " + vipaMessageBody.length());
        }
        // Reverses serializePayload: Base64-decode, gunzip, then read as UTF-8 text.
        byte[] bytes = Base64.decodeFromString(vipaMessageBody);
        BufferedReader zipStream = null;
        try {
            GZIPInputStream gis = new GZIPInputStream(new ByteArrayInputStream(bytes));
            zipStream = new BufferedReader(new InputStreamReader(gis, utf8Charset));
            StringBuffer sb = new StringBuffer();
            String line = null;
            // readLine drops line breaks, which JSON allows only as whitespace between tokens, so
            // joining the lines keeps the text parseable.
            while ((line = zipStream.readLine()) != null) {
                sb.append(line);
            }
            if (logger.isTraceEnabled()) {
                logger.trace("Payload size: " + sb.length());
            }
            // The result is a plain Map whose numbers come in whatever numeric type the parser
            // picks. This is why unpackVipaBody works through Number.
            return JsonUtil.fromJson(sb.toString(), Map.class);
        } catch (Exception e) {
            logger.error("LMV: Unable to deserialize queried sessions");
            if (logger.isDebugEnabled()) {
                logger.debug("LMV: Unable to deserialize compressed payload of size "
                             + vipaMessageBody.length()
                             + " for querySession response.",
                             e);
            }
            throw new VipaException("LMV: Error deserializing queried sessions");
        } finally {
            if (zipStream != null) {
                try {
                    zipStream.close();
                } catch (Exception e) {
                    logger.debug("LMV: Error closing zip stream reader:" + e.getMessage(), e);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void unpackVipaBody(Map<String, Object> body) {
        super.unpackVipaBody(body);

        // The three maps are read only on an OK status. Any other status resets all three to
        // empty, so merging such a reply adds nothing.
        if ("OK".equalsIgnoreCase(status)) {
            sessions = (Map<String, Object>) body.get(sessionsKey);
            // A missing sessions entry is logged and replaced by an empty map, so later merges and
            // counts do not see null.
            if (null == sessions) {
                logger.error("LMV: querySessionsReply doesn't contain any session information");
                sessions = new HashMap<String, Object>();
            }
            Map<String, Number> sessionCountsMap = (Map<String, Number>) body.get(sessionCountsKey);
            if (null == sessionCountsMap) {
                logger.error("LMV: querySessionsReply doesn't contain any session count information");
                sessionCounts = new HashMap<String, Integer>();
            } else {
                // The map is cleared and then refilled, and values that are not numbers are
                // dropped. intValue truncates. For example, {"p1": 2.9, "p2": "x"} becomes {"p1":
                // 2}.
                sessionCounts.clear();
                for (String poolId : sessionCountsMap.keySet()) {
                    if(sessionCountsMap.get(poolId) instanceof Number){
                        Number num = (sessionCountsMap.get(poolId));
                        sessionCounts.put(poolId, num.intValue());
                    }
                }
            }
            Map<String, Map<String, Number>> brokerCount = (Map<String, Map<String, Number>>) body
                    .get(brokeringPodToSessionCountMapKey);
            if (null == brokerCount) {
                logger.debug("LMV: querySessionsReply doesn't contain any brokering Pod session count information");
                brokeringPodToSessionCountMap = new HashMap<String, Map<String, Integer>>();
            } else {
                brokeringPodToSessionCountMap.clear();
                // Each inner map is rebuilt with int values, using the same non-number filter as
                // above.
                for (String beid : brokerCount.keySet()) {
                    Map<String, Number> entityToSessionCountMap = brokerCount.get(beid);
                    Map<String, Integer> map = new HashMap<String, Integer>();
                    for (String sessionEntityId : entityToSessionCountMap.keySet()) {
                        if(entityToSessionCountMap.get(sessionEntityId) instanceof Number){
                            map.put(sessionEntityId, entityToSessionCountMap.get(sessionEntityId).intValue());
                        }
                    }
                    brokeringPodToSessionCountMap.put(beid, map);
                }
            }
        } else {
            logger.error("LMV: querySessions message request failed: " + this.statusMsg);
            brokeringPodToSessionCountMap = new HashMap<String, Map<String, Integer>>();
            sessions = new HashMap<String, Object>();
            sessionCounts = new HashMap<String, Integer>();
        }
    }

    @Override
    public VipaReply processMessage() throws VipaException {

        // getRequests().size() is the number of remote requests whose replies are aggregated here.
        if (crumbs.isEnabled()) {
            crumbs.add("Received querySessionsReply for all " + getRequests().size() + " remote requests");
        }

        List<VipaReply> replies = extractReplies();
        for (VipaReply msg : replies) {
            // Error replies are only logged and added to the crumbs. Any other reply type aborts
            // the aggregation with VipaException, after the maps merged so far have already been
            // changed.
            if (msg instanceof QuerySessionsVipaReply) {
                QuerySessionsVipaReply rdv = (QuerySessionsVipaReply) msg;
                if (null != rdv.getSessions()) {
                    addSessions(rdv.getSessions());
                }
                if (null != rdv.getSessionCounts()) {
                    addSessionCounts(rdv.getSessionCounts());
                }
                if (null != rdv.getBrokeringPodToSessionCountMap()) {
                    addBrokeringPodToSessionCountMap(rdv.getBrokeringPodToSessionCountMap());
                }
            } else if (msg instanceof GeneralErrorVipaReply) {
                GeneralErrorVipaReply error = (GeneralErrorVipaReply) msg;
                logger.error("LMV: Error response for request: "
                             + error.getFaultMessage());
                if (crumbs.isEnabled()) {
                    crumbs.add("Received error response when processing querySessions message: "
                               + error.getFaultMessage());
                }
            } else {
                // The reply to the request should always be a QuerySessionsVipaReply
                String error = "Invalid reply type when processing querySessions message: " + msg.getMessageType();
                if (crumbs.isEnabled()) {
                    crumbs.add(error);
                }
                logger.error("LMV: Invalid reply type:" + msg.getMessageType());
                throw new VipaException("LMV: Invalid reply type:" + msg.getMessageType());
            }
        }

        // countSessions runs only when crumbs are enabled.
        if (crumbs.isEnabled()) {
            int sessionCount = countSessions();
            if (sessionCount > 0) {
                crumbs.add("Found " + sessionCount + " sessions");
            } else {
                crumbs.add("No sessions found");
            }
        }

        return this;
    }

    /**
     * If the session map has entries, this adds up the size of each value, each cast to a List.
     * Otherwise it sums the counts. For example, {"a": [s1, s2], "b": [s3]} gives 3. Empty
     * sessions with counts {"p1": 4, "p2": 1} give 5. Counts are ignored whenever sessions are
     * present.
     */
    private int countSessions() {
        int result = 0;
        if (!getSessions().isEmpty()) {
            for (Object sessionList : getSessions().values()) {
                result += ((List<?>) sessionList).size();
            }

        } else {
            for (Integer sessionCount : getSessionCounts().values()) {
                result += sessionCount;
            }
        }
        return result;
    }

    @Override
    public long getAggregationTimeout() {
        List<VipaRequest> requests = getRequests();
        // With no requests to read a timeout from, the parent's timeout applies.
        if (requests.isEmpty()) {
            logger.debug("LMV: No requests when aggregation timeout requested.");
            return super.getAggregationTimeout();
        }
        // Only the first request's timeout is used. For example, 5000 ms becomes 6000 ms.
        VipaRequest request = requests.get(0);
        long timeslack = 1000; // one extra second
        return request.getRequestTimeout() + timeslack;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("QuerySessionsReplyVipaMessage [status=");
        builder.append(status);
        builder.append(", statusMsg=");
        builder.append(statusMsg);
        builder.append("]");
        return builder.toString();
    }

}
