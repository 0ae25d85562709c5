package com.vmware.vcde.util;

import com.google.common.util.concurrent.UncheckedExecutionException;
import com.vmware.vapi.std.LocalizableMessage;
import com.vmware.vapi.std.errors.AlreadyExists;
import com.vmware.vapi.std.errors.ArgumentLocations;
import com.vmware.vapi.std.errors.Canceled;
import com.vmware.vapi.std.errors.ConcurrentChange;
import com.vmware.vapi.std.errors.InternalServerError;
import com.vmware.vapi.std.errors.InvalidArgument;
import com.vmware.vapi.std.errors.InvalidRequest;
import com.vmware.vapi.std.errors.NotAllowedInCurrentState;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vapi.std.errors.OperationNotFound;
import com.vmware.vapi.std.errors.ResourceBusy;
import com.vmware.vapi.std.errors.ResourceInUse;
import com.vmware.vapi.std.errors.ResourceInaccessible;
import com.vmware.vapi.std.errors.TimedOut;
import com.vmware.vapi.std.errors.UnableToAllocateResource;
import com.vmware.vapi.std.errors.Unauthenticated;
import com.vmware.vapi.std.errors.Unauthorized;
import com.vmware.vapi.std.errors.Unsupported;
import com.vmware.vcde.util.vapi.VapiErrorBuilder;
import com.vmware.vim.binding.impl.evdatix.KeyAnyValueImpl;
import com.vmware.vim.binding.impl.evdatix.LocalizableMessageImpl;
import com.vmware.vim.binding.vim.fault.CannotAccessFile;
import com.vmware.vim.binding.vim.fault.CannotAccessLocalSource;
import com.vmware.vim.binding.vim.fault.CannotAccessNetwork;
import com.vmware.vim.binding.vim.fault.CannotAccessVmComponent;
import com.vmware.vim.binding.vim.fault.CannotAccessVmDevice;
import com.vmware.vim.binding.vim.fault.CannotAccessVmDisk;
import com.vmware.vim.binding.vim.fault.ConcurrentAccess;
import com.vmware.vim.binding.vim.fault.CustomizationFault;
import com.vmware.vim.binding.vim.fault.DatastoreNotWritableOnHost;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.fault.FileLocked;
import com.vmware.vim.binding.vim.fault.FileNotFound;
import com.vmware.vim.binding.vim.fault.FileNotWritable;
import com.vmware.vim.binding.vim.fault.InaccessibleDatastore;
import com.vmware.vim.binding.vim.fault.InsufficientResourcesFault;
import com.vmware.vim.binding.vim.fault.InsufficientStorageSpace;
import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.MigrationFault;
import com.vmware.vim.binding.vim.fault.MissingLinuxCustResources;
import com.vmware.vim.binding.vim.fault.MissingWindowsCustResources;
import com.vmware.vim.binding.vim.fault.NicSettingMismatch;
import com.vmware.vim.binding.vim.fault.NoCompatibleDatastore;
import com.vmware.vim.binding.vim.fault.NoDiskSpace;
import com.vmware.vim.binding.vim.fault.NoDisksToCustomize;
import com.vmware.vim.binding.vim.fault.ResourceNotAvailable;
import com.vmware.vim.binding.vim.fault.StorageVmotionIncompatible;
import com.vmware.vim.binding.vim.fault.TaskInProgress;
import com.vmware.vim.binding.vim.fault.UncustomizableGuest;
import com.vmware.vim.binding.vim.fault.VmConfigFault;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.fault.HostCommunication;
import com.vmware.vim.binding.evdatix.fault.HostNotConnected;
import com.vmware.vim.binding.evdatix.fault.HostNotReachable;
import com.vmware.vim.binding.evdatix.fault.InvalidType;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.evdatix.fault.MethodNotFound;
import com.vmware.vim.binding.evdatix.fault.NotImplemented;
import com.vmware.vim.binding.evdatix.fault.NotSupported;
import com.vmware.vim.binding.evdatix.fault.RequestCanceled;
import com.vmware.vim.binding.evdatix.fault.SecurityError;
import com.vmware.vim.binding.evdatix.fault.SystemError;
import com.vmware.vsphere.vcde.logging.Logger;
import com.vmware.vsphere.vcde.logging.helper.LoggerHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeoutException;

