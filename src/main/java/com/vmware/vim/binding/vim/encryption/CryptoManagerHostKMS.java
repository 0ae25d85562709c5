package com.vmware.vim.binding.vim.encryption;

import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version13;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Host crypto manager whose keys come from a key management server.
 */
@fullyQualifiedEvdatixName("vim.encryption.CryptoManagerHostKMS")
@managed
@versionClass(version12.class)
@wsdlName("CryptoManagerHostKMS")
public interface CryptoManagerHostKMS extends CryptoManagerHost {

   /**
    * Populates the host crypto manager with the given key.
    *
    * @param key The key identifier.
    * @throws AlreadyExists if the key already exists.
    */
   @wsdlName("SendKey")
   void sendKey(final CryptoKeyId key)
         throws AlreadyExists, InvalidState, InvalidArgument;

   /**
    * Populates the host crypto manager with the given key.
    *
    * @param key The key identifier.
    */
   @versionClass(version12.class)
   @wsdlName("SendKey")
   @privilege("Cryptographer.ManageKeys")
   @internal
   @faults({"AlreadyExists", "InvalidState", "InvalidArgument"})
   void sendKey(@name("key") @versionClass(version12.class) final CryptoKeyId key,
         Future<Void> _completion);

   /**
    * Populates the host crypto manager with a list of keys in a single
    * invocation.
    *
    * @param keys A list of key identifiers.
    */
   @wsdlName("SendKeys")
   @optional
   CryptoKeyResult [] sendKeys(final CryptoKeyId [] keys)
         throws InvalidState, InvalidArgument;

   /**
    * Populates the host crypto manager with a list of keys in a single
    * invocation.
    *
    * @param keys A list of key identifiers.
    */
   @versionClass(version12.class)
   @wsdlName("SendKeys")
   @privilege("Cryptographer.ManageKeys")
   @internal
   @list
   @faults({"InvalidState", "InvalidArgument"})
   void sendKeys(@name("keys") @versionClass(version12.class) @optional @list final CryptoKeyId [] keys,
         @optional @list Future<CryptoKeyResult []> _completion);

   /**
    * Internal method to send keys with a reference count.
    */
   @wsdlName("SendKeysWithRefCnt")
   @optional
   CryptoKeyResult [] sendKeysWithRefCnt(final CryptoKeyId [] keys,
         final String tag) throws InvalidState, InvalidArgument;

   /**
    * Internal method to send keys with a reference count.
    */
   @versionClass(version13.class)
   @wsdlName("SendKeysWithRefCnt")
   @privilege("Cryptographer.ManageKeys")
   @internal
   @list
   @faults({"InvalidState", "InvalidArgument"})
   void sendKeysWithRefCnt(@name("keys") @versionClass(version13.class) @optional @list final CryptoKeyId [] keys,
         @name("tag") @versionClass(version13.class) final String tag,
         @optional @list Future<CryptoKeyResult []> _completion);

   /**
    * Internal method to remove keys with a reference count.
    */
   @wsdlName("RemoveKeysWithRefCnt")
   @optional
   CryptoKeyResult [] removeKeysWithRefCnt(final CryptoKeyId [] keys,
         final String tag);

   /**
    * Internal method to remove keys with a reference count.
    */
   @versionClass(version13.class)
   @wsdlName("RemoveKeysWithRefCnt")
   @privilege("Cryptographer.ManageKeys")
   @internal
   @list
   void removeKeysWithRefCnt(@name("keys") @versionClass(version13.class) @optional @list final CryptoKeyId [] keys,
         @name("tag") @versionClass(version13.class) final String tag,
         @optional @list Future<CryptoKeyResult []> _completion);
}
