package com.vmware.vcde.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;

import org.junit.jupiter.api.Test;

class ChecksumAndUriUtilsTest {

   @Test
   void checksumIsTheHexDigestOrEmptyWithoutAlgorithm() throws Exception {
      byte[] abc = "abc".getBytes(StandardCharsets.US_ASCII);
      assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad",
            ChecksumUtils.calculateChecksum(abc, "SHA-256"));
      assertEquals("", ChecksumUtils.calculateChecksum(abc, ""));
      assertThrows(NoSuchAlgorithmException.class, () -> ChecksumUtils.calculateChecksum(abc, "NO-SUCH"));
   }

   @Test
   void uriSiblingsDecodingAndDomain() {
      assertEquals(URI.create("https://vc.test/lib/item/my%20disk.vmdk"),
            UriUtils.resolveSiblingUriPath(URI.create("https://vc.test/lib/item/desc.ovf"), "my disk.vmdk"));
      assertEquals("my disk.vmdk", UriUtils.decodePathSegment("my%20disk.vmdk"));
      assertEquals("", UriUtils.decodePathSegment("bad path|"));
      assertEquals(URI.create("https://vc.test:8443"), UriUtils.extractDomain(URI.create("https://vc.test:8443/sdk?x=1")));
      assertEquals(URI.create("https://vc.test"), UriUtils.extractDomain(URI.create("https://vc.test/sdk")));
   }
}
