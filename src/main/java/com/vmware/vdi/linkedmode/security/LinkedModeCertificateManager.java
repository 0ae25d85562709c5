/*
 * Sets up the common certificate manager with Linked Mode defaults and, as a shared-credential
 * client, turns credential notifications into LDAP changes on the current pod. notifyCredentials
 * gathers changes for the encryption public key, the public-key strings and, when certificates are
 * present, the cluster GUID and thumbprint trust anchor; key and anchor changes are added only
 * when they differ from the pod's cached values. All changes go to global LDAP in one update, and
 * the pod's cached fields are refreshed only after that update succeeds. Registration with
 * SharedCredManager follows whether Linked Mode is enabled and is tracked in one static flag.
 */
package com.vmware.vdi.linkedmode.security;

import com.vmware.vdi.commonutils.Base64;
import com.vmware.vdi.commonutils.SslUtils;
import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.linkedmode.data.Pod;
import com.vmware.vdi.linkedmode.data.TopologyManager;
import com.vmware.vdi.linkedmode.ldap.LdapUtil;
import com.vmware.vdi.linkedmode.ldap.LinkedModeDataUtil;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sharedcredman.ClusterCredentialClient;
import com.vmware.vdi.sharedcredman.SharedCredManager;
import com.vmware.vdi.ssl.CommonCertificateManager;

import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.naming.directory.ModificationItem;

/**
 * Manages the SSL certificates.
 */
public class LinkedModeCertificateManager extends CommonCertificateManager implements ClusterCredentialClient
{
   private static final Logger log = Logger.getLogger(LinkedModeCertificateManager.class);


   /**
    * Validity period in days.
    */
   public static final int DEFAULT_CERT_VALIDITY_PERIOD = 7;
   public static final int DEFAULT_KEY_SIZE = 2048;
   public static final String DEFAULT_KEY_STORE_NAME = "VMware Horizon View Certificates";
   public static final String DEFAULT_CERTIFICATE_FRIENDLY_NAME = "PodEndpoint";
   public static final String DEFAULT_PENDING_CERTIFICATE_FRIENDLY_NAME = "PendingPodEndpoint";


   private static LinkedModeCertificateManager instance = new LinkedModeCertificateManager();

   /**
    * Static, so it is shared by every instance and stops a second registration while one is in
    * place.
    */
   private static boolean registered;

   public LinkedModeCertificateManager()
   {
      super(SslUtils.getPreferredThumbprintAlgorithm(),
            DEFAULT_KEY_STORE_NAME,
            DEFAULT_KEY_SIZE,
            DEFAULT_CERT_VALIDITY_PERIOD,
            DEFAULT_CERTIFICATE_FRIENDLY_NAME,
            DEFAULT_PENDING_CERTIFICATE_FRIENDLY_NAME,
            SslUtils.getCertificateSignatureAlgorithm());

      registerLinkedModeCertificateManager(this);
   }

   /**
    * Registers when Linked Mode is enabled and nothing is registered, deregisters when registered
    * and now disabled, and otherwise does nothing.
    */
   public static void registerLinkedModeCertificateManager(LinkedModeCertificateManager manager)
   {
      if (!registered && LinkedModeDataUtil.CommonConfigUtil.isLinkedModeEnabled())
      {
         SharedCredManager.registerCredentialClient(manager);
         registered = true;
      } else if (registered && !LinkedModeDataUtil.CommonConfigUtil.isLinkedModeEnabled()) {
         SharedCredManager.deregisterCredentialClient(manager);
         registered = false;
      }
   }

   public static LinkedModeCertificateManager getInstance()
   {
      return instance;
   }

