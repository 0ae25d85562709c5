package com.vmware.vdi.rest.config.helper;

import java.util.List;

/**
 * Reads GSSAPI authenticators either as a full list or one by id. T is the info model.
 */
public interface GSSAPIAuthenticatorReadOperation<T> {
   
   /**
    * Returns list of all GSSAPI Authenticators.
    * @return the list of all GSSAPI Authenticators
    */
   List<T> listGSSAPIAuthenticators();
   
   /**
    * Returns GSSAPI Authenticator corresponding to the id.
    * @param gssAPIAuthenticatorId
    * @return the GSSAPI Authenticator information
    */
   T getGSSAPIAuthenticator(String gssAPIAuthenticatorId);
}
