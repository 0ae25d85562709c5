package fr.expression4j.core.exception;

/**
 * Stand-in for the expression4j formula library: an expression could not be evaluated.
 */
public class EvalException extends Exception {

   private static final long serialVersionUID = 1L;

   public EvalException(String message) {
      super(message);
   }
}
