package com.vmware.contentinternal.replication.group;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;

import java.util.Arrays;
import java.util.List;

/**
 * Client view of the Member service; MemberStub calls it through an ApiProvider.
 */
public interface Member extends Service, MemberTypes {

    String create(String clientToken, MemberTypes.CreateSpec createSpec);

    String create(String clientToken, MemberTypes.CreateSpec createSpec, InvocationConfig ctx);

    void create(String clientToken, MemberTypes.CreateSpec createSpec, AsyncCallback<String> callback);

    void create(String clientToken, MemberTypes.CreateSpec createSpec, AsyncCallback<String> callback, InvocationConfig ctx);

    MemberTypes.Info get(String memberId);

    MemberTypes.Info get(String memberId, InvocationConfig ctx);

    void get(String memberId, AsyncCallback<MemberTypes.Info> callback);

    void get(String memberId, AsyncCallback<MemberTypes.Info> callback, InvocationConfig ctx);

    List<String> list(String replicationGroupId);

    List<String> list(String replicationGroupId, InvocationConfig ctx);

    void list(String replicationGroupId, AsyncCallback<List<String>> callback);

    void list(String replicationGroupId, AsyncCallback<List<String>> callback, InvocationConfig ctx);

    void delete(String memberId);

    void delete(String memberId, InvocationConfig ctx);

    void delete(String memberId, AsyncCallback<Void> callback);

    void delete(String memberId, AsyncCallback<Void> callback, InvocationConfig ctx);

    List<MemberTypes.Info> find(MemberTypes.FindSpec findSpec);

    List<MemberTypes.Info> find(MemberTypes.FindSpec findSpec, InvocationConfig ctx);

    void find(MemberTypes.FindSpec findSpec, AsyncCallback<List<MemberTypes.Info>> callback);

    void find(MemberTypes.FindSpec findSpec, AsyncCallback<List<MemberTypes.Info>> callback, InvocationConfig ctx);

    void replicate(String memberId);

    void replicate(String memberId, InvocationConfig ctx);

    void replicate(String memberId, AsyncCallback<Void> callback);

    void replicate(String memberId, AsyncCallback<Void> callback, InvocationConfig ctx);
}
