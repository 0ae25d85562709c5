/*
 * Holds only the dynamicType path for a ClusterDasData, so a prefix of "x" yields "x.dynamicType".
 */
package com.vmware.vim.constants.vim.cluster;

public final class DAS_DATA
{
    public static final String NS_TYPE_ = "vim25:ClusterDasData";

    public static final String TYPE_ = "ClusterDasData";

    public final String DYNAMIC_TYPE;

    public DAS_DATA(String prefix)
    {
        this.DYNAMIC_TYPE = (prefix + ".dynamicType");
    }
}
