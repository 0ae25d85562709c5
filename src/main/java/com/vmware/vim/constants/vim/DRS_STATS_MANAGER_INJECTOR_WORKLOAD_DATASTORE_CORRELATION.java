/*
 * Builds the datastore and state paths of one datastore-correlation record; through the workload
 * class, a prefix "w" leads to "w.correlation.state" here.
 */
package com.vmware.vim.constants.vim;

public final class DRS_STATS_MANAGER_INJECTOR_WORKLOAD_DATASTORE_CORRELATION
{
    public final static String NS_TYPE_ = "vim25:DrsDatastoreCorrelation";
    public final static String TYPE_ = "DrsDatastoreCorrelation";

    public final String DYNAMIC_TYPE;
    public final String DATASTORE;
    public final String STATE;

    public DRS_STATS_MANAGER_INJECTOR_WORKLOAD_DATASTORE_CORRELATION(String prefix)
    {
        DYNAMIC_TYPE = prefix + ".dynamicType";
        DATASTORE = prefix + ".datastore";
        STATE = prefix + ".state";
    }
}
