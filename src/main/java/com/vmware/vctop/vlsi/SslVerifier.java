/*
 * Answers vmomi thumbprint checks against a single stored thumbprint: verify compares each offered
 * value with whatever setThumbprint last stored, and onSuccess does nothing.
 */
package com.vmware.vctop.vlsi;

import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;

import java.security.cert.X509Certificate;

import javax.net.ssl.SSLException;

/**
 * SSL verifier used in client
 * 
 */
public class SslVerifier implements ThumbprintVerifier {
   private String _thumbprint;

   public void setThumbprint(final String thumbprint) {
      _thumbprint = thumbprint;
   }

   @Override
   public void onSuccess(final X509Certificate[] arg0, final String arg1,
         final Result arg2, final boolean arg3, final boolean arg4)
         throws SSLException {
   }

   @Override
   public Result verify(final String thumbprint) {
      // A null thumbprint gives UNKNOWN before any comparison. While nothing has been stored,
      // every non-null value gives MISMATCH, because equals returns false for a null argument.
      if (thumbprint == null) {
         return ThumbprintVerifier.Result.UNKNOWN;
      } else if (thumbprint.equals(_thumbprint)) {
         return ThumbprintVerifier.Result.MATCH;
      } else {
         return ThumbprintVerifier.Result.MISMATCH;
      }
   }
}
