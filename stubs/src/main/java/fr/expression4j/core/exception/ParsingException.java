package fr.expression4j.core.exception;

/**
 * Stand-in for the expression4j formula library: a formula's text is malformed.
 */
public class ParsingException extends Exception {

   private static final long serialVersionUID = 1L;

   public ParsingException(String message) {
      super(message);
   }
}
