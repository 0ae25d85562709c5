/*
 * Keeps the cluster-wide signing and encryption certificates in a local certificate store in step
 * with the credential blobs and certificate ids held in LDAP, and hands them to registered
 * clients. initAndRegister builds the single instance and runs initialise. initialise decides, for
 * each certificate kind, whether to import from LDAP, create a self-signed certificate, promote a
 * pending ".new" certificate or export the store back, and then starts a background loop. That
 * loop reruns reconfigure whenever a change notification for the common properties object sets a
 * flag. Store contents are counted and purged through refreshCertificateCounts and getCount before
 * each decision, and exportCredentials writes the store back to LDAP and notifies clients. The
 * static getters all read the certificateData held by the one instance.
 */
package com.vmware.vdi.sharedcredman;

import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.commonutils.Base64;
import com.vmware.vdi.commonutils.SslUtils;
import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.orchestratorj.keyvault.KeyName;
import com.vmware.vdi.orchestratorj.keyvault.KeyVault;
import com.vmware.vdi.orchestratorj.keyvault.KeyVaultException;
import com.vmware.vdi.orchestratorj.keyvault.NativeKeyVault;

import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.naming.NamingException;
import javax.security.auth.x500.X500Principal;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

import org.apache.commons.lang3.StringUtils;

/**
 * This component provides access to the shared cluster certificates stored in LDAP. These can then be
 * used e.g. for signing and encrypting tokens so that they can be processed by any broker in the cluster. Functionality
 * is also provided to re-initialize the certificates if instructed to do so. This component uses the native key
 * vault to add to and remove from the local certificate store.
 */
public class SharedCredManager implements IReconfigureNotification {

   private static final Logger LOG = Logger.getLogger(SharedCredManager.class);

   /**
    * Extended key usage OIDs that a signing certificate must carry to be counted, chosen or
    * exported; encryption lookups pass null instead, so they are not filtered by usage.
    */
   protected static final String[] CERT_EKUS = new String[] {"1.3.6.1.5.5.7.3.2", "1.3.6.1.5.5.7.3.1" };
   protected static final String CERT_STORE_NAME = "VMware Horizon View Certificates";

   /**
    * Friendly name of usable signing certificates; the ".new" variant below marks a pending
    * certificate, which renamePreferredCertificate renames to this name when it is promoted.
    */
   protected static final String SIGNING_CERT_CANDIDATE_NAME = "vdm.ec";
   protected static final String SIGNING_CERT_PREFERRED_NAME = SIGNING_CERT_CANDIDATE_NAME + ".new";
   protected static final String ENCRYPTION_CERT_CANDIDATE_NAME = "vdm.enc";
   protected static final String ENCRYPTION_CERT_PREFERRED_NAME = ENCRYPTION_CERT_CANDIDATE_NAME + ".new";

   /**
    * Protection key used by exportCertificates when the security protection level is below 2 or no
    * CMS generation is agreed; see getKeyName.
    */
   private static final KeyName DEFAULT_KEY_NAME = new KeyName.Constant("SECURITYMGRSSO");
   private static final KeyVault.HashAlgorithm HASH_ALGORITHM = KeyVault.HashAlgorithm.SHA256;
   /**
    * Stored normalised so that onReconfigure can compare it with a notification target normalised
    * the same way.
    */
   private static final String COMMON_CONFIG_DN = Util.normaliseDN("cn=common,ou=global,ou=properties,dc=vdi,dc=vmware,dc=int");
   /**
    * One key vault shared by the instance and the static helpers; every store read, write, import
    * and export goes through it.
    */
   private static final KeyVault KEY_VAULT = new NativeKeyVault();
   /**
    * Actions after which the local store is written back to LDAP. IMPORT, NO_ACTION,
    * CREATE_CERTIFICATE_REKEY and PROMOTE_PENDING_TO_CURRENT are absent, so those actions leave
    * LDAP as the source.
    */
   private static final List<CredentialAction> EXPORT_ACTIONS = Arrays.asList(new CredentialAction[] {
         CredentialAction.EXPORT, CredentialAction.EXPORT_PREFERRED, CredentialAction.CREATE_CERTIFICATE,
         CredentialAction.CREATE_CERTIFICATE_BY_SCHEDULER, CredentialAction.RESET_REKEY });

   /**
    * Outcome of evaluating one certificate kind; initialise and reconfigure switch on it to change
    * the store and test it against EXPORT_ACTIONS to decide on an export.
    */
   enum CredentialAction {
      IMPORT, EXPORT, EXPORT_PREFERRED, CREATE_CERTIFICATE, CREATE_CERTIFICATE_REKEY, CREATE_CERTIFICATE_BY_SCHEDULER, RESET_REKEY, PROMOTE_PENDING_TO_CURRENT, NO_ACTION
   };

   /**
    * Single worker that runs runReconfigureLoop; it is created in registerInstance and shut down
    * in deregister, which interrupts the loop.
    */
   private ExecutorService reconfigureExecutor;

   // Number of usable candidate signing certificates in the store
   private int candidateSigningCount;
   // Time span in hour to propagate the certificate change in the cluster
   private int propagationHours = 12;
   // Number of pending certificates for signing in the store
   private int pendingSigningCount;
   /**
    * Encryption counterparts of the signing counts, recomputed by refreshCertificateCounts before
    * every state evaluation and export.
    */
   private int candidateEncryptionCount;
   private int pendingEncryptionCount;
   /**
    * Last LDAP state acted upon. It is volatile because the static getters read it from other
    * threads while reconfigure replaces it with freshly loaded data.
    */
   private volatile SharedCredData certificateData;
   /**
    * Subject built from the cluster GUID by buildClusterPrincipal; while it is null,
    * getClusterDnRfc1779 returns null.
    */
   private X500Principal clusterPrincipal;
   /**
    * Set only by initForUnitTesting; it lets setCertificateDataForTest inject data and makes
    * deregister skip the executor and notification cleanup.
    */
   private boolean testMode;
   /**
    * Compared, ignoring case, with the value of a rekey node to tell whether that rekey request
    * names this node.
    */
   private String netBiosComputerName;
   /**
    * Id of the signing certificate this node promoted from ".new" and exported. reconfigure clears
    * it once LDAP reports it as current, and logs an error on every pass where it is not.
    */
   private CertificateId preferredCertId;

   /**
    * Single instance used by all static methods; it is null before initAndRegister and after
    * deregister, and most getters then throw SharedCredException.
    */
   private static volatile SharedCredManager instance = null;

   /**
    * Clients told of certificate changes; because it is a HashSet, registering the same client
    * twice has no effect.
    */
   private final Set<ClusterCredentialClient> credentialClients = new HashSet<ClusterCredentialClient>();
   /**
    * Last seen value of the no-managed-certificate setting; reconfigure forces an export when the
    * current setting differs from it.
    */
   private static boolean noManagedCertificates = false;

