package com.vmware.vdi.rest.inventory.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.vmware.vdi.rest.inventory.model.SessionEnums.ClientType;
import com.vmware.vdi.rest.inventory.model.SessionEnums.SecurityGatewayLocation;
import com.vmware.vdi.rest.inventory.model.SessionEnums.SessionProtocol;
import com.vmware.vdi.rest.inventory.model.SessionEnums.SessionState;
import com.vmware.vdi.rest.inventory.model.SessionEnums.SessionType;
import com.vmware.vdi.sessionclientapi.RemoteSession;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "Information about a session.")
public class SessionInfo {

   @Schema(description = "Data of the client the session is connected from.")
   public static class ClientData {

      @Schema(description = "Type of the client.", example = "WINDOWS")
      private ClientType type;

      public ClientType getType() {
         return type;
      }

      public void setType(ClientType type) {
         this.type = type;
      }
   }

   @Schema(description = "Data of the gateway the session goes through.")
   public static class SecurityGatewayData {

      @Schema(description = "Location of the gateway.", example = "INTERNAL")
      private SecurityGatewayLocation location;

      public SecurityGatewayLocation getLocation() {
         return location;
      }

      public void setLocation(SecurityGatewayLocation location) {
         this.location = location;
      }
   }

   @Schema(description = "SID of the user the session belongs to.", example = "S-1-5-21-1111111111-2222222222-3333333333-500")
   private String userId;

   @Schema(description = "ID of the farm, for a session on an RDS host of a farm.")
   private String farmId;

   @Schema(description = "Type of the session.", example = "DESKTOP")
   private SessionType sessionType;

   @Schema(description = "State of the session.", example = "CONNECTED")
   private SessionState sessionState;

   @Schema(description = "Protocol of the session.", example = "BLAST")
   private SessionProtocol sessionProtocol;

   @Schema(description = "Idle time of the session in seconds.", example = "0")
   private Long idleDuration;

   @Schema(description = "Client data of the session.")
   private ClientData clientData;

   @Schema(description = "Gateway data of the session.")
   private SecurityGatewayData securityGatewayData;

   @Schema(description = "Name of the user the session belongs to.", example = "example.com\\user1")
   private String userName;

   @Schema(description = "Name of the machine the session runs on.", example = "desktop-01")
   private String machineName;

   @Schema(description = "ID of the session on the agent's session collaboration service.", hidden = true)
   private String scaSessionId;

   /** The session as the agent's message bus addresses it; not a part of the API's payload. */
   @JsonIgnore
   private RemoteSession remoteSession;

   public String getUserId() {
      return userId;
   }

   public void setUserId(String userId) {
      this.userId = userId;
   }

   public String getFarmId() {
      return farmId;
   }

   public void setFarmId(String farmId) {
      this.farmId = farmId;
   }

   public SessionType getSessionType() {
      return sessionType;
   }

   public void setSessionType(SessionType sessionType) {
      this.sessionType = sessionType;
   }

   public SessionState getSessionState() {
      return sessionState;
   }

   public void setSessionState(SessionState sessionState) {
      this.sessionState = sessionState;
   }

   public SessionProtocol getSessionProtocol() {
      return sessionProtocol;
   }

   public void setSessionProtocol(SessionProtocol sessionProtocol) {
      this.sessionProtocol = sessionProtocol;
   }

   public Long getIdleDuration() {
      return idleDuration;
   }

   public void setIdleDuration(Long idleDuration) {
      this.idleDuration = idleDuration;
   }

   public ClientData getClientData() {
      return clientData;
   }

   public void setClientData(ClientData clientData) {
      this.clientData = clientData;
   }

   public SecurityGatewayData getSecurityGatewayData() {
      return securityGatewayData;
   }

   public void setSecurityGatewayData(SecurityGatewayData securityGatewayData) {
      this.securityGatewayData = securityGatewayData;
   }

   public String getUserName() {
      return userName;
   }

   public void setUserName(String userName) {
      this.userName = userName;
   }

   public String getMachineName() {
      return machineName;
   }

   public void setMachineName(String machineName) {
      this.machineName = machineName;
   }

   @JsonIgnore
   public String getScaSessionId() {
      return scaSessionId;
   }

   public void setScaSessionId(String scaSessionId) {
      this.scaSessionId = scaSessionId;
   }

   @JsonIgnore
   public RemoteSession getRemoteSession() {
      return remoteSession;
   }

   public void setRemoteSession(RemoteSession remoteSession) {
      this.remoteSession = remoteSession;
   }
}
