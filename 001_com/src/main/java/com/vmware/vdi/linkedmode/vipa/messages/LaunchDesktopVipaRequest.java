/*
 * Carries a desktop launch across the linked-mode message channel, using the same launch context
 * ctx as the base launch request. The only extra body field is the pool DN. It is written when
 * present and read back on the receiving node, where the session type is then fixed to DESKTOP.
 * processMessage attaches a LaunchDesktopVipaReply to ctx, logs the context at debug level and
 * passes control to the base class. createTimingProfiler supplies a desktop-specific profiler.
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
   private static final Logger logger = Logger
   .getLogger(LaunchDesktopVipaRequest.class);
   public static final String messageType = "launchDesktop";

   private final String poolDnKey = "poolDn";

   public LaunchDesktopVipaRequest() throws VipaException {
      super(messageType);
   }

   public LaunchDesktopVipaRequest(LinkedModeLaunchContext ctx,
      GlobalEntitlement.Scope scope, Target target, String connectionId) {
      super(messageType, ctx, scope, target, connectionId);
   }

   /**
    * The target time and client timeout are passed unchanged to the base request; the other
    * arguments match the shorter constructor.
    */
   public LaunchDesktopVipaRequest(LinkedModeLaunchContext ctx, GlobalEntitlement.Scope scope,
      Target target, String connectionId, long targetTime,
      long clientTimeout) {
      super(messageType, ctx, scope, target, connectionId, targetTime, clientTimeout);
      // Type is set to DESKTOP in the unpackVipaBody()
   }

   @Override
   protected Map<String, Object> packVipaBody() {
      Map<String, Object> body = super.packVipaBody();
      // A null pool DN is left out of the body, so unpack reads null for it, the same value the
      // sender had.
      if (ctx.getPoolDn() != null) {
         body.put(poolDnKey, ctx.getPoolDn());
      }

      return body;
   }

   @Override
   protected void unpackVipaBody(Map<String, Object> body)
   throws VipaException {
      super.unpackVipaBody(body);
      ctx.setPoolDn((String) body.get(poolDnKey));
      // The type is not carried in the body; receiving a launchDesktop message is what makes it
      // DESKTOP.
      ctx.setType(SessionType.DESKTOP);
   }

   @Override
   public VipaReply processMessage(IVipaServer server) {
      LaunchDesktopVipaReply reply = new LaunchDesktopVipaReply(isBreadcrumbTrail());
      // Stored in ctx before delegating, so the reply is reachable from the context during the
      // base launch.
      ctx.setReply(reply);
      if (logger.isDebugEnabled()) {
         // A null protocol list or env info prints as empty brackets instead of null.
         logger.debug("LMV: entitlementId=" + ctx.getEntitlementId() + ", sid="
            + ctx.getUserSid() + ", preferredProtocol="
            + ctx.getPreferredProtocol()
            + ", protocolList=" + (ctx.getProtocolList() != null? ctx.getProtocolList().toString() : "[]")
            + ", userAgent=" + ctx.getUserAgent()
            + ", locationId=" + ctx.getLocationId()
            + ", brokeringEndpointId=" + ctx.getBrokeringEndpointId()
            + ", securityGatewayId=" + ctx.getSecurityGatewayId()
            + ", connectionId=" + ctx.getConnectionId()
            + ", poolDn=" + ctx.getPoolDn()
            + ", locale=" + ctx.getLocale()
            + ", envInfo=" + (ctx.getEnvInfo() != null? ctx.getEnvInfo().toString() : "{}"));
      }

      return super.processMessage(server);
   }

   @Override
   public String toString() {
      return "LaunchDesktopVipaRequest [" + super.toString() + ", poolDn="
      + ctx.getPoolDn() + "]";
   }

   @Override
   protected LaunchTimingProfiler createTimingProfiler() {
      // create new timing profiler object for desktop launch
      return new DesktopLaunchTimingProfiler();
   }
}
