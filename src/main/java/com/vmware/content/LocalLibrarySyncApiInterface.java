/*
 * Serves the local_library vAPI service on the server side by registering six method skeletons
 * (create, delete, get, list, update, publish) with the base ApiInterfaceSkeleton. Each skeleton
 * records its input and output struct types and the error types it declares. When a call arrives,
 * its doInvoke unpacks the incoming StructValue into Java values with a StructValueExtractor and
 * calls the matching method on the shared provider. It then writes either the converted return
 * value or VoidValue to the AsyncHandle. A RuntimeException thrown from the provider call or the
 * result conversion is turned into an error result with toErrorValue and is not rethrown.
 */
package com.vmware.content;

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
import java.util.List;

import org.apache.commons.lang.Validate;

/**
 * API interface for the <code>com.vmware.content.local_library</code> service. Incoming calls are
 * dispatched to a {@link com.vmware.content.LocalLibrarySyncProvider} implementation.
 */
public class LocalLibrarySyncApiInterface extends ApiInterfaceSkeleton  {

    /**
     * Provider that all six registered methods dispatch to; it is assigned only in the
     * provider-taking constructor, and each doInvoke reads it at call time.
     */
    private LocalLibrarySyncProvider impl;

    /**
     * Constructor to create default implementation instance
     */
    public LocalLibrarySyncApiInterface() {
        // The cast picks the Class overload, because a bare null would match both single-argument
        // constructors and would not compile; the null class is then handed to createImplInstance.
        this((Class<? extends LocalLibrarySyncProvider>) null);
    }

    /**
     * Constructor to create an implementation instance of the given class, or the default one
     *
     * @param implClass Service implementation class
     */
    public LocalLibrarySyncApiInterface(Class<? extends LocalLibrarySyncProvider> implClass) {
        // createImplInstance gets the requested class, a fallback implementation class name and
        // the provider interface; whatever it returns goes through the provider constructor, so it
        // faces the same null check and method registration.
        this(createImplInstance(implClass, "com.vmware.content.impl.LocalLibraryImpl", LocalLibrarySyncProvider.class));
    }

    public LocalLibrarySyncApiInterface(LocalLibrarySyncProvider impl) {
        // The service identifier set here is what each method skeleton later reads through
        // getIdentifier(), so the base must be built before any method is registered.
        super("com.vmware.content.local_library");
        // Validate.notNull throws IllegalArgumentException for a null provider, so construction
        // fails before any method is registered.
        Validate.notNull(impl);
        this.impl = impl;
        // The method classes are inner (non-static), so each one reaches impl, the identifier and
        // the type converter through this enclosing instance.
        registerMethod(new CreateApiMethod());
        registerMethod(new DeleteApiMethod());
        registerMethod(new GetApiMethod());
        registerMethod(new ListApiMethod());
        registerMethod(new UpdateApiMethod());
        registerMethod(new PublishApiMethod());
    }