   /**
    * Set by onReconfigure on the notification thread and cleared on the loop thread, hence
    * volatile.
    */
   private volatile boolean reconfigurePending = false;

   /**
    * Private Constructor
    */
   private SharedCredManager() {
      this(false);
   }

   private SharedCredManager(boolean testMode) {
      this.testMode = testMode;
   }

   /**
    * The instance is registered before initialise so that a failing initialise can deregister it.
    * reconfigure then runs once at once to pick up LDAP changes made before the loop's first pass.
    * Only an initialise failure is fatal; a reconfigure failure is logged and the manager stays
    * registered.
    */
   public static void initAndRegister() throws SharedCredException {
      registerInstance();
      try {
         instance.initialise();
      } catch (SharedCredException ex) {
         LOG.error("Cannot initialise shared credentials manager: {}", ex.getMessage());
         LOG.debug("Cannot initialise shared credentials manager", ex);
         deregister();
         throw ex;
      }
      try {
         instance.reconfigure();
      } catch (SharedCredException ex) {
         LOG.warn("Cannot reconfigure shared credentials: {}", ex.getMessage());
         LOG.debug("Cannot reconfigure shared credentials", ex);
      }
   }

   /**
    * Builds a test-mode instance with no executor and no notification registration, then injects
    * the given data.
    */
   public static void initForUnitTesting(SharedCredData credData) throws SharedCredException {
      instance = new SharedCredManager(true);
      instance.setCertificateDataForTest(credData);
   }

   public static SharedCredManager getInstance() {
      return instance;
   }

   private static void registerInstance() {
      LOG.debug("Registering shared credentials manager");
      instance = new SharedCredManager();
      instance.reconfigureExecutor = Executors.newSingleThreadExecutor();
      TomcatWorkItem.AddClient(instance);
   }

   /**
    * Shutting the executor down interrupts the reconfigure loop's sleep so its thread ends; the
    * test-mode branch skips this because no executor exists there.
    */
   public static void deregister() {
      if (instance.testMode) {
         instance.testMode = false;
      } else {
         LOG.debug("Deregistering shared credentials manager");
         TomcatWorkItem.RemoveClient(instance);
         instance.reconfigureExecutor.shutdown();
         instance.reconfigureExecutor.shutdownNow();
      }
      instance = null;
   }

   public static CertificateId getCertificateId() throws SharedCredException {
      if (instance == null) {
         throw new SharedCredException("Not initialized");
      }
      return instance.certificateData.getCertId();
   }

   public static CertificateId getEncCertificateId() throws SharedCredException {
      if (instance == null) {
         throw new SharedCredException("Not initialized");
      }
      return instance.certificateData.getEncCertId();
   }

   /**
    * Returns the propagation window, which is 12 unless setPropagationFactor changed it.
    */
   public static int getNumberOfHoursForMakingCurrent() throws SharedCredException {
      if (instance == null) {
         throw new SharedCredException("Not initialized");
      }
      return instance.propagationHours;
   }

   public static void setPropagationFactor(int valueInHours) throws SharedCredException {
      if (instance == null) {
         throw new SharedCredException("Not initialized");
      }
       instance.propagationHours = valueInHours;
   }

   /**
    * A newly added client triggers an immediate notification of all registered clients with the
    * current store contents. Returns whether any client was notified, and false for null or for a
    * client that is already registered.
    */
   public static boolean registerCredentialClient(ClusterCredentialClient client) {
      if ((client != null) && instance.credentialClients.add(client)) {
         return instance.notifyCredentialClients(null);
      }
      return false;
   }

   public static boolean deregisterCredentialClient(ClusterCredentialClient client) {
      if (client != null) {
         return instance.credentialClients.remove(client);
      }
      return false;
   }

   public static String getCertificateStore() {
      return CERT_STORE_NAME;
   }

   /**
    * Runs on the notification thread and only sets a flag; the loop thread does the work. Only a
    * Properties change whose normalised target equals COMMON_CONFIG_DN counts, so changes to other
    * objects are ignored.
    */
   @Override
   public void onReconfigure(String hint, PropertyBag bag) {

      String category = bag.get("Category", "");
      String target = bag.get("Target", "");

      // Is it the common config object?
      if ("Properties".equalsIgnoreCase(category) && COMMON_CONFIG_DN.equals(Util.normaliseDN(target))) {
         reconfigurePending = true;
      }
   }

   /**
    * Polls for reconfiguration requests and processes any rekey directives stored in LDAP
    */
   private void runReconfigureLoop() {
      // Ends only when the thread is interrupted, as happens when deregister shuts the executor
      // down; a SharedCredException from reconfigure is logged and polling goes on.
      try {
         while (true) {
            if (reconfigurePending) {
               // The flag is cleared before reconfigure runs, so a notification that arrives
               // during the run sets it again and causes another pass instead of being lost.
               reconfigurePending = false;
               try {
                  reconfigure();
               } catch (SharedCredException ex) {
                  LOG.error("Cannot reconfigure shared credentials: {}", ex.getMessage());
                  LOG.debug("Cannot reconfigure shared credentials", ex);
               }
            } else {
               // Polls once a second while idle, so a change is picked up about a second after its
               // notification.
               Thread.sleep(1000);
            }
         }
      } catch (InterruptedException e) {
         LOG.error("ReconfigExecutor thread interrupted");
      }
   }

