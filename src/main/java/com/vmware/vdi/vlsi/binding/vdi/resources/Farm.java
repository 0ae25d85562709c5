package com.vmware.vdi.vlsi.binding.vdi.resources;

import com.vmware.vdi.vlsi.binding.vdi.entity.AccessGroupId;
import com.vmware.vdi.vlsi.binding.vdi.entity.DesktopId;
import com.vmware.vdi.vlsi.binding.vdi.entity.FarmId;
import com.vmware.vdi.vlsi.binding.vdi.entity.RDSServerId;
import com.vmware.vdi.vlsi.binding.vdi.util.MapEntry;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/** 'Farm' (Managed Object): the farms of RDS hosts; summaries are read through the query service. */
@managed
@wsdlName("Farm")
@versionClass(version1.class)
public interface Farm extends ManagedObject {

   @wsdlName("Farm_Get")
   @versionClass(version1.class)
   FarmInfo get(@name("id") FarmId id);

   @wsdlName("Farm_GetSummaryView")
   @versionClass(version1.class)
   FarmSummaryView getSummaryView(@name("id") FarmId id);

   @wsdlName("Farm_Delete")
   @versionClass(version1.class)
   void delete(@name("id") FarmId id);

   @wsdlName("Farm_Update")
   @versionClass(version1.class)
   void update(@name("id") FarmId id, @name("updates") MapEntry[] updates);

   @wsdlName("Farm_AddRDSServers")
   @versionClass(version1.class)
   void addRDSServers(@name("id") FarmId id, @name("rdsServers") RDSServerId[] rdsServers);

   @wsdlName("Farm_RemoveRDSServers")
   @versionClass(version1.class)
   void removeRDSServers(@name("id") FarmId id, @name("rdsServers") RDSServerId[] rdsServers);

   @wsdlName("Farm_ValidateInstalledApplications")
   @versionClass(version1.class)
   void validateInstalledApplications(@name("id") FarmId id, @name("executablePaths") String[] executablePaths);

   @data
   @wsdlName("FarmSummaryView")
   @versionClass(version1.class)
   class FarmSummaryView extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public FarmId id;
      public FarmSummaryData data;

      public FarmId getId() {
         return id;
      }

      public void setId(FarmId id) {
         this.id = id;
      }

      public FarmSummaryData getData() {
         return data;
      }

      public void setData(FarmSummaryData data) {
         this.data = data;
      }
   }

   @data
   @wsdlName("FarmSummaryData")
   @versionClass(version1.class)
   class FarmSummaryData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String name;
      public String description;
      public String type;
      public String source;
      public AccessGroupId accessGroup;
      public String accessGroupName;
      public DesktopId desktop;
      public String maxSessionsType;
      public Integer maximumNumberOfSessions;
      public Integer rdsServerCount;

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

      public String getType() {
         return type;
      }

      public void setType(String type) {
         this.type = type;
      }

      public String getSource() {
         return source;
      }

      public void setSource(String source) {
         this.source = source;
      }

      public AccessGroupId getAccessGroup() {
         return accessGroup;
      }

      public void setAccessGroup(AccessGroupId accessGroup) {
         this.accessGroup = accessGroup;
      }

      public String getAccessGroupName() {
         return accessGroupName;
      }

      public void setAccessGroupName(String accessGroupName) {
         this.accessGroupName = accessGroupName;
      }

      public DesktopId getDesktop() {
         return desktop;
      }

      public void setDesktop(DesktopId desktop) {
         this.desktop = desktop;
      }

      public String getMaxSessionsType() {
         return maxSessionsType;
      }

      public void setMaxSessionsType(String maxSessionsType) {
         this.maxSessionsType = maxSessionsType;
      }

      public Integer getMaximumNumberOfSessions() {
         return maximumNumberOfSessions;
      }

      public void setMaximumNumberOfSessions(Integer maximumNumberOfSessions) {
         this.maximumNumberOfSessions = maximumNumberOfSessions;
      }

      public Integer getRdsServerCount() {
         return rdsServerCount;
      }

      public void setRdsServerCount(Integer rdsServerCount) {
         this.rdsServerCount = rdsServerCount;
      }
   }

   @data
   @wsdlName("FarmData")
   @versionClass(version1.class)
   class FarmData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String name;

      public String getName() {
         return name;
      }

      public void setName(String name) {
         this.name = name;
      }
   }

   @data
   @wsdlName("AutomatedFarmData")
   @versionClass(version1.class)
   class AutomatedFarmData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
   }

   @data
   @wsdlName("FarmInfo")
   @versionClass(version1.class)
   class FarmInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public FarmId id;
      public String type;
      public String imageSource;
      public FarmData data;
      public AutomatedFarmData automatedFarmData;

      public FarmId getId() {
         return id;
      }

      public void setId(FarmId id) {
         this.id = id;
      }

      public String getType() {
         return type;
      }

      public void setType(String type) {
         this.type = type;
      }

      public String getImageSource() {
         return imageSource;
      }

      public void setImageSource(String imageSource) {
         this.imageSource = imageSource;
      }

      public FarmData getData() {
         return data;
      }

      public void setData(FarmData data) {
         this.data = data;
      }

      public AutomatedFarmData getAutomatedFarmData() {
         return automatedFarmData;
      }

      public void setAutomatedFarmData(AutomatedFarmData automatedFarmData) {
         this.automatedFarmData = automatedFarmData;
      }
   }
}
