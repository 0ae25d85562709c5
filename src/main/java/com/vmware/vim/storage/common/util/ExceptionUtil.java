package com.vmware.vim.storage.common.util;

import com.google.common.collect.ImmutableMap;
import com.vmware.vim.binding.impl.evdatix.KeyAnyValueImpl;
import com.vmware.vim.binding.impl.evdatix.LocalizableMessageImpl;
import com.vmware.vim.binding.pbm.fault.PBMFault;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.storage.common.exception.IllegalNameException;
import com.vmware.vim.vmomi.core.Future;

import java.lang.reflect.Array;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Converts Java exceptions into EVDATIX faults. It keeps the cause chain and attaches localizable
 * messages under the PBM fault key.
 */
public class ExceptionUtil {

   private static Log _logger = LogFactory.getLog(ExceptionUtil.class);

   private static final String PBM_FAULT_KEY = "com.vmware.pbm.pbmFault.locale";

   /**
    * Looked up by exact class. A subclass of a listed exception finds no entry and falls through
    * to the checks that follow the lookup.
    */
   private static final Map<Class<? extends Exception>, Class<? extends Exception>> javaToEvdatixException;
   static {
      ImmutableMap.Builder<Class<? extends Exception>, Class<? extends Exception>> builder =
            ImmutableMap.<Class<? extends Exception>, Class<? extends Exception>>builder();
      javaToEvdatixException = builder
            .put(IllegalArgumentException.class, InvalidArgument.class)
            .put(NullPointerException.class, InvalidArgument.class)
            .put(RuntimeException.class, RuntimeFault.class)
            .put(EnumConstantNotPresentException.class, InvalidArgument.class)
            .put(IllegalNameException.class, InvalidName.class)
            .build();
   }

   /**
    * Unwraps a {@link java.util.concurrent.ExecutionException} into the wrapped checked exception if present.
    * Other exceptions will be left intact.
    * 
    * @param e the wrapped exception
    * @return the unwrapped exception if wrapped or the original exception if not
    */
   public static Exception unwrapExecutionException(Exception e) {
      // Removes one wrapper level only. A null cause returns the wrapper itself.
      if(e instanceof ExecutionException) {
         Throwable cause = e.getCause();
         if (cause == null) {
            return e;
         }
         else if (cause instanceof Error) {
            // An Error cannot be returned as an Exception, so it is rethrown.
            throw (Error)cause;
         }
         else if (cause instanceof Exception) {
            return (Exception)cause;
         }
      }
      return e;
   }

   /**
    * Set the specified fault exception on the specified {@link com.vmware.vim.vmomi.core.Future}. If the exception is a Java exception
    * it is converted to EVDATIX.
    *
    * @param ex The exception you wish to set on the future.
    * @param future The future
    * @param faultType The return type of the fault. This is needed in case the exception is not a RuntimeFault or a EVDATIX exception
    */
   public static void setFutureException(Exception ex, Future<?> future, Class<? extends Exception> faultType) {
      Exception converted = convertException(ex, faultType);
      future.setException(converted);
   }

   /**
    * Set the specified fault exception on the specified {@link com.vmware.vim.vmomi.core.Future}. If the exception is a RuntimeFault
    * or a MethodFault it keeps its type, if it is a Java exception it is converted to EVDATIX.
    *
    * @param ex The exception you wish to set on the future. If it is an ExecutionException it will be unwrapped.
    * @param future The future
    */
   public static void setFutureException(Exception ex, Future<?> future) {
      if(ex instanceof ExecutionException && ex.getCause() instanceof Exception) {
         // Only one level is removed here. Deeper wrappers are skipped by convertException.
         ex = (Exception)ex.getCause();
      }
      Class<? extends Exception> faultType = javaToEvdatixException.get(ex.getClass());
      // Unmapped EVDATIX faults keep their own class, so convertException reuses the instance
      // instead of building a new one.
      if(faultType == null && (ex instanceof RuntimeFault || ex instanceof MethodFault)) {
         faultType = ex.getClass();
      }
      if(faultType == null) {
         faultType = PBMFault.class;
      }
      Exception converted = convertException(ex, faultType);
      if (converted == null) {
         converted = createPbmFault(ex);
      }

      future.setException(converted);
   }

   public static PBMFault createPbmFault(Exception ex) {
      return createPbmFault(ex.getMessage());
   }

   public static PBMFault createPbmFault(String msg) {
      PBMFault fault = new PBMFault();
      fault.setMessage(msg);
      fault.setFaultMessage(createSummaryLocalizableMessages(PBM_FAULT_KEY, msg));
      return fault;
   }

