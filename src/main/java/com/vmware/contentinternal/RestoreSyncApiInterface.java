package com.vmware.contentinternal;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;

import org.apache.commons.lang.Validate;

/**
 * Synchronous server skeleton for restore. It answers each call itself once the provider returns
 * or throws.
 */
public class RestoreSyncApiInterface extends ApiInterfaceSkeleton {

    private class RestoreApiMethod extends ApiMethodSkeleton {
        public RestoreApiMethod() {
            super(RestoreSyncApiInterface.this.getIdentifier(), "restore",
                  RestoreDefinitions.__restoreInput,
                  RestoreDefinitions.__restoreOutput,
                  RestoreSyncApiInterface.this.getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE
            );
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                      StructValue inStruct,
                      AsyncHandle<MethodResult> asyncHandle) {
            // Only a RuntimeException from restore becomes an error result. Checked exceptions and
            // Errors are not caught here.
            try {
                impl.restore(invocationContext);
                // Reached only after restore returns normally. The void value signals success with
                // no payload.
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

 /**
  * Factory created instances should use {@link com.vmware.vapi.core.ApiInterfaceFactory} to construct this class.
  *
  * This constructor will attempt to find implementation of {@link RestoreSyncProvider} class and
  * instantiate implementation.
  */
    public RestoreSyncApiInterface() {
        // The cast picks the Class overload. A bare null would be ambiguous with the provider
        // constructor.
        this((Class) null);
    }

 /**
  * Factory created instances should use {@link com.vmware.vapi.core.ApiInterfaceFactory} to construct this class.
  */
    @SuppressWarnings({"unchecked", "rawtypes" })
    public RestoreSyncApiInterface(Class<? extends RestoreSyncProvider> implClass) {
        this(
                createImplInstance(
                        implClass,
                        "com.vmware.contentinternal.impl.RestoreImpl",
                        RestoreSyncProvider.class
        ));
    }

 /**
  * Factory created instances should use {@link com.vmware.vapi.core.ApiInterfaceFactory} to construct this class.
  * @param impl Implementation of the {@link RestoreSyncProvider} class
  */
    public RestoreSyncApiInterface(RestoreSyncProvider impl) {
        // Same identifier as RestoreApiInterface, so only one of the two should be registered for
        // this service.
        super("com.vmware.contentinternal.restore");
        Validate.notNull(impl);
        this.impl = impl;

        registerMethod(new RestoreApiMethod());
    }

    private RestoreSyncProvider impl;
}
