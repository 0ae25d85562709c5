package com.vmware.vim.sso.admin.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.security.cert.X509Certificate;

import org.junit.jupiter.api.Test;

class CertificateUtilTest {
   // A self-signed certificate (CN=sso.test), DER in Base64.
   static final String CERT =
         "MIIBejCCASCgAwIBAgITeKMEONah+oTqk0hUAjq1AccL8TAKBggqhkjOPQQDAjATMREwDwYDVQQD"
         + "DAhzc28udGVzdDAeFw0yNjEyMTQyMzU0MDRaFw0zNjEyMTEyMzU0MDRaMBMxETAPBgNVBAMMCHNz"
         + "by50ZXN0MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAErqastj7zmCCtTFQMvq16i1gv/0Vk65d6"
         + "5IJptikJpXz591TrKE7dPpTgkylP9IsHW/F1Y95xQ3ysiOBGwx6HKqNTMFEwHQYDVR0OBBYEFBmJ"
         + "uEQP2gYOiGHekG19c+6t5kWvMB8GA1UdIwQYMBaAFBmJuEQP2gYOiGHekG19c+6t5kWvMA8GA1Ud"
         + "EwEB/wQFMAMBAf8wCgYIKoZIzj0EAwIDSAAwRQIhAOWDdn7GV851TLHIv319pV0OAT9QycaWk7Hk"
         + "s1fqlFfHAiBmSEstXjPY/z/yF9k08MvIAHFEDFwOXY05A5515lTyAw==";

   @Test
   void aCertificateRoundTripsAndItsFingerprintIsColonSeparatedSha1() throws Exception {
      X509Certificate cert = CertificateUtil.decodeCertificate(CERT);
      assertEquals("CN=sso.test", cert.getSubjectX500Principal().getName());
      String encoded = CertificateUtil.encodeCertificate(cert);
      assertEquals(cert, CertificateUtil.decodeCertificates(new String[] { encoded })[0]);

      String fingerprint = CertificateUtil.calculateFingerprint(cert);
      assertEquals("c7:41:18:e6:b2:dd:f2:d8:bd:4c:a5:23:b1:77:1e:74:fe:e3:6a:a7", fingerprint);
   }

   @Test
   void bytesThatAreNoCertificateOrNullAreRefused() {
      assertThrows(IllegalArgumentException.class,
            () -> CertificateUtil.decodeCertificate(new byte[] { 1, 2, 3 }));
      assertThrows(IllegalArgumentException.class,
            () -> CertificateUtil.decodeCertificate((String) null));
   }
}
