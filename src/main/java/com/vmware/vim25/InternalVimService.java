package com.vmware.vim25;

/**
 * The management server's internal service. There is no WSDL document for it, so the port is not
 * looked up here: callers build an {@link InternalVimPortType} proxy from the port type's
 * annotations with the JAX-WS runtime's proxy factory.
 */
public class InternalVimService {

    public InternalVimService() {
    }

}
