/*
 * Client stub for the tagging service, where each of create, delete, list and get has four
 * overloads. The overloads without an InvocationConfig forward with a null config. Each overload
 * that takes a config builds the request by adding every argument to a StructValueBuilder under
 * the field names of the matching input struct in TaggingDefinitions. It then picks that
 * operation's output type and lists the error structs declared for the call. Finally it passes all
 * of this to the inherited invokeMethod or invokeMethodAsync under a MethodIdentifier made from
 * ifaceId and the operation name. Synchronous list and get cast the returned object to the Java
 * type, while the async overloads return void and leave the outcome to the callback.
 */
package com.vmware.content.library.item;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;

/**
 * This <tt>class</tt> is the client-side stub class that implements the client side of managing
 * tags associated with content library items.
 *  
 * You can use this API to create, query and delete tags on library items.
 *  
 * <p>
 * The tags consist of key-value pairs.
 */
public class TaggingStub extends com.vmware.vapi.internal.bindings.Stub implements Tagging {


    /**
     * Construct a new <tt>TaggingStub</tt>.
     *
     * @param provider API provider that will be used to make a connection to the remote service
     * @param config StubConfiguration instance that contains all input parameters that are
     *     required to create a new stub.
     */
    public TaggingStub(com.vmware.vapi.core.ApiProvider provider,
            com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The interface identifier passed to the superclass names the tagging service; each
        // operation later pairs the inherited ifaceId with an operation name such as create.
        super(provider, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.content.library.item.tagging"), config);
    }

    /**
     * The cast on null is required: without it a null fourth argument would match both the
     * InvocationConfig and the AsyncCallback overloads, and the call would not compile.
     */
    @Override
    public void create(String libraryItemId, String key, String value) {
        this.create(libraryItemId,
                 key,
                 value,
                 (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    @Override
    public void create(String libraryItemId, String key, String value, com.vmware.vapi.bindings.client.InvocationConfig config) {
        // The builder is bound to __createInput and the inherited converter, so the field names
        // added below must be keys of that struct.
        com.vmware.vapi.internal.bindings.StructValueBuilder inputValueBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(TaggingDefinitions.__createInput,
                converter);
        // For example create("item-1", "color", "red") yields library_item_id=item-1, key=color
        // and value=red.
        inputValueBuilder.addStructField("library_item_id", libraryItemId);
        inputValueBuilder.addStructField("key", key);
        inputValueBuilder.addStructField("value", value);
        Type outputType = TaggingDefinitions.__createOutput;

        // Create and delete declare both notFound and invalidElementType, while list and get
        // declare only notFound; each is wrapped in a TypeReference and resolved later.
        java.util.List<Type> errorDefinitions = java.util.Arrays.<Type>asList(
            new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
    @Override
    public StructType resolve() {
        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
    }
}, new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
    @Override
    public StructType resolve() {
        return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
    }
}
        );
        // The output type is VoidType, so the value from invokeMethod is ignored.
        invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create"), inputValueBuilder, TaggingDefinitions.__createInput, outputType, errorDefinitions, config);
    }

    /**
     * Forwards with a null config; the cast chooses the five-argument overload that takes a
     * callback and a config.
     */
    @Override
    public void create(String libraryItemId, String key, String value, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback) {
        this.create(libraryItemId,
                 key,
                 value,
                 callback,
                 (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    @Override
    public void create(String libraryItemId, String key, String value, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig config) {
        // Builds the same request as the synchronous create, so the two overloads must change
        // together.
        com.vmware.vapi.internal.bindings.StructValueBuilder inputValueBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(TaggingDefinitions.__createInput,
                converter);
        inputValueBuilder.addStructField("library_item_id", libraryItemId);
        inputValueBuilder.addStructField("key", key);
        inputValueBuilder.addStructField("value", value);
        Type outputType = TaggingDefinitions.__createOutput;

        java.util.List<Type> errorDefinitions = java.util.Arrays.<Type>asList(
            new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
    @Override
    public StructType resolve() {
        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
    }
}, new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
    @Override
    public StructType resolve() {
        return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
    }
}
        );
        // The callback is the only way the outcome is delivered, since this method returns void.
        invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "create"), inputValueBuilder, TaggingDefinitions.__createInput, outputType, errorDefinitions, config, callback);
    }


    /**
     * The InvocationConfig cast again separates this call from the callback overload.
     */
    @Override
    public void delete(String libraryItemId, String key) {
        this.delete(libraryItemId,
                 key,
                 (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    @Override
    public void delete(String libraryItemId, String key, com.vmware.vapi.bindings.client.InvocationConfig config) {
        // The delete input holds only the item id and the key, matching __deleteInput.
        com.vmware.vapi.internal.bindings.StructValueBuilder inputValueBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(TaggingDefinitions.__deleteInput,
                converter);
        inputValueBuilder.addStructField("library_item_id", libraryItemId);
        inputValueBuilder.addStructField("key", key);
        Type outputType = TaggingDefinitions.__deleteOutput;

        // Delete declares the same two error structs as create.
        java.util.List<Type> errorDefinitions = java.util.Arrays.<Type>asList(
            new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
    @Override
    public StructType resolve() {
        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
    }
}, new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
    @Override
    public StructType resolve() {
        return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
    }
}
        );
        // Nothing is returned because __deleteOutput is a VoidType.
        invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete"), inputValueBuilder, TaggingDefinitions.__deleteInput, outputType, errorDefinitions, config);
    }

    @Override
    public void delete(String libraryItemId, String key, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback) {
        this.delete(libraryItemId,
                 key,
                 callback,
                 (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * Async delete builds the same input and errors as the synchronous form.
     */
    @Override
    public void delete(String libraryItemId, String key, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig config) {
        com.vmware.vapi.internal.bindings.StructValueBuilder inputValueBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(TaggingDefinitions.__deleteInput,
                converter);
        inputValueBuilder.addStructField("library_item_id", libraryItemId);
        inputValueBuilder.addStructField("key", key);
        Type outputType = TaggingDefinitions.__deleteOutput;

        java.util.List<Type> errorDefinitions = java.util.Arrays.<Type>asList(
            new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
    @Override
    public StructType resolve() {
        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
    }
}, new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
    @Override
    public StructType resolve() {
        return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
    }
}
        );
        invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "delete"), inputValueBuilder, TaggingDefinitions.__deleteInput, outputType, errorDefinitions, config, callback);
    }


    /**
     * Forwards with a typed null config to the overload that returns the list.
     */
    @Override
    public java.util.List<TaggingTypes.Info> list(String libraryItemId) {
        return this.list(libraryItemId,
                 (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    @Override
    @SuppressWarnings("unchecked")
    public java.util.List<TaggingTypes.Info> list(String libraryItemId, com.vmware.vapi.bindings.client.InvocationConfig config) {
        // List sends only the library item id, matching __listInput.
        com.vmware.vapi.internal.bindings.StructValueBuilder inputValueBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(TaggingDefinitions.__listInput,
                converter);
        inputValueBuilder.addStructField("library_item_id", libraryItemId);
        Type outputType = TaggingDefinitions.__listOutput;

        // Only notFound is declared for list.
        java.util.List<Type> errorDefinitions = java.util.Arrays.<Type>asList(
            new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
    @Override
    public StructType resolve() {
        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
    }
}
        );
        // The cast to List of Info is unchecked, because generics are erased at run time, so
        // element types are not verified here.
        return (java.util.List<TaggingTypes.Info>)invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"), inputValueBuilder, TaggingDefinitions.__listInput, outputType, errorDefinitions, config);    }

    @Override
    public void list(String libraryItemId, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<TaggingTypes.Info>> callback) {
        this.list(libraryItemId,
                 callback,
                 (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * The async list delivers the list through the callback rather than returning it.
     */
    @Override
    public void list(String libraryItemId, com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<TaggingTypes.Info>> callback, com.vmware.vapi.bindings.client.InvocationConfig config) {
        com.vmware.vapi.internal.bindings.StructValueBuilder inputValueBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(TaggingDefinitions.__listInput,
                converter);
        inputValueBuilder.addStructField("library_item_id", libraryItemId);
        Type outputType = TaggingDefinitions.__listOutput;

        java.util.List<Type> errorDefinitions = java.util.Arrays.<Type>asList(
            new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
    @Override
    public StructType resolve() {
        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
    }
}
        );
        invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"), inputValueBuilder, TaggingDefinitions.__listInput, outputType, errorDefinitions, config, callback);
    }


    @Override
    public String get(String libraryItemId, String key) {
        return this.get(libraryItemId,
                 key,
                 (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    @Override
    @SuppressWarnings("unchecked")
    public String get(String libraryItemId, String key, com.vmware.vapi.bindings.client.InvocationConfig config) {
        // The get input carries the item id and the key of the single tag to read.
        com.vmware.vapi.internal.bindings.StructValueBuilder inputValueBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(TaggingDefinitions.__getInput,
                converter);
        inputValueBuilder.addStructField("library_item_id", libraryItemId);
        inputValueBuilder.addStructField("key", key);
        Type outputType = TaggingDefinitions.__getOutput;

        // Only notFound is declared for get.
        java.util.List<Type> errorDefinitions = java.util.Arrays.<Type>asList(
            new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
    @Override
    public StructType resolve() {
        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
    }
}
        );
        // The output type is an optional string, so callers of this cast should allow for a null
        // result.
        return (String)invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"), inputValueBuilder, TaggingDefinitions.__getInput, outputType, errorDefinitions, config);    }

    @Override
    public void get(String libraryItemId, String key, com.vmware.vapi.bindings.client.AsyncCallback<String> callback) {
        this.get(libraryItemId,
                 key,
                 callback,
                 (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * The async get hands its string to the callback instead of casting a return value.
     */
    @Override
    public void get(String libraryItemId, String key, com.vmware.vapi.bindings.client.AsyncCallback<String> callback, com.vmware.vapi.bindings.client.InvocationConfig config) {
        com.vmware.vapi.internal.bindings.StructValueBuilder inputValueBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(TaggingDefinitions.__getInput,
                converter);
        inputValueBuilder.addStructField("library_item_id", libraryItemId);
        inputValueBuilder.addStructField("key", key);
        Type outputType = TaggingDefinitions.__getOutput;

        java.util.List<Type> errorDefinitions = java.util.Arrays.<Type>asList(
            new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
    @Override
    public StructType resolve() {
        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
    }
}
        );
        invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"), inputValueBuilder, TaggingDefinitions.__getInput, outputType, errorDefinitions, config, callback);
    }


}
