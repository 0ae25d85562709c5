/*
 * Builds the status and key paths of a host IORM-status record; when the stats manager builds it,
 * the prefix is "hostIormStatus", giving "hostIormStatus.status".
 */
package com.vmware.vim.constants.vim;

public final class DRS_STATS_MANAGER_HOST_IORM_STATUS
{
    public final static String NS_TYPE_ = "vim25:DrsHostIormStatus";
    public final static String TYPE_ = "DrsHostIormStatus";

    public final String DYNAMIC_TYPE;
    public final String STATUS;
    public final String KEY;

    public DRS_STATS_MANAGER_HOST_IORM_STATUS(String prefix)
    {
        DYNAMIC_TYPE = prefix + ".dynamicType";
        STATUS = prefix + ".status";
        KEY = prefix + ".key";
    }
}
