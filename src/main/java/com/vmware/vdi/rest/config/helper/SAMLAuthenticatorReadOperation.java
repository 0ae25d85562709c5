package com.vmware.vdi.rest.config.helper;

import java.util.List;

/**
 * This interface defines SAML authenticator read operations.
 * It allows versioning of SAML authenticator read operations.
 *
 */
public interface SAMLAuthenticatorReadOperation<T> {

    List<T> listSAMLAuthenticators();

    /**
     * Fetches a single SAML authenticator by id.
     */
    T getSAMLAuthenticator(String id);
}
