/*
 * Exposes the same cancel operation as the asynchronous skeleton, but calls a provider that
 * returns directly. Constructors funnel into the one that validates and stores the provider and
 * registers cancel under the service identifier. On each call the method reads activation_id from
 * the request and calls the provider with the invocation context. It then sets a result on the
 * handle: a void value when the provider returns, or an error value built from a RuntimeException.
 */
package com.vmware.contentinternal;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;

import org.apache.commons.lang.Validate;

/**
 * Server-side skeleton of the activation service that dispatches calls to a
 * synchronous {@link ClsActivationServiceSyncProvider}.
 */
public class ClsActivationServiceSyncApiInterface
        extends ApiInterfaceSkeleton {

    /**
     * Same metadata as the asynchronous variant: shared input struct, void output, no declared
     * error types and no task support.
     */
    private class CancelApiMethod extends ApiMethodSkeleton {
        public CancelApiMethod() {
            super(ClsActivationServiceSyncApiInterface.this.getIdentifier(),
                    "cancel",
                    ClsActivationServiceDefinitions.__cancelInput,
                    ClsActivationServiceDefinitions.__cancelOutput,
                    ClsActivationServiceSyncApiInterface.this.getTypeConverter(), null,
                    MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, ClsActivationServiceDefinitions.__cancelInput,
                  ClsActivationServiceSyncApiInterface.this.getTypeConverter());
            // This read sits outside the try, so a failure while extracting propagates out of
            // doInvoke rather than becoming an error result.
            String activationId = (String) extr.valueForField("activation_id");
            try {
                impl.cancel(activationId, invocationContext);
                // Reached only if cancel returns normally; VoidValue is the data form of the void
                // output.
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                // A RuntimeException is turned into an error result instead of propagating, so the
                // handle still receives a result; Errors are not caught here.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Synchronous provider used by every cancel call; assigned once, after the null check.
     */
    private ClsActivationServiceSyncProvider impl;

    /**
     * Initializes the ClsActivationServiceSyncApiInterface instance
     */
    public ClsActivationServiceSyncApiInterface() {
        // The cast selects the Class overload, since a bare null would be ambiguous between the
        // two one-argument constructors.
        this((Class<? extends ClsActivationServiceSyncProvider>) null);
    }

    /**
     * Initializes the ClsActivationServiceSyncApiInterface instance based on the
     * provided <code>implClass</code>
     *
     * @param implClass
     *            the provider that will be used to create the implementation
     */
    public ClsActivationServiceSyncApiInterface(Class<? extends ClsActivationServiceSyncProvider> implClass) {
        // Hands the class, a default implementation name and the required interface to
        // createImplInstance, then delegates to the validating constructor.
        this(createImplInstance(implClass,
         "com.vmware.contentinternal.impl.ClsActivationServiceImpl", ClsActivationServiceSyncProvider.class));
    }

    /**
     * Initializes the ClsActivationServiceSyncApiInterface instance using the
     * provided <code>impl</code> ClsActivationServiceSyncProvider implementation
     *
     * @param impl
     *            the provider of implementation
     */
    public ClsActivationServiceSyncApiInterface(
      ClsActivationServiceSyncProvider impl) {
        super("com.vmware.contentinternal.cls_activation_service");
        // Rejects a null provider with IllegalArgumentException before any method is registered.
        Validate.notNull(impl);
        this.impl = impl;
        registerMethod(new CancelApiMethod());
    }
}
