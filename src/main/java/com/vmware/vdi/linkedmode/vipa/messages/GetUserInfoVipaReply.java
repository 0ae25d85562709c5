/*
 * Builds and reads the reply to a getUserInfo request, holding everything in one UserInfo
 * instance: desktop and application sessions, per-scope and global settings, machine assignments,
 * host names, aliases, maintenance flags, pod load data, settings blobs, and the pod and pool of a
 * requested machine. On the answering side the add and set methods fill that instance, and
 * packVipaBody flattens it into a map under fixed keys. On the receiving side unpackVipaBody
 * rebuilds it from such a map, but only when the status is OK. processMessage then merges every
 * GetUserInfoVipaReply returned by extractReplies into this object. Several fields can be null
 * after unpacking or merging, so callers of the getters must check for null.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.google.gson.internal.LazilyParsedNumber;
import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.linkedmode.vipa.messages.SetUserSettingsVipaRequest.Setting;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/**
 * A GetUserInfo reply message containing the list of desktop sessions for the
 * specified user and entitlement
 */
public class GetUserInfoVipaReply extends VipaReply {
   private static final Logger logger = Logger.getLogger(GetUserInfoVipaReply.class);

   /**
    * Passed to both constructors as the message type that identifies this reply.
    */
   public final static String messageType = "getUserInfoReply";

   //specific parameters format
   private final String sessionsKey = "sessions";
   /**
    * Plain holder with public mutable fields. The session lists, assignments, pod load list and
    * settings blob start empty, while settings, host names, aliases, maintenance mode and the
    * requested-machine fields start null.
    */
   public static final class UserInfo {
      /**
       * Each session is an untyped map that is passed through as received, without inspection.
       */
      public List<Map<String,Object>> desktopSessions = new ArrayList<Map<String,Object>>();
      public List<Map<String,Object>> appSessions = new ArrayList<Map<String,Object>>();
      /**
       * Keyed by settings scope. unpackVipaBody leaves it null when the reply carries no settings.
       */
      public Map<String, List<Setting>> userSettings = null;
      public List<Setting> globalSettings = null;
      /**
       * Machine assignment lists keyed by string; addAssignments merges them without duplicate
       * values.
       */
      public Map<String, List<String>> assignments = new HashMap<String,List<String>>();
      /** mapped dnsNames to machine DN */
      public Map<String, List<String>> assignedHostNames = null;
      /** Machine aliases. Null if none were provided */
      public Map<String, List<String>> machineAliases = null;
      /** true/false maintenance mode for machine or session based on mode type */
      public Map<String, Map<String, Boolean>> maintenanceMode = null;

      /** list of available Pods and corresponding load information*/
      public List<PodLoadInformation> podLoadInformationList = new ArrayList<PodLoadInformation>();

      /** blob userSettings data */
      public Map<String, String> userSettingsBlob = new HashMap<String, String>();

      /**
       * Set together with poolDnForRequestedMachine; processMessage keeps the pair from the first
       * sub-reply that has a pod id.
       */
      public String podIdForRequestedMachine;
      public String poolDnForRequestedMachine;
   }
   /**
    * The single UserInfo instance behind every getter and mutator; getUserInfo hands out this live
    * reference.
    */
   private final UserInfo userInfo = new UserInfo();
   /**
    * Map keys shared by packVipaBody and unpackVipaBody. Changing one changes the message format,
    * and the two sides must agree on it.
    */
   private final String appSessionsKey = "appSessions";
   private final String userSettingsKey = "userSettings";
   private final String globalSettingsKey = "globalSettings";
   private final String assignmentsKey = "assignments";
   private final String assignedHostNamesKey = "assignedHostNames";
   private final String machineAliasesKey = "machineAliases";
   private final String maintenanceModeKey = "maintenanceMode";
   private final String podsLoadKey = "podsLoad";
   private final String podIdKey = "podId";
   private final String siteIdKey = "siteId";
   private final String loadIndexKey = "loadIndex";
   private final String userSettingsBlobKey = "userSettingsBlob";
   private final String podIdForRequestedMachineKey = "podIdForRequestedMachine";
   private final String poolDnForRequestedMachineKey = "poolDnForRequestedMachine";

