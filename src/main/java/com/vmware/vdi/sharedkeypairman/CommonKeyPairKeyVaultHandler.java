/*
 * Keeps two key pairs in a native key vault under one master key, and moves them between the vault
 * and an exported form kept in cluster data. Callers must call initialize first, because every
 * public operation except the name lookups checks the volatile flag and throws
 * SharedKeyPairException if it is not set. getOrCreateKeyPairData makes sure the master key and
 * both pairs exist, then exports them wrapped under the key chosen by getSharedKeyName.
 * importKeyPairsIfRequired loads exported pairs whose id differs from the vault's. Vault errors
 * are wrapped in SharedKeyPairException with the handler name in front.
 */
package com.vmware.vdi.sharedkeypairman;

import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.orchestratorj.keyvault.KeyName;
import com.vmware.vdi.orchestratorj.keyvault.KeyVault;
import com.vmware.vdi.orchestratorj.keyvault.KeyVaultException;
import com.vmware.vdi.orchestratorj.keyvault.KeyVaultTransform;
import com.vmware.vdi.orchestratorj.keyvault.NativeKeyVault;

import java.security.PublicKey;
import java.util.Calendar;
import java.util.TimeZone;

public class CommonKeyPairKeyVaultHandler implements KeyPairKeyVaultHandler {

   private static final Logger logger = Logger.getLogger(CommonKeyPairKeyVaultHandler.class);
   /**
    * Fallback wrapping key name, used when the protection level is below 2 or no CMS generation is
    * agreed.
    */
   private static final KeyName sharedKeyName = new KeyName.Constant ("SECURITYMGRSSO");

   private final KeyVault keyVault;
   /**
    * Volatile so that a thread reading true also sees handlerName and ownerId, which initialize
    * writes before the flag.
    */
   private volatile boolean initialized;
   private String handlerName;
   private String ownerId;
   private final String masterKeyName;
   private final String keyPair1Name;
   private final String keyPair2Name;
   /**
    * Vault references are built once from the names. The String names are still kept because
    * addMaster, addKeyPair, getKey and removeKey take names rather than KeyName values.
    */
   private final KeyName masterKeyRef;
   private final KeyName keyPair1KeyName;
   private final KeyName keyPair2KeyName;

   public CommonKeyPairKeyVaultHandler(String masterKeyName,
                                       String keyPair1Name,
                                       String keyPair2Name) {
      initialized = false;
      this.keyVault = new NativeKeyVault();

      this.masterKeyName = masterKeyName;
      masterKeyRef = new KeyName(masterKeyName);
      this.keyPair1Name = keyPair1Name;
      this.keyPair1KeyName = new KeyName(keyPair1Name);
      this.keyPair2Name = keyPair2Name;
      this.keyPair2KeyName = new KeyName(keyPair2Name);
   }

   /*
    * (non-Javadoc)
    * @see
    * com.vmware.vdi.sharedkeypairman.KeyPairKeyVaultHandler#initialize(java.lang
    * .String, java.lang.String)
    */
   @Override
   public void initialize(String handlerName, String ownerId) {
      this.handlerName = handlerName;
      this.ownerId = ownerId;
      // Set last, so this volatile write publishes the two fields above to any thread that reads
      // the flag.
      initialized = true;
   }

   /*
    * (non-Javadoc)
    * @see
    * com.vmware.vdi.sharedkeypairman.KeyPairKeyVaultHandler#getKeyPairName(int)
    */
   @Override
   public String getKeyPairName(int ordinal) {
      // Only 1 selects the first pair; any other ordinal, such as 0 or 3, maps to the second.
      if (ordinal == 1) {
         return keyPair1Name;
      }
      return keyPair2Name;
   }

   /*
    * (non-Javadoc)
    * @see
    * com.vmware.vdi.sharedkeypairman.KeyPairKeyVaultHandler#getKeyPairKeyName
    * (int)
    */
   @Override
   public KeyName getKeyPairKeyName(int ordinal) {
      if (ordinal == 1) {
         return keyPair1KeyName;
      }
      return keyPair2KeyName;
   }

   /*
    * (non-Javadoc)
    * @see
    * com.vmware.vdi.sharedkeypairman.KeyPairKeyVaultHandler#getKeyPairMetaData()
    */
   @Override
   public KeyPairMetaData getKeyPairMetaData() throws SharedKeyPairException {
      checkInitialized();
      try {
         ensureMasterKey();
         // An id is null for any pair that has no generation in the vault yet, so the metadata can
         // report one or both pairs as absent.
         return new KeyPairMetaData(ownerId, getKeyPairId(1), getKeyPairId(2));
      } catch (KeyVaultException e) {
         String errMsg = new StringBuffer().append(handlerName)
            .append(": Unable to get keypair metadata: ").append(e.getMessage()).toString();
         throw new SharedKeyPairException(errMsg, e);
      }
   }

