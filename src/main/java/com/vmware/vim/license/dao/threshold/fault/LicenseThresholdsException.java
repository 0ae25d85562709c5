package com.vmware.vim.license.dao.threshold.fault;

/**
 * Checked fault for threshold storage; the DAO classes wrap SQLException and VdbException in it
 * through the cause constructor.
 */
public class LicenseThresholdsException extends Exception {

   private static final long serialVersionUID = 1L;

   /**
    * LicenseThresholdsException with a message but without a cause
    * 
    * @param message the detail message
    */
   public LicenseThresholdsException(String message) {
      super(message);
   }

   /**
    * LicenseThresholdsException with a cause and no message
    * 
    * @param cause the underlying cause
    */
   public LicenseThresholdsException(Throwable cause) {
      super(cause);
   }
   
}
