/*
 * Contract for a service that creates and refreshes a key pair, supplies the private key for
 * signing and the public keys for verifying, and exposes the raw stored key entries.
 */
package com.vmware.vdi.sso.service;

import com.vmware.vdi.sso.service.impl.KeyPairNativeStorageException;
import com.vmware.vdi.sso.service.impl.LdapKeyStoreException;

import java.security.Key;
import java.util.List;

import javax.naming.directory.Attributes;

public interface KeyPairGenerationService {
   void refreshKeyPair() throws KeyPairNativeStorageException;

   void generateKeyPairWithRetry() throws KeyPairNativeStorageException;

   boolean generateKeyPair() throws KeyPairNativeStorageException;

   /**
    * A list because JwtKeysImpl tries each returned key in turn, so several keys can verify tokens
    * at the same time.
    */
   List<Key> getPublicKeys() throws LdapKeyStoreException;

   Key getPrivateKey() throws KeyPairNativeStorageException;

   List<Attributes> getAllPublicKeys() throws LdapKeyStoreException;
}
