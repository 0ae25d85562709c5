package com.vmware.vim.vmomi.client.http.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;
import com.vmware.vim.vmomi.core.exception.CertificateValidationException;
import com.vmware.vim.vmomi.core.util.X509CertificateUtil;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import org.junit.jupiter.api.Test;

class ThumbprintTrustManagerTest {
   private static final String PEM =
        "-----BEGIN CERTIFICATE-----\n"
         + "MIIByDCCATGgAwIBAgIIVsq9OYRRQikwDQYJKoZIhvcNAQELBQAwFDESMBAGA1UE\n"
         + "AxMJbG9jYWxob3N0MCAXDTI2MTIxNDIzMzUwNVoYDzIxMjYxMTIwMjMzNTA1WjAU\n"
         + "MRIwEAYDVQQDEwlsb2NhbGhvc3QwgZ8wDQYJKoZIhvcNAQEBBQADgY0AMIGJAoGB\n"
         + "AKX3TcypsnJypFlVG6jK1+1Ndfo6nmU1nS0Xw0zNLRmeohl0gXaRRqksFb6dXSr1\n"
         + "ufIWbWVz8x+ROkU7tz7gFKx9ofn8nKQNbS5tzwcq58ZnKMGz03vQAfM7G1O/AGBR\n"
         + "xg6NXiDnQYeDBCyaJar45svANKm3WXOyXCbE4gBLUcU1AgMBAAGjITAfMB0GA1Ud\n"
         + "DgQWBBSDQGXxy/2JMKbDGZnYsyNcuI8I/DANBgkqhkiG9w0BAQsFAAOBgQB28/sw\n"
         + "f8Hy2SjSoDrkhDJ15cAOovDpNhWzQTxJSVUgW2rEqUq1Isur7ncV1u9PMaUWUps8\n"
         + "3aqYWU4gTirUHRnHaRGVKTkCCW3zE7cD+apG0BmnGE8bEPqq2A1BkCx6RA38JPWu\n"
         + "R+hQfy8VZ1wuVffzSdb0WMDc3oDCrPay46RDrA==\n"
         + "-----END CERTIFICATE-----\n";

   @Test
   void aServerIsTrustedByTheStoreOrByItsThumbprint() throws Exception {
      X509Certificate cert = X509CertificateUtil.parsePemEncodedCertificate(PEM);
      X509Certificate[] chain = { cert };
      String thumbprint = X509CertificateUtil.computeThumbprint(cert, "SHA-1");

      ThumbprintVerifier first = ThumbprintVerifier.Factory.createAllowFirstThumbprintVerifier();
      new ThumbprintTrustManager(null, null, first, "SHA-1").checkServerTrusted(chain, "RSA");
      // The verifier now holds the thumbprint: another one is refused.
      assertEquals(ThumbprintVerifier.Result.MISMATCH, first.verify("00:11"));

      CertificateValidationException refused = assertThrows(CertificateValidationException.class,
            () -> new ThumbprintTrustManager(null, null, null, "SHA-1").checkServerTrusted(chain, "RSA"));
      assertEquals(thumbprint, refused.getThumbprint());
      assertEquals(cert, refused.getCertificateChain()[0]);

      KeyStore store = KeyStore.getInstance("PKCS12");
      store.load(null);
      store.setCertificateEntry("server", cert);
      new ThumbprintTrustManager(store, null, null, "SHA-1").checkServerTrusted(chain, "RSA");
   }
}
