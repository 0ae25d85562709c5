/*
 * Builds the property paths for one configuration task entry: a config spec, a task description
 * array and a task list requirement array. The spec and the description each get a nested holder
 * rooted at their own path. The requirement array gets only its plain path and two length paths.
 */
package com.vmware.vim.constants.vim.profile.host;

import com.vmware.vim.constants.vim.host.CONFIG_SPEC;
import com.vmware.vim.constants.evdatix.LOCALIZABLE_MESSAGE;

/**
 * The data object with information pertinent to a configuration task.
 * 
 */
public final class PROFILE_MANAGER_CONFIG_TASK_LIST {
    public final String DYNAMIC_TYPE;
    /**
     * Part of configuration for the task
     */
    public final String CONFIG_SPEC;
    /**
     * The nested spec holder is rooted at "parentName.configSpec", so its paths extend
     * CONFIG_SPEC.
     */
    public final CONFIG_SPEC CONFIG_SPEC_;
    /**
     * The task description
     */
    public final String TASK_DESCRIPTION;
    public final String TASK_DESCRIPTION_LENGTH_;
    public final String TASK_DESCRIPTION_LENGTH_PC;
    /**
     * The message holder shares the "parentName.taskDescription" prefix with the plain and length
     * paths above it.
     */
    public final LOCALIZABLE_MESSAGE TASK_DESCRIPTION_;
    /**
     * Requires the profile to be of logic order execution requirement.
     * @optional
     */
    public final String TASK_LIST_REQUIREMENT;
    public final String TASK_LIST_REQUIREMENT_LENGTH_;
    /**
     * Unlike taskDescription, taskListRequirement has no nested holder, so only its own path and
     * its two length paths are available.
     */
    public final String TASK_LIST_REQUIREMENT_LENGTH_PC;
    public static final String NS_TYPE_ = "vim25:HostProfileManagerConfigTaskList";
        public static final String TYPE_ = "HostProfileManagerConfigTaskList";

        /** @exclude */
        public PROFILE_MANAGER_CONFIG_TASK_LIST(String parentName) {
            DYNAMIC_TYPE = parentName + ".dynamicType";
            CONFIG_SPEC = parentName + ".configSpec";
            CONFIG_SPEC_ = new CONFIG_SPEC(parentName + ".configSpec");
            TASK_DESCRIPTION = parentName + ".taskDescription";
            TASK_DESCRIPTION_LENGTH_ = parentName + ".taskDescription" + "._length";
            TASK_DESCRIPTION_LENGTH_PC = parentName + ".taskDescription" + ".length";
            // With parent "t", TASK_DESCRIPTION_LENGTH_ is "t.taskDescription._length" and
            // TASK_DESCRIPTION_LENGTH_PC is "t.taskDescription.length".
            TASK_DESCRIPTION_ = new LOCALIZABLE_MESSAGE(parentName + ".taskDescription");
            TASK_LIST_REQUIREMENT = parentName + ".taskListRequirement";
            TASK_LIST_REQUIREMENT_LENGTH_ = parentName + ".taskListRequirement" + "._length";
            // Only string concatenation runs here, so any non-null parentName yields these paths
            // without checks. A null parentName gives a "null." prefix.
            TASK_LIST_REQUIREMENT_LENGTH_PC = parentName + ".taskListRequirement" + ".length";
        }
        }
