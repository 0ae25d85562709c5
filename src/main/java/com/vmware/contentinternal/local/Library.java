package com.vmware.contentinternal.local;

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
 * Client view of the Library service; LibraryStub calls it through an ApiProvider.
 */
public interface Library extends Service, LibraryTypes {

    String create(String clientToken, LibraryTypes.CreateSpec createSpec);

    String create(String clientToken, LibraryTypes.CreateSpec createSpec, InvocationConfig invocationConfig);

    void create(String clientToken, LibraryTypes.CreateSpec createSpec, AsyncCallback<String> callback);

    void create(String clientToken, LibraryTypes.CreateSpec createSpec, AsyncCallback<String> callback, InvocationConfig invocationConfig);

    void update(String libraryId, LibraryTypes.UpdateSpec updateSpec);

    void update(String libraryId, LibraryTypes.UpdateSpec updateSpec, InvocationConfig invocationConfig);

    void update(String libraryId, LibraryTypes.UpdateSpec updateSpec, AsyncCallback<Void> callback);

    void update(String libraryId, LibraryTypes.UpdateSpec updateSpec, AsyncCallback<Void> callback, InvocationConfig invocationConfig);

    LibraryTypes.Info get(String libraryId);

    LibraryTypes.Info get(String libraryId, InvocationConfig invocationConfig);

    void get(String libraryId, AsyncCallback<LibraryTypes.Info> callback);

    void get(String libraryId, AsyncCallback<LibraryTypes.Info> callback, InvocationConfig invocationConfig);

    List<String> list();

    List<String> list(InvocationConfig invocationConfig);

    void list(AsyncCallback<List<String>> callback);

    void list(AsyncCallback<List<String>> callback, InvocationConfig invocationConfig);

    void delete(String libraryId);

    void delete(String libraryId, InvocationConfig invocationConfig);

    void delete(String libraryId, AsyncCallback<Void> callback);

    void delete(String libraryId, AsyncCallback<Void> callback, InvocationConfig invocationConfig);
}