    /**
     * Binds the name "create" to __createInput and __createOutput, declares invalid_argument and
     * unsupported as its errors, and offers no task support.
     */
    private class CreateApiMethod extends ApiMethodSkeleton {
        public CreateApiMethod() {
            super(LocalLibrarySyncApiInterface.this.getIdentifier(),
                    "create",
                    LocalLibraryDefinitions.__createInput,
                    LocalLibraryDefinitions.__createOutput,
                    LocalLibrarySyncApiInterface.this.getTypeConverter(),
                    Arrays.asList(new TypeReference<StructType>() {
                        // Each error type is wrapped in a TypeReference, so its StructType is
                        // fetched when resolve() is called, not while this constructor runs.
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
                    }, new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                        }
                    }),
                    MethodDefinition.TaskSupport.NONE);
        }

        /**
         * The field names "client_token" and "create_spec" must match __createInput. The
         * extraction happens before the try, so an exception thrown there is not turned into an
         * error result by this method.
         */
        @Override
        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    LocalLibraryDefinitions.__createInput,
                    LocalLibrarySyncApiInterface.this.getTypeConverter());
            String clientToken = (String) extr.valueForField("client_token");
            LibraryModel createSpec = (LibraryModel) extr.valueForField("create_spec");
            try {
                // The identifier returned by impl.create is converted against __createOutput
                // inside the try, so a conversion failure also becomes an error result and not a
                // thrown exception.
                asyncHandle.setResult(MethodResult.newResult(LocalLibrarySyncApiInterface.this.getTypeConverter().convertToVapi(impl.create(clientToken, createSpec, invocationContext),
                        LocalLibraryDefinitions.__createOutput)));
            } catch(RuntimeException ex) {
                // Any RuntimeException, declared vAPI errors included, is mapped by toErrorValue
                // into the error value that is set on the handle in place of a result.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Declares invalid_element_type and not_found for "delete", the same two error types "get"
     * declares, listed in the other order.
     */
    private class DeleteApiMethod extends ApiMethodSkeleton {
        public DeleteApiMethod() {
            super(LocalLibrarySyncApiInterface.this.getIdentifier(),
                    "delete",
                    LocalLibraryDefinitions.__deleteInput,
                    LocalLibraryDefinitions.__deleteOutput,
                    LocalLibrarySyncApiInterface.this.getTypeConverter(),
                    Arrays.asList(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                        }
                    }, new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }),
                    MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    LocalLibraryDefinitions.__deleteInput,
                    LocalLibrarySyncApiInterface.this.getTypeConverter());
            String libraryId = (String) extr.valueForField("library_id");
            try {
                impl.delete(libraryId, invocationContext);
                // delete returns nothing, so success is reported with the VoidValue singleton;
                // this line runs only after delete returns, so a thrown exception leaves only the
                // error result on the handle.
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch(RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Maps "get" to __getInput and __getOutput; the output type must describe the LibraryModel
     * that impl.get returns.
     */
    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            super(LocalLibrarySyncApiInterface.this.getIdentifier(),
                    "get",
                    LocalLibraryDefinitions.__getInput,
                    LocalLibraryDefinitions.__getOutput,
                    LocalLibrarySyncApiInterface.this.getTypeConverter(),
                    Arrays.asList(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                        }
                    }),
                    MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    LocalLibraryDefinitions.__getInput,
                    LocalLibrarySyncApiInterface.this.getTypeConverter());
            String libraryId = (String) extr.valueForField("library_id");
            try {
                // The LibraryModel from impl.get is converted to vAPI data with __getOutput before
                // it is wrapped as a success result.
                asyncHandle.setResult(MethodResult.newResult(LocalLibrarySyncApiInterface.this.getTypeConverter().convertToVapi(impl.get(libraryId, invocationContext),
                        LocalLibraryDefinitions.__getOutput)));
            } catch(RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Passes null in place of an error list, so "list" declares no error types, unlike the other
     * five methods.
     */
    private class ListApiMethod extends ApiMethodSkeleton {
        public ListApiMethod() {
            super(LocalLibrarySyncApiInterface.this.getIdentifier(),
                    "list",
                    LocalLibraryDefinitions.__listInput,
                    LocalLibraryDefinitions.__listOutput,
                    LocalLibrarySyncApiInterface.this.getTypeConverter(),
                    null,
                    MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            // No extractor is built because list takes only the invocation context; inStruct is
            // not read.
            try {
                // The list of library identifiers is converted against __listOutput; an empty list
                // is converted like any other value.
                asyncHandle.setResult(MethodResult.newResult(LocalLibrarySyncApiInterface.this.getTypeConverter().convertToVapi(impl.list(invocationContext),
                        LocalLibraryDefinitions.__listOutput)));
            } catch(RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * "update" declares six error types, the most after "publish": not_found,
     * not_allowed_in_current_state, invalid_element_type, invalid_argument, resource_busy and
     * concurrent_change.
     */
    private class UpdateApiMethod extends ApiMethodSkeleton {
        public UpdateApiMethod() {
            super(LocalLibrarySyncApiInterface.this.getIdentifier(),
                    "update",
                    LocalLibraryDefinitions.__updateInput,
                    LocalLibraryDefinitions.__updateOutput,
                    LocalLibrarySyncApiInterface.this.getTypeConverter(),
                    Arrays.asList(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                        }
                    }, new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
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
                    }, new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.resourceBusy;
                        }
                    }, new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.concurrentChange;
                        }
                    }),
                    MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    LocalLibraryDefinitions.__updateInput,
                    LocalLibrarySyncApiInterface.this.getTypeConverter());
            String libraryId = (String) extr.valueForField("library_id");
            // update_spec is cast to the same LibraryModel type that create takes as create_spec.
            LibraryModel updateSpec = (LibraryModel) extr.valueForField("update_spec");
            try {
                // Both extracted values are passed unchanged to the provider; any checking of the
                // spec is left to impl.update.
                impl.update(libraryId, updateSpec, invocationContext);
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch(RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * "publish" declares seven error types, including the generic error type, plus authentication
     * and authorization errors that no other method here declares.
     */
    private class PublishApiMethod extends ApiMethodSkeleton {
        public PublishApiMethod() {
            super(LocalLibrarySyncApiInterface.this.getIdentifier(),
                    "publish",
                    LocalLibraryDefinitions.__publishInput,
                    LocalLibraryDefinitions.__publishOutput,
                    LocalLibrarySyncApiInterface.this.getTypeConverter(),
                    Arrays.asList(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.error;
                        }
                    }, new TypeReference<StructType>() {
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
                    }, new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                        }
                    }, new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    }, new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                        }
                    }),
                    MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    LocalLibraryDefinitions.__publishInput,
                    LocalLibrarySyncApiInterface.this.getTypeConverter());
            String libraryId = (String) extr.valueForField("library_id");
            // Because of type erasure this generic cast is unchecked at run time. An element that
            // is not a DestinationSpec would fail only when the provider reads it.
            List<LocalLibraryTypes.DestinationSpec> subscriptions = (List<LocalLibraryTypes.DestinationSpec>) extr.valueForField("subscriptions");
            try {
                // On success the subscriptions are only handed on; the outcome reported back is
                // just void or an error.
                impl.publish(libraryId, subscriptions, invocationContext);
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch(RuntimeException ex) {
                // As in the other methods, only RuntimeException is caught; the provider interface
                // declares no checked exceptions for publish.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

}