   /**
    * Decides what to do for each certificate kind from the store counts and the LDAP data, applies
    * it, and exports back to LDAP when the action calls for it. Only then does it start the loop,
    * so a failure anywhere above leaves no loop running.
    */
   private void initialise() throws SharedCredException {
      LOG.debug("Initialising");
      netBiosComputerName = WinAuthUtils.getNetBIOSComputerName();
      noManagedCertificates = SslUtils.isNoManagedCertificate();

      // Load data from LDAP
      certificateData = loadCertificateData();
      // Needs certificateData for the cluster GUID, so it must follow the LDAP load;
      // createSigningCertificate uses the result as its subject.
      buildClusterPrincipal();

      // get the number of certificate of signing according to search criteria
      // this will purge invalid certificate
      refreshCertificateCounts();

      // Signing is evaluated and applied first; a signing certificate that is created or promoted
      // is kept in cluster for the export below.
      CredentialAction signAction = evaluateCertificateState(true);
      CredentialAction encryptAction = evaluateCertificateState(false);
      LOG.debug("Initialise signing action: {}, encryption action: {}", new Object[]{signAction, encryptAction});

      X509Certificate cluster = null;
      int signingIncomingCredentials = 0;
      int encIncomingCredentials = 0;
      switch (signAction) {
      case IMPORT:
         // Scenario 3
         clearCredentials(SIGNING_CERT_CANDIDATE_NAME);
         // The old candidates are removed first so the store holds only what LDAP supplies for
         // this kind; the returned count is only logged.
         signingIncomingCredentials = importCertificates(certificateData.getCredentials(), true);
         break;
      case CREATE_CERTIFICATE:
         // Scenario 1
         cluster = createSigningCertificate();
         break;
      case EXPORT_PREFERRED:
         // Scenario 2
         cluster = renamePreferredCertificate(SIGNING_CERT_PREFERRED_NAME, SIGNING_CERT_CANDIDATE_NAME);
         break;
      default:
         break;
      }
      // Encryption is handled the same way, but its result needs no variable because the export
      // reads the store by friendly name.
      switch (encryptAction) {
      case IMPORT:
         clearCredentials(ENCRYPTION_CERT_CANDIDATE_NAME);
         encIncomingCredentials = importCertificates(certificateData.getEncData(), false);
         break;
      case CREATE_CERTIFICATE:
         createEncryptionCertificate();
         break;
      case EXPORT_PREFERRED:
         renamePreferredCertificate(ENCRYPTION_CERT_PREFERRED_NAME, ENCRYPTION_CERT_CANDIDATE_NAME);
         break;
      default:
         break;
      }
      // Recounted so that the log line and the later export see the store after the import,
      // creation or renaming.
      refreshCertificateCounts();
      LOG.debug("Imported {} signing certificates and {} encryption certificates from LDAP, total={}", signingIncomingCredentials, encIncomingCredentials,
            candidateSigningCount + candidateEncryptionCount);

      // Only for EXPORT is cluster still null here; the earliest-starting valid signing candidate
      // is then picked as the certificate to publish.
      boolean exportSigning = false;
      if (EXPORT_ACTIONS.contains(signAction)) {
         // sync any newer or preferred credentials with LDAP and pick the current to publish
         if (null == cluster) {
            LOG.debug("Choosing preferred credential");
            cluster = getPreferredCertificate(SIGNING_CERT_CANDIDATE_NAME);
         }
         exportSigning = true;
      }
      boolean exportEncryption = EXPORT_ACTIONS.contains(encryptAction);
      if (exportSigning || exportEncryption) {
         exportCredentials(cluster, signAction, encryptAction, false);
      }

      reconfigureExecutor.execute(this::runReconfigureLoop);
   }

   /**
    * Pending ".new" certificates also count as candidates. With nothing in the store or LDAP, the
    * result is CREATE_CERTIFICATE when certificates are managed and NO_ACTION otherwise. Any
    * pending certificate gives EXPORT_PREFERRED, even when LDAP has data. Two candidates plus a
    * non-empty LDAP blob give IMPORT, and candidates with no LDAP blob give EXPORT.
    */
   private CredentialAction evaluateCertificateState(boolean isSigning) {

      LOG.debug(isSigning ? "Evaluating signing certificate state" : "Evaluating encryption certificate state");
      boolean hasContainerPending = isSigning ? (pendingSigningCount > 0) : (pendingEncryptionCount > 0);
      boolean hasContainerCandidates = hasContainerPending
            || (isSigning ? (candidateSigningCount > 0) : (candidateEncryptionCount > 0));
      boolean hasLdapData = isSigning ? (certificateData.getCredentialsSize() > 0) : (certificateData.getEncDataSize() > 0);

      CredentialAction result;
      if (!hasContainerCandidates && !hasLdapData) {
         if (!certificateData.isManagedCertificate()) {
            // Scenario 1 - first init and cluster cert not auto-managed.
            LOG.error("ACTION REQUIRED: Cluster certificate not auto-managed and missing or invalid");
            result = SharedCredManager.CredentialAction.NO_ACTION;
         } else {
            // Scenario 1 - first init, cluster cert not in cert store or ldap
            LOG.debug("Scenario 1 - initialise cluster");
            result = CredentialAction.CREATE_CERTIFICATE;
         }
      } else if (hasContainerPending) {
         // Scenario 2 - not first init, pending or preferred cert imported from container, with or without cred data
         // available in ldap
         LOG.debug("Scenario 2 - use container as primary source with preferred cert");
         result = CredentialAction.EXPORT_PREFERRED;
      } else if (hasLdapData) {
         // Scenario 3 - non-first init, with data available in ldap
         LOG.debug("Scenario 3 - use LDAP as primary source");
         result = CredentialAction.IMPORT;
      } else {
         // Scenario 4 - non-first init, missing from ldap
         LOG.debug("Scenario 4 - use container as primary source");
         result = CredentialAction.EXPORT;
      }
      return result;
   }

   /**
    * Changes the SharedCredData used for unit testing
    *
    * @throws SharedCredException
    */
   private void setCertificateDataForTest(SharedCredData credData) throws SharedCredException {
      if (testMode) {
         certificateData = credData;
      } else {
         throw new SharedCredException("Coding error: called when not in test mode");
      }
   }

