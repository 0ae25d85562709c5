/*
 * Holds the SAML identity for the whole process: an entity id and a common name derived from the
 * host's fully qualified name, plus a signing and an encryption RSA key pair with self-signed
 * certificates kept in a native key vault store. The static initializer resolves the name and,
 * when SAML is enabled, loads any stored certificates and then generates missing or expired ones.
 * Two locks work together: the keyLock monitor guards reads and writes of keys and dates, and the
 * single-permit keyGenAllowed semaphore is held during loading and generation. That permit is also
 * held while startUsingKey callers have keys in use, so rollover waits for the last
 * finishedWithKey call, which regenerates and then releases it. After an encryption rollover, the
 * previous private key stays available through getOldPrivateEncryptionCredential for a
 * configurable period.
 */
package com.vmware.vdi.common.saml;

import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.messagesecurity.MessageSecurityBase;
import com.vmware.vdi.orchestratorj.keyvault.KeyVault;
import com.vmware.vdi.orchestratorj.keyvault.KeyVaultException;
import com.vmware.vdi.orchestratorj.keyvault.NativeKeyVault;

import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.log4j.Logger;
import org.opensaml.xml.security.credential.UsageType;
import org.opensaml.xml.security.x509.BasicX509Credential;
import org.opensaml.xml.security.x509.X509Credential;

public class SamlIdentity {
    private static final Logger logger = Logger.getLogger(SamlIdentity.class);

    /**
     * Validity in days given to new certificates until a setter stores another positive value.
     */
    public static final int  DEFAULT_KEY_VALIDITY_DAYS              = 1;
    /**
     * 5 * 60 * 1000 = 300000 ms, so a replaced encryption key is retained for five minutes by
     * default.
     */
    public static final int  DEFAULT_OLD_KEY_RETAIN_PERIOD_MS       = 5 * 60 * 1000;
    /**
     * Lower bound (60000 ms) for the shortened validity that computeValidUntil derives under an
     * override divisor.
     */
    public static final int  MINIMUM_KEY_ROLLOVER_PERIOD_MS         = 60 * 1000;

    /**
     * RSA modulus sizes in bits passed to the key vault when certificates are generated.
     */
    public static final int  SIGNING_KEY_SIZE               = 2048;
    public static final int  ENCRYPTION_KEY_SIZE            = 3072;

    /**
     * Written together by updateEntityId while holding keyLock.
     */
    private static volatile String  entityId;
    private static volatile String  commonName;

    /**
     * One vault instance, reached through getKeyVaultInstance by every vault call in this class.
     */
    private static final NativeKeyVault keyVault = new NativeKeyVault();

    /**
     * Certificates and key pairs stay null until loaded or generated; loadKeys and generateKeys
     * replace them only while holding keyLock and the generation permit.
     */
    private static volatile X509Certificate signingCertificate                   = null;
    private static volatile KeyPair         signingKeyPair                       = null;
    private static volatile X509Certificate encryptionCertificate                = null;
    private static volatile KeyPair         encryptionKeyPair                    = null;
    /**
     * Holds the encryption key replaced at the last rollover; it is cleared by the first
     * generateKeys run after oldEncryptionKeyRetainUntil.
     */
    private static volatile KeyPair         oldEncryptionKeyPair                 = null;

    // Key lock protects all the keypair and certificate values.
    // keyUsersCount counts the current users of the keys.
    // keyGenAllowed semaphore is used to block new key regeneration while keys are in use.
    private static final Object keyLock = new Object();
    /**
     * Number of callers between startUsingKey and finishedWithKey; the first and last transitions
     * move the generation permit.
     */
    private static final AtomicInteger keyUsersCount = new AtomicInteger(0);
    /**
     * One permit: whoever holds it may load or regenerate keys, and while key users exist the
     * permit stays taken.
     */
    private static final Semaphore keyGenAllowed = new Semaphore(1);

    /**
     * Read only when a new certificate is generated, so changing them does not alter existing
     * certificates.
     */
    private static volatile int  signingKeyValidityDays                  = DEFAULT_KEY_VALIDITY_DAYS;
    private static volatile int  encryptionKeyValidityDays               = DEFAULT_KEY_VALIDITY_DAYS;
    private static volatile int  oldEncryptionKeyRetainPeriodMs          = DEFAULT_OLD_KEY_RETAIN_PERIOD_MS;
    /**
     * Effective expiry dates, normally the certificate's notAfter but brought earlier by
     * computeValidUntil when an override divisor is set.
     */
    private static volatile Date signingKeyValidUntil                    = null;
    private static volatile Date encryptionKeyValidUntil                 = null;
    private static volatile Date oldEncryptionKeyRetainUntil             = null;

