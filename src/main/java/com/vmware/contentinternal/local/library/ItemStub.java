/*
 * Client proxy that turns each item operation into a vAPI call on the interface
 * com.vmware.contentinternal.local.library.item, through the provider given to the Stub base. Each
 * of create, get, list, update and delete has four overloads: synchronous and asynchronous, each
 * with a shorter variant that passes a null InvocationConfig. The full forms pack the arguments
 * into a StructValueBuilder against the matching input structure from ItemDefinitions, name the
 * method from ifaceId and the operation name, and hand the input type, output type and a list of
 * expected standard error structures to invokeMethod or invokeMethodAsync. The async forms report
 * through the callback instead of returning.
 */
package com.vmware.contentinternal.local.library;

import com.vmware.contentinternal.library.item.Info;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;

import java.util.Arrays;
import java.util.List;

public class ItemStub extends Stub implements Item {

    public ItemStub(ApiProvider provider, StubConfigurationBase config) {

        // Every operation below combines the inherited ifaceId with its own operation name.
        super(provider, new InterfaceIdentifier("com.vmware.contentinternal.local.library.item"), config);
    }

    /**
     * Delegates with a null config; the cast selects the InvocationConfig overload over the
     * AsyncCallback one, since a bare null would fit either third parameter.
     */
    public String create(String clientToken, ItemTypes.CreateSpec createSpec) {

        return create(clientToken, createSpec, (InvocationConfig) null);
    }

