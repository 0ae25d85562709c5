/*
 * Builds dotted field-path name objects for the unauthenticated access user binding. The info
 * class nests the data class under userData and adds a sourcePods array path; the data class adds
 * loginName, userId and description. Neither class defines a static root instance, so callers
 * construct one, and the no-argument constructor gives an empty root name.
 */
package com.vmware.vdi.vlsi.cname.vdi.users;

import com.vmware.vdi.vlsi.binding.vdi.entity.PodId;
import com.vmware.vdi.vlsi.binding.vdi.entity.UserOrGroupId;
import com.vmware.vdi.vlsi.binding.vdi.users.UnauthenticatedAccessUser;
import com.vmware.vdi.vlsi.cname.CName;

public class UnauthenticatedAccessUserCName {
   public static class UnauthenticatedAccessUserInfoCName extends CName<UnauthenticatedAccessUser.UnauthenticatedAccessUserInfo> {
      public final UnauthenticatedAccessUserDataCName userData;
      public final CName<PodId[]> sourcePods;

      public UnauthenticatedAccessUserInfoCName() {
         this((String)null);
      }

      @Deprecated
      public UnauthenticatedAccessUserInfoCName(String cname) {
         super(cname == null ? "" : cname);
         // Null gives children bare names such as userData; a non-null path gains a dot, so "x"
         // yields x.userData and then x.userData.loginName.
         cname = cname == null ? "" : cname + ".";
         this.userData = new UnauthenticatedAccessUserDataCName(cname + "userData");
         // Typed as an array of pod ids and mapped to one path for the whole list.
         this.sourcePods = new CName<PodId[]>(cname + "sourcePods");
      }
   }

   /**
    * Leaf paths only; when reached through the info class, each is prefixed with that class's
    * userData path.
    */
   public static class UnauthenticatedAccessUserDataCName extends CName<UnauthenticatedAccessUser.UnauthenticatedAccessUserData> {
      public final CName<String> loginName;
      public final CName<UserOrGroupId> userId;
      public final CName<String> description;

      public UnauthenticatedAccessUserDataCName() {
         this((String)null);
      }

      @Deprecated
      public UnauthenticatedAccessUserDataCName(String cname) {
         super(cname == null ? "" : cname);
         cname = cname == null ? "" : cname + ".";
         this.loginName = new CName<String>(cname + "loginName");
         this.userId = new CName<UserOrGroupId>(cname + "userId");
         this.description = new CName<String>(cname + "description");
      }
   }
}
