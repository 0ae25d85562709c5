/*
 * Reads the agent's settings from two property stores, "Agent\Configuration" and "Node Manager",
 * and serves them through AgentJmsConfig overrides. The constructor fixes the final settings,
 * while init() first checks the machine's MAC against the one recorded at pairing, then loads
 * keys, identity and the broker key, and applies client SSL cipher and protocol settings. Private
 * key material lives in the SecurityManager vault, and only its references sit in the node
 * properties. loadOrCreateKeyPair creates a generated reference, and pairOverJmsComplete promotes
 * it to the paired slot. Some getters return fields set by the constructor or init, while others
 * re-read the properties on each call.
 */
package com.vmware.vdi.agent.messageserver;

import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.commonobjects.DestroyableString;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.commonutils.RenderList;
import com.vmware.vdi.commonutils.SslUtils;
import com.vmware.vdi.crypto.SecurityManager;
import com.vmware.vdi.crypto.SecurityManagerException;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.Identity;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.messagesecurity.MessageSecurityBase;
import com.vmware.vdi.messagesecurity.MessageSecurityException;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler.MSSecMode;
import com.vmware.vdi.ssl.CertificateManager;
import com.vmware.vdi.ssl.CertificateManagerException;

import java.net.NetworkInterface;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.naming.ldap.LdapName;

import net.calvero.workspace.windowsagent.properties.WSProperties;
import net.calvero.workspace.windowsagent.properties.WSPropertiesNative;

import org.apache.commons.lang.StringUtils;

public class AgentRegistryConfig extends AgentJmsConfig {

   private final static Logger logger = Logger.getLogger(AgentRegistryConfig.class);

   private final WSProperties agentProperties;
   /**
    * Read once in the constructor from "AsyncSessionSeconds", with 150 when the property is
    * absent.
    */
   private final int asyncSessionSeconds;
   private PublicKey brokerPublicKey;
   private List brokers;
   private Identity identity;
   private String infrastructureZone;
   private PrivateKey legacyPrivateKey;
   private final boolean managed;
   /**
    * Derived from a non-empty "Agent Key Reference" in init, and set to true again by
    * pairOverJmsComplete.
    */
   private boolean paired;
   /**
    * Null when no usable key could be loaded or stored; getPrivateKey and getPublicKey then return
    * null.
    */
   private KeyPair keyPair;
   private final SecurityManager securityManager;
   private final MSSecMode msMode;
   private final WSProperties nodeProperties;
   private String serverDn;
   /**
    * Filled lazily on the first getServerDnsName call and then reused.
    */
   private String serverDnsName;
   private final String serverPoolDn;
   /**
    * Defaults in milliseconds that the TTL getters cast to int: five minutes is 300000 and fifteen
    * seconds is 15000, so each fits in an int.
    */
   private static final long cmsMessageTtlMillis = TimeUnit.MINUTES.toMillis(5);
   private static final long defaultChangeKeyTtlMillis = TimeUnit.SECONDS.toMillis(10);
   private static final long defaultChangeKeyResponseTimeoutMillis = TimeUnit.SECONDS.toMillis(15);
   /**
    * DaaS agents get the longer change-key TTL and response timeout; other agents use the default
    * pair above.
    */
   private static final long daasChangeKeyTtlMillis = TimeUnit.SECONDS.toMillis(15);
   private static final long daasChangeKeyResponseTimeoutMillis = TimeUnit.SECONDS.toMillis(20);

