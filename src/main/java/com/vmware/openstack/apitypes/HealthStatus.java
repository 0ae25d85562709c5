package com.vmware.openstack.apitypes;

/**
 * The server's state as GET /status reports it.
 */
public class HealthStatus {
   private String version;
   private String buildNumber;
   private String uiVersion;
   private boolean connectToVc;
   private boolean ssoConifgured;

   public String getVersion() {
      return version;
   }

   public void setVersion(String version) {
      this.version = version;
   }

   public String getBuildNumber() {
      return buildNumber;
   }

   public void setBuildNumber(String buildNumber) {
      this.buildNumber = buildNumber;
   }

   public String getUiVersion() {
      return uiVersion;
   }

   public void setUiVersion(String uiVersion) {
      this.uiVersion = uiVersion;
   }

   public boolean isConnectToVc() {
      return connectToVc;
   }

   public void setConnectToVc(boolean connectToVc) {
      this.connectToVc = connectToVc;
   }

   public boolean isSsoConifgured() {
      return ssoConifgured;
   }

   public void setSsoConifgured(boolean ssoConifgured) {
      this.ssoConifgured = ssoConifgured;
   }
}
