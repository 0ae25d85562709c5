/*
 * Produces property paths for a per-category metadata object rooted at a base path, plus a nested
 * CAPABILITY_METADATA built on the capabilityMetadata path. Every field is final and set once in
 * the constructor.
 */
package com.vmware.vim.constants.pbm.capability.provider;

import com.vmware.vim.constants.pbm.capability.CAPABILITY_METADATA;

public final class CAPABILITY_OBJECT_METADATA_PER_CATEGORY
{
    public final static String TYPE_ = "PbmCapabilityMetadataPerCategory";
    public final static String NS_TYPE_ = "pbm:PbmCapabilityMetadataPerCategory";
    public final String DYNAMIC_TYPE;
    public final String SUB_CATEGORY;
    public final String CAPABILITY_METADATA;
    public final String CAPABILITY_METADATA_LENGTH_;
    public final String CAPABILITY_METADATA_LENGTH_PC;
    public final CAPABILITY_METADATA CAPABILITY_METADATA_;

    public CAPABILITY_OBJECT_METADATA_PER_CATEGORY(String basePath) {
        this.DYNAMIC_TYPE = basePath + ".dynamicType";
        this.SUB_CATEGORY = basePath + ".subCategory";
        this.CAPABILITY_METADATA = basePath + ".capabilityMetadata";
        this.CAPABILITY_METADATA_LENGTH_ = basePath + ".capabilityMetadata._length";
        this.CAPABILITY_METADATA_LENGTH_PC = basePath + ".capabilityMetadata.length";
        // The nested object is built from the same string stored in CAPABILITY_METADATA. The
        // ".capabilityMetadata" suffix is written separately here, so a change to one copy must be
        // made to the other.
        this.CAPABILITY_METADATA_ = new CAPABILITY_METADATA(basePath + ".capabilityMetadata");
    }
}