   public AgentRegistryConfig() {
      agentProperties = new WSProperties("Agent\\Configuration", true);
      securityManager = SecurityManager.manager();
      nodeProperties = new WSProperties("Node Manager", true);
      serverPoolDn = normalizeDn(nodeProperties.getProperty("Server Pool DN", null));

      // "ON" is used when the property is absent. A value that names no MSSecMode constant makes
      // valueOf throw, and the catch below falls back to ON.
      final String msModeString = nodeProperties.getProperty("MS Mode", "ON");
      MSSecMode msModeLocal;
      try {
         msModeLocal = MSSecMode.valueOf(msModeString);
      } catch (final IllegalArgumentException e1) {
         logger.error("Message security mode is invalid, setting to ON. Invalid value: " + msModeString);
         msModeLocal = MSSecMode.ON;
      }
      msMode = msModeLocal;

      managed = nodeProperties.getProperty("Managed", true);
      asyncSessionSeconds = nodeProperties.getProperty("AsyncSessionSeconds", 150);

      // A comma-separated list such as "x,y" is passed to JMSMessageSecurity as the two options
      // "x" and "y". Nothing is set when the property is absent.
      final String options = nodeProperties.getProperty("MS Options", null);
      if (options != null) {
         JMSMessageSecurity.setOptions(options.split(","));
      }
   }

   @Override
   public void init() {

      // This runs before any key reference is read, because on a MAC change it may set the key
      // references and thumbprints to null. The reads below then see the reset state.
      confirmMachineIdentity();

      final String legacyPrivateKeyString = nodeProperties.getProperty("Agent Private Key", null);
      // This local shadows the paired field. Only its emptiness matters, and it is tested when the
      // field is set below.
      final String paired = nodeProperties.getProperty("Agent Key Reference", null);

      final String brokerPublicKeyString = nodeProperties.getProperty("Broker Public Key", null);

      final String identityString = nodeProperties.getProperty("Agent Identity", null);

      this.infrastructureZone = nodeProperties.getProperty("Infrastructure Zone", "site1");

      this.serverDn = normalizeDn(nodeProperties.getProperty("Server DN", null));
      this.legacyPrivateKey = stringToPrivateKey(legacyPrivateKeyString);
      // Also reads "Agent Key Reference" itself and may write new generated key properties to
      // disk.
      this.keyPair = loadOrCreateKeyPair();
      this.paired = (paired != null) && (paired.length() > 0);
      this.brokerPublicKey = stringToPublicKey(brokerPublicKeyString);

      this.identity = createIdentity(identityString);

      WSProperties ap = agentProperties;
      String[] ciphers = RenderList.stringToArray(ap.getProperty("ClientSSLCipherSuites", null));
      if (logger.isDebugEnabled()) {
         if (ciphers == null) {
            logger.debug("Resetting SSL client enabled cipherSuites");
         } else {
            logger.debug("Overriding SSL client enabled cipherSuites: " + Arrays.toString(ciphers));
         }
      }
      // The same logic applies to ciphers and protocols: a null array is logged as a reset of the
      // client defaults, and otherwise it is logged as an override.
      SslUtils.setCipherSuites(SslUtils.sslRole.CLIENT, ciphers);

      String[] protocols = RenderList.stringToArray(ap.getProperty("ClientSSLSecureProtocols", null));
      if (logger.isDebugEnabled()) {
         if (protocols == null) {
            logger.debug("Resetting SSL client enabled protocols");
         } else {
            logger.debug("Overriding SSL client enabled protocols: " + Arrays.toString(protocols));
         }
      }
      SslUtils.setSecureProtocols(SslUtils.sslRole.CLIENT, protocols);
      // The first configured protocol becomes the preferred one. For example, a list of two
      // protocols makes the first of them preferred, and no list passes null.
      String preferredProtocol = protocols != null ? protocols[0] : null;
      SslUtils.setPreferredProtocol(SslUtils.sslRole.CLIENT, preferredProtocol);
   }

   @Override
   public int getAsyncSessionSeconds() {
      return asyncSessionSeconds;
   }

   @Override
   public PublicKey getBrokerPublicKey() {
      return brokerPublicKey;
   }

   @Override
   public Collection getBrokers() {
      // Re-read on every call, so a changed "Broker" property takes effect without init.
      // Whitespace-separated names are split, so "a   b" yields the unmodifiable list [a, b]. A
      // blank value yields an empty list.
      final String brokersString = agentProperties.getProperty("Broker", "").trim();
      if (brokersString.length() == 0) {
         this.brokers = Collections.emptyList();
      } else {
         this.brokers = Collections.unmodifiableList(Arrays.asList(brokersString.split("\\s+")));
      }
      return brokers;
   }

