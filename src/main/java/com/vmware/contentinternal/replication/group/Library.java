package com.vmware.contentinternal.replication.group;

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

import java.util.ArrayList;

/**
 * Client view of the Library service; LibraryStub calls it through an ApiProvider.
 */
public interface Library extends Service, LibraryTypes {

    LibraryTypes.Info get(java.lang.String libraryId);

    LibraryTypes.Info get(java.lang.String libraryId, InvocationConfig config);

    void get(java.lang.String libraryId, AsyncCallback<LibraryTypes.Info> callback);

    void get(java.lang.String libraryId, AsyncCallback<LibraryTypes.Info> callback, InvocationConfig config);

    void update(java.lang.String libraryId, com.vmware.contentinternal.replication.group.LibraryTypes.UpdateSpec updateSpec);

    void update(java.lang.String libraryId, com.vmware.contentinternal.replication.group.LibraryTypes.UpdateSpec updateSpec, InvocationConfig config);

    void update(java.lang.String libraryId, com.vmware.contentinternal.replication.group.LibraryTypes.UpdateSpec updateSpec, AsyncCallback<java.lang.Void> callback);

    void update(java.lang.String libraryId, com.vmware.contentinternal.replication.group.LibraryTypes.UpdateSpec updateSpec, AsyncCallback<java.lang.Void> callback, InvocationConfig config);
}
