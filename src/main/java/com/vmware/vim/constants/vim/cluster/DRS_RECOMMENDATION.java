/*
 * Property paths for a ClusterDrsRecommendation value under a parent prefix. The migrationList
 * array is handed to a DRS_MIGRATION builder, so migration fields nest beneath it.
 */
package com.vmware.vim.constants.vim.cluster;

public final class DRS_RECOMMENDATION
{
    public DRS_RECOMMENDATION(String parent)
    {
        DYNAMIC_TYPE = parent + ".dynamicType";
        KEY = parent + ".key";
        RATING = parent + ".rating";
        REASON = parent + ".reason";
        REASON_TEXT = parent + ".reasonText";
        MIGRATION_LIST = parent + ".migrationList";
        MIGRATION_LIST_LENGTH_ = parent + ".migrationList._length";
        MIGRATION_LIST_LENGTH_PC = parent + ".migrationList.length";
        // With parent "rec", MIGRATION_LIST_.SOURCE is "rec.migrationList.source", and that path
        // carries no element index.
        MIGRATION_LIST_ = new DRS_MIGRATION(parent + ".migrationList");
    }    
    
	public final String DYNAMIC_TYPE;
    public final String KEY;
    public final String RATING;
    public final String REASON;
    public final String REASON_TEXT;
    public final String MIGRATION_LIST;
    public final String MIGRATION_LIST_LENGTH_;
    public final String MIGRATION_LIST_LENGTH_PC;
    public final DRS_MIGRATION MIGRATION_LIST_;
    
    public static final String TYPE_                = "ClusterDrsRecommendation";
    public static final String NS_TYPE_             = "vim25:" + TYPE_;
    
}
