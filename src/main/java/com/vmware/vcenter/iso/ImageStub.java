/*
 * Turns Java calls into vAPI invocations of the com.vmware.vcenter.iso.image interface, for its
 * mount and unmount operations. Each operation has four overloads: two shorthand ones that forward
 * with a null InvocationConfig, a blocking one that calls invokeMethod and returns the result, and
 * one that calls invokeMethodAsync and reports through an AsyncCallback. The two full overloads
 * each build an input struct against the matching ImageDefinitions type and list the error structs
 * the operation may raise. They then pass both, with the input and output types, to the inherited
 * Stub methods; nothing is cached between calls.
 */
package com.vmware.vcenter.iso;

public class ImageStub extends com.vmware.vapi.internal.bindings.Stub implements com.vmware.vcenter.iso.Image {

    /**
     * The constructor
     *
     * @param provider vAPI provider instance
     * @param config common configuration for the stubs
     */
    public ImageStub(com.vmware.vapi.core.ApiProvider provider,
                           com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The interface name given here is paired with each operation name, through the inherited
        // ifaceId, when the MethodIdentifier objects below are built.
        super(provider,
                 new com.vmware.vapi.core.InterfaceIdentifier(
                     "com.vmware.vcenter.iso.image"),
                 config);
    }

    public java.lang.String mount(
            java.lang.String libraryItem, 
            java.lang.String vm
            ){
        // The cast is required: a bare null would fit both the InvocationConfig and the
        // AsyncCallback three-argument overloads, and the call would not compile.
        return this.mount(libraryItem, vm, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Blocking mount, which builds a fresh input builder and error list on every call and returns
     * what invokeMethod produces for the Cdrom id output type.
     */
    public java.lang.String mount(
            java.lang.String libraryItem, 
            java.lang.String vm, 
            com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig
            ){
            // Initialize method input values
        com.vmware.vapi.internal.bindings.StructValueBuilder inputValue =
         new com.vmware.vapi.internal.bindings.StructValueBuilder(ImageDefinitions.__mountInput, this.converter);
             // Field names are the snake_case keys of the mount input map, not the Java parameter
             // names.
             inputValue.addStructField("library_item", libraryItem);
             inputValue.addStructField("vm", vm);
        // Each error struct is wrapped in a TypeReference, so its StructDefinitions field is read
        // only when resolve is called, not when the list is built; mount declares four: notFound,
        // invalidArgument, notAllowedInCurrentState and resourceInaccessible.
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
                        return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                    }
                }
             
            ,    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() 
                {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
                    }
                }
             
            );

        // invokeMethod gets both the builder and the input type; its result is cast to String,
        // matching the id output type declared for mount.
        return (java.lang.String) this.invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(
                this.ifaceId,
                "mount"),
            inputValue,
            ImageDefinitions.__mountInput,
            ImageDefinitions.__mountOutput,
            errors,
            _invocationConfig);
    }

    /**
     * Asynchronous shorthand; the callback is typed for String because the mount output is a Cdrom
     * id.
     */
    public void mount(
            java.lang.String libraryItem, 
            java.lang.String vm, 
            com.vmware.vapi.bindings.client.AsyncCallback<java.lang.String> _resultCallback
            ){
       // The cast selects the four-argument overload that takes the InvocationConfig last.
       this.mount(libraryItem, vm, _resultCallback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Builds the same input and error list as the blocking mount, then hands the callback to
     * invokeMethodAsync as its final argument and returns no value.
     */
    public void mount(
            java.lang.String libraryItem, 
            java.lang.String vm, 
            com.vmware.vapi.bindings.client.AsyncCallback<java.lang.String> _resultCallback, 
            com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig
            ){
            // Initialize method input values
        com.vmware.vapi.internal.bindings.StructValueBuilder inputValue =
         new com.vmware.vapi.internal.bindings.StructValueBuilder(ImageDefinitions.__mountInput, this.converter);
             inputValue.addStructField("library_item", libraryItem);
             inputValue.addStructField("vm", vm);
        // Keep this list identical to the blocking overload's, so both paths declare the same
        // failures.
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
                        return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                    }
                }
             
            ,    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() 
                {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
                    }
                }
             
            );

        this.invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(
                this.ifaceId,
                "mount"),
            inputValue,
            ImageDefinitions.__mountInput,
            ImageDefinitions.__mountOutput,
            errors,
            _invocationConfig,
            _resultCallback);
    }

    /**
     * Blocking unmount shorthand; the cast again settles the clash with the three-argument
     * AsyncCallback version.
     */
    public void unmount(
            java.lang.String vm, 
            java.lang.String cdrom
            ){
        this.unmount(vm, cdrom, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Sends the vm and cdrom fields and returns nothing, because the output type is VoidType.
     */
    public void unmount(
            java.lang.String vm, 
            java.lang.String cdrom, 
            com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig
            ){
            // Initialize method input values
        com.vmware.vapi.internal.bindings.StructValueBuilder inputValue =
         new com.vmware.vapi.internal.bindings.StructValueBuilder(ImageDefinitions.__unmountInput, this.converter);
             inputValue.addStructField("vm", vm);
             inputValue.addStructField("cdrom", cdrom);
        // unmount declares only two error structs, notFound and notAllowedInCurrentState, fewer
        // than mount.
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
                        return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                    }
                }
             
            );

        // With a void output type there is nothing to cast, so the invokeMethod result is not
        // kept.
        this.invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(
                this.ifaceId,
                "unmount"),
            inputValue,
            ImageDefinitions.__unmountInput,
            ImageDefinitions.__unmountOutput,
            errors,
            _invocationConfig);
    }

    /**
     * The callback is typed Void because the unmount output is VoidType.
     */
    public void unmount(
            java.lang.String vm, 
            java.lang.String cdrom, 
            com.vmware.vapi.bindings.client.AsyncCallback<java.lang.Void> _resultCallback
            ){
       this.unmount(vm, cdrom, _resultCallback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Asynchronous unmount mirrors the blocking one field for field; only the dispatch call and
     * the trailing callback differ.
     */
    public void unmount(
            java.lang.String vm, 
            java.lang.String cdrom, 
            com.vmware.vapi.bindings.client.AsyncCallback<java.lang.Void> _resultCallback, 
            com.vmware.vapi.bindings.client.InvocationConfig _invocationConfig
            ){
            // Initialize method input values
        com.vmware.vapi.internal.bindings.StructValueBuilder inputValue =
         new com.vmware.vapi.internal.bindings.StructValueBuilder(ImageDefinitions.__unmountInput, this.converter);
             inputValue.addStructField("vm", vm);
             inputValue.addStructField("cdrom", cdrom);
        // Same two error structs as the blocking unmount.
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
                        return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                    }
                }
             
            );

        this.invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(
                this.ifaceId,
                "unmount"),
            inputValue,
            ImageDefinitions.__unmountInput,
            ImageDefinitions.__unmountOutput,
            errors,
            _invocationConfig,
            _resultCallback);
    }

}