   /**
    * Constructor for getUserInfo reply message
    *
    * @param breadcrumbTrail Should trail is active
    */
   public GetUserInfoVipaReply(boolean breadcrumbTrail) {
      // Used when building a reply to send; the flag controls whether breadcrumbs are recorded.
      super(messageType, breadcrumbTrail);
   }

   /**
    * Empty constructor for unmarshalling
    *
    * @throws VipaException If superclass constructor fails
    */
   public GetUserInfoVipaReply() throws VipaException {
      // Used when a reply is rebuilt from a received map; fields are filled afterwards by
      // unpackVipaBody.
      super(messageType);
   }

   public UserInfo getUserInfo() {
      // Returns the live instance, not a copy, so changes made through it show up in packVipaBody
      // output.
      return userInfo;
   }

   /**
    * @return a reference to the mutable list of user's desktop sessions
    */
   public List<Map<String,Object>> getDesktopSessions() {
      return this.userInfo.desktopSessions;
   }

   /**
    * Adds the given list of sessions to this object
    *
    * @param sessions the list of sessions
    */
   public void addDesktopSessions(List<Map<String, Object>> sessions) {
      // When no list exists, the caller's list itself is adopted, so later additions also change
      // the caller's list.
      if(this.userInfo.desktopSessions == null) {
         this.userInfo.desktopSessions = sessions;
      } else {
         this.userInfo.desktopSessions.addAll(sessions);
      }
   }

   /**
    * Adds a single desktop session to this object
    *
    * @param session the session to add
    */
   public void addDesktopSession(Map<String, Object> session) {
      if (this.userInfo.desktopSessions == null) {
         // Creates the list lazily so that a single add works even after the list was cleared to
         // null.
         this.userInfo.desktopSessions = new ArrayList<Map<String, Object>>();
      }
      this.userInfo.desktopSessions.add(session);
   }

   /**
    * @return a reference to the mutable list of user's app sessions
    */
   public List<Map<String,Object>> getAppSessions() {
      return this.userInfo.appSessions;
   }

   /**
    * Replaces the current set of application sessions with the given list.
    */
   public void setAppSessions(List<Map<String, Object>> sessions) {
      // Passing null makes packVipaBody omit the appSessions key.
      this.userInfo.appSessions = sessions;
   }

   /**
    * Adds the given list of application sessions to this object
    *
    * @param sessions the list of sessions
    */
   public void addAppSessions(List<Map<String, Object>> sessions) {
      // Adopts the given list by reference when none exists; otherwise appends all of its entries.
      if(this.userInfo.appSessions == null) {
         this.userInfo.appSessions = sessions;
      } else {
         this.userInfo.appSessions.addAll(sessions);
      }
   }

   /**
    * Adds a single application session to this object
    *
    * @param session the session to add
    */
   public void addAppSession(Map<String, Object> session) {
      if (this.userInfo.appSessions == null) {
         this.userInfo.appSessions = new ArrayList<Map<String, Object>>();
      }
      this.userInfo.appSessions.add(session);
   }

   /**
    * @return the mutable map of user settings
    */
   public Map<String, List<Setting>> getUserSettings() {
      return this.userInfo.userSettings;
   }

   /**
    * @return the mutable map of user settings blob
    */
   public Map<String, String> getUserSettingsBlob() {
      return this.userInfo.userSettingsBlob;
   }

   /**
    * Sets the user settings to the given map
    *
    * @param settings the new user settings
    */
   public void setUserSettings(Map<String, List<Setting>> settings) {
      this.userInfo.userSettings = settings;
   }

   /**
    * Adds the given user settings to this object
    *
    * @param userSettings the new user settings
    */
   public void addUserSettings(Map<String, List<Setting>> userSettings) {
      // putAll replaces the list of a scope that already exists instead of merging it. For
      // example, {"a":[x]} merged with {"a":[y]} gives {"a":[y]}.
      if(this.userInfo.userSettings == null) {
         this.userInfo.userSettings = userSettings;
      } else {
         this.userInfo.userSettings.putAll(userSettings);
      }
   }

   /**
    * A null or empty list is ignored, so a scope with no settings never gets an entry. A non-empty
    * list replaces any list already stored for that scope.
    */
   public void addUserSettings(String settingsScope, List<Setting> userSettings) {
      if (userSettings == null || userSettings.isEmpty()) {
         return;
      }
      if(this.userInfo.userSettings == null) {
         this.userInfo.userSettings = new HashMap<>();
      }
      this.userInfo.userSettings.put(settingsScope, userSettings);
   }

