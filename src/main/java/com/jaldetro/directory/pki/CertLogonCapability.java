/*
 * Lists the certificate-logon outcomes AdPkiTemplateInfo assigns, each paired with a fixed integer
 * from 0 to 5 that getValue returns.
 */
package com.jaldetro.directory.pki;

public enum CertLogonCapability {
    NONE                   (0),
    SMARTCARD_INVALID      (1),
    SMARTCARD_MANUAL       (2),
    SMARTCARD              (3),
    SSO_ABLE               (4),
    SSO_OPTIMAL            (5);

    private int value;
    private CertLogonCapability(int value) {
	this.value = value;
    }

    public int getValue() {
	return value;
    }
}