   /**
    * Synchronized because initAndRegister and the loop thread both call it. It reads fresh LDAP
    * data and first copies the id fields into the current data. Any remaining difference is then
    * evaluated per certificate kind, as initialise does, but from the change rather than from
    * scratch.
    */
   private synchronized void reconfigure() throws SharedCredException {
      boolean exportSigning = false;
      boolean exportNotify = false;
      // A change of the no-managed-certificate setting sets exportNotify, which asks
      // exportCredentials for an export with update notification.
      if (noManagedCertificates != SslUtils.isNoManagedCertificate()) {
         noManagedCertificates = SslUtils.isNoManagedCertificate();
         exportNotify = true;
         LOG.debug("Forcing export on change of NoManaged flag");
      }

      SharedCredData newCertificateData = loadCertificateData();

      // Checks that the certificate promoted and exported on an earlier pass has become current in
      // LDAP; until it does, the id stays set and the error repeats on each pass.
      if (preferredCertId != null) {
         if (!preferredCertId.equals(newCertificateData.getCertId())) {
            LOG.error("We are expecting the last Preferred certificate (vdm.ec.new) with Cert ID : {} to be current but it is not marked as a current certificate", preferredCertId);
         } else {
            // reset the preferred flag after we confirm that it is the current certificate
            preferredCertId = null;
         }
      }

      // Ids are copied into the old data before the equality check below, so an LDAP change that
      // touches only the certificate ids reruns no action.
      if (!certificateData.getCertId().equals(newCertificateData.getCertId())) {
         certificateData.setCertId(newCertificateData.getCertId());
      }

      if ((certificateData.getPendingCertId() == null) ||
          !(certificateData.getPendingCertId().equals(newCertificateData.getPendingCertId()))) {
         certificateData.setPendingCertId(newCertificateData.getPendingCertId());
      }

      if ((certificateData.getEncCertId() == null) ||
          !(certificateData.getEncCertId().equals(newCertificateData.getEncCertId()))) {
         certificateData.setEncCertId(newCertificateData.getEncCertId());
      }

      X509Certificate preferred = null;
      CredentialAction signAction = null;
      CredentialAction encryptAction = null;

      // Only a difference that is still left after the id copy reaches this block.
      if (!newCertificateData.equals(certificateData)) {
         LOG.trace("LDAP attributes have changed");

         // get the number of certificate of signing according to search criteria
         // this will purge invalid certificate
         refreshCertificateCounts();

         // Both evaluations compare against the old data and may clear rekey nodes on the new
         // data, so they must run before the new data replaces certificateData.
         signAction = reevaluateCertificateState(certificateData, newCertificateData, true);
         encryptAction = reevaluateCertificateState(certificateData, newCertificateData, false);
         // Out-of-range lifetimes in the new data are reset to the old values before the new data
         // becomes current.
         clampCertificateLifetimes(certificateData, newCertificateData);

         // save command into 'old' value
         certificateData = newCertificateData;
         LOG.debug("Reconfigure signing action: {}, encryption action: {}", new Object[]{signAction, encryptAction});

         int signingIncomingCredentials = 0;
         int encIncomingCredentials = 0;
         switch (signAction) {
         case IMPORT:
            // Scenario 3
            clearCredentials(SIGNING_CERT_CANDIDATE_NAME);
            signingIncomingCredentials = importCertificates(certificateData.getCredentials(), true);
            break;
         case CREATE_CERTIFICATE:
            // Scenario 1
            preferred = createSigningCertificate();
            break;
         case EXPORT_PREFERRED:
            // Scenario 2
            preferred = renamePreferredCertificate(SIGNING_CERT_PREFERRED_NAME, SIGNING_CERT_CANDIDATE_NAME);
            break;
         default:
            break;
         }
         switch (encryptAction) {
         case IMPORT:
            clearCredentials(ENCRYPTION_CERT_CANDIDATE_NAME);
            encIncomingCredentials = importCertificates(certificateData.getEncData(), false);
            break;
         case CREATE_CERTIFICATE:
            createEncryptionCertificate();
            break;
         case EXPORT_PREFERRED:
            renamePreferredCertificate(ENCRYPTION_CERT_PREFERRED_NAME, ENCRYPTION_CERT_CANDIDATE_NAME);
            break;
         default:
            break;
         }
         refreshCertificateCounts();
         LOG.debug("Imported {} signing certificates and {} encryption certificates from LDAP, total={}", signingIncomingCredentials, encIncomingCredentials,
               candidateSigningCount + candidateEncryptionCount);

         // RESET_REKEY means this node was named in a rekey request while certificates are not
         // auto-managed; the LDAP rekey node is reset, and a failure to reset it is only logged.
         if ((signAction == CredentialAction.RESET_REKEY) || (encryptAction == CredentialAction.RESET_REKEY)) {
            // Reset any rekey node in LDAP when automatic certificate management is disabled
            try {
               LdapHandler.updateCredParams();
            } catch (NamingException e) {
               LOG.warn("Error in resetting rekey node when automatic certificate management is disabled");
            }
         }

         // if processed signing or encryption from LDAP then export back certs to update ldap's ids
         // also export back certs if certs imported from ldap had been rekeyed
         if (!((signAction == CredentialAction.IMPORT || signAction == CredentialAction.NO_ACTION || signAction == CredentialAction.CREATE_CERTIFICATE_REKEY || signAction == CredentialAction.PROMOTE_PENDING_TO_CURRENT)
               && (encryptAction == CredentialAction.IMPORT || encryptAction == CredentialAction.NO_ACTION || encryptAction == CredentialAction.CREATE_CERTIFICATE_REKEY))) {
            // The export is skipped only when both kinds ended in an action that keeps LDAP as the
            // source. For example, signing IMPORT with encryption EXPORT_PREFERRED still exports,
            // and PROMOTE_PENDING_TO_CURRENT is exempt only for signing.
            exportSigning = true;
         }
      }

      if (exportSigning || exportNotify) {
         LOG.debug("Exporting cluster certificates");
         // Without a newly created or promoted certificate, the earliest-starting valid candidate
         // is chosen as the certificate to publish.
         if (EXPORT_ACTIONS.contains(signAction)) {
            if (null == preferred) {
               LOG.debug("Choosing preferred credential");
               preferred = getPreferredCertificate(SIGNING_CERT_CANDIDATE_NAME);
            }
         }
         exportCredentials(preferred, signAction, encryptAction, exportNotify);
      }

      // Wake the certificate generation task on rekey on demand or when no signing certificate is found
      try {
         // The task is also woken when no store certificate matches the current signing id; a
         // vault failure during that lookup is swallowed and the task is not woken.
         if (signAction == CredentialAction.PROMOTE_PENDING_TO_CURRENT
                 || signAction == CredentialAction.CREATE_CERTIFICATE_REKEY
                 || encryptAction == CredentialAction.CREATE_CERTIFICATE_REKEY
                 || SharedCredManager.getSigningCertificate() == null) {
            if (ClusterCertificateGenerationTask.getInstance() != null) {
               ClusterCertificateGenerationTask.getInstance().awake();
            }
         }
      } catch (KeyVaultException kve) {
         // Do nothing if no signing certificates exist in the Cert store
      }
   }

   /**
    * A changed blob in LDAP always wins with IMPORT, even when a rekey is also requested, while a
    * null new blob never counts as changed. Without a rekey node nothing happens, and with one a
    * pending ".new" certificate is promoted through EXPORT_PREFERRED. Otherwise, a request naming
    * this node while certificates are not managed becomes RESET_REKEY. A signing rekey with
    * managed certificates promotes a known pending id or asks for a new certificate, and all other
    * cases give NO_ACTION.
    */
   private CredentialAction reevaluateCertificateState(SharedCredData oldCertData, SharedCredData newCSertData, boolean isSigning) {

      LOG.debug(isSigning ? "Re-evaluating signing certificate state" : "Re-evaluating encryption certificate state");
      boolean result;

      byte[] newData = isSigning ? newCSertData.getCredentials() : newCSertData.getEncData();
      result = newData == null ? false
            : !Arrays.equals(newData, (isSigning ? oldCertData.getCredentials() : oldCertData.getEncData()));
      if (result) {
         LOG.debug("Reconfiguring from LDAP");
         return CredentialAction.IMPORT;
      } else if (!newCSertData.hasRekey(isSigning)) {
         // no rekey node present nor any certificate change
         return CredentialAction.NO_ACTION;
      } else if (isSigning ? (pendingSigningCount > 0) : (pendingEncryptionCount > 0)) {
         // Scenario 2: apply the provided pending certificate
         LOG.debug(isSigning ? "Rekeying from provided signing certificate" : "Rekeying from provided encryption certificate");

         // clear the rekey node
         newCSertData.clearRekey(isSigning);
         return CredentialAction.EXPORT_PREFERRED;
      } else if (newCSertData.hasRekey(isSigning)) {
         // Scenario 1: rekey requested
         if (netBiosComputerName.equalsIgnoreCase(newCSertData.getRekey(isSigning)) && !newCSertData.isManagedCertificate()) {
            // clear the rekey node
            newCSertData.clearRekey(isSigning);
            LOG.warn("Cluster certificate not auto-managed, ignoring regeneration request");
            return CredentialAction.RESET_REKEY;
         } else if (isSigning && newCSertData.isManagedCertificate()) {
            // A pending id equal to an empty CertificateId(null, null) is treated the same as no
            // pending id.
            if ((certificateData.getPendingCertId() != null) && !certificateData.getPendingCertId().equals(new CertificateId(null,null))) {
               LOG.debug("Promoting the Pending certificate to the current Certificate with Certificate ID :{} ", certificateData.getPendingCertId());
               return CredentialAction.PROMOTE_PENDING_TO_CURRENT;
            } else {
               return CredentialAction.CREATE_CERTIFICATE_REKEY;
            }
         } else {
            return CredentialAction.NO_ACTION;
         }
      } else {
         return CredentialAction.NO_ACTION;
      }
   }

