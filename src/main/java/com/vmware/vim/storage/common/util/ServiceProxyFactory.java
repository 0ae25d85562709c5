package com.vmware.vim.storage.common.util;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A factory to create a proxy object to extend/specialize delegate object error handling
 */
public class ServiceProxyFactory
{
   /**
    * Gets an interface object
    * @param serviceClass the interface to access service
    * @param serviceName the name of the object to access service (i.e. PBM, SMS)
    * @param proxyStrategy a class implements ProxyStrategy interface
    * @return the object implements the input interface
    */
   public static <T> T getServiceObject(Class<T> serviceClass, String serviceName, ProxyStrategy proxyStrategy) {

      // The proxy implements only serviceClass. Calls to equals, hashCode and toString also go
      // through the handler to the delegate.
      @SuppressWarnings("unchecked")
      T retval = (T) Proxy.newProxyInstance(
            ServiceProxyFactory.class.getClassLoader(),
            new Class[] {serviceClass},
            new ProxyInvocationHandler(serviceName, proxyStrategy));

      return retval;
   }

   private static class ProxyInvocationHandler implements InvocationHandler
   {
      private static final Log log = LogFactory.getLog(ProxyInvocationHandler.class);

      private String _serviceName = null;

      private ProxyStrategy _proxyStrategy;

      /**
       * Fetched lazily on the first call and replaced whenever the strategy refreshes it. One
       * delegate serves every call on this proxy.
       */
      private Object _delegate = null;


      public ProxyInvocationHandler(String serviceName, ProxyStrategy proxyStrategy) {
         this._serviceName = serviceName;
         this._proxyStrategy = proxyStrategy;
      }


      @Override
      public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
      {
         return invokeMethod(method, args, true);
      }


      /**
       * At most one retry. Reflection errors are never retried. A failure inside the delegate asks
       * the strategy to refresh, and if that yields a delegate the call is repeated once with
       * retry false.
       */
      private Object invokeMethod(Method method, Object[] args, boolean retry)
            throws Throwable
      {
         if (_delegate == null) {
            _delegate = _proxyStrategy.getDelegateObject(_serviceName);
         }

         try {
            return method.invoke(_delegate, args);
         } catch (IllegalArgumentException e) {
            throw _proxyStrategy.wrapException(e);
         } catch (IllegalAccessException e) {
            throw _proxyStrategy.wrapException(e);
         } catch (InvocationTargetException e) {
            if (retry) {

               // A null result also clears _delegate, so the next call fetches a new delegate
               // through getDelegateObject.
               _delegate = _proxyStrategy.refreshDelegateObject(e.getTargetException(), _serviceName);

               if (_delegate != null) {
                  // solution or session is wrong, will have to restart with login

                  if (log.isDebugEnabled()) {
                     log.debug("Retry " + method.getName() + "...");
                  }

                  // this is a retry
                  return this.invokeMethod(method, args, false);
               } else {
                  // The unwrapped cause is rethrown, so callers see the service's own exception
                  // rather than InvocationTargetException.
                  throw e.getTargetException();
               }
            } else {
               log.error("Retry " + method.getName() + " failed", e.getTargetException());
               throw e.getTargetException();
            }
         }
      }
   }
}