    /**
     * Any positive value divides the remaining validity in computeValidUntil.
     */
    private static volatile int keyValidityOverrideDivisor = 0; // zero means no override.

    static {
        try {
            // An unresolved host name is rethrown unchecked, so class initialization fails and no
            // key loading is attempted.
            updateEntityId(); // might throw SamlException
        } catch (Exception e) {
            throw new RuntimeException("Failed to get localhost name", e);    
        }

        // Runs after updateEntityId because generated certificates use commonName.
        init();
    }

    /**
     * Loads stored keys and then fills in missing or expired ones; failures are logged rather than
     * thrown, so keys may stay null after this returns.
     */
    public static void init() {
        if (SamlUtil.isSamlEnabled()) {
            try {
                // Loading first lets certificates already in the vault be reused;
                // checkAndGenerateKeys then only replaces those that are absent or past their
                // expiry.
                loadKeys();
                checkAndGenerateKeys();
            } catch (SamlException e) {
                logger.error("Failed to generate SAML keys " + e.getMessage());
                logger.debug("Failed to generate SAML keys", e);
            }
        } else {
            logger.debug("SAML disabled. Skipping key generation");
        }
    }

    /**
     * Fills the in-memory key fields from the vault where they are still null, holding the
     * generation permit so it cannot overlap with generation or with keys in use.
     */
    static void loadKeys() throws SamlException {
        // load existing keys, if any, in a locked zone, so we don't
        // have multiple threads redundantly checking the keystore
        while (!acquireKeyGenLock()) {
            try {
                // acquireKeyGenLock returns false only when interrupted, so acquisition is retried
                // after a one-second pause.
                Thread.sleep(1000);
            } catch (InterruptedException ignored) {
                // An interrupt during the pause abandons loading entirely, leaving the fields as
                // they were.
                return;
            }
        }

        try {
            // Each key is loaded only if its certificate is still null, so a repeated call keeps
            // keys already in memory.
            synchronized (keyLock) {
                // Check signing keypair existence.
                if (null == signingCertificate) {
                    try {
                        // The first element of the chain is the entity certificate stored under
                        // this friendly name.
                        signingCertificate = (X509Certificate) getKeyVaultInstance().getCertificateChain("samlSigning",
                                "viewsaml")[0];
                        // Pairs the certificate's public key with the private key the vault holds
                        // for that certificate.
                        signingKeyPair = createKeyPair(signingCertificate, "samlSigning");
                        signingKeyValidUntil = computeValidUntil(signingCertificate);
                    } catch (Exception e) {
                        // Any failure resets all three related fields, so generateKeys later sees
                        // a null pair and creates a fresh key instead of using a half-loaded one.
                        signingCertificate = null;
                        signingKeyPair = null;
                        signingKeyValidUntil = null;
                    }
                }

                // Check encryption keypair existence.
                if (null == encryptionCertificate) {
                    try {
                        encryptionCertificate = (X509Certificate) getKeyVaultInstance().getCertificateChain("samlEncryption",
                                "viewsaml")[0];
                        encryptionKeyPair = createKeyPair(encryptionCertificate, "samlEncryption");
                        encryptionKeyValidUntil = computeValidUntil(encryptionCertificate);
                    } catch (Exception e) {
                        encryptionCertificate = null;
                        encryptionKeyPair = null;
                        encryptionKeyValidUntil = null;
                    }
                }
            }
        } finally {
            // Released in finally so the permit is returned even if loading throws.
            releaseKeyGenLock();
        }

        // Logging happens after the locks are released.
        if (logger.isDebugEnabled()) {
            if (null != signingCertificate) {
                logger.debug("Loaded existing signing certificate with friendly name samlSigning"
                        + " from keyvault store viewsaml"
                        + ". Valid until " + signingKeyValidUntil);
            } else {
                logger.debug("No existing signing certificate in keyvault");
            }
        }

        if (logger.isDebugEnabled()) {
            if (null != encryptionCertificate) {
                logger.debug("Loaded existing encryption certificate with friendly name samlEncryption"
                        + " from keyvault store viewsaml"
                        + ". Valid until " + encryptionKeyValidUntil);
            } else {
                logger.debug("No existing encryption certificate in keyvault");
            }
        }
    }

