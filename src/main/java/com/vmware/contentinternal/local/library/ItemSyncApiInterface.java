/*
 * Exposes five item operations (create, get, list, update, delete) through the vAPI server
 * skeleton by forwarding each call to an ItemSyncProvider. Each nested method class declares its
 * input and output struct definitions and the standard error structs it may report. On invocation
 * it pulls typed fields out of the incoming StructValue, calls the provider, and converts the
 * return value back with the shared type converter. A RuntimeException from the provider call or
 * the conversion becomes an error result instead of propagating. The constructors resolve the
 * provider, store it in impl, and register the five methods, so every invocation runs against that
 * single provider instance.
 */
package com.vmware.contentinternal.local.library;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;

import java.util.Arrays;

import org.apache.commons.lang.Validate;

/**
 * Synchronous API interface class for Item service
 * This class is implemented by the Item service and it is used to perform local
 * invocations.
 */
public class ItemSyncApiInterface extends ApiInterfaceSkeleton {
    /**
     * Set once by the provider constructor after a non-null check, and read by every doInvoke
     * below, so all five methods share this one provider.
     */
    private ItemSyncProvider impl;


    /*
      Api method com.vmware.contentinternal.local.library.item.create
     */
    private class CreateApiMethod extends ApiMethodSkeleton {
        /**
         * Passes the method name, the input and output definitions, and the error structs create
         * may report. Each error struct is wrapped in a TypeReference and obtained through
         * resolve(). TaskSupport.NONE declares no task form of this method.
         */
        public CreateApiMethod() {
            super(ItemSyncApiInterface.this.getIdentifier(), "create",
                    ItemDefinitions.__createInput,
                    ItemDefinitions.__createOutput,
                ItemSyncApiInterface.this.getTypeConverter(),
                Arrays.<Type>asList(
                        new TypeReference<StructType>() {
                            @Override public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                            }
                        }),
        MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Field extraction runs before the try block, so only failures from the provider call or
         * the output conversion are turned into an error result here. Both the success path and
         * the error path finish by setting the handle's result once.
         */
        @Override
        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    ItemDefinitions.__createInput, ItemSyncApiInterface.this.getTypeConverter());
            // The strings passed to valueForField are the wire field names from __createInput, not
            // the Java parameter names. The casts rely on the converter yielding a String and a
            // CreateSpec for those fields.
            String v_clientToken = (String) extr.valueForField("client_token");
            ItemTypes.CreateSpec v_createSpec = (ItemTypes.CreateSpec) extr.valueForField("create_spec");

