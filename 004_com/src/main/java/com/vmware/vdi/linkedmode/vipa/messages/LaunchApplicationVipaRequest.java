/*
 * Requests an application launch on another pod, with the launch data held in the
 * LinkedModeLaunchContext ctx from AbstractLaunchVipaRequest. Packing adds the session ID, the
 * maximized and disconnect-all flags and the app params to the superclass map. Unpacking writes
 * them back into ctx and marks ctx as an application launch. processMessage attaches a
 * LaunchApplicationVipaReply to ctx, logs the context, then hands the work to the superclass
 * processMessage.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.LinkedModeLaunchContext;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.linkedmode.vipa.IVipaServer;
import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.sessionclientapi.SessionType;

import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class LaunchApplicationVipaRequest extends AbstractLaunchVipaRequest {
   private final static Logger logger = Logger.getLogger(LaunchApplicationVipaRequest.class);   
   
   static public final String messageType      = "launchApplication";
   
   /**
    * Keys used on both the packing side and the unpacking side for the application-specific fields
    * of ctx.
    */
   private final String maximizedKey           = "maximized";   
   private final String disconnectAllSessionsKey = "disconnectAllSessions";   
   private final String paramsKey              = "params";
   private final String sessionIdKey           = "sessionId";   
   
   public LaunchApplicationVipaRequest(LinkedModeLaunchContext ctx,
                                       GlobalEntitlement.Scope scope,
                                       Target target,
                                       String sequenceId) {
      super(messageType, ctx, scope, target, sequenceId);
   }
   
   public LaunchApplicationVipaRequest() throws VipaException {
      super(messageType);
   }

   @Override
   protected Map<String, Object> packVipaBody() {
      Map<String, Object> map = super.packVipaBody();
      // Values come straight from ctx, so ctx must be filled before packing.
      map.put(sessionIdKey,            ctx.getSessionId());
      map.put(maximizedKey,            ctx.isMaximized());
      map.put(disconnectAllSessionsKey,  ctx.isDisconnectAllSessions());
      map.put(paramsKey,               ctx.getParams());      
      return map;
   }

   @SuppressWarnings("unchecked")
   @Override
   protected void unpackVipaBody(Map<String, Object> map) throws VipaException {
      super.unpackVipaBody(map);
      ctx.setSessionId((String)            map.get(sessionIdKey));
      // The casts assume the sender packed these types; a value of any other type throws
      // ClassCastException.
      ctx.setMaximized((Boolean)           map.get(maximizedKey));
      ctx.setDisconnectAllSessions((Boolean) map.get(disconnectAllSessionsKey));
      // The type is fixed here rather than read from the map, so every unpacked request of this
      // class is treated as an application launch.
      ctx.setType(SessionType.APPLICATION);
      // The params map is cast without checking its entry types, which is why unchecked warnings
      // are suppressed on this method.
      ctx.setParams((Map<String, String>) map.get(paramsKey));
   }

   @Override
   public VipaReply processMessage(IVipaServer vs) {
      LaunchApplicationVipaReply reply = new LaunchApplicationVipaReply(isBreadcrumbTrail());
      
      // Stored before the superclass runs, so the reply can be reached through ctx while the
      // launch is processed.
      ctx.setReply(reply);
      
      // A null protocol list, env info or params map is logged as [] or {} rather than as null.
      if (logger.isDebugEnabled()) logger.debug("LMV: entitlementId=" +       ctx.getEntitlementId() +
                   ", sid="               + ctx.getUserSid() +
                   ", preferredProtocol=" + ctx.getPreferredProtocol() + 
                   ", protocolList="      + (ctx.getProtocolList() != null ? ctx.getProtocolList().toString() : "[]") +
                   ", userAgent="         + ctx.getUserAgent() +
                   ", locationId="        + ctx.getLocationId() +
                   ", brokeringEndpointId=" + ctx.getBrokeringEndpointId() +
                   ", securityGatewayId=" + ctx.getSecurityGatewayId() +
                   ", connectionId="      + ctx.getConnectionId() +
                   ", poolDn="            + ctx.getPoolDn() +
                   ", locale="            + ctx.getLocale() +
                   ", envInfo="           + (ctx.getEnvInfo() != null ? ctx.getEnvInfo().toString() : "{}") +
                   ", params="            + (ctx.getParams() != null ? ctx.getParams().toString() : "{}") +
                   ", sessionId="         + ctx.getSessionId() +
                   ", maximized="         + ctx.isMaximized() +
                   ", disconnectAllSessions="   + ctx.isDisconnectAllSessions()
                   );
      return super.processMessage(vs);
   }   

   @Override
   public String toString() {
      return "LaunchApplicationVipaRequest [" 
              + super.toString()
              + ", sessionId=" + ctx.getSessionId()
              + ", maximized=" + ctx.isMaximized()
              + ", disconnectAllSessions=" +  ctx.isDisconnectAllSessions()
              + "]";
   }

   /**
    * Validate launch application request. Exactly one of the global
    * entitlement Id and the session Id must be present.
    */
   @Override
   protected String validateParameter() {
      // StringUtils.isEmpty counts both null and "" as missing. Example: entitlementId "" and
      // sessionId "abc" give noGlobalEntitlementId true and noSessionId false, so neither check
      // below fires and null is returned.
      boolean noGlobalEntitlementId = StringUtils.isEmpty(ctx.getEntitlementId());
      boolean noSessionId = StringUtils.isEmpty(ctx.getSessionId());
      if (noGlobalEntitlementId && noSessionId) {
         return "Both globalEntitlementId and sessionId missing";
      }
      if (!noGlobalEntitlementId && !noSessionId) {
         return "Both globalEntitlementId and sessionId present";
      }
      // Null means the parameters are valid; any non-null string is the failure text.
      return null;
   }   
}