   /**
    * Only a lifetime that changed in LDAP is checked: signing must lie between 365 and 3650 and
    * encryption between 1 and 540, or else the old value is kept. For example, with an old signing
    * lifetime of 730, a new 100 becomes 730 again, while a new 1000 is kept.
    */
   private void clampCertificateLifetimes(SharedCredData oldCertData, SharedCredData newCSertData) {

      if (oldCertData.getCertLifetime(true) != newCSertData.getCertLifetime(true)) {
         int lifetime = newCSertData.getCertLifetime(true);
         if (lifetime < 365 || lifetime > 3650) {
            LOG.debug("Signing certificate lifetime {} not in range", lifetime);
            newCSertData.setCertLifetime(true, oldCertData.getCertLifetime(true));
         }
      }

      if (oldCertData.getCertLifetime(false) != newCSertData.getCertLifetime(false)) {
         int lifetime = newCSertData.getCertLifetime(false);
         if (lifetime < 1 || lifetime > 540) {
            LOG.debug("Encryption certificate lifetime {} not in range", lifetime);
            newCSertData.setCertLifetime(false, oldCertData.getCertLifetime(false));
         }
      }
   }

   /**
    * Creates a 2048-bit self-signed certificate under the signing candidate name, using the
    * cluster subject and the signing lifetime from LDAP, so buildClusterPrincipal must have run
    * first. The certificate is not exported here.
    */
   public X509Certificate createSigningCertificate() throws SharedCredException {
      X509Certificate cert;
      try {
         cert = (X509Certificate) KEY_VAULT.addSelfSignedCertificate(getClusterDnRfc1779(),
               SslUtils.getCertificateSignatureAlgorithm(),
               2048, certificateData.getCertLifetime(true), SIGNING_CERT_CANDIDATE_NAME,
               CERT_STORE_NAME, false);
      } catch (KeyVaultException e) {
         throw new SharedCredException(e);
      }
      return cert;
   }

   /**
    * Encryption certificates use the cluster GUID as subject and 3072-bit keys, and LDAP's
    * latest-imported id is set to the new certificate at once. An LDAP failure is raised as
    * SharedCredException, and the certificate that was already added is not removed.
    */
   public X509Certificate createEncryptionCertificate() throws SharedCredException {
      X509Certificate cert;
      try {
         cert = (X509Certificate) KEY_VAULT.addSelfSignedCertificate(certificateData.getClusterGuid(),
               SslUtils.getCertificateSignatureAlgorithm(),
               3072, certificateData.getCertLifetime(false), ENCRYPTION_CERT_CANDIDATE_NAME,
               CERT_STORE_NAME, false);
         updateLatestImportedEncryptionCertificate(cert);
      } catch (KeyVaultException | NamingException e) {
         throw new SharedCredException(e);
      }
      return cert;
   }

   /**
    * The same cluster GUID is what getCount looks for in the SAN of self-signed certificates.
    */
   private void buildClusterPrincipal() {
      clusterPrincipal = new X500Principal("CN=" + certificateData.getClusterGuid() + ".certsso.vdi.vmware.com");
      LOG.trace("DN set from cluster GUID: {}", clusterPrincipal);
   }

   private String getClusterDnRfc1779() {
      String dn = (clusterPrincipal != null) ? clusterPrincipal.getName("RFC1779") : null;
      return dn;
   }

   /**
    * Asks the vault for valid certificates with the friendly name, the cluster GUID and the
    * signing EKUs, choosing by earliest start, and takes the first element of the returned chain.
    * Any vault failure, including none found, becomes a SharedCredException whose text depends on
    * the no-managed setting.
    */
   private X509Certificate getPreferredCertificate(String friendlyName) throws SharedCredException {
      X509Certificate result;
      try {
         Certificate certs[] = KEY_VAULT.getCertificateChain(friendlyName, CERT_STORE_NAME, certificateData.getClusterGuid(), CERT_EKUS, KeyVault.ChainSelectionMode.EarliestStart);
         result = (X509Certificate) certs[0];
      } catch (KeyVaultException e) {
         String message = "No valid certificates exist";
         if (noManagedCertificates) {
            message = String.format("Automatic certificate management is disabled, no valid CA-signed certificate found with friendly name %s", friendlyName);
         }
         throw new SharedCredException(message);
      }
      return result;
   }

   /**
    * Like the other static accessors, throws SharedCredException when no instance is registered.
    */
   public static X509Certificate getPreferredCredential() throws SharedCredException {
      if (null != instance) {
         return instance.getPreferredCertificate(SIGNING_CERT_CANDIDATE_NAME);
      } else {
         throw new SharedCredException("Not initialised");
      }
   }

   public static boolean isSelfSignedCertificate(X509Certificate cert) throws SharedCredException {
      if (null != instance) {
         return instance.isSelfSigned(cert);
      } else {
         throw new SharedCredException("Not initialised");
      }
   }

   /**
    * true gives the RFC 1779 form of the cluster subject; false gives the bare cluster GUID.
    */
   public static String getDistinguishedName(boolean rfcAsString) throws SharedCredException {
      if (null != instance) {
         return rfcAsString ? instance.getClusterDnRfc1779() : instance.certificateData.getClusterGuid();
      } else {
         throw new SharedCredException("Not initialised");
      }
   }

   public static SharedCredData getCertificateData() throws SharedCredException {
      if (null != instance) {
         return instance.certificateData;
      } else {
         throw new SharedCredException("Not initialised");
      }
   }

   public static int getCertificateLifetime(boolean isForSigning) throws SharedCredException {
      if (null != instance) {
         return instance.certificateData.getCertLifetime(isForSigning);
      } else {
         throw new SharedCredException("Not initialised");
      }
   }

   public static String getClusterGuid() throws SharedCredException {
      if (null != instance) {
         return instance.certificateData.getClusterGuid();
      } else {
         throw new SharedCredException("Not initialised");
      }
   }

