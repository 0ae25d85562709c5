/*
 * Holds one row of the global desktops view, filled by DesktopsFlexAdapter.getVirtualCenterVmInfo
 * from pool, VM, session, tracker and datastore data. Most members are plain accessors; the
 * user-name getters return an empty string in place of null, and getStateDetails shows a localized
 * maintenance message whenever the maintenance flag is set. Flags default to false except
 * allowReset, which defaults to true.
 */
package com.vmware.vdi.admin.ui.desktops;

import com.vmware.vdi.admin.ui.common.Util;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * GlobalDesktopBean contains information retrieved from both AD and VC to meet
 * the needs of UI display.
 */
public class GlobalDesktopBean {
   private String folderId;
   private String name;
   private String pool;
   private String ip;
   private String currentUser;
   private String assignedUser;
   private String connectedUser;
   private String host;
   private String agentVersion;
   private String agentVersionWithBuild;
   private String state;
   private String vmId; //vm adam id
   private String userSid; //both online and offline user sid
   private boolean selected = false;
   private String offlineUser = null;
   /**
    * Raw datastore list; datastores below holds its display text.
    */
   private List allDatastores;
   private String stateDetails;
   private String datastores;
   /**
    * Display text combining the localized state with any error details.
    */
   private String stateInfo;
   /**
    * Reached through isPersistant and setPersistant, spelled that way.
    */
   private boolean persistent;
   private boolean hasSviOperation = false; //SVI task running
   private boolean remoteSession = false;
   private String sessionId;
   private boolean maintenance = false; // If the VM is in maintenance mode
   private boolean deleting = false; // If the VM is being deleted
   private boolean instantClone = false;
   /**
    * True by default, so a row built without a pool still offers reset.
    */
   private boolean allowReset = true;
   private boolean fullClone = false;
   private boolean cloudManaged = false;

   public String getFolderId() {
      return folderId;
   }

   public void setFolderId(String folderId) {
      this.folderId = folderId;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getPool() {
      return pool;
   }

   public void setPool(String pool) {
      this.pool = pool;
   }

   public String getIp() {
      return ip;
   }

   public void setIp(String ip) {
      this.ip = ip;
   }

   /**
    * Null, for example when a VM has neither a session nor a principal, comes back as an empty
    * string.
    */
   public String getCurrentUser() {
      if (currentUser == null) {
         return StringUtils.EMPTY;
      }
      return currentUser;
   }

   public void setCurrentUser(String currentUser) {
      this.currentUser = currentUser;
   }

   public String getHost() {
      return host;
   }

   public void setHost(String host) {
      this.host = host;
   }

   public String getAgentVersion() {
      return agentVersion;
   }

   public void setAgentVersion(String agentVersion) {
      this.agentVersion = agentVersion;
   }

   public String getAgentVersionWithBuild() {
      return agentVersionWithBuild;
   }

   public void setAgentVersionWithBuild(String agentVersionWithBuild) {
      this.agentVersionWithBuild = agentVersionWithBuild;
   }

   public String getState() {
      return state;
   }

   public void setState(String state) {
      this.state = state;
   }

   public String getVmId() {
      return vmId;
   }

   public void setVmId(String id) {
      this.vmId = id;
   }

   public String getUserSid() {
      return userSid;
   }

   public void setUserSid(String sid) {
      this.userSid = sid;
   }

   public List getAllDatastores() {
      return allDatastores;
   }

   public void setAllDatastores(List allDatastores) {
      this.allDatastores = allDatastores;
   }

   public boolean isSelected() {
      return selected;
   }

   public void setSelected(boolean selected) {
      this.selected = selected;
   }

   public String getOfflineUser() {
      return offlineUser;
   }

   public void setOfflineUser(String offlineUser) {
      this.offlineUser = offlineUser;
   }

   public String getStateDetails() {
      // Maintenance takes precedence: the stored details are hidden but kept, and they are
      // returned again once the flag is cleared.
      if (isMaintanance())
         return Util.getString("MaintenanceModeMsg");
      return stateDetails;
   }

   public void setStateDetails(String stateDetails) {
      this.stateDetails = stateDetails;
   }

   public String getDatastores() {
      return datastores;
   }

   public void setDatastores(String datastores) {
      this.datastores = datastores;
   }

   public String getStateInfo() {
      return stateInfo;
   }

   public void setStateInfo(String stateInfo) {
      this.stateInfo = stateInfo;
   }

   public boolean isPersistant() {
      return persistent;
   }

   public void setPersistant(boolean persistent) {
      this.persistent = persistent;
   }

   /**
    * The accessor pair for the maintenance field is spelled "Maintanance"; getStateDetails reads
    * the flag through this method.
    */
   public boolean isMaintanance() {
      return maintenance;
   }

   public void setMaintanance(boolean maintanance) {
      this.maintenance = maintanance;
   }

   public boolean isHasSviOperation() {
      return hasSviOperation;
   }

   public void setHasSviOperation(boolean hasSviOperation) {
      this.hasSviOperation = hasSviOperation;
   }

   public boolean isRemoteSession() {
      return remoteSession;
   }

   public void setRemoteSession(boolean remoteSession) {
      this.remoteSession = remoteSession;
   }

   public String getSessionId() {
      return sessionId;
   }

   public void setSessionId(String sessionId) {
      this.sessionId = sessionId;
   }

   public boolean isDeleting() {
      return deleting;
   }

   public void setDeleting(boolean deleting) {
      this.deleting = deleting;
   }

   public boolean isInstantClone() {
      return instantClone;
   }

   public void setInstantClone(boolean instantClone) {
      this.instantClone = instantClone;
   }

   public boolean isAllowReset() {
      return allowReset;
   }

   public void setAllowReset(boolean allowReset) {
      this.allowReset = allowReset;
   }

   public boolean isFullClone() {
      return fullClone;
   }

   public void setFullClone(boolean fullClone) {
      this.fullClone = fullClone;
   }

   public String getAssignedUser() {
      // Stays null when the tracker has no owner SID, so the view gets an empty string instead.
      if (assignedUser == null) {
         return StringUtils.EMPTY;
      } else {
         return assignedUser;
      }
   }

   public void setAssignedUser(String assignedUser) {
      this.assignedUser = assignedUser;
   }

   public String getConnectedUser() {
      // Empty when the VM has no session, including offline desktops whose user appears only in
      // currentUser.
      if (connectedUser == null) {
         return StringUtils.EMPTY;
      } else {
         return connectedUser;
      }
   }

   public void setConnectedUser(String connectedUser) {
      this.connectedUser = connectedUser;
   }

   public boolean isCloudManaged() {
      return cloudManaged;
   }

   public void setCloudManaged(boolean cloudManaged) {
      this.cloudManaged = cloudManaged;
   }

}
