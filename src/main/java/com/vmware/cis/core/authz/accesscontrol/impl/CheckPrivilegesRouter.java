package com.vmware.cis.core.authz.accesscontrol.impl;

import com.vmware.vim.binding.dataservice.accesscontrol.AccessControl;
import com.vmware.vim.binding.dataservice.accesscontrol.AuthorizationService;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.session.Session;

import java.net.URI;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <p>
 * Interface class of the privilege checker, the implementation determines if check is allowed.
 * </p>
 */
public interface CheckPrivilegesRouter
{

   /**
    * Checking server side specific privileges on document identified by its type and ID, for the
    * currently authenticated principal.
    * 
    * @param docId
    *           {@link URI} of the document to be checked.
    * @param f
    *           {@link Future}
    * @param privileges
    *           Array of privilege {@link String}s.
    */
   public void checkPrivileges(URI docId, Future<?> f, String... privileges);

   /**
    * Checking server side specific privileges on document identified by its type and ID, for the
    * currently authenticated principal.
    *
    * @param docId
    *           {@link URI} of the document to be checked.
    * @param f
    *           {@link Future}
    * @param privilegeSet
    *           set of privilege {@link String}s.
    */
   public void checkPrivileges(URI docId, Future<?> f, Set<String> privilegeSet);

   /**
    * Checking server side specific privileges on document identified by its type and ID, 
    * for the provided vcenter {@link Session}.
    *
    * @param docId
    *           {@link URI} of the document to be checked.
    * @param session
    *           vcenter session
    * @param privilegeSet
    *           set of privilege {@link String}s.
    */
   public void checkPrivileges(URI docId, Session session, Collection<String> privilegeSet);

   /**
    * Performs privilege check on multiple docIds for the provided set of privileges
    * 
    * @param docIds
    *           Collection of docIds
    * @param userName
    *           user name
    * @param groups
    *           user groups
    * @param privileges
    *           collection of privileges
    * @return list of PrivilegeCheckResult
    */
   public List<AuthorizationService.PrivilegeCheckResult>
      checkPrivilegesBatch(Collection<URI> docIds,
                           String userName,
                           String[] groups,
                           Collection<String> privileges);

   /**
    * Checking server side specific privileges on documents identified by their uri and ID, for the
    * provided vcenter {@link Session}.
    *
    * @param docIdSet
    *           {@link URI}s of the documents to be checked.
    * @param session
    *           vcenter session
    * @param privilegeSet
    *           set of privilege {@link String}s.
    * @return {@link URI} -&gt; privilege check result {@code Boolean} map indicating whether
    *         the privilege check for the doc ID succeeded or not.
    */
   public Map<URI, Boolean> checkPrivilegesBatch(Collection<URI> docIdSet,
                                                 Session session,
                                                 Collection<String> privilegeSet);

   /**
    * Checking server side global specific privileges, for the provided vcenter {@link Session}.
    * 
    * @param session
    *           vcenter session
    * @param privilegeSet
    *           set of privilege {@link String}s.
    */
   public void checkPrivileges(Session session, Collection<String> privilegeSet);

   /**
    * Check of a group(set) of user(s) is allowed to have a specific privilege set on object identified by its
    * type and ID.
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
   public boolean isAllowed(String docId, String user, Set<String> groups, Collection<String> privilegeSet);

   /**
    * Gets the list of the user privileges
    * 
    * @param docID
    *           {@link URI}
    * @param userName
    *           <code>User name</code>
    * @param groups
    *           set of groups
    * 
    * @return <code>Set<String></code> - list of the privileges
    */
   public Set<String> getUserPrivileges(URI docID, String userName, Set<String> groups);

   /**
    * Gets the lis of permission on the document.
    *
    * @param docID
    * @return
    *      <code>LinkedHashMap </code> where key is the uri of the document, and value is the
    *      collection of AccessControl objects.
    */
   LinkedHashMap<URI, Collection<AccessControl>> getPermissions(String docID);

   /**
    * Get the VC Root object's document URI.
    * @return URI 
    *           Defines the VC Root object.
    */
   public URI getVcRootObjectUri();
   
   /**
    * Get the vcenter server Guid.
    * @return A vcenter server Guid.
    */
   public String getVpxdServerGuid();

}
