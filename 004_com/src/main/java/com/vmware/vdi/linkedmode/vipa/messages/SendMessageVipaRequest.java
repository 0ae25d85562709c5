/*
 * Asks a site to deliver a text message to a session, with an icon type, while acting as a given
 * user SID. packVipaBody and unpackVipaBody carry the session id, user SID, message and icon type
 * name in the body map. On the receiving site, processMessage checks the fields, calls sendMessage
 * on the server utilities and records the outcome in a SendMessageVipaReply.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.ILinkedModeUtils;
import com.vmware.vdi.linkedmode.vipa.IVipaServer;
import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.linkedmode.vipa.VipaHttpServletRequest;

import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Message to send a message to the specified session.
 */
public class SendMessageVipaRequest extends VipaRequest {

  private static final Logger logger = Logger.getLogger(SendMessageVipaRequest.class);

  public static final String messageType = "sendMessage";

  private final String sessionIdKey = "sessionId";
  private final String userSidKey = "userSid";
  private final String messageKey = "message";
  private final String typeKey = "type";

  private String sessionId;
  private String userSid;
  private String message;
  /**
   * Travels in the body as the string produced by the enum's toString, under typeKey.
   */
  private ILinkedModeUtils.IconType iconType;

  /**
   * Used for programmatic creation of a message
   */
  public SendMessageVipaRequest(String sessionId, String userSid, String message,
      ILinkedModeUtils.IconType iconType, boolean breadcrumbTrail, Target target, String site) {
    super(messageType, breadcrumbTrail, target, site);
    this.sessionId = sessionId;
    this.userSid = userSid;
    this.message = message;
    this.iconType = iconType;
  }

  /**
   * Used for auto-instantiation of a message via reflection as well as
   * deserialization
   */
  public SendMessageVipaRequest() throws VipaException {
    super(messageType);
  }

  @Override
  protected Map<String, Object> packVipaBody() {
    Map<String, Object> bodyMap = super.packVipaBody();
    bodyMap.put(sessionIdKey, sessionId);
    bodyMap.put(userSidKey, userSid);
    bodyMap.put(messageKey, message);
    // iconType must be non-null when packing, since toString is called on it.
    bodyMap.put(typeKey, iconType.toString());
    return bodyMap;
  }

  @Override
  protected void unpackVipaBody(Map<String, Object> bodyMap) throws VipaException {
    super.unpackVipaBody(bodyMap);

    sessionId = (String) bodyMap.get(sessionIdKey);
    userSid = (String) bodyMap.get(userSidKey);
    message = (String) bodyMap.get(messageKey);
    try {
      // A missing or unknown name falls back to ICON_INFO instead of failing; valueOf throws on a
      // null name, and the broad catch covers that too.
      iconType = ILinkedModeUtils.IconType.valueOf((String) bodyMap.get(typeKey));
    } catch (Exception e) {
      logger.error("LMV: Invalid icon type for " + messageType);
      iconType = ILinkedModeUtils.IconType.ICON_INFO;
    }
  }

  @Override
  public VipaReply processMessage(IVipaServer server) {
    SendMessageVipaReply reply = new SendMessageVipaReply(isBreadcrumbTrail());

    // These checks use isEmpty, so a value of only spaces passes. The checks run in order, so only
    // the first missing field is reported.
    if (StringUtils.isEmpty(sessionId)) {
      return reply.fail("sessionId missing");
    }
    if (StringUtils.isEmpty(message)) {
      return reply.fail("message missing");
    }
    if (StringUtils.isEmpty(userSid)) {
      return reply.fail("userSid missing");
    }

    try {
      VipaHttpServletRequest req = server.getServletRequest(userSid, null, null);
      // A false result from sendMessage is reported as the session not being found, with its id in
      // the message.
      if (server.getServerUtils().sendMessage(req, sessionId, message, iconType, reply)) {
        reply.setStatus("OK");
      } else {
        reply.fail("Session " + sessionId + " not found");
      }
    } catch (Exception e) {
      // Any exception becomes a failed reply carrying its message; it is logged only at debug
      // level.
      if (logger.isDebugEnabled()) {
        logger.debug("LMV: Failed to " + SendMessageVipaRequest.messageType + ": " + e.getMessage());
      }
      return reply.fail(e.getMessage());
    }

    return reply;
  }

  @Override
  public String toString() {
    return "SendMessageVipaRequest [sessionId=" + sessionId + "]";
  }

}
