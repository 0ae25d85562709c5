/*
 * Derives the dynamicType, id and metadata paths of an ExternalStatsManagerProviderInfo from a
 * parent prefix. It has no array or nested helper fields.
 */
package com.vmware.vim.constants.vim;

public final class EXTERNAL_STATS_MANAGER_PROVIDER_INFO
{
    public static final String TYPE_ = "ExternalStatsManagerProviderInfo";

    public static final String NS_TYPE_ = "vim25:ExternalStatsManagerProviderInfo";


    public final String DYNAMIC_TYPE;

    public final String ID;

    public final String METADATA;


    /**
     * For parent "p", ID becomes "p.id" and METADATA becomes "p.metadata".
     */
    public EXTERNAL_STATS_MANAGER_PROVIDER_INFO(String parent)
    {
        this.DYNAMIC_TYPE = parent + ".dynamicType";
        this.ID = parent + ".id";
        this.METADATA = parent + ".metadata";
    }
}
