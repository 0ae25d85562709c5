/*
 * Builds the property paths for one per-target entry of a composition result: target, status and
 * an errors array. The errors array gets the usual plain path, two length paths and a nested
 * message holder.
 */
package com.vmware.vim.constants.vim.profile.host;

import com.vmware.vim.constants.evdatix.LOCALIZABLE_MESSAGE;

/** @exclude */
public final class PROFILE_MANAGER_COMPOSITION_RESULT_RESULT_ELEMENT {
    public final String DYNAMIC_TYPE;
    public final String TARGET;
    public final String STATUS;
    /**
     * error for this entity/cluster result
     * @optional
     */
    public final String ERRORS;
    public final String ERRORS_LENGTH_;
    public final String ERRORS_LENGTH_PC;
    /**
     * The errors path is "parentName.errors". Its two length paths add "._length" and ".length";
     * with parent "e", these are "e.errors._length" and "e.errors.length".
     */
    public final LOCALIZABLE_MESSAGE ERRORS_;
    public static final String NS_TYPE_ = "vim25:HostProfileManagerCompositionResultResultElement";
        public static final String TYPE_ = "HostProfileManagerCompositionResultResultElement";

        /** @exclude */
        public PROFILE_MANAGER_COMPOSITION_RESULT_RESULT_ELEMENT(String parentName) {
            DYNAMIC_TYPE = parentName + ".dynamicType";
            TARGET = parentName + ".target";
            STATUS = parentName + ".status";
            ERRORS = parentName + ".errors";
            ERRORS_LENGTH_ = parentName + ".errors" + "._length";
            ERRORS_LENGTH_PC = parentName + ".errors" + ".length";
            ERRORS_ = new LOCALIZABLE_MESSAGE(parentName + ".errors");
        }
        }
