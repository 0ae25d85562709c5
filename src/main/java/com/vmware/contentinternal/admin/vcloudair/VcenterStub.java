package com.vmware.contentinternal.admin.vcloudair;

import java.util.Set;

/**
 * The {@code Vcenter} interface provides methods for managing vCenter Server
 * technical details.
 *
 * @see com.vmware.vapi.core.ApiProvider ApiProvider
 * @see com.vmware.vapi.bindings.client.ApiClient ApiClient
 * @see com.vmware.vapi.bindings.StubConfiguration StubConfiguration
 */

public class VcenterStub extends com.vmware.vapi.internal.bindings.Stub implements Vcenter {

    /**
     * Construct <tt>VcenterStub</tt> instance.
     *
     * @param provider API provider to be used for the method calls.
     * @param config Configuration to be used for the stub.
     */
    public VcenterStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Operations in this stub are addressed by this interface name together with an operation
        // name such as "add" or "get", so the name must not change independently of the service it
        // targets.
        super(provider, new com.vmware.vapi.core.InterfaceIdentifier(
            "com.vmware.contentinternal.admin.vcloudair.vcenter"), config);
    }

    /**
     * Add a vCenter.
     *
     * @param addSpec add spec.
     * @return String stores the "vCenterId".
     * @throws InvalidArgument if failed to add vcloudair vcenter if invalid argument passed.
     * @throws ResourceInaccessible if error occurs failing to add vcloudair vcenter connecting resources.
     * @throws AlreadyExists if error occurs adding vcloudair vcenter that was already added.
     * @throws com.vmware.vapi.std.errors.Error 
     *      if the request failed due to an unexpected condition. 
     */
    public String add(com.vmware.contentinternal.admin.vcloudair.VcenterTypes.AddSpec addSpec) {
        // The cast selects the InvocationConfig overload. A bare null would match the
        // AsyncCallback overload as well, and the call would not compile as ambiguous. The null
        // config is passed on to invokeMethod.
        return add(addSpec, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Add a vCenter.
     *
     * @param addSpec add spec.
     * @param ctx The {@link com.vmware.vapi.bindings.client.InvocationConfig} to 
     *       be used for this method invocation.
     * @return String stores the "vCenterId".
     * @throws InvalidArgument if failed to add vcloudair vcenter if invalid argument passed.
     * @throws ResourceInaccessible if error occurs failing to add vcloudair vcenter connecting resources.
     * @throws AlreadyExists if error occurs adding vcloudair vcenter that was already added.
     * @throws com.vmware.vapi.std.errors.Error 
     *      if the request failed due to an unexpected condition. 
     */
    public String add(com.vmware.contentinternal.admin.vcloudair.VcenterTypes.AddSpec addSpec, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        // The builder is tied to the add input type, so each field added below must use a name
        // that this input type declares.
        com.vmware.vapi.internal.bindings.StructValueBuilder _builder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                VcenterDefinitions.__addInput, converter);
        // The field is sent under the name "add_spec", not the Java parameter name.
        _builder.addStructField("add_spec", addSpec);
        java.lang.reflect.Type _output = null;
        java.util.List<com.vmware.vapi.bindings.type.Type> _errors = new java.util.ArrayList<com.vmware.vapi.bindings.type.Type>();
        // Each error type is wrapped in a TypeReference, so the standard error definition is
        // looked up only when resolve is called, not when the list is built. add declares three
        // errors: invalid argument, resource inaccessible and already exists.
        _errors.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
            }
        });
        _errors.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
            }
        });
        _errors.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
            }
        });
        // invokeMethod returns an Object. The cast to String holds only while the add output type
        // maps to a string; otherwise a ClassCastException is thrown here.
        return (String) this.invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "add"), 
                     _builder, 
                     VcenterDefinitions.__addInput, 
                     VcenterDefinitions.__addOutput, 
                     _errors, ctx);
    }

    /**
     * Add a vCenter.
     *
     * @param addSpec add spec.
     * @param callback Callback to invoke on method completion. Callback has to 
     *        handle the output of this method call and any errors reported.
     */
    public void add(com.vmware.contentinternal.admin.vcloudair.VcenterTypes.AddSpec addSpec, com.vmware.vapi.bindings.client.AsyncCallback<String> callback) {
        // No cast is needed, because only one three-argument add overload takes a callback.
        add(addSpec, callback, null);
    }

    /**
     * Add a vCenter.
     *
     * @param addSpec add spec.
     * @param callback Callback to invoke on method completion. Callback has to 
     *        handle the output of this method call and any errors reported.
     * @param ctx The {@link com.vmware.vapi.bindings.client.InvocationConfig} to 
     *       be used for this method invocation.
     */
    public void add(com.vmware.contentinternal.admin.vcloudair.VcenterTypes.AddSpec addSpec, com.vmware.vapi.bindings.client.AsyncCallback<String> callback, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        // This uses the same input and error list as the blocking add. The result or error goes to
        // the callback instead of being returned.
        com.vmware.vapi.internal.bindings.StructValueBuilder _builder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                VcenterDefinitions.__addInput, converter);
        _builder.addStructField("add_spec", addSpec);
        java.util.List<com.vmware.vapi.bindings.type.Type> _errors = new java.util.ArrayList<com.vmware.vapi.bindings.type.Type>();
        _errors.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
            }
        });
        _errors.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
            }
        });
        _errors.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
            }
        });
        // This returns without waiting. The callback receives either the new vCenter identifier or
        // one of the errors listed above.
        this.invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "add"), 
                     _builder, 
                     VcenterDefinitions.__addInput, 
                     VcenterDefinitions.__addOutput, 
                     _errors, ctx, callback);
    }

    /**
     * Update a vCenter entry.
     *
     * @param vCenterId vcenter entry ID.
     * @param updateSpec update spec.
     * @throws InvalidArgument if failed to update a vCenter entry if invalid argument passed.
     * @throws NotFound if the vCenter identifier is invalid not found.
     * @throws ResourceInaccessible if error occurs failing to update a vCenter entry connecting resources.
     * @throws com.vmware.vapi.std.errors.Error 
     *      if the request failed due to an unexpected condition. 
     */
    public void update(String vCenterId, com.vmware.contentinternal.admin.vcloudair.VcenterTypes.UpdateSpec updateSpec) {
        // The cast picks the InvocationConfig overload over the AsyncCallback<Void> overload,
        // which a bare null would also match.
        update(vCenterId, updateSpec, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Update a vCenter entry.
     *
     * @param vCenterId vcenter entry ID.
     * @param updateSpec update spec.
     * @param ctx The {@link com.vmware.vapi.bindings.client.InvocationConfig} to 
     *       be used for this method invocation.
     * @throws InvalidArgument if failed to update a vCenter entry if invalid argument passed.
     * @throws NotFound if the vCenter identifier is invalid not found.
     * @throws ResourceInaccessible if error occurs failing to update a vCenter entry connecting resources.
     * @throws com.vmware.vapi.std.errors.Error 
     *      if the request failed due to an unexpected condition. 
     */
    public void update(String vCenterId, com.vmware.contentinternal.admin.vcloudair.VcenterTypes.UpdateSpec updateSpec, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        // update sends two fields, "vcenter_id" and "update_spec". Both names must match fields of
        // the update input type.
        com.vmware.vapi.internal.bindings.StructValueBuilder _builder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                VcenterDefinitions.__updateInput, converter);
        _builder.addStructField("vcenter_id", vCenterId);
        _builder.addStructField("update_spec", updateSpec);
        java.util.List<com.vmware.vapi.bindings.type.Type> _errors = new java.util.ArrayList<com.vmware.vapi.bindings.type.Type>();
        // update lists not found first, then invalid argument and resource inaccessible. Unlike
        // add, it has no already-exists entry.
        _errors.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
            }
        });
        _errors.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
            }
        });
        _errors.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
            }
        });
        // The update output carries no value, so the result of invokeMethod is discarded.
        this.invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update"), 
                     _builder, 
                     VcenterDefinitions.__updateInput, 
                     VcenterDefinitions.__updateOutput, 
                     _errors, ctx);
    }

    /**
     * Update a vCenter entry.
     *
     * @param vCenterId vcenter entry ID.
     * @param updateSpec update spec.
     * @param callback Callback to invoke on method completion. Callback has to 
     *        handle the output of this method call and any errors reported.
     */
    public void update(String vCenterId, com.vmware.contentinternal.admin.vcloudair.VcenterTypes.UpdateSpec updateSpec, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback) {
        // The three-argument form with a callback is unambiguous, so the null config needs no
        // cast.
        update(vCenterId, updateSpec, callback, null);
    }

    /**
     * Update a vCenter entry.
     *
     * @param vCenterId vcenter entry ID.
     * @param updateSpec update spec.
     * @param callback Callback to invoke on method completion. Callback has to 
     *        handle the output of this method call and any errors reported.
     * @param ctx The {@link com.vmware.vapi.bindings.client.InvocationConfig} to 
     *       be used for this method invocation.
     */
    public void update(String vCenterId, com.vmware.contentinternal.admin.vcloudair.VcenterTypes.UpdateSpec updateSpec, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        // This builds the same two fields and error list as the blocking update. The callback is
        // typed Void because no value comes back.
        com.vmware.vapi.internal.bindings.StructValueBuilder _builder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                VcenterDefinitions.__updateInput, converter);
        _builder.addStructField("vcenter_id", vCenterId);
        _builder.addStructField("update_spec", updateSpec);
        java.util.List<com.vmware.vapi.bindings.type.Type> _errors = new java.util.ArrayList<com.vmware.vapi.bindings.type.Type>();
        _errors.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
            }
        });
        _errors.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
            }
        });
        _errors.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
            }
        });
        // This returns immediately. Completion or failure is reported only through the callback.
        this.invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update"), 
                     _builder, 
                     VcenterDefinitions.__updateInput, 
                     VcenterDefinitions.__updateOutput, 
                     _errors, ctx, callback);
    }

    /**
     * Remove a vCenter.
     *
     * @param vCenterId vcenter entry ID.
     * @throws NotFound if vCenter ID is invalid.
     * @throws com.vmware.vapi.std.errors.Error 
     *      if the request failed due to an unexpected condition. 
     */
    public void remove(String vCenterId) {
        // The cast is needed so that null resolves to the InvocationConfig overload rather than
        // the callback overload.
        remove(vCenterId, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Remove a vCenter.
     *
     * @param vCenterId vcenter entry ID.
     * @param ctx The {@link com.vmware.vapi.bindings.client.InvocationConfig} to 
     *       be used for this method invocation.
     * @throws NotFound if vCenter ID is invalid.
     * @throws com.vmware.vapi.std.errors.Error 
     *      if the request failed due to an unexpected condition. 
     */
    public void remove(String vCenterId, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _builder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                VcenterDefinitions.__removeInput, converter);
        // remove is keyed by the identifier alone, sent under the name "vcenter_id".
        _builder.addStructField("vcenter_id", vCenterId);
        java.util.List<com.vmware.vapi.bindings.type.Type> _errors = new java.util.ArrayList<com.vmware.vapi.bindings.type.Type>();
        // remove declares only the not found error.
        _errors.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
            }
        });
        // There is no output value to return, so the result of invokeMethod is ignored.
        this.invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "remove"), 
                     _builder, 
                     VcenterDefinitions.__removeInput, 
                     VcenterDefinitions.__removeOutput, 
                     _errors, ctx);
    }

    /**
     * Remove a vCenter.
     *
     * @param vCenterId vcenter entry ID.
     * @param callback Callback to invoke on method completion. Callback has to 
     *        handle the output of this method call and any errors reported.
     */
    public void remove(String vCenterId, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback) {
        // The null config needs no cast here, because only one three-argument remove exists.
        remove(vCenterId, callback, null);
    }

    /**
     * Remove a vCenter.
     *
     * @param vCenterId vcenter entry ID.
     * @param callback Callback to invoke on method completion. Callback has to 
     *        handle the output of this method call and any errors reported.
     * @param ctx The {@link com.vmware.vapi.bindings.client.InvocationConfig} to 
     *       be used for this method invocation.
     */
    public void remove(String vCenterId, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        // This matches the blocking remove except that the outcome goes to the callback.
        com.vmware.vapi.internal.bindings.StructValueBuilder _builder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                VcenterDefinitions.__removeInput, converter);
        _builder.addStructField("vcenter_id", vCenterId);
        java.util.List<com.vmware.vapi.bindings.type.Type> _errors = new java.util.ArrayList<com.vmware.vapi.bindings.type.Type>();
        _errors.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
            }
        });
        // Control returns before the server answers. The callback receives a null Void result or
        // the error.
        this.invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "remove"), 
                     _builder, 
                     VcenterDefinitions.__removeInput, 
                     VcenterDefinitions.__removeOutput, 
                     _errors, ctx, callback);
    }

    /**
     * Get a vCenter entry.
     *
     * @param vCenterId vcenter entry ID.
     * @return Info stores the "vCenterInfo".
     * @throws NotFound if vCenter ID is invalid.
     * @throws com.vmware.vapi.std.errors.Error 
     *      if the request failed due to an unexpected condition. 
     */
    public com.vmware.contentinternal.admin.vcloudair.VcenterTypes.Info get(String vCenterId) {
        // The cast keeps null from matching both the InvocationConfig and the AsyncCallback
        // overloads.
        return get(vCenterId, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Get a vCenter entry.
     *
     * @param vCenterId vcenter entry ID.
     * @param ctx The {@link com.vmware.vapi.bindings.client.InvocationConfig} to 
     *       be used for this method invocation.
     * @return Info stores the "vCenterInfo".
     * @throws NotFound if vCenter ID is invalid.
     * @throws com.vmware.vapi.std.errors.Error 
     *      if the request failed due to an unexpected condition. 
     */
    public com.vmware.contentinternal.admin.vcloudair.VcenterTypes.Info get(String vCenterId, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _builder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                VcenterDefinitions.__getInput, converter);
        // get uses the same "vcenter_id" field name as update and remove.
        _builder.addStructField("vcenter_id", vCenterId);
        java.lang.reflect.Type _output = null;
        java.util.List<com.vmware.vapi.bindings.type.Type> _errors = new java.util.ArrayList<com.vmware.vapi.bindings.type.Type>();
        // Not found is the only operation-specific error get declares.
        _errors.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
            }
        });
        // This cast to Info relies on the get output type mapping to VcenterTypes.Info. Any other
        // mapping fails with a ClassCastException at this point.
        return (com.vmware.contentinternal.admin.vcloudair.VcenterTypes.Info) this.invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"), 
                     _builder, 
                     VcenterDefinitions.__getInput, 
                     VcenterDefinitions.__getOutput, 
                     _errors, ctx);
    }

    /**
     * Get a vCenter entry.
     *
     * @param vCenterId vcenter entry ID.
     * @param callback Callback to invoke on method completion. Callback has to 
     *        handle the output of this method call and any errors reported.
     */
    public void get(String vCenterId, com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.contentinternal.admin.vcloudair.VcenterTypes.Info> callback) {
        get(vCenterId, callback, null);
    }

    /**
     * Get a vCenter entry.
     *
     * @param vCenterId vcenter entry ID.
     * @param callback Callback to invoke on method completion. Callback has to 
     *        handle the output of this method call and any errors reported.
     * @param ctx The {@link com.vmware.vapi.bindings.client.InvocationConfig} to 
     *       be used for this method invocation.
     */
    public void get(String vCenterId, com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.contentinternal.admin.vcloudair.VcenterTypes.Info> callback, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        // This builds the same request and error list as the blocking get.
        com.vmware.vapi.internal.bindings.StructValueBuilder _builder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                VcenterDefinitions.__getInput, converter);
        _builder.addStructField("vcenter_id", vCenterId);
        java.util.List<com.vmware.vapi.bindings.type.Type> _errors = new java.util.ArrayList<com.vmware.vapi.bindings.type.Type>();
        _errors.add(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
            }
        });
        // The Info result, or the error, is delivered to the callback.
        this.invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"), 
                     _builder, 
                     VcenterDefinitions.__getInput, 
                     VcenterDefinitions.__getOutput, 
                     _errors, ctx, callback);
    }

    /**
     * List the vCenter entry identifiers.
     *
     * @return Set of the vCenter entry identifiers.
     * @throws com.vmware.vapi.std.errors.Error 
     *      if the request failed due to an unexpected condition. 
     */
    public Set<String> list() {
        // The cast resolves null to the InvocationConfig overload of list.
        return list((com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * List the vCenter entry identifiers.
     *
     * @param ctx The {@link com.vmware.vapi.bindings.client.InvocationConfig} to 
     *       be used for this method invocation.
     * @return Set of the vCenter entry identifiers.
     * @throws com.vmware.vapi.std.errors.Error 
     *      if the request failed due to an unexpected condition. 
     */
    public Set<String> list(com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        // list takes no arguments, so the builder gets no fields and is sent as an empty
        // structure.
        com.vmware.vapi.internal.bindings.StructValueBuilder _builder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                VcenterDefinitions.__listInput, converter);
        java.lang.reflect.Type _output = null;
        // The cast to Set<String> is unchecked. Element types are checked only when elements are
        // read. The error list is null, unlike in the other operations, because list names no
        // errors of its own.
        return (java.util.Set<String>) this.invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"), 
                     _builder, 
                     VcenterDefinitions.__listInput, 
                     VcenterDefinitions.__listOutput, 
                     null, ctx);
    }

    /**
     * List the vCenter entry identifiers.
     *
     * @param callback Callback to invoke on method completion. Callback has to 
     *        handle the output of this method call and any errors reported.
     */
    public void list(com.vmware.vapi.bindings.client.AsyncCallback<Set<String>> callback) {
        // The null config needs no cast, because only one two-argument form takes a callback.
        list(callback, null);
    }

    /**
     * List the vCenter entry identifiers.
     *
     * @param callback Callback to invoke on method completion. Callback has to 
     *        handle the output of this method call and any errors reported.
     * @param ctx The {@link com.vmware.vapi.bindings.client.InvocationConfig} to 
     *       be used for this method invocation.
     */
    public void list(com.vmware.vapi.bindings.client.AsyncCallback<Set<String>> callback, com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        // This is the empty request of the blocking list, with the set delivered to the callback.
        com.vmware.vapi.internal.bindings.StructValueBuilder _builder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                VcenterDefinitions.__listInput, converter);
        // The error list is null here as well, matching the blocking list.
        this.invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"), 
                     _builder, 
                     VcenterDefinitions.__listInput, 
                     VcenterDefinitions.__listOutput, 
                     null, ctx, callback);
    }
}
