/*
 * Collects a user's desktop sessions, application sessions, per-user settings, global settings,
 * assignments and maintenance-mode flags in one UserInfo. The fields are written under fixed keys
 * by packVipaBody and rebuilt by unpackVipaBody. On the requesting side processMessage merges
 * every reply from extractReplies into this instance. Each field has its own merge rule: session
 * lists are appended, per-user settings replace by user, global settings keep the first,
 * assignments are unioned per user, and maintenance flags are merged per user and desktop.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.vipa.VipaException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class GetUserInfoVipaReply extends VipaReply {
   private static final Logger log = Logger.getLogger(GetUserInfoVipaReply.class);

   public static final String messageType = "getUserInfoReply";

   /**
    * Mutable holder with public fields; the session lists and assignments start empty, while null
    * settings and maintenance mode mean "absent" and are omitted when packing.
    */
   public static final class UserInfo {
      public List<Map<String, Object>> desktopSessions = 
            new ArrayList<Map<String, Object>>();
      public List<Map<String, Object>> appSessions = 
            new ArrayList<Map<String, Object>>();
      public Map<String, List<SetUserSettingsVipaRequest.Setting>> userSettings = null;
      public List<SetUserSettingsVipaRequest.Setting> globalSettings = null;
      public Map<String, List<String>> assignments = new HashMap<String, List<String>>();
      public Map<String, Map<String, Boolean>> maintenanceMode = null;
      
      public UserInfo() {
      }
   }

   /**
    * The reference is final, but unpackVipaBody and the add methods replace the field values
    * inside it.
    */
   private final UserInfo userInfo = new UserInfo();

   /**
    * The same key constants are used by packVipaBody and unpackVipaBody, so both sides must agree
    * on them.
    */
   private final String sessionsKey = "sessions";
   private final String appSessionsKey = "appSessions";
   private final String userSettingsKey = "userSettings";
   private final String globalSettingsKey = "globalSettings";
   private final String assignmentsKey = "assignments";
   private final String maintenanceModeKey = "maintenanceMode";

   public GetUserInfoVipaReply(boolean u) {
      super(messageType, u);
   }

   public GetUserInfoVipaReply() throws VipaException {
      super(messageType);
   }

   public UserInfo getUserInfo() {
      return userInfo;
   }

   public List<Map<String, Object>> getDesktopSessions() {
      return userInfo.desktopSessions;
   }

   /**
    * A null list adopts the caller's list object itself, so later adds also change that list;
    * otherwise the sessions are appended.
    */
   public void addDesktopSessions(List<Map<String, Object>> sessions) {
      if (userInfo.desktopSessions == null) {
         userInfo.desktopSessions = sessions;
      } else {
         userInfo.desktopSessions.addAll(sessions);
      }
   }

   public void addDesktopSession(Map<String, Object> m) {
      if (userInfo.desktopSessions == null) {
         userInfo.desktopSessions = new ArrayList<Map<String, Object>>();
      }

      userInfo.desktopSessions.add(m);
   }

   public List<Map<String, Object>> getAppSessions() {
      return userInfo.appSessions;
   }

   /**
    * Replaces the list outright; a null value makes packVipaBody leave out the key.
    */
   public void setAppSessions(List<Map<String, Object>> sessions) {
      userInfo.appSessions = sessions;
   }

   public void addAppSessions(List<Map<String, Object>> sessions) {
      if (userInfo.appSessions == null) {
         userInfo.appSessions = sessions;
      } else {
         userInfo.appSessions.addAll(sessions);
      }
   }

   public void addAppSession(Map<String, Object> m) {
      if (userInfo.appSessions == null) {
         userInfo.appSessions = new ArrayList<Map<String, Object>>();
      }

      userInfo.appSessions.add(m);
   }

   public Map<String, List<SetUserSettingsVipaRequest.Setting>> getUserSettings() {
      return userInfo.userSettings;
   }

   public void setUserSettings(
         Map<String, List<SetUserSettingsVipaRequest.Setting>> userSettings) {
      userInfo.userSettings = userSettings;
   }

   /**
    * Adopts the given map when none exists, otherwise copies it in; a user SID seen again replaces
    * its earlier settings list.
    */
   public void addUserSettings(
         Map<String, List<SetUserSettingsVipaRequest.Setting>> userSettings) {
      if (userInfo.userSettings == null) {
         userInfo.userSettings = userSettings;
      } else {
         userInfo.userSettings.putAll(userSettings);
      }
   }

   public void addUserSettings(String userSid, List<SetUserSettingsVipaRequest.Setting> settings) {

      // Null or empty lists are skipped so no user gets an empty entry.
      if ((settings == null) || settings.isEmpty()) {
         return;
      }
      
      if(userInfo.userSettings == null) {
         userInfo.userSettings = new HashMap<String, List<SetUserSettingsVipaRequest.Setting>>();
      }
      
      userInfo.userSettings.put(userSid, settings);
   }

   public List<SetUserSettingsVipaRequest.Setting> getGlobalSettings() {
      return userInfo.globalSettings;
   }

   public void setGlobalSettings(
         List<SetUserSettingsVipaRequest.Setting> globalSettings) {
      // Null or empty input is ignored, so an existing value cannot be cleared through this
      // method.
      if ((globalSettings == null) || globalSettings.isEmpty()) {
         return;
      }
      userInfo.globalSettings = globalSettings;
   }

   /**
    * Records one user and desktop flag; a repeated pair overwrites the earlier value.
    */
   public void addMaintenanceMode(String user, String desktop, boolean enabled) {
      if (userInfo.maintenanceMode == null) {
         userInfo.maintenanceMode = new HashMap<String, Map<String, Boolean>>();
      }
      Map<String, Boolean> userMap = userInfo.maintenanceMode.get(user);
      if (userMap == null) {
         userMap = new HashMap<String, Boolean>();
      }
      userMap.put(desktop, enabled);
      userInfo.maintenanceMode.put(user, userMap);
   }

   public void addMaintenanceMode(
         Map<String, Map<String, Boolean>> userMaintenanceMode) {
      // Adopts the argument map when none exists. Otherwise incoming desktop flags overwrite
      // matching ones per user: existing {u1:{d1:true}} plus {u1:{d1:false,d2:true}} gives
      // {u1:{d1:false,d2:true}}.
      if (userInfo.maintenanceMode == null) {
         userInfo.maintenanceMode = userMaintenanceMode;
      } else { // need to do a nested merge
         for (String user : userMaintenanceMode.keySet()) {
            Map<String, Boolean> userMap = userInfo.maintenanceMode.get(user);
            if (userMap == null) {
               userMap = new HashMap<String, Boolean>();
            }
            userMap.putAll(userMaintenanceMode.get(user));
            userInfo.maintenanceMode.put(user, userMap);
         }
      }
   }

   public Map<String, Map<String, Boolean>> getMaintenanceMode() {
      return userInfo.maintenanceMode;
   }


   public Map<String, List<String>> getAssignments() {
      return userInfo.assignments;
   }

   public void addAssignments(Map<String, List<String>> assignments) {
      if((null == assignments) || assignments.isEmpty()) {
         return;
      }

      if(null == userInfo.assignments) {
         userInfo.assignments = new HashMap<String, List<String>>();
      }

      for(Map.Entry<String, List<String>> assignmentsEntry : assignments.entrySet()) {
         String userId = assignmentsEntry.getKey();
         List<String> userAssignments = assignmentsEntry.getValue();

         // A new user adopts the incoming list object; a known user gets only the values it lacks.
         // Example: [a,b] merged with [b,c] gives [a,b,c].
         List<String> currentUserAssignments = userInfo.assignments.get(userId);
         if(null == currentUserAssignments) {
            userInfo.assignments.put(userId, userAssignments);
         } else {
            for(String userAssignment : userAssignments) {
               if(!currentUserAssignments.contains(userAssignment)) {
                  currentUserAssignments.add(userAssignment);
               }
            }
         }
      }
   }


   @Override
   protected Map<String, Object> packVipaBody() {
      Map<String, Object> m = super.packVipaBody();
      // Desktop sessions and assignments are always written, even when null; the other four keys
      // are written only when non-null.
      m.put(sessionsKey, userInfo.desktopSessions);
      if (null != userInfo.appSessions) {
         m.put(appSessionsKey, userInfo.appSessions);
      }
      if (null != userInfo.userSettings) {
         m.put(userSettingsKey, userInfo.userSettings);
      }
      if (null != userInfo.globalSettings) {
         m.put(globalSettingsKey, userInfo.globalSettings);
      }
      m.put(assignmentsKey, userInfo.assignments);
      if (null != userInfo.maintenanceMode) {
         m.put(maintenanceModeKey, userInfo.maintenanceMode);
      }
      return m;
   }

   @SuppressWarnings("unchecked")
   @Override
   protected void unpackVipaBody(Map<String, Object> m) {
      super.unpackVipaBody(m);
      // Fields are rebuilt only for an OK status; on failure only desktopSessions is reset to an
      // empty list.
      if ("OK".equalsIgnoreCase(status)) {

         if (m.containsKey(sessionsKey)) {
            userInfo.desktopSessions = (List<Map<String, Object>>) m.get(sessionsKey);
         } else {
            log.error("LMV: getUserInfoReply doesn't contain any session information");
            // A missing session list is logged as an error but replaced with an empty list, so
            // merging can still call addAll.
            userInfo.desktopSessions = new ArrayList<Map<String, Object>>();
         }

         if (m.containsKey(appSessionsKey)) {
            userInfo.appSessions = (List<Map<String, Object>>) m.get(appSessionsKey);
         } else {
            userInfo.appSessions = new ArrayList<Map<String, Object>>();
         }

         if (m.containsKey(userSettingsKey)) {
            // Settings arrive as lists of string maps per user and are turned back into Setting
            // objects by jsonToSettings.
            Map<String, List<Map<String, String>>> settings = 
                  (Map<String, List<Map<String, String>>>) m.get(userSettingsKey);
            userInfo.userSettings = 
                  new HashMap<String, List<SetUserSettingsVipaRequest.Setting>>();
            for (String user : settings.keySet()) {
               List<Map<String, String>> userSettings = settings.get(user);
               userInfo.userSettings.put(user,
                     SetUserSettingsVipaRequest.Setting.jsonToSettings(userSettings));
            }
         } else {
            userInfo.userSettings = null;
         }

         if (m.containsKey(globalSettingsKey)) {
            List<Map<String, String>> settings = (List<Map<String, String>>) m
                  .get(globalSettingsKey);
            userInfo.globalSettings = SetUserSettingsVipaRequest.Setting.jsonToSettings(settings);
         } else {
            userInfo.globalSettings = null;
         }

         if (m.containsKey(assignmentsKey)) {
            userInfo.assignments = (Map<String, List<String>>) m.get(assignmentsKey);
         } else {
            userInfo.assignments = new HashMap<String, List<String>>();
         }

         if (m.containsKey(maintenanceModeKey)) {
            userInfo.maintenanceMode = (Map<String, Map<String, Boolean>>) m.get(maintenanceModeKey); 
         } else {
            // A missing maintenance-mode key yields an empty map, not null, unlike the two
            // settings fields.
            userInfo.maintenanceMode = new HashMap<String, Map<String, Boolean>>();
         }

         
      } else {
         if (log.isDebugEnabled()) {
            log.debug("LMV: getUserInfo message request failed: " + statusMsg);
         }
         userInfo.desktopSessions = new ArrayList<Map<String, Object>>();
      }
   }

   @SuppressWarnings("unchecked")
   @Override
   public VipaReply processMessage() {

      // Each reply is merged into this instance's UserInfo; error replies and unknown types are
      // only logged, so one bad target does not stop the merge.
      List<VipaReply> replies = extractReplies();
      for (VipaReply reply : replies) {

         if (reply instanceof GetUserInfoVipaReply) {
            GetUserInfoVipaReply userInfoReply = (GetUserInfoVipaReply) reply;

            if (null != userInfoReply.getDesktopSessions()) {
               // Appends to this instance's own lists, which rely on being non-null: the UserInfo
               // defaults, or lists set through unpacking or the add methods.
               userInfo.desktopSessions.addAll(userInfoReply.getDesktopSessions());
            }

            if (null != userInfoReply.getAppSessions()) {
               userInfo.appSessions.addAll(userInfoReply.getAppSessions());
            }

            if (null != userInfoReply.getUserSettings()) {
               addUserSettings(userInfoReply.getUserSettings());
            }

            if (null != userInfoReply.getGlobalSettings()) {
               // The first reply that carries global settings wins; later ones are ignored.
               if (null == userInfo.globalSettings) {
                  userInfo.globalSettings = userInfoReply.getGlobalSettings();
               }
            }

            if (null != userInfoReply.getAssignments()) {
               addAssignments(userInfoReply.getAssignments());
            }

            if (null != userInfoReply.getMaintenanceMode()) {
               addMaintenanceMode(userInfoReply.getMaintenanceMode());
            }
         } else if (reply instanceof GeneralErrorVipaReply) {
            GeneralErrorVipaReply errReply = (GeneralErrorVipaReply) reply;
            log.error("LMV: Error response for request: " + errReply.getFaultMessage());
         } else {
            log.error("LMV: Invalid reply type:" + reply.getMessageType());
         }
      }

      if (crumbs.isEnabled()) {
         // The counts are reported only when at least one session of either kind was found.
         if (userInfo.desktopSessions.size() + userInfo.appSessions.size() > 0) {
            crumbs.add("Found " + userInfo.desktopSessions.size()
                  + " desktop sessions");
            crumbs.add("Found " + userInfo.appSessions.size()
                  + " application sessions");
         } else {
            crumbs.add("No sessions found");
         }
      }

      return this;
   }

   @Override
   public String toString() {
      return "GetUserInfoReplyVipaMessage [status=" + status + ", statusMsg="
            + statusMsg + "]";
   }
}
