package com.vmware.vdi.sso.service;

import com.vmware.vdi.sso.service.impl.LdapKeyStoreException;

import java.security.Key;
import java.security.PublicKey;
import java.util.List;

import javax.naming.directory.Attributes;

/**
 * Interface of KeyStoreService.
 * This interface is used to manage key store in one LDAP instance. It will
 * fetch/store public keys in the one LDAP instance.
 *
 */
public interface KeyStoreService {
   /**
    * Store public keys
    *
    * @param publicKeys
    *           The public keys to be stored.
    * @return true if the store was successful
    * @throws LdapKeyStoreException
    */
   boolean storePublicKeys(List<PublicKey> publicKeys) throws LdapKeyStoreException;

   /**
    * Get public keys
    *
    * @return The public keys
    * @throws LdapKeyStoreException
    */
   List<Key> getPublicKeys() throws LdapKeyStoreException;

   /**
    * Get all public keys for the brokers.
    * A <code>List</code> of attributes.
    * each attributes:
    * 1. serial number of cert.
    * 2. ou fqdn in DN
    * 3. public cert Key
    *
    * @return
    * @throws LdapKeyStoreException
    */
   List<Attributes> getAllPublicKeys() throws LdapKeyStoreException;
}
