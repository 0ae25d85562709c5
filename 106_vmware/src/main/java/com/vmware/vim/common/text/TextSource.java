package com.vmware.vim.common.text;

/**
 * A provider of String-text.
 *
 */
public final class TextSource {
    /**
     * Set instead of a text that is needed but not provided.
     */
    public static String MISSING = new String("");

    /**
     * Hidden constructor.
     */
    private TextSource() {
    }
}