   /**
    * @return the global settings list
    */
   public List<Setting> getGlobalSettings() {
      return this.userInfo.globalSettings;
   }

   /**
    * Sets the global settings to the given list
    *
    * @param globalSettings the new global settings
    */
   public void setGlobalSettings(List<Setting> globalSettings) {
      // Null or empty input is ignored, so this method cannot clear global settings that were set
      // earlier.
      if (globalSettings == null || globalSettings.isEmpty()) {
         return;
      }
      this.userInfo.globalSettings = globalSettings;
   }

   /**
    * Stores one flag in a two-level map, mode to prefix id to flag. Calling ("m","p1",true) and
    * then ("m","p2",false) gives {"m":{"p1":true,"p2":false}}.
    */
   public void addMaintenanceMode(String mode, String prefixId, boolean maintenanceMode) {
      if (this.userInfo.maintenanceMode == null) {
         this.userInfo.maintenanceMode = new HashMap<>();
      }
      Map<String, Boolean> maintenanceModeMap = this.userInfo.maintenanceMode.get(mode);
      if (maintenanceModeMap == null) {
         maintenanceModeMap = new HashMap<String, Boolean>();
      }
      maintenanceModeMap.put(prefixId, maintenanceMode);
      // The put is needed when the inner map was created on the line above; for an existing inner
      // map it is harmless.
      this.userInfo.maintenanceMode.put(mode, maintenanceModeMap);
   }

   /**
    * With no map yet, the given map is adopted by reference. Otherwise inner maps are merged mode
    * by mode, and an incoming flag overwrites an existing flag for the same prefix id.
    */
   public void addMaintenanceMode(Map<String, Map<String, Boolean>> maintenanceMode) {
      if (this.userInfo.maintenanceMode == null) {
         this.userInfo.maintenanceMode = maintenanceMode;
      } else {
         for (String modeKey : maintenanceMode.keySet()) {
            Map<String, Boolean> maintenanceModeMap = this.userInfo.maintenanceMode.get(modeKey);
            if (maintenanceModeMap == null) {
               maintenanceModeMap = new HashMap<String, Boolean>();
            }
            // Existing inner maps are changed in place, so anyone holding the same inner map also
            // sees the merged entries.
            maintenanceModeMap.putAll(maintenanceMode.get(modeKey));
            this.userInfo.maintenanceMode.put(modeKey, maintenanceModeMap);
         }
      }
   }

   public Map<String, Map<String, Boolean>> getMaintenanceMode() {
      return this.userInfo.maintenanceMode;
   }

   /**
    * @return the mutable map of user machine assignments
    */
   public Map<String, List<String>> getAssignments() {
      return this.userInfo.assignments;
   }

   /**
    * Adds the given user assignments to this object
    *
    * @param assignments the assignments to add
    */
   public void addAssignments(Map<String, List<String>> assignments) {
      // Merges lists per key and skips values already present. For example, existing {"k":["a"]}
      // merged with {"k":["a","b"]} gives {"k":["a","b"]}.
      if(assignments == null || assignments.isEmpty()) {
         return;
      }
      if(this.userInfo.assignments == null) {
         this.userInfo.assignments = new HashMap<String,List<String>>();
      }
      for (Entry<String, List<String>> entry : assignments.entrySet()) {
         String key = entry.getKey();
         List<String> valueList = entry.getValue();
         List<String> machineHostNameList = this.userInfo.assignments.get(key);

         if(machineHostNameList == null) {
            // A new key adopts the incoming list by reference, so later merges append to that same
            // list object.
            this.userInfo.assignments.put(key, valueList);
         } else {
            for (String value : valueList) {
               // contains makes each merge linear in the list size, which keeps the values unique.
               if(!machineHostNameList.contains(value)) {
                  machineHostNameList.add(value);
               }
            }
         }
      }
   }

   /**
    * @return the mutable list of Pod and Pod load information
    */
   public List<PodLoadInformation> getPodList() {
      return this.userInfo.podLoadInformationList;
   }

