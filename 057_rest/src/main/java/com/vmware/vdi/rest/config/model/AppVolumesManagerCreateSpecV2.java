/*
 * Adds an optional certificate override to the App Volumes Manager create request, on top of the
 * inherited server, username, password and port fields. The override is a nested holder with the
 * certificate text and its type. That holder sets its own schema name, which differs from the
 * names given to the same-named nested classes in the info and update V2 models.
 */
package com.vmware.vdi.rest.config.model;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "Information required to add App Volumes Manager.")
   public class AppVolumesManagerCreateSpecV2 extends AppVolumesManagerCreateSpec {
    /**
     * No validation constraint is declared on this field, so the override may be null, and its
     * contents are not checked here either.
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

    @Schema(description = "Certificate details and type information, which can be used to " +
            "override thumbprint details.", name = "AppVolumesCertificateOverrideDataCreateSpec")
    public static class CertificateOverrideData {
       @Schema(description = "App Volume Manager certificate")
       private String certificate;

       /**
        * Only the type is an enum; the certificate itself is a free-form String.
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
