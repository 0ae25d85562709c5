package com.vmware.vdi.sessionclientapi;

/**
 * A session on a whole desktop, which can also be rebooted.
 */
public interface DesktopSession extends RemoteSession {

   void rebootSession() throws SessionNotActiveException;
}
