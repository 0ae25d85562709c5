/*
 * Forwards each reflected call to the delegate kept by the superclass, timing it, and turns faults
 * from the delegate into VASA faults. When the delegate throws a VasaClientInvocationException,
 * its cause is checked against binding fault types and replaced by a new exception of the matching
 * com.vmware.vim.vasa type; the new exception keeps neither the cause nor its message. A cause
 * with no match is rethrown unchanged, and any other exception from the delegate is rethrown
 * without its reflection wrapper.
 */
package com.vmware.vim.sms.client;

import com.vmware.vim.sms.fault.VasaClientInvocationException;
import com.vmware.vim.sms.provider.vasa.VasaProviderImpl;
import com.vmware.vim.storage.common.util.SimpleTimeCounter;
import com.vmware.vim.vasa.InvalidSession;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EvdatixVasaClientMethodInvoker extends AbstractClientMethodInvoker {

   private static final Logger log =
      LoggerFactory.getLogger(EvdatixVasaClientMethodInvoker.class);


   public EvdatixVasaClientMethodInvoker(VasaProviderImpl providerInstance) {
      super(providerInstance);
   }

   @Override
   public Object invoke(Method method, Object[] args) throws Throwable {
      Object result = null;
      // The label carries the method name, so each timing entry names the delegate method it
      // measured.
      SimpleTimeCounter counter =
         new SimpleTimeCounter("EvdatixVasaClientImpl : " + method.getName());
      try {
         // Method.invoke returns null for a void method, so result is null then as well; anything
         // the delegate throws arrives wrapped in InvocationTargetException.
         result = method.invoke(delegate, args);
      } catch(InvocationTargetException e) {
         /* The delegate may report faults wrapped in a
            VasaClientInvocationException rather than throwing them
            directly. */
         Throwable vasaClientInvocationEx = e.getTargetException();
         if (vasaClientInvocationEx instanceof VasaClientInvocationException) {
            /* Map the wrapped binding fault to the matching VASA fault. */
            Throwable cause = vasaClientInvocationEx.getCause();
            if (cause instanceof com.vmware.vim.binding.vasa.fault.LostAlarm) {
               throw new com.vmware.vim.vasa.LostAlarm();
            } else if (cause
                       instanceof com.vmware.vim.binding.vasa.fault.LostEvent) {
               throw new com.vmware.vim.vasa.LostEvent();
            } else if (cause
                       instanceof com.vmware.vim.binding.vasa.fault.InvalidLogin) {
               throw new com.vmware.vim.vasa.InvalidLogin();
            } else if (cause
                       instanceof com.vmware.vim.binding.vim.fault.NotFound) {
               throw new com.vmware.vim.vasa.NotFound();
            } else if (cause
                       instanceof com.vmware.vim.binding.evdatix.fault.SecurityError) {
               // SecurityError is the one mapping whose new fault has a different name from its
               // source, so a security failure reaches callers as an invalid session.
               throw new InvalidSession();
            } else if (cause
                       instanceof com.vmware.vim.binding.vasa.fault.InvalidProfile) {
               throw new com.vmware.vim.vasa.InvalidProfile();
            } else if (cause
                       instanceof com.vmware.vim.binding.evdatix.fault.InvalidArgument) {
               throw new com.vmware.vim.vasa.InvalidArgument();
            } else if (cause
                       instanceof com.vmware.vim.binding.vasa.fault.InvalidProfile) {
               throw new com.vmware.vim.vasa.InvalidProfile();
            } else if (cause
                       instanceof com.vmware.vim.binding.evdatix.fault.NotSupported) {
               throw new com.vmware.vim.vasa.NotSupported();
            } else if (cause
                       instanceof com.vmware.vim.binding.vasa.fault.StorageFault) {
               throw new com.vmware.vim.vasa.StorageFault();
            } else {
               // For example a cause that is none of the listed binding faults is thrown as it is,
               // not wrapped again.
               throw cause;
            }
         } else {
            // Unwrapping here lets callers see the delegate's own exception rather than the
            // reflection wrapper.
            throw vasaClientInvocationEx;
         }
      } finally {
         // Stopped in finally so the counter ends on the normal path and on every throwing path.
         counter.stop();
      }
      return result;
   }
}
