package com.vmware.appliance.vmon;

/**
 * Client view of the vmon Service service (the appliance's service lifecycle manager);
 * ServiceStub calls it through an ApiProvider.
 */
public interface Service extends com.vmware.vapi.bindings.Service, ServiceTypes {

    void start(String service);

    void stop(String service);

    void restart(String service);

    ServiceTypes.Info get(String service);

    void update(String service, ServiceTypes.UpdateSpec spec);

    java.util.Map<String, ServiceTypes.Info> listDetails();
}
