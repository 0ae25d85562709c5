/*
 * Contract for creating a federation access group, returning its id, and for deleting one by id.
 */
package com.vmware.vdi.rest.config.helper;

public interface FederationAccessGroupWriteOperation<T> {
    String createFederationAccessGroup(T federationAccessGroupCreateSpec);

    void deleteFederationAccessGroup(String id);
}
