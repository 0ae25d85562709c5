/*
 * Builds the property paths of an injector workload record under a prefix. Each scalar curve
 * member (two slope and intercept pairs, an inflection point, and the write slope and intercept)
 * maps to the prefix plus its name. The correlation list gets two length paths plus a nested
 * datastore-correlation path builder.
 */
package com.vmware.vim.constants.vim;

public final class DRS_STATS_MANAGER_INJECTOR_WORKLOAD
{
    public final static String NS_TYPE_ = "vim25:DrsInjectorWorkload";
    public final static String TYPE_ = "DrsInjectorWorkload";

    public final String DYNAMIC_TYPE;
    public final String KEY;
    public final String SLOPE1;
    public final String INTERCEPT1;
    public final String SLOPE2;
    public final String INTERCEPT2;
    public final String INFLECTION_POINT;
    public final String WRITE_SLOPE;
    public final String WRITE_INTERCEPT;
    public final String CORRELATION;
    public final String CORRELATION_LENGTH_;
    public final String CORRELATION_LENGTH_PC;
    public final DRS_STATS_MANAGER_INJECTOR_WORKLOAD_DATASTORE_CORRELATION CORRELATION_;

    public DRS_STATS_MANAGER_INJECTOR_WORKLOAD(String prefix)
    {
        DYNAMIC_TYPE = prefix + ".dynamicType";
        KEY = prefix + ".key";
        SLOPE1 = prefix + ".slope1";
        INTERCEPT1 = prefix + ".intercept1";
        SLOPE2 = prefix + ".slope2";
        INTERCEPT2 = prefix + ".intercept2";
        INFLECTION_POINT = prefix + ".inflectionPoint";
        WRITE_SLOPE = prefix + ".writeSlope";
        WRITE_INTERCEPT = prefix + ".writeIntercept";
        CORRELATION = prefix + ".correlation";
        CORRELATION_LENGTH_ = prefix + ".correlation._length";
        CORRELATION_LENGTH_PC = prefix + ".correlation.length";
        // The nested builder receives prefix + ".correlation", so with prefix "w" its DATASTORE is
        // "w.correlation.datastore", which starts with the same string as the list path
        // CORRELATION.
        CORRELATION_ = new DRS_STATS_MANAGER_INJECTOR_WORKLOAD_DATASTORE_CORRELATION(prefix + ".correlation");
    }
}
