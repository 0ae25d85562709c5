/*
 * Reports validation failures with a code the caller picks from the constants declared here, which
 * are grouped by feature and numbered 3000 to 3009. The constructors only pass the code, message
 * and cause up to VDIServerException, which stores the code for getErrorCode().
 */
package com.vmware.vdi.adamwrapper.exceptions;

public class AdminValidationException extends VDIServerException {

   private static final long serialVersionUID = 1L;

   /**
    * VAAI Validation related error codes.
    */
   public static final int ERROR_ADMIN_VALIDATION_VAAI_CS_VERSION = 3000;

   public static final int ERROR_ADMIN_VALIDATION_VAAI_SVI_VERSION = 3001;

   public static final int ERROR_ADMIN_VALIDATION_VAAI_VC_VERSION = 3002;

   public static final int ERROR_ADMIN_VALIDATION_VAAI_HOST_VERSION = 3003;

   /**
    * View Composer Customization related error codes.
    */
   public static final int ERROR_ADMIN_VALIDATION_VIEWCOMPOSER_MISSING_VCCONFIG = 3004;
   
   
   /**
    * CBRC Validation error codes.
    */
   public static final int ERROR_ADMIN_VALIDATION_CBRC_VC_DISABLED = 3005;

   /**
    * The CBRC codes continue the numbering after the View Composer code at 3004, so each value
    * declared in this class stays distinct.
    */
   public static final int ERROR_ADMIN_VALIDATION_CBRC_HOST_VERSION = 3006;

   public static final int ERROR_ADMIN_VALIDATION_CBRC_CLUSTER_VERSION = 3007;

   public static final int ERROR_ADMIN_VALIDATION_CBRC_EMPTY_CLUSTER = 3008;

   /**
    * SE Sparse
    */
   public static final int ERROR_ADMIN_VALIDATION_SESPARSE_VC_VERSION = 3009;

   /**
    * Takes no message or cause, so only the code identifies the failure.
    */
   public AdminValidationException(int errorCode) {
      super(errorCode);
   }

   public AdminValidationException(int errorCode, String message) {
      super(errorCode, message);
   }

   public AdminValidationException(int errorCode, Throwable cause) {
      super(errorCode, cause);
   }

   public AdminValidationException(int errorCode, String message, Throwable cause) {
      super(errorCode, message, cause);
   }


}
