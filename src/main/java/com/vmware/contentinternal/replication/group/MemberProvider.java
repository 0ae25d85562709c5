package com.vmware.contentinternal.replication.group;

import com.vmware.vapi.bindings.Service;

import java.util.List;

/**
 * Service interface class for Member service.
 */
public interface MemberProvider extends Service, MemberTypes {
    /**
     * Creates a new replication member.
     *
     * @param clientToken The client token is used for an idempotent create
     *     operation. If specified, uniquely identifies this create operation;
     *     if not specified, the operation is not idempotent.
     * @param createSpec create specification
     * @param __async receives the identifier for the new replication member
     */
    void create(String clientToken,
                MemberTypes.CreateSpec createSpec,
                com.vmware.vapi.bindings.server.AsyncContext<String> __async);
    /**
     * Get the replication member info.
     *
     * @param memberId replication member identifier
     * @param __async receives the info of the requested replication member
     */
    void get(String memberId,
              com.vmware.vapi.bindings.server.AsyncContext<MemberTypes.Info> __async);
    /**
     * Fetches all replication members of the given replication group.
     *
     * @param replicationGroupId replication group identifier
     * @param __async receives the identifiers of all replication members
     */
    void list(String replicationGroupId,
               com.vmware.vapi.bindings.server.AsyncContext<List<String>> __async);
    /**
     * Destroys replication member.
     *
     * @param memberId replication member identifier
     * @param __async completed when the member is destroyed
     */
    void delete(String memberId,
                 com.vmware.vapi.bindings.server.AsyncContext<Void> __async);
    /**
     * Fetches all replication members matching the given spec.
     *
     * @param findSpec member find filter spec
     * @param __async receives the info of all filtered members
     */
    void find(MemberTypes.FindSpec findSpec,
               com.vmware.vapi.bindings.server.AsyncContext<List<MemberTypes.Info>> __async);
    /**
     * Starts replication on the replication group member.
     *
     * @param memberId replication member identifier
     * @param __async completed when the replication is started
     */
    void replicate(String memberId,
                    com.vmware.vapi.bindings.server.AsyncContext<Void> __async);
}
