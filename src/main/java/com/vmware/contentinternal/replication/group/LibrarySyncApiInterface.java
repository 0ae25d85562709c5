package com.vmware.contentinternal.replication.group;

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
 * Server-side skeleton of the synchronous replication group library service.
 */
public class LibrarySyncApiInterface extends ApiInterfaceSkeleton {

    /**
     * Interface method: 'get(String)'.
     */
    private class GetApiMethod extends ApiMethodSkeleton {

        /**
         * Constructor of the class.
         */
        public GetApiMethod() {
            // Declares the errors get may report. Each one is resolved lazily through
            // TypeReference.
            super(LibrarySyncApiInterface.this.getIdentifier(), 
                  "get",
                  LibraryDefinitions.__getInput,
                  LibraryDefinitions.__getOutput,
                  LibrarySyncApiInterface.this.getTypeConverter(),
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
                                            LibrarySyncApiInterface.this.getTypeConverter());
            // The name must match the library_id field of __getInput.
            String libraryId = (String) extr.valueForField("library_id");
            // base the invocation here on the type of the interface to be implemented
            try {
                // __getOutput resolves to info, so the returned Info is converted with that
                // struct. A RuntimeException from get or from the conversion is caught below.
                asyncHandle.setResult(MethodResult.newResult(LibrarySyncApiInterface.this.getTypeConverter().convertToVapi(
                                                             impl.get(libraryId, ctx),
                                                             LibraryDefinitions.__getOutput)));
            } catch (RuntimeException e) {
                // Each path sets the handle exactly once.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(e)));
            }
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
            // Same errors as get, in the order that update's Javadoc lists them.
            super(LibrarySyncApiInterface.this.getIdentifier(), 
                  "update",
                  LibraryDefinitions.__updateInput,
                  LibraryDefinitions.__updateOutput,
                  LibrarySyncApiInterface.this.getTypeConverter(),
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
                                            LibrarySyncApiInterface.this.getTypeConverter());
            // Both names must match __updateInput. update_spec resolves to
            // LibraryDefinitions.updateSpec.
            String libraryId = (String) extr.valueForField("library_id");
com.vmware.contentinternal.replication.group.LibraryTypes.UpdateSpec updateSpec = (com.vmware.contentinternal.replication.group.LibraryTypes.UpdateSpec) extr.valueForField("update_spec");
            // base the invocation here on the type of the interface to be implemented
            try {
                                                                            impl.update(libraryId, updateSpec, ctx);
                // Sent only after update returns normally. It matches the VoidType declared as
                // __updateOutput.
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException e) {
                // A RuntimeException from update becomes an error result, and no VoidValue is
                // sent.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(e)));
            }
        }
    }

    /**
     * Set only by the main constructor, after the null check.
     */
    private LibrarySyncProvider impl;

    /**
     * Constructor for VAPI Interface implemented by the default implementation class 
     */
    public LibrarySyncApiInterface() {
        // The cast selects the Class overload; a bare null would be ambiguous and would not
        // compile.
        this((Class<? extends LibrarySyncProvider>)null);
    }

    /**
     * Constructor for VAPI Interface implemented by the specified implementation class 
     * (or extending class). The implClass given will be used to
     * instantiate the implementation class.
     *
     * @param implClass The Class of the implementation class for this service .
     */
    public LibrarySyncApiInterface(Class<? extends LibrarySyncProvider> implClass) {
        // Names the same default class as LibraryApiInterface. The third argument is the type the
        // instance is used as here.
        this(createImplInstance(
                implClass,"com.vmware.contentinternal.replication.group.impl.LibraryImpl",
                    LibrarySyncProvider.class));
    }

    /**
     * Main constructor for VAPI Interface implemented by the specified implementation class 
     * instance of the implementation is given.
     * 
     * @param impl The implementation class instance for this service
     */
    public LibrarySyncApiInterface(LibrarySyncProvider impl) {
        // Same identifier as the asynchronous skeleton. Both expose get and update over
        // LibraryDefinitions.
        super("com.vmware.contentinternal.replication.group.library");
        // Validate.notNull throws IllegalArgumentException when impl is null.
        Validate.notNull(impl);
        this.impl = impl;

        // Registration must follow super, because each method skeleton reads the identifier and
        // type converter from this instance.
        registerMethod(new GetApiMethod());
        registerMethod(new UpdateApiMethod());

    }

}
