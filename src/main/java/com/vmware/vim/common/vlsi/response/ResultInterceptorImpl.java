/*
 * Passes client call results through unchanged, and for failed calls (exceptions or SOAP faults)
 * logs an error naming the managed object type, method and operation ID taken from the invocation
 * context. Both failure handlers share one logging path.
 */
package com.vmware.vim.common.vlsi.response;

import com.vmware.vim.vmomi.client.ext.InvocationContext;
import com.vmware.vim.vmomi.client.ext.ResultInterceptor;

import org.apache.log4j.Logger;

public class ResultInterceptorImpl implements ResultInterceptor {
   private static final Logger LOGGER =
         Logger.getLogger(ResultInterceptorImpl.class);

   @Override
   public Object handleReturnVal(Object returnVal,
         InvocationContext invocationContext) {
      // Successful results are returned as is and never logged.
      return returnVal;
   }

   @Override
   public Exception handleException(Exception exception,
         InvocationContext invocationContext) {
      logErrorOpId(invocationContext);
      return exception;
   }

   @Override
   public Exception handleSoapFault(Exception soapFaultException,
         InvocationContext invocationContext) {
      logErrorOpId(invocationContext);
      return soapFaultException;
   }

   // Logs the failed call together with its operation ID, if one is set
   private void logErrorOpId(InvocationContext ic) {
      String opId = getOpId(ic);
      // Calls without an operation ID are not logged at all.
      if (opId == null) {
         return;
      }

      String type = ic.getMoRef().getType();
      String methodName = ic.getMethod().getName();

      String message = String.format("Call to %s#%s failed; opId=%s", type,
            methodName, opId);

      LOGGER.error(message);
   }

   private String getOpId(InvocationContext ic) {
      Object opID = ic.getInvocationContextObject("operationID");
      if (opID == null) {
         return null;
      }

      // The cast expects the "operationID" context object to be a String; any other type throws
      // ClassCastException here.
      return (String) opID;
   }
}
