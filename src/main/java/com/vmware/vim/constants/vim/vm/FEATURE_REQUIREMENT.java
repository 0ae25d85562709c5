/*
 * Derives four property paths of a feature requirement by appending fixed field names to the
 * parent prefix; for parent 'f', KEY becomes 'f.key' and FEATURE_NAME becomes 'f.featureName'.
 */
package com.vmware.vim.constants.vim.vm;

public final class FEATURE_REQUIREMENT
{
    public static final String NS_TYPE_ = "vim25:VirtualMachineFeatureRequirement";
    public static final String TYPE_ = "VirtualMachineFeatureRequirement";
    public final String DYNAMIC_TYPE;
    public final String KEY;
    public final String FEATURE_NAME;
    public final String VALUE;

    public FEATURE_REQUIREMENT(String parent)
    {
        this.DYNAMIC_TYPE = parent + ".dynamicType";
        this.KEY = parent + ".key";
        this.FEATURE_NAME = parent + ".featureName";
        this.VALUE = parent + ".value";
    }
}
