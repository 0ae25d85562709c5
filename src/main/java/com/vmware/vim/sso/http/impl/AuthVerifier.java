package com.vmware.vim.sso.http.impl;

import com.vmware.vim.sso.http.Request;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.PublicKey;

/**
 * The receiving side of a signed request: reads the authorization header that
 * {@link AuthCalculatorImpl} writes and checks it against the request that carried it.
 */
public final class AuthVerifier {
   private final Token _token;

   /** @throws IllegalArgumentException when the header is malformed */
   public AuthVerifier(String[] authorizationHeader) {
      _token = TokenFormatter.newInstance().parse(authorizationHeader);
   }

   /** The SAML token the request was signed with, as XML. */
   public String samlToken() {
      return _token.samlToken();
   }

   /** The client's time of signing, in milliseconds. */
   public long signingTime() {
      return _token.nonce().time();
   }

   /**
    * @return whether the body hashes to the signed hash and the signature over the request was
    *         made with the private key of {@code key}
    */
   public boolean verify(Request req, PublicKey key) throws GeneralSecurityException, IOException {
      MessageDigest digest = MessageDigest.getInstance(_token.signAlgorithm().digestName());
      byte[] buf = new byte[8192];
      if (req.payload() != null) {
         try (java.io.InputStream in = req.payload()) {
            for (int n; (n = in.read(buf)) > 0;) {
               digest.update(buf, 0, n);
            }
         }
      }
      return MessageDigest.isEqual(digest.digest(), _token.bodyHash()) && _token.verify(req, key);
   }
}
