/*
 * Exposes one remote cancel operation and forwards it to an asynchronous provider. Every
 * constructor path ends in the one that takes a provider, stores it and registers the cancel
 * method under the service identifier. At call time the method reads activation_id from the
 * request struct. It passes that value to the provider along with a context built around the
 * caller's result handle, so the provider, not this class, completes the call.
 */
package com.vmware.contentinternal;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;

import org.apache.commons.lang.Validate;

/**
 * Server-side skeleton of the activation service that dispatches calls to an
 * asynchronous {@link ClsActivationServiceProvider}.
 */
public class ClsActivationServiceApiInterface
        extends ApiInterfaceSkeleton {

    /**
     * Describes cancel with the shared input struct and void output, no declared error types and
     * no task support; it is built inside the outer constructor, after super has set the
     * identifier and type converter.
     */
    private class CancelApiMethod extends ApiMethodSkeleton {
        public CancelApiMethod() {
            super(ClsActivationServiceApiInterface.this.getIdentifier(),
                    "cancel",
                    ClsActivationServiceDefinitions.__cancelInput,
                    ClsActivationServiceDefinitions.__cancelOutput,
                    ClsActivationServiceApiInterface.this.getTypeConverter(), null,
                    MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            // The extractor reads fields by the names declared in the shared input type, so the
            // key used below must match the field name defined there.
            StructValueExtractor extr = new StructValueExtractor(inStruct, ClsActivationServiceDefinitions.__cancelInput,
                  ClsActivationServiceApiInterface.this.getTypeConverter());
            String activationId = (String) extr.valueForField("activation_id");
            // No result is set here: the AsyncContextImpl binds the void output type, the caller's
            // context and handle, and this method object, and the provider finishes the call
            // through it.
            impl.cancel(
                    activationId,
                    new AsyncContextImpl<>(ClsActivationServiceApiInterface.this.getTypeConverter(),
                            ClsActivationServiceDefinitions.__cancelOutput,
                            invocationContext,
                            asyncHandle,
                            this));
        }
    }

    /**
     * Receives every cancel call; assigned once in the constructor, only after the null check has
     * passed.
     */
    private ClsActivationServiceProvider impl;

    /**
     * Initializes the ClsActivationServiceApiInterface instance
     */
    public ClsActivationServiceApiInterface() {
        // The cast selects the Class overload, because a bare null would match both one-argument
        // constructors.
        this((Class<? extends ClsActivationServiceProvider>) null);
    }

    /**
     * Initializes the ClsActivationServiceApiInterface instance based on the
     * provided <code>implClass</code>
     *
     * @param implClass
     *            the provider that will be used to create the implementation
     */
    public ClsActivationServiceApiInterface(Class<? extends ClsActivationServiceProvider> implClass) {
        // createImplInstance gets the given class, a default implementation name and the interface
        // it must satisfy; its result then goes through the null check below.
        this(createImplInstance(implClass,
         "com.vmware.contentinternal.impl.ClsActivationServiceImpl", ClsActivationServiceProvider.class));
    }

    /**
     * Initializes the ClsActivationServiceApiInterface instance using the
     * provided <code>impl</code> ClsActivationServiceProvider implementation
     *
     * @param impl
     *            the provider of implementation
     */
    public ClsActivationServiceApiInterface(
      ClsActivationServiceProvider impl) {
        super("com.vmware.contentinternal.cls_activation_service");
        // Validate.notNull throws IllegalArgumentException on null, so no instance is built
        // without a provider.
        Validate.notNull(impl);
        this.impl = impl;
        registerMethod(new CancelApiMethod());
    }
}
