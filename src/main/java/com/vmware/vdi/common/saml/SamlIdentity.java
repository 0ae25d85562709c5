/*
 * Keeps the process-wide SAML service-provider identity as static state: the entity ID built from
 * the host FQDN, signing and encryption credentials read from a native key vault, their expiry
 * dates, and a retained previous encryption credential. init chooses shared or per-host keys, then
 * initCertificates sets the store, alias, subject and validity defaults, loads what the vault
 * already holds and, in per-host mode only, creates self-signed certificates for anything missing,
 * expired or flagged for refresh. A one-permit semaphore keeps loading and generation apart from
 * work bracketed by startUsingKey and finishedWithKey, while keyLock guards the credential fields.
 * reconfigureSaml passes runtime changes of the sharing setting to a single-thread executor, and
 * getMetadataValidUntil derives the metadata validUntil time from the earlier of the two expiries.
 */
package com.vmware.vdi.common.saml;

import com.vmware.vdi.commonutils.SslUtils;
import com.vmware.vdi.commonutils.ThreadUtils;
import com.vmware.vdi.ldapcontextpool.CommonConfigCache;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.orchestratorj.keyvault.KeyVault;
import com.vmware.vdi.orchestratorj.keyvault.KeyVaultException;
import com.vmware.vdi.orchestratorj.keyvault.NativeKeyVault;
import com.vmware.vdi.sharedcredman.SharedCredException;
import com.vmware.vdi.sharedcredman.SharedCredManager;

import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.opensaml.security.credential.UsageType;
import org.opensaml.security.x509.BasicX509Credential;
import org.opensaml.security.x509.X509Credential;

/**
 * Class implementing Saml identity
 */
public class SamlIdentity {
    private static final Logger LOG = Logger.getLogger(SamlIdentity.class);

    // Key defaults
    public static final int DEFAULT_KEY_VALIDITY_DAYS = 1;
    /**
     * Five minutes (300000 ms) by default: how long a replaced encryption credential stays
     * available through getOldPrivateEncryptionCredential.
     */
    public static final int DEFAULT_OLD_KEY_RETAIN_PERIOD_MS = 5 * 60 * 1000;
    /**
     * Floor of one minute for the shortened validity that applyValidityOverride computes and logs.
     */
    public static final int MINIMUM_KEY_ROLLOVER_PERIOD_MS = 60 * 1000;
    /**
     * Key sizes passed to the vault's addSelfSignedCertificate when per-host keys are generated.
     */
    public static final int SIGNING_KEY_SIZE = 2048;
    public static final int ENCRYPTION_KEY_SIZE = 3072;

    // Formatter for the metadata validUntil timestamp, in UTC
    private static final DateTimeFormatter TIMESTAMP_FORMATTER = DateTimeFormat
            .forPattern("yyyy-MM-dd'T'HH:mm:ss.000'Z'").withZone(DateTimeZone.UTC);

    // The singleton key vault
    private static final NativeKeyVault keyVault = new NativeKeyVault();

    // Key lock object
    private static final Object keyLock = new Object();

    // Key users & permit
    private static final AtomicInteger keyUsers = new AtomicInteger(0);
    /**
     * One permit shared by startUsingKey/finishedWithKey, loadCertificates and
     * generateKeysIfNeeded, so keys are not reloaded or replaced while any key user is active.
     */
    private static final Semaphore keyGenPermit = new Semaphore(1);

    // Key rollover table
    private static final TreeMap<Long, Long> rollOverTable = new TreeMap<>();

    // Current keystore, key aliases and entity info
    private static volatile String certificateStore;
    /**
     * Store and aliases are chosen by setCertificateDefaults and differ between shared and
     * per-host mode.
     */
    private static volatile String signingAlias;
    private static volatile String encryptionAlias;
    /**
     * Written together under keyLock by updateEntityId, which the static initializer calls before
     * anything else.
     */
    private static volatile String entityId;
    private static volatile String commonName;

    // Current signing and encryption keys (either shared or not)
    private static volatile List<X509Credential> signingCredentials = null;
    /**
     * Null means nothing loaded or the last load failed; in per-host mode generateKeysIfNeeded
     * treats null as a reason to create a new key.
     */
    private static volatile List<X509Credential> encryptionCredentials = null;
    /**
     * Previous encryption credentials, set when a new encryption key replaces one while the retain
     * period is above zero, and dropped once oldEncryptionKeyExpiry has passed.
     */
    private static volatile List<X509Credential> oldEncryptionCredentials = null;

    /**
     * When true, keys come from the shared credential store: local generation, the validity
     * setters and the validity override are all skipped.
     */
    private static volatile boolean keySharingEnabled = false;

