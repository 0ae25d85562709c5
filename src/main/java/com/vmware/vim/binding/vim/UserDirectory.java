package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The <code>UserDirectory</code> managed object type allows you to access users and groups.
 */
@fullyQualifiedEvdatixName("vim.UserDirectory")
@managed
@versionClass(version1.class)
@wsdlName("UserDirectory")
public interface UserDirectory 
   extends ManagedObject {

   /**
    * @return the value of the domainList field
    */
   @name("domainList")
   String[] getDomainList();
   
   /**
    * Asynchronous form of {@link #getDomainList()}.
    * @param _returnValue receives the value of the domainList field
    */
   @readonly
   @name("domainList")
   @privilege("System.View")
   @versionClass(version1.class)
   @optional
   @map
   void getDomainList(@optional Future<String[]> _returnValue);


   /**
    * Checks whether a user belongs to the given groups.
    * @param userName the name of the user being checked
    * @param group the names of the groups whose membership is being checked
    * @param _returnValue receives one result per group
    */
   @versionClass(version2.class)
   @wsdlName("CheckGroupMembership")
   @privilege("Global.VCServer")
   @internal
   @list
   void checkGroupMembership(
      @name("userName")
      @versionClass(version2.class)
         String userName,
      @name("group")
      @versionClass(version2.class)
      @map
         String[] group,
      @list
      Future<boolean[]> _returnValue);

   /**
    * Blocking form of the call above. It shares the CheckGroupMembership wire name and returns the
    * results directly instead of through a Future.
    */
   @wsdlName("CheckGroupMembership")
   boolean[] checkGroupMembership(
   String  userName,
   String[]  group);


   /**
    * Retrieve a list of users and groups that match a search string.
    * @param domain The domain to search.
    * @param searchStr The name or fragment of the name used for searching the user
    * directory.
    * @param belongsToGroup If specified, the search is restricted to users belonging to this group.
    * @param belongsToUser If specified, the search is restricted to groups to which this user belongs.
    * @param exactMatch If <code>true</code>, then searchStr must exactly match.
    * @param findUsers If the search is to search for users.
    * @param findGroups If the search is to search for groups.
    * @param _returnValue receives the search results.
    * @throws NotFound
    */
   @versionClass(version1.class)
   @wsdlName("RetrieveUserGroups")
   @privilege("dynamic")
   @list
   @faults("NotFound")
   void retrieveUserGroups(
      @name("domain")
         @versionClass(version1.class)
         @optional
         String domain,
      @name("searchStr")
         @versionClass(version1.class)
         String searchStr,
      @name("belongsToGroup")
         @versionClass(version1.class)
         @optional
         String belongsToGroup,
      @name("belongsToUser")
         @versionClass(version1.class)
         @optional
         String belongsToUser,
      @name("exactMatch")
         @versionClass(version1.class)
         boolean exactMatch,
      @name("findUsers")
         @versionClass(version1.class)
         boolean findUsers,
      @name("findGroups")
         @versionClass(version1.class)
         boolean findGroups,
      @optional
      @list
      Future<UserSearchResult[]> _returnValue);

   /**
    * Blocking form of the search, sharing the RetrieveUserGroups wire name. domain, belongsToGroup
    * and belongsToUser are optional and may be null; searchStr and the three flags are always
    * sent. The return is marked optional, so callers should handle null as well as an empty array.
    * NotFound is the only declared fault.
    */
   @wsdlName("RetrieveUserGroups")
   @optional
   UserSearchResult[] retrieveUserGroups(
      String domain,
      String searchStr,
      String belongsToGroup,
      String belongsToUser,
      boolean exactMatch,
      boolean findUsers,
      boolean findGroups)
         throws NotFound;
}