    /**
     * Generate new keypairs if necessary.
     *
     * Blocks until the keys are not in use.
     *
     * @return true if one or more keys were generated
     * @throws SamlException if a key could not be generated
     */
    public static boolean checkAndGenerateKeys() throws SamlException {
        // Passes false so generateKeys takes the permit itself, blocking while any startUsingKey
        // caller still has keys in use.
        return generateKeys(false);
    }

    // force: the caller already holds the key generation lock
    private static boolean generateKeys(boolean force) throws SamlException {
        // generatedKey drives both the metadata reset and the return value; oldKeyDeleted only
        // drives logging.
        boolean generatedKey = false;
        boolean oldKeyDeleted = false;

        // With force false, an interrupted acquire skips all work and returns false.
        if (force || acquireKeyGenLock()) {
            try {
                synchronized (keyLock) {
                    // Check signing keypair validity.
                    if (null == signingKeyPair
                            || new Date().after(signingKeyValidUntil)) {
                        try {
                            // Reached when there is no signing pair or the current time is past
                            // signingKeyValidUntil; for example, with a one-day validity and no
                            // divisor, a certificate valid until 10:00 tomorrow is replaced by the
                            // first check after that time.
                            signingCertificate = makeSelfSignedCertificate(commonName, SIGNING_KEY_SIZE,
                                    signingKeyValidityDays, "samlSigning",
                                    "viewsaml");
                            signingKeyPair = createKeyPair(signingCertificate, "samlSigning");
                            signingKeyValidUntil = computeValidUntil(signingCertificate);
                            generatedKey = true;
                        } catch (Exception e) {
                            // Failure stops the method before the encryption check; the finally
                            // block still runs and the exception reaches the caller.
                            throw new SamlException("Failed to generate signing key", e);
                        }
                    }

                    // Expired retention is cleared before the encryption check, so a rollover in
                    // the same call can then place the outgoing key in the emptied slot.
                    if (null != oldEncryptionKeyRetainUntil) {
                        if (new Date().after(oldEncryptionKeyRetainUntil)) {
                            // The oldEncryptionKeyPair is surplus to requirements
                            oldEncryptionKeyPair = null;
                            oldEncryptionKeyRetainUntil = null;
                            oldKeyDeleted = true;
                        }
                    }

                    // Check encryption keypair validity.
                    if (null == encryptionKeyPair
                            || new Date().after(encryptionKeyValidUntil)) {
                        try {
                            // The outgoing key is kept only if one existed and the retain period
                            // is positive; with a period of 0 nothing is moved into the old slot.
                            if ((null != encryptionKeyPair) && (oldEncryptionKeyRetainPeriodMs > 0)) {
                                oldEncryptionKeyPair = encryptionKeyPair;
                                // keep the last encryption key for an interval after renewal
                                oldEncryptionKeyRetainUntil = new Date(new Date().getTime() + oldEncryptionKeyRetainPeriodMs);
                            }
                            encryptionCertificate = makeSelfSignedCertificate(commonName, ENCRYPTION_KEY_SIZE,
                                    SamlIdentity.encryptionKeyValidityDays, "samlEncryption",
                                    "viewsaml");
                            encryptionKeyPair = createKeyPair(encryptionCertificate,
                                    "samlEncryption");
                            encryptionKeyValidUntil = computeValidUntil(encryptionCertificate);
                            generatedKey = true;
                        } catch (Exception e) {
                            throw new SamlException("Failed to generate encryption key", e);
                        }
                    }
                }
            } finally {
                // release the lock unless the caller holds it
                if (!force) {
                    releaseKeyGenLock();
                }
            }
            // Metadata is cleared only when at least one key changed; a call that merely dropped
            // the old encryption key leaves it alone.
            if (generatedKey) {
                // clear cached metadata as it is now invalid
                SamlUtil.clearGeneratedMetadata();
            }
        }

        if (logger.isDebugEnabled() && oldKeyDeleted) {
            logger.debug("Old SAML encryption key deleted");
        }

        if (logger.isDebugEnabled() && generatedKey) {
            logger.debug("SAML signing key valid until " + signingKeyValidUntil);
            logger.debug("SAML encryption key valid until " + encryptionKeyValidUntil);
            if (null != oldEncryptionKeyPair) {
                logger.debug("Retaining previous SAML encryption key until " + oldEncryptionKeyRetainUntil);
            }
        }

        // True when either key was regenerated in this call.
        return generatedKey;
    }

