/*
 * Decides whether a session's principal holds given privileges, either globally or on an object
 * named by a URI, and writes access control entries onto objects. The public check overloads
 * normalize their input by URL-decoding URI strings and wrapping a single privilege in a
 * collection. They then route to one single-object check or one batch check, and both delegate to
 * the privilege router. Collaborators and role settings are injected through setters. When the
 * router is unset, the single check returns true and the batch check returns null. The two ACL
 * methods each build a one-entry access control list and pass it to the roles service.
 */
package com.vmware.cis.core.tagging.internal.helper;

import com.vmware.cis.authorization.impl.DataProvider;
import com.vmware.cis.authorization.impl.SessionAuthDataImpl;
import com.vmware.cis.core.Principal;
import com.vmware.cis.core.authz.accesscontrol.impl.CheckPrivilegesRouter;
import com.vmware.cis.core.authz.accesscontrol.impl.RolesAndAssignmentService;
import com.vmware.cis.core.authz.exception.StoreException;
import com.vmware.cis.core.util.AccessControlList;
import com.vmware.vim.binding.dataservice.accesscontrol.AccessControl;
import com.vmware.vim.binding.dataservice.fault.NotFoundFault;
import com.vmware.vim.binding.impl.dataservice.accesscontrol.AccessControlImpl;
import com.vmware.vim.binding.impl.dataservice.accesscontrol.PrincipalImpl;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.evdatix.fault.SecurityError;
import com.vmware.vim.vmomi.server.session.Session;

import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class is responsible for checking user/group privileges on MoRef(s)
 */
public class TaggingAuthzCalculator {
   private static final Log _log = LogFactory.getLog(TaggingAuthzCalculator.class);

   private CheckPrivilegesRouter _aclPrivValidator;
   private RolesAndAssignmentService _ras;
   /**
    * The role id that assignTaggingAdminRole puts in the ACL it builds.
    */
   private long _taggingAdminRoleId;
   /**
    * Joined with _domainName as group@domain, so "Everyone" and "local" give the principal name
    * "Everyone@local".
    */
   private String _everyoneGroup;
   private String _domainName;
   private DataProvider _dataProvider;

   private static final String APV_WARN_MSG = "Privilege validator not set - cannot do checks";

   public void setAclPrivValidator(CheckPrivilegesRouter aclPrivValidator) {
      _aclPrivValidator = aclPrivValidator;
   }

   public void setRolesService(RolesAndAssignmentService ras) {
      _ras = ras;
   }

   public void setTaggingAdminRole(long taggingAdminRoleId) {
      _taggingAdminRoleId = taggingAdminRoleId;
   }

   public void setEveryoneGroup(String everyoneGroup) {
      _everyoneGroup = everyoneGroup;
   }

   public void setDomainName(String domainName) {
      _domainName = domainName;
   }

   public void setDataProvider(DataProvider dataProvider) {
      _dataProvider = dataProvider;
   }

   /**
    * With no URI, the check runs against the session's privileges without reference to an object.
    */
   public boolean hasPrivilegeOnUri(Session s, String privilege) {
      return hasPrivilegeOnEncodedUriInt(s, null, Collections.singleton(privilege));
   }

   public boolean hasPrivilegeOnUri(Session s, URI uri, String privilege) {
      return hasPrivilegeOnEncodedUriInt(s, uri, Collections.singleton(privilege));
   }

   public boolean hasPrivilegeOnUri(Session s, URI uri, Collection<String> privileges) {
      return hasPrivilegeOnEncodedUriInt(s, uri, privileges);
   }

   /**
    * A null uriStr becomes a null URI and so a non-object check, while a string that cannot be
    * decoded throws InvalidArgument.
    */
   public boolean hasPrivilegeOnUriStr(Session s, String uriStr, String privilege) {
      return hasPrivilegeOnEncodedUriInt(s, getDocUri(uriStr), Collections.singleton(privilege));
   }

   public boolean hasPrivilegeOnUriStr(Session s, String uriStr, Collection<String> privileges) {
      return hasPrivilegeOnEncodedUriInt(s, getDocUri(uriStr), privileges);
   }

   /**
    * @param session - session
    * @param uriStrs - sUris for which permissions are requested
    * @param privilege - privilege to check
    * @return - map containing sUri vs permissions of the logged in User
    */
   public Map<URI, Boolean> hasPrivilegeOnUriStrings(Session session, Set<String> uriStrs,
         String privilege) throws Exception {
      // Strings that fail to decode are logged and left out of the batch, but a null string
      // becomes a null URI that is still added. All surviving URIs are then checked in one router
      // call instead of one call per URI.
      URI encodedUri = null;
      Map<URI, Boolean> res = new HashMap<URI, Boolean>();
      List<URI> uriList = new ArrayList<URI>();
      for (String uriString : uriStrs) {
         try {
            encodedUri = getDocUri(uriString);
         } catch (Exception e) {
            _log.warn("Ignoring Autz check."
                  + "Failed to get doc uri for " + uriString);
            continue;
         }
         uriList.add(encodedUri);
      }
      res = hasPrivilegeOnEncodedUrisInt(session, uriList, Collections.singletonList(privilege));
      return res;

   }

