/*
 * Extends the App Volumes Manager read model with certificate override data, held in a nested
 * object with the certificate String and its CertificateEnums type. The holder is published as
 * AppVolumeCertificateOverrideData. The create and update V2 holders have the same Java name but
 * are separate classes with different schema names.
 */
package com.vmware.vdi.rest.config.model;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "Information about App Volumes Manager.")
public class AppVolumesManagerInfoV2 extends AppVolumesManagerInfo {
   /**
    * The getter and setter pass this reference through unchanged, so a null override stays null in
    * the model.
    */
   @Schema(description = "App Volume Manager certificate thumbprint should the client choose to override " +
           "an invalid certificate.")
   private CertificateOverrideData certificateOverride;

   public CertificateOverrideData getCertificateOverride() {
      return certificateOverride;
   }

   public void setCertificateOverride(CertificateOverrideData certificateOverride) {
      this.certificateOverride = certificateOverride;
   }

   @Schema(description = "Certificate details and type information, which can be used to override " +
           "thumbprint details.", name = "AppVolumeCertificateOverrideData")
   public static class CertificateOverrideData {
      @Schema(description = "App Volume manage certificate")
      private String certificate;

      /**
       * Because this is typed as the enum, a response can carry only one of its constants or null.
       */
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
