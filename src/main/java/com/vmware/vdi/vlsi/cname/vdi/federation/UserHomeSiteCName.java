package com.vmware.vdi.vlsi.cname.vdi.federation;

import com.vmware.vdi.vlsi.binding.vdi.entity.GlobalApplicationEntitlementId;
import com.vmware.vdi.vlsi.binding.vdi.entity.GlobalEntitlementId;
import com.vmware.vdi.vlsi.binding.vdi.entity.SiteId;
import com.vmware.vdi.vlsi.binding.vdi.entity.UserHomeSiteId;
import com.vmware.vdi.vlsi.binding.vdi.entity.UserOrGroupId;
import com.vmware.vdi.vlsi.binding.vdi.federation.UserHomeSite;
import com.vmware.vdi.vlsi.cname.CName;

/** The typed member paths of the UserHomeSite binding types, as queries and updates name them. */
public class UserHomeSiteCName {

   public static class UserHomeSiteInfoCName extends CName<UserHomeSite.UserHomeSiteInfo> {
      public final CName<UserHomeSiteId> id;
      public final UserHomeSiteBaseCName base;

      public UserHomeSiteInfoCName() {
         this(null);
      }

      public UserHomeSiteInfoCName(String prefix) {
         super(prefix);
         prefix = (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
         id = new CName<>(prefix + "id");
         base = new UserHomeSiteBaseCName(prefix + "base");
      }

      public static final UserHomeSiteInfoCName USER_HOME_SITE_INFO_CNAME = new UserHomeSiteInfoCName();
   }

   public static class UserHomeSiteBaseCName extends CName<UserHomeSite.UserHomeSiteBase> {
      public final CName<UserOrGroupId> userOrGroup;
      public final CName<SiteId> site;
      public final CName<GlobalEntitlementId> globalEntitlement;
      public final CName<GlobalApplicationEntitlementId> globalApplicationEntitlement;

      public UserHomeSiteBaseCName(String prefix) {
         super(prefix);
         prefix = (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
         userOrGroup = new CName<>(prefix + "userOrGroup");
         site = new CName<>(prefix + "site");
         globalEntitlement = new CName<>(prefix + "globalEntitlement");
         globalApplicationEntitlement = new CName<>(prefix + "globalApplicationEntitlement");
      }
   }
}
