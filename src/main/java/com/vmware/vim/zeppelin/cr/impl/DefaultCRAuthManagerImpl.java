package com.vmware.vim.zeppelin.cr.impl;

import com.vmware.vim.zeppelin.cr.auth.CRAccessControl;
import com.vmware.vim.zeppelin.cr.auth.CRAuthManager;
import com.vmware.vim.zeppelin.cr.auth.CRUser;

import java.util.Iterator;
import java.util.Set;

public abstract class DefaultCRAuthManagerImpl implements CRAuthManager {
   
   @Override
   public abstract CRUser getCurrentUser();

   /**
    * Returns if the user is the admin user
    */
   public abstract boolean isAdmin(CRUser user);

   /**
    * Returns whether or not the user belongs to a group.
    */
   public abstract boolean belongsToGroup(CRUser user, String groupSeeked);

   /**
    * Returns if the user has expected permissions.
    */
   @Override
   public boolean isAllowed(CRUser user, Set<CRAccessControl> acls, int permissionSeeked) {
      boolean allowed = false;
      
      // Admins are granted before any ACL is read, so they pass even when acls is null.
      if (isAdmin(user)) {
         allowed = true;
      }
      else if (acls != null) {
         Iterator<CRAccessControl> it = acls.iterator();
         while (it.hasNext()) {
            CRAccessControl acl = it.next();
            String aclusername = acl.getUser().getName();
            int aclperm = acl.getPermission();
            
            // check that the current user match this acl
            if (aclusername != null) {
               // A group entry named "ALL", in any case, matches every user without calling
               // belongsToGroup.
               if (acl.getUser().isGroup()) {
                  // check that user belongs to group
                  if (aclusername.equalsIgnoreCase("ALL") || belongsToGroup(user, aclusername)) {
                     // Permissions are ordered numbers: an entry with 3 satisfies a request for 2,
                     // not for 4.
                     if (aclperm >= permissionSeeked) {
                        allowed = true;
                     }
                  }
               }
               else if (aclusername.equalsIgnoreCase(user.getName())) {
                  // check that user itself has the permission
                  if (aclperm >= permissionSeeked) {
                     allowed = true;
                  }
               }
            }
            
            // Any one matching entry grants access, so set order never changes the result.
            if (allowed) {
               break;
            }
         }
      }
      // A non-admin with null or empty acls gets false.
      return allowed;
   }
}
