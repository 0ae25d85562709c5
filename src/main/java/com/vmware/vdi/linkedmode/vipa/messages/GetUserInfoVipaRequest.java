/*
 * Carries a getUserInfo request for one user, entitlement and scope, with options for settings,
 * settings blobs, location, capID, unauthenticated access and a requested machine. packVipaBody
 * writes these fields under fixed keys, and unpackVipaBody reads them back with defaults for
 * optional keys that are missing. processMessage, run where the request is received, builds a
 * servlet request for the user and marks it with the location cookie, the capID session attribute
 * and optionally the unauthenticated-access flag. It then has the server utilities fill a
 * GetUserInfoVipaReply, adds preferences when asked, and returns the reply with status OK, or a
 * failed reply if any step throws.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.LinkedModeAuthenticationContext;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement.Scope;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.linkedmode.vipa.IVipaServer;
import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.linkedmode.vipa.VipaHttpServletRequest;
import com.vmware.vdi.linkedmode.vipa.messages.VipaRequest.Target;
import com.vmware.vdi.logger.Logger;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * A user info request for a particular user and a session type
 */
public class GetUserInfoVipaRequest extends VipaAuthenticatedRequest {
   private static final Logger logger = Logger.getLogger(GetUserInfoVipaRequest.class);

   public final static String messageType = "getUserInfo";

   //specific parameters format
   private final String globalEntitlementIdKey = "globalEntitlementId";
   private final String scopeKey = "scope";
   private final String userSidKey = "userSid";
   private final String includeSettingsKey = "includeSettings";
   private final String locationIdKey = "locationId";
   private final String capIdKey = "capId";
   private final String unauthenticatedAccessKey = "unauthenticatedAccess";
   private final String hybridLogonKey = "hybridLogon";
   /**
    * Default for hybridLogon, used when the constructor gets a blank value or the message lacks
    * the key.
    */
   private final String disabledValue = "disabled";

   private String globalEntitlementId;
   private Scope scope;
   private String userSid;
   private boolean includeSettings=false;
   private String locationId;
   private String capId;
   private boolean unauthenticatedAccess = false;
   private String hybridLogon = disabledValue;
   private boolean includeSettingsBlob = false;
   private final String includeSettingsBlobKey = "includeSettingsBlob";
   /**
    * Optional DNS name of a requested machine; it stays null when not given.
    */
   private String machineDnsName;
   private final String machineDnsNameKey = "machineDnsName";

   /**
    * Constructor for getUserInfo message
    *
    * @param context LinkedMode authentication context
    * @param globalEntitlementId ID of the global entitlement
    * @param scope Entitlement scope
    * @param userSid User SID
    * @param includeSettings user preferences or settings should be included or not.
    * @param breadcrumbTrail Whether breadcrumb tracking is active
    * @param target The request target
    * @param targetId The ID of the request target
    * @param locationId location ID set as a cookie on the request
    * @param capId the capID set on the request session
    * @param unauthenticatedAccess whether the request is for unauthenticated access
    * @param hybridLogon for unauthenticated gateway access
    * @param includeSettingsBlob blob for user other settings
    * @param machineDnsName DNS name of the requested machine
    */
   public GetUserInfoVipaRequest(LinkedModeAuthenticationContext context, String globalEntitlementId, Scope scope, String userSid,
                                 boolean includeSettings, boolean breadcrumbTrail,
                                 Target target, String targetId, String locationId, String capId,
                                 boolean unauthenticatedAccess, String hybridLogon, boolean includeSettingsBlob,
                                 String machineDnsName) {
      super(messageType, context, breadcrumbTrail, target, targetId);
      this.globalEntitlementId = globalEntitlementId;
      this.scope = scope;
      this.userSid = userSid;
      this.includeSettings = includeSettings;
      this.locationId = locationId;
      this.capId = capId;
      this.unauthenticatedAccess = unauthenticatedAccess;
      // A blank hybridLogon keeps the "disabled" default instead of storing an empty string.
      if (StringUtils.isNotBlank(hybridLogon)) {
         this.hybridLogon = hybridLogon;
      }
      this.includeSettingsBlob = includeSettingsBlob;
      this.machineDnsName = machineDnsName;
   }

   /**
    * Empty constructor for unmarshalling
    *
    * @throws VipaException if superclass constructor fails
    */
   public GetUserInfoVipaRequest() throws VipaException {
      super(messageType);
   }

   @Override
   protected Map<String,Object> packVipaBody() {
      Map<String,Object> map = super.packVipaBody();
      map.put(globalEntitlementIdKey, this.globalEntitlementId);
      // Sent as the scope's string form and read back with Scope.valueOf, so the text must match
      // an enum constant name.
      map.put(scopeKey, this.scope.toString());
      map.put(userSidKey, this.userSid);
      map.put(includeSettingsKey, this.includeSettings);
      map.put(locationIdKey, locationId);
      map.put(capIdKey, capId);
      map.put(unauthenticatedAccessKey, unauthenticatedAccess);
      map.put(hybridLogonKey, hybridLogon);
      map.put(includeSettingsBlobKey, includeSettingsBlob);
      map.put(machineDnsNameKey, machineDnsName);
      return map;
   }

