/*
 * Exposes the same cls_stress_service operations, under the same identifier and default
 * implementation class name, for a provider that returns results directly instead of through an
 * async context. Each inner skeleton extracts its input fields and calls the
 * ClsStressServiceSyncProvider on the calling thread with the InvocationContext. It then completes
 * the AsyncHandle itself. Void operations answer with the VoidValue singleton. get and get_all
 * convert the returned Java value to a vAPI value using the operation's output definition. A
 * RuntimeException from the provider becomes an error result built by toErrorValue.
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

import java.util.Map;

import org.apache.commons.lang.Validate;

public class ClsStressServiceSyncApiInterface extends ApiInterfaceSkeleton {

    /**
     * Synchronous provider used by all five skeletons; it is assigned once in the last
     * constructor.
     */
    private ClsStressServiceSyncProvider impl;

    private class SetApiMethod extends ApiMethodSkeleton {

        public SetApiMethod() {
            super(ClsStressServiceSyncApiInterface.this.getIdentifier(),
                  "set",
                  ClsStressServiceDefinitions.__setInput,
                  ClsStressServiceDefinitions.__setOutput,
                  ClsStressServiceSyncApiInterface.this.getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            // Extraction happens before the try. An exception from it, or from the casts below, is
            // therefore not turned into an error result by this method.
            StructValueExtractor extr = new StructValueExtractor(
                inStruct,
                ClsStressServiceDefinitions.__setInput,
                ClsStressServiceSyncApiInterface.this.getTypeConverter());
            String key = (String)extr.valueForField("key");
            String value = (String)extr.valueForField("value");
            try {
                // Runs on the calling thread, and the handle is completed only after the provider
                // returns or throws.
                impl.set(
                    key, 
                    value, 
                    invocationContext);
                // set has no output value, so success is reported with the VoidValue singleton.
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                // Only RuntimeException is caught. An Error thrown by the provider propagates out
                // of doInvoke without a result being set here.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }

    }

    private class SetAllApiMethod extends ApiMethodSkeleton {

        public SetAllApiMethod() {
            super(ClsStressServiceSyncApiInterface.this.getIdentifier(),
                  "set_all",
                  ClsStressServiceDefinitions.__setAllInput,
                  ClsStressServiceDefinitions.__setAllOutput,
                  ClsStressServiceSyncApiInterface.this.getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(
                inStruct,
                ClsStressServiceDefinitions.__setAllInput,
                ClsStressServiceSyncApiInterface.this.getTypeConverter());
            // This is an unchecked cast of an erased map, so entry types are not checked until the
            // entries are used.
            Map<String, String> settings = (Map<String, String>)extr.valueForField("settings");
            try {
                impl.setAll(
                    settings, 
                    invocationContext);
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }

    }

    private class GetApiMethod extends ApiMethodSkeleton {

        public GetApiMethod() {
            super(ClsStressServiceSyncApiInterface.this.getIdentifier(),
                  "get",
                  ClsStressServiceDefinitions.__getInput,
                  ClsStressServiceDefinitions.__getOutput,
                  ClsStressServiceSyncApiInterface.this.getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(
                inStruct,
                ClsStressServiceDefinitions.__getInput,
                ClsStressServiceSyncApiInterface.this.getTypeConverter());
            String key = (String)extr.valueForField("key");
            try {
                // The returned String is converted against the get output definition before being
                // wrapped. Because the conversion sits inside the try, a RuntimeException from
                // convertToVapi is reported like a provider failure.
                asyncHandle.setResult(MethodResult.newResult(
                    ClsStressServiceSyncApiInterface.this.getTypeConverter().convertToVapi(
                        impl.get(
                            key, 
                            invocationContext),
                        ClsStressServiceDefinitions.__getOutput)));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }

    }

    private class GetAllApiMethod extends ApiMethodSkeleton {

        public GetAllApiMethod() {
            super(ClsStressServiceSyncApiInterface.this.getIdentifier(),
                  "get_all",
                  ClsStressServiceDefinitions.__getAllInput,
                  ClsStressServiceDefinitions.__getAllOutput,
                  ClsStressServiceSyncApiInterface.this.getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            // get_all reads no input fields, so no extractor is built and the whole call sits
            // inside the try.
            try {
                asyncHandle.setResult(MethodResult.newResult(
                    ClsStressServiceSyncApiInterface.this.getTypeConverter().convertToVapi(
                        impl.getAll(
                            invocationContext),
                        ClsStressServiceDefinitions.__getAllOutput)));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }

    }

    private class ResetApiMethod extends ApiMethodSkeleton {

        public ResetApiMethod() {
            super(ClsStressServiceSyncApiInterface.this.getIdentifier(),
                  "reset",
                  ClsStressServiceDefinitions.__resetInput,
                  ClsStressServiceDefinitions.__resetOutput,
                  ClsStressServiceSyncApiInterface.this.getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            try {
                impl.reset(
                    invocationContext);
                // reset has no output value either, so success is again the VoidValue singleton.
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }

    }

    public ClsStressServiceSyncApiInterface() {
        // Uses the same overload disambiguation as the asynchronous interface; the null class goes
        // on to createImplInstance.
        this((Class<? extends ClsStressServiceSyncProvider>)null);
    }

    public ClsStressServiceSyncApiInterface(Class<? extends ClsStressServiceSyncProvider> implClass) {
        // Uses the same default implementation class name as the asynchronous interface, but
        // requires the instance to satisfy the synchronous provider interface.
        this(createImplInstance(implClass, "com.vmware.contentinternal.impl.ClsStressServiceImpl", ClsStressServiceSyncProvider.class));
    }

    public ClsStressServiceSyncApiInterface(ClsStressServiceSyncProvider impl) {
        super("com.vmware.contentinternal.cls_stress_service");
        
        // Rejects a null provider with IllegalArgumentException before any operation is
        // registered.
        Validate.notNull(impl);
        
        this.impl = impl;
        registerMethod(new SetApiMethod());
        registerMethod(new SetAllApiMethod());
        registerMethod(new GetApiMethod());
        registerMethod(new GetAllApiMethod());
        registerMethod(new ResetApiMethod());
    }

}
