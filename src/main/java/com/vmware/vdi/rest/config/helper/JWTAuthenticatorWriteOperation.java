package com.vmware.vdi.rest.config.helper;

/**
 * Generic interface: JWT Authenticator related write operations set
 * @param <C> JWT Authenticator specification for creation
 * @param <U> JWT Authenticator specification for update
 * @param <I> JWT Authenticator information
 */
public interface JWTAuthenticatorWriteOperation<C, U, I> {

   /**
    * Create a new JWT Authenticator
    * @return new JWT Authenticator entity id
    */
   String createJWTAuthenticator(C createSpec);

   /**
    * Update a selected JWT Authenticator with new information
    */
   void updateJWTAuthenticator(String authenticatorId, U updateSpec, I currentAuthenticatorInfo);

   /**
    * Takes the authenticator's current info along with its id, as update does.
    */
   void deleteJWTAuthenticator(String authenticatorId, I currentAuthenticatorInfo);
}
