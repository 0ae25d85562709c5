package com.vmware.vim.vmomi.client;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.client.common.ProtocolBinding;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.impl.ClientImpl;
import com.vmware.vim.vmomi.core.types.EvdatixContext;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;

import java.net.URI;
import java.util.concurrent.Executor;

/**
 * A client of a SOAP management endpoint. Its stubs invoke the methods of the managed objects they
 * stand for on the server: each call is a SOAP request over HTTP.
 */
public abstract class Client {

   /**
    * Creates the stub of a managed object of the server.
    *
    * @param type the managed object interface
    * @param moRef the server's reference of the object
    */
   public abstract <T extends ManagedObject> T createStub(Class<T> type, ManagedObjectReference moRef);

   /** Creates the stub of the managed object of this type that has the given id. */
   public abstract <T extends ManagedObject> T createStub(Class<T> type, String moId);

   /** @return the transport, which holds the endpoint and the session */
   public abstract ProtocolBinding getBinding();

   /** @return the API version the client speaks */
   public abstract EvdatixVersion getVersion();

   /** @return the type context the client marshals with */
   public abstract EvdatixContext getContext();

   /** Releases the connections; the stubs cannot be used afterwards. */
   public abstract void shutdown();

   public static final class Factory {
      public static Client createClient(URI uri, Class<?> version) {
         return createClient(uri, version, EvdatixContext.getContext(), null);
      }

      public static Client createClient(URI uri, Class<?> version, HttpClientConfiguration config) {
         return createClient(uri, version, EvdatixContext.getContext(), config);
      }

      /** The configuration must be an {@link HttpClientConfiguration}: the client speaks SOAP over HTTP. */
      public static Client createClient(URI uri, Class<?> version,
            com.vmware.vim.vmomi.client.ClientConfiguration config) {
         return createClient(uri, version, (HttpClientConfiguration) config);
      }

      public static Client createClient(URI uri, Class<?> version, Executor executor,
            HttpConfiguration httpConfig) {
         HttpClientConfiguration config = HttpClientConfiguration.Factory.newInstance();
         config.setExecutor(executor);
         config.setHttpConfiguration(httpConfig);
         return createClient(uri, version, EvdatixContext.getContext(), config);
      }

      public static Client createClient(URI uri, Class<?> version, EvdatixContext context,
            HttpClientConfiguration config) {
         return new ClientImpl(uri, version, context, config);
      }

      private Factory() {
      }
   }
}