    // Key details, e,g, expiry, sizes etc
    private static volatile String signingSubjectName = null;
    private static volatile String encryptionSubjectName = null;
    /**
     * Written by the setters in per-host mode or from SharedCredManager certificate lifetimes in
     * shared mode.
     */
    public static volatile int signingKeyValidityDays = DEFAULT_KEY_VALIDITY_DAYS;
    public static volatile int encryptionKeyValidityDays = DEFAULT_KEY_VALIDITY_DAYS;
    private static volatile int oldKeyRetainPeriodMs = DEFAULT_OLD_KEY_RETAIN_PERIOD_MS;
    /**
     * Latest notAfter among the loaded certificates of each kind, kept by updateExpiry; null until
     * something is loaded or generated.
     */
    private static volatile Date signingKeyExpiry = null;
    private static volatile Date encryptionKeyExpiry = null;
    private static volatile Date oldEncryptionKeyExpiry = null;
    /**
     * When set, the next per-host generation pass replaces both keys; cleared only after a pass
     * that generated something.
     */
    private static volatile boolean keyRefreshRequired = false;

    // Validity override divisor
    private static volatile int validityOverrideDivisor = 0;

    /**
     * Created by registerSamlReconfigExecutor, which has to run before reconfigureSaml or
     * deregisterSamlReconfigExecutor use it.
     */
    private static ExecutorService reconfigExecutor;
    /**
     * Set by reconfigureSaml and cleared by ReconfigureTask before it reads the setting.
     */
    private static volatile boolean reconfigPending = false;

    static {
        try {
            // The FQDN has to resolve when the class loads; a failure makes class initialization
            // itself fail.
            updateEntityId();
        } catch (Exception ex) {
            // FQDN is required before we can do anything
            throw new RuntimeException("Failed to get localhost name", ex);
        }
        // Fills the lookup table used by getMetadataValidUntil in shared mode.
        initRollOverTable();
    }

    /**
     * Compares the runtime key-sharing setting with the current mode and, when they differ,
     * switches local key generation off or on and reruns initCertificates with the metadata reset.
     */
    private static class ReconfigureTask implements Runnable {
        private final Map<String, String> settings;
        ReconfigureTask(Map<String, String> properties) {
            settings = properties;
        }

        @Override
        public void run() {
            // Polls reconfigPending; the flag is cleared before the setting is read, so a request
            // submitted during a pass sets it again and is handled on a later pass.
            while (true) {
                if (reconfigPending) {
                    reconfigPending = false;
                    // only re-configure for runtime changed value of "samlkeysharingenabled"
                    boolean samlKeySharingEnabled = SamlLdapUtil.isSamlKeySharingEnabled();

                    if (samlKeySharingEnabled && keySharingEnabled) {
                        // keys are already shared, nothing to change
                        break;
                    }

                    // turn off the key sharing when keys cannot be shared
                    if (samlKeySharingEnabled && !SamlLdapUtil.canShareSamlKeys()) {
                        // Sharing was requested but cannot be used, so the stored flag is reset
                        // and this pass continues as if per-host keys were requested.
                        SamlLdapUtil.resetSamlKeySharingFlag();
                        samlKeySharingEnabled = false;
                    }

                    if (keySharingEnabled != samlKeySharingEnabled) {
                        LOG.debug("SAML key sharing changed from {} to {}",
                            keySharingEnabled, samlKeySharingEnabled);
                        // The mode is switched before initCertificates so setCertificateDefaults
                        // picks the store, aliases and subject names of the new mode.
                        keySharingEnabled = samlKeySharingEnabled;
                        if (keySharingEnabled) {
                            // stop saml keys generation, keys are now shared
                            LOG.trace("On reconfigure: stopping SAML key (re)generation thread when keys shared");
                            SamlKeyGeneration.samlKeyGenerationStop();
                        } else {
                            // (re)start saml keys generation now sharing disabled
                            LOG.debug("On reconfigure: starting SAML key (re)generation thread when keys not shared");
                            (new Thread(SamlKeyGeneration::samlKeyGenerationStart, "SAMLKeyGeneration")).start();
                        }
                        // Loads from the new store, generates per-host keys if needed and clears
                        // generated metadata, since resetMetadata is true here.
                        initCertificates(this.settings, true);
                    }
                }
            }
        }
    };

    public static void registerSamlReconfigExecutor() {
        LOG.debug("Registering Saml Reconfig executor");
        reconfigExecutor = Executors.newSingleThreadExecutor(
            ThreadUtils.namedThreadFactory("SamlReconfigureThread"));
    }

    public static void deregisterSamlReconfigExecutor() {
        LOG.debug("Deregistering Saml Reconfig executor");
        // Interrupts the running task's thread and drops any queued tasks.
        reconfigExecutor.shutdownNow();
    }