   /**
    * Adds the given pod load information
    */
   public void addPodLoad(PodLoadInformation podInfo) {
      // Once the list has been set to null, for example by processMessage when a sub-reply had no
      // pod data, every later pod is ignored.
      if (podInfo == null || this.userInfo.podLoadInformationList == null) {
         return;
      }
      this.userInfo.podLoadInformationList.add(podInfo);
   }

   /**
    * @return the mutable map of machine DNs and their assigned host names
    */
   public Map<String, List<String>> getAssignedHostNames() {
      return this.userInfo.assignedHostNames;
   }

   /**
    * Adds the given host names to this object
    *
    * @param assignedHostNames the host names to add
    */
   public void addAssignedHostNames(Map<String, List<String>> assignedHostNames) {
      // Unlike addAssignments, this merge skips null or empty lists for a key and uses addAll.
      // Duplicate host names are therefore kept.
      if(assignedHostNames == null || assignedHostNames.isEmpty()) {
         return;
      }
      if(this.userInfo.assignedHostNames == null) {
         this.userInfo.assignedHostNames = new HashMap<String,List<String>>();
      }
      for (Entry<String, List<String>> entry : assignedHostNames.entrySet()) {
         String key = entry.getKey();
         List<String> valueList = entry.getValue();
         if(valueList == null || valueList.isEmpty()) {
            continue;
         }
         List<String> machineHostNameList = this.userInfo.assignedHostNames.get(key);

         if(machineHostNameList == null) {
            this.userInfo.assignedHostNames.put(key, valueList);
         } else {
            machineHostNameList.addAll(valueList);
         }
      }
   }

   /**
    * Add machine aliases to this object
    *
    * @param machineAliases the aliases to add
    */
   public void addMachineAliases(Map<String, List<String>> machineAliases) {
      // Same merge rule as addAssignedHostNames: empty alias lists are skipped and duplicates are
      // kept.
      if (null == machineAliases || machineAliases.isEmpty()) {
         return;
      }
      if (null == this.userInfo.machineAliases) {
         this.userInfo.machineAliases = new HashMap<String, List<String>>();
      }
      for (Entry<String, List<String>> entry : machineAliases.entrySet()) {
         String machineDn = entry.getKey();
         List<String> aliasesList = entry.getValue();
         if (null == aliasesList || aliasesList.isEmpty()) {
            continue;
         }
         List<String> existingAliasesList = this.userInfo.machineAliases.get(machineDn);
         if (null == existingAliasesList) {
            this.userInfo.machineAliases.put(machineDn, aliasesList);
         } else {
            existingAliasesList.addAll(aliasesList);
         }
      }
   }

   /**
    * Add User settings  blob information
    *
    * @param userSettingsBlob the userSettingsBLob to add
    */
   public void addUserSettingsBlob(Map<String, String> userSettingsBlob) {
      // A later blob for the same key replaces the earlier one. When no map exists, the given map
      // is adopted by reference.
      if (this.userInfo.userSettingsBlob == null) {
         this.userInfo.userSettingsBlob = userSettingsBlob;
      } else {
         this.userInfo.userSettingsBlob.putAll(userSettingsBlob);
      }
   }

   public void addUserSettingsBlob(String key, String value) {
      // Null or empty blobs are dropped, so no key is stored without a value.
      if (value == null || value.isEmpty()) {
         return;
      }
      if(this.userInfo.userSettingsBlob == null) {
         this.userInfo.userSettingsBlob = new HashMap<>();
      }
      this.userInfo.userSettingsBlob.put(key, value);
   }

   /**
    * @return the machine aliases
    */
   public Map<String, List<String>> getMachineAliases() {
      return this.userInfo.machineAliases;
   }

   public String getPodIdForRequestedMachine() {
      return this.userInfo.podIdForRequestedMachine;
   }

   public String getPoolDnForRequestedMachine() {
      return this.userInfo.poolDnForRequestedMachine;
   }

   public void setPodIdForRequestedMachine(String podIdForRequestedMachine) {
      this.userInfo.podIdForRequestedMachine = podIdForRequestedMachine;
   }

   public void setPoolDnForRequestedMachine(String poolDnForRequestedMachine) {
      this.userInfo.poolDnForRequestedMachine = poolDnForRequestedMachine;
   }

