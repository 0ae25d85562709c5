/*
 * Launches an application session on a remote broker, building on AbstractLaunchVipaRequest and
 * its shared LinkedModeLaunchContext. On the sending side, preprocessMessage takes the body from
 * the superclass, adds the application fields from the context and serializes the result into a
 * "Vipa" header. On the receiving side, unpackVipaBody copies the same keys back into the context
 * and marks it as an APPLICATION session. processMessage attaches a LaunchApplicationVipaReply to
 * the context before the superclass runs the launch.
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

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class LaunchApplicationVipaRequest extends AbstractLaunchVipaRequest {

   private static final Logger log = Logger.getLogger(LaunchApplicationVipaRequest.class);
   public final static String messageType = "launchApplication";

   /**
    * preprocessMessage writes these keys and unpackVipaBody reads them, so the two must stay in
    * step.
    */
   private final String maximizedKey = "maximized";
   private final String disconnectAllSessionsKey = "disconnectAllSessions";
   private final String paramsKey = "params";
   private final String sessionIdKey = "sessionId";
   private final String unauthenticatedAccessKey = "unauthenticatedAccess";
   private final String hybridLogonInfoKey = "hybridLogonInfo";
   private final String preLaunchSessionKey = "preLaunchSession";
   private final String multiSessionLaunchKey = "multiSessionLaunch";

   public LaunchApplicationVipaRequest(LinkedModeLaunchContext ctx, GlobalEntitlement.Scope scope, Target target, String appServiceURL) {
      super(messageType, ctx, scope, target, appServiceURL);
   }

   public LaunchApplicationVipaRequest()
         throws VipaException {
      super(messageType);
   }

   @Override
   protected void unpackVipaBody(Map<String, Object> body) throws VipaException {
      super.unpackVipaBody(body);
      ctx.setSessionId((String) body.get(sessionIdKey));
      // These two flags are mandatory. A missing value unboxes null and throws
      // NullPointerException.
      ctx.setMaximized((boolean) body.get(maximizedKey));
      ctx.setDisconnectAllSessions((boolean) body.get(disconnectAllSessionsKey));
      // The session type is fixed here rather than read from the body.
      ctx.setType(SessionType.APPLICATION);
      @SuppressWarnings("unchecked")
      Map<String, List<String>> params = (Map<String, List<String>>) body.get(paramsKey);
      ctx.setParams(params);

      // optional fields are only applied when present
      if (body.containsKey(unauthenticatedAccessKey))
         ctx.setUnauthenticatedAccess((boolean) body.get(unauthenticatedAccessKey));

      // hybrid logon mode
      if (body.containsKey(hybridLogonInfoKey))
         ctx.setHybridLogonModeString((String) body.get(hybridLogonInfoKey));

      // prelaunch session
      if (body.containsKey(preLaunchSessionKey)) {
         ctx.setPreLaunchSession((boolean) body.get(preLaunchSessionKey));
      }

      // multi session launch
      if (body.containsKey(multiSessionLaunchKey)) {
         ctx.setIsMultiSessionLaunch((boolean) body.get(multiSessionLaunchKey));
      }
   }

   /**
    * The obj argument must be a String. Any other value is only logged, and headers are left
    * unchanged. All eight keys are written here; the containsKey checks in unpackVipaBody cover
    * bodies that lack the optional ones.
    */
   public void preprocessMessage(Object obj, Map<String, String> headers) {
      if (obj instanceof String) {
         String appServiceURL = (String) obj;

         Map<String, Object> vipaBody = super.preprocessMessage(appServiceURL);
         vipaBody.put(sessionIdKey, ctx.getSessionId());
         vipaBody.put(maximizedKey, ctx.isMaximized());
         vipaBody.put(disconnectAllSessionsKey, ctx.isDisconnectAllSessions());
         vipaBody.put(paramsKey, ctx.getParams());
         vipaBody.put(unauthenticatedAccessKey, ctx.isUnauthenticatedAccess());
         vipaBody.put(hybridLogonInfoKey, ctx.getHybridLogonModeString());
         vipaBody.put(preLaunchSessionKey, ctx.preLaunchSession());
         vipaBody.put(multiSessionLaunchKey, ctx.getIsMultiSessionLaunch());

         try {
            // If serialization fails, the error is only logged, the "Vipa" header is not set, and
            // the caller gets no signal.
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
      LaunchApplicationVipaReply reply = new LaunchApplicationVipaReply(isBreadcrumbTrail());
      // The reply is placed on the context before delegating, so the context holds the application
      // reply type while the superclass processing runs.
      ctx.setReply(reply);

      if (log.isDebugEnabled()) {
         log.debug(this);
      }

      return super.processMessage(vipaServer);
   }

   /** {@inheritDoc} */
   @Override
   protected String validateParameter() {
      String errorString = null;

      // Exactly one of entitlement id or session id must be given. With "E1" and "" the result is
      // null, meaning valid. With both empty it reports them missing, and with both set it reports
      // both present.
      boolean isGlobalEntitlementIdEmpty = StringUtils.isEmpty(ctx.getEntitlementId());
      boolean isSessionIdEmpty = StringUtils.isEmpty(ctx.getSessionId());
      if (isGlobalEntitlementIdEmpty && isSessionIdEmpty) {
         errorString = "Both globalEntitlementId and sessionId missing";
      } else if (!isGlobalEntitlementIdEmpty && !isSessionIdEmpty) {
         errorString = "Both globalEntitlementId and sessionId present";
      }

      return errorString;
   }

   /** {@inheritDoc} */
   @Override
   protected LaunchTimingProfiler createTimingProfiler() {
      // Supplies the application profiler where the desktop request supplies the desktop one.
      return new ApplicationLaunchTimingProfiler();
   }
}
