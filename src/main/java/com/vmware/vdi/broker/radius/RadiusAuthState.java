/*
 * Steps of a RADIUS login and of the session opened after it.
 */
package com.vmware.vdi.broker.radius;

public enum RadiusAuthState {
   PLEASE_LOGON,
   ACCESS_DENIED,
   NEXT_CODE_REQUIRED,
   RADIUS_AUTHENTICATED,
   SESSION_OPEN,
   SESSION_CLOSED;
}
