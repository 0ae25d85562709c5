/*
 * Exposes an item provider as a vAPI interface with the identifier
 * com.vmware.contentinternal.replication.group.library.item. Each incoming call arrives as a
 * StructValue and is unpacked into Java arguments. Those arguments go to the provider, and its
 * answer is packed back into a MethodResult. The constructor stores one provider and registers
 * five method objects: create, get, list, update and delete. Each method object reads that shared
 * provider and the outer type converter when it runs. Results reach the caller through the
 * AsyncHandle rather than as a return value. A RuntimeException from the provider call or from
 * result conversion becomes an error result instead of escaping.
 */
package com.vmware.contentinternal.replication.group.library;

import java.util.Arrays;

import org.apache.commons.lang.Validate;

/**
 * Server-side skeleton whose identifier, set by its super call, is read by each method object
 * while it is constructed, so registration has to come after that call.
 */
public class ItemSyncApiInterface extends com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton {

    /**
     * Provider called by all five method objects; assigned once in the constructor, after the null
     * check and before any method is registered.
     */
    private com.vmware.contentinternal.replication.group.library.ItemSyncProvider impl;

    /**
     * Binds the create operation to its input and output definitions; the provider returns an
     * identifier string, which is converted with __createOutput.
     */
    private class CreateApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        public CreateApiMethod() {
            // Error types are passed as TypeReference objects whose resolve() returns the error
            // struct definition only when asked, not when the list is built; TaskSupport.NONE
            // declares that the operation does not run as a task.
            super(ItemSyncApiInterface.this.getIdentifier(), "create",
                    com.vmware.contentinternal.replication.group.library.ItemDefinitions.__createInput,
                    com.vmware.contentinternal.replication.group.library.ItemDefinitions.__createOutput,
                    ItemSyncApiInterface.this.getTypeConverter(),
                    Arrays.<com.vmware.vapi.bindings.type.Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType; } })
            , com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Unpacks client_token and create_spec, calls the provider with the caller's invocation
         * context, then completes the handle with either the converted result or an error value.
         */
        public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext invocationContext, com.vmware.vapi.data.StructValue inStruct, com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            // The extractor reads fields of inStruct according to __createInput and converts them
            // with the same type converter that is later used for the output.
            com.vmware.vapi.internal.bindings.StructValueExtractor extr =
               new com.vmware.vapi.internal.bindings.StructValueExtractor(inStruct, com.vmware.contentinternal.replication.group.library.ItemDefinitions.__createInput, ItemSyncApiInterface.this.getTypeConverter());
            // The string keys must match the field names in __createInput, and the casts assume
            // the converter yields a String and a CreateSpec for them. Extraction sits before the
            // try, so an exception thrown here is not turned into an error result.
            String clientToken = (String) extr.valueForField("client_token");
            com.vmware.contentinternal.replication.group.library.ItemTypes.CreateSpec createSpec = (com.vmware.contentinternal.replication.group.library.ItemTypes.CreateSpec) extr.valueForField("create_spec");

            try {
                // The provider's identifier is converted to a data value using __createOutput, so
                // the provider's Java return type has to agree with that definition.
                asyncHandle.setResult(com.vmware.vapi.core.MethodResult.newResult(ItemSyncApiInterface.this.getTypeConverter().convertToVapi(ItemSyncApiInterface.this.impl.create(clientToken, createSpec, invocationContext), com.vmware.contentinternal.replication.group.library.ItemDefinitions.__createOutput)));
            } catch (RuntimeException ex) {
                // Only RuntimeException is caught here; the skeleton's toErrorValue turns it into
                // the error value sent back, and anything that is not a RuntimeException still
                // propagates.
                asyncHandle.setResult(com.vmware.vapi.core.MethodResult.newErrorResult(this.toErrorValue(ex)));
            }
        }
    }

    /**
     * Same pattern for get: one argument, library_item_id, goes in, and the returned Info struct
     * is converted with __getOutput.
     */
    private class GetApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        public GetApiMethod() {
            super(ItemSyncApiInterface.this.getIdentifier(), "get",
                    com.vmware.contentinternal.replication.group.library.ItemDefinitions.__getInput,
                    com.vmware.contentinternal.replication.group.library.ItemDefinitions.__getOutput,
                    ItemSyncApiInterface.this.getTypeConverter(),
                    Arrays.<com.vmware.vapi.bindings.type.Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } })
            , com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext invocationContext, com.vmware.vapi.data.StructValue inStruct, com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            com.vmware.vapi.internal.bindings.StructValueExtractor extr =
               new com.vmware.vapi.internal.bindings.StructValueExtractor(inStruct, com.vmware.contentinternal.replication.group.library.ItemDefinitions.__getInput, ItemSyncApiInterface.this.getTypeConverter());
            // Key must match the field name in __getInput; an extraction failure escapes doInvoke
            // because it happens outside the try.
            String libraryItemId = (String) extr.valueForField("library_item_id");

            try {
                // The provider's Info is converted to a data value in the same expression that
                // sets the result, so a conversion failure is also caught below.
                asyncHandle.setResult(com.vmware.vapi.core.MethodResult.newResult(ItemSyncApiInterface.this.getTypeConverter().convertToVapi(ItemSyncApiInterface.this.impl.get(libraryItemId, invocationContext), com.vmware.contentinternal.replication.group.library.ItemDefinitions.__getOutput)));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(com.vmware.vapi.core.MethodResult.newErrorResult(this.toErrorValue(ex)));
            }
        }
    }

    /**
     * The list operation takes a library identifier and returns the provider's List of item
     * identifiers.
     */
    private class ListApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        public ListApiMethod() {
            super(ItemSyncApiInterface.this.getIdentifier(), "list",
                    com.vmware.contentinternal.replication.group.library.ItemDefinitions.__listInput,
                    com.vmware.contentinternal.replication.group.library.ItemDefinitions.__listOutput,
                    ItemSyncApiInterface.this.getTypeConverter(),
                    Arrays.<com.vmware.vapi.bindings.type.Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType; } })
            , com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext invocationContext, com.vmware.vapi.data.StructValue inStruct, com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            com.vmware.vapi.internal.bindings.StructValueExtractor extr =
               new com.vmware.vapi.internal.bindings.StructValueExtractor(inStruct, com.vmware.contentinternal.replication.group.library.ItemDefinitions.__listInput, ItemSyncApiInterface.this.getTypeConverter());
            // Reads library_id, a library identifier rather than an item identifier, by the name
            // declared in __listInput.
            String libraryId = (String) extr.valueForField("library_id");

            try {
                // The whole List returned by the provider is converted with __listOutput into a
                // single data value.
                asyncHandle.setResult(com.vmware.vapi.core.MethodResult.newResult(ItemSyncApiInterface.this.getTypeConverter().convertToVapi(ItemSyncApiInterface.this.impl.list(libraryId, invocationContext), com.vmware.contentinternal.replication.group.library.ItemDefinitions.__listOutput)));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(com.vmware.vapi.core.MethodResult.newErrorResult(this.toErrorValue(ex)));
            }
        }
    }

    /**
     * The update operation takes an item identifier and an UpdateSpec and returns nothing, so
     * success is reported with the shared VoidValue instance.
     */
    private class UpdateApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        public UpdateApiMethod() {
            super(ItemSyncApiInterface.this.getIdentifier(), "update",
                    com.vmware.contentinternal.replication.group.library.ItemDefinitions.__updateInput,
                    com.vmware.contentinternal.replication.group.library.ItemDefinitions.__updateOutput,
                    ItemSyncApiInterface.this.getTypeConverter(),
                    Arrays.<com.vmware.vapi.bindings.type.Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } })
            , com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext invocationContext, com.vmware.vapi.data.StructValue inStruct, com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            com.vmware.vapi.internal.bindings.StructValueExtractor extr =
               new com.vmware.vapi.internal.bindings.StructValueExtractor(inStruct, com.vmware.contentinternal.replication.group.library.ItemDefinitions.__updateInput, ItemSyncApiInterface.this.getTypeConverter());
            String libraryItemId = (String) extr.valueForField("library_item_id");
            // The cast assumes the converter produces an UpdateSpec for update_spec as described
            // by __updateInput.
            com.vmware.contentinternal.replication.group.library.ItemTypes.UpdateSpec updateSpec = (com.vmware.contentinternal.replication.group.library.ItemTypes.UpdateSpec) extr.valueForField("update_spec");

            try {
                // The void result is set only after the provider call returns normally; if the
                // call throws, the catch sends the error instead.
                ItemSyncApiInterface.this.impl.update(libraryItemId, updateSpec, invocationContext);
                asyncHandle.setResult(com.vmware.vapi.core.MethodResult.newResult(com.vmware.vapi.data.VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(com.vmware.vapi.core.MethodResult.newErrorResult(this.toErrorValue(ex)));
            }
        }
    }

    /**
     * The delete operation follows the update pattern: one item identifier in, VoidValue out.
     */
    private class DeleteApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        public DeleteApiMethod() {
            // The error list is ordered differently from the other methods but holds the same
            // three error types: notFound, invalidArgument and invalidElementType.
            super(ItemSyncApiInterface.this.getIdentifier(), "delete",
                    com.vmware.contentinternal.replication.group.library.ItemDefinitions.__deleteInput,
                    com.vmware.contentinternal.replication.group.library.ItemDefinitions.__deleteOutput,
                    ItemSyncApiInterface.this.getTypeConverter(),
                    Arrays.<com.vmware.vapi.bindings.type.Type>asList(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.notFound; } }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; } })
            , com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext invocationContext, com.vmware.vapi.data.StructValue inStruct, com.vmware.vapi.core.AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            com.vmware.vapi.internal.bindings.StructValueExtractor extr =
               new com.vmware.vapi.internal.bindings.StructValueExtractor(inStruct, com.vmware.contentinternal.replication.group.library.ItemDefinitions.__deleteInput, ItemSyncApiInterface.this.getTypeConverter());
            String libraryItemId = (String) extr.valueForField("library_item_id");

            try {
                // The provider performs the deletion; reaching the next line means it returned
                // without a RuntimeException.
                ItemSyncApiInterface.this.impl.delete(libraryItemId, invocationContext);
                asyncHandle.setResult(com.vmware.vapi.core.MethodResult.newResult(com.vmware.vapi.data.VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(com.vmware.vapi.core.MethodResult.newErrorResult(this.toErrorValue(ex)));
            }
        }
    }

    /**
     * Passes null as the provider class, which leaves the choice to createImplInstance together
     * with the fallback class name supplied in the next constructor.
     */
    public ItemSyncApiInterface() {
        this((Class<? extends com.vmware.contentinternal.replication.group.library.ItemSyncProvider>)null);
    }

    public ItemSyncApiInterface(Class<? extends com.vmware.contentinternal.replication.group.library.ItemSyncProvider> implClass) {
        // createImplInstance receives the requested class, a fallback class name and the
        // ItemSyncProvider interface; its result goes to the provider constructor, whose null
        // check rejects a null provider.
        this(com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton.<com.vmware.contentinternal.replication.group.library.ItemSyncProvider> createImplInstance(implClass, "com.vmware.contentinternal.replication.group.library.impl.ItemImpl", com.vmware.contentinternal.replication.group.library.ItemSyncProvider.class));
    }

    public ItemSyncApiInterface(com.vmware.contentinternal.replication.group.library.ItemSyncProvider impl) {
        // The super call sets the interface identifier first; each method object's constructor
        // reads it back through getIdentifier().
        super("com.vmware.contentinternal.replication.group.library.item");

        // Commons Lang Validate.notNull throws IllegalArgumentException for a null provider, so no
        // interface is built without one.
        Validate.notNull(impl);

        // Assigned before any method object exists, so every registered method sees the provider
        // when it is invoked.
        this.impl = impl;

        // Methods are registered in the order create, get, list, update, delete, each built as an
        // inner instance tied to this interface.
        this.registerMethod(new CreateApiMethod());
        this.registerMethod(new GetApiMethod());
        this.registerMethod(new ListApiMethod());
        this.registerMethod(new UpdateApiMethod());
        this.registerMethod(new DeleteApiMethod());
    }
}
