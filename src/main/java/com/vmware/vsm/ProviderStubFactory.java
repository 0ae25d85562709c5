/*
 * Builds callback stubs for providers. An internal provider gets a stub that wraps it directly;
 * any other provider gets an external stub that carries the client certificate and private key.
 * Spring calls afterPropertiesSet after the key store manager is injected, and that call loads
 * both credentials from the key store, so createStub needs that setup to have run first.
 */
package com.vmware.vsm;

import com.vmware.vsm.model.ExternalProviderCallbackStub;
import com.vmware.vsm.model.InternalProvider;
import com.vmware.vsm.model.InternalProviderCallbackStub;
import com.vmware.vsm.model.Provider;
import com.vmware.vsm.model.ProviderCallbackStub;
import com.vmware.vsm.utils.SystemUtils;
import com.vmware.vsm.vc.KeyStoreManager;

import java.security.Key;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

import org.springframework.beans.factory.InitializingBean;

public class ProviderStubFactory implements InitializingBean {
   private X509Certificate _clientCert;
   private PrivateKey _privateKey;
   private KeyStoreManager _keyStoreManager;

   public ProviderCallbackStub createStub(Provider provider) {
      if (provider instanceof InternalProvider) {
         return new InternalProviderCallbackStub((InternalProvider) provider);
      }
      return new ExternalProviderCallbackStub(provider, _clientCert,
            _privateKey);
   }

   public void afterPropertiesSet() throws Exception {
      KeyStore ks = _keyStoreManager.getKeyStore();

      // The certificate and the private key are read under the same alias, so both must sit in
      // that one key store entry.
      Certificate certificate = ks.getCertificate("rui");
      // A missing alias yields null, which also fails this instanceof check.
      SystemUtils.Assert((certificate instanceof X509Certificate),
            "Invalid certificate in keystore");
      _clientCert = (X509Certificate) certificate;

      Key key = ks.getKey("rui",
            KeyStoreManager.KEYSTORE_PASSWORD);
      SystemUtils.Assert((key instanceof PrivateKey),
            "Invalid private key in keystore");
      _privateKey = (PrivateKey) key;
   }

   public void setKeyStoreManager(KeyStoreManager keystoreManager) {
      this._keyStoreManager = keystoreManager;
   }
}
