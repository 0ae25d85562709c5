/*
 * Exposes a MetadataSyncProvider as the vAPI interface
 * "com.vmware.contentinternal.library.item.metadata", with six operations: create, delete, list,
 * list_items, get and list_all. Each private inner class declares one operation: its wire name,
 * its input and output types from MetadataDefinitions, and the standard error structs it may
 * report. Its doInvoke reads the typed arguments out of the incoming StructValue and calls the
 * matching provider method. It then converts any return value back to vAPI data and hands the
 * outcome to the AsyncHandle. The constructor stores the provider and registers one instance of
 * each operation class, so every call path ends in the shared impl field.
 */
package com.vmware.contentinternal.library.item;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;
import com.vmware.vapi.internal.bindings.StructValueExtractor;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.Validate;

public class MetadataSyncApiInterface
        extends com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton {
    /**
     * Provider that every operation delegates to. It is set once in the constructor after a
     * non-null check, and each inner class reads it through the outer instance at invoke time.
     */
    private MetadataSyncProvider impl;

    /**
     * Binds the "create" operation. It declares four error types (notFound, invalidArgument,
     * invalidElementType and the generic error), the widest set of any operation here.
     */
    private class CreateApiMethod
            extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        public CreateApiMethod() {
            super(MetadataSyncApiInterface.this.getIdentifier(),
                    "create",
                    MetadataDefinitions.__createInput,
                    MetadataDefinitions.__createOutput,
                    MetadataSyncApiInterface.this.getTypeConverter(),
                    Arrays.asList((Type) new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, (Type) new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    }, (Type) new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                        }
                    }, (Type) new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }),
                    com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            // The extractor reads fields by their wire names against __createInput, using the
            // interface's type converter. The conversion to Java types happens here, before any
            // provider code runs.
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    MetadataDefinitions.__createInput,
                    MetadataSyncApiInterface.this.getTypeConverter());
            String libraryItemId = (String) extr.valueForField("library_item_id");
            // Unchecked cast; it relies on __createInput describing "metadata" as a list of Info
            // structures, which the converter turns into MetadataTypes.Info objects.
            List<MetadataTypes.Info> metadata = (List<MetadataTypes.Info>) extr.valueForField("metadata");
            // Field extraction sits outside this try, so only RuntimeExceptions from the provider
            // call or from setting the result become error results. Checked exceptions cannot
            // arise here, and Errors are not caught.
            try {
                MetadataSyncApiInterface.this.impl.create(libraryItemId, metadata, invocationContext);
                // Create returns nothing, so success is reported with the VoidValue singleton.
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                // The exception is mapped to an error data value by the skeleton's toErrorValue
                // and delivered through the same handle. The caller therefore always receives
                // exactly one result per invocation from this method.
                asyncHandle.setResult(
                        MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Binds the "delete" operation. It declares notFound, invalidElementType and the generic
     * error, with no invalidArgument unlike create.
     */
    private class DeleteApiMethod
            extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        public DeleteApiMethod() {
            super(MetadataSyncApiInterface.this.getIdentifier(),
                    "delete",
                    MetadataDefinitions.__deleteInput,
                    MetadataDefinitions.__deleteOutput,
                    MetadataSyncApiInterface.this.getTypeConverter(),
                    Arrays.asList((Type) new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, (Type) new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                        }
                    }, (Type) new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }),
                    com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    MetadataDefinitions.__deleteInput,
                    MetadataSyncApiInterface.this.getTypeConverter());
            String libraryItemId = (String) extr.valueForField("library_item_id");
            // Keys arrive as a list of strings that names which metadata entries of the item the
            // provider should remove.
            List<String> keys = (List<String>) extr.valueForField("keys");
            try {
                MetadataSyncApiInterface.this.impl.delete(libraryItemId, keys, invocationContext);
                // Like create, a successful delete yields a void result.
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(
                        MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Binds the "list" operation, which returns every metadata entry of one library item. It
     * declares notFound and the generic error.
     */
    private class ListApiMethod
            extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        public ListApiMethod() {
            super(MetadataSyncApiInterface.this.getIdentifier(),
                    "list",
                    MetadataDefinitions.__listInput,
                    MetadataDefinitions.__listOutput,
                    MetadataSyncApiInterface.this.getTypeConverter(),
                    Arrays.asList((Type) new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, (Type) new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }),
                    com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    MetadataDefinitions.__listInput,
                    MetadataSyncApiInterface.this.getTypeConverter());
            String libraryItemId = (String) extr.valueForField("library_item_id");
            try {
                // The provider's List<Info> is converted to a vAPI data value against __listOutput
                // before being wrapped. A conversion failure inside this try is also reported as
                // an error result.
                asyncHandle.setResult(MethodResult.newResult(
                        MetadataSyncApiInterface.this.getTypeConverter().convertToVapi(
                                MetadataSyncApiInterface.this.impl.list(libraryItemId, invocationContext),
                                MetadataDefinitions.__listOutput)));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(
                        MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Binds "list_items", the reverse lookup. It takes a key and value instead of an item id,
     * returns a list of strings, and declares only the generic error.
     */
    private class ListItemsApiMethod
            extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        public ListItemsApiMethod() {
            super(MetadataSyncApiInterface.this.getIdentifier(),
                    "list_items",
                    MetadataDefinitions.__listItemsInput,
                    MetadataDefinitions.__listItemsOutput,
                    MetadataSyncApiInterface.this.getTypeConverter(),
                    Arrays.asList((Type) new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }),
                    com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    MetadataDefinitions.__listItemsInput,
                    MetadataSyncApiInterface.this.getTypeConverter());
            // Both arguments are read as plain strings and passed to listItems in the same key,
            // value order.
            String key = (String) extr.valueForField("key");
            String value = (String) extr.valueForField("value");
            try {
                asyncHandle.setResult(MethodResult.newResult(
                        MetadataSyncApiInterface.this.getTypeConverter().convertToVapi(
                                MetadataSyncApiInterface.this.impl.listItems(key, value, invocationContext),
                                MetadataDefinitions.__listItemsOutput)));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(
                        MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Binds "get", which fetches one metadata entry of one item by key. It declares notFound and
     * the generic error.
     */
    private class GetApiMethod
            extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        public GetApiMethod() {
            super(MetadataSyncApiInterface.this.getIdentifier(),
                    "get",
                    MetadataDefinitions.__getInput,
                    MetadataDefinitions.__getOutput,
                    MetadataSyncApiInterface.this.getTypeConverter(),
                    Arrays.asList((Type) new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, (Type) new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }),
                    com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    MetadataDefinitions.__getInput,
                    MetadataSyncApiInterface.this.getTypeConverter());
            String libraryItemId = (String) extr.valueForField("library_item_id");
            String key = (String) extr.valueForField("key");
            try {
                // The single Info returned by the provider is converted against __getOutput, the
                // same way list converts its list.
                asyncHandle.setResult(MethodResult.newResult(
                        MetadataSyncApiInterface.this.getTypeConverter().convertToVapi(
                                MetadataSyncApiInterface.this.impl.get(libraryItemId, key, invocationContext),
                                MetadataDefinitions.__getOutput)));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(
                        MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Binds "list_all", a batch lookup of one key across many items. It declares only the generic
     * error.
     */
    private class ListAllApiMethod
            extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {
        public ListAllApiMethod() {
            super(MetadataSyncApiInterface.this.getIdentifier(),
                    "list_all",
                    MetadataDefinitions.__listAllInput,
                    MetadataDefinitions.__listAllOutput,
                    MetadataSyncApiInterface.this.getTypeConverter(),
                    Arrays.asList((Type) new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }),
                    com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    MetadataDefinitions.__listAllInput,
                    MetadataSyncApiInterface.this.getTypeConverter());
            // Takes several item ids but a single key. The provider answers with a Map<String,
            // Info>, which __listAllOutput turns into the wire form.
            List<String> libraryItemIds = (List<String>) extr.valueForField("library_item_ids");
            String key = (String) extr.valueForField("key");
            try {
                asyncHandle.setResult(MethodResult.newResult(
                        MetadataSyncApiInterface.this.getTypeConverter().convertToVapi(
                                MetadataSyncApiInterface.this.impl.listAll(libraryItemIds, key, invocationContext),
                                MetadataDefinitions.__listAllOutput)));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(
                        MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * The cast picks the Class overload, since a bare null would match both the Class and the
     * provider constructors.
     */
    public MetadataSyncApiInterface() {
        this((Class<? extends MetadataSyncProvider>) null);
    }

    public MetadataSyncApiInterface(Class<? extends MetadataSyncProvider> implClass) {
        // Passes the given class together with a default implementation class name and the
        // expected interface type to the skeleton's createImplInstance. The object it returns goes
        // to the provider constructor below.
        this(createImplInstance(implClass, "com.vmware.contentinternal.library.item.impl.MetadataImpl", MetadataSyncProvider.class));
    }

    public MetadataSyncApiInterface(MetadataSyncProvider impl) {
        // The super call must come first: each operation constructor calls getIdentifier() and
        // getTypeConverter() on this outer instance.
        super("com.vmware.contentinternal.library.item.metadata");
        // A null provider fails here with IllegalArgumentException from commons-lang Validate,
        // before any operation is registered.
        Validate.notNull(impl);
        this.impl = impl;
        // Registers one instance of each of the six operation classes; an operation class not
        // registered here is not reachable through this interface.
        registerMethod(new CreateApiMethod());
        registerMethod(new DeleteApiMethod());
        registerMethod(new ListApiMethod());
        registerMethod(new ListItemsApiMethod());
        registerMethod(new GetApiMethod());
        registerMethod(new ListAllApiMethod());
    }
}
