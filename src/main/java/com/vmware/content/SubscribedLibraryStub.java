package com.vmware.content;

/**
 * Client binding for the SubscribedLibrary service (libraries that copy the items a published library lists). Each call goes to the ApiProvider as operation
 * "com.vmware.content.subscribed_library.&lt;operation&gt;"; the calls without an InvocationConfig pass null.
 */
public class SubscribedLibraryStub extends com.vmware.vapi.internal.bindings.Stub implements com.vmware.content.SubscribedLibrary {

    public SubscribedLibraryStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.bindings.StubConfigurationBase cfg) {
        super(provider,
              new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.content.subscribed_library"),
              cfg);
    }

    public void create(String clientToken, com.vmware.content.LibraryModel createSpec, com.vmware.vapi.bindings.client.AsyncCallback<String> callback, com.vmware.vapi.bindings.client.InvocationConfig _cfg) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argumentBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(SubscribedLibraryDefinitions.__createInput, converter);
        _argumentBuilder.addStructField("client_token", clientToken);
        _argumentBuilder.addStructField("create_spec", createSpec);
        invokeMethodAsync(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create"),
                _argumentBuilder, SubscribedLibraryDefinitions.__createInput, SubscribedLibraryDefinitions.__createOutput,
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
        com.vmware.vapi.internal.bindings.StructValueBuilder _argumentBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(SubscribedLibraryDefinitions.__deleteInput, converter);
        _argumentBuilder.addStructField("library_id", libraryId);
        invokeMethodAsync(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete"),
                _argumentBuilder, SubscribedLibraryDefinitions.__deleteInput, SubscribedLibraryDefinitions.__deleteOutput,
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
        com.vmware.vapi.internal.bindings.StructValueBuilder _argumentBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(SubscribedLibraryDefinitions.__updateInput, converter);
        _argumentBuilder.addStructField("library_id", libraryId);
        _argumentBuilder.addStructField("update_spec", updateSpec);
        invokeMethodAsync(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update"),
                _argumentBuilder, SubscribedLibraryDefinitions.__updateInput, SubscribedLibraryDefinitions.__updateOutput,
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

    public void sync(String libraryId, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig _cfg) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argumentBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(SubscribedLibraryDefinitions.__syncInput, converter);
        _argumentBuilder.addStructField("library_id", libraryId);
        invokeMethodAsync(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "sync"),
                _argumentBuilder, SubscribedLibraryDefinitions.__syncInput, SubscribedLibraryDefinitions.__syncOutput,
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

    public void evict(String libraryId, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig _cfg) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argumentBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(SubscribedLibraryDefinitions.__evictInput, converter);
        _argumentBuilder.addStructField("library_id", libraryId);
        invokeMethodAsync(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "evict"),
                _argumentBuilder, SubscribedLibraryDefinitions.__evictInput, SubscribedLibraryDefinitions.__evictOutput,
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

    public SubscribedLibraryTypes.ProbeResult probe(com.vmware.content.library.SubscriptionInfo subscriptionInfo) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argumentBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(SubscribedLibraryDefinitions.__probeInput, converter);
        _argumentBuilder.addStructField("subscription_info", subscriptionInfo);
        return (SubscribedLibraryTypes.ProbeResult) invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "probe"),
                _argumentBuilder, SubscribedLibraryDefinitions.__probeInput, SubscribedLibraryDefinitions.__probeOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    }
                ),
                null);
    }
}