   /**
    * Convert the specified exception, traversing execution exceptions to the root
    * cause of the exception. Set the cause chain down to the root for the new exception.
    *
    * @param ex
    * @return
    */
   @SuppressWarnings("unchecked")
   public static <T extends Exception> Exception convertException(Exception ex, Class<T> faultType) {
      // Builds one fault per exception down the cause chain, skipping ExecutionException wrappers.
      // The first becomes the returned root, and each later one is set as the fault cause of the
      // one before. A null ex, or a chain made only of wrappers, returns null.
      Throwable curr = ex;
      Exception root = null;
      Exception prev = null;
      Exception fault = null;
      while(curr != null) {
         if(curr instanceof ExecutionException) {
            // skip the ExecutionException wrapper
            curr = curr.getCause();
         } else {
            // Tested first, so a RuntimeFault keeps its own class even where a later branch would
            // also match. Such instances come back as the same object, not a copy.
            if (faultType.isAssignableFrom(curr.getClass()) || curr instanceof RuntimeFault) {
               // For EVDATIX type or RuntimeFault we can directly cast and copy the message stack
               fault = (T)convertToFaultType(curr, curr.getClass());
            } else if(curr instanceof RuntimeException) {
               // For RuntimeException set the FaultType to RuntimeFault or a subclass
               // and copy the message stack
               if(RuntimeFault.class.isAssignableFrom(faultType)) {
                  fault = convertToFaultType(curr, faultType);
               } else {
                  // faultType is not a RuntimeFault type, so runtime exceptions fall back to plain
                  // RuntimeFault.
                  fault = convertToFaultType(curr, RuntimeFault.class);
               }
            } else {
               // Other exceptions become faultType at the root and MethodFault below it
               if(root == null) {
                  fault = convertToFaultType(curr, faultType);
               } else {
                  // Only the outermost converted exception takes faultType. Deeper checked
                  // exceptions become generic MethodFaults.
                  fault = convertToFaultType(curr, MethodFault.class);
               }
            }
            if(root == null) {
               root = fault;
            } else {
               setFaultCause(prev, fault);
            }
            prev = fault;
            curr = getFaultCause(curr);
         }
      }
      return root;
   }

   /**
    * Convert all items in the specified exception stack to the specified fault type. Return
    * a new array with the converted stack.
    *
    * @param exceptionArray
    * @param faultType
    * @return
    */
   @SuppressWarnings("unchecked")
   public static <T extends Exception> Exception[] convertExceptionStack(Exception[] exceptionArray, Class<T> faultType) {
      if (exceptionArray == null) {
         return null;
      }
      Exception[] converted = new Exception[exceptionArray.length];
      boolean allOfType = true;
      for (int j = 0; j < exceptionArray.length; j++) {
         converted[j] = convertException(exceptionArray[j], faultType);
         allOfType &= converted[j] == null || faultType.isInstance(converted[j]);
      }
      // A runtime exception or an unrelated RuntimeFault may convert to a type outside faultType;
      // then a plain Exception array is returned, since the typed array could not hold it.
      if (!allOfType) {
         return converted;
      }
      Exception[] results = (Exception[])Array.newInstance(faultType, exceptionArray.length);
      int i = 0;
      for (Exception ex : converted) {
         results[i++] = ex;
      }
      return results;
   }

   /**
    * Set the current fault cause for the specified exception if it is a
    * RuntimeFault or a MethodFault.
    *
    * @param ex
    * @param cause
    */
   private static void setFaultCause(Exception ex, Exception cause) {
      // Null when the previous conversion failed, so that link is dropped. Other exception types
      // have no fault cause slot.
      if(ex == null) {
         return;
      }
      if(ex instanceof RuntimeFault) {
         RuntimeFault runtimeEx = (RuntimeFault)ex;
         runtimeEx.setFaultCause(cause);
      } else if(ex instanceof MethodFault) {
         MethodFault methodEx = (MethodFault)ex;
         methodEx.setFaultCause(cause);
      }
   }

   /**
    * Get the fault cause exception for RuntimeFaults and MethodFaults,
    * then further traverse down the exception cause chain.
    *
    * @param ex
    * @return
    */
   public static Throwable getFaultCause(Throwable ex) {
      // Prefers the EVDATIX faultCause over the Java cause and strips ExecutionException wrappers.
      // Null in gives null.
      if(ex == null) {
         return null;
      }
      Throwable cause = null;
      if(ex instanceof RuntimeFault) {
         RuntimeFault runtimeEx = (RuntimeFault)ex;
         cause = runtimeEx.getFaultCause();
      } else if(ex instanceof MethodFault) {
         MethodFault methodEx = (MethodFault)ex;
         cause = methodEx.getFaultCause();
      }
      if (cause == null) {
         cause = ex.getCause();
      }
      while(cause instanceof ExecutionException) {
         cause = cause.getCause();
      }
      return cause;
   }

