/*
 * Derives the property paths of a ProfileDescriptionSection from a prefix, where each field's path
 * is parent plus its name. Both nested values, the description and the message array, get helpers
 * rooted at the matching field path, so deeper paths keep the full chain.
 */
package com.vmware.vim.constants.vim.profile;

public final class PROFILE_DESCRIPTION_SECTION {
    /**
     * Type name without prefix
     */
    public static final String TYPE_ = "ProfileDescriptionSection";

    /**
     * Fully qualified evdatix type name with prefix and namespace.
     */
    public static final String NS_TYPE_ = "vim25:ProfileDescriptionSection";

    public final String DYNAMIC_TYPE; /* String */

    public final String DESCRIPTION; /* ExtendedElementDescription */

    public final com.vmware.vim.constants.vim.EXTENDED_ELEMENT_DESCRIPTION DESCRIPTION_;

    public final String MESSAGE; /* LocalizableMessage */
    public final String MESSAGE_LENGTH_; /* LocalizableMessage */
    public final String MESSAGE_LENGTH_PC; /* LocalizableMessage */

    /**
     * This helper is rooted at parent + ".message", the same base as MESSAGE; the two length
     * variants are separate strings and do not feed into it.
     */
    public final com.vmware.vim.constants.evdatix.LOCALIZABLE_MESSAGE MESSAGE_;

    public PROFILE_DESCRIPTION_SECTION(String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        DESCRIPTION = parent + ".description";
        DESCRIPTION_ = new com.vmware.vim.constants.vim.EXTENDED_ELEMENT_DESCRIPTION(parent + ".description");
        MESSAGE = parent + ".message";
        MESSAGE_LENGTH_ = parent + ".message._length";
        MESSAGE_LENGTH_PC = parent + ".message.length";
        MESSAGE_ = new com.vmware.vim.constants.evdatix.LOCALIZABLE_MESSAGE(parent + ".message");
    }

}
