package com.vmware.vim.vmomi.client.http;

import com.vmware.vim.vmomi.client.http.impl.HttpClientConfigurationImpl;
import java.util.concurrent.Executor;

/**
 * The configuration of a client over HTTP: its HTTP settings and the executor that runs its
 * requests.
 */
public interface HttpClientConfiguration {
   HttpConfiguration getHttpConfiguration();

   void setHttpConfiguration(HttpConfiguration httpConfiguration);

   Executor getExecutor();

   void setExecutor(Executor executor);

   public static final class Factory {
      private Factory() {
      }

      /**
       * A configuration with default HTTP settings and no executor.
       */
      public static HttpClientConfiguration newInstance() {
         return new HttpClientConfigurationImpl();
      }
   }
}
