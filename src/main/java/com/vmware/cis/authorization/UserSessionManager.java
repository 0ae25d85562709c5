/*
 * Declares authorization checks keyed by a vmomi Session rather than a Principal, for per-resource
 * checks, root-level checks and a superuser test. The addConnection overloads take the session and
 * principal together, with an option to bypass a cache and, in one overload, a LoginContext
 * supplying the authorization data. removeConnection takes only the principal, so removal is keyed
 * by principal, not by session.
 */
package com.vmware.cis.authorization;

import com.vmware.cis.authorization.impl.LoginContext;
import com.vmware.cis.core.AuthFilterInfo;
import com.vmware.cis.core.Principal;
import com.vmware.cis.core.exception.AuthorizationException;
import com.vmware.vim.vmomi.server.session.Session;

import java.util.Collection;
import java.util.Set;

public interface UserSessionManager {

   boolean isAllowed(Session session, String permission, String resId)
           throws AuthorizationException;

   /**
    * Overload taking several resource ids in one call; the String overload above checks a single
    * id.
    */
   boolean isAllowed(Session session, String permission, Collection<String> resIds)
           throws AuthorizationException;

   /**
    * Takes no session: it answers from the object hierarchy alone, given a doc id and the ids of
    * candidate ancestors.
    */
   boolean isDescendantOf(String docId, Set<String> ancestorObjIds);

   AuthFilterInfo getAuthInfo(String objId);

   boolean isAllowedOnVcRoot(Session session, String privileges)
           throws AuthorizationException;

   boolean isAllowedOnVcRoot(Session session, Collection<String> privilegesList)
           throws AuthorizationException;

   boolean isSuperuser(Session session) throws AuthorizationException;

   /**
    * Performs login for the given session and principal.
    * 
    * @param session
    * @param principal
    * @param bypassCache
    * @throws AuthorizationException
    */
   void addConnection(Session session, Principal principal, boolean bypassCache)
           throws AuthorizationException;

   /**
    * Performs login using authorization data from LoginContext.
    * 
    * @param session
    * @param principal
    * @param bypassCache
    * @param loginContext
    * @throws AuthorizationException
    */
   void addConnection(Session session, Principal principal, boolean bypassCache, LoginContext loginContext)
           throws AuthorizationException;
   
   void removeConnection(Principal principal);

   /**
    * A separate root check from isAllowedOnVcRoot, and it takes only a collection of privileges.
    */
   boolean isAllowedOnRoot(Session session, Collection<String> privilegesList)
           throws AuthorizationException;
}
