package com.vmware.vdi.vlsi.binding.vdi.resources;

import com.vmware.vdi.vlsi.binding.vdi.entity.AccessGroupId;
import com.vmware.vdi.vlsi.binding.vdi.entity.DesktopId;
import com.vmware.vdi.vlsi.binding.vdi.entity.FarmId;
import com.vmware.vdi.vlsi.binding.vdi.entity.GlobalEntitlementId;
import com.vmware.vdi.vlsi.binding.vdi.entity.InstantCloneEngineDomainAdministratorId;
import com.vmware.vdi.vlsi.binding.vdi.entity.VirtualCenterId;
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

/** 'Desktop' (Managed Object): the desktop pools; summaries are read through the query service. */
@managed
@wsdlName("Desktop")
@versionClass(version1.class)
public interface Desktop extends ManagedObject {

   @data
   @wsdlName("PushImageSpec")
   @versionClass(version1.class)
   class PushImageSpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
   }

   @data
   @wsdlName("LogoffSettings")
   @versionClass(version1.class)
   class LogoffSettings extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public boolean allowUsersToResetMachines;

      public boolean isAllowUsersToResetMachines() {
         return allowUsersToResetMachines;
      }

      public void setAllowUsersToResetMachines(boolean allowUsersToResetMachines) {
         this.allowUsersToResetMachines = allowUsersToResetMachines;
      }
   }

   @data
   @wsdlName("DisplayProtocolSettings")
   @versionClass(version1.class)
   class DisplayProtocolSettings extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public boolean allowDisplayProtocolOverride;
      public boolean enableHTMLAccess;
      public boolean allowUsersToChooseProtocol;
      public String defaultDisplayProtocol;
      public String[] supportedDisplayProtocols;
      public Boolean enableCollaboration;

      public boolean isAllowDisplayProtocolOverride() {
         return allowDisplayProtocolOverride;
      }

      public void setAllowDisplayProtocolOverride(boolean allowDisplayProtocolOverride) {
         this.allowDisplayProtocolOverride = allowDisplayProtocolOverride;
      }

      public boolean isEnableHTMLAccess() {
         return enableHTMLAccess;
      }

      public void setEnableHTMLAccess(boolean enableHTMLAccess) {
         this.enableHTMLAccess = enableHTMLAccess;
      }

      public boolean isAllowUsersToChooseProtocol() {
         return allowUsersToChooseProtocol;
      }

      public void setAllowUsersToChooseProtocol(boolean allowUsersToChooseProtocol) {
         this.allowUsersToChooseProtocol = allowUsersToChooseProtocol;
      }

      public String getDefaultDisplayProtocol() {
         return defaultDisplayProtocol;
      }

      public void setDefaultDisplayProtocol(String defaultDisplayProtocol) {
         this.defaultDisplayProtocol = defaultDisplayProtocol;
      }

      public String[] getSupportedDisplayProtocols() {
         return supportedDisplayProtocols;
      }

      public void setSupportedDisplayProtocols(String[] supportedDisplayProtocols) {
         this.supportedDisplayProtocols = supportedDisplayProtocols;
      }

      public Boolean getEnableCollaboration() {
         return enableCollaboration;
      }

      public void setEnableCollaboration(Boolean enableCollaboration) {
         this.enableCollaboration = enableCollaboration;
      }
   }

   @data
   @wsdlName("UserAssignment")
   @versionClass(version1.class)
   class UserAssignment extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String userAssignment;

      public String getUserAssignment() {
         return userAssignment;
      }

      public void setUserAssignment(String userAssignment) {
         this.userAssignment = userAssignment;
      }
   }

   @data
   @wsdlName("CloneprepCustomizationSettings")
   @versionClass(version1.class)
   class CloneprepCustomizationSettings extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public InstantCloneEngineDomainAdministratorId instantCloneEngineDomainAdministrator;

      public InstantCloneEngineDomainAdministratorId getInstantCloneEngineDomainAdministrator() {
         return instantCloneEngineDomainAdministrator;
      }

      public void setInstantCloneEngineDomainAdministrator(InstantCloneEngineDomainAdministratorId instantCloneEngineDomainAdministrator) {
         this.instantCloneEngineDomainAdministrator = instantCloneEngineDomainAdministrator;
      }
   }

   @data
   @wsdlName("CustomizationSettings")
   @versionClass(version1.class)
   class CustomizationSettings extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public CloneprepCustomizationSettings cloneprepCustomizationSettings;

      public CloneprepCustomizationSettings getCloneprepCustomizationSettings() {
         return cloneprepCustomizationSettings;
      }

      public void setCloneprepCustomizationSettings(CloneprepCustomizationSettings cloneprepCustomizationSettings) {
         this.cloneprepCustomizationSettings = cloneprepCustomizationSettings;
      }
   }

   @wsdlName("Desktop_Get")
   @versionClass(version1.class)
   DesktopInfo get(@name("id") DesktopId id);

   @wsdlName("Desktop_GetSummaryView")
   @versionClass(version1.class)
   DesktopSummaryView getSummaryView(@name("id") DesktopId id);

   @wsdlName("Desktop_Update")
   @versionClass(version1.class)
   void update(@name("id") DesktopId id, @name("updates") @map MapEntry[] updates);

   @wsdlName("Desktop_ValidateInstalledApplications")
   @versionClass(version1.class)
   Farm.MissingApplicationInstallationData[] validateInstalledApplications(@name("id") DesktopId id, @name("executablePaths") String[] executablePaths);

   @data
   @wsdlName("DesktopSummaryView")
   @versionClass(version1.class)
   class DesktopSummaryView extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public DesktopId id;
      public DesktopSummaryData desktopSummaryData;

      public DesktopId getId() {
         return id;
      }

      public void setId(DesktopId id) {
         this.id = id;
      }

      public DesktopSummaryData getDesktopSummaryData() {
         return desktopSummaryData;
      }

      public void setDesktopSummaryData(DesktopSummaryData desktopSummaryData) {
         this.desktopSummaryData = desktopSummaryData;
      }
   }

   @data
   @wsdlName("DesktopSummaryData")
   @versionClass(version1.class)
   class DesktopSummaryData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String name;
      public String displayName;
      public String type;
      public FarmId farm;
      public AccessGroupId accessGroup;
      public GlobalEntitlementId globalEntitlement;
      public Integer applicationCount;

      public String getName() {
         return name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String getDisplayName() {
         return displayName;
      }

      public void setDisplayName(String displayName) {
         this.displayName = displayName;
      }

      public String getType() {
         return type;
      }

      public void setType(String type) {
         this.type = type;
      }

      public FarmId getFarm() {
         return farm;
      }

      public void setFarm(FarmId farm) {
         this.farm = farm;
      }

      public AccessGroupId getAccessGroup() {
         return accessGroup;
      }

      public void setAccessGroup(AccessGroupId accessGroup) {
         this.accessGroup = accessGroup;
      }

      public GlobalEntitlementId getGlobalEntitlement() {
         return globalEntitlement;
      }

      public void setGlobalEntitlement(GlobalEntitlementId globalEntitlement) {
         this.globalEntitlement = globalEntitlement;
      }

      public Integer getApplicationCount() {
         return applicationCount;
      }

      public void setApplicationCount(Integer applicationCount) {
         this.applicationCount = applicationCount;
      }
   }

   @data
   @wsdlName("DesktopSettings")
   @versionClass(version1.class)
   class DesktopSettings extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public Boolean enabled;
      public String categoryFolderName;
      public DisplayProtocolSettings displayProtocolSettings;
      public LogoffSettings logoffSettings;
      public Boolean allowMultipleSessionsPerUser;

      public Boolean getEnabled() {
         return enabled;
      }

      public void setEnabled(Boolean enabled) {
         this.enabled = enabled;
      }

      public String getCategoryFolderName() {
         return categoryFolderName;
      }

      public void setCategoryFolderName(String categoryFolderName) {
         this.categoryFolderName = categoryFolderName;
      }

      public DisplayProtocolSettings getDisplayProtocolSettings() {
         return displayProtocolSettings;
      }

      public void setDisplayProtocolSettings(DisplayProtocolSettings displayProtocolSettings) {
         this.displayProtocolSettings = displayProtocolSettings;
      }

      public LogoffSettings getLogoffSettings() {
         return logoffSettings;
      }

      public void setLogoffSettings(LogoffSettings logoffSettings) {
         this.logoffSettings = logoffSettings;
      }

      public Boolean getAllowMultipleSessionsPerUser() {
         return allowMultipleSessionsPerUser;
      }

      public void setAllowMultipleSessionsPerUser(Boolean allowMultipleSessionsPerUser) {
         this.allowMultipleSessionsPerUser = allowMultipleSessionsPerUser;
      }
   }

   @data
   @wsdlName("AutomatedDesktopData")
   @versionClass(version1.class)
   class AutomatedDesktopData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public VirtualCenterProvisioningSettings virtualCenterProvisioningSettings;
      public CustomizationSettings customizationSettings;
      public UserAssignment userAssignment;
      public VirtualCenterId virtualCenter;

      public VirtualCenterProvisioningSettings getVirtualCenterProvisioningSettings() {
         return virtualCenterProvisioningSettings;
      }

      public void setVirtualCenterProvisioningSettings(VirtualCenterProvisioningSettings virtualCenterProvisioningSettings) {
         this.virtualCenterProvisioningSettings = virtualCenterProvisioningSettings;
      }

      public CustomizationSettings getCustomizationSettings() {
         return customizationSettings;
      }

      public void setCustomizationSettings(CustomizationSettings customizationSettings) {
         this.customizationSettings = customizationSettings;
      }

      public UserAssignment getUserAssignment() {
         return userAssignment;
      }

      public void setUserAssignment(UserAssignment userAssignment) {
         this.userAssignment = userAssignment;
      }

      public VirtualCenterId getVirtualCenter() {
         return virtualCenter;
      }

      public void setVirtualCenter(VirtualCenterId virtualCenter) {
         this.virtualCenter = virtualCenter;
      }
   }

   @data
   @wsdlName("VirtualCenterProvisioningSettings")
   @versionClass(version1.class)
   class VirtualCenterProvisioningSettings extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public Boolean enableProvisioning;

      public Boolean getEnableProvisioning() {
         return enableProvisioning;
      }

      public void setEnableProvisioning(Boolean enableProvisioning) {
         this.enableProvisioning = enableProvisioning;
      }
   }

   @data
   @wsdlName("ManualDesktopData")
   @versionClass(version1.class)
   class ManualDesktopData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public UserAssignment userAssignment;
      public VirtualCenterId virtualCenter;

      public UserAssignment getUserAssignment() {
         return userAssignment;
      }

      public void setUserAssignment(UserAssignment userAssignment) {
         this.userAssignment = userAssignment;
      }

      public VirtualCenterId getVirtualCenter() {
         return virtualCenter;
      }

      public void setVirtualCenter(VirtualCenterId virtualCenter) {
         this.virtualCenter = virtualCenter;
      }
   }

   @data
   @wsdlName("RDSDesktopData")
   @versionClass(version1.class)
   class RDSDesktopData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public FarmId farm;

      public FarmId getFarm() {
         return farm;
      }

      public void setFarm(FarmId farm) {
         this.farm = farm;
      }
   }

   @data
   @wsdlName("DesktopGlobalEntitlementData")
   @versionClass(version1.class)
   class DesktopGlobalEntitlementData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public GlobalEntitlementId globalEntitlement;

      public GlobalEntitlementId getGlobalEntitlement() {
         return globalEntitlement;
      }

      public void setGlobalEntitlement(GlobalEntitlementId globalEntitlement) {
         this.globalEntitlement = globalEntitlement;
      }
   }

   @data
   @wsdlName("DesktopInfo")
   @versionClass(version1.class)
   class DesktopInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public DesktopId id;
      public String type;
      public DesktopSettings desktopSettings;
      public AutomatedDesktopData automatedDesktopData;
      public ManualDesktopData manualDesktopData;
      public RDSDesktopData rdsDesktopData;
      public DesktopGlobalEntitlementData globalEntitlementData;

      public DesktopId getId() {
         return id;
      }

      public void setId(DesktopId id) {
         this.id = id;
      }

      public String getType() {
         return type;
      }

      public void setType(String type) {
         this.type = type;
      }

      public DesktopSettings getDesktopSettings() {
         return desktopSettings;
      }

      public void setDesktopSettings(DesktopSettings desktopSettings) {
         this.desktopSettings = desktopSettings;
      }

      public AutomatedDesktopData getAutomatedDesktopData() {
         return automatedDesktopData;
      }

      public void setAutomatedDesktopData(AutomatedDesktopData automatedDesktopData) {
         this.automatedDesktopData = automatedDesktopData;
      }

      public ManualDesktopData getManualDesktopData() {
         return manualDesktopData;
      }

      public void setManualDesktopData(ManualDesktopData manualDesktopData) {
         this.manualDesktopData = manualDesktopData;
      }

      public RDSDesktopData getRdsDesktopData() {
         return rdsDesktopData;
      }

      public void setRdsDesktopData(RDSDesktopData rdsDesktopData) {
         this.rdsDesktopData = rdsDesktopData;
      }

      public DesktopGlobalEntitlementData getGlobalEntitlementData() {
         return globalEntitlementData;
      }

      public void setGlobalEntitlementData(DesktopGlobalEntitlementData globalEntitlementData) {
         this.globalEntitlementData = globalEntitlementData;
      }
   }
}
