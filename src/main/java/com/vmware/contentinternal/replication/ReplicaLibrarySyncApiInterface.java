package com.vmware.contentinternal.replication;

import com.vmware.content.LibraryModel;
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

import java.util.Arrays;

import org.apache.commons.lang.Validate;

/**
 * Server-side skeleton of the synchronous replica library service.
 */
public class ReplicaLibrarySyncApiInterface extends ApiInterfaceSkeleton {

    /**
     * Interface method: 'create(String, LibraryModel, String)'.
     */
    private class CreateApiMethod extends ApiMethodSkeleton {

        /**
         * Constructor of the class.
         */
        public CreateApiMethod() {
            // Declares the standard errors that create may report. Each one is wrapped in a
            // TypeReference, so the error struct is looked up only when resolve() is called.
            // TaskSupport.NONE means the method is not exposed as a task.
            super(ReplicaLibrarySyncApiInterface.this.getIdentifier(), 
                  "create",
                  ReplicaLibraryDefinitions.__createInput,
                  ReplicaLibraryDefinitions.__createOutput,
                  ReplicaLibrarySyncApiInterface.this.getTypeConverter(),
                  Arrays.asList(new Type[]{
                        new TypeReference<StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                }
                            },                         new TypeReference<StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                                }
                            },                         new TypeReference<StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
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
                                            ReplicaLibraryDefinitions.__createInput,
                                            ReplicaLibrarySyncApiInterface.this.getTypeConverter());
            // These names must match the canonical field names declared in
            // ReplicaLibraryDefinitions.__createInput, not the Java parameter names.
            String clientToken = (String) extr.valueForField("client_token");
com.vmware.content.LibraryModel createSpec = (com.vmware.content.LibraryModel) extr.valueForField("create_spec");
String replicationGroupId = (String) extr.valueForField("replication_group_id");
            // base the invocation here on the type of the interface to be implemented
            try {
                // The provider call and the conversion with __createOutput both sit inside the
                // try, so a RuntimeException from either one becomes an error result. create
                // declares no checked exceptions, so catching RuntimeException covers everything
                // the call can throw.
                asyncHandle.setResult(MethodResult.newResult(ReplicaLibrarySyncApiInterface.this.getTypeConverter().convertToVapi(
                                                             impl.create(clientToken, createSpec, replicationGroupId, ctx),
                                                             ReplicaLibraryDefinitions.__createOutput)));
            } catch (RuntimeException e) {
                // Each path calls setResult exactly once, so the handle gets either the converted
                // value or an error, never both.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(e)));
            }
        }
    }

    /**
     * Assigned once, in the main constructor, after the null check. It is not null for any
     * constructed instance.
     */
    private ReplicaLibrarySyncProvider impl;

    /**
     * Constructor for VAPI Interface implemented by the default implementation class 
     */
    public ReplicaLibrarySyncApiInterface() {
        // The cast selects the Class overload. A bare null would be ambiguous between the Class
        // and provider constructors and would not compile.
        this((Class<? extends ReplicaLibrarySyncProvider>)null);
    }

    /**
     * Constructor for VAPI Interface implemented by the specified implementation class 
     * (or extending class). The implClass given will be used to
     * instantiate the implementation class.
     *
     * @param implClass The Class of the implementation class for this service .
     */
    public ReplicaLibrarySyncApiInterface(Class<? extends ReplicaLibrarySyncProvider> implClass) {
        // The class name is the default implementation named in this constructor's Javadoc. The
        // third argument is the type that the created instance is passed on as.
        this(createImplInstance(
                implClass,"com.vmware.contentinternal.replication.impl.ReplicaLibraryImpl",
                    ReplicaLibrarySyncProvider.class));
    }

    /**
     * Main constructor for VAPI Interface implemented by the specified implementation class 
     * instance of the implementation is given.
     * 
     * @param impl The implementation class instance for this service
     */
    public ReplicaLibrarySyncApiInterface(ReplicaLibrarySyncProvider impl) {
        super("com.vmware.contentinternal.replication.replica_library");
        // Validate.notNull throws IllegalArgumentException on null, so a missing implementation
        // fails here rather than on the first call.
        Validate.notNull(impl);
        this.impl = impl;

        // Registration must follow super, because CreateApiMethod reads getIdentifier() and
        // getTypeConverter() from this outer instance.
        registerMethod(new CreateApiMethod());

    }

}
