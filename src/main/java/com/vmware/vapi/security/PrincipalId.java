package com.vmware.vapi.security;

/**
 * A user or group: its name and the domain it belongs to.
 */
public interface PrincipalId {

    String getName();

    String getDomain();
}
