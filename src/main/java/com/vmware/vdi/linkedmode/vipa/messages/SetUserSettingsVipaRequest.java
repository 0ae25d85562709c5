/*
 * Carries a change to a user's settings to another broker and applies it there. The sender
 * supplies the user sid, the settings, an optional global entitlement id and a scope. packVipaBody
 * adds these to the authenticated base body, and unpackVipaBody restores them on the receiving
 * side. processMessage then builds a servlet request for the user and sets either per-desktop or
 * global preferences. It turns the boolean outcome, or any exception, into a
 * SetUserSettingsVipaReply.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.LinkedModeAuthenticationContext;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.linkedmode.vipa.IVipaServer;
import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.linkedmode.vipa.VipaHttpServletRequest;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Tell a pod broker to perform a setUserSettings request on behalf of the user
 * and the given setting
 *
 */
public class SetUserSettingsVipaRequest extends VipaAuthenticatedRequest {
   public static final String messageType = "setUserSettings";
   private final static Logger logger = Logger.getLogger(SetUserSettingsVipaRequest.class);
   
   private final String userSidKey = "userSid";
   private final String globalEntitlementIdKey = "globalEntitlementId";
   private final String settingsKey = "settings";
   private final String scopeKey = "scope"; 

   private String userSid;
   private String globalEntitlementId;
   private List<Setting> settings;
   private GlobalEntitlement.Scope scope;

   /**
    * Name and value pair of one setting; after transport the settings arrive as maps keyed name
    * and value, which jsonToSettings turns back into Setting objects.
    */
   public static final class Setting {
      public final String name;
      public final String value;

      public Setting(String name, String value) {
         this.name = name;
         this.value = value;
      }

      /**
       * Converts a list of Maps into a list of Setting, the maps need to have the
       * fields name and value
       * @param objects the list of maps
       * @return the list of settings
       */
      public static List<Setting> jsonToSettings(List<? extends Map> objects) {
         // A null list gives null, so an absent settings key stays null, while an empty list gives
         // an empty list.
         if (null == objects)
            return null;

         List<Setting> settings = new ArrayList<>();
         for (Map object : objects) {
            // A map that lacks a key gives a null name or value, and a value that is not a String
            // throws ClassCastException.
            settings.add(new Setting((String) object.get("name"), (String) object.get("value")));
         }

         return settings;
      }

      @Override
      public String toString() {
         return "Setting [name=" + name + ", value=" + value + "]";
      }
   }

   public SetUserSettingsVipaRequest(LinkedModeAuthenticationContext authenticationContext, String globalEntitlementId, List<Setting> settings, String userSid,
         boolean isBreadcrumb, GlobalEntitlement.Scope scope, Target target, String targetId)
   {
      super(messageType, authenticationContext, isBreadcrumb, target, targetId);
      this.globalEntitlementId = globalEntitlementId;
      this.settings = settings;
      this.userSid = userSid;
      this.scope = scope;
   }

   // Needed for deserialization
   public SetUserSettingsVipaRequest() throws VipaException
   {
      super(messageType);
   }

   @Override
   protected Map<String, Object> packVipaBody()
   {
      Map<String, Object> pack = super.packVipaBody();
      // globalEntitlementId and settings are left out of the body when null, but userSid and scope
      // are always written, even when null.
      if (null != globalEntitlementId)
         pack.put(globalEntitlementIdKey, globalEntitlementId);
      
      if (null != settings)
         pack.put(settingsKey, settings);
      
      pack.put(userSidKey, userSid);
      pack.put(scopeKey, scope);

      return pack;
   }

   @Override
   @SuppressWarnings("unchecked")
   protected void unpackVipaBody(Map<String, Object> pack) throws VipaException
   {
      super.unpackVipaBody(pack);
      this.globalEntitlementId = (String) pack.get(globalEntitlementIdKey);
      this.settings = Setting.jsonToSettings((List<Map>)pack.get(settingsKey));
      this.userSid = (String) pack.get(userSidKey);
      try {
         // A scope name that matches no enum constant falls back to LOCAL instead of failing the
         // whole unpack.
         this.scope = GlobalEntitlement.Scope.valueOf((String) pack.get(scopeKey));
      } catch (IllegalArgumentException e) {
         logger.error("LMV: Invalid scope for setUserSettings");
         this.scope = GlobalEntitlement.Scope.LOCAL; // use default
      }
   }

   @Override
   public String toString() {
      return "SetUserSettingsVipaRequest [userSid=" + userSid + ", entitlementId="
            + globalEntitlementId + ", settings=" + settings + "]";
   }

    @Override
    public VipaReply processMessage(IVipaServer srv)
    {
        SetUserSettingsVipaReply reply = new SetUserSettingsVipaReply(isBreadcrumbTrail());

        // isEmpty rejects both null and the empty string, before any server call is made.
        if (StringUtils.isEmpty(userSid)) {
            return reply.fail("userSid missing");
        }
        try {
            VipaHttpServletRequest request = getServletRequest(srv, userSid, null, null);
            boolean success;
            
            // When an entitlement id is present, preferences are set for that entitlement's
            // desktop; when it is absent they are set at user level. Either call also receives the
            // reply.
            if (null != globalEntitlementId)
               success = srv.getServerUtils().setUserDesktopPreferences(request, globalEntitlementId, settings, scope, reply);
            else
               success = srv.getServerUtils().setUserGlobalPreferences(request, settings, scope, reply);
                
            // A false result becomes a failed reply with a fixed message, so the cause is not
            // reported.
            if (success)
                reply.setStatus("OK");
            else {
                reply.fail("Unable to set user settings.");
            }

        } catch (Exception e) {
            if (logger.isDebugEnabled()) {
                logger.debug("LMV: Failed to setUserSettings: " + e.getMessage());
            }
            // Any exception, including one raised while building the servlet request, becomes a
            // failed reply carrying the exception message; it is logged only at debug level.
            return reply.fail(e.getMessage());
        }
        return reply;
    }
}
