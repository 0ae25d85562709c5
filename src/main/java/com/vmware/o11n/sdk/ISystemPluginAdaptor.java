package com.vmware.o11n.sdk;

/**
 * Interface implemented by all system adaptors.
 */
public interface ISystemPluginAdaptor {

}
