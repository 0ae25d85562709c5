package com.vmware.vdi.rest.config.helper;

public interface GSSAPIAuthenticatorWriteOperation<C, U, I> {
   
   /**
    * @param gssAPIAuthenticatorCreateSpec
    * @return the id of the GSSAPI Authenticator created
    */
   String createGSSAPIAuthenticator(C gssAPIAuthenticatorCreateSpec);
   
   /**
    * Updates the GSSAPI Authenticator with the specified id
    * @param gssAPIAuthenticatorId
    * @param gssAPIAuthenticatorUpdateSpec
    * @param existingGssAPIAuthenticatorInfo
    */
   void updateGSSAPIAuthenticator(String gssAPIAuthenticatorId, U gssAPIAuthenticatorUpdateSpec, I existingGssAPIAuthenticatorInfo);
   
   /**
    *  Delete the GSSAPI Authenticator and dissociate all the GSSAPI Authenticator 
    *  associations of the connection servers.
    * @param gssapiAuthenticatorId
    * @param cleanConnectionServer
    */
   void deleteGSSAPIAuthenticator(String gssapiAuthenticatorId,boolean cleanConnectionServer);
}
