/*
 * Client-side stub for the item_path interface that turns a datastore path lookup into a remote
 * call. Each call packs the path into a struct matching
 * ItemPathDefinitions.__getByDatastorePathInput and lists the three error types the call may
 * report. It then hands the method identifier, the input and output types, and the errors to the
 * inherited invokeMethod or invokeMethodAsync. The synchronous form returns the result cast to
 * ItemModel; the asynchronous form delivers it to the callback. The shorter overloads pass a null
 * InvocationConfig.
 */
package com.vmware.content.library;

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

public class ItemPathStub extends Stub implements ItemPath {

    public ItemPathStub(ApiProvider provider, StubConfigurationBase config) {
        // The interface identifier is kept in ifaceId and combined with the operation name to
        // build each MethodIdentifier.
        super(provider, new InterfaceIdentifier("com.vmware.content.library.item_path"),config);
    }

    @Override
    public ItemModel getByDatastorePath(String datastorePath) {
        // The cast is needed because a bare null would match both the InvocationConfig and the
        // AsyncCallback overload.
        return this.getByDatastorePath(datastorePath, (InvocationConfig) null);
    }

    @Override
    public ItemModel getByDatastorePath(String datastorePath, InvocationConfig __config) {
        // Uses the converter inherited from Stub to turn the Java argument into a data value typed
        // by the input struct.
        StructValueBuilder __structValueBuilder = new StructValueBuilder(ItemPathDefinitions.__getByDatastorePathInput,
                                                                         converter);
        // The key must equal the field name declared in the input type, "datastore_path".
        __structValueBuilder.addStructField("datastore_path",datastorePath);
        // Error types are notFound, invalidArgument and the generic error, each resolved lazily
        // through a TypeReference.
        java.util.List<Type> errorDefinitions = Arrays.<Type>asList(
                new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },
                new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    },
                new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }
            );
        // The cast holds because the declared output type is the itemModel struct, which binds to
        // ItemModel.
        return (ItemModel) this.invokeMethod(new MethodIdentifier(this.ifaceId,
                                                         "get_by_datastore_path"),
                          __structValueBuilder, ItemPathDefinitions.__getByDatastorePathInput,
                          ItemPathDefinitions.__getByDatastorePathOutput,errorDefinitions, __config);
    }

    @Override
    public void getByDatastorePath(String datastorePath, AsyncCallback<ItemModel> callback) {
        // Cast for the same reason as in the synchronous overload.
        this.getByDatastorePath(datastorePath, callback, (InvocationConfig) null);
    }

    @Override
    public void getByDatastorePath(String datastorePath, AsyncCallback<ItemModel> callback, InvocationConfig __config) {
        StructValueBuilder __structValueBuilder = new StructValueBuilder(ItemPathDefinitions.__getByDatastorePathInput,
                                                                         converter);
        __structValueBuilder.addStructField("datastore_path",datastorePath);
        java.util.List<Type> errorDefinitions = Arrays.<Type>asList(
                new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },
                new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    },
                new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }
            );
        // The result or error reaches the caller through the callback instead of being returned.
        this.invokeMethodAsync(new MethodIdentifier(this.ifaceId, "get_by_datastore_path"),
                          __structValueBuilder, ItemPathDefinitions.__getByDatastorePathInput,
                          ItemPathDefinitions.__getByDatastorePathOutput,errorDefinitions, __config, callback);
    }

}
