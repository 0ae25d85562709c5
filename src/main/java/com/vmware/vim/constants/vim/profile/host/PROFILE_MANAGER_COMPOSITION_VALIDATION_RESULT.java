/*
 * Builds the property paths for a composition validation result, which has a results array and an
 * errors array. Both arrays follow the same pattern: a plain path, a "._length" path, a ".length"
 * path and a nested holder built from the array's path. Nested holders are created eagerly, so
 * deeper paths are ready as soon as this object exists.
 */
package com.vmware.vim.constants.vim.profile.host;

import com.vmware.vim.constants.evdatix.LOCALIZABLE_MESSAGE;

/**
 * The HostProfileManagerCompositionValidationResult data object represents
 * information about the composed configuration.
 * 
 * @exclude
 */
public final class PROFILE_MANAGER_COMPOSITION_VALIDATION_RESULT {
    public final String DYNAMIC_TYPE;
    /**
     * Result for each entity
     */
    public final String RESULTS;
    public final String RESULTS_LENGTH_;
    public final String RESULTS_LENGTH_PC;
    /**
     * The element holder lets callers reach per-entry paths such as "v.results.target" when the
     * parent is "v".
     */
    public final PROFILE_MANAGER_COMPOSITION_VALIDATION_RESULT_RESULT_ELEMENT RESULTS_;
    /**
     * Errors during validation
     * @optional
     */
    public final String ERRORS;
    public final String ERRORS_LENGTH_;
    public final String ERRORS_LENGTH_PC;
    public final LOCALIZABLE_MESSAGE ERRORS_;
    public static final String NS_TYPE_ = "vim25:HostProfileManagerCompositionValidationResult";
        public static final String TYPE_ = "HostProfileManagerCompositionValidationResult";

        /** @exclude */
        public PROFILE_MANAGER_COMPOSITION_VALIDATION_RESULT(String parentName) {
            DYNAMIC_TYPE = parentName + ".dynamicType";
            RESULTS = parentName + ".results";
            RESULTS_LENGTH_ = parentName + ".results" + "._length";
            RESULTS_LENGTH_PC = parentName + ".results" + ".length";
            // The element holder in turn builds several nested apply-profile holders under this
            // same "parentName.results" prefix.
            RESULTS_ = new PROFILE_MANAGER_COMPOSITION_VALIDATION_RESULT_RESULT_ELEMENT(parentName + ".results");
            ERRORS = parentName + ".errors";
            ERRORS_LENGTH_ = parentName + ".errors" + "._length";
            ERRORS_LENGTH_PC = parentName + ".errors" + ".length";
            // With parent "v", ERRORS_ is rooted at "v.errors", matching ERRORS and its length
            // paths.
            ERRORS_ = new LOCALIZABLE_MESSAGE(parentName + ".errors");
        }
        }