import org.apache.commons.lang3.StringUtils;

/**
 * Converts vapi errors to vim faults or vice versa.
 * There are 2 separate code paths for this:
 * one that takes Error parameter converting it to Exception,
 * and another that takes Throwable converting it to Error.
 */
public class ExceptionConverter {
   private static final Logger logger = LoggerHelper.getLogger(ExceptionConverter.class);

   /**
    * Localizable message key for backtrace message in evdatix
    */
   private static final  String BACKTRACE_KEY = "backtrace";

   /**
    * Convert any exceptions such as a runtime exception,
    * or a EVDATIX method fault {@link InvalidName} etc.
    * or a vapi error {@link InvalidArgument}, {@link NotFound} etc. to
    * VMOMI method fault or runtime fault {@link Exception}.
    *
    * @param exception - can be an exception @see { {@link MethodFault} , {@link RuntimeFault} }
    * or a vapi error @see {@link com.vmware.vapi.std.errors} or any other error
    * @return MethodFault / RuntimeFault etc
    */
   public static Exception convertToVimException(Throwable exception) {
      assert (exception != null) : "The input parameter, exception, cannot be null";
      if (exception instanceof MethodFault) {
         return (MethodFault) exception;
      } else if (exception instanceof  RuntimeFault) {
         return (RuntimeFault) exception;
      } else if (exception instanceof com.vmware.vapi.std.errors.Error)  {
         return convertVApiErrorToException((com.vmware.vapi.std.errors.Error) exception);
      } else {
    	  // Get the cause
    	  Throwable t = exception.getCause();
    	  
    	  // Only UncheckedExecutionException and ExecutionException are unwrapped, recursing until
    	  // a non-wrapper or a wrapper without a cause is reached. Any other exception with a
    	  // cause is converted itself, so its cause is never examined. A wrapper with no cause
    	  // becomes a RuntimeFault describing the wrapper.
    	  if (t != null) {
    		  //Some exception can have an inner exception
    		  //Recurse if an inner exception exists
    		  if (exception instanceof UncheckedExecutionException) {
    			  //handle an inner exception
    			  return convertToVimException(t);
    		  }else if(exception instanceof ExecutionException){
    			  //handle an inner exception
    			  return convertToVimException(t);
    		  }
    		  else {
    			  //exception is not a wrapper of an inner exception
    			  return convertThrowableToRuntimeFault(exception);
    		  }
    	  } else {
    		//No inner exception
    		return convertThrowableToRuntimeFault(exception);
    	  }
      }
   }

