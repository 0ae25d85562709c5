package com.vmware.vdi.vlsi.binding.vdi.resources;

import com.vmware.vdi.vlsi.binding.vdi.entity.AccessGroupId;
import com.vmware.vdi.vlsi.binding.vdi.entity.ApplicationId;
import com.vmware.vdi.vlsi.binding.vdi.entity.DesktopId;
import com.vmware.vdi.vlsi.binding.vdi.entity.FarmId;
import com.vmware.vdi.vlsi.binding.vdi.entity.GlobalApplicationEntitlementId;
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

/** 'Application' (Managed Object): the application pools. */
@managed
@wsdlName("Application")
@versionClass(version1.class)
public interface Application extends ManagedObject {

   @data
   @wsdlName("ApplicationDiscoveryData")
   @versionClass(version1.class)
   class ApplicationDiscoveryData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String name;
      public ApplicationExecutionData executionData;

      public String getName() {
         return name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public ApplicationExecutionData getExecutionData() {
         return executionData;
      }

      public void setExecutionData(ApplicationExecutionData executionData) {
         this.executionData = executionData;
      }
   }

   @data
   @wsdlName("OtherFileTypeData")
   @versionClass(version1.class)
   class OtherFileTypeData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String type;
      public String name;
      public String description;

      public String getType() {
         return type;
      }

      public void setType(String type) {
         this.type = type;
      }

      public String getName() {
         return name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String getDescription() {
         return description;
      }

      public void setDescription(String description) {
         this.description = description;
      }
   }

   @data
   @wsdlName("FileTypeData")
   @versionClass(version1.class)
   class FileTypeData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String fileType;
      public String description;

      public String getFileType() {
         return fileType;
      }

      public void setFileType(String fileType) {
         this.fileType = fileType;
      }

      public String getDescription() {
         return description;
      }

