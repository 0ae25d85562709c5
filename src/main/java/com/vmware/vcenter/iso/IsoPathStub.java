/*
 * Turns Java calls into vAPI invocations of the com.vmware.vcenter.iso.iso_path interface, whose
 * single operation, get_datastore_path, takes a library item id and returns a string. It has four
 * overloads: two shorthand forms forward with a null InvocationConfig, the blocking form calls
 * invokeMethod and casts the result, and the async form calls invokeMethodAsync with an
 * AsyncCallback. Both full forms build the input against IsoPathDefinitions and declare the same
 * four error structs.
 */
package com.vmware.vcenter.iso;

public class IsoPathStub extends com.vmware.vapi.internal.bindings.Stub implements com.vmware.vcenter.iso.IsoPath {

    /**
     * The constructor
     *
     * @param provider vAPI provider instance
     * @param config common configuration for the stubs
     */
    public IsoPathStub(com.vmware.vapi.core.ApiProvider provider,
                           com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Only the interface name differs from the other stubs; the provider and config go
        // straight to Stub.
        super(provider,
                 new com.vmware.vapi.core.InterfaceIdentifier(
                     "com.vmware.vcenter.iso.iso_path"),
                 config);
    }

    public java.lang.String getDatastorePath(
            java.lang.String libraryItemId
            ){
        // Without the cast, null would fit both two-argument overloads, the InvocationConfig one
        // and the AsyncCallback one, and the call would not compile.
        return this.getDatastorePath(libraryItemId, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Blocking lookup; the output type is StringType, so the invokeMethod result is cast to
     * String.
     */
    public java.lang.String getDatastorePath(
            java.lang.String libraryItemId, 
            com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig
            ){
            // Initialize method input values
        com.vmware.vapi.internal.bindings.StructValueBuilder inputValue =
         new com.vmware.vapi.internal.bindings.StructValueBuilder(IsoPathDefinitions.__getDatastorePathInput, this.converter);
             // The Java parameter libraryItemId goes in under the key library_item_id from the
             // definitions map.
             inputValue.addStructField("library_item_id", libraryItemId);
        // Besides notFound and invalidArgument, this operation lists internalServerError and the
        // general error struct; each is read from StructDefinitions only when its TypeReference is
        // resolved.
        java.util.List<com.vmware.vapi.bindings.type.Type> errors =
            java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                   new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() 
                {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }
             
            ,    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() 
                {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                }
             
            ,    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() 
                {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }
             
            ,    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() 
                {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                }
             
            );

        return (java.lang.String) this.invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(
                this.ifaceId,
                "get_datastore_path"),
            inputValue,
            IsoPathDefinitions.__getDatastorePathInput,
            IsoPathDefinitions.__getDatastorePathOutput,
            errors,
            _invocationConfig);
    }

    /**
     * Async shorthand that forwards to the three-argument form with a null InvocationConfig; the
     * result String reaches the callback rather than the caller.
     */
    public void getDatastorePath(
            java.lang.String libraryItemId, 
            com.vmware.vapi.bindings.client.AsyncCallback<java.lang.String> _resultCallback
            ){
       this.getDatastorePath(libraryItemId, _resultCallback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Repeats the input and error setup of the blocking form, then hands the callback to
     * invokeMethodAsync as the last argument.
     */
    public void getDatastorePath(
            java.lang.String libraryItemId, 
            com.vmware.vapi.bindings.client.AsyncCallback<java.lang.String> _resultCallback, 
            com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig
            ){
            // Initialize method input values
        com.vmware.vapi.internal.bindings.StructValueBuilder inputValue =
         new com.vmware.vapi.internal.bindings.StructValueBuilder(IsoPathDefinitions.__getDatastorePathInput, this.converter);
             inputValue.addStructField("library_item_id", libraryItemId);
        // Must stay in step with the blocking form's list of four error types.
        java.util.List<com.vmware.vapi.bindings.type.Type> errors =
            java.util.Arrays.<com.vmware.vapi.bindings.type.Type>asList(
                   new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() 
                {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }
             
            ,    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() 
                {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                }
             
            ,    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() 
                {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.internalServerError;
                    }
                }
             
            ,    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() 
                {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                }
             
            );

        // Uses the same MethodIdentifier, input type and output type as the blocking call, so both
        // paths target one remote operation.
        this.invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(
                this.ifaceId,
                "get_datastore_path"),
            inputValue,
            IsoPathDefinitions.__getDatastorePathInput,
            IsoPathDefinitions.__getDatastorePathOutput,
            errors,
            _invocationConfig,
            _resultCallback);
    }

}
