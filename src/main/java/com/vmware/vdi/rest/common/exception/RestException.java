package com.vmware.vdi.rest.common.exception;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.common.utils.RestStringUtils;

/**
 * Base unchecked exception thrown on rest resources, it carries the following information:
 *
 * <ul>
 * <li>A error key representing a key in a resource bundle - used to generate error messages.</li>
 * <li>An array of object which will be used as parameters to populate the content of the resource
 * bundle message.</li>
 * <li>An optional root cause.</li>
 * </ul>
 */
public abstract class RestException extends RuntimeException {

   private static final Logger LOG = Logger.getLogger(RestException.class);

   /** the key that will be used to retrieve the message from a resource bundle. */
   private final String errorKey;

   /** Array of object that will be used to populate the retrieved error message. */
   private final transient Object[] args;

   /**
    * This constructor leaves args null, so getArgs may return null.
    */
   protected RestException(final String errorKey) {
      verifyErrorKey(errorKey);
      this.errorKey = errorKey;
      this.args = null;
   }

   protected RestException(final String errorKey, final Object[] args) {
      verifyErrorKey(errorKey);
      this.errorKey = errorKey;
      this.args = args;
   }

   /**
    * Only this constructor records a root cause.
    */
   protected RestException(final String errorKey, final Object[] args, final Throwable cause) {
      super(cause);
      verifyErrorKey(errorKey);
      this.errorKey = errorKey;
      this.args = args;
   }

   /**
    * A blank key is logged at trace level and then stored anyway; construction never fails on it.
    */
   private void verifyErrorKey(final String errorKey) {
      if (RestStringUtils.isBlank(errorKey)) {
         LOG.trace("Blank error key.");
      }
   }

   public String getErrorKey() {
      return errorKey;
   }

   public Object[] getArgs() {
      return args;
   }

}
