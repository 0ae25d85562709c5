/*
 * Delivers a text message to a session on a pod. The sender packs the session id, user SID, text
 * and icon type. The receiver unpacks them, and processMessage passes them to the server
 * utilities' sendMessage using the trusted request. The outcome is OK, a "Session ... not found"
 * failure, or the exception text.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.ILinkedModeUtils;
import com.vmware.vdi.linkedmode.vipa.IVipaServer;
import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.linkedmode.vipa.VipaHttpServletRequest;
import com.vmware.vdi.logger.Logger;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * SendMessage VIPA request
 * 
 */
public class SendMessageVipaRequest extends VipaRequest {
   private static final Logger logger = Logger.getLogger(SendMessageVipaRequest.class);
   public static final String   messageType = "sendMessage";

   // JSON keys
   private final String sessionIdKey = "sessionId";
   private final String userSidKey = "userSid";
   private final String messageKey = "message";
   private final String typeKey = "type";

   // VIPA message fields
   private String sessionId;
   private String userSid;
   private String message;
   /**
    * Sent under the "type" key as its enum text.
    */
   private ILinkedModeUtils.IconType iconType;

   /**
    * iconType must be non-null, because packVipaBody calls toString on it.
    */
   public SendMessageVipaRequest(String sessionId, String userSid, String message, ILinkedModeUtils.IconType iconType, boolean breadcrumbTrail, Target target, String targetId) {
      super(messageType, breadcrumbTrail, target, targetId);
      this.sessionId = sessionId;
      this.userSid = userSid;
      this.message = message;
      this.iconType = iconType;
   }

   public SendMessageVipaRequest() throws VipaException {
      super(messageType);
   }

   @Override
   protected Map<String, Object> packVipaBody() {
      Map<String, Object> vipaBody = super.packVipaBody();
      vipaBody.put(sessionIdKey, sessionId);
      vipaBody.put(messageKey, message);
      vipaBody.put(typeKey, iconType.toString());
      vipaBody.put(userSidKey, userSid);
      return vipaBody;
   }

   @Override
   protected void unpackVipaBody(Map<String, Object> body) throws VipaException {
      super.unpackVipaBody(body);

      sessionId = (String) body.get(sessionIdKey);
      message = (String) body.get(messageKey);
      try {
         // A missing or unknown icon name falls back to ICON_INFO, so a bad icon value never
         // rejects the message.
         iconType = ILinkedModeUtils.IconType.valueOf((String) body.get(typeKey));
      } catch (Exception e) {
         logger.error("LMV: Invalid icon type for sendMessage");
         iconType = ILinkedModeUtils.IconType.ICON_INFO;
      }
   }

   @Override
   public VipaReply processMessage(IVipaServer vipaServer) {
      SendMessageVipaReply reply = new SendMessageVipaReply(isBreadcrumbTrail());
      // Check for required fields
      if (StringUtils.isEmpty(sessionId)) {
         return reply.fail("sessionId missing");
      }
      else if (StringUtils.isEmpty(message)) {
         return reply.fail("message missing");
      }

      try {
         VipaHttpServletRequest request = vipaServer.getTrustedRequest();
         // A false result means no session matched, and the failure text includes the session id
         // that was searched for.
         if (vipaServer.getServerUtils().sendMessage(request, sessionId, message, iconType, reply)) {
            reply.setStatus("OK");
         } else {
            reply.fail("Session " + sessionId + " not found");
         }
         return reply;
      } catch (Exception e) {
         if (logger.isDebugEnabled()) {
            logger.debug("LMV: Failed to sendMessage: " + e.getMessage());
         }
         return reply.fail(e.getMessage());
      }
   }

   @Override
   public String toString() {
      return "SendMessageVipaRequest [sessionId=" + sessionId + "]";
   }
}
