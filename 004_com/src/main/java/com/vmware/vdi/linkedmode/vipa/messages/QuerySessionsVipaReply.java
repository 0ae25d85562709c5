/*
 * Carries the answer to a session query and merges the answers from several remote replies into
 * one reply. The receiving site fills either the session-detail map or the session-count map. The
 * parent class turns the packed body into a string, which is then gzip-compressed and
 * Base64-encoded; the peer reverses these steps, and unpackVipaBody rebuilds the two maps.
 * processMessage folds each extracted sub-reply into this instance, countSessions totals the
 * result for the breadcrumb trail, and the aggregation timeout is derived from the first request's
 * own timeout.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.commonutils.Base64;
import com.vmware.vdi.linkedmode.JsonUtil;
import com.vmware.vdi.linkedmode.vipa.VipaException;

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

import org.apache.log4j.Logger;

/**
 * Reply for the remote query of sessions in the site
 */
public class QuerySessionsVipaReply extends VipaReply {

  private static final Logger logger = Logger.getLogger(QuerySessionsVipaReply.class);

  public static final String messageType = "querySessionsReply";

  /**
   * Used both when compressing and when decompressing, so the two directions agree on how text
   * becomes bytes.
   */
  private static final Charset utf8 = Charset.forName("UTF-8");

  /**
   * Body map keys; a peer must use the same names for unpackVipaBody to find the data.
   */
  private final String sessionsKey = "sessions";
  private final String sessionCountsKey = "sessionCounts";

  /**
   * Constructor used for programmatic creation of a message
   */
  public QuerySessionsVipaReply(boolean isBreadcrumbEnabled) {
    super(messageType, isBreadcrumbEnabled);
  }

  /**
   * Default constructor used for generic creation of message instance
   * @throws VipaException
   */
  public QuerySessionsVipaReply() throws VipaException {
    super(messageType);
  }

  /**
   * Each detail value is expected to be a List, since countSessions casts it; the getters hand out
   * these live maps rather than copies made here.
   */
  private Map<String, Object> sessions = new HashMap<String, Object>();
  private Map<String, Integer> sessionCounts = new HashMap<String, Integer>();

  /**
   * @return Map of session data
   */
  public Map<String, Object> getSessions() {
    return sessions;
  }

  /**
   * Merges into the existing map; an entry whose key is already held replaces the old value.
   */
  public void addSessions(Map<String, Object> sessions) {
    this.sessions.putAll(sessions);
  }

  /**
   * @return Map of session counts
   */
  public Map<String, Integer> getSessionCounts() {
    return sessionCounts;
  }

  public void addSessionCounts(Map<String, Integer> sessionCounts) {
    this.sessionCounts.putAll(sessionCounts);
  }

  /**
   * Writes both maps into the parent's body map even when they are empty.
   */
  @Override
  protected Map<String, Object> packVipaBody() {

    Map<String, Object> bodyMap = super.packVipaBody();

    bodyMap.put(sessionsKey, sessions);
    bodyMap.put(sessionCountsKey, sessionCounts);

    return bodyMap;
  }

