package com.vmware.vdi.rest.config.helper;

import java.util.List;

/**
 * @param <T>
 *           FederationAccessGroupInfo
 */
public interface FederationAccessGroupReadOperation<T> {

   /**
    * @return the list of all Federation Access Groups
    */
   List<T> listFederationAccessGroups();

   /**
    * @param id
    *           the global folder object guid
    * @return <T>
    *            the federation access group information
    */
   T getFederationAccessGroup(String id);
}
