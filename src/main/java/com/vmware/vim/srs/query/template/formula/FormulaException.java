/*
 * Checked base exception for formula handling; parsing and computation failures extend it, so a
 * caller can catch both at once.
 */
package com.vmware.vim.srs.query.template.formula;

public class FormulaException extends Exception {

   private static final long serialVersionUID = -2022136552012250546L;

   public FormulaException(String message, Throwable cause) {
      super(message, cause);
   }

   public FormulaException(String message) {
      super(message);
   }   
   
   public FormulaException(Throwable cause) {
      super(cause);
   }

}
