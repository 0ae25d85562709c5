/*
 * ThumbprintVerifier that reports a match for every thumbprint and records the certificate chain
 * handed to onSuccess, so a caller can read that chain after connecting.
 */
package com.vmware.vim.lookup.client.tool.util;

import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;

import java.security.cert.X509Certificate;

import javax.net.ssl.SSLException;

public class AllowAllThumbprintVerifier implements ThumbprintVerifier {

   /**
    * Null until onSuccess runs; each later call replaces it.
    */
   private X509Certificate[] _chain;

   public X509Certificate[] getCapturedCertificateChain() {
      return _chain;
   }

   @Override
   public Result verify(String thumbprint) {
      return Result.MATCH;
   }

   @Override
   public void onSuccess(
      X509Certificate[] chain,
      String thumbprint,
      Result verifyResult,
      boolean trustedChain,
      boolean verifiedAssertions)
   throws SSLException
   {
      _chain = chain;
   }

}
