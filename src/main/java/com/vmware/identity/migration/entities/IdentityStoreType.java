/*
 * Identity store kinds that ExternalIdentitySourceType pairs with its own constants.
 */
package com.vmware.identity.migration.entities;

public enum IdentityStoreType {
	AD, OPENLDAP, LOCALOS
}
