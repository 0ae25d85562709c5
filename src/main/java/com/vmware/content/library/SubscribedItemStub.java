package com.vmware.content.library;

/**
 * Client binding for the SubscribedItem service (the items of subscribed libraries). Each call goes to the ApiProvider as operation
 * "com.vmware.content.library.subscribed_item.&lt;operation&gt;"; the overloads without an InvocationConfig pass null.
 */
public class SubscribedItemStub extends com.vmware.vapi.internal.bindings.Stub implements com.vmware.content.library.SubscribedItem {

    public SubscribedItemStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.bindings.StubConfigurationBase cfg) {
        super(provider,
              new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.content.library.subscribed_item"),
              cfg);
    }

    public void sync(String libraryItemId, boolean forceSyncContent, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig _cfg) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argumentBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(SubscribedItemDefinitions.__syncInput, converter);
        _argumentBuilder.addStructField("library_item_id", libraryItemId);
        _argumentBuilder.addStructField("force_sync_content", forceSyncContent);
        invokeMethodAsync(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "sync"),
                _argumentBuilder, SubscribedItemDefinitions.__syncInput, SubscribedItemDefinitions.__syncOutput,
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

    public void evict(String libraryItemId, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig _cfg) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argumentBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(SubscribedItemDefinitions.__evictInput, converter);
        _argumentBuilder.addStructField("library_item_id", libraryItemId);
        invokeMethodAsync(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "evict"),
                _argumentBuilder, SubscribedItemDefinitions.__evictInput, SubscribedItemDefinitions.__evictOutput,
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
}
