/*
 * Supplies a request context for each outgoing call. Each call gets a random operation id, stored
 * on the invocation context and in the request context sent with the call, before
 * handleRequestContext lets subclasses add more, such as signing data.
 */
package com.vmware.vim.common.vlsi.request;

import com.vmware.vim.vmomi.client.ext.InvocationContext;
import com.vmware.vim.vmomi.client.ext.RequestContextProvider;
import com.vmware.vim.vmomi.core.RequestContext;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;

import java.util.UUID;

import org.apache.log4j.Logger;

public class BaseRequestContextProvider implements RequestContextProvider {

   private static final Logger LOGGER = Logger.getLogger(BaseRequestContextProvider.class);

   @Override
   public RequestContext getRequestContext(InvocationContext context) {
      String opID = genOpId();

      context.putInvocationContextObject("operationID", opID);

      RequestContext requestContext = new RequestContextImpl();
      requestContext.put("operationID", opID);

      // The guard skips the moRef and method lookups when debug logging is off.
      if (LOGGER.isDebugEnabled()) {
         String type = context.getMoRef().getType();
         String methodName = context.getMethod().getName();
         LOGGER.debug(String.format("Calling %s#%s; opId=%s", type, methodName, opID));
      }

      // The hook runs after the id is stored, so overrides see the id already set.
      handleRequestContext(context, requestContext);

      return requestContext;
   }

   protected void handleRequestContext(InvocationContext context, RequestContext requestContext) {
      // Subclasses override this if they need something extra
   }

   /**
    * A random UUID string followed by the fixed suffix, so a new value is made on every call.
    */
   private String genOpId() {
      return UUID.randomUUID().toString() + "-perfcharts";
   }

}
