/*
 * Stand-in for the identity engine's solution (service principal) (no registry serves the engine): a plain data
 * holder that local.stubs.rsa.IdentityStore keeps.
 */

package com.rsa.riat.admin.data;

import java.security.cert.X509Certificate;

public class SolutionDTO {
   private String guid;
   private String solutionID;
   private X509Certificate certificate;
   private String description;
   private boolean enabled;

   public String getGuid() {
      return guid;
   }

   public void setGuid(String guid) {
      this.guid = guid;
   }

   public String getSolutionID() {
      return solutionID;
   }

   public void setSolutionID(String solutionID) {
      this.solutionID = solutionID;
   }

   public X509Certificate getCertificate() {
      return certificate;
   }

   public void setCertificate(X509Certificate certificate) {
      this.certificate = certificate;
   }

   public String getDescription() {
      return description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public boolean isEnabled() {
      return enabled;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }
}