            try {
                // The identifier returned by create is converted to a data value using
                // __createOutput before it is wrapped as a successful result.
                asyncHandle.setResult(MethodResult.newResult(ItemSyncApiInterface.this.getTypeConverter()
                        .convertToVapi(impl.create(v_clientToken, v_createSpec, invocationContext), ItemDefinitions.__createOutput)));
            } catch (RuntimeException e_) {
                // toErrorValue maps the exception to an error value. Only RuntimeException is
                // caught, which matches the provider methods declaring no checked exceptions.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(e_)));
            }
        }
    }


    /*
      Api method com.vmware.contentinternal.local.library.item.get
     */
    private class GetApiMethod extends ApiMethodSkeleton {
        /**
         * Same registration as create, but get declares only notFound and invalidElementType as
         * its possible errors.
         */
        public GetApiMethod() {
            super(ItemSyncApiInterface.this.getIdentifier(), "get",
                    ItemDefinitions.__getInput,
                    ItemDefinitions.__getOutput,
                ItemSyncApiInterface.this.getTypeConverter(),
                Arrays.<Type>asList(
                        new TypeReference<StructType>() {
                            @Override public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                            }
                        }),
        MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    ItemDefinitions.__getInput, ItemSyncApiInterface.this.getTypeConverter());
            // The single input field library_item_id identifies the item whose Info is returned.
            String v_libraryItemId = (String) extr.valueForField("library_item_id");

            try {
                // The Info returned by the provider is converted with __getOutput before it is
                // wrapped as the result.
                asyncHandle.setResult(MethodResult.newResult(ItemSyncApiInterface.this.getTypeConverter()
                        .convertToVapi(impl.get(v_libraryItemId, invocationContext), ItemDefinitions.__getOutput)));
            } catch (RuntimeException e_) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(e_)));
            }
        }
    }


    /*
      Api method com.vmware.contentinternal.local.library.item.list
     */
    private class ListApiMethod extends ApiMethodSkeleton {
        public ListApiMethod() {
            // list declares notFound as its only error struct.
            super(ItemSyncApiInterface.this.getIdentifier(), "list",
                    ItemDefinitions.__listInput,
                    ItemDefinitions.__listOutput,
                ItemSyncApiInterface.this.getTypeConverter(),
                Arrays.<Type>asList(
                        new TypeReference<StructType>() {
                            @Override public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        }),
        MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    ItemDefinitions.__listInput, ItemSyncApiInterface.this.getTypeConverter());
            String v_libraryId = (String) extr.valueForField("library_id");

            try {
                // The list of identifiers is converted with __listOutput. An empty list from the
                // provider is converted like any other list and is not treated as an error.
                asyncHandle.setResult(MethodResult.newResult(ItemSyncApiInterface.this.getTypeConverter()
                        .convertToVapi(impl.list(v_libraryId, invocationContext), ItemDefinitions.__listOutput)));
            } catch (RuntimeException e_) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(e_)));
            }
        }
    }


    /*
      Api method com.vmware.contentinternal.local.library.item.update
     */
    private class UpdateApiMethod extends ApiMethodSkeleton {
        public UpdateApiMethod() {
            // update declares notFound, invalidElementType and invalidArgument as its possible
            // errors.
            super(ItemSyncApiInterface.this.getIdentifier(), "update",
                    ItemDefinitions.__updateInput,
                    ItemDefinitions.__updateOutput,
                ItemSyncApiInterface.this.getTypeConverter(),
                Arrays.<Type>asList(
                        new TypeReference<StructType>() {
                            @Override public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                        }),
        MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    ItemDefinitions.__updateInput, ItemSyncApiInterface.this.getTypeConverter());
            String v_libraryItemId = (String) extr.valueForField("library_item_id");
            // Both extracted values are passed unchanged to the provider.
            ItemTypes.UpdateSpec v_updateSpec = (ItemTypes.UpdateSpec) extr.valueForField("update_spec");

            try {
                // update returns nothing, so success is reported with the shared VoidValue
                // instance once the provider call returns without throwing.
                impl.update(v_libraryItemId, v_updateSpec, invocationContext);
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException e_) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(e_)));
            }
        }
    }


    /*
      Api method com.vmware.contentinternal.local.library.item.delete
     */
    private class DeleteApiMethod extends ApiMethodSkeleton {
        public DeleteApiMethod() {
            // delete declares invalidElementType and notFound as its possible errors.
            super(ItemSyncApiInterface.this.getIdentifier(), "delete",
                    ItemDefinitions.__deleteInput,
                    ItemDefinitions.__deleteOutput,
                ItemSyncApiInterface.this.getTypeConverter(),
                Arrays.<Type>asList(
                        new TypeReference<StructType>() {
                            @Override public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                            }
                        },
                        new TypeReference<StructType>() {
                            @Override public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        }),
        MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    ItemDefinitions.__deleteInput, ItemSyncApiInterface.this.getTypeConverter());
            String v_libraryItemId = (String) extr.valueForField("library_item_id");

            try {
                // As with update, the void provider call is answered with VoidValue on success.
                impl.delete(v_libraryItemId, invocationContext);
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException e_) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(e_)));
            }
        }
    }


    /**
     * Default constructor. It creates service with default implementation
     */
    public ItemSyncApiInterface() {
        // The cast is needed because a bare null would match both the Class and the
        // ItemSyncProvider constructors and would not compile as an ambiguous call. Passing a null
        // class makes the next constructor fall back to the default implementation.
        this((Class<? extends ItemSyncProvider>) null);
    }

    /**
     * Constructor to create specific implementation of Item service
     *
     * @param implClass The class must implement ItemSyncProvider interface
     */
    public ItemSyncApiInterface(Class<? extends ItemSyncProvider> implClass) {
        // createImplInstance receives implClass, the fully qualified name of the default
        // implementation used when implClass is null, and the interface the created instance must
        // implement.
        this(ApiInterfaceSkeleton.<ItemSyncProvider>createImplInstance(implClass,
                "com.vmware.contentinternal.local.library.impl.ItemImpl",
                ItemSyncProvider.class));
    }

    /**
     * Constructor to create specific implementation of Item service
     *
     * @param impl Implementation of Item service interface
     */
    public ItemSyncApiInterface(ItemSyncProvider impl) {
        // The service identifier given here is what getIdentifier returns inside every method
        // constructor, so this call must come before any registerMethod.
        super("com.vmware.contentinternal.local.library.item");

        // Validate.notNull throws IllegalArgumentException for a null provider, so a missing
        // implementation fails at construction rather than on the first invocation.
        Validate.notNull(impl);

        this.impl = impl;

        // Each method object is built only after super has run, because its constructor reads the
        // identifier and type converter from this outer instance. impl is read later, at
        // invocation time.
        registerMethod(new CreateApiMethod());
        registerMethod(new GetApiMethod());
        registerMethod(new ListApiMethod());
        registerMethod(new UpdateApiMethod());
        registerMethod(new DeleteApiMethod());
    }
}
