package com.vmware.vdi.vlsi.binding.vdi.users;

import com.vmware.vdi.vlsi.binding.vdi.entity.AccessGroupId;
import com.vmware.vdi.vlsi.binding.vdi.entity.DesktopId;
import com.vmware.vdi.vlsi.binding.vdi.entity.FarmId;
import com.vmware.vdi.vlsi.binding.vdi.entity.GlobalApplicationEntitlementId;
import com.vmware.vdi.vlsi.binding.vdi.entity.GlobalEntitlementId;
import com.vmware.vdi.vlsi.binding.vdi.entity.MachineId;
import com.vmware.vdi.vlsi.binding.vdi.entity.PodId;
import com.vmware.vdi.vlsi.binding.vdi.entity.RDSServerId;
import com.vmware.vdi.vlsi.binding.vdi.entity.SessionId;
import com.vmware.vdi.vlsi.binding.vdi.entity.SiteId;
import com.vmware.vdi.vlsi.binding.vdi.entity.UserOrGroupId;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import java.util.Calendar;

/** 'Session' (Managed Object) of the desktop API. */
@managed
@wsdlName("Session")
@versionClass(version1.class)
public interface Session extends ManagedObject {

   @wsdlName("Session_LogoffForced")
   @versionClass(version1.class)
   void logoffForced(@name("id") SessionId id);

   @wsdlName("Session_LogoffSessionsForced")
   @versionClass(version1.class)
   void logoffSessionsForced(@name("ids") SessionId[] ids);

   @wsdlName("Session_Reset")
   @versionClass(version1.class)
   void reset(@name("id") SessionId id);

   @wsdlName("Session_Restart")
   @versionClass(version1.class)
   void restart(@name("id") SessionId id);

   @wsdlName("Session_Disconnect")
   @versionClass(version1.class)
   void disconnect(@name("id") SessionId id);

   @wsdlName("Session_SendMessage")
   @versionClass(version1.class)
   void sendMessage(@name("id") SessionId id, @name("messageType") String messageType, @name("message") String message);

   @data
   @wsdlName("SessionGlobalSummaryView")
   @versionClass(version1.class)
   class SessionGlobalSummaryView extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public SessionId id;
      public SessionGlobalNamesData namesData;
      public SessionGlobalReferenceData referenceData;
      public SessionData sessionData;

      public SessionId getId() {
         return id;
      }

      public void setId(SessionId id) {
         this.id = id;
      }

      public SessionGlobalNamesData getNamesData() {
         return namesData;
      }

      public void setNamesData(SessionGlobalNamesData namesData) {
         this.namesData = namesData;
      }

      public SessionGlobalReferenceData getReferenceData() {
         return referenceData;
      }

      public void setReferenceData(SessionGlobalReferenceData referenceData) {
         this.referenceData = referenceData;
      }

      public SessionData getSessionData() {
         return sessionData;
      }

