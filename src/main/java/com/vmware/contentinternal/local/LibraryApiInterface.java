/*
 * Exposes a LibraryProvider as the vAPI service "com.vmware.contentinternal.local.library" by
 * registering five method skeletons: create, update, get, list and delete. Each skeleton is built
 * from its input and output types in LibraryDefinitions and a list of declared standard error
 * types. On a call, doInvoke reads named fields out of the incoming StructValue and forwards them
 * to the shared impl, together with an AsyncContextImpl that carries the method's output type, so
 * the provider reports its result asynchronously through the handle. The first two constructors
 * chain to the third, which rejects a null provider and only then registers the methods.
 */
package com.vmware.contentinternal.local;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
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
import java.util.List;

import org.apache.commons.lang.Validate;

/**
 * This class represents the service Library and contains the associated methods defined by that service
 */
public class LibraryApiInterface extends ApiInterfaceSkeleton {
    
    /**
     * Implementation that the registered methods delegate to
     */
    private LibraryProvider impl;
    
    /**
     * Binds operation "create" to __createInput and __createOutput and declares invalid-argument
     * and unsupported as its errors; each error type is wrapped in a TypeReference, so the
     * standard error definition is fetched by resolve() rather than when the skeleton is
     * constructed.
     */
    private class CreateApiMethod extends ApiMethodSkeleton {
        public CreateApiMethod() {
            super(LibraryApiInterface.this.getIdentifier(), "create", LibraryDefinitions.__createInput, LibraryDefinitions.__createOutput, LibraryApiInterface.this.getTypeConverter(), Arrays.<Type> asList(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                }
            }, new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                }
            }), MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // The extractor reads the StructValue against __createInput, so the field names used
            // below must match the keys put into that struct in
            // LibraryDefinitions.__createInputInit.
            StructValueExtractor extr = new StructValueExtractor(inStruct, LibraryDefinitions.__createInput, LibraryApiInterface.this.getTypeConverter());
            // client_token is declared as an OptionalType, so this may be null; it is passed to
            // the provider unchanged.
            String clientToken = (String) extr.valueForField("client_token");
            LibraryTypes.CreateSpec createSpec = (LibraryTypes.CreateSpec) extr.valueForField("create_spec");
            // The context is typed String because __createOutput is an IdType; doInvoke returns
            // nothing itself, and the result reaches asyncHandle only when the provider completes
            // this context.
            LibraryApiInterface.this.impl.create(clientToken, createSpec, new AsyncContextImpl<String>(LibraryApiInterface.this.getTypeConverter(), LibraryDefinitions.__createOutput, invocationContext, asyncHandle, this));
        }

    }

    /**
     * This classes defines the functionality needed to invoke a specific update method on the library
     */
    private class UpdateApiMethod extends ApiMethodSkeleton {
        public UpdateApiMethod() {
            // Update declares not-found, invalid-element-type and invalid-argument as its errors,
            // in that order.
            super(LibraryApiInterface.this.getIdentifier(), "update", LibraryDefinitions.__updateInput, LibraryDefinitions.__updateOutput, LibraryApiInterface.this.getTypeConverter(), Arrays.<Type> asList(new TypeReference<StructType>() {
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
            }), MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, LibraryDefinitions.__updateInput, LibraryApiInterface.this.getTypeConverter());
            String libraryId = (String) extr.valueForField("library_id");
            LibraryTypes.UpdateSpec updateSpec = (LibraryTypes.UpdateSpec) extr.valueForField("update_spec");
            // The context is typed Void to match __updateOutput, a VoidType, so the provider
            // completes it without a value.
            LibraryApiInterface.this.impl.update(libraryId, updateSpec, new AsyncContextImpl<Void>(LibraryApiInterface.this.getTypeConverter(), LibraryDefinitions.__updateOutput, invocationContext, asyncHandle, this));
        }

    }

    /**
     * defines the interface to get
     */
    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            // Get declares not-found and invalid-element-type as its errors.
            super(LibraryApiInterface.this.getIdentifier(), "get", LibraryDefinitions.__getInput, LibraryDefinitions.__getOutput, LibraryApiInterface.this.getTypeConverter(), Arrays.<Type> asList(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }, new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                }
            }), MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, LibraryDefinitions.__getInput, LibraryApiInterface.this.getTypeConverter());
            String libraryId = (String) extr.valueForField("library_id");
            // The provider returns a LibraryTypes.Info, which is converted by __getOutput, a
            // reference that resolves to the info struct.
            LibraryApiInterface.this.impl.get(libraryId, new AsyncContextImpl<LibraryTypes.Info>(LibraryApiInterface.this.getTypeConverter(), LibraryDefinitions.__getOutput, invocationContext, asyncHandle, this));
        }

    }

    /**
     * defines the interface to list
     */
    private class ListApiMethod extends ApiMethodSkeleton {
        public ListApiMethod() {
            // List passes null in place of an error list, and its input struct has no fields, so
            // its doInvoke does no extraction at all.
            super(LibraryApiInterface.this.getIdentifier(), "list", LibraryDefinitions.__listInput, LibraryDefinitions.__listOutput, LibraryApiInterface.this.getTypeConverter(), null, MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // The result is a list of library ids, matching __listOutput, a ListType of IdType.
            LibraryApiInterface.this.impl.list(new AsyncContextImpl<List<String>>(LibraryApiInterface.this.getTypeConverter(), LibraryDefinitions.__listOutput, invocationContext, asyncHandle, this));
        }
    }

    /**
     * defines the interface to delete
     */
    private class DeleteApiMethod extends ApiMethodSkeleton {
        public DeleteApiMethod() {
            // Delete declares invalid-element-type and not-found as its errors.
            super(LibraryApiInterface.this.getIdentifier(), "delete", LibraryDefinitions.__deleteInput, LibraryDefinitions.__deleteOutput, LibraryApiInterface.this.getTypeConverter(), Arrays.<Type> asList(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                }
            }, new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }), MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, LibraryDefinitions.__deleteInput, LibraryApiInterface.this.getTypeConverter());
            String libraryId = (String) extr.valueForField("library_id");
            LibraryApiInterface.this.impl.delete(libraryId, new AsyncContextImpl<Void>(LibraryApiInterface.this.getTypeConverter(), LibraryDefinitions.__deleteOutput, invocationContext, asyncHandle, this));
        }

    }

    // Default constructor
    public LibraryApiInterface() {
        // The cast picks the Class overload; a bare null would be ambiguous between the Class and
        // LibraryProvider constructors.
        this((Class<? extends LibraryProvider>) null);
    }

    // Second constructor
    // Instantiates implClass, or the default LibraryImpl when it is null
    public LibraryApiInterface(Class<? extends LibraryProvider> implClass) {
        // The default implementation is named by a string rather than a class literal, so this
        // file does not compile against that class.
        this(ApiInterfaceSkeleton.<LibraryProvider> createImplInstance(implClass, "com.vmware.contentinternal.local.impl.LibraryImpl", LibraryProvider.class));
    }

    // Third constructor
    public LibraryApiInterface(LibraryProvider impl) {
        // Identifier under which all five methods are registered; each skeleton reads it back
        // through getIdentifier().
        super("com.vmware.contentinternal.local.library");
        // Validate.notNull throws IllegalArgumentException, so a null provider from either route
        // is rejected before any method is registered.
        Validate.notNull(impl);
        // The inner method classes read impl through LibraryApiInterface.this when a call runs,
        // not when they are constructed.
        this.impl = impl;
        // register method create
        registerMethod(new CreateApiMethod());
        // register the update
        registerMethod(new UpdateApiMethod());
        // register get
        registerMethod(new GetApiMethod());
        // register list
        registerMethod(new ListApiMethod());
        // register delete
        registerMethod(new DeleteApiMethod());
    }
}
