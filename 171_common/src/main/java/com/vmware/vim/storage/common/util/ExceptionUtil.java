package com.vmware.vim.storage.common.util;

import com.vmware.vim.binding.impl.evdatix.KeyAnyValueImpl;
import com.vmware.vim.binding.impl.evdatix.LocalizableMessageImpl;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.vmomi.core.Future;

import java.lang.reflect.Array;
import java.util.concurrent.ExecutionException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Class to collect all the utility methods related exceptions
 *
 */
public class ExceptionUtil {
   private static Log _logger = LogFactory.getLog(ExceptionUtil.class);

   // property of the managed object LocalizableMessage - key
   // set to this value constantly, PBM faults are defined only for Locale
   // differentiated by the translations
   private static final String PBM_FAULT_KEY = "com.vmware.pbm.pbmFault.locale";

   /**
    *
    * Utility method to unwrap Exception Execution exception and get
    * actual exception
    */
   public static Exception unwrapExecutionException(Exception e) {
      // Only one level is unwrapped. A cause that is neither an Error nor an Exception falls
      // through, and the ExecutionException itself is returned.
      if (e instanceof ExecutionException) {
         Throwable cause = e.getCause();
         if (cause == null) {
            return e;
         }
         if (cause instanceof Error) {
            // Errors are rethrown rather than returned because the return type cannot carry them.
            throw (Error) cause; // Throw errors as Errors.
         } else if (cause instanceof Exception) {
            return (Exception) cause;
         }
      }
      return e;
   }

   /**
    * Utility method to set the exception in the future
    *
    * @param ex
    */
   public static void setFutureException(Exception ex, Future future, Class faultType) {
      Exception converted = convertException(ex, faultType);
      future.setException(converted);
   }

   /**
    * Iterates through the exception stack, removes all ExecutionException(s), constructs the
    * appropriate exceptions, sets the cause of each level to the appropriate exception.
    * @param ex top-level exception.
    * @return construct one or multiple exceptions and return the root exception based on the
    *         faultType input parameter. Result exception stack will have all the same nesting
    *         levels as the input exception, with all ExecutionExceptions in the input stack having
    *         been removed.
    */
   public static <T extends Exception> Exception convertException(Exception ex, Class<T> faultType) {

      // A null input skips the loop and returns null.
      Throwable curr = ex; // current exception in the stack
      Exception fault = null; // converted exception, at current level of stack
      Exception root = null; // new top-level exception, at top of stack
      Exception prev = null; // new fault from the previous level of stack

      while (curr != null) {
         // A top-level ExecutionException is skipped too, so root stays null and the first real
         // exception gets faultType.
         if (curr instanceof ExecutionException) {
            // always remove ExecutionException instances from the nesting (when present)
            curr = curr.getCause();
            continue;
         }
         // When the class already matches, convertToFaultType casts rather than copies. The
         // original exception object is reused and its message fields are rewritten.
         if (faultType.isAssignableFrom(curr.getClass()) || curr instanceof RuntimeFault) {
            // defined faults, simply go with their run-time class, no need to convert
            fault = (Exception) convertToFaultType(curr, curr.getClass());
         } else if (curr instanceof RuntimeException) {
            // The faultType is used here only if it can stand in for a RuntimeFault. Otherwise the
            // generic RuntimeFault is used.
            if (RuntimeFault.class.isAssignableFrom(faultType)) {
               // special case when decided fault mechanism is a derived from RuntimeFault
               fault = convertToFaultType(curr, faultType);
            } else {
               // standard handling, convert to a runtime fault
               fault = convertToFaultType(curr, RuntimeFault.class);
            }
         } else {
            // root is still null only for the first non-ExecutionException level. Every deeper
            // level gets plain MethodFault.
            if (root == null) {
               // top-level exception will assume specified fault type
               fault = convertToFaultType(curr, faultType);
            } else {
               // all nested exceptions will assume generic fault type
               fault = convertToFaultType(curr, MethodFault.class);
            }
         }
         if (root == null) {
            root = fault;
         } else {
            // The previous level's cause is replaced with the converted fault, linking the new
            // stack top-down.
            setFaultCause(prev, fault);
         }
         prev = fault;
         // The cause must be read before the next iteration calls setFaultCause on this level.
         // fault may be curr itself, and its old cause would otherwise be lost.
         curr = getFaultCause(curr);
      }
      return root;
   }

   /**
    * Converts the array of Exceptions to the array of Exceptions with the specified
    * faultType.
    */
   public static <T extends Exception> Exception[] convertExceptionStack(
         Exception[] exceptionArray, Class<T> faultType) {
      if (exceptionArray == null) {
         return null;
      }
      Exception[] converted = new Exception[exceptionArray.length];
      boolean allOfType = true;
      for (int j = 0; j < exceptionArray.length; j++) {
         converted[j] = convertException(exceptionArray[j], faultType);
         allOfType &= converted[j] == null || faultType.isInstance(converted[j]);
      }
      if (!allOfType) {
         return converted;
      }
      // Every result is an instance of faultType, so the array's runtime component type is
      // faultType.
      Exception[] results = (Exception[]) (Exception[]) Array.newInstance(faultType, exceptionArray.length);
      int i = 0;
      for (Exception ex : converted) {
         results[i++] = ex;
      }
      return results;
   }

