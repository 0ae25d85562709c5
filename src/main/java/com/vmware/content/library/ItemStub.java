package com.vmware.content.library;

/**
 * Client binding for the Item service (the items of a library). Each call goes to the ApiProvider as operation
 * "com.vmware.content.library.item.&lt;operation&gt;"; the calls without an InvocationConfig pass null.
 */
public class ItemStub extends com.vmware.vapi.internal.bindings.Stub implements com.vmware.content.library.Item {

    public ItemStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.bindings.StubConfigurationBase cfg) {
        super(provider,
              new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.content.library.item"),
              cfg);
    }

    public void copy(String clientToken, String sourceLibraryItemId, com.vmware.content.library.ItemModel destinationCreateSpec, com.vmware.vapi.bindings.client.AsyncCallback<String> callback, com.vmware.vapi.bindings.client.InvocationConfig _cfg) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argumentBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ItemDefinitions.__copyInput, converter);
        _argumentBuilder.addStructField("client_token", clientToken);
        _argumentBuilder.addStructField("source_library_item_id", sourceLibraryItemId);
        _argumentBuilder.addStructField("destination_create_spec", destinationCreateSpec);
        invokeMethodAsync(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "copy"),
                _argumentBuilder, ItemDefinitions.__copyInput, ItemDefinitions.__copyOutput,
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

    public String create(String clientToken, com.vmware.content.library.ItemModel createSpec) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argumentBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ItemDefinitions.__createInput, converter);
        _argumentBuilder.addStructField("client_token", clientToken);
        _argumentBuilder.addStructField("create_spec", createSpec);
        return (String) invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create"),
                _argumentBuilder, ItemDefinitions.__createInput, ItemDefinitions.__createOutput,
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
                null);
    }

    public void delete(String libraryItemId) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argumentBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ItemDefinitions.__deleteInput, converter);
        _argumentBuilder.addStructField("library_item_id", libraryItemId);
        invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete"),
                _argumentBuilder, ItemDefinitions.__deleteInput, ItemDefinitions.__deleteOutput,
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
                    },
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                        }
                    }
                ),
                null);
    }

    public void delete(String libraryItemId, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig _cfg) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argumentBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ItemDefinitions.__deleteInput, converter);
        _argumentBuilder.addStructField("library_item_id", libraryItemId);
        invokeMethodAsync(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete"),
                _argumentBuilder, ItemDefinitions.__deleteInput, ItemDefinitions.__deleteOutput,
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
                    },
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                        }
                    }
                ),
                _cfg, callback);
    }

    public void update(String libraryItemId, com.vmware.content.library.ItemModel updateSpec, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig _cfg) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argumentBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ItemDefinitions.__updateInput, converter);
        _argumentBuilder.addStructField("library_item_id", libraryItemId);
        _argumentBuilder.addStructField("update_spec", updateSpec);
        invokeMethodAsync(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update"),
                _argumentBuilder, ItemDefinitions.__updateInput, ItemDefinitions.__updateOutput,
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

    public com.vmware.content.library.ItemModel get(String libraryItemId) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argumentBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ItemDefinitions.__getInput, converter);
        _argumentBuilder.addStructField("library_item_id", libraryItemId);
        return (com.vmware.content.library.ItemModel) invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                _argumentBuilder, ItemDefinitions.__getInput, ItemDefinitions.__getOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }
                ),
                null);
    }

    @SuppressWarnings("unchecked")
    public java.util.List<String> list(String libraryId) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argumentBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(ItemDefinitions.__listInput, converter);
        _argumentBuilder.addStructField("library_id", libraryId);
        return (java.util.List<String>) invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                _argumentBuilder, ItemDefinitions.__listInput, ItemDefinitions.__listOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }
                ),
                null);
    }
}
