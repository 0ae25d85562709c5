package com.vmware.vim.common.text;

import com.vmware.vim.common.Pair;
import com.vmware.vim.common.util.EmptyUtil;

import org.apache.log4j.Logger;

/**
 * This class provide abbreviation support for text.
 *
 * Note: Be aware that this class supports {@link String} strings only. It means that it cannot process different
 * type of text (such as {@link StringBuilder}).
 *
 */
public class AbbreviationUtil {
    /**
     * Separates the abbreviated text from the original in the combined format. split treats it as
     * a regex that matches a tab.
     */
    private static final String TAB = "\t";
    private static final Logger logger = Logger.getLogger(AbbreviationUtil.class);

    /**
     * The truncation marker will be appended to the string when it exceeds its length limit.
     * The length of the truncation marker is also truncated off the text.
     */
    private static final String TRUNCATION_MARKER = "...";


    /**
     * Abbreviate (truncate) the text to the specified maximum length limit by appending
     * the truncation marker if necessary. The truncation marker is {@code "..."}.
     * <pre>
     * AbbreviationUtil.abbreviate(null, 10)        = null
     * AbbreviationUtil.abbreviate("", 0)           = ""
     * AbbreviationUtil.abbreviate("abcdefghij", 4) = "a..."
     * AbbreviationUtil.abbreviate("abcdefghij", 5) = "ab..."
     * AbbreviationUtil.abbreviate("abcdefghij", 6) = "abc..."
     * AbbreviationUtil.abbreviate("abcdefghij", 7) = "abcd..."
     * AbbreviationUtil.abbreviate("abcdefghij", 8) = "abcde..."
     * AbbreviationUtil.abbreviate("abcdefghij", 9) = "abcdef..."
     * AbbreviationUtil.abbreviate("abcdefghij", 10) = "abcdefghij"
     * AbbreviationUtil.abbreviate("abcdefghij", 12) = "abcdefghij"
     * AbbreviationUtil.abbreviate("abcdefghij", Integer.MAX_VALUE) = "abcdefghij"
     * </pre>
     * <p>
     * It is a "safe abbreviation" method. That is to say, if provided a text is shorter than
     * {@code maxLength}, the text will be left as it is. The upper bound of the length limit
     * is to be safely assumed as Integer.MAX_VALUE.
     *
     * @param text the text to truncate
     * @param maxLength the maximum allowed length of the text (including the truncation marker to be appended)
     * @return the truncated text
     */
    public static String abbreviate(final String text, int maxLength) {
        // Null and empty text are returned before maxLength is checked, so abbreviate("", 0)
        // returns "" instead of throwing.
        if (EmptyUtil.isEmpty(text)) {
            return text;
        }

        // At least one character of text must remain before the three-character marker. For
        // example, 4 gives "a...", and 3 is rejected.
        if (maxLength <= TRUNCATION_MARKER.length()) {
            throw new IllegalArgumentException("Minimum abbreviation length (" + maxLength +
                ") must be greater than " + TRUNCATION_MARKER.length());
        }

        // It is a safe abbreviation, that is to say, if maxLength > text.length() then
        // the abbreviation will result in a equal-size text
        maxLength = Math.min(maxLength, text.length());

        // After clamping, this is true whenever the text fits. The same String instance is
        // returned, which abbreviateAndKeepTheOriginal relies on.
        if (text.length() <= maxLength) {
            return text;
        }

        // For example, "abcdefghij" with 6 gives substring(0, 3) + "..." = "abc...", which is
        // exactly 6 characters.
        return text.substring(0, maxLength - TRUNCATION_MARKER.length()) + TRUNCATION_MARKER;
    }


    /**
     * <p>Abbreviate the text to the specified maximum length limit only if necessary but
     * keep the original string in case of actual abbreviation took place.</p>
     *
     * <p> See {@link #abbreviate(String, int)} for a description of the abbreviation process.</p>
     *
     * @param text the text to abbreviate if necessary
     * @param maxLength the maximum allowed length of the text (including the truncation marker to be appended)
     * @return the abbreviated text.
     * In case of actual abbreviation took place, the original text will be returned as part of the
     * abbreviated text delimited by a {@code tab ('\t')} character.<br/>
     * <i> for example
     * - a text "This is a long text." to be abbreviated to 10 symbols
     * - {@code abbreviateAndKeepTheOriginal("This is a long text.", 10) == "This is...\tThis is a long text."} </i>
     */
    public static String abbreviateAndKeepTheOriginal(String text, int maxLength) {
        String abbreviatedText = AbbreviationUtil.abbreviate(text, maxLength);
        // Reference comparison is intended here. abbreviate returns the very same instance when
        // nothing was cut, including null and empty text.
        if (abbreviatedText == text) {
            return abbreviatedText;
        }
        return AbbreviationUtil.buildAbbreviatedString(text, abbreviatedText);
    }


    /**
     * This is a counterpart method of {@link #abbreviateAndKeepTheOriginal(String, int)}.<br/> It accepts a text
     * consisting of an abbreviated string, a {@code tab (#9 '\t')} character and the original text.
     * This method separates the original and the abbreviated text.
     *
     * @param candidateAbbreviatedAndOriginal a text consisting of an abbreviated string, a {@code tab (#9 '\t')}
     *          character and the original text
     * @return a {@link Pair} object <Abbreviated string, Orignial string>. In case of invalid
     * {@code candidateAbbreviatedAndOriginal} format, the same text object is returned.
     */
    public static Pair<String, String> separateAbbreviatedAndOriginal(String candidateAbbreviatedAndOriginal) {
        // A null argument throws NullPointerException. Trailing empty chunks are dropped, and
        // chunks after the second are ignored, so an original that contains a tab is cut at that
        // tab.
        String[] splitChunks = candidateAbbreviatedAndOriginal.split(TAB);
        // Text without a tab is used as both the abbreviated and the original value.
        if (splitChunks.length < 2) {
            // FIXME is it reasonable to throw exception 'IllegalArgument form' instead?
            //   Or support an additional functionality in this method making it accept
            //   any candidate String as a parameter and separate it into chunks according
            //   to a provided TAB string?
            return new Pair<String, String>(candidateAbbreviatedAndOriginal, candidateAbbreviatedAndOriginal);
        }

        return new Pair<String, String>(splitChunks[0], splitChunks[1]);
    }


    /**
     * Composes an abbreviated String and the original to follow a special format.
     *
     * @param originalString the original String
     * @param abbreviatedString the abbreviated string
     * @return abbreviatedString + '\t' + originalString
     */
    public static String buildAbbreviatedString(String originalString, String abbreviatedString) {
        // The original is the first parameter but is placed after the tab.
        return abbreviatedString + TAB + originalString;
    }

    /**
     * Utility method for parsing integer string.
     *
     * @param valueString the integer string
     * @param defaultValue the default intger value
     * @return the parsed integer or the default value in case of error
     */
    public static int parseInt(String valueString, int defaultValue) {
        // Any failure, including null, non-numeric or out-of-int-range input, yields defaultValue
        // and logs a warning.
        int maxLength = defaultValue;
        try {
            maxLength = Integer.parseInt(valueString);
        } catch (Exception e) {
            logger.warn("Cannot parse integer value " + valueString + ". Using the default value " + defaultValue, e);
        }
        return maxLength;
    }
}