      public void setDescription(String description) {
         this.description = description;
      }
   }

   @data
   @wsdlName("ApplicationSpec")
   @versionClass(version1.class)
   class ApplicationSpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public ApplicationData data;
      public ApplicationExecutionData executionData;

      public ApplicationSpec() {
      }

      public ApplicationSpec(ApplicationData data, ApplicationExecutionData executionData) {
         this.data = data;
         this.executionData = executionData;
      }

      public ApplicationData getData() {
         return data;
      }

      public void setData(ApplicationData data) {
         this.data = data;
      }

      public ApplicationExecutionData getExecutionData() {
         return executionData;
      }

      public void setExecutionData(ApplicationExecutionData executionData) {
         this.executionData = executionData;
      }
   }

   @wsdlName("Application_Get")
   @versionClass(version1.class)
   ApplicationInfo get(@name("id") ApplicationId id);

   @wsdlName("Application_Create")
   @versionClass(version1.class)
   ApplicationId create(@name("spec") ApplicationSpec spec);

   @wsdlName("Application_Delete")
   @versionClass(version1.class)
   void delete(@name("id") ApplicationId id);

   @wsdlName("Application_Update")
   @versionClass(version1.class)
   void update(@name("id") ApplicationId id, @name("updates") @map MapEntry[] updates);

   @data
   @wsdlName("ApplicationInfo")
   @versionClass(version1.class)
   class ApplicationInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public ApplicationId id;
      public ApplicationData data;
      public ApplicationExecutionData executionData;
      public AccessGroupId accessGroup;

      public ApplicationId getId() {
         return id;
      }

      public void setId(ApplicationId id) {
         this.id = id;
      }

      public ApplicationData getData() {
         return data;
      }

      public void setData(ApplicationData data) {
         this.data = data;
      }

      public ApplicationExecutionData getExecutionData() {
         return executionData;
      }

      public void setExecutionData(ApplicationExecutionData executionData) {
         this.executionData = executionData;
      }

      public AccessGroupId getAccessGroup() {
         return accessGroup;
      }

      public void setAccessGroup(AccessGroupId accessGroup) {
         this.accessGroup = accessGroup;
      }
   }

   @data
   @wsdlName("ApplicationData")
   @versionClass(version1.class)
   class ApplicationData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String name;
      public GlobalApplicationEntitlementId globalApplicationEntitlement;
      public String multiSessionMode;
      public String displayName;
      public String description;
      public Boolean enableAntiAffinityRules;
      public String[] antiAffinityPatterns;
      public Integer antiAffinityCount;
      public Boolean enablePreLaunch;
      public Boolean clientRestrictions;
      public Integer maxMultiSessions;
      public String[] connectionServerRestrictions;
      public String categoryFolderName;
      public String[] shortcutLocations;
      public Boolean enabled;

      public String getName() {
         return name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public GlobalApplicationEntitlementId getGlobalApplicationEntitlement() {
         return globalApplicationEntitlement;
      }

      public void setGlobalApplicationEntitlement(GlobalApplicationEntitlementId globalApplicationEntitlement) {
         this.globalApplicationEntitlement = globalApplicationEntitlement;
      }

      public String getMultiSessionMode() {
         return multiSessionMode;
      }

      public void setMultiSessionMode(String multiSessionMode) {
         this.multiSessionMode = multiSessionMode;
      }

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

      public Boolean getEnableAntiAffinityRules() {
         return enableAntiAffinityRules;
      }

      public void setEnableAntiAffinityRules(Boolean enableAntiAffinityRules) {
         this.enableAntiAffinityRules = enableAntiAffinityRules;
      }

      public String[] getAntiAffinityPatterns() {
         return antiAffinityPatterns;
      }

      public void setAntiAffinityPatterns(String[] antiAffinityPatterns) {
         this.antiAffinityPatterns = antiAffinityPatterns;
      }

      public Integer getAntiAffinityCount() {
         return antiAffinityCount;
      }

      public void setAntiAffinityCount(Integer antiAffinityCount) {
         this.antiAffinityCount = antiAffinityCount;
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

      public Integer getMaxMultiSessions() {
         return maxMultiSessions;
      }

      public void setMaxMultiSessions(Integer maxMultiSessions) {
         this.maxMultiSessions = maxMultiSessions;
      }

      public String[] getConnectionServerRestrictions() {
         return connectionServerRestrictions;
      }

      public void setConnectionServerRestrictions(String[] connectionServerRestrictions) {
         this.connectionServerRestrictions = connectionServerRestrictions;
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

      public Boolean getEnabled() {
         return enabled;
      }

      public void setEnabled(Boolean enabled) {
         this.enabled = enabled;
      }
   }

   @data
   @wsdlName("ApplicationExecutionData")
   @versionClass(version1.class)
   class ApplicationExecutionData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public FarmId farm;
      public DesktopId desktop;
      public String executablePath;
      public String startFolder;
      public String args;
      public String publisher;
      public String version;
      public FileTypeData[] fileTypes;
      public OtherFileTypeData[] otherFileTypes;
      public Boolean autoUpdateFileTypes;
      public Boolean autoUpdateOtherFileTypes;

      public FarmId getFarm() {
         return farm;
      }

      public void setFarm(FarmId farm) {
         this.farm = farm;
      }

      public DesktopId getDesktop() {
         return desktop;
      }

      public void setDesktop(DesktopId desktop) {
         this.desktop = desktop;
      }

      public String getExecutablePath() {
         return executablePath;
      }

      public void setExecutablePath(String executablePath) {
         this.executablePath = executablePath;
      }

      public String getStartFolder() {
         return startFolder;
      }

      public void setStartFolder(String startFolder) {
         this.startFolder = startFolder;
      }

      public String getArgs() {
         return args;
      }

      public void setArgs(String args) {
         this.args = args;
      }

      public String getPublisher() {
         return publisher;
      }

      public void setPublisher(String publisher) {
         this.publisher = publisher;
      }

      public String getVersion() {
         return version;
      }

      public void setVersion(String version) {
         this.version = version;
      }

      public FileTypeData[] getFileTypes() {
         return fileTypes;
      }

      public void setFileTypes(FileTypeData[] fileTypes) {
         this.fileTypes = fileTypes;
      }

      public OtherFileTypeData[] getOtherFileTypes() {
         return otherFileTypes;
      }

      public void setOtherFileTypes(OtherFileTypeData[] otherFileTypes) {
         this.otherFileTypes = otherFileTypes;
      }

      public Boolean getAutoUpdateFileTypes() {
         return autoUpdateFileTypes;
      }

      public void setAutoUpdateFileTypes(Boolean autoUpdateFileTypes) {
         this.autoUpdateFileTypes = autoUpdateFileTypes;
      }

      public Boolean getAutoUpdateOtherFileTypes() {
         return autoUpdateOtherFileTypes;
      }

      public void setAutoUpdateOtherFileTypes(Boolean autoUpdateOtherFileTypes) {
         this.autoUpdateOtherFileTypes = autoUpdateOtherFileTypes;
      }
   }
}
