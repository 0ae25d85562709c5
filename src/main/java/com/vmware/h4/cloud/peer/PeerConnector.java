package com.vmware.h4.cloud.peer;

/**
 * Hands out connections to the cloud services of the peer sites; the host of the cloud service
 * supplies it.
 */
public interface PeerConnector {
}
