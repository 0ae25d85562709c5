/*
 * Unchecked exception for data layer failures that also reports an error code and attributes
 * through SpecifiedError. Only the two constructors that take a cause fill these in, and only when
 * the cause is a NamingException. In every other case both getters return null.
 */
package com.vmware.vdi.dal.exception;

import com.vmware.vdi.vlsi.error.ErrorAttribute;
import com.vmware.vdi.vlsi.error.ErrorAttributes;
import com.vmware.vdi.vlsi.error.ErrorCode;
import com.vmware.vdi.vlsi.error.SpecifiedError;

import javax.naming.NamingException;

/**
 * General purpose data layer exception.
 */
public class DataLayerException extends RuntimeException implements SpecifiedError {
   private static final long serialVersionUID = 1L;

   private ErrorCode code;
   private ErrorAttributes attributes;

   public DataLayerException() {
      super();
   }

   public DataLayerException(String message) {
      super(message);
   }

   public DataLayerException(Throwable throwable) {
      super(throwable);
      initErrorDetails(throwable);
   }

   public DataLayerException(String message, Throwable throwable) {
      super(message, throwable);
      initErrorDetails(throwable);
   }

   /**
    * Initializes the error code and attributes for this exception if possible.
    */
   private void initErrorDetails(Throwable throwable) {
      // Only the cause's simple class name is recorded. For example, a NameNotFoundException cause
      // yields LDAP_ERROR with LDAP_EXCEPTION=NameNotFoundException. A null cause fails instanceof
      // and leaves both fields null.
      if (throwable instanceof NamingException) {
         code = ErrorCode.LDAP_ERROR;
         attributes = new ErrorAttributes();
         attributes.put(ErrorAttribute.LDAP_EXCEPTION, throwable.getClass().getSimpleName());
      }
   }

   @Override
   public ErrorCode getErrorCode() {
      return code;
   }

   @Override
   public ErrorAttributes getErrorAttributes() {
      return attributes;
   }
}
