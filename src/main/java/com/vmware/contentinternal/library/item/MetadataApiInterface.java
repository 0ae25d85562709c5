/*
 * Serves six metadata operations (create, delete, list, list_items, get, list_all) under the
 * identifier passed to super in the last constructor. Each operation is a private inner class. Its
 * constructor registers the operation name, the input and output types from MetadataDefinitions,
 * and the standard error structures the operation may report. Its doInvoke reads the incoming
 * StructValue with a StructValueExtractor, casts each field to its Java type and passes them to
 * the MetadataProvider in impl, together with an AsyncContextImpl that holds the output type and
 * the caller's async handle. The three constructors chain so that each one ends in the constructor
 * that checks impl and registers all six methods.
 */
package com.vmware.contentinternal.library.item;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.Validate;

/**
 * Metadata
 *
 */
public class MetadataApiInterface
     extends ApiInterfaceSkeleton {

    /**
     * Provider that every doInvoke delegates to. It is assigned once, after Validate.notNull, so
     * it is non-null by the time any method is registered.
     */
    private MetadataProvider impl;

    /**
     * Binds the "create" operation to MetadataProvider.create, with __createInput as its argument
     * layout and __createOutput (void) as its result.
     */
    private class CreateApiMethod
            extends ApiMethodSkeleton {
        public CreateApiMethod() {
            // The error list declares notFound, invalidArgument, invalidElementType and the
            // generic error as structures this operation may report. Each is wrapped in a
            // TypeReference whose resolve returns the standard definition. TaskSupport.NONE means
            // the operation is registered without task support.
            super(MetadataApiInterface.this.getIdentifier(),
                  "create",
                  MetadataDefinitions.__createInput,
                  MetadataDefinitions.__createOutput,
                  MetadataApiInterface.this.getTypeConverter(),
                  Arrays.asList(new Type[] {
                                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>()
                                        {
                                            @Override
                                            public com.vmware.vapi.bindings.type.StructType resolve()
                                            {
                                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                            }
                                        },
                                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>()
                                        {
                                            @Override
                                            public com.vmware.vapi.bindings.type.StructType resolve()
                                            {
                                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                            }
                                        },
                                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>()
                                        {
                                            @Override
                                            public com.vmware.vapi.bindings.type.StructType resolve()
                                            {
                                                return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                                            }
                                        },
                                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>()
                                        {
                                            @Override
                                            public com.vmware.vapi.bindings.type.StructType resolve()
                                            {
                                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                                            }
                                        },
                                }),
                  MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Called once per invocation. It returns as soon as the provider has been handed the call,
         * so the reply goes back when the provider completes the context, not when this method
         * exits.
         */
        @Override
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle)
                    {
            // The extractor reads inStruct against __createInput and converts values with this
            // interface's type converter. The field names used below must therefore match the keys
            // put into the map in __createInputInit.
            StructValueExtractor extr = new StructValueExtractor(
                    inStruct,
                    MetadataDefinitions.__createInput,
                    MetadataApiInterface.this.getTypeConverter());
            // These casts are unchecked. They depend on the converter producing a String for the
            // IdType field and a List of MetadataTypes.Info for the list of info structures
            // declared in __createInput.
            String libraryItemId = (String) extr.valueForField("library_item_id");
            List<MetadataTypes.Info> metadata = (List<MetadataTypes.Info>) extr.valueForField("metadata");
            // The AsyncContextImpl pairs __createOutput with invocationContext and asyncHandle, so
            // completing it with Void sends an empty result back to the caller. This method
            // skeleton is passed in as well.
            MetadataApiInterface.this.impl.create(
                    libraryItemId,
                    metadata,
                    new AsyncContextImpl<Void>(
                            MetadataApiInterface.this.getTypeConverter(),
                            MetadataDefinitions.__createOutput,
                            invocationContext,
                            asyncHandle,
                            this));
        }
    }

    /**
     * Binds the "delete" operation to MetadataProvider.delete. Unlike create, it does not declare
     * invalidArgument among its errors.
     */
    private class DeleteApiMethod
            extends ApiMethodSkeleton {
        public DeleteApiMethod() {
            // Declared errors are notFound, invalidElementType and the generic error. The input
            // and output types come from __deleteInput and __deleteOutput.
            super(MetadataApiInterface.this.getIdentifier(),
                  "delete",
                  MetadataDefinitions.__deleteInput,
                  MetadataDefinitions.__deleteOutput,
                  MetadataApiInterface.this.getTypeConverter(),
                  Arrays.asList(new Type[] {
                                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>()
                                        {
                                            @Override
                                            public com.vmware.vapi.bindings.type.StructType resolve()
                                            {
                                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                            }
                                        },
                                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>()
                                        {
                                            @Override
                                            public com.vmware.vapi.bindings.type.StructType resolve()
                                            {
                                                return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                                            }
                                        },
                                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>()
                                        {
                                            @Override
                                            public com.vmware.vapi.bindings.type.StructType resolve()
                                            {
                                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                                            }
                                        },
                                }),
                  MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Unpacks the item id and the key list, then forwards both to the provider with a void
         * context.
         */
        @Override
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle)
                    {
            StructValueExtractor extr = new StructValueExtractor(
                    inStruct,
                    MetadataDefinitions.__deleteInput,
                    MetadataApiInterface.this.getTypeConverter());
            // library_item_id is a required IdType in __deleteInput, so the converter yields it as
            // a String.
            String libraryItemId = (String) extr.valueForField("library_item_id");
            // keys is declared as an OptionalType wrapping a list of strings, so this value can be
            // null when the caller leaves it out. The provider receives it as given.
            java.util.List<String> keys = (java.util.List<String>) extr.valueForField("keys");
            // Completion goes through the same void-output path as create, using __deleteOutput.
            MetadataApiInterface.this.impl.delete(
                    libraryItemId,
                    keys,
                    new AsyncContextImpl<Void>(
                            MetadataApiInterface.this.getTypeConverter(),
                            MetadataDefinitions.__deleteOutput,
                            invocationContext,
                            asyncHandle,
                            this));
        }
    }

    /**
     * Binds the "list" operation, which returns every metadata entry of one library item. Declared
     * errors are notFound and the generic error.
     */
    private class ListApiMethod
            extends ApiMethodSkeleton {
        public ListApiMethod() {
            super(MetadataApiInterface.this.getIdentifier(),
                  "list",
                  MetadataDefinitions.__listInput,
                  MetadataDefinitions.__listOutput,
                  MetadataApiInterface.this.getTypeConverter(),
                  Arrays.asList(new Type[] {
                                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>()
                                        {
                                            @Override
                                            public com.vmware.vapi.bindings.type.StructType resolve()
                                            {
                                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                            }
                                        },
                                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>()
                                        {
                                            @Override
                                            public com.vmware.vapi.bindings.type.StructType resolve()
                                            {
                                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                                            }
                                        },
                                }),
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle)
                    {
            // Only library_item_id is read, because it is the sole field in __listInput.
            StructValueExtractor extr = new StructValueExtractor(
                    inStruct,
                    MetadataDefinitions.__listInput,
                    MetadataApiInterface.this.getTypeConverter());
            String libraryItemId = (String) extr.valueForField("library_item_id");
            // The context's type parameter, a List of MetadataTypes.Info, has to agree with
            // __listOutput (a list of the info structure). The provider's result is converted back
            // to a data value using that output type.
            MetadataApiInterface.this.impl.list(
                    libraryItemId,
                    new AsyncContextImpl<java.util.List<MetadataTypes.Info>>(
                            MetadataApiInterface.this.getTypeConverter(),
                            MetadataDefinitions.__listOutput,
                            invocationContext,
                            asyncHandle,
                            this));
        }
    }

    /**
     * Binds "list_items", the reverse lookup from a key and value to library item ids. It takes no
     * item id and declares only the generic error.
     */
    private class ListItemsApiMethod
            extends ApiMethodSkeleton {
        public ListItemsApiMethod() {
            super(MetadataApiInterface.this.getIdentifier(),
                  "list_items",
                  MetadataDefinitions.__listItemsInput,
                  MetadataDefinitions.__listItemsOutput,
                  MetadataApiInterface.this.getTypeConverter(),
                  Arrays.asList(new Type[] {
                                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>()
                                        {
                                            @Override
                                            public com.vmware.vapi.bindings.type.StructType resolve()
                                            {
                                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                                            }
                                        },
                                }),
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle)
                    {
            // Reads the two string fields declared in __listItemsInput.
            StructValueExtractor extr = new StructValueExtractor(
                    inStruct,
                    MetadataDefinitions.__listItemsInput,
                    MetadataApiInterface.this.getTypeConverter());
            // Both key and value are plain StringType in __listItemsInput, not optional, although
            // value is optional inside the info structure itself.
            String key = (String) extr.valueForField("key");
            String value = (String) extr.valueForField("value");
            // The provider answers with a List of item id strings, matching __listItemsOutput,
            // which is a list of IdType.
            MetadataApiInterface.this.impl.listItems(
                    key,
                    value,
                    new AsyncContextImpl<java.util.List<String>>(
                            MetadataApiInterface.this.getTypeConverter(),
                            MetadataDefinitions.__listItemsOutput,
                            invocationContext,
                            asyncHandle,
                            this));
        }
    }

    /**
     * Binds "get", which returns the single metadata entry for one key of one item. Declared
     * errors are notFound and the generic error.
     */
    private class GetApiMethod
            extends ApiMethodSkeleton {
        public GetApiMethod() {
            super(MetadataApiInterface.this.getIdentifier(),
                  "get",
                  MetadataDefinitions.__getInput,
                  MetadataDefinitions.__getOutput,
                  MetadataApiInterface.this.getTypeConverter(),
                  Arrays.asList(new Type[] {
                                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>()
                                        {
                                            @Override
                                            public com.vmware.vapi.bindings.type.StructType resolve()
                                            {
                                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                            }
                                        },
                                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>()
                                        {
                                            @Override
                                            public com.vmware.vapi.bindings.type.StructType resolve()
                                            {
                                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                                            }
                                        },
                                }),
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle)
                    {
            // Reads the two fields of __getInput: the item id and the key.
            StructValueExtractor extr = new StructValueExtractor(
                    inStruct,
                    MetadataDefinitions.__getInput,
                    MetadataApiInterface.this.getTypeConverter());
            String libraryItemId = (String) extr.valueForField("library_item_id");
            String key = (String) extr.valueForField("key");
            // The context carries a single MetadataTypes.Info, converted through __getOutput, a
            // reference to the info structure.
            MetadataApiInterface.this.impl.get(
                    libraryItemId,
                    key,
                    new AsyncContextImpl<MetadataTypes.Info>(
                            MetadataApiInterface.this.getTypeConverter(),
                            MetadataDefinitions.__getOutput,
                            invocationContext,
                            asyncHandle,
                            this));
        }
    }

    /**
     * Binds "list_all", a bulk lookup of one key across several items. Only the generic error is
     * declared.
     */
    private class ListAllApiMethod
            extends ApiMethodSkeleton {
        public ListAllApiMethod() {
            super(MetadataApiInterface.this.getIdentifier(),
                  "list_all",
                  MetadataDefinitions.__listAllInput,
                  MetadataDefinitions.__listAllOutput,
                  MetadataApiInterface.this.getTypeConverter(),
                  Arrays.asList(new Type[] {
                                    new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>()
                                        {
                                            @Override
                                            public com.vmware.vapi.bindings.type.StructType resolve()
                                            {
                                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                                            }
                                        },
                                }),
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle)
                    {
            // Reads the id list and the key from __listAllInput.
            StructValueExtractor extr = new StructValueExtractor(
                    inStruct,
                    MetadataDefinitions.__listAllInput,
                    MetadataApiInterface.this.getTypeConverter());
            // library_item_ids is a required list of IdType, so it arrives as a List of String.
            // The cast is unchecked.
            java.util.List<String> libraryItemIds = (java.util.List<String>) extr.valueForField("library_item_ids");
            String key = (String) extr.valueForField("key");
            // The provider answers with a map from item id to MetadataTypes.Info, matching the
            // MapType of __listAllOutput.
            MetadataApiInterface.this.impl.listAll(
                    libraryItemIds,
                    key,
                    new AsyncContextImpl<java.util.Map<String, MetadataTypes.Info>>(
                            MetadataApiInterface.this.getTypeConverter(),
                            MetadataDefinitions.__listAllOutput,
                            invocationContext,
                            asyncHandle,
                            this));
        }
    }

    /**
     * Create new instance
     */

    public MetadataApiInterface() {
        // The cast makes this call pick the Class constructor rather than the MetadataProvider
        // one, because a bare null would match both overloads. Passing null selects the default
        // implementation path.
        this((Class<? extends MetadataProvider>) null);
    }

    /**
     * Create a new instance using the given implementation class, or the
     * default implementation if {@code null} is passed.
     *
     * @param implClass implementation class
     */
    public MetadataApiInterface(final Class<? extends MetadataProvider> implClass) {
        // createImplInstance receives implClass, the fully qualified name of the fallback
        // implementation class, and the interface the instance has to implement. Its result is
        // then passed to the constructor that registers the methods.
        this(createImplInstance(
                implClass,
                "com.vmware.contentinternal.library.item.impl.MetadataImpl",
                MetadataProvider.class));
    }

    /**
     * Create an instance with given implementation
     *
     * @param impl Implementation class
     */
    public MetadataApiInterface(MetadataProvider impl) {
        // This identifier is what each inner method class reads through getIdentifier, so every
        // operation is registered under this interface name.
        super(("com.vmware.contentinternal.library.item.metadata"));
        // A null provider fails here, before any method is registered, so no registered doInvoke
        // can reach a null impl.
        Validate.notNull(impl);
        this.impl = impl;
        // The inner classes are constructed only after super has run and impl is set. Their
        // constructors call getIdentifier and getTypeConverter on this instance.
        this.registerMethod(new CreateApiMethod());
        this.registerMethod(new DeleteApiMethod());
        this.registerMethod(new ListApiMethod());
        this.registerMethod(new ListItemsApiMethod());
        this.registerMethod(new GetApiMethod());
        this.registerMethod(new ListAllApiMethod());
    }
}
