package com.vmware.vim.common.text;

import com.vmware.vim.common.Pair;
import com.vmware.vim.common.util.EmptyUtil;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Text abbreviation utilities.
 *
 * Abbreviated strings that keep the original use the following convention:
 * <abbreviated string> [tab] <original string>. For example:
 * Shopping cen...[tab]Shopping center. Translators must handle such strings appropriately.
 */
public class AbbreviationUtil {

   private static final String TAB = "\t";
   private static final Logger logger = LogManager.getLogger(AbbreviationUtil.class);

   /**
    * Abbreviate a text in a given width.
    *
    * @param text the text to abbreviate.
    * @param maxWidth the maximum abbreviation length.
    * @return the abbreviated text
    * @throws IllegalArgumentException if abbreviating failed
    */
   public static String abbreviate(String text, int maxWidth) {
      // Width includes the ellipsis, so maxWidth must be at least 4. Example: "Shopping center"
      // (15 chars) at width 12 keeps 9 chars and gives "Shopping ...".
      final String ELLIPSES = "...";
      // Null or empty text comes back as is, before maxWidth is validated.
      if (EmptyUtil.isEmpty(text)) {
         return text;
      }
      if (maxWidth <= ELLIPSES.length()) {
         throw new IllegalArgumentException("Minimum abbreviation length ("
               + maxWidth + ") must be greater than " + ELLIPSES.length());
      }
      // Text that already fits is returned as the same instance.
      maxWidth = Math.min(maxWidth, text.length());
      if (text.length() > maxWidth) {
         return text.substring(0, maxWidth - ELLIPSES.length()) + ELLIPSES;
      }
      return text;
   }

   /**
    * Abbreviate a text in a given width.
    *
    * @param text the text to abbreviate.
    * @param maxWidth the maximum abbreviation length.
    * @return the abbreviated text
    * @throws IllegalArgumentException if abbreviating failed
    */
   public static String abbreviateAndKeepTheOriginal(String text, int maxWidth) {
      // The identity check below works because abbreviate hands back the very same instance when
      // nothing is cut.
      String abbreviated = abbreviate(text, maxWidth);
      //Don't append unnecessary information
      if (abbreviated == text) {
         return abbreviated;
      }
      return buildAbbreviatedString(text, abbreviated);
   }


   /**
    * Separate text and abbreviated strings.
    *
    * @param text
    * @return A {@link Pair} where <code>{@link Pair#first}</code> is the
    * abbreviated string, and <code>{@link Pair#second}</code> is the original
    * string.
    */
   public static Pair<String, String> separateAbbreviatedAndOriginal(String text) {
      // Text without a tab yields a pair of the same string twice. Parts after a second tab are
      // dropped. Null text throws.
      String[] splittedText = text.split(TAB);
      if (splittedText.length < 2) {
         return new Pair<String, String>(text, text);
      }
      return new Pair<String, String>(splittedText[0], splittedText[1]);
   }


   /**
    * Safely convert a string to an integer.
    *
    * @param str The string to parse.
    * @param defaultValue The default value to use if the parse is unsuccessful.
    * @return
    */
   public static int parseInt(String str, int defaultValue) {
      int value = defaultValue;
      // Any failure, null input included, is logged at warn level and yields defaultValue.
      try {
         value = Integer.parseInt(str);
      } catch (Exception e) {
         logger.warn("Cannot parse integer value " + str
               + ". Using the default value " + defaultValue, e);
      }
      return value;
   }

   public static String buildAbbreviatedString(String originalText, String abbreviatedText) {
      // Abbreviated part comes first, matching the split order in separateAbbreviatedAndOriginal.
      return abbreviatedText + TAB + originalText;
   }

}
