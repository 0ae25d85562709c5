/*
 * Carries a map from endpoint id to a timestamp, packed under "endpoints". On the receiving side,
 * unpackVipaBody reads that map only when the status is OK. On the aggregating side,
 * processMessage merges the maps from every collected ping reply into this one. The result holds
 * one entry per endpoint that answered successfully.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PingEndpointVipaReply extends VipaReply {

  private static final Logger logger = Logger.getLogger(PingEndpointVipaReply.class);
  public static final String messageType = "pingEndpointReply";


  /**
   * PingEndpointVipaRequest sets each value to the time in whole seconds.
   */
  private Map<String, Long> endpoints = new HashMap<String, Long>();

  public PingEndpointVipaReply(boolean crumbTrail) {
    super(messageType, crumbTrail);
  }

  public PingEndpointVipaReply() {
    super(messageType);
  }

  public Map<String, Long> getEndpoints() {
    return endpoints;
  }

  /**
   * The given map replaces the current one outright rather than being merged into it.
   */
  public void setEndpoints(Map<String, Long> endpoints) {
    this.endpoints = endpoints;
  }

  public void addEndpoint(String id, Long timeStamp) {
    this.endpoints.put(id, timeStamp);
  }

  @Override
  protected Map<String, Object> packVipaBody() {
    Map<String, Object> body = super.packVipaBody();
    body.put("endpoints", endpoints);
    return body;
  }

  @Override
  public VipaReply processMessage() throws VipaException {
    List<VipaReply> replies = extractReplies();

    for (VipaReply msg : replies) {
      if (msg instanceof PingEndpointVipaReply) {
        PingEndpointVipaReply endpointReply = (PingEndpointVipaReply) msg;
        if (null != endpointReply.getEndpoints()) {
          // A later reply with the same id overwrites the earlier timestamp.
          endpoints.putAll(endpointReply.getEndpoints());
        }
      } else if (msg instanceof GeneralErrorVipaReply) {
        GeneralErrorVipaReply error = (GeneralErrorVipaReply) msg;
        logger.error("LMV: Error response for request: " + error.getFaultMessage());
      } else {
        // The reply to the request should always be a pingEndpointVipaMessage
        logger.error("LMV: Invalid reply type:" + msg.getMessageType());
      }
    }

    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  protected void unpackVipaBody(Map<String, Object> body) {
    super.unpackVipaBody(body);

    // On a non-OK status the map is left as it was, which is empty for a new instance. The failure
    // is logged only at debug level.
    if ("OK".equalsIgnoreCase(status)) {
      if (body.containsKey("endpoints")) {
        // The parsed map is used as it stands, without copying or converting its values.
        this.endpoints = (Map<String, Long>) body.get("endpoints");
      } else {
        logger.error("LMV: pingEndpointReply doesn't contain any session information");
        this.endpoints = new HashMap<String, Long>();
      }
    } else {
      if (logger.isDebugEnabled()) {
        logger.debug("LMV: pingEndpoint message request failed: "
                     + this.statusMsg);
      }
    }
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("pingEndpointVipaReply [status=");
    builder.append(status);
    builder.append(", statusMsg=");
    builder.append(statusMsg);
    builder.append("]");
    return builder.toString();
  }
}
