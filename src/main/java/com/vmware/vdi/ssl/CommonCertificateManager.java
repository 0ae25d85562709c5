/*
 * Manages self-signed end-entity certificates in a native key vault store, keeping two sets apart
 * by friendly name: current certificates and pending ones waiting to be promoted. The listing and
 * freshening methods read both sets, delete any certificate whose subject identity differs from
 * the requested name, create a self-signed certificate when needed, and return thumbprints of
 * current certificates first and pending ones after. A pending certificate is created by
 * createPendingCertificate and later promoted by activatePendingCertificate, which renames it to
 * the current friendly name and removes the old ones. Methods that change the store are
 * synchronized on the instance, and the key size and validity period are read again each time a
 * certificate is made.
 */
package com.vmware.vdi.ssl;

import com.vmware.vdi.commonutils.SslUtils;
import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.orchestratorj.keyvault.KeyVault;
import com.vmware.vdi.orchestratorj.keyvault.KeyVaultException;
import com.vmware.vdi.orchestratorj.keyvault.KeyVaultUnavailableException;
import com.vmware.vdi.orchestratorj.keyvault.NativeKeyVault;

import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

public abstract class CommonCertificateManager implements CertificateManager
{

    private static final Logger log = Logger.getLogger(CommonCertificateManager.class);
    /**
     * Lowercase prefix stripped by getCertId; the subject is compared in canonical form, which is
     * lowercase, so a plain "cn=" match is enough.
     */
    protected static final String CN_PREFIX = "cn=";


    /**
     * Used by the six-argument constructor, and by the String-taking constructor for any name
     * without "PSS".
     */
    protected static final KeyVault.SignatureAlgorithm DEFAULT_CERTIFICATE_ALGORITHM = KeyVault.SignatureAlgorithm.RSA_SHA256RSA;

    /**
     * Fixed at construction and passed to every makeSelfSignedCertificate call from this class.
     */
    protected final KeyVault.SignatureAlgorithm signatureAlgorithm;
    /**
     * Algorithm used for every thumbprint this class returns, for both current and pending
     * certificates.
     */
    protected final Thumbprint.Algorithm thumbprintAlgorithm;
    /**
     * Store name passed to every vault call, so all lookups, removals and renames stay inside this
     * one store.
     */
    protected final String keyStoreName;

    /**
     * Mutable through setKeySize; read only when a certificate is created, so a change affects
     * later certificates, not existing ones.
     */
    protected int keySize;
    /**
     * Validity in days (setCertValidityPeriod rejects other units). It is the lifetime of new
     * certificates and also the look-ahead horizon in freshenCertificates.
     */
    protected int certValidityPeriod;

    /**
     * Friendly names are how the vault separates current from pending certificates; activation
     * moves a certificate from the pending name to this one.
     */
    protected final String certificateFriendlyName;
    protected final String pendingCertificateFriendlyName;

    /**
     * A separate native vault handle for each manager instance, used by every method here.
     */
    protected final KeyVault vaultInstance = new NativeKeyVault();

    /**
     * Days ahead of its expiry by which a certificate counts as expiring (and is purged by the
     * cluster certificate manager); 0: only the hours before expiry that the caller adds.
     */
    protected int advanceDays;

    /**
     * Delegates with the default RSA SHA-256 signature algorithm.
     */
    protected CommonCertificateManager(Thumbprint.Algorithm thumbprintAlgorithm,
                                       String keyStoreName,
                                       int keySize,
                                       int certValidityPeriod,
                                       String certificateFriendlyName,
                                       String pendingCertificateFriendlyName) {
        this(thumbprintAlgorithm,
             keyStoreName,
             keySize,
             certValidityPeriod,
             certificateFriendlyName,
             pendingCertificateFriendlyName,
             DEFAULT_CERTIFICATE_ALGORITHM);
    }

    /** The signature named as a JCA algorithm ("SHA256withRSA", "RSASSA-PSS"...), as the SSL settings hold it. */
    protected CommonCertificateManager(Thumbprint.Algorithm thumbprintAlgorithm,
                                       String keyStoreName,
                                       int keySize,
                                       int certValidityPeriod,
                                       String certificateFriendlyName,
                                       String pendingCertificateFriendlyName,
                                       String signatureAlgorithm) {
        // Only a case-insensitive "PSS" substring picks PS256: "RSASSA-PSS" gives PS256, while
        // "SHA256withRSA" or null gives the default.
        this(thumbprintAlgorithm, keyStoreName, keySize, certValidityPeriod, certificateFriendlyName,
             pendingCertificateFriendlyName,
             signatureAlgorithm != null && signatureAlgorithm.toUpperCase().contains("PSS")
                   ? KeyVault.SignatureAlgorithm.PS256 : DEFAULT_CERTIFICATE_ALGORITHM);
    }

