package com.vmware.vdi.vlsi.binding.vdi.federation;

import com.vmware.vdi.vlsi.binding.vdi.entity.GlobalEntitlementId;
import com.vmware.vdi.vlsi.binding.vdi.entity.PodId;
import com.vmware.vdi.vlsi.binding.vdi.util.MapEntry;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/** 'GlobalEntitlement' (Managed Object) of the desktop API. */
@managed
@wsdlName("GlobalEntitlement")
@versionClass(version1.class)
public interface GlobalEntitlement extends ManagedObject {

   @wsdlName("GlobalEntitlement_Get")
   @versionClass(version1.class)
   GlobalEntitlementInfo get(@name("id") GlobalEntitlementId id);

   @wsdlName("GlobalEntitlement_Create")
   @versionClass(version1.class)
   GlobalEntitlementId create(@name("base") GlobalEntitlementBase base);

   @wsdlName("GlobalEntitlement_Delete")
   @versionClass(version1.class)
   void delete(@name("id") GlobalEntitlementId id);

   @wsdlName("GlobalEntitlement_Update")
   @versionClass(version1.class)
   void update(@name("id") GlobalEntitlementId id, @name("updates") @map MapEntry[] updates);

   @data
   @wsdlName("GlobalEntitlementInfo")
   @versionClass(version1.class)
   class GlobalEntitlementInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public GlobalEntitlementId id;
      public GlobalEntitlementBase base;
      public GlobalEntitlementData data;

      public GlobalEntitlementId getId() {
         return id;
      }

      public void setId(GlobalEntitlementId id) {
         this.id = id;
      }

      public GlobalEntitlementBase getBase() {
         return base;
      }

      public void setBase(GlobalEntitlementBase base) {
         this.base = base;
      }

      public GlobalEntitlementData getData() {
         return data;
      }

