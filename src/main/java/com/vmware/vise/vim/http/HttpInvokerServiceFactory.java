package com.vmware.vise.vim.http;

import java.net.URL;

import org.springframework.remoting.httpinvoker.HttpInvokerProxyFactoryBean;

/**
 * Makes client proxies of a service interface that a management server exports over Spring's
 * HTTP invoker at a path of its own address (found by the locator).
 */
public class HttpInvokerServiceFactory {
   private final HttpInvokerServiceLocator _locator;
   private final Class<?> _serviceInterface;
   private final String _servicePath;

   public HttpInvokerServiceFactory(HttpInvokerServiceLocator locator, Class<?> serviceInterface,
         String servicePath) {
      _locator = locator;
      _serviceInterface = serviceInterface;
      _servicePath = servicePath;
   }

   /** A proxy of the service on the server of this GUID. */
   public Object getServiceInstance(String serverGuid) throws HttpServiceAddressLookupException {
      URL url = _locator.getServiceUrl(serverGuid, _servicePath);
      HttpInvokerProxyFactoryBean proxy = new HttpInvokerProxyFactoryBean();
      proxy.setServiceInterface(_serviceInterface);
      proxy.setServiceUrl(url.toString());
      proxy.afterPropertiesSet();
      return proxy.getObject();
   }
}
