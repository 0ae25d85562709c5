package com.vmware.vdi.vlsi.binding.vdi.resources;

import com.vmware.vdi.vlsi.binding.vdi.entity.AccessGroupId;
import com.vmware.vdi.vlsi.binding.vdi.entity.DesktopId;
import com.vmware.vdi.vlsi.binding.vdi.entity.FarmId;
import com.vmware.vdi.vlsi.binding.vdi.entity.GlobalEntitlementId;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/** 'Desktop' (Managed Object): the desktop pools; summaries are read through the query service. */
@managed
@wsdlName("Desktop")
@versionClass(version1.class)
public interface Desktop extends ManagedObject {

   @wsdlName("Desktop_Get")
   @versionClass(version1.class)
   DesktopInfo get(@name("id") DesktopId id);

   @wsdlName("Desktop_GetSummaryView")
   @versionClass(version1.class)
   DesktopSummaryView getSummaryView(@name("id") DesktopId id);

   @wsdlName("Desktop_ValidateInstalledApplications")
   @versionClass(version1.class)
   void validateInstalledApplications(@name("id") DesktopId id, @name("executablePaths") String[] executablePaths);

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
   }

   @data
   @wsdlName("AutomatedDesktopData")
   @versionClass(version1.class)
   class AutomatedDesktopData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
   }

   @data
   @wsdlName("ManualDesktopData")
   @versionClass(version1.class)
   class ManualDesktopData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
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
