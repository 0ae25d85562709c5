/*
 * Declares the status operations. list returns records for a replication group and get returns one
 * record for a group member. Each comes in four forms: blocking or with an AsyncCallback, and each
 * of those with or without an InvocationConfig.
 */
package com.vmware.contentinternal.replication.group.library;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

import java.util.List;

public interface Status extends Service, StatusTypes {

    public List<StatusTypes.Info> list(String replicationGroupId);

    public List<StatusTypes.Info> list(String replicationGroupId, InvocationConfig inConfig);

    public void list(String replicationGroupId, AsyncCallback<List<StatusTypes.Info>> callback);

    public void list(String replicationGroupId, AsyncCallback<List<StatusTypes.Info>> callback, InvocationConfig inConfig);

    public StatusTypes.Info get(String replicationGroupMemberId);

    public StatusTypes.Info get(String replicationGroupMemberId, InvocationConfig inConfig);

    public void get(String replicationGroupMemberId, AsyncCallback<StatusTypes.Info> callback);

    public void get(String replicationGroupMemberId, AsyncCallback<StatusTypes.Info> callback, InvocationConfig inConfig);
}
