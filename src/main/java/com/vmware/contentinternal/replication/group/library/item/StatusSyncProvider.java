package com.vmware.contentinternal.replication.group.library.item;

import java.util.List;
import java.util.Map;

/**
 * Synchronous provider that returns the map, keyed by item identifier, directly.
 * StatusSyncApiInterface turns any RuntimeException it throws into an error result. item_ids is
 * null when omitted.
 */
public interface StatusSyncProvider extends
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
    Map<String, List<StatusTypes.Info>> get(
            String replication_group_id,
            java.util.List<String> item_ids,
            com.vmware.vapi.bindings.server.InvocationContext ctx
    );

}
