package com.vmware.vim.sso.admin;

import java.util.Arrays;
import java.util.Objects;

/**
 * The details of a solution user: its certificate and description.
 */
public final class SolutionDetails {
   private final java.security.cert.X509Certificate _certificate;
   private final String _description;

   public SolutionDetails(java.security.cert.X509Certificate certificate, String description) {
      com.vmware.vim.sso.admin.impl.util.ValidateUtil.validateNotNull(certificate, "certificate");
      _certificate = certificate;
      _description = description;
   }

   public java.security.cert.X509Certificate getCertificate() {
      return _certificate;
   }

   public String getDescription() {
      return _description;
   }

   public SolutionDetails(java.security.cert.X509Certificate certificate) {
      this(certificate, null);
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj == null || obj.getClass() != getClass()) {
         return false;
      }
      SolutionDetails o = (SolutionDetails) obj;
      return Objects.equals(_certificate, o._certificate) && Objects.equals(_description, o._description);
   }

   @Override
   public int hashCode() {
      return Objects.hash(_certificate, _description);
   }

   @Override
   public String toString() {
      return "SolutionDetails [" + "certificate=" + _certificate + ", " + "description=" + _description + "]";
   }
}
