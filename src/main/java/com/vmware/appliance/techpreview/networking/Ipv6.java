/*
 * Declares a vAPI service contract for reading and writing IPv6 settings of network interfaces.
 */
package com.vmware.appliance.techpreview.networking;

/**
 * The IPv6 settings of the appliance's interfaces.
 */
public interface Ipv6 extends com.vmware.vapi.bindings.Service {

    java.util.List<Ipv6Types.IPv6ConfigReadOnly> get(java.util.List<String> interfaces);

    java.util.List<Ipv6Types.IPv6ConfigReadOnly> list();

    /**
     * Takes the writable config type, whereas get and list return read-only config objects.
     */
    void set(java.util.List<Ipv6Types.IPv6Config> config);
}