   @Override
   public Identity getIdentity() {
      return identity;
   }

   @Override
   public Identity getNonCachedIdentity() {
      // Unlike getIdentity, this re-reads the property, so it works before init has cached the
      // identity.
      final String identityString = nodeProperties.getProperty("Agent Identity", null);
      final Identity identity = createIdentity(identityString);
      return identity;
   }

   private static Identity createIdentity(final String identityString) {
      // Null and empty strings return null. An invalid string is logged as a warning and also
      // returns null, so callers must handle a missing identity.
      if ((identityString != null) && (identityString.length() > 0)) {
         try {
            return new Identity(identityString);
         } catch (final MessageSecurityException e) {
            logger.warn("Identity not valid: " + identityString);
         }
      }
      return null;
   }

   @Override
   public String getInfrastructureZone() {
      return infrastructureZone;
   }

   @Override
   protected PrivateKey getLegacyPrivateKey() {
      return legacyPrivateKey;
   }

   @Override
   public MSSecMode getMsMode() {
      return msMode;
   }

   @Override
   public PrivateKey getPrivateKey() {
      return (keyPair == null) ? null : keyPair.getPrivate();
   }

   @Override
   public PublicKey getPublicKey() {
      return (keyPair == null) ? null : keyPair.getPublic();
   }

   @Override
   public String getServerDn() {
      return serverDn;
   }

   @Override
   public String getServerDnsName() {
      // The local computer name is fetched only while the field is still null.
      if (serverDnsName == null) {
         serverDnsName = WinAuthUtils.getLocalComputerName();
      }
      return serverDnsName;
   }

   @Override
   public String getServerPoolDn() {
      return serverPoolDn;
   }

   @Override
   public boolean isManaged() {
      return managed;
   }

   @Override
   public boolean isPaired() {
      return paired;
   }

   /**
    * Retrieve or create a key pair. The logic goes like this:
    *  1. First look whether there is already a paired or generated key in the keyvault.
    *  2. If the key isn't there, create a new one
    * @return The key pair or null if an error has been logged
    */
   private KeyPair loadOrCreateKeyPair() {
      // see if there is pre-registered key ref
      String pairedKeyRef = nodeProperties.getProperty("Agent Key Reference", "");
      // see if there is already unregistered but generated keypair
      String genKeyRef = nodeProperties.getProperty("Generated Key Reference", "");
      String genPubKey = nodeProperties.getProperty("Agent Public Key", "");

      // A paired reference wins over a generated one. The two cases differ on failure: a paired
      // key that cannot be read returns null, while a generated one is replaced by a new key.
      boolean usePaired = pairedKeyRef.length() > 0;
      String existingRef = usePaired ? pairedKeyRef : genKeyRef;

      // first step is retrieving the private key data in case it already exists.
      // If it doesn't, we will create new keypair and store it.
      PrivateKey privKey = null;
      // An empty reference skips retrieval and leads straight to generating a new key pair.
      if (existingRef.length() > 0) {
         // we found reference to key data. Retrieve them and try to reconstruct key object
         try (DestroyableString keyData = this.securityManager.getData(existingRef)) {
            if (!(keyData.isEmpty())) {
               try {
                  // The vault bytes are decoded with JMSMessageSecurity's key-pair algorithm. A
                  // decode failure is logged with the reference and rethrown, and the outer catch
                  // then logs it at debug, leaving privKey null.
                  privKey = MessageSecurityBase.bytesToPrivateKey(keyData.getBytes(),
                        JMSMessageSecurity.getKeyPairAlgorithm());
               } catch (Exception e) {
                  logger.error("Unable to decode data from " + existingRef);
                  throw e;
               }
            }
         } catch (SecurityManagerException e) {
            logger.debug("Cannot retrieve keypair from keyvault: " + e);
         } catch (Exception e) {
            logger.debug("Failure during key retrieval", e);
         }

         // Reached both when retrieval threw and when the vault returned empty data.
         if (privKey == null) {
            logger.warn("Cannot retrieve key data for " + existingRef);
            if (usePaired) {
               return null;
            }
         }
      }

      // if it is generated key data, we check if there is also public key. If it is missing
      // then we will discard the key material and generate a new one
      if (!usePaired && privKey != null && genPubKey.length() == 0) {
         logger.warn("Found generated key for pairing but missing the public portion, will generate a new key.");
         privKey = null;
      }

      // if we haven't found key/keyData, then this is first time or new key needs to be generated
      if (privKey == null) {
         final KeyPair kp = getGeneratedKeyPair();

         // store private key in the vault
         try (DestroyableString keyData = DestroyableString.from(kp.getPrivate().getEncoded())) {
            existingRef = this.securityManager.putData(keyData, SecurityManager.KeyType.LSEK);
         } catch (SecurityManagerException e) {
            logger.warn("Cannot store new key for pairing: " + e.getMessage());
            return null;
         }
         final String genPubKeyNew = JMSMessageSecurity.keyToString(kp.getPublic());

         // store new key reference and new public key
         nodeProperties.setProperty("Generated Key Reference", existingRef);
         nodeProperties.setProperty("Agent Public Key", genPubKeyNew);
         nodeProperties.flushToDisk();

         return kp;
      } else {
         // The public half always comes from "Agent Public Key", in both the paired case and the
         // generated case.
         return new KeyPair(stringToPublicKey(genPubKey), privKey);
      }
   }