   /**
    * Removes every certificate stored under the friendly name. A failure to remove one certificate
    * is logged and the rest continue, while a failure to list them aborts.
    */
   private void clearCredentials(String friendlyName) throws SharedCredException {
      LOG.debug("Clearing credentials");
      try {
         for (Certificate c : KEY_VAULT.getEndEntityCertificates(friendlyName, CERT_STORE_NAME)){
            X509Certificate cert = (X509Certificate) c;
            try {
               KEY_VAULT.removeCertificate(cert.getIssuerX500Principal(), cert.getSerialNumber(), CERT_STORE_NAME);
            } catch (KeyVaultException e) {
               StringBuilder sb = new StringBuilder();
               sb.append("Unable to remove existing certificate ").append(cert).append(" from ").append(CERT_STORE_NAME);
               sb.append(": ").append(e.getMessage());
               LOG.warn(sb.toString());
            }
         }
      } catch (KeyVaultException e) {
         throw new SharedCredException(e);
      }
   }

   /**
    * Rename the preferred certificate as provided with sourceFriendlyName to targetFriendlyName
    *
    * @param sourceFriendlyName
    * @param targetFriendlyName
    * @throws SharedCredException
    */
   public X509Certificate renamePreferredCertificate(String sourceFriendlyName, String targetFriendlyName) throws SharedCredException {
      // The id is taken before the renaming, and the same certificate object is returned, so
      // callers can publish it as the new current id.
      X509Certificate cluster = getPreferredCertificate(sourceFriendlyName);
      try {
         CertificateId certId = new CertificateId(cluster);
         KEY_VAULT.setFriendlyName(cluster, CERT_STORE_NAME, targetFriendlyName);
         // Only a promoted encryption certificate updates LDAP here; exportCredentials records the
         // id of a promoted signing certificate.
         if (targetFriendlyName.equals(ENCRYPTION_CERT_CANDIDATE_NAME)) {
            // update ldap with the imported encryption certificate id
            try {
               LdapHandler.updateLatestImportedCertificate(certId.serialAsString(), certId.issuerAsString());
            } catch (NamingException e) {
               LOG.error("Failed to update latest imported Encryption Certificate {}", e.getMessage());
            }
         }
      } catch (KeyVaultException e) {
         throw new SharedCredException(e);
      }
      return cluster;
   }

   /**
    * Exports the signing store into certificateData when updateNotify is set or signAction is an
    * export action, and the encryption store likewise with encAction. The signing id is replaced
    * only for CREATE_CERTIFICATE or EXPORT_PREFERRED, which take their id from cluster. Whether
    * that happened is passed on to shareCredentials.
    */
   private void exportCredentials(X509Certificate cluster, CredentialAction signAction, CredentialAction encAction, boolean updateNotify) throws SharedCredException {
      LOG.debug("Exporting credentials");

      // get the number of certificate of signing according to search criteria
      // this will purge invalid certificate
      refreshCertificateCounts();

      CertificateId certId = null;
      try {
         if (updateNotify || EXPORT_ACTIONS.contains(signAction)) {
            // store exported credentials in ldap for export actions or in case of update notification
            certificateData.setCredentials(KEY_VAULT.exportCertificates(
                  SIGNING_CERT_CANDIDATE_NAME,
                  CERT_STORE_NAME,
                  certificateData.getClusterGuid(),
                  CERT_EKUS,
                  getKeyName(),
                  HASH_ALGORITHM,
                  10240));

            if (signAction.equals(CredentialAction.CREATE_CERTIFICATE) || signAction.equals(CredentialAction.EXPORT_PREFERRED)) {
               certId = new CertificateId(cluster);
               certificateData.setCertId(certId);
            }
         }
         if (updateNotify || EXPORT_ACTIONS.contains(encAction)) {
            certificateData.setEncData(KEY_VAULT.exportCertificates(ENCRYPTION_CERT_CANDIDATE_NAME,
                                                                    CERT_STORE_NAME,
                                                                    certificateData.getClusterGuid(),
                                                                    null,
                                                                    getKeyName(),
                                                                    HASH_ALGORITHM,
                                                                    10240));
         }
         // Remembered so that the next reconfigure can check that LDAP made the promoted
         // certificate current.
         if (CredentialAction.EXPORT_PREFERRED.equals(signAction)) {
            preferredCertId = new CertificateId(cluster);
         }

         LdapHandler.shareCredentials(certificateData, certId != null);
      } catch (KeyVaultException | NamingException e) {
         String message = "Error in exporting certificate data";
         if (noManagedCertificates) {
            message = "Error in exporting certificate data when automatic certificate management is disabled";
         }
         throw new SharedCredException(message, e);
      }
      // Clients are notified after a signing export only; an export of encryption data alone does
      // not notify.
      if (EXPORT_ACTIONS.contains(signAction)) {
         notifyCredentialClients(null);
      }
   }

   /**
    * Passes a null signing action, so only the encryption store is exported and the signing data
    * and ids stay as they are.
    */
   void scheduleCertificateCreation() throws SharedCredException {
      exportCredentials(null, null, CredentialAction.CREATE_CERTIFICATE_BY_SCHEDULER, false);
   }

   /**
    * With selfSignedCN true, CREATE_CERTIFICATE publishes newCert's id as current; with false, the
    * signing store is exported and the current id is kept. The encryption side is not exported
    * either way.
    */
   void requestCertificate(X509Certificate newCert, boolean selfSignedCN) throws SharedCredException {

      CredentialAction signAction = selfSignedCN ? CredentialAction.CREATE_CERTIFICATE: CredentialAction.CREATE_CERTIFICATE_BY_SCHEDULER;
      exportCredentials(newCert, signAction, null, false);
   }

   /** The scheduler's request: the store is exported (with CERT_EKUS) and the current ID kept. */
   void requestCertificate(X509Certificate newCert, String[] extKeyUsageOids) throws SharedCredException {
      requestCertificate(newCert, false);
   }

   /**
    * LDAP is updated with the certificate's id before clients are told, and an LDAP failure stops
    * before any notification. Clients receive only the Base64 of the encoded public key, with null
    * certificate sets and a null GUID.
    */
   void publishCertificate(X509Certificate cert) throws SharedCredException {

      String newKey = Base64.encodeToString(cert.getPublicKey().getEncoded());
      try {
         LdapHandler.shareEncryptionDataWithCert(certificateData, new CertificateId(cert));
      } catch (NamingException e) {
         throw new SharedCredException(e);
      }

      // notify clients with new enc key
      for (ClusterCredentialClient client : credentialClients) {
         client.notifyCredentials(null, null, null, null, newKey);
      }
   }

   void updateLdapCertIds(CertificateId oldId, CertificateId newId) throws SharedCredException {
      try {
         LdapHandler.updatePendingCertificate(certificateData, oldId, newId);
      } catch (NamingException e) {
         throw new SharedCredException(e);
      }
   }

