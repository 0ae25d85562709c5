package com.vmware.vdi.rest.config.helper;

import java.util.List;

/**
 * Generic interface: JWT Authenticator related read operations set
 * @param <T> it is the info model
 */
public interface JWTAuthenticatorReadOperation<T> {

   /**
    * List existing JWTAuthenticators info
    */
   List<T> listJWTAuthenticators();

   /**
    * Get information of a selected JWTAuthenticator
    * @param authenticatorId authenticator Id
    */
   T getJWTAuthenticator(String authenticatorId);

}
