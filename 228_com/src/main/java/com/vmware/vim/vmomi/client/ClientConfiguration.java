/*
 * Declares getter and setter pairs for the pluggable parts a client runs with: result and
 * invocation interceptors, executor, managed object factory, retry callback, request context and
 * its provider, server endpoint provider and request configuration provider. It holds no behaviour
 * of its own, so defaults, null handling and the order in which these hooks are consulted belong
 * to whatever implements it.
 */
package com.vmware.vim.vmomi.client;

import com.vmware.vim.vmomi.client.ext.InvocationInterceptor;
import com.vmware.vim.vmomi.client.ext.RequestConfigurationProvider;
import com.vmware.vim.vmomi.client.ext.RequestContextProvider;
import com.vmware.vim.vmomi.client.ext.RequestRetryCallback;
import com.vmware.vim.vmomi.client.ext.ResultInterceptor;
import com.vmware.vim.vmomi.client.ext.ServerEndpointProvider;
import com.vmware.vim.vmomi.core.RequestContext;
import com.vmware.vim.vmomi.core.types.ManagedObjectFactory;

import java.util.concurrent.Executor;

public interface ClientConfiguration {

   public void setResultInterceptor(ResultInterceptor interceptor);
   /**
    * Read side of setResultInterceptor; callers must use this exact name, getResulInterceptor.
    */
   public ResultInterceptor getResulInterceptor();

   public void setExecutor(Executor executor);
   public Executor getExecutor();

   public void setManagedObjectFactory(ManagedObjectFactory moFactory);
   public ManagedObjectFactory getManagedObjectFactory();

   public void setInvocationInterceptor(InvocationInterceptor invocationInterceptor);
   public InvocationInterceptor getInvocationInterceptor();

   public void setRequestRetryCallback(RequestRetryCallback requestRetryCallback);
   public RequestRetryCallback getRequestRetryCallback();

   /**
    * A fixed RequestContext sits beside a RequestContextProvider; nothing here says which one wins
    * when both are set.
    */
   public void setRequestContext(RequestContext requestContext);
   public RequestContext getRequestContext();

   public void setRequestContextProvider(RequestContextProvider requestContextProvider);
   public RequestContextProvider getRequestContextProvider();

   public void setServerEndpointProvider(ServerEndpointProvider serverEndpointProvider);
   public ServerEndpointProvider getServerEndpointProvider();

   public void setRequestConfigurationProvider(RequestConfigurationProvider requestConfigurationProvider);
   public RequestConfigurationProvider getRequestConfigurationProvider();
}
