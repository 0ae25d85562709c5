package com.vmware.vdi.sso.service;

import com.vmware.vdi.sso.service.impl.KeyPairNativeStorageException;
import com.vmware.vdi.sso.service.impl.LdapKeyStoreException;

import java.security.Key;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.naming.directory.Attributes;

/**
 * Interface of the KeyPairGenerationService
 *
 */
public interface KeyPairGenerationService {

   /**
    * Refresh the key pair when needed.
    * After refreshing, the old private keys are removed from VECS,
    * the old public certs are removed from ldap.
    * @throws KeyPairNativeStorageException
    */
   void refreshKeyPair() throws KeyPairNativeStorageException;

   /**
    * Generate a new key pair and store it in native key store or LDAP.
    * If exceed MAX TIME limitation when generating a new key pair, retry it.
    * The old private keys must remain in the private VECS,
    * the old public certs not be removed from ldap.
    * @throws KeyPairNativeStorageException
    */
   void generateKeyPairWithRetry() throws KeyPairNativeStorageException;

   /**
    * Generate a new key pair and store it in native key store or LDAP.
    * If exceed MAX TIME limitation return false(should not retry).
    * Or return true if success.
    * The old private keys must remain in the private VECS,
    * the old public certs not be removed from ldap.
    * @throws KeyPairNativeStorageException
    */
   boolean generateKeyPair() throws KeyPairNativeStorageException;

   /**
    * Get public keys fetched from LDAP
    *
    * @return public keys
    * @throws LdapKeyStoreException
    */
   List<Key> getPublicKeys() throws LdapKeyStoreException;

   /**
    * Get private key from native VECS
    * @return private key
    * @throws KeyPairNativeStorageException
    */
   Key getPrivateKey() throws KeyPairNativeStorageException;

   /**
    * Get all public keys for the brokers.
    * A <code>List</code> of attributes.
    * each attributes:
    * 1. serial number of cert.
    * 2. the ou fqdn in DN
    * 3. public cert Key
    *
    * @return
    * @throws LdapKeyStoreException
    */
   List<Attributes> getAllPublicKeys() throws LdapKeyStoreException;

   /**
    * Get public cert
    *
    * @return
    * @throws KeyPairNativeStorageException
    */
   X509Certificate getPublicCertificate() throws KeyPairNativeStorageException;

   /**
    * Get all public certs
    *
    * @return
    * @throws KeyPairNativeStorageException
    */
   X509Certificate[] getAllCertificates() throws KeyPairNativeStorageException;
}
