package com.vmware.vim.constants.vim.profile.host;

import com.vmware.vim.constants.vim.host.CONFIG_SPEC;
import com.vmware.vim.constants.vim.profile.DEFERRED_POLICY_OPTION_PARAMETER;
import com.vmware.vim.constants.evdatix.LOCALIZABLE_MESSAGE;

/**
 * This data object specifies configuration to apply along with appropriate
 * status information.
 * 
 */
public final class PROFILE_MANAGER_APPLY_HOST_CONFIG_SPEC {
    public final String DYNAMIC_TYPE;
    /**
     * Project the status for whether or not this part of the configuration
     * is valid.
     */
    public final String STATUS;
    /**
     * A fragment of the complete device configuration to apply to the host
     */
    public final String CONFIG_SPEC;
    public final CONFIG_SPEC CONFIG_SPEC_;
    /**
     * List of paths that are inapplicable.
     * @optional
     */
    public final String INAPPLICABLE_PATH;
    public final String INAPPLICABLE_PATH_LENGTH_;
    public final String INAPPLICABLE_PATH_LENGTH_PC;
    /**
     * List of parameters that needs to be input for this configuration.
     * @optional
     */
    public final String REQUIRE_INPUT;
    public final String REQUIRE_INPUT_LENGTH_;
    public final String REQUIRE_INPUT_LENGTH_PC;
    public final DEFERRED_POLICY_OPTION_PARAMETER REQUIRE_INPUT_;
    /**
     * Error object after validation or the configuration application.
     * @optional
     */
    public final String ERROR;
    public final String ERROR_LENGTH_;
    public final String ERROR_LENGTH_PC;
    public final EXECUTE_RESULT_EXECUTE_ERROR ERROR_;
    /**
     * When applying configuration, it shall be the host that the policy
     * would be applied to.
     * @optional
     */
    public final String HOST;
    /**
     * Setting it indicates that the profile is of logic order execution
     * requirement.
     * @optional
     */
    public final String TASK_LIST_REQUIREMENT;
    public final String TASK_LIST_REQUIREMENT_LENGTH_;
    public final String TASK_LIST_REQUIREMENT_LENGTH_PC;
    /**
     * The task description
     * @optional
     */
    public final String TASK_DESCRIPTION;
    public final String TASK_DESCRIPTION_LENGTH_;
    public final String TASK_DESCRIPTION_LENGTH_PC;
    public final LOCALIZABLE_MESSAGE TASK_DESCRIPTION_;
    /**
     * whether stateless reboot is requested
     * @optional
     */
    public final String REBOOT_STATELESS;
    
    /**
     * whether reboot host after configuration is requested
     * @optional
     */
    public final String REBOOT_HOST;
    
    /**
     * Fault data represents as byte array.
     * @optional
     */
    public final String FAULT_DATA;
    /**
     * NS_TYPE_ is TYPE_ with the "vim25:" prefix; change the two together.
     */
    public static final String NS_TYPE_ = "vim25:ApplyHostProfileConfigurationSpec";
        public static final String TYPE_ = "ApplyHostProfileConfigurationSpec";

        /** @exclude */
        public PROFILE_MANAGER_APPLY_HOST_CONFIG_SPEC(String parentName) {
            // The paths are fixed here and the fields are final, so one instance serves exactly
            // one parentName prefix. A null parentName yields strings starting with "null.".
            DYNAMIC_TYPE = parentName + ".dynamicType";
            STATUS = parentName + ".status";
            CONFIG_SPEC = parentName + ".configSpec";
            // CONFIG_SPEC_ gets the same base as CONFIG_SPEC, so with parentName "p" it is built
            // on "p.configSpec".
            CONFIG_SPEC_ = new CONFIG_SPEC(parentName + ".configSpec");
            INAPPLICABLE_PATH = parentName + ".inapplicablePath";
            // For parentName "p" this gives "p.inapplicablePath._length", and the next line gives
            // "p.inapplicablePath.length". Each list field below gets the same pair.
            INAPPLICABLE_PATH_LENGTH_ = parentName + ".inapplicablePath" + "._length";
            INAPPLICABLE_PATH_LENGTH_PC = parentName + ".inapplicablePath" + ".length";
            REQUIRE_INPUT = parentName + ".requireInput";
            REQUIRE_INPUT_LENGTH_ = parentName + ".requireInput" + "._length";
            REQUIRE_INPUT_LENGTH_PC = parentName + ".requireInput" + ".length";
            // Only REQUIRE_INPUT, ERROR and TASK_DESCRIPTION get a nested object.
            // INAPPLICABLE_PATH and TASK_LIST_REQUIREMENT have string paths only.
            REQUIRE_INPUT_ = new DEFERRED_POLICY_OPTION_PARAMETER(parentName + ".requireInput");
            ERROR = parentName + ".error";
            ERROR_LENGTH_ = parentName + ".error" + "._length";
            ERROR_LENGTH_PC = parentName + ".error" + ".length";
            // ERROR has the two length paths and a nested object, both built on the same "error"
            // base.
            ERROR_ = new EXECUTE_RESULT_EXECUTE_ERROR(parentName + ".error");
            HOST = parentName + ".host";
            TASK_LIST_REQUIREMENT = parentName + ".taskListRequirement";
            TASK_LIST_REQUIREMENT_LENGTH_ = parentName + ".taskListRequirement" + "._length";
            TASK_LIST_REQUIREMENT_LENGTH_PC = parentName + ".taskListRequirement" + ".length";
            TASK_DESCRIPTION = parentName + ".taskDescription";
            TASK_DESCRIPTION_LENGTH_ = parentName + ".taskDescription" + "._length";
            TASK_DESCRIPTION_LENGTH_PC = parentName + ".taskDescription" + ".length";
            TASK_DESCRIPTION_ = new LOCALIZABLE_MESSAGE(parentName + ".taskDescription");
            // These three fields each get a single path, with no length variants and no nested
            // object.
            REBOOT_STATELESS = parentName + ".rebootStateless";
            REBOOT_HOST = parentName + ".rebootHost";
            FAULT_DATA = parentName + ".faultData";
        }
        }