      public void setData(GlobalEntitlementData data) {
         this.data = data;
      }
   }

   @data
   @wsdlName("GlobalEntitlementBase")
   @versionClass(version1.class)
   class GlobalEntitlementBase extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String displayName;
      public String description;
      public String scope;
      public boolean dedicated;
      public boolean enabled;
      public boolean fromHome;
      public boolean requireHomeSite;
      public boolean multipleSessionAutoClean;
      public String defaultDisplayProtocol;
      public Boolean allowUsersToChooseProtocol;
      public Boolean allowUsersToResetMachines;
      public Boolean enableHTMLAccess;
      public Boolean enableCollaboration;
      public Boolean allowMultipleSessionsPerUser;
      public String[] supportedDisplayProtocols;
      public String categoryFolderName;
      public String[] shortcutLocations;

      public String getDisplayName() {
         return displayName;
      }

      public void setDisplayName(String displayName) {
         this.displayName = displayName;
      }

      public String getDescription() {
         return description;
      }

      public void setDescription(String description) {
         this.description = description;
      }

      public String getScope() {
         return scope;
      }

      public void setScope(String scope) {
         this.scope = scope;
      }

      public boolean isDedicated() {
         return dedicated;
      }

      public void setDedicated(boolean dedicated) {
         this.dedicated = dedicated;
      }

      public boolean isEnabled() {
         return enabled;
      }

      public void setEnabled(boolean enabled) {
         this.enabled = enabled;
      }

      public boolean isFromHome() {
         return fromHome;
      }

      public void setFromHome(boolean fromHome) {
         this.fromHome = fromHome;
      }

      public boolean isRequireHomeSite() {
         return requireHomeSite;
      }

      public void setRequireHomeSite(boolean requireHomeSite) {
         this.requireHomeSite = requireHomeSite;
      }

      public boolean isMultipleSessionAutoClean() {
         return multipleSessionAutoClean;
      }

      public void setMultipleSessionAutoClean(boolean multipleSessionAutoClean) {
         this.multipleSessionAutoClean = multipleSessionAutoClean;
      }

      public String getDefaultDisplayProtocol() {
         return defaultDisplayProtocol;
      }

      public void setDefaultDisplayProtocol(String defaultDisplayProtocol) {
         this.defaultDisplayProtocol = defaultDisplayProtocol;
      }

      public Boolean getAllowUsersToChooseProtocol() {
         return allowUsersToChooseProtocol;
      }

      public void setAllowUsersToChooseProtocol(Boolean allowUsersToChooseProtocol) {
         this.allowUsersToChooseProtocol = allowUsersToChooseProtocol;
      }

      public Boolean getAllowUsersToResetMachines() {
         return allowUsersToResetMachines;
      }

      public void setAllowUsersToResetMachines(Boolean allowUsersToResetMachines) {
         this.allowUsersToResetMachines = allowUsersToResetMachines;
      }

      public Boolean getEnableHTMLAccess() {
         return enableHTMLAccess;
      }

      public void setEnableHTMLAccess(Boolean enableHTMLAccess) {
         this.enableHTMLAccess = enableHTMLAccess;
      }

      public Boolean getEnableCollaboration() {
         return enableCollaboration;
      }

      public void setEnableCollaboration(Boolean enableCollaboration) {
         this.enableCollaboration = enableCollaboration;
      }

      public Boolean getAllowMultipleSessionsPerUser() {
         return allowMultipleSessionsPerUser;
      }

      public void setAllowMultipleSessionsPerUser(Boolean allowMultipleSessionsPerUser) {
         this.allowMultipleSessionsPerUser = allowMultipleSessionsPerUser;
      }

      public String[] getSupportedDisplayProtocols() {
         return supportedDisplayProtocols;
      }

      public void setSupportedDisplayProtocols(String[] supportedDisplayProtocols) {
         this.supportedDisplayProtocols = supportedDisplayProtocols;
      }

      public String getCategoryFolderName() {
         return categoryFolderName;
      }

      public void setCategoryFolderName(String categoryFolderName) {
         this.categoryFolderName = categoryFolderName;
      }

      public String[] getShortcutLocations() {
         return shortcutLocations;
      }

      public void setShortcutLocations(String[] shortcutLocations) {
         this.shortcutLocations = shortcutLocations;
      }

      /** Pre-launch, client and connection server restrictions and multi-session mode, as the application entitlement's. */
      public Boolean enablePreLaunch;
      public Boolean clientRestrictions;
      public String[] connectionServerRestrictions;
      public String multiSessionMode;

      public Boolean getEnablePreLaunch() {
         return enablePreLaunch;
      }

      public void setEnablePreLaunch(Boolean enablePreLaunch) {
         this.enablePreLaunch = enablePreLaunch;
      }

      public Boolean getClientRestrictions() {
         return clientRestrictions;
      }

      public void setClientRestrictions(Boolean clientRestrictions) {
         this.clientRestrictions = clientRestrictions;
      }

      public String[] getConnectionServerRestrictions() {
         return connectionServerRestrictions;
      }

      public void setConnectionServerRestrictions(String[] connectionServerRestrictions) {
         this.connectionServerRestrictions = connectionServerRestrictions;
      }

      public String getMultiSessionMode() {
         return multiSessionMode;
      }

      public void setMultiSessionMode(String multiSessionMode) {
         this.multiSessionMode = multiSessionMode;
      }
   }

   @data
   @wsdlName("GlobalEntitlementData")
   @versionClass(version1.class)
   class GlobalEntitlementData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public int localDesktopCount;
      public PodId[] memberPods;
      public int remoteDesktopCount;
      public int userCount;
      public int userGroupCount;

      public int getLocalDesktopCount() {
         return localDesktopCount;
      }

      public void setLocalDesktopCount(int localDesktopCount) {
         this.localDesktopCount = localDesktopCount;
      }

      public PodId[] getMemberPods() {
         return memberPods;
      }

      public void setMemberPods(PodId[] memberPods) {
         this.memberPods = memberPods;
      }

      public int getRemoteDesktopCount() {
         return remoteDesktopCount;
      }

      public void setRemoteDesktopCount(int remoteDesktopCount) {
         this.remoteDesktopCount = remoteDesktopCount;
      }

      public int getUserCount() {
         return userCount;
      }

      public void setUserCount(int userCount) {
         this.userCount = userCount;
      }

      public int getUserGroupCount() {
         return userGroupCount;
      }

      public void setUserGroupCount(int userGroupCount) {
         this.userGroupCount = userGroupCount;
      }
   }

   @data
   @wsdlName("GlobalEntitlementSummaryView")
   @versionClass(version1.class)
   class GlobalEntitlementSummaryView extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public GlobalEntitlementId id;
      public GlobalEntitlementBase base;
      public GlobalEntitlementData data;

      public GlobalEntitlementId getId() {
         return id;
      }

      public void setId(GlobalEntitlementId id) {
         this.id = id;
      }

      public GlobalEntitlementBase getBase() {
         return base;
      }

      public void setBase(GlobalEntitlementBase base) {
         this.base = base;
      }

      public GlobalEntitlementData getData() {
         return data;
      }

      public void setData(GlobalEntitlementData data) {
         this.data = data;
      }
   }
}
