package com.vmware.vim.query.server.query;

import com.vmware.vim.query.server.authorization.DocumentFilter;
import com.vmware.vim.query.server.authorization.exception.AuthorizationException;
import com.vmware.vim.vmomi.server.session.Session;

import java.util.Set;

/**
 * A factory for obtaining {@link DocumentFilter}.
 *
 */
public interface FilterFactory {

   /**
    * Obtains a {@link DocumentFilter} for the provided {@link Session}
    * and parent IDs.
    * @param session
    *    user session
    * @param parentIds
    *    IDs of parents to attach to the filter
    * @return
    *    {@link DocumentFilter}
    * @throws AuthorizationException
    *    if an authorization error has occurred
    */
   DocumentFilter getFilter( Session session, Set<String> parentIds )
      throws AuthorizationException;
   
   /**
    * Obtains a {@link DocumentFilter} for the provided username.
    * @param username
    *    username for which the filter should be created
    * @param parentIds
    *    IDs of parents to attach to the filter
    * @return
    *    {@link DocumentFilter}
    * @throws AuthorizationException
    *    if an authorization error has occurred
    */
   DocumentFilter getFilter( String username, Set<String> parentIds )
      throws AuthorizationException;
   
}
