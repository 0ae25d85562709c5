/*
 * Keeps the cluster's certificate credentials consistent between the local key vault store and the
 * shared directory entry. initAndRegister creates a singleton, registers it for reconfigure
 * notifications and runs a one-time reconciliation. That step either creates a self-signed
 * certificate, promotes a pending certificate, imports the directory's credentials or exports the
 * local ones, and a reconfigure pass follows it. Later notifications about the credentials entry
 * queue a reconfigure on a single-thread executor. Each pass rereads the directory and imports a
 * changed blob or performs a requested rekey. Certificate counts come from the vault, and each
 * count also removes certificates whose issuer or private key is unusable.
 */
package com.vmware.vdi.sharedcredman;

import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.orchestratorj.keyvault.KeyName;
import com.vmware.vdi.orchestratorj.keyvault.KeyVault;
import com.vmware.vdi.orchestratorj.keyvault.KeyVaultException;
import com.vmware.vdi.orchestratorj.keyvault.NativeKeyVault;

import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.naming.NamingException;
import javax.security.auth.x500.X500Principal;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

public class SharedCredManager implements IReconfigureNotification {
   private static final Logger logger            = Logger
                                                       .getLogger(SharedCredManager.class);
   /**
    * Protects exported credentials when the protection level is below 2, and also when no CMS
    * generation consensus exists.
    */
   private static final KeyName ssoKeyName       =
                                 new KeyName.Constant(
                                                      SharedCredConstants.SSO_CONTAINER_NAME);
   private static final KeyVault.HashAlgorithm hashAlgorithm =
                                 KeyVault.HashAlgorithm.SHA256;

   /**
    * Normalised once so that onReconfigure can compare it with a normalised notification target.
    */
   private static final String configDn          = Util.normaliseDN(SharedCredConstants.CLUSTER_CREDS_DN);
   private final KeyVault                keyVault       =
                                 new NativeKeyVault();
   /**
    * Single thread, so queued reconfigure passes run one at a time and in arrival order. Set only
    * by registerInstance; it stays null in test mode.
    */
   private ExecutorService      executor;
   /**
    * Number of usable certificates under the main alias, rewritten by each
    * refreshCertificateCounts.
    */
   private int                  endEntityCertCount;
   /**
    * Number of usable certificates under the pending alias, which initialise and reconfigure use
    * to decide whether to promote.
    */
   private int                  preferredCertCount;
   /**
    * The last directory state read or written. Each reconfigure compares against it, and export
    * mutates it before writing it back.
    */
   private SharedCredData      credentials;
   /**
    * Expected issuer for every usable certificate, derived from the cluster GUID in initialise.
    */
   private X500Principal       dn;
   private boolean             preferredCertPresent;
   private boolean             anyCertPresent;
   private boolean             ldapHasCredentials;
   private boolean             testMode;

   private static SharedCredManager     instance       = null;
   /**
    * Volatile because the notification thread reads it. While it is true, notifications are
    * dropped rather than queued, and the reconfigure call that ends initAndRegister rereads the
    * directory to catch any change they reported.
    */
   private static volatile boolean      initializing   = false;

   private SharedCredManager() {
      this(false);
   }

   private SharedCredManager(boolean testMode) {
      this.testMode = testMode;
   }

   /**
    * Registers before initialising so that no notification slips through unseen. A failed
    * initialise deregisters the instance and rethrows, while a failed reconfigure is only logged.
    * The finally block clears the flag on every path.
    */
   public static void initAndRegister() throws SharedCredException {
      initializing = true;
      try {
         registerInstance();
         try {
            instance.initialise();
         } catch (SharedCredException e) {
            logger.error("Cannot initialise shared credentials manager: "
                         + e.getMessage());
            if (logger.isDebugEnabled()) {
               logger.debug("Cannot initialise shared credentials manager", e);
            }
            deregister();
            throw e;
         }
         try {
            instance.reconfigure();
         } catch (SharedCredException e) {
            logger.warn("Cannot reconfigure shared credentials: " + e.getMessage());
            if (logger.isDebugEnabled()) {
               logger.debug("Cannot reconfigure shared credentials", e);
            }
         }
      } finally {
         initializing = false;
      }
   }

   /**
    * Creates an unregistered instance with no executor. deregister on this instance only leaves
    * test mode.
    */
   public static void initForUnitTesting(SharedCredData testData) throws SharedCredException {
      instance = new SharedCredManager(true);
      instance.setCredentialsForTest(testData);
   }

