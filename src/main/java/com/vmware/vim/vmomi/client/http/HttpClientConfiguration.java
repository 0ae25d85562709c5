package com.vmware.vim.vmomi.client.http;

import com.vmware.vim.vmomi.client.http.impl.HttpClientConfigurationImpl;
import com.vmware.vim.vmomi.client.ext.RequestContextProvider;
import com.vmware.vim.vmomi.client.ext.ResultInterceptor;
import com.vmware.vim.vmomi.client.ext.RequestRetryCallback;
import com.vmware.vim.vmomi.client.ext.ServerEndpointProvider;
import java.util.concurrent.Executor;

/**
 * The configuration of a client over HTTP: its HTTP settings and the executor that runs its
 * requests.
 */
public interface HttpClientConfiguration extends com.vmware.vim.vmomi.client.ClientConfiguration {
   HttpConfiguration getHttpConfiguration();

   void setHttpConfiguration(HttpConfiguration httpConfiguration);

   Executor getExecutor();

   void setExecutor(Executor executor);

   /** The provider of each call's request context; null for none. */
   RequestContextProvider getRequestContextProvider();

   void setRequestContextProvider(RequestContextProvider provider);

   /** Sends the same request context with every call. */
   default void setRequestContext(com.vmware.vim.vmomi.core.RequestContext context) {
      setRequestContextProvider(invocation -> context);
   }

   /** The interceptor that sees each call's outcome; null for none. */
   ResultInterceptor getResultInterceptor();

   void setResultInterceptor(ResultInterceptor interceptor);

   /** The provider of the server address, used when the client is created without a URI. */
   ServerEndpointProvider getServerEndpointProvider();

   /** The callback that decides whether a failed call is sent again (null: never). */
   RequestRetryCallback getRequestRetryCallback();

   void setRequestRetryCallback(RequestRetryCallback callback);

   void setServerEndpointProvider(ServerEndpointProvider provider);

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
