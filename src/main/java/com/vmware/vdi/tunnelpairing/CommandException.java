package com.vmware.vdi.tunnelpairing;

/**
 * A pairing command that ends with a status other than OK, and the fields, if any, that are printed
 * after that status.
 */
public class CommandException extends Exception
{
   private static final long serialVersionUID = 1L;

   private final ErrorCode errorCode;
   private final String[] output;

   public CommandException(ErrorCode errorCode)
   {
      this(errorCode, (Throwable) null);
   }

   public CommandException(ErrorCode errorCode, Throwable cause)
   {
      super(errorCode.toString(), cause);
      this.errorCode = errorCode;
      this.output = null;
   }

   public CommandException(ErrorCode errorCode, String... output)
   {
      super(errorCode.toString());
      this.errorCode = errorCode;
      this.output = output;
   }

   public ErrorCode getErrorCode()
   {
      return errorCode;
   }

   public String[] getOutput()
   {
      return output;
   }
}