   private static void registerInstance() {
      if (logger.isDebugEnabled()) {
         logger.debug("Registering shared credentials manager");
      }
      // The executor exists before AddClient, so a notification delivered at registration time can
      // already be queued.
      instance = new SharedCredManager();
      instance.executor = Executors.newSingleThreadExecutor();
      TomcatWorkItem.AddClient(instance);
   }

   /**
    * Needs an existing instance. A test instance was never registered and has no executor, so only
    * a normal instance is removed and shut down.
    */
   public static void deregister() {
      if (instance.testMode) {
         instance.testMode = false;
      } else {
         if (logger.isDebugEnabled()) {
            logger.debug("Deregistering shared credentials manager");
         }
         TomcatWorkItem.RemoveClient(instance);
         // shutdown lets an already queued reconfigure finish but accepts no new tasks.
         instance.executor.shutdown();
      }
      instance = null;
   }

   public static CertificateId getCertificateId() throws SharedCredException {
      if (instance == null) {
         throw new SharedCredException("Not initialized");
      }
      // Locks the same monitor as the synchronized reconfigure, so the identity is read before or
      // after a reconfigure pass, not during one.
      synchronized (instance) {
         return instance.credentials.getCertificateId();
      }
   }

   public static String getCertificateStore() {
      return SharedCredConstants.CERT_STORE_NAME;
   }

   @Override
   public void onReconfigure(String who, PropertyBag data) {
      // Missing keys default to empty strings, which simply fail the match below.
      String dt = data.get("Category", "");
      String dn = data.get("Target",   "");

      // Only a Properties notification whose normalised target equals the credentials entry
      // triggers work.
      if ("Properties".equalsIgnoreCase(dt) &&
          configDn.equals(Util.normaliseDN(dn))) {
         if (initializing) {
            if (logger.isTraceEnabled()) {
               logger.trace("Deferring reconfigure of shared credentials during initialisation");
            }
         } else {
            // The pass runs off the notifying thread, and its failures are logged rather than
            // returned to the notifier.
            executor.execute(new Runnable() {
               public void run() {
                  try {
                     reconfigure();
                  } catch (SharedCredException e) {
                     logger.error("Cannot reconfigure shared credentials: " + e.getMessage());
                     if (logger.isDebugEnabled()) {
                        logger.debug("Cannot reconfigure shared credentials", e);
                     }
                  }

               }
            });
         }
      }
   }

   /**
    * Picks one of four cases from what the vault and the directory hold. With no usable
    * certificate and an empty directory blob, it creates and shares a certificate. A usable
    * pending certificate wins regardless of the directory. A directory blob without a pending
    * certificate replaces the local main-alias certificates, even usable ones. Only when the
    * directory blob is empty and usable main-alias certificates exist are those local certificates
    * shared.
    */
   private void initialise() throws SharedCredException {
      if (logger.isDebugEnabled()) {
         logger.debug("Initialising");
      }
      credentials = readLdapCredentials();
      ldapHasCredentials = credentials.getCredentialsSize() > 0;
      // Must run before refreshCertificateCounts, which filters certificates by this DN as issuer.
      setDnFromGuid();
      refreshCertificateCounts();
      preferredCertPresent = preferredCertCount > 0;
      anyCertPresent = preferredCertPresent || endEntityCertCount > 0;


      if (!anyCertPresent && !ldapHasCredentials) {
         // Scenario 1 - no valid configuration, initialise cluster
         if (logger.isDebugEnabled()) {
            logger.debug("Scenario 1 - initialise cluster");
         }
         X509Certificate cert;
         try {
            // The self-signed certificate uses the cluster DN as subject, an RSA 2048-bit key with
            // SHA-256 and a validity of 3650 days. It is stored under the main alias, so the
            // export that follows picks it up.
            cert = (X509Certificate)keyVault.addSelfSignedCertificate(
                                                                      dnAsString(),
                                                                      KeyVault.SignatureAlgorithm.RSA_SHA256RSA,
                                                                      2048, 3650,
                                                                      SharedCredConstants.KEY_ALIAS,
                                                                      SharedCredConstants.CERT_STORE_NAME,
                                                                      false);
         } catch (KeyVaultException e) {
            throw new SharedCredException(e);
         }
         exportCredentials(cert);
      } else if (preferredCertPresent) {
         // Scenario 2 - promote the preferred certificate and share it
         if (logger.isDebugEnabled()) {
            logger.debug(
                         "Scenario 2 - use container as primary source with preferred cert");
         }
         promotePreferredCertificate();
     } else if (ldapHasCredentials) {
         // Scenario 3 - configuration OK, reconfigure container from LDAP
         if (logger.isDebugEnabled()) {
            logger.debug("Scenario 3 - use LDAP as primary source");
         }
         // Clearing first leaves the vault holding only the directory's certificates once the
         // import finishes.
         clearCredentials();
         importCredentials();
      } else {
         // Scenario 4 - configuration OK, share
         if (logger.isDebugEnabled()) {
            logger.debug("Scenario 4 - use container as primary source");
         }
         // Uses the first element of the main alias's chain as the identity recorded with the
         // export.
         exportCredentials(choosePreferredCertificate(SharedCredConstants.KEY_ALIAS));
      }
   }

