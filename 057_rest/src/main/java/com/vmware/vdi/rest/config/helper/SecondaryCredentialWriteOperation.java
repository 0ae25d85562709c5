package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.rest.config.model.SecondaryCredentialUpdateSpec;

/**
 * This interface defines secondary credential write operations.
 * It allows versioning of secondary credential write operations.
 *
 * @param <C> the create spec.
 */
public interface SecondaryCredentialWriteOperation<C> {
    String createSecondaryCredential(C spec);

    void deleteSecondaryCredential(String id);

    /**
     * The update spec is a fixed type here, not a type parameter like the create spec.
     */
    void updateSecondaryCredential(String id, SecondaryCredentialUpdateSpec updateSpec);
}
