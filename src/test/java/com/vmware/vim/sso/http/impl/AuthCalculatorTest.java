package com.vmware.vim.sso.http.impl;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vim.sso.http.AuthCalculatorFactory;
import com.vmware.vim.sso.http.Request;
import com.vmware.vim.sso.http.SignatureAlgorithm;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AuthCalculatorTest {
   private static final String SAML = "<saml2:Assertion ID=\"_a1\">holder</saml2:Assertion>";
   private static final byte[] BODY = "<Envelope/>".getBytes(StandardCharsets.UTF_8);
   private static KeyPair keys;

   @BeforeAll
   static void makeKeys() throws Exception {
      KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
      gen.initialize(2048);
      keys = gen.generateKeyPair();
   }

   private static Request post(String uri, byte[] body) {
      return new Request() {
         public Method method() { return Method.POST; }
         public String requestURI() { return uri; }
         public String hostName() { return "vc.example.test"; }
         public int port() { return 443; }
         public InputStream payload() { return new ByteArrayInputStream(body); }
      };
   }

   @Test
   void aSignedRequestParsesBackAndItsSignatureVerifies() throws Exception {
      String[] header = AuthCalculatorFactory.instance(SignatureAlgorithm.RSA_SHA256)
            .computeToken(post("/sdk", BODY), keys.getPrivate(), SAML);
      assertEquals(1, header.length);
      assertTrue(header[0].matches("SIGN token=\"[^\"]+\", nonce=\"\\d+:\\d+\", bodyhash=\"[^\"]+\", "
            + "signature_alg=\"RSA-SHA256\", signature=\"[^\"]+\""), header[0]);

      Token token = TokenFormatter.newInstance().parse(header);
      assertEquals(SAML, token.samlToken());
      assertEquals(SignatureAlgorithm.RSA_SHA256, token.signAlgorithm());
      assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(BODY), token.bodyHash());
      assertTrue(token.verify(post("/sdk", BODY), keys.getPublic()));
      assertFalse(token.verify(post("/sdk/other", BODY), keys.getPublic()));
   }

   @Test
   void aRepeatedMissingOrUnknownParameterIsRefused() throws Exception {
      String header = AuthCalculatorFactory.instance(SignatureAlgorithm.RSA_SHA512)
            .computeToken(post("/sdk", BODY), keys.getPrivate(), SAML)[0];
      TokenFormatter formatter = TokenFormatter.newInstance();
      String nonce = header.replaceAll(".*(nonce=\"[^\"]+\").*", "$1");

      IllegalArgumentException repeated = assertThrows(IllegalArgumentException.class,
            () -> formatter.parse(new String[] { header + ", " + nonce }));
      assertTrue(repeated.getMessage().contains("nonce"), repeated.getMessage());
      IllegalArgumentException missing = assertThrows(IllegalArgumentException.class,
            () -> formatter.parse(new String[] { header.replace(", " + nonce, "") }));
      assertTrue(missing.getMessage().contains("nonce"), missing.getMessage());
      assertThrows(IllegalArgumentException.class,
            () -> formatter.parse(new String[] { header.replace("RSA-SHA512", "DSA-MD5") }));
      assertThrows(IllegalArgumentException.class,
            () -> formatter.parse(new String[] { header + " trailing" }));
   }
}