   @Override
   protected Map<String,Object> packVipaBody() {
      // Desktop sessions, assignments, settings blob and the requested-machine fields are always
      // written, even when null. The other sections are written only when non-null, so a receiver
      // treats them as absent.
      Map<String,Object> map = super.packVipaBody();
      map.put(sessionsKey, this.userInfo.desktopSessions);
      if (null != this.userInfo.appSessions) {
         map.put(appSessionsKey, this.userInfo.appSessions);
      }
      if (null != this.userInfo.userSettings) {
         map.put(userSettingsKey, this.userInfo.userSettings);
      }
      if (null != this.userInfo.globalSettings) {
         map.put(globalSettingsKey, this.userInfo.globalSettings);
      }
      map.put(assignmentsKey, this.userInfo.assignments);
      if (null != this.userInfo.maintenanceMode) {
         map.put(maintenanceModeKey, this.userInfo.maintenanceMode);
      }
      if (null != this.userInfo.assignedHostNames) {
         map.put(assignedHostNamesKey, this.userInfo.assignedHostNames);
      }
      if (null != this.userInfo.machineAliases) {
         map.put(machineAliasesKey, this.userInfo.machineAliases);
      }
      if (null != this.userInfo.podLoadInformationList) {
         // Pod entries are written as plain maps with podId, siteId and loadIndex, the same keys
         // unpackVipaBody reads back.
         List<Map<String, Object>> podsLoadInfo = new ArrayList<Map<String, Object>>();
         for (PodLoadInformation podInfo : this.userInfo.podLoadInformationList) {
            Map<String, Object> podInfoMap = new HashMap<>();
            podInfoMap.put(podIdKey, podInfo.getPodId());
            podInfoMap.put(siteIdKey, podInfo.getSiteId());
            podInfoMap.put(loadIndexKey, podInfo.getLoadIndex());
            podsLoadInfo.add(podInfoMap);
         }
         map.put(podsLoadKey, podsLoadInfo);
      }
      map.put(userSettingsBlobKey, this.userInfo.userSettingsBlob);
      map.put(poolDnForRequestedMachineKey, this.userInfo.poolDnForRequestedMachine);
      map.put(podIdForRequestedMachineKey, this.userInfo.podIdForRequestedMachine);
      return map;
   }