   /**
    * Converts {@link com.vmware.vapi.std.errors.Error} to corresponding MethodFault / RuntimeFault etc.
    *
    * @param vApiError - An error defined in {@link com.vmware.vapi.std.errors} package
    * @return MethodFault / RuntimeFault etc
    */
   public static Exception convertVApiErrorToException(com.vmware.vapi.std.errors.Error vApiError) {
      assert (vApiError != null) : "Input parameter, vApiError, cannot be null";

      Exception fault = null;
      // Only the first matching branch applies, so a subtype of a listed vapi error is mapped by
      // the earliest test it passes. Anything unmatched, including the base Error, becomes
      // SystemError.
      if (vApiError instanceof InvalidArgument) {
         //Set the name of the invalid argument
    	  if (vApiError.getData() != null) {
    		  // The data must be ArgumentLocations; any other data type throws ClassCastException
    		  // here. Only the primary location is carried over, not any secondary ones.
    		  String property = ((ArgumentLocations)vApiError.getData()).getPrimary();
    		  fault = new com.vmware.vim.binding.evdatix.fault.InvalidArgument(property);
    	  } else {
    		  fault = new com.vmware.vim.binding.evdatix.fault.InvalidArgument();
    	  }

      } else if (vApiError instanceof AlreadyExists) {
    	  //Set the name of the already existing object
    	  if (vApiError.getData() != null) {
    		  String exsitedName = ((ArgumentLocations)vApiError.getData()).getPrimary();
    		  fault = new com.vmware.vim.binding.vim.fault.AlreadyExists(exsitedName);
    	  } else {
    		  fault = new com.vmware.vim.binding.vim.fault.AlreadyExists();
    	  }

      } else if(vApiError instanceof Canceled) {
         fault = new RequestCanceled();

      } else if(vApiError instanceof ConcurrentChange) {
         // ConcurrentChange and TimedOut map to plain JDK exceptions, which are neither
         // MethodFault nor RuntimeFault. The message and cause steps below therefore skip them,
         // and only the stack trace is copied.
         fault = new ConcurrentModificationException();

      } else if(vApiError instanceof InvalidRequest) {
         fault = new com.vmware.vim.binding.evdatix.fault.InvalidRequest();

      } else if( (vApiError instanceof NotFound) ||
            (vApiError instanceof ResourceInaccessible) ) {
         fault = new com.vmware.vim.binding.vim.fault.NotFound();

      } else if(vApiError instanceof OperationNotFound) {
         fault = new MethodNotFound();

      } else if(vApiError instanceof ResourceBusy) {
         fault = new ConcurrentAccess();

      } else if(vApiError instanceof ResourceInUse) {
         fault = new com.vmware.vim.binding.vim.fault.ResourceInUse();

      } else if(vApiError instanceof TimedOut) {
         fault = new TimeoutException();

      } else if(vApiError instanceof UnableToAllocateResource) {
         fault = new InsufficientResourcesFault();

      } else if(vApiError instanceof NotAllowedInCurrentState) {
         fault = new InvalidState();

      } else if(vApiError instanceof Unauthenticated) {
         // Unauthenticated and Unauthorized both become SecurityError. convertToVApiError maps
         // SecurityError back to Unauthorized, so a round trip loses the distinction.
         fault = new SecurityError();

      } else if(vApiError instanceof Unauthorized) {
         fault = new SecurityError();

      } else if(vApiError instanceof Unsupported) {
         fault = new NotSupported();

      } else {
         // com.vmware.vapi.std.errors.Error and any extended errors will be mapped to
         // SystemError
         fault = new SystemError("");
      }

      // Retrieve all the localizable messages
      List<com.vmware.vapi.std.LocalizableMessage>  vApiMsgs = vApiError.getMessages();
      List<com.vmware.vim.binding.evdatix.LocalizableMessage> vimMsgs;
      // A null message list leaves the fault messages unset. An empty list sets an empty array and
      // leaves the message unchanged. A null entry is converted to null and kept in the array.
      if (vApiMsgs != null) {
         vimMsgs = new ArrayList<com.vmware.vim.binding.evdatix.LocalizableMessage>();

         // Convert vAPI messages to vim messages and add them to the exception
         for (com.vmware.vapi.std.LocalizableMessage vApiMsg : vApiMsgs) {
            vimMsgs.add(convertVApiLocalizableMessageToVimLocalizableMessage(vApiMsg));
         }

         if (fault instanceof MethodFault) {
            ((MethodFault)fault).setFaultMessage(vimMsgs.toArray(new com.vmware.vim.binding.evdatix.LocalizableMessage[0]));
            // Default the message to be faultMessage, if none set
            if ((fault.getMessage() == null) && (vimMsgs.size() > 0)) {
               ((MethodFault)fault).setMessage(vimMsgs.get(0).getMessage());
            }
         } else if (fault instanceof RuntimeFault) {
            ((RuntimeFault)fault).setFaultMessage(vimMsgs.toArray(new com.vmware.vim.binding.evdatix.LocalizableMessage[0]));
            // Default the message to be faultMessage, if none set
            if ((fault.getMessage() == null) && (vimMsgs.size() > 0)) {
               ((RuntimeFault)fault).setMessage(vimMsgs.get(0).getMessage());
            }
         } else {
            //Ignore it, fault messages are not supported on other errors
            logger.debug("No specific fault message for exception {0}",fault.getClass().getSimpleName());
         }
      }

      // Set the cause
      Throwable cause = vApiError.getCause();
      // Only Exception causes are carried over; a java.lang.Error cause is dropped without a log
      // entry.
      if ((cause != null) && (cause instanceof Exception)) {
         if (fault instanceof MethodFault) {
            ((MethodFault)fault).setFaultCause((Exception)cause);
         } else if (fault instanceof RuntimeFault) {
            ((RuntimeFault)fault).setFaultCause((Exception)cause);
         } else {
            //Ignore it, causes are not supported on other errors
            logger.debug("No specific fault cause to be set for exception {0}",fault.getClass().getSimpleName());
         }
      }

      // Set the stack trace if it has one
      StackTraceElement[] stackTraceElements = vApiError.getStackTrace();
      // Replacing the stack trace makes the fault point at where the vapi error was created,
      // rather than at this method.
      fault.setStackTrace(stackTraceElements);

      return fault;
   }

