/*
 * Exposes the cls_stress_service operations set, set_all, get, get_all and reset over the vAPI
 * server bindings by forwarding each call to a ClsStressServiceProvider. Each operation is a
 * private inner skeleton. It reads its named fields out of the incoming StructValue using the
 * shared input definition and type converter. It then hands them to the provider together with an
 * AsyncContextImpl that wraps the caller's AsyncHandle. The provider methods return nothing, so
 * the outcome reaches the caller only through that context. The constructors resolve or accept a
 * provider, validate it, and register the five skeletons under one interface identifier.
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

import java.util.Map;

import org.apache.commons.lang.Validate;

public class ClsStressServiceApiInterface extends ApiInterfaceSkeleton {

    /**
     * Provider shared by every inner skeleton. It is set once in the last constructor and is read
     * when a call arrives, not when a skeleton is built.
     */
    private ClsStressServiceProvider impl;

    private class SetApiMethod extends ApiMethodSkeleton {

        public SetApiMethod() {
            // Built from the outer instance's identifier and converter, so it can only be
            // constructed after the outer superclass constructor has run. The null argument
            // declares no error types for this operation, and task support is off.
            super(ClsStressServiceApiInterface.this.getIdentifier(),
                  "set",
                  ClsStressServiceDefinitions.__setInput,
                  ClsStressServiceDefinitions.__setOutput,
                  ClsStressServiceApiInterface.this.getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            // Pairs the raw struct with the set input definition so that each field is converted
            // to its Java type and fetched by name.
            StructValueExtractor extr = new StructValueExtractor(
                inStruct,
                ClsStressServiceDefinitions.__setInput,
                ClsStressServiceApiInterface.this.getTypeConverter());
            // If a converted field is not a String, the cast throws ClassCastException before the
            // provider is called.
            String key = (String)extr.valueForField("key");
            String value = (String)extr.valueForField("value");
            // The context is typed Void and carries the set output definition, the caller's
            // invocation context and handle, and this skeleton. The provider completes the call
            // through it rather than by returning a value.
            impl.set(
                key, 
                value,
                new AsyncContextImpl<Void>(
                    ClsStressServiceApiInterface.this.getTypeConverter(),
                    ClsStressServiceDefinitions.__setOutput,
                    invocationContext,
                    asyncHandle,
                    this));
        }

    }

    private class SetAllApiMethod extends ApiMethodSkeleton {

        public SetAllApiMethod() {
            super(ClsStressServiceApiInterface.this.getIdentifier(),
                  "set_all",
                  ClsStressServiceDefinitions.__setAllInput,
                  ClsStressServiceDefinitions.__setAllOutput,
                  ClsStressServiceApiInterface.this.getTypeConverter(),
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
                ClsStressServiceApiInterface.this.getTypeConverter());
            // This is an unchecked cast: generics are erased, so a map holding non-String entries
            // passes here and fails only where an entry is used.
            Map<String, String> settings = (Map<String, String>)extr.valueForField("settings");
            impl.setAll(
                settings, 
                new AsyncContextImpl<Void>(
                    ClsStressServiceApiInterface.this.getTypeConverter(),
                    ClsStressServiceDefinitions.__setAllOutput,
                    invocationContext,
                    asyncHandle,
                    this));
        }

    }

    private class GetApiMethod extends ApiMethodSkeleton {

        public GetApiMethod() {
            super(ClsStressServiceApiInterface.this.getIdentifier(),
                  "get",
                  ClsStressServiceDefinitions.__getInput,
                  ClsStressServiceDefinitions.__getOutput,
                  ClsStressServiceApiInterface.this.getTypeConverter(),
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
                ClsStressServiceApiInterface.this.getTypeConverter());
            String key = (String)extr.valueForField("key");
            // The context is typed String to match the provider's get result, and is paired with
            // the get output definition.
            impl.get(
                key, 
                new AsyncContextImpl<String>(
                    ClsStressServiceApiInterface.this.getTypeConverter(),
                    ClsStressServiceDefinitions.__getOutput,
                    invocationContext,
                    asyncHandle,
                    this));
        }

    }

    private class GetAllApiMethod extends ApiMethodSkeleton {

        public GetAllApiMethod() {
            super(ClsStressServiceApiInterface.this.getIdentifier(),
                  "get_all",
                  ClsStressServiceDefinitions.__getAllInput,
                  ClsStressServiceDefinitions.__getAllOutput,
                  ClsStressServiceApiInterface.this.getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            // get_all reads nothing from inStruct, so no extractor is built. Only the context,
            // typed to the settings map, goes to the provider.
            impl.getAll(
                new AsyncContextImpl<Map<String, String>>(
                    ClsStressServiceApiInterface.this.getTypeConverter(),
                    ClsStressServiceDefinitions.__getAllOutput,
                    invocationContext,
                    asyncHandle,
                    this));
        }

    }

    private class ResetApiMethod extends ApiMethodSkeleton {

        public ResetApiMethod() {
            super(ClsStressServiceApiInterface.this.getIdentifier(),
                  "reset",
                  ClsStressServiceDefinitions.__resetInput,
                  ClsStressServiceDefinitions.__resetOutput,
                  ClsStressServiceApiInterface.this.getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            // reset likewise takes no fields; the provider gets only a Void context carrying the
            // reset output definition.
            impl.reset(
                new AsyncContextImpl<Void>(
                    ClsStressServiceApiInterface.this.getTypeConverter(),
                    ClsStressServiceDefinitions.__resetOutput,
                    invocationContext,
                    asyncHandle,
                    this));
        }

    }

    public ClsStressServiceApiInterface() {
        // The cast selects the Class overload over the provider overload, which a bare null would
        // make ambiguous. The null class is passed on to createImplInstance.
        this((Class<? extends ClsStressServiceProvider>)null);
    }

    public ClsStressServiceApiInterface(Class<? extends ClsStressServiceProvider> implClass) {
        // createImplInstance receives the given class, the fully qualified default implementation
        // class name and the interface the instance must satisfy. Its result goes to the provider
        // constructor below.
        this(createImplInstance(implClass, "com.vmware.contentinternal.impl.ClsStressServiceImpl", ClsStressServiceProvider.class));
    }

    public ClsStressServiceApiInterface(ClsStressServiceProvider impl) {
        super("com.vmware.contentinternal.cls_stress_service");
        
        // Throws IllegalArgumentException for a null provider, before any operation is registered.
        Validate.notNull(impl);
        
        this.impl = impl;
        // Registers the five operations under the identifier passed to super. The skeletons
        // dereference impl only at invocation time.
        registerMethod(new SetApiMethod());
        registerMethod(new SetAllApiMethod());
        registerMethod(new GetApiMethod());
        registerMethod(new GetAllApiMethod());
        registerMethod(new ResetApiMethod());
    }

}
