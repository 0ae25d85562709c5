package com.vmware.vim.vmomi.client.http;

import com.vmware.vim.vmomi.client.http.impl.AllowAllThumbprintVerifier;
import java.security.cert.X509Certificate;
import java.util.concurrent.atomic.AtomicReference;
import javax.net.ssl.SSLException;

/**
 * Decides whether a server whose certificate chain the trust store does not vouch for is trusted
 * by the thumbprint of its certificate.
 */
public interface ThumbprintVerifier {
   enum Result {
      /** The thumbprint is the expected one: the server is trusted. */
      MATCH,
      /** Another thumbprint is expected: the server is refused. */
      MISMATCH,
      /** No thumbprint is known for the server. */
      UNKNOWN
   }

   Result verify(String thumbprint);

   /**
    * Called once a server has been trusted.
    *
    * @param chain the server's certificate chain
    * @param thumbprint the thumbprint of its certificate
    * @param verifyResult what {@link #verify} said (null where it was not asked)
    * @param trustedChain whether the trust store vouched for the chain
    * @param verifiedAssertions whether the host name was checked as well
    * @throws SSLException to refuse the server after all
    */
   void onSuccess(X509Certificate[] chain, String thumbprint, Result verifyResult,
         boolean trustedChain, boolean verifiedAssertions) throws SSLException;

   public static final class Factory {
      private Factory() {
      }

      /**
       * Trusts every server. For tests and trusted networks only.
       */
      public static ThumbprintVerifier createAllowAllThumbprintVerifier() {
         return new AllowAllThumbprintVerifier();
      }

      /**
       * Trusts the first thumbprint it sees, and from then on only that one.
       */
      public static ThumbprintVerifier createAllowFirstThumbprintVerifier() {
         final AtomicReference<String> first = new AtomicReference<String>();
         return new ThumbprintVerifier() {
            @Override
            public Result verify(String thumbprint) {
               if (thumbprint == null) {
                  return Result.UNKNOWN;
               }
               first.compareAndSet(null, thumbprint);
               return thumbprint.equalsIgnoreCase(first.get()) ? Result.MATCH : Result.MISMATCH;
            }

            @Override
            public void onSuccess(X509Certificate[] chain, String thumbprint, Result verifyResult,
                  boolean trustedChain, boolean verifiedAssertions) {
            }
         };
      }
   }
}
