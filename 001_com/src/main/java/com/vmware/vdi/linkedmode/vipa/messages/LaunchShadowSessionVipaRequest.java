/*
 * Asks a node for the information another user needs to shadow a session. The sending side
 * supplies the user sid and the target session id, which packVipaBody and unpackVipaBody carry
 * under fixed keys. On the receiver, processMessage checks both values, builds a servlet request
 * for the user sid and asks the server utilities for the launch info. It returns that info in a
 * LaunchShadowSessionVipaReply, and any exception becomes a failed reply instead of propagating.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.LinkedModeAuthenticationContext;
import com.vmware.vdi.linkedmode.vipa.IVipaServer;
import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.linkedmode.vipa.VipaHttpServletRequest;
import com.vmware.vdi.logger.Logger;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * LaunchShadowSessionVipaRequest is the request to a node to provide
 * launch information that allows one user to shadow another user's session.
 *
 * This message actually does not do the shadowing, but returns the launch
 * information that is used for the actual shadowing.
 *
 */
public class LaunchShadowSessionVipaRequest extends VipaAuthenticatedRequest {
   private static final Logger logger = Logger
   .getLogger(LaunchShadowSessionVipaRequest.class);
   public static final String messageType = "launchShadowSession";

   private final String userSidKey = "userSid";
   /**
    * The shadowSessionId is the ID associated with the session that
    * the shadowing user is trying to shadow.
    */
   private final String shadowSessionIdKey = "shadowSessionId";

   private String userSid;
   private String shadowSessionId;

   public LaunchShadowSessionVipaRequest() throws VipaException {
      super(messageType);
   }

   /**
    * The shadowSession argument is the id of the session to be shadowed; it is stored as
    * shadowSessionId and sent under shadowSessionIdKey.
    */
   public LaunchShadowSessionVipaRequest(LinkedModeAuthenticationContext ctx, String userSid, String shadowSession, boolean breadcrumbTrail, Target target, String connectionId) {
      super(messageType, ctx, breadcrumbTrail, target, connectionId);
      this.userSid = userSid;
      this.shadowSessionId = shadowSession;
   }

   @Override
   protected Map<String, Object> packVipaBody() {
      Map<String, Object> body = super.packVipaBody();
      body.put(userSidKey, userSid);
      body.put(shadowSessionIdKey, shadowSessionId);

      return body;
   }

   @Override
   protected void unpackVipaBody(Map<String, Object> body)
   throws VipaException {
      super.unpackVipaBody(body);
      userSid = (String) body.get(userSidKey);
      shadowSessionId = (String) body.get(shadowSessionIdKey);
   }

   @Override
   public VipaReply processMessage(IVipaServer server) throws VipaException {
      LaunchShadowSessionVipaReply reply = new LaunchShadowSessionVipaReply(isBreadcrumbTrail());

      // Blank covers null, empty and whitespace-only text; for example, a sid of " " fails here
      // before any server call.
      if (StringUtils.isBlank(userSid) || StringUtils.isBlank(shadowSessionId)) {
         return reply.fail("userSid and shadowSessionId are required parameters.");
      }

      try {
         /*
          * Get the servlet request
          */
         VipaHttpServletRequest request = getServletRequest(server, userSid, null, null);

         Map<String, Object> launchInfo = server.getServerUtils().launchShadowSession(request, userSid, shadowSessionId, reply);
         // A null or empty map leaves launchInfo unset, yet the reply is still marked OK just
         // below.
         if (null != launchInfo && !launchInfo.isEmpty()) {
            reply.setLaunchInfo(launchInfo);
         }
         reply.setStatus("OK");
         return reply;
      } catch (Exception e) {
         // The error log leaves out the exception; its text appears only at debug level and in the
         // failed reply.
         logger.error("LMV: Error processing launchShadowSession VIPA message");
         if (logger.isDebugEnabled()) {
            logger.debug("LMV: Error processing launchShadowSession VIPA message: " + e);
         }

         return reply.fail(e.getMessage());
      }
   }

   @Override
   public String toString() {
      return "LaunchShadowSessionVipaRequest [userSid=" + userSid
      + ", shadowSessionId=" + shadowSessionId + "]";
   }
}
