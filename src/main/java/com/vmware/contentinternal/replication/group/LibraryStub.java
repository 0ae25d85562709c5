/*
 * Calls the replication-group library interface from the client side. Each call packs its
 * arguments into a StructValueBuilder typed by the matching input structure in LibraryDefinitions.
 * It passes that builder, the output type and the error types the call may report to the
 * invokeMethod or invokeMethodAsync helpers inherited from Stub. get returns a LibraryTypes.Info
 * for a library id, and update sends a LibraryTypes.UpdateSpec for a library and returns nothing.
 * Each operation has four overloads: synchronous or with an AsyncCallback, each with or without an
 * InvocationConfig, and the forms without a config pass null.
 */
package com.vmware.contentinternal.replication.group;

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

public class LibraryStub extends Stub implements Library {

    /**
     * Binds the stub to the replication-group library interface identifier. ifaceId, used below in
     * every MethodIdentifier, is not declared here and comes from the Stub base.
     */
    public LibraryStub(ApiProvider provider, StubConfigurationBase config) {
        super(provider, new InterfaceIdentifier("com.vmware.contentinternal.replication.group.library"), config);
    }

    @Override
    public LibraryTypes.Info get(java.lang.String libraryId) {
        // The cast to InvocationConfig picks the synchronous overload, since a bare null would
        // match the AsyncCallback overload as well.
        return get(libraryId, (InvocationConfig)null);
    }

    @Override
    public LibraryTypes.Info get(java.lang.String libraryId,
                                 InvocationConfig config) {
        // Uses __getInput and the converter inherited from Stub. The key library_id must match the
        // field declared in LibraryDefinitions.__getInput.
        StructValueBuilder inputValueBuilder = new StructValueBuilder(LibraryDefinitions.__getInput, converter);
        inputValueBuilder.addStructField("library_id", libraryId);

        // The cast holds because __getOutput resolves to LibraryDefinitions.info, which binds
        // LibraryTypes.Info. The list names the standard errors get can report (notFound,
        // invalidArgument and invalidElementType), each read only when its resolve() is called.
        return (LibraryTypes.Info) invokeMethod(new MethodIdentifier(ifaceId, "get"), inputValueBuilder, LibraryDefinitions.__getInput,
                                                LibraryDefinitions.__getOutput, new ArrayList<Type>() {{
                    add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                    });
                    add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                    });
                    add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                            }
                    });
                }},
                                                config);
    }

    /**
     * Passes a null InvocationConfig to the full async form of get.
     */
    @Override
    public void get(java.lang.String libraryId,
                    AsyncCallback<LibraryTypes.Info> callback) {
        get(libraryId, callback, (InvocationConfig)null);
    }

    @Override
    public void get(java.lang.String libraryId,
                    AsyncCallback<LibraryTypes.Info> callback,
                    InvocationConfig config) {
        StructValueBuilder inputValueBuilder = new StructValueBuilder(LibraryDefinitions.__getInput, converter);
        inputValueBuilder.addStructField("library_id", libraryId);

        // Sends the same request as the synchronous get, but the result goes to callback instead
        // of being returned.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "get"), inputValueBuilder, LibraryDefinitions.__getInput,
                          LibraryDefinitions.__getOutput, new ArrayList<Type>() {{
                    add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                    });
                    add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                    });
                    add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                            }
                    });
                }},
                          config, callback);
    }

    @Override
    public void update(java.lang.String libraryId,
                       com.vmware.contentinternal.replication.group.LibraryTypes.UpdateSpec updateSpec) {
        update(libraryId, updateSpec, (InvocationConfig)null);
    }

    @Override
    public void update(java.lang.String libraryId,
                       com.vmware.contentinternal.replication.group.LibraryTypes.UpdateSpec updateSpec,
                       InvocationConfig config) {
        // update fills both library_id and update_spec, and the UpdateSpec object is handed to the
        // builder as it is.
        StructValueBuilder inputValueBuilder = new StructValueBuilder(LibraryDefinitions.__updateInput, converter);
        inputValueBuilder.addStructField("library_id", libraryId);
        inputValueBuilder.addStructField("update_spec", updateSpec);

        // The return value is not used because __updateOutput is VoidType. The error list holds
        // the same three types as get, in the order notFound, invalidElementType, invalidArgument.
        invokeMethod(new MethodIdentifier(ifaceId, "update"), inputValueBuilder, LibraryDefinitions.__updateInput,
                     LibraryDefinitions.__updateOutput, new ArrayList<Type>() {{
                    add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                    });
                    add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                            }
                    });
                    add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                    });
                }},
                                                              config);
    }

    @Override
    public void update(java.lang.String libraryId,
                       com.vmware.contentinternal.replication.group.LibraryTypes.UpdateSpec updateSpec,
                       AsyncCallback<java.lang.Void> callback) {
        // Passes a null InvocationConfig to the full async form of update.
        update(libraryId, updateSpec, callback, (InvocationConfig)null);
    }

    @Override
    public void update(java.lang.String libraryId,
                       com.vmware.contentinternal.replication.group.LibraryTypes.UpdateSpec updateSpec,
                       AsyncCallback<java.lang.Void> callback,
                       InvocationConfig config) {
        StructValueBuilder inputValueBuilder = new StructValueBuilder(LibraryDefinitions.__updateInput, converter);
        inputValueBuilder.addStructField("library_id", libraryId);
        inputValueBuilder.addStructField("update_spec", updateSpec);

        // Async counterpart of update: completion or failure is reported through a callback typed
        // with Void.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "update"), inputValueBuilder, LibraryDefinitions.__updateInput,
                          LibraryDefinitions.__updateOutput, new ArrayList<Type>() {{
                    add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                    });
                    add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                            }
                    });
                    add(new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                    });
                }},
                          config, callback);
    }

}
