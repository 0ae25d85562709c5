package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.vipa.IVipaServer;
import com.vmware.vdi.linkedmode.vipa.VipaException;

/**
 * Asks a pod for the health of its endpoints, as its server utilities report it, and its clock; no user context, so it extends VipaRequest directly.
 */
public class GetPodHealthVipaRequest extends VipaRequest {
   public static final String messageType = "getPodHealth";

   public GetPodHealthVipaRequest(boolean isBreadcrumb, Target target, String targetId) {
      super(messageType, isBreadcrumb, target, targetId);
   }

   // Needed for deserialization
   public GetPodHealthVipaRequest() throws VipaException {
      super(messageType);
   }

   @Override
   public VipaReply processMessage(IVipaServer server) {
      GetPodHealthVipaReply reply = new GetPodHealthVipaReply(isBreadcrumbTrail());
      try {
         server.getServerUtils().getPodHealth(server.getTrustedRequest(), reply);
         reply.setStatus("OK");
      } catch (Exception e) {
         return reply.fail(e.getMessage());
      }
      return reply;
   }
}
