package com.vmware.content;

/**
 * Client binding for the LocalLibrary service (libraries whose items are made and stored here). Each call goes to the ApiProvider as operation
 * "com.vmware.content.local_library.&lt;operation&gt;"; the overloads without an InvocationConfig pass null.
 */
public class LocalLibraryStub extends com.vmware.vapi.internal.bindings.Stub implements com.vmware.content.LocalLibrary {

    public LocalLibraryStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.bindings.StubConfigurationBase cfg) {
        super(provider,
              new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.content.local_library"),
              cfg);
    }

    public void create(String clientToken, com.vmware.content.LibraryModel createSpec, com.vmware.vapi.bindings.client.AsyncCallback<String> callback, com.vmware.vapi.bindings.client.InvocationConfig _cfg) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argumentBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(LocalLibraryDefinitions.__createInput, converter);
        _argumentBuilder.addStructField("client_token", clientToken);
        _argumentBuilder.addStructField("create_spec", createSpec);
        invokeMethodAsync(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create"),
                _argumentBuilder, LocalLibraryDefinitions.__createInput, LocalLibraryDefinitions.__createOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                        }
                    },
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    },
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }
                ),
                _cfg, callback);
    }

    public void delete(String libraryId, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig _cfg) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argumentBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(LocalLibraryDefinitions.__deleteInput, converter);
        _argumentBuilder.addStructField("library_id", libraryId);
        invokeMethodAsync(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete"),
                _argumentBuilder, LocalLibraryDefinitions.__deleteInput, LocalLibraryDefinitions.__deleteOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                        }
                    }
                ),
                _cfg, callback);
    }

    public void update(String libraryId, com.vmware.content.LibraryModel updateSpec, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig _cfg) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argumentBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(LocalLibraryDefinitions.__updateInput, converter);
        _argumentBuilder.addStructField("library_id", libraryId);
        _argumentBuilder.addStructField("update_spec", updateSpec);
        invokeMethodAsync(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update"),
                _argumentBuilder, LocalLibraryDefinitions.__updateInput, LocalLibraryDefinitions.__updateOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    },
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                        }
                    }
                ),
                _cfg, callback);
    }
}
