/*
 * Launches a desktop on a remote broker through AbstractLaunchVipaRequest and adds no body fields
 * of its own. On the sending side, preprocessMessage serializes the superclass body into a "Vipa"
 * header. On the receiving side, unpackVipaBody marks the context as a DESKTOP session.
 * processMessage then sets a LaunchDesktopVipaReply on the context and delegates the launch to the
 * superclass.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.LinkedModeLaunchContext;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.linkedmode.vipa.IVipaServer;
import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sessionclientapi.SessionType;
import com.vmware.vdi.timingprofiler.broker.DesktopLaunchTimingProfiler;
import com.vmware.vdi.timingprofiler.broker.LaunchTimingProfiler;

import java.util.Map;

public class LaunchDesktopVipaRequest extends AbstractLaunchVipaRequest {

   private static final Logger log = Logger.getLogger(LaunchDesktopVipaRequest.class);
   public final static String messageType = "launchDesktop";

   public LaunchDesktopVipaRequest(LinkedModeLaunchContext ctx, GlobalEntitlement.Scope scope, Target target, String appServiceURL) {
      super(messageType, ctx, scope, target, appServiceURL);
   }

   /**
    * This variant passes a session token and sender generation id on to the superclass.
    */
   public LaunchDesktopVipaRequest(LinkedModeLaunchContext ctx, GlobalEntitlement.Scope scope, Target target,
                                   String appServiceURL, long sessionToken, long senderGenerationId) {
      super(messageType, ctx, scope, target, appServiceURL, sessionToken, senderGenerationId);
   }

   public LaunchDesktopVipaRequest()
         throws VipaException {
      super(messageType);
   }

   @Override
   protected void unpackVipaBody(Map<String, Object> body) throws VipaException {
      super.unpackVipaBody(body);
      ctx.setType(SessionType.DESKTOP);
   }

   /**
    * The obj argument must be a String. Any other value is only logged, and headers are left
    * unchanged.
    */
   public void preprocessMessage(Object obj, Map<String, String> headers) {
      if (obj instanceof String) {
         String connectionServerId = (String) obj;

         Map<String, Object> vipaBody = super.preprocessMessage(connectionServerId);

         try {
            // If serialization fails, the error is only logged and the "Vipa" header stays absent.
            headers.put("Vipa", serializePayload(vipaBody));
         } catch (VipaException e) {
            log.error("Could not prepare VIPA body: {}", new Object[]{e.getMessage()});
         }
      } else {
         log.error("Received invalid endpointId for VIPA request");
      }
   }

   @Override
   public VipaReply processMessage(IVipaServer vipaServer) {
      LaunchDesktopVipaReply reply = new LaunchDesktopVipaReply(isBreadcrumbTrail());
      // The reply must be on the context before the superclass processing runs.
      ctx.setReply(reply);

      if (log.isDebugEnabled()) {
         log.debug(this);
      }

      return super.processMessage(vipaServer);
   }
   
   @Override
   protected LaunchTimingProfiler createTimingProfiler() {
     // Supplies the desktop profiler for the shared launch timing.
     return new DesktopLaunchTimingProfiler();
   }
}
