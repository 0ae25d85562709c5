package com.vmware.vise.vim.commons.vmomi.request;

import com.vmware.vim.vmomi.client.ext.InvocationContext;
import com.vmware.vim.vmomi.core.RequestContext;

/**
 * Adds its entries to the request context of a call on a managed object.
 */
public interface ManagedObjectContextHandler {

   void handleRequestContext(InvocationContext invocationContext, RequestContext requestContext);
}
