package com.vmware.vcenter.stats.topn.datastore;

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
import com.vmware.vapi.internal.util.Validate;

import java.util.Calendar;

/**
 * Server skeleton for the same by_datacenter service, but its provider returns TopResult directly.
 * The result is set on the handle here, before doInvoke returns.
 */
public class ByDatacenterSyncApiInterface extends ApiInterfaceSkeleton {
    private ByDatacenterSyncProvider impl;

    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            super(
                ByDatacenterSyncApiInterface.this.getIdentifier(),
                "get",
                ByDatacenterDefinitions.__getInput,
                ByDatacenterDefinitions.__getOutput,
                ByDatacenterSyncApiInterface.this.getTypeConverter(),
                null,
                MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle) {

            // Field names must match __getInput. A null top or interval fails on unboxing, and
            // that happens outside the try block below.
            StructValueExtractor extr = new StructValueExtractor(inStruct, ByDatacenterDefinitions.__getInput, ByDatacenterSyncApiInterface.this.getTypeConverter());
            String counter = (String) extr.valueForField("counter");
            long top = ((Long) extr.valueForField("top")).longValue();
            String datacenter = (String) extr.valueForField("datacenter");
            long interval = ((Long) extr.valueForField("interval")).longValue();
            Calendar start = (Calendar) extr.valueForField("start");
            Calendar end = (Calendar) extr.valueForField("end");
            String verbosity = (String) extr.valueForField("verbosity");

            try {
                // The provider's TopResult is converted to vAPI data using __getOutput and the
                // caller's execution context before it is set as the result.
                asyncHandle.setResult(MethodResult.newResult(ByDatacenterSyncApiInterface.this.getTypeConverter().convertToVapi(ByDatacenterSyncApiInterface.this.impl.get(counter, top, datacenter, interval, start, end, verbosity, invocationContext), ByDatacenterDefinitions.__getOutput, new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                // Only RuntimeException becomes an error result through toErrorValue. Errors and
                // other throwables propagate out of doInvoke.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    public ByDatacenterSyncApiInterface() {
        this((Class) null);
    }

    public ByDatacenterSyncApiInterface(Class<? extends ByDatacenterSyncProvider> implClass) {
        // This uses the same default class name as the async variant; here it must satisfy
        // ByDatacenterSyncProvider.
        this(createImplInstance(implClass, "com.vmware.vcenter.stats.topn.datastore.impl.ByDatacenterImpl", ByDatacenterSyncProvider.class));
    }

    public ByDatacenterSyncApiInterface(ByDatacenterSyncProvider impl) {
        this(impl, new TypeConverterImpl());
    }

    public ByDatacenterSyncApiInterface(ByDatacenterSyncProvider impl, TypeConverter converter) {
        // This service identifier is the same one ByDatacenterApiInterface registers.
        super("com.vmware.vcenter.stats.topn.datastore.by_datacenter", converter);
        Validate.notNull(impl);
        this.impl = impl;
        registerMethod(new GetApiMethod());
    }
}