   /**
    * Converts any throwable to RuntimeFault as the last	resort.
    * This will be the default if other cases don't match exception type.
    * Carries over the description and the stack trace.
    *
    * @param t - a throwable like {@link Exception}, {@link Error} etc.
    * @return RuntimeFault - see {@link com.vmware.vim.binding.evdatix.RuntimeFault}
    */
   private static RuntimeFault convertThrowableToRuntimeFault(Throwable t) {
      assert (t != null) : "The parameter, t, cannot be null";

      logger.trace("Throwable is of type {0}. Convert to simple RuntimeFault",
            t.getClass().getSimpleName());
      // The result carries exactly one fault message built from unhandled_error. The original
      // cause is not attached, and the fault's own message is not set.
      RuntimeFault fault = new RuntimeFault();

      // The error description if exception has it or default to the exception name
      String throwableMessage = StringUtils.isNotEmpty(t.getMessage()) ? t.getMessage() :
            t.getClass().getName();

      // Falls back to the class name when the message is null or empty. For example, a
      // NullPointerException with no message yields java.lang.NullPointerException.
      com.vmware.vapi.std.LocalizableMessage vapiMessage =
            MessageKeys.unhandled_error.getLocalizable(throwableMessage);


      com.vmware.vim.binding.evdatix.LocalizableMessage vimMessage =
            convertVApiLocalizableMessageToVimLocalizableMessage(vapiMessage);
      fault.setFaultMessage(new com.vmware.vim.binding.evdatix.LocalizableMessage[]{vimMessage});
      fault.setStackTrace(t.getStackTrace());

      return fault;
   }

   /**
    * Convert vapi localizable message to vim localizable message
    *
    * @param vApiLocalizableMsg - Vapi Localizable message to be converted
    * @return com.vmware.vim.binding.evdatix.LocalizableMessage - Converted vim Localizable message
    */
   public static com.vmware.vim.binding.evdatix.LocalizableMessage
         convertVApiLocalizableMessageToVimLocalizableMessage(
               LocalizableMessage vApiLocalizableMsg) {

      KeyAnyValue[] keyValuePairs;
      com.vmware.vim.binding.evdatix.LocalizableMessage vimLocalizedMsg;

      // A null input yields null rather than an empty message, and callers that collect results
      // keep that null.
      if (vApiLocalizableMsg == null) {
         return null;
      }

      vimLocalizedMsg = new LocalizableMessageImpl();
      vimLocalizedMsg.setKey(vApiLocalizableMsg.getId());
      vimLocalizedMsg.setMessage(vApiLocalizableMsg.getDefaultMessage());

      // Args become positional pairs keyed by their index. For example, args [vm-1, host-2] give
      // {0: vm-1} and {1: host-2}. Null args leave the arg array unset on the vim message.
      if (vApiLocalizableMsg.getArgs() != null) {
         //Convert Args to KeyValuePairs
         int i =0;
         keyValuePairs = new KeyAnyValue[vApiLocalizableMsg.getArgs().size()];
         for(String arg:vApiLocalizableMsg.getArgs()) {
            KeyAnyValue keyValue = new KeyAnyValueImpl();
            keyValue.setKey(String.valueOf(i));
            keyValue.setValue(arg);
            keyValuePairs[i++] = keyValue;
         }

         vimLocalizedMsg.setArg(keyValuePairs);
         return vimLocalizedMsg;
      }
      return vimLocalizedMsg;
   }

