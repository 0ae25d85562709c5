package com.vmware.vim.constants.vim.vslm;

/**
 * Base runtime info result.
 * @see RUNTIME_INFO_RESULT.TYPE_
 * @see RUNTIME_INFO_RESULT.NS_TYPE_
 */
public final class RUNTIME_INFO_RESULT {
   /**
     * Namespace type, xsi:type.
     */
    public static final String NS_TYPE_ = "vim25:VStorageObjectRuntimeInfoResult";

    /**
     * Type, xsi:type.
     */
    public static final String TYPE_ = "VStorageObjectRuntimeInfoResult";

    /**
     * The Runtime Info Result instance's real type name.
     */
    public final String DYNAMIC_TYPE;

    /**
     * The Runtime Info results.
     */
    public final String ENTRIES;

    /**
     * The Runtime Info results length.
     */
    public final String ENTRIES_LENGTH_;

    /**
     * The Runtime Info results length.
     */
    public final String ENTRIES_LENGTH_PC;

    /**
     * The Runtime Info results.
     */
    public final RUNTIME_INFO_RESULT_RUNTIME_INFO ENTRIES_;

    /**
     * Initialize each constant in this class based on the base name provided.
     * @param baseName Parent name.
     */
    public RUNTIME_INFO_RESULT(final String baseName) {
        DYNAMIC_TYPE = baseName + ".dynamicType";
        ENTRIES = baseName + ".entries";
        // For baseName "res" these give "res.entries._length" and "res.entries.length"; both name
        // the length of the same entries array.
        ENTRIES_LENGTH_ = baseName + ".entries._length";
        ENTRIES_LENGTH_PC = baseName + ".entries.length";
        // Each entry's paths hang off "res.entries" with no index between, so
        // ENTRIES_.USED_CAPACITY_IN_MB is "res.entries.usedCapacityInMB".
        ENTRIES_ = new RUNTIME_INFO_RESULT_RUNTIME_INFO(baseName + ".entries");
    }
}
