package com.vmware.pdt.vimutil.exception;

/**
 * A unchecked exception throw upon communication error.
 */
public class CommunicationException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   /**
    * Unchecked, so it passes through methods that declare only DataException.
    */
   public CommunicationException(Throwable cause) {
      super(cause);
   }
}
