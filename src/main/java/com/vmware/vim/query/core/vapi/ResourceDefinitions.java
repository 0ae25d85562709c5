package com.vmware.vim.query.core.vapi;

/**
 * Define the resources supported by VAPI endpoints
 */
public class ResourceDefinitions {

    // Struct Defs
    public static final String CATEGORY = "com.vmware.cis.tagging.Category";
    /**
     * Type name string for tag structs, in the same naming form as CATEGORY.
     */
    public static final String TAG = "com.vmware.cis.tagging.Tag";

    // dummy resource type to handle 'anonymous' struct types
    public static final String ANONYMOUS_TYPE = "com.vmware.cis.anonymous.type";
}
