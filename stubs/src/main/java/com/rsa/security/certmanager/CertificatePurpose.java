/*
 * Stand-in for the identity engine's certificate purposes (no registry serves the engine).
 */
package com.rsa.security.certmanager;

public enum CertificatePurpose {
   LDAP_TRUSTED_CERT,
   SSL_SERVER_CERT
}