   @Override
   protected void pairOverJmsComplete() {
      // read generated key reference
      String newPrivKeyId = nodeProperties.getProperty("Generated Key Reference", "");

      // read currently paired key reference
      String curPrivKeyId = nodeProperties.getProperty("Agent Key Reference", "");
      // An existing paired reference is never overwritten. In that case the generated reference
      // and the paired flag stay as they are.
      if (curPrivKeyId.length() > 0) {
         logger.warn("Agent paired key reference already set, left as-is");
         return;
      }

      // save generated key reference as final key
      nodeProperties.setProperty("Agent Key Reference", newPrivKeyId);

      // reset generated key reference
      nodeProperties.setProperty("Generated Key Reference", "");

      // Marks that pairing went through broker JMS, so isManagedByDaasAgent returns false
      // afterwards for a DaaS agent.
      setManagedByDaasAgent(false);

      logger.debug("Agent paired key reference saved to final location");

      paired = true;
   }

   @Override
   public String getBrokerSSLCertificateThumbprint() {
      return nodeProperties.getProperty("Broker SSL Certificate Thumbprint", null);
   }

   @Override
   public void setBrokerSSLCertificateThumbprint(String thumbprint) {
      logger.debug("setting broker thumbprint:" + thumbprint);
      nodeProperties.setProperty("Broker SSL Certificate Thumbprint", thumbprint);
      nodeProperties.flushToDisk();
   }

   @Override
   public String getAgentSSLCertificateThumbprint() {
      return nodeProperties.getProperty("Agent SSL Certificate Thumbprint", null);
   }

   @Override
   public void setAgentSSLCertificateThumbprint(String thumbprint) {
      logger.debug("setting agent thumbprint:" + thumbprint);
      nodeProperties.setProperty("Agent SSL Certificate Thumbprint", thumbprint);
      nodeProperties.flushToDisk();
   }

   @Override
   public int getSSLCertificateKeyCheckInterval() {
      // Defaults are 300 for the check interval, 2048 for the key size and 180 for the validity
      // period when the properties are absent.
      return nodeProperties.getProperty("SSL Certificate Key Check Interval", 300);
   }

   @Override
   public int getSSLCertificateKeysize() {
      return nodeProperties.getProperty("SSL Certificate Key Size", 2048);
   }

   @Override
   public int getSSLCertificateValidityPeriod() {
      return nodeProperties.getProperty("SSL Certificate Validity Period", 180);
   }

   @Override
   public boolean isDaaSAgent() {
      return nodeProperties.getProperty("DaaSAgent", false);
   }

