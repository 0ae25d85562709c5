/*
 * Builds dotted property-path strings for a ClusterDrsConfigInfo value. The constructor appends
 * each property name to a caller-given parent path, so one instance describes one place in a
 * larger path tree. The option array gets its plain path, two length paths and an OPTION_VALUE
 * builder rooted at that same path.
 */
package com.vmware.vim.constants.vim.cluster;

import com.vmware.vim.constants.vim.option.OPTION_VALUE;

public final class DRS_CONFIG_INFO
{
    /**
     * With parent "config.drsConfig", ENABLED becomes "config.drsConfig.enabled". A null parent is
     * written out as "null" by string concatenation.
     */
    public DRS_CONFIG_INFO(String parent)
    {
        DYNAMIC_TYPE = parent + ".dynamicType";
        ENABLED = parent + ".enabled";
        ENABLE_VM_BEHAVIOR_OVERRIDES = parent + ".enableVmBehaviorOverrides";
        DEFAULT_VM_BEHAVIOR = parent + ".defaultVmBehavior";
        VMOTION_RATE = parent + ".vmotionRate";
        SCALE_DESCENDANTS_SHARES = parent + ".scaleDescendantsShares";
        OPTION = parent + ".option";
        OPTION_LENGTH_ = parent + ".option._length";
        OPTION_LENGTH_PC = parent + ".option.length";
        OPTION_ = new OPTION_VALUE(parent + ".option");
    }    
    
	public final String DYNAMIC_TYPE;
    public final String ENABLED;
    public final String ENABLE_VM_BEHAVIOR_OVERRIDES;
    public final String DEFAULT_VM_BEHAVIOR;
    public final String VMOTION_RATE;
    public final String SCALE_DESCENDANTS_SHARES;
    public final String OPTION;
    public final String OPTION_LENGTH_;
    public final String OPTION_LENGTH_PC;
    public final OPTION_VALUE OPTION_;
    
    public static final String TYPE_                = "ClusterDrsConfigInfo";
    public static final String NS_TYPE_             = "vim25:" + TYPE_;
    
}
