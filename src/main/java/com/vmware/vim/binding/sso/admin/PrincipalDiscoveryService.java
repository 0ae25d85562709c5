package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.PrincipalId;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.sso.version.version1;

/**
 * The principal discovery service of the admin server: finds users and groups.
 */
@managed
@versionClass(version1.class)
@wsdlName("SsoAdminPrincipalDiscoveryService")
public interface PrincipalDiscoveryService extends ManagedObject {

   @versionClass(version1.class)
   @wsdlName("Find")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("System.Read")
   SearchResult find(@name("criteria") @versionClass(version1.class) SearchCriteria criteria, @name("limit") @versionClass(version1.class) int limit) throws ServiceFault;

   @list
   @versionClass(version1.class)
   @wsdlName("FindDirectParentGroups")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("System.Read")
   Group[] findDirectParentGroups(@name("userId") @versionClass(version1.class) PrincipalId userId) throws ServiceFault;

   @list
   @versionClass(version1.class)
   @wsdlName("FindDisabledPersonUsers")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("System.Read")
   PersonUser[] findDisabledPersonUsers(@name("searchStr") @versionClass(version1.class) String searchStr, @name("limit") @versionClass(version1.class) int limit) throws ServiceFault;

   @list
   @versionClass(version1.class)
   @wsdlName("FindDisabledSolutionUsers")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("System.Read")
   SolutionUser[] findDisabledSolutionUsers(@name("searchStr") @versionClass(version1.class) String searchStr) throws ServiceFault;

   @versionClass(version1.class)
   @wsdlName("FindGroup")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("System.Read")
   Group findGroup(@name("groupId") @versionClass(version1.class) PrincipalId groupId) throws ServiceFault;

   @list
   @versionClass(version1.class)
   @wsdlName("FindGroups")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("System.Read")
   Group[] findGroups(@name("criteria") @versionClass(version1.class) SearchCriteria criteria, @name("limit") @versionClass(version1.class) int limit) throws ServiceFault;

   @list
   @versionClass(version1.class)
   @wsdlName("FindGroupsInGroup")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("System.Read")
   Group[] findGroupsInGroup(@name("groupId") @versionClass(version1.class) PrincipalId groupId, @name("searchString") @versionClass(version1.class) String searchString, @name("limit") @versionClass(version1.class) int limit) throws ServiceFault;

   @list
   @versionClass(version1.class)
   @wsdlName("FindLockedUsers")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("System.Read")
   PersonUser[] findLockedUsers(@name("searchStr") @versionClass(version1.class) String searchStr, @name("limit") @versionClass(version1.class) int limit) throws ServiceFault;

   @list
   @versionClass(version1.class)
   @wsdlName("FindNestedParentGroups")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("System.Read")
   Group[] findNestedParentGroups(@name("userId") @versionClass(version1.class) PrincipalId userId) throws ServiceFault;

   @versionClass(version1.class)
   @wsdlName("FindPersonUser")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("System.Read")
   PersonUser findPersonUser(@name("userId") @versionClass(version1.class) PrincipalId userId) throws ServiceFault;

   @list
   @versionClass(version1.class)
   @wsdlName("FindPersonUsers")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("System.Read")
   PersonUser[] findPersonUsers(@name("criteria") @versionClass(version1.class) SearchCriteria criteria, @name("limit") @versionClass(version1.class) int limit) throws ServiceFault;

   @list
   @versionClass(version1.class)
   @wsdlName("FindPersonUsersInGroup")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("System.Read")
   PersonUser[] findPersonUsersInGroup(@name("groupId") @versionClass(version1.class) PrincipalId groupId, @name("searchString") @versionClass(version1.class) String searchString, @name("limit") @versionClass(version1.class) int limit) throws ServiceFault;

   @versionClass(version1.class)
   @wsdlName("FindSolutionUser")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("System.Read")
   SolutionUser findSolutionUser(@name("userName") @versionClass(version1.class) String userName) throws ServiceFault;

