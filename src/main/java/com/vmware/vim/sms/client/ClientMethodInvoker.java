package com.vmware.vim.sms.client;

import java.lang.reflect.Method;

/**
 * <p>Interface for VasaClient proxy InvocationHandler.
 */
public interface ClientMethodInvoker {
   /**
    * <p>Binds to the specified VasaClient object.
    * 
    * @param vasaClient VasaClient object.
    */
   public void bind(final VasaClient vasaClient);

   /**
    * <p>Invokes the specified VasaClient interface method with the given
    * arguments.
    *
    * @param vasaMethod vasa client interface method.
    * @param methodArgs vasa client interface method arguments.
    */
   public Object invoke(final Method vasaMethod, final Object[] methodArgs)
         throws Throwable;
}
