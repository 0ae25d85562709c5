/*
 * Builds property paths for a capability schema object and links child path objects for its vendor
 * info, namespace info, line of service and per-category metadata. Each child is built from the
 * same string held in the matching plain field, so for base "s" both VENDOR_INFO and the argument
 * given to VENDOR_INFO_ are "s.vendorInfo". One instance builds the whole nested tree at
 * construction time, since the per-category child in turn builds its own CAPABILITY_METADATA.
 */
package com.vmware.vim.constants.pbm.capability.provider;

public final class CAPABILITY_OBJECT_SCHEMA
{
    public final static String TYPE_ = "PbmCapabilitySchema";
    public final static String NS_TYPE_ = "pbm:PbmCapabilitySchema";
    public final String DYNAMIC_TYPE;
    public final String VENDOR_INFO;
    public final CAPABILITY_OBJECT_SCHEMA_VENDOR_INFO VENDOR_INFO_;
    public final String NAMESPACE_INFO;
    public final CAPABILITY_OBJECT_SCHEMA_NAMESPACE_INFO NAMESPACE_INFO_;
    public final String LINE_OF_SERVICE;
    public final LINE_OF_SERVICE_INFO LINE_OF_SERVICE_;
    public final String CAPABILITY_METADATA_PER_CATEGORY;
    public final String CAPABILITY_METADATA_PER_CATEGORY_LENGTH_;
    public final String CAPABILITY_METADATA_PER_CATEGORY_LENGTH_PC;
    public final CAPABILITY_OBJECT_METADATA_PER_CATEGORY CAPABILITY_METADATA_PER_CATEGORY_;

    public CAPABILITY_OBJECT_SCHEMA(String basePath) {
        this.DYNAMIC_TYPE = basePath + ".dynamicType";
        this.VENDOR_INFO = basePath + ".vendorInfo";
        this.VENDOR_INFO_ = new CAPABILITY_OBJECT_SCHEMA_VENDOR_INFO(basePath + ".vendorInfo");
        this.NAMESPACE_INFO = basePath + ".namespaceInfo";
        this.NAMESPACE_INFO_ = new CAPABILITY_OBJECT_SCHEMA_NAMESPACE_INFO(basePath + ".namespaceInfo");
        this.LINE_OF_SERVICE = basePath + ".lineOfService";
        this.LINE_OF_SERVICE_ = new LINE_OF_SERVICE_INFO(basePath + ".lineOfService");
        this.CAPABILITY_METADATA_PER_CATEGORY = basePath + ".capabilityMetadataPerCategory";
        // Only the per-category member gets length paths, in two spellings that end "._length" and
        // ".length".
        this.CAPABILITY_METADATA_PER_CATEGORY_LENGTH_ = basePath + ".capabilityMetadataPerCategory._length";
        this.CAPABILITY_METADATA_PER_CATEGORY_LENGTH_PC = basePath + ".capabilityMetadataPerCategory.length";
        this.CAPABILITY_METADATA_PER_CATEGORY_ = new CAPABILITY_OBJECT_METADATA_PER_CATEGORY(basePath + ".capabilityMetadataPerCategory");
    }
}
