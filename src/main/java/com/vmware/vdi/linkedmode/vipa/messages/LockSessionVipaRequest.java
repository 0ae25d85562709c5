/*
 * Packs and unpacks a single connection id under "connectionId". On the receiving server, it asks
 * the server utilities to lock the session with that id. Every outcome becomes a
 * LockSessionVipaReply, with a breadcrumb and a debug log line for each. The status is OK only
 * when lockSession returns true. A missing id, a false result or an exception each fail the reply.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.commonutils.Redact;
import com.vmware.vdi.linkedmode.vipa.Breadcrumbs;
import com.vmware.vdi.linkedmode.vipa.IVipaServer;
import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.linkedmode.vipa.VipaHttpServletRequest;
import com.vmware.vdi.logger.Logger;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Lock session request contains connection id of the session to be locked. VIPA server locates the
 * session and generate a lock session reply --
 * {@link com.vmware.vdi.linkedmode.vipa.messages.LockSessionVipaReply}
 */
public class LockSessionVipaRequest extends VipaRequest {

   private static final Logger logger = Logger.getLogger(LockSessionVipaRequest.class);
   public static final String messageType = "lockSession";

   private final String connectionIdKey = "connectionId";

   private String connectionId;


   /**
    * The connection id is not checked here; processMessage rejects it later if it is empty.
    */
   public LockSessionVipaRequest(String connectionId,
         boolean crumbTrail,
         Target target,
         String targetId) {
      super(messageType, crumbTrail, target, targetId);
      this.connectionId = connectionId;
   }

   /**
    * connectionId stays null until unpackVipaBody runs.
    */
   public LockSessionVipaRequest() throws VipaException {
      super(messageType);
   }

   @Override
   protected Map<String, Object> packVipaBody() {
      Map<String, Object> body = super.packVipaBody();
      body.put(connectionIdKey, connectionId);
      return body;
   }

   @Override
   protected void unpackVipaBody(Map<String, Object> body) throws VipaException {
      super.unpackVipaBody(body);
      // An absent key gives null, which processMessage then rejects.
      connectionId = (String) body.get(connectionIdKey);
   }

   @Override
   public VipaReply processMessage(IVipaServer vipaServer) {
      if (logger.isDebugEnabled()) {
         logger.debug("LMV: Processing lock session request");
      }

      LockSessionVipaReply reply = new LockSessionVipaReply(isBreadcrumbTrail());

      // The crumbs come from the reply itself, so each message added below travels back with the
      // reply.
      Breadcrumbs crumbs = reply.getCrumbs();

      // isEmpty rejects only null and "". A whitespace-only id passes on to lockSession.
      if (StringUtils.isEmpty(connectionId)) {
         String error = "connectionId missing";
         crumbs.add(error);
         if (logger.isDebugEnabled()) {
            logger.debug("LMV: " + error + ". Unable to process lock session request.");
         }
         return reply.fail(error);
      }

      try {
         // The server's trusted request is used, not a request built for a particular user.
         VipaHttpServletRequest request = vipaServer.getTrustedRequest();

         if (vipaServer.getServerUtils().lockSession(request, connectionId, reply)) {
            // The id is passed through Redact.renderID in every message here and in toString.
            String msg = "Successfully locked session with connection ID " + Redact.renderID(connectionId);
            crumbs.add(msg);
            if (logger.isDebugEnabled()) {
               logger.debug("LMV: " + msg);
            }
            reply.setStatus("OK");
         } else {
            // No error thrown by lockSession but no session was located.
            String err = "Unable to lock session with connection ID " + Redact.renderID(connectionId) + ". Session not found";
            crumbs.add(err);
            if (logger.isDebugEnabled()) {
               logger.debug("LMV: " + err);
            }
            reply.fail(err);
         }
      } catch (Exception e) {
         String msg = "Failed to lockSession: " + e.getMessage();
         crumbs.add(msg);
         if (logger.isDebugEnabled()) {
            logger.debug("LMV: " + msg, e);
         }
         reply.fail(e.getMessage());
      }

      return reply;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("LockSessionVipaRequest [");
      builder.append("connectionId=");
      builder.append(Redact.renderID(connectionId));
      builder.append("]");
      return builder.toString();
   }

}
