package com.vmware.vapi.bindings;

/**
 * Marker of the client and provider interfaces of an API service.
 */
public interface Service {
}
