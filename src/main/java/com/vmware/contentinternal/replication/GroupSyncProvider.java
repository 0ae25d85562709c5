package com.vmware.contentinternal.replication;

import java.util.List;

/**
 * The service interface defines the methods that are used by the Provider
 * Framework. This interface contains the methods that need to be implemented
 * by the Provider.
 */
public interface GroupSyncProvider extends com.vmware.vapi.bindings.Service, com.vmware.contentinternal.replication.GroupTypes {
    /**
     * Creates a new Replication Group with a specified name.
     *
     * @param clientToken A token generated on the client for the create
     *     request.
     * @param createSpec The CreateSpec instance containing the details of the Group.
     * @return a {@link String} that is 
     * a Replication Group ID for the group.
     * @throws com.vmware.vapi.std.errors.InvalidElementType  If a character in the
     *     group name is not supported.
     */
    public String create(String clientToken,
                         com.vmware.contentinternal.replication.GroupTypes.CreateSpec createSpec,
                         com.vmware.vapi.bindings.server.InvocationContext invocationContext);
    /**
     * @param replicationGroupId {@link String} that is 
     * the ID of the replication group to be requested.
     * @return A {@link GroupTypes.Info} instance 
     * that is the information of the replication group requested by
     *     {@code replicationGroupId}.
     * @throws com.vmware.vapi.std.errors.NotFound  If the replication group identified by 
     *     {@code replicationGroupId} is not found.
     */
    public com.vmware.contentinternal.replication.GroupTypes.Info get(String replicationGroupId,
                                                                      com.vmware.vapi.bindings.server.InvocationContext invocationContext);
    /**
     * @return {@link List} of {@link String} that is 
     * a list of all replication groups.
     */
    public java.util.List<String> list(com.vmware.vapi.bindings.server.InvocationContext invocationContext);
    /**
     * @param replicationGroupId {@link String} that is 
     * the ID of the replication group to be requested.
     * @param updateSpec A {@link GroupTypes.UpdateSpec} containing 
     *     the update details.
     * @throws com.vmware.vapi.std.errors.NotFound  If there is no replication group for the given ID.
     * @throws com.vmware.vapi.std.errors.InvalidArgument   If the 
     *     {@code updateSpec} is invalid.
     */
    public void update(String replicationGroupId,
                       com.vmware.contentinternal.replication.GroupTypes.UpdateSpec updateSpec,
                       com.vmware.vapi.bindings.server.InvocationContext invocationContext);
    /**
     * @param replicationGroupId {@link String} that is 
     * the ID of the replication group to be deleted.
     * @throws com.vmware.vapi.std.errors.NotFound  If there is no replication group for the given ID.
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState  If the replication group
     *     cannot be deleted in its current state.
     */
    public void delete(String replicationGroupId,
                       com.vmware.vapi.bindings.server.InvocationContext invocationContext);
}
