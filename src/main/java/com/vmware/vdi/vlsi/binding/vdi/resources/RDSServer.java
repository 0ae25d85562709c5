package com.vmware.vdi.vlsi.binding.vdi.resources;

import com.vmware.vdi.vlsi.binding.vdi.entity.FarmId;
import com.vmware.vdi.vlsi.binding.vdi.entity.RDSServerId;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.MessageSecurityData;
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

/** 'RDSServer' (Managed Object): the RDS hosts, with the agent's message security data. */
@managed
@wsdlName("RDSServer")
@versionClass(version1.class)
public interface RDSServer extends ManagedObject {

   @data
   @wsdlName("SessionSettings")
   @versionClass(version1.class)
   class SessionSettings extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String maxSessionsType;
      public Integer maxSessionsSetByAdmin;
      public String disconnectedSessionTimeoutPolicy;
      public Integer disconnectedSessionTimeoutMinutes;
      public String emptySessionTimeoutPolicy;
      public Integer emptySessionTimeoutMinutes;
      public String preLaunchSessionTimeoutPolicy;
      public Boolean logoffAfterTimeout;

      public String getMaxSessionsType() {
         return maxSessionsType;
      }

      public void setMaxSessionsType(String maxSessionsType) {
         this.maxSessionsType = maxSessionsType;
      }

      public Integer getMaxSessionsSetByAdmin() {
         return maxSessionsSetByAdmin;
      }

      public void setMaxSessionsSetByAdmin(Integer maxSessionsSetByAdmin) {
         this.maxSessionsSetByAdmin = maxSessionsSetByAdmin;
      }

      public String getDisconnectedSessionTimeoutPolicy() {
         return disconnectedSessionTimeoutPolicy;
      }

      public void setDisconnectedSessionTimeoutPolicy(String disconnectedSessionTimeoutPolicy) {
         this.disconnectedSessionTimeoutPolicy = disconnectedSessionTimeoutPolicy;
      }

      public Integer getDisconnectedSessionTimeoutMinutes() {
         return disconnectedSessionTimeoutMinutes;
      }

      public void setDisconnectedSessionTimeoutMinutes(Integer disconnectedSessionTimeoutMinutes) {
         this.disconnectedSessionTimeoutMinutes = disconnectedSessionTimeoutMinutes;
      }

      public String getEmptySessionTimeoutPolicy() {
         return emptySessionTimeoutPolicy;
      }

      public void setEmptySessionTimeoutPolicy(String emptySessionTimeoutPolicy) {
         this.emptySessionTimeoutPolicy = emptySessionTimeoutPolicy;
      }

      public Integer getEmptySessionTimeoutMinutes() {
         return emptySessionTimeoutMinutes;
      }

      public void setEmptySessionTimeoutMinutes(Integer emptySessionTimeoutMinutes) {
         this.emptySessionTimeoutMinutes = emptySessionTimeoutMinutes;
      }

      public String getPreLaunchSessionTimeoutPolicy() {
         return preLaunchSessionTimeoutPolicy;
      }

      public void setPreLaunchSessionTimeoutPolicy(String preLaunchSessionTimeoutPolicy) {
         this.preLaunchSessionTimeoutPolicy = preLaunchSessionTimeoutPolicy;
      }

      public Boolean getLogoffAfterTimeout() {
         return logoffAfterTimeout;
      }

