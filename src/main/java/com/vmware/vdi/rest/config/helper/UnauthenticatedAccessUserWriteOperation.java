package com.vmware.vdi.rest.config.helper;

/**
 * The purpose of this interface is to contain the methods that have a "write" effect on the database and are version specific
 *
 */
public interface UnauthenticatedAccessUserWriteOperation<T, S> {

   /**
    * Creates an unauthenticated access user.
    *
    * @param createSpec is the unauthenticated access user spec
    *
    * @return the identifier for the newly created access user
    */
   String createUnauthenticatedAccessUser(T createSpec);

   /**
    * Deletes an UnauthenticatedAccessUser.
    *
    * @param user is the unauthenticated access user.
    */
   void deleteUnauthenticatedAccessUser(S user);
}
