/*
 * Holds one snapshot of the cluster's shared credential state in two halves. The signing side has
 * the credentials, certificate, pending certificate, rekey, sanIndex and lifetime; the encryption
 * side has the encryption data and certificate with their own rekey, sanIndex and lifetime. Most
 * accessors take isSignCert to pick a half: true for signing, false for encryption.
 * LdapHandler.readClusterCredentials builds it from directory attributes, and the share methods
 * read it back to build writes. After construction only the credentials, encryption data,
 * certificate ids, lifetimes and rekey state can change; clusterGuid is final.
 */
package com.vmware.vdi.sharedcredman;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class SharedCredData {
    private final String clusterGuid;
    private byte[] credentials;
    /**
     * The signing certificate id, replaced by setCertId; getCertId and getCurrentCertId both
     * return it.
     */
    private volatile CertificateId certId;
    private CertificateId pendingCertId;
    private CertificateId encCertId;
    private byte[] encData;
    /**
     * Set only together with rekey, so hasRekey is true exactly when rekey is non-null; the same
     * holds for hasEncRekey and encRekey.
     */
    private volatile boolean hasRekey;
    private String rekey;
    private boolean hasEncRekey;
    private String encRekey;
    private int sanIndex;
    private int encSanIndex;
    private int certLifetime;
    private int encCertLifetime;
    /**
     * Holds the negation of the constructor argument of the same name.
     */
    private boolean managedCertificate;

    public SharedCredData(String clusterGuid, byte[] credentials, byte[] encData,
            String certIssuer, String certId, String pendingCertIssuer, String pendingCertId,
            String encCertIssuer, String encCertId, String rekey, String encRekey, int sanIndex,
            int encSanIndex, int certLifetime, int encCertLifetime, boolean managedCertificate) {
        this.clusterGuid = clusterGuid;
        this.credentials = credentials;
        // Each id pair becomes a CertificateId even when its issuer and serial are null, so the
        // three id getters return non-null objects right after construction.
        this.certId = new CertificateId(certIssuer, certId);
        this.pendingCertId = new CertificateId(pendingCertIssuer, pendingCertId);
        this.encCertId = new CertificateId(encCertIssuer, encCertId);
        this.encData = encData;
        // Any non-null rekey value sets the flag, whatever its text.
        hasRekey = (rekey != null);
        this.rekey = rekey;
        hasEncRekey = (encRekey != null);
        this.encRekey = encRekey;
        this.sanIndex = sanIndex;
        this.encSanIndex = encSanIndex;
        this.certLifetime = certLifetime;
        this.encCertLifetime = encCertLifetime;
        // Stores the negated argument: readClusterCredentials passes the no-managed-certificate
        // field, so false there makes isManagedCertificate return true.
        this.managedCertificate = !managedCertificate;
    }

    /**
     * Set the internal credentials to the argument.
     *
     * @param newCredentials Replacement secret
     */
    void setCredentials(byte[] newCredentials) {
        credentials = newCredentials;
    }

    /**
     * Set cluster certificate ID to the argument.
     *
     * @param newCertId New certificate
     */
    void setCertId(CertificateId newCertId) {
        certId = newCertId;
    }

    public String getClusterGuid() {
        return clusterGuid;
    }

    int getCredentialsSize() {
        // Only the size is exposed for toString, and a null array counts as 0.
        return (credentials == null) ? 0 : credentials.length;
    }

    int getEncDataSize() {
        return (encData == null) ? 0 : encData.length;
    }

    byte[] getCredentials() {
        return credentials;
    }

    byte[] getEncData() {
        return encData;
    }

    void setEncData(byte[] b) {
        encData = b;
    }

    CertificateId getCertId() {
        return certId;
    }

    String rekeyFlagAsString(boolean isSignCert) {
        // Gives "true" or "false"; toString uses it when no rekey value is held.
        return (isSignCert) ? Boolean.toString(hasRekey) : Boolean.toString(hasEncRekey);
    }

    String getRekey(boolean isSignCert) {
        return (isSignCert) ? rekey : encRekey;
    }

    boolean hasRekey(boolean isSignCert) {
        return (isSignCert) ? hasRekey : hasEncRekey;
    }

    /**
     * Clears the flag and the value together so the pair stays in step.
     */
    void clearRekey(boolean isSignCert) {
        if (isSignCert) {
            hasRekey = false;
            rekey = null;
        } else {
            hasEncRekey = false;
            encRekey = null;
        }
    }

    int getSanIndex(boolean isSignCert) {
        return (isSignCert) ? sanIndex : encSanIndex;
    }

    int getCertLifetime(boolean isSignCert) {
        if (isSignCert) {
            // A lifetime of 0 or below, for example from a missing or unparsable certLifetime
            // pair, gives 365 for signing and 1 for encryption; a stored 30 is returned as 30.
            return (certLifetime > 0) ? certLifetime : 365;
        } else {
            return (encCertLifetime > 0) ? encCertLifetime : 1;
        }
    }

    /**
     * Stores the raw value, so a 0 or negative value set here still reads back as the default
     * through getCertLifetime.
     */
    void setCertLifetime(boolean isSignCert, int certLifetime) {
        if (isSignCert) {
            this.certLifetime = certLifetime;
        } else {
            encCertLifetime = certLifetime;
        }
    }

    CertificateId getCurrentCertId() {
        return certId;
    }

    int getCertificateValidityDays(boolean isSignCert) {
        return getCertLifetime(isSignCert);
    }

    /** Whether a rekey of the signing certificate is asked for; clear: the request is taken (cleared). */
    boolean checkSigningCertRekey(boolean clear) {
        // Returns the state before clearing: with a request pending, a call with clear=true
        // returns true and the next call returns false.
        boolean rekeyAsked = hasRekey(true);
        if (rekeyAsked && clear) {
            clearRekey(true);
        }
        return rekeyAsked;
    }

    boolean isManagedCertificate() {
        return managedCertificate;
    }

    public CertificateId getPendingCertId() {
        return pendingCertId;
    }

    public void setPendingCertId(CertificateId pendingCertId) {
        this.pendingCertId = pendingCertId;
    }

    public CertificateId getEncCertId() {
        return encCertId;
    }

    public void setEncCertId(CertificateId encCertId) {
        this.encCertId = encCertId;
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder needs odd seeds, and byte arrays are hashed by content. The fields match
        // those in equals, so certificate ids and managedCertificate are left out of both.
        HashCodeBuilder hcb = new HashCodeBuilder(9, 9);
        hcb.append(clusterGuid);
        hcb.append(credentials);
        hcb.append(sanIndex);
        hcb.append(certLifetime);
        hcb.append(hasRekey);
        hcb.append(rekey);
        hcb.append(encData);
        hcb.append(encSanIndex);
        hcb.append(encCertLifetime);
        hcb.append(hasEncRekey);
        hcb.append(encRekey);
        return hcb.toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SharedCredData)) {
            return false;
        }

        SharedCredData other = (SharedCredData) obj;
        // EqualsBuilder compares the byte arrays element by element, so separately read copies of
        // the same bytes are equal.
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(clusterGuid, other.clusterGuid);
        eb.append(credentials, other.credentials);
        eb.append(sanIndex, other.sanIndex);
        eb.append(certLifetime, other.certLifetime);
        eb.append(hasRekey, other.hasRekey);
        eb.append(rekey, other.rekey);
        eb.append(encData, other.encData);
        eb.append(encSanIndex, other.encSanIndex);
        eb.append(encCertLifetime, other.encCertLifetime);
        eb.append(hasEncRekey, other.hasEncRekey);
        eb.append(encRekey, other.encRekey);
        return eb.isEquals();
    }

    /**
     * Produce a string representation of the class instance, needed because the credentials are binary and
     * display badly in the logs.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ClusterCertData:[");
        sb.append("clusterGuid").append('=').append(getClusterGuid());
        sb.append(",").append("credentials(size)").append('=').append(getCredentialsSize());
        sb.append(",").append("certIssuer").append('=').append(certId.issuerAsString());
        sb.append(",").append("certSerial").append('=').append(certId.serialAsString());
        sb.append(",").append("sanIndex").append('=').append(getSanIndex(true));
        sb.append(",").append("signCertLifetime").append('=').append(getCertLifetime(true));
        sb.append(",").append("rekey").append('=');
        // A held rekey value is printed as is; otherwise the flag is printed, which is then false.
        String name = getRekey(true);
        if (name != null) {
            sb.append(name);
        } else {
            sb.append(rekeyFlagAsString(true));
        }
        sb.append(",").append("encdata(size)").append('=').append(getEncDataSize());
        sb.append(",").append("encSanIndex").append('=').append(getSanIndex(false));
        sb.append(",").append("encCertLifetime").append('=').append(getCertLifetime(false));
        sb.append(",").append("encRekey").append('=');
        name = getRekey(false);
        if (name != null) {
            sb.append(name);
        } else {
            sb.append(rekeyFlagAsString(false));
        }
        sb.append(']');
        return sb.toString();
    }
}
