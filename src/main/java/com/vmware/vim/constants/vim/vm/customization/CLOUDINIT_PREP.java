/*
 * Builds the dynamicType, metadata and userdata paths of a CustomizationCloudinitPrep by appending
 * each suffix to the key, so key "c" gives METADATA "c.metadata".
 */
package com.vmware.vim.constants.vim.vm.customization;

public final class CLOUDINIT_PREP
{
    public static final String NS_TYPE_ = "vim25:CustomizationCloudinitPrep";

    public static final String TYPE_ = "CustomizationCloudinitPrep";

    public final String DYNAMIC_TYPE;

    public final String METADATA;

    public final String USERDATA;

    public CLOUDINIT_PREP(String key)
    {
        this.DYNAMIC_TYPE = key + ".dynamicType";
        this.METADATA = key + ".metadata";
        this.USERDATA = key + ".userdata";
    }
}