   /**
    * Return an instance of the fault type T which can be used to replace any
    * exception which matches T.
    *
    * @param ex
    * @return
    */
   @SuppressWarnings("unchecked")
   public static <T extends Throwable> T convertToFaultType(Throwable ex, Class<T> faultType) {
      // Read before the target is built, because for a matching type the target is ex itself and
      // these fields get overwritten.
      String msg = ex.getMessage();
      LocalizableMessage[] faultmsg = null;

      if (ex instanceof MethodFault) {
         faultmsg = ((MethodFault)ex).getFaultMessage();
      } else if (ex instanceof RuntimeFault) {
         faultmsg = ((RuntimeFault)ex).getFaultMessage();
      }

      // An existing fault message is kept. One is generated only when none exists.
      if (faultmsg == null) {
         faultmsg = createLocalizableMessage(ex);
      }

      try {
         T fault;
         if (faultType.isAssignableFrom(ex.getClass())) {
            fault = faultType.cast(ex);
         } else {
            // Needs an accessible no-argument constructor; otherwise the catch returns null.
            fault = faultType.newInstance();
         }
         if (fault instanceof RuntimeFault) {
            RuntimeFault rfault = (RuntimeFault)fault;
            rfault.setMessage(msg);
            rfault.setFaultMessage(faultmsg);
         }
         else {
            // A faultType that is neither RuntimeFault nor MethodFault fails this cast and also
            // ends in the catch.
            MethodFault mfault = (MethodFault)fault;
            mfault.setMessage(msg);
            mfault.setFaultMessage(faultmsg);
         }
         return fault;
      } catch (Exception e) {
         // Failures are only logged, and callers receive null.
         _logger.error("Error converting to defined faultType class: " + e);
         return null;
      }
   }

   /**
    * Return a new array containing converted Exceptions, typed as the given
    * fault type.
    *
    * @param exceptionArray
    * @param faultType
    * @return
    */
   @SuppressWarnings("unchecked")
   public static <T extends Throwable> T[] convertToFaultType(Throwable[] exceptionArray, Class<T> faultType) {
      if (exceptionArray == null) {
         return null;
      }
      // Same length as the input. An element whose conversion failed stays null.
      T[] results = (T[])Array.newInstance(faultType, exceptionArray.length);
      int i = 0;
      for (Throwable ex : exceptionArray) {
         T fault = convertToFaultType(ex, faultType);
         results[i++] = fault;
      }
      return results;
   }

   /**
    * Create a LocalizableMesage array with a single message. The message
    * of the specified exception is used as the summary argument; without a
    * message the general error key is used.
    *
    * @param e
    * @return
    */
   private static LocalizableMessage[] createLocalizableMessage(Throwable e) {
      // Throwable's default getLocalizedMessage returns getMessage, so this fallback only matters
      // for overrides that return null.
      String message = e.getLocalizedMessage();
      if (message == null) {
         message = e.getMessage();
      }
      if (message == null) {
         // Return default localized message
         return createSingleKeyLocalizableMessage("GeneralError.summary");
      }
      return createSummaryLocalizableMessages(PBM_FAULT_KEY, message);
   }

   /**
    * Create a LocalizedMessage with the passed in key.
    * It assumed the message has a parameter named summary whose value is "errorMsg"
    * @param errorMsg
    * @return
    */
    public static LocalizableMessage[] createSummaryLocalizableMessages(String key, String errorMsg) {
      // Example: PBM_FAULT_KEY with "disk full" gives one message with that key and the single
      // argument summary="disk full". A null errorMsg ignores the key and returns a bare
      // GeneralError.summary message.
      LocalizableMessage localizableMessage = new LocalizableMessageImpl();
      if( errorMsg == null ) {
         // Return default localized message
         return createSingleKeyLocalizableMessage("GeneralError.summary");
      }

      localizableMessage.setKey(key);
      KeyAnyValue summaryKeyValue = new KeyAnyValueImpl();
      summaryKeyValue.setKey("summary");
      summaryKeyValue.setValue(errorMsg);
      localizableMessage.setArg(new KeyAnyValue[]{summaryKeyValue});

      return new LocalizableMessage[] {localizableMessage};
   }

   /**
    * Create a LocalizableMessage array with a single message element. The
    * message key will be the specified key alone.
    *
    * @param key
    * @return
    */
   public static LocalizableMessage[] createSingleKeyLocalizableMessage(String key) {
      LocalizableMessage message = new LocalizableMessageImpl();
      message.setKey(key);
      return new LocalizableMessage[] { message };
   }

   public static InvalidArgument createInvalidArgumentException(String message, String invalidProperty) {
      InvalidArgument exception = new InvalidArgument();
      exception.setMessage(message);
      // The message is set first because createLocalizableMessage reads it for the summary
      // argument. A null message yields GeneralError.summary.
      exception.setFaultMessage(createLocalizableMessage(exception));
      exception.setInvalidProperty(invalidProperty);
      return exception;
   }
}