   @Override
   protected void unpackVipaBody(Map<String, Object> message) throws VipaException {
      super.unpackVipaBody(message);
      this.globalEntitlementId = (String) message.get(globalEntitlementIdKey);
      try {
         // An unknown scope name falls back to LOCAL instead of failing the request, and the
         // problem is logged.
         this.scope = Scope.valueOf((String) message.get(scopeKey));
      } catch (IllegalArgumentException e) {
         logger.error("LMV: Invalid scope for getUserInfo");
         this.scope = Scope.LOCAL;
      }
      this.userSid = (String) message.get(userSidKey);
      if (message.containsKey(includeSettingsKey)) {
         // The cast requires a Boolean value when the key is present; a missing key means settings
         // were not requested.
         this.includeSettings = (boolean) message.get(includeSettingsKey);
      } else {
         // not explicitly requested
         this.includeSettings = false;
      }
      this.locationId = (String) message.get(locationIdKey);
      this.capId = (String) message.get(capIdKey);
      if (message.containsKey(unauthenticatedAccessKey)) {
         this.unauthenticatedAccess = (boolean) message.get(unauthenticatedAccessKey);
      } else {
         this.unauthenticatedAccess = false;
      }
      if (message.containsKey(hybridLogonKey)) {
         this.hybridLogon = (String) message.get(hybridLogonKey);
      } else {
         this.hybridLogon = disabledValue;
      }
      // A missing key reads as false, the same default the other boolean options get.
      this.includeSettingsBlob = (boolean) message.getOrDefault(includeSettingsBlobKey, false);
      // When the key is absent, the field keeps its current value, which is null on the
      // unmarshalling constructor.
      if (message.containsKey(machineDnsNameKey)) {
         this.machineDnsName = (String) message.get(machineDnsNameKey);
      }
   }

   @Override
   public VipaReply processMessage(IVipaServer vipaServer) {
      // The reply uses the same breadcrumb setting as this request.
      GetUserInfoVipaReply getUserInfoReply = new GetUserInfoVipaReply(this.isBreadcrumbTrail());

      // A null or empty userSid fails before any server call is made.
      if (StringUtils.isEmpty(userSid)) {
         return getUserInfoReply.fail("userSid missing");
      }

      try {
         VipaHttpServletRequest request = getServletRequest(vipaServer, this.userSid, null, null);
         // set the location cookie to the requested locationId
         request.setCookie("com.vmware.vdi.broker.location.id", this.locationId);
         if (this.capId != null) {
            // getSession(true) creates a session when none exists, so the capID always has a
            // session to attach to.
            request.getSession(true).setAttribute("capID", capId);
         }

         if (unauthenticatedAccess) {
            vipaServer.getServerUtils().setAsUnauthenticatedAccessRequest(request, hybridLogon);
         }
         // Fills the reply in place; the calls that follow add to the same reply object.
         vipaServer.getServerUtils().getUserInfo(request, this.globalEntitlementId, this.includeSettings,
               this.includeSettingsBlob, this.scope, getUserInfoReply, this.machineDnsName);
         // add global and desktop preferences for this user.
         if (this.includeSettings) {
            getUserInfoReply.addUserSettings(vipaServer.getServerUtils()
                  .getUserDesktopPreferences(request, this.globalEntitlementId, getUserInfoReply));
            // setGlobalSettings ignores a null or empty result, leaving global settings unset.
            getUserInfoReply.setGlobalSettings(vipaServer.getServerUtils()
                  .getUserGlobalPreferences(request, getUserInfoReply));
         }
         if (this.includeSettingsBlob) {
            getUserInfoReply.addUserSettingsBlob(vipaServer.getServerUtils()
                  .getUserEntitlementBlobPreferences(request, this.globalEntitlementId,
                        getUserInfoReply));
         }
         // OK is set only after every call above has finished without throwing.
         getUserInfoReply.setStatus("OK");

         return getUserInfoReply;
      } catch (Exception ex) {
         if (logger.isDebugEnabled())
            logger.debug("LMV: Failed to getUserInfo: " + ex.getMessage());
         // Any exception from the steps above becomes a failed reply carrying the exception
         // message.
         return getUserInfoReply.fail(ex.getMessage());
      }
   }

   @Override
   public String toString() {
      return "GetUserInfoVipaMessage [entitlementId=" + this.globalEntitlementId + ", scope=" + this.scope
            + ", userSid=" + this.userSid + "]";
   }
}
