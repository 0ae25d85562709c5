/*
 * Exposes a SubscribedItemsProvider as a server-side vAPI interface named
 * com.vmware.contentinternal.library.subscribed_items, with the methods create, set and delete.
 * The constructor stores the provider and registers one method skeleton per operation. Each
 * skeleton declares the operation's input and output types, the error types it may report, and no
 * task support. On a call, the skeleton pulls the arguments out of the incoming StructValue, casts
 * them to their binding types and hands them to the provider. The provider reports the outcome
 * through an async context that wraps the output type, invocation context and handle.
 */
package com.vmware.contentinternal.library;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;

import java.util.Arrays;

import org.apache.commons.lang.Validate;

public class SubscribedItemsApiInterface
    extends ApiInterfaceSkeleton {



    /**
     * Handles create: it takes one argument, spec, and produces a String result.
     */
    private class CreateApiMethod
        extends ApiMethodSkeleton {

        public CreateApiMethod() {
            // create declares five error types. It is the only one of the three operations that
            // includes invalidArgument.
            super(
                SubscribedItemsApiInterface.this.getIdentifier(),
                "create",
                SubscribedItemsDefinitions.__createInput,
                SubscribedItemsDefinitions.__createOutput,
                SubscribedItemsApiInterface.this.getTypeConverter(),
                Arrays.asList(
                    new TypeReference<StructType>() {
                        // Each TypeReference returns its error StructType only when resolve is
                        // called, not when the list is built.
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }
                    ),
                MethodDefinition.TaskSupport.NONE
                );
        }

        @Override
        public void doInvoke(
                InvocationContext ctx,
                StructValue in,
                AsyncHandle<MethodResult> handle) {
            // The extractor reads fields by name against __createInput and converts them with the
            // interface's shared type converter.
            StructValueExtractor extr = new StructValueExtractor(
                in,
                SubscribedItemsDefinitions.__createInput,
                SubscribedItemsApiInterface.this.getTypeConverter());
            // The cast assumes the converter yields a CreateSpec for the spec field.
            final SubscribedItemsTypes.CreateSpec spec = (SubscribedItemsTypes.CreateSpec) extr.valueForField("spec");
            // doInvoke returns without a result; the provider completes the call through this
            // AsyncContextImpl, which converts the value with __createOutput and reports to the
            // handle.
            impl.create(spec,
                new AsyncContextImpl<String>(
                    SubscribedItemsApiInterface.this.getTypeConverter(),
                        SubscribedItemsDefinitions.__createOutput, ctx, handle, this));
        }
    }

    /**
     * Handles set: it takes library_item and spec, returns nothing, and declares four error types.
     */
    private class SetApiMethod
        extends ApiMethodSkeleton {

        public SetApiMethod() {
            super(
                SubscribedItemsApiInterface.this.getIdentifier(),
                "set",
                SubscribedItemsDefinitions.__setInput,
                SubscribedItemsDefinitions.__setOutput,
                SubscribedItemsApiInterface.this.getTypeConverter(),
                Arrays.asList(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }
                    ),
                MethodDefinition.TaskSupport.NONE
                );
        }

        @Override
        public void doInvoke(
                InvocationContext ctx,
                StructValue in,
                AsyncHandle<MethodResult> handle) {
            StructValueExtractor extr = new StructValueExtractor(
                in,
                SubscribedItemsDefinitions.__setInput,
                SubscribedItemsApiInterface.this.getTypeConverter());
            // Fields are read by their canonical names, so library_item here must match the name
            // in __setInput.
            final String libraryItem = (String) extr.valueForField("library_item");
            final SubscribedItemsTypes.SetSpec spec = (SubscribedItemsTypes.SetSpec) extr.valueForField("spec");
            // Void is the type parameter because set has no result; the context still carries
            // __setOutput for completion.
            impl.set(
                libraryItem,
                spec,
                new AsyncContextImpl<Void>(
                    SubscribedItemsApiInterface.this.getTypeConverter(),
                        SubscribedItemsDefinitions.__setOutput, ctx, handle, this));
        }
    }

    /**
     * Handles delete: it takes only library_item, returns nothing, and declares the same four
     * error types as set.
     */
    private class DeleteApiMethod
        extends ApiMethodSkeleton {

        public DeleteApiMethod() {
            super(
                SubscribedItemsApiInterface.this.getIdentifier(),
                "delete",
                SubscribedItemsDefinitions.__deleteInput,
                SubscribedItemsDefinitions.__deleteOutput,
                SubscribedItemsApiInterface.this.getTypeConverter(),
                Arrays.asList(
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    },
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }
                    ),
                MethodDefinition.TaskSupport.NONE
                );
        }

        @Override
        public void doInvoke(
                InvocationContext ctx,
                StructValue in,
                AsyncHandle<MethodResult> handle) {
            StructValueExtractor extr = new StructValueExtractor(
                in,
                SubscribedItemsDefinitions.__deleteInput,
                SubscribedItemsApiInterface.this.getTypeConverter());
            // The identifier arrives as a plain String; the extractor does no lookup of the item
            // itself.
            final String libraryItem = (String) extr.valueForField("library_item");
            // As with the other operations, completion or failure comes later through the async
            // context, not from this call.
            impl.delete(libraryItem,
                new AsyncContextImpl<Void>(
                    SubscribedItemsApiInterface.this.getTypeConverter(),
                        SubscribedItemsDefinitions.__deleteOutput, ctx, handle, this));
        }
    }

    /**
     * The method skeletons read impl when they are invoked, so every registered method sends its
     * calls to this one provider.
     */
    private SubscribedItemsProvider impl;

    /**
     * Passes a null class to the class-based constructor.
     */
    public SubscribedItemsApiInterface() {
        this((Class<? extends SubscribedItemsProvider>) null);
    }

    /**
     * Hands the given class, a fully qualified implementation class name and the provider
     * interface to createImplInstance. The provider it returns must be non-null.
     */
    public SubscribedItemsApiInterface(Class<? extends SubscribedItemsProvider> implClass) {
        this(createImplInstance(implClass, "com.vmware.contentinternal.library.impl.SubscribedItemsImpl", SubscribedItemsProvider.class));
    }

    /**
     * Both other constructors end here, so every instance has a validated provider before any
     * method is registered.
     */
    public SubscribedItemsApiInterface(SubscribedItemsProvider impl) {
        super("com.vmware.contentinternal.library.subscribed_items");
        // Fails construction on a null provider, which keeps impl non-null for every later
        // doInvoke.
        Validate.notNull(impl);
        this.impl = impl;
        // Registration comes after impl is set and after super has fixed the identifier, which
        // each method skeleton reads in its constructor.
        registerMethod(new CreateApiMethod());
        registerMethod(new SetApiMethod());
        registerMethod(new DeleteApiMethod());
    }



}
