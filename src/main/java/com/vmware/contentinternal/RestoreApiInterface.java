package com.vmware.contentinternal;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;

import org.apache.commons.lang.Validate;

/**
 * Asynchronous server skeleton for restore. The provider completes each call through the
 * AsyncContext it is given.
 */
public class RestoreApiInterface extends ApiInterfaceSkeleton {

    private class RestoreApiMethod extends ApiMethodSkeleton {
        public RestoreApiMethod() {
            super(RestoreApiInterface.this.getIdentifier(), "restore",
                  RestoreDefinitions.__restoreInput,
                  RestoreDefinitions.__restoreOutput,
                  RestoreApiInterface.this.getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE
            );
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                      StructValue inStruct,
                      AsyncHandle<MethodResult> asyncHandle) {
            // Restore takes no arguments, so inStruct is not read. This method sets no result
            // itself, so a provider that never completes the context leaves the call unanswered.
            impl.restore(new AsyncContextImpl<Void>(RestoreApiInterface.this.getTypeConverter(),
                RestoreDefinitions.__restoreOutput, invocationContext, asyncHandle, this));
        }
    }

 /**
  * Factory created instances should use {@link com.vmware.vapi.core.ApiInterfaceFactory} to construct this class.
  *
  * This constructor will attempt to find implementation of {@link RestoreProvider} class and
  * instantiate implementation.
  */
    public RestoreApiInterface() {
        // The cast picks the Class overload. A bare null would be ambiguous with the provider
        // constructor.
        this((Class) null);
    }

 /**
  * Factory created instances should use {@link com.vmware.vapi.core.ApiInterfaceFactory} to construct this class.
  */
    @SuppressWarnings({"unchecked", "rawtypes" })
    public RestoreApiInterface(Class<? extends RestoreProvider> implClass) {
        this(
                createImplInstance(
                        implClass,
                        "com.vmware.contentinternal.impl.RestoreImpl",
                        RestoreProvider.class
        ));
    }

 /**
  * Factory created instances should use {@link com.vmware.vapi.core.ApiInterfaceFactory} to construct this class.
  * @param impl Implementation of the {@link RestoreProvider} class
  */
    public RestoreApiInterface(RestoreProvider impl) {
        // Same identifier as RestoreSyncApiInterface. Both bind the same service, one asynchronous
        // and one synchronous.
        super("com.vmware.contentinternal.restore");
        Validate.notNull(impl);
        this.impl = impl;

        registerMethod(new RestoreApiMethod());
    }

    private RestoreProvider impl;
}