   /**
    * The checks run in this order: no router returns true, and a null session or principal returns
    * false. After that a null docId checks privileges without an object, and any other docId
    * checks against that object. The cast requires the session's auth data to be a
    * SessionAuthDataImpl.
    */
   private boolean hasPrivilegeOnEncodedUriInt(Session s, URI docId, Collection<String> privileges) {
      if (_aclPrivValidator == null) {
         if (_log.isWarnEnabled()) {
            _log.warn(APV_WARN_MSG);
         }
         return true;
      }

      if (s == null) {
         return false;
      }
      Principal p = ((SessionAuthDataImpl) s.getAuthData()).getPrincipal();
      if (p == null) {
         return false;
      }
      if (docId == null) {
         try {
            _aclPrivValidator.checkPrivileges(s, privileges);
         } catch (SecurityError e) {
            if (_log.isDebugEnabled()) {
               _log.debug(s.getAuthData().getUser() + " does not have privilege");
            }
            return false;
         }
         if (_log.isDebugEnabled()) {
            _log.debug(s.getAuthData().getUser() + " has privilege");
         }
      } else {
         try {
            _aclPrivValidator.checkPrivileges(docId, s, privileges);
         } catch (SecurityError e) {
            if (_log.isDebugEnabled()) {
               _log.debug(s.getAuthData().getUser() + " does not have privilege on uri : " + docId);
            }
            return false;
         } catch (ManagedObjectNotFound e) {
            // an object that is not found is treated as permitted
            if (_log.isDebugEnabled()) {
               _log.debug("Managed object " + docId + "  not found. Unable to get permissions.");
            }
            return true;
         } catch (Exception e) {
            String err = "Failed to verify permissions from authorization Service";
            _log.error(String.format("%s for %s on %s", err, p.getName(), docId), e);
            return false;
         }
         if (_log.isDebugEnabled()) {
            _log.debug(s.getAuthData().getUser() + " has privilege on uri : " + docId);
         }
      }
      return true;
   }

   private Map<URI, Boolean> hasPrivilegeOnEncodedUrisInt(Session session, List<URI> docIds, Collection<String> privileges)
         throws Exception {
      // Returns null instead of a map, so callers of hasPrivilegeOnUriStrings must handle a null
      // result.
      if (_aclPrivValidator == null) {
         if (_log.isWarnEnabled()) {
            _log.warn(APV_WARN_MSG);
         }
         return null;
      }
      // Unlike the single check, which returns false here, the batch path throws when the session
      // or principal is missing.
      if (session == null) {
         throw new Exception("Session cannot be null");
      }
      Principal p = ((SessionAuthDataImpl) session.getAuthData()).getPrincipal();
      if (p == null) {
         throw new Exception("Principal on session is null- cannot get permissions");
      }
      try {
         _log.debug("Authz batch call to check privileges");
         Map<URI, Boolean> res = _aclPrivValidator.checkPrivilegesBatch(docIds, session, privileges);
         return res;
      } catch (Exception e) {
         _log.error("Failed to verify permissions from authorization Service", e);
         // Router failures are rethrown wrapped in a plain Exception.
         throw new Exception(e);
      }
   }

   /**
    * The string is URL-decoded as UTF-8 before parsing. For example, "scope%3Adefault" becomes the
    * URI "scope:default", and a decoded string that is not a valid URI raises InvalidArgument.
    */
   private URI getDocUri(String doc) {
      if (doc == null) {
         return null;
      }
      try {
         return new URI(URLDecoder.decode(doc, "UTF-8"));
      } catch (Exception e) {
         throw new InvalidArgument("Invalid doc URI " + doc);
      }
   }

   /**
    * Grant the tagging admin role to a given user for a given object.
    *
    * @param object object for which the role should be assigned
    * @param username user to receive the role
    * @param propagate is permission should be propagated
    */
   public void assignTaggingAdminRole(URI object, String username, boolean propagate)
         throws StoreException, NotFoundFault {
      // The principal is a user, not a group, and receives only the tagging admin role, while
      // propagate decides whether the entry also applies below the object.
      PrincipalImpl principal = new PrincipalImpl();
      principal.setName(username);
      principal.setGroup(false);

      AccessControl acl = new AccessControlImpl();
      acl.setPrincipal(principal);
      acl.setPropagate(propagate);
      acl.setRoles(new long[] { _taggingAdminRoleId });

      AccessControlList accessControlList = new AccessControlList();
      accessControlList.add(acl);
      _ras.addAccessControlList(object, accessControlList);
   }

   /**
    *
    * @param object - subject Uri
    */
   public void revokePropagatingPerm(URI object)
         throws StoreException, NotFoundFault {
      // The entry names the everyone group as a group principal and does not propagate. It carries
      // a single fixed role id.
      PrincipalImpl principal = new PrincipalImpl();
      principal.setName(_everyoneGroup + "@" + _domainName);
      principal.setGroup(true);

      AccessControl acl = new AccessControlImpl();
      acl.setPrincipal(principal);
      acl.setPropagate(false);
      acl.setRoles(new long[] { -5L });

      AccessControlList accessControlList = new AccessControlList();
      accessControlList.add(acl);
      _ras.addAccessControlList(object, accessControlList);
   }

   /**
    * @param privilege - privilege to check
    * @param s - session
    * @return permission on the VC root object
    */
   public boolean hasPrivilegeOnVcRoot(String privilege, Session s) {
      if (s == null) {
         return false;
      }
      // When no root URI is available, the null passes through and hasPrivilegeOnEncodedUriInt
      // falls back to the non-object privilege check.
      URI vcRootObjUri = _aclPrivValidator.getVcRootObjectUri();
      if (vcRootObjUri == null) {
         _log.warn("Unable to fetch VC root id and set it as null");
      }
      return hasPrivilegeOnEncodedUriInt(s, vcRootObjUri, Collections.singleton(privilege));
   }

   /**
    * Get the vpxd server guid from vpxd
    */
   public String getVCserverGuid() {
      return _aclPrivValidator.getVpxdServerGuid();
   }
}
