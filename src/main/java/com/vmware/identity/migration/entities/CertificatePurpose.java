/*
 * Purposes a certificate can serve; only LDAP_TRUSTED_CERT is defined.
 */
package com.vmware.identity.migration.entities;

public enum CertificatePurpose {
	LDAP_TRUSTED_CERT
}
