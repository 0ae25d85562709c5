package com.vmware.contentinternal.replication;

/**
 * Service for creating replica libraries within a replication group.
 */
public interface ReplicaLibrary extends com.vmware.vapi.bindings.Service, ReplicaLibraryTypes {


    /**
     * Creates a replica library in the given replication group and returns its identifier.
     */
    public String create(String clientToken, com.vmware.content.LibraryModel createSpec, String replicationGroupId);

    /**
     * Same call with a per-call InvocationConfig.
     */
    public String create(String clientToken, com.vmware.content.LibraryModel createSpec, String replicationGroupId, com.vmware.vapi.bindings.client.InvocationConfig config);

    /**
     * Asynchronously invokes the {@code create} operation.
     */
    public void create(String clientToken, com.vmware.content.LibraryModel createSpec, String replicationGroupId, com.vmware.vapi.bindings.client.AsyncCallback<String> callback);

    /**
     * Asynchronously invokes the {@code create} operation.
     */
    public void create(String clientToken, com.vmware.content.LibraryModel createSpec, String replicationGroupId, com.vmware.vapi.bindings.client.AsyncCallback<String> callback, com.vmware.vapi.bindings.client.InvocationConfig config);

}
