package com.vmware.vdi.commonutils.vmnameparser;

/** A machine-name template that cannot be used; the code says why (7000 to 7008). */
public class VmNameTemplateException extends Exception {

   private static final long serialVersionUID = 1L;

   public static final int ERROR_NULL = 7000;
   public static final int ERROR_INVALID_CHAR_PRESENT = 7001;
   public static final int ERROR_INVALID_SYNTAX = 7002;
   public static final int ERROR_INVALID_ARGUMENT = 7003;
   public static final int ERROR_UNKNOWN_TYPE = 7004;
   public static final int ERROR_NUMBER_FORMAT = 7005;
   public static final int ERROR_EXCEEDED_MAX_LENGTH = 7006;
   public static final int ERROR_INVALID_LENGTH = 7007;
   public static final int ERROR_DIGITS_ONLY = 7008;

   private final int errorCode;

   public VmNameTemplateException(int errorCode, String message) {
      super(message);
      this.errorCode = errorCode;
   }

   public int getErrorCode() {
      return errorCode;
   }
}
