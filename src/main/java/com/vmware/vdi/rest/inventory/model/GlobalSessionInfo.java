package com.vmware.vdi.rest.inventory.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.vdi.rest.common.annotation.Filterable;
import com.vmware.vdi.rest.common.annotation.Sortable;
import com.vmware.vdi.rest.common.model.Filter.ContainsFilter;
import com.vmware.vdi.rest.common.model.Filter.EqualsFilter;
import com.vmware.vdi.rest.common.model.Filter.NotEqualsFilter;
import com.vmware.vdi.rest.common.model.Filter.StartsWithFilter;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * A session of any pod of the pod federation, as the pods report it to the linked-mode brokering
 * service. The list call filters on the fields marked @Filterable and sorts on those marked @Sortable.
 */
@Schema(description = "Information related to a global session.")
public class GlobalSessionInfo {

   @JsonProperty("id")
   @Schema(description = "Unique ID of the session in its pod.", example = "6a2f4b5e-1f2c-4c4d-9c0e-3b1d7e8f9a10")
   private String scaSessionId;

   @Schema(description = "SID of the user of the session.", example = "S-1-5-21-1111111111-2222222222-3333333333-500")
   @Filterable(filterTypes = { EqualsFilter.class, NotEqualsFilter.class })
   @Sortable
   private String userId;

   @Schema(description = "Name of the user of the session (domain\\user).", example = "example\\jdoe")
   @Filterable(filterTypes = { EqualsFilter.class, NotEqualsFilter.class, StartsWithFilter.class, ContainsFilter.class })
   @Sortable
   private String userName;

   @Schema(description = "Unique ID of the pod that hosts the session.", example = "96d708fe-badb-40f8-9b80-9029b0ab2ef2")
   @Filterable(filterTypes = { EqualsFilter.class, NotEqualsFilter.class })
   @Sortable
   private String podId;

   @Schema(description = "Name of the pod that hosts the session.", example = "Cluster-CS1")
   @Filterable(filterTypes = { EqualsFilter.class, NotEqualsFilter.class, StartsWithFilter.class, ContainsFilter.class })
   @Sortable
   private String podName;

   @JsonIgnore
   private String hostingPodCN;

   @Schema(description = "Unique ID of the pod that brokered the session.", example = "806ca35f-bcab-4a42-9006-04ba27cad900")
   @Filterable(filterTypes = { EqualsFilter.class, NotEqualsFilter.class })
   @Sortable
   private String brokeringPodId;

   @Schema(description = "Name of the pod that brokered the session.", example = "Cluster-CS2")
   @Filterable(filterTypes = { EqualsFilter.class, NotEqualsFilter.class, StartsWithFilter.class, ContainsFilter.class })
   @Sortable
   private String brokeringPodName;

   @Schema(description = "Unique ID of the site of the hosting pod.", example = "a1f5cc0e-7f1c-4a77-9c1d-1d2b9c8e1d21")
   @Filterable(filterTypes = { EqualsFilter.class, NotEqualsFilter.class })
   @Sortable
   private String siteId;

   @Schema(description = "Name of the global entitlement the session was launched from.", example = "GlobalDesktops")
   @Filterable(filterTypes = { EqualsFilter.class, NotEqualsFilter.class, StartsWithFilter.class, ContainsFilter.class })
   @Sortable
   private String globalEntitlementName;

   @Schema(description = "Name of the machine of the session.", example = "desk-01")
   @Filterable(filterTypes = { EqualsFilter.class, NotEqualsFilter.class, StartsWithFilter.class, ContainsFilter.class })
   @Sortable
   private String machineName;

   @Schema(description = "DNS name of the machine of the session.", example = "desk-01.example.com")
   @Filterable(filterTypes = { EqualsFilter.class, NotEqualsFilter.class, StartsWithFilter.class, ContainsFilter.class })
   @Sortable
   private String machineDnsName;

   @Schema(description = "Type of the session.", example = "DESKTOP")
   @Filterable(filterTypes = { EqualsFilter.class, NotEqualsFilter.class })
   @Sortable
   private SessionEnums.SessionType sessionType;

   @Schema(description = "State of the session.", example = "CONNECTED")
   @Filterable(filterTypes = { EqualsFilter.class, NotEqualsFilter.class })
   @Sortable
   private SessionEnums.SessionState sessionState;

