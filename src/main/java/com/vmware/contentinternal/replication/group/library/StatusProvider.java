package com.vmware.contentinternal.replication.group.library;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.util.List;

/**
 * The {@code Status} interface provides methods Lists the replication status for all the libraries in the given replication group.
 *
 * @see com.vmware.contentinternal.replication.group.library.Status
 */
public interface StatusProvider extends Service, StatusTypes {


    /**
     * Lists the replication status for all the libraries in the given replication group On the
     * source side, there will be only one replication status: "ready". On each of the subscribing
     * sites, there will be one replication status for each subscribing library. "error" = string
     * <error_message>, "pending_sync" = bool "replication_group_id" = Unique ID for
     * groupreplication_group_member_id" = Unique GUID associated with every Memberlibrary_id =
     * Library_id "cds-fsd:subscribing_library:e925a496-07c6-4b7e-9014-acf55ebc2125"
     * @param replicationGroupId Replication Group Id
     * @param ctx The runtime context for this call
     * @return This will be {@code java.util.List<com.vmware.contentinternal.replication.group.library.StatusTypes.Info>}
     *         RRE: If any non-transient external errors cause the request to fail.
     */
    void list(String replicationGroupId, AsyncContext<List<Info>> ctx);

    /**
     * Returns the replication status for the specified replication group member
     * @param replicationGroupMemberId Replication Group Member Id
     * @param ctx The runtime context for this call
     * @return This will be {@code com.vmware.contentinternal.replication.group.library.StatusTypes.Info}
     *         RRE: If any non-transient external errors cause the request to fail.
     */
    void get(String replicationGroupMemberId, AsyncContext<Info> ctx);

}
