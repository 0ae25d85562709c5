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
