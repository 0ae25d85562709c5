/*
 * Pairs a user or group with a permission level to form one access-control entry, compared by
 * value so that entries can be held in the sets that CRAuthManager.isAllowed checks.
 */
package com.vmware.vim.zeppelin.cr.auth;

public class CRAccessControl {
   
   /**
    * Permission levels are plain ints, matched exactly in equals and passed as the perm argument
    * to isAllowed.
    */
   public static int PERMISSION_READ_ONLY = 0;
   public static int PERMISSION_READ_WRITE = 1;
   
   private CRUser _user;
   private int _permission;
   
   public CRAccessControl(CRUser user, int perm) {
      _user = user;
      _permission = perm;
   }
   
   public CRUser getUser() {
      return _user;
   }
   
   public int getPermission() {
      return _permission;
   }
   
   @Override
   public boolean equals(Object o) {
      boolean equals = false;
      if (this == o) {
         equals = true;
      } else if (o != null && o instanceof CRAccessControl) {
         CRAccessControl oACL = (CRAccessControl)o;
         if (_user.equals(oACL.getUser()) && _permission == oACL.getPermission()) {
            equals = true;
         }
      }
      return equals;
   }
   
   @Override
   public int hashCode() {
      int h = _permission*31;
      h = _user.hashCode();
      return h;
   }

}
