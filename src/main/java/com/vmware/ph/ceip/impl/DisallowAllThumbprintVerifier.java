package com.vmware.ph.ceip.impl;

import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;

import java.security.cert.X509Certificate;

import javax.net.ssl.SSLException;

// Rejects every thumbprint, so only certificates trusted by the configured trust store are accepted.
final public class DisallowAllThumbprintVerifier implements ThumbprintVerifier {
   @Override
   public Result verify(String arg0) {
      // Always a mismatch, whatever the thumbprint.
      return Result.MISMATCH;
   }

   /**
    * No action on success.
    */
   @Override
   public void onSuccess(X509Certificate[] arg0, String arg1, Result arg2, boolean arg3, boolean arg4)
         throws SSLException {}
}
