package com.vmware.vim.sso.admin;

import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.exception.InvalidPrincipalException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import com.vmware.vim.sso.admin.exception.SystemException;
import java.util.Set;

/**
 * Finds the principals of the directory.
 */
public interface PrincipalDiscovery {

   SearchResult find(SearchCriteria criteria, int limit) throws SystemException, NotAuthenticatedException;

   Set<Group> findDirectParentGroups(PrincipalId principalId) throws InvalidPrincipalException, SystemException, NotAuthenticatedException;

   Group findGroup(PrincipalId groupId) throws SystemException, NotAuthenticatedException;

   Set<Group> findGroups(SearchCriteria criteria, int limit) throws SystemException, NotAuthenticatedException;

   Set<Group> findGroupsInGroup(PrincipalId groupId, String searchString, int limit) throws InvalidPrincipalException, NotAuthenticatedException, SystemException;

   Set<PersonUser> findLockedUsers(String searchString, int limit) throws SystemException, NotAuthenticatedException;

   Set<Group> findNestedParentGroups(PrincipalId userId) throws InvalidPrincipalException, NotAuthenticatedException, SystemException;

   PersonUser findPersonUser(PrincipalId userId) throws SystemException, NotAuthenticatedException;

   Set<PersonUser> findPersonUsers(SearchCriteria criteria, int limit) throws NotAuthenticatedException, SystemException;

   Set<PersonUser> findPersonUsersInGroup(PrincipalId groupId, String searchString, int limit) throws NotAuthenticatedException, InvalidPrincipalException, SystemException;

   SolutionUser findSolutionUser(String userName) throws SystemException, NotAuthenticatedException;

   SolutionUser findSolutionUserByCertDN(String certDN) throws NotAuthenticatedException;

   Set<SolutionUser> findSolutionUsers(String searchString, int limit) throws NotAuthenticatedException, SystemException;

   Set<SolutionUser> findSolutionUsersInGroup(String groupName, String searchString, int limit) throws InvalidPrincipalException, NotAuthenticatedException, SystemException;

   Set<PersonUser> findDisabledPersonUsers(String searchString, int limit) throws NotAuthenticatedException, SystemException;

   Set<SolutionUser> findDisabledSolutionUsers(String searchString) throws SystemException, NotAuthenticatedException;

   /**
    * The person and solution users of that exact name, the name given as name@domain or
    * DOMAIN\\name; a name without a domain finds none.
    */
   default SearchResult findUser(String name) throws SystemException, NotAuthenticatedException {
      final PrincipalId id = parsePrincipalName(name);
      final Set<PersonUser> persons = new java.util.HashSet<PersonUser>();
      final Set<SolutionUser> solutions = new java.util.HashSet<SolutionUser>();
      if (id != null) {
         SearchResult found = find(new SearchCriteria(id.getName(), id.getDomain()), Integer.MAX_VALUE);
         for (PersonUser user : found.getPersonUsers()) {
            if (user.getId().getName().equalsIgnoreCase(id.getName())) {
               persons.add(user);
            }
         }
         for (SolutionUser user : found.getSolutionUsers()) {
            if (user.getId().getName().equalsIgnoreCase(id.getName())) {
               solutions.add(user);
            }
         }
      }
      return new SearchResult() {
         @Override
         public Set<Group> getGroups() {
            return java.util.Collections.emptySet();
         }

         @Override
         public Set<PersonUser> getPersonUsers() {
            return persons;
         }

         @Override
         public Set<SolutionUser> getSolutionUsers() {
            return solutions;
         }
      };
   }

   /**
    * The group of that name, given as name@domain or DOMAIN\\name; null when there is none or the
    * name has no domain.
    */
   default Group findGroup(String name) throws SystemException, NotAuthenticatedException {
      PrincipalId id = parsePrincipalName(name);
      return id == null ? null : findGroup(id);
   }

   /** name@domain or DOMAIN\\name as an id; null for a name without a domain. */
   static PrincipalId parsePrincipalName(String name) {
      int at = name.lastIndexOf('@');
      if (at > 0 && at < name.length() - 1) {
         return new PrincipalId(name.substring(0, at), name.substring(at + 1));
      }
      int slash = name.indexOf('\\');
      if (slash > 0 && slash < name.length() - 1) {
         return new PrincipalId(name.substring(slash + 1), name.substring(0, slash));
      }
      return null;
   }

   /** What a search found: groups, person users and solution users. */
   public interface SearchResult {
      Set<Group> getGroups();

      Set<PersonUser> getPersonUsers();

      Set<SolutionUser> getSolutionUsers();
   }

   /** What a search looks for: a string in the principals of a domain. */
   public static final class SearchCriteria {
      private final String _searchString;
      private final String _domain;

      public SearchCriteria(String searchString, String domain) {
         com.vmware.vim.sso.admin.impl.util.ValidateUtil.validateNotNull(searchString, "Search string");
         com.vmware.vim.sso.admin.impl.util.ValidateUtil.validateNotNull(domain, "Domain");
         _searchString = searchString;
         _domain = domain;
      }

      public String getSearchString() {
         return _searchString;
      }

      public String getDomain() {
         return _domain;
      }
   }
}