   @Override
   public boolean isDaaSLegacyPairingMode() {
      // Reads the raw "MS Mode" property rather than the msMode field, and compares it
      // case-insensitively. For a DaaS agent, only "ENHANCED" in any case returns false; a missing
      // or other value returns true. A non-DaaS agent always returns false.
      if (isDaaSAgent()) {
         final String currentMsMode = nodeProperties.getProperty("MS Mode", null);
         if (MessageSecurityHandler.MSSecMode.ENHANCED.name().equalsIgnoreCase(currentMsMode)) {
            return false;
         } else {
            return true;
         }
      }
      return false;
   }

   /**
    *
    * Gets set to false, when agent does pairing through broker JMS
    *
    * @return boolean value indicating if agent is managed by DaaS Agent
    *
    */
   @Override
   public boolean isManagedByDaasAgent() {
      // True only for a DaaS agent whose "DaaSAgentManaged" is absent or true.
      if (isDaaSAgent() && nodeProperties.getProperty("DaaSAgentManaged", true)) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void setManagedByDaasAgent(final boolean managedByDaasAgent) {
      // Writes and flushes only for a DaaS agent, so on other agents this call changes nothing.
      if (isDaaSAgent()) {
         nodeProperties.setProperty("DaaSAgentManaged", Boolean.toString(managedByDaasAgent));
         nodeProperties.flushToDisk();
      }
   }

   @Override
   public long getCmsMessageTtl() {
      return nodeProperties.getProperty("Cms Message TTL", (int) cmsMessageTtlMillis);
   }

   @Override
   public long getChangeKeyMessageTtl() {
      final long ttl = isDaaSAgent() ? daasChangeKeyTtlMillis : defaultChangeKeyTtlMillis;
      // An explicit "Changekey Message TTL" overrides the default. Without one, a DaaS agent gets
      // 15000 ms and other agents get 10000 ms.
      return nodeProperties.getProperty("Changekey Message TTL", (int) ttl);
   }

   @Override
   public long getChangeKeyResponseTimeout() {
      final long timeout =
            isDaaSAgent() ? daasChangeKeyResponseTimeoutMillis : defaultChangeKeyResponseTimeoutMillis;
      return nodeProperties.getProperty("Changekey Response Timeout", (int) timeout);
   }

   /*
    * Check if there is any mismatch between current mac and previously paired mac. In case of a mismatch
    * do the following, 1. Remove agent key references and thumbprints from the node properties
    * 2. Delete obsolete certificates from certificate manager 3. Reinitiate agent registration and pairing process.
    */
   public void confirmMachineIdentity() {
      // Setting "InvalidateMachineIdentity" to false skips the whole check, including the MAC
      // lookup and its retry wait.
      final boolean enableMachineChecks = agentProperties.getProperty("InvalidateMachineIdentity", true);
      if (!enableMachineChecks) {
         logger.info("Skipping the Machine Identity Check");
         return;
      }
      logger.debug("Confirming the Machine identity");

      // The non-cached identity is used because this runs at the start of init, before the
      // identity field is set.
      final Identity currentIdentity = getNonCachedIdentity();
      final String pairedMac = nodeProperties.getProperty("Paired MAC Address", null);
      final String pairedIdentity = nodeProperties.getProperty("Paired Identity", null);
      String currentMac = null;

      final String currentIdentityString = (currentIdentity != null) ? currentIdentity.toString() : null;

      // The loop body runs once, then repeats while the condition's count-- stays positive, which
      // is 60 more times. That gives at most 61 lookups, with a one-second sleep after each failed
      // one, so the wait is about a minute.
      int count = 60;
      // Get current MAC
      do {
         try {
            // The MAC comes from the network interface found for the "IpPrefix" value of the VDM
            // registry key.
            String ip = WSPropertiesNative.getPropertyEx("HKLM\\SOFTWARE\\VMware, Inc.\\VMware VDM", "IpPrefix", null, true);
            NetworkInterface nic = NetworkAddressUtil.getNetworkInterface(ip);
            currentMac = NetworkAddressUtil.getMacAddressStringFromNetworkInterface(nic);
         } catch (final NetworkAddressUtil.VDINetworkException e) {
            logger.debug(e.getMessage());
         }

         if (currentMac == null) {
            try {
               Thread.sleep(1000);
            } catch (final InterruptedException e) {
               logger.debug("Interrupted while waiting for MAC address");
               // An interrupt stops the retries early. With no MAC found, this leads to the
               // RuntimeException below.
               break;
            }
         }
      } while ((currentMac == null) && (count-- > 0));

      if (currentMac == null) {
         final String errMsg = "Failed to get current MAC address. Restarting JMS.";
         logger.error(errMsg);
         throw new RuntimeException(errMsg);
      }

      logger.debug("Current MAC: {}", new Object[]{currentMac});
      // Check if there is any differnce between current MAC and Paired MAC
      if (!StringUtils.equalsIgnoreCase(pairedMac, currentMac)) {
         nodeProperties.setProperty("Paired MAC Address", currentMac);
         nodeProperties.setProperty("Paired Identity", currentIdentityString);
         // Keys and thumbprints are reset only when a MAC was recorded before. A first start just
         // records the values without unpairing.
         if (pairedMac != null) {
            logger.debug("Current MAC: {}, previously paired MAC: {}", new Object[]{currentMac, pairedMac});
            logger.debug("Current identity: {}, previously paired identity: {}",
                  new Object[]{currentIdentityString, pairedIdentity});
            logger.debug("Mismatch found between current mac and previously paired mac,"
                  + " reinitiating the pairing process");

            // If there is a key reference, remove key data for it
            String keyRef = nodeProperties.getProperty("Agent Key Reference");
            // The vault entry is removed only when it exists and holds data. Any failure is logged
            // at trace level and ignored, so the property reset below still happens.
            if (keyRef != null && !keyRef.isEmpty()) {
               try (DestroyableString data = this.securityManager.getData(keyRef)) {
                  if (!(data.isEmpty())) {
                     logger.debug("Removing data for key reference {}", new Object[]{keyRef});
                     this.securityManager.removeData(keyRef);
                  }
               } catch (final Exception e) {
                  logger.trace("Cannot retrieve key data from keyvault: {}", new Object[]{keyRef});
               }
            }
            // NB: This will auto-unpair the machine
            nodeProperties.setProperty("Agent Key Reference", null);
            nodeProperties.setProperty("Agent Public Key", null);
            nodeProperties.setProperty("Generated Key Reference", null);
            nodeProperties.setProperty("Agent SSL Certificate Thumbprint", null);
            nodeProperties.setProperty("Broker SSL Certificate Thumbprint", null);
         }

         // Certificates are deleted for the identity recorded at the last pairing, not for the
         // current one. A failure is logged and the method goes on to flush.
         if (pairedIdentity != null) {
            logger.debug("Removing certs for identity {}", new Object[]{pairedIdentity});
            try {
               final CertificateManager certMgr = getCertificateManager();
               certMgr.deleteCertificates(pairedIdentity);
            } catch (final CertificateManagerException e) {
               logger.error("Unable to delete certificates: " + e.getMessage(), e);
            }
         }
         // A single flush persists the new MAC and identity together with any reset keys and
         // thumbprints.
         nodeProperties.flushToDisk();
      }
   }

   /**
    * Returns null for null input. Otherwise it parses the DN as an LdapName, rebuilds it from its
    * RDNs and lowercases the result.
    */
   private static String normalizeDn(final String dn) {
      String retval = dn;
      if (dn != null) {
         try {
            final List list = new LdapName(dn).getRdns();
            // A DN with no RDNs, or one that fails to parse, is returned unchanged and keeps its
            // case.
            if ((list != null) && (list.size() > 0)) {
               retval = new LdapName(list).toString();

               // The LdapName object may construct a slightly different
               // string based on the input. If the reconstructed string
               // equals the input, keep the input; otherwise prefer the
               // reconstructed string.
               retval = dn.equals(retval) ? dn : retval;

               retval = retval.toLowerCase();
            }
         } catch (final Exception e) {
            // Do nothing beside use the input as-is.
         }
      }
      return retval;
   }
}