    /**
     * Shared mode takes fixed shared store names, subject DNs and certificate lifetimes from
     * SharedCredManager; per-host mode uses local names, the FQDN as subject and validity days
     * from settings, defaulting to 1.
     */
    private static void setCertificateDefaults(Map<String, String> settings) {
        LOG.debug("Setting certificate defaults when SAML key sharing enabled is {}", keySharingEnabled);

        certificateStore = (keySharingEnabled ? "VMware Horizon View Certificates" :
                                                "viewsaml");
        signingAlias = (keySharingEnabled ? "vdm.ec" :
                                            "samlSigning");
        encryptionAlias = (keySharingEnabled ? "vdm.enc" :
                                               "samlEncryption");

        try {
            signingSubjectName = (keySharingEnabled ? SharedCredManager.getDistinguishedName(true) :
                                                      commonName);
            encryptionSubjectName = (keySharingEnabled ? SharedCredManager.getDistinguishedName(false) :
                                                         commonName);

        } catch (SharedCredException ex) {
            // Without subject names no key can be created, so initialization stops with a
            // RuntimeException.
            LOG.error("Cannot set subject name");
            throw new RuntimeException("Cannot set subject name", ex);
        }

        if (keySharingEnabled) {
            try {
                signingKeyValidityDays = SharedCredManager.getCertificateLifetime(true);
                encryptionKeyValidityDays = SharedCredManager.getCertificateLifetime(false);

            } catch (Exception ex) {
                // On failure the validity days already set stay in place.
                LOG.error("Cannot set default validity days");
            }
        } else {
            // Goes through the setters, so a value of zero or less is logged and ignored and the
            // previous value stays.
            setSigningKeyValidityDays(Util.getIntNVP(settings,
                    "cs-samlsigningkeyvaliditydays", DEFAULT_KEY_VALIDITY_DAYS));
            setEncryptionKeyValidityDays(Util.getIntNVP(settings,
                    "cs-samlencryptionkeyvaliditydays", DEFAULT_KEY_VALIDITY_DAYS));
        }

        LOG.debug("Signing key validity days: {},  Encryption key validity days: {}",
            signingKeyValidityDays, encryptionKeyValidityDays);
    }

    /**
     * Does nothing unless SAML is enabled; sharing is used only when configured and
     * SamlLdapUtil.canShareSamlKeys agrees, otherwise the stored sharing flag is reset.
     */
    public static void init(Map<String, String> settings) {
        if (SamlUtil.isSamlEnabled()) {
            if (CommonConfigCache.getInstance().isSamlKeySharingEnabled()) {
                if (SamlLdapUtil.canShareSamlKeys()) {
                    keySharingEnabled = true;
                    LOG.trace("Stop saml key generation thread when saml keys shared");
                    // Shared keys are not generated here, so the per-host regeneration loop is
                    // stopped.
                    SamlKeyGeneration.samlKeyGenerationStop();
                } else {
                    keySharingEnabled = false;
                    SamlLdapUtil.resetSamlKeySharingFlag();
                }
            } else {
                keySharingEnabled = false;
            }

            // The first initialization does not clear generated metadata.
            initCertificates(settings, false);
        } else {
            LOG.debug("SAML disabled. Skipping key initialization");
        }
    }

    // reconfigure key sharing
    public static void reconfigureSaml(Map<String, String> settings) {
        if (SamlUtil.isSamlEnabled()) {
            // The flag is set before submitting so the task's poll sees it.
            reconfigPending = true;
            reconfigExecutor.submit(new ReconfigureTask(settings));
        }
    }

    /**
     * Expiry dates are cleared before loading so updateExpiry takes the loaded certificates' dates
     * instead of keeping a later date left from the previous store.
     */
    private static void initCertificates(Map<String, String> properties, boolean resetMetadata) {
        setCertificateDefaults(properties);
        clearExpiryDates();


        // Load existing certificates, then generate any missing or expired ones
        try {
            // Loading comes first because checkAndGenerateKeys regenerates only where a credential
            // is null, expired or flagged.
            loadCertificates();
            checkAndGenerateKeys();
            if (resetMetadata) {
                SamlUtil.clearGeneratedMetadata();
            }
        } catch (SamlException ex) {
            // Failures are only logged; credentials can stay null, and the getters then throw
            // SamlException.
            LOG.error("Failed to generate SAML keys {}", ex.getMessage());
            LOG.debug("Failed to generate SAML keys", ex);
        }
    }

    private static void clearExpiryDates() {
        signingKeyExpiry = null;
        encryptionKeyExpiry = null;
    }

