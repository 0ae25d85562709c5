package com.vmware.vise.vim.commons.vmomi.request;

import com.vmware.vim.vmomi.client.ext.InvocationContext;
import com.vmware.vim.vmomi.client.ext.RequestContextProvider;
import com.vmware.vim.vmomi.core.RequestContext;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;

/**
 * The request context of each call, filled by the handlers in their order.
 */
public class DelegatingRequestContextProvider implements RequestContextProvider {
   private final ManagedObjectContextHandler[] _handlers;

   public DelegatingRequestContextProvider(ManagedObjectContextHandler[] handlers) {
      _handlers = handlers;
   }

   @Override
   public RequestContext getRequestContext(InvocationContext context) {
      RequestContext requestContext = new RequestContextImpl();
      for (ManagedObjectContextHandler handler : _handlers) {
         handler.handleRequestContext(context, requestContext);
      }
      return requestContext;
   }
}
