/*
 * Builds dotted property-path strings for the PbmDatastoreSpaceStatistics type. Each instance
 * field joins the caller's base path with one property name, and NS_TYPE_ and TYPE_ give the type
 * name with and without the pbm: prefix.
 */
package com.vmware.vim.constants.pbm.profile.provider;

public final class DATASTORE_SPACE_STATISTICS {
    public static final String NS_TYPE_ = "pbm:PbmDatastoreSpaceStatistics";
    public static final String TYPE_ = "PbmDatastoreSpaceStatistics";
    public final String DYNAMIC_TYPE;
    public final String PROFILE_ID;
    public final String PHYSICAL_TOTAL_IN_MB;
    public final String PHYSICAL_FREE_IN_MB;
    public final String PHYSICAL_USED_IN_MB;
    public final String LOGICAL_LIMIT_IN_MB;
    public final String LOGICAL_FREE_IN_MB;
    public final String LOGICAL_USED_IN_MB;

    /**
     * Every path is fixed here at construction, so one instance can be reused for all lookups. For
     * basePath "stats", PHYSICAL_FREE_IN_MB becomes "stats.physicalFreeInMB".
     */
    public DATASTORE_SPACE_STATISTICS(String basePath) {
        DYNAMIC_TYPE = basePath + ".dynamicType";
        PROFILE_ID = basePath + ".profileId";
        PHYSICAL_TOTAL_IN_MB = basePath + ".physicalTotalInMB";
        PHYSICAL_FREE_IN_MB = basePath + ".physicalFreeInMB";
        PHYSICAL_USED_IN_MB = basePath + ".physicalUsedInMB";
        LOGICAL_LIMIT_IN_MB = basePath + ".logicalLimitInMB";
        LOGICAL_FREE_IN_MB = basePath + ".logicalFreeInMB";
        LOGICAL_USED_IN_MB = basePath + ".logicalUsedInMB";
    }
}
