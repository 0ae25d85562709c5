package com.vmware.vdi.rest.config.helper;

import java.util.List;

/**
 * This interface defines RADIUS authenticator read operations.
 * It allows versioning of RADIUS authenticator read operations.
 *
 */
public interface RADIUSAuthenticatorReadOperation<T> {
    List<T> listRADIUSAuthenticators();

    /**
     * Fetches a single RADIUS authenticator by id.
     */
    T getRADIUSAuthenticator(String id);
}
