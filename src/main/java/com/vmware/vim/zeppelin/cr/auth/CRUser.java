/*
 * Identifies a named principal that is either a single user or a group, with value equality that
 * CRAccessControl.equals relies on.
 */
package com.vmware.vim.zeppelin.cr.auth;

public class CRUser {
   
   public static final String GROUP_ALL = "ALL";

   private String _name;
   private boolean _isGroup = false;
   
   public CRUser(String name, boolean isGroup) {
      _name = name;
      _isGroup = isGroup;
   }
   
   public String getName() {
      return _name;
   }
   
   public boolean isGroup() {
      return _isGroup;
   }
   
   @Override
   public boolean equals(Object o) {
      boolean equals = false;
      if (this == o) {
         equals = true;
      } else if (o != null && o instanceof CRUser) {
         CRUser oUser = (CRUser)o;
         // Name and group flag must both match, so CRUser("ALL", true) and CRUser("ALL", false)
         // are different principals.
         if (_name.equals(oUser.getName()) && isGroup() == oUser.isGroup()) {
            equals = true;
         }
      }
      return equals;
   }
   
   @Override
   public int hashCode() {
      int h = _isGroup ? 0 : 31;
      h = _name.hashCode();
      return h;
   }
}