   /**
    * Sets the cause of the fault
    *
    * @param ex
    * @param cause
    */
   public static void setFaultCause(Exception ex, Exception cause) {
      // ex must be a RuntimeFault or a MethodFault; any other type fails the cast.
      if (ex instanceof RuntimeFault) {
         RuntimeFault runtimeEx = (RuntimeFault)ex;
         runtimeEx.setFaultCause(cause);
      } else {
         MethodFault methodEx = (MethodFault)ex;
         methodEx.setFaultCause(cause);
      }
   }

   /**
    * Gets the cause of the fault
    *
    * @param ex
    */
   public static Throwable getFaultCause(Throwable ex) {
      if (ex == null) {
         return null;
      }
      Throwable cause = null;
      // TODO Is it possible for both cause and runtimeEx.getFaultCause to be present ?
      if (ex instanceof RuntimeFault) {
         RuntimeFault runtimeEx = (RuntimeFault)ex;
         cause = runtimeEx.getFaultCause();
      } else if (ex instanceof MethodFault) {
         MethodFault methodEx = (MethodFault)ex;
         cause = methodEx.getFaultCause();
      }
      // The fault cause takes precedence. The standard Throwable cause is used only when no fault
      // cause is set.
      if (cause == null) {
         cause = ex.getCause();
      }
      // Skip execution exceptions as they are not meant to be
      // part of the final exception
      while (cause instanceof ExecutionException) {
         cause = cause.getCause();
      }
      return cause;
   }

   /**
    * Convert the exception to the given fault type
    *
    * @param ex - Exception to be converted
    *
    * @return converted fault, null if the conversion fails
    */
   public static <T extends Throwable> T convertToFaultType(Throwable ex, Class<T> faultType) {
      // The message is read before conversion, because a new instance starts without one.
      String msg = ex.getMessage();
      LocalizableMessage[] faultmsg = null;
      if (ex instanceof MethodFault) {
         faultmsg = ((MethodFault)ex).getFaultMessage();
      } else if (ex instanceof RuntimeFault) {
         faultmsg = ((RuntimeFault)ex).getFaultMessage();
      }
      // An existing fault message is carried over. Only exceptions without one get a generated
      // message, which may still be null.
      if (faultmsg == null ) {
         faultmsg = createLocalizableMessage(ex);
      }

      try {
         T fault;
         // Matching instances are returned as the same object, not copied.
         if (faultType.isAssignableFrom(ex.getClass())) {
            fault = faultType.cast(ex);
         } else {
            // faultType needs an accessible no-arg constructor. Failures here, or a faultType that
            // is neither RuntimeFault nor MethodFault, end in the catch and a null result.
            fault = faultType.newInstance();
         }
         if (fault instanceof RuntimeFault) {
            RuntimeFault rfault = (RuntimeFault)fault;
            rfault.setMessage(msg);
            rfault.setFaultMessage(faultmsg);
         } else {
            MethodFault mfault = (MethodFault)fault;
            mfault.setMessage(msg);
            mfault.setFaultMessage(faultmsg);
         }
         return fault;
      } catch (Exception e) {
         // this exception should never happen,
         // but just in case log it
         _logger.error("Error converting to defined faultType class: " + e);
      }

      return null;
   }

   public static <T extends Throwable> T[] convertToFaultType(Throwable[] exceptionArray,
                                                              Class<T> faultType) {
      if (exceptionArray == null) {
         return null;
      }
      // Entries for which conversion fails are stored as null.
      T[] results = (T[]) (Throwable[]) Array.newInstance(faultType, exceptionArray.length);
      int i = 0;
      for (Throwable ex : exceptionArray) {
         T fault = convertToFaultType(ex, faultType);
         results[i++] = fault;
      }
      return results;
   }

   /**
    * Localized message of any exception other than ones defined in the API is set
    * with the localized message details and send it to the invoker
    *
    * @return LocalizedMessage created with the exception message
    *         given as parameter, null if the message is null
    */
   private static LocalizableMessage[] createLocalizableMessage(Throwable e) {
      // getLocalizedMessage usually returns getMessage, so the second lookup only matters for
      // overrides that return null.
      String message = e.getLocalizedMessage();
      if (message == null) {
         message = e.getMessage();
      }
      if (message == null) {
         return null;
      }
      // Every generated message uses the same key. The text itself travels in the single "summary"
      // argument.
      LocalizableMessage localizableMessage = new LocalizableMessageImpl();
      localizableMessage.setKey(PBM_FAULT_KEY);

      KeyAnyValue args = new KeyAnyValueImpl();
      args.setKey("summary");
      args.setValue(message);
      localizableMessage.setArg(new KeyAnyValue[]{args});

      return new LocalizableMessage[] {localizableMessage};
   }

   public static InvalidArgument createInvalidArgumentException(String message, String invalidProperty) {
      InvalidArgument exception = new InvalidArgument();
      exception.setMessage(message);
      // The message must be set first, because createLocalizableMessage reads it back from the
      // exception.
      exception.setFaultMessage(createLocalizableMessage(exception));
      exception.setInvalidProperty(invalidProperty);
      return exception;
   }
}