   /**
    * preferred holds CA-issued signing certificates only, because getCount skips self-signed ones
    * when checkSAN is false; candidates also holds self-signed ones whose SAN names the cluster.
    * The invalid set passed on is always empty. Returns true only if a client was notified; a
    * store failure is logged and gives false.
    */
   private boolean notifyCredentialClients(String newKey) {
      boolean notified = false;
      if (!credentialClients.isEmpty()) {
         Set<X509Certificate> preferred = new HashSet<X509Certificate>();
         Set<X509Certificate> candidates = new HashSet<X509Certificate>();
         Set<X509Certificate> invalident = new HashSet<X509Certificate>();
         String clusterGuid = certificateData.getClusterGuid();
         int sanIndex = certificateData.getSanIndex(true);
         try {
            // get the number of certificate of signing according to search criteria
            getCount(clusterGuid, SIGNING_CERT_CANDIDATE_NAME, CERT_STORE_NAME, sanIndex, preferred, null, false, CERT_EKUS);
            getCount(clusterGuid, SIGNING_CERT_CANDIDATE_NAME, CERT_STORE_NAME, sanIndex, candidates, null, true, CERT_EKUS);

            for (ClusterCredentialClient client : credentialClients) {
               LOG.trace("Notification for ClusterCredentialClient {} ", client);
               client.notifyCredentials(preferred, candidates, invalident, clusterGuid, newKey);
               notified = true;
            }
         } catch (SharedCredException e) {
            LOG.debug("Error while notifying the clients. {}",  e.getMessage() );
         }
      }
      return notified;
   }

   /**
    * Determine whether a certificate is self signed.
    *
    * @param cert
    * @return true iff the certificate was self-signed
    */
   private boolean isSelfSigned(X509Certificate cert) {
      // A matching issuer and subject is not enough: the signature must also verify with the
      // certificate's own public key, and any verification error means not self-signed.
      if (!cert.getIssuerX500Principal().equals(cert.getSubjectX500Principal())) {
         return false;
      }
      try {
         cert.verify(cert.getPublicKey());
         return true;
      } catch (Exception e) {
         return false;
      }
   }

   /**
    * Protection level below 2 uses the default key. Otherwise the shared CMS key of the agreed
    * generation is used, so generation 3 gives the CMS name with gen 3; a generation below 1 falls
    * back to the default with a warning.
    */
   private KeyName getKeyName() {

      if (SecurityManagerUtil.getProtectionLevel() < 2) {
         return DEFAULT_KEY_NAME;
      } else {
         int gen = SecurityManagerUtil.getCmsGeneration();
         if (gen < 1) {
            LOG.warn("No CMS generation consensus");
            return DEFAULT_KEY_NAME;
         } else {
            KeyName name = new KeyName(KeyVault.NameSpace.SHARED, "CMS");
            name.setGen(gen);
            return name;
         }
      }
   }

   /**
    * Returns the vault's count of imported certificates; after an encryption import, the
    * latest-imported id in LDAP is recomputed from the store.
    */
   private int importCertificates(byte[] creds, boolean isSigningCredentials) throws SharedCredException {
      LOG.trace("Importing certificates");
      try {
         int nb = KEY_VAULT.importCertificates(creds, true);
         if (!isSigningCredentials) {
            updateLatestImportedEncryptionCertificate(null);
         }
         return nb;
      } catch (KeyVaultException | NamingException e) {
         throw new SharedCredException(e);
      }
   }

   /**
    * With null, picks the store's encryption certificate with the latest expiry and records it
    * only if its host matches the cluster GUID, ignoring case. With a certificate, records that
    * one. When no certificate is found this is only logged, and LDAP keeps its old value.
    */
   public void updateLatestImportedEncryptionCertificate(X509Certificate cert) throws KeyVaultException, NamingException {
      CertificateId certId = null;
      if (cert == null) {
         // this will update the latestImported encryption Cert ID value with the Certificate ID of the encryption
         // certificate that has the latest expiry in the store
         try {
            Certificate certs[] = KEY_VAULT.getCertificateChain(ENCRYPTION_CERT_CANDIDATE_NAME, CERT_STORE_NAME, certificateData.getClusterGuid(), null, KeyVault.ChainSelectionMode.LatestExpiry);
            X509Certificate latestEncCert = (X509Certificate) certs[0];
            String host = KEY_VAULT.getCertificateHost(latestEncCert, CERT_STORE_NAME);
            if (StringUtils.equalsIgnoreCase(host, certificateData.getClusterGuid()) ) {
               certId = new CertificateId(latestEncCert);
            } else {
               LOG.debug("Ignoring encryption certificate with wrong subject: '{}'", host);
            }
         } catch (KeyVaultException e) {
            String message = "No valid encryption certificates available";
            if (noManagedCertificates) {
               message = "Automatic certificate management disabled, no valid encryption certificates available";
            }
            LOG.warn("{}", message);
         }
      } else {
         certId = new CertificateId(cert);
      }
      if (certId != null) {
         LdapHandler.updateLatestImportedCertificate(certId.serialAsString(), certId.issuerAsString());
      }
   }

   /**
    * Every call reads fresh from LDAP; reconfigure compares the result against the cached
    * certificateData.
    */
   private SharedCredData loadCertificateData() throws SharedCredException {
      SharedCredData result;
      try {
         result = LdapHandler.readClusterCredentials();
         LOG.trace("Read {}", result);
      } catch (NamingException e) {
         throw new SharedCredException(e);
      }
      return result;
   }

   /**
    * All four counts share one invalid set, so each rejected certificate is removed once after all
    * counting. The counts already exclude rejected certificates, and a failed removal is only
    * logged.
    */
   private void refreshCertificateCounts() throws SharedCredException {
      Set<CertificateId> invalident = new HashSet<CertificateId>();
      String clusterGuid = certificateData.getClusterGuid();
      int sanIndex = certificateData.getSanIndex(true);
      int encSanIndex = certificateData.getSanIndex(false);

      candidateSigningCount =
            getCount(clusterGuid, SIGNING_CERT_CANDIDATE_NAME, CERT_STORE_NAME, sanIndex, null, invalident, true, CERT_EKUS);
      pendingSigningCount =
            getCount(clusterGuid, SIGNING_CERT_PREFERRED_NAME, CERT_STORE_NAME, sanIndex, null, invalident, true, CERT_EKUS);
      // Encryption searches use the encryption SAN index and no EKU filter.
      candidateEncryptionCount =
            getCount(clusterGuid, ENCRYPTION_CERT_CANDIDATE_NAME, CERT_STORE_NAME, encSanIndex, null, invalident, true, null);
      pendingEncryptionCount =
            getCount(clusterGuid, ENCRYPTION_CERT_PREFERRED_NAME, CERT_STORE_NAME, encSanIndex, null, invalident, true, null);

      for (CertificateId id : invalident) {
         try {
            KEY_VAULT.removeCertificate(id.getIssuer(), id.getSerial(), CERT_STORE_NAME);
            LOG.info("Removed unusable certificate " + id);
         } catch (KeyVaultException e) {
            LOG.warn("Cannot remove unusable certificate " + id + ": " + e.getMessage());
         }
      }
      LOG.trace("Signing Candidate certs: {}, signing preferred certs: {}, Encryption candidate certs: {}, encryption preferred certs: {}", candidateSigningCount, pendingSigningCount,
            candidateEncryptionCount, pendingEncryptionCount);

   }

