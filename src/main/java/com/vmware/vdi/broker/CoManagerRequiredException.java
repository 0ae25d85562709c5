/*
 * Checked exception raised when no co-management is available for a protocol, keeping the tunnel
 * manager failure as its cause.
 */
package com.vmware.vdi.broker;

import com.vmware.vdi.sessionclientapi.TunnelManager.TunnelManagerException;
import com.vmware.vdi.sessionclientapi.TunnelManager;

public class CoManagerRequiredException extends Exception {
    public CoManagerRequiredException(TunnelManager.TunnelManagerException exception, String protocol) {
        super("No co-management availability for protocol " + protocol, exception);
    }
}