   private void setCredentialsForTest(SharedCredData testData) throws SharedCredException {
      if (!testMode) {
         throw new SharedCredException("Coding error: called when not in test mode");
      }
      credentials = testData;
   }

   /**
    * Does nothing when the fresh read equals the stored snapshot. Otherwise it imports only when
    * the new blob is non-null and differs byte-wise from the old one. For example, if only the
    * rekey flag turned true and the blob is unchanged, the method promotes and exports when a
    * pending certificate exists; otherwise it just stores the new snapshot.
    */
   private synchronized void reconfigure() throws SharedCredException {
      // Also clears the flag when the pass runs on the executor, so later notifications are queued
      // rather than dropped.
      initializing = false;
      SharedCredData readCredData = readLdapCredentials();
      if (!readCredData.equals(credentials)) {
         if (logger.isTraceEnabled()) {
            logger.trace("LDAP attributes have changed");
         }
         byte[] newCredentials = readCredData.getCredentials();
         boolean credChanged =  newCredentials != null &&
                                !Arrays.equals(newCredentials,
                                               credentials.getCredentials());
         // The snapshot is swapped in before any rekey, so an export during the rekey writes onto
         // the directory's latest data.
         credentials = readCredData;
         ldapHasCredentials = credentials.getCredentialsSize() > 0;

         // Handle rekeying, if required
         if (credentials.isRekey()) {
            refreshCertificateCounts();
            preferredCertPresent = preferredCertCount > 0;
            anyCertPresent = preferredCertPresent || (endEntityCertCount > 0);
            if (preferredCertPresent) {
               if (logger.isDebugEnabled()) {
                  logger.debug("Rekeying");
               }
               // The export's parameter list carries no rekey entry, so clearing the flag here
               // keeps the in-memory copy in line with what the directory will hold.
               credentials.clearRekey();
               promotePreferredCertificate();
               credChanged = false;   // the promoted certificate has been exported
            }
         }

         if (credChanged) {
            // Import new LDAP-derived credentials
            if (logger.isDebugEnabled()) {
               logger.debug("Reconfiguring");
            }
            // Same replace-then-import order as initialisation scenario 3.
            clearCredentials();
            importCredentials();
         }
      }
   }

   /**
    * The CN is the cluster GUID with a fixed suffix. The result serves as the subject of the
    * self-signed certificate and as the issuer every usable certificate must carry.
    */
   private void setDnFromGuid() {
      // derive the DN from the cluster GUID
      dn = new X500Principal("CN=" + credentials.getClusterGuid() +
                             ".certsso.vdi.vmware.com");
      if (logger.isTraceEnabled()) {
         logger.trace("DN set from cluster GUID: " + dn);
      }
  }

   private String dnAsString() {
      // Returns null until setDnFromGuid has run, and countCertificates then skips the issuer
      // check.
      return dn != null ? dn.getName(SharedCredConstants.DN_FORMAT) : null;
  }

   /**
    * Takes element 0 of the alias's chain; any vault failure is reported as there being no valid
    * certificate.
    */
   private X509Certificate choosePreferredCertificate(String alias) throws SharedCredException {
      if (logger.isDebugEnabled()) {
         logger.debug("Choosing preferred credential");
      }
      X509Certificate cert = null;
      try {
         cert = (X509Certificate)keyVault.getCertificateChain(alias,
                                                              SharedCredConstants.CERT_STORE_NAME)[0];
      } catch (KeyVaultException e) {
         throw new SharedCredException("No valid certificates exist");
      }
      return cert;
   }

