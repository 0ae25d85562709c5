/*
 * Exposes a session provider as the vAPI interface com.vmware.cis.session with three asynchronous
 * operations: create, delete and get. The constructors settle on one provider object, either
 * passed in or obtained from createImplInstance with a fallback class name, store it in impl, and
 * register one method skeleton per operation. Each skeleton carries its operation's input and
 * output types from SessionDefinitions and the two error types it may report. At call time its
 * doInvoke hands the provider a context wrapping the output type, the invocation context and the
 * result handle, so the provider decides when and how the call completes.
 */
package com.vmware.cis;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;

import java.util.Arrays;

import org.apache.commons.lang.Validate;

/**
 * This class defines the skeletal implementation of the Session API interface.
 */
public class SessionApiInterface extends ApiInterfaceSkeleton {

    /**
     * Provider shared by all three method skeletons; set once in the last constructor, which
     * rejects null, and read on every invocation.
     */
    private com.vmware.cis.SessionProvider impl;

    /**
     * Skeleton for create; the delete and get skeletons below differ only in operation name, the
     * SessionDefinitions input and output types, and the provider method they call.
     */
    private class CreateApiMethod extends ApiMethodSkeleton {

        public CreateApiMethod() {
            // The error list holds lazily resolved references to the unauthenticated and
            // serviceUnavailable structures, the only errors declared for this operation, and
            // TaskSupport.NONE declares no task support.
            super(SessionApiInterface.this.getIdentifier(), "create",
                    SessionDefinitions.__createInput,
                    SessionDefinitions.__createOutput,
                    SessionApiInterface.this.getTypeConverter(),
                    Arrays.asList((Type) new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }),
                    MethodDefinition.TaskSupport.NONE);
        }

        /**
         * The input struct is not passed on, since the provider method takes only a context.
         * doInvoke sets no result itself, so the call completes only through the AsyncContextImpl,
         * which is given the type converter, __createOutput and asyncHandle.
         */
        @Override
        public void doInvoke(InvocationContext invocationContext, com.vmware.vapi.data.StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            impl.create(
                    new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl<>(SessionApiInterface.this.getTypeConverter(), SessionDefinitions.__createOutput, invocationContext, asyncHandle, this));
            return;
        }

    }

    private class DeleteApiMethod extends ApiMethodSkeleton {

        public DeleteApiMethod() {
            super(SessionApiInterface.this.getIdentifier(), "delete",
                    SessionDefinitions.__deleteInput,
                    SessionDefinitions.__deleteOutput,
                    SessionApiInterface.this.getTypeConverter(),
                    Arrays.asList((Type) new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }),
                    MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, com.vmware.vapi.data.StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            impl.delete(
                    new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl<>(SessionApiInterface.this.getTypeConverter(), SessionDefinitions.__deleteOutput, invocationContext, asyncHandle, this));
            return;
        }

    }

    private class GetApiMethod extends ApiMethodSkeleton {

        public GetApiMethod() {
            super(SessionApiInterface.this.getIdentifier(), "get",
                    SessionDefinitions.__getInput,
                    SessionDefinitions.__getOutput,
                    SessionApiInterface.this.getTypeConverter(),
                    Arrays.asList((Type) new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
                    }, new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
                    }),
                    MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext, com.vmware.vapi.data.StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            impl.get(
                    new com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl<>(SessionApiInterface.this.getTypeConverter(), SessionDefinitions.__getOutput, invocationContext, asyncHandle, this));
            return;
        }

    }

    /**
     * Create a SessionApiInterface instance with the default implementation.
     */
    public SessionApiInterface() {
        // The cast picks the Class overload, so a null class goes to createImplInstance alongside
        // the fallback class name.
        this((Class) null);
    }

    /**
     * Create a SessionApiInterface instance with a custom implementation.
     *
     * @param implClass implementation class
     */
    public SessionApiInterface(Class<? extends com.vmware.cis.SessionProvider> implClass) {
        // createImplInstance receives the chosen class, the fallback name
        // com.vmware.cis.impl.SessionImpl and SessionProvider as the expected type; its return
        // value goes to the constructor below.
        this(createImplInstance(
                implClass,
                "com.vmware.cis.impl.SessionImpl",
                com.vmware.cis.SessionProvider.class
        ));
    }

    /**
     * Create a SessionApiInterface instance with an object that implements the interface.
     *
     * @param impl Implementation object
     */
    public SessionApiInterface(com.vmware.cis.SessionProvider impl) {
        super("com.vmware.cis.session");
        // Validate.notNull throws IllegalArgumentException for a null provider, so no skeleton is
        // registered with impl unset.
        Validate.notNull(impl);
        this.impl = impl;
        // The skeletons are built only here, after super has received the interface name, because
        // their constructors read getIdentifier() and getTypeConverter() from this instance.
        registerMethod(new CreateApiMethod());
        registerMethod(new DeleteApiMethod());
        registerMethod(new GetApiMethod());
    }

}
