/*
 * Asks a node to lock the session tied to a connection id, which travels in the body under the
 * connectionId key. On the receiving node, processMessage checks the id and calls the server
 * utilities with the server's trusted request. It reports success, not-found or the exception text
 * in a LockSessionVipaReply. Each outcome is also added to the reply's breadcrumbs, and the
 * connection id goes through Redact.renderID wherever it is logged or printed.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.commonutils.Redact;
import com.vmware.vdi.linkedmode.vipa.Breadcrumbs;
import com.vmware.vdi.linkedmode.vipa.IVipaServer;
import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.linkedmode.vipa.VipaHttpServletRequest;
import com.vmware.vdi.logger.Logger;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * LockSessionVipaRequest is the request to a node to lock the session associated with the connection ID provided.
 *
 */
public class LockSessionVipaRequest extends VipaRequest {
   private static final Logger logger = Logger.getLogger(LockSessionVipaRequest.class);
   public static final String messageType = "lockSession";

   private final String connectionIdKey = "connectionId";

   private String connectionId;

   public LockSessionVipaRequest() throws VipaException {
      super(messageType);
   }

   public LockSessionVipaRequest(String connectionId, boolean breadcrumbTrail, Target target, String id) {
      super(messageType, breadcrumbTrail, target, id);
      this.connectionId = connectionId;
   }

   @Override
   protected Map<String, Object> packVipaBody() {
      Map<String, Object> body = super.packVipaBody();
      body.put(connectionIdKey, connectionId);

      return body;
   }

   @Override
   protected void unpackVipaBody(Map<String, Object> body)
   throws VipaException {
      super.unpackVipaBody(body);
      connectionId = (String) body.get(connectionIdKey);
   }

   @Override
   public VipaReply processMessage(IVipaServer server) {
      if (logger.isDebugEnabled()) {
         logger.debug("LMV: Processing lock session request");
      }

      LockSessionVipaReply reply = new LockSessionVipaReply(isBreadcrumbTrail());
      // The crumbs come from the reply, so each detail added below travels back with it.
      Breadcrumbs crumbs = reply.getCrumbs();

      // A null or empty connection id fails before the server is touched.
      if (StringUtils.isEmpty(connectionId)) {
         String details = "connectionId missing";
         crumbs.add(details);
         if (logger.isDebugEnabled()) {
            logger.debug("LMV: " + details + ". Unable to process lock session request.");
         }
         return reply.fail(details);
      }

      try {
         // The class extends VipaRequest rather than the authenticated base, so no user servlet
         // request is built; the lock always runs under the trusted request.
         VipaHttpServletRequest request = server.getTrustedRequest();

         // lockSession returning false means no matching session was found, and that is reported
         // as a failed reply rather than an exception.
         if (server.getServerUtils().lockSession(request, connectionId, reply)) {
            String details = "Successfully locked session with connection ID " +
                    Redact.renderID(connectionId);
            crumbs.add(details);
            if (logger.isDebugEnabled()) {
               logger.debug("LMV: " + details);
            }
            reply.setStatus("OK");
         }
         else {
            String details = "Unable to lock session with connection ID " +
                    Redact.renderID(connectionId) +
                    ". Session not found";
            crumbs.add(details);
            if (logger.isDebugEnabled()) {
               logger.debug("LMV: " + details);
            }
            reply.fail(details);
         }
      } catch (Exception e) {
         String details =  "Failed to lockSession: " + e.getMessage();
         crumbs.add(details);
         if (logger.isDebugEnabled()) {
            logger.debug("LMV: " + details, e);
         }
         // The reply gets the raw exception message, while the breadcrumb and debug log add a
         // prefix.
         return reply.fail(e.getMessage());
      }

      return reply;
   }

   @Override
   public String toString() {
      return "LockSessionVipaRequest [connectionId=" +
              Redact.renderID(connectionId) + "]";
   }
}
