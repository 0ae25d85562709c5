/*
 * Authentication modes; an identity source built without a user name gets REUSE_SESSION.
 */
package com.vmware.identity.migration.entities;

public enum AuthenticationType {
	PASSWORD,
	REUSE_SESSION
}
