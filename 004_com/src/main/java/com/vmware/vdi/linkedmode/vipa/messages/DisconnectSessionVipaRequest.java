/*
 * Asks a server to disconnect a user's sessions, either one session by its id or all sessions of a
 * capID. The sender packs the session id, capID, user SID and disconnect reason into the body. The
 * receiver unpacks them, and processMessage checks that exactly one of session id and capID is
 * given, builds a servlet request for the user and calls the matching server utility. The result
 * is recorded as a count on a DisconnectSessionVipaReply.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.ILinkedModeServerUtils;
import com.vmware.vdi.linkedmode.vipa.IVipaServer;
import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.linkedmode.vipa.VipaHttpServletRequest;
import com.vmware.vdi.sessionclientapi.RemoteSession;

import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class DisconnectSessionVipaRequest extends VipaRequest{
   private static final Logger logger = Logger.getLogger(DisconnectSessionVipaRequest.class);   
   public static final String messageType = "disconnectSession";

   private final String sessionIdKey = "sessionId";
   private final String capIdKey = "capId";
   private final String userSidKey = "userSid";
   private final String disconnectReasonKey = "disconnectReason";
   private String sessionId;
   private String capId;
   private String userSid;
   /**
    * Packed by its toString name and restored with valueOf, so it must be non-null when packing.
    */
   private RemoteSession.SessionDisconnectReason disconnectReason;

   /**
    * Disconnects by session id, with capId left null.
    */
   public DisconnectSessionVipaRequest(String sessionId, 
                                String userSid, 
                                RemoteSession.SessionDisconnectReason disconnectReason, 
                                boolean crumbsEnabled, 
                                Target target, 
                                String dataKey) {
      this(sessionId, null, userSid, disconnectReason, crumbsEnabled, target, dataKey);
   }
   
   public DisconnectSessionVipaRequest(String sessionId, 
         						String capId, 
         						String userSid, 
         						RemoteSession.SessionDisconnectReason disconnectReason, 
         						boolean crumbsEnabled, 
         						Target target, 
         						String dataKey) {
      super(messageType, crumbsEnabled, target, dataKey);
      this.sessionId = sessionId;
      this.capId = capId;
      this.userSid = userSid;
      this.disconnectReason = disconnectReason;
   }

   public DisconnectSessionVipaRequest() throws VipaException {
      super(messageType);
   }

   @Override
   protected Map<String, Object> packVipaBody() {
      Map<String, Object> bodyBase = super.packVipaBody();

      bodyBase.put(sessionIdKey, sessionId);
      bodyBase.put(capIdKey, capId);
      bodyBase.put(userSidKey, userSid);
      bodyBase.put(disconnectReasonKey, disconnectReason.toString());

      return bodyBase;
   }

   /**
    * Any failure to map the reason, including a missing value, falls back to DISCONNECT_GENERIC
    * with an error log.
    */
   @Override
   protected void unpackVipaBody(Map<String, Object> body) throws VipaException {
      super.unpackVipaBody(body);

      sessionId = (String) body.get(sessionIdKey);
      capId = (String) body.get(capIdKey);
      userSid = (String) body.get(userSidKey);
      try {
         disconnectReason = RemoteSession.SessionDisconnectReason.valueOf((String) body.get(disconnectReasonKey));
      }
      catch (Exception e) {
         logger.error("LMV: Invalid disconnect reason for " + messageType);
         disconnectReason = RemoteSession.SessionDisconnectReason.DISCONNECT_GENERIC;
      }
   }
   
   /**
    * Exactly one of sessionId and capId must be non-empty, and userSid must be non-empty; a
    * violation returns a failed reply without contacting the server. Any exception after that
    * becomes a failed reply carrying the exception message.
    */
   @Override
   public VipaReply processMessage(IVipaServer server) {
   	   
	   DisconnectSessionVipaReply myReply = new DisconnectSessionVipaReply(isBreadcrumbTrail());
      
      if (StringUtils.isEmpty(sessionId) && StringUtils.isEmpty(capId)) {
         return myReply.fail("Either sessionId or capId should be present. Both can't be missing");
      }  
      if (!StringUtils.isEmpty(sessionId) && !StringUtils.isEmpty(capId)) {
    	  return myReply.fail("Either sessionId or capId should be present. Both can't be present");
      }
      
      if (StringUtils.isEmpty(userSid)) {
         return myReply.fail("userSid missing");
      }
      boolean disconnectStatus = false;
      try {
    	  VipaHttpServletRequest req = server.getServletRequest(userSid, null, null);
    	  ILinkedModeServerUtils serverUtils = server.getServerUtils();
    	  // Session-id branch: the session's capID attribute is cleared first. The count is then
    	  // set to 1 whatever the utility returns; only the status below follows its boolean
    	  // result.
    	  if(!StringUtils.isEmpty(sessionId)) {
    		  req.getSession(true).setAttribute("capID", null);
    		  disconnectStatus = serverUtils.disconnectSessionBySessionId(req, sessionId, disconnectReason, myReply);
    		  myReply.setDisconnectedSessionsCount(1);
    	  } else 
    		  if(capId != null) {
    			  myReply.setDisconnectedSessionsCount(serverUtils.disconnectSessionsByCapId(req, capId, disconnectReason, myReply));
    			  disconnectStatus = true;
    		  }
    	  // Can be false only in the session-id branch, when the utility reports no disconnect;
    	  // the failure message then names both ids.
    	  if (disconnectStatus) {
              myReply.setStatus("OK");
           } else {
        	   myReply.fail("No Sessions disconnected. SessionId = "+sessionId+", capId = "+capId);
           }
    	  return myReply;
      } catch (Exception e) {
         if (logger.isDebugEnabled()) {
            logger.debug("LMV: Failed to "+messageType+": " + e.getMessage());
         }
         return myReply.fail(e.getMessage());
      }
  }
   
	
   /**
    * Only the two ids are shown.
    */
   @Override
   public String toString() {
      return  "DisconnectSessionVipaRequest [sessionId=" + sessionId +
            ", capId=" + capId +"]";
   }
}
