/*
 * Configures the common ldap handler with the pae-ProtoRedir attribute names and two numeric
 * arguments of 60, whose meaning the base class defines.
 */
package com.vmware.vdi.sharedkeypairman;

public class ProtoRedirKeyPairLdapHandler extends CommonKeyPairLdapHandler {

  protected ProtoRedirKeyPairLdapHandler() {
    super("pae-ProtoRedirKp1", "pae-ProtoRedirKp2", "pae-ProtoRedirKpConfig", "pae-ProtoRedirKpParams",
      "pae-ProtoRedirKpState", 60, 60);

  }

}
