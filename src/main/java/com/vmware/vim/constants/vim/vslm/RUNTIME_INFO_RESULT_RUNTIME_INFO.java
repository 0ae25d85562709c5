package com.vmware.vim.constants.vim.vslm;

/**
 * Runtime Info Result.
 * @see RUNTIME_INFO_RESULT_RUNTIME_INFO.TYPE_
 * @see RUNTIME_INFO_RESULT_RUNTIME_INFO.NS_TYPE_
 */
public final class RUNTIME_INFO_RESULT_RUNTIME_INFO {
   /**
     * Namespace type, xsi:type.
     */
    public static final String NS_TYPE_ = "vim25:VStorageObjectRuntimeInfoResultRuntimeInfo";

    /**
     * Type, xsi:type.
     */
    public static final String TYPE_ = "VStorageObjectRuntimeInfoResultRuntimeInfo";

    /**
     * The Runtime Info instance's real type name.
     */
    public final String DYNAMIC_TYPE;

    /**
     * The vStorageObject ID.
     */
    public final String ID;

    /**
     * The vStorageObject ID.
     */
    public final ID ID_;

    /**
     * The Runtime Info result used capacity in MB.
     */
    public final String USED_CAPACITY_IN_MB;

    /**
     * The Runtime Info result error.
     */
    public final String ERROR;

    /**
     * Initialize each constant in this class based on the base name provided.
     * @param baseName Parent name.
     */
    public RUNTIME_INFO_RESULT_RUNTIME_INFO(final String baseName) {
        DYNAMIC_TYPE = baseName + ".dynamicType";
        ID = baseName + ".id";
        // ID_ is built from the same path as ID, so ID_.ID reads "x.id.id" for baseName "x".
        ID_ = new ID(baseName + ".id");
        // The suffix keeps the capital MB exactly, giving "x.usedCapacityInMB"; a lower-case
        // spelling would be a different string.
        USED_CAPACITY_IN_MB = baseName + ".usedCapacityInMB";
        ERROR = baseName + ".error";
    }
}
