/*
 * Builds the property paths of a CustomizationLinuxPrep under a key, and nests a NAME_GENERATOR
 * path set under the hostName path.
 */
package com.vmware.vim.constants.vim.vm.customization;

public final class LINUX_PREP
{
    public static final String NS_TYPE_ = "vim25:CustomizationLinuxPrep";

    public static final String TYPE_ = "CustomizationLinuxPrep";

    public final String DYNAMIC_TYPE;

    public final String HOST_NAME;

    /**
     * Shares the ".hostName" prefix with HOST_NAME, so key "p" gives HOST_NAME_.DYNAMIC_TYPE
     * "p.hostName.dynamicType".
     */
    public final NAME_GENERATOR HOST_NAME_;

    public final String DOMAIN;

    public final String TIME_ZONE;

    public final String HW_CLOCK_UTC;

    public final String SCRIPT_TEXT;

    public LINUX_PREP(String key)
    {
        this.DYNAMIC_TYPE = key + ".dynamicType";
        this.HOST_NAME = key + ".hostName";
        this.HOST_NAME_ = new NAME_GENERATOR(key + ".hostName");
        this.DOMAIN = key + ".domain";
        this.TIME_ZONE = key + ".timeZone";
        this.HW_CLOCK_UTC = key + ".hwClockUTC";
        this.SCRIPT_TEXT = key + ".scriptText";
    }
}
