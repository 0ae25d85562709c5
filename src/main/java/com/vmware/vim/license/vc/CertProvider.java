/*
 * Supplies a client key store with its type, passwords, key alias and certificate thumbprint.
 */
package com.vmware.vim.license.vc;

import java.security.KeyStore;

public interface CertProvider {
   KeyStore getKeyStore();

   String getKeyStoreType();

   String getKeyStorePassword();

   String getKeyPassword();

   String getAlias();

   String getSSLThumbprint();
}
