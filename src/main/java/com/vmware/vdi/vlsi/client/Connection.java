package com.vmware.vdi.vlsi.client;

import com.vmware.vdi.vlsi.binding.vdi.users.AuthenticationManager;
import com.vmware.vdi.vlsi.binding.vdi.util.SecureString;
import com.vmware.vdi.vlsi.binding.vdi.version.version11;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.BinaryImpl;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.ext.RequestRetryCallback;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vim.vmomi.core.types.EvdatixContext;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;

/**
 * A client connection to the vlsi API server: SOAP over HTTP to its /sdk endpoint through the vmomi
 * client. The API's objects are singletons registered under their wire names ("GlobalSettings",
 * "Sample"), so {@link #get} hands out one stub per interface, named after its @wsdlName. Calls
 * speak the newest version of the API (version11), so the server accepts the later operations too.
 * A connection made with HTTP settings and a {@link ConnectionConfiguration} logs in with
 * {@link #login}; the server keeps the login in the connection's session.
 */
public class Connection implements AutoCloseable {
   private static final String BINDING_PACKAGE = "com.vmware.vdi.vlsi.binding.vdi";

   private final Client client;
   private final Map<Class<?>, Object> stubs = new HashMap<>();

   /** Connects to the server's SOAP endpoint, e.g. http://127.0.0.1:PORT/sdk. */
   public Connection(URI sdkUri) {
      this.client = Client.Factory.createClient(sdkUri, version11.class,
            EvdatixContext.createContext(new String[] { BINDING_PACKAGE }), null);
   }

   /**
    * Connects to the server's SOAP endpoint with the given HTTP settings; a failed call is sent
    * again when the configuration's retry callback says so.
    */
   public Connection(String url, HttpConfiguration httpConfig, ConnectionConfiguration connectionConfig) {
      HttpClientConfiguration config = HttpClientConfiguration.Factory.newInstance();
      config.setHttpConfiguration(httpConfig);
      if (connectionConfig != null) {
         config.setRequestRetryCallback(connectionConfig.getRequestRetryCallback());
      }
      this.client = Client.Factory.createClient(URI.create(url), version11.class,
            EvdatixContext.createContext(new String[] { BINDING_PACKAGE }), config);
   }

   /**
    * Logs the connection's session in (AuthenticationManager): the later calls run as this user.
    * A refused login throws the server's fault (InvalidDomainCredentials, InsufficientPermission).
    */
   public void login(String user, byte[] password, String domain) {
      BlockingFuture<Void> done = new BlockingFuture<Void>();
      get(AuthenticationManager.class).login(user, new SecureString(new BinaryImpl(password)), domain, done);
      try {
         done.get();
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
         throw new IllegalStateException("Login interrupted", e);
      } catch (ExecutionException e) {
         if (e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
         }
         throw new IllegalStateException(e.getCause());
      }
   }

   /** The stub of the API object that implements the given interface. */
   public synchronized <T extends ManagedObject> T get(Class<T> type) {
      Object stub = stubs.get(type);
      if (stub == null) {
         wsdlName name = type.getAnnotation(wsdlName.class);
         stub = client.createStub(type, name != null ? name.value() : type.getSimpleName());
         stubs.put(type, stub);
      }
      return type.cast(stub);
   }

   @Override
   public void close() {
      client.shutdown();
   }

   /** How a connection treats its calls: the callback that decides whether a failed call is sent again. */
   public static class ConnectionConfiguration {
      private RequestRetryCallback requestRetryCallback;

      public RequestRetryCallback getRequestRetryCallback() {
         return requestRetryCallback;
      }

      public void setRequestRetryCallback(RequestRetryCallback requestRetryCallback) {
         this.requestRetryCallback = requestRetryCallback;
      }
   }
}