    protected CommonCertificateManager(Thumbprint.Algorithm thumbprintAlgorithm,
                                       String keyStoreName,
                                       int keySize,
                                       int certValidityPeriod,
                                       String certificateFriendlyName,
                                       String pendingCertificateFriendlyName,
                                       KeyVault.SignatureAlgorithm signatureAlgorithm) {

        this.thumbprintAlgorithm = thumbprintAlgorithm;
        this.keyStoreName = keyStoreName;
        this.keySize = keySize;
        this.certValidityPeriod = certValidityPeriod;
        this.certificateFriendlyName = certificateFriendlyName;
        this.pendingCertificateFriendlyName = pendingCertificateFriendlyName;
        this.signatureAlgorithm = signatureAlgorithm;
    }

    /**
     * Returns thumbprints of matching current certificates, then one newly created certificate if
     * none matched and createNewCertificate is true, then matching pending certificates. As a side
     * effect, certificates with another identity are removed from the vault.
     */
    @Override
    public synchronized List<Thumbprint> getCertificateThumbprints(String name, boolean createNewCertificate)
        throws CertificateManagerException
    {
        try
        {
            List<Thumbprint> thumbprints = new LinkedList<Thumbprint>();
            // A null array from the vault counts as a failure, unlike an empty array, which simply
            // means no certificates exist yet.
            X509Certificate[] certs = (X509Certificate[]) vaultInstance.getEndEntityCertificates(certificateFriendlyName,
                                                                                                 keyStoreName);
            if (certs == null) {
                throw new KeyVaultException("Could not retrieve current certs");
            }

            X509Certificate[] pendingCerts =
                (X509Certificate[]) vaultInstance.getEndEntityCertificates(pendingCertificateFriendlyName,
                                                                           keyStoreName);
            if (pendingCerts == null) {
                throw new KeyVaultException("Could not retrieve pending certs");
            }

            for (X509Certificate cert : certs)
            {
                String id = getCertId(cert);

                // Identity match is case-insensitive against the CN taken from the subject, so
                // "Broker01" matches a subject of CN=broker01.
                if (!name.equalsIgnoreCase(id))
                {
                    log.warn("Found certificate with incorrect identity, deleting: " + id);
                    vaultInstance.removeCertificate(cert.getIssuerX500Principal(),
                                                    cert.getSerialNumber(),
                                                    keyStoreName);
                }
                else
                {
                    log.trace("Adding cert thumbprint");
                    thumbprints.add(SslUtils.generateThumbprint(cert, thumbprintAlgorithm));
                }
            }

            // A self-signed certificate is created only when no current certificate matched;
            // mismatched ones removed above don't count, so a store holding only another host's
            // certificate gets a new one.
            if (thumbprints.isEmpty() && createNewCertificate)
            {
                if (log.isDebugEnabled())
                {
                    log.debug("No existing certs found, creating new certificate, friendly name: "
                              + certificateFriendlyName + " name: " + name);
                }

                X509Certificate newCert = makeSelfSignedCertificate(name,
                                                                    signatureAlgorithm,
                                                                    keySize,
                                                                    certValidityPeriod,
                                                                    certificateFriendlyName,
                                                                    keyStoreName);

                thumbprints.add(SslUtils.generateThumbprint(newCert, thumbprintAlgorithm));
            }

            // Do pending certificates if present
            for (X509Certificate cert : pendingCerts) {
                // Pending certificates get the same identity cleanup but never trigger creation;
                // an empty pending set just adds nothing.
                final String id = getCertId(cert);

                if (!name.equalsIgnoreCase(id)) {
                    log.warn("Found pending certificate with incorrect identity, deleting: " + id);
                    vaultInstance.removeCertificate(cert.getIssuerX500Principal(),
                                                    cert.getSerialNumber(),
                                                    keyStoreName);
                } else {
                    log.trace("Adding pending cert thumbprint");
                    thumbprints.add(SslUtils.generateThumbprint(cert, thumbprintAlgorithm));
                }
            }
            return thumbprints;
        }
        catch (KeyVaultUnavailableException e)
        {
            // Vault unavailability is kept as a distinct exception type so callers can tell it
            // apart; any other failure, including runtime exceptions, is wrapped in the general
            // exception below.
            throw new CertificateManagerUnavailableException("Failed to create certificate:" + e.getMessage(), e);
        }
        catch (Exception e)
        {
            throw new CertificateManagerException("Failed to get thumbprints: " + e.getMessage(), e);
        }
    }

