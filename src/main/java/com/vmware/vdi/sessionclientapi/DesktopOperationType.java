package com.vmware.vdi.sessionclientapi;

/**
 * The operations a user may ask for on a desktop: reset (power cycle) and restart (guest reboot).
 * INVALID marks an unrecognised request.
 */
public enum DesktopOperationType {
   RESET, RESTART, INVALID
}
