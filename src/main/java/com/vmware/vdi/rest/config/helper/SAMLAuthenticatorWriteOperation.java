package com.vmware.vdi.rest.config.helper;

/**
 * This interface defines SAML authenticator write operations.
 * It allows versioning of SAML authenticator write operations.
 *
 */
public interface SAMLAuthenticatorWriteOperation<C, U, I> {
    String createSAMLAuthenticator(C createSpec);

    void updateSAMLAuthenticator(String id, U updateSpec, I oldInfo);

    /**
     * Unlike RADIUS, delete also receives the current info.
     */
    void deleteSAMLAuthenticator(String id, I info);
}
