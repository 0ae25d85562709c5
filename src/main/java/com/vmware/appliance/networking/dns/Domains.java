package com.vmware.appliance.networking.dns;

/**
 * The DNS search domains of the appliance.
 */
public interface Domains extends com.vmware.vapi.bindings.Service {

    java.util.List<String> list();

    void set(java.util.List<String> domains);

    void add(String domain);
}
