/*
 * Exception raised when a calculated metric cannot be produced, for example when a required metric
 * lacks a default value or the formula computation fails.
 */
package com.vmware.vim.srs.query.descriptor;

import com.vmware.vim.srs.ReportException;

public class CalculationException extends ReportException {

   private static final long serialVersionUID = 3207780056908242336L;

   public CalculationException(String message, Throwable cause) {
      super(message, cause);
   }

   public CalculationException(String message) {
      super(message);
   }

   public CalculationException(Throwable cause) {
      super(cause);
   }

}
