package com.vmware.vim.sms.provider.vasa.cert;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * InvocationHandler that fronts an SmsVmcaClient with a dynamic proxy. When a proxied call throws,
 * it reinitializes the VMCA client and tries the call one more time.
 */
public class VmcaClientHandler
   implements InvocationHandler {

   /**
    * Logger instance.
    */
   private static final Log log = LogFactory.getLog(VmcaClientHandler.class);

   /**
    * Instance of the actual SmsVmcaClient object but accessed using dynamic proxy.
    */
   private SmsVmcaClient delegate = null;

   /**
    * Gets a {@link java.lang.reflect.Proxy} object wrapping the {@link SmsVmcaClient}
    * object.
    * This ensures {@code reinitVmcaClient()} is invoked on receipt of
    * {@link java.lang.reflect.InvocationTargetException}.
    *
    * @param delegateObj    the {@code SmsVmcaClient} object to be wrapped.
    *
    * @return Dynamic Proxy object for {@code SmsVmcaClient}.
    */
   public Object bind (SmsVmcaClient delegateObj) {
      // One handler holds one delegate. Calling bind again replaces the delegate for every proxy
      // built from this handler.
      delegate = delegateObj;
      // getInterfaces returns only the interfaces the concrete class itself declares. Callers must
      // therefore use the proxy through such an interface and cannot cast it to the implementation
      // class.
      return Proxy.newProxyInstance(
         delegateObj.getClass().getClassLoader(),
         delegateObj.getClass().getInterfaces(),
         this);
   }

   /**
    * Delegate to invokeMethod(method, args, false)
    *
    * @param proxy   the proxy instance the method was invoked on.
    * @param method  Method that is being invoked on {@code SmsVmcaClient} object.
    * @param args    Arguments for the method in {@code SmsVmcaClient} object.
    *
    */
   @Override
   public Object invoke(Object proxy, Method method, Object[] args)
      throws Throwable{
         // First attempt. Passing false allows exactly one retry.
         return invokeMethod(method, args, false);
   }

   /**
    * Invokes the method with the specified argument. If the call results in
    * InvocationTargetException the VmcaClient is re-initialized and the
    * invocation is tried once again.
    *
    * @param method         Method that is being invoked on object.
    * @param args           Arguments for the method.
    * @param retryAttempt   Is this the second and last attempt at invocation.
    *
    */
   private Object invokeMethod(Method method, Object[] args, boolean retryAttempt)
      throws Throwable{
      Object result = null;
      try {
         // Exceptions thrown by the delegate arrive wrapped in InvocationTargetException.
         // IllegalAccessException and IllegalArgumentException are not caught here, so they
         // propagate without a retry.
         result = method.invoke(delegate,args);
      }
      catch (InvocationTargetException e) {
         if (retryAttempt) {
            // On the second failure the delegate's own exception is rethrown unwrapped, so callers
            // see the exception types the interface declares.
            throw e.getTargetException();
         }
         String errMsg = "Exception in invocation of " + method.getName();
         log.error(errMsg, e);
         // The reinit runs before the retry. If it throws, that exception propagates and the call
         // is not retried.
         delegate.reinitVmcaClient();
         // The true flag stops the recursion here, so the call chain is at most two deep.
         result = invokeMethod(method, args, true);
      }
      return result;
   }
}
