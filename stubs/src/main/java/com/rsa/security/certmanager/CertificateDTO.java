/*
 * Stand-in for the identity engine's stored certificate (no registry serves the engine): a plain data
 * holder that local.stubs.rsa.IdentityStore keeps.
 */

package com.rsa.security.certmanager;

public class CertificateDTO {
   private String guid;
   private CertificatePurpose purpose;
   private byte[] certificateBytes;

   public String getGuid() {
      return guid;
   }

   public void setGuid(String guid) {
      this.guid = guid;
   }

   public CertificatePurpose getPurpose() {
      return purpose;
   }

   public void setPurpose(CertificatePurpose purpose) {
      this.purpose = purpose;
   }

   public byte[] getCertificateBytes() {
      return certificateBytes;
   }

   public void setCertificateBytes(byte[] certificateBytes) {
      this.certificateBytes = certificateBytes;
   }
}
