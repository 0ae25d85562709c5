/*
 * Client proxy that turns each ByHost.get call into an invocation of get on the interface
 * com.vmware.vcenter.stats.topn.vm.by_host. Arguments are packed into a StructValueBuilder typed
 * by ByHostDefinitions.__getInput and passed, with __getOutput, to the Stub base class for a
 * synchronous or asynchronous call. The overloads without an InvocationConfig forward to their
 * counterparts with a null config, so only two methods build requests.
 */
package com.vmware.vcenter.stats.topn.vm;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vcenter.stats.topn.TopResult;

import java.util.Calendar;

public class ByHostStub
    extends Stub
    implements ByHost {

    /**
     * The identifier string is the same as ByHostTypes._VAPI_SERVICE_ID and the one the server
     * adapters register under.
     */
    public ByHostStub(
            ApiProvider apiProvider, TypeConverter typeConverter,
            StubConfigurationBase config) {
        super(
            apiProvider,
            typeConverter,
            new InterfaceIdentifier("com.vmware.vcenter.stats.topn.vm.by_host"),
            config
        );
    }

    /**
     * Passes a null type converter, leaving its handling to Stub.
     */
    public ByHostStub(ApiProvider apiProvider,
            StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    @Override
    public TopResult get(
            String counter,
            long top,
            String host,
            long interval,
            Calendar start,
            Calendar end,
            String verbosity
    ) {
        // The cast is required because a bare null would match both eight-argument overloads, the
        // InvocationConfig one and the AsyncCallback one.
        return this.get(
            counter,
            top,
            host,
            interval,
            start,
            end,
            verbosity,
            (InvocationConfig)null);
    }

    @Override
    public TopResult get(
            String counter,
            long top,
            String host,
            long interval,
            Calendar start,
            Calendar end,
            String verbosity,
            InvocationConfig invocationConfig
    ) {
        // converter is inherited from Stub. Fields are added under the names declared in
        // __getInput, and end or verbosity may be null because they are optional there.
        StructValueBuilder strBuilder = 
            new StructValueBuilder(
                ByHostDefinitions.__getInput, converter);
        strBuilder.addStructField(
            "counter",
            counter
        );
        // top and interval are autoboxed to Long at these calls.
        strBuilder.addStructField(
            "top",
            top
        );
        strBuilder.addStructField(
            "host",
            host
        );
        strBuilder.addStructField(
            "interval",
            interval
        );
        strBuilder.addStructField(
            "start",
            start
        );
        strBuilder.addStructField(
            "end",
            end
        );
        strBuilder.addStructField(
            "verbosity",
            verbosity
        );
        // ifaceId is inherited from Stub and was built from the InterfaceIdentifier passed in the
        // constructor; the returned value is cast to TopResult.
        TopResult result = null;
        result = (TopResult)this.invokeMethod(
            new MethodIdentifier(
                ifaceId,
                "get"
            ),
            strBuilder,
            ByHostDefinitions.__getInput,
            ByHostDefinitions.__getOutput,
            null,
            invocationConfig
        );
        return result;
    }

    @Override
    public void get(
            String counter,
            long top,
            String host,
            long interval,
            Calendar start,
            Calendar end,
            String verbosity,
            AsyncCallback<TopResult> callback
    ) {
        this.get(
            counter,
            top,
            host,
            interval,
            start,
            end,
            verbosity,
            callback,
            (InvocationConfig)null);
    }

    @Override
    public void get(
            String counter,
            long top,
            String host,
            long interval,
            Calendar start,
            Calendar end,
            String verbosity,
            AsyncCallback<TopResult> callback,
            InvocationConfig invocationConfig
    ) {
        // Builds the same request struct as the synchronous overload, so the two blocks must
        // change together if the __getInput fields change.
        StructValueBuilder strBuilder = 
            new StructValueBuilder(
                ByHostDefinitions.__getInput, converter);
        strBuilder.addStructField(
            "counter",
            counter
        );
        strBuilder.addStructField(
            "top",
            top
        );
        strBuilder.addStructField(
            "host",
            host
        );
        strBuilder.addStructField(
            "interval",
            interval
        );
        strBuilder.addStructField(
            "start",
            start
        );
        strBuilder.addStructField(
            "end",
            end
        );
        strBuilder.addStructField(
            "verbosity",
            verbosity
        );
        // This method returns nothing itself; invokeMethodAsync receives the callback to deliver
        // the outcome.
        invokeMethodAsync(
            new MethodIdentifier(
                ifaceId,
                "get"
            ),
            strBuilder,
            ByHostDefinitions.__getInput,
            ByHostDefinitions.__getOutput,
            null,
            invocationConfig,
            callback
        );
    }
}
