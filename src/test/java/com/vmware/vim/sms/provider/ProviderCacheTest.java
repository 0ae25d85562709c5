package com.vmware.vim.sms.provider;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.vim.sms.client.VasaClient.Version;
import com.vmware.vim.sms.provider.vasa.doc.DocumentConstants.TrustedCertPropagationState;

import org.junit.jupiter.api.Test;

/**
 * The client certificate the service offers in a provider's TLS handshake, looked up by the
 * handshake's peer address and port.
 */
class ProviderCacheTest {

   @Test
   void aProviderRegisteredByAUrlWithoutAPortIsOfferedItsCertificateOnTheDefaultPort() {
      ProviderCache cache = new ProviderCache();
      cache.addSSLMapEntry("https://127.0.0.1/vasa/version.xml", Version.version3,
            TrustedCertPropagationState.PROPAGATED);
      assertEquals("vpxd-extension", cache.chooseClientAlias("127.0.0.1", 443, null));
   }
}
