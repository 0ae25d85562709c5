/*
 * Client-side implementation of the Item operations that turns each Java call into a generic vAPI
 * invocation through the inherited Stub. Each operation has four overloads: two without a callback
 * that return the result synchronously, and two that take an AsyncCallback. In each pair, the
 * overload lacking an InvocationConfig passes null to the other. The full overloads pack arguments
 * into a StructValueBuilder shaped by the matching ItemDefinitions input struct, build the method
 * id from the interface id given to the constructor, list three standard error types, and call
 * invokeMethod or invokeMethodAsync. The ItemDefinitions output type decides how the result is
 * decoded, and the synchronous overloads cast it to their Java return type.
 */
package com.vmware.contentinternal.replication.group.library;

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
import java.util.List;

public class ItemStub extends Stub implements Item {

    /**
     * provider and config go straight to Stub along with the interface id. The ifaceId and
     * converter used by every method below are not declared in this class; they come from Stub.
     */
    public ItemStub(ApiProvider provider, StubConfigurationBase config) {
        super(provider,
                new InterfaceIdentifier("com.vmware.contentinternal.replication.group.library.item"
                ),
                config);
    }

    @Override
    public String create(String clientToken, ItemTypes.CreateSpec createSpec) {
        // The cast matters: a bare null would match both the InvocationConfig and the
        // AsyncCallback three-argument overloads, and the call would not compile.
        return create(clientToken, createSpec, (InvocationConfig) null);
    }

