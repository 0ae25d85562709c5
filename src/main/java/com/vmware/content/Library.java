package com.vmware.content;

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
 * Client view of the Library service; LibraryStub calls it through an ApiProvider.
 */
public interface Library extends Service, LibraryTypes {

    LibraryModel get(String libraryId);

    LibraryModel get(String libraryId, InvocationConfig ctx);

    void get(String libraryId, AsyncCallback<LibraryModel> _completionCallback);

    void get(String libraryId, AsyncCallback<LibraryModel> _completionCallback, InvocationConfig ctx);

    List<String> list();

    List<String> list(InvocationConfig ctx);

    void list(AsyncCallback<List<String>> _completionCallback);

    void list(AsyncCallback<List<String>> _completionCallback, InvocationConfig ctx);

    List<String> find(LibraryTypes.FindSpec spec);

    List<String> find(LibraryTypes.FindSpec spec, InvocationConfig ctx);

    void find(LibraryTypes.FindSpec spec, AsyncCallback<List<String>> _completionCallback);

    void find(LibraryTypes.FindSpec spec, AsyncCallback<List<String>> _completionCallback, InvocationConfig ctx);

    void update(String libraryId, LibraryModel updateSpec);

    void update(String libraryId, LibraryModel updateSpec, InvocationConfig ctx);

    void update(String libraryId, LibraryModel updateSpec, AsyncCallback<Void> _completionCallback);

    void update(String libraryId, LibraryModel updateSpec, AsyncCallback<Void> _completionCallback, InvocationConfig ctx);
}
