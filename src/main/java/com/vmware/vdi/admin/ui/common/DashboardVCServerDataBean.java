package com.vmware.vdi.admin.ui.common;

/**
 * A management server as the dashboard shows it, with its certificate state.
 */
public class DashboardVCServerDataBean {
   private String id;
   private String name;
   private String status;
   private String version;
   private String apiVersion;
   private String message;
   private int desktopCount;
   private int poolCount;
   private boolean useSVI;
   private Boolean certPresent;
   private Boolean certThumbprintMatched;
   private Boolean certValid;
   private String certStart;
   private String certExpiry;
   private Boolean certExpiryClose;
   private Boolean certExpired;
   private Boolean certEffectiveInFuture;
   private String certStatus;

   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getStatus() {
      return status;
   }

   public void setStatus(String status) {
      this.status = status;
   }

   public String getVersion() {
      return version;
   }

   public void setVersion(String version) {
      this.version = version;
   }

   public String getApiVersion() {
      return apiVersion;
   }

   public void setApiVersion(String apiVersion) {
      this.apiVersion = apiVersion;
   }

   public String getMessage() {
      return message;
   }

   public void setMessage(String message) {
      this.message = message;
   }

   public int getDesktopCount() {
      return desktopCount;
   }

   public void setDesktopCount(int desktopCount) {
      this.desktopCount = desktopCount;
   }

   public int getPoolCount() {
      return poolCount;
   }

   public void setPoolCount(int poolCount) {
      this.poolCount = poolCount;
   }

   public boolean isUseSVI() {
      return useSVI;
   }

   public void setUseSVI(boolean useSVI) {
      this.useSVI = useSVI;
   }

   public Boolean getCertPresent() {
      return certPresent;
   }

   public void setCertPresent(Boolean certPresent) {
      this.certPresent = certPresent;
   }

   public Boolean getCertThumbprintMatched() {
      return certThumbprintMatched;
   }

   public void setCertThumbprintMatched(Boolean certThumbprintMatched) {
      this.certThumbprintMatched = certThumbprintMatched;
   }

   public Boolean getCertValid() {
      return certValid;
   }

   public void setCertValid(Boolean certValid) {
      this.certValid = certValid;
   }

   public String getCertStart() {
      return certStart;
   }

   public void setCertStart(String certStart) {
      this.certStart = certStart;
   }

   public String getCertExpiry() {
      return certExpiry;
   }

   public void setCertExpiry(String certExpiry) {
      this.certExpiry = certExpiry;
   }

   public Boolean getCertExpiryClose() {
      return certExpiryClose;
   }

   public void setCertExpiryClose(Boolean certExpiryClose) {
      this.certExpiryClose = certExpiryClose;
   }

   public Boolean getCertExpired() {
      return certExpired;
   }

   public void setCertExpired(Boolean certExpired) {
      this.certExpired = certExpired;
   }

   public Boolean getCertEffectiveInFuture() {
      return certEffectiveInFuture;
   }

   public void setCertEffectiveInFuture(Boolean certEffectiveInFuture) {
      this.certEffectiveInFuture = certEffectiveInFuture;
   }

   public String getCertStatus() {
      return certStatus;
   }

   public void setCertStatus(String certStatus) {
      this.certStatus = certStatus;
   }
}
