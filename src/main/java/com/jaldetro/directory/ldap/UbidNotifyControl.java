package com.jaldetro.directory.ldap;

import com.unboundid.ldap.sdk.Control;

/**
 * Control to listen on LDAP change notifications from Active Directory.
 */
public class UbidNotifyControl extends Control {
  private static final long serialVersionUID = 5022618938680262300L;

  private static final String LDAP_SERVER_NOTIFICATION_OID =
      "1.2.840.113556.1.4.528";

  // Creates a critical server notification control
  public UbidNotifyControl() {
    // Critical: a server that does not support this control must reject the operation rather than
    // ignore the control.
    super(LDAP_SERVER_NOTIFICATION_OID, true);

  }

}