   /**
    *
    * Returns <code> true </code> if the throwable is of specific type and
    * can be handled by convertToVApiError.
    *
    */
   public static boolean isHandledByConvertToVApiError(Throwable throwable) {

      // Lists the Throwable types that convertToVApiError maps with a dedicated branch instead of
      // the unhandled-error fallback. Anything else, including null, yields false.
      if ((throwable instanceof MethodFault) ||
            (throwable instanceof RuntimeFault) ||
            (throwable instanceof CancellationException) ||
            (throwable instanceof RejectedExecutionException))
         return true;


      return false;
   }

   /**
    * Convert a Throwable to VApi Error.
    *
    * This implementation tries to capture as much information as possible about the
    * input throwable, if it is a method fault or a
    * run time fault. Things like method, exception message, and receiver are carried over.
    *
    * @param t - the throwable to convert
    * @return the corresponding vapi error
    */
   public static com.vmware.vapi.std.errors.Error convertToVApiError(Throwable t) {

         // Branches are tested top to bottom and only the first match applies, so a specific fault
         // must be tested above any fault it extends. The CustomizationFault, InvalidDatastore and
         // FileFault groups check their own subtypes inside and fall back to a generic Error when
         // none matches.
         com.vmware.vapi.std.errors.Error error;
         // A null localized message becomes an empty string, so every builder call below receives
         // non-null text.
         String msg = StringUtils.defaultString(t.getLocalizedMessage());

         logger.debug("Original exception message: {0}", msg);
         
          // A vapi error is returned as the same instance, not a copy. getFaultMessages yields
          // nothing for it, so its messages are left unchanged.
          if (t instanceof com.vmware.vapi.std.errors.Error) {
         error = (com.vmware.vapi.std.errors.Error) t;
          } else if (t instanceof HostNotConnected
      || t instanceof HostNotReachable
      || t instanceof HostCommunication || isCannotAccessEntityException(t)) {
         error = VapiErrorBuilder.build(ResourceInaccessible.class, MessageKeys.resource_not_accessible, msg);
          } else if (t instanceof DuplicateName) {
               DuplicateName duplicateNameEx = (DuplicateName) t;
               // Assumes the fault carries an object reference; a null one throws
               // NullPointerException.
               error = VapiErrorBuilder.build(AlreadyExists.class,
                     MessageKeys.duplicate_name,
                     duplicateNameEx.getObject().getType(), duplicateNameEx.getName());
          }  else if (t instanceof InvalidName) {
         InvalidName invalidNameEx = (InvalidName) t;
         error = VapiErrorBuilder.build(InvalidArgument.class, MessageKeys.invalid_name, invalidNameEx.getName());
          }else if (t instanceof com.vmware.vim.binding.evdatix.fault.InvalidArgument) {
         com.vmware.vim.binding.evdatix.fault.InvalidArgument invalidArgumentEx =
               (com.vmware.vim.binding.evdatix.fault.InvalidArgument) t;
         // A missing property name becomes an empty string.
         String invalidProperty = StringUtils.defaultString(invalidArgumentEx.getInvalidProperty());
         error = VapiErrorBuilder.build(InvalidArgument.class, MessageKeys.invalid_argument, invalidProperty);
          } else if (t instanceof MethodNotFound) {
         MethodNotFound methodNotFoundEx = (MethodNotFound) t;
         String method = methodNotFoundEx.getMethod();
         ManagedObjectReference mob = methodNotFoundEx.getReceiver();
         error = VapiErrorBuilder.build(OperationNotFound.class, MessageKeys.method_not_found, method, mob);
          } else if (t instanceof InvalidLogin) {
         error = VapiErrorBuilder.build(Unauthenticated.class, MessageKeys.unauthenticated_reason, msg);
          } else if (t instanceof InvalidType) {
         InvalidType invalidTypeEx = (InvalidType) t;
         error = VapiErrorBuilder.build(InvalidArgument.class, MessageKeys.invalid_argument, invalidTypeEx.getArgument());
          } else if (t instanceof com.vmware.vim.binding.evdatix.fault.InvalidRequest) {
         error = VapiErrorBuilder.build(InvalidRequest.class, MessageKeys.invalid_request, msg);
          } else if (t instanceof ManagedObjectNotFound) {
         ManagedObjectNotFound notFoundEx = (ManagedObjectNotFound) t;
         // Without an object reference, this falls back to the generic not_found key with the
         // original text.
         if (notFoundEx.getObj() != null) {
            ManagedObjectReference ref = notFoundEx.getObj();
            error = VapiErrorBuilder.build(NotFound.class, MessageKeys.managed_object_not_found, ref.getValue(), ref.getType());
         } else {
            error = VapiErrorBuilder.build(NotFound.class, MessageKeys.not_found, msg);
         }

          } else if (t instanceof InvalidState) {
         error = VapiErrorBuilder.build(NotAllowedInCurrentState.class, MessageKeys.invalid_state, msg);
          } else if (t instanceof NotImplemented) {
         error = VapiErrorBuilder.build(com.vmware.vapi.std.errors.Error.class, MessageKeys.not_implemented, msg);
          } else if (t instanceof NotSupported) {
         error = VapiErrorBuilder.build(Unsupported.class, MessageKeys.not_supported, msg);
          } else if (t instanceof SecurityError) {
         error = VapiErrorBuilder.build(Unauthorized.class, MessageKeys.unauthorized, msg);

          } else if (t instanceof StorageVmotionIncompatible
             || t instanceof NoCompatibleDatastore
      || t instanceof InsufficientStorageSpace
      || t instanceof InsufficientResourcesFault) {
         error = VapiErrorBuilder.build(UnableToAllocateResource.class, MessageKeys.unable_to_allocate_resource, msg);
          } else if (t instanceof ConcurrentAccess) {
         error = VapiErrorBuilder.build(ResourceBusy.class, MessageKeys.resource_busy, msg);
          } else if (t instanceof com.vmware.vim.binding.vim.fault.NotFound) {
         error = VapiErrorBuilder.build(NotFound.class, MessageKeys.not_found, msg);
          } else if (t instanceof com.vmware.vim.binding.vim.fault.ResourceInUse) {
         com.vmware.vim.binding.vim.fault.ResourceInUse resourceInUseEx = (com.vmware.vim.binding.vim.fault.ResourceInUse) t;
         String resourceName = resourceInUseEx.getName();
         TypeName resourceType = resourceInUseEx.getType();
         error = VapiErrorBuilder.build(ResourceInUse.class, MessageKeys.resource_in_use, resourceName, resourceType);
          } else if  (t instanceof ResourceNotAvailable) {
         error = VapiErrorBuilder.build(UnableToAllocateResource.class, MessageKeys.unable_to_allocate_resource, msg);
          } else if (t instanceof TaskInProgress) {
         error = VapiErrorBuilder.build(ResourceBusy.class, MessageKeys.task_in_progress, msg);
          } else if (t instanceof MigrationFault) {
         error = VapiErrorBuilder.build(UnableToAllocateResource.class, MessageKeys.migration_fault, msg);
          } else if (t instanceof VmConfigFault) {
         error = VapiErrorBuilder.build(InvalidArgument.class, MessageKeys.vm_config_fault, msg);
          } else if (t instanceof CustomizationFault) {
         if (t instanceof NicSettingMismatch
      || t instanceof NoDisksToCustomize
            || t instanceof UncustomizableGuest) {
            error = VapiErrorBuilder.build(InvalidArgument.class, MessageKeys.customization_fault, msg);
         } else if (t instanceof MissingWindowsCustResources
        || t instanceof MissingLinuxCustResources) {
            error = VapiErrorBuilder.build(ResourceInaccessible.class, MessageKeys.resource_not_accessible, msg);
         } else {
            error = VapiErrorBuilder.build(com.vmware.vapi.std.errors.Error.class, MessageKeys.error, msg);
         }
          } else if (t instanceof InvalidDatastore) {
         if (t instanceof InaccessibleDatastore
         || t instanceof DatastoreNotWritableOnHost)
         error = VapiErrorBuilder.build(ResourceInaccessible.class,
               MessageKeys.resource_not_accessible, msg);
         else
      error = VapiErrorBuilder.build(com.vmware.vapi.std.errors.Error.class,
         MessageKeys.error, msg);
          } else if (t instanceof FileFault) {
         if (t instanceof FileLocked
      || t instanceof FileNotWritable
      || t instanceof FileNotFound) {
            error = VapiErrorBuilder.build(ResourceInaccessible.class, MessageKeys.resource_not_accessible, msg);
         } else if (t instanceof NoDiskSpace) {
            error = VapiErrorBuilder.build(UnableToAllocateResource.class, MessageKeys.unable_to_allocate_resource, msg);
         } else {
            error = VapiErrorBuilder.build(com.vmware.vapi.std.errors.Error.class, MessageKeys.error, msg);
         }

          } else if (t instanceof RuntimeFault) {
         // RuntimeFault and MethodFault catch every fault not matched above, so any new specific
         // fault must be tested before these two branches or it will be reported generically.
         error = VapiErrorBuilder.build(InternalServerError.class,
               MessageKeys.internal_server_error, msg);
          } else if (t instanceof MethodFault) {
         error = VapiErrorBuilder.build(com.vmware.vapi.std.errors.Error.class,
               MessageKeys.error, msg);
          } else if (t instanceof CancellationException) {
         // Cancellation and rejection pass no original text into the error, only the message key.
         error = VapiErrorBuilder.build(Canceled.class, MessageKeys.operation_canceled);
          } else if (t instanceof RejectedExecutionException) {
         error = VapiErrorBuilder.build(InternalServerError.class,
               MessageKeys.server_busy);
          } else {
         error = VapiErrorBuilder.build(t, MessageKeys.unhandled_error, msg);
          }

         // Carry over the fault messages of the original throwable
         List<com.vmware.vapi.std.LocalizableMessage> msgList = getFaultMessages(t);
         // Fault messages are appended to the error's existing messages, so that list must be
         // mutable. Only MethodFault and RuntimeFault contribute entries; for other throwables the
         // list is empty.
         error.getMessages().addAll(msgList);

      return error;
   }

