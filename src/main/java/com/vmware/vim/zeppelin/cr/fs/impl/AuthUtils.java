package com.vmware.vim.zeppelin.cr.fs.impl;

import com.vmware.vim.zeppelin.cr.auth.CRAccessControl;
import com.vmware.vim.zeppelin.cr.auth.CRUser;
import com.vmware.vim.zeppelin.cr.fs.impl.exception.CRIOException;
import com.vmware.vim.zeppelin.cr.fs.util.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

class AuthUtils
{
// Constants
   /**
    * This delimiter separates the per-permission entries in the printable representation.
    * Example: "PERM1<internal_delimiter>user1<entry_delimiter>user2<internal_delimiter>group1<delimiter>PERM2<internal_delimiter>user3"
    */
   private static final String FILE_PERMISSIONS_DELIMITER = "\u0001";
   
   /**
    * This delimiter separates the names inside the users or groups list of a permission entry.
    */
   private static final String FILE_PERMISSIONS_ENTRY_DELIMITER = "\u0003";
   
   /**
    * This delimiter separates the permission, the users list and the groups list inside a permission entry.
    */
   private static final String FILE_PERMISSIONS_INTERNAL_DELIMITER = "\u0002";    
   
   /**
    * Transforms the collection of ACLs into a printable representation.
    * @param acls
    * @return
    * null ==> ""
    * no entries for the collection ==> ""
    */
   static String aclsToString(Collection<CRAccessControl> acls)
   {
      if (acls == null)
      {
         return "";
      }
      
      //Group the ACLs under <Permission, Grantees> records
      Map<Permission, Grantees> privileges = new EnumMap<Permission, Grantees>(Permission.class);
      for (CRAccessControl acl : acls)
      {
         Permission permission = Permission.parsePermission(acl.getPermission());
         Grantees grantees = privileges.get(permission);
         if (grantees == null)
         {
            grantees = new Grantees();
            privileges.put(permission, grantees);
         }
         
         CRUser user = acl.getUser();
         Set<String> granteeSet = user.isGroup() ? grantees.groups : grantees.users;
         granteeSet.add(user.getName());
      }
      
      StringBuilder sb = new StringBuilder(100);
      for (Permission permission : Permission.values())
      {
         Grantees grantees = privileges.get(permission);
         if (grantees == null || (grantees.users.isEmpty() && grantees.groups.isEmpty()))
         {
            continue;
         }
         
         if (sb.length() > 0)
         {
            sb.append(FILE_PERMISSIONS_DELIMITER);
         }
         sb.append(permission.getShortDescription()).append(FILE_PERMISSIONS_INTERNAL_DELIMITER);
         
         //Add the users
         String sUsers = StringUtils.toString(grantees.users, FILE_PERMISSIONS_ENTRY_DELIMITER);
         if (!StringUtils.isBlank(sUsers))
         {
            sb.append(sUsers);
         }
         
         //Add the groups
         String sGroups = StringUtils.toString(grantees.groups, FILE_PERMISSIONS_ENTRY_DELIMITER);
         if (!StringUtils.isBlank(sGroups))
         {
            sb.append(FILE_PERMISSIONS_INTERNAL_DELIMITER);
            sb.append(sGroups);
         }
      }
      
      return sb.toString();
   }
   
   /**
    * Adds new ACLs to the 'acls' parameter, representing a logical table of ACLs. The 'names' parameter is a tokenized string
    * containing user or group names. 
    * @param permission
    * @param names Tokenized string with user or group names. Can be blank. 
    * @param isGroup
    * @param acls
    */
   private static void namesToACLs(Permission permission, String names, boolean isGroup, Set<CRAccessControl> acls) 
   {
      Scanner s = new Scanner(names);
      s.useDelimiter(FILE_PERMISSIONS_ENTRY_DELIMITER);
      while (s.hasNext())
      {
         String userName = s.next();
         CRUser user = new CRUser(userName, isGroup);
         
         CRAccessControl ac = new CRAccessControl(user, permission.getIntValue());
         acls.add(ac);
      }
   }
   
