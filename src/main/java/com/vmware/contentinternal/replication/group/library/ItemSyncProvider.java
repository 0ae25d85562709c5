package com.vmware.contentinternal.replication.group.library;

import java.util.List;

/**
 * Contract the item skeleton dispatches to. Every method receives the caller's InvocationContext
 * unchanged. The methods declare no checked exceptions, so errors must be unchecked: the skeleton
 * catches RuntimeException and converts it with toErrorValue. The throws tags mirror the error
 * types registered for each operation. Extending ItemTypes makes CreateSpec, UpdateSpec and Info
 * visible to implementers without qualification.
 */
public interface ItemSyncProvider extends com.vmware.vapi.bindings.Service, com.vmware.contentinternal.replication.group.library.ItemTypes {
    /**
     * Creates a library item.
     *
     * @param clientToken token supplied by the client for the creation request
     * @param spec specification for the new library item
     * @param ctx invocation context
     * @return identifier of the created library item
     * @throws com.vmware.vapi.std.errors.NotFound
     * @throws com.vmware.vapi.std.errors.InvalidArgument
     * @throws com.vmware.vapi.std.errors.InvalidElementType
     */
    public String create(String clientToken, com.vmware.contentinternal.replication.group.library.ItemTypes.CreateSpec spec, com.vmware.vapi.bindings.server.InvocationContext ctx);

    /**
     * Returns information about a library item.
     *
     * @param libraryItemId identifier of the library item
     * @param ctx invocation context
     * @return information about the library item
     * @throws com.vmware.vapi.std.errors.NotFound
     * @throws com.vmware.vapi.std.errors.InvalidElementType
     * @throws com.vmware.vapi.std.errors.InvalidArgument
     */
    public com.vmware.contentinternal.replication.group.library.ItemTypes.Info get(String libraryItemId, com.vmware.vapi.bindings.server.InvocationContext ctx);

    /**
     * Lists the identifiers of the items in a library.
     *
     * @param libraryId identifier of the library
     * @param ctx invocation context
     * @return identifiers of the library items
     * @throws com.vmware.vapi.std.errors.NotFound
     * @throws com.vmware.vapi.std.errors.InvalidArgument
     * @throws com.vmware.vapi.std.errors.InvalidElementType
     */
    public List<String> list(String libraryId, com.vmware.vapi.bindings.server.InvocationContext ctx);

    /**
     * Updates a library item.
     *
     * @param libraryItemId identifier of the library item
     * @param spec specification of the update
     * @param ctx invocation context
     * @throws com.vmware.vapi.std.errors.NotFound
     * @throws com.vmware.vapi.std.errors.InvalidElementType
     * @throws com.vmware.vapi.std.errors.InvalidArgument
     */
    public void update(String libraryItemId, com.vmware.contentinternal.replication.group.library.ItemTypes.UpdateSpec spec, com.vmware.vapi.bindings.server.InvocationContext ctx);

    /**
     * Deletes a library item.
     *
     * @param libraryItemId identifier of the library item
     * @param ctx invocation context
     * @throws com.vmware.vapi.std.errors.InvalidElementType
     * @throws com.vmware.vapi.std.errors.NotFound
     * @throws com.vmware.vapi.std.errors.InvalidArgument
     */
    public void delete(String libraryItemId, com.vmware.vapi.bindings.server.InvocationContext ctx);

}
