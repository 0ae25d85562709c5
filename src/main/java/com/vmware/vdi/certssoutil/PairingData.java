/*
 * Holds one snapshot of the cluster pairing state that is read from or written to LDAP: the
 * cluster GUID, the encrypted credential bytes, the certificate's issuer/serial as a
 * CertificateId, and the rekey flag. PairingManager compares snapshots with equals to detect LDAP
 * changes. It also mutates its current snapshot through the package-private setters when
 * credentials are exported. equals and hashCode compare the credential array by content and the
 * certificate by its issuer and serial strings.
 */
package com.vmware.vdi.certssoutil;

import java.security.cert.X509Certificate;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Represents the cluster pairing data kept in LDAP.
 * <p>
 * This includes
 * <ul>
 * <li>the cluster identifier
 * <li>encrypted credentials
 * <li>certificate fingerprint (issuer/serial)
 * <li>rekey request
 * </ul>
 */
public class PairingData
{
    /**
     * Only the GUID is fixed at construction; credentials, certificate id and rekey flag can
     * change after it.
     */
    private final String clusterGuid;
    private byte[] credentials;
    private CertificateId certificateId;
    private boolean rekeyRequired;

    public PairingData(
        String guid,
        byte[] bytes,
        String certIssuer,
        String certSerial,
        String rekey)
    {
        clusterGuid = guid;
        credentials = bytes;
        certificateId = new CertificateId(certIssuer, certSerial);
        // parseBoolean yields true only for "true" in any case; null or any other text gives
        // false.
        rekeyRequired = Boolean.parseBoolean(rekey);
    }

    void setCredentials(byte[] bytes)
    {
        credentials = bytes;
    }

    /**
     * Replaces the identifier with one taken from the certificate itself.
     */
    void setCertificateId(X509Certificate cert)
    {
        certificateId = new CertificateId(cert);
    }

    String getClusterGuid()
    {
        return clusterGuid;
    }

    int getCredentialsSize()
    {
        // Returns zero for both a null and an empty array, so callers can test > 0 for the
        // presence of credentials.
        return credentials == null ? 0 : credentials.length;
    }

    byte[] getCredentials()
    {
        return credentials;
    }

    CertificateId getCertificateId()
    {
        return certificateId;
    }

    String getRekeyAsString()
    {
        return Boolean.toString(rekeyRequired);
    }

    boolean isRekeyRequired()
    {
        return rekeyRequired;
    }

    void clearRekeyRequired()
    {
        rekeyRequired = false;
    }

    @Override
    public int hashCode()
    {
        final int primes1  = 9;
        final int primes2 = 9;

        // HashCodeBuilder rejects even numbers, so both seeds must stay odd.
        HashCodeBuilder builder = new HashCodeBuilder(primes1, primes2);
        builder.append(clusterGuid);
        // HashCodeBuilder hashes an array element by element, which keeps hashCode consistent with
        // the content comparison in equals.
        builder.append(credentials);
        builder.append(certificateId.issuerAsString());
        builder.append(certificateId.serialAsString());
        builder.append(rekeyRequired);

        return builder.toHashCode();
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof PairingData))
        {
            return false;
        }

        PairingData another = (PairingData) obj;
        EqualsBuilder builder = new EqualsBuilder();

        builder.append(clusterGuid, another.clusterGuid);
        // EqualsBuilder compares arrays by content, so two snapshots holding equal bytes in
        // different arrays are equal.
        builder.append(credentials, another.credentials);
        builder.append(
            certificateId.issuerAsString(),
            another.certificateId.issuerAsString());
        builder.append(
            certificateId.serialAsString(),
            another.certificateId.serialAsString());
        // Because the flag is part of equality, a change to the rekey request alone makes
        // reconfigure treat LDAP as changed.
        builder.append(rekeyRequired, another.rekeyRequired);

        return builder.isEquals();
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();

        sb.append("PairingData:[");
        sb.append("clusterGuid=").append(getClusterGuid());
        // Only the credential length is logged, never the bytes.
        sb.append(",credentials(size)=").append(getCredentialsSize());
        sb.append(",certIssuer=").append(certificateId.issuerAsString());
        sb.append(",certSerial=").append(certificateId.serialAsString());
        sb.append(",rekey=").append(getRekeyAsString());
        sb.append(']');

        return sb.toString();
    }
}
