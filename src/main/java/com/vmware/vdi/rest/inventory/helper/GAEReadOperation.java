package com.vmware.vdi.rest.inventory.helper;

import java.util.List;

/**
 * This interface would serve as a facade for handling Global Application Entitlement
 * read operations for different API versions.
 *
 * @param <T> Type of GAE information DTO.
 * @param <S> Type of GAE summary DTO.
 */
public interface GAEReadOperation<T, S> {

   /**
    * Obtains a list of Global Application Entitlement summary objects.
    *
    * @return list of GAE summaries.
    */
   List<S> listGlobalApplicationEntitlements();

   /**
    * Obtains a Global Application Entitlement info object.
    *
    * @param gaeId GAE identifier.
    * @return GAE info.
    */
   T getGlobalApplicationEntitlement(String gaeId);
}