   @Schema(description = "Display protocol of the session.", example = "BLAST")
   @Filterable(filterTypes = { EqualsFilter.class, NotEqualsFilter.class })
   @Sortable
   private SessionEnums.SessionProtocol sessionProtocol;

   @Schema(description = "Type of the client of the session.", example = "WINDOWS")
   @Filterable(filterTypes = { EqualsFilter.class, NotEqualsFilter.class })
   @Sortable
   private SessionEnums.ClientType clientType;

   @Schema(description = "Name of the client machine.", example = "laptop-7")
   @Filterable(filterTypes = { EqualsFilter.class, NotEqualsFilter.class, StartsWithFilter.class, ContainsFilter.class })
   @Sortable
   private String clientName;

   @Schema(description = "Start time of the session, in milliseconds since the epoch.", example = "1582029025748")
   @Sortable
   private Long startTime;

   @JsonIgnore
   private boolean permissionForGlobalSessionOperation;

   public String getScaSessionId() {
      return scaSessionId;
   }

   public void setScaSessionId(String scaSessionId) {
      this.scaSessionId = scaSessionId;
   }

   public String getUserId() {
      return userId;
   }

   public void setUserId(String userId) {
      this.userId = userId;
   }

   public String getUserName() {
      return userName;
   }

   public void setUserName(String userName) {
      this.userName = userName;
   }

   public String getPodId() {
      return podId;
   }

   public void setPodId(String podId) {
      this.podId = podId;
   }

   public String getPodName() {
      return podName;
   }

   public void setPodName(String podName) {
      this.podName = podName;
   }

   /** The name of the hosting pod (the same as getPodName). */
   @JsonIgnore
   public String getHostingPodName() {
      return podName;
   }

   /** The common name of the hosting pod's entry in the global configuration. */
   @JsonIgnore
   public String getHostingPodCN() {
      return hostingPodCN;
   }

   public void setHostingPodCN(String hostingPodCN) {
      this.hostingPodCN = hostingPodCN;
   }

   public String getBrokeringPodId() {
      return brokeringPodId;
   }

   public void setBrokeringPodId(String brokeringPodId) {
      this.brokeringPodId = brokeringPodId;
   }

   public String getBrokeringPodName() {
      return brokeringPodName;
   }

   public void setBrokeringPodName(String brokeringPodName) {
      this.brokeringPodName = brokeringPodName;
   }

   public String getSiteId() {
      return siteId;
   }

   public void setSiteId(String siteId) {
      this.siteId = siteId;
   }

   public String getGlobalEntitlementName() {
      return globalEntitlementName;
   }

   public void setGlobalEntitlementName(String globalEntitlementName) {
      this.globalEntitlementName = globalEntitlementName;
   }

   public String getMachineName() {
      return machineName;
   }

   public void setMachineName(String machineName) {
      this.machineName = machineName;
   }

   public String getMachineDnsName() {
      return machineDnsName;
   }

   public void setMachineDnsName(String machineDnsName) {
      this.machineDnsName = machineDnsName;
   }

   public SessionEnums.SessionType getSessionType() {
      return sessionType;
   }

   public void setSessionType(SessionEnums.SessionType sessionType) {
      this.sessionType = sessionType;
   }

   public SessionEnums.SessionState getSessionState() {
      return sessionState;
   }

   public void setSessionState(SessionEnums.SessionState sessionState) {
      this.sessionState = sessionState;
   }

   public SessionEnums.SessionProtocol getSessionProtocol() {
      return sessionProtocol;
   }

   public void setSessionProtocol(SessionEnums.SessionProtocol sessionProtocol) {
      this.sessionProtocol = sessionProtocol;
   }

   public SessionEnums.ClientType getClientType() {
      return clientType;
   }

   public void setClientType(SessionEnums.ClientType clientType) {
      this.clientType = clientType;
   }

   public String getClientName() {
      return clientName;
   }

   public void setClientName(String clientName) {
      this.clientName = clientName;
   }

   public Long getStartTime() {
      return startTime;
   }

   public void setStartTime(Long startTime) {
      this.startTime = startTime;
   }

   /** True when the caller holds a privilege of the operation the session was read for. */
   public boolean hasPermissionForGlobalSessionOperation() {
      return permissionForGlobalSessionOperation;
   }

   public void setPermissionForGlobalSessionOperation(boolean permissionForGlobalSessionOperation) {
      this.permissionForGlobalSessionOperation = permissionForGlobalSessionOperation;
   }
}
