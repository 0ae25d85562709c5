package com.vmware.vim.constants.vim.vslm;

/**
 * Base spec for runtime info query.
 * @see RUNTIME_INFO_QUERY_SPEC.TYPE_
 * @see RUNTIME_INFO_QUERY_SPEC.NS_TYPE_
 */
public final class RUNTIME_INFO_QUERY_SPEC {
   /**
     * Namespace type, xsi:type.
     */
    public static final String NS_TYPE_ = "vim25:VStorageObjectRuntimeInfoQuerySpec";

    /**
     * Type, xsi:type.
     */
    public static final String TYPE_ = "VStorageObjectRuntimeInfoQuerySpec";

    /**
     * The spec's real type name.
     */
    public final String DYNAMIC_TYPE;

    /**
     * Specifies the array of vStorageObject IDs.
     */
    public final String ID;

    /**
     * Specifies the array of vStorageObject IDs.
     */
    public final String ID_LENGTH_;

    /**
     * Specifies the array of vStorageObject IDs.
     */
    public final String ID_LENGTH_PC;

    /**
     * Specifies the array of vStorageObject IDs.
     */
    public final ID ID_;

    /**
     * Specifies the datastore on which the vStorageObject is searched.
     */
    public final String DATASTORE;

    /**
     * Initialize each constant in this class based on the base name provided.
     * @param baseName Parent name.
     */
    public RUNTIME_INFO_QUERY_SPEC(final String baseName) {
        DYNAMIC_TYPE = baseName + ".dynamicType";
        // The String field ID and the class ID share a name; in a declared type or in new ID(...)
        // Java reads it as the class, so both coexist.
        ID = baseName + ".id";
        ID_LENGTH_ = baseName + ".id._length";
        ID_LENGTH_PC = baseName + ".id.length";
        // Element paths for the id array extend "q.id" when baseName is "q", for example "q.id.id"
        // and "q.id.dynamicType".
        ID_ = new ID(baseName + ".id");
        DATASTORE = baseName + ".datastore";
    }
}
