package com.vmware.vim.binding.vim.encryption;

import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.ResourceInUse;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Provides crypto operations for entities.
 */
@fullyQualifiedEvdatixName("vim.encryption.CryptoManager")
@managed
@versionClass(version11.class)
@wsdlName("CryptoManager")
public interface CryptoManager extends ManagedObject {

   /**
    * Flag indicating if the crypto manager is enabled.
    */
   @name("enabled")
   boolean isEnabled();

   /**
    * Flag indicating if the crypto manager is enabled.
    */
   @readonly
   @name("enabled")
   @versionClass(version11.class)
   void isEnabled(Future<Boolean> _completion);

   /**
    * Adds a plain text key to the crypto manager.
    *
    * @param key The plain text key to add to the crypto manager.
    * @throws AlreadyExists if the key already exists.
    */
   @wsdlName("AddKey")
   void addKey(final CryptoKeyPlain key)
         throws AlreadyExists, InvalidState;

   /**
    * Adds a plain text key to the crypto manager.
    *
    * @param key The plain text key to add to the crypto manager.
    */
   @versionClass(version11.class)
   @wsdlName("AddKey")
   @privilege("Cryptographer.ManageKeys")
   @faults({"AlreadyExists", "InvalidState"})
   void addKey(@name("key") @versionClass(version11.class) final CryptoKeyPlain key,
         Future<Void> _completion);

   /**
    * Adds a bulk of plain text keys to the crypto manager.
    *
    * @param keys A list of plain text keys to add to the crypto manager.
    * @return A list of <code>CryptoKeyResult</code>
    */
   @wsdlName("AddKeys")
   @optional
   CryptoKeyResult [] addKeys(final CryptoKeyPlain [] keys) throws InvalidState;

   /**
    * Adds a bulk of plain text keys to the crypto manager.
    *
    * @param keys A list of plain text keys to add to the crypto manager.
    */
   @versionClass(version11.class)
   @wsdlName("AddKeys")
   @privilege("Cryptographer.ManageKeys")
   @list
   @faults("InvalidState")
   void addKeys(@name("keys") @versionClass(version11.class) @optional @list final CryptoKeyPlain [] keys,
         @optional @list Future<CryptoKeyResult []> _completion);

   /**
    * Removes a key from the crypto manager.
    *
    * @param key Identifier of the crypto key that will be removed from the
    *           crypto manager.
    * @param force Whether to remove the key even if it is in use.
    * @throws ResourceInUse if the key is in use.
    */
   @wsdlName("RemoveKey")
   void removeKey(final CryptoKeyId key,
         final boolean force) throws ResourceInUse;

   /**
    * Removes a key from the crypto manager.
    *
    * @param key Identifier of the crypto key that will be removed from the
    *           crypto manager.
    * @param force Whether to remove the key even if it is in use.
    */
   @versionClass(version11.class)
   @wsdlName("RemoveKey")
   @privilege("Cryptographer.ManageKeys")
   @faults("ResourceInUse")
   void removeKey(@name("key") @versionClass(version11.class) final CryptoKeyId key,
         @name("force") @versionClass(version11.class) final boolean force,
         Future<Void> _completion);

   /**
    * Removes a bulk of keys from the crypto manager.
    *
    * @param keys A list of crypto keys that will be removed from the crypto
    *           manager.
    * @param force Whether to remove the keys even if they are in use.
    * @return A list of <code>CryptoKeyResult</code>
    */
   @wsdlName("RemoveKeys")
   @optional
   CryptoKeyResult [] removeKeys(final CryptoKeyId [] keys, final boolean force);

   /**
    * Removes a bulk of keys from the crypto manager.
    *
    * @param keys A list of crypto keys that will be removed from the crypto
    *           manager.
    * @param force Whether to remove the keys even if they are in use.
    */
   @versionClass(version11.class)
   @wsdlName("RemoveKeys")
   @privilege("Cryptographer.ManageKeys")
   @list
   void removeKeys(@name("keys") @versionClass(version11.class) @optional @list final CryptoKeyId [] keys,
         @name("force") @versionClass(version11.class) final boolean force,
         @optional @list Future<CryptoKeyResult []> _completion);

   /**
    * Returns a list of keys in the crypto manager.
    *
    * @param limit The maximum number of keys to return.
    * @return A list of keys, <code>[CryptoKeyId]</code>.
    */
   @wsdlName("ListKeys")
   @optional
   CryptoKeyId [] listKeys(final Integer limit);

   /**
    * Returns a list of keys in the crypto manager.
    *
    * @param limit The maximum number of keys to return.
    */
   @versionClass(version11.class)
   @wsdlName("ListKeys")
   @privilege("Cryptographer.ManageKeys")
   @list
   void listKeys(@name("limit") @versionClass(version11.class) @optional final Integer limit,
         @optional @list Future<CryptoKeyId []> _completion);
}
