package com.vmware.vdi.admin.ui.common;

import com.vmware.vdi.admin.be.common.CertValidationInfo;

import java.text.DateFormat;

/**
 * The result of checking a server's certificate, as the console shows it: whether it is valid,
 * its thumbprint and validity period, and the localized reasons it failed.
 */
public class CertValidationInfoWrapper {
   private final CertValidationInfo info;
   private String reasons;

   public CertValidationInfoWrapper(CertValidationInfo info) {
      this.info = info;
   }

   public boolean isCertValid() {
      return info.isCertValid();
   }

   public boolean getCanAcceptThumbprint() {
      return info.getCanAcceptThumbprint();
   }

   public String getCertThumbprint() {
      return info.getCertThumbprint();
   }

   public String getCertThumbprintAlgorithm() {
      return info.getCertThumbprintAlgorithm();
   }

   public String getCertStarts() {
      return Util.getLocalizedDateString(info.getCertStarts(), DateFormat.SHORT, DateFormat.MEDIUM);
   }

   public String getCertExpires() {
      return Util.getLocalizedDateString(info.getCertExpires(), DateFormat.SHORT, DateFormat.MEDIUM);
   }

   /** The localized reasons the certificate failed its check, empty when it passed. */
   public String getReasons() {
      return reasons;
   }

   public void setReasons(String reasons) {
      this.reasons = reasons;
   }
}
