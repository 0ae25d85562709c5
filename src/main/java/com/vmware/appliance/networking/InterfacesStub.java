package com.vmware.appliance.networking;

import com.vmware.appliance.ApplianceStub;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.type.*;
import com.vmware.vapi.core.ApiProvider;

/**
 * Client stub of the Interfaces service (com.vmware.appliance.networking.interfaces).
 */
public class InterfacesStub extends ApplianceStub implements Interfaces {

    public InterfacesStub(ApiProvider provider, StubConfigurationBase config) {
        super(provider, config, "com.vmware.appliance.networking.interfaces");
    }

    public java.util.List<InterfacesTypes.InterfaceInfo> list() {
        return call("list", new ListType(InterfacesDefinitions.interfaceInfo));
    }

    public InterfacesTypes.InterfaceInfo get(String interfaceName) {
        return call("get", InterfacesDefinitions.interfaceInfo, "interface_name", new StringType(), interfaceName);
    }
}
