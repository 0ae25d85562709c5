package com.vmware.vapi.protocol;

import com.vmware.vapi.core.ApiProvider;

/**
 * A client's connection to a remote provider over some protocol.
 */
public interface ProtocolConnection {

    ApiProvider getApiProvider();

    void disconnect();
}
