/*
 * Builds the dynamicType, key and datastore paths of a correlation-pair record from a prefix;
 * TYPE_ is "DrsCorrelationPair", which is not the class name.
 */
package com.vmware.vim.constants.vim;

public final class DRS_STATS_MANAGER_DATASTORE_CORRELATION_SPEC
{
    public final static String NS_TYPE_ = "vim25:DrsCorrelationPair";
    public final static String TYPE_ = "DrsCorrelationPair";

    public final String DYNAMIC_TYPE;
    public final String KEY;
    public final String DATASTORE;

    public DRS_STATS_MANAGER_DATASTORE_CORRELATION_SPEC(String prefix)
    {
        DYNAMIC_TYPE = prefix + ".dynamicType";
        KEY = prefix + ".key";
        DATASTORE = prefix + ".datastore";
    }
}
