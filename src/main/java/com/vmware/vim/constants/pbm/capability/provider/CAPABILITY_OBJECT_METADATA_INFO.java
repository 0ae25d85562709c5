/*
 * Builds dotted property paths for a metadata-info object from a base path. It also nests a
 * CAPABILITY_OBJECT_SCHEMA built on the capabilitySchema path, so one constructor call builds the
 * whole chain of nested path objects below it.
 */
package com.vmware.vim.constants.pbm.capability.provider;

public final class CAPABILITY_OBJECT_METADATA_INFO
{
    public final static String TYPE_ = "PbmCapabilityMetadataInfo";
    public final static String NS_TYPE_ = "pbm:PbmCapabilityMetadataInfo";
    public final String DYNAMIC_TYPE;
    public final String RESOURCE_TYPE;
    public final String CAPABILITY_SCHEMA;
    public final String CAPABILITY_SCHEMA_LENGTH_;
    public final String CAPABILITY_SCHEMA_LENGTH_PC;
    public final CAPABILITY_OBJECT_SCHEMA CAPABILITY_SCHEMA_;

    public CAPABILITY_OBJECT_METADATA_INFO(String basePath) {
        this.DYNAMIC_TYPE = basePath + ".dynamicType";
        this.RESOURCE_TYPE = basePath + ".resourceType";
        this.CAPABILITY_SCHEMA = basePath + ".capabilitySchema";
        // The same member has two length paths, one ending "._length" and one ending ".length";
        // for example, base "x" gives "x.capabilitySchema._length" and
        // "x.capabilitySchema.length".
        this.CAPABILITY_SCHEMA_LENGTH_ = basePath + ".capabilitySchema._length";
        this.CAPABILITY_SCHEMA_LENGTH_PC = basePath + ".capabilitySchema.length";
        this.CAPABILITY_SCHEMA_ = new CAPABILITY_OBJECT_SCHEMA(basePath + ".capabilitySchema");
    }
}
