package com.vmware.vim.sms.client;

import com.vmware.vim.sms.fault.VasaServiceException;
import com.vmware.vim.sms.provider.vasa.VasaProviderImpl;
import com.vmware.vim.vasa.InvalidSession;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Proxy handler that retries a failed call once, after resetting the session context, when the
 * target throws InvalidSession.
 */
public class VasaClientHandler implements InvocationHandler {

   private static final Log log = LogFactory.getLog(VasaClientHandler.class);

   private VasaClient delegate = null;

   private final VasaProviderImpl provider;

   /** The invoker that makes each call and its retries, when the handler is made with one. */
   private final ClientMethodInvoker invoker;
   
   /**
    * Retain linkage to the initiating provider, which is synced when
    * events or alarms are retried after an InvalidSession.
    * 
    * @param provider the provider that created this handler
    */
   public VasaClientHandler(VasaProviderImpl provider) {
      this.provider = provider;
      this.invoker = null;
   } // VasaClientHandler

   /**
    * Forwards every call to the given invoker, which holds the provider and its retry rules.
    */
   public VasaClientHandler(ClientMethodInvoker invoker) {
      this.provider = null;
      this.invoker = invoker;
   } // VasaClientHandler
   
   /**
    * Replaces any earlier delegate, so a handler serves only the client most recently bound. The
    * proxy implements only the interfaces the delegate's class declares directly.
    */
   public VasaClient bind(VasaClient delegate) {
      this.delegate = delegate;
      if (invoker != null) {
         invoker.bind(delegate);
      }
      return (VasaClient) Proxy.newProxyInstance(
            delegate.getClass().getClassLoader(),
            delegate.getClass().getInterfaces(),
            this);
   } // bind
   
   @Override
   public Object invoke(final Object proxy, final Method method,
         final Object[] args) throws Throwable {
      
      if (invoker != null) {
         return invoker.invoke(method, args);
      }
      return invokeMethod(method, args, false);
   } // invoke
   
   private Object invokeMethod(final Method method, final Object[] args,
         final boolean isRetry) throws Throwable {
      
      Object result = null;
      try {
         result = method.invoke(delegate, args);
      }  catch (IllegalArgumentException e) {
         throw new VasaServiceException(e);
      } catch (IllegalAccessException e) {
         throw new VasaServiceException(e);
      } catch (InvocationTargetException e) {
         // A second failure is rethrown as is, which limits every call to a single retry.
         if (isRetry) {
            // Throw the exception thrown by the retried call
            throw e.getTargetException();
         }
         
         if (e.getTargetException() instanceof InvalidSession) {
            if (log.isDebugEnabled())
               log.debug("Resetting setContext due to InvalidSession...");
            
            // Called on the delegate, not the proxy, so an InvalidSession thrown here is not
            // retried and goes straight to the caller.
            delegate.resetContext();
            
            // Matched by method name, so renaming getEvents or getAlarms silently drops the
            // provider sync before their retry.
            if (method.getName().equals("getEvents") || method.getName().equals("getAlarms")) {
               if (log.isDebugEnabled())
                  log.debug("Issuing sync due to InvalidSession...");
               
               provider.syncProvider();
            }

            if (log.isDebugEnabled())
               log.debug("Retrying " + method.getName()  + " due to InvalidSession...");

            // The retry reuses the original arguments unchanged.
            result = invokeMethod(method, args, true);
         } else {
            // Unwrapped so callers receive the declared fault rather than
            // InvocationTargetException.
            throw e.getTargetException();
         }
      }
      
      return result;
   } // invokeMethod
   
} // class VasaClientHandler
