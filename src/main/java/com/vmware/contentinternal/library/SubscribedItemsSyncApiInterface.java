/*
 * Exposes a SubscribedItemsSyncProvider as the vAPI interface
 * com.vmware.contentinternal.library.subscribed_items. A constructor obtains or receives the
 * provider and then registers one method object per operation, each built from the input, output
 * and error types in SubscribedItemsDefinitions. On a call, doInvoke unpacks the generic input
 * struct into binding objects and calls the provider synchronously, passing the invocation
 * context. It then stores either the converted result or a converted error in the async handle.
 * All three method objects share one provider instance and the outer type converter.
 */
package com.vmware.contentinternal.library;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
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

public class SubscribedItemsSyncApiInterface extends ApiInterfaceSkeleton {
    /**
     * The provider that every registered method calls; it is set once in the constructor.
     */
    private SubscribedItemsSyncProvider impl;

    public SubscribedItemsSyncApiInterface() {
        // Passes a null class, leaving the choice of provider to createImplInstance together with
        // the class name given in the next constructor.
        this((Class<? extends SubscribedItemsSyncProvider>) null);
    }

    public SubscribedItemsSyncApiInterface(Class<? extends SubscribedItemsSyncProvider> implClass) {
        // createImplInstance receives the requested class, a fully qualified class name and the
        // expected interface, and returns the provider instance used below.
        this(ApiInterfaceSkeleton.<SubscribedItemsSyncProvider>createImplInstance(implClass,
                "com.vmware.contentinternal.library.impl.SubscribedItemsImpl",
                SubscribedItemsSyncProvider.class));
    }

    public SubscribedItemsSyncApiInterface(SubscribedItemsSyncProvider impl) {
        super("com.vmware.contentinternal.library.subscribed_items");
        // Fails with an IllegalArgumentException when no provider is given, before any method is
        // registered.
        Validate.notNull(impl);
        this.impl = impl;
        // The method objects read getIdentifier and getTypeConverter from this instance, which
        // super has already set up.
        registerMethod(new CreateApiMethod());
        registerMethod(new SetApiMethod());
        registerMethod(new DeleteApiMethod());
    }

    /**
     * Binds create: its input is the spec struct and its output is an item ID. It may report five
     * errors: notFound, invalidElementType, invalidArgument, unauthenticated and unauthorized.
     */
    private class CreateApiMethod extends ApiMethodSkeleton {
        public CreateApiMethod() {
            super(SubscribedItemsSyncApiInterface.this.getIdentifier(), "create",
                SubscribedItemsDefinitions.__createInput, SubscribedItemsDefinitions.__createOutput,
                SubscribedItemsSyncApiInterface.this.getTypeConverter(),
                Arrays.asList(new com.vmware.vapi.bindings.type.Type[] {new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                        }, new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                        }
                        }, new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                        }, new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                        }, new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                        }
                }),
                MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Extraction and the cast happen before the try, so only exceptions from the provider call
         * or from converting its result become an error result here.
         */
        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {

            StructValueExtractor extr = new StructValueExtractor(inStruct, SubscribedItemsDefinitions.__createInput,
                    SubscribedItemsSyncApiInterface.this.getTypeConverter());

            // valueForField converts the spec field into the binding class named by createSpec,
            // which is why the cast to CreateSpec holds.
            SubscribedItemsTypes.CreateSpec spec =
                    (SubscribedItemsTypes.CreateSpec) extr.valueForField("spec");
            try {
                String response = impl.create(spec, invocationContext);
                // The returned String is converted using the ID output type before being wrapped
                // as a success result.
                asyncHandle.setResult(
                        MethodResult.newResult(SubscribedItemsSyncApiInterface.this.getTypeConverter()
                                .convertToVapi(response, SubscribedItemsDefinitions.__createOutput)));
            } catch (RuntimeException ex) {
                // Relying on converter to convert them to vapi errors.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Binds set. Unlike create, its declared errors leave out invalidArgument, so four are listed.
     */
    private class SetApiMethod extends ApiMethodSkeleton {
        public SetApiMethod() {
            super(SubscribedItemsSyncApiInterface.this.getIdentifier(), "set",
                SubscribedItemsDefinitions.__setInput, SubscribedItemsDefinitions.__setOutput,
                SubscribedItemsSyncApiInterface.this.getTypeConverter(),
                Arrays.asList(new com.vmware.vapi.bindings.type.Type[] {new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                        }, new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                        }
                        }, new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                        }, new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                        }
                }),
                MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Pulls both parameters out of the input struct by their wire names, then calls the
         * provider.
         */
        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {

            StructValueExtractor extr = new StructValueExtractor(inStruct, SubscribedItemsDefinitions.__setInput,
                    SubscribedItemsSyncApiInterface.this.getTypeConverter());

            String libraryItem =
                    (String) extr.valueForField("library_item");
            SubscribedItemsTypes.SetSpec spec =
                    (SubscribedItemsTypes.SetSpec) extr.valueForField("spec");
            try {
                impl.set(libraryItem, spec, invocationContext);
                // set has no return value, so success is signalled with the shared VoidValue
                // instance.
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                // Relying on converter to convert them to vapi errors.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Binds delete. Its input carries only the item ID, and it declares the same four errors as
     * set.
     */
    private class DeleteApiMethod extends ApiMethodSkeleton {
        public DeleteApiMethod() {
            super(SubscribedItemsSyncApiInterface.this.getIdentifier(), "delete",
                SubscribedItemsDefinitions.__deleteInput, SubscribedItemsDefinitions.__deleteOutput,
                SubscribedItemsSyncApiInterface.this.getTypeConverter(),
                Arrays.asList(new com.vmware.vapi.bindings.type.Type[] {new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                        }, new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                        }
                        }, new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                        }, new TypeReference<StructType>() {
                        @Override public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                        }
                }),
                MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Follows the same pattern as set, but passes only the item ID to the provider.
         */
        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {

            StructValueExtractor extr = new StructValueExtractor(inStruct, SubscribedItemsDefinitions.__deleteInput,
                    SubscribedItemsSyncApiInterface.this.getTypeConverter());

            String libraryItem =
                    (String) extr.valueForField("library_item");
            try {
                impl.delete(libraryItem, invocationContext);
                // Delete returns nothing on success, so the result is the shared VoidValue
                // instance.
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                // Relying on converter to convert them to vapi errors.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

}
