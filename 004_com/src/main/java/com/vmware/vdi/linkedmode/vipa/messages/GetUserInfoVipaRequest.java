/*
 * Asks a remote server for one user's session and assignment data under a global entitlement id
 * and scope. The entitlement id, scope, user SID and settings flag are written out by packVipaBody
 * and read back by unpackVipaBody. On the receiving side processMessage builds a servlet request
 * for the SID and lets the server utilities fill a GetUserInfoVipaReply directly. When
 * includeSettings is set it also adds the user's desktop and global preferences before marking the
 * reply OK. An empty SID or any exception produces a failed reply instead.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.linkedmode.vipa.IVipaServer;
import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.linkedmode.vipa.VipaHttpServletRequest;

import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class GetUserInfoVipaRequest extends VipaRequest {

   private static final Logger log = Logger.getLogger(GetUserInfoVipaRequest.class);

   public static final String messageType = "getUserInfo"; 

   /**
    * Key names shared by packVipaBody and unpackVipaBody.
    */
   private final String globalEntitlementIdKey = "globalEntitlementId";
   private final String scopeKey = "scope";
   private final String userSidKey = "userSid";
   private final String includeSettingsKey = "includeSettings";

   private String globalEntitlementId;
   private GlobalEntitlement.Scope scope;
   private String userSid;
   /**
    * False unless set by the full constructor or unpacked as true.
    */
   private boolean includeSettings = false;
   
   public GetUserInfoVipaRequest(
         String globalEntitlementId,
         GlobalEntitlement.Scope scope,
         String userSid,
         boolean includeSettings,
         boolean u,
         Target target,
         String targetId) {

      super(messageType, u, target, targetId);
      
      this.globalEntitlementId = globalEntitlementId;
      this.scope = scope;
      this.userSid = userSid;
      this.includeSettings = includeSettings;
   }

   public GetUserInfoVipaRequest() throws VipaException {
      super(messageType);
   }

   @Override
   protected Map<String, Object> packVipaBody() {
      Map<String, Object> m = super.packVipaBody();
      m.put(globalEntitlementIdKey, globalEntitlementId);
      // Scope must be set before packing; the no-argument constructor leaves it null.
      m.put(scopeKey, scope.toString());
      m.put(userSidKey, userSid);
      m.put(includeSettingsKey, includeSettings);
      return m;
   }

   @Override
   protected void unpackVipaBody(Map<String, Object> m) throws VipaException {
      super.unpackVipaBody(m);
      globalEntitlementId = (String) m.get(globalEntitlementIdKey);
      try {
         scope = GlobalEntitlement.Scope.valueOf((String) m.get(scopeKey));
      } catch(IllegalArgumentException e) {
         log.error("LMV: Invalid scope for getUserInfo");
         // A scope string that names no Scope constant falls back to LOCAL instead of failing the
         // request.
         scope = GlobalEntitlement.Scope.LOCAL;
      }
      userSid = (String) m.get(userSidKey);
      // An absent key means false; a present value is unboxed as a Boolean.
      if(m.containsKey(includeSettingsKey)) {
         this.includeSettings = (Boolean) m.get(includeSettingsKey);
      } else {
         this.includeSettings = false;
      }
   }

   @Override
   public VipaReply processMessage(IVipaServer vipaServer) {
      GetUserInfoVipaReply reply = new GetUserInfoVipaReply(isBreadcrumbTrail());

      // A null or empty SID fails the reply before any server lookup is made.
      if(StringUtils.isEmpty(userSid)) {
         return reply.fail("userSid missing");
      }
      
      try {
         VipaHttpServletRequest sr = 
               vipaServer.getServletRequest(userSid, null, null);
         // The utilities write the session and assignment data into the reply object passed to
         // them.
         vipaServer.getServerUtils().getUserInfo(sr, globalEntitlementId, includeSettings, scope, reply);
         if(this.includeSettings) {
            // Empty results add nothing, because addUserSettings and setGlobalSettings both skip
            // null or empty input.
            reply.addUserSettings(vipaServer.getServerUtils().getUserDesktopPreferences(sr, globalEntitlementId, reply));
            reply.setGlobalSettings(vipaServer.getServerUtils().getUserGlobalPreferences(sr, reply));
         }
         // OK is set only after every lookup has succeeded; any exception on the way returns a
         // failed reply instead.
         reply.setStatus("OK");
         return reply;
      } catch (Exception e) {
         if (log.isDebugEnabled()) {
            log.debug("LMV: Failed to getUserInfo: " + e.getMessage());
         }
         return reply.fail(e.getMessage());
      }
   }

   @Override
   public String toString() {
      return "GetUserInfoVipaMessage [entitlementId=" + globalEntitlementId + 
            ", scope=" + scope + ", userSid=" + userSid + "]";
   }

}
