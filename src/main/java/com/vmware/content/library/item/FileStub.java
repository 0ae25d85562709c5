/*
 * Client binding for the remote file interface, offering get and list over a library item's files.
 * Each operation comes as blocking or callback-based, each with or without an InvocationConfig,
 * and the short forms forward a null InvocationConfig to the full ones. The full forms fill a
 * StructValueBuilder against the input structs in FileDefinitions and call the inherited
 * invokeMethod or invokeMethodAsync, declaring notFound as the only error. Results decode through
 * FileDefinitions' output types into FileTypes.Info values.
 */
package com.vmware.content.library.item;

/**
 * Uses converter, ifaceId, invokeMethod and invokeMethodAsync from its supertypes, and declares no
 * fields of its own.
 */
public class FileStub extends com.vmware.vapi.internal.bindings.Stub implements com.vmware.content.library.item.File {

    /**
     * Create an instance.
     *
     * @param provider ApiProvider to use for the operation invocations.
     * @param cfg StubConfiguration instance.
     */
    public FileStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.bindings.StubConfigurationBase cfg) {
        // Hands the provider and cfg to the base stub with the remote interface name. Each
        // MethodIdentifier below pairs ifaceId with "get" or "list".
        super(provider, 
              new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.content.library.item.file"),
              cfg);
    }


    /**
     * Blocking get that forwards a null InvocationConfig to the full overload.
     */
    public com.vmware.content.library.item.FileTypes.Info get(String libraryItemId, String name) {
        return get(libraryItemId, name, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Needs both the library item and a file name, because FileDefinitions.__getInput defines
     * exactly the two fields library_item_id and name.
     */
    public com.vmware.content.library.item.FileTypes.Info get(String libraryItemId, String name, com.vmware.vapi.bindings.client.InvocationConfig _cfg) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argumentBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(FileDefinitions.__getInput, converter);
        // These keys must equal the field names put into __getInput in FileDefinitions; a
        // misspelled key would not line up with any declared input field.
        _argumentBuilder.addStructField("library_item_id", libraryItemId);
        _argumentBuilder.addStructField("name", name);

        // The decoded __getOutput, which resolves to FileDefinitions.info, is cast to
        // FileTypes.Info, the binding class that info is declared with.
        @SuppressWarnings("unchecked")
        com.vmware.content.library.item.FileTypes.Info _result = (com.vmware.content.library.item.FileTypes.Info) invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                _argumentBuilder, FileDefinitions.__getInput, FileDefinitions.__getOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }
                ),
                _cfg);

        return _result;
    }

    /**
     * Callback form of get, forwarding a null InvocationConfig.
     */
    public void get(String libraryItemId, String name, com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.content.library.item.FileTypes.Info> callback) {
        get(libraryItemId, name, callback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Same two fields and the single notFound error as the blocking get, but the Info is typed for
     * the callback instead of being returned.
     */
    public void get(String libraryItemId, String name, com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.content.library.item.FileTypes.Info> callback, com.vmware.vapi.bindings.client.InvocationConfig _cfg) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argumentBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(FileDefinitions.__getInput, converter);
        _argumentBuilder.addStructField("library_item_id", libraryItemId);
        _argumentBuilder.addStructField("name", name);

        invokeMethodAsync(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"),
                _argumentBuilder, FileDefinitions.__getInput, FileDefinitions.__getOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }
                ),
                _cfg, callback);
    }


    /**
     * Blocking list that forwards a null InvocationConfig to the full overload.
     */
    public java.util.List<com.vmware.content.library.item.FileTypes.Info> list(String libraryItemId) {
        return list(libraryItemId, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * The annotation covers the unchecked cast to a generic List. __listOutput is a ListType of
     * info, so each element is expected to decode as FileTypes.Info.
     */
    @SuppressWarnings("unchecked")
    public java.util.List<com.vmware.content.library.item.FileTypes.Info> list(String libraryItemId, com.vmware.vapi.bindings.client.InvocationConfig _cfg) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argumentBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(FileDefinitions.__listInput, converter);
        // library_item_id is the only field that __listInput declares, so list takes no file name.
        _argumentBuilder.addStructField("library_item_id", libraryItemId);

        java.util.List<com.vmware.content.library.item.FileTypes.Info> _result = (java.util.List<com.vmware.content.library.item.FileTypes.Info>) invokeMethod(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                _argumentBuilder, FileDefinitions.__listInput, FileDefinitions.__listOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }
                ),
                _cfg);

        return _result;
    }

    /**
     * Callback form of list, forwarding a null InvocationConfig.
     */
    public void list(String libraryItemId, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<com.vmware.content.library.item.FileTypes.Info>> callback) {
        list(libraryItemId, callback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Mirrors the blocking list with the same input and notFound error. The list of Info is typed
     * for the callback instead of being returned.
     */
    public void list(String libraryItemId, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<com.vmware.content.library.item.FileTypes.Info>> callback, com.vmware.vapi.bindings.client.InvocationConfig _cfg) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argumentBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(FileDefinitions.__listInput, converter);
        _argumentBuilder.addStructField("library_item_id", libraryItemId);

        invokeMethodAsync(
                new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
                _argumentBuilder, FileDefinitions.__listInput, FileDefinitions.__listOutput,
                java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }
                ),
                _cfg, callback);
    }

}