    /**
     * Returns notAfter, or an earlier time when a positive divisor is set and the certificate has
     * not yet expired. Example: 24 hours remaining with divisor 4 gives now plus 6 hours; 86400000
     * ms with divisor 2000 gives 43200 ms, which is raised to the 60000 ms minimum.
     */
    private static Date computeValidUntil(X509Certificate certificate) {
        Date validUntil = certificate.getNotAfter();
        int divisor = SamlIdentity.keyValidityOverrideDivisor;
        if (divisor > 0) {
            // override key validity to expire early - for test or debug purposes
            Date now = new Date();
            if (certificate.getNotAfter().after(now)) {
                // only override if the certificate is still valid
                long timeToExpiry = (certificate.getNotAfter().getTime() - now
                        .getTime()) / divisor;
                if (timeToExpiry < MINIMUM_KEY_ROLLOVER_PERIOD_MS) {
                    // do not set to be too short as this can cause excessive churn of keys
                    timeToExpiry = MINIMUM_KEY_ROLLOVER_PERIOD_MS;
                }
                validUntil = new Date(now.getTime() + timeToExpiry);
                logger.warn("SAML keys validity overridden. " + validUntil + "("
                        + timeToExpiry
                        + " ms) instead of " + certificate.getNotAfter()
                        + " NOT FOR PRODUCTION USE");
            }
        }
        return validUntil;
    }

    /**
     * Has the vault create an RSA certificate signed with SHA-256 under the friendly name and
     * store, then reads the chain back by the same name and returns its first element.
     */
    public static X509Certificate makeSelfSignedCertificate(String commonName,
                                                            int keySize,
                                                            int validityDays,
                                                            String friendlyName,
                                                            String keyVaultStore) throws KeyVaultException {
        getKeyVaultInstance().addSelfSignedCertificate(commonName,
                KeyVault.SignatureAlgorithm.RSA_SHA256RSA, keySize,
                validityDays, friendlyName, keyVaultStore, true);
        return (X509Certificate) getKeyVaultInstance().getCertificateChain(
                friendlyName, keyVaultStore)[0];
    }

    /**
     * The private key is looked up in the SAML store by certificate, and the public key is taken
     * from the certificate itself.
     */
    static KeyPair createKeyPair(X509Certificate crt, String friendlyName) throws Exception {
        PrivateKey privateKey = getKeyVaultInstance().getCertificateKey(crt,
                "viewsaml");
        return new KeyPair(crt.getPublicKey(), privateKey);
    }

    /**
     * Exposes the monitor so callers can read several key fields as one consistent set.
     */
    public static Object getKeyLock() {
        return keyLock;
    }

    /**
     * Blocks until the single permit is free; false means the wait was interrupted and no permit
     * is held.
     */
    private static boolean acquireKeyGenLock() {
        try {
           keyGenAllowed.acquire();
           return true;
        } catch (InterruptedException e) {
            logger.debug("interrupted acquiring keyGenAllowed");
            return false;
        }
    }

    private static void releaseKeyGenLock() {
        keyGenAllowed.release();
    }

    /**
     * Record that a key is in use, so that key generation doesn't overwrite it.
     * Implementation is asymmetrical. By locking immediately when the counter
     * goes from 0 to 1 it is always possible for the user of the key decrement
     * the counter from any positive value, without need to lock again.
     *
     */
    public static synchronized boolean startUsingKey() {
        // Only the 0-to-1 transition takes the permit, blocking while generation is running.
        // Because the method is synchronized, a second caller cannot return true before the first
        // has the permit.
        if (1 == keyUsersCount.incrementAndGet()) {
            try {
                keyGenAllowed.acquire();
                logger.trace("key in use: key (re)generation blocked");
            } catch (InterruptedException e) {
                logger.debug("interrupted acquiring keyGenAllowed");
                // interrupted, so undo the count and fail
                keyUsersCount.decrementAndGet();
                return false;
            }
        }
        return true;
    }

