package com.vmware.vdi.sharedcredman;

import com.vmware.vdi.crypto.DestroyableString;
import com.vmware.vdi.crypto.SecurityManagerException;
import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.MessageSecurityBase;
import com.vmware.vdi.messagesecurity.MessageSecurityException;
import com.vmware.vdi.orchestratorj.keyvault.KeyName;
import com.vmware.vdi.orchestratorj.keyvault.KeyVault;
import com.vmware.vdi.orchestratorj.keyvault.KeyVaultTransform;

import javax.crypto.SecretKey;

/**
 * Helper class to manage CPA related encryption keys.
 * 
 */
public class CPAEncryptionKeyManager {
   private static final Logger logger = Logger.getLogger(CPAEncryptionKeyManager.class);
   /**
    * Stays null until initEncryptionKey succeeds and remains null if key generation fails.
    */
   private static SecretKey encryptionKey = null;

   /**
    * Initialize the CPA encryption key.
    */
   public static void initEncryptionKey() {
      try {
         // Each call replaces any previous key with a new 128-bit AES key held only in memory.
         encryptionKey = new MessageSecurityBase().makeSecretKey(128, MessageSecurityBase.KeyAlgorithm.AES);
      } catch (MessageSecurityException e) {
         final String msg = "Failed to generate CPA encryption key.";
         logger.error(msg + " {}", e.getMessage());
         // Only the message is logged at error level; the stack trace is logged at debug level.
         logger.debug(msg, e);
      }
   }

   /**
    * Encrypt the provided sensitive data with the CPA encryption key.
    * @param cipherInput string in cipher format
    * @return output string in cipher format.
    */
   public static String encryptSensitiveData(String cipherInput) {
      if (cipherInput == null) {
         return null;
      }

      String cipherOutput = null;
      DestroyableString sensitive_info = null;
      DestroyableString encrypted_info = null;
      try {
         sensitive_info = DestroyableString.fromCipherString(cipherInput, true);
         // Requires a prior successful initEncryptionKey; with a null key this throws
         // NullPointerException, which the catch does not handle.
         encrypted_info = SecurityManagerUtil.sealForApiTransport(sensitive_info,
               DestroyableString.from(encryptionKey.getEncoded()));
         cipherOutput = encrypted_info.getCipherString();
      } catch (SecurityManagerException e) {
         logger.error("Failed to encrypt VIPA data.  Message: " + e.getMessage());
         logger.debug("Failed to encrypt VIPA data.", e);
      } finally {
         if (sensitive_info != null) {
            sensitive_info.destroy();
         }
         if (encrypted_info != null) {
            encrypted_info.destroy();
         }
      }
      return cipherOutput;
   }

    /**
    * Wrap the given keyData.
    * @param keyData
    * @param alias the signing entity's alias name
    * @param password the alias' password
    * @param generation generation of keyVersion
    * @return The keyWrapper Json String
    */
   public static String wrapEncryptionKey(String keyData, String alias, String password, int generation)
      throws SharedCredException
   {
      // Wrapping is refused outright when no key was generated.
      if (encryptionKey == null) {
         throw new SharedCredException("Missing CPA encryption key.");
      }

      try {
         final KeyName keyVersion = new KeyName("CPA");
         // The generation passed in is recorded in the key name that gets wrapped.
         keyVersion.setGen(generation);

         return SecurityManagerUtil.wrapEncryptionKey(encryptionKey, keyData, alias, password, "ExportEx_DataToSign", KeyVaultTransform.HashAlgorithmName.SHA256, keyVersion);
      } catch (SecurityManagerException e) {
         throw new SharedCredException("Failed to wrap encryption key. Message: {}" + e.getMessage());
      }
   }

   /**
    * Unwrap the given keyWrapper.
    * @param keyWrapper
    * @return the encoded key wrapped in keyWrapper, as a DestroyableString.
    */
   public static DestroyableString unwrapEncryptionKey(String keyWrapper) throws SharedCredException {
      SecretKey unwrapped = null;
      try {
         // The namespace is always the shared one.
         unwrapped = SecurityManagerUtil.unwrapEncryptionKey(keyWrapper, KeyVault.NameSpace.SHARED);
      } catch (SecurityManagerException e) {
         throw new SharedCredException("Failed to unwrap wrapped encryption key. Message: " + e.getMessage());
      }

      return DestroyableString.from(unwrapped.getEncoded());
   }
}
