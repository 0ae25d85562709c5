/*
 * Carries an application launch across the linked-mode message channel, sharing the launch context
 * ctx with the base launch request. packVipaBody adds session, window and access options from ctx
 * to the base body. On the receiving node, unpackVipaBody reads them back into ctx and fixes the
 * session type to APPLICATION. processMessage attaches a LaunchApplicationVipaReply to ctx, logs
 * the whole context at debug level and hands the launch to the base class. validateParameter and
 * createTimingProfiler override base-class hooks with application-specific rules and timing.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.LinkedModeLaunchContext;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.linkedmode.vipa.IVipaServer;
import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sessionclientapi.SessionType;
import com.vmware.vdi.timingprofiler.broker.ApplicationLaunchTimingProfiler;
import com.vmware.vdi.timingprofiler.broker.LaunchTimingProfiler;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class LaunchApplicationVipaRequest extends AbstractLaunchVipaRequest {
   private static final Logger logger = Logger
   .getLogger(LaunchApplicationVipaRequest.class);
   public static final String messageType = "launchApplication";

   /**
    * Body keys; each must equal the key the peer uses, or the value is not found when the body is
    * unpacked.
    */
   private final String maximizedKey = "maximized";
   private final String disconnectAllSessionsKey = "disconnectAllSessions";
   private final String paramsKey = "params";
   private final String sessionIdKey = "sessionId";
   private final String unauthenticatedAccessKey = "unauthenticatedAccess";
   private final String preLaunchSessionKey = "preLaunchSession";

   public LaunchApplicationVipaRequest() throws VipaException {
      super(messageType);
   }

   public LaunchApplicationVipaRequest(LinkedModeLaunchContext ctx,
      GlobalEntitlement.Scope scope, Target target, String connectionId) {
      super(messageType, ctx, scope, target, connectionId);
      // Type is set to APPLICATION in the unpackVipaBody()
   }

   @Override
   protected Map<String, Object> packVipaBody() {
      Map<String, Object> body = super.packVipaBody();
      body.put(sessionIdKey, ctx.getSessionId());
      body.put(maximizedKey, ctx.isMaximized());
      body.put(disconnectAllSessionsKey, ctx.isDisconnectAllSessions());
      body.put(paramsKey, ctx.getParams());
      body.put(unauthenticatedAccessKey, ctx.isUnauthenticatedAccess());
      body.put(preLaunchSessionKey, ctx.preLaunchSession());


      return body;
   }

   @SuppressWarnings("unchecked")
   @Override
   protected void unpackVipaBody(Map<String, Object> body)
   throws VipaException {
      super.unpackVipaBody(body);
      // sessionId may be null here; validateParameter later requires exactly one of it and the
      // entitlement id to be non-empty.
      ctx.setSessionId((String) body.get(sessionIdKey));
      ctx.setMaximized((Boolean) body.get(maximizedKey));
      ctx.setDisconnectAllSessions((Boolean) body.get(disconnectAllSessionsKey));
      // The type is never sent in the body; the receiver sets it because this message kind always
      // means an application launch.
      ctx.setType(SessionType.APPLICATION);
      // The params map is cast without a type check, which the method-level SuppressWarnings
      // covers; a missing key gives null params.
      ctx.setParams((Map<String, String>) body.get(paramsKey));
      // Both optional flags are set only when their keys exist, so a body that omits them leaves
      // whatever ctx already holds.
      if (body.containsKey(unauthenticatedAccessKey))
         ctx.setUnauthenticatedAccess((Boolean) body.get(unauthenticatedAccessKey));
      if (body.containsKey(preLaunchSessionKey))
         ctx.setPreLaunchSession((Boolean) body.get(preLaunchSessionKey));
   }

   @Override
   public VipaReply processMessage(IVipaServer server) {
      LaunchApplicationVipaReply reply = new LaunchApplicationVipaReply(isBreadcrumbTrail());
      // The reply is stored in ctx before delegating, so it is reachable through the context
      // during the base launch flow.
      ctx.setReply(reply);

      // A null protocol list, env info or params map prints as empty brackets rather than the word
      // null.
      if (logger.isDebugEnabled()) {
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
            + ", envInfo=" + (ctx.getEnvInfo() != null? ctx.getEnvInfo().toString() : "{}")
            + ", params=" + (ctx.getParams() != null? ctx.getParams().toString() : "{}")
            + ", sessionId=" + ctx.getSessionId()
            + ", maximized=" + ctx.isMaximized()
            + ", disconnectAllSessions=" + ctx.isDisconnectAllSessions()
            + ", unauthenticatedAccess=" + ctx.isUnauthenticatedAccess()
            + ", preLaunchSession=" + ctx.preLaunchSession()
            );
      }

      return super.processMessage(server);
   }

   @Override
   public String toString() {
      return "LaunchApplicationVipaRequest [" + super.toString()
      + ", sessionId="
      + ctx.getSessionId() + ", maximized=" + ctx.isMaximized()
      + ", disconnectAllSessions="
      + ctx.isDisconnectAllSessions() + "]";
   }

   @Override
   protected String validateParameter() {
      // Exactly one of entitlement id and session id must be non-empty. For example, an
      // entitlement with an empty session id passes. Both empty, or both set, return an error
      // text. A null return means the parameters are valid.
      boolean desktopEntitlementEmpty = StringUtils.isEmpty(ctx.getEntitlementId());
      boolean sessionIdEmpty = StringUtils.isEmpty(ctx.getSessionId());
      if (desktopEntitlementEmpty && sessionIdEmpty) {
         return "Both globalEntitlementId and sessionId missing";
      } else if (!desktopEntitlementEmpty && !sessionIdEmpty) {
         return "Both globalEntitlementId and sessionId present";
      }

      return null;
   }

   @Override
   protected LaunchTimingProfiler createTimingProfiler() {
      // create new timing profiler object for application launch
      return new ApplicationLaunchTimingProfiler();
   }
}