   /*
    * (non-Javadoc)
    * @see
    * com.vmware.vdi.sharedkeypairman.KeyPairKeyVaultHandler#getOrCreateKeyPairData
    * ()
    */
   @Override
   public KeyPairData getOrCreateKeyPairData() throws SharedKeyPairException {
      checkInitialized();

      try {
         ensureMasterKey();
         // generateKeyPair creates a new keypair if required and uses the
         // current keypair if one exists
         KeyPairData data = new KeyPairData(ownerId);
         // Each call reuses the existing pair if the vault has a generation for it, otherwise adds
         // one, and then exports it into data.
         generateKeyPair(1, data);
         generateKeyPair(2, data);
         // A freshly built record always starts with pair 1 active.
         data.setActiveId(data.getId1());
         return data;
      } catch (KeyVaultException e) {
         String errMsg = new StringBuffer().append(handlerName)
            .append(": Unable to get or create keypair data: ").append(e.getMessage()).toString();

         throw new SharedKeyPairException(errMsg, e);
      }
   }

   /*
    * (non-Javadoc)
    * @see
    * com.vmware.vdi.sharedkeypairman.KeyPairKeyVaultHandler#getPublicKey(int)
    */
   @Override
   public PublicKey getPublicKey(int ordinal) throws SharedKeyPairException {
      checkInitialized();

      try {
         // Catches Exception, not just KeyVaultException, so any failure of the lookup surfaces as
         // SharedKeyPairException. Unknown ordinals fall to pair 2, as in getKeyPairKeyName.
         return keyVault.getPublicKey(getKeyPairKeyName(ordinal));
      } catch (Exception e) {
         String errMsg = new StringBuffer().append(handlerName)
            .append(": Unable to get public key at ordinal=").append(ordinal)
            .append(": ").append(e.getMessage()).toString();
         throw new SharedKeyPairException(errMsg, e);
      }
   }

   /*
    * (non-Javadoc)
    * @see
    * com.vmware.vdi.sharedkeypairman.KeyPairKeyVaultHandler#regenerateKeyPair
    * (int, com.vmware.vdi.sharedkeypairman.KeyPairData)
    */
   @Override
   public void regenerateKeyPair(int ordinal, KeyPairData ldapData)
         throws SharedKeyPairException {
      checkInitialized();

      try {
         // Removal comes first because generateKeyPair only adds a pair when it finds no
         // generation above 0. Without the removal, the old pair would simply be exported again.
         removeKeyPair(ordinal);
         generateKeyPair(ordinal, ldapData);
      } catch (KeyVaultException e) {
         String errMsg = new StringBuffer().append(handlerName)
            .append(": Unable to regenerate keypair at ordinal=")
            .append(ordinal).append(", ldapData=").append(ldapData)
            .append(": ").append(e.getMessage()).toString();
         throw new SharedKeyPairException(errMsg, e);
      }
   }

   /*
    * (non-Javadoc)
    * @see
    * com.vmware.vdi.sharedkeypairman.KeyPairKeyVaultHandler#importKeyPairsIfRequired
    * (com.vmware.vdi.sharedkeypairman.KeyPairData,
    * com.vmware.vdi.sharedkeypairman.KeyPairMetaData)
    */
   @Override
   public boolean importKeyPairsIfRequired(KeyPairData ldapData,
         KeyPairMetaData kvData) throws SharedKeyPairException {
      checkInitialized();

      try {
         // Both imports run into separate variables before they are combined, so pair 2 is still
         // imported when pair 1 was; a plain || between the two calls would skip the second.
         boolean res1 = importKeyPair(1, ldapData, kvData);
         boolean res2 = importKeyPair(2, ldapData, kvData);
         return res1 || res2;
      } catch (KeyVaultException e) {
         String errMsg = new StringBuffer().append(handlerName)
            .append(": Unable to import keypair data from ldapData=")
            .append(ldapData).append(", kvData=").append(kvData)
            .append(": ").append(e.getMessage()).toString();
         throw new SharedKeyPairException(errMsg, e);
      }
   }

   /**
    * Returns the default shared key name if the protection level is below 2
    * or there is no CMS generation consensus.
    * Otherwise returns the shared CMS name with the current generation.
    *
    * @return the key name used to protect exported keypairs
    */
   private KeyName getSharedKeyName() {
      // Example: protection level 2 with CMS generation 3 gives the shared-namespace name CMS at
      // generation 3, while level 1, or generation 0, gives SECURITYMGRSSO.
      if (SecurityManagerUtil.getProtectionLevel() < 2) {
          logger.info("{}: protectionLevel < 2", new Object[]{handlerName});
          return sharedKeyName;
      }
      int currGen = SecurityManagerUtil.getCmsGeneration();
      if (currGen < 1) {
         logger.warn("{}: No CMS generation consensus", new Object[]{handlerName});
         return sharedKeyName;
      }
      final KeyName ssoCMSName = new KeyName(KeyVault.NameSpace.SHARED,  "CMS");
      ssoCMSName.setGen(currGen);
      return ssoCMSName;
   }

