/*
 * Builds the property paths for a composition result that has two array branches, errors and
 * results. Each branch has a plain path, two length paths and a nested holder. Everything is
 * computed once in the constructor from parentName. A null parentName gives paths beginning with
 * "null.", because of Java string concatenation.
 */
package com.vmware.vim.constants.vim.profile.host;

import com.vmware.vim.constants.evdatix.LOCALIZABLE_MESSAGE;

/**
 * @exclude
 */
public final class PROFILE_MANAGER_COMPOSITION_RESULT {
    public final String DYNAMIC_TYPE;
    public final String ERRORS;
    public final String ERRORS_LENGTH_;
    public final String ERRORS_LENGTH_PC;
    /**
     * The nested message holder is built from the same "parentName.errors" prefix, so its paths
     * sit under that array.
     */
    public final LOCALIZABLE_MESSAGE ERRORS_;
    public final String RESULTS;
    public final String RESULTS_LENGTH_;
    public final String RESULTS_LENGTH_PC;
    public final PROFILE_MANAGER_COMPOSITION_RESULT_RESULT_ELEMENT RESULTS_;
    /**
     * NS_TYPE_ and TYPE_ are static and fixed, so they are the same no matter which parentName was
     * used.
     */
    public static final String NS_TYPE_ = "vim25:HostProfileManagerCompositionResult";
        public static final String TYPE_ = "HostProfileManagerCompositionResult";

        /** @exclude */
        public PROFILE_MANAGER_COMPOSITION_RESULT(String parentName) {
            DYNAMIC_TYPE = parentName + ".dynamicType";
            ERRORS = parentName + ".errors";
            ERRORS_LENGTH_ = parentName + ".errors" + "._length";
            ERRORS_LENGTH_PC = parentName + ".errors" + ".length";
            ERRORS_ = new LOCALIZABLE_MESSAGE(parentName + ".errors");
            RESULTS = parentName + ".results";
            RESULTS_LENGTH_ = parentName + ".results" + "._length";
            RESULTS_LENGTH_PC = parentName + ".results" + ".length";
            // Building this object also builds the element holder, and that holder builds its own
            // nested message holder. One constructor call therefore fills the whole tree of paths.
            RESULTS_ = new PROFILE_MANAGER_COMPOSITION_RESULT_RESULT_ELEMENT(parentName + ".results");
        }
        }
