/*
 * Asks a remote server to accept a ping; the request carries no body fields. processMessage calls
 * pingEndpoint with the server's trusted request. On success it adds this server's current pod
 * endpoint id to the reply, with the time in whole seconds.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.vipa.IVipaServer;
import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.linkedmode.vipa.VipaHttpServletRequest;
import com.vmware.vdi.logger.Logger;

public class PingEndpointVipaRequest extends VipaRequest {

   private static final Logger logger = Logger.getLogger(PingEndpointVipaRequest.class);
   public static final String messageType = "pingEndpoint";

   public PingEndpointVipaRequest(boolean crumbTrail, Target target, String targetId) {
      super(messageType, crumbTrail, target, targetId);
   }

   public PingEndpointVipaRequest() {
      super(messageType);
   }

   @Override
   public VipaReply processMessage(IVipaServer vipaServer) throws VipaException {
      PingEndpointVipaReply reply = new PingEndpointVipaReply(isBreadcrumbTrail());

      if (logger.isDebugEnabled()) {
         logger.debug("LMV: " + this.toString());
      }
      // This call sits outside the try, so an exception here propagates instead of failing the
      // reply.
      VipaHttpServletRequest request = vipaServer.getTrustedRequest();
      try {
         if (vipaServer.getServerUtils().pingEndpoint(request, reply)) {
            reply.setStatus("OK");
            // The milliseconds are divided down to seconds. For example, 12,345,678 ms becomes
            // 12,345.
            reply.addEndpoint(vipaServer.getTopologyManager().getCurrentPodEndpoint().getId(),
                              System.currentTimeMillis() / 1000);
         } else {
            // A false result fails the reply with a fixed message and adds no endpoint.
            reply.fail("ping was rejected");
         }
      } catch (Exception ex) {
         if (logger.isDebugEnabled()) {
            logger.debug("LMV: Exception in pingEndpoint");
         }
         reply.fail(ex.getMessage());
      }

      return reply;
   }

   @Override
   public String toString() {
      return this.getClass().getSimpleName() + " []";
   }
}
