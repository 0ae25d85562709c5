/*
 * Builds the property paths for a child-creation spec from a prefix. It nests a RELOCATE_SPEC
 * helper at ".location" and an OPTION_VALUE helper at ".configParams", so the paths of those
 * sub-objects chain on from this object's prefix.
 */
package com.vmware.vim.constants.vim.vm;

import com.vmware.vim.constants.vim.option.OPTION_VALUE;

public final class CREATE_CHILD_SPEC {
    public static final String NS_TYPE_ = "vim25:VirtualMachineCreateChildSpec";
    public static final String TYPE_ = "VirtualMachineCreateChildSpec";
    public final String DYNAMIC_TYPE;
    public final String LOCATION;
    public final RELOCATE_SPEC LOCATION_;
    public final String PERSISTENT;
    public final String CONFIG_PARAMS;
    /**
     * The configParams array has two length paths, "._length" and ".length"; with prefix "c" they
     * are "c.configParams._length" and "c.configParams.length".
     */
    public final String CONFIG_PARAMS_LENGTH_;
    public final String CONFIG_PARAMS_LENGTH_PC;
    public final OPTION_VALUE CONFIG_PARAMS_;

    public CREATE_CHILD_SPEC(String PREFIX) {
        DYNAMIC_TYPE = PREFIX + ".dynamicType";
        LOCATION = PREFIX + ".location";
        LOCATION_ = new RELOCATE_SPEC(PREFIX + ".location");
        PERSISTENT = PREFIX + ".persistent";
        CONFIG_PARAMS = PREFIX + ".configParams";
        CONFIG_PARAMS_LENGTH_ = PREFIX + ".configParams._length";
        CONFIG_PARAMS_LENGTH_PC = PREFIX + ".configParams.length";
        CONFIG_PARAMS_ = new OPTION_VALUE(PREFIX + ".configParams");
    }
}
