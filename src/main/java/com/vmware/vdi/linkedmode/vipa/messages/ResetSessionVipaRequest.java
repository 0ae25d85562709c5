/*
 * Asks a pod to perform a desktop operation on a session. The sender packs the session id,
 * entitlement id, user SID and operation name into the body; the receiver unpacks them, and
 * processMessage hands them to the server utilities' sessionOperation. When an authentication
 * context is present, the servlet request is built for the user; otherwise the trusted request is
 * used. An operation name the receiver cannot parse becomes INVALID on unpack and is then carried
 * out as RESET.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.LinkedModeAuthenticationContext;
import com.vmware.vdi.linkedmode.vipa.IVipaServer;
import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.linkedmode.vipa.VipaHttpServletRequest;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sessionclientapi.DesktopOperationType;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * ResetSession VIPA request
 * 
 */
public class ResetSessionVipaRequest extends VipaAuthenticatedRequest {
   private static final Logger logger = Logger.getLogger(ResetSessionVipaRequest.class);
   public static final String   messageType = "resetSession";

   // JSON keys
   private final String sessionIdKey = "sessionId";
   /**
    * The pack and unpack methods share these keys; the operation is sent as its enum text.
    */
   private final String entitlementIdKey = "entitlementId";
   private final String userSidKey = "userSid";
   private final String operationKey = "operation";

   // VIPA message fields
   private String sessionId;
   private String entitlementId;
   private String userSid;
   private DesktopOperationType operationType;
   
   /**
    * operationType must be non-null, because packVipaBody calls toString on it.
    */
   public ResetSessionVipaRequest(LinkedModeAuthenticationContext authCtx, String sessionId, String entitlementId, String userSid, DesktopOperationType operationType, boolean breadcrumbTrail, Target target, String targetId) {
      super(messageType, authCtx, breadcrumbTrail, target, targetId);
      this.sessionId = sessionId;
      this.userSid = userSid;
      this.entitlementId = entitlementId;
      this.operationType = operationType;
   }

   public ResetSessionVipaRequest() throws VipaException {
      super(messageType);
   }

   @Override
   protected Map<String, Object> packVipaBody() {
      Map<String, Object> vipaBody = super.packVipaBody();
      // All four entries are written even when null; only operationType is dereferenced.
      vipaBody.put(sessionIdKey, sessionId);
      vipaBody.put(entitlementIdKey, entitlementId);
      vipaBody.put(userSidKey, userSid);
      vipaBody.put(operationKey, operationType.toString());
      return vipaBody;
   }

   @Override
   protected void unpackVipaBody(Map<String, Object> body) throws VipaException {
      super.unpackVipaBody(body);

      sessionId = (String) body.get(sessionIdKey);
      entitlementId = (String) body.get(entitlementIdKey);
      userSid = (String) body.get(userSidKey);
      try {
         // The name is upper-cased before valueOf, so "reset" and "Reset" both give RESET. A
         // missing key or an unknown name lands in the catch and gives INVALID instead of
         // rejecting the body.
         operationType = DesktopOperationType.valueOf(((String)body.get(operationKey)).toUpperCase());
      } catch (Exception e) {
        operationType = DesktopOperationType.INVALID;
        logger.warn("Received an invalid value for Desktop Operation.");
      }
   }

   @Override
   public VipaReply processMessage(IVipaServer vipaServer) {
      ResetSessionVipaReply reply = new ResetSessionVipaReply(isBreadcrumbTrail());
      // Check for required fields
      if (StringUtils.isBlank(sessionId) && StringUtils.isBlank(entitlementId)) {
         return reply.fail("sessionId or entitlementId must be provided");
      }
      try {
         VipaHttpServletRequest request = null;
         // With an authentication context, the request is built for userSid through
         // getServletRequest; without one, the trusted request is used.
         if (getAuthenticationContext() != null) {
            request = getServletRequest(vipaServer, userSid, null, null);
         } else {
            request = vipaServer.getTrustedRequest();
         }
         // An unexpected operation value means the sender is probably not upgraded.
         if (operationType == DesktopOperationType.INVALID) {
            logger.warn("Sender pod is probably not upgraded to latest broker version. Defaulting to Reset operation.");
            operationType = DesktopOperationType.RESET;
            if(reply.crumbs.isEnabled()){
               reply.crumbs.add("Sender pod is probably not upgraded to latest broker version. Defaulting to reset() operation.");
            }
         }
         // A false result from sessionOperation is reported as "Desktop not found"; an exception
         // becomes a failure carrying its own message.
         if (vipaServer.getServerUtils().sessionOperation(request, sessionId, entitlementId, operationType, reply)) {
            reply.setStatus("OK");
         } else {
            reply.fail("Desktop not found");
         }
         return reply;
      } catch (Exception e) {
         if (logger.isDebugEnabled()) {
            logger.debug("LMV: Failed to " + operationType + " Session: " + e.getMessage());
         }
         return reply.fail(e.getMessage());
      }
   }
   
   @Override
   public String toString() {
      return "ResetSessionVipaRequest [sessionId=" + sessionId + "]";
   }
}
