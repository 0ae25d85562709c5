package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.ext.RequestContextProvider;
import com.vmware.vim.vmomi.client.ext.ResultInterceptor;
import com.vmware.vim.vmomi.client.ext.RequestRetryCallback;
import com.vmware.vim.vmomi.client.ext.ServerEndpointProvider;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import java.util.concurrent.Executor;

public class HttpClientConfigurationImpl implements HttpClientConfiguration {
   private HttpConfiguration _httpConfiguration = new HttpConfigurationImpl();
   private Executor _executor;
   private RequestContextProvider _requestContextProvider;
   private ResultInterceptor _resultInterceptor;
   private ServerEndpointProvider _serverEndpointProvider;
   private RequestRetryCallback _requestRetryCallback;

   public HttpClientConfigurationImpl() {
   }

   public HttpClientConfigurationImpl(HttpConfiguration httpConfiguration, Executor executor) {
      _httpConfiguration = httpConfiguration;
      _executor = executor;
   }

   @Override
   public HttpConfiguration getHttpConfiguration() {
      return _httpConfiguration;
   }

   @Override
   public void setHttpConfiguration(HttpConfiguration httpConfiguration) {
      _httpConfiguration = httpConfiguration;
   }

   @Override
   public Executor getExecutor() {
      return _executor;
   }

   @Override
   public void setExecutor(Executor executor) {
      _executor = executor;
   }

   @Override
   public RequestContextProvider getRequestContextProvider() {
      return _requestContextProvider;
   }

   @Override
   public void setRequestContextProvider(RequestContextProvider provider) {
      _requestContextProvider = provider;
   }

   @Override
   public ResultInterceptor getResultInterceptor() {
      return _resultInterceptor;
   }

   @Override
   public void setResultInterceptor(ResultInterceptor interceptor) {
      _resultInterceptor = interceptor;
   }

   @Override
   public ServerEndpointProvider getServerEndpointProvider() {
      return _serverEndpointProvider;
   }

   @Override
   public void setServerEndpointProvider(ServerEndpointProvider provider) {
      _serverEndpointProvider = provider;
   }

   @Override
   public RequestRetryCallback getRequestRetryCallback() {
      return _requestRetryCallback;
   }

   @Override
   public void setRequestRetryCallback(RequestRetryCallback callback) {
      _requestRetryCallback = callback;
   }
}
