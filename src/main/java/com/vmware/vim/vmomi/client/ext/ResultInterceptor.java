package com.vmware.vim.vmomi.client.ext;

/**
 * Sees the outcome of each call a client makes: the result, a fault the server sent, or another
 * failure. What it returns is what the caller gets (or is thrown at the caller).
 */
public interface ResultInterceptor {
   Object handleReturnVal(Object returnVal, InvocationContext invocationContext);

   Exception handleException(Exception exception, InvocationContext invocationContext);

   Exception handleSoapFault(Exception soapFaultException, InvocationContext invocationContext);
}
