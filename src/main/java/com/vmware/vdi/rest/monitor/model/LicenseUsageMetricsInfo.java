package com.vmware.vdi.rest.monitor.model;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "Metrics of the current and the highest historical usage numbers of the product license.")
public class LicenseUsageMetricsInfo {

   @Schema(description = "Usage numbers of the license.")
   public static class UsageStatisticsLicensingMetrics {

      @Schema(description = "Total concurrent connections (concurrent connection users).", example = "10")
      private Integer totalConcurrentConnections;

      @Schema(description = "Total named users. Not given for the highest usage.", example = "25")
      private Integer totalNamedUsers;

      @Schema(description = "Total concurrent sessions.", example = "12")
      private Integer totalConcurrentSessions;

      @Schema(description = "Concurrent full virtual machine sessions.", example = "4")
      private Integer concurrentFullVmSessions;

      @Schema(description = "Concurrent unmanaged machine sessions.", example = "1")
      private Integer concurrentUnmanagedVmSessions;

      @Schema(description = "Concurrent application sessions.", example = "5")
      private Integer concurrentApplicationSessions;

      @Schema(description = "Concurrent collaborative sessions.", example = "2")
      private Integer concurrentCollaborativeSessions;

      @Schema(description = "Total collaborators connected to sessions.", example = "3")
      private Integer totalCollaborators;

      public Integer getTotalConcurrentConnections() {
         return totalConcurrentConnections;
      }

      public void setTotalConcurrentConnections(Integer totalConcurrentConnections) {
         this.totalConcurrentConnections = totalConcurrentConnections;
      }

      public Integer getTotalNamedUsers() {
         return totalNamedUsers;
      }

      public void setTotalNamedUsers(Integer totalNamedUsers) {
         this.totalNamedUsers = totalNamedUsers;
      }

      public Integer getTotalConcurrentSessions() {
         return totalConcurrentSessions;
      }

      public void setTotalConcurrentSessions(Integer totalConcurrentSessions) {
         this.totalConcurrentSessions = totalConcurrentSessions;
      }

      public Integer getConcurrentFullVmSessions() {
         return concurrentFullVmSessions;
      }

      public void setConcurrentFullVmSessions(Integer concurrentFullVmSessions) {
         this.concurrentFullVmSessions = concurrentFullVmSessions;
      }

      public Integer getConcurrentUnmanagedVmSessions() {
         return concurrentUnmanagedVmSessions;
      }

      public void setConcurrentUnmanagedVmSessions(Integer concurrentUnmanagedVmSessions) {
         this.concurrentUnmanagedVmSessions = concurrentUnmanagedVmSessions;
      }

      public Integer getConcurrentApplicationSessions() {
         return concurrentApplicationSessions;
      }

      public void setConcurrentApplicationSessions(Integer concurrentApplicationSessions) {
         this.concurrentApplicationSessions = concurrentApplicationSessions;
      }

      public Integer getConcurrentCollaborativeSessions() {
         return concurrentCollaborativeSessions;
      }

      public void setConcurrentCollaborativeSessions(Integer concurrentCollaborativeSessions) {
         this.concurrentCollaborativeSessions = concurrentCollaborativeSessions;
      }

      public Integer getTotalCollaborators() {
         return totalCollaborators;
      }

      public void setTotalCollaborators(Integer totalCollaborators) {
         this.totalCollaborators = totalCollaborators;
      }
   }

   @Schema(description = "Current usage numbers of the license.")
   private UsageStatisticsLicensingMetrics currentUsage;

   @Schema(description = "Highest historical usage numbers of the license.")
   private UsageStatisticsLicensingMetrics highestUsage;

   public UsageStatisticsLicensingMetrics getCurrentUsage() {
      return currentUsage;
   }

   public void setCurrentUsage(UsageStatisticsLicensingMetrics currentUsage) {
      this.currentUsage = currentUsage;
   }

   public UsageStatisticsLicensingMetrics getHighestUsage() {
      return highestUsage;
   }

   public void setHighestUsage(UsageStatisticsLicensingMetrics highestUsage) {
      this.highestUsage = highestUsage;
   }
}
