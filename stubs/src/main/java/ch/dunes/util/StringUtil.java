package ch.dunes.util;

/** Stand-in for the orchestrator host's string helpers (called members only). */
public final class StringUtil {
   private StringUtil() {
   }

   /** True for null, empty or whitespace only. */
   public static boolean isBlank(String s) {
      return s == null || s.trim().isEmpty();
   }

   /** True when the string holds a character other than whitespace. */
   public static boolean hasText(String s) {
      return !isBlank(s);
   }
}