    /**
     * Record that an operation using a key has completed successfully or not.
     * The last completing user regenerates keys if needed and unblocks
     * key generation.
     */
    public static void finishedWithKey() {
        // Each call must follow a successful startUsingKey. The caller that brings the count to 0
        // runs generation in force mode with the permit taken by the first user, then releases it.
        // Example: A starts (0 to 1, acquire), B starts (2), A finishes (1), B finishes (0), so B
        // regenerates and releases.
        if (0 == keyUsersCount.decrementAndGet()) {
            logger.trace("no key users left, key generation enabled");
            try {
                generateKeys(true);  // force generation now. We hold back generation when in use
            } catch (SamlException e) {
                logger.error("Key regeneration failed: " + e.getMessage());
                logger.debug("Key regeneration failed", e);
            } finally {
                // Released in finally so key generation is unblocked even when regeneration fails.
                keyGenAllowed.release();
            }
        }
    }

    public static MessageSecurityBase getMessageSecurityBase() {
        // Delegates to the JMS message security helper without touching the SAML keys.
        return JMSMessageSecurity.getMessageSecurityBase();
    }

    /**
     * Single access point for the vault; every vault call in this class goes through it.
     */
    protected static KeyVault getKeyVaultInstance() {
        return keyVault;
    }

    public static KeyPair getSigningkeypair() {
        // Returned without keyLock; it may be null before keys exist.
        return signingKeyPair;
    }

    public static KeyPair getEncryptionkeypair() {
        return encryptionKeyPair;
    }

    /**
     * Returns true only when a positive value differing from the current one is stored; zero or a
     * negative value is ignored with a warning. Only certificates generated afterwards use the new
     * value.
     */
    public static boolean setSigningKeyValidityDays(int periodDays) {
        if (periodDays > 0) {
            if (signingKeyValidityDays != periodDays) {
                signingKeyValidityDays = periodDays;
                logger.info("SAML signing key validity period set to " + periodDays + " days");
                return true;
            }
        } else {
            logger.warn("Signing key validity must be set to 1 or more days");
        }
        return false;
    }

    /**
     * Same rules as the signing setter: only a positive value differing from the current one is
     * stored and returns true.
     */
    public static boolean setEncryptionKeyValidityDays(int periodDays) {
        if (periodDays > 0) {
            if (encryptionKeyValidityDays != periodDays) {
                encryptionKeyValidityDays = periodDays;
                logger.info("SAML Encryption key validity period set to " + encryptionKeyValidityDays + " days");
                return true;
            }
        } else {
            logger.warn("Encryption key validity must be set to 1 or more days");
        }
        return false;
    }

    /**
     * Zero is accepted and stops later rollovers from retaining the outgoing key; a negative value
     * is ignored. The change takes effect at the next encryption rollover.
     */
    public static void setOldEncryptionKeyRetainPeriodMs(int periodMs) {
        if (periodMs >= 0) {
            if (periodMs != oldEncryptionKeyRetainPeriodMs) {
                oldEncryptionKeyRetainPeriodMs = periodMs;
                logger.info("Old encryption key retain period set to " + periodMs + " milliseconds");
            }
        } else {
            logger.warn("Old Encryption key retain period cannot be negative");
        }
    }

    /**
     * Set the divisor of remaining SAML key validity period that is applied when
     * creating certs so that the effective validity period is (1/divisor) of the
     * actual validity.
     *
     * This is not for use in production environments - it provides an easy way to
     * cause early 'expiry' of SAML keys so that key rollover can be tested
     *
     * @param divisor the divisor; zero disables the override
     */
    public static void setKeyValidityOverrideDivisor(int divisor) {
        // On any change the stored divisor becomes the given value if positive, otherwise 0. The
        // expiry dates of existing certificates are then recomputed, so the next generateKeys run
        // judges them by the new divisor.
        if (keyValidityOverrideDivisor != divisor) {
            if (divisor > 0) {
                keyValidityOverrideDivisor = divisor;
                logger.warn("SAML keys validity override enabled. Divisor set to " + divisor);
            } else if (0 == divisor) {
                keyValidityOverrideDivisor = 0;
                logger.debug("SAML keys validity override disabled");
            } else {
                keyValidityOverrideDivisor = 0;
                logger.warn("SAML keys validity override divisor cannot be negative");
            }

            // force the keys to be ready to roll over next chance
            synchronized (keyLock) {
                if (null != signingCertificate) {
                    signingKeyValidUntil = computeValidUntil(signingCertificate);
                }
                if (null != encryptionCertificate) {
                    encryptionKeyValidUntil = computeValidUntil(encryptionCertificate);
                }
            }
            // log
            if (logger.isDebugEnabled()) {
                if (null != signingKeyValidUntil) {
                    logger.debug("SAML signing key valid until " + signingKeyValidUntil);
                }
                if (null != encryptionKeyValidUntil) {
                    logger.debug("SAML encryption key valid until " + encryptionKeyValidUntil);
                }
            }
        }
    }

