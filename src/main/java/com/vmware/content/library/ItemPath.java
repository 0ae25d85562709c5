package com.vmware.content.library;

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

/**
 * Client view of the ItemPath service; ItemPathStub calls it through an ApiProvider.
 */
public interface ItemPath extends Service, ItemPathTypes {

    ItemModel getByDatastorePath(String datastorePath);

    ItemModel getByDatastorePath(String datastorePath, InvocationConfig __config);

    void getByDatastorePath(String datastorePath, AsyncCallback<ItemModel> callback);

    void getByDatastorePath(String datastorePath, AsyncCallback<ItemModel> callback, InvocationConfig __config);
}