  @Override
  protected String serializePayload(Map<String, Object> payload) throws VipaException {

    // The parent produces the plain string first and compression is layered on top, so
    // deserializePayload must undo the steps in reverse: Base64, then gunzip, then JSON.
    String serializedPayload = super.serializePayload(payload);
    if (logger.isTraceEnabled()) {
      logger.trace("Payload size: " + serializedPayload.length());
    }

    GZIPOutputStream zipWriter = null;
    try {
      ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
      zipWriter = new GZIPOutputStream(byteStream);
      zipWriter.write(serializedPayload.getBytes(utf8));
      // finish writes the remaining compressed data and the gzip trailer into byteStream; without
      // it, toByteArray would return truncated data.
      zipWriter.finish();

      // Base64 turns the binary gzip output into a string that can be carried as the payload.
      serializedPayload = Base64.encodeToString(byteStream.toByteArray());
      if (logger.isTraceEnabled()) {
        logger.trace("Compressed payload size: " + serializedPayload.length());
      }
    } catch (Exception ex) {
      logger.error("LMV: Unable to serialize queried sessions");
      if (logger.isDebugEnabled()) {
        logger.debug("LMV: Unable to serialize payload of size " + serializedPayload.length()
            + " for querySession response.", ex);
      }
      // The original exception goes only to the debug log; callers get a VipaException with a
      // fixed message.
      throw new VipaException("LMV: Error serializing queried sessions");
    } finally {
      if (null != zipWriter) {
        try {
          zipWriter.close();
        } catch (Exception e) {
          // Not an error, just a cleanup issue so swallow the exception
          if (logger.isDebugEnabled()) {
            logger.debug("LMV: Error closing zip stream writer:" + e.getMessage(), e);
          }
        }
      }
    }

    return serializedPayload;
  }

  @Override
  protected Map<String, Object> deserializePayload(String serializedPayload)
      throws VipaException {

    if (logger.isTraceEnabled()) {
      logger.trace("Compressed payload size: " + serializedPayload.length());
    }

    // Base64 yields the gzip bytes, which are then decompressed as UTF-8 text and parsed as JSON.
    byte[] rawPayload = Base64.decodeFromString(serializedPayload);
    Map<String, Object> payload = null;
    BufferedReader zipReader = null;
    try {
      ByteArrayInputStream byteStream = new ByteArrayInputStream(rawPayload);
      GZIPInputStream inputStream = new GZIPInputStream(byteStream);
      zipReader = new BufferedReader(new InputStreamReader(inputStream, utf8));

      String line;
      StringBuffer rawSB = new StringBuffer();
      // readLine strips line terminators, so the lines are joined with nothing between them before
      // parsing.
      while ((line = zipReader.readLine()) != null) {
        rawSB.append(line);
      }
      String rawData = rawSB.toString();
      if (logger.isTraceEnabled()) {
        logger.trace("Payload size: " + rawData.length());
      }
      // The result is an untyped map, so numbers inside it arrive as whatever Number type the JSON
      // library produces; unpackVipaBody narrows them.
      payload = JsonUtil.fromJson(rawData, Map.class);
    } catch (Exception ex) {
      logger.error("LMV: Unable to deserialize queried sessions");
      if (logger.isDebugEnabled()) {
        logger.debug("LMV: Unable to deserialize compressed payload of size "
            + serializedPayload.length() + " for querySession response.", ex);
      }
      throw new VipaException("LMV: Error deserializing queried sessions");
    } finally {
      if (null != zipReader) {
        try {
          zipReader.close();
        } catch (Exception e) {
          // Not an error, just a cleanup issue so swallow the exception
          logger.debug("LMV: Error closing zip stream reader:" + e.getMessage(), e);
        }
      }
    }

    return payload;
  }

  @Override
  protected void unpackVipaBody(Map<String, Object> bodyMap) {

    // status is filled in by the parent's unpack, so this call must come before the status check.
    super.unpackVipaBody(bodyMap);

    // Only a successful reply carries data; on any other status both maps are replaced by empty
    // ones, so the getters return empty maps instead of null.
    if ("OK".equalsIgnoreCase(status)) {
      sessions = (Map<String, Object>) bodyMap.get(sessionsKey);
      if (null == sessions) {
        logger.error("LMV: querySessionsReply doesn't contain any session information");
        sessions = new HashMap<String, Object>();
      }
      // Each count is narrowed with intValue, so 3.0 becomes 3; entries whose value is not a
      // Number are dropped.
      Map<String, Object> tmpSessionCounts = (Map<String, Object>) bodyMap.get(sessionCountsKey);
      if (null == tmpSessionCounts) {
        logger.error("LMV: querySessionsReply doesn't contain any session count information");
        sessionCounts = new HashMap<String, Integer>();
      } else {
        // The existing map is cleared and refilled in place, so a reference handed out earlier
        // sees the new contents.
        sessionCounts.clear();
        for (String key : tmpSessionCounts.keySet()) {
          if (tmpSessionCounts.get(key) instanceof Number) {
            Number value = (Number) tmpSessionCounts.get(key);
            sessionCounts.put(key, value.intValue());
          }
        }
      }
    } else {
      logger.error("LMV: querySessions message request failed: " + statusMsg);
      sessions = new HashMap<String, Object>();
      sessionCounts = new HashMap<String, Integer>();
    }
  }