   /**
    * Fetch the current gen of the key store. Cannot throw, return 0 if no key found
    */
   private int getLatestGen(KeyName ref) {
       int gen = 0;
       try {
           // Any KeyVaultException, such as no key stored under ref, leaves gen at 0, which
           // callers read as "no key yet".
           gen = keyVault.latest(ref);
       } catch (KeyVaultException e) {

       }
       return gen;
   }

   private int ensureMasterKey() throws KeyVaultException {
       int gen = getLatestGen(masterKeyRef);
       // A result below 1 means no master key exists, so one is added and its new generation is
       // returned instead.
       if (gen < 1) {
           gen = keyVault.addMaster(masterKeyName);
           logger.debug("{}: Created master key {} with gen {}",
                   new Object[]{handlerName, masterKeyName, Integer.valueOf(gen)});
       } else {
           logger.trace("{}: Found master key {} with gen {}",
                   new Object[]{handlerName, masterKeyName, Integer.valueOf(gen)});
       }
       return gen;
   }

   private String getKeyPairId(int ordinal) throws KeyVaultException {
      String id = null;
      KeyName ref = getKeyPairKeyName(ordinal);
      int gen = getLatestGen(ref);

      // With no stored generation there is no key to ask an id for, so null is returned.
      if (gen > 0) {
         id = keyVault.id(ref, ownerId);
      }
      return id;
   }

   private void removeKeyPair(int ordinal) throws KeyVaultException {
      String keyName = getKeyPairName(ordinal);
      keyVault.removeKey(keyName);
   }

   private void generateKeyPair(int ordinal, KeyPairData data)
         throws KeyVaultException {
      // The exported key pair bytes are wrapped with AES in CFB mode with PKCS5 padding, under the
      // key from getSharedKeyName.
      final KeyVaultTransform transform = new KeyVaultTransform(KeyVaultTransform.EncryptionName.AES,
                                                                KeyVaultTransform.EncryptionMode.CFB,
                                                                KeyVaultTransform.EncryptionPadding.PKCS5Padding);
      String keyName = getKeyPairName(ordinal);
      KeyName keyRef = getKeyPairKeyName(ordinal);
      int gen = getLatestGen(keyRef);
      if (gen < 1) {
         // 2048 is passed as the size argument, and the new pair is created under the master key
         // named masterKeyName.
         keyVault.addKeyPair(2048, keyName, masterKeyName);
      }
      String id = keyVault.id(keyRef, ownerId);
      byte[] keyPair = keyVault.getKey(keyName, getSharedKeyName(), transform);

      // Records when this pair was exported, stored in data next to its id and wrapped bytes.
      Calendar now = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
      data.setId(ordinal, id);
      data.setKeyPair(ordinal, keyPair);
      data.setKpUpdated(ordinal, now.getTime());
   }

   private boolean importKeyPair(int ordinal, KeyPairData ldapData,
                              KeyPairMetaData kvData) throws KeyVaultException {
      boolean result = false;
      String ldapKeyPairId = ldapData.getId(ordinal);
      String kvKeyPairId = kvData.getId(ordinal);
      // An import runs only when LDAP holds an id and a non-empty blob and that id differs from
      // the vault's. A null vault id counts as different, so a pair missing locally is imported.
      byte[] ldapKeyPair = ldapData.getKeyPair(ordinal);

      // Check if a keypair needs to be imported
      if ((ldapKeyPairId != null) && (ldapKeyPair != null && ldapKeyPair.length > 0) &&
          !ldapKeyPairId.equals(kvKeyPairId)) {
         // Import the keypair
         result = keyVault.putKey(ldapKeyPair, true);
         logger.debug("{}: Imported keypair ordinal={}, id={} result={}",
                 new Object[]{handlerName, Integer.valueOf(ordinal), ldapKeyPairId, Boolean.valueOf(result)});
      }
      // False both when no import was needed and when putKey returns false.
      return result;
   }

   private void checkInitialized() throws SharedKeyPairException {
      // Every public operation except the name getters starts here, so an uninitialised handler
      // fails before touching the vault.
      if (!initialized) {
         throw new SharedKeyPairException("CommonKeyPairKeyVaultHandler not initialised");
      }
   }
}