   /**
    * Extract fault messages from throwable
    *
    * @param throwable
    */
   private static List<com.vmware.vapi.std.LocalizableMessage> getFaultMessages(Throwable throwable) {
      com.vmware.vim.binding.evdatix.LocalizableMessage[] faultMessage = null;

      // MethodFault is tested first, so a throwable matching both types reads its messages through
      // MethodFault.
      if (throwable instanceof MethodFault) {
         MethodFault methodFault = (MethodFault) throwable;
         faultMessage = methodFault.getFaultMessage();

      } else if (throwable instanceof RuntimeFault) {
         RuntimeFault runtimeFault = (RuntimeFault) throwable;
         faultMessage = runtimeFault.getFaultMessage();
      }

      return convertVimtoVapiLocalizableMessages(faultMessage);
   }

   /**
    * Convert vim localizable messages to vAPI localizable msgs
    * @param vimMessages - vim messages, may be null
    * @return the converted messages, empty if there are none
    */
   private static List<com.vmware.vapi.std.LocalizableMessage> convertVimtoVapiLocalizableMessages(
         com.vmware.vim.binding.evdatix.LocalizableMessage[] vimMessages) {

      List<com.vmware.vapi.std.LocalizableMessage> msgList =
            new ArrayList<com.vmware.vapi.std.LocalizableMessage>();

         if (vimMessages != null) {

         for( com.vmware.vim.binding.evdatix.LocalizableMessage vimMessage :vimMessages) {
            //Convert vim localized messages to vapi messages, dont convert backtrace messages
            //also dont convert localized messages with null msg description
            if ((!BACKTRACE_KEY.equals(vimMessage.getKey())) && (vimMessage.getMessage() != null)) {
               com.vmware.vapi.std.LocalizableMessage vapiMessage = new com.vmware.vapi.std.LocalizableMessage(vimMessage.getKey(),
                     vimMessage.getMessage(), Collections.<String>emptyList());

               msgList.add(vapiMessage);
            }
         }
      }
      return msgList;
   }

   /**
    * Checks if the Exception is CannotAccessEntity type or not
    *
    * @param t - Throwable
    */
   private static boolean isCannotAccessEntityException(Throwable t) {

      // These types are reported as inaccessible resources by convertToVApiError, together with
      // the host connection faults.
      if (t instanceof CannotAccessFile
            || t instanceof CannotAccessLocalSource
            || t instanceof CannotAccessNetwork
            || t instanceof CannotAccessVmComponent
            || t instanceof CannotAccessVmDevice
            || t instanceof CannotAccessVmDisk) {
         return true;
      }

      return false;
   }

}
