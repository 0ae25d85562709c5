package com.vmware.vim.sso.http.impl;

import com.vmware.vim.sso.http.Request;
import com.vmware.vim.sso.http.SignatureAlgorithm;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;

/**
 * The parts of a request's authorization token: the SAML token, a nonce, the hash of the body and
 * the signature over the nonce, the request line, host, port and body hash.
 */
final class Token {

   private final String _samlToken;
   private final Nonce _nonce;
   private final CryptoEngines _crypto;
   private final byte[] _bodyHash;
   private final byte[] _signature;

   /** Signs a request. */
   Token(String samlToken, CryptoEngines crypto, Request req, PrivateKey key) throws IOException {
      _samlToken = samlToken;
      _nonce = new Nonce();
      _crypto = crypto;
      _bodyHash = hashBody(crypto, req.payload());
      try {
         Signature sig = crypto.signature();
         sig.initSign(key);
         sig.update(signedData(req));
         _signature = sig.sign();
      } catch (GeneralSecurityException e) {
         throw new IllegalArgumentException("The request cannot be signed with this key!", e);
      }
   }

   /** A parsed token. */
   Token(String samlToken, Nonce nonce, CryptoEngines crypto, byte[] bodyHash, byte[] signature) {
      _samlToken = samlToken;
      _nonce = nonce;
      _crypto = crypto;
      _bodyHash = bodyHash;
      _signature = signature;
   }

   String samlToken() {
      return _samlToken;
   }

   Nonce nonce() {
      return _nonce;
   }

   byte[] bodyHash() {
      return _bodyHash;
   }

   SignatureAlgorithm signAlgorithm() {
      return _crypto.algorithm();
   }

   byte[] signature() {
      return _signature;
   }

   /** @return whether the signature is the holder's over this request */
   boolean verify(Request req, PublicKey key) throws GeneralSecurityException {
      Signature sig = _crypto.signature();
      sig.initVerify(key);
      sig.update(signedData(req));
      return sig.verify(_signature);
   }

   private byte[] signedData(Request req) {
      StringBuilder sb = new StringBuilder();
      sb.append(_nonce).append('\n');
      sb.append(req.method().name()).append('\n');
      sb.append(req.requestURI()).append('\n');
      sb.append(req.hostName().toLowerCase()).append('\n');
      sb.append(req.port()).append('\n');
      sb.append(org.apache.commons.codec.binary.Base64.encodeBase64String(_bodyHash)).append('\n');
      return UTF8Convertor.toUTF8Bytes(sb.toString());
   }

   private static byte[] hashBody(CryptoEngines crypto, InputStream body) throws IOException {
      MessageDigest digest = crypto.digest();
      if (body == null) {
         return digest.digest();
      }
      byte[] buf = new byte[8192];
      for (int n; (n = body.read(buf)) > 0;) {
         digest.update(buf, 0, n);
      }
      return digest.digest();
   }
}