    /**
     * Makes sure a matching current certificate outlives the configured validity window, creating
     * one if not, then returns thumbprints like getCertificateThumbprints and asks the vault to
     * purge invalid certificates under both friendly names.
     */
    @Override
    public synchronized List<Thumbprint> freshenCertificates(String name) throws CertificateManagerException
    {
        try {
            log.trace("Freshen certificates...");
            List<Thumbprint> thumbprints = new LinkedList<Thumbprint>();
            final X509Certificate[] certs =
                (X509Certificate[]) vaultInstance.getEndEntityCertificates(certificateFriendlyName,
                                                                           keyStoreName);
            if (certs == null) {
                throw new KeyVaultException("Could not retrieve current certs");
            }

            final X509Certificate[] pendingCerts =
                (X509Certificate[]) vaultInstance.getEndEntityCertificates(pendingCertificateFriendlyName,
                                                                           keyStoreName);
            if (pendingCerts == null) {
                throw new KeyVaultException("Could not retrieve pending certs");
            }

            // Horizon one full validity period from now; with 365 days, a certificate counts as
            // long-dated only if its notAfter is more than 365 days away.
            final Date target =
                new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(certValidityPeriod));

            boolean foundLongCert = false;
            for (X509Certificate cert : certs) {
                if (log.isTraceEnabled()) {
                    log.trace("Checking cert: " + cert.getNotAfter() + ", target: " + target);
                }
                String id = getCertId(cert);

                if (!name.equalsIgnoreCase(id)) {
                    log.warn("Found certificate with incorrect identity, deleting: " + id);
                    vaultInstance.removeCertificate(cert.getIssuerX500Principal(),
                                                    cert.getSerialNumber(),
                                                    keyStoreName);
                } else {
                    // examine if another mature certificate is present.
                    if (cert.getNotAfter().after(target)){
                        // A single matching certificate past the horizon is enough to skip
                        // creation; mismatched certificates are never counted.
                        foundLongCert = true;
                    }

                    thumbprints.add(SslUtils.generateThumbprint(cert, thumbprintAlgorithm));
                }
            }

            if (!foundLongCert) {
                log.debug("No long dated certificate found... generating new one.");
                // The replacement gets double the period, so with 365 days a certificate expiring
                // in 200 days leads to a new one valid for 730 days, leaving overlap for clients
                // to move over.
                int validityPeriod = certValidityPeriod * 2;
                // certs.length counts every certificate fetched, including mismatched ones removed
                // above, so the single period applies only when the store held no current
                // certificate at all.
                if (certs.length == 0) {
                    validityPeriod = certValidityPeriod;
                }
                final X509Certificate newCert =
                    makeSelfSignedCertificate(name,
                                              signatureAlgorithm,
                                              keySize,
                                              validityPeriod,
                                              certificateFriendlyName,
                                              keyStoreName);
                thumbprints.add(SslUtils.generateThumbprint(newCert, thumbprintAlgorithm));
            }

            // Do pending certificates if present.
            for (X509Certificate cert : pendingCerts) {
                final String id = getCertId(cert);

                if (!name.equalsIgnoreCase(id)) {
                    log.warn("Found pending certificate with incorrect identity, deleting: " + id);
                    vaultInstance.removeCertificate(cert.getIssuerX500Principal(),
                                                    cert.getSerialNumber(),
                                                    keyStoreName);
                } else {
                    log.trace("Adding pending cert thumbprint");
                    thumbprints.add(SslUtils.generateThumbprint(cert, thumbprintAlgorithm));
                }
            }

            // Purge failures are only logged, so thumbprints already gathered and any certificate
            // just created are still returned.
            try {
               log.trace("Purging main certificates.");
               vaultInstance.purgeInvalidCertificates(certificateFriendlyName, keyStoreName);
            } catch (KeyVaultException kve) {
               log.warn("Failed to purge old current certificates: " + kve);
               log.debug(kve);
            }

            try {
               log.trace("Purging pending certificates");
               vaultInstance.purgeInvalidCertificates(pendingCertificateFriendlyName, keyStoreName);
            } catch (KeyVaultException kve) {
               log.warn("Failed to purge old pending certificates: " + kve);
               log.debug(kve);
            }

            log.trace("Finished freshen certificates.");
            return thumbprints;
        } catch (KeyVaultException | CertificateEncodingException e) {
            throw new CertificateManagerException("Failed to freshen certificate: " + e.getMessage(), e);
        }
    }

    /**
     * Removes every certificate under the pending friendly name, whatever its identity, before
     * creating the new one; if creation then fails, the store is left with no pending certificate.
     */
    @Override
    public synchronized void createPendingCertificate(String name)
        throws CertificateManagerException
    {
        try {
            log.info("Creating new pending certificate: " + name);
            deleteCertificates(pendingCertificateFriendlyName, keyStoreName);
            makeSelfSignedCertificate(name, signatureAlgorithm, keySize, certValidityPeriod,
                pendingCertificateFriendlyName, keyStoreName);
        } catch (KeyVaultException kve) {
            throw new CertificateManagerException("Failed to create pending certificate", kve);
        }
    }

    /**
     * Promotes the pending certificate with the latest notBefore to current, removes the previous
     * current certificates, then clears any other pending ones.
     */
    @Override
    public synchronized void activatePendingCertificate(String name)
        throws CertificateManagerException
    {
        try {
            log.trace("Activating pending certificate...");
            final X509Certificate[] possiblePendingCerts =
                (X509Certificate[]) vaultInstance.getEndEntityCertificates(pendingCertificateFriendlyName,
                                                                           keyStoreName);
            // Picks the latest notBefore; on equal notBefore values the one listed first is kept,
            // because after() is strict.
            X509Certificate pending = null;

            if (possiblePendingCerts != null) {
                for (X509Certificate cert : possiblePendingCerts) {
                    if (pending == null) {
                        pending = cert;
                     } else if (cert.getNotBefore().after(pending.getNotBefore())) {
                        if (log.isTraceEnabled()) {
                            log.trace("Newer pending cert found, ignoring: " + pending);
                        }
                        pending = cert;
                    }
                }
            }

            if (pending == null) {
                // Thrown so that the catch below reports it as a CertificateManagerException, the
                // same as a vault failure.
                throw new IllegalStateException("No valid pending certificate");
            }

            if (log.isTraceEnabled()) {
                log.trace("Pending cert being activated: " + pending);
            }

            // Get the old current certificates to delete...
            final X509Certificate[] oldCerts =
                (X509Certificate[]) vaultInstance.getEndEntityCertificates(certificateFriendlyName,
                                                                           keyStoreName);
            // The old current certificates must be read before this rename; read afterwards, the
            // list would include the promoted certificate and the loop below would delete it.
            log.trace("... switch pending cert to current");
            vaultInstance.setFriendlyName(pending.getIssuerX500Principal(),
                                          pending.getSerialNumber(),
                                          keyStoreName,
                                          certificateFriendlyName);

            log.trace("... delete old current certificates");

            // Removal goes by issuer and serial number, so every certificate held before
            // activation goes, whatever its identity.
            for (X509Certificate cert : oldCerts) {
                vaultInstance.removeCertificate(cert.getIssuerX500Principal(),
                                                cert.getSerialNumber(),
                                                keyStoreName);
            }

            log.trace("... delete stale pending certificates");

            // Lookups go by friendly name, and the promoted certificate now carries the current
            // name, so only older pending certificates remain here to be deleted.
            deleteCertificates(pendingCertificateFriendlyName, keyStoreName);

            log.trace("Completed pending certificate activation.");
            log.info("Pending certificate now activated. Expiry: " + pending.getNotAfter());
        } catch (KeyVaultException | IllegalStateException e) {
            throw new CertificateManagerException("Failed to activate pending certificate: "
                                                  + e.getMessage(), e);
        }

    }

    /**
     * Removes every certificate under one friendly name without an identity check and returns how
     * many were found; a null lookup result counts as zero.
     */
    protected int deleteCertificates(final String friendlyName, final String storeName)
        throws KeyVaultException
    {
        final X509Certificate[] certs =
            (X509Certificate[]) vaultInstance.getEndEntityCertificates(friendlyName, storeName);

        if (certs == null) {
            return 0;
        }

        for (X509Certificate cert : certs) {
            vaultInstance.removeCertificate(cert.getIssuerX500Principal(),
                                            cert.getSerialNumber(),
                                            storeName);
        }

        return certs.length;
    }

    /**
     * Returns the subject's canonical form with a leading "cn=" removed: CN=Broker01 becomes
     * "cn=broker01" and then "broker01". A subject with further attributes keeps them after the CN
     * value, so it won't equal a plain host name.
     */
    protected String getCertId(X509Certificate cert)
    {
        String canonicalAttrs = cert.getSubjectX500Principal().getName("CANONICAL");

        if (canonicalAttrs == null)
        {
            return null;
        }

        if (canonicalAttrs.toLowerCase().startsWith(CN_PREFIX))
        {
            return canonicalAttrs.substring(CN_PREFIX.length());
        }
        else
        {
            return canonicalAttrs;
        }
    }

    @Override
    public int getCertValidityPeriod()
    {
        return certValidityPeriod;
    }

    /**
     * Always days, matching the only unit setCertValidityPeriod accepts.
     */
    @Override
    public TimeUnit getCertificateValidityPeriodUnits() {
        return TimeUnit.DAYS;
    }

    @Override
    public int getKeySize()
    {
        return keySize;
    }

    public String getSslCertificateContainerName()
    {
        return keyStoreName;
    }

    public String getSslCertificateFriendlyName() {
        return certificateFriendlyName;
    }

    public String getPendingSslCertificateFriendlyName() {
        return pendingCertificateFriendlyName;
    }

    /**
     * Returns the certificate the vault adds under the given friendly name and store; a null from
     * the vault becomes a KeyVaultException, so callers never get null.
     */
    protected X509Certificate makeSelfSignedCertificate(String name,
                                                        KeyVault.SignatureAlgorithm signatureAlgorithm,
                                                        int keyLength,
                                                        int lifetime,
                                                        String friendlyName,
                                                        String storeName)
                                                        throws KeyVaultException {
        if (log.isTraceEnabled()) {
            log.trace("Making new self signed cert: name=" + name //
                      + ", algorithm=" + signatureAlgorithm //
                      + ", keyLength=" + keyLength //
                      + ", lifetime=" + lifetime //
                      + ", friendlyName=" + friendlyName //
                      + ", storeName=" + storeName);
        }

        X509Certificate cert =
            (X509Certificate) vaultInstance.addSelfSignedCertificate(name,
                                                                     signatureAlgorithm,
                                                                     keyLength,
                                                                     lifetime,
                                                                     friendlyName,
                                                                     storeName,
                                                                     false);
        if (cert == null) {
            throw new KeyVaultException("Failed to generate certificate, unknown reason");
        }
        return cert;
    }

    @Override
    public void setCertValidityPeriod(int certValidityPeriod, TimeUnit units)
    {
        // Other units are rejected rather than converted, so 8760 in HOURS throws instead of being
        // stored as 365 days.
        if (TimeUnit.DAYS != units) {
            throw new IllegalArgumentException(units + " not supported by KeyVault");
        }
        this.certValidityPeriod = certValidityPeriod;
    }

    @Override
    public void setKeySize(int keySize)
    {
        this.keySize = keySize;
    }


    /**
     * Unlike the protected overload, removes only certificates whose identity matches name, under
     * both the current and pending friendly names; a null lookup for either name is skipped by the
     * loop condition.
     */
    @Override
    public synchronized void deleteCertificates(String name) throws CertificateManagerException
    {
        try {
            for (String friendlyName : new String[] { certificateFriendlyName, pendingCertificateFriendlyName }) {
                X509Certificate[] certs =
                    (X509Certificate[]) vaultInstance.getEndEntityCertificates(friendlyName, keyStoreName);
                for (int i = 0; certs != null && i < certs.length; i++) {
                    if (name.equalsIgnoreCase(getCertId(certs[i]))) {
                        vaultInstance.removeCertificate(certs[i].getIssuerX500Principal(),
                                                        certs[i].getSerialNumber(), keyStoreName);
                    }
                }
            }
        } catch (Exception e) {
            throw new CertificateManagerException("Cannot delete certificates of " + name + ": " + e.getMessage(), e);
        }
    }

    /**
     * Delegates to the vault purge for both friendly names; name appears only in the error
     * message. A failure on the current set skips purging the pending set.
     */
    @Override
    public synchronized void purgeCertificates(String name) throws CertificateManagerException
    {
        try {
            vaultInstance.purgeInvalidCertificates(certificateFriendlyName, keyStoreName);
            vaultInstance.purgeInvalidCertificates(pendingCertificateFriendlyName, keyStoreName);
        } catch (Exception e) {
            throw new CertificateManagerException("Cannot purge certificates of " + name + ": " + e.getMessage(), e);
        }
    }
}