   @Override
   @SuppressWarnings("unchecked")
   protected void unpackVipaBody(Map<String, Object> message) {
      super.unpackVipaBody(message);
      // Only an OK status unpacks the body. Otherwise only desktopSessions is reset, and the other
      // fields keep whatever they held.
      if("OK".equalsIgnoreCase(status)) {
         if (message.containsKey(sessionsKey)) {
            // The value is cast without checking its element types; a malformed list would fail
            // only when its entries are used.
            this.userInfo.desktopSessions = (List<Map<String,Object>>) message.get(sessionsKey);
         } else {
            logger.error("LMV: getUserInfoReply doesn't contain any session information");
            // An empty list replaces the missing one so that processMessage can still append these
            // sessions into its own list.
            this.userInfo.desktopSessions = new ArrayList<Map<String,Object>>();
         }
         if (message.containsKey(appSessionsKey)) {
            this.userInfo.appSessions = (List<Map<String, Object>>) message.get(appSessionsKey);
         } else {
            this.userInfo.appSessions = new ArrayList<>();
         }

         if (message.containsKey(userSettingsKey)) {
            // Each scope arrives as a list of raw JSON maps and is converted with
            // Setting.jsonToSettings. The whole map is rebuilt rather than merged.
            Map<String, List<Map<String, Object>>> userSettings = (Map<String, List<Map<String, Object>>>) message.get(userSettingsKey);
            this.userInfo.userSettings = new HashMap<String, List<Setting>>();
            for (String userSettingsScope : userSettings.keySet()) {
               List<Map<String, Object>> settings = userSettings.get(userSettingsScope);
               this.userInfo.userSettings.put(userSettingsScope, Setting.jsonToSettings(settings));
            }
         } else {
            // Not explicitly requested
            this.userInfo.userSettings = null;
         }

         if (message.containsKey(globalSettingsKey)) {
            List<Map<String, Object>> settings = (List<Map<String, Object>>) message.get(globalSettingsKey);
            this.userInfo.globalSettings = Setting.jsonToSettings(settings);
         } else {
            // Not explicitly requested
            this.userInfo.globalSettings = null;
         }

         if (message.containsKey(assignmentsKey)) {
            this.userInfo.assignments = (Map<String, List<String>>) message.get(assignmentsKey);
         } else {
            // Assignments and maintenance mode default to empty maps, unlike host names and
            // aliases, which stay null when absent.
            this.userInfo.assignments = new HashMap<String,List<String>>();
         }

         if (message.containsKey(maintenanceModeKey)) {
            this.userInfo.maintenanceMode = ( Map<String, Map<String, Boolean>>) message.get(maintenanceModeKey);
         } else {
            this.userInfo.maintenanceMode = new HashMap<String, Map<String, Boolean>>();
         }

         if (message.containsKey(assignedHostNamesKey)) {
            this.userInfo.assignedHostNames = (Map<String, List<String>>) message.get(assignedHostNamesKey);
         } else {
            // optional information, kept as null rather than an empty Map
            this.userInfo.assignedHostNames = null;
         }

         if (message.containsKey(machineAliasesKey)) {
            this.userInfo.machineAliases = (Map<String, List<String>>) message.get(machineAliasesKey);
         } else {
            // optional information, kept as null rather than an empty Map
            this.userInfo.machineAliases = null;
         }

         // Pod entries are rebuilt from the same three keys packVipaBody writes.
         if (message.containsKey(podsLoadKey)) {
            List<PodLoadInformation> podLoadInfoList = new ArrayList<PodLoadInformation>();
            List<Map<String, Object>> podLoadInfoJsonList = (List<Map<String, Object>>) message.get(podsLoadKey);
            for (Map<String, Object> podLoadInfoJson : podLoadInfoJsonList) {
               PodLoadInformation podLoadInformation = new PodLoadInformation();
               podLoadInformation.setPodId((String) podLoadInfoJson.get(podIdKey));
               podLoadInformation.setSiteId((String) podLoadInfoJson.get(siteIdKey));
               // loadIndex is set only when the value is a Gson LazilyParsedNumber, for example
               // text "0.75" read as 0.75. Any other value type leaves setLoadIndex uncalled.
               if (podLoadInfoJson.get(loadIndexKey) instanceof LazilyParsedNumber) {
                  LazilyParsedNumber lazilyParsedNumber = (LazilyParsedNumber) podLoadInfoJson.get(loadIndexKey);
                  podLoadInformation.setLoadIndex(lazilyParsedNumber.doubleValue());
               }
               podLoadInfoList.add(podLoadInformation);
            }
            this.userInfo.podLoadInformationList = podLoadInfoList;
         } else {
            // no pod load information in the reply
            this.userInfo.podLoadInformationList = null;
         }

         if (message.containsKey(userSettingsBlobKey)) {
            Map<String, String> userSettings = (Map<String, String>) message.get(userSettingsBlobKey);
            // The blob map is copied into a new HashMap instead of keeping the received map.
            this.userInfo.userSettingsBlob = new HashMap<String, String>();
            for (String userSettingsBlobScope : userSettings.keySet()) {
               String settingsBlob = userSettings.get(userSettingsBlobScope);
               this.userInfo.userSettingsBlob.put(userSettingsBlobScope, settingsBlob);
            }
         } else {
            // Not explicitly requested
            this.userInfo.userSettingsBlob = null;
         }

         if (message.containsKey(podIdForRequestedMachineKey)) {
            this.userInfo.podIdForRequestedMachine = (String) message.get(podIdForRequestedMachineKey);
         } else {
            logger.debug("LMV: if session launch is for requested machine, " + "replying pod"
                  + "doesnt support the machine selection.");
         }

         // Read without a containsKey check, so an absent key yields null.
         this.userInfo.poolDnForRequestedMachine = (String) message.get(poolDnForRequestedMachineKey);
         // Writes the value back, so the key exists in the message afterwards, holding null if it
         // was missing.
         message.put(poolDnForRequestedMachineKey, this.userInfo.poolDnForRequestedMachine);
      } else {
         if(logger.isDebugEnabled()) {
            logger.debug("LMV: getUserInfo message request failed: "+statusMsg);
         }
         // A failed reply still gets an empty session list so that callers can read its size.
         this.userInfo.desktopSessions = new ArrayList<Map<String,Object>>();
      }
   }

