/*
 * Holds the property paths of a switch policy record under a caller prefix; each of the three
 * install and upgrade flags becomes the prefix plus its member name, for example
 * "p.autoUpgradeAllowed" when the prefix is "p".
 */
package com.vmware.vim.constants.vim;

public final class DISTRIBUTED_VIRTUAL_SWITCH_SWITCH_POLICY
{
    public final static String NS_TYPE_ = "vim25:DVSPolicy";
    public final static String TYPE_ = "DVSPolicy";

    public final String DYNAMIC_TYPE;
    public final String AUTO_PRE_INSTALL_ALLOWED;
    public final String AUTO_UPGRADE_ALLOWED;
    public final String PARTIAL_UPGRADE_ALLOWED;

    public DISTRIBUTED_VIRTUAL_SWITCH_SWITCH_POLICY(String prefix)
    {
        DYNAMIC_TYPE = prefix + ".dynamicType";
        AUTO_PRE_INSTALL_ALLOWED = prefix + ".autoPreInstallAllowed";
        AUTO_UPGRADE_ALLOWED = prefix + ".autoUpgradeAllowed";
        PARTIAL_UPGRADE_ALLOWED = prefix + ".partialUpgradeAllowed";
    }
}
