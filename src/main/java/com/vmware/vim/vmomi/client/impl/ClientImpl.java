package com.vmware.vim.vmomi.client.impl;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.common.ProtocolBinding;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.impl.HttpConfigurationCompilerImpl;
import com.vmware.vim.vmomi.client.http.impl.HttpConfigurationImpl;
import com.vmware.vim.vmomi.client.common.Stub;
import com.vmware.vim.vmomi.core.types.EvdatixContext;
import com.vmware.vim.vmomi.core.types.EvdatixType;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;
import com.vmware.vim.vmomi.core.types.impl.TypeBuilder;

import java.lang.reflect.Proxy;
import java.net.URI;

/**
 * The client: its stubs are proxies of the managed object interfaces whose calls go through
 * {@link SoapHttpBinding}.
 */
public class ClientImpl extends Client {

   private final EvdatixContext _context;
   private final EvdatixVersion _version;
   private final SoapHttpBinding _binding;
   private final HttpClientConfiguration _config;

   public ClientImpl(URI uri, Class<?> version, EvdatixContext context,
         HttpClientConfiguration config) {
      if (uri == null && config != null && config.getServerEndpointProvider() != null) {
         uri = config.getServerEndpointProvider().getServerEndpoint();
      }
      if (uri == null) {
         throw new IllegalArgumentException("The server URI is required");
      }
      _context = context != null ? context : EvdatixContext.getContext();
      _version = _context.getEvdatixVersionMap().getVersion(version);
      if (_version == null) {
         throw new IllegalArgumentException("Unknown API version " + version);
      }
      if (config == null) {
         config = HttpClientConfiguration.Factory.newInstance();
      }
      if (config.getHttpConfiguration() == null) {
         config.setHttpConfiguration(new HttpConfigurationImpl());
      }
      HttpConfiguration httpConfig = config.getHttpConfiguration();
      new HttpConfigurationCompilerImpl().compile(config);
      _binding = new SoapHttpBinding(uri, httpConfig, _context, _version);
      _config = config;
   }

   @Override
   public <T extends ManagedObject> T createStub(Class<T> type, ManagedObjectReference moRef) {
      if (moRef == null) {
         throw new IllegalArgumentException("A managed object reference is required");
      }
      Object proxy = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type, Stub.class },
            new StubInvocationHandler(type, moRef, _binding, _config.getRequestContextProvider(),
                  _config.getResultInterceptor(), _config.getRequestRetryCallback()));
      return type.cast(proxy);
   }

   @Override
   public <T extends ManagedObject> T createStub(Class<T> type, String moId) {
      EvdatixType evdatixType = TypeBuilder.typeOf(type);
      if (evdatixType == null) {
         throw new IllegalArgumentException(type.getName() + " is not a managed object type");
      }
      ManagedObjectReference moRef = new ManagedObjectReference();
      moRef.setType(evdatixType.getWsdlName());
      moRef.setValue(moId);
      return createStub(type, moRef);
   }

   @Override
   public ProtocolBinding getBinding() {
      return _binding;
   }

   @Override
   public EvdatixVersion getVersion() {
      return _version;
   }

   @Override
   public EvdatixContext getContext() {
      return _context;
   }

   @Override
   public void shutdown() {
      _binding.shutdown();
   }
}
