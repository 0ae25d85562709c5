package com.vmware.vdi.sso.service.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.vmware.vdi.commonutils.Signature;
import com.vmware.vdi.orchestratorj.keyvault.KeyVault;
import com.vmware.vdi.sso.service.KeyStoreService;

import java.lang.reflect.Proxy;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * On first start neither the key store nor the vault holds a key: the refresh asks the vault for
 * a certificate that lives the configured key pair lifetime.
 */
class CommonKeyPairGenerationServiceTest {

   @Test
   void theFirstKeyPairIsAskedForWithTheConfiguredLifetime() {
      List<Integer> lifetimes = new ArrayList<Integer>();
      // a vault that holds no certificate and makes none
      KeyVault vault = (KeyVault) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { KeyVault.class },
            (p, m, a) -> {
               if ("getEndEntityCertificates".equals(m.getName())) {
                  return new X509Certificate[0];
               }
               if ("addSelfSignedCertificate".equals(m.getName())) {
                  lifetimes.add((Integer) a[3]);
               }
               return null;
            });
      KeyStoreService store = (KeyStoreService) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { KeyStoreService.class }, (p, m, a) -> Collections.emptyList());
      CommonKeyPairGenerationService service = new CommonKeyPairGenerationService(vault,
            new KeyVaultOptions("jwt", "jwt-key", "store"), store,
            new KeyPairOptions(2048, 30, 3600, Signature.Algorithm.RSA_SHA256RSA));

      assertThrows(KeyPairNativeStorageException.class, service::refreshKeyPair);
      assertEquals(30, lifetimes.get(0));
   }
}
