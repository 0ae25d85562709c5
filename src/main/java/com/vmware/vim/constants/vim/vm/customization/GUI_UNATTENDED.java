/*
 * Builds the property paths of a CustomizationGuiUnattended under a key, and nests a PASSWORD path
 * set under the password path.
 */
package com.vmware.vim.constants.vim.vm.customization;

public final class GUI_UNATTENDED
{
    public static final String NS_TYPE_ = "vim25:CustomizationGuiUnattended";

    public static final String TYPE_ = "CustomizationGuiUnattended";

    public final String DYNAMIC_TYPE;

    public final String PASSWORD;

    /**
     * Shares the ".password" prefix with the String field, so key "g" gives PASSWORD_.VALUE
     * "g.password.value". The field PASSWORD and the class PASSWORD share a name, and Java reads
     * new PASSWORD(...) as the class.
     */
    public final PASSWORD PASSWORD_;

    public final String TIME_ZONE;

    public final String AUTO_LOGON;

    public final String AUTO_LOGON_COUNT;

    public GUI_UNATTENDED(String key)
    {
        this.DYNAMIC_TYPE = key + ".dynamicType";
        this.PASSWORD = key + ".password";
        this.PASSWORD_ = new PASSWORD(key + ".password");
        this.TIME_ZONE = key + ".timeZone";
        this.AUTO_LOGON = key + ".autoLogon";
        this.AUTO_LOGON_COUNT = key + ".autoLogonCount";
    }
}
