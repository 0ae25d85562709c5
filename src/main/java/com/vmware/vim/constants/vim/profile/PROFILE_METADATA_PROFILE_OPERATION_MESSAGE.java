/*
 * Builds the paths of a ProfileMetadataProfileOperationMessage under a prefix. MESSAGE is
 * single-valued here, so unlike the message array in PROFILE_DESCRIPTION_SECTION it has no length
 * variants.
 */
package com.vmware.vim.constants.vim.profile;

public final class PROFILE_METADATA_PROFILE_OPERATION_MESSAGE {
    /**
     * Type name without prefix
     */
    public static final String TYPE_ = "ProfileMetadataProfileOperationMessage";

    /**
     * Fully qualified evdatix type name with prefix and namespace.
     */
    public static final String NS_TYPE_ = "vim25:ProfileMetadataProfileOperationMessage";

    public final String DYNAMIC_TYPE; /* String */

    public final String OPERATION_NAME; /* String */

    public final String MESSAGE; /* LocalizableMessage */

    public final com.vmware.vim.constants.evdatix.LOCALIZABLE_MESSAGE MESSAGE_;

    public PROFILE_METADATA_PROFILE_OPERATION_MESSAGE(String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        OPERATION_NAME = parent + ".operationName";
        MESSAGE = parent + ".message";
        // The helper extends MESSAGE, so for prefix "o" its paths start with "o.message".
        MESSAGE_ = new com.vmware.vim.constants.evdatix.LOCALIZABLE_MESSAGE(parent + ".message");
    }

}
