/*
 * Checked exception for failures while evaluating a formula, such as missing variable values or an
 * evaluation error in the library.
 */
package com.vmware.vim.srs.query.template.formula;

public class ComputationException extends FormulaException {

   private static final long serialVersionUID = -7413516052630500988L;

   public ComputationException(String message, Throwable cause) {
      super(message, cause);
   }

   public ComputationException(String message) {
      super(message);
   }   
   
   public ComputationException(Throwable cause) {
      super(cause);
   }
}