   @Override
   public void notifyCredentials(Set<X509Certificate> certificates,
         Set<X509Certificate> publicKeyCerts,
         Set<X509Certificate> outRootCAs,
         String clusterGUID,
         String encodedEncPublicKey) {

      // LinkedHashSet keeps the thumbprints in the order the certificates are iterated, and that
      // order is what gets cached on the pod.
      Set<Thumbprint> thumbprints = new LinkedHashSet<Thumbprint>();
      Pod pod = new TopologyManager().getCurrentPod();
      List<ModificationItem> modificationItems = new ArrayList<ModificationItem>();
      Set<String> publicKeys = Collections.emptySet();
      // The key is written only when supplied and different from the pod's current key; a null key
      // leaves the attribute alone.
      if (encodedEncPublicKey != null && (pod.getCurrentEncPubKey() == null
            || !pod.getCurrentEncPubKey().equals( encodedEncPublicKey))) {
         LdapUtil.prepareModificationForMultiAttr("pae-EncryptionPubKey",
               Collections.singleton(encodedEncPublicKey), modificationItems);
      }
      // With null or empty publicKeyCerts, publicKeys stays the empty set and no change is
      // prepared for it.
      if (publicKeyCerts != null && !publicKeyCerts.isEmpty()) {
         publicKeys = computePublicKeyHashes(publicKeyCerts);
         updatePublicKeyModifications(publicKeys, pod, modificationItems);
      }
      if (certificates != null && !certificates.isEmpty()) {

         for (X509Certificate certificate : certificates) {
            try {
               thumbprints.add(SslUtils.generateThumbprint(certificate,
                     SslUtils.getPreferredThumbprintAlgorithm()));
            } catch (CertificateEncodingException e) {
               // A certificate whose encoding fails is skipped, so the trust anchor can hold fewer
               // entries than the certificates passed in.
               log.debug("Error while retrieving certificate thumbprint: {}", e.getMessage());
            }
         }
         LdapUtil.prepareModification("pae-GUID", clusterGUID, modificationItems);
         updateTrustAnchorModifications(pod, thumbprints, modificationItems);
      }
      try {
         String podPropertiesRDN = LdapUtil.constructPodPropertiesRDN(pod.getId());
         new LdapUtil().updateInGlobalLdap(podPropertiesRDN, modificationItems.toArray(new ModificationItem[0]));

         // The cache changes only after the LDAP update succeeds; if the update fails, the error
         // is logged at debug level and the cached values stay as they were.
         if (certificates != null && !certificates.isEmpty()) {
            pod.setClusterGUID(clusterGUID);
            pod.setSslTrustAnchor(thumbprints.toArray(new Thumbprint[0]));
         }
         if (encodedEncPublicKey != null) {
            pod.setCurrentEncPubKey(encodedEncPublicKey);
         }
         // A non-null but empty set still resets the cached keys to the empty set, even though no
         // LDAP change was prepared for it.
         if (publicKeyCerts != null) {
            pod.setEncPublicKeys(publicKeys);
         }
      } catch (Exception e) {
         log.debug("Error while adding certificate thumbprint: {}", e.getMessage());
      }
   }

   private void updatePublicKeyModifications(Set<String> publicKeyHashes,
         Pod pod,
         List<ModificationItem> modificationItems) {
      // A null cached set counts as different, so the attribute is written.
      if (pod.getEncPublicKeys() == null
         || !pod.getEncPublicKeys().equals(publicKeyHashes)) {
         LdapUtil.prepareModificationForMultiAttr("pae-SSLTrustAnchorPubKey",
                  publicKeyHashes,
                  modificationItems);
      }
   }

   /**
    * Each value is the Base64 of the certificate's encoded public key, not a digest; equal keys
    * collapse into one entry.
    */
   private Set<String> computePublicKeyHashes(Set<X509Certificate> publicKeyCerts) {
      Set<String> hashesSet = new HashSet<>();
      for (X509Certificate cert : publicKeyCerts) {
         byte[] encodedKey = cert.getPublicKey().getEncoded();
         hashesSet.add(Base64.encodeToString(encodedKey));
      }
      return hashesSet;
   }

   private void updateTrustAnchorModifications(Pod pod,
         Set<Thumbprint> thumbprints,
         List<ModificationItem> modificationItems) {
      try
      {
         // Read the pod endpoint SSL trust anchor from LDAP
         final Set<Thumbprint> podSslTrustAnchor = new HashSet<Thumbprint>();
         final Thumbprint[] sslTrustAnchor = pod.getSslTrustAnchor();
         if (sslTrustAnchor != null)
         {
            podSslTrustAnchor.addAll(Arrays.asList(sslTrustAnchor));
         }

         // Compare with new Certificate Thumbprints
         if (!thumbprints.equals(podSslTrustAnchor))
         {
            Set<String> thumbprintsSetStrings = new HashSet<>();
            for (Thumbprint thumbprint : thumbprints) {
               thumbprintsSetStrings.add(thumbprint.toString());
            }

            LdapUtil.prepareModificationForMultiAttr("pae-SSLTrustAnchor",
                  thumbprintsSetStrings, modificationItems);

         }
      }
      catch (Exception ex)
      {
         log.error("Failed whilst updating POD thumbprints: {}", ex.getMessage());
      }
   }
}
