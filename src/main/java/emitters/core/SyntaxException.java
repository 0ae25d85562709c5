package emitters.core;

import emitters.model.Locatable;
import emitters.model.SourcePos;

/**
 * An error in the API definitions, reported with the position of the element where known.
 */
public class SyntaxException extends RuntimeException {
   public SyntaxException(String format, Object... args) {
      super(String.format(format, args));
   }

   private SyntaxException(SourcePos pos, String message) {
      super(pos != null ? pos + ": " + message : message);
   }

   public static SyntaxException at(SourcePos pos, String format, Object... args) {
      return new SyntaxException(pos, String.format(format, args));
   }

   public static SyntaxException at(Locatable element, String format, Object... args) {
      return at(element != null ? element.getSourcePos() : null, format, args);
   }
}