   /**
    * The inverse of 'aclsToString'
    * @param aclString
    * @return
    */
   @SuppressWarnings("null")
   static Set<CRAccessControl> stringToACLs(String aclString)
   {
      if (StringUtils.isBlank(aclString))
      {
         return Collections.emptySet();
      }
      
      try
      {
         Set<CRAccessControl> acls = new HashSet<CRAccessControl>();
         Scanner sc = new Scanner(aclString);
         sc.useDelimiter(FILE_PERMISSIONS_DELIMITER);
         //Parse the string to extract the users and groups of each permission
         while (sc.hasNext())
         {
            String sPerm = sc.next();
            if (StringUtils.isBlank(sPerm))
            {
               //Skip empty entries
               continue;
            }
            
            Scanner permSc = new Scanner(sPerm);
            permSc.useDelimiter(FILE_PERMISSIONS_INTERNAL_DELIMITER);
            Permission permission = Permission.parsePermission(permSc.next());
            String sUsers = permSc.next();
            String sGroups = null;
            if (permSc.hasNext())
            {
               sGroups = permSc.next();
            }
            
            if (!StringUtils.isBlank(sUsers))
            {
               namesToACLs(permission, sUsers, false, acls);
            }
            if (!StringUtils.isBlank(sGroups))
            {
               namesToACLs(permission, sGroups, true, acls);
            }
         }

         return acls;
      }
      catch (Exception e)
      {
         throw new CRIOException("Failed to extract the file's privileges: " + aclString + " (" + StringUtils.toCharacterCodes(aclString) + ")", e);
      }
   }
   
   
// Inner classes
   private static class Grantees
   {
      private final Set<String> users;
      private final Set<String> groups;
      
      private Grantees()
      {
         users = new HashSet<String>();
         groups = new HashSet<String>();
      }
   }

   
   private static void appendHumanReadableStringFor(CRAccessControl acl, StringBuilder sb)
   {
      if (acl == null)
      {
         sb.append("[null]");
      }
      else
      {
         CRUser user = acl.getUser();
         
         sb.append("[ACL: user: ").append(user.getName());
         sb.append(", group: ").append(user.isGroup());
         sb.append(", permission: ").append(Permission.parsePermission(acl.getPermission()).getDescription());
         sb.append(']');
      }
   }
   
   public static String getHumanReadableStringFor(CRAccessControl acl)
   {
      StringBuilder sb = new StringBuilder();
      appendHumanReadableStringFor(acl, sb);
      
      return sb.toString();
   }
   
   public static String getHumanReadableStringFor(Collection<CRAccessControl> acls)
   {
      if (acls == null)
      {
         return null;
      }
      
      StringBuilder sb = new StringBuilder(1000);
      for(CRAccessControl acl : acls)
      {
         if (sb.length() > 0)
         {
            sb.append('\n');
         }
         
         appendHumanReadableStringFor(acl, sb);
      }
      
      return sb.toString();
   }
   
   /**
    * Returns a String representation of the ACLs, but ensures that the output is always sorted.
    * @param acls
    * @return
    */
   public static String getSortedHumanReadableStringFor(Set<CRAccessControl> acls)
   {
      if (acls == null)
      {
         return null;
      }
      
      Comparator<CRAccessControl> comp = new Comparator<CRAccessControl>()
      {
         public int compare(CRAccessControl acl1, CRAccessControl acl2)
         {
            if (acl1 == null)
            {
               return -1;
            }
            else if (acl2 == null)
            {
               return +1;
            }
            
            int c = acl1.getUser().getName().compareTo(acl2.getUser().getName());
            if (c != 0)
            {
               return c;
            }
            
            c = Boolean.valueOf(acl1.getUser().isGroup()).compareTo(acl2.getUser().isGroup());
            if (c != 0)
            {
               return c;
            }
            
            return Integer.valueOf(acl1.getPermission()).compareTo(Integer.valueOf(acl2.getPermission()));
         }
      };
      
      List<CRAccessControl> listACLs = new ArrayList<CRAccessControl>(acls);
      Collections.sort(listACLs, comp);
      
      return getHumanReadableStringFor(listACLs);
   }
}
