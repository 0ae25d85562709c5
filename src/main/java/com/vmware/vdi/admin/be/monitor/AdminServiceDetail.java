/*
 * Plain holder of the common details shown for a monitored service, extended with certificate
 * fields by AdminSecuredServiceDetail.
 */
package com.vmware.vdi.admin.be.monitor;

/**
 * Capture details of a service: status, version, server name, message and build number.
 */
public class AdminServiceDetail {
   /**
    * Colour status and identity of the service as built by AdminServiceMonitor; null until set.
    */
   private AdminServiceMonitor.ServiceMonitorData status;
   private String version;
   private String serverName;
   private String message;
   private String buildNumber;
   /**
    * Defaults to false; the other fields stay null until their setters run.
    */
   private Boolean certThumbprintMatched = false;

   public AdminServiceMonitor.ServiceMonitorData getStatus() {
      return status;
   }

   public void setStatus(final AdminServiceMonitor.ServiceMonitorData status) {
      this.status = status;
   }

   public String getVersion() {
      return version;
   }

   public void setVersion(String version) {
      this.version = version;
   }

   public String getServerName() {
      return serverName;
   }

   public void setServerName(String serverName) {
      this.serverName = serverName;
   }

   public String getMessage() {
      return message;
   }

   public void setMessage(String message) {
      this.message = message;
   }

   public String getBuildNumber() {
      return buildNumber;
   }

   public void setBuildNumber(String buildNumber) {
      this.buildNumber = buildNumber;
   }

   public Boolean getCertThumbprintMatched() {
      return certThumbprintMatched;
   }

   public void setCertThumbprintMatched(Boolean certMatched) {
      this.certThumbprintMatched = certMatched;
   }
}
