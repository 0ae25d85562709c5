/*
 * Carries the request body for exporting the connection server's certificate that is currently in
 * use. Bean Validation rejects the request when certificateUsage is missing. certificatePassword
 * carries no constraint and may be absent.
 */
package com.vmware.vdi.rest.config.model;

import com.vmware.vdi.rest.config.model.CertificateEnums.CertificateUsage;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotNull;

@Schema(description = "Exports in-use certificate of connection server.")
public class ExportCertificateSpec {
    /**
     * Kept as a char array, which the caller can overwrite once the export is done; the getter and
     * setter hand over the same array reference.
     */
    @Schema(description = "Password for exporting the certificate.",
            example = "password")
    private char[] certificatePassword;

    @Schema(description = "Indicates how the certificate would be used.",
            example = "MACHINE",
            required = true)
    @NotNull(message = "attr.config.cert_usage.null")
    private CertificateUsage certificateUsage;

    public char[] getCertificatePassword() {
        return certificatePassword;
    }

    public void setCertificatePassword(char[] certificatePassword) {
        this.certificatePassword = certificatePassword;
    }

    public CertificateUsage getCertificateUsage() {
        return certificateUsage;
    }

    public void setCertificateUsage(CertificateUsage certificateUsage) {
        this.certificateUsage = certificateUsage;
    }
}
