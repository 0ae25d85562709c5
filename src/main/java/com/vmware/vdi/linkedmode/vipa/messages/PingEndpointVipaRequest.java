package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.vipa.IVipaServer;
import com.vmware.vdi.linkedmode.vipa.VipaException;

/**
 * Pings a pod endpoint: its server utilities answer with the endpoint's time stamp; no user context, so it extends VipaRequest directly.
 */
public class PingEndpointVipaRequest extends VipaRequest {
   public static final String messageType = "pingEndpoint";

   public PingEndpointVipaRequest(boolean isBreadcrumb, Target target, String targetId) {
      super(messageType, isBreadcrumb, target, targetId);
   }

   // Needed for deserialization
   public PingEndpointVipaRequest() throws VipaException {
      super(messageType);
   }

   @Override
   public VipaReply processMessage(IVipaServer server) {
      PingEndpointVipaReply reply = new PingEndpointVipaReply(isBreadcrumbTrail());
      try {
         server.getServerUtils().pingEndpoint(server.getTrustedRequest(), reply);
         reply.setStatus("OK");
      } catch (Exception e) {
         return reply.fail(e.getMessage());
      }
      return reply;
   }
}
