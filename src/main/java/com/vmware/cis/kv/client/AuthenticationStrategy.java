package com.vmware.cis.kv.client;

/**
 * A strategy for authenticating a {@link KVClient}.
 */
public interface AuthenticationStrategy {

   /**
    * Logs in the given client.
    *
    * @param kvClient the client to log in
    */
   void login(KVClient kvClient)
   ;

   /**
    * @return the maximum number of login attempts
    */
   int getMaxLoginAttempts()
   ;
}
// vim:sts=3:sw=3:et
