/*
 * Configures the common ldap handler with the pae-SsoPwdEnc attribute names, a lifetime of one
 * week in minutes, and a final argument of 0.
 */
package com.vmware.vdi.sharedkeypairman;

import java.util.concurrent.TimeUnit;

public class SsoPwdEncKeyPairLdapHandler extends CommonKeyPairLdapHandler {

  /**
   * 7 × 24 × 60 = 10080 minutes, which fits in an int without loss.
   */
  private static final int lifetimeMins = (int) TimeUnit.DAYS.toMinutes(7L);

  protected SsoPwdEncKeyPairLdapHandler() {
    super("pae-SsoPwdEncKp1", "pae-SsoPwdEncKp2", "pae-SsoPwdEncKpConfig", "pae-SsoPwdEncKpParams",
      "pae-SsoPwdEncKpState", lifetimeMins, 0);

  }
}