  /**
   * Merges every reply returned by extractReplies into this reply and returns this instance as the
   * aggregated result.
   */
  @Override
  public VipaReply processMessage() throws VipaException {

    if (crumbs.isEnabled()) {
      crumbs.add("Received " + messageType + " for all " + getRequests().size()
          + " remote requests");
    }

    // Sanity-check all remote replies and aggregate the results
    List<VipaReply> replies = extractReplies();
    for (VipaReply msg : replies) {
      // Merging uses putAll, so when two replies carry the same key, the one later in the list
      // wins.
      if (msg instanceof QuerySessionsVipaReply) {
        QuerySessionsVipaReply reply = (QuerySessionsVipaReply) msg;
        if (null != reply.getSessions()) {
          addSessions(reply.getSessions());
        }
        if (null != reply.getSessionCounts()) {
          addSessionCounts(reply.getSessionCounts());
        }
      } else if (msg instanceof GeneralErrorVipaReply) {
        // Error replies are logged and skipped, and the remaining replies are still merged.
        GeneralErrorVipaReply reply = (GeneralErrorVipaReply) msg;
        logger.error("LMV: Error response for request: " + reply.getFaultMessage());
        if (crumbs.isEnabled()) {
          crumbs.add("Received error response when processing querySessions message: "
              + reply.getFaultMessage());
        }
      } else {
        // Any other reply type stops the loop and throws, so replies after it are not merged.
        if (crumbs.isEnabled()) {
          crumbs.add("Invalid reply type when processing querySessions message: "
              + msg.getMessageType());
        }
        logger.error("LMV: Invalid reply type:" + msg.getMessageType());
        throw new VipaException("LMV: Invalid reply type:" + msg.getMessageType());
      }
    }

    if (crumbs.isEnabled()) {
      // The total is computed only for the breadcrumb text.
      int totalSessions = countSessions();
      if (totalSessions > 0) {
        crumbs.add("Found " + totalSessions + " sessions");
      } else {
        crumbs.add("No sessions found");
      }
    }

    return this;
  }

  /**
   * Detail lists take precedence. If any details exist, the total is the sum of the list sizes, so
   * {a:[s1,s2], b:[s3]} gives 3; otherwise it is the sum of the counts, so {x:4, y:1} gives 5.
   */
  private int countSessions() {
    int count = 0;
    if (!getSessions().isEmpty()) {
      // Each session entry holds a list of sessions
      for (Object sessionList : getSessions().values()) {
        count += ((List) sessionList).size();
      }
    } else {
      for (Integer sessionCount : getSessionCounts().values()) {
        count += sessionCount;
      }
    }
    return count;
  }

  /**
   * Adds a fixed 1000 to the first request's timeout, in the same unit, so a request timeout of
   * 30000 gives 31000; with no requests it falls back to the parent's value.
   */
  @Override
  public long getAggregationTimeout() {
    List<VipaRequest> requests = getRequests();
    if (requests.isEmpty()) {
      logger.debug("LMV: No requests when aggregation timeout requested.");
      return super.getAggregationTimeout();
    }

    // Give some time while messages get transmitted before timing out
    long messagingLatency = 1000;
    return messagingLatency + requests.get(0).getRequestTimeout();
  }

  @Override
  public String toString() {
    return "QuerySessionsReplyVipaMessage [status=" + status + ", statusMsg=" + statusMsg + "]";
  }
}
