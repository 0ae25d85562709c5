package com.vmware.vim.common;

import java.security.KeyStore;

/**
 * The settings of this server instance: its id, its directory server and its key store.
 */
public interface InstanceConfig {
   String getInstanceGuid();

   int getLdapPort();

   /** One host or several, separated by spaces. */
   String getLdapHost();

   boolean getLdapSsl();

   String getApplicationDN();

   String getLdapUser();

   String getLdapPassword();

   String getLDAPInstanceName();

   KeyStore getKeyStore();

   String getKeyStorePassword();
}
