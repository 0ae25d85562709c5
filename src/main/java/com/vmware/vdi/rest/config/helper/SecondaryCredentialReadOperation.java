package com.vmware.vdi.rest.config.helper;

import java.util.List;

/**
 * This interface defines secondary credential read operations.
 * It allows versioning of secondary credential read operations.
 *
 */
public interface SecondaryCredentialReadOperation<T> {

    /**
     * Lists the secondary credentials of the principal with the given SID.
     */
    List<T> listSecondaryCredentials(String principalSID);

    T getSecondaryCredential(String id);

}
