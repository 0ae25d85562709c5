package com.vmware.vdi.rest.monitor.model;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "Summary of the local session metrics.")
public class SessionMetrics {

   @Schema(description = "Session counts by state.")
   public static class SessionStateMetrics {

      @Schema(description = "Connected sessions that are not idle.", example = "0")
      private int numActiveSessions;

      @Schema(description = "Connected sessions that are idle.", example = "0")
      private int numIdleSessions;

      @Schema(description = "Disconnected sessions.", example = "0")
      private int numDisconnectedSessions;

      @Schema(description = "Pending sessions.", example = "0")
      private int numPendingSessions;

      public int getNumActiveSessions() {
         return numActiveSessions;
      }

      public void setNumActiveSessions(int numActiveSessions) {
         this.numActiveSessions = numActiveSessions;
      }

      public int getNumIdleSessions() {
         return numIdleSessions;
      }

      public void setNumIdleSessions(int numIdleSessions) {
         this.numIdleSessions = numIdleSessions;
      }

      public int getNumDisconnectedSessions() {
         return numDisconnectedSessions;
      }

      public void setNumDisconnectedSessions(int numDisconnectedSessions) {
         this.numDisconnectedSessions = numDisconnectedSessions;
      }

      public int getNumPendingSessions() {
         return numPendingSessions;
      }

      public void setNumPendingSessions(int numPendingSessions) {
         this.numPendingSessions = numPendingSessions;
      }
   }

   @Schema(description = "Counts of the clients of sessions that are not disconnected.")
   public static class SessionClientMetrics {

      @Schema(description = "Browser (HTML Access) clients.", example = "0")
      private int numBrowserClients;

      @Schema(description = "Windows clients.", example = "0")
      private int numWindowsClients;

      @Schema(description = "Mac clients.", example = "0")
      private int numMacClients;

      @Schema(description = "Linux clients.", example = "0")
      private int numLinuxClients;

      @Schema(description = "iOS clients.", example = "0")
      private int numIosClients;

      @Schema(description = "Android clients.", example = "0")
      private int numAndroidClients;

      @Schema(description = "Other clients.", example = "0")
      private int numOtherClients;

      public int getNumBrowserClients() {
         return numBrowserClients;
      }

      public void setNumBrowserClients(int numBrowserClients) {
         this.numBrowserClients = numBrowserClients;
      }

      public int getNumWindowsClients() {
         return numWindowsClients;
      }

      public void setNumWindowsClients(int numWindowsClients) {
         this.numWindowsClients = numWindowsClients;
      }

      public int getNumMacClients() {
         return numMacClients;
      }

      public void setNumMacClients(int numMacClients) {
         this.numMacClients = numMacClients;
      }

      public int getNumLinuxClients() {
         return numLinuxClients;
      }

      public void setNumLinuxClients(int numLinuxClients) {
         this.numLinuxClients = numLinuxClients;
      }

      public int getNumIosClients() {
         return numIosClients;
      }

      public void setNumIosClients(int numIosClients) {
         this.numIosClients = numIosClients;
      }

      public int getNumAndroidClients() {
         return numAndroidClients;
      }

      public void setNumAndroidClients(int numAndroidClients) {
         this.numAndroidClients = numAndroidClients;
      }

      public int getNumOtherClients() {
         return numOtherClients;
      }

      public void setNumOtherClients(int numOtherClients) {
         this.numOtherClients = numOtherClients;
      }
   }

   @Schema(description = "Session counts by display protocol.")
   public static class SessionProtocolMetrics {

      @Schema(description = "PCoIP sessions.", example = "0")
      private int numPcoipSessions;

      @Schema(description = "RDP sessions.", example = "0")
      private int numRdpSessions;

      @Schema(description = "Blast sessions.", example = "0")
      private int numBlastSessions;

      @Schema(description = "Sessions with another protocol.", example = "0")
      private int numOtherProtocols;

      public int getNumPcoipSessions() {
         return numPcoipSessions;
      }

      public void setNumPcoipSessions(int numPcoipSessions) {
         this.numPcoipSessions = numPcoipSessions;
      }

      public int getNumRdpSessions() {
         return numRdpSessions;
      }

