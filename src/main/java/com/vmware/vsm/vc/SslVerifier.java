package com.vmware.vsm.vc;

import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;

import java.security.cert.X509Certificate;

import javax.net.ssl.SSLException;

/**
 * SSL thumbprint verifier, used to verify solution SSL certificates.
 */
public class SslVerifier implements ThumbprintVerifier
{
   private String _thumbprint;
   /**
    * A trusted chain is required by default; only the two-argument constructor can relax this.
    */
   private boolean _requireTrustedChain = true;
   
   public SslVerifier(String thumbprint)
   {
      this(thumbprint, true);
   }
   
   public SslVerifier(String thumbprint, boolean requireTrustedChain)
   {
      _thumbprint = thumbprint;
      _requireTrustedChain = requireTrustedChain;
   }
   
   /**
    * @see com.vmware.vim.vmomi.client.http.ThumbprintVerifier#onSuccess(java.security.cert.X509Certificate[],
    *       java.lang.String, com.vmware.vim.vmomi.client.http.ThumbprintVerifier.Result, boolean, boolean)
    */
   @Override
   public void onSuccess(X509Certificate[] chain, String thumbprint, Result verifyResult,
         boolean trustedChain, boolean verifiedAssertions) throws SSLException
   {
      // reject unless the thumbprint matches, the chain is trusted (if required) and the chain is not empty
      if ((verifyResult != Result.MATCH) || (_requireTrustedChain && !trustedChain) || (chain.length == 0))
         throw new SSLException("Invalid client certificate");
   }

   /**
    * @see com.vmware.vim.vmomi.client.http.ThumbprintVerifier#verify(java.lang.String)
    */
   @Override
   public Result verify(String thumbprint)
   {
      // A missing thumbprint yields UNKNOWN, which onSuccess rejects because it is not MATCH.
      if (thumbprint == null)
         return Result.UNKNOWN;

      // Case is ignored, so "AB:CD" matches "ab:cd", but separators must match exactly.
      // _thumbprint must be non-null.
      return _thumbprint.toLowerCase().equals(thumbprint.toLowerCase()) ? Result.MATCH : Result.MISMATCH;
   }
}
