package com.vmware.cis.core.authz.accesscontrol.impl;

import com.vmware.cis.core.PrivilegeChecker;
import com.vmware.cis.core.util.AclConstants;
import com.vmware.vim.binding.dataservice.accesscontrol.AccessControl;
import com.vmware.vim.binding.evdatix.fault.SecurityError;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.session.Session;

import java.net.URI;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>
 * Class used as primary means for privilege check, responsible for routing privilege check calls
 * to the right privilege checker implementation.
 * </p>
 */
public abstract class CheckPrivilegesRouterBaseImpl implements CheckPrivilegesRouter
{
   /**
    * This class leaves both checkPrivilegesBatch methods, getVcRootObjectUri and getVpxdServerGuid
    * to subclasses.
    */
   protected final PrivilegeChecker _privilegeChecker;

   /**
    * The logger is keyed on the base class, so all subclasses log under the same name.
    */
   protected static final Log _log = LogFactory.getLog(CheckPrivilegesRouterBaseImpl.class);

   public
      CheckPrivilegesRouterBaseImpl(PrivilegeChecker privilegeChecker)
   {
      _privilegeChecker = privilegeChecker;
   }

   /**
    * Checking server side specific privileges on document identified by its type and ID, for the
    * currently authenticated principal.
    * 
    * @param docUri
    *           {@link URI} of the document to be checked.
    * @param f
    *           {@link Future}
    * @param privilege
    *           Array of privilege {@link String}s.
    */
   @Override
   public void
      checkPrivileges(URI docUri, Future<?> f, String... privilege)
   {
      // Without a session there is no principal to check against. The call is refused with
      // SecurityError rather than checked anonymously.
      Session session = AuthorizationServiceImpl.getSession(f);
      if (session == null) {
         _log.info("Could not find the logged in session for the user who is invoking this call");
         throw new SecurityError();
      }
      checkPrivileges(docUri, session, Arrays.asList(privilege));
   }

   /**
    * Checking server side specific privileges on document identified by its type and ID, for the
    * currently authenticated principal.
    *
    * @param docUri
    *           {@link URI} of the document to be checked.
    * @param f
    *           {@link Future}
    * @param privilegeSet
    *           set of privilege {@link String}s.
    */
   @Override
   public void
      checkPrivileges(URI docUri, Future<?> f, Set<String> privilegeSet)
   {
      // Same rule as the varargs overload: a missing session fails with SecurityError before any
      // check is made.
      Session session = AuthorizationServiceImpl.getSession(f);
      if (session == null) {
         _log.info("Could not find the logged in session for the user who is invoking this call");
         throw new SecurityError();
      }
      checkPrivileges(docUri, session, privilegeSet);
   }

   /**
    * Check if an user, associated with a vcenter session is permitted to have a specific privilege
    * set on object identified by its type and ID.
    * 
    * @param docUri
    *           document URI
    * @param session
    *           vcenter session
    * @param privilegeSet
    *           Collection of privilege {@link String}s.
    */
   @Override
   public void checkPrivileges(URI docUri, Session session, Collection<String> privilegeSet)
   {
      // This method returns nothing, so a denied check can only surface from privilegeCheck
      // itself.
      _privilegeChecker.privilegeCheck(AuthzServiceBaseImpl.getDocID(docUri), 
                                       session, 
                                       privilegeSet);
   }

   /**
    * Checks the privileges of the session against the global permissions document.
    * 
    * @param session
    *           {@link Session}
    * @param privilegeSet
    *           <code> Collection&lt;String&gt;</code>
    */
   @Override
   public void checkPrivileges(Session session, Collection<String> privilegeSet)
   {
      // Checks against the encoded global permissions document instead of any specific object.
      _privilegeChecker.privilegeCheck(AclConstants.GLOBAL_PERMISSIONS_DOC_ENCODED, session, privilegeSet);

   }

   /**
    * Check of a group(set) of user(s) is allowed to have a specific privilege set on object
    * identified by its type and ID.
    * 
    * @param docId
    *           document ID
    * @param user
    *           passed user name
    * @param groups
    *           set of user groups
    * @param privilegeSet
    *           set of privilege {@link String}s.
    * 
    * @return boolean result. true if the group or user has the privilege
    */
   @Override
   public boolean isAllowed(String docId, String user, Set<String> groups,
                            Collection<String> privilegeSet)
   {
      return _privilegeChecker.isAllowed(docId, user, groups, privilegeSet);
   }

   /**
    * Gets the list of the user privileges
    * 
    * @param docUri
    *           {@link URI}
    * @param userName
    *           <code>User name</code>
    * @param groups
    *           set of groups
    * 
    * @return <code>Set<String></code> - list of the privileges
    */
   @Override
   public Set<String> getUserPrivileges(URI docUri, String userName, Set<String> groups)
   {
      return _privilegeChecker.getUserPrivileges(AuthorizationServiceImpl.getDocID(docUri), userName,
                                                 groups);
   }

   /**
    * Gets the lis of permission on the document.
    * 
    * @param docID
    *           typically is the uri of the document (folder, host, vm,..) on the permission is
    *           going to be returned.
    * 
    * @return <code>LinkedHashMap </code> where key is the uri of the document, and value is the
    *         collection of AccessControl objects.
    */
   @Override
   public LinkedHashMap<URI, Collection<AccessControl>> getPermissions(String docID)
   {
      return (_privilegeChecker.getPermissions(docID));
   }
}
