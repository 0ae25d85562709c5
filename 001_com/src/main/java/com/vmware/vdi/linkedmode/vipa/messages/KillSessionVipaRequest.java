/*
 * Carries a request to end one session across the linked-mode message channel. The sending side
 * fills the fields through the constructor and packVipaBody writes them into a map. The receiving
 * side builds an empty instance, lets unpackVipaBody restore the fields, and calls processMessage
 * to run the kill and fill a KillSessionVipaReply. Each key string must match on both sides for
 * its field to survive the trip. The userRequest flag chooses whether the kill runs under a
 * servlet request built for userSid or under the server's trusted request.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.LinkedModeAuthenticationContext;
import com.vmware.vdi.linkedmode.vipa.IVipaServer;
import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.linkedmode.vipa.VipaHttpServletRequest;
import com.vmware.vdi.logger.Logger;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class KillSessionVipaRequest extends VipaAuthenticatedRequest {
   private static final Logger logger = Logger
   .getLogger(KillSessionVipaRequest.class);
   public static final String messageType = "killSession";
   private final String sessionIdKey = "sessionId";
   private final String userSidKey = "userSid";
   private final String terminateLockedSessionKey = "terminateLockedSession";
   private final String userRequestKey = "userRequest";

   private String sessionId;
   private String userSid;
   /**
    * Overwritten on unpack only when the key is present, so a body without it leaves this at false
    * on a freshly built instance.
    */
   private boolean terminateLockedSession = false;
   private boolean userRequest = true; // Default is user request

   public KillSessionVipaRequest() throws VipaException {
      super(messageType);
   }

   public KillSessionVipaRequest(LinkedModeAuthenticationContext ctx,
      String sessionId, boolean terminateLockedSession, String userSid,
      boolean breadcrumbTrail, Target target, String connectionId) {
      super(messageType, ctx, breadcrumbTrail, target, connectionId);
      this.sessionId = sessionId;
      this.userSid = userSid;
      this.terminateLockedSession = terminateLockedSession;
      // A request built without an authentication context is sent as non-user, so the receiver
      // uses the trusted request; for example, ctx == null gives userRequest = false.
      this.userRequest = (ctx != null);
   }

   @Override
   protected Map<String, Object> packVipaBody() {
      Map<String, Object> body = super.packVipaBody();
      body.put(sessionIdKey, sessionId);
      body.put(userSidKey, userSid);
      body.put(terminateLockedSessionKey, terminateLockedSession);
      body.put(userRequestKey, userRequest);

      return body;
   }

   @SuppressWarnings("unchecked")
   @Override
   protected void unpackVipaBody(Map<String, Object> body)
   throws VipaException {
      super.unpackVipaBody(body);
      sessionId = (String) body.get(sessionIdKey);
      userSid = (String) body.get(userSidKey);
      // The guard keeps the field default when the flag is absent, instead of unboxing a null
      // Boolean.
      if (body.containsKey(terminateLockedSessionKey)) {
         terminateLockedSession = (Boolean) body.get(terminateLockedSessionKey);
      }
      /***
       * If userRequest is true, the session is killed with a servlet request
       * built for the user's sid; otherwise the trusted request is used.
       * Defaults to true when the key is absent.
       */
      if (body.containsKey(userRequestKey)) {
         userRequest =(Boolean) body.get(userRequestKey);
      } else {
         userRequest = true;
      }
   }

   @Override
   public VipaReply processMessage(IVipaServer server) {
      KillSessionVipaReply msg = new KillSessionVipaReply(isBreadcrumbTrail());
      // A null or empty session id fails before any servlet request is built or the server is
      // called.
      if (StringUtils.isEmpty(sessionId)) {
         return msg.fail("sessionId missing");
      }


      VipaHttpServletRequest request = null;

      if (userRequest) {
         request = getServletRequest(server, userSid, null, null);
      } else {
         request = server.getTrustedRequest();
      }

      try {
         // killSession returning false means no session matched, and that becomes a failed reply
         // naming the id rather than an exception. Anything thrown below is turned into a failed
         // reply carrying the exception message.
         if (server.getServerUtils().killSession(request, sessionId, terminateLockedSession, msg)) {
            msg.setStatus("OK");
         }
         else {
            msg.fail("Session " + sessionId + " not found");
         }
      } catch (Exception e) {
         if (logger.isDebugEnabled())
            logger.debug("LMV: Failed to killSession: " + e.getMessage(), e);
         return msg.fail(e.getMessage());
      }

      return msg;
   }

   @Override
   public String toString() {
      return "KillSessionVipaRequest [sessionId=" + sessionId
      + ", terminateLockedSession=" + terminateLockedSession + "]";
   }
}
