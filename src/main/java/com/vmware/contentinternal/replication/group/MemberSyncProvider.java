package com.vmware.contentinternal.replication.group;

import com.vmware.vapi.bindings.Service;

/**
 * Service interface definition for Member service.
 */
public interface MemberSyncProvider extends Service, MemberTypes {
    /**
     * Creates a new replication member.
     *
     * @param clientToken The client token is used for an idempotent create
     *     operation. If specified, uniquely identifies this create operation;
     *     if not specified, the operation is not idempotent.
     * @param createSpec create specification
     * @param context invocation context of the call
     * @return Identifier for the new replication member
     */
    String create(String clientToken,
                  MemberTypes.CreateSpec createSpec,
                  com.vmware.vapi.bindings.server.InvocationContext context);
    /**
     * Get the replication member info.
     *
     * @param memberId replication member identifier
     * @param context invocation context of the call
     * @return Info of requested replication member
     */
    MemberTypes.Info get(String memberId,
                         com.vmware.vapi.bindings.server.InvocationContext context);
    /**
     * Fetches all replication members of the given replication group.
     *
     * @param replicationGroupId replication group identifier
     * @param context invocation context of the call
     * @return Identifiers of all replication members
     */
    java.util.List<String> list(String replicationGroupId,
                                com.vmware.vapi.bindings.server.InvocationContext context);
    /**
     * Destroys replication member.
     *
     * @param memberId replication member identifier
     * @param context invocation context of the call
     */
    void delete(String memberId,
                com.vmware.vapi.bindings.server.InvocationContext context);
    /**
     * Fetches all replication members matching the given spec.
     *
     * @param findSpec member find filter spec
     * @param context invocation context of the call
     * @return All filtered members info
     */
    java.util.List<MemberTypes.Info> find(MemberTypes.FindSpec findSpec,
                                          com.vmware.vapi.bindings.server.InvocationContext context);
    /**
     * Starts replication on the replication group member.
     *
     * @param memberId replication member identifier
     * @param context invocation context of the call
     */
    void replicate(String memberId,
                   com.vmware.vapi.bindings.server.InvocationContext context);
}
