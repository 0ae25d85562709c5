package com.vmware.vim.sso.http.impl;

import com.vmware.vim.sso.http.SignatureAlgorithm;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;

/**
 * The digest and signature engines of one signature algorithm.
 */
final class CryptoEngines {

   private final SignatureAlgorithm _alg;

   CryptoEngines(SignatureAlgorithm alg) throws NoSuchAlgorithmException {
      assert alg != null;
      _alg = alg;
      // fail now when the runtime lacks either engine
      MessageDigest.getInstance(alg.digestName());
      Signature.getInstance(alg.signatureName());
   }

   SignatureAlgorithm algorithm() {
      return _alg;
   }

   MessageDigest digest() {
      try {
         return MessageDigest.getInstance(_alg.digestName());
      } catch (NoSuchAlgorithmException e) {
         throw new IllegalStateException(e);
      }
   }

   Signature signature() {
      try {
         return Signature.getInstance(_alg.signatureName());
      } catch (NoSuchAlgorithmException e) {
         throw new IllegalStateException(e);
      }
   }
}
