package com.vmware.vim.constants.vim.profile.host;

import com.vmware.vim.constants.evdatix.LOCALIZABLE_MESSAGE;

/** @exclude */
public final class PROFILE_MANAGER_COMPOSITION_VALIDATION_RESULT_RESULT_ELEMENT {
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
    public final LOCALIZABLE_MESSAGE ERRORS_;
    /**
     * Information of applying profiles source diff to be merged
     * @optional
     */
    public final String SOURCE_DIFF_FOR_TO_BE_MERGED;
    public final HOST_APPLY_PROFILE SOURCE_DIFF_FOR_TO_BE_MERGED_;
    /**
     * Information of applying profiles target diff to be merged
     * @optional
     */
    public final String TARGET_DIFF_FOR_TO_BE_MERGED;
    public final HOST_APPLY_PROFILE TARGET_DIFF_FOR_TO_BE_MERGED_;
    /**
     * Information of applying profile spec to be added
     * @optional
     */
    public final String TO_BE_ADDED;
    public final HOST_APPLY_PROFILE TO_BE_ADDED_;
    /**
     * Information of applying profile spec to be deleted
     * @optional
     */
    public final String TO_BE_DELETED;
    public final HOST_APPLY_PROFILE TO_BE_DELETED_;
    /**
     * Information of applying profile spec to be disabled
     * @optional
     */
    public final String TO_BE_DISABLED;
    public final HOST_APPLY_PROFILE TO_BE_DISABLED_;
    /**
     * Information of applying profile spec to be enabled
     * @optional
     */
    public final String TO_BE_ENABLED;
    public final HOST_APPLY_PROFILE TO_BE_ENABLED_;
    /**
     * Information of applying profile spec which re-apply config changes
     * @optional
     */
    public final String TO_BE_REENABLE_CC;
    public final HOST_APPLY_PROFILE TO_BE_REENABLE_CC_;
    /**
     * NS_TYPE_ is TYPE_ with the "vim25:" prefix; keep the two in step.
     */
    public static final String NS_TYPE_ = "vim25:HostProfileManagerCompositionValidationResultResultElement";
        public static final String TYPE_ = "HostProfileManagerCompositionValidationResultResultElement";

        /** @exclude */
        public PROFILE_MANAGER_COMPOSITION_VALIDATION_RESULT_RESULT_ELEMENT(String parentName) {
            // Each path is parentName, a dot and the property name. With parentName "x", TARGET is
            // "x.target".
            DYNAMIC_TYPE = parentName + ".dynamicType";
            TARGET = parentName + ".target";
            STATUS = parentName + ".status";
            ERRORS = parentName + ".errors";
            ERRORS_LENGTH_ = parentName + ".errors" + "._length";
            ERRORS_LENGTH_PC = parentName + ".errors" + ".length";
            ERRORS_ = new LOCALIZABLE_MESSAGE(parentName + ".errors");
            // Each diff and toBe field pairs a string path with a HOST_APPLY_PROFILE built on the
            // same string. None of them get length variants, unlike ERRORS.
            SOURCE_DIFF_FOR_TO_BE_MERGED = parentName + ".sourceDiffForToBeMerged";
            SOURCE_DIFF_FOR_TO_BE_MERGED_ = new HOST_APPLY_PROFILE(parentName + ".sourceDiffForToBeMerged");
            TARGET_DIFF_FOR_TO_BE_MERGED = parentName + ".targetDiffForToBeMerged";
            TARGET_DIFF_FOR_TO_BE_MERGED_ = new HOST_APPLY_PROFILE(parentName + ".targetDiffForToBeMerged");
            TO_BE_ADDED = parentName + ".toBeAdded";
            TO_BE_ADDED_ = new HOST_APPLY_PROFILE(parentName + ".toBeAdded");
            TO_BE_DELETED = parentName + ".toBeDeleted";
            TO_BE_DELETED_ = new HOST_APPLY_PROFILE(parentName + ".toBeDeleted");
            TO_BE_DISABLED = parentName + ".toBeDisabled";
            TO_BE_DISABLED_ = new HOST_APPLY_PROFILE(parentName + ".toBeDisabled");
            TO_BE_ENABLED = parentName + ".toBeEnabled";
            TO_BE_ENABLED_ = new HOST_APPLY_PROFILE(parentName + ".toBeEnabled");
            // The segment is spelled "toBeReenableCC" in both this line and the next; a change to
            // one must be made to the other.
            TO_BE_REENABLE_CC = parentName + ".toBeReenableCC";
            TO_BE_REENABLE_CC_ = new HOST_APPLY_PROFILE(parentName + ".toBeReenableCC");
        }
        }
