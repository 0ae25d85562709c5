/*
 * Turns a key into the dotted property paths of an ExtendedDescription by appending each property
 * name to it; for key "d", SUMMARY is "d.summary". The messageArg array gets a plain path, a
 * "._length" path and a ".length" path, plus a nested helper rooted at "d.messageArg".
 */
package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.evdatix.KEY_ANY_VALUE;

public final class EXTENDED_DESCRIPTION {
    public static final String NS_TYPE_ = "vim25:ExtendedDescription";
    public static final String TYPE_ = "ExtendedDescription";
    public final String DYNAMIC_TYPE;
    public final String LABEL;
    public final String SUMMARY;
    public final String MESSAGE_CATALOG_KEY_PREFIX;
    public final String MESSAGE_ARG;
    public final String MESSAGE_ARG_LENGTH_;
    public final String MESSAGE_ARG_LENGTH_PC;
    public final KEY_ANY_VALUE MESSAGE_ARG_;
    public EXTENDED_DESCRIPTION(String key){
        DYNAMIC_TYPE = key + ".dynamicType";
        LABEL = key + ".label";
        SUMMARY = key + ".summary";
        MESSAGE_CATALOG_KEY_PREFIX = key + ".messageCatalogKeyPrefix";
        MESSAGE_ARG = key + ".messageArg";
        MESSAGE_ARG_LENGTH_ = key + ".messageArg._length";
        MESSAGE_ARG_LENGTH_PC = key + ".messageArg.length";
        // The helper's prefix matches MESSAGE_ARG, so its paths sit directly below that array
        // path.
        MESSAGE_ARG_ = new KEY_ANY_VALUE(key + ".messageArg");

    }
}