      public void setNumRdpSessions(int numRdpSessions) {
         this.numRdpSessions = numRdpSessions;
      }

      public int getNumBlastSessions() {
         return numBlastSessions;
      }

      public void setNumBlastSessions(int numBlastSessions) {
         this.numBlastSessions = numBlastSessions;
      }

      public int getNumOtherProtocols() {
         return numOtherProtocols;
      }

      public void setNumOtherProtocols(int numOtherProtocols) {
         this.numOtherProtocols = numOtherProtocols;
      }
   }

   @Schema(description = "Counts of the gateways of sessions that are not disconnected.")
   public static class SessionGatewayMetrics {

      @Schema(description = "Sessions through an internal gateway.", example = "0")
      private int numInternalGateways;

      @Schema(description = "Sessions through an external gateway.", example = "0")
      private int numExternalGateways;

      @Schema(description = "Sessions through a gateway of unknown location.", example = "0")
      private int numUnknownGateways;

      public int getNumInternalGateways() {
         return numInternalGateways;
      }

      public void setNumInternalGateways(int numInternalGateways) {
         this.numInternalGateways = numInternalGateways;
      }

      public int getNumExternalGateways() {
         return numExternalGateways;
      }

      public void setNumExternalGateways(int numExternalGateways) {
         this.numExternalGateways = numExternalGateways;
      }

      public int getNumUnknownGateways() {
         return numUnknownGateways;
      }

      public void setNumUnknownGateways(int numUnknownGateways) {
         this.numUnknownGateways = numUnknownGateways;
      }
   }

   @Schema(description = "Number of sessions.", example = "0")
   private int numSessions;

   @Schema(description = "Number of distinct users with sessions.", example = "0")
   private int numUsers;

   @Schema(description = "Application session counts.")
   private SessionStateMetrics applicationSessionMetrics;

   @Schema(description = "Desktop session counts (not on RDS hosts).")
   private SessionStateMetrics desktopSessionMetrics;

   @Schema(description = "Desktop session counts on RDS hosts of farms.")
   private SessionStateMetrics rdsSessionMetrics;

   @Schema(description = "Client counts.")
   private SessionClientMetrics clientMetrics;

   @Schema(description = "Protocol counts.")
   private SessionProtocolMetrics protocolMetrics;

   @Schema(description = "Gateway counts.")
   private SessionGatewayMetrics gatewayMetrics;

   public int getNumSessions() {
      return numSessions;
   }

   public void setNumSessions(int numSessions) {
      this.numSessions = numSessions;
   }

   public int getNumUsers() {
      return numUsers;
   }

   public void setNumUsers(int numUsers) {
      this.numUsers = numUsers;
   }

   public SessionStateMetrics getApplicationSessionMetrics() {
      return applicationSessionMetrics;
   }

   public void setApplicationSessionMetrics(SessionStateMetrics applicationSessionMetrics) {
      this.applicationSessionMetrics = applicationSessionMetrics;
   }

   public SessionStateMetrics getDesktopSessionMetrics() {
      return desktopSessionMetrics;
   }

   public void setDesktopSessionMetrics(SessionStateMetrics desktopSessionMetrics) {
      this.desktopSessionMetrics = desktopSessionMetrics;
   }

   public SessionStateMetrics getRdsSessionMetrics() {
      return rdsSessionMetrics;
   }

   public void setRdsSessionMetrics(SessionStateMetrics rdsSessionMetrics) {
      this.rdsSessionMetrics = rdsSessionMetrics;
   }

   public SessionClientMetrics getClientMetrics() {
      return clientMetrics;
   }

   public void setClientMetrics(SessionClientMetrics clientMetrics) {
      this.clientMetrics = clientMetrics;
   }

   public SessionProtocolMetrics getProtocolMetrics() {
      return protocolMetrics;
   }

   public void setProtocolMetrics(SessionProtocolMetrics protocolMetrics) {
      this.protocolMetrics = protocolMetrics;
   }

   public SessionGatewayMetrics getGatewayMetrics() {
      return gatewayMetrics;
   }

   public void setGatewayMetrics(SessionGatewayMetrics gatewayMetrics) {
      this.gatewayMetrics = gatewayMetrics;
   }
}
