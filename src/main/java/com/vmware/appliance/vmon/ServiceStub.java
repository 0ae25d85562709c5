package com.vmware.appliance.vmon;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;

import java.util.Collections;
import java.util.Map;

/**
 * The vmon Service service: starts, stops, restarts and configures the appliance's services.
 */
public class ServiceStub extends Stub implements Service {

    public ServiceStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(provider, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.appliance.vmon.service"), config);
    }

    public void start(String service) {
        call("start", withService(ServiceDefinitions.__startInput, service), ServiceDefinitions.__startInput,
                ServiceDefinitions.__voidOutput);
    }

    public void stop(String service) {
        call("stop", withService(ServiceDefinitions.__stopInput, service), ServiceDefinitions.__stopInput,
                ServiceDefinitions.__voidOutput);
    }

    public void restart(String service) {
        call("restart", withService(ServiceDefinitions.__restartInput, service), ServiceDefinitions.__restartInput,
                ServiceDefinitions.__voidOutput);
    }

    public ServiceTypes.Info get(String service) {
        return (ServiceTypes.Info) call("get", withService(ServiceDefinitions.__getInput, service),
                ServiceDefinitions.__getInput, ServiceDefinitions.__getOutput);
    }

    public void update(String service, ServiceTypes.UpdateSpec spec) {
        StructValueBuilder ib = withService(ServiceDefinitions.__updateInput, service);
        ib.addStructField("spec", spec);
        call("update", ib, ServiceDefinitions.__updateInput, ServiceDefinitions.__voidOutput);
    }

    @SuppressWarnings("unchecked")
    public Map<String, ServiceTypes.Info> listDetails() {
        StructValueBuilder ib = new StructValueBuilder(ServiceDefinitions.__listDetailsInput, converter);
        return (Map<String, ServiceTypes.Info>) call("list_details", ib, ServiceDefinitions.__listDetailsInput,
                ServiceDefinitions.__listDetailsOutput);
    }

    private StructValueBuilder withService(StructType input, String service) {
        StructValueBuilder ib = new StructValueBuilder(input, converter);
        ib.addStructField("service", service);
        return ib;
    }

    private Object call(String operation, StructValueBuilder ib, StructType input, Type output) {
        return invokeMethod(new MethodIdentifier(ifaceId, operation), ib, input, output, Collections.<Type>singletonList(
                new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                }), null);
    }
}