   /**
    * Gets the number of certificates given the search criteria
    *
    * @param subject
    *           - for a self-signed cert to be returned, its SAN string must contain this
    * @param friendlyName
    * @param storeName
    * @param sanIndex
    *           - index of the SAN entry to check.
    * @param outCerts
    *           - optional, to be updated with the returned certificates.
    * @param invalident
    *           - optional, to be updated with invalid certificate ids that should be purged.
    * @param checkSAN
    *           - if true self-signed certs must match the SAN, otherwise self-signed certs are skipped.
    * @param requiredEnhancedKeyUsage
    *           - purpose e.g. szOID_PKIX_KP_SERVER_AUTH, szOID_PKIX_KP_CLIENT_AUTH
    * @return int count of certificates
    * @throws SharedCredException
    */
   protected int getCount(String subject, String friendlyName, String storeName, int sanIndex, Set<X509Certificate> outCerts, Set<CertificateId> invalident, boolean checkSAN, String[] requiredEnhancedKeyUsage) throws SharedCredException {
      int result = 0;
      try {
         // First purge any existing invalid certs in the store.
         KEY_VAULT.purgeInvalidCertificates(friendlyName, storeName);

         // Labelled so the self-signed checks can jump straight to the next certificate.
         certssearch:
         for (Certificate c : KEY_VAULT.getEndEntityCertificates(friendlyName, storeName, subject, requiredEnhancedKeyUsage)) {
            X509Certificate crt = (X509Certificate) c;
            CertificateId certId = new CertificateId(crt);
            // A self-signed certificate is kept only when checkSAN is set and the SAN entry at
            // sanIndex contains the subject, ignoring case; a mismatch is also recorded as
            // invalid. CA-issued certificates skip this check.
            if (isSelfSigned(crt)) {
               if (checkSAN) {
                  String san = KEY_VAULT.getCertificateHost(crt, storeName, sanIndex);
                  if (!StringUtils.containsIgnoreCase(san, subject)) {
                     LOG.warn("Certificate {}: wrong subject: '{}'", certId, san);
                     if (invalident != null) {
                        invalident.add(certId);
                     }
                     continue certssearch;
                  }
               } else {
                  continue certssearch;
               }
            }
            // A certificate counts only if its private key loads; an unrecoverable key marks it
            // invalid instead. For example, three certificates, one self-signed with a foreign SAN
            // and one with an unloadable key, give a count of 1 and two invalid ids.
            try {
               KEY_VAULT.getCertificateKey(crt, storeName);
               result++;
               if (outCerts != null) {
                  outCerts.add(crt);
               }
            } catch (UnrecoverableKeyException e) {
               LOG.warn("Cannot load key for certificate " + certId + ": " + e.getMessage());
               if (invalident != null) {
                  invalident.add(certId);
               }
            }
         }
      } catch (KeyVaultException | NoSuchAlgorithmException e) {
         throw new SharedCredException(e);
      }
      return result;
   }

   /**
    * Takes the encryption id from a fresh LDAP read rather than from the cached data, and sends
    * clients its public key, or null when the store lacks that certificate.
    */
   public void importCurrentSigningAndEncryptionCertIds() throws KeyVaultException, SharedCredException {
      // get the current encryption certificate id from LDAP
      X509Certificate encCert = getEncryptionCert(loadCertificateData().getEncCertId());

      String encKey = null;
      if (encCert != null) {
         encKey = Base64.encodeToString(encCert.getPublicKey().getEncoded());
      }

      // notify all clients with new encryption key
      notifyCredentialClients(encKey);
   }

   /**
    * Searches the encryption candidates one by one for the given id and returns null with a
    * warning when it is absent.
    */
   public static X509Certificate getEncryptionCert(CertificateId encCertId) throws KeyVaultException {
      Certificate[] certs = KEY_VAULT.getEndEntityCertificates(ENCRYPTION_CERT_CANDIDATE_NAME, CERT_STORE_NAME);

      for (Certificate cert : certs) {
         X509Certificate crt = (X509Certificate) cert;
         CertificateId certId = new CertificateId(crt);
         if (encCertId.equals(certId)) {
            return crt;
         }
      }

      LOG.warn("Encryption Certificate with certID  {} is not found in the certificate store and failed to update the current encryption cert ID", encCertId);
      return null;
   }

   /**
    * Returns the signing certificates for the cluster known to this node. This relies on certificateData being
    * initialized. This should only be called after initialise() has returned successfully. Scans the certificate store
    * to find a cert for signing with id set in certificateData
    */
   public static X509Certificate getSigningCertificate() throws KeyVaultException {
      // The store is read before the id lookup, so a vault failure propagates as
      // KeyVaultException; an uninitialised manager is logged and gives null.
      Certificate[] certs = KEY_VAULT.getEndEntityCertificates(SIGNING_CERT_CANDIDATE_NAME, CERT_STORE_NAME);

      try {
         CertificateId certId = SharedCredManager.getCertificateId();
         if (certId != null) {
            for (Certificate cert : certs) {
               X509Certificate crt = (X509Certificate) cert;
               CertificateId scid = new CertificateId(crt);
               if (scid.equals(certId)) {
                  return crt;
               }
            }
         } else {
            return null;
         }
      } catch (SharedCredException e) {
         LOG.error("Could not fetch signing certificate");
      }
      return null;
   }

   /**
    * Gets the ecnryption key pairs (public + private) for all certificates used for encryption in this cluster
    *
    * @return List<KeyPair>
    * @throws KeyVaultException
    * @throws NoSuchAlgorithmException
    * @throws UnrecoverableKeyException
    */
   public static List<KeyPair> getEncryptionKeyPairs() throws KeyVaultException, UnrecoverableKeyException, NoSuchAlgorithmException {
      // Every encryption candidate is included, not only the one with the current id, and a single
      // unloadable key makes the whole call fail.
      List<KeyPair> result = new ArrayList<KeyPair>();
      for (Certificate cert : KEY_VAULT.getEndEntityCertificates(ENCRYPTION_CERT_CANDIDATE_NAME, CERT_STORE_NAME)) {
         X509Certificate crt = (X509Certificate) cert;
         PrivateKey key = KEY_VAULT.getCertificateKey(crt, CERT_STORE_NAME, true);
         result.add(new KeyPair(crt.getPublicKey(), key));
      }
      return result;
   }

   /**
    * Removes by certificate object, unlike the issuer-and-serial removal used when purging.
    */
   public void removeCertificate(X509Certificate cert) throws KeyVaultException {
      KEY_VAULT.removeCertificate(cert, CERT_STORE_NAME);
   }
}
