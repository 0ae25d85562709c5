/*
 * Gives the property paths of a ProfileMetadata under a prefix, filling every field in one pass of
 * the constructor. Plain fields become parent plus a dotted name, the two arrays also get
 * "._length" and ".length" variants, and three nested values get helpers created with the matching
 * field path as their parent. For a prefix "m", SORT_SPEC_.POLICY_ID is "m.sortSpec.policyId" and
 * OPERATION_MESSAGES_.MESSAGE is "m.operationMessages.message".
 */
package com.vmware.vim.constants.vim.profile;

public final class PROFILE_METADATA {
    /**
     * Type name without prefix
     */
    public static final String TYPE_ = "ProfileMetadata";

    /**
     * Fully qualified evdatix type name with prefix and namespace.
     */
    public static final String NS_TYPE_ = "vim25:ProfileMetadata";

    public final String DYNAMIC_TYPE; /* String */

    public final String KEY; /* String */

    public final String PROFILE_TYPE_NAME; /* String */

    public final String DESCRIPTION; /* ExtendedDescription */

    /**
     * This is typed as EXTENDED_DESCRIPTION, not the EXTENDED_ELEMENT_DESCRIPTION that the sibling
     * metadata classes use for their id.
     */
    public final com.vmware.vim.constants.vim.EXTENDED_DESCRIPTION DESCRIPTION_;

    public final String SORT_SPEC; /* ProfileMetadataProfileSortSpec */
    public final String SORT_SPEC_LENGTH_; /* ProfileMetadataProfileSortSpec */
    public final String SORT_SPEC_LENGTH_PC; /* ProfileMetadataProfileSortSpec */

    public final PROFILE_METADATA_PROFILE_SORT_SPEC SORT_SPEC_;

    /**
     * The category and component fields are single paths, with no helper and no length variants.
     */
    public final String PROFILE_CATEGORY; /* String */

    public final String PROFILE_COMPONENT; /* String */

    public final String OPERATION_MESSAGES; /* ProfileMetadataProfileOperationMessage */
    public final String OPERATION_MESSAGES_LENGTH_; /* ProfileMetadataProfileOperationMessage */
    public final String OPERATION_MESSAGES_LENGTH_PC; /* ProfileMetadataProfileOperationMessage */

    public final PROFILE_METADATA_PROFILE_OPERATION_MESSAGE OPERATION_MESSAGES_;

    /**
     * All fields are final and set only here, so each instance keeps its paths for good; a
     * different prefix needs a new instance.
     */
    public PROFILE_METADATA(String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        KEY = parent + ".key";
        PROFILE_TYPE_NAME = parent + ".profileTypeName";
        DESCRIPTION = parent + ".description";
        DESCRIPTION_ = new com.vmware.vim.constants.vim.EXTENDED_DESCRIPTION(parent + ".description");
        SORT_SPEC = parent + ".sortSpec";
        SORT_SPEC_LENGTH_ = parent + ".sortSpec._length";
        SORT_SPEC_LENGTH_PC = parent + ".sortSpec.length";
        SORT_SPEC_ = new PROFILE_METADATA_PROFILE_SORT_SPEC(parent + ".sortSpec");
        PROFILE_CATEGORY = parent + ".profileCategory";
        PROFILE_COMPONENT = parent + ".profileComponent";
        OPERATION_MESSAGES = parent + ".operationMessages";
        OPERATION_MESSAGES_LENGTH_ = parent + ".operationMessages._length";
        OPERATION_MESSAGES_LENGTH_PC = parent + ".operationMessages.length";
        OPERATION_MESSAGES_ = new PROFILE_METADATA_PROFILE_OPERATION_MESSAGE(parent + ".operationMessages");
    }

}