   @Override
   public VipaReply processMessage() {
      // Merges the sub-replies into this object, which must have non-null session lists, as it
      // does on construction. Each reply type is handled on its own branch.
      List<VipaReply> replies = this.extractReplies();
      for (VipaReply reply : replies) {
         if(reply instanceof GetUserInfoVipaReply) {
            GetUserInfoVipaReply getUserInfoReply = (GetUserInfoVipaReply) reply;
            if (null != getUserInfoReply.getDesktopSessions()) {
               // Sessions from all sub-replies are appended in reply order, without checking for
               // duplicates.
               this.userInfo.desktopSessions.addAll(getUserInfoReply.getDesktopSessions());
            }
            if (null != getUserInfoReply.getAppSessions()) {
               this.userInfo.appSessions.addAll(getUserInfoReply.getAppSessions());
            }
            if (null != getUserInfoReply.getUserSettings()) {
               addUserSettings(getUserInfoReply.getUserSettings());
            }
            if (null != getUserInfoReply.getUserSettingsBlob()) {
               addUserSettingsBlob(getUserInfoReply.getUserSettingsBlob());
            }
            // take the first non-null global settings
            if ((null != getUserInfoReply.getGlobalSettings()) &&
                  (null == userInfo.globalSettings)) {
               userInfo.globalSettings = getUserInfoReply.getGlobalSettings();
            }
            if (null != getUserInfoReply.getAssignments()) {
               addAssignments(getUserInfoReply.getAssignments());
            }
            if (null != getUserInfoReply.getAssignedHostNames()) {
               addAssignedHostNames(getUserInfoReply.getAssignedHostNames());
            }
            if (null != getUserInfoReply.getMachineAliases()) {
               addMachineAliases(getUserInfoReply.getMachineAliases());
            }
            if (null != getUserInfoReply.getMaintenanceMode()) {
               addMaintenanceMode(getUserInfoReply.getMaintenanceMode());
            }
            // A single sub-reply without pod data nulls the combined list. For example, replies
            // with 2 pods, then null, then 1 pod end with a null list, because addPodLoad ignores
            // pods once the list is null.
            if (null == getUserInfoReply.getPodList()) {
               userInfo.podLoadInformationList = null;
               logger.trace("Disabling CPA load balancing as Pod Load information is null for pod: {}",
                     new Object[]{getUserInfoReply.getCrumbs()});
            } else {
               getUserInfoReply.getPodList().forEach(podLoad -> addPodLoad(podLoad));
            }

            // The first sub-reply with a pod id wins. Its pool DN is copied together with it, even
            // if that pool DN is null.
            if (null != getUserInfoReply.getPodIdForRequestedMachine() &&
                  null == this.userInfo.podIdForRequestedMachine) {
               this.userInfo.podIdForRequestedMachine = getUserInfoReply.getPodIdForRequestedMachine();
               this.userInfo.poolDnForRequestedMachine = getUserInfoReply.getPoolDnForRequestedMachine();
            }
         } else if(reply instanceof GeneralErrorVipaReply) {
            // Error replies are only logged and do not change this reply's status.
            GeneralErrorVipaReply generalErrorReply = (GeneralErrorVipaReply) reply;
            logger.error("LMV: Error response for request: "+generalErrorReply.getFaultMessage());
         } else {
            logger.error("LMV: Invalid reply type:" + reply.getMessageType());
         }
      }

      // Breadcrumbs report totals after merging. With 2 desktop and 0 application sessions, both
      // "Found" lines are added; with 0 and 0, only "No sessions found" is added.
      if(this.crumbs.isEnabled()) {
         int desktopSessionCount = this.userInfo.desktopSessions.size();
         int appSessionCount = this.userInfo.appSessions.size();
         if (desktopSessionCount + appSessionCount > 0) {
            this.crumbs.add("Found " + desktopSessionCount + " desktop sessions");
            this.crumbs.add("Found " + appSessionCount + " application sessions");
         } else {
            this.crumbs.add("No sessions found");
         }
      }

      return this;
   }

   @Override
   public String toString() {
      // Shows only the status fields; the user data is not included.
      return "GetUserInfoReplyVipaMessage [status=" + status + ", statusMsg=" + statusMsg + "]";
   }

}
