package com.vmware.vim.vmomi.client.ext;

import com.vmware.vim.vmomi.core.RequestContext;

/**
 * Gives the request context (SOAP header values, sign information) of each call a client makes.
 */
public interface RequestContextProvider {
   RequestContext getRequestContext(InvocationContext context);
}
