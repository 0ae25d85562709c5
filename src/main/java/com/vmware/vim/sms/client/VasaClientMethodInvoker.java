/*
 * Runs each call made through this invoker against the shared delegate by reflection, timing it
 * with a SimpleTimeCounter, and retries a failed call at most once for each of two fault kinds. An
 * InvalidSession cause leads to resetContext on the delegate, plus a provider sync for getEvents
 * and getAlarms, and then a recursive retry. An SSLHandshakeException anywhere in the cause chain
 * leads to resetSSLSession and a retry. One RetryParams object per invoke call carries both
 * one-shot flags through the recursion, so a single call reaches the delegate at most three times;
 * any other failure reaches the caller as the delegate's own exception.
 */
package com.vmware.vim.sms.client;

import com.vmware.vim.sms.fault.VasaServiceException;
import com.vmware.vim.sms.provider.vasa.VasaProviderImpl;
import com.vmware.vim.storage.common.util.SimpleTimeCounter;
import com.vmware.vim.vasa.InvalidArgument;
import com.vmware.vim.vasa.InvalidSession;
import com.vmware.vim.vasa.StorageFault;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.net.ssl.SSLHandshakeException;

import org.apache.log4j.Level;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Invocation wrapper for all calls to VasaClient implementations.
 *
 * Handles retries if VasaClient calls fails because
 * of InvalidSession or SSLHandshake exception.
 */
public class VasaClientMethodInvoker extends AbstractClientMethodInvoker {

   private static final Logger log = LoggerFactory
            .getLogger(VasaClientMethodInvoker.class);

   /**
    * Compared by exact method name, so every overload named getEvents or getAlarms gets TRACE
    * timing and the sync before its InvalidSession retry.
    */
   private static final String GET_EVENTS_METHOD = "getEvents";
   private static final String GET_ALARMS_METHOD = "getAlarms";

   public VasaClientMethodInvoker(VasaProviderImpl providerInstance) {
      super(providerInstance);
   }

   @Override
   public Object invoke(Method method, Object[] args) throws Throwable {
      // A new RetryParams for each call keeps the retry flags private to this call chain, so
      // concurrent callers never use up each other's retries.
      return invokeMethod(method, args, new RetryParams());
   }

   private Object invokeMethod(Method method, Object[] args, RetryParams retryParams)
            throws Throwable {
      SimpleTimeCounter counter = null;
      Object result = null;
      Level logLevel = Level.DEBUG;
      // Calls to getEvents and getAlarms are timed at TRACE, and every other method at DEBUG.
      if (method.getName().equals(GET_EVENTS_METHOD) || method.getName().equals(
               GET_ALARMS_METHOD)) {
         logLevel = Level.TRACE;
      }
      try {
         // Only the call on the delegate is synchronized, not the whole method
         synchronized (delegate) {
            counter = new SimpleTimeCounter("VasaClientImpl : " + method.getName() + " for "
                     + "provider: " + provider.getUrl(), logLevel.toString());
            // Exceptions thrown by the delegate arrive wrapped in InvocationTargetException; the
            // catch below runs after the lock is released, so the reset, sync and retry steps hold
            // the monitor only during the nested delegate call.
            result = method.invoke(delegate, args);
         }
      } catch (IllegalArgumentException e) {
         // Throw VasaServiceException to propagate it up the call stack
         throw new VasaServiceException(e);
      } catch (IllegalAccessException e) {
         // Throw VasaServiceException to propagate it up the call stack
         throw new VasaServiceException(e);
      } catch (InvocationTargetException e) {
         Throwable cause = e.getTargetException();
         // Worked case: the first call fails with InvalidSession, so that flag is cleared and the
         // call is retried; the retry fails with an SSLHandshakeException, so that flag is cleared
         // too; a third failure with either fault is rethrown because both flags are now false.
         if (retryParams.retryForInvalidSession() && (cause instanceof InvalidSession)) {
            result = retryForInvalidSession(method, args, retryParams);
         } else if (retryParams.retryForSSLHandshakeException() && isSSLHandshakeException(cause)) {
            result = retryForSSLHandshakeException(method, args, retryParams);
         } else {
            // throw the cause to be handled by the caller
            throw cause;
         }
      } finally {
         // A retry runs inside the catch above, so this outer counter stops only after the nested
         // attempt ends, and its time covers every attempt.
         counter.stop();
      }
      return result;
   }

   private Object retryForInvalidSession(Method method, Object[] args, RetryParams retryParams)
            throws InvalidArgument, InvalidSession, StorageFault, Throwable {
      if (log.isDebugEnabled()) {
         log.debug("Resetting setContext due to InvalidSession...");
      }
      // If the delegate does not support resetContext, the exception it throws here replaces the
      // original InvalidSession.
      delegate.resetContext();
      if (method.getName().equals(GET_EVENTS_METHOD) ||
          method.getName().equals(GET_ALARMS_METHOD)) {
         // Event and alarm polling needs a provider sync before the retry
         if (log.isDebugEnabled()) {
            log.debug("Issuing sync due to InvalidSession...");
         }
         provider.syncProvider();
      }
      if (log.isDebugEnabled()) {
         log.debug("Retrying " + method.getName() + " due to InvalidSession...");
      }
      // Cleared before recursing, so a second InvalidSession from the retried call is rethrown
      // instead of retried again.
      retryParams.setRetryForInvalidSession(false);
      return invokeMethod(method, args, retryParams);
   }

   private Object retryForSSLHandshakeException(Method method, Object[] args, RetryParams retryParams)
            throws InvalidArgument, InvalidSession, StorageFault, Throwable {
      if (log.isDebugEnabled()) {
         log.debug("Closing the existing SSL session due to SSLHandshakeException...");
      }
      delegate.resetSSLSession();
      if (log.isDebugEnabled()) {
         log.debug("Retrying " + method.getName() + " due to SSLHandshakeException...");
      }
      // Cleared before recursing, so a second handshake failure is rethrown; the InvalidSession
      // flag keeps whatever value it already had.
      retryParams.setRetryForSSLHandshakeException(false);
      return invokeMethod(method, args, retryParams);
   }

   /**
    * Follows getCause links until null, so a handshake failure wrapped at any depth counts, for
    * example a wrapper exception whose cause is an SSLHandshakeException returns true, while null
    * returns false.
    */
   private static boolean isSSLHandshakeException(Throwable e) {
      Throwable current = e;
      while (current != null) {
         if (current instanceof SSLHandshakeException) {
            return true;
         }
         current = current.getCause();
      }
      return false;
   }

   /**
    * Both flags start true and are only ever set to false, so each retry kind can fire at most
    * once in a call chain.
    */
   private class RetryParams {

      private boolean retryForInvalidSession = true;
      private boolean retryForSSLHandshakeException = true;

      public boolean retryForInvalidSession() {
         return this.retryForInvalidSession;
      }

      public void setRetryForInvalidSession(boolean retryForInvalidSession) {
         this.retryForInvalidSession = retryForInvalidSession;
      }

      public boolean retryForSSLHandshakeException() {
         return this.retryForSSLHandshakeException;
      }

      public void setRetryForSSLHandshakeException(boolean retryForSSLHandshakeException) {
         this.retryForSSLHandshakeException = retryForSSLHandshakeException;
      }
   }

}
