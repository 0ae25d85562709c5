package com.vmware.vdi.admin.ui.common;

/**
 * A security server as the dashboard shows it, with its certificate and IPsec state.
 */
public class SecurityServerDataBean {
   private String id;
   private String name;
   private String status;
   private String version;
   private String message;
   private boolean certDefault;
   private Boolean certValid;
   private String certStart;
   private String certExpiry;
   private Boolean certExpiryClose;
   private Boolean certExpired;
   private Boolean certEffectiveInFuture;
   private String certStatus;
   private String ipsecStatus;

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

   public String getMessage() {
      return message;
   }

   public void setMessage(String message) {
      this.message = message;
   }

   public boolean isCertDefault() {
      return certDefault;
   }

   public void setCertDefault(boolean certDefault) {
      this.certDefault = certDefault;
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

   public String getIpsecStatus() {
      return ipsecStatus;
   }

   public void setIpsecStatus(String ipsecStatus) {
      this.ipsecStatus = ipsecStatus;
   }
}