    public String create(String clientToken, ItemTypes.CreateSpec createSpec, InvocationConfig config) {

        // The names client_token and create_spec must match the keys in
        // ItemDefinitions.__createInput; converter is inherited from Stub.
        StructValueBuilder createInputValueBuilder = new StructValueBuilder(ItemDefinitions.__createInput, converter);
        createInputValueBuilder.addStructField("client_token", clientToken);
        createInputValueBuilder.addStructField("create_spec", createSpec);

        // Built on each call from ifaceId and the literal operation name.
        final MethodIdentifier createMethodId = new MethodIdentifier(ifaceId, "create");

        StructValue executionContext = null;

        // The String cast matches __createOutput, an IdType; the list declares three standard
        // errors for this operation: notFound, invalidArgument and invalidElementType.
        return (String) invokeMethod(createMethodId, createInputValueBuilder, ItemDefinitions.__createInput,
                ItemDefinitions.__createOutput, Arrays.<Type>asList(new TypeReference<StructType>() {

                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }, new TypeReference<StructType>() {

                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                }, new TypeReference<StructType>() {

                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                    }
                }), config);
    }

    public void create(String clientToken, ItemTypes.CreateSpec createSpec, AsyncCallback<String> callback) {

        create(clientToken, createSpec, callback, (InvocationConfig) null);
    }

    /**
     * Same input and declared errors as the synchronous create, but the result goes to callback
     * and nothing is returned.
     */
    public void create(String clientToken, ItemTypes.CreateSpec createSpec, AsyncCallback<String> callback,
            InvocationConfig config) {

        StructValueBuilder createInputValueBuilder = new StructValueBuilder(ItemDefinitions.__createInput, converter);
        createInputValueBuilder.addStructField("client_token", clientToken);
        createInputValueBuilder.addStructField("create_spec", createSpec);

        final MethodIdentifier createMethodId = new MethodIdentifier(ifaceId, "create");

        invokeMethodAsync(createMethodId, createInputValueBuilder, ItemDefinitions.__createInput,
                ItemDefinitions.__createOutput, Arrays.<Type>asList(new TypeReference<StructType>() {

                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }, new TypeReference<StructType>() {

                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                }, new TypeReference<StructType>() {

                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                    }
                }), config, callback);
    }

    /**
     * Synchronous get with a null config, cast for the same overload choice as create.
     */
    public Info get(String libraryItemId) {

        return get(libraryItemId, (InvocationConfig) null);
    }

    public Info get(String libraryItemId, InvocationConfig config) {

        StructValueBuilder getInputValueBuilder = new StructValueBuilder(ItemDefinitions.__getInput, converter);
        // The key library_item_id must match the single field of ItemDefinitions.__getInput.
        getInputValueBuilder.addStructField("library_item_id", libraryItemId);

        final MethodIdentifier getMethodId = new MethodIdentifier(ifaceId, "get");

        StructValue executionContext = null;

        // The Info cast relies on __getOutput resolving to the item info structure; only notFound
        // and invalidElementType are declared here.
        return (Info) invokeMethod(getMethodId, getInputValueBuilder, ItemDefinitions.__getInput,
                ItemDefinitions.__getOutput, Arrays.<Type>asList(new TypeReference<StructType>() {

                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }, new TypeReference<StructType>() {

                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                    }
                }), config);
    }

    public void get(String libraryItemId, AsyncCallback<Info> callback) {

        get(libraryItemId, callback, (InvocationConfig) null);
    }

    /**
     * Asynchronous get; callback receives the Info, with the same two declared errors.
     */
    public void get(String libraryItemId, AsyncCallback<Info> callback, InvocationConfig config) {

        StructValueBuilder getInputValueBuilder = new StructValueBuilder(ItemDefinitions.__getInput, converter);
        getInputValueBuilder.addStructField("library_item_id", libraryItemId);

        final MethodIdentifier getMethodId = new MethodIdentifier(ifaceId, "get");

        invokeMethodAsync(getMethodId, getInputValueBuilder, ItemDefinitions.__getInput, ItemDefinitions.__getOutput,
                Arrays.<Type>asList(new TypeReference<StructType>() {

                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }, new TypeReference<StructType>() {

                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                    }
                }), config, callback);
    }

    /**
     * Synchronous list with a null config.
     */
    public List<String> list(String libraryId) {

        return list(libraryId, (InvocationConfig) null);
    }

    public List<String> list(String libraryId, InvocationConfig config) {

        StructValueBuilder listInputValueBuilder = new StructValueBuilder(ItemDefinitions.__listInput, converter);
        listInputValueBuilder.addStructField("library_id", libraryId);

        final MethodIdentifier listMethodId = new MethodIdentifier(ifaceId, "list");

        StructValue executionContext = null;

        // The unchecked cast to List<String> matches __listOutput, a ListType of item identifiers;
        // notFound is the only declared error.
        return (List<String>) invokeMethod(listMethodId, listInputValueBuilder, ItemDefinitions.__listInput,
                ItemDefinitions.__listOutput, Arrays.<Type>asList(new TypeReference<StructType>() {

                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }), config);
    }

    public void list(String libraryId, AsyncCallback<List<String>> callback) {

        list(libraryId, callback, (InvocationConfig) null);
    }

    /**
     * Asynchronous list with the same single declared error.
     */
    public void list(String libraryId, AsyncCallback<List<String>> callback, InvocationConfig config) {

        StructValueBuilder listInputValueBuilder = new StructValueBuilder(ItemDefinitions.__listInput, converter);
        listInputValueBuilder.addStructField("library_id", libraryId);

        final MethodIdentifier listMethodId = new MethodIdentifier(ifaceId, "list");

        invokeMethodAsync(listMethodId, listInputValueBuilder, ItemDefinitions.__listInput, ItemDefinitions.__listOutput,
                Arrays.<Type>asList(new TypeReference<StructType>() {

                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }), config, callback);
    }

    public void update(String libraryItemId, ItemTypes.UpdateSpec updateSpec) {

        update(libraryItemId, updateSpec, (InvocationConfig) null);
    }

    /**
     * The result of invokeMethod is discarded because __updateOutput is VoidType; notFound,
     * invalidElementType and invalidArgument are declared.
     */
    public void update(String libraryItemId, ItemTypes.UpdateSpec updateSpec, InvocationConfig config) {

        StructValueBuilder updateInputValueBuilder = new StructValueBuilder(ItemDefinitions.__updateInput, converter);
        // The keys library_item_id and update_spec must match the fields of
        // ItemDefinitions.__updateInput.
        updateInputValueBuilder.addStructField("library_item_id", libraryItemId);
        updateInputValueBuilder.addStructField("update_spec", updateSpec);

        final MethodIdentifier updateMethodId = new MethodIdentifier(ifaceId, "update");

        invokeMethod(updateMethodId, updateInputValueBuilder, ItemDefinitions.__updateInput,
                ItemDefinitions.__updateOutput, Arrays.<Type>asList(new TypeReference<StructType>() {

                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }, new TypeReference<StructType>() {

                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                    }
                }, new TypeReference<StructType>() {

                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                }), config);
    }

    public void update(String libraryItemId, ItemTypes.UpdateSpec updateSpec, AsyncCallback<Void> callback) {

        update(libraryItemId, updateSpec, callback, (InvocationConfig) null);
    }

    /**
     * Asynchronous update; callback is typed Void since the operation returns nothing.
     */
    public void update(String libraryItemId, ItemTypes.UpdateSpec updateSpec, AsyncCallback<Void> callback,
            InvocationConfig config) {

        StructValueBuilder updateInputValueBuilder = new StructValueBuilder(ItemDefinitions.__updateInput, converter);
        updateInputValueBuilder.addStructField("library_item_id", libraryItemId);
        updateInputValueBuilder.addStructField("update_spec", updateSpec);

        final MethodIdentifier updateMethodId = new MethodIdentifier(ifaceId, "update");

        invokeMethodAsync(updateMethodId, updateInputValueBuilder, ItemDefinitions.__updateInput,
                ItemDefinitions.__updateOutput, Arrays.<Type>asList(new TypeReference<StructType>() {

                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }, new TypeReference<StructType>() {

                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                    }
                }, new TypeReference<StructType>() {

                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                    }
                }), config, callback);
    }

    public void delete(String libraryItemId) {

        delete(libraryItemId, (InvocationConfig) null);
    }

    /**
     * Declares invalidElementType and notFound, in that order, and discards the void result.
     */
    public void delete(String libraryItemId, InvocationConfig config) {

        StructValueBuilder deleteInputValueBuilder = new StructValueBuilder(ItemDefinitions.__deleteInput, converter);
        deleteInputValueBuilder.addStructField("library_item_id", libraryItemId);

        final MethodIdentifier deleteMethodId = new MethodIdentifier(ifaceId, "delete");

        invokeMethod(deleteMethodId, deleteInputValueBuilder, ItemDefinitions.__deleteInput,
                ItemDefinitions.__deleteOutput, Arrays.<Type>asList(new TypeReference<StructType>() {

                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                    }
                }, new TypeReference<StructType>() {

                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }), config);
    }

    public void delete(String libraryItemId, AsyncCallback<Void> callback) {

        delete(libraryItemId, callback, (InvocationConfig) null);
    }

    /**
     * Asynchronous delete with the same two declared errors.
     */
    public void delete(String libraryItemId, AsyncCallback<Void> callback, InvocationConfig config) {

        StructValueBuilder deleteInputValueBuilder = new StructValueBuilder(ItemDefinitions.__deleteInput, converter);
        deleteInputValueBuilder.addStructField("library_item_id", libraryItemId);

        final MethodIdentifier deleteMethodId = new MethodIdentifier(ifaceId, "delete");

        invokeMethodAsync(deleteMethodId, deleteInputValueBuilder, ItemDefinitions.__deleteInput,
                ItemDefinitions.__deleteOutput, Arrays.<Type>asList(new TypeReference<StructType>() {

                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                    }
                }, new TypeReference<StructType>() {

                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                    }
                }), config, callback);
    }
}