   @versionClass(version1.class)
   @wsdlName("FindSolutionUserByCertDN")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("System.Read")
   SolutionUser findSolutionUserByCertDN(@name("certDN") @versionClass(version1.class) String certDN);

   @list
   @versionClass(version1.class)
   @wsdlName("FindSolutionUsers")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("System.Read")
   SolutionUser[] findSolutionUsers(@name("searchString") @versionClass(version1.class) String searchString, @name("limit") @versionClass(version1.class) int limit) throws ServiceFault;

   @list
   @versionClass(version1.class)
   @wsdlName("FindSolutionUsersInGroup")
   @faults({ "SsoFaultNotAuthenticated" })
   @privilege("System.Read")
   SolutionUser[] findSolutionUsersInGroup(@name("groupName") @versionClass(version1.class) String groupName, @name("searchString") @versionClass(version1.class) String searchString, @name("limit") @versionClass(version1.class) int limit) throws ServiceFault;

   /**
    * What a search looks for: a string in the principals of a domain.
    */
   @versionClass(version1.class)
   @wsdlName("SsoAdminPrincipalDiscoveryServiceSearchCriteria")
   @data
   @propertyOrder({ "searchString", "domain" })
   public static class SearchCriteria extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String searchString;
      public String domain;

      public SearchCriteria() {
      }

      public SearchCriteria(String searchString, String domain) {
         this.searchString = searchString;
         this.domain = domain;
      }

      @versionClass(version1.class)
      public String getSearchString() {
         return searchString;
      }

      @versionClass(version1.class)
      public void setSearchString(String searchString) {
         this.searchString = searchString;
      }

      @versionClass(version1.class)
      public String getDomain() {
         return domain;
      }

      @versionClass(version1.class)
      public void setDomain(String domain) {
         this.domain = domain;
      }

      public String toString() {
         StringBuilder s = new StringBuilder("(sso.admin.PrincipalDiscoveryService.SearchCriteria) {");
         s.append("\n   searchString = ").append(searchString);
         s.append(",\n   domain = ").append(domain);
         return s.append("\n}").toString();
      }
   }

   /**
    * What a search found.
    */
   @versionClass(version1.class)
   @wsdlName("SsoAdminPrincipalDiscoveryServiceSearchResult")
   @data
   @propertyOrder({ "personUsers", "solutionUsers", "groups" })
   public static class SearchResult extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public PersonUser[] personUsers;
      public SolutionUser[] solutionUsers;
      public Group[] groups;

      public SearchResult() {
      }

      public SearchResult(PersonUser[] personUsers, SolutionUser[] solutionUsers, Group[] groups) {
         this.personUsers = personUsers;
         this.solutionUsers = solutionUsers;
         this.groups = groups;
      }

      @optional
      @list
      @versionClass(version1.class)
      public PersonUser[] getPersonUsers() {
         return personUsers;
      }

      @optional
      @list
      @versionClass(version1.class)
      public void setPersonUsers(PersonUser[] personUsers) {
         this.personUsers = personUsers;
      }

      @optional
      @list
      @versionClass(version1.class)
      public SolutionUser[] getSolutionUsers() {
         return solutionUsers;
      }

      @optional
      @list
      @versionClass(version1.class)
      public void setSolutionUsers(SolutionUser[] solutionUsers) {
         this.solutionUsers = solutionUsers;
      }

      @optional
      @list
      @versionClass(version1.class)
      public Group[] getGroups() {
         return groups;
      }

      @optional
      @list
      @versionClass(version1.class)
      public void setGroups(Group[] groups) {
         this.groups = groups;
      }

      public String toString() {
         StringBuilder s = new StringBuilder("(sso.admin.PrincipalDiscoveryService.SearchResult) {");
         s.append("\n   personUsers = ").append(java.util.Arrays.toString(personUsers));
         s.append(",\n   solutionUsers = ").append(java.util.Arrays.toString(solutionUsers));
         s.append(",\n   groups = ").append(java.util.Arrays.toString(groups));
         return s.append("\n}").toString();
      }
   }
}
