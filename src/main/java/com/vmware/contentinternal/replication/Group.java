package com.vmware.contentinternal.replication;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * Client view of the Group service; GroupStub calls it through an ApiProvider.
 */
public interface Group extends Service, GroupTypes {

    String create(String clientToken, GroupTypes.CreateSpec createSpec);

    String create(String clientToken, GroupTypes.CreateSpec createSpec, InvocationConfig config);

    void create(String clientToken, GroupTypes.CreateSpec createSpec, AsyncCallback<String> callback);

    void create(String clientToken, GroupTypes.CreateSpec createSpec, AsyncCallback<String> callback, InvocationConfig config);

    GroupTypes.Info get(String replicationGroupId);

    GroupTypes.Info get(String replicationGroupId, InvocationConfig config);

    void get(String replicationGroupId, AsyncCallback<GroupTypes.Info> callback);

    void get(String replicationGroupId, AsyncCallback<GroupTypes.Info> callback, InvocationConfig config);

    List<String> list();

    List<String> list(InvocationConfig config);

    void list(AsyncCallback<List<String>> callback);

    void list(AsyncCallback<List<String>> callback, InvocationConfig config);

    void update(String replicationGroupId, GroupTypes.UpdateSpec updateSpec);

    void update(String replicationGroupId, GroupTypes.UpdateSpec updateSpec, InvocationConfig config);

    void update(String replicationGroupId, GroupTypes.UpdateSpec updateSpec, AsyncCallback<Void> callback);

    void update(String replicationGroupId, GroupTypes.UpdateSpec updateSpec, AsyncCallback<Void> callback, InvocationConfig config);

    void delete(String replicationGroupId);

    void delete(String replicationGroupId, InvocationConfig config);

    void delete(String replicationGroupId, AsyncCallback<Void> callback);

    void delete(String replicationGroupId, AsyncCallback<Void> callback, InvocationConfig config);
}
