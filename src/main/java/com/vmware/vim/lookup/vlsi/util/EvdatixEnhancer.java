/*
 * Runs a server-side operation and completes its VMOMI Future with either the result or a fault
 * translated from whatever the operation threw. Callers wrap the work in an EvdatixMethod whose
 * description labels every log line. Expected rejections (security, unsupported site, missing
 * entry) are logged quietly at info, or at trace with the stack. Anything else is logged at error
 * and becomes ServiceFault or InvalidArgument. Because the last clause catches Throwable, an
 * exception from call() never escapes to the caller.
 */
package com.vmware.vim.lookup.vlsi.util;

import com.vmware.vim.binding.lookup.fault.EntryNotFoundFault;
import com.vmware.vim.binding.lookup.fault.ServiceFault;
import com.vmware.vim.binding.lookup.fault.UnsupportedSiteFault;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.SecurityError;
import com.vmware.vim.lookup.exception.EntryNotFoundException;
import com.vmware.vim.lookup.exception.LsSecurityException;
import com.vmware.vim.lookup.exception.ServiceException;
import com.vmware.vim.lookup.exception.UnsupportedSiteException;
import com.vmware.vim.vmomi.core.Future;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class EvdatixEnhancer {

   private static final Log _log = LogFactory.getLog(EvdatixEnhancer.class);

   public static interface EvdatixMethod<T> {

      /**
       * Exceptions thrown here are mapped to faults by invokeEvdatixMethod.
       */
      T call() throws Exception;

      String getDescription();

   }

   /**
    * Catch clauses are ordered from most to least specific, and their order decides which fault
    * type a client receives.
    */
   public static <T> void invokeEvdatixMethod(EvdatixMethod<T> method, Future<T> future) {
      try {
         if (_log.isDebugEnabled()) {
            _log.debug("Executing  " + method.getDescription());
         }
         T result = method.call();
         logReturnValue(method, result);
         // future.set sits inside the try, so an exception raised by set itself falls into the
         // Throwable branch, which then attempts setException.
         future.set(result);
      } catch (LsSecurityException e) {
         logExpected(method.getDescription(), e);
         // SecurityError carries no message, so the reason for the rejection stays in the server
         // log only.
         future.setException(new SecurityError());
      } catch (UnsupportedSiteException e) {
         logExpected(method.getDescription(), e);
         UnsupportedSiteFault fault = new UnsupportedSiteFault();
         fault.setErrorMessage(e.getMessage());
         fault.setOperatingSite(e.getOperatingSite());
         fault.setRequestedSite(e.getRequestedSite());
         future.setException(fault);
      } catch (EntryNotFoundException e) {
         logExpected(method.getDescription(), e);
         EntryNotFoundFault fault = new EntryNotFoundFault();
         fault.setErrorMessage(e.getMessage());
         fault.setName(e.getName());
         future.setException(fault);
      } catch (ServiceException e) {
         // must catch after all its subclasses
         assert (e.getClass() == ServiceException.class) : e.getClass().getName();
         logUnexpected(e, method.getDescription());
         future.setException(new ServiceFault(e.getMessage()));
      } catch (IllegalArgumentException e) {
         logUnexpected(e, method.getDescription());
         // IllegalArgumentException, such as an unknown protocol name or a bad certificate in
         // EvdatixUtil, is reported to the client as InvalidArgument carrying its message.
         future.setException(new InvalidArgument(e.getMessage()));
      } catch (Throwable t) {
         logUnexpected(t, method.getDescription());
         // Errors as well as unchecked exceptions end up here, and clients see them as
         // ServiceFault.
         future.setException(new ServiceFault(t.getMessage()));
      }
   }

   private static void logUnexpected(Throwable e, String methodDescription) {
      _log.error(String.format("Failed to %s because of %s", methodDescription, e.getMessage()), e);
   }

   /**
    * The stack trace is logged only at trace level; otherwise a single info line records the
    * rejection.
    */
   private static void logExpected(String methodDescription, ServiceException e) {
      String msg = String.format("Request %s was rejected due to %s.", methodDescription, e.getMessage());
      if (_log.isTraceEnabled()) {
         _log.trace(msg, e);
      } else {
         _log.info(msg);
      }
   }

   private EvdatixEnhancer() {
   }

   private static void logReturnValue(EvdatixMethod<?> method, Object o) {
      if (_log.isDebugEnabled()) {
         _log.debug(String.format("Evdatix method %s return value is '%s'", method.getDescription(), o));
      }
   }
}
