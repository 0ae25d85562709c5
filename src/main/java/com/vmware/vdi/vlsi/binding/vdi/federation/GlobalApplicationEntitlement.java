package com.vmware.vdi.vlsi.binding.vdi.federation;

import com.vmware.vdi.vlsi.binding.vdi.entity.GlobalApplicationEntitlementId;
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

/** 'GlobalApplicationEntitlement' (Managed Object) of the desktop API. */
@managed
@wsdlName("GlobalApplicationEntitlement")
@versionClass(version1.class)
public interface GlobalApplicationEntitlement extends ManagedObject {

   @wsdlName("GlobalApplicationEntitlement_Get")
   @versionClass(version1.class)
   GlobalApplicationEntitlementInfo get(@name("id") GlobalApplicationEntitlementId id);

   @wsdlName("GlobalApplicationEntitlement_Create")
   @versionClass(version1.class)
   GlobalApplicationEntitlementId create(@name("base") GlobalApplicationEntitlementBase base);

   @wsdlName("GlobalApplicationEntitlement_Delete")
   @versionClass(version1.class)
   void delete(@name("id") GlobalApplicationEntitlementId id);

   @wsdlName("GlobalApplicationEntitlement_Update")
   @versionClass(version1.class)
   void update(@name("id") GlobalApplicationEntitlementId id, @name("updates") @map MapEntry[] updates);

   @data
   @wsdlName("GlobalApplicationEntitlementInfo")
   @versionClass(version1.class)
   class GlobalApplicationEntitlementInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public GlobalApplicationEntitlementId id;
      public GlobalApplicationEntitlementBase base;
      public GlobalApplicationEntitlementData data;
      public GlobalApplicationEntitlementExecutionData executionData;

      public GlobalApplicationEntitlementId getId() {
         return id;
      }

      public void setId(GlobalApplicationEntitlementId id) {
         this.id = id;
      }

      public GlobalApplicationEntitlementBase getBase() {
         return base;
      }

      public void setBase(GlobalApplicationEntitlementBase base) {
         this.base = base;
      }

      public GlobalApplicationEntitlementData getData() {
         return data;
      }

      public void setData(GlobalApplicationEntitlementData data) {
         this.data = data;
      }

      public GlobalApplicationEntitlementExecutionData getExecutionData() {
         return executionData;
      }

      public void setExecutionData(GlobalApplicationEntitlementExecutionData executionData) {
         this.executionData = executionData;
      }
   }

   @data
   @wsdlName("GlobalApplicationEntitlementBase")
   @versionClass(version1.class)
   class GlobalApplicationEntitlementBase extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String displayName;
      public String description;
      public String scope;
      public boolean enabled;
      public boolean fromHome;
      public boolean requireHomeSite;
      public boolean multipleSessionAutoClean;
      public String defaultDisplayProtocol;
      public boolean allowUsersToChooseProtocol;
      public boolean enableHTMLAccess;
      public String[] supportedDisplayProtocols;
      public String categoryFolderName;
      public String multiSessionMode;
      public Boolean enablePreLaunch;
      public Boolean clientRestrictions;
      public String[] connectionServerRestrictions;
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

      public boolean isAllowUsersToChooseProtocol() {
         return allowUsersToChooseProtocol;
      }

      public void setAllowUsersToChooseProtocol(boolean allowUsersToChooseProtocol) {
         this.allowUsersToChooseProtocol = allowUsersToChooseProtocol;
      }

      public boolean isEnableHTMLAccess() {
         return enableHTMLAccess;
      }

      public void setEnableHTMLAccess(boolean enableHTMLAccess) {
         this.enableHTMLAccess = enableHTMLAccess;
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

      public String getMultiSessionMode() {
         return multiSessionMode;
      }

      public void setMultiSessionMode(String multiSessionMode) {
         this.multiSessionMode = multiSessionMode;
      }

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

      public String[] getShortcutLocations() {
         return shortcutLocations;
      }

      public void setShortcutLocations(String[] shortcutLocations) {
         this.shortcutLocations = shortcutLocations;
      }
   }

   @data
   @wsdlName("GlobalApplicationEntitlementData")
   @versionClass(version1.class)
   class GlobalApplicationEntitlementData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public int localApplicationCount;
      public int remoteApplicationCount;
      public int userCount;
      public int userGroupCount;
      public PodId[] memberPods;

      public int getLocalApplicationCount() {
         return localApplicationCount;
      }

      public void setLocalApplicationCount(int localApplicationCount) {
         this.localApplicationCount = localApplicationCount;
      }

      public int getRemoteApplicationCount() {
         return remoteApplicationCount;
      }

      public void setRemoteApplicationCount(int remoteApplicationCount) {
         this.remoteApplicationCount = remoteApplicationCount;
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

      public PodId[] getMemberPods() {
         return memberPods;
      }

      public void setMemberPods(PodId[] memberPods) {
         this.memberPods = memberPods;
      }
   }

   @data
   @wsdlName("GlobalApplicationEntitlementExecutionData")
   @versionClass(version1.class)
   class GlobalApplicationEntitlementExecutionData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String executablePath;
      public String version;
      public String publisher;

      public String getExecutablePath() {
         return executablePath;
      }

      public void setExecutablePath(String executablePath) {
         this.executablePath = executablePath;
      }

      public String getVersion() {
         return version;
      }

      public void setVersion(String version) {
         this.version = version;
      }

      public String getPublisher() {
         return publisher;
      }

      public void setPublisher(String publisher) {
         this.publisher = publisher;
      }
   }
}
