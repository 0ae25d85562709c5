package com.vmware.vdi.admin.ui.common;

import com.vmware.vdi.adamwrapper.objects.SAMLAuthenticator;
import com.vmware.vdi.admin.be.common.CertValidationInfo;
import java.util.List;

/**
 * A SAML authenticator as the dashboard shows it, with its certificate state.
 */
public class DashboardSAMLAuthDataBean {
   private String id;
   private String name;
   private String status;
   private String message;
   private SAMLAuthenticator samlAuth;
   private Boolean certThumbprintMatched;
   private List<CertValidationInfo.InvalidReason> certInvalidReason;
   private Boolean certValid;
   private String certStart;
   private String certExpiry;
   private Boolean certExpiryClose;
   private Boolean certExpired;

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

   public String getMessage() {
      return message;
   }

   public void setMessage(String message) {
      this.message = message;
   }

   public SAMLAuthenticator getSamlAuth() {
      return samlAuth;
   }

   public void setSamlAuth(SAMLAuthenticator samlAuth) {
      this.samlAuth = samlAuth;
   }

   public Boolean getCertThumbprintMatched() {
      return certThumbprintMatched;
   }

   public void setCertThumbprintMatched(Boolean certThumbprintMatched) {
      this.certThumbprintMatched = certThumbprintMatched;
   }

   public List<CertValidationInfo.InvalidReason> getCertInvalidReason() {
      return certInvalidReason;
   }

   public void setCertInvalidReason(List<CertValidationInfo.InvalidReason> certInvalidReason) {
      this.certInvalidReason = certInvalidReason;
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
}
