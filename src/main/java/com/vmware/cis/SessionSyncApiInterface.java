/*
 * Serves the com.vmware.cis.session interface through a synchronous provider: each of create,
 * delete and get calls the provider directly and sets the result on the handle before doInvoke
 * returns. Provider results are converted to vAPI data values with the interface's type converter
 * and the output types in SessionDefinitions; delete, which returns nothing, answers with the void
 * value. A RuntimeException thrown by the provider or by the conversion becomes an error result
 * built by toErrorValue instead of propagating. Construction mirrors the asynchronous variant: one
 * provider is chosen, checked for null and stored, and then the three skeletons are registered.
 */
package com.vmware.cis;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.VoidValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;

import java.util.Arrays;

import org.apache.commons.lang.Validate;

/**
 * This class defines the skeletal implementation of the Session API interface.
 */
public class SessionSyncApiInterface extends ApiInterfaceSkeleton {

    /**
     * Synchronous provider read by every doInvoke; assigned once, after the null check in the last
     * constructor.
     */
    private com.vmware.cis.SessionSyncProvider impl;

    /**
     * Skeleton for create; its declared types and errors match the asynchronous interface, so both
     * bindings describe the same operation.
     */
    private class CreateApiMethod extends ApiMethodSkeleton {

        public CreateApiMethod() {
            // Declares unauthenticated and serviceUnavailable as the operation's possible errors,
            // resolved lazily via TypeReference, and no task support.
            super(SessionSyncApiInterface.this.getIdentifier(), "create",
                    SessionDefinitions.__createInput,
                    SessionDefinitions.__createOutput,
                    SessionSyncApiInterface.this.getTypeConverter(),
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
            try {
                // The provider's return value is converted against __createOutput inside the try,
                // so a conversion failure is reported as an error result just like a provider
                // failure.
                asyncHandle.setResult(MethodResult.newResult(
                        SessionSyncApiInterface.this.getTypeConverter().convertToVapi(
                                        impl.create(invocationContext),
                                        SessionDefinitions.__createOutput
                                )));
            } catch (RuntimeException e) {
                // Only RuntimeException is caught; an Error thrown above leaves doInvoke without a
                // result being set.
                asyncHandle.setResult(MethodResult.newErrorResult(
                        toErrorValue(e)));
            }
            return;
        }

    }

    private class DeleteApiMethod extends ApiMethodSkeleton {

        public DeleteApiMethod() {
            super(SessionSyncApiInterface.this.getIdentifier(), "delete",
                    SessionDefinitions.__deleteInput,
                    SessionDefinitions.__deleteOutput,
                    SessionSyncApiInterface.this.getTypeConverter(),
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
            try {
                // delete returns nothing, so success is signalled by the void value, set only
                // after the provider returns normally; if it throws, the catch sends an error
                // result instead and the void result is never set.
                impl.delete(invocationContext);
                asyncHandle.setResult(MethodResult.newResult(
                        VoidValue.getInstance()));
            } catch (RuntimeException e) {
                asyncHandle.setResult(MethodResult.newErrorResult(
                        toErrorValue(e)));
            }
            return;
        }

    }

    private class GetApiMethod extends ApiMethodSkeleton {

        public GetApiMethod() {
            super(SessionSyncApiInterface.this.getIdentifier(), "get",
                    SessionDefinitions.__getInput,
                    SessionDefinitions.__getOutput,
                    SessionSyncApiInterface.this.getTypeConverter(),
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
            try {
                // Same flow as create, converting the value returned by get against __getOutput.
                asyncHandle.setResult(MethodResult.newResult(
                        SessionSyncApiInterface.this.getTypeConverter().convertToVapi(
                                        impl.get(invocationContext),
                                        SessionDefinitions.__getOutput
                                )));
            } catch (RuntimeException e) {
                asyncHandle.setResult(MethodResult.newErrorResult(
                        toErrorValue(e)));
            }
            return;
        }

    }

    /**
     * Create a SessionSyncApiInterface instance with the default implementation.
     */
    public SessionSyncApiInterface() {
        // Casting null to Class selects the class-based constructor, which passes null on to
        // createImplInstance with the fallback class name.
        this((Class) null);
    }

    /**
     * Create a SessionSyncApiInterface instance with a custom implementation.
     *
     * @param implClass implementation class
     */
    public SessionSyncApiInterface(Class<? extends com.vmware.cis.SessionSyncProvider> implClass) {
        // The fallback name is the same as in the asynchronous interface, but the expected type
        // here is SessionSyncProvider.
        this(createImplInstance(
                implClass,
                "com.vmware.cis.impl.SessionImpl",
                com.vmware.cis.SessionSyncProvider.class
        ));
    }

    /**
     * Create a SessionSyncApiInterface instance with an object that implements the interface.
     *
     * @param impl Implementation object
     */
    public SessionSyncApiInterface(com.vmware.cis.SessionSyncProvider impl) {
        super("com.vmware.cis.session");
        // Rejects a null provider with IllegalArgumentException before any skeleton exists.
        Validate.notNull(impl);
        this.impl = impl;
        // Skeletons are created after super so that their constructors can read this instance's
        // identifier and type converter.
        registerMethod(new CreateApiMethod());
        registerMethod(new DeleteApiMethod());
        registerMethod(new GetApiMethod());
    }

}
