package com.vmware.vim.vmomi.client.http.impl;

import java.net.Socket;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import javax.net.ssl.X509KeyManager;

/**
 * A key manager that always presents the client key of one alias, whichever keys the store holds.
 */
class KeyManagerWrapper implements X509KeyManager {
   private final X509KeyManager _delegate;
   private final String _alias;

   KeyManagerWrapper(X509KeyManager delegate, String alias) {
      _delegate = delegate;
      _alias = alias;
   }

   @Override
   public String chooseClientAlias(String[] keyType, Principal[] issuers, Socket socket) {
      return _alias;
   }

   @Override
   public String chooseServerAlias(String keyType, Principal[] issuers, Socket socket) {
      return _delegate.chooseServerAlias(keyType, issuers, socket);
   }

   @Override
   public X509Certificate[] getCertificateChain(String alias) {
      return _delegate.getCertificateChain(alias);
   }

   @Override
   public String[] getClientAliases(String keyType, Principal[] issuers) {
      return _delegate.getClientAliases(keyType, issuers);
   }

   @Override
   public PrivateKey getPrivateKey(String alias) {
      return _delegate.getPrivateKey(alias);
   }

   @Override
   public String[] getServerAliases(String keyType, Principal[] issuers) {
      return _delegate.getServerAliases(keyType, issuers);
   }
}
