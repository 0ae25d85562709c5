package com.vmware.vdi.vlsi.server.util;

import com.vmware.vdi.vlsi.binding.vdi.EntityId;
import com.vmware.vdi.vlsi.binding.vdi.fault.InsufficientPermission;
import com.vmware.vdi.vlsi.binding.vdi.fault.InvalidArgument;
import com.vmware.vdi.vlsi.binding.vdi.fault.InvalidDomainCredentials;
import com.vmware.vdi.vlsi.binding.vdi.fault.InvalidRequest;
import com.vmware.vdi.vlsi.binding.vdi.fault.InvalidState;
import com.vmware.vdi.vlsi.binding.vdi.fault.UnexpectedFault;
import com.vmware.vdi.vlsi.cname.CName;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.vmomi.core.Future;

/**
 * Makes the vlsi API faults that the server's objects throw; the entity faults come from
 * FaultUtilBase. The message is a format with its arguments.
 */
public class FaultUtil extends FaultUtilBase {

   protected FaultUtil() {
   }

   public static InvalidRequest createInvalidRequest(String format, Object... args) {
      return new InvalidRequest(format(format, args));
   }

   /** @param parameterName the argument, or member path, that was refused */
   public static InvalidArgument createInvalidArgument(String parameterName, String format,
         Object... args) {
      return new InvalidArgument(format(format, args), parameterName);
   }

   /** The argument, or member, that its path names was refused. */
   public static InvalidArgument createInvalidArgument(CName<?> member, String format, Object... args) {
      return createInvalidArgument(member.cname(), format, args);
   }

   /** An unexpected failure, with the cause's message. */
   public static UnexpectedFault createUnexpectedFault(Throwable cause) {
      return createUnexpectedFault(cause, "%s", String.valueOf(cause.getMessage()));
   }

   /** An unexpected failure, with the message. */
   public static UnexpectedFault createUnexpectedFault(String message) {
      return new UnexpectedFault(message);
   }

   public static InvalidState createInvalidState(String message) {
      return new InvalidState(message);
   }

   /** The entity's state does not allow the operation. */
   public static InvalidState createInvalidState(EntityId id, String message) {
      return new InvalidState(message + (id == null ? "" : " (" + id.getId() + ")"));
   }

   /** A licence key that the licence check refused: the argument licenseKey, with the check's error code. */
   public static InvalidArgument createInvalidLicense(String errorCode, String message) {
      return new InvalidArgument(errorCode + ": " + message, "licenseKey");
   }

   /** A failure that its error code (ErrorCodes.ERROR_CODES) names, in front of the message. */
   public static UnexpectedFault createUnexpectedFault(String errorCode, String message) {
      return new UnexpectedFault(errorCode + ": " + message);
   }

   /** As createUnexpectedFault(errorCode, message); a null code leaves the message alone. */
   public static UnexpectedFault createUnexpectedFaultWithErrorCode(String errorCode, String message) {
      return errorCode == null ? new UnexpectedFault(message) : createUnexpectedFault(errorCode, message);
   }

   /** The entity's state does not allow the operation, for the reason the error code names. */
   public static InvalidState createInvalidStateWithErrorCode(String errorCode, EntityId id, String message) {
      return new InvalidState(errorCode + ": " + message + (id == null ? "" : " (" + id.getId() + ")"));
   }

   /** The argument was refused for the reason the error code names. */
   public static InvalidArgument createInvalidArgumentWithErrorCode(String errorCode, String parameterName,
         String message) {
      return new InvalidArgument(errorCode + ": " + message, parameterName);
   }

   /** A server refused the account the operation logs in with. */
   public static InvalidDomainCredentials createInvalidCredentialsFault(String errorCode, String message, Throwable cause) {
      InvalidDomainCredentials fault = new InvalidDomainCredentials(errorCode + ": " + message);
      if (cause != null) {
         fault.initCause(cause);
      }
      return fault;
   }

   public static InsufficientPermission createInsufficientPermission(String format, Object... args) {
      return new InsufficientPermission(format(format, args));
   }

   /**
    * Completes the future with the failure: a fault of the bindings as it is, anything else as
    * an UnexpectedFault that carries it.
    */
   public static void setExceptionInFuture(Future<?> future, Throwable t) {
      if (t instanceof RuntimeFault || t instanceof MethodFault) {
         future.setException((Exception) t);
      } else {
         future.setException(createUnexpectedFault(t, "Unexpected failure: %s", String.valueOf(t)));
      }
   }
}
