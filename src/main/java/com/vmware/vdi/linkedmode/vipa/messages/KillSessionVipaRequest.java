/*
 * Asks a broker to end a session. The message carries a session id, a user SID, a flag that allows
 * ending a locked session, and a flag saying whether the request acts for a user. The sender
 * builds it with an optional authentication context, and packVipaBody writes all four values. The
 * receiver's unpackVipaBody restores them, with defaults for absent flags. processMessage then
 * picks a user-derived or trusted servlet request, calls killSession on the server utilities, and
 * reports through a KillSessionVipaReply.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.LinkedModeAuthenticationContext;
import com.vmware.vdi.linkedmode.vipa.IVipaServer;
import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.linkedmode.vipa.VipaHttpServletRequest;
import com.vmware.vdi.logger.Logger;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class KillSessionVipaRequest extends VipaAuthenticatedRequest {

   private static final Logger log = Logger.getLogger(KillSessionVipaRequest.class);
   public final static String messageType = "killSession";

   private final String sessionIdKey = "sessionId";
   private final String userSidKey = "userSid";
   private final String terminateLockedSessionKey = "terminateLockedSession";
   private final String userRequestKey = "userRequest";
   private String sessionId;
   private String userSid;
   private boolean terminateLockedSession = false;
   /**
    * The default of true matches the decoding rule, under which a body without the flag counts as
    * a user request.
    */
   private boolean userRequest = true;

   public KillSessionVipaRequest(LinkedModeAuthenticationContext authCtx, String sessionId,
                                 boolean terminateLockedSession, String userSid, boolean breadcrumbTrail, Target target,
                                 String appServiceURL) {
      super(messageType, authCtx, breadcrumbTrail, target,
            appServiceURL);
      this.sessionId = sessionId;
      this.userSid = userSid;
      this.terminateLockedSession = terminateLockedSession;

      // without an authentication context the request is handled as a trusted one
      this.userRequest = (authCtx != null);
   }

   public KillSessionVipaRequest()
         throws VipaException {
      super(messageType);
   }

   @Override
   protected Map<String, Object> packVipaBody() {
      Map<String, Object> body = super.packVipaBody();
      body.put(sessionIdKey, sessionId);
      body.put(userSidKey, userSid);
      // The flags go out as Booleans. unpackVipaBody casts them straight back to boolean, so a
      // peer must send real boolean values.
      body.put(terminateLockedSessionKey, terminateLockedSession);
      body.put(userRequestKey, userRequest);
      return body;
   }

   @Override
   protected void unpackVipaBody(Map<String, Object> body)
         throws VipaException {
      super.unpackVipaBody(body);
      sessionId = (String)body.get(sessionIdKey);
      userSid = (String)body.get(userSidKey);

      // When the key is absent, the false default is kept.
      if (body.containsKey(terminateLockedSessionKey)) {
         terminateLockedSession = (boolean)body.get(terminateLockedSessionKey);
      }
      // a missing flag is treated as a user request
      if (body.containsKey(userRequestKey)) {
         userRequest = (boolean)body.get(userRequestKey);
      } else {
         userRequest = true;
      }
   }

   @Override
   public VipaReply processMessage(IVipaServer vipaServer) {
      KillSessionVipaReply reply = new KillSessionVipaReply(isBreadcrumbTrail());

      // An empty session id is rejected before any servlet request is built or utility called.
      if (StringUtils.isEmpty(sessionId)) {
         return reply.fail("sessionId missing");
      }

      VipaHttpServletRequest servletRequest = null;
      // A request built with an authentication context acts for the user through getServletRequest
      // with the user SID. One built with a null context resolves to the trusted request.
      if (userRequest) {
         servletRequest = getServletRequest(vipaServer, userSid, null, null);
      } else {
         servletRequest = vipaServer.getTrustedRequest();
      }

      try {
         // killSession returning true means OK. Returning false is reported as the session not
         // being found.
         if (vipaServer.getServerUtils().killSession(servletRequest, sessionId, terminateLockedSession, reply)) {
            reply.setStatus("OK");
         } else {
            reply.fail("Session " + sessionId + " not found");
         }
      } catch (Exception e) {
         if (log.isDebugEnabled()) {
            log.debug("LMV: Failed to killSession: " + e.getMessage(), e);
         }
         return reply.fail(e.getMessage());
      }
      return reply;
   }

   @Override
   public String toString() {
      return "KillSessionVipaRequest [sessionId=" + sessionId
            + ", terminateLockedSession=" + terminateLockedSession + "]";
   }

}