    public static Date getSigningKeyValidUntil() {
        // Effective expiry, which may be earlier than the certificate's own notAfter when a
        // divisor is set.
        return signingKeyValidUntil;
    }

    public static Date getEncryptionKeyValidUntil() {
        return encryptionKeyValidUntil;
    }

    public static Date getKeysValidUntil() {
        // Returns the earlier of the two expiry dates, or the encryption date on a tie; both keys
        // must have been loaded or generated so neither date is null.
        synchronized (keyLock) {
            if (signingKeyValidUntil.getTime() < encryptionKeyValidUntil.getTime()) {
                return signingKeyValidUntil;
            } else {
                return encryptionKeyValidUntil;
            }
        }
    }

    public static String getEntityId() throws SamlException {
        // Set by updateEntityId.
        return entityId;
    }

    public static String getCommonName() {
        return commonName;
    }

    public static X509Credential getSigningCredential() throws Exception {
        // Wraps only the public signing certificate; the null check happens before the lock, and
        // the certificate is read under keyLock.
        if (null == signingCertificate) {
            throw new SamlException("SAML signing certificate does not exist");
        }
        BasicX509Credential credential = new BasicX509Credential();
        synchronized (keyLock) {
            credential.setEntityCertificate(signingCertificate);
        }
        credential.setUsageType(UsageType.SIGNING);
        return credential;
    }

    public static X509Credential getPrivateSigningCredential() throws SamlException {
        // Wraps only the current signing private key, with no certificate attached.
        if (null == signingKeyPair) {
            throw new SamlException("SAML signing KeyPair does not exist");
        }
        BasicX509Credential credential = new BasicX509Credential();
        synchronized (keyLock) {
            credential.setPrivateKey(getSigningkeypair().getPrivate());
        }
        credential.setUsageType(UsageType.SIGNING);
        return credential;
    }

    public static X509Credential getEncryptionCredential() throws Exception {
        // Public encryption certificate only, marked for encryption use.
        if (null == encryptionCertificate) {
            throw new SamlException(
                    "SAML encryption certificate does not exist");
        }
        BasicX509Credential credential = new BasicX509Credential();
        synchronized (keyLock) {
            credential.setEntityCertificate(encryptionCertificate);
        }
        credential.setUsageType(UsageType.ENCRYPTION);
        return credential;
    }

    public static X509Credential getPrivateEncryptionCredential() throws SamlException {
        // Current encryption private key, without a certificate.
        if (null == encryptionKeyPair) {
            throw new SamlException("SAML encryption KeyPair does not exist");
        }
        BasicX509Credential credential = new BasicX509Credential();
        synchronized (keyLock) {
            credential.setPrivateKey(getEncryptionkeypair().getPrivate());
        }
        credential.setUsageType(UsageType.ENCRYPTION);
        return credential;
    }

    public static X509Credential getOldPrivateEncryptionCredential() {
        // Snapshotting the field means the null check and the use see the same pair even if a
        // rollover clears it meanwhile; null means no old key is being retained.
        KeyPair oldKeyPair = oldEncryptionKeyPair;
        if (null != oldKeyPair) {
            BasicX509Credential credential = new BasicX509Credential();
            synchronized (keyLock) {
                credential.setPrivateKey(oldKeyPair.getPrivate());
            }
            credential.setUsageType(UsageType.ENCRYPTION);
            return credential;
        } else {
            return null;
        }
    }

    public static void updateEntityId() throws SamlException {
        // Both names come from one directory lookup under keyLock; a null result throws
        // SamlException before entityId is rebuilt.
        synchronized (keyLock) {
            commonName = SamlLdapUtil.getFQDN();
            if (null == commonName) {
                throw new SamlException("Failed to get FQDN");
            }
            entityId = "https://" + commonName + "/SAML/metadata/sp.xml";
        }
    }
}
