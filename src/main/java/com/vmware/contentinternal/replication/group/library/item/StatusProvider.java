package com.vmware.contentinternal.replication.group.library.item;

import java.util.List;
import java.util.Map;

/**
 * Asynchronous provider. get returns nothing and delivers the map, keyed by item identifier, or an
 * error through ctx. item_ids is null when the caller omitted it.
 */
public interface StatusProvider extends
        com.vmware.vapi.bindings.Service,
        StatusTypes {

    /**
     * Returns the list of {@link StatusTypes.Info} of one or more item in a
     * specific replication group for a library.
     *
     * @param replication_group_id Identifier of the replication group.
     * @param item_ids             Identifier of one or more item in a specific replication group; optional.
     * @param ctx                  Invocation context
     */
    void get(
            String replication_group_id,
            java.util.List<String> item_ids,
            com.vmware.vapi.bindings.server.AsyncContext<Map<String, List<StatusTypes.Info>>> ctx
    );

}
