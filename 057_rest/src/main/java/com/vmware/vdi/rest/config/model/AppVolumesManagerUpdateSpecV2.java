/*
 * Adds an optional certificate override to the App Volumes Manager update request, on top of the
 * inherited fields. Bean Validation also applies constraints declared on superclass fields, so the
 * parent's server, username, password and port rules still hold for this class. The override
 * itself carries no constraint.
 */
package com.vmware.vdi.rest.config.model;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "Information required to update App Volumes Manager.")
public class AppVolumesManagerUpdateSpecV2 extends AppVolumesManagerUpdateSpec {

   @Schema(description = "App Volume Manager certificate thumbprint should the client choose to override " +
           "an invalid certificate.")
   private CertificateOverrideData certificateOverride;

   public CertificateOverrideData getCertificateOverride() {
      return certificateOverride;
   }

   public void setCertificateOverride(CertificateOverrideData certificateOverride) {
      this.certificateOverride = certificateOverride;
   }

   /**
    * Published as AppVolumeCertificateOverrideDataUpdateSpec, so its schema entry is kept apart
    * from the create and info holders that share this Java name.
    */
   @Schema(description = "Certificate details and type information, which can be used to override " +
           "thumbprint details.", name = "AppVolumeCertificateOverrideDataUpdateSpec")
   public static class CertificateOverrideData {
      @Schema(description = "App Volume Manager certificate")
      private String certificate;

      @Schema(description = "Type of Certificate.", example = "PEM")
      private CertificateEnums.CertificateType type;

      public String getCertificate() {
         return certificate;
      }

      public void setCertificate(String certificate) {
         this.certificate = certificate;
      }

      public CertificateEnums.CertificateType getType() {
         return type;
      }

      public void setType(CertificateEnums.CertificateType type) {
         this.type = type;
      }
   }
}
