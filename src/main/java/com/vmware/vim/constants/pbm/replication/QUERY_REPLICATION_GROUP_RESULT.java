/*
 * Builds property paths for a PbmQueryReplicationGroupResult under a base path. It pairs the
 * object and replicationGroupId strings with nested SERVER_OBJECT_REF and REPLICATION_GROUP_ID
 * instances built from the same prefixes.
 */
package com.vmware.vim.constants.pbm.replication;

import com.vmware.vim.constants.pbm.SERVER_OBJECT_REF;
import com.vmware.vim.constants.vim.vm.replication.REPLICATION_GROUP_ID;

public final class QUERY_REPLICATION_GROUP_RESULT {
    public static final String NS_TYPE_ = "pbm:PbmQueryReplicationGroupResult";
    public static final String TYPE_ = "PbmQueryReplicationGroupResult";
    public final String DYNAMIC_TYPE;
    public final String OBJECT;
    public final SERVER_OBJECT_REF OBJECT_;
    public final String REPLICATION_GROUP_ID;
    public final REPLICATION_GROUP_ID REPLICATION_GROUP_ID_;
    public final String FAULT;

    public QUERY_REPLICATION_GROUP_RESULT(String basePath) {
        DYNAMIC_TYPE = basePath + ".dynamicType";
        OBJECT = basePath + ".object";
        // OBJECT and OBJECT_ share the prefix basePath + ".object", so OBJECT_ is rooted at
        // exactly the string held in OBJECT.
        OBJECT_ = new SERVER_OBJECT_REF(basePath + ".object");
        REPLICATION_GROUP_ID = basePath + ".replicationGroupId";
        REPLICATION_GROUP_ID_ = new REPLICATION_GROUP_ID(basePath + ".replicationGroupId");
        FAULT = basePath + ".fault";
    }
}
