package com.vmware.appliance.networking;

/**
 * The network interfaces of the appliance.
 */
public interface Interfaces extends com.vmware.vapi.bindings.Service {

    java.util.List<InterfacesTypes.InterfaceInfo> list();

    InterfacesTypes.InterfaceInfo get(String interfaceName);
}
