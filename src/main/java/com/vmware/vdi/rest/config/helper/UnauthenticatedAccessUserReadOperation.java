package com.vmware.vdi.rest.config.helper;

import java.util.List;
import java.util.Optional;

/**
 * The purpose of this interface is to contain the methods that have a "read" only effect on the database and are version specific
 *
 */
public interface UnauthenticatedAccessUserReadOperation<T> {

   /**
    * Retrieves the list of UnauthenticatedAccessUsers.
    *
    * @return the list of UnauthenticatedAccessUsers.
    */
   List<T> listUnauthenticatedAccessUsers();

   /**
    * Retrieves details of an UnauthenticatedAccessUser.
    *
    * @param userId is the user Id.
    *
    * @return an  UnauthenticatedAccessUser.
    */
   T getUnauthenticatedAccessUser(String userId);

   /**
    * Fetches UnauthenticatedAccessUser from Local LDAP.
    *
    * @param podDN is the name of the pod.
    */
   Optional<T> getUnauthenticatedAccessUserFromLocalLdap(String podDN);

   /**
    * Fetches UnauthenticatedAccessUser from Global LDAP.
    *
    * @param podDN is the name of the pod.
    */
   Optional<T> getUnauthenticatedAccessFromUserGlobalLdap(String podDN);
}
