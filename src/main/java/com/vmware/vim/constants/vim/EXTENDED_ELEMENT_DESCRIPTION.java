/*
 * Turns a key into the dotted property paths of an ExtendedElementDescription. For key "e", KEY is
 * "e.key" and MESSAGE_CATALOG_KEY_PREFIX is "e.messageCatalogKeyPrefix".
 */
package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.evdatix.KEY_ANY_VALUE;

public final class EXTENDED_ELEMENT_DESCRIPTION {
    public static final String NS_TYPE_ = "vim25:ExtendedElementDescription";
    public static final String TYPE_ = "ExtendedElementDescription";
    public final String DYNAMIC_TYPE;
    public final String LABEL;
    public final String SUMMARY;
    public final String KEY;
    public final String MESSAGE_CATALOG_KEY_PREFIX;
    public final String MESSAGE_ARG;
    public final String MESSAGE_ARG_LENGTH_;
    public final String MESSAGE_ARG_LENGTH_PC;
    public final KEY_ANY_VALUE MESSAGE_ARG_;
    public EXTENDED_ELEMENT_DESCRIPTION(String key){
        DYNAMIC_TYPE = key + ".dynamicType";
        LABEL = key + ".label";
        SUMMARY = key + ".summary";
        KEY = key + ".key";
        MESSAGE_CATALOG_KEY_PREFIX = key + ".messageCatalogKeyPrefix";
        MESSAGE_ARG = key + ".messageArg";
        MESSAGE_ARG_LENGTH_ = key + ".messageArg._length";
        MESSAGE_ARG_LENGTH_PC = key + ".messageArg.length";
        // The nested helper is rooted at "e.messageArg", the same prefix the three messageArg
        // paths above use, so its paths continue from them.
        MESSAGE_ARG_ = new KEY_ANY_VALUE(key + ".messageArg");

    }
}
