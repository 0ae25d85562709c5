/*
 * Carries a request to end one session through the message channel. The sending side builds it
 * with a session ID, the owning user SID and a locked-session flag, and packVipaBody writes these
 * into the message map. On the receiving side unpackVipaBody reads them back, then processMessage
 * asks the server utilities to kill the session and fills a KillSessionVipaReply.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.vipa.IVipaServer;
import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.linkedmode.vipa.VipaHttpServletRequest;

import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class KillSessionVipaRequest extends VipaRequest {
   private final static Logger logger = Logger.getLogger(KillSessionVipaRequest.class);  

   /**
    * Type tag handed to the superclass by both constructors, so the packed form and the unpacked
    * form name the same message.
    */
   static public final String messageType = "killSession";
   
   /**
    * Map keys shared by packVipaBody and unpackVipaBody; a key must match on the packing side and
    * the unpacking side.
    */
   private final String sessionIdKey      = "sessionId";
   private final String userSidKey        = "userSid";
   private final String terminateLockedSessionKey = "terminateLockedSession";
        
   private String sessionId;
   private String userSid;
   private boolean terminateLockedSession;
   
   public KillSessionVipaRequest(String     sessionId,
                                 boolean    terminateLockedSession,
                                 String     userSid,
                                 boolean    breadcrumbTrail,
                                 Target     target,
                                 String     sequenceId) {
      super(messageType, breadcrumbTrail, target, sequenceId);
         
      this.sessionId       = sessionId;
      this.userSid         = userSid;
      this.terminateLockedSession  = terminateLockedSession;
   }
   
   /**
    * Receiving-side form; the fields stay unset until unpackVipaBody fills them.
    */
   public KillSessionVipaRequest() throws VipaException {
      super(messageType);
   }

   @Override
   protected Map<String, Object> packVipaBody() {
      Map<String, Object> map = super.packVipaBody();
      map.put(sessionIdKey,       sessionId);
      map.put(userSidKey,         userSid);
      map.put(terminateLockedSessionKey,  terminateLockedSession);
      return map;
   }

   @Override
   protected void unpackVipaBody(Map<String, Object> map) throws VipaException {
      super.unpackVipaBody(map);
      this.sessionId  = (String)map.get(sessionIdKey);
      this.userSid   = (String)map.get(userSidKey);
      // Unboxing the Boolean needs the key to be present: a map without terminateLockedSession
      // makes this line throw NullPointerException.
      this.terminateLockedSession = (Boolean)map.get(terminateLockedSessionKey);
   }

   @Override
   public VipaReply processMessage(IVipaServer vs) {
     KillSessionVipaReply reply = new KillSessionVipaReply(isBreadcrumbTrail());
      
      // Verify the parameters
      if (StringUtils.isEmpty(sessionId)) {
         return reply.fail("sessionId missing");
      }
      // Both IDs must be non-empty, and null and "" fail alike; the session ID is checked first,
      // so when both are missing only its message is reported.
      if (StringUtils.isEmpty(userSid)) {
         return reply.fail("userSid missing");
      }
      
      try {
         // The servlet request is built for the user SID, so the kill runs in that user's context;
         // the two null arguments are passed as they are.
         VipaHttpServletRequest request = vs.getServletRequest(userSid, (String)null, (String)null);
          // killSession also gets the reply; a false result is reported as the session not being
          // found, with the session ID in the message.
          if (vs.getServerUtils().killSession(request, sessionId, terminateLockedSession, reply)) {
              reply.setStatus("OK");              
          } else {
             reply.fail("Session " + sessionId + " not found");                        
          }
      } catch (Exception e) {
         // Any exception, checked or not, becomes a failed reply carrying its message instead of
         // escaping to the caller.
         if (logger.isDebugEnabled()) logger.debug("LMV: Failed to " + messageType + ": " + e.getMessage(), e);
         return reply.fail(e.getMessage());
      }
      return reply;
   }

   @Override
   public String toString() {
      return "KillSessionVipaRequest ["
               + "sessionId=" + sessionId
               + ", terminateLockedSession=" +  terminateLockedSession
               + "]";
   }

}
