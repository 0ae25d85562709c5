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
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/** 'Application' (Managed Object): the application pools. */
@managed
@wsdlName("Application")
@versionClass(version1.class)
public interface Application extends ManagedObject {

   @wsdlName("Application_Get")
   @versionClass(version1.class)
   ApplicationInfo get(@name("id") ApplicationId id);

   @wsdlName("Application_Delete")
   @versionClass(version1.class)
   void delete(@name("id") ApplicationId id);

   @wsdlName("Application_Update")
   @versionClass(version1.class)
   void update(@name("id") ApplicationId id, @name("updates") MapEntry[] updates);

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
   }

   @data
   @wsdlName("ApplicationExecutionData")
   @versionClass(version1.class)
   class ApplicationExecutionData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public FarmId farm;
      public DesktopId desktop;
      public String executablePath;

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
   }
}
