package com.vmware.vdi.vcwrapper.util;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vcwrapper.exception.VCEntityNotFound;
import com.vmware.vdi.vcwrapper.exception.VCInvalidRequest;
import com.vmware.vdi.vcwrapper.exception.VCUnexpectedFault;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.exception.ExceptionUtils;

/**
 * Static factories that log the message and return the fault; none of them throw it.
 */
public class VCFaultUtil {
   private static final Logger log = Logger.getLogger(VCFaultUtil.class);
   
   private VCFaultUtil() {
   }

   /**
    * Generate an unexpected fault with underlying cause.
    * 
    * @param cause the underlying cause; if <code>null</code>, an
    *        IllegalArgumentException is used in its place.
    * @param messageFormat the formatted message format.
    * @param args the arguments to format the message.
    * 
    * @return the fault object.
    */
   public static VCUnexpectedFault createUnexpectedFault(Throwable cause, String messageFormat, Object... args) {
      // Substituting a cause keeps cause.toString() and getStackFrames below from failing on null.
      if (cause == null) {
         cause = new IllegalArgumentException("Unexpected fault cause cannot be null");
      }
      
      // messageFormat is not checked in this overload, so a null format fails inside
      // String.format.
      String msg = String.format(messageFormat, args);
      String logMsg = String.format("UnexpectedFault: %s", msg);
      // The error log gets only the cause's text; the full stack trace is logged at debug level.
      log.error(logMsg + ": " + cause);
      log.debug(logMsg, cause);

      VCUnexpectedFault fault = new VCUnexpectedFault();
      fault.setMessage(msg);
      fault.setErrorMessage(msg);
      // NUL characters are stripped from the cause text and from every stack frame before they are
      // stored on the fault.
      fault.setCauseString(normalize(cause.toString()));
      String[] stackFrames = ExceptionUtils.getStackFrames(cause);
      for (int i = 0; i < stackFrames.length; i++) {
         stackFrames[i] = normalize(stackFrames[i]);
      }
      fault.setCauseStackTrace(stackFrames);
      return fault;
   }

   /**
    * Generate an unexpected fault.
    * 
    * @param messageFormat the formatted message format.
    * @param args the arguments to format the message.
    * 
    * @return the fault object.
    */
   public static VCUnexpectedFault createUnexpectedFault(String messageFormat, Object... args) {
      // Null or empty formats are rejected; a format whose placeholders don't match args still
      // throws from String.format.
      if (StringUtils.isEmpty(messageFormat)) {
         throw new IllegalArgumentException("messageFormat cannot be empty.");
      }
      
      String msg = String.format(messageFormat, args);
      String logMsg = String.format("UnexpectedFault: %s", msg);
      log.error(logMsg);

      VCUnexpectedFault fault = new VCUnexpectedFault();
      fault.setMessage(msg);
      fault.setErrorMessage(msg);

      return fault;
   }

   /**
    * Generate an invalid request fault.
    * 
    * @param messageFormat the formatted message format.
    * @param args the arguments to format the message.
    * 
    * @return the fault object.
    */
   public static VCInvalidRequest createInvalidRequest(String messageFormat, Object... args) {
      if (StringUtils.isEmpty(messageFormat)) {
         throw new IllegalArgumentException("messageFormat cannot be empty.");
      }
      
      String msg = String.format(messageFormat, args);
      String logMsg = String.format("InvalidRequest: %s", msg);
      log.error(logMsg);

      VCInvalidRequest fault = new VCInvalidRequest();
      fault.setMessage(msg);
      fault.setErrorMessage(msg);

      return fault;
   }

   /**
    * Generate an entity not found fault.
    * 
    * @param entityId the id of the entity.
    * @param messageFormat the formatted message format.
    * @param args the arguments to format the message.
    * 
    * @return the fault object.
    */
   public static VCEntityNotFound createEntityNotFound(String entityId, String messageFormat, Object... args) {
      // Only null is rejected here, so an empty entityId is accepted and stored.
      if (entityId == null) {
         throw new IllegalArgumentException("entityId cannot be null.");
      }
      if (StringUtils.isEmpty(messageFormat)) {
         throw new IllegalArgumentException("messageFormat cannot be empty.");
      }
      
      String msg = String.format(messageFormat, args);
      String logMsg = String.format("EntityNotFound(entityId: %s): %s",
         entityId, msg);
      log.error(logMsg);

      VCEntityNotFound fault = new VCEntityNotFound();
      fault.setMessage(msg);
      fault.setErrorMessage(msg);
      fault.setId(entityId);

      return fault;
   }
   
   /**
    * Normalize a string by calling String.replace("\0", "").
    * 
    * @param string the string to be normalized.
    * @return the normalized string, or <code>null</code> if the passed string is <code>null</code>.
    */
   public static String normalize(String string) {
      // Example: "a\0b" becomes "ab".
      return (string == null) ? null : string.replace("\0", "");
   }
}