   /**
    * Removes every end-entity certificate under the main alias. A certificate that cannot be
    * removed is logged and skipped, but a failure to list the certificates aborts with an
    * exception.
    */
   private void clearCredentials() throws SharedCredException {
      if (logger.isDebugEnabled()) {
         logger.debug("Clearing credentials");
      }
      try {
         Certificate[] certs =
            keyVault.getEndEntityCertificates(SharedCredConstants.KEY_ALIAS,
                  SharedCredConstants.CERT_STORE_NAME);
         for (Certificate cert : certs) {
            X509Certificate x509Cert = (X509Certificate) cert;
            try {
               keyVault.removeCertificate(x509Cert.getIssuerX500Principal(),
                                          x509Cert.getSerialNumber(),
                                          SharedCredConstants.CERT_STORE_NAME);
            } catch (KeyVaultException e) {
               StringBuilder b = new StringBuilder();
               b.append("Unable to remove existing certificate ");
               b.append(x509Cert);
               b.append(" from ").append(SharedCredConstants.CERT_STORE_NAME);
               b.append(": ").append(e.getMessage());
               logger.warn(b.toString());
            }
         }
      } catch (KeyVaultException e) {
         throw new SharedCredException(e);
      }
   }

   /**
    * Giving the pending certificate the main alias as its friendly name moves it into the
    * main-alias set, so the export that follows includes it and records it as the current
    * identity.
    */
   private void promotePreferredCertificate() throws SharedCredException {
      X509Certificate preferredCert =
         choosePreferredCertificate(SharedCredConstants.NEW_KEY_ALIAS);
      try {
         keyVault.setFriendlyName(preferredCert.getIssuerX500Principal(),
                                  preferredCert.getSerialNumber(),
                                  SharedCredConstants.CERT_STORE_NAME,
                                  SharedCredConstants.KEY_ALIAS);
      } catch (KeyVaultException e) {
         throw new SharedCredException(e);
      }
      exportCredentials(preferredCert);
   }

   /**
    * Refreshes the counts first so that unusable certificates are removed from the vault before
    * the main alias is exported. The blob and the identity are updated in memory before the
    * directory write, so a failed write still leaves the new data in memory.
    */
   private void exportCredentials(X509Certificate cert) throws SharedCredException {
      if (logger.isDebugEnabled()) {
         logger.debug("Exporting credentials");
      }
      // update the stored certificate counts before updating LDAP
      refreshCertificateCounts();
      try {
         byte[] exportedCredentials =
            keyVault.exportCertificates(SharedCredConstants.KEY_ALIAS,
                                        SharedCredConstants.CERT_STORE_NAME,
                                        getKeyName(),
                                        hashAlgorithm,
                                        SharedCredConstants.MAX_EXPORT_SIZE);
         credentials.setCredentials(exportedCredentials);
      } catch (KeyVaultException e) {
         throw new SharedCredException(e);
      }
      credentials.setCertificateId(cert);
      if (logger.isTraceEnabled()) {
         logger.trace("Writing " + credentials);
      }
      try {
         LdapHandler.writeCredentials(credentials);
      } catch (NamingException e) {
         throw new SharedCredException(e);
      }
   }

   /**
    * Chooses the key name used to protect the exported credentials: the SSO
    * key below the high protection level, otherwise the CMS key of the
    * agreed CMS generation (falling back to the SSO key if there is none).
    */
   private KeyName getKeyName() {
      if (SecurityManagerUtil.getProtectionLevel() < 2) {
         return ssoKeyName;
      } else {
         int gen = SecurityManagerUtil.getCmsGeneration();
         if (gen < 1) {
            logger.warn("No CMS generation consensus");
            return ssoKeyName;
         }
         // For example, protection level 2 with CMS generation 3 gives the CMS key family at
         // generation 3.
         KeyName cmsKeyName = new KeyName(SharedCredConstants.CMS_KEY_FAMILY);
         cmsKeyName.setGen(gen);
         return cmsKeyName;
      }
   }

   /**
    * After the import, the counts are refreshed, which also removes any imported certificate with
    * the wrong issuer or an unloadable key.
    */
   private void importCredentials() throws SharedCredException {
      logger.trace("Importing credentials");
      int importCount = 0;
      try {
         importCount =
            keyVault.importCertificates(credentials.getCredentials(),
                                        true);
      } catch (KeyVaultException e) {
         throw new SharedCredException(e);
      }
      refreshCertificateCounts();
      if (logger.isDebugEnabled()) {
         logger.debug("Imported " + importCount + " credentials from LDAP, total=" +
                      endEntityCertCount);
      }
   }

