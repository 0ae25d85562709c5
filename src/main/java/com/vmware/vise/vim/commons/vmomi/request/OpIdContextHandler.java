package com.vmware.vise.vim.commons.vmomi.request;

import com.vmware.vim.vmomi.client.ext.InvocationContext;
import com.vmware.vim.vmomi.core.RequestContext;

import java.util.UUID;

/**
 * Gives each call an operation id, sent with the request and kept in the invocation context
 * (where the result interceptor reads it to log a failed call).
 */
public class OpIdContextHandler implements ManagedObjectContextHandler {
   private static final String OPERATION_ID = "operationID";

   @Override
   public void handleRequestContext(InvocationContext invocationContext,
         RequestContext requestContext) {
      String opId = UUID.randomUUID().toString();
      invocationContext.putInvocationContextObject(OPERATION_ID, opId);
      requestContext.put(OPERATION_ID, opId);
   }
}