    @Override
    public String create(String clientToken, ItemTypes.CreateSpec createSpec,
            InvocationConfig config) {
        // The builder is shaped by __createInput and uses the inherited converter for the values
        // added to it.
        StructValueBuilder _builder =
                new StructValueBuilder(ItemDefinitions.__createInput, converter);

        // Field names must match the keys put into __createInput. There, client_token is declared
        // OptionalType and create_spec is not.
        _builder.addStructField("client_token", clientToken);
        _builder.addStructField("create_spec", createSpec);
        // The operation name is paired with ifaceId to identify which method of the interface is
        // invoked.
        MethodIdentifier _methodId =
                new MethodIdentifier(ifaceId, "create");
        // These are the errors create declares: notFound, invalidArgument and invalidElementType.
        // Each is a TypeReference, so the standard error struct is read only when resolve is
        // called.
        List<Type> _errors = Arrays.asList(new Type[]{
                new TypeReference<StructType>(){
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                },
                new TypeReference<StructType>(){
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                },
                new TypeReference<StructType>(){
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                    }
                }});
        // The input and output types travel with the call. __createOutput is an item IdType, and
        // the returned value is cast to String.
        return (String) this.invokeMethod(_methodId,_builder,
                ItemDefinitions.__createInput, ItemDefinitions.__createOutput,
                _errors, config);
    }

    @Override
    public void create(String clientToken, ItemTypes.CreateSpec createSpec,
            AsyncCallback<String> callback) {
        // Only one four-argument create overload exists, so a bare null is unambiguous here.
        create(clientToken, createSpec, callback, null);
    }

    @Override
    public void create(String clientToken, ItemTypes.CreateSpec createSpec,
            AsyncCallback<String> callback, InvocationConfig config) {
        // Builds the request the same way as the synchronous create; only the final call differs.
        StructValueBuilder _builder =
                new StructValueBuilder(ItemDefinitions.__createInput, converter);

        _builder.addStructField("client_token", clientToken);
        _builder.addStructField("create_spec", createSpec);
        MethodIdentifier _methodId =
                new MethodIdentifier(ifaceId, "create");
        List<Type> _errors = Arrays.asList(new Type[]{
                new TypeReference<StructType>(){
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                },
                new TypeReference<StructType>(){
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                },
                new TypeReference<StructType>(){
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                    }
                }});
        // Nothing is returned here. The result or error goes to callback, which is passed as the
        // last argument after config.
        this.invokeMethodAsync(_methodId,_builder,
                ItemDefinitions.__createInput, ItemDefinitions.__createOutput,
                _errors, config, callback);
    }

    @Override
    public ItemTypes.Info get(String libraryItemId) {
        // As in create, the cast selects the synchronous overload over the callback one.
        return get(libraryItemId, (InvocationConfig) null);
    }

    @Override
    public ItemTypes.Info get(String libraryItemId, InvocationConfig config) {
        StructValueBuilder _builder =
                new StructValueBuilder(ItemDefinitions.__getInput, converter);

        // library_item_id is the only field of __getInput.
        _builder.addStructField("library_item_id", libraryItemId);
        MethodIdentifier _methodId =
                new MethodIdentifier(ifaceId, "get");
        // The same three standard errors as create, listed in a different order.
        List<Type> _errors = Arrays.asList(new Type[]{
                new TypeReference<StructType>(){
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                },
                new TypeReference<StructType>(){
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                    }
                },
                new TypeReference<StructType>(){
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                }});
        // __getOutput resolves to info, which is bound to ItemTypes.Info, so the decoded value is
        // cast to that class.
        return (ItemTypes.Info) this.invokeMethod(_methodId,_builder,
                ItemDefinitions.__getInput, ItemDefinitions.__getOutput,
                _errors, config);
    }

    @Override
    public void get(String libraryItemId, AsyncCallback<ItemTypes.Info> callback) {
        get(libraryItemId, callback, null);
    }

    @Override
    public void get(String libraryItemId, AsyncCallback<ItemTypes.Info> callback,
            InvocationConfig config) {
        // Builds the request as the synchronous get does and hands it to invokeMethodAsync with
        // the callback.
        StructValueBuilder _builder =
                new StructValueBuilder(ItemDefinitions.__getInput, converter);

        _builder.addStructField("library_item_id", libraryItemId);
        MethodIdentifier _methodId =
                new MethodIdentifier(ifaceId, "get");
        List<Type> _errors = Arrays.asList(new Type[]{
                new TypeReference<StructType>(){
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                },
                new TypeReference<StructType>(){
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                    }
                },
                new TypeReference<StructType>(){
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                }});
        this.invokeMethodAsync(_methodId,_builder,
                ItemDefinitions.__getInput, ItemDefinitions.__getOutput,
                _errors, config, callback);
    }

    @Override
    public List<String> list(String libraryId) {
        // As in the other synchronous overloads, the cast keeps the call from matching the
        // callback overload.
        return list(libraryId, (InvocationConfig) null);
    }

    @Override
    public List<String> list(String libraryId, InvocationConfig config) {
        StructValueBuilder _builder =
                new StructValueBuilder(ItemDefinitions.__listInput, converter);

        // library_id names the library whose item ids are requested; it is the only field of
        // __listInput.
        _builder.addStructField("library_id", libraryId);
        MethodIdentifier _methodId =
                new MethodIdentifier(ifaceId, "list");
        List<Type> _errors = Arrays.asList(new Type[]{
                new TypeReference<StructType>(){
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                },
                new TypeReference<StructType>(){
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                },
                new TypeReference<StructType>(){
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                    }
                }});
        // __listOutput is a ListType of item ids. The cast to List<String> is unchecked, so the
        // element type comes from how those ids are converted.
        return (List<String>) this.invokeMethod(_methodId,_builder,
                ItemDefinitions.__listInput, ItemDefinitions.__listOutput,
                _errors, config);
    }

    @Override
    public void list(String libraryId, AsyncCallback<List<String>> callback) {
        list(libraryId, callback, null);
    }

    @Override
    public void list(String libraryId, AsyncCallback<List<String>> callback,
            InvocationConfig config) {
        // Builds the same request as the synchronous list; the callback receives the list of ids.
        StructValueBuilder _builder =
                new StructValueBuilder(ItemDefinitions.__listInput, converter);

        _builder.addStructField("library_id", libraryId);
        MethodIdentifier _methodId =
                new MethodIdentifier(ifaceId, "list");
        List<Type> _errors = Arrays.asList(new Type[]{
                new TypeReference<StructType>(){
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                },
                new TypeReference<StructType>(){
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                },
                new TypeReference<StructType>(){
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                    }
                }});
        this.invokeMethodAsync(_methodId,_builder,
                ItemDefinitions.__listInput, ItemDefinitions.__listOutput,
                _errors, config, callback);
    }

    @Override
    public void update(String libraryItemId, ItemTypes.UpdateSpec updateSpec) {
        // A null InvocationConfig is passed, with the cast selecting the synchronous update.
        update(libraryItemId, updateSpec, (InvocationConfig) null);
    }

    @Override
    public void update(String libraryItemId, ItemTypes.UpdateSpec updateSpec,
            InvocationConfig config) {
        StructValueBuilder _builder =
                new StructValueBuilder(ItemDefinitions.__updateInput, converter);

        // Both fields are required in __updateInput. The changes themselves travel inside
        // updateSpec, whose fields are each optional.
        _builder.addStructField("library_item_id", libraryItemId);
        _builder.addStructField("update_spec", updateSpec);
        MethodIdentifier _methodId =
                new MethodIdentifier(ifaceId, "update");
        List<Type> _errors = Arrays.asList(new Type[]{
                new TypeReference<StructType>(){
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                },
                new TypeReference<StructType>(){
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                    }
                },
                new TypeReference<StructType>(){
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                }});
        // No value is returned because __updateOutput is VoidType.
        this.invokeMethod(_methodId,_builder,
                ItemDefinitions.__updateInput, ItemDefinitions.__updateOutput,
                _errors, config);
    }

    @Override
    public void update(String libraryItemId, ItemTypes.UpdateSpec updateSpec,
            AsyncCallback<Void> callback) {
        update(libraryItemId, updateSpec, callback, null);
    }

    @Override
    public void update(String libraryItemId, ItemTypes.UpdateSpec updateSpec,
            AsyncCallback<Void> callback, InvocationConfig config) {
        // Request building matches the synchronous update.
        StructValueBuilder _builder =
                new StructValueBuilder(ItemDefinitions.__updateInput, converter);

        _builder.addStructField("library_item_id", libraryItemId);
        _builder.addStructField("update_spec", updateSpec);
        MethodIdentifier _methodId =
                new MethodIdentifier(ifaceId, "update");
        List<Type> _errors = Arrays.asList(new Type[]{
                new TypeReference<StructType>(){
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                },
                new TypeReference<StructType>(){
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                    }
                },
                new TypeReference<StructType>(){
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                }});
        // The callback is typed AsyncCallback<Void>, matching the VoidType output.
        this.invokeMethodAsync(_methodId,_builder,
                ItemDefinitions.__updateInput, ItemDefinitions.__updateOutput,
                _errors, config, callback);
    }

    @Override
    public void delete(String libraryItemId) {
        // A null InvocationConfig is passed, with the cast selecting the synchronous delete.
        delete(libraryItemId, (InvocationConfig) null);
    }

    @Override
    public void delete(String libraryItemId, InvocationConfig config) {
        StructValueBuilder _builder =
                new StructValueBuilder(ItemDefinitions.__deleteInput, converter);

        // delete sends only the item id, the same shape as get.
        _builder.addStructField("library_item_id", libraryItemId);
        MethodIdentifier _methodId =
                new MethodIdentifier(ifaceId, "delete");
        // The same three standard errors, here listed with invalidElementType first.
        List<Type> _errors = Arrays.asList(new Type[]{
                new TypeReference<StructType>(){
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                    }
                },
                new TypeReference<StructType>(){
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                },
                new TypeReference<StructType>(){
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                }});
        // The result is not used because __deleteOutput is VoidType.
        this.invokeMethod(_methodId,_builder,
                ItemDefinitions.__deleteInput, ItemDefinitions.__deleteOutput,
                _errors, config);
    }

    @Override
    public void delete(String libraryItemId, AsyncCallback<Void> callback) {
        delete(libraryItemId, callback, null);
    }

    @Override
    public void delete(String libraryItemId, AsyncCallback<Void> callback,
            InvocationConfig config) {
        // Builds the same request as the synchronous delete for the asynchronous path.
        StructValueBuilder _builder =
                new StructValueBuilder(ItemDefinitions.__deleteInput, converter);

        _builder.addStructField("library_item_id", libraryItemId);
        MethodIdentifier _methodId =
                new MethodIdentifier(ifaceId, "delete");
        List<Type> _errors = Arrays.asList(new Type[]{
                new TypeReference<StructType>(){
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                    }
                },
                new TypeReference<StructType>(){
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                },
                new TypeReference<StructType>(){
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                }});
        // Completion or failure is reported through callback; this method returns nothing itself.
        this.invokeMethodAsync(_methodId,_builder,
                ItemDefinitions.__deleteInput, ItemDefinitions.__deleteOutput,
                _errors, config, callback);
    }
}