    // Load certificates from configured keystore
    static void loadCertificates() throws SamlException {
        // acquire blocks and returns false only when interrupted, so this retries once a second
        // after an interruption; an interruption during the sleep returns without loading
        // anything.
        while (!acquireKeyGenPermit()) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException ex) {
                return;
            }
        }
        try {
            synchronized (keyLock) {
                try {
                    // Each kind loads on its own; a failure leaves that kind null so the next
                    // generation pass recreates it.
                    loadSigningCredentials();
                } catch (Exception e) {
                    signingCredentials = null;
                    signingKeyExpiry = null;
                }

                try {
                    loadEncryptionCredentials();
                } catch (Exception e) {
                    encryptionCredentials = null;
                    encryptionKeyExpiry = null;
                }
            }
        } finally {
            releaseKeyGenPermit(); // ensure release
        }

        if (LOG.isDebugEnabled()) {
            if (null != signingCredentials) {
                LOG.debug("Certificate with alias '{}' loaded from store '{}'. "
                        + "Valid until '{}'",
                        signingAlias, certificateStore, signingKeyExpiry);
            } else {
                LOG.debug("Certificate with alias '{}' not found in store '{}'",
                        signingAlias, certificateStore);
            }

            if (null != encryptionCredentials) {
                LOG.debug("Certificate with alias '{}' loaded from store '{}'. "
                        + "Valid until '{}'",
                        encryptionAlias, certificateStore, encryptionKeyExpiry);
            } else {
                LOG.debug("Certificate with alias '{}' not found in store '{}'",
                        encryptionAlias, certificateStore);
            }
        }
    }

    /**
     * Builds signing credentials from certificates only, without private keys; the expiry becomes
     * the latest notAfter among them, and an empty result throws so loadCertificates nulls the
     * field.
     */
    private static void loadSigningCredentials() throws Exception {
        Certificate[] certificates = getKeyVaultInstance()
                .getEndEntityCertificates(signingAlias, certificateStore);
        signingCredentials = new ArrayList<>();

        // Should only have one entry, but supports multiples
        for (Certificate certificate : certificates) {
            X509Certificate cert = (X509Certificate) certificate;
            updateExpiry(true, cert);
            BasicX509Credential cred = new BasicX509Credential(cert);
            cred.setUsageType(UsageType.SIGNING);
            signingCredentials.add(cred);
        }

        if (signingCredentials.isEmpty()) {
            throw new Exception("No signing credentials found");
        }

        // Only logs a shortened validity when an override divisor is set.
        applyValidityOverride(signingKeyExpiry);
    }

    /**
     * Like signing loading, but each credential also carries its private key from the vault, and
     * in shared mode certificates whose host does not equal the cluster GUID, compared
     * case-insensitively, are skipped.
     */
    private static void loadEncryptionCredentials() throws Exception {
        Certificate[] certificates = getKeyVaultInstance()
                .getEndEntityCertificates(encryptionAlias, certificateStore);
        encryptionCredentials = new ArrayList<>();

        // Should only have one entry, but supports multiples
        String clusterGuid = SharedCredManager.getClusterGuid();
        for (Certificate certificate : certificates) {
            X509Certificate cert = (X509Certificate) certificate;
            String subjOrgUnit;
            // subjOrgUnit is assigned only in shared mode because of the short-circuit, and is
            // read only inside this branch.
            if (keySharingEnabled && !StringUtils.equalsIgnoreCase(
                    subjOrgUnit = getKeyVaultInstance().getCertificateHost(cert, certificateStore),
                    clusterGuid)) {
                LOG.warn("Ignoring encryption certificate with wrong subject: '{}'", subjOrgUnit);
                continue;
            }

            updateExpiry(false, cert);
            KeyPair keyPair = getKeyPair(cert);
            BasicX509Credential cred = new BasicX509Credential(cert, keyPair.getPrivate());
            cred.setUsageType(UsageType.ENCRYPTION);
            encryptionCredentials.add(cred);
        }

        if (encryptionCredentials.isEmpty()) {
            throw new Exception("No encryption credentials found");
        }

        applyValidityOverride(encryptionKeyExpiry);
    }

    private static boolean isKeyRefreshRequired() {
        return keyRefreshRequired;
    }

    /**
     * Setting true makes the next per-host pass replace both keys even when they have not expired.
     */
    public static void setKeyRefreshRequired(boolean yn) {
        keyRefreshRequired = yn;
    }


    /**
     * Returns true when at least one key was replaced; the generation loop calls this once a
     * minute and initCertificates calls it after loading.
     */
    public static boolean checkAndGenerateKeys() throws SamlException {
        return generateKeysIfNeeded(false);
    }

    /**
     * hasPermit true means the caller already holds the semaphore and keeps ownership; otherwise
     * it is acquired and released here, and an interrupted acquire returns false without checking
     * anything.
     */
    private static boolean generateKeysIfNeeded(boolean hasPermit) throws SamlException {
        boolean generated = false;
        X509Certificate certificate;

        if (hasPermit || acquireKeyGenPermit()) {
            try {
                synchronized (keyLock) {
                    // In shared mode nothing is generated and the result stays false.
                    if (!keySharingEnabled) {
                        // Regenerates when nothing is loaded, a refresh is flagged or the expiry
                        // has passed; with expiry at 10:00, a check at 10:01 creates a new
                        // certificate.
                        if (null == signingCredentials
                                || isKeyRefreshRequired()
                                || (new Date()).after(signingKeyExpiry)) {
                            try {
                                certificate = createSelfSignedCertificate(signingSubjectName,
                                        SIGNING_KEY_SIZE,
                                        signingKeyValidityDays,
                                        signingAlias);

                                BasicX509Credential cred = new BasicX509Credential(certificate);
                                cred.setUsageType(UsageType.SIGNING);
                                // The list is replaced by a one-element immutable list rather than
                                // appended to, so any earlier signing certificates are dropped.
                                signingCredentials = List.of(cred);

                                // updateExpiry keeps the later date, so the expiry follows the new
                                // certificate when its notAfter is after the old one.
                                updateExpiry(true, certificate);
                                applyValidityOverride(signingKeyExpiry);
                                generated = true;
                            } catch (Exception e) {
                                throw new SamlException("Failed to generate signing key", e);
                            }
                        }
                        // The expired retained key is dropped before the encryption check, which
                        // may store the current key as the new old key.
                        if (null != oldEncryptionKeyExpiry && (new Date()).after(oldEncryptionKeyExpiry)) {
                            // Delete old encryption key
                            oldEncryptionCredentials = null;
                            oldEncryptionKeyExpiry = null;
                            LOG.debug("Old SAML encryption key deleted");
                        }
                        if (null == encryptionCredentials
                                || isKeyRefreshRequired()
                                || (new Date()).after(encryptionKeyExpiry)) {
                            try {

                                // Example: a retain period of 300000 ms at 12:00:00 keeps the
                                // current key until 12:05:00; with a period of 0 no old key is
                                // kept.
                                if (null != encryptionCredentials && 0 < oldKeyRetainPeriodMs) {
                                    // Keep old key until expiry time
                                    oldEncryptionCredentials = encryptionCredentials;
                                    oldEncryptionKeyExpiry =
                                            new Date((new Date()).getTime() + oldKeyRetainPeriodMs);
                                }
                                certificate = createSelfSignedCertificate(encryptionSubjectName,
                                        ENCRYPTION_KEY_SIZE,
                                        encryptionKeyValidityDays,
                                        encryptionAlias);

                                KeyPair keyPair = getKeyPair(certificate);
                                BasicX509Credential cred =
                                        new BasicX509Credential(certificate, keyPair.getPrivate());
                                cred.setUsageType(UsageType.ENCRYPTION);
                                encryptionCredentials = List.of(cred);

                                updateExpiry(false, certificate);
                                applyValidityOverride(encryptionKeyExpiry);
                                generated = true;
                            } catch (Exception e) {
                                throw new SamlException("Failed to generate encryption key", e);
                            }
                        }
                    }
                }
            } finally {
                // Only a permit acquired in this call is released; finishedWithKey releases its
                // own.
                if (!hasPermit) {
                    releaseKeyGenPermit();
                }
            }

            // Metadata is rebuilt from the new certificates, and the refresh flag is cleared only
            // here so both key checks above see it in the same pass.
            if (generated) {
                SamlUtil.clearGeneratedMetadata();
                setKeyRefreshRequired(false);
            }
        }

        if (generated && LOG.isDebugEnabled()) {
            LOG.debug("SAML keys changed when key sharing disabled");
            LOG.debug("SAML signing key valid until " + signingKeyExpiry);
            LOG.debug("SAML encryption key valid until " + encryptionKeyExpiry);
            if (null != oldEncryptionCredentials) {
                LOG.debug("Retaining previous SAML encryption key until "
                        + oldEncryptionKeyExpiry);
            }
        }

        return generated;
    }

    /**
     * Keeps the latest notAfter seen: with certificates expiring in 5 and 9 days, the 9-day date
     * wins whatever the order.
     */
    private static void updateExpiry(boolean signing, X509Certificate certificate) {
        if (signing) {
            if (null == signingKeyExpiry) {
                signingKeyExpiry = certificate.getNotAfter();
            } else if (certificate.getNotAfter().after(signingKeyExpiry)) {
                signingKeyExpiry = certificate.getNotAfter();
            }
        } else {
            if (null == encryptionKeyExpiry) {
                encryptionKeyExpiry = certificate.getNotAfter();
            } else if (certificate.getNotAfter().after(encryptionKeyExpiry)) {
                encryptionKeyExpiry = certificate.getNotAfter();
            }
        }
    }

    // Log the shortened key validity when an override divisor greater than 0 is set
    private static void applyValidityOverride(Date keyExpiry) {
        // In shared mode nothing is computed or logged.
        if (keySharingEnabled) {
            return;  //do nothing
        }
        int divisor;

        // Example: a key expiring in 24 h with divisor 4 gives 6 h; divisor 100 on a key expiring
        // in 1 h gives 36 s, raised to 60 s. The stored expiry itself is not changed.
        if (0 < (divisor = validityOverrideDivisor)) {
            Date now = new Date();
            long validity = (keyExpiry.getTime() - now.getTime()) / divisor;
            if (validity < MINIMUM_KEY_ROLLOVER_PERIOD_MS) {
                validity = MINIMUM_KEY_ROLLOVER_PERIOD_MS;
            }
            Date newExpiry = new Date(now.getTime() + validity);
            LOG.warn("SAML keys validity overridden. " + newExpiry + "(" + validity +
                    " ms) instead of longest expiry certificate NOT FOR PRODUCTION USE");
        }
    }

    // Create self signed certificate and persist
    private static X509Certificate createSelfSignedCertificate(
            String subjectName,
            int keySize,
            int validityDays,
            String alias) throws KeyVaultException {

        // Creates and persists the key and certificate in the current store under the alias, then
        // reads the chain back choosing the latest expiry and returns its first certificate.
        getKeyVaultInstance().addSelfSignedCertificate(
                subjectName,
                SslUtils.getCertificateSignatureAlgorithm(),
                keySize,
                validityDays,
                alias,
                certificateStore,
                true);

        // Return generated certificate
        return (X509Certificate) getKeyVaultInstance().getCertificateChain(
                alias,
                certificateStore,
                KeyVault.ChainSelectionMode.LatestExpiry)[0];
    }

    // Return key pair for certificate
    static KeyPair getKeyPair(X509Certificate certificate) throws Exception {
        // The private key is fetched from the vault for this certificate on every call.
        PrivateKey privateKey = getKeyVaultInstance().getCertificateKey(certificate, certificateStore, true);
        return new KeyPair(certificate.getPublicKey(), privateKey);
    }

    /**
     * Lets callers outside this class synchronize on the same lock that guards the credential
     * fields.
     */
    public static Object getKeyLock() {
        return keyLock;
    }


    /**
     * Blocks until the permit is free; returns false only when the wait is interrupted.
     */
    private static boolean acquireKeyGenPermit() {
        try {
            keyGenPermit.acquire();
            return true;
        } catch (InterruptedException ex) {
            LOG.debug("interrupted acquiring keyGenAllowed");
        }
        return false;
    }

    private static void releaseKeyGenPermit() {
        keyGenPermit.release();
    }

    /**
     * Synchronized so that a second user cannot return while the first is still waiting for the
     * permit; later users pass without blocking. On interruption the count is undone and false is
     * returned, so the caller must not call finishedWithKey.
     */
    public static synchronized boolean startUsingKey() {
        if (1 == keyUsers.incrementAndGet()) {
            // Prevent key generation while keys are in use
            try {
                keyGenPermit.acquire();
                LOG.trace("key in use: key (re)generation blocked");
            } catch (InterruptedException ex) {
                LOG.debug("interrupted acquiring keyGenAllowed");
                keyUsers.decrementAndGet();
                return false;
            }
        }
        return true;
    }

    /**
     * The last user runs a generation pass with the permit it still holds, so keys that expired
     * while in use are replaced before anyone else can load or generate; the finally releases the
     * permit even when generation fails.
     */
    public static void finishedWithKey() {
        if (0 == keyUsers.decrementAndGet()) {
            LOG.trace("no key users left, key generation enabled");
            try {
                generateKeysIfNeeded(true);
            } catch (SamlException ex) {
                LOG.error("Key regeneration failed: " + ex.getMessage());
                LOG.debug("Key regeneration failed", ex);
            } finally {
                keyGenPermit.release();
            }
        }
    }

    protected static KeyVault getKeyVaultInstance() {
        return keyVault;
    }

    /**
     * Returns true only when the value actually changed; ignored in shared mode, and zero or less
     * is rejected with a warning.
     */
    public static boolean setSigningKeyValidityDays(int validityDays) {
        if (keySharingEnabled) {
            return false; // ignore when key sharing enabled
        }

        boolean ret = false;
        if (0 < validityDays) {
            if (signingKeyValidityDays != validityDays) {
                signingKeyValidityDays = validityDays;
                LOG.info("SAML signing key validity period set to "
                        + signingKeyValidityDays + " days");
                ret = true;
            }
        } else {
            LOG.warn("Signing key validity must be set to 1 or more days");
        }
        return ret;
    }

    public static boolean setEncryptionKeyValidityDays(int validityDays) {
        if (keySharingEnabled) {
            return false; // ignore when key sharing enabled
        }

        boolean ret = false;
        if (0 < validityDays) {
            if (encryptionKeyValidityDays != validityDays) {
                encryptionKeyValidityDays = validityDays;
                LOG.info("SAML Encryption key validity period set to "
                        + encryptionKeyValidityDays + " days");
                ret = true;
            }
        } else {
            LOG.warn("Encryption key validity must be set to 1 or more days");
        }
        return ret;
    }

    /**
     * Zero is accepted and turns off keeping a replaced encryption key; negative values are
     * ignored.
     */
    public static void setOldEncryptionKeyRetainPeriodMs(int retainPeriodMs) {
        if (keySharingEnabled) {
            return; // ignore when key sharing enabled
        }

        if (0 <= retainPeriodMs) {
            if (retainPeriodMs != oldKeyRetainPeriodMs) {
                oldKeyRetainPeriodMs = retainPeriodMs;
                LOG.info("Old encryption key retain period set to " +
                        retainPeriodMs + " milliseconds");
            }
        } else {
            LOG.warn("Old Encryption key retain period cannot be negative");
        }
    }

    /**
     * A negative divisor is stored as 0 with a warning; on any change the expiries are recomputed
     * from the current credentials and the override is logged again.
     */
    public static void setKeyValidityOverrideDivisor(int divisor) {
        if (keySharingEnabled) {
            return; // ignore when key sharing enabled
        }

        if (validityOverrideDivisor != divisor) {
            if (0 < divisor) {
                validityOverrideDivisor = divisor;
                LOG.warn("SAML keys validity override enabled. Divisor set to " + divisor);
            } else if (0 == divisor) {
                validityOverrideDivisor = 0;
                LOG.debug("SAML keys validity override disabled");
            } else {
                validityOverrideDivisor = 0;
                LOG.warn("SAML keys validity override divisor cannot be negative");
            }

            synchronized (keyLock) {
                // update expiry dates on signing/encryption cert
                if (null != signingCredentials) {
                    // updateExpiry runs without clearing first, so this step can only move an
                    // expiry later, never earlier.
                    signingCredentials.stream()
                        .map(X509Credential::getEntityCertificate)
                        .collect(Collectors.toList())
                        .forEach(cert -> updateExpiry(true, cert));
                    applyValidityOverride(signingKeyExpiry);
                }
                if (null != encryptionCredentials) {
                    encryptionCredentials.stream()
                        .map(X509Credential::getEntityCertificate)
                        .collect(Collectors.toList())
                        .forEach(cert -> updateExpiry(false, cert));
                    applyValidityOverride(encryptionKeyExpiry);
                }
            }

            if (LOG.isDebugEnabled()) {
                if (null != signingKeyExpiry) {
                    LOG.debug("SAML signing key valid until " + signingKeyExpiry);
                }
                if (null != encryptionKeyExpiry) {
                    LOG.debug("SAML encryption key valid until " + encryptionKeyExpiry);
                }
            }
        }
    }

    // Return validUntil date of service provider metadata
    public static DateTime getMetadataValidUntil() {
        // Held so both expiry dates are read together and not while keys are being replaced.
        synchronized (keyLock) {
            // Older of the two times
            Date validUntil = (signingKeyExpiry.compareTo(encryptionKeyExpiry) <= 0 ? signingKeyExpiry
                    : encryptionKeyExpiry);
            // In per-host mode the earlier expiry is returned unchanged, milliseconds included.
            if (!keySharingEnabled) {
                return new DateTime(validUntil);
            }

            // Adjust the validUntil based on the rollOverTable and truncate it to the timestamp format
            final Instant now = Instant.now();
            long timeToExpiry = validUntil.getTime() - now.toEpochMilli();

            final int managedCertificateAdvanceRollOver = SslUtils.getManagedCertificateAdvanceRollOver();
            LOG.trace("Configured managedCertificateAdvanceRollOver : {}", managedCertificateAdvanceRollOver);
            // After subtracting the advance rollover days, the next lookup takes the smallest
            // table key at or above the remaining time: 3 days left with 0 advance picks the 7-day
            // entry, 60 minutes earlier; 200 days picks the 365-day entry, 36 hours earlier.
            timeToExpiry = timeToExpiry - TimeUnit.DAYS.toMillis(managedCertificateAdvanceRollOver);

            // Adjustment
            long minutesAdjustTime = rollOverTable.ceilingEntry(timeToExpiry).getValue();
            LOG.debug("{} minutes adjusted when certificates expire in {} minutes", TimeUnit.MILLISECONDS.toMinutes(minutesAdjustTime), TimeUnit.MILLISECONDS.toMinutes(timeToExpiry));

            // Adjusted time
            final DateTime validUntilJoda = new DateTime(Date.from(validUntil.toInstant().minusMillis(minutesAdjustTime)));
            // Printing then parsing with the formatter drops the milliseconds, since the pattern
            // writes a literal .000 and Z in UTC.
            return TIMESTAMP_FORMATTER.parseDateTime(TIMESTAMP_FORMATTER.print(validUntilJoda));
        }
    }

    public static String getEntityId() throws SamlException {
        return entityId;
    }

    public static String getCommonName() {
        return commonName;
    }


    /**
     * Throws when no credentials were ever loaded; in shared mode the list is reloaded from the
     * vault on each call, so it reflects the vault's current contents.
     */
    public static List<X509Credential> getSigningCredentials() throws Exception {
        if (null == signingCredentials) {
            throw new SamlException("No signing credentials for SAML");
        } else if (keySharingEnabled) {
            try {
                loadSigningCredentials();
            } catch (Exception e) {
                throw new SamlException("No shared signing credentials for SAML");
            }
        }

        return signingCredentials;
    }

    /**
     * Shared mode uses the preferred certificate from SharedCredManager, per-host mode the first
     * signing credential; the private key is looked up in the vault each time.
     */
    public static X509Credential getPreferredSigningCredential() throws SamlException {
        if (null == signingCredentials) {
            throw new SamlException("No signing credentials for SAML");
        }

        synchronized (keyLock) {
            try {
                X509Certificate certificate =
                        keySharingEnabled ? SharedCredManager.getPreferredCredential() :
                            signingCredentials.get(0).getEntityCertificate();

                KeyPair keyPair = getKeyPair(certificate);
                BasicX509Credential cred = new BasicX509Credential(certificate, keyPair.getPrivate());
                cred.setUsageType(UsageType.SIGNING);

                return cred;
            } catch (Exception ex) {
                throw new SamlException("Cannot get preferred signing credential: " + ex.getMessage());
            }
        }
    }

    /**
     * Same rules as getSigningCredentials, including a reload from the vault in shared mode.
     */
    public static List<X509Credential> getEncryptionCredentials() throws SamlException {
        if (null == encryptionCredentials) {
            throw new SamlException("No encryption credentials for SAML");
        } else if (keySharingEnabled) {
            try {
                loadEncryptionCredentials();
            } catch (Exception e) {
                throw new SamlException("No shared encryption credentials for SAML");
            }
        }

        return encryptionCredentials;
    }

    // Returns an empty list when no old key is retained
    public static List<X509Credential> getOldPrivateEncryptionCredential() {
        if (null == oldEncryptionCredentials) {
            return Collections.emptyList();
        }
        // Returns the stored list itself, not a copy.
        return oldEncryptionCredentials;
    }

    // update entity properties
    public static void updateEntityId() throws SamlException {
        // Done under keyLock so both fields change together; a null FQDN throws and leaves the
        // previous values in place.
        synchronized (keyLock) {
            commonName = SamlLdapUtil.getFQDN();
            if (null == commonName) {
                throw new SamlException("Failed to get FQDN");
            }
            entityId = "https://" + commonName + "/SAML/metadata/sp.xml";
        }
    }

    /**
     * Keys are the remaining time to expiry and values how much earlier the metadata validUntil is
     * set: up to 1 day gives 5 minutes, up to 7 days 1 hour, up to 180 days 24 hours, up to 365
     * days 36 hours, up to 540 days 48 hours.
     */
    private static void initRollOverTable() {
        rollOverTable.put(TimeUnit.DAYS.toMillis(1), TimeUnit.MINUTES.toMillis(5));
        rollOverTable.put(TimeUnit.DAYS.toMillis(7), TimeUnit.MINUTES.toMillis(60));
        rollOverTable.put(TimeUnit.DAYS.toMillis(180), TimeUnit.HOURS.toMillis(24));
        rollOverTable.put(TimeUnit.DAYS.toMillis(365), TimeUnit.HOURS.toMillis(36));
        rollOverTable.put(TimeUnit.DAYS.toMillis(540), TimeUnit.HOURS.toMillis(48));
    }
}
