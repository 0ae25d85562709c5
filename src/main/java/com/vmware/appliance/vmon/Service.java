package com.vmware.appliance.vmon;

import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * Client view of the vmon Service service (the appliance's service lifecycle manager);
 * ServiceStub calls it through an ApiProvider.
 */
public interface Service extends com.vmware.vapi.bindings.Service, ServiceTypes {

    void start(String service);

    void start(String service, InvocationConfig ctx);

    void stop(String service);

    void stop(String service, InvocationConfig ctx);

    void restart(String service);

    void restart(String service, InvocationConfig ctx);

    ServiceTypes.Info get(String service);

    ServiceTypes.Info get(String service, InvocationConfig ctx);

    void update(String service, ServiceTypes.UpdateSpec spec);

    void update(String service, ServiceTypes.UpdateSpec spec, InvocationConfig ctx);

    java.util.Map<String, ServiceTypes.Info> listDetails();

    java.util.Map<String, ServiceTypes.Info> listDetails(InvocationConfig ctx);
}
