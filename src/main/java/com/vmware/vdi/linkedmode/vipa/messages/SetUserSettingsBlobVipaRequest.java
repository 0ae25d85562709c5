/*
 * Stores a user's settings blob on a pod. The sender packs the entitlement id, blob, user SID and
 * scope; the receiver unpacks them, builds a servlet request for the user, and calls one of two
 * server-utility setters. With a global entitlement id the blob is stored for that entitlement;
 * without one it is stored at the user's global level. Either path reports OK on success and a
 * fixed failure text otherwise.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.LinkedModeAuthenticationContext;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.linkedmode.vipa.IVipaServer;
import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.linkedmode.vipa.VipaHttpServletRequest;
import com.vmware.vdi.logger.Logger;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * SetUserSettingsBlob VIPA request
 * 
 */
public class SetUserSettingsBlobVipaRequest extends VipaAuthenticatedRequest {
   private static final Logger logger = Logger.getLogger(SetUserSettingsBlobVipaRequest.class);

   public static final String messageType = "setUserSettingsBlob";

   // JSON keys
   private final String userSidKey = "userSid";
   private final String globalEntitlementIdKey = "globalEntitlementId";
   private final String userSettingsBlobKey = "userSettingsBlob";
   private final String scopeKey = "scope";

   // VIPA message fields
   private String userSid;
   private String globalEntitlementId;
   private String userSettingsBlob;
   private GlobalEntitlement.Scope scope;

   public SetUserSettingsBlobVipaRequest(LinkedModeAuthenticationContext authCtx, String globalEntitlementId, String userSettingsBlob,
                                     String userSid, boolean breadcrumbTrail, GlobalEntitlement.Scope scope, Target target, String targetId) {
      super(messageType, authCtx, breadcrumbTrail, target, targetId);
      this.globalEntitlementId = globalEntitlementId;
      this.userSettingsBlob = userSettingsBlob;
      this.userSid = userSid;
      this.scope = scope;
   }

   public SetUserSettingsBlobVipaRequest() throws VipaException {
      super(messageType);
   }

   @Override
   protected Map<String, Object> packVipaBody() {
      Map<String, Object> vipaBody = super.packVipaBody();
      // The entitlement id and blob are written only when non-null. A null entitlement id
      // therefore reaches the receiver as a missing key, which selects the global-level setter.
      if (null != globalEntitlementId) {
         vipaBody.put(globalEntitlementIdKey, globalEntitlementId);
      }

      if (null != userSettingsBlob) {
         vipaBody.put(userSettingsBlobKey, userSettingsBlob);
      }

      vipaBody.put(userSidKey, userSid);
      vipaBody.put(scopeKey, scope);
      return vipaBody;
   }

   @Override
   protected void unpackVipaBody(Map<String, Object> body) throws VipaException {
      super.unpackVipaBody(body);
      globalEntitlementId = (String) body.get(globalEntitlementIdKey);
      userSettingsBlob = (String) body.get(userSettingsBlobKey);
      userSid = (String) body.get(userSidKey);
      try {
         // An unknown scope name falls back to LOCAL instead of rejecting the body, unlike
         // querySessions, which fails on it.
         scope = GlobalEntitlement.Scope.valueOf((String) body.get(scopeKey));
      } catch (IllegalArgumentException e) {
         logger.error("LMV: Invalid scope for setUserSettingsBlob");
         scope = GlobalEntitlement.Scope.LOCAL;
      }
   }

   @Override
   public VipaReply processMessage(IVipaServer vipaServer) {
      SetUserSettingsBlobVipaReply reply = new SetUserSettingsBlobVipaReply(isBreadcrumbTrail());

      // Check for required fields
      if (StringUtils.isEmpty(userSid)) {
         return reply.fail("userSid missing");
      }

      try {
         // The request is always built from userSid through getServletRequest, with no
         // trusted-request fallback.
         VipaHttpServletRequest request = getServletRequest(vipaServer, userSid, null, null);
         boolean success = false;
         
         // A null check, not a blank check, decides the path, so an empty entitlement id still
         // goes to the entitlement-level setter.
         if (null != globalEntitlementId) {
            //set entitlement level blob
            success = vipaServer.getServerUtils().setUserDesktopBlobPreferences(request, globalEntitlementId, userSettingsBlob, scope, reply);
         } else {
            //set global/machine agnostic level blob
            success = vipaServer.getServerUtils().setUserGlobalBlobPreferences(request, userSettingsBlob, scope, reply);
         }
         
         // A false return gives the fixed text "Unable to set user settings blob."; an exception
         // gives its own message instead.
         if (success) {
            reply.setStatus("OK");
         } else {
            reply.fail("Unable to set user settings blob.");
         }
         return reply;
      } catch (Exception e) {
         if (logger.isDebugEnabled()) {
            logger.debug("LMV: Failed to setUserSettingsBlob: " + e.getMessage());
         }
         return reply.fail(e.getMessage());
      }
   }

   @Override
   public String toString() {
      // The text includes the full blob value.
      return "SetUserSettingsBlobVipaRequest [userSid=" + userSid + ", entitlementId=" + globalEntitlementId + ", blob=" + userSettingsBlob
             + "]";
   }

}
