package com.vmware.vcde.http;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.InputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.junit.jupiter.api.Test;

/**
 * Thumbprints of vcde/server-cert.pem, as openssl prints its fingerprints (in lower case).
 */
class ThumbprintTest {

   private static X509Certificate cert() throws Exception {
      try (InputStream in = ThumbprintTest.class.getResourceAsStream("/vcde/server-cert.pem")) {
         return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
      }
   }

   @Test
   void thumbprintOfTheFirstCertificate() throws Exception {
      X509Certificate[] chain = { cert() };
      assertEquals("39:d1:83:a4:8d:c4:45:80:13:41:ec:c6:ee:ad:e9:3c:31:92:fe:3b", Thumbprint.calculate(chain));
      assertEquals("49:d7:bf:af:d3:1c:e1:54:d2:12:c4:66:42:e1:9b:a1", Thumbprint.calculate(chain, "MD5"));
      assertNull(Thumbprint.calculate(chain, "NO-SUCH-DIGEST"));
      assertNull(Thumbprint.calculate(new X509Certificate[0]));
   }
}
