/*
 * Stand-in for the identity engine's LDAP slot connection (no registry serves the engine); the exporter
 * hands it on without reading it.
 */
package com.rsa.ims.ldapslotmgt;

public class ConnectionInfo {
}
