package com.vmware.vcenter.stats.topn.datastore;

import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;
import com.vmware.vapi.internal.util.Validate;

import java.util.Calendar;

/**
 * Server skeleton for the "get" operation of the by_storage_pod service. Each call is handed to an
 * asynchronous ByStoragePodProvider.
 */
public class ByStoragePodApiInterface extends ApiInterfaceSkeleton {
    private ByStoragePodProvider impl;

    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            super(
                ByStoragePodApiInterface.this.getIdentifier(),
                "get",
                ByStoragePodDefinitions.__getInput,
                ByStoragePodDefinitions.__getOutput,
                ByStoragePodApiInterface.this.getTypeConverter(),
                null,
                MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {

            // Fields are read by name against __getInput, so these names must match that
            // definition exactly. Unboxing top or interval throws if the extractor yields null.
            StructValueExtractor extr = new StructValueExtractor(inStruct, ByStoragePodDefinitions.__getInput, ByStoragePodApiInterface.this.getTypeConverter());
            String counter = (String) extr.valueForField("counter");
            long top = ((Long) extr.valueForField("top")).longValue();
            String storagepod = (String) extr.valueForField("storagepod");
            long interval = ((Long) extr.valueForField("interval")).longValue();
            Calendar start = (Calendar) extr.valueForField("start");
            Calendar end = (Calendar) extr.valueForField("end");
            String verbosity = (String) extr.valueForField("verbosity");

            // Nothing is set on asyncHandle here; the result or error reaches the caller only
            // through the AsyncContext given to the provider. Exceptions thrown by get are not
            // caught in this method.
            ByStoragePodApiInterface.this.impl.get(counter, top, storagepod, interval, start, end, verbosity, (AsyncContext) new AsyncContextImpl(ByStoragePodApiInterface.this.getTypeConverter(), ByStoragePodDefinitions.__getOutput, invocationContext, asyncHandle, this));
        }
    }

    public ByStoragePodApiInterface() {
        // The null class leaves the choice to createImplInstance, which also receives the default
        // implementation class name.
        this((Class) null);
    }

    public ByStoragePodApiInterface(Class<? extends ByStoragePodProvider> implClass) {
        // The default implementation is named as text, so renaming or moving that class breaks
        // this lookup without a compile error.
        this(createImplInstance(implClass, "com.vmware.vcenter.stats.topn.datastore.impl.ByStoragePodImpl", ByStoragePodProvider.class));
    }

    public ByStoragePodApiInterface(ByStoragePodProvider impl) {
        this(impl, new TypeConverterImpl());
    }

    public ByStoragePodApiInterface(ByStoragePodProvider impl, TypeConverter converter) {
        super("com.vmware.vcenter.stats.topn.datastore.by_storage_pod", converter);
        // A null provider is rejected before anything is registered.
        Validate.notNull(impl);
        this.impl = impl;
        // This runs after super has set the identifier and type converter, which the GetApiMethod
        // constructor reads.
        registerMethod(new GetApiMethod());
    }
}
