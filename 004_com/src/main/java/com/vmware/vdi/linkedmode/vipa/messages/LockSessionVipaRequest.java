/*
 * Requests that the session identified by a connection ID be locked. The connection ID travels in
 * the message map through packVipaBody and unpackVipaBody. processMessage checks the ID, then
 * calls the server utilities' lockSession with the server's trusted request. It records the
 * outcome as the status, breadcrumbs and debug logs of a LockSessionVipaReply.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.commonutils.Redact;
import com.vmware.vdi.linkedmode.vipa.Breadcrumbs;
import com.vmware.vdi.linkedmode.vipa.IVipaServer;
import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.linkedmode.vipa.VipaHttpServletRequest;

import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class LockSessionVipaRequest extends VipaRequest {
   private static final Logger logger = Logger.getLogger(LockSessionVipaRequest.class);  

   public static final String messageType = "lockSession";
   
   /**
    * Map key for the connection ID, shared by packing and unpacking.
    */
   private final String connectionIdKey = "connectionId";
   private String connectionId;
   
   public LockSessionVipaRequest(String connectionId,
                                boolean    breadcrumbTrail,
                                Target     target,
                                String     sequenceId) {
      super(messageType, breadcrumbTrail, target, sequenceId);
            
      this.connectionId  = connectionId;
   }
   
   public LockSessionVipaRequest() throws VipaException {
      super(messageType);
   }

   @Override
   protected Map<String, Object> packVipaBody() {
      Map<String, Object> map = super.packVipaBody();
      map.put(connectionIdKey, connectionId);
      
      return map;
   }

   @Override
   protected void unpackVipaBody(Map<String, Object> map) throws VipaException {
      super.unpackVipaBody(map);
      connectionId  = (String) map.get(connectionIdKey);
   }
   
   @Override
   public VipaReply processMessage(IVipaServer vs) {  
      if (logger.isDebugEnabled()) logger.debug("LMV: Processing lock session request"); 
      
      LockSessionVipaReply reply = new LockSessionVipaReply(isBreadcrumbTrail());
      // Each outcome below adds its message to these breadcrumbs without checking isEnabled first.
      Breadcrumbs crumbs = reply.getCrumbs();

      // Verify the parameters
      if (StringUtils.isEmpty(connectionId)) {
          // An empty or null connection ID fails before the server is called.
          String msg = "connectionId missing";
          crumbs.add(msg);
          if (logger.isDebugEnabled()) logger.debug("LMV: " + msg + ". Unable to process " + "lock session request.");
          return reply.fail(msg);
      }
      
      try {
          // The server's trusted request is used rather than one built for a user, so no user SID
          // is needed.
          VipaHttpServletRequest request = vs.getTrustedRequest();
          if (vs.getServerUtils().lockSession(request, connectionId, reply)) {
              // The ID goes through Redact.renderID before it reaches breadcrumbs, logs or
              // toString.
              String successMsg = "Successfully locked session with connection ID "
                      + Redact.renderID(connectionId);
              crumbs.add(successMsg);
              if (logger.isDebugEnabled())
                  logger.debug("LMV: " + successMsg);
              reply.setStatus("OK");
          } else {
              String errMsg = "Unable to lock session with connection ID "
                      + Redact.renderID(connectionId) + ". Session not found";
              crumbs.add(errMsg);
              if (logger.isDebugEnabled())
                  logger.debug("LMV: " + errMsg);
              // A false result from lockSession is reported as the session not being found.
              reply.fail(errMsg);
          }
      } catch (Exception e) {
          // Any exception becomes a failed reply; the breadcrumb gets a prefixed message, while
          // the status message carries only the exception text.
          String errorMsg = "Failed to lockSession: " + e.getMessage();
          crumbs.add(errorMsg);
          if (logger.isDebugEnabled())
              logger.debug("LMV: " + errorMsg, e);
          return reply.fail(e.getMessage());
      }
      return reply;
   }

   @Override
   public String toString() {
       return "LockSessionVipaRequest ["
               + "connectionId=" + Redact.renderID(connectionId)
               + "]";
   }
}
