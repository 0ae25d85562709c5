package com.vmware.contentinternal.replication.group.library;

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

import java.util.Arrays;
import java.util.List;

/**
 * Client view of the Item service; ItemStub calls it through an ApiProvider.
 */
public interface Item extends Service, ItemTypes {

    String create(String clientToken, ItemTypes.CreateSpec createSpec);

    String create(String clientToken, ItemTypes.CreateSpec createSpec, InvocationConfig config);

    void create(String clientToken, ItemTypes.CreateSpec createSpec, AsyncCallback<String> callback);

    void create(String clientToken, ItemTypes.CreateSpec createSpec, AsyncCallback<String> callback, InvocationConfig config);

    ItemTypes.Info get(String libraryItemId);

    ItemTypes.Info get(String libraryItemId, InvocationConfig config);

    void get(String libraryItemId, AsyncCallback<ItemTypes.Info> callback);

    void get(String libraryItemId, AsyncCallback<ItemTypes.Info> callback, InvocationConfig config);

    List<String> list(String libraryId);

    List<String> list(String libraryId, InvocationConfig config);

    void list(String libraryId, AsyncCallback<List<String>> callback);

    void list(String libraryId, AsyncCallback<List<String>> callback, InvocationConfig config);

    void update(String libraryItemId, ItemTypes.UpdateSpec updateSpec);

    void update(String libraryItemId, ItemTypes.UpdateSpec updateSpec, InvocationConfig config);

    void update(String libraryItemId, ItemTypes.UpdateSpec updateSpec, AsyncCallback<Void> callback);

    void update(String libraryItemId, ItemTypes.UpdateSpec updateSpec, AsyncCallback<Void> callback, InvocationConfig config);

    void delete(String libraryItemId);

    void delete(String libraryItemId, InvocationConfig config);

    void delete(String libraryItemId, AsyncCallback<Void> callback);

    void delete(String libraryItemId, AsyncCallback<Void> callback, InvocationConfig config);
}
