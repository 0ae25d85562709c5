package com.vmware.vdi.rest.config.helper;

/**
 * This interface defines RADIUS authenticator write operations.
 * It allows versioning of RADIUS authenticator write operations.
 *
 * @param <C> the create spec.
 * @param <U> the update spec.
 * @param <I> the info.
 */
public interface RADIUSAuthenticatorWriteOperation<C, U, I> {
    String createRADIUSAuthenticator(C createSpec);

    /**
     * The current info travels with the update spec, so implementations have the old values on
     * hand.
     */
    void updateRADIUSAuthenticator(String id, U updateSpec, I oldInfo);

    void deleteRADIUSAuthenticator(String id);
}
