/*
 * Supplies one fixed client certificate and private key to a TLS handshake and ignores aliases.
 * NetUtils.openConnection creates one only when both a certificate and a key are given, and passes
 * it to SSLContext.init. The client-side methods answer from the two fields set in the
 * constructor. The server-side and alias-listing methods fail at once through SystemUtils.Assert,
 * which logs and throws.
 */
package com.vmware.vsm.utils;

import java.net.Socket;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509KeyManager;

public class ClientCertManager implements X509KeyManager {
   private X509Certificate _clientCert;
   private PrivateKey      _privateKey;

   public ClientCertManager(X509Certificate clientCert, PrivateKey privateKey) {
      _clientCert = clientCert;
      _privateKey = privateKey;
   }

   public String chooseClientAlias(String[] keyType, Principal[] issuers,
                                   Socket socket) {
      // Any non-null alias works, because getCertificateChain and getPrivateKey never read it.
      return "x";
   }

   public String chooseServerAlias(String keyType, Principal[] issuers,
                                   Socket socket) {
      SystemUtils.Assert(false, "ClientCertManager.chooseServerAlias called");
      return null;
   }

   public X509Certificate[] getCertificateChain(String alias) {
      return new X509Certificate[] { _clientCert };
   }

   public String[] getClientAliases(String keyType, Principal[] issuers) {
      SystemUtils
            .Assert(false, "ClientCertManager.getClientAliases called");
      return null;
   }

   public PrivateKey getPrivateKey(String alias) {
      return _privateKey;
   }

   public String[] getServerAliases(String keyType, Principal[] issuers) {
      SystemUtils
            .Assert(false, "ClientCertManager.getServerAliases called");
      return null;
   }

}
