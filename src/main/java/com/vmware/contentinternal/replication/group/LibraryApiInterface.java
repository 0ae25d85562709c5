package com.vmware.contentinternal.replication.group;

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

import org.apache.commons.lang.Validate;

/**
 * Server-side skeleton of the asynchronous replication group library service.
 */
public class LibraryApiInterface extends ApiInterfaceSkeleton {

    /**
     * Interface method: 'get(String)'.
     */
    private class GetApiMethod extends ApiMethodSkeleton {

        /**
         * Constructor of the class.
         */
        public GetApiMethod() {
            // Declares the errors get may report, resolved lazily through TypeReference. The same
            // three appear in the synchronous skeleton, also in this order.
            super(LibraryApiInterface.this.getIdentifier(), 
                  "get",
                  LibraryDefinitions.__getInput,
                  LibraryDefinitions.__getOutput,
                  LibraryApiInterface.this.getTypeConverter(),
                  Arrays.asList(new Type[]{
                        new TypeReference<StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            },                         new TypeReference<StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                }
                            },                         new TypeReference<StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                                }
                            }                      }),
                  com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);

        }

        /**
         * Callback to invoke the appropriate method on the implementation.
         *
         * @param ctx the context that should be used during this invocation.
         * @param in the StructValue containing the input parameters.
         * @param asyncHandle the handle that should be used to return the result.
         */
        @Override
        public void doInvoke(InvocationContext ctx,
                             StructValue in,
                             AsyncHandle<MethodResult> asyncHandle) {
            // base the input extraction here on the type of the operation, not the type of the implemented method
            StructValueExtractor extr = new StructValueExtractor(
                                            in,
                                            LibraryDefinitions.__getInput,
                                            LibraryApiInterface.this.getTypeConverter());
            // Unlike the synchronous skeleton, nothing here catches exceptions or sets a result.
            // The provider must complete the AsyncContextImpl, which wraps asyncHandle and
            // converts the Info with __getOutput.
            String libraryId = (String) extr.valueForField("library_id");
            // base the invocation here on the type of the interface to be implemented
            (impl).get(libraryId,
                    new AsyncContextImpl<com.vmware.contentinternal.replication.group.LibraryTypes.Info>(
                            LibraryApiInterface.this.getTypeConverter(),
                            LibraryDefinitions.__getOutput,
                            ctx,
                            asyncHandle,
                            this));
        }
    }

    /**
     * Interface method: 'update(String, LibraryTypes.UpdateSpec)'.
     */
    private class UpdateApiMethod extends ApiMethodSkeleton {

        /**
         * Constructor of the class.
         */
        public UpdateApiMethod() {
            // Same three errors as get, declared in a different order. The synchronous skeleton
            // uses the same order.
            super(LibraryApiInterface.this.getIdentifier(), 
                  "update",
                  LibraryDefinitions.__updateInput,
                  LibraryDefinitions.__updateOutput,
                  LibraryApiInterface.this.getTypeConverter(),
                  Arrays.asList(new Type[]{
                        new TypeReference<StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            },                         new TypeReference<StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                                }
                            },                         new TypeReference<StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                }
                            }                      }),
                  com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);

        }

        /**
         * Callback to invoke the appropriate method on the implementation.
         *
         * @param ctx the context that should be used during this invocation.
         * @param in the StructValue containing the input parameters.
         * @param asyncHandle the handle that should be used to return the result.
         */
        @Override
        public void doInvoke(InvocationContext ctx,
                             StructValue in,
                             AsyncHandle<MethodResult> asyncHandle) {
            // base the input extraction here on the type of the operation, not the type of the implemented method
            StructValueExtractor extr = new StructValueExtractor(
                                            in,
                                            LibraryDefinitions.__updateInput,
                                            LibraryApiInterface.this.getTypeConverter());
            // Both names must match __updateInput. update_spec is typed by a TypeReference, so the
            // extractor resolves it to LibraryDefinitions.updateSpec.
            String libraryId = (String) extr.valueForField("library_id");
com.vmware.contentinternal.replication.group.LibraryTypes.UpdateSpec updateSpec = (com.vmware.contentinternal.replication.group.LibraryTypes.UpdateSpec) extr.valueForField("update_spec");
            // base the invocation here on the type of the interface to be implemented
            (impl).update(libraryId, updateSpec,
                    new AsyncContextImpl<Void>(
                            LibraryApiInterface.this.getTypeConverter(),
                            LibraryDefinitions.__updateOutput,
                            ctx,
                            asyncHandle,
                            this));
        }
    }

    /**
     * Holds the asynchronous provider. It is set only by the main constructor, after the null
     * check.
     */
    private LibraryProvider impl;

    /**
     * Constructor for VAPI Interface implemented by the default implementation class 
     */
    public LibraryApiInterface() {
        // The cast selects the Class overload; a bare null would be ambiguous between the two
        // single-argument constructors.
        this((Class<? extends LibraryProvider>)null);
    }

    /**
     * Constructor for VAPI Interface implemented by the specified implementation class 
     * (or extending class). The implClass given will be used to
     * instantiate the implementation class.
     *
     * @param implClass The Class of the implementation class for this service .
     */
    public LibraryApiInterface(Class<? extends LibraryProvider> implClass) {
        // Names the same default class as LibrarySyncApiInterface. Under defaults, that class is
        // therefore expected to serve as a LibraryProvider here and as a LibrarySyncProvider
        // there.
        this(createImplInstance(
                implClass,"com.vmware.contentinternal.replication.group.impl.LibraryImpl",
                    LibraryProvider.class));
    }

    /**
     * Main constructor for VAPI Interface implemented by the specified implementation class 
     * instance of the implementation is given.
     * 
     * @param impl The implementation class instance for this service
     */
    public LibraryApiInterface(LibraryProvider impl) {
        // Same service identifier as LibrarySyncApiInterface. Both skeletons expose get and update
        // over the same definitions.
        super("com.vmware.contentinternal.replication.group.library");
        // Validate.notNull throws IllegalArgumentException when impl is null.
        Validate.notNull(impl);
        this.impl = impl;

        // Each method skeleton reads the identifier and type converter from this instance, so
        // registration must come after super.
        registerMethod(new GetApiMethod());
        registerMethod(new UpdateApiMethod());

    }

}
