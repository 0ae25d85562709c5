package com.vmware.vise.vim.commons.vmomi.vc;

import com.vmware.vim.binding.vim.ServiceDirectory;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;

import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;

/**
 * HTTP configurations shared by the clients of one service endpoint (by its URL), each trusting
 * the certificate whose thumbprint the endpoint registered; the last release drops it.
 */
public class VcAwareSharedHttpConfigPool {

   private static final class Shared {
      final HttpConfiguration config = HttpConfiguration.Factory.newInstance();
      volatile String thumbprint;
      int users;
   }

   private final Map<String, Shared> _configs = new HashMap<String, Shared>();

   public synchronized HttpConfiguration getHttpConfig(ServiceDirectory.ServiceEndpoint endpoint) {
      Shared shared = _configs.get(endpoint.url);
      if (shared == null) {
         final Shared created = new Shared();
         created.thumbprint = endpoint.sslThumbprint;
         created.config.setThumbprintVerifier(new ThumbprintVerifier() {
            @Override
            public Result verify(String thumbprint) {
               String expected = created.thumbprint;
               if (expected == null || thumbprint == null) {
                  return Result.UNKNOWN;
               }
               return expected.replace(":", "").equalsIgnoreCase(thumbprint.replace(":", ""))
                     ? Result.MATCH : Result.MISMATCH;
            }

            @Override
            public void onSuccess(X509Certificate[] chain, String thumbprint, Result verifyResult,
                  boolean trustedChain, boolean verifiedAssertions) {
            }
         });
         _configs.put(endpoint.url, created);
         shared = created;
      }
      shared.users++;
      return shared.config;
   }

   /** One user less of the endpoint's configuration; {@code force} drops it at once. */
   public synchronized void releaseHttpConfig(ServiceDirectory.ServiceEndpoint endpoint, boolean force) {
      Shared shared = endpoint == null ? null : _configs.get(endpoint.url);
      if (shared != null && (force || --shared.users <= 0)) {
         _configs.remove(endpoint.url);
      }
   }

   /** The endpoint's certificate changed: its configuration trusts the thumbprint it names now. */
   public synchronized void updateThumbprint(ServiceDirectory.ServiceEndpoint endpoint) {
      Shared shared = _configs.get(endpoint.url);
      if (shared != null) {
         shared.thumbprint = endpoint.sslThumbprint;
      }
   }
}
