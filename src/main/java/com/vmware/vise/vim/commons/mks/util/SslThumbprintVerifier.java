package com.vmware.vise.vim.commons.mks.util;

import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;

import java.security.cert.X509Certificate;

/**
 * Accepts the server whose certificate has the thumbprint set (compared ignoring case and the
 * separators); with none set, the certificate chain alone decides.
 */
public class SslThumbprintVerifier implements ThumbprintVerifier {
   private String _thumbprint;

   public void setThumbprint(String thumbprint) {
      _thumbprint = thumbprint;
   }

   @Override
   public Result verify(String thumbprint) {
      if (_thumbprint == null || thumbprint == null) {
         return Result.UNKNOWN;
      }
      return normalize(_thumbprint).equals(normalize(thumbprint)) ? Result.MATCH : Result.MISMATCH;
   }

   private static String normalize(String thumbprint) {
      return thumbprint.replace(":", "").toUpperCase();
   }

   @Override
   public void onSuccess(X509Certificate[] chain, String thumbprint, Result verifyResult,
         boolean trustedChain, boolean verifiedAssertions) {
   }
}
