/*
 * Response model returning an exported certificate: the chain as raw bytes, the file format from
 * KeyVault's CertificateFileFormat enum, and the usage from CertificateUsage. Fields are filled
 * through setters and read back by serialization. Nothing here checks that the three values agree
 * with each other.
 */
package com.vmware.vdi.rest.config.model;

import com.vmware.vdi.orchestratorj.keyvault.KeyVault.CertificateFileFormat;
import com.vmware.vdi.rest.config.model.CertificateEnums.CertificateUsage;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "Exported certificate of connection server.")
public class ExportedCertificate {
    /**
     * Stored as raw bytes; Jackson writes a byte array as a Base64 string, which is the form the
     * schema example describes.
     */
    @Schema(description = "Certificate chain.",
            example = "<certificate in base64 format>")
    private byte[] certificateChain;

    @Schema(description = "Certificate Type.",
            example = "pfx")
    private CertificateFileFormat format;

    @Schema(description = "Indicates how the certificate would be used.",
            example = "MACHINE")
    private CertificateUsage certificateUsage;

    public CertificateFileFormat getFormat() {
        return format;
    }

    public void setFormat(CertificateFileFormat format) {
        this.format = format;
    }

    public byte[] getCertificateChain() {
        return certificateChain;
    }

    public void setCertificateChain(byte[] certificateChain) {
        this.certificateChain = certificateChain;
    }

    public CertificateUsage getCertificateUsage() {
        return certificateUsage;
    }

    public void setCertificateUsage(CertificateUsage certificateUsage) {
        this.certificateUsage = certificateUsage;
    }
}
