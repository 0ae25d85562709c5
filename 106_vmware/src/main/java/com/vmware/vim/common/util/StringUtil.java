package com.vmware.vim.common.util;

/**
 *
 * Utility class containing methods for manipulating strings.
 *
 */
public final class StringUtil {
    /**
     * The value denoting that all characters are within a given range.
     */
    public static final int CHAR_CODES_IN_RANGE = -1;

    /**
     * Appends an array of objects to specified string builder and separates them
     * using a given separator
     *
     * @param buffer StringBuilder to append string into
     * @param separator
     * @param objects array of objects to append
     */
    @SuppressWarnings("unchecked")
    // Unchecked identifies the fact that passing array of type T is not safe
    public static <T> void append(StringBuilder buffer, Object separator, T... objects) {
        // The separator goes only between elements, never first or last. An empty array appends
        // nothing, and null elements are appended as "null".
        for (int i = 0; i < objects.length; i++) {
            if (i == 0) {
                buffer.append(objects[i]);
            } else {
                buffer.append(separator).append(objects[i]);
            }
        }
    }

    /**
     * Appends the same object N times to specified string builder
     * and separates them using a specified separator
     *
     * @param buffer buffer String to append string into
     * @param separator
     * @param element element to repeat
     * @param repeatCount number of times to repeat an element
     * @throws IllegalArgumentException if negative repeatCount value specified
     */
    public static void append(StringBuilder buffer, Object separator, Object element, int repeatCount) {
        // A repeatCount of 0 appends nothing.
        if (repeatCount < 0) {
            throw new IllegalArgumentException("negative elementSize value");
        }

        // For example, element "x" with separator "," and repeatCount 3 appends "x,x,x".
        for (int i = 0; i < repeatCount; i++) {
            if (i == 0) {
                buffer.append(element);
            } else {
                buffer.append(separator).append(element);
            }
        }
    }

    /**
     * Checks if all characters in the specified string belong to a specified range and
     * returns index of the first out of range character (if all characters belong to range,
     * {@link #CHAR_CODES_IN_RANGE} value is returned {@code (-1)}).
     *
     * @param checkedString string to check
     * @param minCharCode minimal allowed char code
     * @param maxCharCode maximal allowed char code
     * @return index of the first bad character (if all characters belong to the range then
     * {@link #CHAR_CODES_IN_RANGE} is returned).
     * @throws IllegalArgumentException if {@code checkedString} is null, or {@code minCharCode > maxCharCode}
     */
    public static int getCharIndexOutOfRange(String checkedString, int minCharCode, int maxCharCode) {
        if (checkedString == null) {
            throw new IllegalArgumentException("null string value");
        }

        if (minCharCode > maxCharCode) {
            throw new IllegalArgumentException("Invalid range specified");
        }

        // Stays -1 for an empty string, since the loop never runs.
        int indexToReturn = CHAR_CODES_IN_RANGE;

        for (int i = 0; i < checkedString.length(); i++) {
            // i counts chars, not code points. At a surrogate pair the whole pair's code point is
            // tested first, then the low surrogate alone on the next step. The returned index is a
            // char index.
            int currentCharCode = checkedString.codePointAt(i);

            if (currentCharCode < minCharCode || currentCharCode > maxCharCode) {
                indexToReturn = i;
                break;
            }
        }

        return indexToReturn;
    }


    private StringUtil() {
        // hide constructor, all methods are static
    }
}