      public void setSessionData(SessionData sessionData) {
         this.sessionData = sessionData;
      }
   }

   @data
   @wsdlName("SessionLocalSummaryView")
   @versionClass(version1.class)
   class SessionLocalSummaryView extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public SessionId id;
      public SessionNamesData namesData;
      public SessionLocalReferenceData referenceData;
      public SessionData sessionData;

      public SessionId getId() {
         return id;
      }

      public void setId(SessionId id) {
         this.id = id;
      }

      public SessionNamesData getNamesData() {
         return namesData;
      }

      public void setNamesData(SessionNamesData namesData) {
         this.namesData = namesData;
      }

      public SessionLocalReferenceData getReferenceData() {
         return referenceData;
      }

      public void setReferenceData(SessionLocalReferenceData referenceData) {
         this.referenceData = referenceData;
      }

      public SessionData getSessionData() {
         return sessionData;
      }

      public void setSessionData(SessionData sessionData) {
         this.sessionData = sessionData;
      }
   }

   @data
   @wsdlName("SessionGlobalNamesData")
   @versionClass(version1.class)
   class SessionGlobalNamesData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public SessionNamesData baseNames;
      public String entitlementName;
      public String[] applicationEntitlementNames;
      public String siteName;
      public String brokeringPodName;
      public String podName;

      public SessionNamesData getBaseNames() {
         return baseNames;
      }

      public void setBaseNames(SessionNamesData baseNames) {
         this.baseNames = baseNames;
      }

      public String getEntitlementName() {
         return entitlementName;
      }

      public void setEntitlementName(String entitlementName) {
         this.entitlementName = entitlementName;
      }

      public String[] getApplicationEntitlementNames() {
         return applicationEntitlementNames;
      }

      public void setApplicationEntitlementNames(String[] applicationEntitlementNames) {
         this.applicationEntitlementNames = applicationEntitlementNames;
      }

      public String getSiteName() {
         return siteName;
      }

      public void setSiteName(String siteName) {
         this.siteName = siteName;
      }

      public String getBrokeringPodName() {
         return brokeringPodName;
      }

      public void setBrokeringPodName(String brokeringPodName) {
         this.brokeringPodName = brokeringPodName;
      }

      public String getPodName() {
         return podName;
      }

      public void setPodName(String podName) {
         this.podName = podName;
      }
   }

   @data
   @wsdlName("SessionNamesData")
   @versionClass(version1.class)
   class SessionNamesData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String userName;
      public String machineOrRDSServerName;
      public String machineOrRDSServerDNS;
      public String agentVersion;
      public String desktopPoolCN;
      public String desktopName;
      public String desktopType;
      public String desktopSource;
      public String farmName;
      public String clientLocationID;
      public String clientAddress;
      public String clientName;
      public String clientVersion;
      public String securityGatewayDNS;
      public String securityGatewayAddress;

      public String getUserName() {
         return userName;
      }

      public void setUserName(String userName) {
         this.userName = userName;
      }

      public String getMachineOrRDSServerName() {
         return machineOrRDSServerName;
      }

      public void setMachineOrRDSServerName(String machineOrRDSServerName) {
         this.machineOrRDSServerName = machineOrRDSServerName;
      }

      public String getMachineOrRDSServerDNS() {
         return machineOrRDSServerDNS;
      }

      public void setMachineOrRDSServerDNS(String machineOrRDSServerDNS) {
         this.machineOrRDSServerDNS = machineOrRDSServerDNS;
      }

      public String getAgentVersion() {
         return agentVersion;
      }

      public void setAgentVersion(String agentVersion) {
         this.agentVersion = agentVersion;
      }

      public String getDesktopPoolCN() {
         return desktopPoolCN;
      }

      public void setDesktopPoolCN(String desktopPoolCN) {
         this.desktopPoolCN = desktopPoolCN;
      }

      public String getDesktopName() {
         return desktopName;
      }

      public void setDesktopName(String desktopName) {
         this.desktopName = desktopName;
      }

      public String getDesktopType() {
         return desktopType;
      }

      public void setDesktopType(String desktopType) {
         this.desktopType = desktopType;
      }

      public String getDesktopSource() {
         return desktopSource;
      }

      public void setDesktopSource(String desktopSource) {
         this.desktopSource = desktopSource;
      }

      public String getFarmName() {
         return farmName;
      }

      public void setFarmName(String farmName) {
         this.farmName = farmName;
      }

      public String getClientLocationID() {
         return clientLocationID;
      }

      public void setClientLocationID(String clientLocationID) {
         this.clientLocationID = clientLocationID;
      }

      public String getClientAddress() {
         return clientAddress;
      }

      public void setClientAddress(String clientAddress) {
         this.clientAddress = clientAddress;
      }

      public String getClientName() {
         return clientName;
      }

      public void setClientName(String clientName) {
         this.clientName = clientName;
      }

      public String getClientVersion() {
         return clientVersion;
      }

      public void setClientVersion(String clientVersion) {
         this.clientVersion = clientVersion;
      }

      public String getSecurityGatewayDNS() {
         return securityGatewayDNS;
      }

      public void setSecurityGatewayDNS(String securityGatewayDNS) {
         this.securityGatewayDNS = securityGatewayDNS;
      }

      public String getSecurityGatewayAddress() {
         return securityGatewayAddress;
      }

      public void setSecurityGatewayAddress(String securityGatewayAddress) {
         this.securityGatewayAddress = securityGatewayAddress;
      }
   }

   @data
   @wsdlName("SessionGlobalReferenceData")
   @versionClass(version1.class)
   class SessionGlobalReferenceData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public UserOrGroupId user;
      public UserOrGroupId brokerUser;
      public GlobalEntitlementId globalEntitlement;
      public GlobalApplicationEntitlementId globalApplicationEntitlement;
      public GlobalApplicationEntitlementId[] globalApplicationEntitlements;
      public SiteId site;
      public PodId brokeringPod;
      public PodId pod;
      public SessionLocalReferenceData localReferenceData;

      public UserOrGroupId getUser() {
         return user;
      }

      public void setUser(UserOrGroupId user) {
         this.user = user;
      }

      public UserOrGroupId getBrokerUser() {
         return brokerUser;
      }

      public void setBrokerUser(UserOrGroupId brokerUser) {
         this.brokerUser = brokerUser;
      }

      public GlobalEntitlementId getGlobalEntitlement() {
         return globalEntitlement;
      }

      public void setGlobalEntitlement(GlobalEntitlementId globalEntitlement) {
         this.globalEntitlement = globalEntitlement;
      }

      public GlobalApplicationEntitlementId getGlobalApplicationEntitlement() {
         return globalApplicationEntitlement;
      }

      public void setGlobalApplicationEntitlement(GlobalApplicationEntitlementId globalApplicationEntitlement) {
         this.globalApplicationEntitlement = globalApplicationEntitlement;
      }

      public GlobalApplicationEntitlementId[] getGlobalApplicationEntitlements() {
         return globalApplicationEntitlements;
      }

      public void setGlobalApplicationEntitlements(GlobalApplicationEntitlementId[] globalApplicationEntitlements) {
         this.globalApplicationEntitlements = globalApplicationEntitlements;
      }

      public SiteId getSite() {
         return site;
      }

      public void setSite(SiteId site) {
         this.site = site;
      }

      public PodId getBrokeringPod() {
         return brokeringPod;
      }

      public void setBrokeringPod(PodId brokeringPod) {
         this.brokeringPod = brokeringPod;
      }

      public PodId getPod() {
         return pod;
      }

      public void setPod(PodId pod) {
         this.pod = pod;
      }

      public SessionLocalReferenceData getLocalReferenceData() {
         return localReferenceData;
      }

      public void setLocalReferenceData(SessionLocalReferenceData localReferenceData) {
         this.localReferenceData = localReferenceData;
      }
   }

   @data
   @wsdlName("SessionLocalReferenceData")
   @versionClass(version1.class)
   class SessionLocalReferenceData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public UserOrGroupId user;
      public UserOrGroupId brokerUser;
      public UserOrGroupId[] groups;
      public AccessGroupId accessGroup;
      public DesktopId desktop;
      public FarmId farm;
      public MachineId machine;
      public RDSServerId rdsServer;

      public UserOrGroupId getUser() {
         return user;
      }

      public void setUser(UserOrGroupId user) {
         this.user = user;
      }

      public UserOrGroupId getBrokerUser() {
         return brokerUser;
      }

      public void setBrokerUser(UserOrGroupId brokerUser) {
         this.brokerUser = brokerUser;
      }

      public UserOrGroupId[] getGroups() {
         return groups;
      }

      public void setGroups(UserOrGroupId[] groups) {
         this.groups = groups;
      }

      public AccessGroupId getAccessGroup() {
         return accessGroup;
      }

      public void setAccessGroup(AccessGroupId accessGroup) {
         this.accessGroup = accessGroup;
      }

      public DesktopId getDesktop() {
         return desktop;
      }

      public void setDesktop(DesktopId desktop) {
         this.desktop = desktop;
      }

      public FarmId getFarm() {
         return farm;
      }

      public void setFarm(FarmId farm) {
         this.farm = farm;
      }

      public MachineId getMachine() {
         return machine;
      }

      public void setMachine(MachineId machine) {
         this.machine = machine;
      }

      public RDSServerId getRdsServer() {
         return rdsServer;
      }

      public void setRdsServer(RDSServerId rdsServer) {
         this.rdsServer = rdsServer;
      }
   }

   @data
   @wsdlName("SessionData")
   @versionClass(version1.class)
   class SessionData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String sessionType;
      public String sessionProtocol;
      public String sessionState;
      public Calendar startTime;
      public Calendar disconnectTime;
      public Long lastSessionDurationMS;
      public Boolean brokeredRemotely;
      public Boolean resourcedRemotely;
      public Boolean unauthenticated;
      public Long idleDuration;

      public String getSessionType() {
         return sessionType;
      }

      public void setSessionType(String sessionType) {
         this.sessionType = sessionType;
      }

      public String getSessionProtocol() {
         return sessionProtocol;
      }

      public void setSessionProtocol(String sessionProtocol) {
         this.sessionProtocol = sessionProtocol;
      }

      public String getSessionState() {
         return sessionState;
      }

      public void setSessionState(String sessionState) {
         this.sessionState = sessionState;
      }

      public Calendar getStartTime() {
         return startTime;
      }

      public void setStartTime(Calendar startTime) {
         this.startTime = startTime;
      }

      public Calendar getDisconnectTime() {
         return disconnectTime;
      }

      public void setDisconnectTime(Calendar disconnectTime) {
         this.disconnectTime = disconnectTime;
      }

      public Long getLastSessionDurationMS() {
         return lastSessionDurationMS;
      }

      public void setLastSessionDurationMS(Long lastSessionDurationMS) {
         this.lastSessionDurationMS = lastSessionDurationMS;
      }

      public Boolean getBrokeredRemotely() {
         return brokeredRemotely;
      }

      public void setBrokeredRemotely(Boolean brokeredRemotely) {
         this.brokeredRemotely = brokeredRemotely;
      }

      public Boolean getResourcedRemotely() {
         return resourcedRemotely;
      }

      public void setResourcedRemotely(Boolean resourcedRemotely) {
         this.resourcedRemotely = resourcedRemotely;
      }

      public Boolean getUnauthenticated() {
         return unauthenticated;
      }

      public void setUnauthenticated(Boolean unauthenticated) {
         this.unauthenticated = unauthenticated;
      }

      public Long getIdleDuration() {
         return idleDuration;
      }

      public void setIdleDuration(Long idleDuration) {
         this.idleDuration = idleDuration;
      }
   }
}
