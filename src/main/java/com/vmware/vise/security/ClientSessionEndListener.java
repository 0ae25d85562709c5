package com.vmware.vise.security;

/**
 * Told when a client's session ends, so per-client state can be dropped.
 */
public interface ClientSessionEndListener {
   void sessionEnded(String clientId);
}
