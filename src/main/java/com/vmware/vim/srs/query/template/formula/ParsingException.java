/*
 * Signals that formula text could not be parsed; Expression4JParser wraps the library's parsing
 * exception of the same name in it.
 */
package com.vmware.vim.srs.query.template.formula;

public class ParsingException extends FormulaException {

   private static final long serialVersionUID = -4720094580106152780L;

   public ParsingException(String message, Throwable cause) {
      super(message, cause);
   }

   public ParsingException(String message) {
      super(message);
   }   
   
   public ParsingException(Throwable cause) {
      super(cause);
   }

}
