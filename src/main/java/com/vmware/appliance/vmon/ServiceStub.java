package com.vmware.appliance.vmon;

import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.internal.bindings.Stub;

/**
 * The vmon Service service: starts, stops, restarts and configures the appliance's services.
 */
public class ServiceStub extends Stub implements Service {

    public ServiceStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(provider, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.appliance.vmon.service"), config);
    }

    public void start(String service) {
        start(service, (InvocationConfig) null);
    }

    public void start(String service, InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder __ib = new com.vmware.vapi.internal.bindings.StructValueBuilder(ServiceDefinitions.__startInput, converter);
        __ib.addStructField("service", service);
        invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "start"), __ib, ServiceDefinitions.__startInput, ServiceDefinitions.__voidOutput, java.util.Arrays.asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return (com.vmware.vapi.bindings.type.StructType) com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                }), ctx);
    }

    public void stop(String service) {
        stop(service, (InvocationConfig) null);
    }

    public void stop(String service, InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder __ib = new com.vmware.vapi.internal.bindings.StructValueBuilder(ServiceDefinitions.__stopInput, converter);
        __ib.addStructField("service", service);
        invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "stop"), __ib, ServiceDefinitions.__stopInput, ServiceDefinitions.__voidOutput, java.util.Arrays.asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return (com.vmware.vapi.bindings.type.StructType) com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                }), ctx);
    }

    public void restart(String service) {
        restart(service, (InvocationConfig) null);
    }

    public void restart(String service, InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder __ib = new com.vmware.vapi.internal.bindings.StructValueBuilder(ServiceDefinitions.__restartInput, converter);
        __ib.addStructField("service", service);
        invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "restart"), __ib, ServiceDefinitions.__restartInput, ServiceDefinitions.__voidOutput, java.util.Arrays.asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return (com.vmware.vapi.bindings.type.StructType) com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                }), ctx);
    }

    public ServiceTypes.Info get(String service) {
        return get(service, (InvocationConfig) null);
    }

    public ServiceTypes.Info get(String service, InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder __ib = new com.vmware.vapi.internal.bindings.StructValueBuilder(ServiceDefinitions.__getInput, converter);
        __ib.addStructField("service", service);
        return (ServiceTypes.Info) invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "get"), __ib, ServiceDefinitions.__getInput, ServiceDefinitions.__getOutput, java.util.Arrays.asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return (com.vmware.vapi.bindings.type.StructType) com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                }), ctx);
    }

    public void update(String service, ServiceTypes.UpdateSpec spec) {
        update(service, spec, (InvocationConfig) null);
    }

    public void update(String service, ServiceTypes.UpdateSpec spec, InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder __ib = new com.vmware.vapi.internal.bindings.StructValueBuilder(ServiceDefinitions.__updateInput, converter);
        __ib.addStructField("service", service);
        __ib.addStructField("spec", spec);
        invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "update"), __ib, ServiceDefinitions.__updateInput, ServiceDefinitions.__voidOutput, java.util.Arrays.asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return (com.vmware.vapi.bindings.type.StructType) com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                }), ctx);
    }

    public java.util.Map<String, ServiceTypes.Info> listDetails() {
        return listDetails((InvocationConfig) null);
    }

    public java.util.Map<String, ServiceTypes.Info> listDetails(InvocationConfig ctx) {
        com.vmware.vapi.internal.bindings.StructValueBuilder __ib = new com.vmware.vapi.internal.bindings.StructValueBuilder(ServiceDefinitions.__listDetailsInput, converter);
        return (java.util.Map<String, ServiceTypes.Info>) invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list_details"), __ib, ServiceDefinitions.__listDetailsInput, ServiceDefinitions.__listDetailsOutput, java.util.Arrays.asList(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return (com.vmware.vapi.bindings.type.StructType) com.vmware.vapi.std.errors.StructDefinitions.error;
                    }
                }), ctx);
    }
}