   private SharedCredData readLdapCredentials() throws SharedCredException {
      SharedCredData credData;
      try {
         credData = LdapHandler.readCredentials();
         if (logger.isTraceEnabled()) {
            logger.trace("Read " + credData);
         }
      } catch (NamingException e) {
         throw new SharedCredException(e);
      }
      return credData;
   }

   /**
    * Both aliases are counted into one shared set. Removal waits until both listings are finished,
    * so no certificate is deleted while a listing is being walked. For example, 3 main-alias
    * certificates with one bad issuer give a count of 2, and that one is then removed.
    */
   private void refreshCertificateCounts() throws SharedCredException {
      Set<CertificateId> unusables = new HashSet<CertificateId>();
      String ldapIssuer = dnAsString();
      endEntityCertCount =
         countCertificates(ldapIssuer, SharedCredConstants.KEY_ALIAS,
                           SharedCredConstants.CERT_STORE_NAME, unusables);
      preferredCertCount =
         countCertificates(ldapIssuer, SharedCredConstants.NEW_KEY_ALIAS,
                           SharedCredConstants.CERT_STORE_NAME, unusables);

      // We can now attempt to dispose of any unusable end entity certificates.
      for (CertificateId certificateId : unusables) {
         try {
            keyVault.removeCertificate(certificateId.getIssuer(),
                                       certificateId.getSerial(),
                                       SharedCredConstants.CERT_STORE_NAME);
            // A certificate that cannot be removed is only logged, and it stays excluded from the
            // counts already set.
            logger.info("Removed unusable certificate " + certificateId);
         } catch (KeyVaultException e) {
            logger.warn("Cannot remove unusable certificate " + certificateId + ": " + e.getMessage());
         }
      }

      logger.trace("Candidate certs: {}, preferred certs: {}",
                        new Object[] {endEntityCertCount,
                        preferredCertCount});
   }

   /**
    * A certificate counts as valid only when its issuer matches the cluster DN (or no DN is set
    * yet) and its private key can be loaded. Every other certificate is added to unusables.
    */
   private int countCertificates(String ldapIssuer, String alias,
                                 String store, Set<CertificateId> unusables)
            throws SharedCredException {
      int validCertificates = 0;
      
      try {
         Certificate[] certs =
            keyVault.getEndEntityCertificates(alias, store);
         for (Certificate certificate : certs) {
            X509Certificate cert = (X509Certificate)certificate;
            CertificateId certificateId = new CertificateId(cert);
            // Both sides are rendered in RFC 1779 form, so the check is a plain string comparison.
            if (ldapIssuer != null && !ldapIssuer.equals(certificateId.issuerAsString())) {
               // The issuer does not match the DN derived from the cluster
               // GUID, so the certificate is unusable.
               logger.warn("Certificate " + certificateId + ": wrong issuer");
               unusables.add(certificateId);
            } else {
               try {
                  // Loading the key is only a probe; the key is discarded, and an
                  // UnrecoverableKeyException marks the certificate unusable.
                  keyVault.getCertificateKey(cert, store);
                  validCertificates += 1;
               } catch (UnrecoverableKeyException e) {
                  logger.warn("Cannot load key for certificate " +
                              certificateId + ": " + e.getMessage());
                  unusables.add(certificateId);
               }
            }
       }
      } catch (KeyVaultException | NoSuchAlgorithmException e) {
         throw new SharedCredException(e);
      }
      return validCertificates;
   }

   /**
    * CLUSTER_CREDS_DN is the full DN of the credentials entry and is matched against notification
    * targets. The directory reads and writes themselves go through LdapHandler's own DN.
    */
   private interface SharedCredConstants {
      static final String SSO_CONTAINER_NAME = "SECURITYMGRSSO";
      static final String CLUSTER_CREDS_DN   =
                               "cn=common,ou=global,ou=properties,dc=vdi,dc=vmware,dc=int";
      static final String CERT_STORE_NAME    = "VMware Horizon View Certificates";
      static final String KEY_ALIAS          = "vdm.ec";
      static final String NEW_KEY_ALIAS      = "vdm.ec.new";
      static final String DN_FORMAT          = "RFC1779";
      static final int    MAX_EXPORT_SIZE    = 10240;
      static final String CMS_KEY_FAMILY     = "CMS";
   }
}