      public void setLogoffAfterTimeout(Boolean logoffAfterTimeout) {
         this.logoffAfterTimeout = logoffAfterTimeout;
      }
   }

   @data
   @wsdlName("RDSServerSettings")
   @versionClass(version1.class)
   class RDSServerSettings extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public Boolean enabled;
      public SessionSettings sessionSettings;

      public Boolean getEnabled() {
         return enabled;
      }

      public void setEnabled(Boolean enabled) {
         this.enabled = enabled;
      }

      public SessionSettings getSessionSettings() {
         return sessionSettings;
      }

      public void setSessionSettings(SessionSettings sessionSettings) {
         this.sessionSettings = sessionSettings;
      }

      // Added for the console's RDS host list.
      public AgentMaxSessionsData agentMaxSessionsData;

      public AgentMaxSessionsData getAgentMaxSessionsData() {
         return agentMaxSessionsData;
      }
   }

   @wsdlName("RDSServer_Get")
   @versionClass(version1.class)
   RDSServerInfo get(@name("id") RDSServerId id);

   @wsdlName("RDSServer_GetSummaryView")
   @versionClass(version1.class)
   RDSServerSummaryView getSummaryView(@name("id") RDSServerId id);

   @wsdlName("RDSServer_Delete")
   @versionClass(version1.class)
   void delete(@name("id") RDSServerId id);

   @wsdlName("RDSServer_RecoverMachines")
   @versionClass(version1.class)
   void recoverMachines(@name("ids") RDSServerId[] ids);

   @wsdlName("RDSServer_Update")
   @versionClass(version1.class)
   void update(@name("id") RDSServerId id, @name("updates") @map MapEntry[] updates);

   @data
   @wsdlName("RDSServerInfo")
   @versionClass(version1.class)
   class RDSServerInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public RDSServerId id;
      public RDSServerBase base;
      public MessageSecurityData messageSecurityData;
      public RDSServerAgentData agentData;
      public RDSServerSettings settings;

      public RDSServerId getId() {
         return id;
      }

      public void setId(RDSServerId id) {
         this.id = id;
      }

      public RDSServerBase getBase() {
         return base;
      }

      public void setBase(RDSServerBase base) {
         this.base = base;
      }

      public MessageSecurityData getMessageSecurityData() {
         return messageSecurityData;
      }

      public void setMessageSecurityData(MessageSecurityData messageSecurityData) {
         this.messageSecurityData = messageSecurityData;
      }

      public RDSServerAgentData getAgentData() {
         return agentData;
      }

      public void setAgentData(RDSServerAgentData agentData) {
         this.agentData = agentData;
      }

      public RDSServerSettings getSettings() {
         return settings;
      }

      public void setSettings(RDSServerSettings settings) {
         this.settings = settings;
      }
   }

   @data
   @wsdlName("RDSServerSummaryView")
   @versionClass(version1.class)
   class RDSServerSummaryView extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public RDSServerId id;
      public RDSServerBase base;
      public RDSServerSummaryData summaryData;
      public RDSServerRuntimeData runtimeData;

      public RDSServerId getId() {
         return id;
      }

      public void setId(RDSServerId id) {
         this.id = id;
      }

      public RDSServerBase getBase() {
         return base;
      }

      public void setBase(RDSServerBase base) {
         this.base = base;
      }

      public RDSServerSummaryData getSummaryData() {
         return summaryData;
      }

      public void setSummaryData(RDSServerSummaryData summaryData) {
         this.summaryData = summaryData;
      }

      public RDSServerRuntimeData getRuntimeData() {
         return runtimeData;
      }

      public void setRuntimeData(RDSServerRuntimeData runtimeData) {
         this.runtimeData = runtimeData;
      }

      // Added for the console's RDS host list: the host's agent data and settings.
      public RDSServerAgentData agentData;
      public RDSServerSettings settings;

      public RDSServerAgentData getAgentData() {
         return agentData;
      }

      public RDSServerSettings getSettings() {
         return settings;
      }
   }

   @data
   @wsdlName("RDSServerSummaryData")
   @versionClass(version1.class)
   class RDSServerSummaryData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String desktopName;
      public String farmName;

      public String getDesktopName() {
         return desktopName;
      }

      public void setDesktopName(String desktopName) {
         this.desktopName = desktopName;
      }

      public String getFarmName() {
         return farmName;
      }

      public void setFarmName(String farmName) {
         this.farmName = farmName;
      }
   }

   @data
   @wsdlName("RDSServerRuntimeData")
   @versionClass(version1.class)
   class RDSServerRuntimeData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public Integer sessionCount;
      public String status;
      public String loadPreference;
      public Integer loadIndex;

      public Integer getSessionCount() {
         return sessionCount;
      }

      public void setSessionCount(Integer sessionCount) {
         this.sessionCount = sessionCount;
      }

      public String getStatus() {
         return status;
      }

      public void setStatus(String status) {
         this.status = status;
      }

      public String getLoadPreference() {
         return loadPreference;
      }

      public void setLoadPreference(String loadPreference) {
         this.loadPreference = loadPreference;
      }

      public Integer getLoadIndex() {
         return loadIndex;
      }

      public void setLoadIndex(Integer loadIndex) {
         this.loadIndex = loadIndex;
      }
   }

   @data
   @wsdlName("RDSServerBase")
   @versionClass(version1.class)
   class RDSServerBase extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String name;
      public FarmId farm;

      public String getName() {
         return name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public FarmId getFarm() {
         return farm;
      }

      public void setFarm(FarmId farm) {
         this.farm = farm;
      }
   }

   @data
   @wsdlName("RDSServerAgentData")
   @versionClass(version1.class)
   class RDSServerAgentData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String dnsName;

      public String getDnsName() {
         return dnsName;
      }

      public void setDnsName(String dnsName) {
         this.dnsName = dnsName;
      }

      // Added for the console's RDS host list: what the agent reports about itself.
      public String operatingSystem;
      public String agentVersion;
      public String agentBuildNumber;
      public String remoteExperienceAgentVersion;

      public String getOperatingSystem() {
         return operatingSystem;
      }

      public String getAgentVersion() {
         return agentVersion;
      }

      public String getAgentBuildNumber() {
         return agentBuildNumber;
      }

      public String getRemoteExperienceAgentVersion() {
         return remoteExperienceAgentVersion;
      }
   }

   /** The session limit the agent reports: its type (LIMITED, UNLIMITED, ...) and the count it sees. */
   @data
   @wsdlName("AgentMaxSessionsData")
   @versionClass(version1.class)
   class AgentMaxSessionsData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String maxSessionsType;
      public Integer maxSessionsSeenByAgent;

      public String getMaxSessionsType() {
         return maxSessionsType;
      }

      public Integer getMaxSessionsSeenByAgent() {
         return maxSessionsSeenByAgent;
      }
   }
}
