package com.vmware.vr.client.replications.data;

import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;

/**
 * Representation of the {@code VmReplicationCapability} data.
 */
public interface VmReplicationCapabilities extends DrData {

   /**
    * @return VM reference
    */
   public abstract MoRefData getVmRef();

   /**
    * @return Min Rpo
    */
   public abstract long getVmMinRpoMins();

   /**
    * @return Network compression supported feature flag
    */
   public abstract boolean isNetworkCompressionSupported();

   /**
    * @return Filesystem Application quiescing supported
    */
   public abstract boolean isQuiescingSupported();

   /**
    * @return Multiple Point in Time supported feature flag
    */
   public abstract boolean isMpitSupported();

   /**
    * @return LWD encryption supported
    */
   public abstract boolean isLwdEncryptionSupported();

   /**
    * @return Virtual Machine Cryptography supported
    */
   public abstract boolean isVmCryptSupported();

   /**
    * @return whether a vm is encrypted or not
    */
   public abstract boolean isVmEncrypted();

   /**
    * setDefaults returns an empty array here. fromVmReplicationCapabilities passes on the server's
    * array unchanged, which may be null.
    */
   public abstract String[] getReplicationNotSupportedReasons();

   /**
    * @return Virtual Machine Auto Replicate New Disks supported
    */
   public abstract boolean isAutoReplicateNewDisksSupported();

   /** VM encryption key provider type for native key providers. */
   public static final String VM_CRYPT_KEY_PROVIDER_TYPE_NKP = "nativeProvider";

   /**
    * @return Virtual Machine Cryptography using native key provider supported
    */
   default public boolean isNativeKeyProviderSupported() {
      // Implementations that don't override this report no native key provider support.
      return false;
   }

   /**
    * @return type of the key provider used to encrypt the vm
    */
   default public String getVmEncryptionKeyProviderType() {
      // Null when the type is not known. A value equal to VM_CRYPT_KEY_PROVIDER_TYPE_NKP marks a
      // native key provider.
      return null;
   }
}
